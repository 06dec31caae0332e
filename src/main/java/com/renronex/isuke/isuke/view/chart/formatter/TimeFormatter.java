/*
 * Labels an x axis of seconds within one day with a clock time at each four-hour mark. Values
 * outside 0 to 86400, or off those marks, get an empty label.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value < 0 || value > (12 * 3600) * 2) {
            return "";
        }
        switch ((int) value) {
            case 0:
            case 4 * 3600:
            case 8 * 3600:
            case 12 * 3600:
            case 16 * 3600:
            case 20 * 3600:
            case 24 * 3600:
                break;
            default:
                return "";
        }

        return secondToDate((long) value, "HH:mm");
    }

    private String secondToDate(long second, String pattern) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // The fixed +12 hour zone shifts the epoch-based time, so 0 shows 12:00 and 43200 shows
        // 00:00.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+12:00"));
        return dateFormat.format(date);
    }
}
