package com.renronex.isuke.isuke.view.chart.highlighter;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Like LineRenderer, but the guide line takes the highlight colour and line width of the data
 * set that the highlight names (see LineHighLighterNew); without such a set it keeps the guide
 * style.
 */
public class LineRendererNew extends LineRenderer {

    public LineRendererNew(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void setHighlightStyle(Highlight high) {
        ILineDataSet set = mChart.getLineData() == null ? null
                : mChart.getLineData().getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            super.setHighlightStyle(high);
            return;
        }
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(((LineDataSet) set).getHighlightLineWidth());
    }
}
