/*
 * Shows a month calendar opened on the day held in UserReportFragment.curDay and marks the days
 * listed in the shared static dataList. When the user taps a day that is not in the future, it
 * posts a ChooseDateMsg on the event bus. initData must run after the views are bound: it
 * registers this fragment as the calendar's intercept, select and month-change listener, scrolls
 * to the start day, sets the header and, for type 1, swaps the month view. It then calls
 * toUpdateUI to mark the dates. The arrow buttons page the calendar, and onMonthChange keeps the
 * header in step.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.view.calender.MyWeekMonthView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyDateDayFragment2 extends com.renronex.isuke.isuke.base.BaseFragment implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    /**
     * Sent with every ChooseDateMsg; the value 1 also switches the calendar to MyWeekMonthView.
     */
    public int type;
    private Calendar calendar;

    /**
     * Writes the static dataList, so the list is replaced for every instance of this fragment, not
     * just this one.
     */
    public MyDateDayFragment2(List<GetValidDateBean2.DataBean> dataList, int type) {
        MyDateDayFragment2.dataList = dataList;
        this.type = type;
    }

    /**
     * Delegates with an empty list and type 0, so creating the fragment this way empties the
     * shared dates.
     */
    public MyDateDayFragment2() {
        this(new ArrayList<GetValidDateBean2.DataBean>(), 0);
    }

    @BindView(R.id.tvCurrentMonth)
    TextView tvCur;
    @BindView(R.id.calender)
    CalendarView calendarView;




    @Override
    public void initView() {
        initData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        calendar.setTime(UserReportFragment.curDay);

        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        // The calendar library counts months from 1 while java.util.Calendar counts from 0, hence
        // the +1: MONTH 7 scrolls to August. The final false scrolls without animation.
        calendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar
                .get(Calendar.DAY_OF_MONTH), false);
        // Header shows the year, 年, the month, 月, e.g. 2019年8月 for a start day in August 2019.
        tvCur.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");

        if (type == 1) {
            calendarView.setMonthView(MyWeekMonthView.class);
        }
        toUpdateUI();

    }

    public static List<GetValidDateBean2.DataBean> dataList;

    private void toUpdateUI() {

        if (dataList == null) {
            return;
        }

        // Keys are each scheme calendar's toString, so a date listed twice ends up as one entry.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            String dateStr = dataList.get(i).getDate();
            // Dates are read as yyyyMMdd: "20190815" gives year 2019, month 8, day 15; a shorter
            // or non-numeric string throws.
            int year = Integer.parseInt(dateStr.substring(0, 4));
            int month = Integer.parseInt(dateStr.substring(4, 6));
            int day = Integer.parseInt(dateStr.substring(6));
            map.put(getSchemeCalendar(year, month, day).toString(), getSchemeCalendar(year, month, day));
        }

        calendarView.setSchemeDate(map);

    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @OnClick({R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                calendarView.scrollToPre(true);
                break;
            case R.id.img_right:
                calendarView.scrollToNext(true);
                break;
        }
    }

    @Override
    protected int getViews() {
        return R.layout.fragment_my_date2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        // The month arrives 1-based from the library, so it is shown as is.
        tvCur.setText(year + "年" + month + "月");
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        //选中超出的日期
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        if (isClick) {

            java.util.Calendar instance = java.util.Calendar.getInstance();
            // Turns the library's 1-based month back into the 0-based java.util.Calendar month.
            instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
            // Zeroes hour, minute and second so the tapped day is compared as its midnight;
            // today's midnight is not after now, so today stays selectable while tomorrow and
            // later are dropped.
            instance.set(instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH), instance
                    .get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);

            Date date = instance.getTime();
            if (date.getTime() > new Date().getTime()) {
                return;
            }
            // The receiver gets the tapped day and this fragment's type.
            EventBus.getDefault().post(new ChooseDateMsg(date, type));
        }
    }
}
