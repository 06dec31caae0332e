/*
 * Shows a pager of years, each page a grid of month names, and posts a ChooseDateMsg with type 2
 * when the user taps an allowed month. initView loads the month names and writes the preselected
 * month into the static ChooseMonthAdapter.choosDate. It then installs MonthPagerAdapter on the
 * year of UserReportFragment.curDay and adds the page listener that keeps the year header current.
 * The pager builds each page through getViewByYear, which creates a ChooseMonthAdapter and records
 * it in adapters. On the first call only, toUpdateUI marks the months found in dataList. Page
 * index p stands for year p+1.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ChooseMonthAdapter;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDateMonthFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    @BindView(R.id.tvCurrentMonth)
    TextView tvCurrentMonth;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Holds the adapters built by getViewByYear; count cycles 0, 1, 2 and gives the insert index.
     */
    List<ChooseMonthAdapter> adapters = new ArrayList<>(3);
    private int count = 0;

    private MonthPagerAdapter monthPagerAdapter;
    private int curYear = 2019;
    private String[] stringArr;
    /**
     * Date strings whose first six characters are yyyyMM; null with the no-arg constructor, which
     * makes toUpdateUI return at once.
     */
    private List<String> dataList;

    public MyDateMonthFragment() {
    }

    public MyDateMonthFragment(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void initView() {
        stringArr = UIUtils.getStringArr(R.array.monthchoose);
        calendarData = Calendar.getInstance();
        calendarData.setTime(UserReportFragment.curDay);

        curYear = calendarData.get(Calendar.YEAR);

        Calendar instance = Calendar.getInstance();
        // If the start day lies in the current month, the preselection moves back one month: a
        // start day in March 2024 preselects February 2024. The clone keeps calendarData itself
        // unchanged, and add turns January into December of the year before.
        if (calendarData.get(Calendar.YEAR) == instance.get(Calendar.YEAR) && calendarData.get(Calendar.MONTH) ==
                instance.get(Calendar.MONTH)) {
            Calendar prev = (Calendar) calendarData.clone();
            prev.add(Calendar.MONTH, -1);
            // stringArr is indexed by the 0-based Calendar month, so R.array.monthchoose needs at
            // least twelve entries.
            ChooseMonthAdapter.choosDate = prev.get(Calendar.YEAR) + "-" + stringArr[prev.get(Calendar.MONTH)];
        } else {
            ChooseMonthAdapter.choosDate = calendarData.get(Calendar.YEAR) + "-" + stringArr[calendarData.get(Calendar
                    .MONTH)];
        }

        monthPagerAdapter = new MonthPagerAdapter();
        viewPager.setAdapter(monthPagerAdapter);
        // The page index is the year minus one, so a start day in 2019 opens page 2018.
        viewPager.setCurrentItem(curYear - 1);
        tvCurrentMonth.setText(UIUtils.getResources().getString(R.string.date_year, curYear));
        initEvent();
    }

    private void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the page index back into its year for the header.
                tvCurrentMonth.setText(UIUtils.getResources().getString(R.string.date_year, position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Calendar calendarData;

    private View getViewByYear(int pager) {
        List<String> list = new ArrayList<>();

        // Each item is the page year, a dash and a month name, the same form toUpdateUI uses for
        // marks.
        for (String time : stringArr) {
            list.add(pager + "-" + time);
        }
        ChooseMonthAdapter recycleViewAdapter = new ChooseMonthAdapter(R.layout.choose_month, list);
        // ArrayList.add with an index inserts and shifts later entries; it does not replace one.
        adapters.add(count, recycleViewAdapter);
        count = (count + 1) % 3;
        View view = View.inflate(this.getActivity(), R.layout.pager_month_item, null);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The year comes from the pager's current page, turned back from index to year.
                int yearitem = viewPager.getCurrentItem() + 1;
                java.util.Calendar instance = java.util.Calendar.getInstance();
                // position is the 0-based month of the tapped cell and the day is the 1st; the
                // next call zeroes the time of day.
                instance.set(yearitem, position, 1);
                instance.set(instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH), instance
                        .get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
                int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
                int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
                // In the current year only months before the current one are taken: in June (index
                // 5) positions 0 to 4 go through and the rest return.
                if (yearitem == year) {
                    if (position < month) {
                        ChooseMonthAdapter.choosDate = yearitem + "-" + stringArr[position];
                    } else {
                        return;
                    }
                } else {
                    ChooseMonthAdapter.choosDate = yearitem + "-" + stringArr[position];
                }
                // Drops months of later years, since their first day lies after now.
                if (instance.after(java.util.Calendar.getInstance())) {
                    return;
                }
                EventBus.getDefault().post(new ChooseDateMsg(instance.getTime(), 2));
            }
        });
        Recycler.setGrid4Recycler(recycler, recycleViewAdapter);
        toUpdateUI();
        return view;
    }

    @OnClick({R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // arrowScroll moves by one page, which is one year.
                viewPager.arrowScroll(View.FOCUS_LEFT);
                break;
            case R.id.img_right:
                viewPager.arrowScroll(View.FOCUS_RIGHT);
                break;
        }
    }

    @Override
    protected int getViews() {
        return R.layout.fragment_date_month;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The first toUpdateUI call sets this, so every later call returns at once.
     */
    private boolean isFirst = false;

    private void toUpdateUI() {
        if (dataList == null) {
            return;
        }
        if (isFirst) {
            return;
        } else {
            isFirst = true;
        }
        List<String> list = new ArrayList<>();
        // An entry such as "201908" becomes 2019, a dash and the eighth month name, matching the
        // items getViewByYear builds; a month that appears more than once is added once.
        for (int i = 0; i < dataList.size(); i++) {       //2019 08
            String date = dataList.get(i);
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            String item = year + "-" + stringArr[month - 1];
            if (!list.contains(item)) {
                list.add(item);
            }
        }
        // Applies the marks to each adapter held in adapters at this moment.
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).updateMark(list);
        }
    }

    public class MonthPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Pages cover years 1 through two past the current year: in 2024 there are 2026 pages,
            // the last at index 2025 for year 2026.
            return 2 + Calendar.getInstance().get(Calendar.YEAR);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            UIUtils.print("destroyItem" + position);
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            UIUtils.print("instantiateItem" + position);
            // Converts the 0-based page index into the year shown on that page.
            View view = getViewByYear(position + 1);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep
            // existing ones.
            return POSITION_NONE;
        }
    }
}
