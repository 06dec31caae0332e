package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the bar sets of a chart
 * and the width of a bar in x units.
 */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** The x range reaches the outer edges of the outer bars. */
    @Override
    public void calcMinMax() {
        super.calcMinMax();
        if (getEntryCount() > 0) {
            mXMin -= barWidth / 2f;
            mXMax += barWidth / 2f;
        }
    }
}
