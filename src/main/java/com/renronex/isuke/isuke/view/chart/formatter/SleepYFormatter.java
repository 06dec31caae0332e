/*
 * Labels a y axis of sleep states 0 to 3 with string resources fetched through UIUtils on every
 * call; other values get an empty label.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class SleepYFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        String da = "";
        // Every label request logs the raw value at error level.
        Log.e("Value","" + value);
        // Truncation means 1.9 still maps to the second status string.
        switch ((int) value) {
            case 0:
                da = UIUtils.getString(R.string.sleep_status_one);
                break;
            case 1:
                da = UIUtils.getString(R.string.sleep_status_two);
                break;
            case 2:
                da = UIUtils.getString(R.string.sleep_status_three);
                break;
            case 3:
                da = UIUtils.getString(R.string.sleep_status_four);
                break;
        }
        return da;
    }
}
