package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): told when a highlight is
 * set or cleared. The entry is the one the highlight stands on, or null when it lies between
 * entries (as the app's own highlighters place it).
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
