/*
 * Shows a breathing-rate report for one device over a day, week, month or year, as summary numbers
 * with level badges and a chart. initData turns the "type" and "data" intent extras into the
 * period `flag` and the date label, sets up both charts and calls getBreathingReport. That method
 * requests the report and hands each non-empty response to toUpdateUI, which fills the text views.
 * toUpdateUI then builds either the day line chart through getChartData or the week/month/year
 * combined chart through getOtherData. The fields flag, timeStart, timeGap, mDates, maxValue,
 * minValue and data are written by those builders and read later by the chart tap listeners and
 * the click handlers.
 */
package com.renronex.isuke.isuke.activity.report;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.bean.YearRr;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Runs without a presenter, and the layout ids are bound through ButterKnife. The day view uses
 * `chart` and the longer periods use `chartOther`; initData shows one or the other.
 */
public class UserBreathingReportActivity extends BaseActivity {

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * Shows the response's slow-breathing count (getSlowNum), not the quick count. Tapping layoutB
     * opens the detail screen only when this reads something other than "--".
     */
    @BindView(R.id.tv_quickNum)
    TextView tvQuickNum;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.layoutCurrentHr)
    LinearLayout layoutCurrentHr;
    /**
     * Holds the summary text built by DocumentUtil. toUpdateUI hides it whenever the period's max,
     * avg or min is negative.
     */
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_ahi2)
    TextView tv_ahi2;
    /**
     * Made visible only on the day view once the response has at least one sample segment; tapping
     * it opens the expanded chart with the stored response.
     */
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.dayHint)
    LinearLayout dayHint;
    /**
     * Shows the quick-breathing count (getQuickNum). Tapping layoutC opens the detail screen
     * unless this reads "--".
     */
    @BindView(R.id.tv_quickNum3)
    TextView tv_quickNum3;
    @BindView(R.id.tv_ahi_hint)
    TextView tv_ahi_hint;

    /**
     * Shows the AHI value, and tvCurrentHrLevel is its badge; the container layoutCurrentHr opens
     * the AHI explanation dialog on the day view.
     */
    @BindView(R.id.tv_currentHr)
    TextView tvCurrentHr;
    /**
     * Shows the stop count (getStopNum). Tapping layoutA checks this text for "--" before opening
     * the detail screen.
     */
    @BindView(R.id.tv_slowNum)
    TextView tvSlowNum;
    @BindView(R.id.tv_avgRr)
    TextView tvAvgRr;
    @BindView(R.id.tv_minRr)
    TextView tvMinRr;
    @BindView(R.id.tv_maxRr)
    TextView tvMaxRr;
    @BindView(R.id.tv_currentHr_level)
    TextView tvCurrentHrLevel;
    @BindView(R.id.tv_avgRr_level)
    TextView tvAvgRrLevel;
    @BindView(R.id.tv_maxRr_level)
    TextView tvMaxRrLevel;
    @BindView(R.id.tv_minRr_level)
    TextView tvMinRrLevel;

    /**
     * Created once in initData, shown by getBreathingReport, and dismissed on the first result, on
     * error or in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Captured in onSubscribe so onDestroy can dispose the request and no callback touches views
     * after the activity is gone.
     */
    private Disposable reportDisposable;

    /**
     * The raw "data" extra in yyyyMMdd form. It is also forwarded unchanged as "date" or "time" to
     * the screens opened from the click handler.
     */
    private String time; //选择日期
    /**
     * Parsed from `time` at midnight of that day. It feeds the date label and the marker time
     * computed in the day chart's tap handler.
     */
    private Date date;
    /**
     * Always equals the "type" extra plus two: -1→1, 0→2, 1→3, 2→4. It is sent to the server as
     * the period, and getXFormatter receives flag - 1.
     */
    private int flag = 1;//1日 2周 3月 4年
    /**
     * The last response that had a non-null body; it stays null until then. The day chart's tap
     * handler rebuilds the chart from it, and tv_expand passes it on.
     */
    private GetRrBean data;
    /**
     * Running extremes of all day samples seen by getChartData. Neither field is ever reset, so
     * each rebuild after a tap keeps the earlier extremes; -1 in minValue means no sample seen
     * yet.
     */
    private int maxValue = 0;
    private int minValue = -1;
    /**
     * Time string of the first sample of the first segment, set by getChartData. Every sample's x
     * is measured from it, and the tap handler parses it to build the marker time.
     */
    private String timeStart = "";
    /**
     * Set to one eighth of the x-axis length in getChartData and added to every sample's x, which
     * leaves an empty margin before the first sample.
     */
    private int timeGap; //图表中时间偏移（秒）

    /**
     * Date values taken from the fourth element of each rrList row in getOtherData. Index i holds
     * the date of the bar at x = i + 1, and the week formatter reads them.
     */
    private List<Integer> mDates = new ArrayList<>();

    /*初始化状态栏*/
    @Override
    public void init() {
        // The dark bg_main2 status bar is used only when getHisDevice() is non-null, the user type
        // is 0 and UserHistoryReportFragment.bg is 0. initData tests the same condition to pick
        // the page background.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0)
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.bg_main2).init();
        else
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.bg_main).init();
    }

    /**
     * No presenter is used; the network request is made directly in getBreathingReport.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_breathing_report;
    }

    /**
     * Prepares the combined bar and line chart used for week, month and year. The y range starts
     * at 0–100, and getOtherData later narrows it to the data. The x formatter chosen here is
     * built before mDates is filled, so toUpdateUI sets it again after the data arrives.
     */
    private void initOtherChart(CombinedChart chart) {

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis axis = chart.getAxisLeft();

        axis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axis.setAxisLineWidth(1f);

        // The grid is transparent, so the only horizontal reference is the limit line at 0.
        // getOtherData replaces that line when it raises the axis minimum.
        axis.setGridColor(Color.TRANSPARENT);
        axis.setDrawLimitLinesBehindData(true);
        axis.removeAllLimitLines();
        LimitLine line = new LimitLine(0);
        line.setLineWidth(1f);
        line.setLineColor(Color.parseColor("#FFC4C7DA"));
        axis.addLimitLine(line);

        axis.setAxisMinimum(0);
        axis.setAxisMaximum(100);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Bars sit at x = 1, 2, … with width 0.5. Starting the axis at 0.5 gives the first bar the
        // same half-unit margin that setAxisMaximum(size + 0.5) gives the last.
        xAxis.setAxisMinimum(0.5f);
        // x轴粒度
        xAxis.setGranularity(1f);

        // getXFormatter expects flag - 1: week → 1, month → 2, year → 3. For the day view this
        // returns null, which is harmless because chartOther stays hidden then.
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);

        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        axis.setTextSize(12);
        axis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);   //Hide the legend
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // These act on the chartOther field rather than the parameter; initData passes that same
        // field as `chart`.
        chartOther.getViewPortHandler().setMaximumScaleX(1);
        chartOther.getViewPortHandler().setMaximumScaleY(1);
        chart.getDescription().setEnabled(false);
        // Only the average line is highlightable, so taps land on line entries. The handler takes
        // the tapped entry's index in line set 0 and reads the bar at the same index. This works
        // because getOtherData appends each day's bar and line point together, so their indices
        // match.
        this.chartOther.setOnChartValueSelectedListener(
                new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {

                        int dataSetIndex = 0;
                        int entryIndex = chartOther.getLineData().getDataSets().get(dataSetIndex).getEntryIndex(e);
                        IBarDataSet value = chartOther.getBarData().getDataSetByIndex(dataSetIndex);
                        BarEntry barEntry = value.getEntryForIndex(entryIndex);

                        // The stacked bar holds {min, max - min}, so the top is the sum of both.
                        // Example: min 12, max 20 is stored as {12, 8} and shown as "12-20".
                        float[] valArray = barEntry.getYVals();

                        float max = valArray[0] + valArray[1];

                        float min = valArray[0];
                        String hint = "";
                        // Month view (flag 3) breaks the marker text over more lines than week and
                        // year. The average value itself is not added here; the marker view
                        // receives only this prefix.
                        if (flag == 3) {
                            hint = "呼吸范围:\n" + (int) min + "-" + (int) max + "次/分钟\n平均:\n";
                        } else {
                            hint = "呼吸范围:" + (int) min + "-" + (int) max + "次/分钟\n平均:";
                        }

                        // A new marker is built on every selection because its text depends on the
                        // tapped bar.
                        MyMarkerView mv = new MyMarkerView(UserBreathingReportActivity.this, R.layout.custom_marker_view, hint, true, -3);
                        mv.setChartView(chartOther);
                        chartOther.setMarker(mv);

                    }

                    @Override
                    public void onNothingSelected() {
                    }
                });
        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");
    }

    /**
     * @return 得到XFormatter，适配不同选择类型
     */
    public ValueFormatter getXFormatter(int flag) {
        // The argument shadows the field `flag` and takes its value minus one. Week (1) uses
        // mDates when it has entries and WeekXFormatter otherwise; month (2) and year (3) use
        // fixed formatters. Any other value, including 0 for the day view, returns null.
        ValueFormatter formatter = null;
        switch (flag) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {

                            @Override
                            public String getFormattedValue(float value) {
                                // Bars start at x = 1, so value v maps to mDates[v - 1]. Example:
                                // value 3 reads mDates.get(2). Values below 1 or beyond the list
                                // size give an empty label.
                                float index = value - 1f;
                                if (index < 0) return "";
                                if (value > mDates.size()) return "";
                                int day = mDates.get((int) index);
                                return DateUtils.getDateMonth2(day);
                            }

                        };
                    } else formatter = new WeekXFormatter();
                } else formatter = new WeekXFormatter();
                break;
            case 2:
                formatter = new MonthXFormatter();
                break;
            case 3:
                formatter = new YearXFormatter();
                break;
        }
        return formatter;
    }

    /**
     * Sets up the day line chart with y from 0 to 50 and dashed reference lines. 22 is labelled
     * normal, 30 somewhat high, 10 somewhat low and 5 low, with a solid baseline at 0. Until data
     * arrives the x axis runs 0–4 with five fixed labels over a placeholder dataset; getChartData
     * later replaces the range and the formatter.
     */
    private void initChart(LineChart chart) {

        LimitLine line7 = new LimitLine(22);
        line7.setLineWidth(1f);
        line7.setLineColor(Color.parseColor("#FF1CD495"));
        line7.setTextColor(Color.parseColor("#FF1CD495"));
        line7.setTextSize(8f);
        line7.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line7.setLabel("正常");
        line7.enableDashedLine(5, 5, 0);

        LimitLine line6 = new LimitLine(30);
        line6.setLineWidth(1f);
        line6.setLineColor(Color.parseColor("#FFFE9307"));
        line6.setTextColor(Color.parseColor("#FFFE9307"));
        line6.setTextSize(8f);
        line6.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line6.setLabel("偏高");
        line6.enableDashedLine(5, 5, 0);

        // Shares y = 30 with line6 but is drawn transparent. It only places the "高" (high) label
        // above the line while line6's "偏高" label sits below it.
        LimitLine line5 = new LimitLine(30);
        line5.setLineWidth(1f);
        line5.setLineColor(Color.TRANSPARENT);
        line5.setTextColor(Color.parseColor("#FFFF6E6E"));
        line5.setTextSize(8f);
        line5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        line5.setLabel("高");

        LimitLine line4 = new LimitLine(10);
        line4.setLineWidth(1f);
        line4.setLineColor(Color.parseColor("#FFFE9307"));
        line4.setTextColor(Color.parseColor("#FFFE9307"));
        line4.setTextSize(8f);
        line4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line4.setLabel("偏低");
        line4.enableDashedLine(5, 5, 0);

        LimitLine line3 = new LimitLine(5);
        line3.setLineWidth(1f);
        line3.setLineColor(Color.parseColor("#FFF95757"));
        line3.setTextColor(Color.parseColor("#FFF95757"));
        line3.setTextSize(8f);
        line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line3.setLabel("低");
        line3.enableDashedLine(5, 5, 0);

        LimitLine line2 = new LimitLine(0);
        line2.setLineWidth(1f);
        line2.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis left = chart.getAxisLeft();

        left.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        left.setAxisLineWidth(1f);

        // Limit lines are drawn behind the data so the reference levels never cover the curve.
        left.setDrawLimitLinesBehindData(true);
        left.removeAllLimitLines();

        left.addLimitLine(line7);
        left.addLimitLine(line4);
        left.addLimitLine(line6);
        left.addLimitLine(line2);
        left.addLimitLine(line5);
        left.addLimitLine(line3);

        left.setGridColor(Color.TRANSPARENT);
        left.setAxisMinimum(0);
        left.setAxisMaximum(50);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        left.setTextSize(12);
        left.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);   //Hide the legend

        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        this.chart.getViewPortHandler().setMaximumScaleX(1);
        this.chart.getViewPortHandler().setMaximumScaleY(1);
        chart.getDescription().setEnabled(false);

        // A tap looks up a sample near the tapped x. A negative result shows a "no data" marker;
        // otherwise the tapped x is converted into a time for the marker. The handler then
        // rebuilds the data with the tapped x so the black dot moves to that sample.
        this.chart.setOnChartValueSelectedListener(
                new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {

                        try {
                            // getValue scans every dataset, including the stop bands at y 1000 and
                            // the placeholder entry at y -1. A tap near the placeholder therefore
                            // yields -1 and the no-data marker.
                            int rr = getValue(h);
                            LogUtils.d("ZJW_LOG", "Time:" + rr);
                            if (rr < 0) {
                                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view,
                                        UIUtils.getString(R.string.no_data), true,
                                        3);
                                mv.setChartView(UserBreathingReportActivity.this.chart);
                                UserBreathingReportActivity.this.chart.setMarker(mv);
                            } else {
                                // A sample's x is getSeconds0(timeStart, t) + timeGap. This gap
                                // removes timeGap, adds the offset from `date` to timeStart, and
                                // adds 43200 seconds. Example: an offset of 7200, timeGap 3000 and
                                // a tap at 6600 give 6600 + 7200 + 43200 - 3000 = 54000, which is
                                // passed to getXTimeNo8.
                                int gap = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                                String hint = DateUtils.getXTimeNo8((int) h.getX() + gap);
                                //创建构造器
                                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view,
                                        hint, true,
                                        3);
                                mv.setChartView(UserBreathingReportActivity.this.chart);
                                UserBreathingReportActivity.this.chart.setMarker(mv);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // The rebuild passes the tapped x truncated to int. getChartData adds a
                        // dot only for samples whose x equals that value exactly, so a tap between
                        // samples leaves no dot.
                        if (data != null) {
                            if (data.getData().getRrData().size() > 0) {
                                chart.setData(getChartData(data.getData().getRrData(),
                                        data.getData().getStopList(), (int) e.getX()));
                                chart.invalidate();

                            }
                        }


                    }

                    @Override
                    public void onNothingSelected() {
                    }
                });
        chart.setNoDataText("");

        // Fixed labels for x = 0…4, matching the 0–4 range and five forced labels set below. They
        // apply only until getChartData installs HeartTimeFormatter.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{
                "12:00",
                "18:00",
                "00:00",
                "06:00",
                "12:00"
        });
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0, 0, 0, 5);
        // The chart starts with one invisible point (y -1 below the axis minimum) so it has line
        // data before the response arrives. This keeps getValue from failing when the user taps
        // early.
        chart.setData(noLineData());
    }

    /**
     * Returns the y of the first entry within ±60 x units (seconds) of the tap, or -1 when none is
     * that close. Datasets are scanned in the order getChartData added them: stop bands first,
     * then sample segments, then the dot set. Example: a tap at 5040 matches an entry at 5000.
     */
    public int getValue(Highlight h) {

        List<ILineDataSet> sets = chart.getLineData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = (LineDataSet) sets.get(i);
            int size = set.getEntryCount();
            for (int j = 0; j < size; j++) {
                Entry entry = set.getEntryForIndex(j);
                if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60) {
                    return (int) entry.getY();
                }
            }
        }

        return -1;
    }

    /**
     * Setup order matters here. The intent extras must set flag and date before initChart and
     * initOtherChart, because initOtherChart picks its formatter from flag. The report is
     * requested last, after both charts exist.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void initData() {
        // The else branch colours the four numeric views green first; toUpdateUI may recolour them
        // by level once values arrive.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0
                && UserHistoryReportFragment.bg == 0)
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        else {
            tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
            tvMinRr.setTextColor(Color.parseColor("#1CD495"));
            tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
            tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
        }

        // Created only once, so later calls to getBreathingReport reuse the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }

        // Any period other than the day view retitles the AHI hint to "average AHI index" and
        // removes its compound icon.
        if (getIntent().getIntExtra("type", -1) != -1) {
            tv_ahi_hint.setText("平均AHI指数");
            tv_ahi_hint.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Names longer than four characters are cut to the first four plus "...". Example: a
        // six-character name shows as four characters and "...". The device is getHisDevice() when
        // set, otherwise getDevice(), the same choice used for the MAC, avatar and request.
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ?
                BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname()
                : BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname());
        // Shows the last four characters of the MAC, prefixed with "尾号".
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ?
                BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) :
                BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)));
        Glide.with(UIUtils.getContext())
                .load(BaseApplication.getUser_2().getHisDevice() == null ?
                        BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar())
                .dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageUser);
        // When the extra is missing, the switch is skipped and flag stays 1. The charts are still
        // set up, but getBreathingReport returns without a request.
        time = getIntent().getStringExtra("data");
        try {
            // A type value outside -1…2 matches no case, so flag stays 1 and neither chart is made
            // visible here.
            if (time != null) switch (getIntent().getIntExtra("type", -1)) {
                case -1:
                    flag = 1;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // Day label spans the chosen day and the next one. Example: 20230305 is shown
                    // as "03.05～03.06".
                    tv_time.setText(
                            new SimpleDateFormat("MM.dd").format(date)
                                    + "～"
                                    + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(date)));
                    chart.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    flag = 2;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // Week label runs from the first to the last day of the week containing
                    // `date`, in the pattern from history_data_day_no.
                    Date date2 = DateUtils.getWeekLastDay(date);
                    String str = UIUtils.getString(R.string.history_data_day_no);
                    tv_time.setText(
                            new SimpleDateFormat(str).format(DateUtils.getFirstDayInWeek(date))
                                    + "～"
                                    + new SimpleDateFormat(str).format(date2));
                    chartOther.setVisibility(View.VISIBLE);
                    dayHint.setVisibility(View.GONE);
                    break;
                case 1:
                    flag = 3;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(date));
                    chartOther.setVisibility(View.VISIBLE);
                    dayHint.setVisibility(View.GONE);
                    break;
                case 2:
                    flag = 4;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(date));
                    chartOther.setVisibility(View.VISIBLE);
                    dayHint.setVisibility(View.GONE);
                    break;
            }
            // If a date fails to parse, both chart setups are skipped, but the request below still
            // runs.
            initChart(chart);
            initOtherChart(chartOther);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        getBreathingReport();
    }

    private void getBreathingReport() {
        // Nothing is loaded without the date extra, so the progress dialog is never shown in that
        // case.
        if (getIntent().getStringExtra("data") == null) return;
        if (!progressDialog.isShowing()) progressDialog.show();
        // Device id and user id come from getHisDevice() when it is non-null, else from
        // getDevice(). The period flag tells the server how to aggregate.
        RequestClient.getInstance(BaseApplication.getmContext())
                .rr(BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getId()
                                : BaseApplication.getUser_2().getHisDevice().getId(),
                        getIntent().getStringExtra("data"),
                        BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getUserId()
                                : BaseApplication.getUser_2().getHisDevice().getUserId(),
                        flag)
                .subscribe(new Observer<GetRrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        reportDisposable = d;
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetRrBean bean) {
                        // The dialog is dismissed for every response. The UI is updated and the
                        // response kept only when its body is non-null; otherwise the previous
                        // values stay on screen.
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        if (bean.getData() != null) {
                            tv_hit.setVisibility(View.VISIBLE);
                            // toUpdateUI runs before `data` is assigned, so while it runs the
                            // field still holds the previous response, or null on the first load.
                            toUpdateUI(bean);
                            data = bean;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown as a toast with the exception message, and the dialog
                        // is closed so the screen is not blocked.
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending request from delivering onNext to destroyed views. Closing a
        // still-showing dialog before super.onDestroy keeps it from outliving the window.
        if (reportDisposable != null) reportDisposable.dispose();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    private void toUpdateUI(GetRrBean bean) {
        // A score of -1 means no score and shows "--". 50–100 is low risk, 20–49 medium and 0–19
        // high; any other value leaves tv_type unchanged.
        tv_fraction.setText(bean.getData().getRrScore() == -1 ? "--" : bean.getData().getRrScore() + "");
        if (bean.getData().getRrScore() != -1) {
            if (bean.getData().getRrScore() >= 50 && bean.getData().getRrScore() <= 100) {
                tv_type.setText("低风险");
            }
            if (bean.getData().getRrScore() >= 20 && bean.getData().getRrScore() <= 49) {
                tv_type.setText("中风险");
            }
            if (bean.getData().getRrScore() >= 0 && bean.getData().getRrScore() <= 19) {
                tv_type.setText("高风险");
            }
        }
        // Each count view maps to a different field of the response: tvSlowNum shows stops,
        // tvQuickNum shows slow breathing and tv_quickNum3 shows quick breathing. The click
        // handlers test these same views for "--".
        tvSlowNum.setText(bean.getData().getStopNum() == -1 ? "--" : bean.getData().getStopNum() + "");
        tvQuickNum.setText(bean.getData().getSlowNum() == -1 ? "--" : bean.getData().getSlowNum() + "");
        tv_quickNum3.setText(bean.getData().getQuickNum() == -1 ? "--" : bean.getData().getQuickNum() + "");
        // Average bands: 10–22 normal (green), 5–9 somewhat low (orange), below 5 low (red), 23–30
        // somewhat high (orange), above 30 high (red). -1 shows "--" and matches no band, so the
        // badge keeps its layout text and the colour set in initData.
        tvAvgRr.setText(bean.getData().getAvg() == -1 ? "--" : bean.getData().getAvg() + "");
        if (bean.getData().getAvg() >= 10 && bean.getData().getAvg() <= 22) {
            tvAvgRrLevel.setText("正常");
            tvAvgRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getAvg() >= 5 && bean.getData().getAvg() <= 9) {
            tvAvgRrLevel.setText("偏低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() < 5 && bean.getData().getAvg() != -1) {
            tvAvgRrLevel.setText("低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getAvg() >= 23 && bean.getData().getAvg() <= 30) {
            tvAvgRrLevel.setText("偏高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() > 30) {
            tvAvgRrLevel.setText("高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Minimum uses the same five bands and colours as the average; -1 likewise leaves the
        // badge untouched.
        tvMinRr.setText(bean.getData().getMin() == -1 ? "--" : bean.getData().getMin() + "");
        if (bean.getData().getMin() >= 10 && bean.getData().getMin() <= 22) {
            tvMinRrLevel.setText("正常");
            tvMinRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMin() >= 5 && bean.getData().getMin() <= 9) {
            tvMinRrLevel.setText("偏低");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMin() < 5 && bean.getData().getMin() != -1) {
            tvMinRrLevel.setText("低");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMin() >= 23 && bean.getData().getMin() <= 30) {
            tvMinRrLevel.setText("偏高");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMin() > 30) {
            tvMinRrLevel.setText("高");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Maximum uses the same five bands and colours as the average and minimum.
        tvMaxRr.setText(bean.getData().getMax() == -1 ? "--" : bean.getData().getMax() + "");
        if (bean.getData().getMax() >= 10 && bean.getData().getMax() <= 22) {
            tvMaxRrLevel.setText("正常");
            tvMaxRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMax() >= 5 && bean.getData().getMax() <= 9) {
            tvMaxRrLevel.setText("偏低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() < 5 && bean.getData().getMax() != -1) {
            tvMaxRrLevel.setText("低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMax() >= 23 && bean.getData().getMax() <= 30) {
            tvMaxRrLevel.setText("偏高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() > 30) {
            tvMaxRrLevel.setText("高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // tvCurrentHr shows the AHI. Bands: 0 to under 5 正常, 5 to 15 轻度, above 15 to 30 中度, over 30
        // 重度. A -1 value leaves the level untouched.
        tvCurrentHr.setText(bean.getData().getAhi() == -1 ? "--" : bean.getData().getAhi() + "");
        if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() < 5) {
            tvCurrentHrLevel.setText("正常");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
            tvCurrentHrLevel.setText("轻度");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHr.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAhi() > 15 && bean.getData().getAhi() <= 30) {
            tvCurrentHrLevel.setText("中度");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#F95757"));
            tvCurrentHr.setTextColor(Color.parseColor("#F95757"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getAhi() > 30) {
            tvCurrentHrLevel.setText("重度");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvCurrentHr.setTextColor(Color.parseColor("#C11F1F"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_crimson);
        }

        // The longer periods label the value as an average per hour, and the day view as a
        // per-hour count; -1 shows "--" in both.
        if (getIntent().getIntExtra("type", -1) != -1) {
            if (bean.getData().getAhi() == -1) {
                tv_ahi2.setText("平均每小时低通气次数：--次");
            } else
                tv_ahi2.setText("平均每小时低通气次数：" + bean.getData().getAhi() + "次");
        } else {
            if (bean.getData().getAhi() == -1) {
                tv_ahi2.setText("每小时低通气次数：--次");
            } else
                tv_ahi2.setText("每小时低通气次数：" + bean.getData().getAhi() + "次");
        }

        // Copies the period's figures into the bean DocumentUtil expects for that period. The tip
        // is shown only when max, avg and min are all non-negative, so a -1 in any of them hides
        // it. tv_hint_title is only ever made visible here, never hidden.
        switch (flag) {
            case 1:
                // The day bean carries only quick, slow, max, min and avg; stop count, AHI and day
                // counts are used only by the longer periods.
                DayRr dayRr = new DayRr();
                dayRr.setQuickNum(bean.getData().getQuickNum());
                dayRr.setSlowNum(bean.getData().getSlowNum());
                dayRr.setMax(bean.getData().getMax());
                dayRr.setMin(bean.getData().getMin());
                dayRr.setAvg(bean.getData().getAvg());
                if (dayRr.getMax() < 0 ||
                        dayRr.getAvg() < 0 || dayRr.getMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getDayBreathText(dayRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                WeekRr weekRr = new WeekRr();
                weekRr.setRrQuickNum(bean.getData().getQuickNum());
                weekRr.setRrStopNum(bean.getData().getStopNum());
                // AHI is cast to int for the summary bean, which drops any fraction, while the AHI
                // view above shows the unrounded value.
                weekRr.setAhi((int) bean.getData().getAhi());
                weekRr.setRrSlowNum(bean.getData().getSlowNum());
                weekRr.setRrMax(bean.getData().getMax());
                weekRr.setRrMin(bean.getData().getMin());
                weekRr.setRrAvg(bean.getData().getAvg());

                weekRr.setSlowDays(bean.getData().getSlowDays());
                weekRr.setStopDays(bean.getData().getStopDays());
                weekRr.setQucikDays(bean.getData().getQucikDays());
                weekRr.setQuickAndSlowDays(bean.getData().getQuickAndSlowDays());
                weekRr.setQuickAndStopDays(bean.getData().getQuickAndStopDays());
                weekRr.setQuickAndSlowAndStopDays(bean.getData().getQuickAndSlowAndStopDays());
                weekRr.setSlowAndStopDays(bean.getData().getSlowAndStopDays());
                if (weekRr.getRrMax() < 0 ||
                        weekRr.getRrAvg() < 0 || weekRr.getRrMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getWeekBreathText(weekRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                MonthRr monthRr = new MonthRr();
                monthRr.setRrQuickNum(bean.getData().getQuickNum());
                monthRr.setRrSlowNum(bean.getData().getSlowNum());
                monthRr.setRrStopNum(bean.getData().getStopNum());
                monthRr.setAhi((int) bean.getData().getAhi());
                monthRr.setRrMax(bean.getData().getMax());
                monthRr.setRrMin(bean.getData().getMin());
                monthRr.setRrAvg(bean.getData().getAvg());

                monthRr.setSlowDays(bean.getData().getSlowDays());
                monthRr.setStopDays(bean.getData().getStopDays());
                monthRr.setQucikDays(bean.getData().getQucikDays());
                monthRr.setQuickAndSlowDays(bean.getData().getQuickAndSlowDays());
                monthRr.setQuickAndStopDays(bean.getData().getQuickAndStopDays());
                monthRr.setQuickAndSlowAndStopDays(bean.getData().getQuickAndSlowAndStopDays());
                monthRr.setSlowAndStopDays(bean.getData().getSlowAndStopDays());
                if (monthRr.getRrMax() < 0 ||
                        monthRr.getRrAvg() < 0 || monthRr.getRrMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getMonthBreathText(monthRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                YearRr yearRr = new YearRr();
                yearRr.setRrQuickNum(bean.getData().getQuickNum());
                yearRr.setRrSlowNum(bean.getData().getSlowNum());
                yearRr.setRrStopNum(bean.getData().getStopNum());
                yearRr.setAhi((int) bean.getData().getAhi());
                yearRr.setRrMax(bean.getData().getMax());
                yearRr.setRrMin(bean.getData().getMin());
                yearRr.setRrAvg(bean.getData().getAvg());

                yearRr.setSlowDays(bean.getData().getSlowDays());
                yearRr.setStopDays(bean.getData().getStopDays());
                yearRr.setQucikDays(bean.getData().getQucikDays());
                yearRr.setQuickAndSlowDays(bean.getData().getQuickAndSlowDays());
                yearRr.setQuickAndStopDays(bean.getData().getQuickAndStopDays());
                yearRr.setQuickAndSlowAndStopDays(bean.getData().getQuickAndSlowAndStopDays());
                yearRr.setSlowAndStopDays(bean.getData().getSlowAndStopDays());
                if (yearRr.getRrMax() < 0 ||
                        yearRr.getRrAvg() < 0 || yearRr.getRrMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getYearBreathText(yearRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The day view builds the line chart with -1, which puts the dot on the first sample. It
        // then highlights the point at pixel (0, 0) with the listener called, so the marker and
        // rebuild from onValueSelected run once without a tap.
        if (flag == 1) {

            if (bean.getData().getRrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                dayHint.setVisibility(View.VISIBLE);
                chart.setData(getChartData(bean.getData().getRrData(), bean.getData().getStopList(), -1));

                chart.invalidate();

                // Converts value (0, 0) to screen pixels; the y term is zero, so the touch point
                // lies on the x origin at the axis bottom.
                MPPointD p = chart.getTransformer(chart.getLineData().getDataSetByIndex(0)
                        .getAxisDependency()).getPixelForValues(0,
                        0 * chart.getAnimator().getPhaseY());

                Highlight h = chart.getHighlightByTouchPoint((float) p.x, (float) p.y);
                chart.highlightValue(h, true);
            }
        } else {
            // An empty rrList leaves chartOther with no data and its initial 0–100 axis.
            if (bean.getData().getRrList().size() > 0) {
                chartOther.setData(getOtherData(bean.getData().getRrList()));
                // Bars run from x = 1 to n, so n + 0.5 mirrors the 0.5 minimum. Example: seven
                // days give an axis of 0.5–7.5.
                chartOther.getXAxis().setAxisMaximum(bean.getData().getRrList().size() + 0.5f);
                // flag - 1 == 3 is the year view, which gets 12 labels; week and month get 7.
                if (flag - 1 == 3) chartOther.getXAxis().setLabelCount(12);
                else chartOther.getXAxis().setLabelCount(7);
                // Simulates a touch near the chart's top-left corner, so the first bar's marker
                // appears after loading.
                Highlight h = chartOther.getHighlightByTouchPoint(0,
                        1);
                chartOther.highlightValue(h, true);
                // mDates was filled by getOtherData above, so for the week view the formatter is
                // now rebuilt to read real dates instead of WeekXFormatter.
                ValueFormatter formatter = getXFormatter(flag - 1);
                chartOther.getXAxis().setValueFormatter(formatter);
                chartOther.invalidate();

            }
        }


    }

    /**
     * Each row is [max, min, avg, date]. A row with max or avg of 0 adds no bar or point, but its
     * date is still stored so mDates stays aligned with x = i + 1. Example: row i = 2 with [20,
     * 12, 16, d] gives a bar at x 3 stacked {12, 8} and an average point (3, 16).
     */
    private CombinedData getOtherData(List<List<Integer>> rrList) {
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> barList = new ArrayList<>();
        List<Entry> lineList = new ArrayList<>();
        int xMax = 0;
        int xMin = -1;
        if (rrList != null) {
            for (int i = 0; i < rrList.size(); i++) {
                List<Integer> rr = rrList.get(i);
                int max = rr.get(0);
                int min = rr.get(1);
                int avg = rr.get(2);
                mDates.add(rr.get(3));
                if (max != 0 && avg != 0) {
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{
                            min, max - min});

                    Entry lineEntry = new Entry(i + 1, avg);

                    barList.add(barEntry);
                    lineList.add(lineEntry);
                    // xMax is the highest max and xMin the lowest min over kept rows; xMin stays
                    // -1 when no row is kept.
                    xMax = Math.max(xMax, max);
                    if (xMin < 0) {
                        xMin = min;
                    } else {
                        xMin = Math.min(xMin, min);
                    }
                }
            }
        }

        // Only the line set allows highlighting. Taps therefore select average points, which the
        // listener in initOtherChart maps to the bar at the same index.
        LineDataSet lineDataSet = new LineDataSet(lineList, "");
        BarDataSet barDataSet = new BarDataSet(barList, "");
        lineDataSet.setColor(Color.parseColor("#2E97C5"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(Color.parseColor("#2E97C5"));
        lineDataSet.setCircleRadius(4);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The legend is disabled in initOtherChart, so these stack labels are not displayed.
        barDataSet.setStackLabels(new String[]{
                "其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"
        });
        // The lower stack segment (0 to min) is transparent, so only the min-to-max range is
        // visible as a floating bar.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#29B6F4")});
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);

        // Pads the y range by 20 on each side. Example: lowest min 12 and highest max 25 give -8,
        // which clamps to 0, and 45. A lowest min of 30 gives a floor of 10 with a baseline limit
        // line there replacing the one at 0.
        if (xMin >= 0) {
            int finalMin = xMin - 20;
            if (finalMin < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum((float) (finalMin));
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();
                LimitLine line = new LimitLine(finalMin);
                line.setLineWidth(1f);
                line.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(line);
            }
            chartOther.getAxisLeft().setAxisMaximum((float) (xMax + 20));
        }
        return combinedData;
    }

    /**
     * Builds the day chart data in three layers: a filled band for each stop interval, one line
     * per sample segment, and a dot set for the selected sample. It also sets the x range, the x
     * formatter, timeStart and timeGap, and the y range. finalMSelectedX -1 puts the dot on the
     * first sample; any other value matches samples with exactly that x.
     */
    private LineData getChartData(List<List<GetRrBean.DataBean.RrDataBean>> rrData, List<GetRrBean.DataBean.SlowListBean> slowList, int finalMSelectedX) {
        if (rrData == null)
            return new LineData();
        List<Entry> list = new ArrayList<>();
        List<Entry> rrList = new ArrayList<>();
        //是否跨天
        boolean spanDay = false;
        int s = 12 * 3600;
        if (rrData.size() > 0) {
            List<GetRrBean.DataBean.RrDataBean> start = rrData.get(0);
            List<GetRrBean.DataBean.RrDataBean> end = rrData.get(rrData.size() - 1);
            String t1 = start.get(0).getTime();
            String t2 = end.get(end.size() - 1).getTime();
            spanDay = DateUtils.getBetweenTimeSeconds(t1, t2);
            try {
                s = DateUtils.getSeconds0(DateUtils.formatterLong.parse(t1),
                        DateUtils.formatterLong.parse(t2));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        if (!spanDay) s = 12 * 3600;
        // The axis is 11/8 of the span, and timeGap is one eighth of that. Example: s = 43200
        // gives s2 = 16200, s3 = 59400 and timeGap = 7425. That leaves 7425 seconds empty before
        // the first sample and 8775 after the span ends.
        int s2 = s * 3 / 8;
        int s3 = s + s2;
        timeGap = s3 / 8;
        if (rrData.size() > 0) {
            timeStart = rrData.get(0).get(0).getTime();
            // The formatter receives the same timeStart and timeGap used for positions, so axis
            // labels match where the samples are drawn.
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, spanDay, timeGap));
        }
        List<ILineDataSet> sets = new ArrayList<>();
        // Each stop interval becomes two points at y 1000, far above the axis maximum. The fill
        // beneath them therefore draws a full-height band between the start and end times. An
        // interval whose times fail to parse is skipped.
        for (int i = 0; i < slowList.size(); i++) {
            List<Entry> values = new ArrayList<>();
            try {
                Entry entryStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                        DateUtils.formatterLong.parse(slowList.get(i).getS())) + timeGap, 1000);
                Entry entryEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                        DateUtils.formatterLong.parse(slowList.get(i).getE())) + timeGap, 1000);
                values.add(entryStart);
                values.add(entryEnd);
                LineDataSet lineDataSet = new LineDataSet(values, null);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(UIUtils.getColor(R.color.breath_stop));
                lineDataSet.setFillAlpha(255);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setColor(UIUtils.getColor(R.color.transparent));
                lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setDrawHighlightIndicators(true);
                lineDataSet.setHighlightLineWidth(0.6f);
                sets.add(lineDataSet);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        LineData data = new LineData(sets);
        // Each segment gets its own dataset, so no line is drawn across the gap between two
        // segments.
        for (int i = 0; i < rrData.size(); i++) {
            List<GetRrBean.DataBean.RrDataBean> subList = rrData.get(i);
            List<Entry> values = new ArrayList<>();
            for (int j = 0; j < subList.size(); j++) {
                GetRrBean.DataBean.RrDataBean bean = subList.get(j);

                Entry entry = null;
                try {
                    entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                            DateUtils.formatterLong.parse(bean.getTime())) + timeGap, bean.getValue());
                    rrList.add(entry);
                } catch (ParseException e) {
                    e.printStackTrace();

                }
                // The extremes are updated from every sample, even one whose time failed to parse,
                // and they carry over between calls.
                maxValue = Math.max(maxValue, bean.getValue());
                if (minValue < 0)
                    minValue = bean.getValue();
                else
                    minValue = Math.min(minValue, bean.getValue());
                values.add(entry);
            }
            LineDataSet lineDataSet3 = new LineDataSet(values, "");
            lineDataSet3.setLineWidth(1f);
            lineDataSet3.setColor(UIUtils.getColor(R.color.breath));
            lineDataSet3.setDrawValues(false);
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setHighLightColor(Color.parseColor("#FFC4C7DA"));
            lineDataSet3.setDrawHorizontalHighlightIndicator(false);
            lineDataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            data.addDataSet(lineDataSet3);
        }

        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(s3);

        // With -1 the first parsed sample is used, which requires at least one sample; toUpdateUI
        // only calls with -1 after checking that rrData is non-empty.
        if (finalMSelectedX == -1) {
            list.add(rrList.get(0));
        } else {
            for (Entry entry : rrList) {
                if (entry.getX() == finalMSelectedX) {
                    list.add(entry);
                }
            }
        }

        // Added last, so getValue and the library's highlight search see it after the segments. It
        // draws a small solid black circle at the selected sample.
        LineDataSet lineDataSet = new LineDataSet(list, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setCircleRadius(2);
        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setCircleColor(Color.BLACK);
        data.addDataSet(lineDataSet); // add the datasets

        // The y floor moves to minValue - 20 only when that is positive. Example: minValue 25 and
        // maxValue 26 give an axis of 5–46 with a baseline at 5. minValue 14 keeps the floor at 0.
        if (minValue - 20 > 0) {
            LimitLine line = new LimitLine((float) (minValue - 20));
            line.setLineWidth(1f);
            line.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum((float) (minValue - 20));
            chart.getAxisLeft().addLimitLine(line);
        }
        chart.getAxisLeft().setAxisMaximum((float) maxValue + 20);
        return data;
    }

    /**
     * Back closes the screen and the score area opens the score dialog. The three count areas open
     * a detail table chosen by flag: week or month use the month table, year uses the year table,
     * and day uses the day table. Each count area does nothing while its number shows "--".
     * tv_expand hands the stored response and date to the expanded chart screen.
     */
    @OnClick({R.id.back,
            R.id.layoutA, R.id.layoutB, R.id.layoutCurrentHr,
            R.id.tv_expand, R.id.layoutC, R.id.fractionLayout})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.layoutC://快呼吸跳转
                if (tv_quickNum3.getText().toString().equals("--")) return;
                Intent intent3;
                switch (flag) {
                    case 2: //跳转到月表格界面
                    case 3: //跳转到月表格界面
                        intent3 = new Intent(this, HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent3 = new Intent(this, HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent3 = new Intent(this, HistoryExcNumDataAty.class);
                        break;
                }
                // The same five extras are sent from all three count areas. Only the source view's
                // "--" test differs between them; status, from and mJumpfrom are fixed values.
                intent3.putExtra("flag", flag);
                intent3.putExtra("status", 2);
                intent3.putExtra("from", 1);
                intent3.putExtra("date", time);
                intent3.putExtra("mJumpfrom", -1);
                startActivity(intent3);
                break;
            case R.id.layoutA:
                if (tvSlowNum.getText().toString().equals("--")) return;
                Intent intent;
                switch (flag) {
                    case 2: //跳转到月表格界面
                    case 3: //跳转到月表格界面
                        intent = new Intent(this, HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent = new Intent(this, HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(this, HistoryExcNumDataAty.class);
                        break;
                }
                intent.putExtra("flag", flag);
                intent.putExtra("status", 2);
                intent.putExtra("from", 1);
                intent.putExtra("date", time);
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.layoutB:
                if (tvQuickNum.getText().toString().equals("--")) return;
                Intent intent2;
                switch (flag) {
                    case 2: //跳转到月表格界面
                    case 3: //跳转到月表格界面
                        intent2 = new Intent(this, HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent2 = new Intent(this, HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent2 = new Intent(this, HistoryExcNumDataAty.class);
                        break;
                }
                intent2.putExtra("flag", flag);
                intent2.putExtra("status", 2);
                intent2.putExtra("from", 1);
                intent2.putExtra("date", time);
                intent2.putExtra("mJumpfrom", -1);
                startActivity(intent2);
                break;

            case R.id.layoutCurrentHr:
                showAhiDialog();
                break;
            case R.id.tv_expand:
                Intent expandIntent = new Intent(this, ExpandBreathingReportChartActivity.class);
                // Passes the stored response as an extra; tv_expand becomes visible only after a
                // day response with samples, so `data` is set by then.
                expandIntent.putExtra("data", data);
                expandIntent.putExtra("time", time);
                startActivity(expandIntent);
                break;
        }
    }

    /**
     * When the minimum rate is shown but the score is "--", the dialog says the device was used
     * too briefly to score. With no minimum either, nothing opens.
     */
    private void showDialog() {
        if (!tvMinRr.getText().toString().equals("--") && tv_fraction.getText().toString().equals("--")) {
            MessageDialog2 dialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "呼吸");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "");
            dialog.setListener(new MessageDialog2.OnListener() {

                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            return;
        }
        if (tv_fraction.getText().toString().equals("--")) return;
        MessageDialog2 dialog = new MessageDialog2();
        String title = "呼吸";
        // Later checks win: a badge containing "低" becomes "低于" (below), one containing "高"
        // becomes "高于" (above), "正常" becomes "符合" (within). Any other text gives an empty word.
        // Example: "偏低" contains "低", so it reads as below.
        String lv1 = tvAvgRrLevel.getText().toString().contains("高") ? "高于" : "";
        lv1 = tvAvgRrLevel.getText().toString().contains("低") ? "低于" : lv1;
        lv1 = tvAvgRrLevel.getText().toString().contains("正常") ? "符合" : lv1;

        String lv2 = tvMinRrLevel.getText().toString().contains("高") ? "高于" : "";
        lv2 = tvMinRrLevel.getText().toString().contains("低") ? "低于" : lv2;
        lv2 = tvMinRrLevel.getText().toString().contains("正常") ? "符合" : lv2;

        String lv3 = tvMaxRrLevel.getText().toString().contains("高") ? "高于" : "";
        lv3 = tvMaxRrLevel.getText().toString().contains("低") ? "低于" : lv3;
        lv3 = tvMaxRrLevel.getText().toString().contains("正常") ? "符合" : lv3;

        // The sentence compares the average, lowest and highest rate with the normal range, then
        // quotes the AHI badge text and the score.
        String content = "在本次睡眠中静息呼吸"
                + lv1
                + "正常呼吸参考范围，最低呼吸"
                + lv2
                + "正常呼吸参考范围，最高呼吸"
                + lv3
                + "正常呼吸参考范围，AHI指数属于"
                + tvCurrentHrLevel.getText().toString()
                + "，所以综合得分" + tv_fraction.getText().toString() + "分";

        if (tv_fraction.getText().toString().equals("--"))
            content = "暂未评分";
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("confirm", "我知道了");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new MessageDialog2.OnListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void showAhiDialog() {
        // Only the day view explains AHI; on other periods tapping the AHI area does nothing.
        if (flag != 1) return;
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "AHI指数");
        // The thresholds in this text (below 5, 5–15, 16–30, above 30) are written independently
        // of the bands in toUpdateUI, so changing one means changing the other.
        bundle.putString("content", "      AHI是指每小时睡眠内呼吸暂停加上低通气的次数，是判断睡眠呼吸暂停程度的重要指标。" +
                "AHI指数小于5属于正常，5~15属于轻度睡眠呼吸暂停，16~30属于中度，大于30属于重度。当AHI" +
                "指数大于30时，建议您及时就医。");
        bundle.putString("confirm", "我知道了");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new MessageDialog2.OnListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A single point at (0, -1) lies below the y minimum of 0, so nothing visible is drawn. The
     * chart still has line data for getValue, and a tap near x 0 reports no data.
     */
    private LineData noLineData() {
        LineData data = new LineData();
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, -1));

        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        data.addDataSet(lineDataSet); // add the datasets
        return data;
    }
}
