package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the chart's size and the
 * content rectangle inside its offsets, where data is drawn. This plain stand-in does not zoom or
 * pan, so the whole range is always in view.
 */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    /** The stand-in never zooms, so there is no scale to bound. */
    public void setMaximumScaleX(float maxScaleX) {
    }

    /** The stand-in never zooms, so there is no scale to bound. */
    public void setMaximumScaleY(float maxScaleY) {
    }
}
