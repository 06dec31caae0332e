package com.renronex.isuke.isuke.view.chart.highlighter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Like LineHighLighter, but the highlight names the first data set whose x span holds the touch
 * x (set 0 when none does), so LineRendererNew draws it in that set's highlight style: on the
 * breath-signal screen a stop interval shows its own guide line.
 */
public class LineHighLighterNew extends LineHighLighter {

    public LineHighLighterNew(LineDataProvider chart) {
        super(chart);
    }

    @Override
    protected int getDataSetIndex(float xVal) {
        List<ILineDataSet> sets = mChart.getLineData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (set.getEntryCount() > 0 && xVal >= set.getXMin() && xVal <= set.getXMax()) {
                return i;
            }
        }
        return 0;
    }
}
