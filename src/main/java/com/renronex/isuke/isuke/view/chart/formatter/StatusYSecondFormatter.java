/*
 * Labels an axis measured in seconds with the hour count at the six-hour marks, so 21600 shows 6
 * and 86400 shows 24; other values stay blank.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class StatusYSecondFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        String da = "";
        switch ((int) value) {
            case 0:
            case 6 * 3600:
            case 12 * 3600:
            case 18 * 3600:
            case 24 * 3600:
                da = (int) value / 60 / 60 + "";
                break;
        }
        return da;
    }
}
