/*
 * Builds a year heart-rate chart through CombinedChartFactory under Robolectric, appends two
 * months of bar and line entries, lays the chart out at 1300 by 600 pixels, then checks the axis
 * labels and what the factory reports when a touch point is highlighted. The order is needed:
 * doBuild creates the data objects the test appends to, and notifyDataSetChanged, measure and
 * layout must run before the axis entries and the transformer's pixel positions are read.
 */
package com.renronex.isuke.isuke.view.chart.factory;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.view.chart.CombinedChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The year heart report chart (CombinedChartFactory, report type 1, year view) labels its months
 * and heart rates, and moving the slider onto a month, or next to it, reports that month's range
 * and average.
 */
@RunWith(RobolectricTestRunner.class)
public class CombinedChartFactoryTest {
    @Test
    public void yearHeartChartLabelsMonthsAndReportsTheSlidMonth() {
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        CombinedChartFactory factory = new CombinedChartFactory(chart, Constant.heart, Constant.YEAR);
        // Each valueSelected call is stored as {time, max, min, change}, so later assertions
        // compare whole calls; the blood callback is left empty because only the heart callback is
        // checked.
        List<float[]> selected = new ArrayList<>();
        factory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int time, float max, float min, float change) {
                selected.add(new float[]{time, max, min, change});
            }

            @Override
            public void valueSelectedBlood(int time, int maxHeight, int minHeight, int changeHeight,
                                           int maxLow, int minLow, int changeLow) {
            }
        });
        factory.doBuild();
        // As the year fragments fill it: a stacked bar from min to max and the average on the line.
        chart.getBarData().addDataSet(new BarDataSet(new ArrayList<>(Arrays.asList(
                new BarEntry(3, new float[]{60, 30}), new BarEntry(4, new float[]{55, 40}))), ""));
        chart.getLineData().addDataSet(new LineDataSet(new ArrayList<>(Arrays.asList(
                new Entry(3, 72), new Entry(4, 70))), ""));
        chart.notifyDataSetChanged();
        chart.measure(View.MeasureSpec.makeMeasureSpec(1300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1300, 600);

        XAxis xAxis = chart.getXAxis();
        // The test expects 14 x entries, with slot 0 unlabelled and months shown as two digits, so
        // March at x 3 reads "03".
        assertEquals(14, xAxis.mEntries.length);
        assertEquals("", xAxis.getFormattedLabel(0));
        assertEquals("03", xAxis.getFormattedLabel(3));
        assertEquals("12", xAxis.getFormattedLabel(12));
        YAxis yAxis = chart.getAxisLeft();
        // The left axis is expected to run from 40 to 140 in steps of 20, which gives six labels.
        assertEquals(Arrays.asList("40", "60", "80", "100", "120", "140"), Arrays.asList(
                yAxis.getFormattedLabel(0), yAxis.getFormattedLabel(1), yAxis.getFormattedLabel(2),
                yAxis.getFormattedLabel(3), yAxis.getFormattedLabel(4), yAxis.getFormattedLabel(5)));

        // ComboChart's slider highlights by touch point: onto April's point, then beside March's.
        float april = (float) chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(4, 20).x;
        // Only the x pixel picks the entry here, so touching exactly at x 4 selects April.
        chart.highlightValue(chart.getHighlightByTouchPoint(april, 1), true);
        // The value 3.3 lies nearer 3 than 4, so the nearest entry is March's rather than April's.
        float besideMarch = (float) chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(3.3f, 20).x;
        chart.highlightValue(chart.getHighlightByTouchPoint(besideMarch, 1), true);

        assertEquals(2, selected.size());
        // April's stack {55, 40} gives min 55 and max 55 + 40 = 95, and its line point 70 is
        // reported as change. March's {60, 30} gives 60, 90 and 72 in the same way, so the first
        // stacked value is the minimum and the sum is the maximum.
        assertEquals(Arrays.toString(new float[]{4, 95, 55, 70}), Arrays.toString(selected.get(0)));
        assertEquals(Arrays.toString(new float[]{3, 90, 60, 72}), Arrays.toString(selected.get(1)));
    }
}
