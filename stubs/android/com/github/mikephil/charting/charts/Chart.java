/*
 * Every draw re-derives the axis ranges and the content area from the data. It then paints in a
 * fixed order: grid and behind-data limit lines first, then data and highlights clipped to the
 * content area, then axis lines, front limit lines, values, labels, border, legend, description
 * and markers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the base of the line, bar
 * and combined charts. It holds the data, an x axis and two y axes, legend and description; works
 * out the axis ranges and the content area; turns touches into highlights and tells the listener;
 * and draws plainly: grid, limit lines, data, highlights, axis lines and labels, legend and marker.
 * It does not zoom or pan: the whole range is always in view.
 */
public abstract class Chart<T extends ChartData<?>> extends View implements ChartDataProvider {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected DataRenderer mRenderer;
    protected ChartHighlighter<?> mHighlighter;

    private final Transformer leftTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisRight);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ChartTouchListener touchListener = new ChartTouchListener(this);
    private Highlight[] indicesToHighlight;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private float[] customOffsets;
    private final float[] extraOffsets = new float[4];
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        indicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public T getData() {
        return mData;
    }

    /** Recomputes the ranges, labels and content area from the data as it is now. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.calcMinMax();
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
        calculateOffsets();
    }

    private void calculateOffsets() {
        if (customOffsets != null) {
            mViewPortHandler.restrainViewPort(customOffsets[0], customOffsets[1], customOffsets[2], customOffsets[3]);
            return;
        }
        float left = extraOffsets[0] + outsideLabelWidth(mAxisLeft);
        float top = extraOffsets[1];
        float right = extraOffsets[2] + outsideLabelWidth(mAxisRight);
        float bottom = extraOffsets[3];
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxis.getTextSize() * 1.2f + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        if (mData != null && legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            bottom += legendHeight(legend.getEntries(mData).size());
        }
        // This stub always adds 10 dp to every side on top of what labels and legend need. The
        // library instead keeps each side at no less than its minimum offset, 15 dp by default,
        // without adding it.
        float min = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(left + min, top + min, right + min, bottom + min);
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        textPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width + axis.getXOffset() * 2f;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartHighlighter<?> getHighlighter() {
        return mHighlighter;
    }

    public void setHighlighter(ChartHighlighter<?> highlighter) {
        mHighlighter = highlighter;
    }

    /** The highlight for a touch at x, y in pixels; null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return mData == null ? null : mHighlighter.getHighlight(x, y);
    }

    /**
     * Sets (or, with null, clears) the highlight and redraws. The listener is told of the entry
     * the highlight stands on, which is null when it lies between entries.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            indicesToHighlight = null;
        } else {
            // This stub keeps a highlight whose entry is not found and passes a null entry to
            // onValueSelected. The library drops such a highlight and calls onNothingSelected
            // instead.
            e = mData.getEntryForHighlight(high);
            indicesToHighlight = new Highlight[]{high};
        }
        if (callListener && selectionListener != null) {
            if (indicesToHighlight == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** Highlights the whole x in a data set, and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        // This stub does not check the data set index. The library clears the highlight when the
        // index is outside the data sets, while this stub keeps the highlight and reports it.
        highlightValue(new Highlight(x, dataSetIndex, -1), true);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /** The stand-in does not zoom, so there is no scaling to allow or forbid. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in does not zoom, so there is no scaling to allow or forbid. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** The stand-in does not zoom, so there is no scaling to allow or forbid. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** The stand-in does not zoom, so there is no pinch to allow or forbid. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The stand-in does not zoom, so a double tap does nothing either way. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Fixed offsets, in pixels, of the content area; the chart then leaves room for nothing else. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
    }

    /** Room, in dp, added around the content area besides what labels and legend need. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = Utils.convertDpToPixel(left);
        extraOffsets[1] = Utils.convertDpToPixel(top);
        extraOffsets[2] = Utils.convertDpToPixel(right);
        extraOffsets[3] = Utils.convertDpToPixel(bottom);
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && mData != null && touchListener.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Because the ranges are recomputed on every draw, data changed in place shows on the next
        // draw without a call to notifyDataSetChanged. The library's draw does not recompute them,
        // so it needs that call first.
        notifyDataSetChanged();
        // Data that is present but has no entries also gets the no-data text here. The library
        // shows that text only when the data is null, and otherwise draws the empty chart.
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                textPaint.setColor(noDataTextColor);
                textPaint.setTextSize(Utils.convertDpToPixel(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        drawGrid(canvas, mXAxis);
        drawGrid(canvas, mAxisLeft);
        drawGrid(canvas, mAxisRight);
        drawLimitLines(canvas, true);
        int saveId = canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        if (indicesToHighlight != null) {
            mRenderer.drawHighlighted(canvas, indicesToHighlight);
        }
        canvas.restoreToCount(saveId);
        drawAxisLines(canvas, content);
        drawLimitLines(canvas, false);
        mRenderer.drawValues(canvas);
        drawXLabels(canvas, content);
        drawYLabels(canvas, mAxisLeft, content);
        drawYLabels(canvas, mAxisRight, content);
        if (drawBorders) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setPathEffect(null);
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawRect(content, linePaint);
        }
        drawLegend(canvas, content);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private Transformer transformerOf(AxisBase axis) {
        return axis == mAxisRight ? rightTransformer : leftTransformer;
    }

    private void drawGrid(Canvas canvas, AxisBase axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        linePaint.setPathEffect(null);
        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (float value : axis.mEntries) {
            if (axis == mXAxis) {
                float x = leftTransformer.pixelX(value);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            } else {
                float y = transformerOf(axis).pixelY(value);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas, RectF content) {
        linePaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            setAxisLinePaint(mXAxis);
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            setAxisLinePaint(mAxisLeft);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            setAxisLinePaint(mAxisRight);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void setAxisLinePaint(AxisBase axis) {
        linePaint.setColor(axis.getAxisLineColor());
        linePaint.setStrokeWidth(axis.getAxisLineWidth());
    }

    /** Limit lines of enabled axes: those meant to lie behind the data, or the others. */
    private void drawLimitLines(Canvas canvas, boolean behindData) {
        RectF content = mViewPortHandler.getContentRect();
        for (AxisBase axis : new AxisBase[]{mXAxis, mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(line.getLineColor());
                linePaint.setStrokeWidth(line.getLineWidth());
                linePaint.setPathEffect(line.getDashPathEffect());
                LimitLine.LimitLabelPosition position = line.getLabelPosition();
                boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP;
                textPaint.setColor(line.getTextColor());
                textPaint.setTextSize(line.getTextSize());
                String label = line.getLabel() == null ? "" : line.getLabel();
                if (axis == mXAxis) {
                    float x = leftTransformer.pixelX(line.getLimit());
                    canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                    textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(label, right ? x + line.getXOffset() : x - line.getXOffset(),
                            top ? content.top + line.getYOffset() + line.getTextSize() : content.bottom - line.getYOffset(), textPaint);
                } else {
                    float y = transformerOf(axis).pixelY(line.getLimit());
                    canvas.drawLine(content.left, y, content.right, y, linePaint);
                    textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, right ? content.right - line.getXOffset() : content.left + line.getXOffset(),
                            top ? y - line.getYOffset() : y + line.getYOffset() + line.getTextSize(), textPaint);
                }
            }
        }
        linePaint.setPathEffect(null);
    }

    private void drawXLabels(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        textPaint.setColor(mXAxis.getTextColor());
        textPaint.setTextSize(mXAxis.getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + mXAxis.getYOffset() + mXAxis.getTextSize()
                : content.top - mXAxis.getYOffset();
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = leftTransformer.pixelX(mXAxis.mEntries[i]);
            if (x < content.left - 1f || x > content.right + 1f) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = textPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, y, textPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, RectF content) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float x;
        if (left) {
            x = inside ? content.left + axis.getXOffset() : content.left - axis.getXOffset();
        } else {
            x = inside ? content.right - axis.getXOffset() : content.right + axis.getXOffset();
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = transformerOf(axis).pixelY(axis.mEntries[i]);
            if (y >= content.top - 1f && y <= content.bottom + 1f) {
                canvas.drawText(axis.getFormattedLabel(i), x, y + axis.getTextSize() / 3f + axis.getYOffset(), textPaint);
            }
        }
    }

    private float legendRowHeight() {
        return Math.max(legend.getTextSize(), legend.getFormSize()) * 1.2f;
    }

    private float legendHeight(int count) {
        if (count == 0) {
            return 0f;
        }
        if (legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            return legendRowHeight() + legend.getYOffset();
        }
        return count * legendRowHeight() + (count - 1) * legend.getYEntrySpace() + legend.getYOffset();
    }

    /** The legend's entries in a row or a column, at the bottom, from the left or centred. */
    private void drawLegend(Canvas canvas, RectF content) {
        List<LegendEntry> entries = legend.isEnabled() ? legend.getEntries(mData) : Collections.<LegendEntry>emptyList();
        if (entries.isEmpty()) {
            return;
        }
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float form = legend.getFormSize();
        float row = legendRowHeight();
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float width = 0f;
        for (LegendEntry entry : entries) {
            float entryWidth = form * 1.5f + textPaint.measureText(entry.label == null ? "" : entry.label);
            width = horizontal ? width + entryWidth + form : Math.max(width, entryWidth);
        }
        float height = legendHeight(entries.size()) - legend.getYOffset();
        boolean inside = legend.isDrawInsideEnabled();
        float left = inside ? content.left : 0f;
        float right = inside ? content.right : getWidth();
        // Any alignment but LEFT is centred in this stub, so RIGHT also lands in the middle. The
        // library places a RIGHT legend against the right edge.
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT
                ? left + legend.getXOffset() : (left + right - width) / 2f;
        float y = (inside ? content.bottom : getHeight()) - legend.getYOffset() - height;
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LegendEntry entry : entries) {
            formPaint.setColor(entry.formColor);
            float formTop = y + (row - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, formPaint);
            String label = entry.label == null ? "" : entry.label;
            canvas.drawText(label, x + form * 1.5f, y + row / 2f + legend.getTextSize() / 3f, textPaint);
            if (horizontal) {
                x += form * 2.5f + textPaint.measureText(label);
            } else {
                y += row + legend.getYEntrySpace();
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || TextUtils.isEmpty(description.getText())) {
            return;
        }
        textPaint.setColor(description.getTextColor());
        textPaint.setTextSize(description.getTextSize());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        float[] position = description.getPosition();
        if (position != null) {
            canvas.drawText(description.getText(), position[0], position[1], textPaint);
        } else {
            canvas.drawText(description.getText(), getWidth() - description.getXOffset(),
                    getHeight() - description.getYOffset(), textPaint);
        }
    }

    /** The marker at each highlight that stands on an entry, where the renderer drew it. */
    private void drawMarkers(Canvas canvas) {
        if (marker == null || indicesToHighlight == null) {
            return;
        }
        // Markers are drawn here even when the highlighted point lies outside the content area or
        // the x animation has not reached it yet. The library skips both cases.
        for (Highlight high : indicesToHighlight) {
            Entry e = mData.getEntryForHighlight(high);
            if (e != null) {
                marker.refreshContent(e, high);
                marker.draw(canvas, high.getDrawX(), high.getDrawY());
            }
        }
    }
}
