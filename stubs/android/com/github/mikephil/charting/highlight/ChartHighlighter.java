package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.ChartDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): turns a touch into a
 * highlight on the entry nearest in x to the touch; among data sets with equally near entries,
 * the one nearest in y on screen wins.
 */
public class ChartHighlighter<T extends ChartDataProvider> {
    protected T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    /** Null when the chart has no data or no entry that can be highlighted. */
    public Highlight getHighlight(float x, float y) {
        ChartData<?> data = mChart.getData();
        if (data == null) {
            return null;
        }
        MPPointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        MPPointD.recycleInstance(pos);
        List<ChartData<?>> parts = data instanceof CombinedData
                ? ((CombinedData) data).getAllData() : Collections.<ChartData<?>>singletonList(data);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int d = 0; d < parts.size(); d++) {
            List<? extends IDataSet<? extends Entry>> sets = parts.get(d).getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                IDataSet<? extends Entry> set = sets.get(i);
                Entry e = set.isHighlightEnabled() ? set.getEntryForXValue(xVal) : null;
                if (e == null) {
                    continue;
                }
                float dx = Math.abs(e.getX() - xVal);
                float dy = Math.abs(mChart.getTransformer(set.getAxisDependency()).pixelY(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDataIndex(data instanceof CombinedData ? d : -1);
                }
            }
        }
        return best;
    }

    /** The touch point in values, by the left axis. */
    protected MPPointD getValsForTouch(float x, float y) {
        return mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }
}
