package com.renronex.isuke.isuke.view.chart.highlighter;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

/**
 * Draws each highlight as a vertical guide line at its x across the whole content height, as the
 * bar charts' BarRenderer does, instead of cross lines through an entry. The draw position is
 * stored at the top of the plot, where a marker would go.
 */
public class LineRenderer extends LineChartRenderer {

    public LineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            setHighlightStyle(high);
            MPPointD point = mChart.getTransformer(YAxis.AxisDependency.LEFT)
                    .getPixelForValues(high.getX(), mChart.getYChartMax());
            high.setDraw((float) point.x, (float) point.y);
            c.drawLine((float) point.x, mViewPortHandler.contentTop(), (float) point.x,
                    mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }

    /** The guide colour, 10px wide. */
    protected void setHighlightStyle(Highlight high) {
        mHighlightPaint.setColor(UIUtils.getColor(R.color.guide_bottom_color));
        mHighlightPaint.setStrokeWidth(10);
    }
}
