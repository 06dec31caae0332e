/*
 * Draws a bar chart's sets in place of MPAndroidChart's renderer, with bars rising from zero and
 * stacked parts laid end to end.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): draws bar sets from 0 up
 * to each entry, a stacked bar part on part in the set's colours, and a highlighted bar overlaid
 * in the set's highlight colour.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;

    /**
     * The last argument is a switch of the library build that the app was made with; this plain
     * stand-in draws the same either way.
     */
    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                            boolean buildSwitch) {
        this(chart, animator, viewPortHandler);
    }

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        // Unlike the library, which skips sets that are not visible, this stub draws every set.
        for (IBarDataSet set : data.getDataSets()) {
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < drawnCount(set); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = t.pixelX(e.getX() - half);
                float right = t.pixelX(e.getX() + half);
                float[] parts = e.getYVals();
                if (parts == null) {
                    mRenderPaint.setColor(set.getColor(i));
                    drawBar(c, left, right, t.pixelY(0f), t.pixelY(e.getY()), mRenderPaint);
                    continue;
                }
                // Negative stack parts continue from the running total here, whereas the library
                // stacks them down from zero apart from the positive parts; bar heights also
                // ignore the y animation phase.
                float base = 0f;
                for (int k = 0; k < parts.length; k++) {
                    mRenderPaint.setColor(set.getColor(k));
                    drawBar(c, left, right, t.pixelY(base), t.pixelY(base + parts[k]), mRenderPaint);
                    base += parts[k];
                }
            }
        }
    }

    private static void drawBar(Canvas c, float left, float right, float y1, float y2, Paint paint) {
        c.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (IBarDataSet set : data.getDataSets()) {
            drawSetValues(c, set, mChart.getTransformer(set.getAxisDependency()));
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data == null ? null : data.getDataSetByIndex(high.getDataSetIndex());
            BarEntry e = set == null || !set.isHighlightEnabled() ? null : set.getEntryForXValue(high.getX());
            if (e == null) {
                continue;
            }
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float half = data.getBarWidth() / 2f;
            float top = t.pixelY(e.getY());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set instanceof BarDataSet ? ((BarDataSet) set).getHighLightAlpha() : 120);
            drawBar(c, t.pixelX(e.getX() - half), t.pixelX(e.getX() + half), t.pixelY(0f), top, mHighlightPaint);
            high.setDraw(t.pixelX(e.getX()), top);
        }
    }
}
