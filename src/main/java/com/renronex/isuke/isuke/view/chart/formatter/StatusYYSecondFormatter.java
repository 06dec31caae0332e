/*
 * Converts seconds to hours for a label: 7200 prints as the integer 2, and 5400 prints with two
 * decimals as 1.50.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class StatusYYSecondFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        value = value / 60 / 60;
        if (Math.round(value) - value == 0) {
            return (int) value + "";
        } else {
            DecimalFormat df = new DecimalFormat("##0.00");
            return df.format(value) + "";
        }
    }
}
