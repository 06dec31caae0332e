/*
 * Shows one sleep report page for a chosen day, week, month or year. It fetches a sleep summary
 * and vital-sign figures for the viewed device, then fills duration cards, level badges, a score,
 * a text summary and two charts. initData turns type (0–3) into flag (1–4), sets up both charts,
 * then starts getSleepReport and getAllReportData, whose Rx callbacks touch views only while
 * isDestroy is false. A day report draws each sleep segment as its own filled line set on chart;
 * longer periods draw stacked daily bars with a transparent line on chartOther that exists only to
 * catch taps. toUpdateUI stores timeStart, timeGap, mDates and soberList, which the chart tap
 * listeners and axis formatters read afterwards.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandSleepReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseFragment;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.bean.WeekSleep;
import com.renronex.isuke.isuke.bean.YearSleep;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;
import com.renronex.isuke.isuke.view.dialog.DataTabDialog2;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserReportSleepFragment extends BaseFragment {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_sleepTime_hour)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_sleepTime_hour_hint)
    TextView tvSleepTimeHourHint;
    @BindView(R.id.tv_sleepTime_minute)
    TextView tvSleepTimeMinute;
    @BindView(R.id.tv_sleepTime_level)
    TextView tvSleepTimeLevel;
    @BindView(R.id.tv_deepDuraMin_hour)
    TextView tvDeepDuraMinHour;
    @BindView(R.id.tv_deepDuraMin_hour_hint)
    TextView tvDeepDuraMinHourHint;
    @BindView(R.id.tv_deepDuraMin_minute)
    TextView tvDeepDuraMinMinute;
    @BindView(R.id.tv_deepDuraMin_level)
    TextView tvDeepDuraMinLevel;
    @BindView(R.id.tv_lightDuraMin_hour)
    TextView tvLightDuraMinHour;
    @BindView(R.id.tv_lightDuraMin_hour_hint)
    TextView tvLightDuraMinHourHint;
    @BindView(R.id.tv_lightDuraMin_minute)
    TextView tvLightDuraMinMinute;
    @BindView(R.id.tv_lightDuraMin_level)
    TextView tvLightDuraMinLevel;
    @BindView(R.id.tv_remRange_hour)
    TextView tvRemRangeHour;
    @BindView(R.id.tv_remRange_hour_hint)
    TextView tvRemRangeHourHint;
    @BindView(R.id.tv_remRange_minute)
    TextView tvRemRangeMinute;
    @BindView(R.id.tv_remRange_level)
    TextView tvRemRangeLevel;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_lwakeDuraSec_hour)
    TextView tvLwakeDuraSecHour;
    @BindView(R.id.tv_lwakeDuraSec_hour_hint)
    TextView tvLwakeDuraSecHourHint;
    @BindView(R.id.tv_lwakeDuraSec_minute)
    TextView tvLwakeDuraSecMinute;
    @BindView(R.id.tv_wakeDuraSec_level)
    TextView tvWakeDuraSecLevel;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;

    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_deepDuraTitle)
    TextView tv_deepDuraTitle;
    @BindView(R.id.tv_lightDuraTitle)
    TextView tv_lightDuraTitle;
    @BindView(R.id.tv_sleepTimeTitle)
    TextView tv_sleepTimeTitle;
    @BindView(R.id.tv_remRangeTitle)
    TextView tv_remRangeTitle;
    @BindView(R.id.tv_lwakeDuraSecTitle)
    TextView tv_lwakeDuraSecTitle;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * Card models for the horizontal pager, kept in the order heart rate, breathing, in bed by
     * both initView and getAllReportData; the list is cleared and refilled in place and then the
     * adapter is notified, rather than a new list being handed over.
     */
    private List<GetAllReportDataBean.DataBean> list;
    private HeartFunctionAdapter adapter;
    /**
     * Date picker dialog opened by requestData; onDateClickEvent dismisses it when a ChooseDateMsg
     * arrives on the event bus.
     */
    private DialogFragment mDataTabDialog;
    /**
     * Created once in getViews, shown when getSleepReport starts and dismissed in both its onNext
     * and onError, so a failed request does not leave it on screen.
     */
    private ProgressDialog progressDialog;
    /**
     * Anchor date of the report: formatted into the header by initData and converted with
     * DateUtils.getRequestString for every server request and for the card adapter.
     */
    private Date curDay;
    /**
     * Period picked by the caller, 0 day, 1 week, 2 month, 3 year, as the switch in initData maps
     * it; flag is derived from it as type + 1.
     */
    private int type;
    //1日2周3月4年
    private int flag = 1;
    /**
     * Start time of the first sleep segment of the day report, set in toUpdateUI; it stays empty
     * until a response with segments arrives, and every segment x value and the day tap label are
     * measured from it.
     */
    private String timeStart = "";
    /**
     * Last sleep response that had data; the expand button forwards it to
     * ExpandSleepReportChartActivity, so it is null until getSleepReport delivers one.
     */
    private GetSleepBean data;
    /**
     * Names of the four sleep states, indexed 0 to 3; the day chart tap listener picks one by the
     * last digit of a segment's y value.
     */
    private List<String> statusList;
    /**
     * Date strings of the bars in the week, month or year chart, one per list item in response
     * order, filled by generateBarData and read by the week x formatter as mDates.get(x - 1).
     */
    private List<String> mDates = new ArrayList<>();
    /**
     * Set by onDestroy and reset by getViews; every network callback checks it before changing
     * views or showing a toast, because responses can arrive after the fragment is gone.
     */
    private boolean isDestroy = false;
    /**
     * Background choice passed by the caller; only 0 lets initData apply the grey page background,
     * any other value gets the green value text instead.
     */
    private int bg = 0;

    /**
     * Keeps the values in fields for immediate use and also copies them into the arguments Bundle,
     * so a copy rebuilt later through the empty constructor can restore them in getViews.
     */
    @SuppressLint("SetTextI18n")
    public UserReportSleepFragment(Date curDay, int type, int bg) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        setArguments(args);
    }

    /**
     * Public no-argument constructor so Android can recreate the fragment; in that case curDay is
     * null until getViews reads the saved arguments.
     */
    public UserReportSleepFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    protected int getViews() {
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        isDestroy = false;
        return R.layout.fragment_user_sleep_report;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets up the day chart: fixed 0–6 y range with hidden axes, five placeholder time labels and
     * a one-point empty data set, plus a custom renderer, highlighter and a tap listener that
     * shows the time and sleep state under the finger. toUpdateUI later replaces the x formatter,
     * axis range and data once segments arrive.
     */
    private void initChart(LineChart mChart) {
        statusList = new ArrayList<>();
        statusList.add("清醒");
        statusList.add("浅睡");
        statusList.add("深睡");
        statusList.add("快速眼动");

        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);

        XAxis l = mChart.getXAxis();
        l.setPosition(XAxis.XAxisPosition.BOTTOM);
        l.setDrawGridLines(false);
        l.setDrawAxisLine(true);
        //x轴字体大小
        l.setTextSize(12);
        //x轴字体颜色
        l.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = mChart.getLegend();
        //不显示图例
        legend.setEnabled(false);

        mChart.setDrawBorders(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);

        // Every segment is drawn at a y value near 3, so on this fixed 0 to 6 range all segments
        // form one band at mid height regardless of sleep state; colour alone tells the states
        // apart.
        mChart.getAxisLeft().setAxisMinimum(0f);
        mChart.getAxisLeft().setAxisMaximum(6f);
        mChart.getAxisLeft().setLabelCount(6, true);

        // A maximum scale of 1 on both axes stops pinch zoom beyond the full view while drag and
        // touch stay enabled for highlighting.
        this.chart.getViewPortHandler().setMaximumScaleX(1f);
        this.chart.getViewPortHandler().setMaximumScaleY(1f);

        mChart.getDescription().setEnabled(false);

        this.chart.setRenderer(new LineRenderer(this.chart, this.chart.getAnimator(), this.chart.getViewPortHandler()));
        this.chart.setHighlighter(new LineHighLighter(this.chart));

        // On each tap the listener builds a new MyMarkerView: inside a segment it shows the clock
        // time and state name, between segments the time and a no-data text. Any exception,
        // including a failed parse of timeStart, is caught and logged so a tap never crashes the
        // page.
        this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {

                    if (isData(h)) {
                        // Turns chart x back into a clock value: x carries the timeGap lead-in
                        // added to every segment, so timeGap is subtracted, and the offset between
                        // curDay and timeStart from DateUtils.getSeconds0 plus 12 hours is added
                        // before DateUtils.getXTimeNo8 formats it.
                        int seconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 60 * 60 * 12 - timeGap;
                        String time = DateUtils.getXTimeNo8((int) h.getX() + seconds);
                        LineDataSet lineDataSet = getNearDataSet(h);

                        // The state comes from the first entry of the matching set: 3.001f prints
                        // as "3.001", so its last character 1 selects index 1, while 3f prints as
                        // "3.0" and selects index 0.
                        String str = lineDataSet.getEntryForIndex(0).getY() + "";
                        String sleep = statusList.get(Integer.parseInt(str.substring(str.length() - 1)));
                        MyMarkerView markerView = new MyMarkerView(null, R.layout.custom_marker_view, time + "  " + sleep, true, 8);
                        markerView.setChartView(chart);
                        chart.setMarker(markerView);
                    } else {
                        int seconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 60 * 60 * 12 - timeGap;
                        String time = DateUtils.getXTimeNo8((int) h.getX() + seconds);
                        MyMarkerView markerView = new MyMarkerView(null, R.layout.custom_marker_view, time + "  暂无数据", true, 8);
                        markerView.setChartView(chart);
                        chart.setMarker(markerView);

                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.setNoDataText("");
        // Placeholder axis before any data: five labels spread evenly over x 0 to 4, giving a
        // 24-hour noon-to-noon frame; toUpdateUI swaps this for a HeartTimeFormatter and a range
        // in seconds.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});

        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);
        mChart.setExtraOffsets(0, 0, 20, 5);
        // Starts with a single point at y -1, below the axis minimum of 0 so nothing visible is
        // drawn; because that set has only one entry, isData finds no pair of entries to test and
        // returns false until real segments are loaded.
        mChart.setData(noLineData());
    }

    // whether the highlighted x lies inside one of the sleep segments
    private boolean isData(Highlight e) {
        List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();

        for (int i = 0; i < lineDataSets.size(); i++) {
            LineDataSet iLineDataSet = (LineDataSet) lineDataSets.get(i);

            for (int j = 0; j < iLineDataSet.getEntryCount() - 1; j++) {
                Entry entry1 = iLineDataSet.getEntryForIndex(j);
                Entry entry2 = iLineDataSet.getEntryForIndex(j + 1);
                if (e.getX() >= entry1.getX() && e.getX() <= entry2.getX()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the empty placeholder line data used before the first response: one entry at (0, -1)
     * with values and circles off and a vertical-only highlight line.
     */
    private LineData noLineData() {
        LineData data = new LineData();

        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(0, -1f));

        LineDataSet d1 = new LineDataSet(values, "");
        d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        d1.setDrawValues(false);
        d1.setDrawCircles(false);
        d1.setDrawCircleHole(false);
        d1.setColor(Color.parseColor("#FFFF6E6E"));
        d1.setHighlightEnabled(true);
        d1.setDrawHorizontalHighlightIndicator(false);
        d1.setHighLightColor(Color.parseColor("#FFC4C7DA"));

        d1.setHighlightLineWidth(1);
        d1.setLineWidth(1);
        d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // create a data object with the datasets
        data.addDataSet(d1);
        return data;
    }

    /**
     * Returns the first data set whose consecutive entries bracket the highlighted x, using the
     * same test as isData; if none matches it returns the last set checked, or null when the chart
     * has no sets, so callers call isData first.
     */
    public LineDataSet getNearDataSet(Highlight e) {
        List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();

        LineDataSet set = null;
        for (int i = 0; i < lineDataSets.size(); i++) {
            set = (LineDataSet) lineDataSets.get(i);

            for (int j = 0; j < set.getEntryCount() - 1; j++) {
                Entry entry1 = set.getEntryForIndex(j);
                Entry entry2 = set.getEntryForIndex(j + 1);
                if (e.getX() >= entry1.getX() && e.getX() <= entry2.getX()) {
                    return set;
                }
            }
        }
        return set;
    }

    /**
     * Sets up the week, month or year chart: left axis labelled in hours with a baseline drawn as
     * a limit line at 0, bars centred on integer x from 1, a period-specific x formatter, and a
     * tap listener that shows the sleep time of the touched day.
     */
    private void initOtherChart(CombinedChart mChart) {
        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);

        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);

        XAxis x = mChart.getXAxis();
        YAxis y = mChart.getAxisLeft();
        y.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        y.setAxisLineWidth(1);
        y.setGridColor(Color.TRANSPARENT);

        y.setAxisMinimum(0f);
        y.setDrawLimitLinesBehindData(true);
        y.removeAllLimitLines();
        // The x axis line is turned off below, so this limit line at 0 draws the baseline;
        // removeAllLimitLines first keeps a second call from stacking lines.
        LimitLine limitLine = new LimitLine(0);
        limitLine.setLineWidth(1);
        limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        y.addLimitLine(limitLine);


        // Bar heights are minutes, so labels divide by 60 with integer truncation: 450 shows as
        // "7", and 59 shows as "0".
        y.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value / 60 + "";
            }
        });


        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Bars sit at x = 1 to n, so a minimum of 0.5 and a maximum of n + 0.5 (set in toUpdateUI)
        // leave half a slot on each side; granularity 1 keeps one label per day.
        x.setAxisMinimum(0.5f);
        x.setGranularity(1.0f);
        // flag - 1 selects the formatter; at this point mDates is still empty, so a week report
        // falls back to WeekXFormatter, and a day report gets null because getXFormatter has no
        // case 0.
        x.setValueFormatter(getXFormatter(flag - 1));
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);

        x.setTextColor(Color.parseColor("#FFC4C7DA"));

        y.setTextSize(12);
        y.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend legend = mChart.getLegend();

        //不显示图例
        legend.setEnabled(false);
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        mChart.setDrawBorders(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.setNoDataText("");

        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);

        mChart.getDescription().setEnabled(false);


        // Only the transparent line set can be highlighted, because the bar set disables
        // highlighting. Its y is the day total, so subtracting that day's awake minutes from
        // soberList leaves the time asleep. With deep 90, light 200, REM 80 and awake 30, y is 400
        // and temp is 370, shown as 6 hours 10 minutes.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry et, Highlight h) {
                if (et.getX() <= soberList.size()) {
                    // x starts at 1 while soberList starts at 0, hence x - 1; soberList keeps an
                    // entry even for days skipped as empty, so the index still lines up with the
                    // day position.
                    int temp = (int) (et.getY() - soberList.get((int) et.getX() - 1));
                    // The month view (flag 3) puts the value on a second line of the marker, the
                    // other periods keep it on one line.
                    if (flag == 3) {
                        MyMarkerView markerView = new MyMarkerView(null, R.layout.custom_marker_view, "睡眠时长：\n" + (temp / 60) + "小时" + temp % 60 + "分", false, -7);
                        markerView.setChartView(mChart);
                        mChart.setMarker(markerView);
                    } else {
                        MyMarkerView markerView = new MyMarkerView(null, R.layout.custom_marker_view, "睡眠时长：" + (temp / 60) + "小时" + temp % 60 + "分", false, -7);
                        markerView.setChartView(chartOther);
                        chartOther.setMarker(markerView);
                    }

                }
            }

            @Override
            public void onNothingSelected() {

            }
        });


        mChart.setExtraOffsets(10, 10, 35, 15);


    }

    /**
     * Awake minutes of every list item in response order, rebuilt by generateBarData and read by
     * the chartOther tap listener to remove awake time from the day total.
     */
    private List<Integer> soberList = new ArrayList<>();

    /**
     * Chooses the x label formatter from flag - 1: 1 week, 2 month, 3 year, and null for any other
     * value, including the day report. The week case uses the actual response dates once mDates is
     * filled, otherwise WeekXFormatter.
     */
    public ValueFormatter getXFormatter(int i) {
        ValueFormatter xFormatter = null;
        switch (i) {
            case 1:
                if (mDates.size() > 0) {
                    xFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Values map to dates by position: x 3 reads mDates.get(2), parsed as
                            // an integer and formatted by DateUtils.getDateMonth2; x below 1 or
                            // beyond the list size gives an empty label so the half-slot margins
                            // stay blank.
                            if ((value - 1f) < 0) {
                                return "";
                            } else if (value > (mDates.size())) {
                                return "";
                            } else {
                                return DateUtils.getDateMonth2(Integer.parseInt(mDates.get((int) (value - 1f))));
                            }
                        }
                    };
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2:
                xFormatter = new MonthXFormatter();
                break;
            case 3:
                xFormatter = new YearXFormatter();
                break;
        }

        return xFormatter;
    }

    @Override
    public void initListener() {
        // Moves the vLine indicator in step with the card pager. The scrolled share is offset /
        // (range - extent); with range 3000, extent 1000 and offset 1000 the share is 0.5, and
        // with rlView 200 px wide and vLine 50 px the line shifts 0.5 × 150 = 75 px.
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollRange = rvFunctions.computeHorizontalScrollRange();
                float rate = (float) ((rvFunctions.computeHorizontalScrollOffset() * 1.0) / (scrollRange - rvFunctions.computeHorizontalScrollExtent()));
                float spaceWidth = rlView.getWidth() - vLine.getWidth();
                float targetPosition = spaceWidth * rate;

                vLine.setTranslationX(targetPosition);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        Log.d("ZJW_LOG", "收到了选中日历消息");
        if (mDataTabDialog != null) {
            mDataTabDialog.dismiss();
        }
    }


    @Override
    public void initView() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean heart = new GetAllReportDataBean.DataBean();
        heart.setName("心率");
        GetAllReportDataBean.DataBean breathe = new GetAllReportDataBean.DataBean();
        breathe.setName("呼吸");
        GetAllReportDataBean.DataBean seat = new GetAllReportDataBean.DataBean();
        seat.setName("在床");
        list.add(heart);
        list.add(breathe);
        list.add(seat);
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);


        // Snaps the horizontal pager to one card per swipe.
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(rvFunctions);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        // The grey page background applies only when another person's device is being viewed, the
        // user type is 0 and bg is 0; in every other case the page keeps its background and the
        // ten duration values turn green instead.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && (bg == 0)) {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvSleepTimeHour.setTextColor(Color.parseColor("#1CD495"));
            tvSleepTimeMinute.setTextColor(Color.parseColor("#1CD495"));
            tvDeepDuraMinHour.setTextColor(Color.parseColor("#1CD495"));
            tvDeepDuraMinMinute.setTextColor(Color.parseColor("#1CD495"));
            tvLightDuraMinHour.setTextColor(Color.parseColor("#1CD495"));
            tvLightDuraMinMinute.setTextColor(Color.parseColor("#1CD495"));
            tvRemRangeHour.setTextColor(Color.parseColor("#1CD495"));
            tvRemRangeMinute.setTextColor(Color.parseColor("#1CD495"));
            tvLwakeDuraSecHour.setTextColor(Color.parseColor("#1CD495"));
            tvLwakeDuraSecMinute.setTextColor(Color.parseColor("#1CD495"));
        }

        // Any period longer than a day reports averages, so the card titles switch to average
        // wording; a day report keeps the layout's titles.
        if (type != 0) {
            tv_sleepTimeTitle.setText("平均睡眠时长");
            tv_deepDuraTitle.setText("平均深睡时长");
            tv_lightDuraTitle.setText("平均浅睡时长");
            tv_remRangeTitle.setText("平均快速眼动时长");
            tv_lwakeDuraSecTitle.setText("平均清醒时长");
        }
        switch (type) {
            case 0:
                flag = 1;
                Date nextDay = DateUtils.getNextDay(curDay);

                // The header normally reads curDay to the next day; when DateUtils.getNextDay
                // returns a date equal to curDay, it reads the previous day to curDay instead,
                // using a fixed MM.dd pattern.
                if (!nextDay.equals(curDay)) {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(nextDay));
                } else {
                    Date lastDay = DateUtils.getLastDay(curDay);
                    tvTime.setText(new SimpleDateFormat("MM.dd").format(lastDay) + "～" + new SimpleDateFormat("MM.dd").format(curDay));
                }

                Drawable drawableDay = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                drawableDay.setBounds(0, 0, drawableDay.getMinimumWidth(), drawableDay.getMinimumHeight()); // 必须设置图片大小，否则不显示
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableDay, null);

                chart.setVisibility(View.VISIBLE);
                break;
            case 1:
                flag = 2;
                Date weekLastDay = DateUtils.getWeekLastDay(curDay);
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(weekLastDay));
                Drawable drawableWeek = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                drawableWeek.setBounds(0, 0, drawableWeek.getMinimumWidth(), drawableWeek.getMinimumHeight()); // 必须设置图片大小，否则不显示
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableWeek, null);
                chartOther.setVisibility(View.VISIBLE);
                tv_unit.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));
                Drawable drawableMonth = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                drawableMonth.setBounds(0, 0, drawableMonth.getMinimumWidth(), drawableMonth.getMinimumHeight()); // 必须设置图片大小，否则不显示
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableMonth, null);
                chartOther.setVisibility(View.VISIBLE);
                tv_unit.setVisibility(View.VISIBLE);
                break;

            case 3:
                flag = 4;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                Drawable drawableYear = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                drawableYear.setBounds(0, 0, drawableYear.getMinimumWidth(), drawableYear.getMinimumHeight()); // 必须设置图片大小，否则不显示
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableYear, null);
                chartOther.setVisibility(View.VISIBLE);
                tv_unit.setVisibility(View.VISIBLE);
                break;

        }
        // Charts are set up before the requests start, so the placeholder formatters and empty
        // data are in place; toUpdateUI later overrides axis ranges, formatters and data on the
        // same chart objects.
        initChart(chart);
        initOtherChart(chartOther);
        getSleepReport();
        getAllReportData();
    }

    /**
     * Fetches heart rate, breathing and in-bed figures for the same device, date and period and
     * rebuilds the three cards from them; a response with null data leaves the current cards as
     * they are.
     */
    private void getAllReportData() {
        // All three requests pick the ids the same way: the viewed other device when getHisDevice
        // is set, otherwise the user's own device, for both device id and user id.
        RequestClient.getInstance(BaseApplication.getmContext())
                .getAllReportData(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), DateUtils.getRequestString(curDay), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag).subscribe(new Observer<GetAllReportDataBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetAllReportDataBean s) {
                if (s.getData() != null) {
                    if (isDestroy) return;
                    UserReportSleepFragment.this.list.clear();

                    GetAllReportDataBean.DataBean heart = new GetAllReportDataBean.DataBean();
                    heart.setName("心率");
                    heart.setAvgHr(s.getData().getAvgHr());
                    heart.setMaxHr(s.getData().getMaxHr());
                    heart.setMinHr(s.getData().getMinHr());
                    heart.setCurrentHr(s.getData().getCurrentHr());
                    GetAllReportDataBean.DataBean breathe = new GetAllReportDataBean.DataBean();
                    breathe.setName("呼吸");
                    breathe.setAvgRr(s.getData().getAvgRr());
                    breathe.setMaxRr(s.getData().getMaxRr());
                    breathe.setMinRr(s.getData().getMinRr());
                    breathe.setAhi(s.getData().getAhi());
                    GetAllReportDataBean.DataBean seat = new GetAllReportDataBean.DataBean();
                    seat.setName("在床");
                    seat.setLeaveNum(s.getData().getLeaveNum());
                    seat.setLeaveMaxDura(s.getData().getLeaveMaxDura());
                    UserReportSleepFragment.this.list.add(heart);
                    UserReportSleepFragment.this.list.add(breathe);
                    UserReportSleepFragment.this.list.add(seat);
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroy) {
                    ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.tv_expand, R.id.fractionLayout, R.id.timeLayout})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandSleepReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.timeLayout:
                requestData();
        }
    }

    /**
     * Asks the server which dates have data for the current year and the four before it, sent as a
     * comma list such as Y,Y-1,Y-2,Y-3,Y-4; the trailing comma from the loop is removed by the
     * substring.
     */
    private void requestData() {
        StringBuilder builder = new StringBuilder();
        int currentYear = DateUtil.getYear();
        for (int i = 0; i < 5; i++) {
            builder.append(currentYear - i);
            builder.append(",");
        }
        String year = builder.toString().substring(0, builder.toString().length() - 1);

        RequestClient.getInstance(BaseApplication.getmContext())
                .getValidDate(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), year, BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()).subscribe(new Observer<GetValidDateBean2>() {
            @SuppressLint("CheckResult")
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetValidDateBean2 s) {
                // Only a "0000" code opens the picker, with tab index flag - 1 so it starts on the
                // current period; any other code shows a plain load error toast.
                if (s.getCode().equals("0000")) {
                    mDataTabDialog = new DataTabDialog2(s.getData(), flag - 1);
                    mDataTabDialog.show(getFragmentManager(), getTag());
                } else {
                    ToastUtil.show(getString(R.string.history_data_loaded_error));
                }

            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroy) {
                    ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void getSleepReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .sleep(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), DateUtils.getRequestString(curDay), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag)
                .subscribe(new Observer<GetSleepBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSleepBean s) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (s.getData() != null) {
                            if (isDestroy) return;
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(s);
                            data = s;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroy) {
                            ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        }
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
     * Total sleep minutes from the last response, or -1 until REM, light and deep values are all
     * present; showDialog uses it to decide whether a missing score is explained as too little
     * sleep.
     */
    private int sleepTime = -1;

    /**
     * Writes one sleep response into the page: score and grade, five duration cards with level
     * badges, the period summary text, and then the day segment chart or the period bar chart
     * depending on which list the response carries. Each card is skipped when its value is -1, so
     * its views keep their previous content.
     */
    private void toUpdateUI(GetSleepBean getSleepBean) {
        tvFraction.setText(getSleepBean.getData().getScore() == -1 ? "--" : getSleepBean.getData().getScore() + "");


        // Score bands: 50–100, 20–49 and 0–19 each set a grade text; a score outside 0–100 other
        // than -1 leaves tv_type unchanged.
        if (getSleepBean.getData().getScore() != -1) {
            if (getSleepBean.getData().getScore() >= 50 && getSleepBean.getData().getScore() <= 100) {
                tv_type.setText("轻度");
            }
            if (getSleepBean.getData().getScore() >= 20 && getSleepBean.getData().getScore() <= 49) {
                tv_type.setText("中度");
            }
            if (getSleepBean.getData().getScore() >= 0 && getSleepBean.getData().getScore() <= 19) {
                tv_type.setText("重度");
            }
        }

        // Total sleep is REM + light + deep minutes, awake time excluded, computed only when none
        // of the three is -1. Example: 90 + 250 + 110 = 450, shown as 7 and 30.
        if (getSleepBean.getData().getRemDuraMin() != -1 && getSleepBean.getData().getLightDuraMin() != -1 && getSleepBean.getData().getDeepDuraMin() != -1) {
            sleepTime = getSleepBean.getData().getRemDuraMin() + getSleepBean.getData().getLightDuraMin() + getSleepBean.getData().getDeepDuraMin();
            // Under 60 minutes the hour number and its unit are hidden so only minutes show;
            // nothing here makes them visible again.
            if (sleepTime / 60 == 0) {
                tvSleepTimeHour.setVisibility(View.GONE);
                tvSleepTimeHourHint.setVisibility(View.GONE);
            } else {
                tvSleepTimeHour.setText(sleepTime / 60 + "");
            }
            tvSleepTimeMinute.setText(sleepTime % 60 + "");
            // Total sleep bands in minutes are contiguous: under 240 red, 240–359 orange, 360–539
            // green, 540–600 orange, over 600 red; 450 lands in the green normal band.
            if (sleepTime < 4 * 60 && sleepTime != -1) {
                tvSleepTimeLevel.setText("短");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (sleepTime >= 4 * 60 && sleepTime <= 5 * 60 + 59) {
                tvSleepTimeLevel.setText("偏短");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (sleepTime >= 6 * 60 && sleepTime <= 8 * 60 + 59) {
                tvSleepTimeLevel.setText("正常");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (sleepTime >= 9 * 60 && sleepTime <= 10 * 60) {
                tvSleepTimeLevel.setText("偏长");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (sleepTime > 10 * 60) {
                tvSleepTimeLevel.setText("长");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }

        // Deep sleep bands in minutes: over 150 red, 125–150 orange, 100–124 green, 60–99 orange,
        // under 60 red; for example 130 gets the orange long label.
        if (getSleepBean.getData().getDeepDuraMin() != -1) {
            int value = getSleepBean.getData().getDeepDuraMin();
            if (value / 60 == 0) {
                tvDeepDuraMinHour.setVisibility(View.GONE);
                tvDeepDuraMinHourHint.setVisibility(View.GONE);
            } else {
                tvDeepDuraMinHour.setText(value / 60 + "");
            }
            tvDeepDuraMinMinute.setText(value % 60 + "");
            if (value > 2 * 60 + 30) {
                tvDeepDuraMinLevel.setText("长");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (value >= 2 * 60 + 5 && value <= 2 * 60 + 30) {
                tvDeepDuraMinLevel.setText("偏长");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value >= 1 * 60 + 40 && value <= 2 * 60 + 4) {
                tvDeepDuraMinLevel.setText("正常");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (value >= 1 * 60 && value <= 1 * 60 + 39) {
                tvDeepDuraMinLevel.setText("偏短");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value < 1 * 60 && value != -1) {
                tvDeepDuraMinLevel.setText("短");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }

        // Light sleep bands in minutes: over 360 red, 325–360 orange, 170–324 green, 120–169
        // orange, under 120 red; 5 * 60 + 60 is 360, so these bands leave no gaps.
        if (getSleepBean.getData().getLightDuraMin() != -1) {
            int value = getSleepBean.getData().getLightDuraMin();
            if (value / 60 == 0) {
                tvLightDuraMinHour.setVisibility(View.GONE);
                tvLightDuraMinHourHint.setVisibility(View.GONE);
            } else {
                tvLightDuraMinHour.setText(value / 60 + "");
            }
            tvLightDuraMinMinute.setText(value % 60 + "");


            if (value > 5 * 60 + 60) {
                tvLightDuraMinLevel.setText("长");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (value >= 5 * 60 + 25 && value <= 6 * 60) {
                tvLightDuraMinLevel.setText("偏长");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value >= 2 * 60 + 50 && value <= 5 * 60 + 24) {
                tvLightDuraMinLevel.setText("正常");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (value >= 2 * 60 && value <= 2 * 60 + 49) {
                tvLightDuraMinLevel.setText("偏短");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value < 2 * 60 && value != -1) {
                tvLightDuraMinLevel.setText("短");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }
        // REM bands in minutes: over 156 red, 131–156 orange, 80–130 green, 50–79 orange, under 50
        // red.
        if (getSleepBean.getData().getRemDuraMin() != -1) {
            int value = getSleepBean.getData().getRemDuraMin();
            if (value / 60 == 0) {
                tvRemRangeHour.setVisibility(View.GONE);
                tvRemRangeHourHint.setVisibility(View.GONE);
            } else {
                tvRemRangeHour.setText(value / 60 + "");
            }
            tvRemRangeMinute.setText(value % 60 + "");


            if (value > 2 * 60 + 36) {
                tvRemRangeLevel.setText("长");
                tvRemRangeLevel.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeHour.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (value >= 2 * 60 + 11 && value <= 2 * 60 + 36) {
                tvRemRangeLevel.setText("偏长");
                tvRemRangeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeHour.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value >= 1 * 60 + 20 && value <= 2 * 60 + 10) {
                tvRemRangeLevel.setText("正常");
                tvRemRangeLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvRemRangeHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (value >= 50 && value <= 79) {
                tvRemRangeLevel.setText("偏短");
                tvRemRangeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeHour.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value < 50 && value != -1) {
                tvRemRangeLevel.setText("短");
                tvRemRangeLevel.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeHour.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }

        // The awake value is split into hour and minute text like the other cards; only two bands
        // exist, above 27 orange and 0–27 green, so a negative value other than -1 gets no badge.
        if (getSleepBean.getData().getWakeDuraSec() != -1) {
            int value = getSleepBean.getData().getWakeDuraSec();
            if (value / 60 == 0) {
                tvLwakeDuraSecHour.setVisibility(View.GONE);
                tvLwakeDuraSecHourHint.setVisibility(View.GONE);
            } else {
                tvLwakeDuraSecHour.setText(value / 60 + "");
            }

            tvLwakeDuraSecMinute.setText(value % 60 + "");


            if (value > 27) {
                tvWakeDuraSecLevel.setText("偏多");
                tvWakeDuraSecLevel.setTextColor(Color.parseColor("#FE9307"));
                tvLwakeDuraSecHour.setTextColor(Color.parseColor("#FE9307"));
                tvLwakeDuraSecMinute.setTextColor(Color.parseColor("#FE9307"));
                tvWakeDuraSecLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (value >= 0 && value <= 27) {
                tvWakeDuraSecLevel.setText("正常");
                tvWakeDuraSecLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLwakeDuraSecHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLwakeDuraSecMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvWakeDuraSecLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
        }
        // Builds a period-specific model and gets the summary text from DocumentUtil. The day
        // report hides the summary only when deep, light and REM are all 0 or less, while week,
        // month and year hide it when any of the four durations is negative.
        switch (flag) {
            case 1:
                DaySleep daySleep = new DaySleep();
                daySleep.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                daySleep.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                daySleep.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                daySleep.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                if (daySleep.getDeepDuraMin() <= 0 && daySleep.getLightDuraMin() <= 0 && daySleep.getRemDuraMin() <= 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getDaySleepText(daySleep));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                WeekSleep weekSleep = new WeekSleep();
                weekSleep.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                weekSleep.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                weekSleep.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                weekSleep.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                weekSleep.setAvgDura(getSleepBean.getData().getAvgDura());
                weekSleep.setGreatSixDays(getSleepBean.getData().getGreatSixDays());
                weekSleep.setLessSixDays(getSleepBean.getData().getLessSixDays());
                if (weekSleep.getDeepDuraMin() < 0 || weekSleep.getLightDuraMin() < 0 || weekSleep.getRemDuraMin() < 0 || weekSleep.getWakeDuraSec() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getWeekSleepText(weekSleep));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                MonthSleep monthSleep = new MonthSleep();
                monthSleep.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                monthSleep.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                monthSleep.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                monthSleep.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                monthSleep.setAvgDura(getSleepBean.getData().getAvgDura());
                monthSleep.setGreatSixDays(getSleepBean.getData().getGreatSixDays());
                monthSleep.setLessSixDays(getSleepBean.getData().getLessSixDays());
                if (monthSleep.getDeepDuraMin() < 0 || monthSleep.getLightDuraMin() < 0 || monthSleep.getRemDuraMin() < 0 || monthSleep.getWakeDuraSec() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getMonthSleepText(monthSleep));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }

                break;
            case 4:
                YearSleep yearSleep = new YearSleep();
                yearSleep.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                yearSleep.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                yearSleep.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                yearSleep.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                yearSleep.setAvgDura(getSleepBean.getData().getAvgDura());
                yearSleep.setGreatSixDays(getSleepBean.getData().getGreatSixDays());
                yearSleep.setLessSixDays(getSleepBean.getData().getLessSixDays());
                if (yearSleep.getDeepDuraMin() < 0 || yearSleep.getLightDuraMin() < 0 || yearSleep.getRemDuraMin() < 0 || yearSleep.getWakeDuraSec() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getYearSleepText(yearSleep));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }

                break;


        }


        // The day segment chart is redrawn only when the response has segments; then the expand
        // button appears and the x axis switches from placeholder labels to seconds counted from
        // timeStart.
        if (getSleepBean.getData().getSleepData() != null && getSleepBean.getData().getSleepData().size() > 0) {
            tv_expand.setVisibility(View.VISIBLE);

            // A 12-hour span is the fallback, kept when parsing the start or end fails and forced
            // when DateUtils.getBetweenTimeSeconds returns false for the two times.
            int timeGap = 60 * 60 * 12;
            timeStart = getSleepBean.getData().getSleepData().get(0).getS();
            String timeEnd = getSleepBean.getData().getSleepData().get(getSleepBean.getData().getSleepData().size() - 1).getE();
            boolean isTime = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                timeGap = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!isTime) {
                timeGap = 60 * 60 * 12;

            }
            // Adds a lead-in and a tail around the sleep span. For an 8-hour span ss = 28800: the
            // local gap becomes 10800, tt = 39600 is the axis width, and the field timeGap = 4950
            // is added to every segment x, so data runs from 4950 to 33750 and 5850 seconds stay
            // free at the end.
            int ss = timeGap;
            timeGap = timeGap * 3 / 8;
            int tt = ss + timeGap;
            // The field must be set before getChartData runs, because getLineDataSets reads this
            // field, not the local of the same name, to offset every entry.
            UserReportSleepFragment.this.timeGap = tt / 8;

            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setLabelCount(5, true);
            ValueFormatter formatter = new HeartTimeFormatter(timeStart, isTime, UserReportSleepFragment.this.timeGap);

            chart.getXAxis().setValueFormatter(formatter);
            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(tt);
            LineData lineData = getChartData(getSleepBean.getData().getSleepData());

            chart.setData(lineData);

            // Highlights whatever lies at the top-left touch point right after loading, so a
            // marker appears without a tap.
            Highlight highlight = chart.getHighlightByTouchPoint(0f, 0f);
            chart.highlightValue(highlight, true);
            chart.invalidate();
        }


        // The week, month or year chart is drawn only when the response carries a daily list; its
        // size sets the axis maximum and the label count, one label per day.
        if (getSleepBean.getData().getList() != null && getSleepBean.getData().getList().size() > 0) {
            chartOther.setData(getOtherData(getSleepBean.getData().getList()));
            chartOther.getXAxis().setAxisMaximum(getSleepBean.getData().getList().size() + 0.5f);
            chartOther.getXAxis().setLabelCount(getSleepBean.getData().getList().size());

            Highlight highlight = chartOther.getHighlightByTouchPoint(0f, 0f);
            chartOther.highlightValue(highlight, true);
            // The formatter is fetched again after getOtherData has refilled mDates, so a week
            // report now labels bars with the response dates instead of WeekXFormatter.
            ValueFormatter xFormatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(xFormatter);
            chartOther.invalidate();
        }
    }

    /**
     * Combines the stacked bars with a transparent line of the same day totals; only the line can
     * be highlighted, so taps on chartOther resolve to it.
     */
    private CombinedData getOtherData(List<GetSleepBean.DataBean.ListBean> list) {
        CombinedData data = new CombinedData();
        data.setData(generateBarData(list));
        data.setData(generateLineData(list));
        return data;
    }

    /**
     * Rebuilds mDates and soberList from the list and stacks deep, light, REM and awake minutes
     * per day. Both lists are cleared first so their indices match the current response only.
     */
    private BarData generateBarData(List<GetSleepBean.DataBean.ListBean> date) {
        mDates.clear();
        soberList.clear();
        BarData barData = null;

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int index = 0; index < date.size(); index++) {
            soberList.add(date.get(index).getAwake());
            mDates.add(date.get(index).getDate());
            // Days whose four values add up to less than 1 get no bar, but x stays index + 1, so
            // later days keep their positions and an empty day leaves a gap.
            if ((date.get(index).getDeep() + date.get(index).getLight() + date.get(index).getRem() + date.get(index).getAwake()) >= 1) {
                values.add(new BarEntry(index + 1, new float[]{date.get(index).getDeep(), date.get(index).getLight(), date.get(index).getRem(), date.get(index).getAwake()}));
            }
        }

        BarDataSet set = new BarDataSet(values, "");
        set.setHighlightEnabled(false);
        set.setStackLabels(new String[]{"深睡", "浅睡", "快速眼动", "清醒"});
        // Colours follow the stack order deep, light, REM, awake; the day chart uses the same
        // colours for the matching states.
        set.setColors(Color.parseColor("#5D4AFB"), Color.parseColor("#D9D4FF"), Color.parseColor("#9185F6"), Color.parseColor("#E1E3E8"));
        set.setValueTextColor(Color.rgb(61, 165, 255));

        set.setValueTextSize(10f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        set.setDrawValues(false);
        set.setHighLightAlpha(0);
        barData = new BarData(set);
        // Narrower bars only when flag - 1 is 1 or 3, the week and year reports; the month report
        // keeps the library's default width.
        if (flag - 1 == 1 || flag - 1 == 3) {
            barData.setBarWidth(0.5f);

        }
        return barData;
    }

    /**
     * One entry per non-empty day at x = index + 1 with y equal to the day total, using the same
     * skip rule as the bars so every line point sits on top of its bar; line, circles and
     * highlight colour are transparent so the set is invisible.
     */
    private LineData generateLineData(List<GetSleepBean.DataBean.ListBean> date) {

        ArrayList<Entry> values = new ArrayList<>();
        for (int index = 0; index < date.size(); index++) {
            if ((date.get(index).getDeep() + date.get(index).getLight() + date.get(index).getRem() + date.get(index).getAwake()) >= 1) {
                values.add(new Entry(index + 1, (date.get(index).getDeep() + date.get(index).getLight() + date.get(index).getRem() + date.get(index).getAwake())));
            }

        }

        LineDataSet set = new LineDataSet(values, "");
        set.setDrawValues(false);
        set.setCircleHoleColor(Color.TRANSPARENT);
        set.setCircleColor(Color.TRANSPARENT);
        set.setCircleRadius(0f);
        set.setColor(Color.TRANSPARENT);
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.TRANSPARENT);

        set.setHighlightLineWidth(0.5f);

        return new LineData(set);
    }

    private int timeGap;

    /**
     * Copies each sleep segment into a GetStatusBean.MonitorDataBean, keeping start, end and the
     * value as status, and builds one line set per segment from them.
     */
    public LineData getChartData(List<GetSleepBean.DataBean.SleepDataBean> list) {
        List<ILineDataSet> lines = new ArrayList<>();
        List<GetStatusBean.MonitorDataBean> monitorData = new ArrayList<>();

        for (GetSleepBean.DataBean.SleepDataBean sleepDataBean : list) {
            GetStatusBean.MonitorDataBean monitorDataBean = new GetStatusBean.MonitorDataBean();
            monitorDataBean.setS(sleepDataBean.getS());
            monitorDataBean.setE(sleepDataBean.getE());
            monitorDataBean.setStatus(sleepDataBean.getValue());
            monitorData.add(monitorDataBean);
        }
        lines.addAll(getLineDataSets(monitorData));
        return new LineData(lines);
    }

    /**
     * Each segment becomes its own two-point data set from its start to its end, filled and
     * coloured by status, so adjacent segments draw as separate coloured blocks; timeStart and the
     * field timeGap must already be set.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> monitorData) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int j = 0; j < monitorData.size(); j++) {

            GetStatusBean.MonitorDataBean dataBean = monitorData.get(j);
            try {
                Entry lowStart = null;
                Entry lowEnd = null;

                // the last digit of y is read back as the index into statusList
                switch (dataBean.getStatus()) {
                    default:
                        break;
                    // x is the seconds between timeStart and the segment edge plus timeGap: with
                    // timeGap 4950, a segment starting 600 s after timeStart begins at x 5550.
                    case 0:
                        lowStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS()))
                                + timeGap, 3f);
                        lowEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3f);
                        break;
                    case 1:
                    case 2:
                        lowStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS()))
                                + timeGap, 3.001f);
                        lowEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3.001f);
                        break;
                    case 3:
                    case 4:
                        lowStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS()))
                                + timeGap, 3.002f);
                        lowEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3.002f);
                        break;
                    case 5:
                        lowStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getS()))
                                + timeGap, 3.003f);
                        lowEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getE())) + timeGap, 3.003f);
                        break;
                }

                List<Entry> lowData = new ArrayList<>();
                lowData.add(lowStart);
                lowData.add(lowEnd);

                LineDataSet lowDataSet = new LineDataSet(lowData, null);
                lowDataSet.setDrawFilled(true);
                // Fill and line colours per status match the bar stack colours: 0 awake grey, 1–2
                // light, 3–4 deep, 5 REM.
                switch (dataBean.getStatus()) {
                    case 0:
                        lowDataSet.setFillColor(Color.parseColor("#E1E3E8"));
                        lowDataSet.setColor(Color.parseColor("#E1E3E8"));
                        break;
                    case 1:
                    case 2:
                        lowDataSet.setFillColor(Color.parseColor("#D9D4FF"));
                        lowDataSet.setColor(Color.parseColor("#D9D4FF"));
                        break;
                    case 3:
                    case 4:
                        lowDataSet.setFillColor(Color.parseColor("#5D4AFB"));
                        lowDataSet.setColor(Color.parseColor("#5D4AFB"));
                        break;
                    case 5:
                        lowDataSet.setFillColor(Color.parseColor("#9185F6"));
                        lowDataSet.setColor(Color.parseColor("#9185F6"));
                        break;

                }
                lowDataSet.setHighLightColor(Color.parseColor("#232637"));
                lowDataSet.setHighlightLineWidth(1);
                lowDataSet.setDrawHorizontalHighlightIndicator(false);
                lowDataSet.setFillAlpha(0xff);
                lowDataSet.setDrawValues(false);
                lowDataSet.setDrawCircles(false);
                lowDataSet.setLineWidth(0f);

                dataSets.add(lowDataSet);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        return dataSets;
    }

    /**
     * With no score and a known total of 300 minutes or less, the dialog explains that sleep was
     * too short to score; with no score otherwise it returns without a dialog. With a score it
     * builds an explanation from the level badges currently on screen.
     */
    private void showDialog() {
        if (sleepTime != -1 && sleepTime <= 5 * 60 && tvFraction.getText().toString().equals("--")) {
            MessageDialog2 messageDialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "睡眠");
            bundle.putString("content", "睡眠时长不足，无法计算得分");
            bundle.putString("confirm", "我知道了");
            messageDialog.setArguments(bundle);

            messageDialog.show(getChildFragmentManager(), "");
            messageDialog.setListener(new MessageDialog2.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            if (tvFraction.getText().toString().equals("--")) {
                return;
            }
            MessageDialog2 messageDialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "睡眠");
            //分多 少 正常
            String sleepTimeText = tvSleepTimeLevel.getText().toString().contains("长") ? "多于" : "";
            sleepTimeText = tvSleepTimeLevel.getText().toString().contains("短") ? "少于" : sleepTimeText;
            sleepTimeText = tvSleepTimeLevel.getText().toString().contains("正常") ? "符合" : sleepTimeText;

            String deepDuraMinText = tvDeepDuraMinLevel.getText().toString().contains("长") ? "偏多" : "";
            deepDuraMinText = tvDeepDuraMinLevel.getText().toString().contains("短") ? "偏少" : deepDuraMinText;
            deepDuraMinText = tvDeepDuraMinLevel.getText().toString().contains("正常") ? "符合" : deepDuraMinText;

            String lightDuraMinText = tvLightDuraMinLevel.getText().toString().contains("长") ? "偏多" : "";
            lightDuraMinText = tvLightDuraMinLevel.getText().toString().contains("短") || tvLightDuraMinLevel.getText().toString().contains("少") ? "偏少" : lightDuraMinText;
            lightDuraMinText = tvLightDuraMinLevel.getText().toString().contains("正常") ? "符合" : lightDuraMinText;

            String remRangeText = tvRemRangeLevel.getText().toString().contains("长") ? "偏多" : "";
            remRangeText = tvRemRangeLevel.getText().toString().contains("短") ? "偏少" : remRangeText;
            remRangeText = tvRemRangeLevel.getText().toString().contains("正常") ? "符合" : remRangeText;

            String wakeDuraSecText = tvWakeDuraSecLevel.getText().toString().contains("多") ? "偏多" : "";
            wakeDuraSecText = tvWakeDuraSecLevel.getText().toString().contains("正常") ? "符合" : wakeDuraSecText;
            bundle.putString("content", tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠总时长" + sleepTimeText + "成年人正常睡眠时长范围，深睡时长" + deepDuraMinText + "参考范围，浅睡时长" + lightDuraMinText + "参考范围，快速眼动时长" + remRangeText + "参考范围，清醒时长" + wakeDuraSecText + "参考范围，所以综合得分" + tvFraction.getText().toString() + "分");
            bundle.putString("confirm", "我知道了");
            messageDialog.setArguments(bundle);

            messageDialog.show(getChildFragmentManager(), "");
            messageDialog.setListener(new MessageDialog2.OnListener() {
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
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
