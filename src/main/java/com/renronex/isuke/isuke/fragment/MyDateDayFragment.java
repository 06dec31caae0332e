/*
 * Shows a month calendar opened on UserReportFragment.curDay, marks every yyyyMMdd string in
 * dataList with a green scheme, and posts a ChooseDateMsg when the user taps a day. The list and
 * type come from the two-argument constructor, or, when the framework rebuilds the fragment
 * through the empty constructor, from the arguments Bundle that constructor stored; initView
 * restores them before calling initData. Days for which DateUtils.getDayTimeMid lies after the
 * current time are intercepted, and with type 1 any date after the start of the current week is
 * not posted.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyDateDayFragment extends com.renronex.isuke.isuke.base.BaseFragment implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {


    @BindView(R.id.calender)
    CalendarView calendarView;
    @BindView(R.id.tvCurrentMonth)
    TextView tvCurrentMonth;
    private Calendar calendar;
    private List<String> dataList;
    private int type;

    /**
     * The list is copied into an ArrayList because the Bundle only takes that type; a null list
     * stays null.
     */
    public MyDateDayFragment(List<String> dataList, int type){
        super();
        this.dataList = dataList;
        this.type = type;
        Bundle args = new Bundle();
        args.putStringArrayList("dataList", dataList == null ? null : new ArrayList<>(dataList));
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; the fields are then filled from the
     * arguments in initView.
     */
    public MyDateDayFragment() {
    }

    @Override
    protected int getViews() {
        return R.layout.fragment_my_date;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        // Only when the field is empty, meaning the fragment was rebuilt from its arguments; one
        // made with the two-argument constructor keeps its fields.
        if (dataList == null && args != null) {
            dataList = args.getStringArrayList("dataList");
            type = args.getInt("type");
        }
        initData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        // UserReportFragment.curDay must already be set, or setTime receives no date.
        calendar.setTime(UserReportFragment.curDay);

        //日期拦截事件，当前类只负责拦截功能，不关心相关逻辑处理
        calendarView.setOnCalendarInterceptListener(this);
        //日历选择监听
        calendarView.setOnCalendarSelectListener(this);
        //月份改变监听
        calendarView.setOnMonthChangeListener(this);

        //滚动到选中日期
        calendarView.scrollToCalendar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                false);

        //显示当前年月
        tvCurrentMonth.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        toUpdateUI();
    }

    /**
     * Without a list nothing is marked; otherwise the marks are built in a runnable posted to the
     * main thread.
     */
    private void toUpdateUI() {
        if(this.dataList == null) {
            return;
        }
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

                //日期格式为 yyyyMMdd
                for(int i =0; i < dataList.size(); i++) {
                    String date = dataList.get(i);


                    // The first four characters are the year, the next two the 1-based month, the
                    // rest the day; a string shorter than six characters makes substring throw,
                    // and non-digits throw NumberFormatException.
                    int year = Integer.parseInt(date.substring(0, 4));
                    int month = Integer.parseInt(date.substring(4,6));
                    int day = Integer.parseInt(date.substring(6));
                    // The key is the scheme calendar's own toString, so a date that appears twice
                    // in the list leaves one entry.
                    map.put(getSchemeCalendar(year, month, day, Color.parseColor("#40DB25"), "假").toString(), getSchemeCalendar(year, month, day, Color.parseColor("#40DB25"), "假"));

                }

                // Replaces the whole set of marked dates with this map.
                calendarView.setSchemeDate(map);
            }
        });

    }

    /**
     * 构造时间数据
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int colorText, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(colorText);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // Returning true blocks the day, here any day whose getDayTimeMid value is still in the
        // future.
        return System.currentTimeMillis() < DateUtils.getDayTimeMid(calendar.getTimeInMillis());
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    /**
     * The arrows page one month back or forward with animation; onMonthChange then updates the
     * heading.
     */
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        tvCurrentMonth.setText(year + "年" + month + "月");
    }


    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        if(isClick){
            Calendar calendar_date = Calendar.getInstance();
            // The calendar view's month is 1-based while java.util.Calendar's is 0-based, hence
            // the minus one.
            calendar_date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
            // The time is cut back to midnight so the comparison and the posted date use the start
            // of the chosen day.
            calendar_date.set(calendar_date.get(Calendar.YEAR), calendar_date.get(Calendar.MONTH), calendar_date.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            calendar_date.set(Calendar.MILLISECOND, 0);
            Date date = calendar_date.getTime();

            // For type 1, a date after the start of this week is dropped; a date exactly at that
            // start is still posted, as the test is strictly greater.
            if(!(this.type == 1 && date.getTime()> getTimeOfWeekStart())){
                EventBus.getDefault().post(new ChooseDateMsg(date, type));
            }
        }
    }

    /**
     * Today at midnight moved back to the locale's first day of the week, e.g. Sunday or Monday
     * depending on the default locale.
     */
    private long getTimeOfWeekStart(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTimeInMillis();
    }
}
