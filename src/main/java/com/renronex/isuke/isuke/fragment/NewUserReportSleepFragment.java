/*
 * Shows one sleep report for a day, week, month or year. The period comes from type (0 to 3),
 * which initView maps to flag (1 to 4); flag is sent with each request and picks the chart path.
 * initView builds either a line chart of sleep segments (day) or a combined bar-and-line chart
 * (other periods) with placeholder data; initData then requests the report, which is stored in
 * data and drawn by toUpdateUI. The day chart relies on timeStart and timeGap for drawing, axis
 * labels and touch lookup, while the other chart's x-axis formatter reads mDates. When bg is 0, a
 * paged row of heart-rate, respiration and in-bed cards loads and stays in step with a tab strip.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandSleepReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.adapter.HeartFunctionTabAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseFragment;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.bean.WeekSleep;
import com.renronex.isuke.isuke.bean.YearSleep;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewUserReportSleepFragment extends BaseFragment {
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.tv_sleep_hour)
    TextView tv_sleep_hour;
    @BindView(R.id.tv_sleep_minute)
    TextView tv_sleep_minute;
    @BindView(R.id.tv_sleep_level)
    TextView tv_sleep_level;
    @BindView(R.id.mProgressBarSleepTime)
    ProgressBar mProgressBarSleepTime;
    @BindView(R.id.tv_sleep_hour_unit)
    TextView tv_sleep_hour_unit;
    @BindView(R.id.tv_sleep_long_minute)
    TextView tv_sleep_long_minute;
    @BindView(R.id.tv_sleep_long_lever)
    TextView tv_sleep_long_lever;
    @BindView(R.id.mProgressBarSleepLongTime)
    ProgressBar mProgressBarSleepLongTime;
    @BindView(R.id.tv_sleep_long_hour)
    TextView tv_sleep_long_hour;
    @BindView(R.id.tv_sleep_long_hour_unit)
    TextView tv_sleep_long_hour_unit;
    @BindView(R.id.tv_sleep_light_minute)
    TextView tv_sleep_light_minute;
    @BindView(R.id.tv_sleep_light_lever)
    TextView tv_sleep_light_lever;
    @BindView(R.id.mProgressBarSleepLightTime)
    ProgressBar mProgressBarSleepLightTime;
    @BindView(R.id.tv_sleep_light_hour)
    TextView tv_sleep_light_hour;
    @BindView(R.id.tv_sleep_light_hour_unit)
    TextView tv_sleep_light_hour_unit;
    @BindView(R.id.tv_sleep_movement_minute)
    TextView tv_sleep_movement_minute;
    @BindView(R.id.tv_sleep_movement_lever)
    TextView tv_sleep_movement_lever;
    @BindView(R.id.mProgressBarSleepMovementTime)
    ProgressBar mProgressBarSleepMovementTime;
    @BindView(R.id.tv_sleep_movement_hour)
    TextView tv_sleep_movement_hour;
    @BindView(R.id.tv_sleep_movement_hour_unit)
    TextView tv_sleep_movement_hour_unit;
    @BindView(R.id.tv_sleep_sober_minute)
    TextView tv_sleep_sober_minute;
    @BindView(R.id.tv_sleep_sober_lever)
    TextView tv_sleep_sober_lever;
    @BindView(R.id.mProgressBarSleepSoberTime)
    ProgressBar mProgressBarSleepSoberTime;
    @BindView(R.id.tv_sleep_sober_hour)
    TextView tv_sleep_sober_hour;
    @BindView(R.id.tv_sleep_sober_hour_unit)
    TextView tv_sleep_sober_hour_unit;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_hit_title)
    TextView tv_hit_title;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sober_title)
    TextView tv_sober_title;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.tv_title4)
    TextView tv_title4;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    /**
     * When 0, the heart-rate/respiration/in-bed card rows are built and wired, and tv_type uses
     * the risk-style labels. Any other value skips the rows and switches tv_type to the
     * severity-style labels.
     */
    private int bg = 0;
    /**
     * Period code equal to type + 1 (1 day, 2 week, 3 month, 4 year), set in initView. It is sent
     * as the last request argument and picks the chart branch in toUpdateUI. getXFormatter and
     * noCombineData receive flag - 1.
     */
    private int flag = 1;
    /**
     * Start string of the first sleep segment in the day response, parsed with
     * DateUtils.formatterLong. Every day-chart x value is measured from this point, both when
     * segments are drawn and when a touched entry is matched back to its segment.
     */
    private String timeStart = "";
    /**
     * Left padding in seconds added to every segment's x value, so the first segment begins at
     * timeGap and not at the axis edge. It is one eighth of the padded axis length computed in
     * toUpdateUI.
     */
    private int timeGap;
    /**
     * Status names indexed by the last digit of a day-chart entry's y value (0 to 3). The order
     * must match the y values chosen in getLineDataSets.
     */
    private List<String> statusList;
    /**
     * Last response whose getData() was non-null. getOtherData, both chart selection listeners and
     * the expand button read it, so it must be assigned before toUpdateUI runs.
     */
    private GetSleepBean data;
    /**
     * Report period from the constructor or arguments: 0 day, 1 week, 2 month, 3 year. The
     * function-card adapter also receives it.
     */
    private int type;
    /**
     * Date strings for the week x-axis formatter. noCombineData fills it from the current week,
     * and getOtherData replaces it with the dates from the response list. The formatter reads the
     * field on each call, so reassigning it affects labels that are drawn later.
     */
    private List<String> mDates = new ArrayList<>();
    /**
     * Anchor date of the report. It is formatted for tv_time and the expand intent, and
     * DateUtils.getRequestString turns it into the request date for both requests.
     */
    private Date curDay;
    /**
     * Backing list shared with HeartFunctionAdapter. getAllTabData refills this same instance, so
     * notifyDataSetChanged shows the new values without replacing the adapter's list.
     */
    private List<GetAllReportDataBean.DataBean> list;
    private HeartFunctionAdapter adapter;
    private HeartFunctionTabAdapter mTabAdapter;
    /**
     * Tab items in the same order as the card list, so a tab index equals a card position in
     * rvFunctions. Exactly one item is selected at a time after the listeners in initListener run.
     */
    private List<GetAllReportDataBean.DataBean> mFunctionsTabList;
    /**
     * Created once in getViews. It is shown while the sleep report loads and dismissed by the
     * response callbacks; onDestroy sets it to null so later callbacks skip it.
     */
    private ProgressDialog progressDialog;
    /**
     * Header text. A null value falls back to a fixed default in initView.
     */
    private String title;

    /**
     * The framework re-creates fragments through the public no-argument constructor. The fields
     * then come from the arguments bundle in getViews.
     */
    public NewUserReportSleepFragment() {
    }

    /**
     * Stores the values in fields for immediate use and also copies them into the arguments
     * bundle. Only the bundle survives re-creation through the no-argument constructor.
     */
    public NewUserReportSleepFragment(Date curDay, int type, int bg, String title) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        this.title = title;
        Bundle args = new Bundle();
        // java.util.Date is Serializable, so it can travel in the bundle as is.
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Restores period, background mode and title before the layout is used, and prepares the
     * loading dialog. It then returns the layout id that the base class inflates.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        // A non-null curDay means the four-argument constructor already set the fields, so the
        // bundle is read only after the no-argument constructor. A missing bundle leaves curDay
        // null.
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
            title = args.getString("title");
        }
        // Guarded so that repeated calls reuse one dialog and do not stack several dialogs over
        // the screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_new_user_sleep_report;
    }

    /**
     * The dialog is dismissed when the fragment is destroyed, so it does not stay on screen
     * afterwards. Setting it to null makes the null checks in the request callbacks skip any show
     * or dismiss for a response that arrives later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // A null title falls back to the fixed report heading; an empty string is shown as given.
        tv_title.setText(title == null ? "睡眠报告" : title);
        // All five bars start on their own neutral progress_bg2. toUpdateUI swaps in a level drawable
        // only for non-zero values.
        Drawable drawable0 = getResources().getDrawable(R.drawable.progress_bg2);
        // Each bar gets its own drawable. The bounds of the current progress drawable are copied
        // first, so the replacement draws over the same area and the bar does not collapse or jump
        // before the next layout pass.
        drawable0.setBounds(mProgressBarSleepTime.getProgressDrawable().getBounds());
        mProgressBarSleepTime.setProgressDrawable(drawable0);
        drawable0 = getResources().getDrawable(R.drawable.progress_bg2);
        drawable0.setBounds(mProgressBarSleepLongTime.getProgressDrawable().getBounds());
        mProgressBarSleepLongTime.setProgressDrawable(drawable0);
        drawable0 = getResources().getDrawable(R.drawable.progress_bg2);
        drawable0.setBounds(mProgressBarSleepLightTime.getProgressDrawable().getBounds());
        mProgressBarSleepLightTime.setProgressDrawable(drawable0);
        drawable0 = getResources().getDrawable(R.drawable.progress_bg2);
        drawable0.setBounds(mProgressBarSleepMovementTime.getProgressDrawable().getBounds());
        mProgressBarSleepMovementTime.setProgressDrawable(drawable0);
        drawable0 = getResources().getDrawable(R.drawable.progress_bg2);
        drawable0.setBounds(mProgressBarSleepSoberTime.getProgressDrawable().getBounds());
        mProgressBarSleepSoberTime.setProgressDrawable(drawable0);

        // Maps type to the request flag, writes the date-range label and shows exactly one of the
        // two charts. A type outside 0 to 3 matches no case: flag stays at its initial 1 and both
        // charts keep the visibility the layout gives them.
        switch (type) {
            case 0:
                flag = 1;
                // The day label joins curDay and DateUtils.getNextDay2(curDay), both in MM/dd form
                // with a hyphen between them.
                tv_time.setText(new SimpleDateFormat("MM/dd").format(curDay) + " - "
                        + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                chart.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.GONE);
                break;
            case 1:
                flag = 2;
                // The week label spans DateUtils.getFirstDayInWeek(curDay) to
                // DateUtils.getWeekLastDay(curDay), both as MM/dd.
                tv_time.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) + " - "
                        + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                tv_time.setText(new SimpleDateFormat("yyyy/MM").format(curDay));
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 3:
                flag = 4;
                // The year pattern comes from a string resource, so the label format follows the
                // app's localized text.
                tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                break;
        }
        // The card rows and their tab strip exist only in this mode. initListener checks the same
        // condition before it touches mTabAdapter, which stays null otherwise.
        if (bg == 0) {
            initRecyclerViewFunction();
            initRecyclerViewFunctionTab();
        }
        // The day view labels its columns as time and status and hides the unit. The other periods
        // show averages, so they switch the left column to duration, clear the status text and
        // prefix each stage title with "平均".
        if (type == 0) {
            initChart(chart);
            tv_unit.setVisibility(View.GONE);
            tv_left_unit.setText("时间");
            tv_right_unit.setText("状态");
        } else {
            tv_unit.setVisibility(View.VISIBLE);
            initOtherChart(chartOther);
            tv_left_unit.setText("时长");
            chartDayNumber.setText("");
            tv_right_unit.setText("");
            // The prefix is added to whatever text the layout already holds. Running initView
            // again on the same views would add it a second time.
            tv_title1.setText("平均" + tv_title1.getText().toString());
            tv_title2.setText("平均" + tv_title2.getText().toString());
            tv_title3.setText("平均" + tv_title3.getText().toString());
            tv_title4.setText("平均" + tv_title4.getText().toString());
            tv_sober_title.setText("平均" + tv_sober_title.getText().toString());
        }
    }

    /**
     * Loading starts with the sleep report. The card data is requested separately from
     * initRecyclerViewFunction when bg is 0.
     */
    @Override
    public void initData() {
        getSleepReport();
    }

    /**
     * Shows the loading dialog, then asks RequestClient for the sleep report of curDay at period
     * flag. On success with data, the response is stored and drawn; on error, only the dialog is
     * dismissed and the placeholder charts stay.
     */
    private void getSleepReport() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The device is the user's history device when one is set, otherwise the current device.
        // Both the device id and the user id come from that same object. The same expression is
        // used in getAllTabData, so both requests target one device.
        RequestClient.getInstance(BaseApplication.getmContext()).sleep((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetSleepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSleepBean getSleepBean) {
                        // The dialog is dismissed before any data check, so a response without
                        // data still ends the loading state.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A response with null data is ignored. The previous data and UI then stay
                        // as they were, including the placeholders on first load.
                        if (getSleepBean.getData() != null) {
                            data = getSleepBean;
                            toUpdateUI(getSleepBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the whole report from one response in a fixed order: score and category, the chart for
     * the period, the five duration rows with level text and bar colour, and last the summary
     * text. The summary reads the hour and minute views that the duration rows just wrote, so it
     * must run after them.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetSleepBean getSleepBean) {
        // A score of -1 is shown as "--".
        tv_fraction.setText(getSleepBean.getData().getScore() == -1 ? "--" : getSleepBean.getData().getScore()+"");
        // The three bands cover 0 to 19, 20 to 49 and 50 to 100. A score outside them, such as -1
        // or 101, leaves tv_type with its previous text and colour.
        if (getSleepBean.getData().getScore() >= 0 && getSleepBean.getData().getScore() <= 19) {
            tv_type.setText(bg == 0 ? "疾病风险" : "重度");
            tv_type.setTextColor(Color.parseColor("#F95757"));
        }
        if (getSleepBean.getData().getScore() >= 20 && getSleepBean.getData().getScore() <= 49) {
            tv_type.setText(bg == 0 ? "亚健康" : "中度");
            tv_type.setTextColor(Color.parseColor("#FE9307"));
        }
        if (getSleepBean.getData().getScore() >= 50 && getSleepBean.getData().getScore() <= 100) {
            tv_type.setText(bg == 0 ? "健康" : "轻度");
            tv_type.setTextColor(Color.parseColor("#2DD364"));
        }

        // Day path: the x axis is in seconds. It spans the sleep from the first segment's start to
        // the last segment's end, padded so the segments sit inside the chart.
        if (flag == 1) {
            // An empty segment list leaves the placeholder day chart and the expand button
            // untouched.
            if (getSleepBean.getData().getSleepData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                timeStart = getSleepBean.getData().getSleepData().get(0).getS();
                String timeEnd = getSleepBean.getData().getSleepData().get(getSleepBean.getData().getSleepData().size() - 1).getE();
                // The boolean from DateUtils.getBetweenTimeSeconds decides whether the real span
                // is used. When it is false, the axis falls back to a fixed 12 hours.
                boolean fall = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
                int seconds0 = 12 * 60 * 60;
                try {
                    // If either time fails to parse, seconds0 keeps the 12-hour default of 43200
                    // and the stack trace is printed.
                    seconds0 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!fall) {
                    seconds0 = 12 * 60 * 60;
                }
                // Adds three eighths as padding, and timeGap takes one eighth of the result as the
                // left margin. Example: an 8-hour span of 28800 s becomes 28800 + 10800 = 39600,
                // and timeGap = 4950. Segments then run from 4950 to 33750 and leave 5850 s on the
                // right. All of this is integer arithmetic, so fractions are dropped.
                seconds0 += seconds0 * 3 / 8;
                timeGap = seconds0 / 8;
                chart.getXAxis().setEnabled(true);
                chart.getXAxis().setLabelCount(5, true);
                // Replaces the placeholder index labels with time labels built from timeStart, the
                // fall flag and timeGap, so label positions match the shifted segment x values.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, fall, timeGap));
                chart.getXAxis().setAxisMinimum(0);
                chart.getXAxis().setAxisMaximum(seconds0);
                LineData data = getChartData(getSleepBean.getData().getSleepData());
                chart.setData(data);
                // Asks for the highlight at the top-left touch point and applies it with the
                // listener callback enabled. onValueSelected therefore runs once and fills the
                // time and status text before the user touches the chart.
                Highlight highlight = chart.getHighlightByTouchPoint(0, 0);
                chart.highlightValue(highlight, true);
                chart.invalidate();
            }
        } else {
            // Week, month and year path. Bars sit at x = 1..n, so the axis runs from the 0.5 set
            // in initOtherChart to n + 0.5, for example 7.5 for seven entries.
            if (getSleepBean.getData().getList().size() > 0) {
                chartOther.setData(getOtherData(getSleepBean.getData().getList()));
                chartOther.getXAxis().setAxisMaximum(getSleepBean.getData().getList().size() + 0.5f);
                chartOther.getXAxis().setLabelCount(getSleepBean.getData().getList().size());
                Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1);
                chartOther.highlightValue(highlight, true);
                // The formatter is fetched after getOtherData has refreshed mDates, so the week
                // branch builds its labels from the response dates and not from the current-week
                // placeholder list.
                ValueFormatter valueFormatter = getXFormatter(flag - 1);
                chartOther.getXAxis().setValueFormatter(valueFormatter);
            }
        }
        // The total row needs all three stage durations present. Any -1 skips the row and leaves
        // its layout text.
        int hour = 0;
        if (getSleepBean.getData().getRemDuraMin() != -1 && getSleepBean.getData().getLightDuraMin() != -1 && getSleepBean.getData().getDeepDuraMin() != -1) {
            // Total sleep in minutes excludes wake time. Example: 450 minutes gives hour 7 and
            // minute 30, and the hour views become visible only because hour is not 0.
            int timeSleep = getSleepBean.getData().getRemDuraMin() + getSleepBean.getData().getLightDuraMin() + getSleepBean.getData().getDeepDuraMin();
            hour = timeSleep / 60;
            int minute = timeSleep % 60;
            if (hour != 0) {
                tv_sleep_hour.setVisibility(View.VISIBLE);
                tv_sleep_hour_unit.setVisibility(View.VISIBLE);
                tv_sleep_hour.setText(hour + "");
            }
            tv_sleep_minute.setText(minute + "");

            // A total of 0 still sets the short label, but the bar keeps the neutral drawable from
            // initView.
            if (timeSleep < 240 && timeSleep >= 0) {
                tv_sleep_level.setText("短，参考范围6~9时");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepTime.getProgressDrawable().getBounds());
                if (timeSleep != 0) {
                    mProgressBarSleepTime.setProgressDrawable(drawable);
                }
            }

            if (timeSleep >= 240 && timeSleep <= 359) {
                tv_sleep_level.setText("偏短，参考范围6~9时");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepTime.getProgressDrawable().getBounds());
                mProgressBarSleepTime.setProgressDrawable(drawable);
            }
            if (timeSleep >= 360 && timeSleep <= 539) {
                tv_sleep_level.setText("正常，参考范围6~9时");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                drawable.setBounds(mProgressBarSleepTime.getProgressDrawable().getBounds());
                mProgressBarSleepTime.setProgressDrawable(drawable);
            }
            if (timeSleep >= 540 && timeSleep <= 600) {
                tv_sleep_level.setText("偏长，参考范围6~9时");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepTime.getProgressDrawable().getBounds());
                mProgressBarSleepTime.setProgressDrawable(drawable);
            }
            if (timeSleep > 600) {
                tv_sleep_level.setText("长，参考范围6~9时");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepTime.getProgressDrawable().getBounds());
                mProgressBarSleepTime.setProgressDrawable(drawable);
            }
            // Progress is the total as a percent of 12 hours, truncated. Example: 450 min is 7.5
            // h, 7.5 / 12 × 100 = 62.5, shown as 62.
            mProgressBarSleepTime.setProgress((int) ((timeSleep / 60F / 12 * 100)));
        }

        // Deep-sleep row, used whenever deep duration is present on its own. The bands are below
        // 60, 60 to 99, 100 to 124 (normal), 125 to 150, and above 150 minutes.
        if (getSleepBean.getData().getDeepDuraMin() != -1) {
            int timeDeep = getSleepBean.getData().getDeepDuraMin();
            int hours = timeDeep / 60;
            int minu = timeDeep % 60;
            if (hours != 0) {
                tv_sleep_long_hour.setVisibility(View.VISIBLE);
                tv_sleep_long_hour_unit.setVisibility(View.VISIBLE);
                tv_sleep_long_hour.setText(hours + "");
            }
            tv_sleep_long_minute.setText(minu + "");

            if (timeDeep > 150) {
                tv_sleep_long_lever.setText("长，参考范围1时40分~2时4分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepLongTime.getProgressDrawable().getBounds());
                mProgressBarSleepLongTime.setProgressDrawable(drawable);
            }

            if (timeDeep >= 125 && timeDeep <= 150) {
                tv_sleep_long_lever.setText("偏长，参考范围1时40分~2时4分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepLongTime.getProgressDrawable().getBounds());
                mProgressBarSleepLongTime.setProgressDrawable(drawable);
            }

            if (timeDeep >= 100 && timeDeep <= 124) {
                tv_sleep_long_lever.setText("正常，参考范围1时40分~2时4分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                drawable.setBounds(mProgressBarSleepLongTime.getProgressDrawable().getBounds());
                mProgressBarSleepLongTime.setProgressDrawable(drawable);
            }
            if (timeDeep >= 60 && timeDeep <= 99) {
                tv_sleep_long_lever.setText("偏短，参考范围1时40分~2时4分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepLongTime.getProgressDrawable().getBounds());
                mProgressBarSleepLongTime.setProgressDrawable(drawable);
            }

            if (timeDeep < 60 && timeDeep >= 0) {
                tv_sleep_long_lever.setText("短，参考范围1时40分~2时4分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepLongTime.getProgressDrawable().getBounds());
                // As with the total, zero minutes keeps the neutral bar while the short label is
                // still shown.
                if (timeDeep != 0) {
                    mProgressBarSleepLongTime.setProgressDrawable(drawable);
                }

            }
            // Progress is measured against 3 hours. Example: 110 min gives 110 / 60 / 3 × 100 =
            // 61.1, stored as 61.
            mProgressBarSleepLongTime.setProgress((int) ((timeDeep / 60F / 3 * 100)));
        }

        // Light-sleep row. The bands are below 120, 120 to 169, 170 to 324 (normal), 325 to 360,
        // and above 360 minutes.
        if (getSleepBean.getData().getLightDuraMin() != -1) {
            int timeLight = getSleepBean.getData().getLightDuraMin();
            int hours = timeLight / 60;
            int minu = timeLight % 60;
            if (hours != 0) {
                tv_sleep_light_hour.setVisibility(View.VISIBLE);
                tv_sleep_light_hour_unit.setVisibility(View.VISIBLE);
                tv_sleep_light_hour.setText(hours + "");
            }
            tv_sleep_light_minute.setText(minu + "");

            if (timeLight > 360) {
                tv_sleep_light_lever.setText("长，参考范围2时50分~5时24分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepLightTime.getProgressDrawable().getBounds());
                mProgressBarSleepLightTime.setProgressDrawable(drawable);
            }
            if (timeLight >= 325 && timeLight <= 360) {
                tv_sleep_light_lever.setText("偏长，参考范围2时50分~5时24分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepLightTime.getProgressDrawable().getBounds());
                mProgressBarSleepLightTime.setProgressDrawable(drawable);
            }
            if (timeLight >= 170 && timeLight <= 324) {
                tv_sleep_light_lever.setText("正常，参考范围2时50分~5时24分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                drawable.setBounds(mProgressBarSleepLightTime.getProgressDrawable().getBounds());
                mProgressBarSleepLightTime.setProgressDrawable(drawable);
            }
            if (timeLight >= 120 && timeLight <= 169) {
                tv_sleep_light_lever.setText("偏短，参考范围2时50分~5时24分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepLightTime.getProgressDrawable().getBounds());
                mProgressBarSleepLightTime.setProgressDrawable(drawable);
            }
            if (timeLight < 120 && timeLight >= 0) {
                tv_sleep_light_lever.setText("短，参考范围2时50分~5时24分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepLightTime.getProgressDrawable().getBounds());
                if (timeLight != 0) {
                    mProgressBarSleepLightTime.setProgressDrawable(drawable);
                }

            }
            // Progress is measured against 6.5 hours. Example: 240 min gives 4 / 6.5 × 100 = 61.5,
            // stored as 61.
            mProgressBarSleepLightTime.setProgress((int) ((timeLight / 60F / 6.5F * 100)));
        }
        // REM row. The bands are below 50, 50 to 79, 80 to 130 (normal), 131 to 156, and above 156
        // minutes.
        if (getSleepBean.getData().getRemDuraMin() != -1) {
            int timeRem = getSleepBean.getData().getRemDuraMin();
            int hours = timeRem / 60;
            int minu = timeRem % 60;
            if (hours != 0) {
                tv_sleep_movement_hour.setVisibility(View.VISIBLE);
                tv_sleep_movement_hour_unit.setVisibility(View.VISIBLE);
                tv_sleep_movement_hour.setText(hours + "");
            }
            tv_sleep_movement_minute.setText(minu + "");

            if (timeRem > 156) {
                tv_sleep_movement_lever.setText("长，参考范围1时20分~2时10分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepMovementTime.getProgressDrawable().getBounds());
                mProgressBarSleepMovementTime.setProgressDrawable(drawable);
            }

            if (timeRem >= 131 && timeRem <= 156) {
                tv_sleep_movement_lever.setText("偏长，参考范围1时20分~2时10分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepMovementTime.getProgressDrawable().getBounds());
                mProgressBarSleepMovementTime.setProgressDrawable(drawable);
            }
            if (timeRem >= 80 && timeRem <= 130) {
                tv_sleep_movement_lever.setText("正常，参考范围1时20分~2时10分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                drawable.setBounds(mProgressBarSleepMovementTime.getProgressDrawable().getBounds());
                mProgressBarSleepMovementTime.setProgressDrawable(drawable);
            }
            if (timeRem >= 50 && timeRem <= 79) {
                tv_sleep_movement_lever.setText("偏短，参考范围1时20分~2时10分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                drawable.setBounds(mProgressBarSleepMovementTime.getProgressDrawable().getBounds());
                mProgressBarSleepMovementTime.setProgressDrawable(drawable);
            }

            if (timeRem < 50 && timeRem >= 0) {
                tv_sleep_movement_lever.setText("短，参考范围1时20分~2时10分");
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                drawable.setBounds(mProgressBarSleepMovementTime.getProgressDrawable().getBounds());
                if (timeRem != 0) {
                    mProgressBarSleepMovementTime.setProgressDrawable(drawable);
                }

            }
            // Progress is measured against 3 hours, the same scale as deep sleep.
            mProgressBarSleepMovementTime.setProgress((int) ((timeRem / 60F / 3 * 100)));
            // The wake row sits inside the REM block, so it updates only when REM duration is
            // present too. Its value is split by 60 into the hour and minute views, and values
            // above 27 get the "偏多" label.
            if (getSleepBean.getData().getWakeDuraSec() != -1) {
                int timeWake = getSleepBean.getData().getWakeDuraSec();
                int hours1 = timeWake / 60;
                int minu1 = timeWake % 60;
                if (hours1 != 0) {
                    tv_sleep_sober_hour.setVisibility(View.VISIBLE);
                    tv_sleep_sober_hour_unit.setVisibility(View.VISIBLE);
                    tv_sleep_sober_hour.setText(hours1 + "");
                }
                tv_sleep_sober_minute.setText(minu1 + "");

                if (timeWake > 27) {
                    tv_sleep_sober_lever.setText("偏多，参考范围时长0~27m");
                    Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                    drawable.setBounds(mProgressBarSleepSoberTime.getProgressDrawable().getBounds());
                    mProgressBarSleepSoberTime.setProgressDrawable(drawable);
                }
                if (timeWake >= 0 && timeWake <= 27) {
                    tv_sleep_sober_lever.setText("正常，参考范围时长0~27m");
                    Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                    drawable.setBounds(mProgressBarSleepSoberTime.getProgressDrawable().getBounds());
                    if (timeWake != 0) {
                        mProgressBarSleepSoberTime.setProgressDrawable(drawable);
                    }
                }
                // Unlike the other rows, progress here is the raw value and is not scaled to a
                // percentage.
                mProgressBarSleepSoberTime.setProgress(getSleepBean.getData().getWakeDuraSec());
            }
        }

        // Hour values are read back from the views, because a zero hour never overwrote the layout
        // text. A view still showing "--" becomes "0", so the summary reads "0小时…" and not
        // "--小时…".
        String s2h = tv_sleep_hour.getText().toString().equals("--") ? "0" : tv_sleep_hour.getText().toString(); //睡眠时长
        String d2h = tv_sleep_long_hour.getText().toString().equals("--") ? "0" : tv_sleep_long_hour.getText().toString(); //深睡时长
        String r2h = tv_sleep_movement_hour.getText().toString().equals("--") ? "0" : tv_sleep_movement_hour.getText().toString(); //Rem时长


        // Each period builds its own sleep bean, gets the body text for tv_hit from DocumentUtil,
        // and maps the returned case name to an index that picks the closing sentence of
        // tv_hit_title. A name that matches no case leaves index at -1 and tv_hit_title unchanged.
        switch (flag) {
            case 1:
                DaySleep day = new DaySleep();
                day.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                day.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                day.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                day.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                // The day text needs at least one stage above zero. An all-zero or all-missing day
                // leaves both hint views as they were.
                if (day.getDeepDuraMin() > 0 || day.getLightDuraMin() > 0 || day.getRemDuraMin() > 0) {
                    tv_hit.setText(DocumentUtil.getDaySleepText(day));
                    int index = -1;
                    // Case 8 maps to index 3, so it shares the closing sentence of cases 2 and 3
                    // (index 1 and 2). Case 4 uses index 4 and joins cases 5 and 6.
                    switch (DocumentUtil.getDaySleepTextName(day)) {
                        case "睡眠/日-1整个睡眠正常（深睡正常）":
                            index = 0;
                            break;
                        case "睡眠/日-2深睡少、浅睡多、REM多":
                            index = 1;
                            break;
                        case "睡眠/日-3深睡少、浅睡多、REM少":
                            index = 2;
                            break;
                        case "睡眠/日-4深睡少、浅睡多、REM正常":
                            index = 4;
                            break;
                        case "睡眠/日-5深睡少、浅睡少、REM多":
                            index = 5;
                            break;
                        case "睡眠/日-6深睡少，浅睡正常、REM多":
                            index = 6;
                            break;
                        case "睡眠/日-7睡眠时长小于正常范围下限值但深睡时长够":
                            index = 7;
                            break;
                        case "睡眠/日-8睡眠时长小于正常范围深睡少、浅睡少、REM少":
                            index = 3;
                            break;
                    }
                    switch (index) {
                        case 0://                      正常
                            tv_hit_title.setText("\t\t\t您的睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，深睡时长是" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量好。" );
                            break;
                        case 1:
                        case 2:
                        case 3:
                            tv_hit_title.setText("\t\t\t您的睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，深睡时长是" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量较差。");
                            break;
                        case 4:
                        case 5:
                        case 6:
                            tv_hit_title.setText("\t\t\t您的睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，深睡时长是" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量略差。");
                            break;
                        case 7://                    深睡够，睡眠时长不足
                            tv_hit_title.setText("\t\t\t您的睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，深睡时长是" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量中等。");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 2:
                WeekSleep week = new WeekSleep();
                week.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                week.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                week.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                week.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                week.setAvgDura(getSleepBean.getData().getAvgDura());
                week.setGreatSixDays(getSleepBean.getData().getGreatSixDays());
                week.setLessSixDays(getSleepBean.getData().getLessSixDays());
                // Unlike the day rule, every duration including wake must be non-negative, so one
                // missing value (-1) skips the whole summary.
                if (week.getDeepDuraMin() >= 0 && week.getLightDuraMin() >= 0 && week.getRemDuraMin() >= 0 && week.getWakeDuraSec() >= 0) {
                    tv_hit.setText(DocumentUtil.getWeekSleepText(week));
                    int index = -1;
                    switch (DocumentUtil.getWeekSleepTextName(week)) {
                        case "睡眠/周-1深睡正常-每天睡眠时长都够":
                            index = 0;
                            break;
                        case "睡眠/周-2本周有几天睡眠时长不够":
                            index = 1;
                            break;
                        case "睡眠/周-3深睡少、浅睡多、REM多-每天睡眠时长都够":
                            index = 2;
                            break;
                        case "睡眠/周-4深睡少、浅睡多、REM多-有几天睡眠时长不够":
                            index = 3;
                            break;
                        case "睡眠/周-5深睡少、浅睡多、REM正常-每天睡眠时长都够":
                            index = 4;
                            break;
                        case "睡眠/周-6深睡少、浅睡多、REM正常-有几天睡眠时长不够":
                            index = 5;
                            break;
                        case "睡眠/周-8深睡少、浅睡多、REM少-有几天睡眠时长不够":
                            index = 6;
                            break;
                        case "睡眠/周-9深睡少、浅睡正常、REM多-每天睡眠时长都够":
                            index = 7;
                            break;
                        case "睡眠/周-10深睡少、浅睡正常、REM多-有几天睡眠时长不够":
                            index = 8;
                            break;
                        case "睡眠/周-11深睡少、浅睡少、REM多-每天睡眠都够":
                            index = 9;
                            break;
                        case "睡眠/周-12深睡少、浅睡少、REM多-有几天睡眠不够":
                            index = 10;
                            break;
                        case "睡眠/周-13一周有几天睡眠时长不够-深睡够":
                            index = 11;
                            break;
                        case "睡眠/周-14一周有几天睡眠时长不够-各睡眠期时长都不够":
                            index = 12;
                            break;
                        case "睡眠/周-15一周每天睡眠时长都不够-深睡够":
                            index = 13;
                            break;
                        case "睡眠/周-16一周每天睡眠时长都不够-各期睡眠时长都不够":
                            index = 14;
                            break;
                    }
                    // Index 0 and 1 each get their own sentence, 2 to 10 share one, 12 to 14 share
                    // another, and 11 gets a separate sentence.
                    switch (index) {
                        case 0://   正常
                            tv_hit_title.setText("\t\t\t您本周平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量较好。" );
                            break;
                        case 1:
                            tv_hit_title.setText("\t\t\t您本周平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体较好。");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            tv_hit_title.setText("\t\t\t您本周平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体略差。");
                            break;
                        case 12:
                        case 13:
                        case 14:
                            tv_hit_title.setText("\t\t\t您本周平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体较差。");
                            break;
                        case 11:
                            tv_hit_title.setText("\t\t\t您本周平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量一般。");
                            break;
                    }
                }
                break;
            case 3:
                MonthSleep month = new MonthSleep();
                month.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                month.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                month.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                month.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                month.setAvgDura(getSleepBean.getData().getAvgDura());
                month.setGreatSixDays(getSleepBean.getData().getGreatSixDays());
                month.setLessSixDays(getSleepBean.getData().getLessSixDays());
                if (month.getDeepDuraMin() >= 0 && month.getLightDuraMin() >= 0 && month.getRemDuraMin() >= 0 && month.getWakeDuraSec() >= 0) {
                    tv_hit.setText(DocumentUtil.getMonthSleepText(month));
                    int index = -1;
                    // Case names 13 and 15 are mapped crosswise: name 13 becomes index 13, which
                    // has its own sentence, and name 15 becomes index 12, which joins the 2 to 12
                    // group.
                    switch (DocumentUtil.getMonthSleepTextName(month)) {
                        case "睡眠/月-1深睡正常-每天睡眠时长都够":
                            index = 0;
                            break;
                        case "睡眠/月-2深睡正常-有几天睡眠时长不够":
                            index = 1;
                            break;
                        case "睡眠/月-3深睡少、浅睡多、REM多-每天睡眠时长都够":
                            index = 2;
                            break;
                        case "睡眠/月-4深睡少、浅睡多、REM多-有几天睡眠时长不够":
                            index = 3;
                            break;
                        case "睡眠/月-5深睡少、浅睡多、REM正常-每天时长都够":
                            index = 4;
                            break;
                        case "睡眠/月-6深睡少、浅睡多、REM正常-有几天不够":
                            index = 5;
                            break;
                        case "睡眠/月-7深睡少、浅睡多、REM少-每天睡眠时长都够":
                            index = 6;
                            break;
                        case "睡眠/月-8深睡少、浅睡多、REM少-有几天睡眠时长不够":
                            index = 7;
                            break;
                        case "睡眠/月-9深睡少、浅睡正常、REM多-每天睡眠时长都够":
                            index = 8;
                            break;
                        case "睡眠/月-10深睡少、浅睡正常、REM多-有几天睡眠时长不够":
                            index = 9;
                            break;
                        case "睡眠/月-11深睡少、浅睡少、REM多-每天睡眠都够":
                            index = 10;
                            break;
                        case "睡眠/月-12深睡少、浅睡少、REM多-有几天睡眠不够":
                            index = 11;
                            break;
                        case "睡眠/月-13一个月有几天睡眠时长不够-深睡够":
                            index = 13;
                            break;
                        case "睡眠/月-14一个月有几天睡眠时长不够-各睡眠期时长都不够":
                            index = 14;
                            break;
                        case "睡眠/月-15一个月每天睡眠时长都不够-深睡够":
                            index = 12;
                            break;
                        case "睡眠/月-16一个月每天睡眠时长都不够-各期睡眠时长都不够":
                            index = 15;
                            break;
                        default:
                            break;
                    }
                    // Sentence groups: 0, 1, 2 to 12, 13, and 14 to 15.
                    switch (index) {
                        case 0://   正常
                            tv_hit_title.setText("\t\t\t您本月平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量很好。" );
                            break;
                        case 1:
                            tv_hit_title.setText("\t\t\t您本月平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量较好。");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            tv_hit_title.setText("\t\t\t您本月平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体略差。");

                            break;
                        case 14:
                        case 15:
                            tv_hit_title.setText("\t\t\t您本月平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体较差。");
                            break;
                        case 13:
                            tv_hit_title.setText("\t\t\t您本月平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体较好。");
                            break;
                    }
                }
                break;
            case 4:
                YearSleep year = new YearSleep();
                year.setDeepDuraMin(getSleepBean.getData().getDeepDuraMin());
                year.setLightDuraMin(getSleepBean.getData().getLightDuraMin());
                year.setRemDuraMin(getSleepBean.getData().getRemDuraMin());
                year.setWakeDuraSec(getSleepBean.getData().getWakeDuraSec());
                year.setAvgDura(getSleepBean.getData().getAvgDura());
                year.setGreatSixDays(getSleepBean.getData().getGreatSixDays());
                year.setLessSixDays(getSleepBean.getData().getLessSixDays());
                // The same all-non-negative guard as week and month applies to the year bean.
                if (year.getDeepDuraMin() >= 0 && year.getLightDuraMin() >= 0 && year.getRemDuraMin() >= 0 && year.getWakeDuraSec() >= 0) {
                    tv_hit.setText(DocumentUtil.getYearSleepText(year));
                    int index = -1;
                    switch (DocumentUtil.getYearSleepTextName(year)) {
                        case "睡眠/年-1深睡正常-每个月睡眠时长都够":
                            index = 0;
                            break;
                        case "睡眠/年-2深睡正常-有几个月睡眠时长不够":
                            index = 1;
                            break;
                        case "睡眠/年-3深睡少、浅睡多、REM多-每月平均睡眠时长都够":
                            index = 2;
                            break;
                        case "睡眠/年-4深睡少、浅睡多、REM多-有几个月的平均睡眠时长不够":
                            index = 3;
                            break;
                        case "睡眠/年-5深睡少、浅睡多、REM正常-每月平均睡眠时长都够":
                            index = 4;
                            break;
                        case "睡眠/年-6深睡少、浅睡多、REM正常-有几个月平均睡眠时长不够":
                            index = 5;
                            break;
                        case "睡眠/年-7深睡少、浅睡多、REM少-每月平均睡眠时长都够":
                            index = 6;
                            break;
                        case "睡眠/年-8深睡少、浅睡多、REM少-有几个月的平均睡眠时长不够":
                            index = 7;
                            break;
                        case "睡眠/年-9深睡少、浅睡正常、REM多-每月平均睡眠时长都够":
                            index = 8;
                            break;
                        case "睡眠/年-10深睡少、浅睡正常、REM多-有几个月平均睡眠时长不够":
                            index = 9;
                            break;
                        case "睡眠/年-11深睡少、浅睡少、REM多-每月平均睡眠时长都够":
                            index = 10;
                            break;
                        case "睡眠/年-12深睡少、浅睡少、REM多-有几个月的平均睡眠时长不够":
                            index = 11;
                            break;
                        case "睡眠/年-13-本年度有几个月的平均睡眠时长不够-深睡够":
                            index = 12;
                            break;
                        case "睡眠/年-14本年度有几个月的平均睡眠时长不够-各睡眠期时长都不够":
                            index = 13;
                            break;
                        case "睡眠/年-15本年度每个月平均睡眠时长都不够-深睡够":
                            index = 14;
                            break;
                        case "睡眠/年-16本年度每个月平均睡眠时长都不够-各期睡眠时长都不够":
                            index = 15;
                            break;
                        default:
                            break;
                    }
                    // Index 0 and 1 share one sentence, 2 to 11 share the second, and 12 to 15
                    // share the third. An unmatched name falls to default and leaves tv_hit_title
                    // unchanged.
                    switch (index) {
                        case 0:
                        case 1://  深睡够，睡眠时长不足
                            tv_hit_title.setText("\t\t\t您本年平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体很好。" );
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            tv_hit_title.setText("\t\t\t您本年平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体略差。");
                            break;
                        case 12://                    深睡够，睡眠时长不足
                        case 13:
                        case 14:
                        case 15:
                            tv_hit_title.setText("\t\t\t您本年平均睡眠时长是" + s2h + "小时" + tv_sleep_minute.getText().toString() + "分钟，平均深睡时长" + d2h + "小时" + tv_sleep_long_minute.getText().toString() + "分钟，平均 REM 时长是" + r2h + "小时" + tv_sleep_movement_minute.getText().toString() + "分钟，睡眠质量整体较差。");
                            break;
                        default:
                            break;
                    }
                }
                break;

        }

    }


    /**
     * Builds the chart for week, month and year. Each item gets one stacked bar, plus a
     * transparent line that carries the selection marker. Only the line has highlighting enabled,
     * so touches resolve to line entries, and onValueSelected uses their x to find the item.
     */
    private CombinedData getOtherData(List<GetSleepBean.DataBean.ListBean> list) {
        // A fresh list replaces the placeholder week dates, so the date at position i lines up
        // with the bar at x = i + 1.
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> deepentries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mDates.add(list.get(i).getDate());
            // Items whose four stage values sum to less than 1 get no bar and no line point. Their
            // x slot stays empty, and the remaining bars keep their own positions.
            if ((list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem() + list.get(i).getAwake()) >= 1) {
                // Writes the initial duration text only while it still shows "--", so the first
                // item with data sets it. Example: deep 90, light 200, rem 100 gives 390 min,
                // shown as "6小时30分". Indexing data's list with i assumes it is the same list
                // passed in, as it is from toUpdateUI.
                if (data.getData().getList() != null && data.getData().getList().size() > 0 && chartDayTime.getText().equals("--")) {
                    int time = data.getData().getList().get(i).getDeep() + data.getData().getList().get(i).getLight() + data.getData().getList().get(i).getRem();
                    chartDayTime.setText(time / 60 + "小时" + time % 60 + "分");
                }
                // The stack order is rem, deep, light, awake, and the four colours given to
                // setColors apply in that same order.
                barEntries.add(new BarEntry(i + 1, new float[]{list.get(i).getRem(), list.get(i).getDeep(), list.get(i).getLight(), list.get(i).getAwake()}));
                // The line point is at total sleep without wake, so the vertical marker reaches
                // the sleep portion of the bar.
                deepentries.add(new Entry(i + 1, list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem()));
            }
        }
        LineDataSet lineDataSet = new LineDataSet(deepentries, "");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        lineDataSet.setColor(Color.TRANSPARENT);
        lineDataSet.setLineWidth(0f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColors(Color.parseColor("#9185F6"), Color.parseColor("#5D4AFB"), Color.parseColor("#D9D4FF"), Color.parseColor("#E1E3E8"));
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        // A bar width of 0.5 uses half of each one-unit slot set by the axis granularity.
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        return combinedData;
    }

    /**
     * Copies each segment into a MonitorDataBean with the segment value as the status, then lets
     * getLineDataSets turn every segment into its own filled dataset.
     */
    private LineData getChartData(List<GetSleepBean.DataBean.SleepDataBean> sleepData) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        List<GetStatusBean.MonitorDataBean> monitorData = new ArrayList<>();
        for (GetSleepBean.DataBean.SleepDataBean sleepDatum : sleepData) {
            GetStatusBean.MonitorDataBean monitorDataBean = new GetStatusBean.MonitorDataBean();
            monitorDataBean.setS(sleepDatum.getS());
            monitorDataBean.setE(sleepDatum.getE());
            monitorDataBean.setStatus(sleepDatum.getValue());
            monitorData.add(monitorDataBean);
        }
        iLineDataSets.addAll(getLineDataSets(monitorData));
        return new LineData(iLineDataSets);
    }

    /**
     * Returns one two-point dataset per segment, each at a flat height just above 3. A segment
     * whose time fails to parse is skipped after its stack trace is printed, and the other
     * segments still draw.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> monitorData) {
        List<ILineDataSet> list = new ArrayList<>();
        for (int i = 0; i < monitorData.size(); i++) {
            GetStatusBean.MonitorDataBean data = monitorData.get(i);
            try {
                Entry entryStart = null;
                Entry entryEnd = null;

                // The y value encodes the status in its last printed digit, which onValueSelected
                // reads back: 3 prints as "3.0" (index 0), 3.001 as index 1, 3.002 as index 2,
                // 3.003 as index 3. Statuses 1 and 2 share index 1, and statuses 3 and 4 share
                // index 2.
                switch (data.getStatus()) {
                    case 0:
                        // The x value is the offset from timeStart returned by
                        // DateUtils.getSeconds0, plus timeGap. If it returns 1800 for a segment
                        // start and timeGap is 4950, the entry sits at 6750.
                        entryStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3);
                        entryEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3);
                        break;
                    case 1:
                    case 2:
                        entryStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3.001f);
                        entryEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3.001f);
                        break;
                    case 3:
                    case 4:
                        entryStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3.002f);
                        entryEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3.002f);
                        break;
                    case 5:
                        entryStart = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3.003f);
                        entryEnd = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3.003f);
                        break;
                }

                List<Entry> temp = new ArrayList<>();
                temp.add(entryStart);
                temp.add(entryEnd);
                LineDataSet lineDataSet1 = new LineDataSet(temp, null);
                // Filled, zero-width lines draw each segment as a solid block under the flat line.
                // The nearly equal y values give all blocks the same height on the fixed 0 to 6
                // axis.
                lineDataSet1.setDrawFilled(true);

                switch (data.getStatus()) {
                    case 0:
                        lineDataSet1.setFillColor(Color.parseColor("#E1E3E8"));//清醒
                        lineDataSet1.setColor(Color.parseColor("#E1E3E8"));//清醒
                        break;
                    case 1:
                    case 2:
                        lineDataSet1.setFillColor(Color.parseColor("#D9D4FF"));//浅睡1 2
                        lineDataSet1.setColor(Color.parseColor("#D9D4FF"));//浅睡1 2
                        break;
                    case 3:
                    case 4:
                        lineDataSet1.setFillColor(Color.parseColor("#5D4AFB"));//深睡3 4
                        lineDataSet1.setColor(Color.parseColor("#5D4AFB"));//深睡3 4
                        break;
                    case 5:
                        lineDataSet1.setFillColor(Color.parseColor("#9185F6"));//REM 5
                        lineDataSet1.setColor(Color.parseColor("#9185F6"));//REM 5
                        break;
                }
                lineDataSet1.setHighLightColor(Color.parseColor("#232637"));
                lineDataSet1.setHighlightLineWidth(1.0f);
                lineDataSet1.setDrawHorizontalHighlightIndicator(false);
                // Full fill alpha keeps neighbouring blocks opaque, so no gap or overlap shows as
                // a blend.
                lineDataSet1.setFillAlpha(255);
                lineDataSet1.setDrawValues(false);
                lineDataSet1.setDrawCircles(false);
                lineDataSet1.setLineWidth(0);
                list.add(lineDataSet1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Sets up the combined chart once: hidden grid, a baseline limit line at 0, the y axis
     * labelled in whole hours, no zoom, and a listener that shows the total sleep of the selected
     * item. It ends by giving the chart placeholder data.
     */
    private void initOtherChart(final CombinedChart chartOther) {
        // 不显示图表网格
        chartOther.setDrawGridBackground(false);
        chartOther.setDrawBorders(false);
        chartOther.setDragEnabled(true);
        chartOther.setTouchEnabled(true);

        XAxis xAxis = chartOther.getXAxis();
        YAxis left = chartOther.getAxisLeft();
        left.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        left.setAxisLineWidth(1);
        left.setGridColor(Color.TRANSPARENT);
        left.setAxisMinimum(0);
        left.setDrawLimitLinesBehindData(true);
        left.removeAllLimitLines();
        // The limit line at y = 0 draws a visible baseline, because the grid colour is transparent
        // and the x-axis line is turned off.
        LimitLine hll = new LimitLine(0f);

        hll.setLineWidth(1f);
        hll.setLineColor(Color.parseColor("#FFC4C7DA"));
        left.addLimitLine(hll);
        // Values are minutes, so labels show whole hours by integer division. Example: 450 becomes
        // "7".
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value / 60 + "";
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The chart's default renderer is replaced by a CombinedChartRenderer built from the same
        // chart, animator and viewport handler.
        CombinedChartRenderer combinedChartRenderer = new CombinedChartRenderer(chartOther, chartOther.getAnimator(), chartOther.getViewPortHandler(), false);
        chartOther.setRenderer(combinedChartRenderer);

        // A minimum of 0.5 and a granularity of 1 centre every bar on an integer x, starting at 1.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        ValueFormatter valueFormatter = getXFormatter(flag - 1);
        xAxis.setValueFormatter(valueFormatter);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        left.setTextSize(12f);
        left.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chartOther.getLegend();
        legend.setEnabled(false);
        legend.setWordWrapEnabled(true);
        //设置垂直对齐
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置水平对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //设置排列方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否绘制在图表里面
        legend.setDrawInside(false);
        chartOther.setDrawBorders(false);
        //Y轴
        chartOther.getAxisRight().setEnabled(false);
        // 设置不可以缩放
        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);
        // 设置没有描述字体
        chartOther.getDescription().setEnabled(false);
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // A line entry at x stands for list index x - 1, matching the i + 1 placement
                    // in getOtherData. The time excludes wake, as the bar's line point does.
                    int time = data.getData().getList().get((int) (e.getX() - 1)).getDeep() + data.getData().getList().get((int) (e.getX() - 1)).getLight() + data.getData().getList().get((int) (e.getX() - 1)).getRem();
                    chartDayTime.setText(time / 60 + "小时" + time % 60 + "分");
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Placeholder data makes the axes draw before the response arrives; without it the chart
        // shows its no-data state.
        chartOther.setData(noCombineData(chartOther));
    }

    /**
     * Sizes the x axis for the period and returns a single bar that stays hidden. The bar sits at
     * x = 0, below the 0.5 minimum, with value -1, below the 0 y minimum.
     */
    private CombinedData noCombineData(CombinedChart combinedChart) {

        // For the week, mDates is filled from the current week of curDay, so the week formatter
        // can label the empty chart. The axis covers seven slots up to 7.5.
        if (flag - 1 == 1) {
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList2(DateUtils.getRequestString(curDay)));
            combinedChart.getXAxis().setAxisMaximum(7.5f);
            combinedChart.getXAxis().setLabelCount(7);
        }
        // Month uses 31 slots and year uses 12, each ending half a unit past the last slot.
        if (flag - 1 == 2) {
            combinedChart.getXAxis().setAxisMaximum(31.5f);
            combinedChart.getXAxis().setLabelCount(31);
        }
        if (flag - 1 == 3) {
            combinedChart.getXAxis().setAxisMaximum(12.5f);
            combinedChart.getXAxis().setLabelCount(12);
        }
        ValueFormatter valueFormatter = getXFormatter(flag - 1);
        combinedChart.getXAxis().setValueFormatter(valueFormatter);
        combinedChart.invalidate();
        CombinedData combinedData = new CombinedData();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(0, -1f));
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        combinedData.setData(barData);
        return combinedData;
    }

    /**
     * Takes flag - 1. Week uses a formatter over mDates when it has entries and WeekXFormatter
     * otherwise; month and year use their own formatter classes. Day (0) or any other value
     * returns null.
     */
    private ValueFormatter getXFormatter(int type) {
        ValueFormatter valueFormatter = null;
        switch (type) {
            case 1:
                if (mDates.size() > 0) {

                    valueFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Position x = 1 maps to mDates index 0. Values below 1 or past the
                            // list size return an empty label, which hides the padding ticks at
                            // 0.5 and n + 0.5.
                            float index = value - 1;
                            if (index < 0) {
                                return "";
                            }
                            if (value > mDates.size()) {
                                return "";
                            }
                            // Each date string must parse as an integer before
                            // DateUtils.getDateMonth2 formats it. A non-numeric entry would throw
                            // during label drawing.
                            return DateUtils.getDateMonth2((Integer.parseInt(mDates.get((int) index))));
                        }
                    };
                } else {

                    valueFormatter = new WeekXFormatter();
                }
                break;
            case 2:
                valueFormatter = new MonthXFormatter();
                break;
            case 3:
                valueFormatter = new YearXFormatter();
                break;
        }
        return valueFormatter;

    }

    /**
     * Sets up the day line chart: status names, a hidden y axis fixed at 0 to 6, custom renderer
     * and highlighter, and a listener that turns a touch into the segment's time range and status
     * name. Placeholder axis labels and data are installed until the report arrives.
     */
    private void initChart(LineChart mLineChart) {
        statusList = new ArrayList<>();
        statusList.add("清醒");
        statusList.add("浅睡");
        statusList.add("深睡");
        statusList.add("快速眼动");

        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        // enable touch gestures
        mLineChart.setDragEnabled(true);
        mLineChart.setTouchEnabled(true);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(false);//将图例注释关闭
        mLineChart.setDrawBorders(false);//去掉表的边框
        //右侧纵轴线条
        mLineChart.getAxisRight().setEnabled(false);
        //左侧纵轴线条
        mLineChart.getAxisLeft().setEnabled(false);
        mLineChart.getAxisLeft().setAxisMinimum(0f);
        // With the range fixed at 0 to 6, the segment lines near y = 3 fill the lower half of the
        // plot.
        mLineChart.getAxisLeft().setAxisMaximum(6);
        mLineChart.getAxisLeft().setLabelCount(6, true);
        //设置不可以缩放
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        //设置没有描述字体
        mLineChart.getDescription().setEnabled(false);

        chart.setRenderer(new LineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setHighlighter(new LineHighLighter(chart));
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // A touch between segments, where no dataset spans the highlighted x, resets
                    // both texts to "--".
                    if (isData(h)) {
                        LineDataSet nearDataSet = getNearDataSet(h);
                        Entry entryForIndex = nearDataSet.getEntryForIndex(0);
                        // the last digit of the y value encodes the sleep status
                        String string = entryForIndex.getY() + "";
                        // Example: an entry with y 3.002f prints as "3.002", its last digit 2
                        // selects "深睡". A y of exactly 3 prints as "3.0" and selects index 0.
                        String s = statusList.get(Integer.parseInt(string.substring(string.length() - 1)));
                        // Finds the segment whose shifted start and end enclose the entry's x and
                        // shows its clock times. If no segment matches, the time text keeps its
                        // previous value while the status text still updates.
                        for (GetSleepBean.DataBean.SleepDataBean sleepDatum : data.getData().getSleepData()) {
                            if (entryForIndex.getX() >= DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepDatum.getS())) + timeGap
                                    && entryForIndex.getX() <= DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepDatum.getE())) + timeGap) {
                                // Segment times are parsed here with a fixed yyyyMMddHHmmss
                                // pattern and not with DateUtils.formatterLong, so this text
                                // display expects the times in that form.
                                Date startDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(String.valueOf(sleepDatum.getS()));
                                Date endDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(String.valueOf(sleepDatum.getE()));
                                chartDayTime.setText(new SimpleDateFormat("HH:mm").format(startDate) + "~" + new SimpleDateFormat("HH:mm").format(endDate));
                                break;
                            }
                        }
                        chartDayNumber.setText(s);
                    } else {
                        chartDayTime.setText("--");
                        chartDayNumber.setText("--");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        chart.setNoDataText("");

        // Placeholder labels put five fixed clock times at x 0 to 4. toUpdateUI replaces the
        // formatter and the axis range once segments arrive.
        IndexAxisValueFormatter axisValueFormatter = new IndexAxisValueFormatter();
        String[] labels = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        axisValueFormatter.setValues(labels);
        xAxis.setValueFormatter(axisValueFormatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);
        // The extra bottom offset leaves room below the x-axis labels.
        chart.setExtraOffsets(0, 0, 0, 5);
        chart.setData(noLineData());
    }

    /**
     * Returns a single entry at y = -1, below the axis minimum of 0, so the placeholder draws no
     * visible line but still gives the chart data.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0f, -1f));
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
        lineData.addDataSet(lineDataSet);
        return lineData;
    }

    /**
     * Reports whether the highlight's x lies between two consecutive entries of any dataset, with
     * both ends inclusive. Each segment dataset has two entries, so this is a check that the x
     * falls inside some segment.
     */
    private boolean isData(Highlight highlight) {
        boolean isData = false;
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int j = 0; j < dataSets.size(); j++) {
            LineDataSet dataSet = (LineDataSet) dataSets.get(j);
            int entryCount = dataSet.getEntryCount();
            for (int i = 0; i < entryCount - 1; i++) {
                Entry entryStart = dataSet.getEntryForIndex(i);
                Entry entryEnd = dataSet.getEntryForIndex(i + 1);
                if (highlight.getX() >= entryStart.getX() && highlight.getX() <= entryEnd.getX()) {
                    isData = true;
                    break;
                }
            }
        }
        return isData;
    }

    /**
     * Returns the first dataset whose span encloses the highlight's x. If none matches, the loop
     * leaves the last dataset checked, or null when there are none, so callers check isData first.
     */
    private LineDataSet getNearDataSet(Highlight highlight) {
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        LineDataSet dataSet = null;
        for (int j = 0; j < dataSets.size(); j++) {
            dataSet = (LineDataSet) dataSets.get(j);
            int entryCount = dataSet.getEntryCount();
            for (int i = 0; i < entryCount - 1; i++) {
                Entry entryStart = dataSet.getEntryForIndex(i);
                Entry entryEnd = dataSet.getEntryForIndex(i + 1);
                if (highlight.getX() >= entryStart.getX() && highlight.getX() <= entryEnd.getX()) {
                    return dataSet;
                }
            }
        }
        return dataSet;
    }

    /**
     * Builds three tab items in the same order as the cards, with the first one preselected. The
     * PagerSnapHelper snaps the strip to one item per fling.
     */
    private void initRecyclerViewFunctionTab() {
        rv_tab.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setNestedScrollingEnabled(false);
        mFunctionsTabList = new ArrayList<>();
        GetAllReportDataBean.DataBean bean = new GetAllReportDataBean.DataBean();
        bean.setName("心率");
        bean.setSelect(true);
        GetAllReportDataBean.DataBean bean1 = new GetAllReportDataBean.DataBean();
        bean1.setName("呼吸");
        GetAllReportDataBean.DataBean bean2 = new GetAllReportDataBean.DataBean();
        bean2.setName("在床");
        mFunctionsTabList.add(bean);
        mFunctionsTabList.add(bean1);
        mFunctionsTabList.add(bean2);
        mTabAdapter = new HeartFunctionTabAdapter(R.layout.item_functions_tab, mFunctionsTabList);
        rv_tab.setAdapter(mTabAdapter);
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rv_tab);
    }

    @Override
    public void initListener() {
        // The card and tab listeners exist only when the rows were built in initView. mTabAdapter
        // is null otherwise.
        if (bg == 0) {
            rvFunctions.setOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager m = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // When scrolling stops, the tab matching the last fully visible card is
                    // selected. If no card is fully visible, the position is
                    // RecyclerView.NO_POSITION (-1), and every tab is deselected.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //当前屏幕所看到的子项View的最后一个View对应的Position
                        int lastVisibleItem = m.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = m.getItemCount();
                        LogUtils.d("ZJW_LOG", "lastVisibleItem:" + lastVisibleItem);
                        for (int i = 0; i < mFunctionsTabList.size(); i++) {
                            if (i == lastVisibleItem) {
                                mFunctionsTabList.get(i).setSelect(true);
                            } else {

                                mFunctionsTabList.get(i).setSelect(false);
                            }
                        }
                        mTabAdapter.notifyDataSetChanged();
                    }
                }

                //滚动事件返回
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dx > 0) {
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
                }
            });
            // A tab click selects only that tab and scrolls the card list to the matching
            // position. The tab and card lists share one order.
            mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < mFunctionsTabList.size(); i++) {
                    if (i == position) {
                        mFunctionsTabList.get(i).setSelect(true);
                        moveToPosition(position);
                    } else {

                        mFunctionsTabList.get(i).setSelect(false);
                    }
                }
                mTabAdapter.notifyDataSetChanged();
            });

        }

    }

    /**
     * Brings card n into view. Positions outside the visible range use smoothScrollToPosition. A
     * visible position is scrolled by its child's offset, and getChildAt takes n - firstItem
     * because child indexes count from the first visible item.
     */
    private void moveToPosition(int n) {
        RecyclerView.LayoutManager mLayoutManager = rvFunctions.getLayoutManager();

        if (mLayoutManager instanceof LinearLayoutManager) {
            //获取第一个可见view的位置
            int firstItem = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();

            //获取最后一个可见view的位置
            int lastItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();

            //然后区分情况
            if (n < firstItem) {
                //当要置顶的项在当前显示的第一个项的前面时
                rvFunctions.smoothScrollToPosition(n);
            } else if (n <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int top = rvFunctions.getChildAt(n - firstItem).getTop();
                rvFunctions.smoothScrollBy(0, top);
            } else {
                //当要置顶的项在当前显示的最后一项的后面时
                rvFunctions.smoothScrollToPosition(n);
            }
        }
    }

    /**
     * Shows three placeholder cards at once, then starts getAllTabData to replace them with
     * values. The adapter also receives the period type and the request date for curDay.
     */
    private void initRecyclerViewFunction() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean bean = new GetAllReportDataBean.DataBean();
        bean.setName("心率");
        GetAllReportDataBean.DataBean bean1 = new GetAllReportDataBean.DataBean();
        bean1.setName("呼吸");
        GetAllReportDataBean.DataBean bean2 = new GetAllReportDataBean.DataBean();
        bean2.setName("在床");
        list.add(bean);
        list.add(bean1);
        list.add(bean2);
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rvFunctions);
        getAllTabData();
    }

    /**
     * Requests heart-rate, respiration and in-bed figures for the same device, date and period as
     * the sleep report. Errors are ignored, so the placeholder cards remain.
     */
    private void getAllTabData() {
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean getAllReportDataBean) {
                        if (getAllReportDataBean.getData() != null) {
                            // The list is cleared and refilled in place, in the same three-card
                            // order. The adapter keeps its reference to list, so one notify call
                            // shows the new values.
                            list.clear();
                            GetAllReportDataBean.DataBean bean = new GetAllReportDataBean.DataBean();
                            bean.setName("心率");
                            bean.setAvgHr(getAllReportDataBean.getData().getAvgHr());
                            bean.setMaxHr(getAllReportDataBean.getData().getMaxHr());
                            bean.setMinHr(getAllReportDataBean.getData().getMinHr());
                            bean.setCurrentHr(getAllReportDataBean.getData().getCurrentHr());
                            GetAllReportDataBean.DataBean bean1 = new GetAllReportDataBean.DataBean();
                            bean1.setName("呼吸");
                            bean1.setAvgRr(getAllReportDataBean.getData().getAvgRr());
                            bean1.setMaxRr(getAllReportDataBean.getData().getMaxRr());
                            bean1.setMinRr(getAllReportDataBean.getData().getMinRr());
                            bean1.setAhi(getAllReportDataBean.getData().getAhi());
                            GetAllReportDataBean.DataBean bean2 = new GetAllReportDataBean.DataBean();
                            bean2.setName("在床");
                            bean2.setLeaveNum(getAllReportDataBean.getData().getLeaveNum());
                            bean2.setLeaveMaxDura(getAllReportDataBean.getData().getLeaveMaxDura());
                            list.add(bean);
                            list.add(bean1);
                            list.add(bean2);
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

    /**
     * Every click first passes through UIUtils.buttonClick. The expand button opens the full chart
     * screen; each time layout opens a dialog explaining the matching duration and its reference
     * ranges.
     */
    @OnClick({R.id.tv_expand, R.id.timeLayout, R.id.timeLayout2, R.id.timeLayout3, R.id.timeLayout4, R.id.timeLayout5})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandSleepReportChartActivity.class);
                // Passes the last stored response and the report date as yyyyMMdd. data is null if
                // no response with data has arrived yet.
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.timeLayout:
                showDialog("睡眠时长", "      睡眠是生命的需要，人不可没有睡眠。成年人睡眠时长参考范围6小时~8小时59分，4小时~5小时59分属于时长偏短，小于4小时属于睡眠时长严重不足，9小时~10小时属于偏长，大于10小时属于睡眠时长过长。");
                break;
            case R.id.timeLayout2:
                showDialog("深睡时长", "      深睡是睡眠的一个部分，被称作“黄金睡眠”，占睡眠时长的25%。成年人深睡时长参考范围1小时40分~2小时4分，1小时~1小时39分属于偏短，小于1小时属于时长过短，2小时5分~2小时30分属于偏长，大于2小时30分属于时长过长。");
                break;
            case R.id.timeLayout3:
                showDialog("浅睡时长", "      睡眠是有节律的，深睡和浅睡交替反复进行，直到清醒。成年人浅睡时长参考范围2小时50分~5小时24分，2小时~2小时49分属于偏短，小于2小时属于时长过短，5小时25分~6小时属于偏长，大于6小时属于时长过长。");
                break;
            case R.id.timeLayout4:
                showDialog("快速眼动时长（REM）", "      快速眼动睡眠（REM）是睡眠的最后一个阶段，在这个阶段眼球会不停地左右摆动。成年人快速眼动睡眠参考范围1小时20分~2小时10分，50分~1小时19分属于偏短，小于50分钟属于时长过短，2小时11分~2小时36分属于偏长，大于2小时36分属于时长过长。");
                break;
            case R.id.timeLayout5:
                showDialog("清醒时长", "      清醒时长是指睡眠之前或者睡前期间睡眠状态中断清醒的时长。成年人入睡时长参考范围0~27分，超过27分属于入睡时长偏长，可能存在失眠现象。");
                break;
            default:
                break;
        }

    }

    /**
     * Title, content and confirm text reach MessageDialog2 through its arguments bundle, and the
     * dialog is shown as a child fragment. Both the confirm and cancel callbacks only dismiss it.
     */
    private void showDialog(String title, String content) {
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("confirm", "我知道了");
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "");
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
     * No presenter is used; data is requested directly through RequestClient.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
