/*
 * Sets up an MPAndroidChart BarChart for one report and reacts to bar selections. Axis ranges,
 * label counts and formatters are chosen from reportType and dayType. doBuild runs the steps in a
 * fixed order: styling with the custom highlighter, renderer and listener, then the X axis, Y axis
 * and legend, and last an empty BarData, so data sets must be added after doBuild. When a
 * selection falls on one of several data sets, the matching set goes to the subclass through
 * onSeekBarSlide.
 */
package com.renronex.isuke.isuke.view.chart.factory;

import android.util.Log;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.activity.run.history.BarHighLighter;
import com.renronex.isuke.isuke.activity.run.history.BarRenderer;

import java.util.List;

public abstract class BarChartFactory extends ChartFactory {
    public int max, avg, min;

    private BarChart barChart;
    private BarData barData;
    private int reportType;

    //0表示日,1表示周,2表示月
    private int dayType;

    public BarChartFactory(BarChart barChart, int reportType, int dayType) {
        this.barChart = barChart;
        this.reportType = reportType;
        this.dayType = dayType;
    }

    @Override
    public void buildChart() {
        barChart.setDrawGridBackground(false);
        barChart.setNoDataText(UIUtils.getString(R.string.no_data));
        barChart.getAxisRight().setEnabled(false);
        barChart.setDrawBorders(false);
        Description description = new Description();
        description.setText("");
        barChart.setDescription(description);
        barChart.setScaleYEnabled(false);
        barChart.setTouchEnabled(false);
        // Fixing the viewport offsets turns off the library's automatic offset calculation,
        // keeping 30 at the top and 45 at the bottom for labels.
        barChart.setViewPortOffsets(0, 30, 0, 45);
        barChart.setHighlighter(new BarHighLighter(barChart));
        barChart.setRenderer(new BarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setOnChartValueSelectedListener(this);
    }

    @Override
    public void buildYAxis() {
        YAxis yAxis = barChart.getAxisLeft();
        // Forced label counts space labels evenly. For dayType 1, 7 labels over 0 to 86400 are
        // 14400 apart, while reportType 3 keeps the range but uses 5 labels, 21600 apart.
        switch (dayType) {
            case 1:
                yAxis.setAxisMinimum(0f);
                yAxis.setAxisMaximum(86400);
                yAxis.setLabelCount(7, true);
                if (reportType == 3) {
                    yAxis.setAxisMinimum(0f);
                    yAxis.setAxisMaximum(86400);
                    yAxis.setLabelCount(5, true);
                }
                break;
            // dayType 2 and 3 use 0 to 1440 with 7 labels, 240 apart, except reportType 3, which
            // switches to 0 to 86400 with 5 labels.
            case 2:
            case 3:
                yAxis.setAxisMinimum(0f);
                yAxis.setAxisMaximum(1440);
                yAxis.setLabelCount(7, true);
                if (reportType == 3) {
                    yAxis.setAxisMinimum(0f);
                    yAxis.setAxisMaximum(86400);
                    yAxis.setLabelCount(5, true);
                }
                break;
        }

        // This runs after the switch, so reportType 4's range of 0 to 50 with 6 labels, 10 apart,
        // overrides any dayType range.
        if (reportType == 4) {
            yAxis.setYOffset(-5);
            yAxis.setAxisMinimum(0f);
            yAxis.setAxisMaximum(50f);
            yAxis.setLabelCount(6, true);
            yAxis.setDrawLabels(true);
        }

        yAxis.setValueFormatter(getYFormatter(reportType, dayType));
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setYOffset(-5);
        yAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        yAxis.setAxisLineColor(UIUtils.getColor(R.color.threewordc));
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(UIUtils.getColor(R.color.threewordc));
    }

    @Override
    public void buildXAxis() {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // dayType 1 gives 9 forced labels on 0 through 8. dayType 2 and 3 request 21 and 15
        // unforced labels over -5 to 36 and -1 to 14, which leaves label placement to the library.
        switch (dayType) {
            case 1:
                xAxis.setAxisMinimum(0);
                xAxis.setAxisMaximum(8);
                xAxis.setLabelCount(9, true);
                break;
            case 2:
                xAxis.setAxisMinimum(-5);
                xAxis.setAxisMaximum(36);
                xAxis.setLabelCount(21, false);
                xAxis.setAvoidFirstLastClipping(false);
                break;
            case 3:
                xAxis.setAxisMinimum(-1);
                xAxis.setAxisMaximum(14);
                xAxis.setLabelCount(15);
                break;
        }
        //设置X轴格式化
        xAxis.setValueFormatter(getXFormatter(reportType, dayType));
        xAxis.setDrawLabels(true);
    }

    @Override
    public void buildLegend() {
        barChart.getLegend().setEnabled(false);
    }

    @Override
    public void buildData() {
        barData = new BarData();
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * buildData runs last and replaces the chart data, so any data set added before doBuild is
     * lost.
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
        // With several data sets, the set whose first bar covers the highlight x is passed on;
        // with only one set nothing is forwarded.
        if (barChart.getBarData().getDataSets().size() > 1) {
            onSeekBarSlide(getNearDataSet(h));
        } else {
            //当前只有一条数据时
            barChart.getBarData().getDataSets().size();
        }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The argument is null when getNearDataSet finds no set whose first bar covers the highlighted
     * x.
     */
    public abstract void onSeekBarSlide(BarDataSet dataSet);

    /**
     * Only the first entry of each set is checked, within half the bar width on either side,
     * bounds included. Example: width 0.8 and a first entry at x 3 give 2.6 to 3.4, so a highlight
     * at 3.2 returns that set. Every set must be a BarDataSet because of the cast. Returns the
     * first match, or null when there are fewer than two sets or none matches.
     */
    public BarDataSet getNearDataSet(Highlight high) {
        BarData data = barChart.getBarData();
        float width = data.getBarWidth() / 2;
        List<IBarDataSet> dataSets = data.getDataSets();
        if (dataSets.size() > 1) {
            for (int i = 0; i < dataSets.size(); i++) {
                BarDataSet dataSet = (BarDataSet) dataSets.get(i);
                if (dataSet.getEntryCount() > 0) {
                    BarEntry en = dataSet.getEntryForIndex(0);
                    float x1 = en.getX() - width;
                    float x2 = en.getX() + width;
                    if (high.getX() >= x1 && high.getX() <= x2) {
                        Log.e("HighLight", "[high,x1,x2:]" + high.getX() + "," + x1 + "," + x2);
                        return dataSet;
                    }
                }
            }
        }
        return null;
    }

}
