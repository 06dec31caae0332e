/*
 * Shows a heart-rate report for one day, week, month or year of the device owner chosen from
 * BaseApplication.getUser_2(), using hisDevice when it is set and device otherwise. initData reads
 * the "data" date and "type" extras, fills the header and configures either the day LineChart or
 * the CombinedChart, then getHealthReport asks RequestClient.hr for the figures and toUpdateUI
 * turns them into score, level labels, hint text and chart data. Several fields carry state
 * between these steps: flag picks the mode everywhere, while timeStart and timeGap, set by
 * getChartData, are later used by the day-chart tap listener to turn an x value back into a clock
 * time. showDialog builds its wording from the level labels that toUpdateUI wrote.
 */
package com.renronex.isuke.isuke.activity.report;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.components.Description;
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
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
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
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for one heart-rate report; the views below are bound by ButterKnife from
 * activity_user_hear_report and are only usable once the base class has bound them, before init
 * and initData run.
 */
public class UserHeartReportActivity extends BaseActivity {

    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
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
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;

    /**
     * Created once in initData and shown while the hr request is in flight; getHealthReport relies
     * on it being non-null.
     */
    private ProgressDialog progressDialog;
    /**
     * Subscription of the current hr request, kept so onDestroy can dispose it and no late result
     * touches destroyed views.
     */
    private Disposable hrDisposable;
    /**
     * Raw "data" extra in yyyyMMdd form; parsed into date and also forwarded unchanged to the
     * detail screens opened from onViewClicked.
     */
    private String time;
    /**
     * Drives every mode branch in the class: it picks the chart, the request period sent to hr,
     * the hint builder, the x formatter (via flag - 1) and the detail activity.
     */
    private int flag = 1;// 1天 2周 3月 4年
    /**
     * Time string of the first sample of the day chart, written by getChartData; the tap listener
     * parses it to convert chart x back to a clock time.
     */
    private String timeStart = "";
    /**
     * Last response that carried data, kept so chart taps can rebuild the day series and so
     * tv_expand can pass it on; stays null until such a response arrives.
     */
    private GetHrBean data;
    /**
     * Report date parsed from time; the tap listener measures from it to timeStart when labelling
     * a selected point.
     */
    private Date date;
    /**
     * Left padding in seconds added to every day-chart x value, equal to one eighth of the padded
     * axis width computed in getChartData.
     */
    private int timeGap;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.layoutCurrentHr)
    LinearLayout layoutCurrentHr;
    @BindView(R.id.layoutLongHr)
    LinearLayout layoutLongHr;

    @Override
    public void init() {
        // The status bar gets bg_main2 only when hisDevice is set, userType is 0 and
        // UserHistoryReportFragment.bg is 0; every other combination falls through to bg_main.
        if (((BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0))) {
            if (UserHistoryReportFragment.bg == 0) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.bg_main2)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.bg_main)
                        .init();
            }
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.bg_main)
                    .init();
        }
    }

    /**
     * 根据点拿到值
     *
     * @param highlight
     * @return
     */
    private int getValue(Highlight highlight) {
        // Scans every line data set, including the extra single-point set getChartData appends, so
        // a hit on the selection dot also counts.
        List<ILineDataSet> iLineDataSets = chart.getLineData().getDataSets();
        for (int i = 0; i < iLineDataSets.size(); i++) {
            LineDataSet lineDataSet = (LineDataSet) iLineDataSets.get(i);

            int entryCount = lineDataSet.getEntryCount();
            for (int j = 0; j < entryCount; j++) {
                Entry entry = lineDataSet.getEntryForIndex(j);
                // Accepts the first entry whose x lies within 60 units (seconds on this axis) of
                // the highlight; for a tap at x = 7500 an entry at 7450 matches and its y is
                // returned truncated to int.
                if (highlight.getX() >= entry.getX() - 60 && highlight.getX() <= entry.getX() + 60) {
                    return (int) entry.getY();
                }
            }

        }
        // -1 tells the tap listener that no sample lies near the touch point, so it shows the
        // no-data marker instead of a time.
        return -1;
    }


    /**
     * Runs after init; the skin choice, header, period and chart setup all happen here before the
     * request is started at the end.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void initData() {
        //赋值皮肤
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0
                && UserHistoryReportFragment.bg == 0) {
            // Same condition as the bg_main2 status bar in init: only that skin changes the page
            // background, the others recolor the five heart-rate numbers instead.
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
            tvMinRr.setTextColor(Color.parseColor("#1CD495"));
            tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
            tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
            tvLongHr.setTextColor(Color.parseColor("#1CD495"));
        }

        // Guarded so a repeated initData call reuses the existing dialog rather than creating a
        // second one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Nickname of hisDevice, or of device when hisDevice is null; names longer than four
        // characters are cut to four plus "...", so "Alexander" shows as "Alex...".
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ?
                BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." :
                BaseApplication.getUser_2().getDevice().getNickname() : BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ?
                BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." :
                BaseApplication.getUser_2().getHisDevice().getNickname()
        );
        // Shows only the last four characters of the chosen device's MAC string after the "尾号"
        // prefix, so a MAC ending in "3F:9A" shows as "尾号F:9A".
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ?
                BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) :
                BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)
        ));

        // Avatar of the same chosen device, cropped to a circle, with ic_avatar1 shown when
        // loading fails.
        Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getHisDevice() == null ?
                BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar())
                .dontAnimate()
                .error(R.mipmap.ic_avatar1)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageUser);

        // When this extra is missing the switch below is skipped, flag stays 1 and getHealthReport
        // later returns without requesting anything.
        time = getIntent().getStringExtra("data");
        try {
            // A missing "type" extra reads as -1, the day mode; 0, 1 and 2 select week, month and
            // year, which become flag 2, 3 and 4.
            if (time != null) switch (getIntent().getIntExtra("type", -1)) {
                case -1:
                    chart.setVisibility(View.VISIBLE);
                    flag = 1;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // The day report is labelled as a span from the given date to the next day
                    // returned by DateUtils.getNextDay2, both in MM.dd form, for example
                    // 03.14～03.15.
                    tv_time.setText(new SimpleDateFormat("MM.dd").format(date) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(date)));

                    layout1.setVisibility(View.VISIBLE);
                    layoutCurrentHr.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                    break;
                // Week, month and year all use chartOther; only the day mode shows chart and the
                // layout1 and layoutCurrentHr rows, and hides layout2.
                case 0:
                    chartOther.setVisibility(View.VISIBLE);
                    flag = 2;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    Date endDate = DateUtils.getWeekLastDay(date);
                    // Week label runs from DateUtils.getFirstDayInWeek to DateUtils.getWeekLastDay
                    // of the given date, both formatted with the history_data_day_no pattern.
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(date)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(endDate));
                    break;
                case 1:
                    chartOther.setVisibility(View.VISIBLE);
                    flag = 3;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(date));
                    break;
                case 2:
                    chartOther.setVisibility(View.VISIBLE);
                    flag = 4;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(date));
                    break;
            }
            // Chart setup needs flag already decided; a ParseException skips it, but
            // getHealthReport is still called below.
            if (flag == 1) {
                initChart(chart);
            } else {
                initOtherChart(chartOther);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Started last so the chart chosen by flag has been configured before toUpdateUI writes
        // data into it.
        getHealthReport();
    }

    /**
     * Sends one hr request for the chosen device's id and userId, the raw date string and flag as
     * the period, and routes the result to toUpdateUI.
     */
    private void getHealthReport() {
        //判断时间是否为空
        if (getIntent().getStringExtra("data") == null) {
            // Without a date there is nothing to ask for, so the progress dialog is never shown in
            // that case.
            return;
        }
        // isShowing check avoids calling show on a dialog that is already visible when this is
        // entered again.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Each argument picks hisDevice when it is set and device otherwise, the same choice used
        // for the header, so the report always matches the person shown at the top.
        RequestClient.getInstance(BaseApplication.getmContext()).hr(BaseApplication.getUser_2().getHisDevice() == null ?
                BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), getIntent().getStringExtra("data"),
                BaseApplication.getUser_2().getHisDevice() == null ?
                        BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(),
                flag)
                .subscribe(new Observer<GetHrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored for onDestroy, which disposes it if the request is still running.
                        hrDisposable = d;
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetHrBean bean) {
                        // The dialog is closed on every emitted response, even one without data,
                        // so an empty result leaves the page with its placeholders rather than a
                        // spinner.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Only a response with a data body is kept in data and drawn; a null body
                        // leaves earlier values and charts untouched.
                        if (bean.getData() != null) {
                            data = bean;
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(bean);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are shown as a toast with the exception message appended after
                        // the history_data_loaded_error text, and the spinner is closed.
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
     * 页面ui更新
     *
     * @param bean
     */
    private void toUpdateUI(GetHrBean bean) {
        // A value of -1 from the server means no score, shown as "--"; showDialog later treats
        // that text as the no-score case.
        tv_fraction.setText(bean.getData().getHrScore() == -1 ? "--" : (bean.getData().getHrScore() + ""));
        // The three bands are 50–100 low risk, 20–49 medium, 0–19 high; a score outside 0–100
        // leaves tv_type with its previous text.
        if (bean.getData().getHrScore() != -1) {
            if (bean.getData().getHrScore() >= 50 && bean.getData().getHrScore() <= 100) {
                tv_type.setText("低风险");
            }
            if (bean.getData().getHrScore() >= 20 && bean.getData().getHrScore() <= 49) {
                tv_type.setText("中风险");
            }
            if (bean.getData().getHrScore() >= 0 && bean.getData().getHrScore() <= 19) {
                tv_type.setText("高风险");
            }
        }
        // Counts use the same -1 placeholder; onViewClicked refuses to open the detail screens
        // while their text is "--".
        tvSlowNum.setText(bean.getData().getSlowNum() == -1 ? "--" : (bean.getData().getSlowNum() + ""));
        tvQuickNum.setText(bean.getData().getQuickNum() == -1 ? "--" : (bean.getData().getQuickNum() + ""));
        tvAvgRr.setText(bean.getData().getAvg() == -1 ? "--" : (bean.getData().getAvg() + ""));
        // Average, minimum and maximum share one banding: 50–100 normal, 40–49 slightly low, below
        // 40 low, 101–130 slightly high, above 130 high. Since the values are ints the bands meet
        // without gaps, and -1 matches none of them. Each band sets label text, both text colors
        // and the label background together.
        if (bean.getData().getAvg() >= 50 && bean.getData().getAvg() <= 100) {
            tvAvgRrLevel.setText("正常");
            tvAvgRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getAvg() >= 40 && bean.getData().getAvg() <= 49) {
            tvAvgRrLevel.setText("偏低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        // The != -1 test keeps the missing-value placeholder from being labelled low; for example
        // an average of 35 gives "低" while -1 keeps "--" and no level.
        if (bean.getData().getAvg() < 40 && bean.getData().getAvg() != -1) {
            tvAvgRrLevel.setText("低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        // Bounds start at 101 because 100 already belongs to the normal band; an average of 101
        // reads "偏高".
        if (bean.getData().getAvg() >= 101 && bean.getData().getAvg() <= 130) {
            tvAvgRrLevel.setText("偏高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() > 130) {
            tvAvgRrLevel.setText("高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        // Minimum uses exactly the same five bands as the average above; for example 45 gives "偏低"
        // with the orange-shape background.
        tvMinRr.setText(bean.getData().getMin() == -1 ? "--" : (bean.getData().getMin() + ""));
        if (bean.getData().getMin() >= 50 && bean.getData().getMin() <= 100) {
            tvMinRrLevel.setText("正常");
            tvMinRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMin() >= 40 && bean.getData().getMin() <= 49) {
            tvMinRrLevel.setText("偏低");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMin() < 40 && bean.getData().getMin() != -1) {
            tvMinRrLevel.setText("低");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMin() >= 101 && bean.getData().getMin() <= 130) {
            tvMinRrLevel.setText("偏高");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMin() > 130) {
            tvMinRrLevel.setText("高");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvMaxRr.setText(bean.getData().getMax() == -1 ? "--" : (bean.getData().getMax() + ""));
        if (bean.getData().getMax() >= 50 && bean.getData().getMax() <= 100) {
            tvMaxRrLevel.setText("正常");
            tvMaxRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMax() >= 40 && bean.getData().getMax() <= 49) {
            tvMaxRrLevel.setText("偏低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() < 40 && bean.getData().getMax() != -1) {
            tvMaxRrLevel.setText("低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMax() >= 101 && bean.getData().getMax() <= 130) {
            tvMaxRrLevel.setText("偏高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() > 130) {
            tvMaxRrLevel.setText("高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        // The current and long-term values use a narrower banding: 55–65 normal, 66–70 slightly
        // high, above 70 high, and anything below 55 (including -1) leaves the level label
        // unchanged.
        tvCurrentHr.setText(bean.getData().getCurrentHr() == -1 ? "--" : (bean.getData().getCurrentHr() + ""));
        // Example: a current value of 68 falls in 66–70 and is shown as "偏高" with the FE9307
        // color.
        if (bean.getData().getCurrentHr() >= 55 && bean.getData().getCurrentHr() <= 65) {
            tvCurrentHrLevel.setText("正常");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getCurrentHr() >= 66 && bean.getData().getCurrentHr() <= 70) {
            tvCurrentHrLevel.setText("偏高");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHr.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getCurrentHr() > 70) {
            tvCurrentHrLevel.setText("高");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvCurrentHr.setTextColor(Color.parseColor("#FFF95757"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        // Same three bands as the current value; 72 is above 70 and is marked "高".
        tvLongHr.setText(bean.getData().getLongHr() == -1 ? "--" : (bean.getData().getLongHr() + ""));
        if (bean.getData().getLongHr() >= 55 && bean.getData().getLongHr() <= 65) {
            tvLongHrLevel.setText("正常");
            tvLongHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvLongHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getLongHr() >= 66 && bean.getData().getLongHr() <= 70) {
            tvLongHrLevel.setText("偏高");
            tvLongHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvLongHr.setTextColor(Color.parseColor("#FE9307"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getLongHr() > 70) {
            tvLongHrLevel.setText("高");
            tvLongHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvLongHr.setTextColor(Color.parseColor("#FFF95757"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        // Copies the response figures into the period-specific bean that the matching DocumentUtil
        // builder expects; week, month and year also carry the slow, quick and combined day
        // counts.
        switch (flag) {
            case 1:
                DayHr dayHr = new DayHr();
                dayHr.setQuickNum(bean.getData().getQuickNum());
                dayHr.setSlowNum(bean.getData().getSlowNum());
                dayHr.setMax(bean.getData().getMax());
                dayHr.setMin(bean.getData().getMin());
                dayHr.setAvg(bean.getData().getAvg());
                // Any negative max, avg or min means incomplete data, so the hint text is hidden
                // instead of being built from placeholders.
                if (dayHr.getMax() < 0 || dayHr.getAvg() < 0 || dayHr.getMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getDayHeartText(dayHr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                WeekHr weekHr = new WeekHr();
                weekHr.setHrQuickNum(bean.getData().getQuickNum());
                weekHr.setHrSlowNum(bean.getData().getSlowNum());
                weekHr.setHrMax(bean.getData().getMax());
                weekHr.setHrMin(bean.getData().getMin());
                weekHr.setHrAvg(bean.getData().getAvg());
                weekHr.setSlowTimesDays(bean.getData().getSlowTimesDays());
                weekHr.setQucikTimesDays(bean.getData().getQucikTimesDays());
                weekHr.setQuickAndslowDays(bean.getData().getQuickAndslowDays());
                if (weekHr.getHrMax() < 0 || weekHr.getHrMin() < 0 || weekHr.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getWeekHeartText(weekHr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                MonthHr monthHr = new MonthHr();
                monthHr.setHrQuickNum(bean.getData().getQuickNum());
                monthHr.setHrSlowNum(bean.getData().getSlowNum());
                monthHr.setHrMax(bean.getData().getMax());
                monthHr.setHrMin(bean.getData().getMin());
                monthHr.setHrAvg(bean.getData().getAvg());
                monthHr.setSlowTimesDays(bean.getData().getSlowTimesDays());
                monthHr.setQucikTimesDays(bean.getData().getQucikTimesDays());
                monthHr.setQuickAndslowDays(bean.getData().getQuickAndslowDays());
                if (monthHr.getHrMax() < 0 || monthHr.getHrMin() < 0 || monthHr.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getMonthHeartText(monthHr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                YearHr yearHr = new YearHr();
                yearHr.setHrQuickNum(bean.getData().getQuickNum());
                yearHr.setHrSlowNum(bean.getData().getSlowNum());
                yearHr.setHrMax(bean.getData().getMax());
                yearHr.setHrMin(bean.getData().getMin());
                yearHr.setHrAvg(bean.getData().getAvg());
                yearHr.setSlowTimesDays(bean.getData().getSlowTimesDays());
                yearHr.setQucikTimesDays(bean.getData().getQucikTimesDays());
                yearHr.setQuickAndslowDays(bean.getData().getQuickAndslowDays());
                if (yearHr.getHrMax() < 0 || yearHr.getHrMin() < 0 || yearHr.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getYearHeartText(yearHr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Day mode draws hrData into chart; the other modes draw hrList into chartOther, and an
        // empty list leaves the chart as configured earlier.
        if (flag == 1) {
            if (bean.getData().getHrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                chart.setData(getChartData(bean.getData().getHrData(), -1));
                chart.invalidate();
                // Highlighting the point nearest the top-left corner with callListener true runs
                // the tap listener once, so a marker and the selection dot appear without user
                // input.
                Highlight highlight = chart.getHighlightByTouchPoint(0, 0);
                chart.highlightValue(highlight, true);
            }
        } else {
            // getOtherData must run before getXFormatter below, because it refills mDates, which
            // the week formatter reads.
            if (bean.getData().getHrList().size() > 0) {
                chartOther.setData(getOtherData(bean.getData().getHrList()));
                // Bars sit at x = 1..n, and with the axis minimum of 0.5 set in initOtherChart a
                // maximum of n + 0.5 leaves half a slot on each side; seven days give 0.5 to 7.5.
                chartOther.getXAxis().setAxisMaximum(bean.getData().getHrList().size() + 0.5f);
                // flag - 1 is 3 only in year mode, which gets 12 labels; week and month get 7.
                if (flag - 1 == 3) {
                    chartOther.getXAxis().setLabelCount(12);
                } else {
                    chartOther.getXAxis().setLabelCount(7);
                }
                // Triggers the value-selected listener as in day mode, so the range marker is
                // shown straight after loading.
                Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1);
                chartOther.highlightValue(highlight, true);
                // The formatter is set again here because the one chosen in initOtherChart was
                // created before mDates existed.
                ValueFormatter valueFormatter = getXFormatter(flag - 1);
                chartOther.getXAxis().setValueFormatter(valueFormatter);
                chartOther.invalidate();
            }
        }
    }


    /**
     * Takes flag - 1, so 1 is week, 2 month and 3 year; any other value, day mode included,
     * returns null.
     */
    public ValueFormatter getXFormatter(int flag) {
        ValueFormatter valueFormatter = null;
        switch (flag) {
            case 1:
                // Week labels come from mDates once it has entries; before the first response it
                // is null and WeekXFormatter is used instead.
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        valueFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Bars start at x = 1, so x = 3 maps to mDates index 2; values
                                // outside 1..size, including the 0.5 axis ends, get an empty
                                // label.
                                float index = value - 1;
                                if (index < 0) {
                                    return "";
                                }
                                // Comparing value to size rather than index keeps the last bar (x
                                // = size) inside the list.
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) index));
                            }
                        };
                    } else {
                        valueFormatter = new WeekXFormatter();
                    }
                } else {
                    valueFormatter = new WeekXFormatter();
                }
                break;
            // Month and year always use their fixed formatters and do not depend on the loaded
            // dates.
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
     * One date per hrList row in row order, including rows that getOtherData skips, so list index
     * i always matches bar x = i + 1.
     */
    private List<Integer> mDates;

    /**
     * 初始化表
     */
    private void initOtherChart(CombinedChart chart) {
        // Base look of the week, month and year chart; called once from initData before any data
        // exists, and getOtherData later narrows the left axis.
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setGridColor(Color.TRANSPARENT);
        // The grid color is transparent, so the only horizontal guide is this limit line at 0
        // drawn as a baseline behind the bars.
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        LimitLine limitLine0 = new LimitLine(0f);
        limitLine0.setLineWidth(1f);
        limitLine0.setLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.addLimitLine(limitLine0);
        yAxis.setAxisMinimum(0);
        // 0–225 is only the starting range; getOtherData replaces it with the data's minimum minus
        // 20 and maximum plus 20 once rows arrive.
        yAxis.setAxisMaximum(225);
        // Labels above 220 or below 40 are blanked, so with the initial range of 0–225 only ticks
        // from 40 to 220 show a number.
        yAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 220) {
                    return "";
                }
                if (value < 40) {
                    return "";
                }
                return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Together with granularity 1, this keeps one label per integer bar position starting at
        // 1.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        //设置自定义格式
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setDrawBorders(false);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
        // A maximum scale of 1 on both axes means pinch zoom cannot enlarge the view.
        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);
        Description description = chart.getDescription();
        description.setEnabled(false);
        // Builds a new marker for each selected point; the stacked bar at the same index supplies
        // the range text.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The index in line set 0 equals the bar index because getOtherData adds line and
                // bar entries in pairs and skips both together.
                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarData barData = chartOther.getBarData();
                BarDataSet dataSetByIndex = (BarDataSet) barData.getDataSetByIndex(0);
                BarEntry entry = dataSetByIndex.getEntryForIndex(index);
                // yVals holds the two stack parts getOtherData built, {hight, low - hight}; their
                // sum gives the bar top, for example {60, 60} gives 60-120.
                float[] yVals = entry.getYVals();

                /**
                 * 柱状图的总值
                 */
                float zong = yVals[0] + yVals[1];
                float low = yVals[0];
                String content;
                // Month mode places the range values on their own lines with a trailing line
                // break; other modes keep label and value on one line.
                if (flag == 3) {
                    content = "心率范围:\n" + (int) (low) + "-" + (int) (zong) + "次/分钟\n平均:\n";
                } else {
                    content = "心率范围:" + (int) (low) + "-" + (int) (zong) + "次/分钟\n平均:";
                }
                // MyMarkerView receives the text followed by "平均:"; the final true argument and
                // WRAP_CONTENT are passed through as MyMarkerView defines them.
                MyMarkerView mv = new MyMarkerView(UserHeartReportActivity.this, R.layout.custom_marker_view,
                        content, true, ViewGroup.LayoutParams.WRAP_CONTENT);
                mv.setChartView(chartOther);
                chartOther.setMarker(mv);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // The 40-unit right offset leaves room beside the last bar and its marker.
        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");
    }

    /**
     * 初始化表
     *
     */
    private void initChart(LineChart chart) {
        // Reference lines for the day chart: 100 labelled normal, 130 labelled slightly high and
        // 50 labelled slightly low, each dashed 5 on 5 off.
        LimitLine ll1 = new LimitLine(100f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FF1CD495"));
        ll1.setTextColor(Color.parseColor("#FF1CD495"));
        ll1.setTextSize(8f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setLabel("正常");
        ll1.enableDashedLine(5, 5, 0);
        LimitLine ll2 = new LimitLine(130f);
        ll2.setLineWidth(1f);
        ll2.setLineColor(Color.parseColor("#FFFE9307"));
        ll2.setTextColor(Color.parseColor("#FFFE9307"));
        ll2.setTextSize(8f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setLabel("偏高");
        ll2.enableDashedLine(5, 5, 0);

        // A second line at 130 with a transparent stroke only places the "高" label above the 130
        // line, while ll2 puts "偏高" below it.
        LimitLine ll3 = new LimitLine(130f);
        ll3.setLineWidth(1f);
        ll3.setLineColor(Color.TRANSPARENT);
        ll3.setTextColor(Color.parseColor("#FFFF6E6E"));
        ll3.setTextSize(8f);
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll3.setLabel("高");

        // Marks 50, the lower edge of the normal band toUpdateUI uses for average, minimum and
        // maximum.
        LimitLine ll4 = new LimitLine(50f);
        ll4.setLineWidth(1f);
        ll4.setLineColor(Color.parseColor("#FFFE9307"));
        ll4.setTextColor(Color.parseColor("#FFFE9307"));
        ll4.setTextSize(8f);
        ll4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll4.setLabel("偏低");
        ll4.enableDashedLine(5, 5, 0);

        // Solid baseline at 0 in the axis color, the only non-dashed guide on this chart.
        LimitLine ll0 = new LimitLine(0f);
        ll0.setLineWidth(1f);
        ll0.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(ll1);
        yAxis.addLimitLine(ll4);
        yAxis.addLimitLine(ll2);
        yAxis.addLimitLine(ll0);
        yAxis.addLimitLine(ll3);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setAxisMinimum(0);
        // 0–200 is the empty-chart range; getChartData later sets the maximum to the largest
        // sample plus 20 and may raise the minimum.
        yAxis.setAxisMaximum(200);
        // Labels above 220 are blanked, which takes effect once getChartData lifts the maximum
        // past 220.
        yAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 220) {
                    return "";
                }
                return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setDrawBorders(false);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
        // The view field and the parameter are the same chart in this class; scale is capped at 1
        // so the day chart cannot be zoomed in.
        this.chart.getViewPortHandler().setMaximumScaleX(1f);
        this.chart.getViewPortHandler().setMaximumScaleY(1f);
        Description description = chart.getDescription();
        description.setEnabled(false);
        // Handles a tap on the day chart: picks a marker text and then redraws the series with the
        // selection dot at the tapped entry.
        this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // The highlight x is in seconds on the padded axis, that is seconds since
                    // timeStart plus timeGap.
                    int x = (int) h.getX();
                    int value = getValue(h);
                    // No sample within 60 seconds of the tap, so the marker shows the no_data
                    // string.
                    if (value < 0) {
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view,
                                UIUtils.getString(R.string.no_data), true, 2);
                        mv.setChartView(UserHeartReportActivity.this.chart);
                        UserHeartReportActivity.this.chart.setMarker(mv);
                    } else {
                        // Removes the timeGap padding and adds the offset from date to timeStart
                        // measured by DateUtils.getSeconds0 plus twelve hours; x + xValue then
                        // goes to DateUtils.getXTimeNo8 for the marker text. It needs timeStart,
                        // so a parse failure on an empty value lands in the catch below.
                        int xValue = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 12 * 60 * 60 - timeGap;
                        String xTimeNo8 = DateUtils.getXTimeNo8(x + xValue);
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view,
                                xTimeNo8, true, 2);
                        mv.setChartView(UserHeartReportActivity.this.chart);
                        UserHeartReportActivity.this.chart.setMarker(mv);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Rebuilds the whole data set with the tapped x so the single-point set moves to
                // the selected entry; this runs even when the marker step failed.
                if (data != null) {
                    if (data.getData().getHrData().size() > 0) {
                        chart.setData(getChartData(data.getData().getHrData(), (int) e.getX()));
                        chart.invalidate();
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setNoDataText("");
        // 定制X轴标签格式
        IndexAxisValueFormatter valueFormatter = new IndexAxisValueFormatter();
        valueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(valueFormatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 0, 5);
        // A single point at y = -1 lies below the axis minimum of 0, so the chart holds a data set
        // but draws nothing visible until real data replaces it.
        chart.setData(noLineData());
    }


    /**
     * 柱状图设置数据
     * 获取分割的值
     * 获取平均时间点
     *
     * @param hrList
     * @return
     */
    private CombinedData getOtherData(List<List<Integer>> hrList) {
        // mDates is rebuilt on each call, so formatter lookups always match the latest hrList.
        mDates = new ArrayList<>();
        CombinedData data = new CombinedData();
        ArrayList<BarEntry> barEntryList = new ArrayList<>();
        ArrayList<Entry> lineEntryList = new ArrayList<>();
        int max = 0;
        // -1 marks that no minimum has been seen yet, so the first row's hight value seeds it
        // regardless of size.
        int min = -1;
        if (hrList != null) {
            for (int i = 0; i < hrList.size(); i++) {
                List<Integer> list = hrList.get(i);
                int low = list.get(0);
                int hight = list.get(1);
                int avg = list.get(2);
                // Each row is read as index 0 low, 1 hight, 2 avg, 3 date; the date is stored
                // before the skip test so indices stay aligned with bar x values.
                mDates.add(list.get(3));
                // Rows with a zero low or avg produce neither a bar nor an average point, leaving
                // a gap at that x.
                if (low == 0 || avg == 0) {
                    continue;
                }
                // Stacked bar: the first part, from 0 to hight, is drawn transparent, and the
                // visible part spans hight to low; low = 120 and hight = 60 give {60, 60} and a
                // visible band from 60 to 120.
                BarEntry barEntry = new BarEntry(i + 1, new float[]{hight, low - hight});
                Entry entry = new Entry(i + 1, avg);
                barEntryList.add(barEntry);
                lineEntryList.add(entry);
                // Axis bounds come from the bar tops (low) for the maximum and the bar bottoms
                // (hight) for the minimum.
                max = Math.max(max, low);
                if (min < 0) {
                    min = hight;
                } else {
                    min = Math.min(min, hight);
                }
            }
        }
        //线
        LineDataSet lineDataSet = new LineDataSet(lineEntryList, "");
        //柱状
        BarDataSet barDataSet = new BarDataSet(barEntryList, "");

        lineDataSet.setColor(Color.parseColor("#1BB17E"));
        lineDataSet.setLineWidth(1f);

        lineDataSet.setCircleColor(Color.parseColor("#1BB17E"));
        lineDataSet.setCircleRadius(4f);
        //设置选中线的颜色
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        //区间绘制值
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // Both stack labels are only set as text; the legend is disabled in initOtherChart, so
        // they are not shown.
        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // Colors apply per stack part, so the lower part is invisible and only the range between
        // the two values is drawn.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FF1CD495")});
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        // Bars half a slot wide leave equal space between neighbours on the unit-step x axis.
        barData.setBarWidth(0.5f);
        data.setData(lineData);
        data.setData(barData);
        // Skipped when no row was drawn, so an all-skipped list keeps the axis range from
        // initOtherChart.
        if (min >= 0) {
            min = min - 20;
            // The axis starts 20 below the smallest bar bottom; a minimum of 60 gives 40 with a
            // baseline there, while a minimum under 20 clamps the axis to 0 and keeps the existing
            // limit lines.
            if (min < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0f);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(min);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();
                //限制线
                LimitLine limitLine = new LimitLine(min);
                limitLine.setLineWidth(1f);
                limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(limitLine);
            }
            // Top is 20 above the tallest bar; a maximum low value of 120 gives 140.
            chartOther.getAxisLeft().setAxisMaximum(max + 20);
        }
        return data;
    }


    /**
     * 图表空心图
     *
     * @param hrDataListsList
     * @param xType           选中点的x坐标，-1 为默认第一个点
     * @return
     */
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> hrDataListsList, int xType) {
        // Builds one line set per inner list, so each inner list is drawn as its own segment, plus
        // one single-point set for the selection dot; xType picks which entry that dot uses.
        LineData data = new LineData();
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values = new ArrayList<>();

        int xMax = 0;
        boolean isMoreDays = false;
        // 43,200 seconds, twelve hours, is the span used whenever DateUtils.getBetweenTimeSeconds
        // does not report true.
        int xNumber = 12 * 60 * 60; //日 12小时
        if (hrDataListsList.size() > 0) {
            List<GetHrBean.DataBean.HrDataBean> data1 = hrDataListsList.get(0);
            List<GetHrBean.DataBean.HrDataBean> data2 = hrDataListsList.get(hrDataListsList.size() - 1);

            // The span is taken from the first time of the first list to the last time of the last
            // list.
            timeStart = data1.get(0).getTime();
            String endTime = data2.get(data2.size() - 1).getTime();
            // Only when this is true does the real start-to-end span replace the twelve-hour
            // default below.
            isMoreDays = DateUtils.getBetweenTimeSeconds(timeStart, endTime);
            try {
                xNumber = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        // Without more than one day the measured span is discarded, so every single-day chart uses
        // the same twelve-hour scale.
        if (!isMoreDays) {
            xNumber = 12 * 60 * 60;
        }
        //居中处理
        xMax = xNumber;
        // Pads the span by 3/8 and puts one eighth of the padded width on the left; 43,200 gives
        // 16,200 padding, xMax 59,400 and timeGap 7,425, so the samples run from 7,425 to 50,625.
        xNumber = xNumber * 3 / 8;
        xMax = xMax + xNumber;
        // timeGap is a field because the tap listener subtracts it again when turning x into a
        // clock time.
        timeGap = xMax / 8;
        int max = 0;
        int min = -1;
        try {
            if (hrDataListsList.size() > 0) {
                // Repeats the assignment above so the HeartTimeFormatter gets the same start, mode
                // and gap that the entries are built with.
                timeStart = hrDataListsList.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isMoreDays, timeGap));
            }
            for (int i = 0; i < hrDataListsList.size(); i++) {
                List<GetHrBean.DataBean.HrDataBean> dataListsList = hrDataListsList.get(i);
                ArrayList<Entry> values2 = new ArrayList<Entry>();
                //赋值
                for (int j = 0; j < dataListsList.size(); j++) {
                    GetHrBean.DataBean.HrDataBean hrDataBean = dataListsList.get(j);
                    // Null samples are skipped without leaving a marker, so the line joins the
                    // neighbours on either side.
                    if (hrDataBean == null) {
                        continue;
                    }
                    // x is seconds since the first sample, and the same timeGap shift is applied
                    // to every point.
                    int x = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(hrDataBean.getTime()));
                    // Each entry is added both to its own segment and to values, the flat list
                    // used to place the selection dot.
                    Entry entry = new Entry(x + timeGap, hrDataBean.getValue());
                    values2.add(entry);
                    values.add(entry);
                    // max and min track the real sample values for the axis range set after the
                    // loop; min starts at -1 so the first sample seeds it.
                    max = Math.max(max, hrDataBean.getValue());
                    if (min < 0) {
                        min = hrDataBean.getValue();
                    } else {
                        min = Math.min(min, hrDataBean.getValue());
                    }
                }
                LineDataSet lineDataSet = null;
                lineDataSet = new LineDataSet(values2, "");
                // 用y轴的集合来设置参数
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置圆滑度
                lineDataSet.setDrawValues(false); // 不显示值
                lineDataSet.setDrawCircles(false); // 不显示圆点
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setColor(Color.parseColor("#FF1CD495"));
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                lineDataSet.setHighlightLineWidth(1f);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                data.addDataSet(lineDataSet);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        // The axis range is set from xMax even when no samples were given, in which case it uses
        // the twelve-hour default.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(xMax);
        chart.getXAxis().setLabelCount(5, true);

        // -1 is the first-load case and puts the dot on the first sample; otherwise the dot goes
        // on every entry whose x equals the tapped x.
        if (xType == -1) {
            values1.add(values.get(0));
        } else {
            for (Entry entry : values) {
                if (entry.getX() == xType) {
                    values1.add(entry);
                }
            }
        }
        // Appended last, after every segment, so the dot is drawn on top of the lines.
        LineDataSet lineDataSet1 = new LineDataSet(values1, "");
        lineDataSet1.setDrawValues(false); // 不显示值
        lineDataSet1.setDrawCircles(true); // 显示圆点
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setCircleRadius(2f);
        //设置选中线的颜色
        lineDataSet1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setCircleColor(Color.BLACK);
        data.addDataSet(lineDataSet1);
        // The minimum is lowered by 20 and applied only while it stays above 0; a lowest sample of
        // 55 gives an axis floor of 35 with a line there, while one of 15 keeps the floor at 0.
        min = min - 20;
        if (min > 0) {
            LimitLine limitLine = new LimitLine(min);
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(min);
            chart.getAxisLeft().addLimitLine(limitLine);
        }
        // Upper bound is the highest sample plus 20, for example 92 gives 112.
        chart.getAxisLeft().setAxisMaximum(max + 20);
        return data;
    }

    /**
     * Handles the header back button, the score area, the two count rows and the expand link;
     * UIUtils.buttonClick runs first for every one of them.
     */
    @OnClick({R.id.back, R.id.fractionLayout, R.id.layoutA, R.id.tv_expand, R.id.layoutB})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.layoutA:
                // An empty count row is not clickable, using the same "--" text toUpdateUI writes
                // for a -1 count.
                if (tvSlowNum.getText().toString().equals("--")) {
                    return;
                }
                // Week and month share the month detail screen, year has its own, and the day mode
                // (flag 1) opens the day detail screen.
                switch (flag) {
                    case 2:
                    case 3:
                        intent = new Intent(UserHeartReportActivity.this, HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent = new Intent(UserHeartReportActivity.this, HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(UserHeartReportActivity.this, HistoryExcNumDataAty.class);
                        break;
                }
                // The detail screens get the mode, the raw date string and fixed status, from and
                // mJumpfrom values.
                intent.putExtra("flag", flag);
                intent.putExtra("status", 1);
                intent.putExtra("from", 1);
                intent.putExtra("date", time);
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.tv_expand:
                // Forwards the whole response and the raw date; tv_expand is made visible only
                // after toUpdateUI has stored data for a day chart.
                Intent intent1 = new Intent(this, ExpandHeartReportChartActivity.class);
                intent1.putExtra("data", data);
                intent1.putExtra("time", time);
                startActivity(intent1);
                break;
            case R.id.layoutB:
                // Same guard and routing as layoutA, keyed on the quick count instead of the slow
                // count.
                if (tvQuickNum.getText().toString().equals("--")) {
                    return;
                }
                switch (flag) {
                    case 2:
                    case 3:
                        intent = new Intent(UserHeartReportActivity.this, HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent = new Intent(UserHeartReportActivity.this, HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(UserHeartReportActivity.this, HistoryExcNumDataAty.class);
                        break;
                }
                intent.putExtra("flag", flag);
                intent.putExtra("status", 1);
                intent.putExtra("from", 1);
                intent.putExtra("date", time);
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through RequestClient in getHealthReport.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops a still-running hr request before the views are torn down, so onNext or onError
        // cannot run against a destroyed screen.
        if (hrDisposable != null && !hrDisposable.isDisposed()) {
            hrDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_hear_report;
    }

    /**
     * 显示提示框
     */
    private void showDialog() {

        // A maximum is present but the score is "--": the data exists but is too short to score,
        // so a single-message dialog explains that.
        if (!tvMaxRr.getText().toString().equals("--") && tv_fraction.getText().toString().equals("--")) {
            MessageDialog dialog = new MessageDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "心率");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "");
            dialog.setListener(new MessageDialog.OnListener() {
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
        // No score and no maximum either: nothing is shown.
        if (tv_fraction.getText().toString().equals("--")) {
            return;
        }
        // Explains the score by turning each level label into a comparison word for the message
        // text.
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "心率");
        String minimumRrL = "";
        String maximumRrL = "";
        String sleepMonitorL = "";
        String restingHeartRateL = "";
        String averageRr = "";
        // Checks run in order, later matches overriding earlier ones: "偏高" and "高" contain 高 and
        // give 高于, "偏低" and "低" give 低于, "正常" gives 符合, and an empty label leaves the word empty.
        if (tvAvgRrLevel.getText().toString().contains("高")) {
            averageRr = "高于";
        }
        if (tvAvgRrLevel.getText().toString().contains("低")) {
            averageRr = "低于";
        }
        if (tvAvgRrLevel.getText().toString().contains("正常")) {
            averageRr = "符合";
        }

        // Same mapping for the minimum label; for example "偏低" becomes 低于.
        if (tvMinRrLevel.getText().toString().contains("高")) {
            minimumRrL = "高于";
        }
        if (tvMinRrLevel.getText().toString().contains("低")) {
            minimumRrL = "低于";
        }
        if (tvMinRrLevel.getText().toString().contains("正常")) {
            minimumRrL = "符合";
        }

        if (tvMaxRrLevel.getText().toString().contains("高")) {
            maximumRrL = "高于";
        }
        if (tvMaxRrLevel.getText().toString().contains("低")) {
            maximumRrL = "低于";
        }
        if (tvMaxRrLevel.getText().toString().contains("正常")) {
            maximumRrL = "符合";
        }

        if (tvCurrentHrLevel.getText().toString().contains("高")) {
            sleepMonitorL = "高于";
        }
        if (tvCurrentHrLevel.getText().toString().contains("低")) {
            sleepMonitorL = "低于";
        }
        if (tvCurrentHrLevel.getText().toString().contains("正常")) {
            sleepMonitorL = "符合";
        }

        if (tvLongHrLevel.getText().toString().contains("高")) {
            restingHeartRateL = "高于";
        }
        if (tvLongHrLevel.getText().toString().contains("低")) {
            restingHeartRateL = "低于";
        }
        if (tvLongHrLevel.getText().toString().contains("正常")) {
            restingHeartRateL = "符合";
        }


        // Joins the five comparison words and the displayed score into one sentence; averageRr
        // fills the first clause and the current and long-term labels fill the two baseline
        // clauses.
        String message = "在本次睡眠中静息心率"
                + averageRr + "正常心率参考范围，" +
                "最低心率" + minimumRrL + "正常心率参考范围，" +
                "最高心率" + maximumRrL + "正常心率参考范围，" +
                "当次睡眠基准心率" + sleepMonitorL + "正常心率参考范围，" +
                "长期睡眠基准心率" + restingHeartRateL + "正常心率参考范围，" +
                "所以综合得分" + tv_fraction.getText().toString() + "分";
        bundle.putString("content", tv_fraction.getText().toString().equals("--") ? "暂未评分" : (message));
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
     * Placeholder data that initChart installs before any response, so the day chart has a data
     * set rather than an empty one.
     */
    private LineData noLineData() {
        LineData data = new LineData();
        List<Entry> values1 = new ArrayList<>();
        // y = -1 sits below the axis minimum of 0 set in initChart, so the single point is never
        // visible.
        values1.add(new Entry(0, -1));
        LineDataSet lineDataSet1 = new LineDataSet(values1, "");
        // 用y轴的集合来设置参数
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置圆滑度
        lineDataSet1.setDrawValues(false); // 不显示值
        lineDataSet1.setDrawCircles(false); // 不显示圆点
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        data.addDataSet(lineDataSet1);
        return data;
    }
}
