package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a bar data set, as
 * BarData lists it.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
