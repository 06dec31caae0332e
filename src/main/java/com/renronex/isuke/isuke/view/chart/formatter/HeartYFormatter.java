/*
 * Labels a y axis with the value truncated to a whole number, so 72.8 shows as 72.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class HeartYFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return (int) value + "";
    }
}
