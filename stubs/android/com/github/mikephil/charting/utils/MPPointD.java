package com.github.mikephil.charting.utils;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a point in values or
 * pixels, as the transformer hands it out.
 */
public class MPPointD {
    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /** Points are not pooled here, so there is nothing to give back. */
    public static void recycleInstance(MPPointD instance) {
    }
}
