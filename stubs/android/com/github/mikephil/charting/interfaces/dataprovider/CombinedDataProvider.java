package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a chart that shows bars
 * and lines together.
 */
public interface CombinedDataProvider extends LineDataProvider, BarDataProvider {
    CombinedData getCombinedData();
}
