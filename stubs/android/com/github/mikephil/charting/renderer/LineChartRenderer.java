/*
 * Draws each line set as a path through the entries the x animation has reached, then its fill,
 * stroke and circles in that order, plus cross lines at highlights.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): draws line sets: the
 * line (straight or smoothed), its filled area, its circles, and cross lines at highlights.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final Path linePath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            // Set visibility is not checked here, unlike the library, which draws only visible
            // sets.
            if (drawnCount(set) > 0) {
                drawDataSet(c, (LineDataSet) set);
            }
        }
    }

    private void drawDataSet(Canvas c, LineDataSet set) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        int count = drawnCount(set);
        linePath.reset();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.pixelX(e.getX());
            float y = t.pixelY(e.getY());
            if (i == 0) {
                linePath.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                linePath.lineTo(x, y);
            } else {
                float midX = (prevX + x) / 2f;
                linePath.cubicTo(midX, prevY, midX, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            drawFill(c, set, t, count);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(linePath, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX());
                float y = t.pixelY(e.getY());
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    // The hole is half the circle radius here, ignoring the set's hole radius that
                    // the library uses.
                    c.drawCircle(x, y, set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
        }
    }

    /** Closes the line down (or up) to the fill formatter's value, or to the bottom of the chart. */
    private void drawFill(Canvas c, LineDataSet set, Transformer t, int count) {
        float fillY = set.getFillFormatter() == null ? mViewPortHandler.contentBottom()
                : t.pixelY(set.getFillFormatter().getFillLinePosition(set, mChart));
        Path fill = new Path(linePath);
        fill.lineTo(t.pixelX(set.getEntryForIndex(count - 1).getX()), fillY);
        fill.lineTo(t.pixelX(set.getEntryForIndex(0).getX()), fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saveId = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(saveId);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            int color = set.getFillColor();
            mRenderPaint.setColor(Color.argb(set.getFillAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
            c.drawPath(fill, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            drawSetValues(c, set, mChart.getTransformer(set.getAxisDependency()));
        }
    }

    /** Lines through the highlighted entry (the one nearest in x for a highlight of a whole x). */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = data == null ? null : data.getDataSetByIndex(high.getDataSetIndex());
            Entry e = set == null || !set.isHighlightEnabled() ? null : set.getEntryForXValue(high.getX());
            if (e == null) {
                continue;
            }
            LineDataSet lineSet = (LineDataSet) set;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            // The library places these lines at the entry it found; this stub uses the highlight's
            // own x, and its y when that is set.
            float x = t.pixelX(high.getX());
            float y = t.pixelY(Float.isNaN(high.getY()) ? e.getY() : high.getY());
            high.setDraw(x, y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(lineSet.getHighlightLineWidth());
            if (lineSet.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (lineSet.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
