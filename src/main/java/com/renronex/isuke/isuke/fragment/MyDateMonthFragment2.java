/*
 * Shows a pager of years, each page a grid of twelve months that carry a flag taken from dataList.
 * It posts a ChooseDateMsg with type 2 when the user taps a month that has already begun. initView
 * stores the month of UserReportFragment.curDay in mSelectDate, installs MonthPagerAdapter on that
 * year and adds the listener that keeps the year header current. getViewByYear builds each page's
 * beans by matching dataList against the page year. It passes them, with mSelectDate, to a new
 * ChooseMonthAdapter2 and records that adapter. Page index p stands for year p+1.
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
import com.renronex.isuke.isuke.adapter.ChooseMonthAdapter2;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.BanViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDateMonthFragment2 extends com.renronex.isuke.isuke.base.BaseFragment {
    @BindView(R.id.tvCurrentMonth)
    TextView tvCurrentMonth;
    @BindView(R.id.viewpager)
    BanViewPager viewPager;
    /**
     * Holds the adapters built per page; count cycles 0, 1, 2 and gives the insert index.
     */
    List<ChooseMonthAdapter2> adapters = new ArrayList<>(3);
    private int count = 0;

    private MonthPagerAdapter monthPagerAdapter;
    private int curYear = 2019;
    private String[] stringArr;
    /**
     * The selected month as year, dash and month name, the same form as each bean's date; a page's
     * adapter receives the value current when that page is built.
     */
    private String mSelectDate = "";
    private List<GetValidDateBean2.DataBean> dataList;

    public MyDateMonthFragment2() {
        // Uses an empty list so getViewByYear can call size without a null check.
        this(new ArrayList<GetValidDateBean2.DataBean>());
    }

    public MyDateMonthFragment2(List<GetValidDateBean2.DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void initView() {
        stringArr = UIUtils.getStringArr(R.array.monthchoose);
        calendarData = Calendar.getInstance();
        calendarData.setTime(UserReportFragment.curDay);

        curYear = calendarData.get(Calendar.YEAR);

        // stringArr is indexed by the 0-based Calendar month, so it needs at least twelve names.
        mSelectDate = calendarData.get(Calendar.YEAR) + "-" + stringArr[calendarData.get(Calendar.MONTH)];

        monthPagerAdapter = new MonthPagerAdapter();
        viewPager.setAdapter(monthPagerAdapter);
        // The page index is the year minus one.
        viewPager.setCurrentItem(curYear - 1);
        viewPager.setNoScroll(false);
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
    /**
     * Each getViewByYear call overwrites this, so it points to the adapter of the page built last.
     */
    ChooseMonthAdapter2 recycleViewAdapter;

    private View getViewByYear(int pager) {
        List<GetValidDateBean2.DataBean> list = new ArrayList<>();

        for (int i = 0; i < stringArr.length; i++) {
            String s = stringArr[i];
            GetValidDateBean2.DataBean bean = new GetValidDateBean2.DataBean();
            // Each month takes the flag of the first dataList entry whose yyyyMM matches the page
            // and month, otherwise 0. An entry "20190315" with flag 1 gives March on the 2019 page
            // flag 1. Entries before a match set flag 0, and the break keeps later entries from
            // resetting a found flag.
            if (dataList.size() > 0) {
                for (GetValidDateBean2.DataBean dataBean : dataList) {
                    int year = Integer.parseInt(dataBean.getDate().substring(0, 4));
                    int month = Integer.parseInt(dataBean.getDate().substring(4, 6));
                    if (year == pager && month == i + 1) {
                        bean.setDate(pager + "-" + s);
                        bean.setFlag(dataBean.getFlag());
                        break;
                    } else {
                        bean.setDate(pager + "-" + s);
                        bean.setFlag(0);
                    }
                }
            } else {
                bean.setDate(pager + "-" + s);
                bean.setFlag(0);
            }
            list.add(bean);
        }

        recycleViewAdapter = new ChooseMonthAdapter2(R.layout.choose_month, list,mSelectDate);
        // ArrayList.add with an index inserts and shifts later entries; it does not replace one.
        adapters.add(count, recycleViewAdapter);
        count = (count + 1) % 3;
        View view = View.inflate(this.getActivity(), R.layout.pager_month_item, null);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The year comes from the pager's current page; position is the 0-based month, and
                // the day is the 1st.
                int yearItem = viewPager.getCurrentItem() + 1;
                java.util.Calendar instance = java.util.Calendar.getInstance();
                instance.set(yearItem, position, 1);
                instance.set(instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH), instance
                        .get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
                // The selection is stored before the future check, so it also changes for months
                // that post no message.
                mSelectDate = yearItem + "-" + stringArr[position];
                // Months whose first day lies after now, such as next month, return without
                // posting.
                if (instance.after(java.util.Calendar.getInstance())) {
                    return;
                }
                EventBus.getDefault().post(new ChooseDateMsg(instance.getTime(), 2));
            }
        });
        Recycler.setGrid4Recycler(recycler, recycleViewAdapter);
        return view;
    }

    @OnClick({R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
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

    public class MonthPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Pages cover years 1 through two past the current year: in 2024 there are 2026 pages.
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
