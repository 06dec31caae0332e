package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): draws a chart's data, its
 * highlights and the values over its entries, plainly.
 */
public abstract class DataRenderer {
    private static final ValueFormatter PLAIN = new ValueFormatter();

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** How many entries of a set the x animation has reached. */
    protected int drawnCount(IDataSet<?> set) {
        return Math.round(set.getEntryCount() * mAnimator.getPhaseX());
    }

    /** Writes each entry's value just above it, through the set's formatter. */
    protected void drawSetValues(Canvas c, IDataSet<?> set, Transformer transformer) {
        // Unlike the library, no check against the chart's maximum visible entry count keeps
        // values from being drawn.
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        ValueFormatter formatter = set.getValueFormatter() == null ? PLAIN : set.getValueFormatter();
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(set.getValueTextSize());
        for (int i = 0; i < drawnCount(set); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = transformer.pixelX(e.getX());
            if (x >= mViewPortHandler.contentLeft() && x <= mViewPortHandler.contentRight()) {
                c.drawText(formatter.getFormattedValue(e.getY()), x,
                        transformer.pixelY(e.getY()) - valuePaint.getTextSize() / 2f, valuePaint);
            }
        }
    }
}
