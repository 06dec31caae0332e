package com.github.mikephil.charting.data;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a candle, reduced to the
 * high that the app's marker shows; its y is that high.
 */
public class CandleEntry extends Entry {
    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        return getY();
    }
}
