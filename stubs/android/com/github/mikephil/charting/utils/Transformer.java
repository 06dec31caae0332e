package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): maps values to pixels in
 * the view port's content rectangle and back, over the current range of the x axis and of one y
 * axis.
 */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private final AxisBase xAxis;
    private final AxisBase yAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public float pixelX(float x) {
        RectF r = viewPortHandler.getContentRect();
        return r.left + (x - xAxis.mAxisMinimum) * r.width() / xAxis.mAxisRange;
    }

    public float pixelY(float y) {
        RectF r = viewPortHandler.getContentRect();
        return r.bottom - (y - yAxis.mAxisMinimum) * r.height() / yAxis.mAxisRange;
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(pixelX(x), pixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        RectF r = viewPortHandler.getContentRect();
        return MPPointD.getInstance(xAxis.mAxisMinimum + (x - r.left) * xAxis.mAxisRange / r.width(),
                yAxis.mAxisMinimum + (r.bottom - y) * yAxis.mAxisRange / r.height());
    }
}
