/*
 * Shows a three-page year picker in which each ViewPager page is a grid of twelve consecutive
 * years, so the three pages cover thirty-six years in a row. initView fills the three year lists,
 * attaches the pager adapter and page listener, selects the middle page, and then marks years
 * taken from the given date strings. Each page's RecyclerView uses the ChooseYearAdapter built
 * over that page's list. Tapping a year that passes both the click listener's and dealClick's year
 * checks posts January 1 of that year on the default EventBus.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ChooseYearAdapter;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.utils.CalendarUtil;
import com.renronex.isuke.isuke.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDateYearFragment extends com.renronex.isuke.isuke.base.BaseFragment {

    @BindView(R.id.tvCurrentMonth)
    TextView tvCurrentMonth;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Year strings for page 0; mData2 and mData3 hold pages 1 and 2. The adapters below wrap these
     * same list objects, so initView refills them in place instead of assigning new lists.
     */
    private List<String> mData1 = new ArrayList<>();
    private List<String> mData2 = new ArrayList<>();
    private List<String> mData3 = new ArrayList<>();
    private ChooseYearAdapter chooseYearAdapter1 = new ChooseYearAdapter(R.layout.choose_month, mData1);
    private ChooseYearAdapter chooseYearAdapter2 = new ChooseYearAdapter(R.layout.choose_month, mData2);
    private ChooseYearAdapter chooseYearAdapter3 = new ChooseYearAdapter(R.layout.choose_month, mData3);
    private YearPagerAdapter yearPagerAdapter;
    /**
     * Date strings whose first four characters are read as a year to mark. It stays null after the
     * no-argument constructor, and then no year is marked.
     */
    private List<String> dataList;

    public MyDateYearFragment(List<String> dataList) {
        this.dataList = dataList;
    }

    public MyDateYearFragment() {
    }

    @Override
    protected int getViews() {
        return R.layout.fragment_date_year;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Clearing first stops a repeated initView from appending a second set of twelve years.
        // With current year Y, the pages become Y-22 to Y-11, Y-10 to Y+1 and Y+2 to Y+13.
        mData1.clear();
        mData2.clear();
        mData3.clear();
        mData1.addAll(countData(CalendarUtil.getYear() - 12));
        mData2.addAll(countData( CalendarUtil.getYear()));
        mData3.addAll(countData(CalendarUtil.getYear() + 12));
        yearPagerAdapter = new YearPagerAdapter();
        viewPager.setAdapter(yearPagerAdapter);
        // The listener is registered before setCurrentItem(1) so that selecting the middle page
        // can already update the header.
        initEvent();
        viewPager.setCurrentItem(1);

        toUpdateUI();
    }

    private void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // The header shows the first and last year of the selected page joined by a
                    // dash, for example Y-10 and Y+1 on the middle page.
                    tvCurrentMonth.setText(mData1.get(0) + "-" + mData1.get(mData1.size()-1));
                } else if (position == 1) {
                    tvCurrentMonth.setText(mData2.get(0) + "-" + mData2.get(mData1.size()-1));
                } else {
                    tvCurrentMonth.setText(mData3.get(0) + "-" + mData3.get(mData1.size()-1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Collects the distinct first-four-character prefixes of dataList in first-seen order and
     * gives the same list to all three adapters. A year is therefore marked on whichever page
     * shows it. Any string shorter than four characters makes substring throw.
     */
    private void toUpdateUI() {
        if (dataList == null) {
            return;
        }
        List<String> listTags = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String firstDate = dataList.get(i).substring(0, 4);
            if (!listTags.contains(firstDate)) {
                listTags.add(firstDate);
            }
        }
        chooseYearAdapter1.updateMark(listTags);
        chooseYearAdapter2.updateMark(listTags);
        chooseYearAdapter3.updateMark(listTags);
    }

    @OnClick({R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // arrowScroll moves one page toward the tapped arrow; on page 0 or 2 there is no
                // further page in that direction.
                viewPager.arrowScroll(View.FOCUS_LEFT);
                break;
            case R.id.img_right:
                viewPager.arrowScroll(View.FOCUS_RIGHT);
                break;
        }
    }

    /**
     * Always supplies three pages, and instantiateItem returns each page's view itself as its key,
     * which is why isViewFromObject compares by identity.
     */
    class YearPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(MyDateYearFragment.this.getActivity(), R.layout.pager_month_item, null);
            RecyclerView recycler = view.findViewById(R.id.recycler);
            if (position == 1) {
                // The listener is set again each time the page is instantiated and replaces the
                // one already on the shared adapter. Only years not after DateUtil.getYear() reach
                // dealClick.
                chooseYearAdapter2.setOnItemClickListener((adapter, view1, position1) -> {
                    if (DateUtil.getYear() >= Integer.parseInt(mData2.get(position1))) {
                        dealClick(mData2, position1);
                    }
                });
                Recycler.setGrid4Recycler(recycler, chooseYearAdapter2);
            } else if (position == 0) {
                chooseYearAdapter1.setOnItemClickListener((adapter, view12, position12) -> {
                    if (DateUtil.getYear() >= Integer.parseInt(mData1.get(position12))) {
                        dealClick(mData1, position12);
                    }
                });
                Recycler.setGrid4Recycler(recycler, chooseYearAdapter1);
            }else if (position == 2) {
                chooseYearAdapter3.setOnItemClickListener((adapter, view13, position13) -> {
                    if (DateUtil.getYear() >= Integer.parseInt(mData3.get(position13))) {
                        dealClick(mData3, position13);
                    }
                });
                Recycler.setGrid4Recycler(recycler, chooseYearAdapter3);
            }
            container.addView(view);
            return view;
        }

        /**
         * Builds midnight on January 1 of the tapped year: the first set chooses the date and the
         * second sets hour, minute and second to zero. If the year is not earlier than
         * CalendarUtil.getYear(), it returns, so that year and later ones post nothing. Otherwise
         * the time is posted in a ChooseDateMsg together with the value 3.
         */
        private void dealClick(List<String> dates,int i){
            int year = Integer.parseInt(dates.get(i));
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, Calendar.JANUARY, 1);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
            if (CalendarUtil.getYear() <= year) {
                return;
            }

            EventBus.getDefault().post(new ChooseDateMsg(calendar.getTime(), 3));
        }
    }

    /**
     * After the increment, i running from 11 down to 0 adds year+1-11 through year+1. countData(Y)
     * therefore gives twelve ascending strings from Y-10 to Y+1.
     */
    private List<String> countData(int year) {
        List<String> times = new ArrayList<>();
        year ++;
        for (int i = 11; i >= 0; i--) {
            times.add(year - i + "");
        }
        return times;
    }
}
