package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a short text drawn at the
 * bottom right of the chart, or where it is placed.
 */
public class Description extends ComponentBase {
    private String text = "";
    private float[] position;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Where the text's bottom right corner goes, in pixels; null for the chart's bottom right. */
    public float[] getPosition() {
        return position;
    }

    public void setPosition(float x, float y) {
        position = new float[]{x, y};
    }
}
