package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): bar data and line data on
 * one set of axes. Its own set list is the bar sets, then the line sets; a highlight names the
 * part it belongs to by its data index in getAllData.
 */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
        collect();
    }

    public void setData(BarData data) {
        barData = data;
        collect();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The parts that are set, bars first, as they are drawn. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (barData != null) {
            all.add(barData);
        }
        if (lineData != null) {
            all.add(lineData);
        }
        return all;
    }

    @Override
    public void calcMinMax() {
        collect();
        super.calcMinMax();
        if (barData != null && barData.getEntryCount() > 0) {
            // Bars are a slot wide, so the x range leaves half a slot past the outer bars.
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
    }

    private void collect() {
        mDataSets.clear();
        for (ChartData<?> data : getAllData()) {
            mDataSets.addAll(data.getDataSets());
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        List<ChartData<?>> all = getAllData();
        int index = highlight.getDataIndex();
        return index < 0 || index >= all.size() ? null : all.get(index).getEntryForHighlight(highlight);
    }
}
