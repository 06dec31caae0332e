/*
 * Draws a full-screen chart of one day's readings passed in through intent extras: stress readings
 * as coloured blocks, or RR readings as lines with shaded pause intervals. initView fixes the
 * report day (curDay) and styles the chart with fixed band lines and an empty placeholder set.
 * initData then swaps in the sets built by getChartData or getChartData2. Both builders write the
 * shared fields timeStart and timeGap, and the value-selected listener reads them back to turn a
 * tapped x position into a clock time. initView is expected to run before initData, because the
 * highlight at the end of initData fires that listener, which needs curDay.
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
import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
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
 * 扩展精神压力图
 */
public class ExpandMentalStressReportChartActivity extends BaseActivity {
    /**
     * Bound by ButterKnife to views in the layout from provideContentViewId, which is the
     * activity_oxygen_chart layout reused for this screen.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.chart)
    LineChart chart;
    /**
     * chartDayTime and chartDayNumber show the tapped point's clock time and value, or "--" when
     * the tap lands near no reading.
     */
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.dayHint)
    LinearLayout dayHint;

    /**
     * Only one source is drawn: data (stress readings) when present, otherwise dayHr (RR readings
     * plus pause intervals).
     */
    private GetDayPressureBean data;
    private DayRr dayHr;
    /**
     * Midnight of the report day, set in initView and used by the listener as the base of the
     * displayed time; it stays null if the time extra fails to parse.
     */
    private Date curDay;

    //数据开始时间
    private String timeStart = "";
    //数据间隔时间 几个小时总共等分几份
    private int timeGap;

    /**
     * No presenter is created; all input comes from the intent extras.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_chart;
    }

    @Override
    public void init() {
        // White status bar with dark icons and content fitted inside the system bars; the bar
        // listener passes the measured bar geometry to adjustView so the chart can move clear of a
        // notch.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .setOnBarListener((BarProperties p) -> adjustView(p))
                .init();
    }

    /**
     * Gives the chart and the unit label 8dp side margins on notch screens and adds the notch
     * height on whichever side the notch sits. For example, with a 30px notch in landscape-left,
     * the start margin becomes dip2px(8) + 30.
     */
    private void adjustView(BarProperties p) {

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();
        if (p.isNotchScreen()) {
            if (p.isPortrait()) {
                lp.setMarginStart(DensityUtil.dip2px(8f));
                lp.setMarginEnd(DensityUtil.dip2px(8f));
                lp2.setMarginStart(DensityUtil.dip2px(8f));
                lp2.setMarginEnd(DensityUtil.dip2px(8f));
            } else if (p.isLandscapeLeft()) {
                lp.setMarginStart(DensityUtil.dip2px(8f) + p.getNotchHeight());
                lp.setMarginEnd(DensityUtil.dip2px(8f));
                lp2.setMarginStart(DensityUtil.dip2px(8f) + p.getNotchHeight());
                lp2.setMarginEnd(DensityUtil.dip2px(8f));
            } else {
                lp.setMarginStart(DensityUtil.dip2px(8f));
                lp.setMarginEnd(DensityUtil.dip2px(8f) + p.getNotchHeight());
                lp2.setMarginStart(DensityUtil.dip2px(8f));
                lp2.setMarginEnd(DensityUtil.dip2px(8f) + p.getNotchHeight());
            }
        }

        // The params are reapplied on every callback; without a notch their margins are left as
        // they were.
        chart.setLayoutParams(lp);
        tv_unit.setLayoutParams(lp2);
    }

    @Override
    public void initView() {
        // Fixed captions for the axis units and the title.
        tv_left_unit.setText("时间");
        tv_right_unit.setText("压力值");
        tv_unit.setText("");
        tv_title.setText("精神压力分布图");


        // Today at 00:00:00, moved back one day when the current hour is before noon. At 09:30
        // curDay is the previous midnight, and at 14:00 it is this morning's midnight.
        Calendar instance = Calendar.getInstance();
        instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            instance.add(Calendar.DATE, -1);
        }
        // A "time" extra overrides the default; it must be an eight-digit year-month-day string
        // and parses to midnight of that date.
        if (getIntent().getStringExtra("time") == null) {
            curDay = instance.getTime();
        } else {
            SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = mTimeFormat.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Styling comes after curDay is settled so the listener it installs can rely on it.
        initChart(chart);
    }


    @Override
    public void initData() {
        // The extras "data" and "data2" carry the stress bean and the RR bean; either may be
        // absent.
        data = (GetDayPressureBean) getIntent().getSerializableExtra("data");
        dayHr = (DayRr) getIntent().getSerializableExtra("data2");

        // Stress data takes priority; an empty stress list leaves the placeholder chart in place.
        if (data != null) {
            if (data.getData().getData().size() > 0) {
                // getChartData returns bare data sets that are wrapped here, while getChartData2
                // builds the LineData itself.
                chart.setData(new LineData(getChartData(data.getData().getData())));
                chart.invalidate();
            }
        } else {
            // When "data" is absent, "data2" must be present, since dayHr is dereferenced without
            // a check.
            if(dayHr.getRrData().size()>0){
                chart.setData(getChartData2(dayHr.getRrData(), dayHr.getRrStopList(), -1));
                chart.invalidate();
            }
        }
        // Highlighting x 0 of the first set fires the listener, which fills the time and value
        // fields. The listener's x 0 case exists so that this initial selection shows a time even
        // though no reading lies within 60 of x 0.
        chart.highlightValue(0, 0);
    }

    /**
     * Sets the fixed look of the chart: band lines, axis styling, zoom limits, the tap listener
     * and a placeholder x axis and data set.
     */
    private void initChart(LineChart chart) {
        // Each label is drawn below its line, so it names the band beneath it: normal under 20,
        // mild from 20 to 70, moderate from 70 to 95 and severe from 95 to 100. These edges match
        // the fill colours chosen per reading in getChartData.
        LimitLine lineNormal = new LimitLine(20);// 创建限制线,里面是Y轴坐标值
        lineNormal.setLineWidth(1f); //限制线宽
        lineNormal.setLineColor(Color.parseColor("#FF1CD495")); // 限制线颜色
        lineNormal.setTextColor(Color.parseColor("#FF1CD495"));
        lineNormal.setTextSize(8f);
        lineNormal.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);// 限制线的标签的位置
        lineNormal.setLabel("正常"); // 限制线的标签
        lineNormal.enableDashedLine(5, 5, 0); //设置为虚线


        LimitLine lineSlow = new LimitLine(70);// 创建限制线,里面是Y轴坐标值
        lineSlow.setLineWidth(1f); //限制线宽
        lineSlow.setLineColor(Color.parseColor("#FFFE9307")); // 限制线颜色
        lineSlow.setTextColor(Color.parseColor("#FFFE9307"));
        lineSlow.setTextSize(8f);
        lineSlow.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);//限制线的标签的位置
        lineSlow.setLabel("轻度"); //限制线的标签
        lineSlow.enableDashedLine(5, 5, 0); //设置为虚线

        LimitLine lineFast = new LimitLine(95);// 创建限制线,里面是Y轴坐标值
        lineFast.setLineWidth(1f); //限制线宽
        lineFast.setLineColor(Color.parseColor("#FFFF6E6E")); // 限制线颜色
        lineFast.setTextColor(Color.parseColor("#FFFF6E6E"));
        lineFast.setTextSize(8f);
        lineFast.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);//限制线的标签的位置
        lineFast.setLabel("中度"); //限制线的标签
        lineFast.enableDashedLine(5, 5, 0); //设置为虚线


        // limit8 is the visible, unlabelled dashed line at 100. limit9 sits at the same value with
        // a transparent line, so only its label shows.
        LimitLine limit8 = new LimitLine(100);
        limit8.setLineWidth(1);
        limit8.setLineColor(Color.parseColor("#9BA1C1FF"));
        limit8.setTextSize(8f);
        limit8.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);//限制线的标签的位置
        limit8.enableDashedLine(5, 5, 0); //设置为虚线

        LimitLine limit9 = new LimitLine(100);
        limit9.setLineWidth(1);
        limit9.setLineColor(Color.TRANSPARENT);
        limit9.setTextColor(Color.parseColor("#C11F1F"));
        limit9.setTextSize(8f);
        limit9.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);//限制线的标签的位置
        limit9.setLabel("重度"); //限制线的标签
        limit9.enableDashedLine(5, 5, 0); //设置为虚线


        // A solid baseline at 0 that stands in for the bottom axis line.
        LimitLine limit10 = new LimitLine(0);
        limit10.setLineWidth(1);
        limit10.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);//不显示边界
        chart.setDragEnabled(true);//可以拖拽
        chart.setTouchEnabled(true);//可以触摸
        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        // Band lines are drawn behind the data so the filled blocks cover them.
        leftAxis.setDrawLimitLinesBehindData(true);
        // Existing limit lines are cleared first, so a repeated call does not stack a second copy
        // of each line.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(lineNormal);
        leftAxis.addLimitLine(lineSlow);
        leftAxis.addLimitLine(lineFast);
        leftAxis.addLimitLine(limit8);
        leftAxis.addLimitLine(limit9);
        leftAxis.addLimitLine(limit10);
        leftAxis.setGridColor(Color.TRANSPARENT);
        // The range runs to 105 so the label under the line at 100 has room; the formatter below
        // leaves any tick above 100 blank.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(105);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100)
                    return "";
                else {
                    // Ticks are rounded to whole numbers, so a tick at 69.6 prints as "70".
                    DecimalFormat format = new DecimalFormat("##0");
                    return format.format(value);
                }
            }

        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//不显示X轴的网格
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend legend = chart.getLegend();
        legend.setEnabled(false);//图例

        chart.setDrawBorders(false);
        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setEnabled(false);//右侧Y轴不可见
        // Vertical zoom is locked at 1×, and horizontal zoom is capped at 30× so short stretches
        // of a 12-hour window can be inspected.
        this.chart.getViewPortHandler().setMaximumScaleY(1f); //Y轴不可放大
        this.chart.getViewPortHandler().setMaximumScaleX(30f);
        this.chart.setDoubleTapToZoomEnabled(false);
        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // A tap shows time and value only when it lands within 60 seconds of an entry,
                    // or at x 0. Anything else shows "--" in both fields.
                    if (getValue(h) >= 0 || h.getX() == 0) {
                        String s = "";
                        // At x 0 the two timeGap terms cancel, leaving the curDay-to-timeStart
                        // seconds plus 12 hours plus getSeconds0 of timeStart against itself.
                        if (h.getX() == 0) {
                            int i = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeStart)) + timeGap
                                    + (DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 12 * 3600 - timeGap);
                            s = DateUtils.getXTimeNo8(i);
                        } else {
                            // Entries were placed at their getSeconds0 offset from timeStart plus
                            // timeGap, so subtracting timeGap here and adding the curDay offset
                            // and 12 hours rebuilds the clock position. With timeGap 7425, a tap
                            // at x 10000 passes 2575 plus that offset plus 43200 to getXTimeNo8.
                            int i = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 12 * 3600 - timeGap;
                            s = DateUtils.getXTimeNo8((int) h.getX() + i);
                        }
                        chartDayTime.setText(s);
                        // This shows the selected entry's own y, truncated to an int, not the
                        // value that getValue matched.
                        chartDayNumber.setText(((int) e.getY()) + "");
                    } else {
                        chartDayTime.setText("--");
                        chartDayNumber.setText("--");
                    }
                } catch (Exception ex) {
                    LogUtils.d("ZJW_LOG", "图表监听异常：" + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // An empty no-data message keeps the chart area blank instead of showing the library's
        // default text.
        chart.setNoDataText("");

        // Placeholder x axis: five labels from 12:00 to 12:00 over 0 to 4, one every six hours.
        // Both builders replace the formatter and the range once data arrives.
        IndexAxisValueFormatter axisValueFormatter = new IndexAxisValueFormatter();
        axisValueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(axisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum((float) 4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 0, 5);
        // Starts with a one-point placeholder set so the chart has data before initData runs.
        chart.setData(noLineData());
    }

    /**
     * Scans every set in chart order and returns the y of the first entry within 60 x units of the
     * highlight, or -1 if there is none. With a highlight at 1000, an entry at 1050 matches but
     * one at 1061 does not.
     */
    private int getValue(Highlight highlight) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> sets = chart.getLineData().getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) sets.get(i);
                int entryCount = lineDataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entryForIndex = lineDataSet.getEntryForIndex(j);
                    // Because sets are scanned in order, the pause sets that getChartData2 adds
                    // first take precedence over readings near them and return their height of
                    // 1000.
                    if (highlight.getX() >= (entryForIndex.getX() - 60) && highlight.getX() <= (entryForIndex.getX() + 60)) {
                        return (int) entryForIndex.getY();
                    }
                }
            }
        }
        // -1 marks a miss, so a reading with a negative value would also count as a miss.
        return -1;
    }

    /**
     * Running extremes for getChartData2; nothing resets them, so a later call keeps the earlier
     * range. A minValue of -1 means no value has been seen yet.
     */
    private int maxValue = 0;
    private int minValue = -1;


    /**
     * Builds the RR chart: a time window sized from the readings, one filled set per pause
     * interval, one line per inner reading list, and a dot on one point. It also sets the x
     * formatter and both axis ranges as side effects. currentXValue -1 selects the first reading;
     * any other value selects readings at exactly that x.
     */
    private LineData getChartData2(List<List<DayRr.RrDataBean>> rrDataBeanList, List<DayRr.SlowListBean> slowListBeans, int currentXValue) {
            if (rrDataBeanList == null)
                return new LineData();


            List<Entry> listPoint = new ArrayList<>(); // 选中数据点
            List<Entry> listAll = new ArrayList<>(); // 全部数据点
            int totalSeconds = 12 * 3600; // 一共要显示的秒数
            int xAxisLabelCount = 8; // 显示等分
            // 判断数据条数 我们取第一个跟最后一个开始
            int i1 = 0;
            boolean isCross = false; // 这批数据是否跨天
            // The window runs from the first time of the first list to the last time of the last
            // list, so both of those lists must be non-empty.
            if (rrDataBeanList.size() > 0) {
                List<DayRr.RrDataBean> rrDataBeans1 = rrDataBeanList.get(0);
                List<DayRr.RrDataBean> rrDataBeans2 = rrDataBeanList.get(rrDataBeanList.size() - 1);


                String timeStart = rrDataBeans1.get(0).getTime();
                String timeEnd = rrDataBeans2.get(rrDataBeans2.size() - 1).getTime();
                isCross = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
                try {
                    i1 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
                } catch (ParseException e) {
                    e.printStackTrace();
                    i1 = totalSeconds;
                }
            } else {
                isCross = false;
                i1 = totalSeconds;
            }
            // Unless getBetweenTimeSeconds reports that the readings cross a day, or parsing
            // fails, the span stays at the fixed 12 hours.
            if (!isCross)
                i1 = totalSeconds;
            totalSeconds = i1;

            // Three eighths of the span is added as padding. For a 43200-second span, totalMax is
            // 43200 + 16200 = 59400 and timeGap is 59400 / 8 = 7425, so the data occupies x 7425
            // to 50625.
            int totalMax = totalSeconds + totalSeconds * 3 / xAxisLabelCount;

            // 间隔点
            timeGap = totalMax / xAxisLabelCount;

            if (rrDataBeanList.size() > 0) {
                // This assigns the field timeStart, which the listener reads; the local of the
                // same name above is out of scope here.
                timeStart = rrDataBeanList.get(0).get(0).getTime();
                // 设置自定义格式
                HeartTimeFormatter heartTimeFormatter = new HeartTimeFormatter(timeStart, isCross, timeGap);
                chart.getXAxis().setValueFormatter(heartTimeFormatter);
            }


            // 每段暂停区间一个填充数据集，高度取1000以铺满整个图表
            List<ILineDataSet> dataSets = new ArrayList<>();
            // slowListBeans must be non-null. Each interval becomes a filled span between its
            // start and end with an invisible line; an interval whose times fail to parse is
            // skipped.
            for (int i = 0; i < slowListBeans.size(); i++) {
                List<Entry> listSlow = new ArrayList<>();
                try {
                    int i2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(slowListBeans.get(i).getS())) + timeGap;
                    Entry entry1 = new Entry(i2, 1000);
                    i2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(slowListBeans.get(i).getE())) + timeGap;
                    Entry entry2 = new Entry(i2, 1000);
                    listSlow.add(entry1);
                    listSlow.add(entry2);

                    LineDataSet set1 = new LineDataSet(listSlow, null);
                    set1.setDrawFilled(true);
                    set1.setFillColor(UIUtils.getColor(R.color.breath_stop));
                    set1.setFillAlpha(255);
                    set1.setDrawValues(false);
                    set1.setDrawCircles(false);
                    set1.setLineWidth(1f);
                    set1.setColor(UIUtils.getColor(R.color.transparent));
                    set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                    set1.setDrawHorizontalHighlightIndicator(false);
                    set1.setDrawHighlightIndicators(true);
                    set1.setHighlightLineWidth(0.6f);
                    dataSets.add(set1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            LineData data = new LineData(dataSets);

            // Each inner list gets its own set, so no line is drawn across the gap between two
            // lists.
            for (int i = 0; i < rrDataBeanList.size(); i++) {
                List<DayRr.RrDataBean> rrDataBeans = rrDataBeanList.get(i);
                List<Entry> listItem = new ArrayList<>();
                for (int j = 0; j < rrDataBeans.size(); j++) {
                    DayRr.RrDataBean item = rrDataBeans.get(j);
                    Entry entry = null;
                    try {
                        int i2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(item.getTime())) + timeGap;
                        entry = new Entry(i2, item.getValue());
                        listAll.add(entry);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The extremes take every value, even one whose time failed to parse.
                    maxValue = Math.max(maxValue, item.getValue());
                    if (minValue <0){
                        minValue = item.getValue();
                    }else{
                        minValue = Math.min(minValue, item.getValue());
                    }


                    listItem.add(entry);
                }
                LineDataSet lineDataSet = new LineDataSet(listItem, "");
                lineDataSet.setLineWidth(1f);
                lineDataSet.setColor(UIUtils.getColor(R.color.breath));
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                data.addDataSet(lineDataSet);
            }


            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(totalMax);


            // With -1, the dot goes on the first parsed reading, which requires at least one
            // reading to have parsed.
            if (currentXValue == -1) {
                //初始化数据点
                listPoint.add(listAll.get(0));
            } else {
                for (Entry e : listAll) {
                    if (e.getX() == currentXValue) {
                        listPoint.add(e);
                    }
                }
            }

            // The dot set draws a small black circle at the selected reading and uses the same
            // grey highlight line as the readings.
            LineDataSet pointDataSet = new LineDataSet(listPoint, "");
            pointDataSet.setDrawValues(false);
            pointDataSet.setDrawCircles(true);
            pointDataSet.setDrawCircleHole(false);
            pointDataSet.setHighlightEnabled(true);
            pointDataSet.setCircleRadius(2f);
            pointDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
            pointDataSet.setHighlightLineWidth(1f);
            pointDataSet.setDrawHorizontalHighlightIndicator(false);
            pointDataSet.setCircleColor(0xff000000);
            data.addDataSet(pointDataSet);

            //设置Y轴显示范围
        if(minValue - 20 >0  ){
            // When the lowest reading is above 20, the axis floor moves to 20 below it and a solid
            // line marks that floor. Readings of 60 to 90 give a range of 40 to 110, replacing the
            // fixed top of 105.
            LimitLine limit10 = new LimitLine(minValue - 20);
            limit10.setLineWidth(1f);
            limit10.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minValue - 20);
            chart.getAxisLeft().addLimitLine(limit10);
        }
            chart.getAxisLeft().setAxisMaximum(maxValue + 20);

            return data;
        }


    /**
     * Builds one filled block per stress reading, coloured by band, over the same padded time
     * window as getChartData2. It also sets timeStart, timeGap, the x formatter and the axis
     * ranges. The list must be non-empty for a time axis to be set.
     */
    private List<ILineDataSet> getChartData(List<GetDayPressureBean.DataBeanX.DataBean> dataBeanXList){
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        int totalSeconds = 12 * 3600; // 一共要显示的秒数
        int xAxisLabelCount = 8; // 显示等分
        // 判断数据条数 我们取第一个跟最后一个开始
        int i1 = 0;
        boolean isCross = false; // 这批数据是否跨天
        if (dataBeanXList.size() > 0) {
            GetDayPressureBean.DataBeanX.DataBean dataBean1 = dataBeanXList.get(0);
            GetDayPressureBean.DataBeanX.DataBean dataBean2 = dataBeanXList.get(dataBeanXList.size() - 1);


            String timeStart = dataBean1.getTime();
            String timeEnd = dataBean2.getTime();
            isCross = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                i1 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
                i1 = totalSeconds;
            }
        } else {
            isCross = false;
            i1 = totalSeconds;
        }
        if (!isCross)
            i1 = totalSeconds;
        totalSeconds = i1;

        // Same padding as getChartData2: a 12-hour span gives totalMax 59400 and timeGap 7425.
        int totalMax = totalSeconds + totalSeconds * 3 / xAxisLabelCount;

        // 间隔点
        timeGap = totalMax / xAxisLabelCount;
        int maxValue = 0;

        try {
            // The field timeStart is cleared and then set to the first reading's time; the local
            // from the block above no longer applies.
            timeStart = "";
            if (dataBeanXList.size() > 0) {
                timeStart = dataBeanXList.get(0).getTime();
                // 设置自定义格式
                HeartTimeFormatter heartTimeFormatter = new HeartTimeFormatter(timeStart, isCross, timeGap);
                chart.getXAxis().setValueFormatter(heartTimeFormatter);
            }
            for (int i = 0; i < dataBeanXList.size(); i++) {
                List<Entry> list = new ArrayList<>();
                // Each block starts at the reading's offset plus timeGap and ends 300 units later,
                // so a reading at offset 0 fills x 7425 to 7725 when timeGap is 7425.
                int i2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBeanXList.get(i).getTime())) + timeGap;
                int i3 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBeanXList.get(i).getTime())) + timeGap + 300;
                maxValue = Math.max(maxValue, dataBeanXList.get(i).getValue());
                Entry entry = new Entry(i2, dataBeanXList.get(i).getValue());
                Entry entry2 = new Entry(i3, dataBeanXList.get(i).getValue());
                list.add(entry);
                list.add(entry2);

                LineDataSet set1 = new LineDataSet(list, null);
                set1.setDrawFilled(true);

                // Values are ints, so every reading falls in exactly one band: below 20, 20 to 69,
                // 70 to 95, or above 95.
                if (dataBeanXList.get(i).getValue() < 20) {
                    set1.setFillColor(Color.parseColor("#FF88BE24"));
                    set1.setColor(Color.parseColor("#FF88BE24"));
                }
                if (dataBeanXList.get(i).getValue() >= 20 && dataBeanXList.get(i).getValue() <= 69) {
                    set1.setFillColor(Color.parseColor("#FFFC8813"));
                    set1.setColor(Color.parseColor("#FFFC8813"));
                }
                if (dataBeanXList.get(i).getValue() >= 70 && dataBeanXList.get(i).getValue() <= 95) {
                    set1.setFillColor(Color.parseColor("#FFF95756"));
                    set1.setColor(Color.parseColor("#FFF95756"));
                }
                if (dataBeanXList.get(i).getValue() > 95) {
                    set1.setFillColor(Color.parseColor("#FFC11F1F"));
                    set1.setColor(Color.parseColor("#FFC11F1F"));
                }
                set1.setLineWidth(1f);
                set1.setFillAlpha(255);
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setHighlightEnabled(true);
                set1.setHighLightColor(Color.parseColor("#FF232637"));
                set1.setDrawHorizontalHighlightIndicator(false);

                lineDataSets.add(set1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //根据压力最大值设定y轴显示
        if (maxValue > 0) {
            // The axis top is set to the peak plus 5, so a peak of 88 gives 93; if every value is
            // 0, the top stays at 105 from initChart.
            maxValue += 5;
            chart.getAxisLeft().setAxisMaximum(maxValue);
        }

        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(totalMax);
        // Seven evenly spaced labels are forced across the padded window.
        chart.getXAxis().setLabelCount(7, true);


        return lineDataSets;
    }

    /**
     * Placeholder data with a single point at (0, 0), shown until initData supplies real sets; its
     * "%" label is never shown because the legend is disabled.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(0, 0));

        LineDataSet chartDataSet = new LineDataSet(values, "%");
        chartDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        chartDataSet.setDrawValues(false);// 不显示数字
        chartDataSet.setDrawCircles(false);
        chartDataSet.setDrawCircleHole(false);
        chartDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        chartDataSet.setHighlightEnabled(true);
        chartDataSet.setDrawHorizontalHighlightIndicator(false);// 不显示水平高亮线
        chartDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        chartDataSet.setHighlightLineWidth(1f);

        chartDataSet.setLineWidth(1);
        chartDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineData.addDataSet(chartDataSet);

        return lineData;
    }

    /**
     * The back control closes the screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
