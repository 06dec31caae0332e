package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a chart of bars. Its x
 * range always reaches the outer edges of the outer bars.
 */
public class BarChart extends Chart<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mHighlighter = new BarHighlighter(this);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** The bars always fit the x range here. */
    public void setFitBars(boolean enabled) {
    }

    /** The plain renderer draws no shadow behind the bars. */
    public void setDrawBarShadow(boolean enabled) {
    }
}
