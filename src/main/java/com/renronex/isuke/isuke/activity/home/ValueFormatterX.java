/*
 * Formats chart values as milliseconds, truncated to whole seconds (1500 becomes 1) and formatted
 * by DateUtils.secondToDate with "dd hh:mm:ss".
 */
package com.renronex.isuke.isuke.activity.home;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renronex.isuke.isuke.utils.DateUtils;

public class ValueFormatterX extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {        //value 是你显示的数字，return 是 替换的字符串
        return DateUtils.secondToDate(((int) (value/1000)), "dd hh:mm:ss");
    }


}
