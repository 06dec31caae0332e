/*
 * Converts dp to pixels by multiplying by the display density, without rounding.
 */
package com.renronex.isuke.isuke.utils;

import android.content.Context;

public class DimenUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
