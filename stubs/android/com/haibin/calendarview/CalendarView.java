// Stand-in for com.haibin CalendarView (not served by any registry): shows one month through the
// MonthView subclass that the layout names in app:month_view (or setMonthView), marks the scheme
// days, moves between months and tells its listeners of taps (unless intercepted) and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Unlike the library, whose months sit in a swiping pager under a week bar, this stub holds one
 * MonthView and changes month only through its scroll methods.
 */
public class CalendarView extends FrameLayout {
    private MonthView monthView;
    private int year;
    private int month;
    private Calendar selected;
    private Map<String, Calendar> schemes;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            String monthViewClass = a.getString(0);
            a.recycle();
            if (monthViewClass != null) {
                try {
                    setMonthView(Class.forName(monthViewClass));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("month_view " + monthViewClass, e);
                }
            }
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Draws the month with a new instance of this MonthView subclass. */
    public void setMonthView(Class<?> cls) {
        try {
            monthView = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
        monthView.parent = this;
        removeAllViews();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        update();
    }

    private void update() {
        if (monthView == null) {
            return;
        }
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        monthView.items.clear();
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            monthView.items.add(day(year, month, d));
        }
        // Weeks always start on Sunday here, whereas the library can start them on another day.
        monthView.offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        monthView.selected = selected;
        if (schemes != null) {
            monthView.schemes = schemes;
        }
        monthView.requestLayout();
        monthView.invalidate();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days in the map, keyed by their toString (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        update();
    }

    /** Shows the month of this day (month 1 to 12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        boolean monthChanged = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        selected = day(year, month, day);
        update();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    private void moveMonth(int step) {
        int index = year * 12 + month - 1 + step;
        year = index / 12;
        month = index % 12 + 1;
        update();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        update();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, as every day counts as in range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
