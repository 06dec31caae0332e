package com.github.mikephil.charting.formatter;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): labels the whole values
 * 0, 1, 2, ... with the given texts in order; other values get no label.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] values = new String[0];

    public void setValues(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length && index == value ? values[index] : "";
    }
}
