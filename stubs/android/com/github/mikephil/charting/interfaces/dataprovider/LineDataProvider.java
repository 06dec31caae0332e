package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a chart that shows lines.
 */
public interface LineDataProvider extends ChartDataProvider {
    LineData getLineData();
}
