/*
 * Shows one sleep report for the current device, covering a day, week, month or year, and fetches
 * its data from the server once the screen is set up. initData reads the "type" and "data" extras,
 * which set flag (1 to 4) and the date field. It then prepares two charts and calls
 * getSleepReport, whose response goes through toUpdateUI. toUpdateUI fills the score, the five
 * duration rows with their level badges, and the hint text. It also draws either the per-segment
 * LineChart or the stacked-bar CombinedChart. The shared fields (flag, date, timeStart, timeGap,
 * startList, endList, mDates, soberList, sleepTime) link data loading to the chart listeners and
 * to showDialog, so they must be filled before a touch or click reads them.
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
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.bean.WeekSleep;
import com.renronex.isuke.isuke.bean.YearSleep;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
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
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The report screen. It creates no presenter and talks to RequestClient directly from
 * getSleepReport.
 */
public class UserSleepReportActivity extends BaseActivity {
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Last response that had a non-null data part, stored after toUpdateUI has run. The tv_expand
     * click hands it to ExpandSleepReportChartActivity, and it stays null until a successful
     * response arrives.
     */
    private GetSleepBean data;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_sleepTime_hour)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_sleepTime_minute)
    TextView tvSleepTimeMinute;
    @BindView(R.id.tv_sleepTime_level)
    TextView tvSleepTimeLevel;
    @BindView(R.id.tv_deepDuraMin_hour)
    TextView tvDeepDuraMinHour;
    @BindView(R.id.tv_deepDuraMin_minute)
    TextView tvDeepDuraMinMinute;
    @BindView(R.id.tv_deepDuraMin_level)
    TextView tvDeepDuraMinLevel;
    @BindView(R.id.tv_lightDuraMin_hour)
    TextView tvLightDuraMinHour;
    @BindView(R.id.tv_lightDuraMin_minute)
    TextView tvLightDuraMinMinute;
    @BindView(R.id.tv_lightDuraMin_level)
    TextView tvLightDuraMinLevel;
    @BindView(R.id.tv_remRange_hour)
    TextView tvRemRangeHour;
    @BindView(R.id.tv_remRange_minute)
    TextView tvRemRangeMinute;
    @BindView(R.id.tv_remRange_level)
    TextView tvRemRangeLevel;
    @BindView(R.id.tv_lwakeDuraSec_hour)
    TextView tvLwakeDuraSecHour;
    @BindView(R.id.tv_lwakeDuraSec_minute)
    TextView tvLwakeDuraSecMinute;
    @BindView(R.id.tv_wakeDuraSec_level)
    TextView tvWakeDuraSecLevel;
    @BindView(R.id.tv_sleepTime_hour_hint)
    TextView tvSleepTimeHourHint;
    @BindView(R.id.tv_deepDuraMin_hour_hint)
    TextView tvDeepDuraMinHourHint;
    @BindView(R.id.tv_lightDuraMin_hour_hint)
    TextView tvLightDuraMinHourHint;
    @BindView(R.id.tv_remRange_hour_hint)
    TextView tvRemRangeHourHint;
    @BindView(R.id.tv_lwakeDuraSec_hour_hint)
    TextView tvLwakeDuraSecHourHint;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_sleepTimeTitle)
    TextView tv_sleepTimeTitle;
    @BindView(R.id.tv_deepDuraTitle)
    TextView tv_deepDuraTitle;
    @BindView(R.id.tv_lightDuraTitle)
    TextView tv_lightDuraTitle;
    @BindView(R.id.tv_remRangeTitle)
    TextView tv_remRangeTitle;
    @BindView(R.id.tv_lwakeDuraSecTitle)
    TextView tv_lwakeDuraSecTitle;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    /**
     * Returns null, so no presenter backs this screen and all loading happens in getSleepReport.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_sleep_report;
    }

    /**
     * Created lazily in initData and shown and dismissed around the sleep request, so
     * getSleepReport relies on initData having run first.
     */
    private ProgressDialog progressDialog;

    /**
     * Picks the status bar color from the same three-part test that initData uses for the page
     * background, so the two stay in step when that test changes.
     */
    @Override
    public void init() {
        // The bg_main2 branch needs all three: a history device is set, the user type is 0, and
        // the static UserHistoryReportFragment.bg is 0. Any other combination takes bg_main.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true).statusBarColor(R.color.bg_main2)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true).statusBarColor(R.color.bg_main)
                    .init();
        }
    }

    /**
     * Sets the theme, header and period title, configures both charts, and then starts the
     * request. The "type" extra maps to flag this way: missing (-1) gives 1 for day, 0 gives 2 for
     * week, 1 gives 3 for month and 2 gives 4 for year.
     */
    @Override
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void initData() {

        // The first branch only changes the background. The second paints every hour and minute
        // value in one color, which toUpdateUI then overrides per row once a level is known.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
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

        // Guarded so the dialog is built once per activity instance even if initData runs again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Uses the history device when one is set, and otherwise the main device. Nicknames longer
        // than four characters are cut to four plus "...", so a six-character name shows its first
        // four characters and then the dots.
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname() : BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname());
        // Shows only the last four characters of the chosen device's MAC after the "尾号" prefix,
        // which means the MAC string must be at least four characters long.
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) : BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)));
        // Loads the same device's avatar cropped to a circle, and falls back to ic_avatar1 when
        // loading fails.
        Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar()).dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageUser);
        // The date string in yyyyMMdd form. It is parsed here for the title and sent unchanged to
        // the server in getSleepReport.
        String date = getIntent().getStringExtra("data");
        // For every period except a single day, the five row titles switch to their "平均" (average)
        // wording, because the values shown are averages.
        if (getIntent().getIntExtra("type", -1) != -1) {
            tv_sleepTimeTitle.setText("平均睡眠时长");
            tv_deepDuraTitle.setText("平均深睡时长");
            tv_lightDuraTitle.setText("平均浅睡时长");
            tv_remRangeTitle.setText("平均快速眼动时长");
            tv_lwakeDuraSecTitle.setText("平均清醒时长");
        }
        // If the date fails to parse, both chart setups are skipped, but getSleepReport still runs
        // afterwards.
        try {
            switch (getIntent().getIntExtra("type", -1)) {
                // Day view uses the segment LineChart. The title runs from the chosen date to the
                // next day in MM.dd form, because a night spans two dates.
                case -1: {
                    chart.setVisibility(View.VISIBLE);
                    flag = 1;
                    // Stored in the date field, and the LineChart listener measures its marker
                    // times from it.
                    Date date1 = new SimpleDateFormat("yyyyMMdd").parse(date);
                    this.date = date1;
                    SimpleDateFormat mdf = new SimpleDateFormat("MM.dd");
                    tv_time.setText(mdf.format(this.date) + "～" + mdf.format(DateUtils.getNextDay2(this.date)));
                    break;
                }
                // Week view uses the bar chart. The title spans the first and last day of the week
                // that contains the date, formatted with the day pattern resource.
                case 0: {
                    chartOther.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.VISIBLE);
                    flag = 2;
                    Date date1 = new SimpleDateFormat("yyyyMMdd").parse(date);
                    this.date = date1;
                    SimpleDateFormat format = new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no));
                    tv_time.setText(format.format(DateUtils.getFirstDayInWeek(this.date)) + "～" + format.format(DateUtils.getWeekLastDay(this.date)));
                    break;
                }
                // Month view. The title shows the date formatted with the month pattern resource
                // only.
                case 1: {
                    chartOther.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.VISIBLE);
                    flag = 3;
                    Date date1 = new SimpleDateFormat("yyyyMMdd").parse(date);
                    this.date = date1;
                    SimpleDateFormat format = new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no));
                    tv_time.setText(format.format(this.date));
                    break;
                }
                // Year view. The title shows the date formatted with the year pattern resource.
                case 2: {
                    chartOther.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.VISIBLE);
                    flag = 4;
                    Date date1 = new SimpleDateFormat("yyyyMMdd").parse(date);
                    this.date = date1;
                    SimpleDateFormat format = new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no));
                    tv_time.setText(format.format(this.date));
                    break;
                }
            }
            // Both charts are set up whatever the period, but only the one made visible above is
            // shown. initOtherChart reads flag, so it must run after the switch has set it.
            initChart(chart);
            initOtherChart(chartOther);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, and returns early by itself when the "data" extra is
        // missing.
        getSleepReport();
    }

    /**
     * Period selector: 1 day, 2 week, 3 month, 4 year. It is sent to the server, chooses the hint
     * text and bar width, and flag - 1 picks the x-axis formatter.
     */
    private int flag = 1;
    /**
     * Time of the first sleep segment in the day view. Every segment's x position is measured in
     * seconds from it, and the LineChart marker converts x back through it.
     */
    private String timeStart = "";

    /**
     * Fills every view from one response. It is called from onNext only when bean.getData() is
     * non-null. A value of -1 marks a missing field, and each row is skipped when its value is -1.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetSleepBean bean) {

        // A score of -1 shows "--", which showDialog later tests to decide whether an explanation
        // exists.
        tvFraction.setText(bean.getData().getScore() == -1 ? "--" : bean.getData().getScore() + "");
        // Bands: 50 to 100 gives 轻度, 20 to 49 gives 中度, and 0 to 19 gives 重度. Any score outside 0
        // to 100 other than -1 leaves tv_type unchanged.
        if (bean.getData().getScore() != -1) {
            if (bean.getData().getScore() >= 50 && bean.getData().getScore() <= 100) {
                tv_type.setText("轻度");
            }
            if (bean.getData().getScore() >= 20 && bean.getData().getScore() <= 49) {
                tv_type.setText("中度");
            }
            if (bean.getData().getScore() >= 0 && bean.getData().getScore() <= 19) {
                tv_type.setText("重度");
            }
        }
        // Total sleep is REM plus light plus deep, with awake time excluded. Example: 90 + 200 +
        // 100 = 390, shown as 6 and 30, and level 正常 because 360 ≤ 390 ≤ 539. The total is kept in
        // sleepTime for showDialog.
        if (bean.getData().getRemDuraMin() != -1 && bean.getData().getLightDuraMin() != -1 && bean.getData().getDeepDuraMin() != -1) {
            sleepTime = bean.getData().getRemDuraMin() + bean.getData().getLightDuraMin() + bean.getData().getDeepDuraMin();
            // Under 60 the hour number and its unit are hidden, so for example 45 shows only "45"
            // in the minute field.
            if ((sleepTime / 60) == 0) {
                tvSleepTimeHour.setVisibility(View.GONE);
                tvSleepTimeHourHint.setVisibility(View.GONE);
            } else {
                tvSleepTimeHour.setText(sleepTime / 60 + "");
            }
            tvSleepTimeMinute.setText(sleepTime % 60 + "");
            // Total bands: under 240 短, 240 to 359 偏短, 360 to 539 正常, 540 to 600 偏长, over 600 长.
            // Each band colors the badge, the hour and the minute in red, orange or green.
            if (sleepTime < 240 && sleepTime != -1) {
                tvSleepTimeLevel.setText("短");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (sleepTime >= 240 && sleepTime <= 359) {
                tvSleepTimeLevel.setText("偏短");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (sleepTime >= 360 && sleepTime <= 539) {
                tvSleepTimeLevel.setText("正常");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (sleepTime >= 540 && sleepTime <= 600) {
                tvSleepTimeLevel.setText("偏长");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (sleepTime > 600) {
                tvSleepTimeLevel.setText("长");
                tvSleepTimeLevel.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeHour.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeMinute.setTextColor(Color.parseColor("#F95757"));
                tvSleepTimeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }
        // Deep sleep bands: under 60 短, 60 to 99 偏短, 100 to 124 正常, 125 to 150 偏长, over 150 长. The
        // hour and minute split works the same way as for the total.
        if (bean.getData().getDeepDuraMin() != -1) {
            int deep = bean.getData().getDeepDuraMin();
            if ((deep / 60) == 0) {
                tvDeepDuraMinHour.setVisibility(View.GONE);
                tvDeepDuraMinHourHint.setVisibility(View.GONE);
            } else {
                tvDeepDuraMinHour.setText(deep / 60 + "");
            }
            tvDeepDuraMinMinute.setText(deep % 60 + "");
            // The bands do not overlap, so exactly one branch sets the text and colors for any
            // non-negative value.
            if (deep > 150) {
                tvDeepDuraMinLevel.setText("长");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (deep >= 125 && deep <= 150) {
                tvDeepDuraMinLevel.setText("偏长");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (deep >= 100 && deep <= 124) {
                tvDeepDuraMinLevel.setText("正常");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (deep >= 60 && deep <= 99) {
                tvDeepDuraMinLevel.setText("偏短");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (deep < 60 && deep != -1) {
                tvDeepDuraMinLevel.setText("短");
                tvDeepDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvDeepDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }
        // Light sleep bands: under 120 短, 120 to 169 偏短, 170 to 324 正常, 325 to 360 偏长, over 360 长.
        if (bean.getData().getLightDuraMin() != -1) {
            int light = bean.getData().getLightDuraMin();
            if ((light / 60) == 0) {
                tvLightDuraMinHour.setVisibility(View.GONE);
                tvLightDuraMinHourHint.setVisibility(View.GONE);
            } else {
                tvLightDuraMinHour.setText(light / 60 + "");
            }
            tvLightDuraMinMinute.setText(light % 60 + "");
            if (light > 360) {
                tvLightDuraMinLevel.setText("长");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (light >= 325 && light <= 360) {
                tvLightDuraMinLevel.setText("偏长");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (light >= 170 && light <= 324) {
                tvLightDuraMinLevel.setText("正常");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (light >= 120 && light <= 169) {
                tvLightDuraMinLevel.setText("偏短");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#FE9307"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (light < 120 && light != -1) {
                tvLightDuraMinLevel.setText("短");
                tvLightDuraMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinHour.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinMinute.setTextColor(Color.parseColor("#F95757"));
                tvLightDuraMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }
        // REM bands: under 50 短, 50 to 79 偏短, 80 to 130 正常, 131 to 156 偏长, over 156 长.
        if (bean.getData().getRemDuraMin() != -1) {
            int rem = bean.getData().getRemDuraMin();
            if ((rem / 60) == 0) {
                tvRemRangeHour.setVisibility(View.GONE);
                tvRemRangeHourHint.setVisibility(View.GONE);
            } else {
                tvRemRangeHour.setText(rem / 60 + "");
            }
            tvRemRangeMinute.setText(rem % 60 + "");
            if (rem > 156) {
                tvRemRangeLevel.setText("长");
                tvRemRangeLevel.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeHour.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (rem >= 131 && rem <= 156) {
                tvRemRangeLevel.setText("偏长");
                tvRemRangeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeHour.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (rem >= 80 && rem <= 130) {
                tvRemRangeLevel.setText("正常");
                tvRemRangeLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvRemRangeHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (rem >= 50 && rem <= 79) {
                tvRemRangeLevel.setText("偏短");
                tvRemRangeLevel.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeHour.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#FE9307"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (rem < 50 && rem != -1) {
                tvRemRangeLevel.setText("短");
                tvRemRangeLevel.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeHour.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeMinute.setTextColor(Color.parseColor("#F95757"));
                tvRemRangeLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
        }
        // Awake time is split by 60 into the hour and minute fields like the other rows, and has
        // only two levels: 0 to 27 gives 正常 and above 27 gives 偏多.
        if (bean.getData().getWakeDuraSec() != -1) {
            int wake = bean.getData().getWakeDuraSec();
            // For example, 90 shows as 1 and 30, while 20 hides the hour field and shows 20.
            if ((wake / 60) == 0) {
                tvLwakeDuraSecHour.setVisibility(View.GONE);
                tvLwakeDuraSecHourHint.setVisibility(View.GONE);
            } else {
                tvLwakeDuraSecHour.setText(wake / 60 + "");
            }
            tvLwakeDuraSecMinute.setText(wake % 60 + "");
            if (wake > 27) {
                tvWakeDuraSecLevel.setText("偏多");
                tvWakeDuraSecLevel.setTextColor(Color.parseColor("#FE9307"));
                tvLwakeDuraSecHour.setTextColor(Color.parseColor("#FE9307"));
                tvLwakeDuraSecMinute.setTextColor(Color.parseColor("#FE9307"));
                tvWakeDuraSecLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (wake >= 0 && wake <= 27) {
                tvWakeDuraSecLevel.setText("正常");
                tvWakeDuraSecLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLwakeDuraSecHour.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvLwakeDuraSecMinute.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvWakeDuraSecLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
        }

        // Copies the durations into the bean type for the current period and asks DocumentUtil for
        // matching advice text in tv_hit. The week, month and year beans also carry avgDura and
        // the greatSixDays and lessSixDays counts.
        switch (flag) {
            case 1:
                DaySleep daySleep = new DaySleep();
                daySleep.setDeepDuraMin(bean.getData().getDeepDuraMin());
                daySleep.setLightDuraMin(bean.getData().getLightDuraMin());
                daySleep.setRemDuraMin(bean.getData().getRemDuraMin());
                daySleep.setWakeDuraSec(bean.getData().getWakeDuraSec());
                // The day hint is hidden only when deep, light and REM are all zero or less. A day
                // with any positive stage still gets text.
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
                weekSleep.setDeepDuraMin(bean.getData().getDeepDuraMin());
                weekSleep.setLightDuraMin(bean.getData().getLightDuraMin());
                weekSleep.setRemDuraMin(bean.getData().getRemDuraMin());
                weekSleep.setWakeDuraSec(bean.getData().getWakeDuraSec());
                weekSleep.setAvgDura(bean.getData().getAvgDura());
                weekSleep.setGreatSixDays(bean.getData().getGreatSixDays());
                weekSleep.setLessSixDays(bean.getData().getLessSixDays());
                // Longer periods hide the hint when any of the four values is negative, for
                // example a -1 for a missing field.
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
                monthSleep.setDeepDuraMin(bean.getData().getDeepDuraMin());
                monthSleep.setLightDuraMin(bean.getData().getLightDuraMin());
                monthSleep.setRemDuraMin(bean.getData().getRemDuraMin());
                monthSleep.setWakeDuraSec(bean.getData().getWakeDuraSec());
                monthSleep.setAvgDura(bean.getData().getAvgDura());
                monthSleep.setGreatSixDays(bean.getData().getGreatSixDays());
                monthSleep.setLessSixDays(bean.getData().getLessSixDays());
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
                yearSleep.setDeepDuraMin(bean.getData().getDeepDuraMin());
                yearSleep.setLightDuraMin(bean.getData().getLightDuraMin());
                yearSleep.setRemDuraMin(bean.getData().getRemDuraMin());
                yearSleep.setWakeDuraSec(bean.getData().getWakeDuraSec());
                yearSleep.setAvgDura(bean.getData().getAvgDura());
                yearSleep.setGreatSixDays(bean.getData().getGreatSixDays());
                yearSleep.setLessSixDays(bean.getData().getLessSixDays());
                if (yearSleep.getDeepDuraMin() < 0 || yearSleep.getLightDuraMin() < 0 || yearSleep.getRemDuraMin() < 0 || yearSleep.getWakeDuraSec() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getYearSleepText(yearSleep));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Day data. With no segments the LineChart keeps its placeholder axis from initChart and
        // tv_expand stays hidden.
        if (bean.getData().getSleepData() == null || bean.getData().getSleepData().size() <= 0) {
        } else {
            tv_expand.setVisibility(View.VISIBLE);
            // The chart's time origin is the first segment's start, and the last segment's end
            // closes the span.
            timeStart = bean.getData().getSleepData().get(0).getS();
            String timeEnd = bean.getData().getSleepData().get(bean.getData().getSleepData().size() - 1).getE();
            // This flag both selects the span used below and is passed to HeartTimeFormatter for
            // label formatting.
            boolean next = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            int time;
            try {
                time = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e1) {
                e1.printStackTrace();
                time = 43200;
            }
            // When the flag is false, or the times failed to parse, the span falls back to 43200
            // seconds.
            if (!next) {
                time = 43200;
            }
            // The axis is the span plus three eighths of it, and timeGap is one eighth of that.
            // Example: 28800 gives 28800 + 10800 = 39600 and timeGap 4950, so the data runs from x
            // 4950 to 33750 with margins on both sides. The fallback 43200 gives 59400 and 7425.
            int xLength = time + time * 3 / 8;
            timeGap = xLength / 8;

            // Replaces the fixed 0 to 4 axis from initChart with a seconds-based range and labels,
            // and five labels are forced to spread evenly from 0 to xLength.
            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setLabelCount(5, true);
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, next, timeGap));
            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(xLength);

            // Must come after timeGap and timeStart are set above, because getLineDataSets reads
            // both fields.
            LineData data = getChartData(bean.getData().getSleepData());
            chart.setData(data);
            // Highlights the point at the top-left touch position and fires the selection
            // listener, so a marker appears before the user touches the chart.
            Highlight h = chart.getHighlightByTouchPoint(0, 0);
            chart.highlightValue(h, true);
            chart.invalidate();
        }

        // Week, month or year data. Without a list the bar chart stays empty and shows the empty
        // no-data text.
        if (bean.getData().getList() == null || bean.getData().getList().size() <= 0) {
        } else {
            CombinedData data = getOtherData(bean.getData().getList());
            chartOther.setData(data);
            // Bars sit at x = 1 through n, so the maximum of n + 0.5 mirrors the 0.5 minimum and
            // keeps the edge bars inside the chart.
            chartOther.getXAxis().setAxisMaximum(bean.getData().getList().size() + 0.5f);
            chartOther.getXAxis().setLabelCount(bean.getData().getList().size());
            Highlight h = chartOther.getHighlightByTouchPoint(0, 0);
            chartOther.highlightValue(h, true);
            // Rebuilt after generateBarData has filled mDates, so the week view now gets the
            // date-based formatter instead of WeekXFormatter.
            ValueFormatter formatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(formatter);
            chartOther.invalidate();
        }
    }

    /**
     * Converts the response segments into MonitorDataBean items carrying start, end and value as
     * status, then builds one line set per segment.
     */
    public LineData getChartData(List<GetSleepBean.DataBean.SleepDataBean> sleepData) {
        List<ILineDataSet> data = new ArrayList<>();
        List<GetStatusBean.MonitorDataBean> dataList = new ArrayList<>();
        for (GetSleepBean.DataBean.SleepDataBean item : sleepData) {
            GetStatusBean.MonitorDataBean data2 = new GetStatusBean.MonitorDataBean();
            data2.setS(item.getS());
            data2.setE(item.getE());
            data2.setStatus(item.getValue());
            dataList.add(data2);
        }
        List<ILineDataSet> sets = getLineDataSets(dataList);
        data.addAll(sets);
        return new LineData(data);
    }

    /**
     * Turns each segment into its own two-point filled line set at a constant height, so the chart
     * shows colored blocks from start to end. It also records each segment's start and end x in
     * startList and endList for the marker lookup.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> dataBeans) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            GetStatusBean.MonitorDataBean data = dataBeans.get(i);
            Entry dotS = null;
            Entry dotE = null;
            try {
                // Heights differ only in the last digit so the marker can recover the stage. 3.0
                // gives 0 (清醒), 3.001 gives 1 (浅睡), 3.002 gives 2 (深睡) and 3.003 gives 3 (快速眼动),
                // which matches the statusList order. Status values 1 and 2 share light sleep, and
                // 3 and 4 share deep sleep.
                switch (data.getStatus()) {
                    case 0: //清醒
                        // The x value is the seconds offset from timeStart to the segment time
                        // plus timeGap, which shifts every block right by the left margin.
                        dotS = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3F);//获取起始位置
                        dotE = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3F);//获取终止位置
                        break;
                    case 1: //浅睡
                    case 2:
                        dotS = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3.001F);//获取起始位置
                        dotE = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3.001F);//获取终止位置
                        break;
                    case 3: //深睡
                    case 4:
                        dotS = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3.002F);//获取起始位置
                        dotE = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3.002F);//获取终止位置
                        break;
                    case 5: //快速眼动
                        dotS = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap, 3.003F);//获取起始位置
                        dotE = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap, 3.003F);//获取终止位置
                        break;
                }
                // Recorded only when all parsing in this iteration succeeds, because a
                // ParseException skips the rest of the iteration, including the data set.
                startList.add(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())) + timeGap);
                endList.add(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())) + timeGap);
                List<Entry> entries = new ArrayList<>();
                entries.add(dotS);
                entries.add(dotE);
                // With a fill to the axis and a zero-width line, each set draws as a solid
                // rectangle in its stage color.
                LineDataSet set = new LineDataSet(entries, null);
                set.setDrawFilled(true);
                switch (data.getStatus()) {
                    case 0: //清醒
                        set.setFillColor(Color.parseColor("#E1E3E8"));
                        set.setColor(Color.parseColor("#E1E3E8"));
                        break;
                    case 1: //浅睡
                    case 2:
                        set.setFillColor(Color.parseColor("#D9D4FF"));
                        set.setColor(Color.parseColor("#D9D4FF"));
                        break;
                    case 3: //深睡
                    case 4:
                        set.setFillColor(Color.parseColor("#5D4AFB"));
                        set.setColor(Color.parseColor("#5D4AFB"));
                        break;
                    case 5: //快速眼动
                        set.setFillColor(Color.parseColor("#9185F6"));
                        set.setColor(Color.parseColor("#9185F6"));
                        break;
                }
                // The highlight is a vertical line only, so a touch marks a time without a
                // horizontal cross line.
                set.setHighLightColor(Color.parseColor("#232637"));
                set.setHighlightLineWidth(1);
                set.setDrawHorizontalHighlightIndicator(false);
                set.setFillAlpha(255);
                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setLineWidth(0);
                dataSets.add(set);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dataSets;
    }

    /**
     * Stage names indexed by the last digit of a segment's y value, as decoded in the chart
     * listener.
     */
    private List<String> statusList;

    /**
     * Sets up the day LineChart. The axes are hidden except the bottom x axis, and zoom is capped
     * at 1 so the chart can only be dragged. It also wires the custom renderer, the highlighter
     * and the marker listener, and shows a placeholder before any data arrives.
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
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend l = mChart.getLegend();
        l.setEnabled(false);
        mChart.setDrawBorders(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);
        // A y range of 0 to 6 puts the segment blocks, at height 3, in the middle of the chart.
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setAxisMaximum(6);
        mChart.getAxisLeft().setLabelCount(6, true);
        // Maximum scale 1 on both axes blocks zooming in.
        chart.getViewPortHandler().setMaximumScaleX(1.0f);
        chart.getViewPortHandler().setMaximumScaleY(1.0f);
        Description description = mChart.getDescription();
        description.setEnabled(false);
        // The chart field is used here instead of the mChart parameter, which works because
        // initData passes chart.
        chart.setRenderer(new LineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setHighlighter(new LineHighLighter(chart));

        // Rebuilds the marker on every selection. Over a segment it shows that segment's start and
        // end times and its stage name. Elsewhere it shows the touched time with "暂无数据" (no data).
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // time cancels timeGap and adds the distance from the date field to timeStart
                    // plus 43200, so chart x plus time becomes the seconds value given to
                    // DateUtils.getXTimeNo8.
                    if (isData(h)) {
                        //计算选中区间
                        int time = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        for (int i = 0; i < endList.size(); i++) {
                            // Adding time to both sides does not change the test, which simply
                            // checks whether x lies between the recorded start and end of segment
                            // i.
                            if (h.getX() + time >= startList.get(i) + time && h.getX() + time <= endList.get(i) + time) {
                                String startTime = DateUtils.getXTimeNo8(startList.get(i) + time);
                                String endTime = DateUtils.getXTimeNo8(endList.get(i) + time);
                                // For example, a set at 3.002 becomes "3.002", whose last
                                // character 2 selects 深睡 from statusList.
                                String status = getNearDataSet(h).getEntryForIndex(0).getY() + "";
                                int sExp = Integer.parseInt(status.substring(status.length() - 1));
                                MyMarkerView myMarkerView = new MyMarkerView(null, R.layout.custom_marker_view, startTime + "--" + endTime + "  " + statusList.get(sExp), true, 7);
                                myMarkerView.setChartView(chart);
                                chart.setMarker(myMarkerView);
                                break;
                            }
                        }
                    } else {
                        //计算选中区间
                        int time = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        // Uses the same offset as the segment branch, applied to the raw touch x.
                        String selectedTime = DateUtils.getXTimeNo8(time + (int) h.getX());
                        MyMarkerView myMarkerView = new MyMarkerView(null, R.layout.custom_marker_view, selectedTime + "  暂无数据", true, 8);
                        myMarkerView.setChartView(chart);
                        chart.setMarker(myMarkerView);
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

        // Until data arrives the axis runs from 0 to 4 with five fixed labels from 12:00 through
        // 18:00, 00:00 and 06:00 back to 12:00, and toUpdateUI replaces all of it.
        IndexAxisValueFormatter formatter1 = new IndexAxisValueFormatter();
        formatter1.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(formatter1);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 20, 5);
        // The placeholder lets the axis draw with no report loaded.
        chart.setData(noLineData());
    }

    /**
     * True when the highlight's x falls between two neighboring points of any set. Each set holds
     * a start and an end point, so this means the touch is inside some segment.
     */
    private boolean isData(Highlight h) {
        LineData data = chart.getLineData();
        List<ILineDataSet> dataSets = data.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet dataSet = (LineDataSet) dataSets.get(i);
            int entryCount = dataSet.getEntryCount();
            // Sets with fewer than two entries never match, so the one-point placeholder from
            // noLineData always yields false.
            for (int j = 0; j < entryCount - 1; j++) {
                Entry entryForIndex = dataSet.getEntryForIndex(j);
                Entry entryForIndex1 = dataSet.getEntryForIndex(j + 1);
                //说明 触摸点在 刚好在当前这组线上
                if (h.getX() >= entryForIndex.getX() && h.getX() <= entryForIndex1.getX()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isData, but returns the matching set so its y value can be decoded.
     */
    public LineDataSet getNearDataSet(Highlight h) {
        LineData data = chart.getLineData();
        List<ILineDataSet> dataSets = data.getDataSets();
        LineDataSet dataSet = null;
        for (int i = 0; i < dataSets.size(); i++) {
            dataSet = (LineDataSet) dataSets.get(i);
            int entryCount = dataSet.getEntryCount();
            for (int j = 0; j < entryCount - 1; j++) {
                Entry entryForIndex = dataSet.getEntryForIndex(j);
                Entry entryForIndex1 = dataSet.getEntryForIndex(j + 1);
                //说明 触摸点在 刚好在当前这组线上
                if (h.getX() >= entryForIndex.getX() && h.getX() <= entryForIndex1.getX()) {
                    return dataSet;
                }
            }
        }
        // When no segment contains x, the last set scanned is returned, or null when there are no
        // sets.
        return dataSet;//没有目标区间 取最后一组折线
    }

    /**
     * Segment start and end x values, filled in step with the sets in getLineDataSets. The
     * LineChart listener compares the touch x against each pair.
     */
    private List<Integer> startList = new ArrayList<>();
    private List<Integer> endList = new ArrayList<>();
    /**
     * Left margin in x units, one eighth of the axis length set in toUpdateUI. It is added to
     * every segment x and removed again when converting a touch back to time.
     */
    private int timeGap;

    /**
     * A single point at y -1, below the 0 axis minimum, so nothing visible is drawn while the
     * chart still has data to lay out its axis.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> data = new ArrayList<>();
        data.add(new Entry(0, -1f));
        LineDataSet line = new LineDataSet(data, "");
        line.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        line.setDrawValues(false);
        line.setDrawCircles(false);
        line.setDrawCircleHole(false);
        line.setColor(Color.parseColor("#FFFF6E6E"));
        line.setHighlightEnabled(true);
        line.setDrawHorizontalHighlightIndicator(false);
        line.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        line.setHighlightLineWidth(1);
        line.setLineWidth(1);
        line.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(line);
        return lineData;
    }

    /**
     * Start of the reported period parsed from the "data" extra, stored in initData. It stays null
     * if parsing fails, and the LineChart listener measures marker times from it.
     */
    private Date date;


    /**
     * Chooses the bar chart's x labels by mType = flag - 1: 0 returns null, 1 is the week, 2 the
     * month and 3 the year.
     */
    public ValueFormatter getXFormatter(int mType) {
        ValueFormatter formatter = null;
        switch (mType) {
            case 0: {
                formatter = null;
                break;
            }

            case 1: {//周
                // mDates is filled only in generateBarData, so at setup time the week falls back
                // to WeekXFormatter and after data loads it switches to labels from the response
                // dates.
                if (mDates.size() > 0) {
                    formatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Bars sit at x = 1 to n, so values below 1 or above n get an empty
                            // label. Example: value 3 reads mDates.get(2).
                            if (value - 1 < 0) {
                                return "";
                            }
                            if (value > mDates.size()) {
                                return "";
                            }
                            {
                                // Expects each date string to parse as an int, otherwise
                                // NumberFormatException is thrown while the axis is drawn.
                                return DateUtils.getDateMonth2(Integer.parseInt(mDates.get((int) value - 1)));
                            }

                        }
                    };
                } else {
                    formatter = new WeekXFormatter();
                }
                break;
            }
            case 2: {//月
                formatter = new MonthXFormatter();
                break;
            }
            case 3: {//年
                formatter = new YearXFormatter();
                break;
            }
        }
        return formatter;
    }

    /**
     * Combines stacked bars for the stage breakdown with an invisible line that carries each bar's
     * total for selection.
     */
    private CombinedData getOtherData(List<GetSleepBean.DataBean.ListBean> list) {
        CombinedData data = new CombinedData();
        data.setData(generateBarData(list));  //添加柱状图的数据
        data.setData(generateLineData(list));   // 添加折线图的数据
        return data;
    }

    /**
     * Dates from the last list, in list order, which the week formatter reads by index.
     */
    private List<String> mDates = new ArrayList<>();
    /**
     * Awake value per list item, in list order. The bar listener subtracts it from the total to
     * get sleep time without awake.
     */
    private List<Integer> soberList = new ArrayList<>();

    /**
     * Builds one stacked bar per list item at x = i + 1, stacked deep, light, REM and awake.
     * mDates and soberList are filled for every item, so indices still match list positions when a
     * bar is skipped.
     */
    private BarData generateBarData(List<GetSleepBean.DataBean.ListBean> list) {
        mDates.clear();
        ArrayList<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            soberList.add(list.get(i).getAwake());
            mDates.add(list.get(i).getDate());
            // Items whose four values sum to less than 1 get no bar, which leaves a gap at that x.
            if (list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem() + list.get(i).getAwake() >= 1) {
                barEntryList.add(new BarEntry(i + 1, new float[]{list.get(i).getDeep(), list.get(i).getLight(), list.get(i).getRem(), list.get(i).getAwake()}));
            }
        }
        BarDataSet set = new BarDataSet(barEntryList, "");
        // Bar highlighting is off, so touches select the invisible line from generateLineData
        // instead.
        set.setHighlightEnabled(false);
        //堆叠柱状图的分类标签数组
        set.setStackLabels(new String[]{"深睡", "浅睡", "快速眼动", "清醒"});
        //不同的堆叠可以传入不同的颜色数组
        set.setColors(Color.parseColor("#5D4AFB"), Color.parseColor("#D9D4FF"), Color.parseColor("#9185F6"), Color.parseColor("#E1E3E8"));
        set.setValueTextColor(Color.rgb(61, 165, 255));
        set.setValueTextSize(10f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        set.setHighLightAlpha(0);
        BarData barData = new BarData(set);
        // Narrower bars for week (flag 2) and year (flag 4). Month keeps the library default
        // width.
        if (flag - 1 == 1 || flag - 1 == 3) {
            barData.setBarWidth(0.5f);
        }
        return barData;
    }


    /**
     * Places one point at each bar's x with y equal to the bar's total, using the same
     * sum-of-at-least-1 filter so points and bars line up. Every drawn part is transparent, and
     * the set exists only to be highlighted.
     */
    private LineData generateLineData(List<GetSleepBean.DataBean.ListBean> list) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem() + list.get(i).getAwake() >= 1) {
                entries.add(new Entry(i + 1, list.get(i).getDeep() + list.get(i).getLight() + list.get(i).getRem() + list.get(i).getAwake()));
            }
        }
        LineDataSet set = new LineDataSet(entries, "");
        set.setDrawValues(false);
        set.setCircleHoleColor(Color.TRANSPARENT);
        set.setCircleColor(Color.TRANSPARENT);
        set.setCircleRadius(0);
        set.setColor(Color.TRANSPARENT);
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.TRANSPARENT);
        set.setHighlightLineWidth(0.5f);
        return new LineData(set);
    }

    /**
     * 初始化组合图表
     */
    private void initOtherChart(CombinedChart mLinechart) {
        mLinechart.setDrawGridBackground(false);
        mLinechart.setDrawBorders(false);
        mLinechart.setDragEnabled(true);
        mLinechart.setTouchEnabled(true);
        XAxis xAxis = mLinechart.getXAxis();
        YAxis leftAxis = mLinechart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setAxisMinimum(0f);
        //绘制在图表数据下方
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        // A limit line at 0 in the axis color draws the baseline, because the x axis line itself
        // is turned off below.
        LimitLine lBL = new LimitLine(0);
        lBL.setLineWidth(1);
        lBL.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(lBL);

        // Y values are treated as minutes and labeled as whole hours, for example 450 becomes "7".
        ValueFormatter valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return i / 60 + "";
            }
        };
        leftAxis.setValueFormatter(valueFormatter);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //避免bar在边界
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1);
        // flag has been set by initData before this call. For week, mDates is still empty here, so
        // the formatter starts as WeekXFormatter.
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = mLinechart.getLegend();
        l.setEnabled(false);
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        mLinechart.setDrawBorders(false);
        YAxis rightAxis = mLinechart.getAxisRight();
        rightAxis.setEnabled(false);
        // Zoom is capped at 1 on both axes, as in the day chart.
        chartOther.getViewPortHandler().setMaximumScaleX(1.0f);
        chartOther.getViewPortHandler().setMaximumScaleY(1.0f);
        Description description = mLinechart.getDescription();
        description.setEnabled(false);


        // Shows the selected day's sleep time as hours and minutes, taken from the invisible total
        // line.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Guards the soberList lookup: x runs from 1, so x - 1 is the list index.
                if (e.getX() <= soberList.size()) {
                    // Total minus awake. Example: a total of 480 with awake 30 gives 450, shown as
                    // 7小时30分.
                    int time = (int) (e.getY() - soberList.get((int) e.getX() - 1));
                    // For month (flag 3) the label breaks onto a second line and the marker gets
                    // no context, while other periods use one line.
                    if (flag == 3) {
                        MyMarkerView myMarkerView = new MyMarkerView(null, R.layout.custom_marker_view, "睡眠时长：\n" + time / 60 + "小时" + time % 60 + "分", false, -7);
                        myMarkerView.setChartView(mLinechart);
                        mLinechart.setMarker(myMarkerView);
                    } else {
                        MyMarkerView myMarkerView = new MyMarkerView(UserSleepReportActivity.this, R.layout.custom_marker_view, "睡眠时长：" + time / 60 + "小时" + time % 60 + "分", false, -7);
                        myMarkerView.setChartView(chartOther);
                        chartOther.setMarker(myMarkerView);
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Larger right and bottom offsets leave room for the axis labels and the marker near the
        // edges.
        chartOther.setExtraOffsets(15, 10, 40, 15);
        chartOther.setNoDataText("");
    }

    /**
     * Total of REM, light and deep from toUpdateUI. It stays -1 when any part was missing, and
     * showDialog uses it to choose between its two dialogs.
     */
    private int sleepTime = -1;
    /**
     * The back button finishes the activity, the score area opens the explanation dialog, and
     * tv_expand opens the larger chart screen.
     */
    @OnClick({R.id.back, R.id.fractionLayout, R.id.tv_expand})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.tv_expand:
                // Passes the loaded response and the original date string. tv_expand only becomes
                // visible once segment data has arrived.
                Intent intent = new Intent(this, ExpandSleepReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time",getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void showDialog() {
        // The short-sleep dialog appears only when sleepTime was computed, is at most 300
        // minutes, and no score is shown. Any other "--" case opens nothing.
        if (sleepTime != -1 && sleepTime <= 300 && tvFraction.getText().toString().equals("--")) {
            MessageDialog2 dialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "睡眠");
            bundle.putString("content", "睡眠时长不足，无法计算得分");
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
        // Without a score, and outside the short-sleep case above, the click does nothing.
        if (tvFraction.getText().toString().equals("--")) {
            return;
        }

        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "睡眠");
        String time = "";
        // Each row maps its badge text to a phrase, and later lines override earlier ones. 偏长
        // contains 长 and gives 多于, 偏短 contains 短 and gives 少于, and 正常 gives 符合. A row whose badge
        // was never set leaves an empty phrase.
        time = tvSleepTimeLevel.getText().toString().contains("长") ? "多于" : time;
        time = tvSleepTimeLevel.getText().toString().contains("短") ? "少于" : time;
        time = tvSleepTimeLevel.getText().toString().contains("正常") ? "符合" : time;
        String deep = "";
        deep = tvDeepDuraMinLevel.getText().toString().contains("长") ? "偏多" : deep;
        deep = tvDeepDuraMinLevel.getText().toString().contains("短") ? "偏少" : deep;
        deep = tvDeepDuraMinLevel.getText().toString().contains("正常") ? "符合" : deep;
        String light = "";
        light = tvLightDuraMinLevel.getText().toString().contains("长") ? "偏多" : light;
        // Light sleep also treats any badge containing 少 as short.
        light = tvLightDuraMinLevel.getText().toString().contains("短") || tvLightDuraMinLevel.getText().toString().contains("少") ? "偏少" : light;
        light = tvLightDuraMinLevel.getText().toString().contains("正常") ? "符合" : light;
        String rem = "";
        rem = tvRemRangeLevel.getText().toString().contains("长") ? "偏多" : rem;
        rem = tvRemRangeLevel.getText().toString().contains("短") ? "偏少" : rem;
        rem = tvRemRangeLevel.getText().toString().contains("正常") ? "符合" : rem;
        String wake = "";
        // The awake badge is 偏多 or 正常, so only those two phrases can appear.
        wake = tvWakeDuraSecLevel.getText().toString().contains("多") ? "偏多" : wake;
        wake = tvWakeDuraSecLevel.getText().toString().contains("正常") ? "符合" : wake;
        // Joins the five phrases with the displayed score into one sentence about the total, deep,
        // light, REM and awake times.
        bundle.putString("content", tvFraction.getText().toString().equals("--") ? "暂未评分" :
                "在本次睡眠总时长" + time + "成年人正常睡眠时长范围，深睡时长" + deep + "参考范围，浅睡时长" + light +
                        "参考范围，快速眼动时长" + rem + "参考范围，清醒时长" + wake + "参考范围，所以综合得分" + tvFraction.getText().toString() + "分");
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
     * Held so onDestroy can cancel a request still running when the screen closes.
     */
    private Disposable sleepDisposable;

    @Override
    public void onDestroy() {
        if (sleepDisposable != null) {
            sleepDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Requests the report for the history device if one is set, otherwise for the main device. It
     * sends that device's id and user id, the raw date string and flag, with the progress dialog
     * shown while waiting.
     */
    private void getSleepReport() {
        // Without a date there is nothing to ask for, so no dialog is shown.
        if (getIntent().getStringExtra("data") == null) return;
        if (!progressDialog.isShowing())
            progressDialog.show();
        RequestClient.getInstance(BaseApplication.getmContext())
                .sleep((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), getIntent().getStringExtra("data"), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetSleepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the subscription.
                        sleepDisposable = d;

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSleepBean bean) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // A response with null data only closes the progress dialog, and the
                        // screen keeps its placeholders.
                        if (bean.getData() != null) {
                            // Made visible first so toUpdateUI can hide the hint again when the
                            // values are missing.
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(bean);
                            data = bean;
                        }
                    }

                    // Shows the error message in a toast after the load-failed text and closes the
                    // progress dialog, and the views stay as they were.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
