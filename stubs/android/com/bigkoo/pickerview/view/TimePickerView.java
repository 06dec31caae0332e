// Stand-in for Android-PickerView (not served by any registry): year, month and day wheels within
// a date range; the month and day wheels follow the chosen year and month, and returnData hands the
// chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;

    /** start and end bound the dates offered (1900 to 2100 where null); date is the first choice. */
    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          Calendar start, Calendar end, Calendar date, String[] labels) {
        super(context, layoutRes, customListener, 3);
        this.listener = listener;
        this.start = start != null ? start : new java.util.GregorianCalendar(1900, Calendar.JANUARY, 1);
        this.end = end != null ? end : new java.util.GregorianCalendar(2100, Calendar.DECEMBER, 31);
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setLabel(labels == null ? null : labels[i]);
        }
        Calendar first = date != null ? date : Calendar.getInstance();
        setWheels(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DAY_OF_MONTH));
        wheels.get(0).setOnItemSelectedListener(index -> setWheels(value(0), value(1), value(2)));
        wheels.get(1).setOnItemSelectedListener(index -> setWheels(value(0), value(1), value(2)));
    }

    private int value(int wheel) {
        WheelView view = wheels.get(wheel);
        return (Integer) view.getAdapter().getItem(view.getCurrentItem());
    }

    /** month runs from 1 to 12; each value is clamped into what the range allows. */
    private void setWheels(int year, int month, int day) {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        year = clamp(year, startYear, endYear);
        boolean atStart = year == startYear;
        boolean atEnd = year == endYear;
        int minMonth = atStart ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = atEnd ? end.get(Calendar.MONTH) + 1 : 12;
        month = clamp(month, minMonth, maxMonth);
        atStart &= month == minMonth;
        atEnd &= month == maxMonth;
        int minDay = atStart ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atEnd ? end.get(Calendar.DAY_OF_MONTH)
                : new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day = clamp(day, minDay, maxDay);
        set(0, startYear, endYear, year);
        set(1, minMonth, maxMonth, month);
        set(2, minDay, maxDay, day);
    }

    private void set(int wheel, int min, int max, int value) {
        wheels.get(wheel).setAdapter(new NumericWheelAdapter(min, max));
        wheels.get(wheel).setCurrentItem(value - min);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0), value(1) - 1, value(2));
        listener.onTimeSelect(chosen.getTime(), rootView);
    }
}
