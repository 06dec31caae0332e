package com.github.mikephil.charting.highlight;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a selected place on a
 * chart: an x (and y, unless it stands for a whole x), the data set it belongs to and, in a
 * combined chart, the part of the data (bars or lines). The renderer stores where it drew it, for
 * the marker.
 */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int stackIndex;
    private int dataIndex = -1;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = -1;
    }

    /** A highlight of a whole x: it has no y. */
    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = Float.NaN;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    @Override
    public String toString() {
        return "Highlight{x=" + x + ", y=" + y + ", dataSetIndex=" + dataSetIndex + ", dataIndex=" + dataIndex
                + ", stackIndex=" + stackIndex + "}";
    }
}
