package com.renronex.isuke.isuke.view.chart.highlighter;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * Keeps the touch x itself, read through the bar chart's axes, as a highlight of the whole x on
 * line set 0 of the combined data. When that x is exactly a line point, the listener gets the
 * point; otherwise it gets null and matches the x against the bars (see CombinedChartFactory).
 * Null while the chart has no data.
 */
public class CombHighLighter extends BarHighlighter {
    private final CombinedDataProvider combinedChart;

    public CombHighLighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(barChart);
        combinedChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        CombinedData data = combinedChart.getCombinedData();
        if (data == null) {
            return null;
        }
        MPPointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        MPPointD.recycleInstance(pos);
        Highlight h = new Highlight(xVal, 0, 0);
        h.setDataIndex(data.getAllData().indexOf(data.getLineData()));
        return h;
    }
}
