/*
 * Labels a y axis only where the value truncates to 0, 1, 2 or 3, printing that whole number; all
 * other values stay blank.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class StatusYFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        String da = "";
        switch ((int) value) {
            case 0:
            case 1:
            case 2:
            case 3:
                da = (int) value + "";
                break;
        }
        return da;
    }
}
