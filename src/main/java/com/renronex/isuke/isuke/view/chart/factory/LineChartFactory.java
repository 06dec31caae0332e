/*
 * Configures an MPAndroidChart LineChart for a report whose kind is chosen by reportType, and
 * passes chart selections to a callback. doBuild runs buildChart, buildXAxis, buildYAxis,
 * buildLegend and buildData in that order, and all of them write into the same lineChart given to
 * the constructor. buildData leaves that chart holding an empty LineData. buildChart registers
 * this object as the value-selected listener, so each selection goes through getNearDataSet and
 * then to the subclass's onSeekBarSlide. The Y-axis range, the legend and the hit-testing differ
 * by reportType, while the X axis is the same for every type.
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
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class LineChartFactory extends ChartFactory implements OnChartValueSelectedListener {
    /**
     * Loaded once per instance from string resources. createLegends reads it at index 3 - i, so it
     * needs exactly four items to stay inside both this list and sleepColors.
     */
    public List<String> sleepStringList = new ArrayList<>(Arrays.asList(
            UIUtils.getResources().getStringArray(R.array.sleep_status)));
    public List<String> statusList = new ArrayList<>(Arrays.asList(
            UIUtils.getResources().getStringArray(R.array.status)));
    private LineChart lineChart;
    private LineData lineData;
    private int reportType;
    private int dayType;

    public LineChartFactory(LineChart lineChart, int reportType, int dayType) {
        this.reportType = reportType;
        this.dayType = dayType;
        this.lineChart = lineChart;
    }

    /**
     * Field initializers run before the constructor body, so these colors exist before any build
     * method runs. createLegends pairs index k here with label k of sleepStringList.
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
        // Each branch fixes the range and forces evenly spaced labels that include both ends, so
        // the step is (max - min) / (count - 1). For example, 0..4 with 5 labels gives a step of
        // 1, 40..140 with 6 gives 20, and 0..50 with 6 gives 10. A reportType other than 0, 1, 2,
        // 3, 4 or 7 keeps whatever range the axis already had, but still gets the formatter and
        // colors set below.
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
            leftAxis.setDrawLabels(true);
        }else if (reportType == 2) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(50f);
            leftAxis.setLabelCount(6, true);
        } else if (reportType == 3) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(3f);
            leftAxis.setLabelCount(4, true);
            leftAxis.setDrawLabels(false);
        } else if (reportType == 4) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(50f);
            leftAxis.setLabelCount(6, true);
            leftAxis.setDrawLabels(true);
        } else if (reportType == 7) {
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(40f);
            leftAxis.setLabelCount(6, true);
            leftAxis.setDrawLabels(true);
        }
        leftAxis.setValueFormatter(getYFormatter(reportType, dayType));
        leftAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        leftAxis.setAxisLineColor(UIUtils.getColor(R.color.threewordc));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(UIUtils.getColor(R.color.threewordc));
        leftAxis.setGranularity(1f);
    }

    @Override
    public void buildXAxis() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // The X range spans 115200 units. With 32 forced labels that include both ends, labels
        // fall every 115200 / 31 units, about 3716 units apart.
        xAxis.setAxisMinimum(-14400f);
        xAxis.setAxisMaximum(100800f);
        xAxis.setLabelCount(32, true);
        xAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(60f);
        xAxis.setEnabled(true);
        xAxis.setValueFormatter(getXFormatter(reportType, dayType));
    }

    @Override
    public void buildLegend() {
        Legend legend = lineChart.getLegend();
        legend.setTextColor(UIUtils.getColor(R.color.threewordc));
        // Only reportType 0 gets a legend, built by createLegends and drawn inside the chart at
        // the bottom left as a vertical list. Types 1, 2, 3, 4 and 7 hide the legend, and any
        // other type leaves it as it was.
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
        } else if (reportType == 2) {
            legend.setEnabled(false);
        } else if (reportType == 3) {
            legend.setEnabled(false);
        } else if (reportType == 4) {
            legend.setEnabled(false);
        }else if(reportType==7){
            legend.setEnabled(false);
        }
    }

    /**
     * Returns the first data set with two consecutive entries whose x values enclose h.getX(),
     * ends included; for example, entries at 600 and 900 match a highlight at 750. A set with
     * fewer than two entries never matches, and each set must be a LineDataSet for the cast.
     * Returns null when nothing matches or when reportType is not 0, 3 or 4.
     */
    public LineDataSet getNearDataSet(Highlight h) {
        if (reportType == 0 || reportType == 3) {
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
        } else if (reportType == 4) {
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet set1 = (LineDataSet) dataSets.get(i);
                int entryCount = set1.getEntryCount();
                for (int j = 0; j < entryCount - 1; j++) {
                    // segment bounds widened by 120 on each side
                    float start = set1.getEntryForIndex(j).getX() - 120f;
                    float end = set1.getEntryForIndex(j + 1).getX() + 120f;
                    if (h.getX() >= start && h.getX() <= end) {
                        return set1;
                    }
                }
            }
        }
        return null;
    }

    public List<LegendEntry> createLegends() {
        List<LegendEntry> entries = new ArrayList<>();
        // Builds the legend in reverse resource order. With four labels, i = 0..3 reads index 3,
        // 2, 1, 0, so the last sleep status comes first, paired with its matching color.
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
        // A fresh empty LineData replaces any data the chart held before, and invalidate redraws
        // the chart with it.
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
        lineChart.setTouchEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setDragEnabled(true);
        // Zoom is horizontal only and capped at 120 times. Tap and drag highlighting are turned
        // off, so no highlight reaching onValueSelected comes from those gestures.
        lineChart.getViewPortHandler().setMaximumScaleX(120f);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setViewPortOffsets(0, 30, 0, 45);
        // The custom renderer and highlighter replace the library defaults for this chart.
        // Registering this object as the listener is what sends selections into onValueSelected.
        lineChart.setRenderer(new LineRenderer(lineChart,
                lineChart.getAnimator(), lineChart.getViewPortHandler()));
        lineChart.setHighlighter(new LineHighLighter(lineChart));
        lineChart.setOnChartValueSelectedListener(this);
    }

    /**
     * Call once after construction. buildData runs last, so the redraw it triggers shows the axis
     * and legend settings already applied.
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
        // getNearDataSet can return null, so onSeekBarSlide implementations must handle a null
        // data set alongside the highlight.
        onSeekBarSlide(getNearDataSet(h), h);
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Called for every selection with the set found around h.getX(), or with null when no set
     * encloses it.
     */
    public abstract void onSeekBarSlide(LineDataSet lineDataSet, Highlight h);
}
