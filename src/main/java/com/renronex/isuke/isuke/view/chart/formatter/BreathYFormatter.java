/*
 * Labels a y axis only at the whole values 8, 12, 16, 20 and 24, and leaves every other value
 * blank.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class BreathYFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // The cast truncates, so 12.7 is still labelled 12.
        int da= (int) value;
        String str="";
        switch (da){
            case 8:
            case 12:
            case 16:
            case 20:
            case 24:
               str =da+"";
                break;
        }
        return str ;
    }
}
