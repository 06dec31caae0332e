/*
 * Draws each highlight as a full-height vertical line at the highlighted x, in place of the
 * library's default highlight drawing. The draw position stored on each Highlight is the pixel for
 * that x at the chart's maximum y.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class BarRenderer extends BarChartRenderer {
    private Path mHighlightLinePath=new Path();


    public BarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            // The paint color and the 10-pixel width are set on each pass because mHighlightPaint
            // is a field inherited from the parent renderer.
            mHighlightPaint.setColor(UIUtils.getColor(R.color.guide_bottom_color));
            mHighlightPaint.setStrokeWidth(10);
            // Maps the highlight's x and the chart's top y value to pixels. setDraw stores that
            // point on the highlight, so anything placed from its draw position, such as a marker,
            // sits at the top of the line.
            MPPointD mpPointD = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(high.getX(), mChart.getYChartMax());
            high.setDraw((float) mpPointD.x, (float) mpPointD.y);
            drawHighlightLines(c, (float)mpPointD.x, (float)mpPointD.y);
        }
    }

    /**
     * y is not used here; the line always spans the content area from its top to its bottom edge.
     */
    protected void drawHighlightLines(Canvas c, float x, float y) {
        c.drawLine(x,mViewPortHandler.contentTop(),x,mViewPortHandler.contentBottom(),mHighlightPaint);

    }
}
