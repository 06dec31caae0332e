/*
 * Reads the current year from the device clock.
 */
package com.renronex.isuke.isuke.utils;

import java.util.Calendar;

public class DateUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
