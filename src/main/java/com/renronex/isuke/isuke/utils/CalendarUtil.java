/*
 * Reads the current year and month from the device clock in the default time zone.
 */
package com.renronex.isuke.isuke.utils;

import java.util.Calendar;

public class CalendarUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // 1 for January
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
