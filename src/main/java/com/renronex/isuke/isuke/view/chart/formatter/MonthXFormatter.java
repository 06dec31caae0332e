/*
 * Labels an x axis of day numbers at every second day from 2 to 28; odd days and values outside
 * that range get an empty label.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MonthXFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        String da = "";
        switch ((int) value) {
            case 2:
            case 4:
            case 6:
            case 8:
                // Single digits get a leading zero, so 2 becomes 02, while 10 and above print as
                // they are.
                da = "0" + (int) value;
                break;
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                da = "" + (int) value;
                break;
        }
        return da;
    }
}
