/*
 * Formats chart x values as whole numbers padded to two digits, so 3.7 becomes "03".
 */
package com.renronex.isuke.isuke.activity.run.history;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class HistoryValueFormatterX extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return value<10 ?"0"+(int)value : (int)value +"";
    }
}
