/*
 * Shows a full-screen line chart of body-temperature readings passed in through the Intent, either
 * as a GetTemperatureBean ("data") or as a DayTemp ("data2"). init adjusts margins for notched
 * screens. initView sets the captions, works out the day being shown and styles an empty chart.
 * initData then builds the real chart data and highlights the first point. Both chart builders
 * place each reading at its seconds from the first reading plus a leading gap, and they write
 * timeStart and timeGap, which the value-selected listener reads to turn a picked point back into
 * a time label; every selection rebuilds the whole chart data so the marker moves to the picked
 * point.
 */
package com.renronex.isuke.isuke.activity.report;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * No presenter is created; the screen only renders data handed in through the Intent.
 */
public class ExpandTemperatureReportChartActivity extends BaseActivity {

    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.dayHint)
    LinearLayout dayHint;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;


    /**
     * Midnight of the day the chart refers to; set in initView and used by the selection listener
     * as one end of a seconds difference with timeStart.
     */
    private Date curDay;

    /**
     * Readings from the "data" extra; when non-null this source is used for every chart build and
     * dayHr is not consulted.
     */
    private GetTemperatureBean data;
    /**
     * Fallback readings from the "data2" extra, read only when data is null.
     */
    private DayTemp dayHr;
    /**
     * Seconds of blank space put before the first reading on the X axis; recomputed by each chart
     * build and subtracted again in the selection listener.
     */
    private int timeGap;
    /**
     * Time string of the first reading in DateUtils.formatterLong form, rewritten by each chart
     * build that has readings.
     */
    private String timeStart = "";

    @Override
    public void init() {
        // White status bar with dark icons, content kept clear of the system bars, and a listener
        // that hands the bar properties to adjustView so the margins follow notch and orientation.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).setOnBarListener(barProperties -> adjustView(barProperties)).init();
    }


    /**
     * On notched screens, gives the chart and the unit label an 8 dp side margin and widens the
     * side the notch is on by the notch height; e.g. in landscape-left with a 30 px notch the
     * start margin becomes dip2px(8) + 30 and the end stays dip2px(8). Without a notch the
     * existing params are reapplied unchanged. The casts require the chart to sit in a
     * LinearLayout and the unit label in a RelativeLayout.
     */
    private void adjustView(BarProperties barProperties) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();
        if (barProperties.isNotchScreen()) {
            if (barProperties.isPortrait()) {
                layoutParams.setMarginStart(DensityUtil.dip2px(8));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8));
                layoutParams1.setMarginStart(DensityUtil.dip2px(8));
                layoutParams1.setMarginEnd(DensityUtil.dip2px(8));
            } else if (barProperties.isLandscapeLeft()) {
                layoutParams.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                layoutParams.setMarginEnd(DensityUtil.dip2px(8));
                layoutParams1.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                layoutParams1.setMarginEnd(DensityUtil.dip2px(8));
            } else {
                // Remaining notched case, landscape turned the other way, so the notch height goes
                // onto the end margin instead.
                layoutParams.setMarginStart(DensityUtil.dip2px(8));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                layoutParams1.setMarginStart(DensityUtil.dip2px(8));
                layoutParams1.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
            }
        }
        // Setting the params back makes each view request a new layout with the changed margins.
        chart.setLayoutParams(layoutParams);
        tv_unit.setLayoutParams(layoutParams1);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // Reuses the oxygen chart layout; the captions set in initView are what make it a
        // temperature screen.
        return R.layout.activity_oxygen_chart;
    }

    @Override
    public void initView() {
        tv_left_unit.setText("时间");
        tv_right_unit.setText("体温");
        tv_unit.setText("℃");
        tv_title.setText("体温分布图");
        // c1 becomes today at 00:00:00; this set call does not clear the milliseconds field.
        Calendar c1 = Calendar.getInstance();
        c1.set(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        Calendar c2 = Calendar.getInstance();
        int hour = c2.get(Calendar.HOUR_OF_DAY); //时
        // Before noon the day shown is yesterday: at 09:30 on the 10th curDay is the 9th at 00:00,
        // while at 15:00 it is the 10th at 00:00.
        if (hour < 12) {
            c1.add(Calendar.DATE, -1);
        }

        // A "time" extra in yyyyMMdd form replaces the computed day; if it fails to parse, the
        // stack trace is printed and curDay keeps its previous value.
        if (getIntent().getStringExtra("time") == null) {
            curDay = c1.getTime();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = sdf.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Styles the chart and installs a placeholder dataset that initData replaces once readings
        // are present.
        initChart(chart);

    }

    @Override
    public void initData() {
        data = (GetTemperatureBean) getIntent().getSerializableExtra("data");
        dayHr = (DayTemp) getIntent().getSerializableExtra("data2");
        // With an empty outer list the placeholder from initChart stays and no point is
        // highlighted.
        if (data != null) {
            if (data.getData().getTemperatureList().size() > 0) {
                chart.setData(getChartData(data.getData().getTemperatureList(), -1));
                chart.invalidate();
                // Converts the value (x 0, y 20) to pixels and asks for the highlight nearest that
                // pixel column, i.e. the entry closest to the left end of the X range; passing
                // true makes the chart call onValueSelected, which fills the time and value labels
                // and draws the marker.
                MPPointD pointD = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);
                Highlight highlight = chart.getHighlightByTouchPoint((int) pointD.x, 1);
                chart.highlightValue(highlight, true);
            }
        } else {
            // This branch dereferences dayHr, so one of the two extras must be present. Unlike the
            // data branch, the initial highlight below runs even when the list is empty.
            if (dayHr.getSdnnList().size() > 0) {
                chart.setData(getChartData2(dayHr.getSdnnList(), -1));
                chart.invalidate();
            }
            MPPointD pointD = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);
            Highlight highlight = chart.getHighlightByTouchPoint((int) pointD.x, 1);
            chart.highlightValue(highlight, true);
        }

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // Back arrow closes the screen.
        finish();
    }


    private void initChart(LineChart lineChart) {
        // The left axis gets dashed reference lines at 36, 37, 38 and 40, a label-only line at 40
        // and a solid line at 30.
        LimitLine limitLineNormal = new LimitLine(37);
        limitLineNormal.setLineWidth(1f);
        limitLineNormal.setLineColor(Color.parseColor("#FF1CD495"));
        limitLineNormal.setTextColor(Color.parseColor("#FF1CD495"));
        limitLineNormal.setTextSize(8f);
        limitLineNormal.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLineNormal.setLabel("正常");
        limitLineNormal.enableDashedLine(5, 5, 0);

        LimitLine limitLineDownSick = new LimitLine(38);
        limitLineDownSick.setLineWidth(1f);
        limitLineDownSick.setLineColor(Color.parseColor("#FFFE9307"));
        limitLineDownSick.setTextColor(Color.parseColor("#FFFE9307"));
        limitLineDownSick.setTextSize(8f);
        limitLineDownSick.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLineDownSick.setLabel("低烧");
        limitLineDownSick.enableDashedLine(5, 5, 0);

        LimitLine limitLineUpSick = new LimitLine(40);
        limitLineUpSick.setLineWidth(1f);
        limitLineUpSick.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLineUpSick.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLineUpSick.setTextSize(8f);
        limitLineUpSick.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLineUpSick.setLabel("高烧");
        limitLineUpSick.enableDashedLine(5, 5, 0);

        // Same value as limitLineUpSick but with a transparent line and its label above, so only a
        // second label is drawn on the 40 line.
        LimitLine limitLineDanger = new LimitLine(40);
        limitLineDanger.setLineWidth(1f);
        limitLineDanger.setLineColor(Color.TRANSPARENT);
        limitLineDanger.setTextColor(Color.parseColor("#C11F1F"));
        limitLineDanger.setTextSize(8f);
        limitLineDanger.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLineDanger.setLabel("危险");

        LimitLine limitLineDown = new LimitLine(36);
        limitLineDown.setLineWidth(1f);
        limitLineDown.setLineColor(Color.parseColor("#FFFE9307"));
        limitLineDown.setTextColor(Color.parseColor("#FFFE9307"));
        limitLineDown.setTextSize(8f);
        limitLineDown.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLineDown.setLabel("低");
        limitLineDown.enableDashedLine(5, 5, 0);

        // Solid, unlabelled line at 30, the axis minimum set below.
        LimitLine lowestLine = new LimitLine(30);
        lowestLine.setLineWidth(1f);
        lowestLine.setLineColor(Color.parseColor("#FFC4C7DA"));


        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);

        // enable touch gestures
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);

        XAxis xAxis = lineChart.getXAxis();
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));//轴的颜色
        leftAxis.setAxisLineWidth(1f);//轴的线宽【dp】
        // Limit lines are painted under the temperature curve rather than over it.
        leftAxis.setDrawLimitLinesBehindData(true);
        // Clears lines left from earlier setup before the six are added.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(limitLineNormal);
        leftAxis.addLimitLine(limitLineDanger);
        leftAxis.addLimitLine(limitLineDownSick);
        leftAxis.addLimitLine(lowestLine);
        leftAxis.addLimitLine(limitLineUpSick);
        leftAxis.addLimitLine(limitLineDown);

        //横向网格线的颜色
        leftAxis.setGridColor(Color.TRANSPARENT);

        //设置Y轴上的最低值和最高值
        leftAxis.setAxisMinimum(30);
        // The 30..43 range only holds while the placeholder is shown; each chart build sets its
        // own range from the readings.
        leftAxis.setAxisMaximum(43);

        //取整数
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            @SuppressLint("DefaultLocale")
            public String getFormattedValue(float value) {
                // Labels above 40 are blanked, so on the 30..43 range the 41, 42 and 43 ticks show
                // no number; the rest are rounded to whole degrees, e.g. 36.6 shows as 37.
                if (value > 40)
                    return "";
                DecimalFormat decimalFormat = new DecimalFormat("##0");

                return decimalFormat.format(value);
            }
        });

        //x轴 设置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴上的竖着的线条
        xAxis.setDrawGridLines(false);
        //x轴的线条
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));   //X轴上的文字颜色

        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));      //Y轴上的数字颜色

        // Legend, right axis and description are off; the Y scale is capped at 1, so only
        // horizontal zoom works, up to 30 times.
        lineChart.getLegend().setEnabled(false);

        lineChart.setDrawBorders(false);

        lineChart.getAxisRight().setEnabled(false);
        //Y轴不能放大
        chart.getViewPortHandler().setMaximumScaleY(1f);
        //X轴最多放大30倍
        chart.getViewPortHandler().setMaximumScaleX(30f);
        //禁止双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        lineChart.getDescription().setEnabled(false);

        // A selected point fills the time and value labels, then the chart data is rebuilt with
        // that point's X so the ring marker moves there.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                try {
                    //显示x,y值
                    int yValue = getValue(h);
                    // getValue truncates, so any reading above 0 passes; the placeholder's (0, 0)
                    // entry gives 0 and leaves the labels unchanged.
                    if (yValue > 0) {

                        int times = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                        // Turns the X value back into a time: timeGap is subtracted to remove the
                        // blank lead-in the builders added, and the seconds between curDay and
                        // timeStart plus 43200 are added; e.g. with timeGap 7425 and h.getX()
                        // 10425 the reading contributes 3000 seconds. Any exception here is caught
                        // and printed, and the rebuild below still runs.
                        String time = DateUtils.getXTimeNo8(times - timeGap + 43200 + (int) h.getX());
                        chartDayTime.setText(time);
                        // The value keeps its decimals, so 36.8 is shown as 36.8.
                        chartDayNumber.setText(e.getY() + " ℃");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The rebuild uses the same source initData chose; (int) e.getX() is compared with
                // entry X values, which are whole numbers for real readings, so the cast loses
                // nothing.
                if (data != null) {
                    lineChart.setData(getChartData(data.getData().getTemperatureList(), (int) e.getX()));
                } else {
                    lineChart.setData(getChartData2(dayHr.getSdnnList(), (int) e.getX()));
                }
                lineChart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //如果 没有数据的时候，会显示这个，类似ListView的 emtpyView
        lineChart.setNoDataText("");

        //X轴显示几个时间的坐标
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        // Placeholder labels for X values 0..4 with five forced labels, one per index; a chart
        // build replaces both the formatter and the range with HeartTimeFormatter and
        // 0..allShowSecond.
        String[] xValues = {"12:00", "18:00", "00:00", "06:00", "12:00"};
        formatter.setValues(xValues);
        xAxis.setValueFormatter(formatter);

        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        lineChart.setExtraOffsets(0, 0, 0, 5);
        // A single (0, 0) entry gives the chart data to style and highlight before real readings
        // arrive.
        lineChart.setData(noLineData());
    }


    /**
     * Returns the truncated Y of the first entry, scanning data sets in order, whose X lies within
     * 60 of the highlight's X, or -1 when none does or no data is set. The curve sets come before
     * the marker sets, so a curve entry matches first, e.g. for highlight X 7460 an entry at 7425
     * matches and 36.8 yields 36.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> iLineDataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < iLineDataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) iLineDataSets.get(i);
                int entryCount = dataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entry = dataSet.getEntryForIndex(j);
                    if ((h.getX() >= entry.getX() - 60) && (h.getX() <= entry.getX() + 60)) {
                        return (int) entry.getY();
                    }
                }
            }

        }
        // -1 also comes back for a chart without line data, which the listener treats like no
        // value.
        return -1;
    }


    /**
     * Builds the chart data from the DayTemp groups: one curve per inner list, plus two data sets
     * drawing a ring marker at the entries whose X equals indexX, or at the very first entry when
     * indexX is -1. It also changes the chart directly: the X axis formatter and range, the left
     * axis range, one more limit line per call, and the timeStart and timeGap fields.
     */
    private LineData getChartData2(List<List<DayTemp.HrDataBean>> hrDataList, int indexX) {
        //  数据转换为LineData
        LineData lineData = new LineData();
        List<Entry> mPointLists = new ArrayList<Entry>();
        List<Entry> lastEntry = new ArrayList<Entry>();
        // maxValue starts at 0 and minValue at -1, where -1 means no reading seen yet; both hold
        // truncated whole degrees.
        int maxValue = 0;
        int minValue = -1;


        //计算需要显示的时间刻度
        String start;
        String end;
        boolean acrossDay = false;
        // 43200 seconds is twelve hours, the span used unless DateUtils.getBetweenTimeSeconds
        // returns true for the first and last times.
        int totalSecond = 43200;

        if (hrDataList.size() > 0) {
            List<DayTemp.HrDataBean> hrDataBeans0 = hrDataList.get(0);
            List<DayTemp.HrDataBean> hrDataBeans1 = hrDataList.get(hrDataList.size() - 1);
            start = hrDataBeans0.get(0).getTime();
            timeStart = start;
            end = hrDataBeans1.get(hrDataBeans1.size() - 1).getTime();
            // start is the first reading of the first group and end the last reading of the last
            // group; only a true result here keeps the measured span, otherwise it is reset to
            // 43200 below.
            acrossDay = DateUtils.getBetweenTimeSeconds(start, end);
            try {
                totalSecond = DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }

        if (!acrossDay) {
            totalSecond = 43200;
        }
        // Adds three eighths of the span so the axis is wider than the data: for 43200 seconds,
        // 43200 * 3 / 8 = 16200, giving 59400, and timeGap = 59400 / 8 = 7425. Integer division
        // truncates both steps.
        int allShowSecond = totalSecond + totalSecond * 3 / 8;
        timeGap = allShowSecond / 8;
        try {

            if (hrDataList.size() > 0) {
                // HeartTimeFormatter receives the start time, the flag and the same gap the
                // entries below are shifted by.
                timeStart = hrDataList.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, acrossDay, timeGap));
            }

            for (int i = 0; i < hrDataList.size(); i++) {
                List<DayTemp.HrDataBean> hrDataBeans = hrDataList.get(i);
                List<Entry> values = new ArrayList<>();
                for (int j = 0; j < hrDataBeans.size(); j++) {
                    DayTemp.HrDataBean temp = hrDataBeans.get(j);
                    if (temp != null) {

                        // X is the reading's seconds from the first reading plus timeGap, so in
                        // the twelve-hour case the first reading sits at 7425, not 0. A parse
                        // failure on any time leaves the outer loop, dropping that group and all
                        // later ones.
                        int times = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(temp.getTime()));
                        Entry entry = new Entry(times + timeGap, (float) temp.getValue());
                        values.add(entry);
                        mPointLists.add(entry);
                        // Casting truncates, e.g. 37.9 counts as 37 for the axis maximum.
                        maxValue = (int) Math.max(maxValue, temp.getValue());
                        // The first reading replaces the -1 sentinel; after that the smaller value
                        // is kept.
                        if (minValue < 0) {
                            minValue = (int) temp.getValue();
                        } else {
                            minValue = (int) Math.min(minValue, temp.getValue());
                        }

                    }
                }
                // One curve per inner list, so no line is drawn from one group to the next.
                LineDataSet mLineSet = new LineDataSet(values, "");
                mLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                mLineSet.setDrawValues(false);
                mLineSet.setDrawCircles(false);
                mLineSet.setDrawCircleHole(false);
                mLineSet.setColor(Color.parseColor("#F2BE12"));
                mLineSet.setHighlightEnabled(true);
                mLineSet.setDrawHorizontalHighlightIndicator(false);
                mLineSet.setHighLightColor(Color.parseColor("#232637"));
                mLineSet.setHighlightLineWidth(1f);
                mLineSet.setLineWidth(1f);
                mLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(mLineSet);

            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(0);

        chart.getXAxis().setAxisMaximum(allShowSecond);
        chart.getXAxis().setLabelCount(5, true);

        // -1 puts the marker on the first reading overall; otherwise every entry at exactly indexX
        // is collected, and if none matches the marker sets are empty.
        if (indexX == -1) {
            lastEntry.add(mPointLists.get(0));
        } else {
            for (Entry temp : mPointLists) {
                if (temp.getX() == indexX) {
                    lastEntry.add(temp);
                }
            }
        }


        // Both marker sets share lastEntry: lineSet3 draws a 5-radius light circle and lineSet2,
        // added after it, a 2-radius circle in the curve colour on top, forming a ring.
        LineDataSet lineSet2 = new LineDataSet(lastEntry, "");
        lineSet2.setDrawValues(false);
        lineSet2.setDrawCircles(true);
        lineSet2.setDrawCircleHole(false);
        lineSet2.setHighlightEnabled(true);
        lineSet2.setCircleRadius(2);
        lineSet2.setHighLightColor(Color.parseColor("#232637"));
        lineSet2.setHighlightLineWidth(1f);
        lineSet2.setDrawHorizontalHighlightIndicator(false);
        lineSet2.setCircleColor(Color.parseColor("#F2BE12"));

        LineDataSet lineSet3 = new LineDataSet(lastEntry, "");
        lineSet3.setDrawValues(false);
        lineSet3.setDrawCircles(true);
        lineSet3.setDrawCircleHole(false);
        lineSet3.setHighlightEnabled(true);
        lineSet3.setCircleRadius(5);
        lineSet3.setHighLightColor(Color.parseColor("#232637"));
        lineSet3.setHighlightLineWidth(1f);
        lineSet3.setDrawHorizontalHighlightIndicator(false);
        lineSet3.setCircleColor(Color.parseColor("#F9DB78"));

        lineData.addDataSet(lineSet3);
        lineData.addDataSet(lineSet2);

        // The left axis spans 5 below the lowest and 5 above the highest whole degree, clamped at
        // 0: readings 36.2 to 37.9 give minValue 36 and maxValue 37, so the axis runs 31 to 42.
        if (minValue - 5 < 0) {
            chart.getAxisLeft().setAxisMinimum(0f);
        } else {
            chart.getAxisLeft().setAxisMinimum(minValue - 5f);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 5f);

        //设置X轴的范围
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(allShowSecond);


        // Grey line at minValue - 5; when minValue is below 5 it lies under the clamped axis
        // minimum of 0.
        LimitLine limitLineNormal = new LimitLine(minValue - 5f);
        limitLineNormal.setLineWidth(1f);
        limitLineNormal.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisLeft().addLimitLine(limitLineNormal);
        return lineData;
    }

    /**
     * Same steps as getChartData2 applied to GetTemperatureBean readings, with the same effects on
     * the chart axes, timeStart and timeGap; a change to one builder needs the same change in the
     * other.
     */
    private LineData getChartData(List<List<GetTemperatureBean.DataBean.TemperatureListBean>> temperatureListBean, int indexX) {
        //  数据转换为LineData
        LineData lineData = new LineData();
        List<Entry> mPointLists = new ArrayList<Entry>();
        List<Entry> lastEntry = new ArrayList<Entry>();
        int maxValue = 0;
        int minValue = -1;

        //计算需要显示的时间刻度
        String start;
        String end;
        boolean acrossDay = false;
        int totalSecond = 43200;

        // An empty outer list hides the X axis and keeps the twelve-hour default span.
        if (temperatureListBean.size() > 0) {
            List<GetTemperatureBean.DataBean.TemperatureListBean> hrDataBeans0 = temperatureListBean.get(0);
            List<GetTemperatureBean.DataBean.TemperatureListBean> hrDataBeans1 = temperatureListBean.get(temperatureListBean.size() - 1);
            start = hrDataBeans0.get(0).getTime();
            timeStart = start;
            end = hrDataBeans1.get(hrDataBeans1.size() - 1).getTime();
            acrossDay = DateUtils.getBetweenTimeSeconds(start, end);
            try {
                totalSecond = DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }

        if (!acrossDay) {
            totalSecond = 43200;
        }
        // Twelve-hour case: allShowSecond 59400 and timeGap 7425; a measured span of 80000 seconds
        // gives 80000 + 30000 = 110000 and timeGap 13750.
        int allShowSecond = totalSecond + totalSecond * 3 / 8;
        timeGap = allShowSecond / 8;
        try {

            if (temperatureListBean.size() > 0) {
                timeStart = temperatureListBean.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, acrossDay, timeGap));
            }
            for (int i = 0; i < temperatureListBean.size(); i++) {
                List<GetTemperatureBean.DataBean.TemperatureListBean> temperatureListBeans = temperatureListBean.get(i);
                List<Entry> values = new ArrayList<>();
                for (int j = 0; j < temperatureListBeans.size(); j++) {
                    GetTemperatureBean.DataBean.TemperatureListBean temp = temperatureListBeans.get(j);
                    if (temp != null) {

                        int times = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(temp.getTime()));
                        // Entry X is seconds from the first reading shifted by timeGap; the
                        // listener subtracts the same gap when turning a selection into a time.
                        Entry entry = new Entry(times + timeGap, (float) temp.getValue());
                        values.add(entry);
                        mPointLists.add(entry);
                        maxValue = (int) Math.max(maxValue, temp.getValue());
                        if (minValue < 0) {
                            minValue = (int) temp.getValue();
                        } else {
                            minValue = (int) Math.min(minValue, temp.getValue());
                        }
                    }
                }
                LineDataSet mLineSet = new LineDataSet(values, "");
                mLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                mLineSet.setDrawValues(false);
                mLineSet.setDrawCircles(false);
                mLineSet.setDrawCircleHole(false);
                mLineSet.setColor(Color.parseColor("#F2BE12"));
                mLineSet.setHighlightEnabled(true);
                mLineSet.setDrawHorizontalHighlightIndicator(false);
                mLineSet.setHighLightColor(Color.parseColor("#232637"));
                mLineSet.setHighlightLineWidth(1f);
                mLineSet.setLineWidth(1f);
                mLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(mLineSet);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(0);


        chart.getXAxis().setAxisMaximum(allShowSecond);
        chart.getXAxis().setLabelCount(5, true);

        // indexX comes from the listener's (int) e.getX(); initData passes -1 for the first build.
        if (indexX == -1) {
            lastEntry.add(mPointLists.get(0));
        } else {
            for (Entry temp : mPointLists) {
                if (temp.getX() == indexX) {
                    lastEntry.add(temp);
                }
            }
        }


        LineDataSet lineSet2 = new LineDataSet(lastEntry, "");
        lineSet2.setDrawValues(false);
        lineSet2.setDrawCircles(true);
        lineSet2.setDrawCircleHole(false);
        lineSet2.setHighlightEnabled(true);
        lineSet2.setCircleRadius(2);
        lineSet2.setHighLightColor(Color.parseColor("#232637"));
        lineSet2.setHighlightLineWidth(1f);
        lineSet2.setDrawHorizontalHighlightIndicator(false);
        lineSet2.setCircleColor(Color.parseColor("#F2BE12"));

        LineDataSet lineSet3 = new LineDataSet(lastEntry, "");
        lineSet3.setDrawValues(false);
        lineSet3.setDrawCircles(true);
        lineSet3.setDrawCircleHole(false);
        lineSet3.setHighlightEnabled(true);
        lineSet3.setCircleRadius(5);
        lineSet3.setHighLightColor(Color.parseColor("#232637"));
        lineSet3.setHighlightLineWidth(1f);
        lineSet3.setDrawHorizontalHighlightIndicator(false);
        lineSet3.setCircleColor(Color.parseColor("#F9DB78"));


        // Drawing follows this order, so the wider light circle goes first and the smaller one is
        // painted over it; both come after the curves, which lets getValue match a curve entry
        // first.
        lineData.addDataSet(lineSet3);
        lineData.addDataSet(lineSet2);

        // Readings below 5 degrees clamp the axis minimum to 0.
        if (minValue - 5 < 0) {
            chart.getAxisLeft().setAxisMinimum(0f);
        } else {
            chart.getAxisLeft().setAxisMinimum(minValue - 5f);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 5f);

        //设置X轴的范围
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(allShowSecond);

        // Grey line at minValue - 5, which equals the axis minimum unless clamped; one more is
        // added on each rebuild.
        LimitLine limitLineNormal = new LimitLine(minValue - 5f);
        limitLineNormal.setLineWidth(1f);
        limitLineNormal.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisLeft().addLimitLine(limitLineNormal);

        return lineData;
    }

    /**
     * Placeholder data: a single (0, 0) point with circles and values hidden, so the chart has
     * data to highlight while showing nothing readable.
     */
    private LineData noLineData() {
        //  数据转换为LineData
        LineData lineData = new LineData();
        List<Entry> values = new ArrayList<>();
        Entry entry = new Entry(0, 0);
        values.add(entry);

        // The "%" label never appears because the legend is disabled in initChart.
        LineDataSet mLineSet = new LineDataSet(values, "%");

        mLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mLineSet.setDrawValues(false);
        mLineSet.setDrawCircles(false);
        mLineSet.setDrawCircleHole(false);
        mLineSet.setColor(Color.parseColor("#FFFF6E6E"));
        mLineSet.setHighlightEnabled(true);
        mLineSet.setDrawHorizontalHighlightIndicator(false);
        mLineSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        mLineSet.setHighlightLineWidth(1f);
        mLineSet.setLineWidth(1f);
        mLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(mLineSet);
        return lineData;
    }

}
