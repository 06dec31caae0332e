/*
 * Labels an x axis counted in minutes, showing the hour only at the four-hour marks from 0 to 1440
 * and leaving every other value blank.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class HourFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // The float is truncated first, so 240.7 still matches 240 and shows 4.
        switch ((int) value) {
            case 0:
                return "0";
            case 240:
                return "4";
            case 480:
                return "8";
            case 720:
                return "12";
            case 960:
                return "16";
            case 1200:
                return "20";
            case 1440:
                return "24";
            default:
                return "";
        }

    }
}
