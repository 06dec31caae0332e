/*
 * Shows one night's blood-oxygen readings from the launching intent as a draggable, zoomable line
 * chart with colored threshold lines, and reports the time and value of the selected point.
 * initView fixes the reference day in curDay and calls initChart, which styles the axes, installs
 * the selection listener and shows a placeholder. initData then builds the real data with
 * getChartData and highlights the point nearest x = 0. getChartData also writes timeStart and
 * timeGap, which the selection listener reads to turn an x value back into a clock time, and each
 * selection rebuilds the data to move the marker dot.
 */
package com.renronex.isuke.isuke.activity.report;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.gyf.immersionbar.OnBarListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.view.chart.formatter.MyTimeFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class ExpandOxygenEventChartActivity extends BaseActivity {
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    /**
     * Kept from initChart so getChartData can read its minimum, so initChart has to run before
     * getChartData.
     */
    private YAxis leftYAxis;
    /**
     * Midnight of the reference day; the selection listener measures timeStart against it.
     */
    private Date curDay;
    /**
     * Padding in chart x units (seconds) placed before the first reading; set by getChartData and
     * subtracted again when a selected x is turned back into a time.
     */
    private int timeGap;
    /**
     * Time string of the first reading, parsed with DateUtils.formatterLong; empty until
     * getChartData sees data.
     */
    private String timeStart = "";
    /**
     * Intent payload kept so each selection can rebuild the chart from the same readings.
     */
    private GetSpoBean data;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_chart;
    }

    @Override
    public void init() {
        // The bar listener runs whenever the bar properties change, and adjustView recalculates
        // the margins each time.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .setOnBarListener(new OnBarListener() {
                    @Override
                    public void onBarChange(BarProperties barProperties) {
                        adjustView(barProperties);
                    }
                })
                .init();
    }

    /**
     * Gives the chart and the unit label 8dp side margins on notched screens, adding the notch
     * height on the side the notch lands on in landscape; without a notch the current params are
     * set back unchanged. Example: landscape-left, 8dp = 24px and notch height 80px give a start
     * margin of 104px and an end margin of 24px.
     */
    private void adjustView(BarProperties barProperties) {
        // These casts require the chart to sit in a LinearLayout and tv_unit in a RelativeLayout;
        // another parent type throws ClassCastException.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();

        if (barProperties.isNotchScreen()) {
            if (barProperties.isPortrait()) {//竖屏
                linearLayoutParams.setMarginStart(DensityUtil.dip2px(8));
                linearLayoutParams.setMarginEnd(DensityUtil.dip2px(8));
                relativeLayoutParams.setMarginStart(DensityUtil.dip2px(8));
                relativeLayoutParams.setMarginEnd(DensityUtil.dip2px(8));
            } else {//横屏
                if (barProperties.isLandscapeLeft()) {//横屏视角逆时针旋转90度，刘海屏往左边偏移的，所以marginStart要加上notchheight偏移
                    linearLayoutParams.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    linearLayoutParams.setMarginEnd(DensityUtil.dip2px(8));
                    relativeLayoutParams.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    relativeLayoutParams.setMarginEnd(DensityUtil.dip2px(8));
                } else {//横屏视角顺时针旋转90度，刘海屏往右边偏移的,所以marginEnd要加上notchheight偏移
                    linearLayoutParams.setMarginStart(DensityUtil.dip2px(8));
                    linearLayoutParams.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    relativeLayoutParams.setMarginStart(DensityUtil.dip2px(8));
                    relativeLayoutParams.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                }
            }
        }

        chart.setLayoutParams(linearLayoutParams);
        tv_unit.setLayoutParams(relativeLayoutParams);
    }

    @Override
    public void initView() {
        tv_left_unit.setText("时间");
        tv_right_unit.setText("血氧");

        // Before 12:00 the reference day is yesterday's midnight, from 12:00 on it is today's;
        // e.g. at 09:30 on the 5th, curDay becomes 00:00 on the 4th.
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        // A time extra in yyyyMMdd form replaces the computed day; if it fails to parse, the stack
        // trace is printed and curDay stays unset.
        if (getIntent().getStringExtra("time") == null) {
            curDay = cal.getTime();
        } else {
            SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = sf.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        initChart(chart);
    }

    @Override
    public void initData() {
        // Without a data extra the placeholder from initChart stays on screen.
        data = (GetSpoBean) getIntent().getSerializableExtra("data");
        if (data == null) return;

        if (data.getData().getSpoData().size() > 0) {
            // Passing -1 asks getChartData to put the marker on the first parsed reading.
            chart.setData(getChartData(data.getData().getSpoData(), -1));
            chart.invalidate();

            // Converts x = 0 to a pixel column (the y value does not change the column) and
            // highlights the touch point there at the top edge; highlightValue with true calls the
            // selection listener, which fills in the time and value text and moves the marker to
            // the chosen entry.
            MPPointD mpPointD = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);
            Highlight highlight = chart.getHighlightByTouchPoint((int) mpPointD.x, 1);
            chart.highlightValue(highlight, true);
        }
    }

    /**
     * Sets up the fixed parts of the chart: threshold lines at 100, 95, 90 and 70 on a left axis
     * from 70 to 105, a hidden right axis and legend, zoom limits, a "%" description and the
     * selection listener. It ends by showing placeholder data with five index labels, which
     * getChartData later replaces with its own range and formatter.
     */
    private void initChart(LineChart chart) {
        LimitLine normal = new LimitLine(100f);
        normal.setLineWidth(1f);
        normal.setLineColor(Color.parseColor("#FF1CD495"));
        normal.setTextColor(Color.parseColor("#FF1CD495"));
        normal.setTextSize(8f);
        normal.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normal.setLabel("正常");
        normal.enableDashedLine(5f, 5f, 0f);

        LimitLine Set_1 = new LimitLine(95f);
        Set_1.setLineWidth(1f);
        Set_1.setLineColor(Color.parseColor("#FFFE9307"));
        Set_1.setTextColor(Color.parseColor("#FFFE9307"));
        Set_1.setTextSize(8f);
        Set_1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        Set_1.setLabel("轻度");
        Set_1.enableDashedLine(5f, 5f, 0f);

        LimitLine Set_2 = new LimitLine(90f);
        Set_2.setLineWidth(1f);
        Set_2.setLineColor(Color.parseColor("#FFFF6E6E"));
        Set_2.setTextColor(Color.parseColor("#FFFF6E6E"));
        Set_2.setTextSize(8f);
        Set_2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        Set_2.setLabel("严重");
        Set_2.enableDashedLine(5f, 5f, 0f);

        // The 70 line has no label and sits at the axis minimum set below.
        LimitLine Set_3 = new LimitLine(70f);
        Set_3.setLineWidth(1f);
        Set_3.setLineColor(Color.parseColor("#FFC4C7DA"));


        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        //设置左边Y轴
        leftYAxis = chart.getAxisLeft();
        leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setAxisLineWidth(1);
        leftYAxis.setDrawLimitLinesBehindData(true);//限制线画在数据后面
        // Clearing first keeps repeated setup from stacking duplicate lines.
        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(normal);
        leftYAxis.addLimitLine(Set_1);
        leftYAxis.addLimitLine(Set_2);
        leftYAxis.addLimitLine(Set_3);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        // The range 70–105 leaves room above the 100 line; the formatter below blanks every tick
        // label above 100.
        leftYAxis.setAxisMinimum(70f);

        leftYAxis.setAxisMaximum(105f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint({"DefaultLocale", "NewApi"})
            @Override
            public String getFormattedValue(float value) {
                // Labels above 100 are blank, so the headroom up to 105 shows no tick text; others
                // print as whole numbers, e.g. 97.6 shows as 98.
                if (value > 100)
                    return "";
                else
                    return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setTextSize(12f);
        leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        //不显示图例
        legend.setEnabled(false);
        //不显示边框
        chart.setDrawBorders(false);
        YAxis rightYAxis = chart.getAxisRight();
        //不显示右侧Y轴
        rightYAxis.setEnabled(false);
        //设置最高到100%时不能再放大
        chart.getViewPortHandler().setMaximumScaleY(1);
        //限制X轴最大放大倍数
        chart.getViewPortHandler().setMaximumScaleX(30f);

        //关闭双击放大
        chart.setDoubleTapToZoomEnabled(false);

        Description description = chart.getDescription();
        description.setEnabled(true);

        description.setText("%");
        description.setTextSize(12f);
        description.setTextColor(Color.parseColor("#FFC4C7DA"));
        description.setPosition(0, 0);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // Only a selection with a reading within 60 x units updates the text; getValue
                    // returns -1 otherwise, and any exception here is printed without stopping the
                    // marker update.
                    if (getValue(h) > 0) {
                        // If DateUtils.getSeconds0 counts seconds from its first to its second
                        // argument, the sum passed on is the reading's seconds after curDay plus
                        // 43200, because entry x was timeGap plus seconds after timeStart. E.g.
                        // timeStart 23:00 on curDay and timeGap 7425 give 82800 + 43200 − 7425 =
                        // 118575, and a point at x = 11025 yields 129600.
                        int timeSpanStartSeconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200;
                        int timeSpanFinalSecond = timeSpanStartSeconds - timeGap;
                        String date = DateUtils.getXTimeNo8(((int) h.getX() + timeSpanFinalSecond));
                        //设置趋势图提示框对应时间、趋势图值
                        chartDayTime.setText(date);
                        chartDayNumber.setText((int) e.getY() + "%");
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                // The data is then rebuilt with the marker on the selected entry's x, replacing
                // the chart data from inside its own listener.
                if (data == null)
                    return;
                if (data.getData().getSpoData().size() > 0) {
                    chart.setData(getChartData(data.getData().getSpoData(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setNoDataText("");
        // These five labels over x 0 to 4 apply only to the placeholder; getChartData replaces the
        // formatter and the range once data arrives.
        final String[] quarters = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(quarters);
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0, 0, 0, 5);
        chart.setData(noLineData());
        chart.invalidate();
    }

    /**
     * 点击事件获取当前点击时间的血氧值
     *
     * @param h
     * @return
     */
    private int getValue(Highlight h) {
        // Scans every data set in order, the marker sets included, and returns the y of the first
        // entry whose x is within 60 of the highlight's x; -1 means no chart data or no entry in
        // range. E.g. a highlight at x 7500 matches an entry at 7450 (difference 50) but not one
        // at 7400.
        if (chart.getLineData() == null) {
            return -1;

        }
        List<ILineDataSet> dateSets = chart.getLineData().getDataSets();

        for (int i = 0; i < dateSets.size(); i++) {
            LineDataSet set = (LineDataSet) dateSets.get(i);
            int count = set.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                if (h.getX() >= e.getX() - 60 && h.getX() <= e.getX() + 60) {
                    return (int) e.getY();
                }
            }

        }

        return -1;
    }

    /**
     * Builds one red line per inner list of readings plus two data sets holding the marker entry,
     * sets the x range and time formatter, and resets the left axis minimum and limit lines.
     * xValue -1 marks the first parsed reading; any other value marks each reading whose x equals
     * it exactly. Writes timeStart and timeGap for the selection listener.
     */
    private LineData getChartData(List<List<GetSpoBean.DataBean.SpoDataBean>> spoData, int xValue) {
        LineData mLineData = new LineData();
        // -1 means no reading seen yet; the first value replaces it, and later values keep the
        // smaller one.
        int minYValue = -1;
        int maxYValue = 0;

        List<Entry> curDayEntries = new ArrayList<>();
        List<Entry> entryAll = new ArrayList<>();

        //根据dataList计算出当前要显示的时间范围s
        String firstTime = "";
        String lastTime = "";
        boolean isSpan = false;
        //时间差的秒数
        int timeSpanSeconds = 43200;
        // The span runs from the first reading of the first list to the last reading of the last
        // list; an empty inner list here throws IndexOutOfBoundsException.
        if (spoData.size() > 0) {
            List<GetSpoBean.DataBean.SpoDataBean> spoHremData = spoData.get(0);
            List<GetSpoBean.DataBean.SpoDataBean> spoHremData1 = spoData.get(spoData.size() - 1);
            firstTime = spoHremData.get(0).getTime();
            lastTime = spoHremData1.get(spoHremData1.size() - 1).getTime();
            isSpan = DateUtils.getBetweenTimeSeconds(firstTime, lastTime);
            try {
                //计算时间差的秒数
                timeSpanSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(firstTime), DateUtils.formatterLong.parse(lastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            chart.getXAxis().setEnabled(true);

            chart.getXAxis().setLabelCount(7, false);


        } else {
            chart.getXAxis().setEnabled(false);
        }
        // When DateUtils.getBetweenTimeSeconds returns false, the parsed span is dropped and 43200
        // seconds is used.
        if (!isSpan) {
            timeSpanSeconds = 43200;
        }
        // The range adds 3/8 of the span, and timeGap is one eighth of the range; e.g. span 43200
        // gives range 59400 and timeGap 7425, so readings cover x 7425 to 50625 with 8775 left at
        // the right. Integer division truncates: span 1001 gives 1001 + 375 = 1376 and timeGap
        // 172.
        int timeRangeSeconds = timeSpanSeconds + timeSpanSeconds * 3 / 8;

        timeGap = timeRangeSeconds / 8;
        try {

            if (spoData.size() > 0) {
                // If timeStart itself cannot be parsed, the parse at the offset step throws to the
                // outer catch, and no further data sets are built.
                timeStart = spoData.get(0).get(0).getTime();
                MyTimeFormatter myTimeFormatter = new MyTimeFormatter(timeStart, isSpan, timeGap);
                chart.getXAxis().setValueFormatter(myTimeFormatter);
            }
            for (int i = 0; i < spoData.size(); i++) {
                List<GetSpoBean.DataBean.SpoDataBean> spoHemeData = spoData.get(i);


                // 折线图中显示的数据
                List<Entry> entries = new ArrayList<>();
                for (int j = 0; j < spoHemeData.size(); j++) {
                    GetSpoBean.DataBean.SpoDataBean filterRhBeanTemp = spoHemeData.get(j);
                    // Null readings are skipped, and a reading whose time fails to parse is logged
                    // and skipped without ending its list.
                    if (filterRhBeanTemp != null) {
                        Date readingTime;
                        try {
                            readingTime = DateUtils.formatterLong.parse(filterRhBeanTemp.getTime());
                        } catch (ParseException e) {
                            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
                            continue;
                        }
                        //偏移量
                        int offX = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), readingTime);
                        // x is the seconds after the first reading, shifted right by timeGap; e.g.
                        // a reading 3600 s after timeStart with timeGap 7425 lands at x 11025.
                        Entry entry = new Entry(timeGap + offX, filterRhBeanTemp.getValue());

                        entries.add(entry);                                          //添加到图表数据集
                        entryAll.add(entry);
                        maxYValue = Math.max(maxYValue, filterRhBeanTemp.getValue());
                        minYValue = minYValue < 0 ? filterRhBeanTemp.getValue() : Math.min(minYValue, filterRhBeanTemp.getValue());
                    }
                }

                // Each inner list becomes its own data set, so the line breaks between lists
                // instead of joining them.
                LineDataSet set1 = new LineDataSet(entries, "");
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
                set1.setColor(Color.parseColor("#FFFF6E6E"));
                set1.setHighlightEnabled(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setHighLightColor(Color.parseColor("#232637"));
                set1.setHighlightLineWidth(1f);
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                mLineData.addDataSet(set1);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }

        float axisMinimum = leftYAxis.getAxisMinimum();

        LimitLine limitLine = new LimitLine(axisMinimum);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.setTouchEnabled(true);
        //设置可拖动
        chart.setDragEnabled(true);
        //开启缩放
        chart.setScaleEnabled(true);
        leftYAxis.addLimitLine(limitLine);

        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(timeRangeSeconds);
        chart.getXAxis().setLabelCount(5, true);

        // Entry x values are whole numbers (timeGap plus whole seconds), so the int x passed from
        // the listener still matches its entry exactly.
        if (xValue == -1) {//获取当前时间点载体对象
            // With no parsed entry, no marker is placed.
            if (!entryAll.isEmpty()) {
                curDayEntries.add(entryAll.get(0));
            }
        } else {
            for (Entry entry : entryAll) {
                if (entry.getX() == xValue) {
                    curDayEntries.add(entry);
                }
            }

        }
        // 折线图中显示的数据
        LineDataSet set1 = new LineDataSet(curDayEntries, "");
        set1.setDrawValues(false);
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setHighlightEnabled(true);
        set1.setCircleRadius(2f);
        set1.setHighLightColor(Color.parseColor("#232637"));
        set1.setHighlightLineWidth(1f);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setCircleColor(Color.parseColor("#FF6E6E"));


        // 折线图中显示的数据
        LineDataSet set2 = new LineDataSet(curDayEntries, "");
        set2.setDrawValues(false);
        set2.setDrawCircles(true);
        //设置点击高亮横线是否显示
        set2.setDrawHorizontalHighlightIndicator(false);
        //设置线圆点是否是空心
        set2.setDrawCircleHole(false);
        set2.setHighlightEnabled(true);
        set2.setCircleRadius(5f);
        //设置点击高亮竖线的颜色
        set2.setHighLightColor(Color.parseColor("#232637"));
        //设置点击高亮线的宽度
        set2.setHighlightLineWidth(1f);
        set2.setCircleColor(Color.parseColor("#FCA2A2"));

        mLineData.addDataSet(set2);
        mLineData.addDataSet(set1);

        LimitLine lowLimitLine;
        // The lower axis bound is 20 below the lowest reading, with 70 used when that would be
        // negative, which includes the case where no reading parsed (minYValue -1). E.g. lowest 88
        // gives 68; lowest 15 gives 70.
        if ((minYValue - 20) < 0) {
            chart.getAxisLeft().setAxisMinimum(70);
            lowLimitLine = new LimitLine(70);
            lowLimitLine.setLineWidth(1f);
            lowLimitLine.setLineColor(Color.parseColor("#FFC4C7DA"));


        } else {
            lowLimitLine = new LimitLine(minYValue - 20);
            lowLimitLine.setLineWidth(1f);
            lowLimitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minYValue - 20);
        }

        LimitLine normal = new LimitLine(100f);
        normal.setLineWidth(1f);
        normal.setLineColor(Color.parseColor("#FF1CD495"));
        normal.setTextColor(Color.parseColor("#FF1CD495"));
        normal.setTextSize(8f);
        normal.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normal.setLabel("正常");
        normal.enableDashedLine(5f, 5f, 0f);

        LimitLine Set_1 = new LimitLine(95f);
        Set_1.setLineWidth(1f);
        Set_1.setLineColor(Color.parseColor("#FFFE9307"));
        Set_1.setTextColor(Color.parseColor("#FFFE9307"));
        Set_1.setTextSize(8f);
        Set_1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        Set_1.setLabel("轻度");
        Set_1.enableDashedLine(5f, 5f, 0f);

        LimitLine Set_2 = new LimitLine(90f);
        Set_2.setLineWidth(1f);
        Set_2.setLineColor(Color.parseColor("#FFFF6E6E"));
        Set_2.setTextColor(Color.parseColor("#FFFF6E6E"));
        Set_2.setTextSize(8f);
        Set_2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        Set_2.setLabel("严重");
        Set_2.enableDashedLine(5f, 5f, 0f);

        chart.getAxisLeft().setDrawLimitLinesBehindData(true);//限制线画在数据后面
        // Clearing here means the axis ends up with just these four lines, the low one at the new
        // minimum, replacing those from initChart and the line added above.
        chart.getAxisLeft().removeAllLimitLines();

        chart.getAxisLeft().addLimitLine(normal);
        chart.getAxisLeft().addLimitLine(Set_1);
        chart.getAxisLeft().addLimitLine(Set_2);
        chart.getAxisLeft().addLimitLine(lowLimitLine);

        return mLineData;
    }

    /**
     * Placeholder with one point at (0, 0) that initChart shows until initData supplies readings.
     */
    private LineData noLineData() {
        LineData mLineData = new LineData();
        List<Entry> entriesTwo = new ArrayList<>();
        entriesTwo.add(new Entry(0, 0));

        LineDataSet set = new LineDataSet(entriesTwo, "%");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setColor(Color.parseColor("#FFFF6E6E"));
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1f);
        set.setLineWidth(1f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mLineData.addDataSet(set);


        return mLineData;
    }

    /**
     * Bound through the generated binding's debounced listener on the back view; closes the
     * activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        // This screen returns no presenter to the base class.
        return null;
    }
}
