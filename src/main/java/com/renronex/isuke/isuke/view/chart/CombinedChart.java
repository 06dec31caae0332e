package com.renronex.isuke.isuke.view.chart;

import android.content.Context;

/**
 * The combined chart that ComboChart builds for type 3: day-range bars with an average line on
 * one set of axes, set up by CombinedChartFactory.
 */
public class CombinedChart extends com.github.mikephil.charting.charts.CombinedChart {
    public CombinedChart(Context context) {
        super(context);
    }
}
