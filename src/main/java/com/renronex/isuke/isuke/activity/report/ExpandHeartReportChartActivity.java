/*
 * Shows one set of heart rate readings as a line chart that can be dragged and zoomed, with the
 * time and value of the selected point above it. init sets up the status bar and registers
 * adjustView to fix margins around a notch. initView picks the reference day curDay and configures
 * the chart through initChart. initData then reads the readings from intent extras and builds the
 * chart through getChartData or getChartData2. Those builders write timeStart and timeGap, and the
 * selection listener reads both to turn a point's x back into a time, so data must be built before
 * any selection is handled.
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
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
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
 * Each selection rebuilds the whole LineData with the picked x so the marker dots move to it;
 * nothing is updated in place.
 */
public class ExpandHeartReportChartActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;

    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;

    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;

    /**
     * Readings from the "data" extra; when non-null they take precedence over dayHr for both the
     * first build and every rebuild.
     */
    private GetHrBean data;
    /**
     * Readings from the "data2" extra, used only when data is null.
     */
    private DayHr dayHr;
    /**
     * Midnight of the day the chart is measured from; the listener counts seconds from here to
     * timeStart. It stays null if the "time" extra cannot be parsed.
     */
    private Date curDay;
    /**
     * Time string of the first reading of the first segment, in DateUtils.formatterLong's format;
     * empty until a chart builder runs, so parsing it earlier throws and the listener skips its
     * update.
     */
    private String timeStart = "";
    /**
     * Offset added to every entry's x so the curve starts away from the left edge; the listener
     * subtracts it again to recover the real elapsed seconds.
     */
    private int timeGap;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_chart;
    }

    /**
     * Everything comes from intent extras, so no presenter is created.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * adjustView is passed as the bar listener, so margins are set from the bar properties the
     * library reports rather than at a fixed point in startup.
     */
    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .setOnBarListener(this::adjustView)
                .init();
    }

    /**
     * On a notch screen the chart and the unit label both get 8dp on each side, and in landscape
     * the side facing the notch also gets the notch height. For example, at 3x density with an
     * 80px notch in landscape-left, the start margin is 24 + 80 = 104px and the end margin 24px.
     * On other screens the margins are left as they were. The casts require the chart to sit in a
     * LinearLayout and tv_unit in a RelativeLayout.
     */
    private void adjustView(BarProperties barProperties) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();
        if (barProperties.isNotchScreen()) {//有刘海屏
            if (barProperties.isPortrait()) {//竖屏模式
                layoutParams.setMarginStart(DensityUtil.dip2px(8));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8));
                layoutParams1.setMarginStart(DensityUtil.dip2px(8));
                layoutParams1.setMarginEnd(DensityUtil.dip2px(8));
            } else {//横屏模式
                if (barProperties.isLandscapeLeft()) {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8));
                    layoutParams1.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    layoutParams1.setMarginEnd(DensityUtil.dip2px(8));
                } else {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8));
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    layoutParams1.setMarginStart(DensityUtil.dip2px(8));
                    layoutParams1.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                }
            }
        }
        // Setting the params again makes the views lay out with the changed margins.
        chart.setLayoutParams(layoutParams);
        tv_unit.setLayoutParams(layoutParams1);
    }

    @Override
    public void initView() {
        tv_left_unit.setText("时间");
        tv_right_unit.setText("心率");
        tv_unit.setText("次/分钟");
        tv_title.setText("心率图");
        // Default reference day: today at 00:00:00, or yesterday if the hour is before 12. So
        // 09:30 gives the previous midnight and 14:00 gives this morning's.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            calendar.add(Calendar.DAY_OF_MONTH, -1); //月份里的天数减一天
        }
        // A "time" extra in yyyyMMdd form overrides the computed day; on a ParseException the
        // stack trace is printed and curDay is not assigned.
        if (getIntent().getStringExtra("time") == null)
            curDay = calendar.getTime();
        else {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = format.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // initChart also installs the noLineData placeholder, so the chart has something to draw
        // until initData replaces it.
        initChart(chart);
    }

    @Override
    public void initData() {
        // Only one of the two payloads is used; "data" wins whenever present.
        data = (GetHrBean) getIntent().getSerializableExtra("data");
        dayHr = (DayHr) getIntent().getSerializableExtra("data2");
        if (data != null) {
        // An empty outer list leaves the placeholder chart in place; -1 asks the builder to mark
        // the first reading.
        if (data.getData().getHrData().size() > 0) {
            chart.setData(getChartData(data.getData().getHrData(), -1));
            chart.invalidate();
        }
        } else {
            if (dayHr.getHrData().size() > 0) {
                chart.setData(getChartData2(dayHr.getHrData(), -1));
                chart.invalidate();
            }
        }
        // Converts the value (0, 0) to pixels on the left axis and asks the chart which highlight
        // lies at that touch point, which picks the entry nearest the left end. Passing true fires
        // onValueSelected as if the user had tapped it, so the time and value labels are filled at
        // startup.
        MPPointD point = this.chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 0);
        Highlight highlight = this.chart.getHighlightByTouchPoint((float) point.x, (float) point.y);
        chart.highlightValue(highlight, true);
    }


    /**
     * Draws dashed reference lines at 50, 100 and 130 and a plain baseline at 0. The 0 to 150 axis
     * range and the index x labels set here only hold for the placeholder; getChartData replaces
     * the range and the x formatter.
     */
    private void initChart(LineChart chart) {
        LimitLine normalMaxLimit = new LimitLine(100);
        normalMaxLimit.setLineWidth(1);
        normalMaxLimit.setLineColor(Color.parseColor("#FF1CD495"));
        normalMaxLimit.setTextColor(Color.parseColor("#FF1CD495"));
        normalMaxLimit.setTextSize(8);
        normalMaxLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normalMaxLimit.setLabel("正常");
        normalMaxLimit.enableDashedLine(5, 5, 0);


        LimitLine hightMaxLimit = new LimitLine(130);
        hightMaxLimit.setLineWidth(1);
        hightMaxLimit.setLineColor(Color.parseColor("#FFFE9307"));
        hightMaxLimit.setTextColor(Color.parseColor("#FFFE9307"));
        hightMaxLimit.setTextSize(8);
        hightMaxLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        hightMaxLimit.setLabel("偏高");
        hightMaxLimit.enableDashedLine(5, 5, 0);


        // Its line is transparent, so only the label text shows, drawn at the right just under the
        // 140 level.
        LimitLine hightestMaxLimit = new LimitLine(140);
        hightestMaxLimit.setLineWidth(1);
        hightestMaxLimit.setLineColor(Color.TRANSPARENT);
        hightestMaxLimit.setTextColor(Color.parseColor("#FFFF6E6E"));
        hightestMaxLimit.setTextSize(8);
        hightestMaxLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        hightestMaxLimit.setLabel("高");

        LimitLine lowMinLimit = new LimitLine(50);
        lowMinLimit.setLineWidth(1);
        lowMinLimit.setLineColor(Color.parseColor("#FFFE9307"));
        lowMinLimit.setTextColor(Color.parseColor("#FFFE9307"));
        lowMinLimit.setTextSize(8);
        lowMinLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowMinLimit.setLabel("偏低");
        lowMinLimit.enableDashedLine(5, 5, 0);


        // No label is set, so this line only marks the 0 level in the axis colour.
        LimitLine zeroLimit = new LimitLine(0);
        zeroLimit.setLineWidth(1);
        zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        yAxisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxisLeft.setAxisLineWidth(1);
        // Limit lines are painted under the heart rate curve so they never cover it.
        yAxisLeft.setDrawLimitLinesBehindData(true);
        yAxisLeft.removeAllLimitLines();
        yAxisLeft.addLimitLine(normalMaxLimit);
        yAxisLeft.addLimitLine(lowMinLimit);
        yAxisLeft.addLimitLine(hightMaxLimit);
        yAxisLeft.addLimitLine(zeroLimit);
        yAxisLeft.addLimitLine(hightestMaxLimit);
        yAxisLeft.setGridColor(Color.TRANSPARENT);
        yAxisLeft.setAxisMinimum(0);

        yAxisLeft.setAxisMaximum(150);
        // Labels outside 40 to 220 are left blank, and the rest are rounded to whole numbers: 72.4
        // becomes "72" and 30 becomes "". With an axis starting at 38, that lowest tick therefore
        // has no label.
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat mFormat = new DecimalFormat("##0");
                String label = "";
                if (value > 220 || value < 40) {
                    label += "";
                } else {
                    label += mFormat.format(value);
                }
                return label;
            }
        });


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxisLeft.setTextSize(12);
        yAxisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));
        //去掉图例
        chart.getLegend().setEnabled(false);
        //去掉表的边框
        chart.setDrawBorders(false);
        //去掉右边Y轴
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        // A maximum Y scale of 1 disables vertical zoom, while horizontal zoom may reach 30x.
        this.chart.getViewPortHandler().setMaximumScaleY(1);
        this.chart.getViewPortHandler().setMaximumScaleX(30);
        this.chart.setDoubleTapToZoomEnabled(false);
        Description description = chart.getDescription();
        description.setEnabled(false);
        this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue finds the reading within 60 seconds of the highlight. A reading of
                    // 0, or no match (-1), leaves both labels unchanged.
                    if (getValue(h) > 0) {
                        int bottomDis = 43200;
                        int startSeconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                        bottomDis += startSeconds;
                        int pointDis = (int) h.getX();
                        // Each entry's x is its seconds after timeStart plus timeGap, so
                        // subtracting timeGap leaves the real offset. dis is therefore 43200 plus
                        // the getSeconds0 span from curDay to timeStart plus the point's offset.
                        // For example, with timeGap 7425 and x 10425, the point lies 3000 seconds
                        // after timeStart.
                        int dis = bottomDis - timeGap + pointDis;
                        String selectTime = DateUtils.getXTimeNo8(dis);
                        chartDayTime.setText(selectTime);
                        chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The rebuild uses the same payload choice as initData, passing the tapped x so
                // only entries at exactly that x get the marker dots.
                if (ExpandHeartReportChartActivity.this.data != null) {
                    if (ExpandHeartReportChartActivity.this.data.getData().getHrData().size() > 0) {
                        chart.setData(getChartData(ExpandHeartReportChartActivity.this.data.getData().getHrData(), (int) e.getX()));
                        chart.invalidate();
                    }
                } else {
                    if (dayHr.getHrData().size() > 0) {
                        chart.setData(getChartData2(dayHr.getHrData(), (int) e.getX()));
                        chart.invalidate();
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setNoDataText("");

        // Placeholder labels for x = 0 to 4; they apply only until a builder sets
        // HeartTimeFormatter and a range measured in seconds.
        String[] dayTime = {"12:00", "18:00", "00:00", "06:00", "12:00"};
        //时间格式化
        IndexAxisValueFormatter timeFormatter = new IndexAxisValueFormatter();
        timeFormatter.setValues(dayTime);
        xAxis.setValueFormatter(timeFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        // Forcing the count spreads exactly five labels evenly from the axis minimum to its
        // maximum.
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0, 0, 0, 5);
        chart.setData(noLineData());
    }

    /**
     * Scans every data set, the marker sets included, in order and returns the y of the first
     * entry within 60 units of the highlight's x. That is the first match, not the nearest. It
     * returns -1 when the chart has no data or nothing matches.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> Sets = chart.getLineData().getDataSets();
            for (int i = 0; i < Sets.size(); i++) {
                LineDataSet set = (LineDataSet) Sets.get(i);
                int count = set.getEntryCount();
                for (int j = 0; j < count; j++) {
                    Entry entry = set.getEntryForIndex(j);
                    if (h.getX() >= (entry.getX() - 60) && h.getX() <= (entry.getX() + 60)) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Each inner list is one run of readings and becomes its own line data set, so separate runs
     * are drawn as separate curves without a joining segment. The first and last runs must be
     * non-empty, because their first and last readings give the time span.
     */
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> sleepDatas, int setX) {
        LineData lineData = new LineData();
        List<Entry> highlightEntries = new ArrayList<>();
        List<Entry> values = new ArrayList<>();

        boolean isCount = false;
        int dayTotalSecond = 0;

        if (sleepDatas.size() > 0) {
            List<GetHrBean.DataBean.HrDataBean> todayDatas = sleepDatas.get(0);
            List<GetHrBean.DataBean.HrDataBean> nextDatas = sleepDatas.get(sleepDatas.size() - 1);

            timeStart = todayDatas.get(0).getTime();
            String timeEnd = nextDatas.get(nextDatas.size() - 1).getTime();

            // The full span is used only when getBetweenTimeSeconds accepts the pair and both
            // times parse; otherwise 43200 seconds is assumed.
            isCount = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            Date startDate = null;
            Date endDate = null;
            try {
                startDate = DateUtils.formatterLong.parse(timeStart);
                endDate = DateUtils.formatterLong.parse(timeEnd);
                dayTotalSecond = DateUtils.getSeconds0(startDate, endDate);
            } catch (ParseException e) {
                e.printStackTrace();
                dayTotalSecond = 43200;
            }
            chart.getXAxis().setEnabled(true);
        } else {
            dayTotalSecond = 43200;
            chart.getXAxis().setEnabled(false);
        }
        if (!isCount)
            dayTotalSecond = 43200;


        // Pads the span by 3/8 and uses one eighth of the result as the left offset. For a 43200
        // span: 43200 + 16200 = 59400 and timeGap = 7425. The data then runs from 7425 to 50625,
        // leaving 8775 seconds of empty space on the right.
        dayTotalSecond = dayTotalSecond + dayTotalSecond * 3 / 8;
        timeGap = dayTotalSecond / 8;

        int max = 0;
        // -1 means no minimum has been seen yet; max starts at 0, so it stays 0 if every reading
        // is null.
        int min = -1;

        try {
            if (sleepDatas.size() > 0) {
                List<GetHrBean.DataBean.HrDataBean> todayDatas = sleepDatas.get(0);
                timeStart = todayDatas.get(0).getTime();
                // HeartTimeFormatter replaces the placeholder index labels and is given timeStart,
                // isCount and timeGap, the same values the x positions are built from.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isCount, timeGap));
            }
            for (int m = 0; m < sleepDatas.size(); m++) {
                List<GetHrBean.DataBean.HrDataBean> todayDatas = sleepDatas.get(m);
                List<Entry> valuesTemp = new ArrayList<>();
                for (int i = 0; i < todayDatas.size(); i++) {
                    GetHrBean.DataBean.HrDataBean todayData = todayDatas.get(i);
                    // Null readings are skipped, which leaves a gap only in x positions, not a
                    // break in the curve.
                    if (todayData != null) {
                        Entry entry = new Entry
                                (DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                                        DateUtils.formatterLong.parse(todayData.getTime())) + timeGap, todayData.getValue());
                        valuesTemp.add(entry);
                        values.add(entry);
                        max = Math.max(max, todayData.getValue());
                        if (min < 0) {
                            min = todayData.getValue();
                        } else {
                            min = Math.min(min, todayData.getValue());
                        }
                    }
                }
                LineDataSet positionLineDataSet = new LineDataSet(valuesTemp, "");
                positionLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                positionLineDataSet.setDrawValues(false);
                positionLineDataSet.setDrawCircles(false);
                positionLineDataSet.setDrawCircleHole(false);
                positionLineDataSet.setColor(Color.parseColor("#FF1CD495"));
                positionLineDataSet.setHighlightEnabled(true);
                positionLineDataSet.setDrawHorizontalHighlightIndicator(false);
                positionLineDataSet.setHighLightColor(Color.parseColor("#232637"));
                positionLineDataSet.setHighlightLineWidth(1);
                positionLineDataSet.setLineWidth(1);
                positionLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(positionLineDataSet);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        // The axis covers 0 to the padded span, so the timeGap offset and the right padding both
        // appear as empty margins.
        chart.getXAxis().setAxisMaximum(dayTotalSecond);
        chart.getXAxis().setLabelCount(5, true);


        // -1 marks the first reading overall and throws if no reading was added; any other value
        // marks every entry whose x equals it exactly.
        if (setX == -1) {
            highlightEntries.add(values.get(0));
        } else {
            for (Entry entry : values) {
                if (entry.getX() == setX) {
                    highlightEntries.add(entry);
                }
            }
        }
        // The same marker entries feed two circle-only sets: a 5-radius light ring added first and
        // a 3-radius darker dot added after it, so the dot is drawn on top.
        LineDataSet zBigDotValue = new LineDataSet(highlightEntries, "");
        zBigDotValue.setDrawValues(false);
        zBigDotValue.setDrawCircles(true);
        zBigDotValue.setDrawCircleHole(false);
        zBigDotValue.setHighlightEnabled(true);
        zBigDotValue.setCircleRadius(3);
        zBigDotValue.setHighLightColor(Color.parseColor("#232637"));
        zBigDotValue.setHighlightLineWidth(1);
        zBigDotValue.setDrawHorizontalHighlightIndicator(false);
        zBigDotValue.setCircleColor(Color.parseColor("#17D292"));


        LineDataSet zOutDotValue = new LineDataSet(highlightEntries, "");
        zOutDotValue.setDrawValues(false);
        zOutDotValue.setDrawCircles(true);
        zOutDotValue.setDrawCircleHole(false);
        zOutDotValue.setHighlightEnabled(true);
        zOutDotValue.setCircleRadius(5);
        zOutDotValue.setHighLightColor(Color.parseColor("#232637"));
        zOutDotValue.setHighlightLineWidth(1);
        zOutDotValue.setDrawHorizontalHighlightIndicator(false);
        zOutDotValue.setCircleColor(Color.parseColor("#79E3BF"));

        lineData.addDataSet(zOutDotValue);
        lineData.addDataSet(zBigDotValue);


        // The Y range becomes min - 20 to max + 20. For readings from 58 to 112 the axis runs from
        // 38 to 132 with a grey line at 38. If min - 20 is not positive, the axis minimum keeps
        // its previous value. Each call adds one more such line, and lines from earlier calls stay
        // on the axis.
        min = min - 20;
        if (min > 0) {
            LimitLine zeroLimit = new LimitLine(min);
            zeroLimit.setLineWidth(1);
            zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(min < 0 ? 0 : min);
            chart.getAxisLeft().addLimitLine(zeroLimit);
        }
        max = max + 20;
        chart.getAxisLeft().setAxisMaximum(max);

        return lineData;
    }


    /**
     * Same steps, numbers and side effects as getChartData, but reads DayHr readings; a change to
     * one usually needs the same change in the other.
     */
    private LineData getChartData2(List<List<DayHr.HrDataBean>> sleepDatas, int setX) {
        LineData lineData = new LineData();
        List<Entry> highlightEntries = new ArrayList<>();
        List<Entry> values = new ArrayList<>();

        boolean isCount = false;
        int dayTotalSecond = 0;

        if (sleepDatas.size() > 0) {
            List<DayHr.HrDataBean> todayDatas = sleepDatas.get(0);
            List<DayHr.HrDataBean> nextDatas = sleepDatas.get(sleepDatas.size() - 1);

            timeStart = todayDatas.get(0).getTime();
            String timeEnd = nextDatas.get(nextDatas.size() - 1).getTime();

            isCount = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            Date startDate = null;
            Date endDate = null;
            try {
                startDate = DateUtils.formatterLong.parse(timeStart);
                endDate = DateUtils.formatterLong.parse(timeEnd);
                dayTotalSecond = DateUtils.getSeconds0(startDate, endDate);
            } catch (ParseException e) {
                e.printStackTrace();
                dayTotalSecond = 43200;
            }
            chart.getXAxis().setEnabled(true);
        } else {
            dayTotalSecond = 43200;
            chart.getXAxis().setEnabled(false);
        }
        if (!isCount)
            dayTotalSecond = 43200;


        // Same padding as getChartData: a 43200 span becomes 59400 with timeGap 7425.
        dayTotalSecond = dayTotalSecond + dayTotalSecond * 3 / 8;
        timeGap = dayTotalSecond / 8;

        int max = 0;
        int min = -1;

        try {
            if (sleepDatas.size() > 0) {
                List<DayHr.HrDataBean> todayDatas = sleepDatas.get(0);
                timeStart = todayDatas.get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isCount, timeGap));
            }
            for (int m = 0; m < sleepDatas.size(); m++) {
                List<DayHr.HrDataBean> todayDatas = sleepDatas.get(m);
                List<Entry> valuesTemp = new ArrayList<>();
                for (int i = 0; i < todayDatas.size(); i++) {
                    DayHr.HrDataBean todayData = todayDatas.get(i);
                    if (todayData != null) {
                        Entry entry = new Entry
                                (DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                                        DateUtils.formatterLong.parse(todayData.getTime())) + timeGap, todayData.getValue());
                        valuesTemp.add(entry);
                        values.add(entry);
                        max = Math.max(max, todayData.getValue());
                        if (min < 0) {
                            min = todayData.getValue();
                        } else {
                            min = Math.min(min, todayData.getValue());
                        }
                    }
                }
                LineDataSet positionLineDataSet = new LineDataSet(valuesTemp, "");
                positionLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                positionLineDataSet.setDrawValues(false);
                positionLineDataSet.setDrawCircles(false);
                positionLineDataSet.setDrawCircleHole(false);
                positionLineDataSet.setColor(Color.parseColor("#FF1CD495"));
                positionLineDataSet.setHighlightEnabled(true);
                positionLineDataSet.setDrawHorizontalHighlightIndicator(false);
                positionLineDataSet.setHighLightColor(Color.parseColor("#232637"));
                positionLineDataSet.setHighlightLineWidth(1);
                positionLineDataSet.setLineWidth(1);
                positionLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(positionLineDataSet);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(dayTotalSecond);
        chart.getXAxis().setLabelCount(5, true);


        // -1 marks the first reading and throws if none was added; otherwise only entries at
        // exactly setX are marked.
        if (setX == -1) {
            highlightEntries.add(values.get(0));
        } else {
            for (Entry entry : values) {
                if (entry.getX() == setX) {
                    highlightEntries.add(entry);
                }
            }
        }
        LineDataSet zBigDotValue = new LineDataSet(highlightEntries, "");
        zBigDotValue.setDrawValues(false);
        zBigDotValue.setDrawCircles(true);
        zBigDotValue.setDrawCircleHole(false);
        zBigDotValue.setHighlightEnabled(true);
        zBigDotValue.setCircleRadius(3);
        zBigDotValue.setHighLightColor(Color.parseColor("#232637"));
        zBigDotValue.setHighlightLineWidth(1);
        zBigDotValue.setDrawHorizontalHighlightIndicator(false);
        zBigDotValue.setCircleColor(Color.parseColor("#17D292"));


        LineDataSet zOutDotValue = new LineDataSet(highlightEntries, "");
        zOutDotValue.setDrawValues(false);
        zOutDotValue.setDrawCircles(true);
        zOutDotValue.setDrawCircleHole(false);
        zOutDotValue.setHighlightEnabled(true);
        zOutDotValue.setCircleRadius(5);
        zOutDotValue.setHighLightColor(Color.parseColor("#232637"));
        zOutDotValue.setHighlightLineWidth(1);
        zOutDotValue.setDrawHorizontalHighlightIndicator(false);
        zOutDotValue.setCircleColor(Color.parseColor("#79E3BF"));

        lineData.addDataSet(zOutDotValue);
        lineData.addDataSet(zBigDotValue);


        // Same Y-range rule: the axis runs from min - 20, when positive, to max + 20, and a new
        // grey line is added on each call.
        min = min - 20;
        if (min > 0) {
            LimitLine zeroLimit = new LimitLine(min);
            zeroLimit.setLineWidth(1);
            zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(min < 0 ? 0 : min);
            chart.getAxisLeft().addLimitLine(zeroLimit);
        }
        max = max + 20;
        chart.getAxisLeft().setAxisMaximum(max);

        return lineData;
    }

    /**
     * One entry at (0, 0) so the chart has data before the readings arrive; together with the
     * empty no-data text, the screen shows an empty plot instead of a message. The "%" label is
     * not shown because the legend is disabled.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();

        List<Entry> values = new ArrayList<>();
        Entry entry = new Entry(0, 0);
        values.add(entry);

        LineDataSet positionLineDataSet = new LineDataSet(values, "%");
        positionLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        positionLineDataSet.setDrawValues(false);
        positionLineDataSet.setDrawCircles(false);
        positionLineDataSet.setDrawCircleHole(false);
        positionLineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        positionLineDataSet.setHighlightEnabled(true);
        positionLineDataSet.setDrawHorizontalHighlightIndicator(false);
        positionLineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        positionLineDataSet.setHighlightLineWidth(1);
        positionLineDataSet.setLineWidth(1);
        positionLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(positionLineDataSet);

        return lineData;
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_go_back)
    public void onViewClicked() {
        finish();
    }
}
