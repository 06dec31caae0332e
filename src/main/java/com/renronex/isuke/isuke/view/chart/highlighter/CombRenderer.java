package com.renronex.isuke.isuke.view.chart.highlighter;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

/**
 * Draws the combined chart's bars and lines as usual, but each highlight as a vertical guide
 * line at its x across the whole content height, as BarRenderer does for bar charts.
 */
public class CombRenderer extends CombinedChartRenderer {

    public CombRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler, false);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        mHighlightPaint.setColor(UIUtils.getColor(R.color.guide_bottom_color));
        mHighlightPaint.setStrokeWidth(10);
        for (Highlight high : indices) {
            MPPointD point = mChart.getTransformer(YAxis.AxisDependency.LEFT)
                    .getPixelForValues(high.getX(), mChart.getYChartMax());
            high.setDraw((float) point.x, (float) point.y);
            c.drawLine((float) point.x, mViewPortHandler.contentTop(), (float) point.x,
                    mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
