/*
 * Converts a minute value to hours for a label, so 90 shows 1.50.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class HourYearFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        value=value/60;
        // A whole hour prints without decimals, so 120 shows 2.
        if (Math.round(value)-value==0){
            return (int)value+"";
        }
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(value)+"";
    }
}
