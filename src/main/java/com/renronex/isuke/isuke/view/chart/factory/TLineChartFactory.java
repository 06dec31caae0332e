/*
 * Sets up the LineChart held inside a ComboChart for a report chosen by reportType, with touch
 * turned off so the chart is display-only. doBuild applies the chart, X-axis, Y-axis and legend
 * settings in turn and finishes by installing an empty LineData. All of these steps work on the
 * same lineChart taken from the ComboChart in the constructor. Selections are still sent through
 * getNearDataSet to the subclass's onSeekBarSlide, but hit-testing only finds a data set for
 * reportType 0.
 */
package com.renronex.isuke.isuke.view.chart.factory;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.ComboChart;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TLineChartFactory extends ChartFactory implements OnChartValueSelectedListener {
    /**
     * createLegends reads this list at index 3 - i, so the resource array must hold exactly four
     * items, matching sleepColors.
     */
    public List<String> sleepStringList = new ArrayList<>(Arrays.asList(
            UIUtils.getResources().getStringArray(R.array.sleep_status)));
    private LineChart lineChart;
    private LineData lineData;
    private int reportType;
    private int dayType;
    private ComboChart comboChart;

    public TLineChartFactory(ComboChart combinedChart, int reportType, int dayType) {
        this.reportType = reportType;
        this.dayType = dayType;
        this.comboChart = combinedChart;
        // The cast requires the ComboChart's inner chart to be a LineChart; any other chart type
        // throws ClassCastException here.
        lineChart = (LineChart) combinedChart.getChart();
    }

    /**
     * Initialized before the constructor body runs. Index k is the color for sleep label k.
     */
    int[] sleepColors = new int[]{
            UIUtils.getColor(R.color.sleep_wake),
            UIUtils.getColor(R.color.sleep_rem),
            UIUtils.getColor(R.color.sleep_light),
            UIUtils.getColor(R.color.sleep_deep),
    };

    @Override
    public void buildYAxis() {
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Forced label counts space the labels by (max - min) / (count - 1). For example, 40..140
        // with 6 labels gives a step of 20, 8..28 with 6 gives 4, and 0..50 with 6 gives 10. Types
        // outside 0 to 4 keep the axis range unchanged but still receive the formatter and colors
        // set below.
        if (reportType == 0) {
            leftAxis.setYOffset(-6f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(4f);
            leftAxis.setLabelCount(5, true);
            leftAxis.setDrawLabels(false);
        }else if (reportType == 1) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(40f);
            leftAxis.setAxisMaximum(140f);
            leftAxis.setLabelCount(6, true);
        }else if (reportType == 2) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(8f);
            leftAxis.setAxisMaximum(28f);
            leftAxis.setLabelCount(6, true);
        } else if (reportType == 3) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(3f);
            // With only 2 forced labels on a range of 0..3, the label positions are just 0 and 3,
            // and the labels themselves are hidden.
            leftAxis.setLabelCount(2, true);
            leftAxis.setDrawLabels(false);
        } else if (reportType == 4) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(50f);
            leftAxis.setLabelCount(6, true);
            leftAxis.setDrawLabels(true);
        }
        leftAxis.setValueFormatter(getYFormatter(reportType, dayType));
        leftAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        leftAxis.setAxisLineColor(UIUtils.getColor(R.color.threewordc));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(UIUtils.getColor(R.color.threewordc));

    }

    @Override
    public void buildXAxis() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // The X range of 115200 units is split by 32 forced labels, which fall about 3716 units
        // apart.
        xAxis.setAxisMinimum(-14400f);
        xAxis.setAxisMaximum(100800f);
        xAxis.setLabelCount(32, true);
        xAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawLabels(true);
        xAxis.setEnabled(true);
        xAxis.setValueFormatter(getXFormatter(reportType, dayType));
    }

    @Override
    public void buildLegend() {
        Legend legend = lineChart.getLegend();
        legend.setTextColor(UIUtils.getColor(R.color.threewordc));
        // Only reportType 0 shows the custom sleep legend inside the bottom left. Types 1, 3 and 4
        // hide it, while 2 and any other type leave the legend unchanged.
        if (reportType == 0) {
            legend.setCustom(createLegends());
            legend.setXOffset(4f);
            legend.setYOffset(21f);
            legend.setYEntrySpace(27f);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setDrawInside(true);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
            legend.setEnabled(true);
        }else if (reportType == 1) {
            legend.setEnabled(false);
        } else if (reportType == 3) {
            legend.setEnabled(false);
        } else if (reportType == 4) {
            legend.setEnabled(false);
        }
    }

    /**
     * Only reportType 0 searches: it returns the first data set with consecutive entries whose x
     * values enclose h.getX(), ends included. For example, entries at 600 and 900 match 900 but
     * not 901. Sets with fewer than two entries never match, and every other type returns null.
     */
    public LineDataSet getNearDataSet(Highlight h) {
        if (reportType == 0) {
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet set1 = (LineDataSet) dataSets.get(i);
                int entryCount = set1.getEntryCount();
                for (int j = 0; j < entryCount - 1; j++) {
                    Entry sampleEntry = set1.getEntryForIndex(j);
                    Entry potentialEntry = set1.getEntryForIndex(j + 1);
                    if (h.getX() >= sampleEntry.getX() && h.getX() <= potentialEntry.getX()) {
                        return set1;
                    }
                }
            }
        }
        return null;
    }

    public List<LegendEntry> createLegends() {
        List<LegendEntry> entries = new ArrayList<>();
        // Fills the legend in reverse: i = 0..3 takes the label and color at index 3, 2, 1, 0.
        for (int i = 0; i < sleepStringList.size(); i++) {
            LegendEntry legendEntry = new LegendEntry();
            legendEntry.form = Legend.LegendForm.SQUARE;
            legendEntry.label = sleepStringList.get(3 - i);
            legendEntry.formColor = sleepColors[3 - i];
            entries.add(legendEntry);
        }
        return entries;
    }

    @Override
    public void buildData() {
        // Any data on the chart is replaced by an empty LineData, and the chart is redrawn.
        lineData = new LineData();
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    @Override
    public void buildChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.setNoDataText(UIUtils.getString(R.string.no_data));
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setDrawBorders(false);
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setScaleYEnabled(false);
        // With touch off, users cannot zoom, drag or tap on this chart, so no highlight comes from
        // user gestures.
        lineChart.setTouchEnabled(false);

        lineChart.setViewPortOffsets(0, 30, 0, 45);
        lineChart.setRenderer(new LineRenderer(lineChart,
                lineChart.getAnimator(), lineChart.getViewPortHandler()));
        lineChart.setHighlighter(new LineHighLighter(lineChart));
        lineChart.setOnChartValueSelectedListener(this);
    }

    /**
     * Call once after construction. buildData runs last, so its redraw shows the finished axis and
     * legend setup.
     */
    public void doBuild() {
        buildChart();
        buildXAxis();
        buildYAxis();
        buildLegend();
        buildData();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The data set passed on can be null, and onSeekBarSlide must accept that.
        onSeekBarSlide(getNearDataSet(h), h);
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Receives the set that encloses the highlight's x, or null when there is none.
     */
    public abstract void onSeekBarSlide(LineDataSet lineDataSet, Highlight h);
}
