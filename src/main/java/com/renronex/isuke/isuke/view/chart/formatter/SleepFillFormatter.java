/*
 * Puts the fill line one unit above the data set's highest y value, so a set peaking at 3 is
 * filled up to 4.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class SleepFillFormatter implements IFillFormatter
{
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider)
    {
        float fillMin = dataSet.getYMax() + 1;
        return fillMin;
    }
}
