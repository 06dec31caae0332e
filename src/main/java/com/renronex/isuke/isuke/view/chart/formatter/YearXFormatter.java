package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * X-axis labels for the year view, where x 1 to 12 are the months. Single digits are zero-padded:
 * 3 gives "03". Values outside 1 to 12 stay blank.
 */
public class YearXFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        int month = (int) value;
        if (month < 1 || month > 12) {
            return "";
        }
        return month < 10 ? "0" + month : "" + month;
    }
}
