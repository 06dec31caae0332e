/*
 * A line chart view that extends Chart directly, unlike the library's LineChart, which extends
 * BarLineChartBase.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a chart of lines.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        mHighlighter = new ChartHighlighter<>(this);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }
}
