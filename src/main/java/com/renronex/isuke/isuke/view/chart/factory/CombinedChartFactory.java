/*
 * Builds a CombinedChart that lays a line over stacked bars and turns selections into listener
 * callbacks carrying the values at that point. doBuild ends by attaching an empty CombinedData
 * with one BarData and one LineData, and callers add data sets to it afterwards. Bars and lines
 * are paired by entry index: entry j of a line set is read together with entry j of the first bar
 * set, and for reportType 6 also with entry j of the second bar and line sets. Results go to the
 * ValueChangedListener; without one, selections are only logged.
 */
package com.renronex.isuke.isuke.view.chart.factory;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.CombinedChart;
import com.renronex.isuke.isuke.view.chart.formatter.HeartYFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.CombHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.CombRenderer;

import java.util.List;

public class CombinedChartFactory extends ChartFactory {
    private CombinedChart chart;
    private int reportType;

    //0表示日,1表示周,2表示月
    private int dayType;

    private CombinedData data;

    /**
     * This is optional: every callback site checks it for null, so selections are dropped until a
     * listener is set.
     */
    private ValueChangedListener valueChangedListener;

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public CombinedChartFactory(CombinedChart chart, int reportType, int dayType) {
        this.chart = chart;
        this.reportType = reportType;
        this.dayType = dayType;
    }

    @Override
    void buildChart() {
        chart.setDrawGridBackground(false);
        chart.setNoDataText(UIUtils.getString(R.string.no_data));
        chart.getAxisRight().setEnabled(false);
        chart.setDrawBorders(false);
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);
        chart.setScaleYEnabled(false);
        chart.setTouchEnabled(false);
        // Fixed offsets of 30 at the top and 45 at the bottom turn off automatic offset
        // calculation.
        chart.setViewPortOffsets(0, 30, 0, 45);
        chart.setHighlighter(new CombHighLighter(chart, chart));
        chart.setRenderer(new CombRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setOnChartValueSelectedListener(this);
    }

    @Override
    void buildYAxis() {
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // reportType 1 and 6 use 40 to 140 with 6 forced labels, 20 apart, and 2 and 7 use 0 to
        // 50, 10 apart. Any other report type keeps automatic bounds and the library's default
        // formatter.
        if (reportType == 1 || reportType == 6) {
            yAxis.setYOffset(-5);
            yAxis.setAxisMinimum(40f);
            yAxis.setAxisMaximum(140f);
            yAxis.setLabelCount(6, true);
            yAxis.setValueFormatter(new HeartYFormatter());
        } else if (reportType == 2 || reportType == 7) {
            yAxis.setYOffset(-5);
            yAxis.setAxisMinimum(0f);
            yAxis.setAxisMaximum(50f);
            yAxis.setLabelCount(6, true);
            //设置Y轴格式化
            yAxis.setValueFormatter(new HeartYFormatter());
        }
        //设置文本样式
        yAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        //设置左侧Y轴线
        yAxis.setAxisLineColor(UIUtils.getColor(R.color.threewordc));
    }

    @Override
    void buildXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // dayType 0 spans 115200, from -14400 to 100800, so 9 forced labels sit 14400 apart.
        // dayType 1 places 9 labels on 0 through 8. dayType 2 and 3 request unforced counts, so
        // the library places those labels.
        switch (dayType) {
            case 0:
                xAxis.setAxisMinimum(-14400);
                xAxis.setAxisMaximum(100800);
                xAxis.setLabelCount(9, true);
                break;
            case 1:
                xAxis.setAxisMinimum(0);
                xAxis.setAxisMaximum(8);
                xAxis.setLabelCount(9, true);
                break;
            case 2:
                xAxis.setAxisMinimum(-4);
                xAxis.setAxisMaximum(34);
                xAxis.setLabelCount(34);
                break;
            case 3:
                xAxis.setAxisMinimum(0f);
                xAxis.setAxisMaximum(13f);
                xAxis.setLabelCount(13);
                break;
        }
        xAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴格式化
        xAxis.setValueFormatter(getXFormatter(reportType, dayType));
    }

    @Override
    void buildLegend() {
        chart.getLegend().setEnabled(false);
    }

    @Override
    void buildData() {
        // Both containers must exist because onValueSelected calls getLineData and getBarData
        // without null checks.
        data = new CombinedData();
        BarData barData = new BarData();
        data.setData(barData);
        LineData lineData = new LineData();
        data.setData(lineData);
        chart.setData(data);
        chart.invalidate();
    }

    public void doBuild() {
        buildChart();
        buildXAxis();
        buildYAxis();
        buildLegend();
        buildData();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A non-null entry is treated as a line point. A null entry leaves only the highlight x,
        // so line entries are searched by x instead.
        if (e != null) {
            //点击线点时得到对应柱数据
            UIUtils.print("Entry Line:" + e.toString());
            LineData lineData = chart.getLineData();
            ILineDataSet dataSet = lineData.getDataSets().get(0);
            // The entry's position in the first line set indexes the first bar set, so the two
            // sets must hold their entries in the same order.
            int index = dataSet.getEntryIndex(e);
            UIUtils.print("for index:" + dataSet.getEntryIndex(e));

            BarData barData = chart.getBarData();
            IBarDataSet barDataset = barData.getDataSetByIndex(0);
            BarEntry barEntry = barDataset.getEntryForIndex(index);
            // The bar is read as stacked, with yVals[0] as the base and yVals[1] above it. For
            // yVals {60, 30} and a line y of 72, the listener gets max 90, min 60 and change 72,
            // with the bar's x cut to an int.
            float max = (barEntry.getYVals()[0] + barEntry.getYVals()[1]);
            float averageChange = barEntry.getYVals()[0];
            float averageHeartRate = e.getY();
            if (valueChangedListener != null) {
                valueChangedListener.valueSelected((int) barEntry.getX(), max, averageChange, averageHeartRate);
            }
        } else {
            //点击柱点时得到对应线数据
            UIUtils.print("Entry Bar:");
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            // reportType 6 reads two bar sets and two line sets per point; other types read the
            // first bar set and every line set.
            if (reportType == 6 && dataSets.size() > 0) {
                //血压柱状图模式
                LineDataSet dataSet = (LineDataSet) dataSets.get(0);
                int entryCount = dataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entryLine = dataSet.getEntryForIndex(j);
                    // A line entry matches when the highlight x is within 0.5 of it, bounds
                    // included. A highlight at exactly 3.5 matches the entries at 3 and at 4, and
                    // each match fires the listener.
                    if (h.getX() >= (entryLine.getX() - 0.50) && h.getX() <= (entryLine.getX() + 0.50)) {
                        // Index j from the first line set also picks the entries in both bar sets
                        // and in the second line set, so this mode needs two of each, aligned by
                        // index.
                        IBarDataSet barDataset = chart.getBarData().getDataSetByIndex(0);
                        BarEntry barEntry = barDataset.getEntryForIndex(j);
                        // Each value is cut to an int: yVals {80.6, 40.2} give a max of 120, from
                        // 120.8, and a min of 80.
                        float[] yVals = barEntry.getYVals();
                        //高压的最大值
                        int hightPressureMax = (int) (yVals[0] + yVals[1]);
                        //高压的最小值
                        int hightPressureMin = (int) yVals[0];
                        //高压差值
                        int hightPressureChange = (int) entryLine.getY();

                        //低压柱的数据
                        BarEntry lowPressureBarEntry = chart.getBarData().getDataSetByIndex(1).getEntryForIndex(j);
                        //低压差值
                        Entry lowPressureLineEntry = ((LineDataSet) dataSets.get(1)).getEntryForIndex(j);

                        float[] lowBarEntryYVals = lowPressureBarEntry.getYVals();
                        //低压的最大值
                        int lowPressureMax = (int) (lowBarEntryYVals[0] + lowBarEntryYVals[1]);
                        //低压的最小值
                        int lowPressureMin = (int) lowBarEntryYVals[0];
                        //低压差值
                        int lowPressureChange = (int) lowPressureLineEntry.getY();

                        if (valueChangedListener != null) {
                            valueChangedListener.valueSelectedBlood((int) entryLine.getX(), hightPressureMax, hightPressureMin, hightPressureChange, lowPressureMax, lowPressureMin, lowPressureChange);
                        }
                    }
                }
            } else {
                // Bars always come from the first bar set, even when several line sets each match,
                // so one highlight can cause several callbacks.
                for (int i = 0; i < dataSets.size(); i++) {
                    LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                    int entryCount = dataSet.getEntryCount();
                    for (int j = 0; j < entryCount; j++) {
                        Entry entryLine = dataSet.getEntryForIndex(j);
                        if (h.getX() >= (entryLine.getX() - 0.50) && h.getX() <= (entryLine.getX() + 0.50)) {
                            IBarDataSet barDataset = chart.getBarData().getDataSetByIndex(0);
                            BarEntry barEntry = barDataset.getEntryForIndex(j);
                            float max = (barEntry.getYVals()[0] + barEntry.getYVals()[1]);
                            float averageChange = barEntry.getYVals()[0];
                            float averageHeartRate = entryLine.getY();
                            if (valueChangedListener != null) {
                                valueChangedListener.valueSelected((int) barEntry.getX(), max, averageChange, averageHeartRate);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNothingSelected() {
        UIUtils.print("onNothingSelected");
    }

    /**
     * valueSelected receives the bar x, the stacked top, the base and the line y.
     * valueSelectedBlood receives the x, then the high-pressure top, base and line value, then the
     * same three for low pressure.
     */
    public interface ValueChangedListener {
        void valueSelected(int time, float max, float min, float change);

        void valueSelectedBlood(int time, int maxHeight, int minHeight, int changeHeight, int maxLow, int minLow, int changeLow);
    }
}
