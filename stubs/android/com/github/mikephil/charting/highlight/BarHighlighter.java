package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the highlighter of a bar
 * chart, which the app's own bar highlighters extend.
 */
public class BarHighlighter extends ChartHighlighter<BarDataProvider> {
    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }
}
