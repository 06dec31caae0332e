package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a y axis on the left or
 * right, with its labels outside or inside the data area. A range taken from the data leaves a
 * tenth of it free below and above.
 */
public class YAxis extends AxisBase {

    /** The side an axis, and the data sets that follow it, belong to. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Whether the labels stand beside the data area or inside it. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency side;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency side) {
        this.side = side;
        spaceBottom = 0.1f;
        spaceTop = 0.1f;
        setXOffset(10f);
        setYOffset(0f);
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
