package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): turns axis and entry
 * values into the text drawn for them. The app overrides getFormattedValue.
 */
public class ValueFormatter {
    private static final DecimalFormat PLAIN = new DecimalFormat("0.##");

    /** Up to two decimals, none when the value is whole. */
    public String getFormattedValue(float value) {
        return PLAIN.format(value);
    }
}
