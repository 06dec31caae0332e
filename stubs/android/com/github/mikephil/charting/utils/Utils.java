package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.text.DecimalFormat;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): number formatting and dp
 * conversion.
 */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Rounds to digitCount decimals, with grouping commas when separateThousands is set. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(number);
    }
}
