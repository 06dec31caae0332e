package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.Chart;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a chart's touch handling.
 * A tap highlights the entry under it, a drag highlights as it moves (each where the chart allows
 * it), and the gesture listener hears of both.
 */
public class ChartTouchListener implements View.OnTouchListener {

    /** The gesture a touch turned out to be. */
    public enum ChartGesture {
        /**
         * Only three gestures in this stub; the library's enum also has zoom, rotate, double tap,
         * long press and fling values.
         */
        NONE, DRAG, SINGLE_TAP
    }

    private final Chart<?> chart;
    private ChartGesture gesture = ChartGesture.NONE;
    private float lastX;
    private float lastY;

    public ChartTouchListener(Chart<?> chart) {
        this.chart = chart;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gesture = ChartGesture.NONE;
                lastX = event.getX();
                lastY = event.getY();
                if (listener != null) {
                    listener.onChartGestureStart(event, gesture);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (gesture == ChartGesture.DRAG || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    gesture = ChartGesture.DRAG;
                    lastX = event.getX();
                    lastY = event.getY();
                    if (chart.isDragEnabled()) {
                        if (v.getParent() != null) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        if (chart.isHighlightPerDragEnabled()) {
                            chart.highlightValue(chart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                        }
                        if (listener != null) {
                            listener.onChartTranslate(event, dx, dy);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (gesture == ChartGesture.NONE) {
                    gesture = ChartGesture.SINGLE_TAP;
                    if (listener != null) {
                        listener.onChartSingleTapped(event);
                    }
                    if (chart.isHighlightPerTapEnabled()) {
                        chart.highlightValue(chart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                    }
                }
                if (listener != null) {
                    listener.onChartGestureEnd(event, gesture);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
