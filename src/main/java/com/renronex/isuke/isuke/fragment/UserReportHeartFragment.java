/*
 * Shows a heart-rate report for one day, week, month or year. It takes a date, a period type and a
 * background choice, then configures one of two charts: a line chart of timed samples for the day,
 * or a combined chart of floating range bars and an average line for the longer periods. It then
 * sends two independent requests through RequestClient. The heart-rate response fills the score,
 * the slow and quick counts, the value rows with colour-coded level labels, a hint text and the
 * chosen chart. The all-report response refreshes a horizontally paged card list. Shared fields
 * carry state between these steps: flag picks the chart, requests and formatters; data, timeStart
 * and timeGap are reused by the day chart's selection listener; mDates feeds the week axis labels;
 * isDestroy keeps late callbacks away from a destroyed fragment.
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
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandHeartReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseFragment;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.utils.DateUtil;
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

public class UserReportHeartFragment extends BaseFragment {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.layoutLongHr)
    LinearLayout layoutLongHr;
    @BindView(R.id.layoutCurrentHr)
    LinearLayout layoutCurrentHr;
    @BindView(R.id.layoutCurrentHr2)
    LinearLayout layoutCurrentHr2;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.timeLayout)
    RelativeLayout timeLayout;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_slowNum)
    TextView tvSlowNum;
    @BindView(R.id.tv_quickNum)
    TextView tvQuickNum;
    @BindView(R.id.tv_avgRr)
    TextView tvAvgRr;
    @BindView(R.id.tv_avgRr_level)
    TextView tvAvgRrLevel;
    @BindView(R.id.tv_minRr)
    TextView tvMinRr;
    @BindView(R.id.tv_minRr_level)
    TextView tvMinRrLevel;
    @BindView(R.id.tv_maxRr)
    TextView tvMaxRr;
    @BindView(R.id.tv_maxRr_level)
    TextView tvMaxRrLevel;
    @BindView(R.id.tv_currentHr)
    TextView tvCurrentHr;
    @BindView(R.id.tv_currentHr_level)
    TextView tvCurrentHrLevel;
    @BindView(R.id.tv_longHr)
    TextView tvLongHr;
    @BindView(R.id.tv_longHr_level)
    TextView tvLongHrLevel;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_expand)
    TextView tv_expand;


    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;

    /**
     * Reference date of the report. It is formatted for the time label, sent as the request date
     * and passed to the expand screen, and getViews restores it from the arguments when it is
     * still null.
     */
    private Date curDay;
    /**
     * Period selector from the caller, expected as 0 to 3. initData maps it onto flag 1 to 4, and
     * the card adapter in initView receives it unchanged.
     */
    private int type;
    /**
     * Read only in initData. When the user has a hisDevice and userType 0, a value of 0 sets the
     * main layout's background colour and any other value recolours the five value texts instead.
     */
    private int bg;


    /**
     * Date picker opened by requestData. It is kept so that onDateClickEvent can dismiss it when a
     * ChooseDateMsg arrives.
     */
    private DialogFragment mDataTabDialog;
    private int flag = 1;//1=日，2=周，3=月，4=年

    /**
     * Assigns the fields directly and also copies them into the arguments Bundle. A fragment that
     * the framework later rebuilds through the no-argument constructor can then read them back in
     * getViews.
     */
    public UserReportHeartFragment(Date date, int type, int myBg) {
        curDay = date;
        this.type = type;
        this.bg = myBg;
        Bundle args = new Bundle();
        args.putSerializable("curDay", date);
        args.putInt("type", type);
        args.putInt("bg", myBg);
        setArguments(args);
    }

    /**
     * Leaves curDay null and type and bg at 0; getViews fills them from the arguments when any are
     * present.
     */
    public UserReportHeartFragment() {
    }

    /**
     * Last heart-rate response that had a data body. The day chart's selection listener rebuilds
     * the curve from it, and the expand button passes it on as an extra.
     */
    private GetHrBean data;
    /**
     * Time string of the first sample in the first segment. getChartData sets it, and the day
     * chart's marker parses it again to turn an x position back into a clock time.
     */
    private String timeStart = "";
    /**
     * Replaced by a new list in every getOtherData call, with one date per position, skipped
     * positions included. The week formatter from getXFormatter reads it by index.
     */
    private List<Integer> mDates = new ArrayList<>();//x轴日期集合


    /**
     * Returns the layout to inflate and prepares state needed before initData runs: fields
     * restored from the arguments, the shared progress dialog, and the isDestroy flag cleared.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        // Fields are taken from the arguments only while curDay is still null, which means the
        // no-argument constructor was used. Values set by the three-argument constructor are never
        // overwritten here.
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        // The progress dialog is created once and reused. getHealthReport shows it, and both of
        // its response callbacks dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Cleared each time the layout is requested, so that responses to the requests sent
        // afterwards may update the views again.
        isDestroy = false;
        return R.layout.fragment_user_hear_report;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read by every network callback, which then skips view updates and toasts.
        isDestroy = true;
        // Pairs with the guarded register in onResume. Because onResume can run several times,
        // both sides check the registration state first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies the colour scheme, maps type to flag, sets the period label and its calendar icon,
     * and shows the right chart. It then configures that chart and sends both requests, in that
     * order.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        // The bg-dependent styling applies only to a user with a hisDevice and userType 0. Every
        // other user gets the same five text colours as the bg != 0 branch.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0) {
            if (bg == 0) {
                layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
            } else {
                tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
                tvMinRr.setTextColor(Color.parseColor("#1CD495"));
                tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
                tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
                tvLongHr.setTextColor(Color.parseColor("#1CD495"));
            }

        } else {
            tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
            tvMinRr.setTextColor(Color.parseColor("#1CD495"));
            tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
            tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
            tvLongHr.setTextColor(Color.parseColor("#1CD495"));
        }
        // flag is assigned here and read by every later step: chart setup, requests, formatters,
        // click routing and hint text. So this switch must run before the charts are configured
        // and the requests are sent. A type outside 0..3 leaves flag at its initial 1 and makes no
        // chart visible.
        switch (type) {
            case 0:
                flag = 1;
                Date nextDay = DateUtils.getNextDay(curDay);
                // The label normally spans curDay to the following day. If getNextDay returns a
                // date equal to curDay, the span shifts back to the previous day through curDay
                // and uses a plain MM.dd pattern.
                if (!nextDay.equals(curDay)) {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" +
                            new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(nextDay));
                } else {
                    Date lastDay = DateUtils.getLastDay(curDay);
                    tvTime.setText(new SimpleDateFormat("MM.dd").format(lastDay) + "～" +
                            new SimpleDateFormat("MM.dd").format(curDay));
                }

                // The calendar icon is drawn to the right of the time label. setCompoundDrawables
                // uses the drawable's bounds as given, so setBounds must come first or the icon
                // has no size.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);
                // Only the day view shows the line chart, layout2 and the first current-HR row,
                // and it hides the second row. The other periods only make chartOther visible.
                chart.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                layoutCurrentHr.setVisibility(View.VISIBLE);
                layoutCurrentHr2.setVisibility(View.GONE);
                break;
            case 1:
                flag = 2;
                Date weekLastDay = DateUtils.getWeekLastDay(curDay);
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay)) + "～" +
                        new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(weekLastDay));

                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable2, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));
                Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable3, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 3:
                flag = 4;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                Drawable drawable4 = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable4, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
        }
        // Only the chart for the chosen period is configured. This happens before the requests are
        // sent, so toUpdateUI writes into a prepared chart when the response arrives.
        if (flag == 1) {
            initChart(chart);
        } else {
            initOtherChart(chartOther);
        }
        // The two requests do not depend on each other. getHealthReport drives the numbers, the
        // hint and the chart, and getAllReportData drives only the card list.
        getHealthReport();
        getAllReportData();
    }

    /**
     * Configures the combined chart used for week, month and year. The y axis is fixed to 0..225
     * until data arrives, bars sit on whole x positions starting at 1, zoom is held at scale 1,
     * and a selection listener builds a range marker from the stacked bar at the same index as the
     * selected average point.
     */
    private void initOtherChart(CombinedChart chart) {

        // disable grid background
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // enable touch gestures
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        // A limit line at y = 0 stands in for the bottom edge, because the grid colour is
        // transparent and the x axis line is not drawn.
        LimitLine hlMax3 = new LimitLine(0f);
        hlMax3.setLineWidth(1f);
        hlMax3.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(hlMax3);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(225f);
        // Tick labels outside 40..220 are left blank. On the initial 0..225 range, the low ticks
        // and the top tick therefore show no text.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 220f || value < 40f) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }
            }
        });

        //设置X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A minimum of 0.5 with granularity 1 leaves half a bar of margin before x = 1, where
        // getOtherData places the first bar. toUpdateUI later sets the maximum to count + 0.5 to
        // match.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        // flag - 1 turns the period into the 1..3 code that getXFormatter expects. On first setup
        // mDates is still empty, so the week view gets WeekXFormatter until toUpdateUI swaps in
        // the date-based formatter.
        xAxis.setValueFormatter(getXFormatter(this.flag - 1));

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);

        // A maximum scale of 1 on both axes stops the user from zooming in, although dragging
        // stays enabled.
        chartOther.getViewPortHandler().setMaximumScaleX(1F);
        chartOther.getViewPortHandler().setMaximumScaleY(1F);
        chart.getDescription().setEnabled(false);//描述

        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // getOtherData appends a line entry and a bar entry together for each kept
                // position, so the selected average point's index in the line set is also the
                // index of its bar.
                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);

                BarEntry entry = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index);
                // The stacked bar holds {min, max - min}, so adding the two parts gives max back.
                // For a position with max 120 and min 60, the bar is {60, 60} and the marker reads
                // 60-120.
                float[] values = entry.getYVals();

                float max = values[0] + values[1];
                float min = values[0];
                String string;
                // The month view (flag 3) puts the range label and the average label on separate
                // lines; week and year keep the range on one line.
                if (flag == 3) {
                    string = "心率范围:\n" + (int) min + "-" + ((int) max) + "次/分钟\n平均:\n";
                } else {
                    string = "心率范围:" + (int) min + "-" + ((int) max) + "次/分钟\n平均:";
                }
                // A new marker is created for every selection and replaces the previous one on the
                // chart.
                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, string, true, -2);
                mv.setChartView(chartOther);
                chartOther.setMarker(mv);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The right offset of 40 keeps extra space beside the plot, and the bottom offset of 5
        // keeps space under the x labels.
        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");//没有数据的时候显示
    }

    /**
     * Finds the heart rate under a highlight on the day chart. It scans every data set in order,
     * the circle set from getChartData included, and returns the y of the first entry whose x lies
     * within 60 units of the highlight's x, or -1 if none does. With entries at x 7425 and 7485
     * and a highlight at 7450, both are in range, but 7425 comes first and its value is returned.
     */
    private int getValue(Highlight high) {
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int j = 0; j < dataSets.size(); j++) {
            LineDataSet dataSet = (LineDataSet) dataSets.get(j);
            int entryCount = dataSet.getEntryCount();
            for (int i = 0; i < entryCount; i++) {
                Entry entryForIndex = dataSet.getEntryForIndex(i);
                if (high.getX() >= entryForIndex.getX() - 60 && high.getX() <= entryForIndex.getX() + 60) {
                    return (int) entryForIndex.getY();
                }
            }
        }
        return -1;
    }

    //设置图表
    private void initChart(LineChart chart) {
        // Configures the day line chart before any data arrives. It adds labelled reference limit
        // lines at 50, 100 and 130 plus a baseline at 0, sets a 0..200 y range, five evenly spaced
        // initial x labels and a one-point initial data set. getChartData later replaces the x
        // formatter and range and adjusts the y range to the samples.
        LimitLine hlMax = new LimitLine(100f);
        hlMax.setLineWidth(1f);
        hlMax.setLineColor(Color.parseColor("#FF1CD495"));
        hlMax.setTextColor(Color.parseColor("#FF1CD495"));
        hlMax.setTextSize(8f);
        hlMax.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        hlMax.setLabel("正常");
        hlMax.enableDashedLine(5, 5, 0);

        LimitLine hlMax2 = new LimitLine(130f);
        hlMax2.setLineWidth(1f);
        hlMax2.setLineColor(Color.parseColor("#FFFE9307"));
        hlMax2.setTextColor(Color.parseColor("#FFFE9307"));
        hlMax2.setTextSize(8f);
        hlMax2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        hlMax2.setLabel("偏高");
        hlMax2.enableDashedLine(5f, 5f, 0f);

        // hlMax5 sits at the same y as hlMax2 but has a transparent line, so only its label shows.
        // That label is placed above the 130 line, and hlMax2's label below it.
        LimitLine hlMax5 = new LimitLine(130f);
        hlMax5.setLineWidth(1f);
        hlMax5.setLineColor(Color.TRANSPARENT);
        hlMax5.setTextColor(Color.parseColor("#FFFF6E6E"));
        hlMax5.setTextSize(8f);
        hlMax5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        hlMax5.setLabel("高");

        LimitLine hlMax3 = new LimitLine(50f);
        hlMax3.setLineWidth(1f);
        hlMax3.setLineColor(Color.parseColor("#FFFE9307"));
        hlMax3.setTextColor(Color.parseColor("#FFFE9307"));
        hlMax3.setTextSize(8f);
        hlMax3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        hlMax3.setLabel("偏低");
        hlMax3.enableDashedLine(5f, 5f, 0f);

        // Unlabelled baseline at y = 0, drawn in the axis colour.
        LimitLine hlMax4 = new LimitLine(0f);
        hlMax4.setLineWidth(1f);
        hlMax4.setLineColor(Color.parseColor("#FFC4C7DA"));


        // disable grid background
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // enable touch gestures
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        // Limit lines are drawn behind the curve. Removing all of them first means a repeated
        // setup does not stack duplicates.
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(hlMax);
        leftAxis.addLimitLine(hlMax3);
        leftAxis.addLimitLine(hlMax2);
        leftAxis.addLimitLine(hlMax4);
        leftAxis.addLimitLine(hlMax5);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(200f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 220f) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);

        this.chart.getViewPortHandler().setMaximumScaleX(1F);
        this.chart.getViewPortHandler().setMaximumScaleY(1F);
        chart.getDescription().setEnabled(false);
        // On each selection, the listener first shows a marker with either a no-data text or a
        // clock time. It then rebuilds the whole data set with the touched x, so the circle moves
        // to the selected point.
        this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue returns -1 when no entry lies near the touch, and that case shows
                    // the no-data marker.
                    int value = getValue(h);
                    if (value < 0) {

                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 2);
                        mv.setChartView(UserReportHeartFragment.this.chart);
                        UserReportHeartFragment.this.chart.setMarker(mv);
                    } else {
                        // Turns the x position back into a time. In getChartData, x is timeGap
                        // plus the sample's offset from timeStart, so subtracting timeGap here and
                        // adding x gives that offset. The offset of timeStart from curDay and 12 *
                        // 3600 are added before getXTimeNo8 formats the total. With timeGap 7425
                        // and x 10000, the net addition to the other terms is 2575.
                        int seconds = DateUtils.getSeconds0(UserReportHeartFragment.this.curDay, DateUtils.formatterLong.parse(timeStart)) + 12 * 3600 - timeGap;
                        String xTimeNo8 = DateUtils.getXTimeNo8(seconds + (int) h.getX());
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, xTimeNo8, true, 2);
                        mv.setChartView(UserReportHeartFragment.this.chart);
                        UserReportHeartFragment.this.chart.setMarker(mv);
                    }
                } catch (Exception ex) {
                    // If timeStart fails to parse, the error is only printed and the earlier
                    // marker stays on the chart.
                    ex.printStackTrace();
                }

                // The rebuild needs a stored response with at least one segment. Until then the
                // chart keeps whatever data it already has.
                if (UserReportHeartFragment.this.data != null && UserReportHeartFragment.this.data.getData().getHrData().size() > 0) {
                    UserReportHeartFragment.this.chart.setData(getChartData(UserReportHeartFragment.this.data.getData().getHrData(), (int) e.getX()));
                    UserReportHeartFragment.this.chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        this.chart.setNoDataText("");//没有数据的时候显示

        // Initial labels for five evenly spaced positions from 0 to 4. getChartData replaces them
        // with HeartTimeFormatter and a range of 0..total once samples arrive.
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();
        String[] values = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        indexAxisValueFormatter.setValues(values);

        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0, 0, 0, 5);

        // Starting with the one-point set from noLineData gives the chart data before any
        // response, so its axes and limit lines can be drawn.
        chart.setData(noLineData());
    }

    /**
     * Builds a single data set with one entry at (0, -1). That point lies below the y minimum of 0
     * set in initChart, and the set uses the same styling flags as the real curve.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, -1));
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(Color.parseColor("#FFFF6E6E"));

        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        dataSet.setHighlightLineWidth(1f);

        dataSet.setLineWidth(1.0f);
//        开启平滑曲线
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(dataSet);
        return lineData;
    }


    /**
     * Left padding on the day chart's x axis. getChartData sets it to total / 8,
     * HeartTimeFormatter receives it, and the selection listener subtracts it again.
     */
    private int timeGap;

    //获取图表数据
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> value, int h) {

        // Turns segmented day samples into line data. Each inner list becomes its own LineDataSet,
        // with x = timeGap + the sample's offset from timeStart and y = the sample value, and one
        // extra set is appended for the circle on the marked point. The method also sets the x
        // range to 0..total, installs HeartTimeFormatter and moves the y range to 20 below the
        // lowest value and 20 above the highest. h is the x of the point to circle, or -1 for the
        // first entry.
        LineData lineData = new LineData();
        List<Entry> entries;
        // -1 means no value has been seen yet, so the first sample sets minHR directly. maxHR can
        // start at 0 because samples only raise it.
        int minHR = -1;
        int maxHR = 0;
        int maxTime = 12 * 3600;
        //绘制线
        boolean gap = false;
        List<Entry> highlightValuesData = new ArrayList<>();
        List<Entry> allEntry = new ArrayList<>();

        if (value.size() > 0) {
            List<GetHrBean.DataBean.HrDataBean> dayList = value.get(0);
            // timeStart comes from the first sample of the first segment, and timeEnd from the
            // last sample of the last segment. Their span becomes maxTime only when
            // getBetweenTimeSeconds returns true.
            List<GetHrBean.DataBean.HrDataBean> nightList = value.get(value.size() - 1);
            timeStart = dayList.get(0).getTime();
            String timeEnd = nightList.get(nightList.size() - 1).getTime();
            gap = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                maxTime = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            // With no segments the x axis is hidden, and maxTime keeps its 12-hour default.
            chart.getXAxis().setEnabled(false);
        }
        // When gap is false, the axis length ignores the samples' actual span and uses 12 hours.
        if (!gap) {
            maxTime = 12 * 3600;
        }


        int total = 0;
        //横轴总长为数据时长的 11/8，数据整体右移 1/8
        total = maxTime + maxTime * 3 / 8;
        // With the 12-hour default, maxTime 43200 gives total 43200 + 16200 = 59400 and timeGap
        // 59400 / 8 = 7425. The first sample then sits at x 7425, and a sample 43200 later sits at
        // 50625, inside the axis maximum.
        timeGap = total / 8;
        try {

            if (value.size() > 0) {
                List<GetHrBean.DataBean.HrDataBean> dayList = value.get(0);
                timeStart = dayList.get(0).getTime();
                // HeartTimeFormatter gets the same timeStart, gap and timeGap used for the entry
                // positions, so axis labels line up with the points.
                this.chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, gap, timeGap));
            }
            for (int i = 0; i < value.size(); i++) {
                List<GetHrBean.DataBean.HrDataBean> dayList = value.get(i);
                // A separate data set per segment is drawn as its own curve, so no line is drawn
                // across the break between two segments.
                entries = new ArrayList<>();
                for (int j = 0; j < dayList.size(); j++) {
                    GetHrBean.DataBean.HrDataBean dataBean = dayList.get(j);
                    // A null sample is skipped, and later samples in the same segment are still
                    // plotted.
                    if (dataBean != null) {
                        // A ParseException on any time string jumps to the catch below. Sets
                        // already added stay, the current segment is dropped, and later segments
                        // are never built.
                        Entry entry = new Entry(timeGap + DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataBean.getTime())), dataBean.getValue());
                        entries.add(entry);
                        allEntry.add(entry);
                        maxHR = Math.max(maxHR, dataBean.getValue());
                        if (minHR < 0) {
                            minHR = dataBean.getValue();
                        } else {
                            minHR = Math.min(minHR, dataBean.getValue());
                        }
                    }
                }
                LineDataSet lineDataSet = new LineDataSet(entries, "");
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setColor(Color.parseColor("#FF1CD495"));

                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                lineDataSet.setHighlightLineWidth(1f);
                lineDataSet.setLineWidth(1.0f);
//        开启平滑曲线
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(lineDataSet);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        chart.setTouchEnabled(true);
        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(total);
        chart.getXAxis().setLabelCount(5, true);

        //设置选中的点
        if (h == -1) {
            // With h == -1, only the very first entry across all segments gets the circle.
            highlightValuesData.add(allEntry.get(0));
        } else {
            // Otherwise every entry whose x equals h exactly is circled. The listener passes the
            // selected entry's own x, truncated to int, and all entry x values are whole numbers,
            // so the match works.
            for (Entry entry : allEntry) {
                if (entry.getX() == h) {
                    highlightValuesData.add(entry);
                }
            }
        }
        // The circle set is added last. It also takes part in getValue's scan and can itself be
        // highlighted.
        LineDataSet highlightDataSet = new LineDataSet(highlightValuesData, "");
        highlightDataSet.setDrawValues(false);
        highlightDataSet.setDrawCircles(true);
        highlightDataSet.setDrawCircleHole(false);
        highlightDataSet.setHighlightEnabled(true);
        highlightDataSet.setCircleRadius(2f);
        highlightDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        highlightDataSet.setHighlightLineWidth(1f);
        highlightDataSet.setDrawHorizontalHighlightIndicator(false);

        highlightDataSet.setCircleColor(Color.BLACK);
        lineData.addDataSet(highlightDataSet);

        // The y minimum moves to 20 below the lowest value only if that stays above 0, with a grey
        // limit line drawn there. Otherwise the minimum set earlier is kept. For samples from 55
        // to 110, the axis becomes 35..130.
        if (minHR - 20 > 0) {
            //设置底部的最小值
            LimitLine iminLL = new LimitLine(minHR - 20);
            iminLL.setLineWidth(1f);
            iminLL.setLineColor(Color.parseColor("#FFC4C7DA"));

            chart.getAxisLeft().setAxisMinimum(minHR - 20);
            chart.getAxisLeft().addLimitLine(iminLL);
        }

        // The top of the axis always becomes maxHR + 20. With no plotted samples, maxHR stays 0
        // and the top is 20.
        chart.getAxisLeft().setAxisMaximum(maxHR + 20);


        return lineData;
    }

    /**
     * Builds the card list with three name-only entries, attaches a horizontal layout manager and
     * a PagerSnapHelper so a swipe settles on a single card, and creates the adapter with type and
     * the request-formatted curDay. getAllReportData later refills the entries in the same name
     * order.
     */
    @Override
    public void initView() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, the horizontal list does not share its scroll with an
        // enclosing scrolling parent.
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean hx = new GetAllReportDataBean.DataBean();
        hx.setName("呼吸");
        GetAllReportDataBean.DataBean ss = new GetAllReportDataBean.DataBean();
        ss.setName("睡眠");
        GetAllReportDataBean.DataBean zc = new GetAllReportDataBean.DataBean();
        zc.setName("在床");
        list.add(hx);
        list.add(ss);
        list.add(zc);
        // getAllReportData later clears and refills this same list object, then calls
        // notifyDataSetChanged on this adapter.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));

        rvFunctions.setAdapter(adapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();//对RecyclerView进行滑动辅助
        pagerSnapHelper.attachToRecyclerView(rvFunctions);
    }

    /**
     * Moves the vLine indicator across rlView in proportion to how far the card list has been
     * scrolled.
     */
    @Override
    public void initListener() {
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int measuredWidth = rvFunctions.computeHorizontalScrollRange();
                // The scroll position is taken as a fraction of the scrollable distance, which is
                // the total range minus the visible extent. With range 3000, extent 1000 and
                // offset 1000, the fraction is 0.5; with rlView 200 wide and vLine 50 wide, the
                // line moves 75 pixels.
                double num = rvFunctions.computeHorizontalScrollOffset() * 1.0 / (measuredWidth - rvFunctions.computeHorizontalScrollExtent());
                float scroll = (float) num;
                float totalScroll = rlView.getWidth() - vLine.getWidth();
                vLine.setTranslationX(totalScroll * scroll);
            }
        });
    }

    /**
     * UIUtils.buttonClick runs first for every bound view. layoutA and layoutB open the
     * exception-count history for the current period, fractionLayout shows the score explanation,
     * timeLayout opens the date picker, and tv_expand opens the enlarged day chart.
     */
    @OnClick({R.id.timeLayout, R.id.layoutA, R.id.layoutB, R.id.fractionLayout, R.id.tv_expand})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {

            case R.id.layoutA:
                // '--' means the response carried -1 for this count, so the tap does nothing.
                if (tvSlowNum.getText().toString().equals("--")) {
                    return;
                }
                Intent i = new Intent();
                // flag picks the screen: the day view opens HistoryExcNumDataAty, week and month
                // open HistoryExcNumMonthAty, and year opens HistoryExcNumYearAty.
                if (flag == 1) {
                    i = new Intent(getContext(), HistoryExcNumDataAty.class);
                } else if (flag == 2 || flag == 3) {
                    i = new Intent(getContext(), HistoryExcNumMonthAty.class);
                } else if (flag == 4) {
                    i = new Intent(getContext(), HistoryExcNumYearAty.class);
                }
                i.putExtra("flag", flag);
                i.putExtra("status", 1);
                i.putExtra("from", 1);
                i.putExtra("date", DateUtils.getRequestString(curDay));
                i.putExtra("mJumpfrom", -1);
                startActivity(i);
                break;
            case R.id.layoutB:
                // Same routing and the same extras as layoutA, status 1 included, so the two areas
                // open the same screen with the same data; only the '--' guard reads a different
                // count.
                if (tvQuickNum.getText().toString().equals("--")) {
                    return;
                }
                Intent intent = new Intent();
                if (flag == 1) {
                    intent = new Intent(getContext(), HistoryExcNumDataAty.class);
                } else if (flag == 2 || flag == 3) {
                    intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                } else if (flag == 4) {
                    intent = new Intent(getContext(), HistoryExcNumYearAty.class);
                }
                intent.putExtra("flag", flag);
                intent.putExtra("status", 1);
                intent.putExtra("from", 1);
                intent.putExtra("date", DateUtils.getRequestString(curDay));
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.fractionLayout:
                showDialog();
                break;

            case R.id.timeLayout:
                requestData();
                break;
            case R.id.tv_expand:
                Intent intentExpand = new Intent(getContext(), ExpandHeartReportChartActivity.class);
                // data is the last response stored by getHealthReport. The time extra is curDay
                // formatted as yyyyMMdd.
                intentExpand.putExtra("data", data);
                intentExpand.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intentExpand);
                break;
        }
    }

    /**
     * Registers for ChooseDateMsg on every resume. The guard stops repeated resumes from
     * registering twice, and onDestroy unregisters.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Asks the server which dates in the last five years have data, then opens DataTabDialog2 with
     * the answer for the current period. It uses the hisDevice's ids when one is set, and the
     * user's own device ids otherwise.
     */
    private void requestData() {
        //显示日历
        StringBuilder strBuilder = new StringBuilder();
        // If getYear returns Y, the loop builds "Y,Y-1,Y-2,Y-3,Y-4," and the substring drops the
        // trailing comma.
        int year = DateUtil.getYear();
        for (int i = 0; i < 5; i++) {
            strBuilder.append(year - i);
            strBuilder.append(",");
        }
        String timeAccording = strBuilder.toString().substring(0, strBuilder.toString().length() - 1);

        //查询哪些天有数据

        RequestClient.getInstance(BaseApplication.getmContext()).getValidDate(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                timeAccording, BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId())
                .subscribe(new Observer<GetValidDateBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetValidDateBean2 data) {
                        // "0000" is the success code. The dialog receives flag - 1, the 0..3
                        // period code, and is kept in a field so that onDateClickEvent can close
                        // it.
                        if (data.getCode().equals("0000")) {
                            mDataTabDialog = new DataTabDialog2(data.getData(), flag - 1);
                            mDataTabDialog.show(getFragmentManager(), getTag());
                        } else {
                            ToastUtil.show(getString(R.string.history_data_loaded_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown only while the fragment has not been destroyed.
                        if (!isDestroy) {
                            ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Delivered on the main thread. It only closes the date picker; this method reloads nothing
     * for the chosen date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        Log.d("ZJW_LOG", "收到了选中日历消息");
        //关闭日期选择弹窗
        if (mDataTabDialog != null) {
            mDataTabDialog.dismiss();
        }
    }

    /**
     * Cleared in getViews and set in onDestroy. Every response callback checks it before touching
     * views or showing a toast.
     */
    private boolean isDestroy = false;

    /**
     * Both are created in initView, and getAllReportData refills list in place.
     */
    private HeartFunctionAdapter adapter;
    private List<GetAllReportDataBean.DataBean> list;
    private ProgressDialog progressDialog;

    /**
     * Requests the heart-rate report for curDay and flag, using the hisDevice's ids when one is
     * set and the user's own device ids otherwise. The progress dialog is shown first and
     * dismissed on success or error. A usable response is rendered by toUpdateUI and then stored
     * in data.
     */
    private void getHealthReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext()).hr(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                DateUtils.getRequestString(curDay), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag)
                .subscribe(new Observer<GetHrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetHrBean data) {
                        // The dialog is dismissed before the isDestroy check, so it closes on
                        // every response, including one that arrives after destruction.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A response without a data body is ignored, and data keeps its previous
                        // value.
                        if (data.getData() == null || isDestroy) {
                            return;
                        }
                        tv_hit.setVisibility(View.VISIBLE);
                        // toUpdateUI runs before data is stored. The highlight it fires calls the
                        // day chart listener, which still sees the previous data (null on the
                        // first load) and, in that case, skips the rebuild.
                        toUpdateUI(data);
                        UserReportHeartFragment.this.data = data;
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
     * Renders one heart-rate response. Any number equal to -1 counts as missing and shows '--'.
     * Each value row gets a level label, text colour and background from fixed ranges. The
     * period's hint comes from DocumentUtil, and finally the day or period chart is filled.
     */
    private void toUpdateUI(GetHrBean data) {
        tv_fraction.setText(data.getData().getHrScore() == -1 ? "--" : data.getData().getHrScore() + "");
        tvSlowNum.setText((data.getData().getSlowNum() == -1 ? "--" : data.getData().getSlowNum() + ""));
        tvQuickNum.setText((data.getData().getQuickNum() == -1 ? "--" : data.getData().getQuickNum() + ""));
        // Scores from 50 to 100, 20 to 49 and 0 to 19 each set one risk label. A score outside
        // these ranges, such as 101, leaves the label text as it was.
        if (data.getData().getHrScore() != -1) {
            if (data.getData().getHrScore() >= 50 && data.getData().getHrScore() <= 100) {
                tv_type.setText("低风险");
            }
            if (data.getData().getHrScore() >= 20 && data.getData().getHrScore() <= 49) {
                tv_type.setText("中风险");
            }
            if (data.getData().getHrScore() >= 0 && data.getData().getHrScore() <= 19) {
                tv_type.setText("高风险");
            }
        }
        tvAvgRr.setText((data.getData().getAvg() == -1 ? "--" : data.getData().getAvg() + ""));
        // Average, min and max use the same bands: below 40, 40–49, 50–100, 101–130 and above 130.
        // The checks are separate ifs, but the bands do not overlap, so at most one applies. An
        // average of 45 takes the 40–49 band. -1 matches no band and keeps the label and colours
        // from before.
        if (data.getData().getAvg() >= 50 && data.getData().getAvg() <= 100) {
            tvAvgRrLevel.setText("正常");
            tvAvgRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getAvg() >= 40 && data.getData().getAvg() <= 49) {
            tvAvgRrLevel.setText("偏低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        // The != -1 test keeps a missing value out of the lowest band.
        if (data.getData().getAvg() < 40 && data.getData().getAvg() != -1) {
            tvAvgRrLevel.setText("低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getData().getAvg() >= 101 && data.getData().getAvg() <= 130) {
            tvAvgRrLevel.setText("偏高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getAvg() > 130) {
            tvAvgRrLevel.setText("高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvMinRr.setText((data.getData().getMin() == -1 ? "--" : data.getData().getMin() + ""));
        if (data.getData().getMin() >= 50 && data.getData().getMin() <= 100) {
            tvMinRrLevel.setText("正常");
            tvMinRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getMin() >= 40 && data.getData().getMin() <= 49) {
            tvMinRrLevel.setText("偏低");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getMin() < 40 && data.getData().getMin() != -1) {
            tvMinRrLevel.setText("低");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getData().getMin() >= 101 && data.getData().getMin() <= 130) {
            tvMinRrLevel.setText("偏高");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getMin() > 130) {
            tvMinRrLevel.setText("高");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvMaxRr.setText((data.getData().getMax() == -1 ? "--" : data.getData().getMax() + ""));
        if (data.getData().getMax() >= 50 && data.getData().getMax() <= 100) {
            tvMaxRrLevel.setText("正常");
            tvMaxRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getMax() >= 40 && data.getData().getMax() <= 49) {
            tvMaxRrLevel.setText("偏低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getMax() < 40 && data.getData().getMax() != -1) {
            tvMaxRrLevel.setText("低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getData().getMax() >= 101 && data.getData().getMax() <= 130) {
            tvMaxRrLevel.setText("偏高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getMax() > 130) {
            tvMaxRrLevel.setText("高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvCurrentHr.setText((data.getData().getCurrentHr() == -1 ? "--" : data.getData().getCurrentHr() + ""));
        // Current and long-term values use narrower bands: 55–65, 66–70 and above 70. Values under
        // 55, -1 included, match none and leave the label and colours unchanged, so these two rows
        // never get a low label.
        if (data.getData().getCurrentHr() >= 55 && data.getData().getCurrentHr() <= 65) {
            tvCurrentHrLevel.setText("正常");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getCurrentHr() >= 66 && data.getData().getCurrentHr() <= 70) {
            tvCurrentHrLevel.setText("偏高");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHr.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getCurrentHr() > 70) {
            tvCurrentHrLevel.setText("高");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvCurrentHr.setTextColor(Color.parseColor("#FFF95757"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvLongHr.setText((data.getData().getLongHr() == -1 ? "--" : data.getData().getLongHr() + ""));
        if (data.getData().getLongHr() >= 55 && data.getData().getLongHr() <= 65) {
            tvLongHrLevel.setText("正常");
            tvLongHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvLongHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getLongHr() >= 66 && data.getData().getLongHr() <= 70) {
            tvLongHrLevel.setText("偏高");
            tvLongHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvLongHr.setTextColor(Color.parseColor("#FE9307"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getLongHr() > 70) {
            tvLongHrLevel.setText("高");
            tvLongHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvLongHr.setTextColor(Color.parseColor("#FFF95757"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Each period copies the same five numbers into its own bean, and week, month and year
        // also copy the three day counts. The hint and its title are shown only when max, min and
        // avg are all 0 or more, meaning none of them is -1.
        switch (flag) {
            case 1:
                //日的文字提示
                DayHr dayHr = new DayHr();
                dayHr.setQuickNum(data.getData().getQuickNum());
                dayHr.setSlowNum(data.getData().getSlowNum());
                dayHr.setMax(data.getData().getMax());
                dayHr.setMin(data.getData().getMin());
                dayHr.setAvg(data.getData().getAvg());

                if (dayHr.getMax() >= 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    CharSequence string = DocumentUtil.getDayHeartText(dayHr);
                    tv_hit.setText(string);
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    // Only the hint text is hidden here; tv_hint_title keeps whatever visibility
                    // it already had.
                    tv_hit.setVisibility(View.GONE);
                }
                break;
            case 2:
                WeekHr weekHr = new WeekHr();
                weekHr.setHrQuickNum(data.getData().getQuickNum());
                weekHr.setHrSlowNum(data.getData().getSlowNum());
                weekHr.setHrMax(data.getData().getMax());
                weekHr.setHrMin(data.getData().getMin());
                weekHr.setHrAvg(data.getData().getAvg());

                weekHr.setSlowTimesDays(data.getData().getSlowTimesDays());
                weekHr.setQucikTimesDays(data.getData().getQucikTimesDays());
                weekHr.setQuickAndslowDays(data.getData().getQuickAndslowDays());
                if (weekHr.getHrMax() >= 0 && weekHr.getHrMin() >= 0 && weekHr.getHrAvg() >= 0) {
                    CharSequence string = DocumentUtil.getWeekHeartText(weekHr);
                    tv_hit.setText(string);
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
            case 3:
                MonthHr monthHr = new MonthHr();
                monthHr.setHrQuickNum(data.getData().getQuickNum());
                monthHr.setHrSlowNum(data.getData().getSlowNum());
                monthHr.setHrMax(data.getData().getMax());
                monthHr.setHrMin(data.getData().getMin());
                monthHr.setHrAvg(data.getData().getAvg());

                monthHr.setSlowTimesDays(data.getData().getSlowTimesDays());
                monthHr.setQucikTimesDays(data.getData().getQucikTimesDays());
                monthHr.setQuickAndslowDays(data.getData().getQuickAndslowDays());
                if (monthHr.getHrMax() >= 0 && monthHr.getHrMin() >= 0 && monthHr.getHrAvg() >= 0) {

                    CharSequence string = DocumentUtil.getMonthHeartText(monthHr);
                    tv_hit.setText(string);
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
            case 4:
                YearHr yearHr = new YearHr();
                yearHr.setHrQuickNum(data.getData().getQuickNum());
                yearHr.setHrSlowNum(data.getData().getSlowNum());
                yearHr.setHrMax(data.getData().getMax());
                yearHr.setHrMin(data.getData().getMin());
                yearHr.setHrAvg(data.getData().getAvg());

                yearHr.setSlowTimesDays(data.getData().getSlowTimesDays());
                yearHr.setQucikTimesDays(data.getData().getQucikTimesDays());
                yearHr.setQuickAndslowDays(data.getData().getQuickAndslowDays());
                if (yearHr.getHrMax() >= 0 && yearHr.getHrMin() >= 0 && yearHr.getHrAvg() >= 0) {
                    CharSequence string = DocumentUtil.getYearHeartText(yearHr);
                    tv_hit.setText(string);
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
        }


        // The day chart needs at least one sample segment. Week, month and year need an hrList
        // that is non-null and non-empty; otherwise the chart keeps its earlier content.
        if (flag == 1) {
            if (data.getData().getHrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                chart.setData(getChartData(data.getData().getHrData(), -1));
                chart.invalidate();
                // Selects whatever lies nearest the chart's top-left corner. Passing true fires
                // the selection listener, which sets the marker and, once data has been stored,
                // rebuilds the curve with that point circled.
                Highlight highlight = chart.getHighlightByTouchPoint(0, 0);
                chart.highlightValue(highlight, true);
            }
        } else {
            if (data.getData().getHrList() != null && data.getData().getHrList().size() > 0) {
                chartOther.setData(getOtherData(data.getData().getHrList()));
                // Setting the maximum to count + 0.5 mirrors the 0.5 minimum, so the last bar at x
                // = count also gets half a bar of margin. For seven positions the axis runs from
                // 0.5 to 7.5.
                chartOther.getXAxis().setAxisMaximum(data.getData().getHrList().size() + 0.5f);
                // flag - 1 == 3 is the year view, which asks for 12 labels; week and month ask for
                // 7.
                if ((flag - 1) == 3) {
                    chartOther.getXAxis().setLabelCount(12);
                } else {
                    chartOther.getXAxis().setLabelCount(7);
                }
                // Selects the point nearest (0, 1) and fires the listener, which puts the range
                // marker on the chart straight after loading.
                Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1);
                chartOther.highlightValue(highlight, true);
                // The formatter is chosen after getOtherData has refilled mDates, so the week view
                // can label each bar with its own date.
                ValueFormatter xFormatter = getXFormatter(this.flag - 1);
                chartOther.getXAxis().setValueFormatter(xFormatter);
                chartOther.invalidate();
            }
        }
    }


    private CombinedData getOtherData(List<List<Integer>> value) {
        // Each inner list is read as [max, min, avg, date]. Stacked bars {min, max - min} and
        // average points are both placed at x = i + 1. mDates is rebuilt with every position's
        // date, so mDates[x - 1] is the date shown under bar x. The method also sets chartOther's
        // y range as a side effect.
        mDates = new ArrayList<>();//x轴日期集合
        CombinedData combinedData = new CombinedData();
        List<Entry> lineEntries;
        List<BarEntry> barEntries;
        barEntries = new ArrayList<>();
        lineEntries = new ArrayList<>();
        int minHR = -1;
        int maxHR = 0;
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                List<Integer> list = value.get(i);
                int max = list.get(0);
                int min = list.get(1);
                int avg = list.get(2);
                mDates.add(list.get(3));
                // A zero max or avg drops the position from both bars and line, but its date stays
                // in mDates, so that x keeps its label and shows no bar.
                if (max == 0 || avg == 0) {
                    continue;
                }
                // For [120, 60, 80, d] at index 2, the bar (3, {60, 60}) spans 60 to 120, and the
                // average point is (3, 80).
                float[] vals = new float[]{min, max - min};
                BarEntry barEntry = new BarEntry(i + 1, vals);
                Entry entry = new Entry(i + 1, avg);
                barEntries.add(barEntry);
                lineEntries.add(entry);
                maxHR = Math.max(maxHR, max);
                if (minHR < 0) {
                    minHR = min;
                } else {
                    minHR = Math.min(minHR, min);
                }

            }

        }


        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        lineDataSet.setColor(Color.parseColor("#1BB17E"));
        lineDataSet.setLineWidth(1);
        lineDataSet.setCircleColor(Color.parseColor("#1BB17E"));
        lineDataSet.setCircleRadius(4);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);

        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The first stack segment is transparent, so only the max - min part is visible and each
        // bar appears to float from min to max.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FF1CD495")});
        barDataSet.setDrawValues(false);
        // Bar highlighting is off, so selections come from the average line, as the listener in
        // initOtherChart expects.
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);

        combinedData.setData(lineData);
        combinedData.setData(barData);
        // This runs only if at least one position was kept. The minimum becomes 20 below the
        // lowest min, clamped at 0, and the top becomes 20 above the highest max; lows of 55 and
        // highs of 130 give 35..150. Limit lines, the y = 0 baseline from initOtherChart included,
        // are replaced only in the branch that is not clamped.
        if (minHR >= 0) {
            if (minHR - 20 < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0.0f);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(minHR - 20);

                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();
                //设置底部的最小值
                LimitLine iminLL = new LimitLine(minHR - 20);
                iminLL.setLineWidth(1f);
                iminLL.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(iminLL);
            }

            chartOther.getAxisLeft().setAxisMaximum(maxHR + 20);

        }
        return combinedData;
    }

    /**
     * No presenter is used; this fragment sends its requests directly through RequestClient.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * 根据娈量获取X轴数据源格式化
     */
    public ValueFormatter getXFormatter(int flag) {
        // Takes the period code flag - 1, where 1 is week, 2 is month and 3 is year, and returns
        // null for any other value, 0 for the day view included. For a week with known dates,
        // position x is labelled with mDates[x - 1] through getDateMonth2.
        ValueFormatter formatter = null;
        switch (flag) {
            case 1://周
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float x = value;
                                // Positions left of 1, such as the 0.5 margin, get an empty label.
                                if (x - 1 < 0) {
                                    return "";
                                }
                                // Positions past the last date are blank; with seven dates, x = 8
                                // shows nothing. The (int) cast below truncates, so x = 2.5 would
                                // read mDates[1].
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) (x - 1)));
                            }
                        };
                    } else {
                        formatter = new WeekXFormatter();
                    }
                } else {
                    formatter = new WeekXFormatter();
                }

                break;
            case 2://月
                formatter = new MonthXFormatter();
                break;
            case 3://年
                formatter = new YearXFormatter();
                break;
        }

        return formatter;
    }

    /**
     * Fetches the card figures for the same device, date and flag as getHealthReport. It rebuilds
     * the three cards in the same name order as initView, each filled only with its own fields.
     * Errors are ignored, and the name-only cards from initView stay.
     */
    private void getAllReportData() {
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                DateUtils.getRequestString(curDay), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag)
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean data) {
                        // A response without a body, or one that arrives after destruction, leaves
                        // the cards untouched.
                        if (data.getData() == null || isDestroy) {
                            return;
                        }
                        // The list is cleared and refilled in place, then notifyDataSetChanged
                        // redraws every card.
                        list.clear();
                        GetAllReportDataBean.DataBean ss = new GetAllReportDataBean.DataBean();
                        ss.setName("睡眠");
                        ss.setSleepScore(data.getData().getSleepScore());
                        ss.setSleepTime(data.getData().getSleepTime());
                        GetAllReportDataBean.DataBean hx = new GetAllReportDataBean.DataBean();
                        hx.setName("呼吸");
                        hx.setAvgRr(data.getData().getAvgRr());
                        hx.setMaxRr(data.getData().getMaxRr());
                        hx.setMinRr(data.getData().getMinRr());
                        hx.setAhi(data.getData().getAhi());
                        GetAllReportDataBean.DataBean zc = new GetAllReportDataBean.DataBean();
                        zc.setName("在床");
                        zc.setLeaveNum(data.getData().getLeaveNum());
                        zc.setLeaveMaxDura(data.getData().getLeaveMaxDura());
                        list.add(hx);
                        list.add(ss);
                        list.add(zc);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Explains the heart-rate score in a MessageDialog2. The text is built from the level labels
     * already on screen, not from the stored response, so it reflects whatever toUpdateUI last
     * displayed.
     */
    private void showDialog() {
        // A max value with no score means there were readings but no score was given, so a fixed
        // message dialog is shown instead and the method returns.
        if (!tvMaxRr.getText().toString().equals("--") && tv_fraction.getText().toString().equals("--")) {
            MessageDialog2 commonDialog2 = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "心率");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            commonDialog2.setArguments(bundle);
            commonDialog2.show(getChildFragmentManager(), "");
            commonDialog2.setListener(new MessageDialog2.OnListener() {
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
        // With no score and no max either, the tap does nothing.
        if (tv_fraction.getText().toString().equals("--")) {
            return;
        }


        MessageDialog2 commonDialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "心率");
        String avg = "";
        String currentNum = "";
        String longHr = "";
        String over = "";
        String positive = "";
        String low = "";
        // Each level label becomes a comparison word through substring checks. 偏高 and 高 both
        // contain 高, 偏低 and 低 both contain 低, and 正常 is checked last. A label that matches none of
        // these leaves the word empty.
        if (tvAvgRrLevel.getText().toString().contains("高")) {
            avg = "高于";
        }
        if (tvAvgRrLevel.getText().toString().contains("低")) {
            avg = "低于";
        }
        if (tvAvgRrLevel.getText().toString().contains("正常")) {
            avg = "符合";
        }
        // currentNum takes the min row's level, over the max row's, positive the current row's and
        // low the long-term row's. The sentence below uses them in the order avg, currentNum,
        // over, positive, low.
        if (tvMinRrLevel.getText().toString().contains("高")) {
            currentNum = "高于";
        }
        if (tvMinRrLevel.getText().toString().contains("低")) {
            currentNum = "低于";
        }
        if (tvMinRrLevel.getText().toString().contains("正常")) {
            currentNum = "符合";
        }
        if (tvMaxRrLevel.getText().toString().contains("高")) {
            over = "高于";
        }
        if (tvMaxRrLevel.getText().toString().contains("低")) {
            over = "低于";
        }
        if (tvMaxRrLevel.getText().toString().contains("正常")) {
            over = "符合";
        }
        if (tvCurrentHrLevel.getText().toString().contains("高")) {
            positive = "高于";
        }
        if (tvCurrentHrLevel.getText().toString().contains("低")) {
            positive = "低于";
        }
        if (tvCurrentHrLevel.getText().toString().contains("正常")) {
            positive = "符合";
        }
        if (tvLongHrLevel.getText().toString().contains("高")) {
            low = "高于";
        }
        if (tvLongHrLevel.getText().toString().contains("低")) {
            low = "低于";
        }
        if (tvLongHrLevel.getText().toString().contains("正常")) {
            low = "符合";
        }
        // The score at the end is copied from tv_fraction's current text.
        bundle.putString("content", tv_fraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中静息心率" + avg + "正常心率参考范围，最低心率" + currentNum + "正常心率参考范围，" +
                "最高心率" + over + "正常心率参考范围，当次睡眠基准心率" + positive + "正常心率参考范围，长期睡眠基准心率" + low + "正常心率参考范围，所以综合得分" + tv_fraction.getText().toString() + "分");
        bundle.putString("confirm", "我知道了");
        commonDialog2.setArguments(bundle);
        commonDialog2.show(getChildFragmentManager(), "");
        // Both the confirm and the cancel callback only close the dialog.
        commonDialog2.setListener(new MessageDialog2.OnListener() {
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
