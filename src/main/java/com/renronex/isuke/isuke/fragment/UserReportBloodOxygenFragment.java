/*
 * Shows a blood-oxygen report for one day, week, month or year. `initData` turns `type` (0 to 3)
 * into `flag` (1 to 4), writes the date range and configures the charts. It then sends two
 * independent requests: one for the oxygen data and one for the summary cards. The oxygen response
 * goes through `toUpdateUI`, which fills either the per-sample line chart (day) or the
 * range-bar-plus-average chart (other periods), the distribution bars, the metric values with
 * their level badges and an advice text. Fields such as the static `curDay`, `flag`, `data`,
 * `mDates`, `timeStart` and `timeGap` are written during loading and read later by chart listeners
 * and click handlers.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.github.mikephil.charting.charts.BarChart;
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
import com.renronex.isuke.isuke.activity.other.OxygenEventActivity;
import com.renronex.isuke.isuke.activity.report.ExpandOxygenEventChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseFragment;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MyTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.dialog.DataTabDialog2;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血氧报告
 */

public class UserReportBloodOxygenFragment extends BaseFragment {

    /**
     * Day-view line chart. One data set is drawn per run of samples, plus one set that marks the
     * selected point.
     */
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_avg_level)
    TextView tv_avg_level;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_min_level)
    TextView tv_min_level;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_max_level)
    TextView tv_max_level;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_number_level)
    TextView tv_number_level;
    @BindView(R.id.tv_slowNum)
    TextView tv_slowNum;
    @BindView(R.id.tv_time_minute)
    TextView tv_time_minute;
    @BindView(R.id.tv_time_second)
    TextView tv_time_second;
    @BindView(R.id.tv_time_level)
    TextView tv_time_level;
    @BindView(R.id.tv_avg2)
    TextView tv_avg2;
    @BindView(R.id.tv_avg3)
    TextView tv_avg3;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Distribution chart with ten 5-point oxygen bands. It has touch and drag turned off, so it is
     * display only.
     */
    @BindView(R.id.chartBar)
    BarChart mBarChart;
    /**
     * Chart for the week, month and year views. Stacked bars show each period's min-to-max range,
     * and a line shows its average.
     */
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.tv_avg2_hint)
    TextView tv_avg2Hint;
    @BindView(R.id.tv_time_minute_hint)
    TextView tv_time_minuteHint;
    @BindView(R.id.layoutChart)
    LinearLayout layoutChart;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Left axis of the day chart, kept when `initChart(LineChart)` runs.
     */
    private YAxis leftYAxis;
    /**
     * Created once in `getViews`. It is shown while `getData` waits and dismissed on success or
     * error.
     */
    private ProgressDialog progressDialog;
    /**
     * Last successful oxygen response. It stays null until one arrives. The day-chart listener
     * uses it to rebuild the selection, and the expand button forwards it to another screen.
     */
    private GetSpoBean data;
    /**
     * Filled by `getOtherData` with one date value per server row, including rows that draw no
     * bar, so a bar at x = i + 1 reads its date at index i.
     */
    private List<Integer> mDates;//各点对应的日期

    /**
     * 日，周，月，年
     */
    private int flag = 1;

    /**
     * Static, so it is shared by every instance. Each call to the date constructor overwrites it
     * for all of them, and `getViews` reads it from arguments only while it is still null.
     */
    public static Date curDay;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.tv_avg_level2)
    TextView tv_avg_level2;
    /**
     * Adapter for the horizontal cards. It shares `list` and is refreshed after `getAllReportData`
     * refills that list.
     */
    private HeartFunctionAdapter adapter;
    /**
     * Card models in the order heart rate, breathing, sleep, in bed. The placeholders and the
     * server results both keep this order.
     */
    private List<GetAllReportDataBean.DataBean> list;
    /**
     * Date picker opened by `requestData`. It is closed when a `ChooseDateMsg` arrives on the
     * event bus.
     */
    private DialogFragment mDataTabDialog;
    /**
     * Set true in `onDestroy` and false again in `getViews`. Network callbacks check it before
     * touching views.
     */
    private boolean isDestroy = false;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    /**
     * Report period from the arguments: 0 day, 1 week, 2 month, 3 year.
     */
    private int type;
    /**
     * Seconds added to every day-chart x value so the data sits away from the left edge. It equals
     * one eighth of the axis length and is recomputed by each `getChartData` call.
     */
    private int timeGap;
    /**
     * Time string of the first day sample, parsed with `DateUtils.formatterLong`. Both x positions
     * and marker times are measured from it.
     */
    private String timeStart = "";
    /**
     * Background choice. A value of 0, when the user has a `hisDevice` and user type 0, gives the
     * grey background; anything else gives green value text.
     */
    private int bg;

    /**
     * Also copies the date, type and background into the arguments bundle, so a fragment rebuilt
     * through the empty constructor can read them back in `getViews`.
     */
    public UserReportBloodOxygenFragment(Date date, int type, int bg) {
        curDay = date;//当前对象的日期
        this.type = type;
        this.bg = bg;
        Bundle args = new Bundle();
        args.putSerializable("curDay", date);
        args.putInt("type", type);
        args.putInt("bg", bg);
        setArguments(args);
    }

    /**
     * Empty constructor for recreation by the framework. Its fields are filled from the arguments
     * in `getViews`.
     */
    public UserReportBloodOxygenFragment() {
    }

    /**
     * Supplies the layout id. Before that it restores `type` and `bg` from the arguments, creates
     * the progress dialog only the first time, and clears `isDestroy` so callbacks for the new
     * view update it again.
     */
    @Override
    protected int getViews() {
        // curDay is static and may still hold a date, so only it is kept when set.
        Bundle args = getArguments();
        if (args != null) {
            if (curDay == null) curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        isDestroy = false;
        return R.layout.fragment_user_blood_oxygen_report;
    }

    /**
     * Marks the fragment destroyed, so late network replies skip their UI work, and drops the
     * event-bus subscription taken in `onResume`.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for any `ChooseDateMsg`. The message content is not read here; the
     * only effect is closing the date picker if one was opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        if (mDataTabDialog != null) mDataTabDialog.dismiss();
    }

    /**
     * Registers on every resume, but the `isRegistered` check keeps repeated resumes from
     * registering this fragment twice with EventBus.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Chooses colours and the period label, configures the charts for that period, then starts
     * both requests. It must run after the views are bound, because every step writes to bound
     * views.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        // The grey background is used only when a `hisDevice` is present, the user type is 0 and
        // `bg` is 0. In every other case the value texts turn green instead.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && bg == 0) {

            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tv_avg.setTextColor(Color.parseColor("#1CD495"));
            tv_min.setTextColor(Color.parseColor("#1CD495"));
            tv_max.setTextColor(Color.parseColor("#1CD495"));
            tv_number.setTextColor(Color.parseColor("#1CD495"));
            tv_time_minute.setTextColor(Color.parseColor("#1CD495"));
            tv_time_second.setTextColor(Color.parseColor("#1CD495"));
            tv_avg2.setTextColor(Color.parseColor("#1CD495"));
            tv_avg3.setTextColor(Color.parseColor("#1CD495"));
        }
        // Maps `type` 0..3 to `flag` 1..4. An unknown `type` leaves `flag` at 1, so the day layout
        // is used without a period label.
        switch (type) {
            case 0:
                flag = 1;
                // The day view shows curDay–next day as a range. When `getNextDay` returns the
                // same date, only that one date is printed.
                Date nextDay = DateUtils.getNextDay(curDay);
                if (!nextDay.equals(curDay)) {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(nextDay));
                } else {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay));
                }
                // The bounds must be set by hand because `setCompoundDrawables`, unlike the
                // intrinsic-bounds variant, draws with the drawable's current bounds.
                Drawable rightDrawable_1 = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                rightDrawable_1.setBounds(0, 0, rightDrawable_1.getMinimumWidth(), rightDrawable_1.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, rightDrawable_1, null);
                chart.setVisibility(View.VISIBLE);
                break;
            case 1:
                flag = 2;
                Date weekLastDay = DateUtils.getWeekLastDay(curDay);
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(weekLastDay));
                Drawable rightDrawable_2 = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                rightDrawable_2.setBounds(0, 0, rightDrawable_2.getMinimumWidth(), rightDrawable_2.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, rightDrawable_2, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));
                Drawable rightDrawable_3 = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                rightDrawable_3.setBounds(0, 0, rightDrawable_3.getMinimumWidth(), rightDrawable_3.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, rightDrawable_3, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 3:
                flag = 4;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                Drawable rightDrawable_4 = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                rightDrawable_4.setBounds(0, 0, rightDrawable_4.getMinimumWidth(), rightDrawable_4.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, rightDrawable_4, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
        }
        // The day view uses the line chart. Every other period uses the combined chart and hides
        // `layoutChart`.
        if (flag == 1) {
            initChart(chart);
        } else {
            initOtherChart(chartOther);
            layoutChart.setVisibility(View.GONE);
        }
        // The distribution chart is configured for every period, though only day data calls
        // `setBarData`.
        initChart(mBarChart);
        getData();
        getAllReportData();
    }

    /**
     * Configures the week/month/year chart. The y axis runs from 70 to 105 with a solid line at
     * 70, and the x axis starts at 0.5 so the first bar, at x = 1, is not clipped. The upper x
     * bound is set later in `toUpdateUI`.
     */
    private void initOtherChart(CombinedChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        XAxis xAxis = lineChart.getXAxis();
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1f);
        //设置不显示左侧y轴的网格线
        axisLeft.setGridColor(0);
        // Existing limit lines are cleared first so the 70 line is not stacked if this runs again.
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.removeAllLimitLines();
        LimitLine heartNormal = new LimitLine(70f);
        heartNormal.setLineWidth(1f);
        heartNormal.setLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.addLimitLine(heartNormal);
        axisLeft.setAxisMinimum(70);
        axisLeft.setAxisMaximum(105f);
        // Labels above 100 are blanked, so the axis reads 70 to 100 while the range up to 105
        // leaves room above full saturation.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) {
                    return "";
                }
                return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1);
        // At this point `mDates` may not be filled yet. For the week view that yields the fallback
        // formatter, which `toUpdateUI` replaces once data arrives.
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setTextSize(12);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.getAxisRight().setEnabled(false);
        // Limiting both scales to 1.0 keeps the user from zooming in on this chart.
        chartOther.getViewPortHandler().setMaximumScaleX(1.0f);
        chartOther.getViewPortHandler().setMaximumScaleY(1.0f);
        lineChart.getDescription().setEnabled(false);
        // A tap on an average point builds a range marker. The point's index in the line set is
        // reused to read the bar set, which works because `getOtherData` always appends a bar and
        // a line entry together.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarEntry entryForIndex = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index);
                float[] vals = entryForIndex.getYVals();
                //实际为数值相加
                int maxValue = (int) (vals[0] + vals[1]);
                int minValue = (int) (vals[0]);
                // Bar x values start at 1, so x − 1 is the row index into `mDates`.
                int date = mDates.get((int) entryForIndex.getX() - 1);
                String dateString;
                if (flag - 1 == 3) {
                    dateString = DateUtils.getDateMonth(date);
                } else {
                    dateString = DateUtils.getDateMonthDay(date);
                }
                String message = "血氧范围:\n" + minValue + "-" + maxValue + "%\n" + "平均:" + "\n";
                MyMarkerView myMarkerView = new MyMarkerView(null, R.layout.custom_marker_view, message, true, -1);
                myMarkerView.setChartView(chartOther);
                chartOther.setMarker(myMarkerView);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setExtraOffsets(0, 0, 0, 5f);
        chartOther.setNoDataText("");
    }

    /**
     * Configures the day chart: dashed lines at 100, 95 and 90 labelled normal, mild and severe,
     * plus a solid base line at 70. The listener, the scale limits and the placeholder axis are
     * attached to the `chart` field, so the method is only called with that chart.
     */
    private void initChart(LineChart lineChart) {

            LimitLine heartLimit1 = new LimitLine(100);
            heartLimit1.setLineWidth(1f);
            heartLimit1.setLineColor(Color.parseColor("#FF1CD495"));
            heartLimit1.setTextColor(Color.parseColor("#FF1CD495"));
            heartLimit1.setTextSize(8f);
            heartLimit1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            heartLimit1.setLabel("正常");
            heartLimit1.enableDashedLine(5f, 5f, 0);
            LimitLine heartLimit2 = new LimitLine(95);
            heartLimit2.setLineWidth(1f);
            heartLimit2.setLineColor(Color.parseColor("#FFFE9307"));
            heartLimit2.setTextColor(Color.parseColor("#FFFE9307"));
            heartLimit2.setTextSize(8f);
            heartLimit2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            heartLimit2.setLabel("轻度");
            heartLimit2.enableDashedLine(5f, 5f, 0);
            LimitLine heartLimit3 = new LimitLine(90);
            heartLimit3.setLineWidth(1f);
            heartLimit3.setLineColor(Color.parseColor("#FFFF6E6E"));
            heartLimit3.setTextColor(Color.parseColor("#FFFF6E6E"));
            heartLimit3.setTextSize(8f);
            heartLimit3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            heartLimit3.setLabel("严重");
            heartLimit3.enableDashedLine(5f, 5f, 0);
            LimitLine heartZero = new LimitLine(70);
            heartZero.setLineWidth(1f);
            heartZero.setLineColor(Color.parseColor("#FFC4C7DA"));
            lineChart.setDrawGridBackground(false);
            lineChart.setDrawBorders(false);
            lineChart.setDragEnabled(true);
            lineChart.setTouchEnabled(true);
            XAxis xAxis = lineChart.getXAxis();
            leftYAxis = lineChart.getAxisLeft();
            leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
            leftYAxis.setAxisLineWidth(1f);
            // Limit lines are drawn behind the curve and cleared before being added.
            // `getChartData` later replaces them the same way with its own set.
            leftYAxis.setDrawLimitLinesBehindData(true);
            leftYAxis.removeAllLimitLines();
            leftYAxis.addLimitLine(heartLimit1);
            leftYAxis.addLimitLine(heartLimit2);
            leftYAxis.addLimitLine(heartLimit3);
            leftYAxis.addLimitLine(heartZero);
            //设置不显示左侧y轴的网格线
            leftYAxis.setGridColor(0);
            leftYAxis.setAxisMinimum(70);
            leftYAxis.setAxisMaximum(105f);
            leftYAxis.setValueFormatter(new ValueFormatter() {
                @SuppressLint("DefaultLocale")
                @Override
                public String getFormattedValue(float value) {
                    if (value > 100) {
                        return "";
                    }
                    return new DecimalFormat("##0").format(value);
                }
            });
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(12);
            xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
            leftYAxis.setTextSize(12);
            leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
            Legend l = lineChart.getLegend();
            l.setEnabled(false);
            lineChart.setDrawBorders(false);
            lineChart.getAxisRight().setEnabled(false);
            this.chart.getViewPortHandler().setMaximumScaleX(1.0f);
            this.chart.getViewPortHandler().setMaximumScaleY(1.0f);
            lineChart.getDescription().setEnabled(false);
            // On a tap, shows either "no data" or the clock time under the finger, then rebuilds
            // the data so the tapped sample is marked with a dot.
            this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight highlight) {
                    try {
                        // `getValue` returns -1 when no sample lies within 60 x units (seconds) of
                        // the tap, which selects the "no data" marker.
                        if (getValue(highlight) < 0) {
                            MyMarkerView myMarkerView = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 1);
                            myMarkerView.setChartView(chart);
                            chart.setMarker(myMarkerView);
                        } else {
                            // A parse failure of `timeStart` is caught below. In that case only
                            // the stack trace is printed and the marker is left unchanged.
                            int beginSeconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                            //43200秒为半天
                            int xValue = (int) highlight.getX() + (beginSeconds + 43200 - timeGap);
                            String xTime = DateUtils.getXTimeNo8(xValue);

                            MyMarkerView myMarkerView = new MyMarkerView(null, R.layout.custom_marker_view, xTime, true, 1);
                            myMarkerView.setChartView(chart);
                            chart.setMarker(myMarkerView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rebuilds the chart with the entry at the tapped x marked. This is skipped
                    // while no response has been stored or when the response has no samples.
                    if (data != null && data.getData().getSpoData().size() > 0) {
                        chart.setData(getChartData(data.getData().getSpoData(), (int) entry.getX()));
                        chart.invalidate();
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            chart.setNoDataText("");
            // Placeholder labels across x = 0..4, shown with the single-point data from
            // `noLineData` until real data replaces axis range and formatter.
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
            formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
            xAxis.setValueFormatter(formatter);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(4);
            xAxis.setLabelCount(5, true);
            this.chart.setExtraOffsets(0, 0, 0, 5f);
            chart.setData(noLineData());
    }

    /**
     * 根据时间获取血氧值
     */
    private int getValue(Highlight highlight) {
        // Scans every data set, including the selection set, and returns the y value of the first
        // entry whose x lies within ±60 of the highlight. It returns -1 when nothing matches or
        // the chart has no data.
        if (chart.getLineData() != null) {
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet set = (LineDataSet) dataSets.get(i);
                int count = set.getEntryCount();
                for (int j = 0; j < count; j++) {
                    Entry entry = set.getEntryForIndex(j);
                    if (highlight.getX() >= entry.getX() - 60 && highlight.getX() <= entry.getX() + 60) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Configures the distribution chart. Bar i is labelled with the i-th band, from 100～95 down to
     * 55～50, and the y axis runs from 1 to 100 as a percentage.
     */
    private void initChart(BarChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(false);
        lineChart.setTouchEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(8);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        // Ten labels for x = 0..9, which must match the order of the percentages the server sends
        // to `setBarData`.
        formatter.setValues(new String[]{"100～95", "95～90", "90～85", "85～80", "80～75", "75～70", "70～65", "65～60", "60～55", "55～50"});
        xAxis.setValueFormatter(formatter);
        xAxis.setLabelCount(10);
        axisLeft.setTextSize(10);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisMinimum(1f);
        axisLeft.setAxisMaximum(100f);
        LimitLine zeroLimit = new LimitLine(1);
        zeroLimit.setLineWidth(1f);
        zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.removeAllLimitLines();
        axisLeft.addLimitLine(zeroLimit);
        axisLeft.setLabelCount(5);
        // Replaces the formatter set above; this later one is what the axis uses.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }
            }
        });
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("暂无数据");
        mBarChart.setNoDataTextColor(Color.parseColor("#FF9BA1C1"));
    }


    /**
     * Sets up the horizontal card row with four named placeholders, so cards show before
     * `getAllReportData` replies. `PagerSnapHelper` stops the scroll on one card at a time.
     */
    @Override
    public void initView() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName("心率");
        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("呼吸");
        GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
        dataBean3.setName("睡眠");
        GetAllReportDataBean.DataBean dataBean4 = new GetAllReportDataBean.DataBean();
        dataBean4.setName("在床");
        list.add(dataBean);
        list.add(dataBean2);
        list.add(dataBean3);
        list.add(dataBean4);
        // The adapter gets the period type and the request-format date, not the per-card values,
        // which arrive later through `list`.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvFunctions);
    }


    /**
     * Loads the other metrics (sleep, breathing, bed exits, heart rate) for the same period and
     * date. It uses `hisDevice` when present, otherwise the user's own device, for both the device
     * id and the user id.
     */
    private void getAllReportData() {
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag).subscribe(new Observer<GetAllReportDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetAllReportDataBean bean) {
                // A reply without data, or one arriving after destruction, leaves the placeholder
                // cards as they are. Errors are ignored.
                if (bean.getData() != null) {
                    if (isDestroy) return;
                    // The list is rebuilt rather than updated, in the same order as the
                    // placeholders: heart rate, breathing, sleep, in bed.
                    list.clear();
                    GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
                    dataBean.setName("睡眠");
                    dataBean.setSleepScore(bean.getData().getSleepScore());
                    dataBean.setSleepTime(bean.getData().getSleepTime());
                    GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                    dataBean2.setName("呼吸");
                    dataBean2.setAvgRr(bean.getData().getAvgRr());
                    dataBean2.setMaxRr(bean.getData().getMaxRr());
                    dataBean2.setMinRr(bean.getData().getMinRr());
                    dataBean2.setAhi(bean.getData().getAhi());
                    GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
                    dataBean3.setName("在床");
                    dataBean3.setLeaveNum(bean.getData().getLeaveNum());
                    dataBean3.setLeaveMaxDura(bean.getData().getLeaveMaxDura());
                    GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
                    dataBean1.setName("心率");
                    dataBean1.setAvgHr(bean.getData().getAvgHr());
                    dataBean1.setMaxHr(bean.getData().getMaxHr());
                    dataBean1.setMinHr(bean.getData().getMinHr());
                    dataBean1.setCurrentHr(bean.getData().getCurrentHr());
                    list.add(dataBean1);
                    list.add(dataBean2);
                    list.add(dataBean);
                    list.add(dataBean3);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initListener() {
        // Moves `vLine` along `rlView` in step with the card scroll, as a position indicator.
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int r = rvFunctions.computeHorizontalScrollRange();
                float a = (float) (1.0 * rvFunctions.computeHorizontalScrollOffset() / (r - rvFunctions.computeHorizontalScrollExtent()));
                float relaWidth = rlView.getWidth() - vLine.getWidth();
                vLine.setTranslationX(relaWidth * a);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Handles four tappable areas: the date label opens the picker, the score area explains the
     * score, the event row opens the event list, and the expand button opens the large chart.
     */
    @OnClick({R.id.layoutA, R.id.tv_expand, R.id.fractionLayout, R.id.timeLayout2})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.timeLayout2:
                requestData();
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.layoutA:
                // "--" means the event count is missing, so there is nothing to list.
                if (tv_slowNum.getText().toString().equals("--")) return;
                Intent intent = new Intent(getContext(), OxygenEventActivity.class);
                // The event screen receives `flag` (1..4), not `type`, along with the date in
                // request format.
                intent.putExtra("type", flag);
                intent.putExtra("date", DateUtils.getRequestString(curDay));
                startActivity(intent);
                break;
            case R.id.tv_expand:
                Intent intent2 = new Intent(getContext(), ExpandOxygenEventChartActivity.class);
                // Passes the whole last response. The expand button only becomes visible after a
                // day response with samples, which is stored right after being displayed.
                intent2.putExtra("data", data);
                intent2.putExtra("time", DateUtils.getRequestString(curDay));
                startActivity(intent2);
                break;
            default:
        }
    }

    /**
     * Asks the server which dates hold data over the current year and the four before it, then
     * opens the date picker with that answer.
     */
    private void requestData() {
        StringBuilder yearString = new StringBuilder();
        int date = DateUtil.getYear();
        for (int i = 0; i < 5; i++) {
            // Builds "Y,Y-1,Y-2,Y-3,Y-4," for the current year Y; the next line removes the
            // trailing comma.
            yearString.append(date - i).append(",");
        }
        String yearRequest = yearString.toString().substring(0, yearString.toString().length() - 1);
        RequestClient.getInstance(BaseApplication.getmContext()).getValidDate((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), yearRequest, (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId()).subscribe(new Observer<GetValidDateBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetValidDateBean2 bean) {
                // "0000" is the success code this code checks on every response. The picker is
                // given `flag` − 1, which is the 0..3 period type.
                if (bean.getCode().equals("0000")) {
                    mDataTabDialog = new DataTabDialog2(bean.getData(), flag - 1);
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

    private void getData() {
        // The check avoids calling `show` on a dialog that is already up, for example when a
        // second load starts before the first finishes.
        if (!progressDialog.isShowing()) progressDialog.show();
        RequestClient.getInstance(BaseApplication.getmContext()).spo((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag).subscribe(new Observer<GetSpoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetSpoBean bean) {
                // The UI is updated before `data` is assigned. A listener fired by the initial
                // highlight inside `toUpdateUI` therefore still sees the previous response, which
                // is null on first load.
                if (bean.getCode().equals("0000") && !isDestroy) {
                    toUpdateUI(bean.getData());
                    data = bean;
                }
                // Dismissed on every reply, success or not, and on errors below, so the dialog
                // never stays up after the request ends.
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fills the charts for the current period, then the score, the avg/min/max values, the
     * oxygen-drop figures and the advice text. The advice step reads the level badges, so it must
     * run after they are set.
     */
    private void toUpdateUI(GetSpoBean.DataBean bean) {
        if (flag == 1) {
            if (bean.getSpoData().size() > 0) {
                // -1 means no point is pre-selected, so `getChartData` marks the first sample.
                chart.setData(getChartData(bean.getSpoData(), -1));
                chart.invalidate();
                tv_expand.setVisibility(View.VISIBLE);
            }
            // Highlights the value nearest the left edge and calls the listener, so a marker shows
            // without any touch.
            Highlight highlight0 = chart.getHighlightByTouchPoint(0, 1);
            chart.highlightValue(highlight0, true);
            // The distribution chart is filled only when percentages arrive. Otherwise its "暂无数据"
            // text stays.
            if (bean.getPercent() != null && bean.getPercent().size() > 0) {
                setBarData(bean.getPercent());
            }
        } else {
            if (bean.getSpoList() != null && bean.getSpoList().size() > 0) {
                chartOther.setData(getOtherData(bean.getSpoList()));
                // Bars sit at x = 1..n, so n + 0.5 mirrors the 0.5 lower bound and leaves half a
                // slot at each end. For example, 7 rows give an axis from 0.5 to 7.5.
                chartOther.getXAxis().setAxisMaximum(bean.getSpoList().size() + 0.5f);
                if (flag - 1 == 3) {
                    chartOther.getXAxis().setLabelCount(12);
                } else {
                    chartOther.getXAxis().setLabelCount(7);
                }
                Highlight highlight0 = chartOther.getHighlightByTouchPoint(0, 1);
                chartOther.highlightValue(highlight0, true);
                // Set again here because `getOtherData` has just rebuilt `mDates`, which the week
                // formatter reads.
                ValueFormatter xFormatter = getXFormatter(flag - 1);
                chartOther.getXAxis().setValueFormatter(xFormatter);
                chartOther.invalidate();
            }
        }

        // A negative score shows "--". Risk text: 50..100 low, 20..49 medium, 0..19 high. Other
        // values leave `tv_type` as it was.
        tv_fraction.setText(bean.getSpoScore() < 0 ? "--" : bean.getSpoScore() + "");
        if (bean.getSpoScore() != -1) {
            if (bean.getSpoScore() >= 50 && bean.getSpoScore() <= 100) tv_type.setText("低风险");
            if (bean.getSpoScore() >= 20 && bean.getSpoScore() <= 49) tv_type.setText("中风险");
            if (bean.getSpoScore() >= 0 && bean.getSpoScore() <= 19) tv_type.setText("高风险");
        }
        // -1 means missing and shows "--". The badge bands are 95..100 normal (green), 90..94 mild
        // (orange) and below 90 severe (red). Min and max below use the same bands.
        tv_avg.setText(bean.getAvg() == -1 ? "--" : bean.getAvg() + "");
        if (bean.getAvg() >= 95 && bean.getAvg() <= 100 && bean.getAvg() != -1) {
            tv_avg_level.setText("正常");
            tv_avg_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_avg.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_avg_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getAvg() >= 90 && bean.getAvg() <= 94 && bean.getAvg() != -1) {
            tv_avg_level.setText("轻度");
            tv_avg_level.setTextColor(Color.parseColor("#FE9307"));
            tv_avg.setTextColor(Color.parseColor("#FE9307"));
            tv_avg_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getAvg() < 90 && bean.getAvg() != -1) {
            tv_avg_level.setText("严重");
            tv_avg_level.setTextColor(Color.parseColor("#F95757"));
            tv_avg.setTextColor(Color.parseColor("#F95757"));
            tv_avg_level.setBackgroundResource(R.drawable.shape_report_red);
        }
        tv_min.setText(bean.getMin() == -1 ? "--" : bean.getMin() + "");
        if (bean.getMin() >= 95 && bean.getMin() <= 100 && bean.getMin() != -1) {
            tv_min_level.setText("正常");
            tv_min_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_min.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_min_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getMin() >= 90 && bean.getMin() <= 94 && bean.getMin() != -1) {
            tv_min_level.setText("轻度");
            tv_min_level.setTextColor(Color.parseColor("#FE9307"));
            tv_min.setTextColor(Color.parseColor("#FE9307"));
            tv_min_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getMin() < 90 && bean.getMin() != -1) {
            tv_min_level.setText("严重");
            tv_min_level.setTextColor(Color.parseColor("#F95757"));
            tv_min.setTextColor(Color.parseColor("#F95757"));
            tv_min_level.setBackgroundResource(R.drawable.shape_report_red);
        }
        tv_max.setText(bean.getMax() == -1 ? "--" : bean.getMax() + "");
        if (bean.getMax() >= 95 && bean.getMax() <= 100 && bean.getMax() != -1) {
            tv_max_level.setText("正常");
            tv_max_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_max.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_max_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getMax() >= 90 && bean.getMax() <= 94 && bean.getMax() != -1) {
            tv_max_level.setText("轻度");
            tv_max_level.setTextColor(Color.parseColor("#FE9307"));
            tv_max.setTextColor(Color.parseColor("#FE9307"));
            tv_max_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getMax() < 90 && bean.getMax() != -1) {
            tv_max_level.setText("严重");
            tv_max_level.setTextColor(Color.parseColor("#F95757"));
            tv_max.setTextColor(Color.parseColor("#F95757"));
            tv_max_level.setBackgroundResource(R.drawable.shape_report_red);
        }
        // The oxygen-drop index uses its own bands: 0..4.9 normal, 5..14.9 mild, 15..29.9 moderate
        // (red), 30 and above severe (crimson).
        tv_number.setText(bean.getOdi() == -1 ? "--" : bean.getOdi() + "");
        if (bean.getOdi() >= 0 && bean.getOdi() <= 4.9 && bean.getOdi() != -1) {
            tv_number_level.setText("正常");
            tv_number_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_number.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getOdi() >= 5 && bean.getOdi() <= 14.9 && bean.getOdi() != -1) {
            tv_number_level.setText("轻度");
            tv_number_level.setTextColor(Color.parseColor("#FE9307"));
            tv_number.setTextColor(Color.parseColor("#FE9307"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getOdi() >= 15 && bean.getOdi() <= 29.9 && bean.getOdi() != -1) {
            tv_number_level.setText("中度");
            tv_number_level.setTextColor(Color.parseColor("#F95757"));
            tv_number.setTextColor(Color.parseColor("#F95757"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getOdi() >= 30) {
            tv_number_level.setText("重度");
            tv_number_level.setTextColor(Color.parseColor("#C11F1F"));
            tv_number.setTextColor(Color.parseColor("#C11F1F"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_crimson);
        }
        tv_slowNum.setText(bean.getOdNum() == -1 ? "--" : bean.getOdNum() + "");
        // Durations are split with /60 and %60. For example, 135 shows 2 and 15, while 45 has a
        // quotient of 0, so the first figure and its hint are hidden.
        if (bean.getOdDura() / 60 == 0 && bean.getOdDura() != -1) {
            tv_time_minute.setVisibility(View.GONE);
            tv_time_minuteHint.setVisibility(View.GONE);
        }
        tv_time_minute.setText(bean.getOdDura() == -1 ? "--" : bean.getOdDura() / 60 + "");
        tv_time_second.setText(bean.getOdDura() == -1 ? "--" : bean.getOdDura() % 60 + "");
        // The average drop duration uses the same /60 and %60 split and hides the first figure
        // when the quotient is 0.
        if (bean.getOdAvgDura() / 60 == 0 && bean.getOdAvgDura() != -1) {
            tv_avg2.setVisibility(View.GONE);
            tv_avg2Hint.setVisibility(View.GONE);
        }
        tv_avg2.setText(bean.getOdAvgDura() == -1 ? "--" : bean.getOdAvgDura() / 60 + "");
        tv_avg3.setText(bean.getOdAvgDura() == -1 ? "--" : bean.getOdAvgDura() % 60 + "");
        // Each level word stays "正常" for a normal badge, becomes "偏低" for mild and "严重偏低" for any
        // other badge text. It is read from the badges set above, so a badge not set during this
        // load keeps whatever text it already had.
        String avgLevel = "正常";
        String minLevel = "正常";
        String maxLevel = "正常";
        // The server's content code picks the advice template. "2_1" uses a fixed all-normal text,
        // "-1_-1" hides the advice title, and any unknown code leaves the advice text unchanged.
        switch (bean.getContent()) {
            // Normal overall, with occasional low readings; quotes the three values and their
            // level words.
            case "1_1":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+"，初步判断您的血氧饱和度正常，但偶有偏低的情况。请继续保持健康的生活饮食作息习惯，但需要持续关注血氧饱和度。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // All three values in range; only the values are quoted.
            case "2_1":
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度、最高血氧饱和度、最低血氧饱和度均在正常范围内，初步判断您的血氧饱和度正常。请继续保持健康的生活饮食作息习惯。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // Occasional severe drops, with a note on sleep apnoea.
            case "3_1":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+",初步判断您在睡眠期间存在偶有严重缺氧的情况。\n\n睡眠期间血氧饱和度明显降低可能存在睡眠呼吸暂停的症状。血氧饱和度是判断睡眠呼吸暂停的一个重要指标。呼吸暂停，导致吸入的氧含量减少，造成血氧饱和度低。血氧饱和度低会出现头晕易困，呼吸短促等症状，持续性血氧饱和度低会造成记忆力减退、性格变化等精神上的问题。如果出现以上症状，应及时就医治疗。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // Possible mild hypoxia, with advice on symptoms that call for a doctor.
            case "4_1":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+",初步判断您可能存在轻度缺氧的症状。\n血氧饱和度偶尔出现稍微偏低的情况，如果没有其他异常症状则不需要过于担心，在生活中应注意适量运动，增加血氧饱和度。\n如果出现胸闷、气短、呼吸困难、头晕以及全身无力等症状，则需要咨询专业的医疗机构进行治疗。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // Possible mild hypoxia, plus a list of groups who should watch their oxygen.
            case "4_2":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+",初步判断您可能存在轻度缺氧的症状。\n血氧饱和度偶尔出现稍微偏低的情况，如果没有其他异常症状则不需要过于担心，在生活中应注意适量运动，增加血氧饱和度。\n\n以下人群需要在日常生活中多关注血氧\n一，贫血，心血管疾病，呼吸系统疾病，睡眠呼吸暂停综合征患者；\n二，中老年人，新生幼儿，在校学生，孕妇，公司白领；\n三，剧烈运动爱好者；\n四，高强度脑力劳动者；\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // Level words only, followed by four prevention tips.
            case "4_3":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+"。\n血氧饱和度偶尔出现稍微偏低的情况，如果没有其他异常症状则不需要过于担心，在生活中应注意适量运动，增加血氧饱和度。\n如果出现胸闷、气短、呼吸困难、头晕以及全身无力等症状，则需要咨询专业的医疗机构进行治疗。\n\n如何防止和避免缺氧：\n1，重视机体不正常现象，头晕、心闷，避免长时间的轻度缺氧，以免造成损伤机体。\n2，保持良好的作息时间，减少烟酒的摄入，加强身体锻炼，避免过度肥胖。\n3，血氧饱和度持续过低，及时就医检查。\n4，时常检测血氧饱和度，出现症状及时处理。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // Severe oxygen shortage during sleep, with a note on values below 80%.
            case "5_1":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+"，初步判断您在睡眠期间存在供氧严重不足的情况。\n\n睡眠期间血氧饱和度明显降低可能存在睡眠呼吸暂停或者氧呼吸道功能障碍，如肺炎、心脏疾病等，血氧饱和度一旦低于80%就称为低氧，等同于重度低氧血症，应及时就医治疗。\n\n缺氧对机体有着巨大的影响，低氧时首先出现的是代偿性心率加速，心搏及心排血量增加，循环系统以高动力状态代偿氧含量的不足，最终影响大脑供氧不足，造成不可逆的损伤。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            // Possible severe hypoxia, with effects on brain and heart.
            case "6_1":
                if (tv_avg_level.getText().toString().equals("正常")) {
                } else if (tv_avg_level.getText().toString().equals("轻度")) {
                    avgLevel = "偏低";
                } else {
                    avgLevel = "严重偏低";
                }
                if (tv_max_level.getText().toString().equals("正常")) {
                } else if (tv_max_level.getText().toString().equals("轻度")) {
                    maxLevel = "偏低";
                } else {
                    maxLevel = "严重偏低";
                }
                if (tv_min_level.getText().toString().equals("正常")) {
                } else if (tv_min_level.getText().toString().equals("轻度")) {
                    minLevel = "偏低";
                } else {
                    minLevel = "严重偏低";
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为"+tv_avg.getText().toString()+"%，最低血氧饱和度为"+tv_min.getText().toString()+"%，最高血氧饱和度为"+tv_max.getText().toString()+"%。平均血压饱和度"+avgLevel+"，最高血氧饱和度"+maxLevel+"，最低血氧饱和度"+minLevel+"。初步判断您可能存在严重缺氧的症状。\n\n血氧饱和度较低，说明氧气的运输不足，会引起一系列机体缺氧状况，最敏感的脏器就是大脑和心脏。如果长时间不治疗会造成脑损伤，严重可导致脑瘫。血氧饱和度低还容易影响肺部的呼吸，导致肺炎等疾病。请及时就医治疗。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "-1_-1":
                tv_hint_title.setVisibility(View.GONE);
                break;
            default:
        }
    }


    /**
     * Each entry is a fraction for one band, scaled to a percentage. For example, 0.42 at index 0
     * becomes a bar of 42 labelled "42%" under "100～95". The local `data` here hides the field of
     * the same name.
     */
    private void setBarData(List<Double> barList) {
        // y轴上的数据
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < barList.size(); i++) {
            yVals.add(new BarEntry(i, (float) (barList.get(i) * 100)));
        }
        BarDataSet set = new BarDataSet(yVals, "血氧分布图");
        set.setColor(Color.parseColor("#FFFF6E6E"));
        BarData data = new BarData(set);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.parseColor("#FF9BA1C1"));
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("##0").format(value) + "%";
            }
        });
        mBarChart.setData(data);
        mBarChart.invalidate();
    }


    /**
     * Turns rows of [max, min, avg, date] into stacked range bars and average points at x = row
     * index + 1, and records each row's date in `mDates`.
     */
    private CombinedData getOtherData(List<List<Integer>> spoList) {
        mDates = new ArrayList<>();
        CombinedData data = new CombinedData();
        List<BarEntry> yVals1 = new ArrayList<>();
        List<Entry> yVals2 = new ArrayList<>();
        int maxValue = 0;
        int minValue = -1;
        if (spoList != null) {
            for (int i = 0; i < spoList.size(); i++) {
                List<Integer> daySpoData = spoList.get(i);
                int maxSpo = daySpoData.get(0);
                int minSpo = daySpoData.get(1);
                int avgSpo = daySpoData.get(2);
                // The date is recorded before the zero check, so `mDates` stays aligned with row
                // indexes even for rows that draw nothing.
                mDates.add(daySpoData.get(3));
                // A row with max 0 or avg 0 draws nothing, leaving a gap at that x. For example,
                // [98, 91, 95, d] at index 2 gives a bar at x = 3 stacked 91 + 7 and an average
                // point at (3, 95).
                if (!(maxSpo == 0) && !(avgSpo == 0)) {
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{minSpo, maxSpo - minSpo});
                    Entry entry = new Entry(i + 1, avgSpo);
                    yVals1.add(barEntry);
                    yVals2.add(entry);
                    if (maxValue < maxSpo) {
                        maxValue = maxSpo;
                    }
                    if (minValue < 0) {
                        minValue = minSpo;
                    } else if (minValue > minSpo) {
                        minValue = minSpo;
                    }
                }
            }

        }
        LineDataSet lineDataSet = new LineDataSet(yVals2, "");
        BarDataSet barDataSet = new BarDataSet(yVals1, "");
        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);

        lineDataSet.setDrawValues(false);
        // The average line is drawn as a curve through the points and has highlight enabled, so
        // taps select average points, not bars.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The first stack segment (0 up to min) has colour 0, which is fully transparent, so only
        // the min-to-max part is visible.
        barDataSet.setColors(new int[]{0, Color.parseColor("#FFFF6E6E")});
        barDataSet.setDrawValues(false);
        // Bars cannot be highlighted, so a selection always lands on the line set the listener
        // expects.
        barDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        data.setData(lineData);
        data.setData(barData);
        return data;
    }

    /**
     * Builds the day chart data. Each inner list becomes its own line, so gaps between runs are
     * not joined. It also sets the axis range, `timeStart` and `timeGap`, and adds one extra set
     * that dots the entries at `selectXValue`, or the first sample when that value is -1.
     */
    private LineData getChartData(List<List<GetSpoBean.DataBean.SpoDataBean>> spoData, int selectXValue) {
        LineData data = new LineData();
        LineDataSet set;
        //选取的点
        List<Entry> setCurrentSelectEntries = new ArrayList<>();
        //所有折线段的点(用于确定选取点)
        List<Entry> setAllEntries = new ArrayList<>();
        boolean dragging = false;
        int totalSencond = 0;
        // Start and end come from the first sample of the first run and the last sample of the
        // last run. An empty run here would throw when its first or last element is read.
        if (spoData.size() > 0) {
            List<GetSpoBean.DataBean.SpoDataBean> startDayList = spoData.get(0);
            List<GetSpoBean.DataBean.SpoDataBean> endDayList = spoData.get(spoData.size() - 1);
            timeStart = startDayList.get(0).getTime();
            String lastString = endDayList.get(endDayList.size() - 1).getTime();
            dragging = DateUtils.getBetweenTimeSeconds(timeStart, lastString);
            try {
                totalSencond = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(lastString));
            } catch (ParseException e) {
                e.printStackTrace();
                // When either time fails to parse, the span falls back to 43200 seconds (12
                // hours).
                totalSencond = 43200;
            }
            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setLabelCount(7, false);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        // When `getBetweenTimeSeconds` returns false, the span is forced to 12 hours whatever the
        // samples cover.
        if (!dragging) {
            totalSencond = 43200;
        }
        //x轴总长为时长的11/8，数据整体右移timeGap，两侧留白
        int ss = totalSencond * 3 / 8;
        int axisMaximum = ss + totalSencond;
        // For example, a span of 28800 s gives ss = 10800, axisMaximum = 39600 and timeGap = 4950.
        // The data then covers 4950..33750, leaving 4950 s of space on the left and 5850 s on the
        // right.
        timeGap = axisMaximum / 8;
        int minSpo = -1;
        try {
            if (spoData.size() > 0) {
                timeStart = spoData.get(0).get(0).getTime();
                // The formatter gets the same start, flag and padding, so it can turn an x value
                // back into a clock label.
                chart.getXAxis().setValueFormatter(new MyTimeFormatter(timeStart, dragging,timeGap));
            }
            int maxSpo = 0;
            for (int i = 0; i < spoData.size(); i++) {
                List<GetSpoBean.DataBean.SpoDataBean> daySpoData = spoData.get(i);
                List<Entry> entries = new ArrayList<>();
                for (int j = 0; j < daySpoData.size(); j++) {
                    GetSpoBean.DataBean.SpoDataBean spoBean = daySpoData.get(j);
                    // Null samples are skipped and are not counted in the min/max.
                    if (spoBean != null) {
                        // x is `timeGap` plus the seconds from the first sample. For example, a
                        // sample 600 s after the start with a `timeGap` of 4950 is placed at x =
                        // 5550.
                        Entry entry = new Entry(timeGap + DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(spoBean.getTime())), spoBean.getValue());
                        entries.add(entry);
                        setAllEntries.add(entry);
                        if (maxSpo < spoBean.getValue()) {
                            maxSpo = spoBean.getValue();
                        }
                        if (minSpo < 0) {
                            minSpo = spoBean.getValue();
                        } else if (minSpo > spoBean.getValue()) {
                            minSpo = spoBean.getValue();
                        }
                    }
                }
                set = new LineDataSet(entries, "");
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setDrawCircleHole(false);
                set.setColor(Color.parseColor("#FFFF6E6E"));
                set.setHighlightEnabled(true);
                set.setDrawHorizontalHighlightIndicator(false);
                set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set.setHighlightLineWidth(1);
                set.setLineWidth(1f);
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                data.addDataSet(set);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(axisMaximum);
        // This forced count of 5 replaces the count of 7 set earlier in this method.
        chart.getXAxis().setLabelCount(5, true);
        // -1 marks the first sample built. Otherwise every entry with exactly this x is dotted,
        // which can be more than one when runs share a time.
        if (selectXValue == -1) {
            setCurrentSelectEntries.add(setAllEntries.get(0));
        } else {
            for (Entry entry : setAllEntries) {
                if (entry.getX() == selectXValue) {
                    setCurrentSelectEntries.add(entry);
                }
            }
        }
        // The extra set draws only small black circles at the chosen entries, without a line.
        set = new LineDataSet(setCurrentSelectEntries, "");
        set.setDrawValues(false);
        set.setDrawCircles(true);
        set.setDrawCircleHole(false);
        set.setHighlightEnabled(true);
        set.setCircleRadius(2f);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setCircleColor(Color.BLACK);
        data.addDataSet(set);
        //Y轴
        LimitLine spo;
        // The axis floor is the lowest sample minus 20. For example, a low of 88 gives a floor and
        // grey base line at 68. With no samples, -1 − 20 is negative, so the floor stays at 70.
        // The top stays at the 105 set in `initChart`.
        minSpo -= 20;
        if (minSpo < 0) {
            chart.getAxisLeft().setAxisMinimum(70);
            spo = new LimitLine(70);
            spo.setLineWidth(1f);
            spo.setLineColor(Color.parseColor("#FFC4C7DA"));
        } else {
            spo = new LimitLine(minSpo);
            spo.setLineWidth(1f);
            spo.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minSpo);
        }
        LimitLine heartLimit1 = new LimitLine(100);
        heartLimit1.setLineWidth(1f);
        heartLimit1.setLineColor(Color.parseColor("#FF1CD495"));
        heartLimit1.setTextColor(Color.parseColor("#FF1CD495"));
        heartLimit1.setTextSize(8f);
        heartLimit1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        heartLimit1.setLabel("正常");
        heartLimit1.enableDashedLine(5f, 5f, 0);
        LimitLine heartLimit2 = new LimitLine(95);
        heartLimit2.setLineWidth(1f);
        heartLimit2.setLineColor(Color.parseColor("#FFFE9307"));
        heartLimit2.setTextColor(Color.parseColor("#FFFE9307"));
        heartLimit2.setTextSize(8f);
        heartLimit2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        heartLimit2.setLabel("轻度");
        heartLimit2.enableDashedLine(5f, 5f, 0);
        LimitLine heartLimit3 = new LimitLine(90);
        heartLimit3.setLineWidth(1f);
        heartLimit3.setLineColor(Color.parseColor("#FFFF6E6E"));
        heartLimit3.setTextColor(Color.parseColor("#FFFF6E6E"));
        heartLimit3.setTextSize(8f);
        heartLimit3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        heartLimit3.setLabel("严重");
        //画虚线
        heartLimit3.enableDashedLine(5f, 5f, 0);
        chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        // The limit lines from `initChart` are cleared and added again with the new floor line, so
        // repeated rebuilds never stack duplicates.
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(heartLimit1);
        chart.getAxisLeft().addLimitLine(heartLimit2);
        chart.getAxisLeft().addLimitLine(heartLimit3);
        chart.getAxisLeft().addLimitLine(spo);
        return data;
    }

    /**
     * Takes the period as `flag` − 1. The month and year views use their own formatters, and the
     * day view (0) or any unknown value gets null.
     */
    public ValueFormatter getXFormatter(int averageMode) {
        ValueFormatter formatter = null;
        switch (averageMode) {
            case 1:
                // The week view labels each x with its date from `mDates`, falling back to
                // `WeekXFormatter` while the list is missing or empty.
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        LogUtils.d("ZJW_LOG", "mDates大小：" + mDates.size());
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Bars start at x = 1, so x − 1 is the list index. For example, 3
                                // reads `mDates[2]`, while 0.5 (index −0.5) and any value above
                                // the list size give an empty label.
                                float index = value - 1;
                                if (index < 0) return "";
                                if (value > mDates.size()) return "";
                                int date = mDates.get((int) index);
                                LogUtils.d("ZJW_LOG", "date：" + date);
                                return DateUtils.getDateMonth2(date);
                            }
                        };
                    } else {
                        formatter = new WeekXFormatter();
                    }
                } else {
                    formatter = new WeekXFormatter();
                }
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
     * Opens an explanation of the score. When the max has a value but the score shows "--", it
     * says use was too short to score. When both show "--", nothing opens.
     */
    private void showDialog() {
        if (!tv_max.getText().toString().equals("--") && tv_fraction.getText().toString().equals("--")) {
            MessageDialog2 dialog2 = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "血氧");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            dialog2.setArguments(bundle);
            dialog2.show(getChildFragmentManager(), "");
            dialog2.setListener(new MessageDialog2.OnListener() {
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
        } else if (tv_fraction.getText().toString().equals("--")) {
            return;
        }
        MessageDialog2 dialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "血氧");
        String avgLevel = "";
        String minLevel = "";
        String maxLevel = "";
        // Severe or mild badges read as "below" the reference range and normal as "within". A
        // badge with none of these words leaves an empty word in the sentence.
        if (tv_avg_level.getText().toString().contains("严重"))
            avgLevel = "低于";
        if (tv_avg_level.getText().toString().contains("轻度"))
            avgLevel = "低于";
        if (tv_avg_level.getText().toString().contains("正常"))
            avgLevel = "符合";
        if (tv_min_level.getText().toString().contains("严重"))
            minLevel = "低于";
        if (tv_min_level.getText().toString().contains("轻度"))
            minLevel = "低于";
        if (tv_min_level.getText().toString().contains("正常"))
            minLevel = "符合";
        if (tv_max_level.getText().toString().contains("严重"))
            maxLevel = "低于";
        if (tv_max_level.getText().toString().contains("轻度"))
            maxLevel = "低于";
        if (tv_max_level.getText().toString().contains("正常"))
            maxLevel = "符合";
        // The oxygen-drop index badge text and the score are copied into the sentence as they are
        // shown.
        bundle.putString("content", "在本次睡眠中平均血氧" + avgLevel + "血氧参考范围，最低血氧" + minLevel + "正常血氧参考范围，最高血氧" + maxLevel + "正常血氧参考范围，氧减指数属于" + tv_number_level.getText().toString() + "，所以综合得分" + tv_fraction.getText().toString() + "分");
        bundle.putString("confirm", "我知道了");
        dialog2.setArguments(bundle);
        dialog2.show(getChildFragmentManager(), "");
        dialog2.setListener(new MessageDialog2.OnListener() {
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
     * A single point at (0, 0), used so the chart draws its axes and placeholder labels instead of
     * an empty view before data arrives.
     */
    private LineData noLineData() {
        LineData data = new LineData();
        LineDataSet set;
        List<Entry> entries = new ArrayList<>();
        Entry entry = new Entry(0,0);
        entries.add(entry);
        set = new LineDataSet(entries, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setColor(Color.parseColor("#FFFF6E6E"));
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1);
        set.setLineWidth(1f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        data.addDataSet(set);
        return data;
    }
}
