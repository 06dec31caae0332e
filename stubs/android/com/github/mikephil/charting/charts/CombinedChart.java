/*
 * A bar and line chart whose highlighter is a plain ChartHighlighter, unlike the library's
 * CombinedChart, which uses a CombinedHighlighter.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): bars and lines on one set
 * of axes.
 */
public class CombinedChart extends Chart<CombinedData> implements CombinedDataProvider {
    public CombinedChart(Context context) {
        super(context);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler, false);
        mHighlighter = new ChartHighlighter<>(this);
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }
}
