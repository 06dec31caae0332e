/*
 * Labels an axis value as its absolute value truncated toward zero, so -3.7 shows as 3.
 */
package com.renronex.isuke.isuke.activity.run;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 自定义格式化Y轴的值 显示Y轴值，正数
 */
public class ValueFormatterY extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {

        return "" + (int) Math.abs(value);
    }

}
