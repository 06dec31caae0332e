/*
 * Labels an x axis of weekday positions 1 to 7 from Constant.weekRanges: 1 takes the last entry,
 * and 2 to 7 take entries 0 to 5 in order. Other values get an empty label.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renronex.isuke.isuke.base.Constant;

public class WeekXFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        String da = "";
        switch ((int) value) {
            case 1:
                // Because position 1 reads index 6, weekRanges must hold at least seven entries.
                da = Constant.weekRanges[6];
                break;
            case 2:
                da = Constant.weekRanges[0];
                break;
            case 3:
                da = Constant.weekRanges[1];
                break;
            case 4:
                da = Constant.weekRanges[2];
                break;
            case 5:
                da = Constant.weekRanges[3];
                break;
            case 6:
                da = Constant.weekRanges[4];
                break;
            case 7:
                da = Constant.weekRanges[5];
                break;
        }
        return da;
    }
}
