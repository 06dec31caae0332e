/*
 * Maps an axis position to an entry of values and shows it rounded half up. Outside the list it
 * shows an empty label.
 */
package com.renronex.isuke.isuke.activity.run;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 把秒数转化成分钟（四舍五入取整）
 */


public class ValueFormatterX extends ValueFormatter {
    private List<Integer> values;

    public ValueFormatterX(List<Integer> values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {

        // The cast truncates, so 2.7 reads index 2 and -0.5 reads index 0. An entry of 90 gives
        // 1.5, shown as 2.
        if (value > -1 && value < values.size()) {
            float v = values.get((int) value) / 60.0f;

            return "" + new BigDecimal(v).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        } else {
            return "";
        }
    }
}
