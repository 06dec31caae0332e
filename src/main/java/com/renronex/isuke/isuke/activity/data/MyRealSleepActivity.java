/*
 * Shows one sleep report in one of two layouts, chosen by the "type" intent extra held in flag.
 * Flag 0 draws a single night as coloured time segments on a LineChart; any other value draws one
 * stacked bar per day on a CombinedChart, with 1 labelled as a week, 2 as a month and 3 as a year.
 * initView fixes the labels, and initData sets up the chart with placeholder data and calls
 * getSleepReport. When the response arrives, onNext stores the bean in data, fills the duration
 * widgets and rebuilds whichever chart has content. The selection listeners then read the shared
 * fields data, timeStart, timeGap and mDates to fill the header labels.
 */
package com.renronex.isuke.isuke.activity.data;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.report.ExpandSleepReportChartActivity;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;
import com.renronex.isuke.isuke.view.combo.TimeWidget;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no presenter: createPresenter returns null, and the network call is made directly in
 * getSleepReport.
 */
public class MyRealSleepActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.timeWidget)
    TimeWidget timeWidget;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.timeWidget2)
    TimeWidget timeWidget2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.timeWidget3)
    TimeWidget timeWidget3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.timeWidget4)
    TimeWidget timeWidget4;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    /**
     * Holds the last response that had a non-null body. Both selection listeners, getOtherData and
     * the expand button read it, so it must be assigned before either chart gets real entries.
     */
    private GetSleepBean data;
    private ProgressDialog progressDialog;
    /**
     * In the segment chart, this is one eighth of the padded X range. It is added to every entry's
     * X, so the first segment starts one grid cell in from the left edge.
     */
    private int timeGap;//每格的间隔
    /**
     * Holds the start of the first sleep segment and is the zero point for every segment offset.
     * It stays empty until the first response with segments arrives.
     */
    private String timeStart = "";//开始时间
    /**
     * Holds the date strings for the bars, one per response list item, empty days included. The
     * week formatter parses them as integers, so entries must be numeric.
     */
    private List<String> mDates = new ArrayList<>();
    /**
     * The order is fixed and must match the last digit of the segment Y values: 0 is awake, 1
     * light, 2 deep and 3 REM.
     */
    private List<String> statusList;
    /**
     * Holds the report view, read from the "type" extra and defaulting to 1. The request sends
     * flag + 1 as its report type.
     */
    private int flag = 1;

    /**
     * Holds the day parsed from the "data" extra. It stays null when the extra is missing or does
     * not parse.
     */
    private Date curDay;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_realsleep;
    }

    @Override
    public void init() {
        // Gives a white status bar with dark icons and fits the content below it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        // This must run before initData, because flag picks which chart is set up and which
        // formatter is used.
        flag = getIntent().getIntExtra("type", 1);
        // The dialog is created only once, so calling this again reuses the same instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Only the chart for the current mode is made visible here; the other keeps its layout
        // visibility.
        if (flag == 0) {
            tv_left_unit.setText("时间");
            tv_right_unit.setText("状态");
            chart.setVisibility(View.VISIBLE);
        } else {
            tv_left_unit.setText("时长");
            chartDayNumber.setText("");
            tv_right_unit.setText("");
            chartOther.setVisibility(View.VISIBLE);
            tv_unit.setVisibility(View.VISIBLE);
        }
        title.setText(flag == 0 ? "深睡时长" : "平均深睡时长");
        title2.setText(flag == 0 ? "浅睡时长" : "平均浅睡时长");
        title3.setText(flag == 0 ? "REM时长" : "平均REM时长");
        title4.setText(flag == 0 ? "清醒时长" : "平均清醒时长");

    }

    @Override
    public void initData() {
        // The "data" extra is a yyyyMMdd day, and a parse failure only leaves curDay unchanged.
        // The same raw string is later sent to the server and passed to the expand screen.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            if (getIntent().getStringExtra("data") != null) {
                curDay = format.parse(getIntent().getStringExtra("data"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (flag == 0) {
            initChart(chart);
        } else {
            initOtherChart(chartOther);
        }
        // The request is made after the chart is set up, so the placeholder data is already in
        // place when the real data replaces it.
        getSleepReport();
    }

    /**
     * Sets up the daily bar chart. Bars sit at X = 1..n, with the axis running from 0.5 to n + 0.5
     * so each bar has half a unit of margin.
     */
    private void initOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setAxisMinimum(0);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(0f);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.addLimitLine(limitLine);
        // Bar values are minutes, so the labels show whole hours by integer division: 450 becomes
        // "7" and 59 becomes "0".
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value / 60 + "";
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The renderer is a plain CombinedChartRenderer built with the chart's own animator and
        // view port handler.
        CombinedChartRenderer renderer = new CombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), false);
        chart.setRenderer(renderer);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(getXFormatter(flag));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // A maximum X and Y scale of 1 turns off zooming, so the bars always fill the full width.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    int total = data.getData().getList().get((int) (e.getX() - 1)).getDeep() + data.getData().getList().get((int) (e.getX() - 1)).getLight() + data.getData().getList().get((int) (e.getX() - 1)).getRem();
                    chartDayTime.setText(total / 60 + "小时" + total % 60 + "分");
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setData(noCombineData(chart));
    }

    /**
     * Builds the label formatter for the bar chart's X axis. It returns null for any flag other
     * than 1, 2 or 3.
     */
    public ValueFormatter getXFormatter(int flag) {
        ValueFormatter xFormatter = null;
        switch (flag) {
            case 1:
                //周图
                xFormatter = mDates.size() > 0 ? new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Label value 1 maps to mDates[0]. Values below 1 or above the list size
                        // get a blank label, so the half-unit margins stay empty.
                        float index = value - 1;
                        if (index < 0) {
                            return "";
                        }
                        if (value > mDates.size()) {
                            return "";
                        }
                        return DateUtils.getDateMonth2(Integer.parseInt(mDates.get((int) index)));
                    }
                } : new WeekXFormatter();
                break;
            case 2:
                //月图
                xFormatter = new MonthXFormatter();
                break;
            case 3:
                //年图
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }

    /**
     * Sets up the single-night segment chart. Every segment is drawn at a Y near 3 on a hidden
     * left axis that runs from 0 to 6, and the X labels here are placeholders until onNext sets
     * the real time range.
     */
    private void initChart(LineChart chart) {
        // The list is built here, so it exists only when the night view is set up; the night
        // listener is the only reader.
        statusList = new ArrayList<>();
        statusList.add("清醒");
        statusList.add("浅睡");
        statusList.add("深睡");
        statusList.add("快速眼动");
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(6);
        chart.getAxisLeft().setLabelCount(6, true);
        this.chart.getViewPortHandler().setMaximumScaleX(1f);
        this.chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        // The custom renderer and highlighter are applied to the bound chart field. In this class
        // that is the same chart passed in as the argument.
        this.chart.setRenderer(new LineRenderer(this.chart, this.chart.getAnimator(), this.chart.getViewPortHandler()));
        this.chart.setHighlighter(new LineHighLighter(this.chart));
        this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // A tap between two segments does not fall inside any segment's X range, so
                    // the header falls back to "--".
                    if (isData(h)) {
                        LineDataSet set = getNearDataSet(h);
                        Entry ySend = set.getEntryForIndex(0);//取到该点的Y值=startY;
                        // the last digit of the Y value encodes the sleep state index
                        String text = "" + ySend.getY();
                        // The last character of the float text gives the state. 3.003f prints as
                        // "3.003", which gives 3 and "快速眼动". 3.002f gives 2 and "深睡", 3.001f gives
                        // 1 and "浅睡", and 3f prints as "3.0", which gives 0 and "清醒".
                        int status = Integer.parseInt(text.substring(text.length() - 1));
                        String status1 = statusList.get(status);
                        for (GetSleepBean.DataBean.SleepDataBean bean : data.getData().getSleepData()) {
                            // This matches the chosen entry to its sleep segment with the same
                            // offset formula used to build the entries (seconds from timeStart
                            // plus timeGap). The end is exclusive, so on a shared boundary the
                            // later segment, the one that starts there, wins.
                            if (ySend.getX() >= DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getS())) + timeGap && ySend.getX() < DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getE())) + timeGap) {

                                // Segment bounds are parsed as yyyyMMddHHmmss and shown only as
                                // hours and minutes. A segment that crosses midnight therefore
                                // reads, for example, "23:40~00:15".
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                                Date start = sdf.parse(String.valueOf(bean.getS()));
                                Date end = sdf.parse(String.valueOf(bean.getE()));
                                //得到时段
                                chartDayTime.setText(new SimpleDateFormat("HH:mm").format(start) + "~" + new SimpleDateFormat("HH:mm").format(end));

                                break;
                            }
                        }

                        chartDayNumber.setText(status1);
                    } else {
                        chartDayTime.setText("--");
                        chartDayNumber.setText("--");
                    }
                } catch (Exception throwable) {
                    throwable.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });
        this.chart.setNoDataText("");
        IndexAxisValueFormatter valueFormatter = new IndexAxisValueFormatter();
        // These five fixed labels match the 0 to 4 axis set just below. Once data loads, onNext
        // replaces them with a HeartTimeFormatter over a range in seconds.
        valueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(valueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        this.chart.setData(noLineData());
    }

    /**
     * Reports whether the highlighted X falls inside any dataset, with both ends included. Each
     * segment dataset holds exactly two points, so the inner loop checks one pair, and a dataset
     * with fewer than two entries never matches.
     */
    private boolean isData(Highlight h) {
        List<ILineDataSet> sets = chart.getLineData().getDataSets();
        LineDataSet set;
        int total;
        for (int i1 = 0; i1 < sets.size(); i1++) {
            set = (LineDataSet) sets.get(i1);
            total = set.getEntryCount();
            for (int i = 0; i < total - 1; i++) {
                Entry e1 = set.getEntryForIndex(i);
                Entry e2 = set.getEntryForIndex(i + 1);
                if (h.getX() >= e1.getX() && h.getX() <= e2.getX()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The back button closes the screen. The expand button opens the larger report with the whole
     * response and the original date string; onNext only makes that button visible once sleep
     * segments exist.
     */
    @OnClick({R.id.back, R.id.tv_expand})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_expand:
                Intent intent = new Intent(this, ExpandSleepReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same inclusive test as isData and returns the first dataset in list order that
     * contains the X. On a shared boundary that is the earlier segment, which can differ from the
     * segment the listener's half-open loop picks. With no match it returns the last dataset
     * checked, or null if there are none, so callers check isData first.
     */
    public LineDataSet getNearDataSet(Highlight h) {
        List<ILineDataSet> sets = chart.getLineData().getDataSets();
        LineDataSet set = null;
        for (int i1 = 0; i1 < sets.size(); i1++) {
            set = (LineDataSet) sets.get(i1);
            int total = set.getEntryCount();
            for (int i = 0; i < total - 1; i++) {
                Entry e1 = set.getEntryForIndex(i);
                Entry e2 = set.getEntryForIndex(i + 1);
                if (h.getX() >= e1.getX() && h.getX() <= e2.getX()) {
                    return set;
                }
            }
        }
        return set;
    }

    /**
     * Builds a placeholder with one point at (0, -1), below the left axis minimum of 0. It gives
     * the chart a dataset with the highlight style before real data arrives.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, -1));
        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        set1.setColor(Color.parseColor("#FFFF6E6E"));
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set1.setHighlightLineWidth(1);
        set1.setLineWidth(1);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(set1);
        return lineData;
    }

    /**
     * Sends nothing when there is no date extra, so the chart keeps its placeholder. The device is
     * the history device when one is set, and the current device otherwise. Both its id and its
     * user id are sent along with the date and flag + 1.
     */
    private void getSleepReport() {
        if (getIntent().getStringExtra("data") == null) {
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .sleep((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        getIntent().getStringExtra("data"),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),
                        flag + 1)
                .subscribe(new Observer<GetSleepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSleepBean bean) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (bean.getData() != null) {
                            // This must come before getOtherData, which reads data to fill the
                            // first day's total.
                            data = bean;
                            timeWidget.setMinute(bean.getData().getDeepDuraMin());
                            timeWidget2.setMinute(bean.getData().getLightDuraMin());
                            timeWidget3.setMinute(bean.getData().getRemDuraMin());
                            timeWidget4.setMinute(bean.getData().getWakeDuraSec());

                            if (bean.getData().getSleepData() != null && bean.getData().getSleepData().size() > 0) {
                                tv_expand.setVisibility(View.VISIBLE);
                                //画图表
                                timeStart = bean.getData().getSleepData().get(0).getS();
                                String timeEnd = bean.getData().getSleepData().get(bean.getData().getSleepData().size() - 1).getE();
                                boolean today = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);

                                int duration;
                                try {
                                    duration = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    // When the bounds cannot be parsed, the span falls back to
                                    // 43200 seconds, that is 12 hours. The same value is used when
                                    // getBetweenTimeSeconds returns false.
                                    duration = 60 * 60 * 24 / 2;
                                }
                                if (!today) {
                                    duration = 60 * 60 * 24 / 2;
                                }

                                // Pads the span by three eighths, then splits it into eight cells.
                                // An 8 hour night gives 28800 + 10800 = 39600 and a timeGap of
                                // 4950. The 12 hour fallback gives 59400 and 7425, with integer
                                // division throughout.
                                duration = duration + duration * 3 / 8;
                                timeGap = duration / 8;
                                chart.getXAxis().setEnabled(true);
                                chart.getXAxis().setLabelCount(5, true);
                                // The axis runs from 0 to the padded span. HeartTimeFormatter gets
                                // timeStart and timeGap, so it can map each X offset back to a
                                // clock time.
                                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, today, timeGap));
                                chart.getXAxis().setAxisMinimum(0);
                                chart.getXAxis().setAxisMaximum(duration);
                                LineData data = getChartData(bean.getData().getSleepData());
                                chart.setData(data);
                                // Highlights the point at the chart's top-left touch position,
                                // with the listener turned on. onValueSelected then fills the
                                // header labels without a tap.
                                Highlight h = chart.getHighlightByTouchPoint(0, 0);
                                chart.highlightValue(h, true);
                                chart.invalidate();
                            }

                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                CombinedData combinedData = getOtherData(bean.getData().getList());
                                chartOther.setData(combinedData);
                                // The maximum sits half a unit past the last bar to match the 0.5
                                // minimum. There is one label per list item.
                                chartOther.getXAxis().setAxisMaximum(bean.getData().getList().size() + 0.5f);
                                chartOther.getXAxis().setLabelCount(bean.getData().getList().size());
                                Highlight h = chartOther.getHighlightByTouchPoint(0, 0);
                                chartOther.highlightValue(h, true);
                                // Called after getOtherData has refilled mDates, so in week mode
                                // the formatter uses the returned dates rather than the
                                // placeholder week.
                                ValueFormatter xFormatter = getXFormatter(flag);
                                chartOther.getXAxis().setValueFormatter(xFormatter);
                                chartOther.invalidate();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the error message; the charts keep whatever they last
                        // displayed.
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取其他数据对象
     */
    private CombinedData getOtherData(List<GetSleepBean.DataBean.ListBean> list) {
        // mDates gets one date per list item, in order, so label index X - 1 matches the bar at X.
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> entrybibas = new ArrayList<>();
        List<Entry> entrybibas1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mDates.add(list.get(i).getDate());
            // Days whose four minute counts add up to 0 get no bar and no line point. Their X slot
            // stays empty but their date label is still kept.
            if (list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem() + list.get(i).getAwake() >= 1) {
                // This only runs while the label still reads "--". After the first non-empty day
                // writes its total, the text changes and later days skip it.
                if (data.getData().getList() != null && data.getData().getList().size() > 0 && chartDayTime.getText().equals("--")) {
                    int total = data.getData().getList().get(i).getDeep() + data.getData().getList().get(i).getLight() + data.getData().getList().get(i).getRem();
                    chartDayTime.setText(total / 60 + "小时" + total % 60 + "分");
                }
                // The stack order is REM, deep, light, awake, and the four colours below follow
                // the same order. They are the colours used for those states in the night chart.
                entrybibas.add(new BarEntry(i + 1, new float[]{list.get(i).getRem(), list.get(i).getDeep(), list.get(i).getLight(), list.get(i).getAwake()}));
                // This invisible line carries each day's selectable point, because highlighting is
                // turned off on the bars. Its Y is the asleep total, without awake minutes.
                entrybibas1.add(new Entry(i + 1, list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem()));
            }
        }

        LineDataSet set = new LineDataSet(entrybibas1, "");
        BarDataSet barDataSet = new BarDataSet(entrybibas, "");

        set.setColor(Color.TRANSPARENT);
        set.setLineWidth(0f);
        set.setDrawCircles(false);
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FF232637"));
        set.setHighlightLineWidth(0.5f);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColors(Color.parseColor("#9185F6"), Color.parseColor("#5D4AFB"), Color.parseColor("#D9D4FF"), Color.parseColor("#E1E3E8"));
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(set);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        return combinedData;
    }

    /**
     * Turns each sleep segment into a status record, with the segment's value as its status, and
     * then builds one line dataset per segment.
     */
    private LineData getChartData(List<GetSleepBean.DataBean.SleepDataBean> list) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        List<GetStatusBean.MonitorDataBean> data = new ArrayList<>();
        for (GetSleepBean.DataBean.SleepDataBean bean : list) {
            GetStatusBean.MonitorDataBean monitorDataBean = new GetStatusBean.MonitorDataBean();
            monitorDataBean.setS(bean.getS());
            monitorDataBean.setE(bean.getE());
            monitorDataBean.setStatus(bean.getValue());
            data.add(monitorDataBean);
        }
        iLineDataSets.addAll(getLineDataSets(data));
        return new LineData(iLineDataSets);
    }

    /**
     * Each segment becomes a two-point, filled dataset from its start offset to its end offset,
     * with timeGap added. The Y value carries the state in its last decimal digit for the listener
     * to read back. If a segment's times fail to parse, the segment is skipped and the rest are
     * still drawn.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> data) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            GetStatusBean.MonitorDataBean dataBean = data.get(i);
            try {
                Entry start = null;
                Entry end = null;
                // Statuses 1 and 2 are both treated as light sleep, and 3 and 4 as deep sleep.
                // Status 5 is REM and 0 is awake.
                switch (dataBean.getStatus()) {
                    case 5://快速眼动
                        start = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS())) + timeGap, 3.003f);
                        end = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3.003f);
                        break;
                    case 3://深睡
                    case 4:
                        start = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS())) + timeGap, 3.002f);
                        end = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3.002f);
                        break;
                    case 1://浅睡
                    case 2:
                        start = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS())) + timeGap, 3.001f);
                        end = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3.001f);
                        break;
                    case 0:
                        start = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS())) + timeGap, 3f);
                        end = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3f);
                        break;
                }

                List<Entry> entries = new ArrayList<>();
                entries.add(start);
                entries.add(end);
                LineDataSet set1 = new LineDataSet(entries, null);
                set1.setDrawFilled(true);

                switch (dataBean.getStatus()) {
                    case 0://清醒
                        set1.setFillColor(Color.parseColor("#E1E3E8"));
                        set1.setColor(Color.parseColor("#E1E3E8"));
                        break;
                    case 1://浅睡
                    case 2:
                        set1.setFillColor(Color.parseColor("#D9D4FF"));
                        set1.setColor(Color.parseColor("#D9D4FF"));
                        break;
                    case 3://深睡
                    case 4:
                        set1.setFillColor(Color.parseColor("#5D4AFB"));
                        set1.setColor(Color.parseColor("#5D4AFB"));
                        break;
                    case 5://快速眼动
                        set1.setFillColor(Color.parseColor("#9185F6"));
                        set1.setColor(Color.parseColor("#9185F6"));
                        break;
                }
                set1.setHighLightColor(Color.parseColor("#232637"));
                set1.setHighlightLineWidth(1);
                set1.setDrawHorizontalHighlightIndicator(false);
                // A fill alpha of 255 makes each segment fully opaque; with line width 0, only the
                // filled area is drawn.
                set1.setFillAlpha(255);
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setLineWidth(0);
                iLineDataSets.add(set1);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return iLineDataSets;
    }

    /**
     * Sets the X range for the placeholder bar chart: 7, 31 or 12 slots for flags 1, 2 and 3. In
     * week mode it fills mDates with the week around curDay before choosing the formatter, so the
     * custom date labels are used. The returned data is a single bar at (0, -1), below the axis
     * minimum.
     */
    private CombinedData noCombineData(CombinedChart chart) {
        if (flag == 1) {
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList2(DateUtils.getRequestString(curDay)));
            chart.getXAxis().setAxisMaximum(7.5f);
            chart.getXAxis().setLabelCount(7);
        }
        if (flag == 2) {
            chart.getXAxis().setAxisMaximum(31.5f);
            chart.getXAxis().setLabelCount(31);
        }
        if (flag == 3) {
            chart.getXAxis().setAxisMaximum(12.5f);
            chart.getXAxis().setLabelCount(12);
        }
        ValueFormatter xFormatter = getXFormatter(flag);
        chart.getXAxis().setValueFormatter(xFormatter);
        chart.invalidate();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> entrybibas = new ArrayList<>();
        entrybibas.add(new BarEntry(0, -1));
        BarDataSet barDataSet = new BarDataSet(entrybibas, "");
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        combinedData.setData(barData);
        return combinedData;
    }

}
