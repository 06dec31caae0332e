package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a chart that shows bars.
 */
public interface BarDataProvider extends ChartDataProvider {
    BarData getBarData();
}
