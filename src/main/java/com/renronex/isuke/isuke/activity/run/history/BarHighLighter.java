/*
 * Turns a touch into a highlight that keeps only the touched x value, with data set 0 and stack 0,
 * and ignores the touched y.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.util.Log;

import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.MPPointD;

public class BarHighLighter extends BarHighlighter {
    private Highlight h;

    public BarHighLighter(BarDataProvider chart) {
        super(chart);
    }


    @Override
    public Highlight getHighlight(float x, float y) {
        // getValsForTouch converts pixels to chart values in a pooled point, so the point is
        // recycled once x and y are copied out.
        MPPointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        float yVal = (float) pos.y;
        MPPointD.recycleInstance(pos);
        h = new Highlight(xVal, 0, 0);
        Log.e("MainAc","BarHighLighter--"+h.toString());
        return h;
    }
}
