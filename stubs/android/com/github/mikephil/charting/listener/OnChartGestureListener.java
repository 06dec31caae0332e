package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): told of the gestures made
 * on a chart. This plain stand-in neither zooms nor flings, so only start, end, single tap and
 * translate (a drag) are reported.
 */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
