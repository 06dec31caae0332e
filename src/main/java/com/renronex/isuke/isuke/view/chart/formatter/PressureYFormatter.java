/*
 * Labels a y axis with the value truncated toward zero, so 119.6 shows 119.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PressureYFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return (int) value + "";
    }
}
