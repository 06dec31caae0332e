package com.renronex.isuke.isuke.view.chart.highlighter;

import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * Keeps the touch x itself: the highlight is not snapped to an entry and stands for the whole x,
 * so the listener gets the x under the slider and finds the set whose segment holds it. Null
 * while the chart has no data.
 */
public class LineHighLighter extends ChartHighlighter<LineDataProvider> {

    public LineHighLighter(LineDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        if (mChart.getLineData() == null) {
            return null;
        }
        MPPointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        MPPointD.recycleInstance(pos);
        return new Highlight(xVal, getDataSetIndex(xVal), 0);
    }

    /** The data set the highlight names: always set 0 here. */
    protected int getDataSetIndex(float xVal) {
        return 0;
    }
}
