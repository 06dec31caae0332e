package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a line data set, as
 * LineData lists it.
 */
public interface ILineDataSet extends IDataSet<Entry> {
}
