package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): what renderers and
 * highlighters ask of the chart they serve.
 */
public interface ChartDataProvider {
    ChartData<?> getData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    /** The top of the y range, over both axes. */
    float getYChartMax();
}
