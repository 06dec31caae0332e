/*
 * Shows one device's mental stress report for a day, week, month or year, chosen from the "type"
 * and "data" intent extras. initData turns those extras into flag and date, fills the header from
 * the historical or current device, styles both charts, then calls getDayPressure, whose reply
 * goes to toUpdateUI. toUpdateUI fills the average, minimum, maximum and score views. It builds
 * the day line chart through getDataSets or the period combined chart through getOtherData, and
 * swaps in axis formatters. The fields flag, data, mDates, timeStart and timeGap are shared by
 * these steps and by the chart selection listeners, so the listeners only give meaningful marker
 * text after a reply has been drawn.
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition;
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
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ButterKnife binds the views below by id. chart holds the day view and chartOther the week, month
 * and year view, and initData sets only one of them visible.
 */
public class UserMentalStressReportActivity extends BaseActivity {
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_mentalStress)
    TextView tvMentalStress;
    @BindView(R.id.tv_mentalStress_level)
    TextView tvMentalStressLevel;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_min_level)
    TextView tvMinLevel;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_max_level)
    TextView tvMaxLevel;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_mentalStressTitle)
    TextView tv_mentalStressTitle;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * Day parsed from the "data" extra in yyyyMMdd form; the day chart listener also uses it to
     * offset marker times.
     */
    private Date date;
    /**
     * Report period sent to the server and used to pick texts and formatters: 1 day, 2 week, 3
     * month, 4 year. initOtherChart and toUpdateUI pass flag - 1 to getXFormatter.
     */
    private int flag = 1;
    /**
     * Last reply with non-null data, stored after toUpdateUI and handed to the expanded chart
     * screen.
     */
    private GetDayPressureBean data;
    /**
     * Raw "data" extra string, forwarded to the expanded chart screen.
     */
    private String time;
    /**
     * Created once in initData; getDayPressure shows it and both result callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void initData() {
        // Same condition as in init: a historical device, user type 0 and bg 0 give the alternate
        // background; otherwise the three value views start in green.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvMentalStress.setTextColor(Color.parseColor("#1CD495"));
            tvMin.setTextColor(Color.parseColor("#1CD495"));
            tvMax.setTextColor(Color.parseColor("#1CD495"));
        }
        // The null check keeps a repeated initData call from replacing a dialog that may still be
        // showing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(UserMentalStressReportActivity.this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }

        // Any type extra other than -1 means a period report, so the title switches to the
        // average-index wording.
        if (getIntent().getIntExtra("type", -1) != -1) {
            tv_mentalStressTitle.setText("平均精神压力指数");
        }
        // Uses the historical device when set, else the current device. Nicknames longer than four
        // characters are cut to four plus "...", so "ABCDEFG" shows as "ABCD...".
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname() :
                BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname());
        // Shows only the last four characters of that device's MAC after the "尾号" prefix.
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ?
                BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) : BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)));
        // The avatar of the same device is circle-cropped, and ic_avatar1 is shown when loading
        // fails.
        Glide.with(UIUtils.getContext())
                .load((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getAvatar())
                .dontAnimate()
                .error(R.mipmap.ic_avatar1)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageUser);
        time = getIntent().getStringExtra("data");
        try {
            // Maps type to flag: 0 week, 1 month, 2 year, -1 or missing day. Every case parses
            // time as yyyyMMdd. A null time skips the switch but still styles the charts, and
            // getDayPressure then returns early.
            if (time != null) switch (getIntent().getIntExtra("type", -1)) {
                case 0:
                    flag = 2;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // The week label runs from DateUtils.getFirstDayInWeek to
                    // DateUtils.getWeekLastDay of the parsed date, both in the history_data_day_no
                    // pattern.
                    Date date1 = DateUtils.getWeekLastDay(date);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(date)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(date1));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    flag = 3;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(date));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    flag = 4;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(date));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case -1:
                    flag = 1;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // The day label is MM.dd of the date and of DateUtils.getNextDay2 of it,
                    // joined by "～".
                    tv_time.setText(new SimpleDateFormat("MM.dd").format(date) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(date)));
                    chart.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // flag must already be set here, because initOtherChart picks its first axis formatter
            // from it. A ParseException skips chart setup and the request together.
            initChart(chart);
            initOtherChart(chartOther);
            getDayPressure();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the day line chart. The limit lines, axis ranges and placeholder data set here stay
     * until getDataSets replaces the x formatter and ranges.
     */
    private void initChart(LineChart barChart) {
        // The dashed lines at 20, 70 and 95 match the level bounds toUpdateUI uses for average,
        // minimum and maximum (20, 70 and above 95).
        LimitLine ll1 = new LimitLine(20);
        ll1.setLineWidth(1);
        ll1.setLineColor(Color.parseColor("#FF1CD495"));
        ll1.setTextColor(Color.parseColor("#FF1CD495"));
        ll1.setTextSize(8f);
        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setLabel("正常");
        ll1.enableDashedLine(5, 5, 0);

        LimitLine ll2 = new LimitLine(70);
        ll2.setLineWidth(1);
        ll2.setLineColor(Color.parseColor("#FFFE9307"));
        ll2.setTextColor(Color.parseColor("#FFFE9307"));
        ll2.setTextSize(8f);
        ll2.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setLabel("轻度");
        ll2.enableDashedLine(5, 5, 0);

        LimitLine ll3 = new LimitLine(95);
        ll3.setLineWidth(1);
        ll3.setLineColor(Color.parseColor("#FFFF6E6E"));
        ll3.setTextColor(Color.parseColor("#FFFF6E6E"));
        ll3.setTextSize(8f);
        ll3.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll3.setLabel("中度");
        ll3.enableDashedLine(5, 5, 0);

        // A second line at 95 shows only its label, placed above the line because its colour is
        // transparent, so "重度" sits above the band edge while "中度" sits below it.
        LimitLine ll4 = new LimitLine(95);
        ll4.setLineWidth(1);
        ll4.setLineColor(Color.TRANSPARENT);
        ll4.setTextColor(Color.parseColor("#C11F1F"));
        ll4.setTextSize(8f);
        ll4.setLabelPosition(LimitLabelPosition.RIGHT_TOP);
        ll4.setLabel("重度");
        ll4.enableDashedLine(5, 5, 0);

        // A solid grey line at 0 acts as the plot base, since the x axis line itself is turned off
        // below.
        LimitLine ll5 = new LimitLine(0);
        ll5.setLineWidth(1);
        ll5.setLineColor(Color.parseColor("#FFC4C7DA"));

        //设置样式
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setDragEnabled(true);
        barChart.setTouchEnabled(true);
        //设置x轴
        XAxis xAxis = barChart.getXAxis();
        //设置y
        YAxis leftAxis = barChart.getAxisLeft();

        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1);

        // Limit lines are drawn behind the data, so filled reading blocks cover them.
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll3);
        leftAxis.addLimitLine(ll4);
        leftAxis.addLimitLine(ll5);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setAxisMinimum(0.0f);
        // The range 0 to 105 leaves room above 100; the formatter below blanks any label over 100,
        // so no tick text shows at 105.
        leftAxis.setAxisMaximum(105.0f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) {
                    return "";
                }
                // "##0" prints whole numbers without grouping, so 42.6 shows as 43.
                DecimalFormat decimalFormat = new DecimalFormat("##0");
                return decimalFormat.format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        //设置图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        barChart.setDrawBorders(false);

        barChart.getAxisRight().setEnabled(false);

        // Max scale 1 on both axes turns off zoom while dragging stays on.
        barChart.getViewPortHandler().setMaximumScaleX(1f);
        barChart.getViewPortHandler().setMaximumScaleY(1f);

        barChart.getDescription().setEnabled(false);

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // Builds a marker only when the highlight is within 60 x units of an entry
                    // (getValue finds one) or sits at x 0, which toUpdateUI highlights after
                    // loading.
                    if (getValue(h) >= 0 || h.getX() == 0) {

                        String time;
                        if (h.getX() == 0) {
                            // At x 0 the time handed to DateUtils.getXTimeNo8 is
                            // getSeconds0(timeStart, timeStart), plus timeGap, plus the same
                            // offset the other branch calls middle. timeStart and timeGap come
                            // from getDataSets.
                            time = DateUtils.getXTimeNo8(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeStart)) + timeGap + (DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap));
                        } else {
                            // For other highlights the marker time is the highlight x plus middle,
                            // which is getSeconds0 of date and timeStart, plus 43200, minus
                            // timeGap.
                            int middle = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                            time = DateUtils.getXTimeNo8((int) h.getX() + middle);
                        }
                        MyMarkerView mv = new MyMarkerView(UserMentalStressReportActivity.this,
                                R.layout.custom_marker_view, time, true, 4);
                        // The marker is rebuilt on each selection and always bound to the day
                        // chart.
                        mv.setChartView(chart); // For bounds control
                        chart.setMarker(mv); // Set the marker to the chart
                    }
                } catch (Exception e2) {
                    // Parse or lookup failures while building the marker are only logged, and
                    // setMarker is not reached, so the previous marker stays.
                    LogUtils.d("ZJW_LOG", "图表监听异常：" + e2.getMessage());
                    e2.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // An empty no-data text keeps the chart blank rather than showing a message before data is
        // set.
        barChart.setNoDataText("");
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();
        // Five labels for indices 0 to 4, paired with the 0 to 4 x range and the forced label
        // count below, so each label lands on one integer position.
        String[] list = {"12:00", "18:00", "00:00", "06:00", "12:00"};
        indexAxisValueFormatter.setValues(list);
        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);
        barChart.setExtraOffsets(0, 0, 0, 5);
        // Placeholder data lets the axes and limit lines draw before the reply arrives.
        barChart.setData(noLineData());
    }

    /**
     * Styles the combined bar and line chart used for week, month and year reports. Its y range
     * and x formatter are later reset by getOtherData and toUpdateUI.
     */
    private void initOtherChart(CombinedChart barChart) {

        //设置样式
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setDragEnabled(true);
        barChart.setTouchEnabled(true);
        //设置x轴
        XAxis xAxis = barChart.getXAxis();
        //设置y
        YAxis leftAxis = barChart.getAxisLeft();
        // Only the minimum is set here; getOtherData sets both bounds from the reply.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1);

        leftAxis.setGridColor(Color.TRANSPARENT);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();

        LimitLine ll5 = new LimitLine(0);
        ll5.setLineWidth(1);
        ll5.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll5);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) {
                    return "";
                }
                DecimalFormat decimalFormat = new DecimalFormat("##0");
                return decimalFormat.format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Minimum 0.5 with granularity 1 puts the first bar, placed at x 1 by getOtherData, half a
        // step inside the axis.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        // mDates is still null here, so a week report gets a WeekXFormatter; toUpdateUI calls
        // getXFormatter again after getOtherData fills mDates. For a day report flag - 1 is 0,
        // which matches no case and gives null.
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        //设置图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        barChart.setDrawBorders(false);

        barChart.getAxisRight().setEnabled(false);

        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);

        barChart.getDescription().setEnabled(false);
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Finds the tapped average point's index and reads the bar at the same index. This
                // relies on getOtherData adding one bar and one line entry together for every kept
                // item, so both lists share indices.
                int i = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] arr = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(i).getYVals();
                // The stack holds the low value and the high-minus-low span, so their sum gives
                // back the high value: a stack of 40 and 20 shows "40-60".
                int all = ((int) arr[0] + (int) arr[1]);
                String value = "压力值范围:\n" + (int) arr[0] + "-" + all +
                        "\n平均压力值:\n";

                MyMarkerView mv = new MyMarkerView(UserMentalStressReportActivity.this,
                        R.layout.custom_marker_view, value, true, -4);

                mv.setChartView(chartOther); // For bounds control
                chartOther.setMarker(mv); // Set the marker to the chart
            }

            @Override
            public void onNothingSelected() {

            }
        });
        barChart.setExtraOffsets(0, 0, 0, 5);
        barChart.setNoDataText("");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_mental_stress_report;
    }

    /**
     * No presenter is used; the request goes straight through RequestClient.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {

        // The status bar uses bg_main2 under the same condition that gives layoutMain its
        // alternate background in initData, else bg_main.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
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
    }

    /**
     * Fetches the report for the chosen device, date string and flag, and routes a reply into
     * toUpdateUI.
     */
    private void getDayPressure() {
        // Without a date extra no request is made and the screen keeps its placeholders.
        if (getIntent().getStringExtra("data") == null) {
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Device id and user id come from the historical device when set, else the current device,
        // matching the header.
        RequestClient.getInstance(BaseApplication.getmContext())
                .dayPressure((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        getIntent().getStringExtra("data"),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),
                        flag)
                .subscribe(new Observer<GetDayPressureBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetDayPressureBean value) {
                        // The dialog closes on any reply; a reply whose getData() is null leaves
                        // the views as they were.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (value.getData() != null) {
                            {
                                tv_hit.setVisibility(View.VISIBLE);
                                toUpdateUI(value);
                                // Stored only after drawing, for the expand action.
                                data=value;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the load-failed text plus the exception message, then close
                        // the dialog.
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

   /**
    * Fills the summary views, the hint text and the chart for the current flag from one reply. A
    * value of -1 for score, average, minimum or maximum means no value and is shown as "--".
    */
   private void toUpdateUI(GetDayPressureBean value) {

       tvFraction.setText(value.getData().getMentalScore() == -1 ? "--" : value.getData().getMentalScore() + "");
       // Score bands: 80 to 100 gives "轻度", 30 to 79 "中度", 0 to 29 "重度"; other values leave
       // tv_type unchanged.
       if (value.getData().getMentalScore() != -1) {
           if (value.getData().getMentalScore() >= 80 && value.getData().getMentalScore() <= 100) {
               tv_type.setText("轻度");
           }
           if (value.getData().getMentalScore() >= 30 && value.getData().getMentalScore() <= 79) {
               tv_type.setText("中度");
           }
           if (value.getData().getMentalScore() >= 0 && value.getData().getMentalScore() <= 29) {
               tv_type.setText("重度");
           }
       }

       tvMentalStress.setText(value.getData().getAvg() == -1 ? "--" : value.getData().getAvg() + "");
       // Average bands: 0-19 normal green, 20-69 mild orange, 70-95 moderate red, above 95 severe
       // crimson. Each band sets label text, colours and background, so 45 reads "轻度" in orange.
       // Negative values other than -1 match no band and leave the label unchanged.
       if (value.getData().getAvg() != -1) {
           if (value.getData().getAvg() >= 0 && value.getData().getAvg() <= 19) {
               tvMentalStressLevel.setText("正常");
               tvMentalStressLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
               tvMentalStress.setTextColor(Color.parseColor("#ff2fe3b7"));
               tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_green);
           }
           if (value.getData().getAvg() >= 20 && value.getData().getAvg() <= 69) {
               tvMentalStressLevel.setText("轻度");
               tvMentalStressLevel.setTextColor(Color.parseColor("#FE9307"));
               tvMentalStress.setTextColor(Color.parseColor("#FE9307"));
               tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_orange);
           }
           if (value.getData().getAvg() >= 70 && value.getData().getAvg() <= 95) {
               tvMentalStressLevel.setText("中度");
               tvMentalStressLevel.setTextColor(Color.parseColor("#F95757"));
               tvMentalStress.setTextColor(Color.parseColor("#F95757"));
               tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_red);
           }
           if (value.getData().getAvg() > 95) {
               tvMentalStressLevel.setText("重度");
               tvMentalStressLevel.setTextColor(Color.parseColor("#C11F1F"));
               tvMentalStress.setTextColor(Color.parseColor("#C11F1F"));
               tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_crimson);
           }

       }

       // The minimum uses the same four bands and colours as the average.
       tvMin.setText(value.getData().getMin() == -1 ? "--" : value.getData().getMin() + "");
       if (value.getData().getMin() != -1) {
           if (value.getData().getMin() >= 0 & value.getData().getMin() <= 19) {
               tvMinLevel.setText("正常");
               tvMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
               tvMin.setTextColor(Color.parseColor("#ff2fe3b7"));
               tvMinLevel.setBackgroundResource(R.drawable.shape_report_green);
           }
           if (value.getData().getMin() >= 20 && value.getData().getMin() <= 69) {
               tvMinLevel.setText("轻度");
               tvMinLevel.setTextColor(Color.parseColor("#FE9307"));
               tvMin.setTextColor(Color.parseColor("#FE9307"));
               tvMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
           }
           if (value.getData().getMin() >= 70 && value.getData().getMin() <= 95) {
               tvMinLevel.setText("中度");
               tvMinLevel.setTextColor(Color.parseColor("#F95757"));
               tvMin.setTextColor(Color.parseColor("#F95757"));
               tvMinLevel.setBackgroundResource(R.drawable.shape_report_red);
           }
           if (value.getData().getMin() > 95) {
               tvMinLevel.setText("重度");
               tvMinLevel.setTextColor(Color.parseColor("#C11F1F"));
               tvMin.setTextColor(Color.parseColor("#C11F1F"));
               tvMinLevel.setBackgroundResource(R.drawable.shape_report_crimson);
           }
       }
       // The maximum uses the same four bands and colours as well.
       tvMax.setText(value.getData().getMax() == -1 ? "--" : value.getData().getMax() + "");
       if (value.getData().getMax() != -1) {
           if (value.getData().getMax() >= 0 && value.getData().getMax() <= 19) {
               tvMaxLevel.setText("正常");
               tvMaxLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
               tvMax.setTextColor(Color.parseColor("#ff2fe3b7"));
               tvMaxLevel.setBackgroundResource(R.drawable.shape_report_green);
           }
           if (value.getData().getMax() >= 20 && value.getData().getMax() <= 69) {
               tvMaxLevel.setText("轻度");
               tvMaxLevel.setTextColor(Color.parseColor("#FE9307"));
               tvMax.setTextColor(Color.parseColor("#FE9307"));
               tvMaxLevel.setBackgroundResource(R.drawable.shape_report_orange);
           }
           if (value.getData().getMax() >= 70 && value.getData().getMax() <= 95) {
               tvMaxLevel.setText("中度");
               tvMaxLevel.setTextColor(Color.parseColor("#F95757"));
               tvMax.setTextColor(Color.parseColor("#F95757"));
               tvMaxLevel.setBackgroundResource(R.drawable.shape_report_red);
           }
           if (value.getData().getMax() > 95) {
               tvMaxLevel.setText("重度");
               tvMaxLevel.setTextColor(Color.parseColor("#C11F1F"));
               tvMax.setTextColor(Color.parseColor("#C11F1F"));
               tvMaxLevel.setBackgroundResource(R.drawable.shape_report_crimson);
           }

       }
       CharSequence content = "";
       // The period text from DocumentUtil is set only when the minimum is 0 or more, so a -1
       // minimum leaves tv_hit with whatever text it held.
       if (value.getData().getMin() >= 0) {
           switch (flag) {
               case 1:
                   content = DocumentUtil.getNewDayPressureText(value.getData());
                   tv_hit.setText(content);
                   break;
               case 2:
                   content = DocumentUtil.getNewWeekPressureText(value.getData());
                   tv_hit.setText(content);
                   break;
               case 3:
                   content = DocumentUtil.getNewMonthPressureText(value.getData());
                   tv_hit.setText(content);
                   break;
               case 4:
                   content = DocumentUtil.getNewYearPressureText(value.getData());
                   tv_hit.setText(content);
                   break;
           }
       }
       // The hint hides only when all three values are -1; getDayPressure already made it visible
       // before this call.
       if (value.getData().getMax() == -1 && value.getData().getAvg() == -1 && value.getData().getMin() == -1) {
           tv_hit.setVisibility(View.GONE);
       } else {
           tv_hit.setVisibility(View.VISIBLE);
           tv_hint_title.setVisibility(View.VISIBLE);
       }
       // Day readings go to the line chart. highlightValue(0, 0) then selects x 0 of the first
       // set, the position the day listener handles through its x-zero branch.
       if (value.getData().getData() != null && value.getData().getData().size() > 0) {
           tv_expand.setVisibility(View.VISIBLE);
           chart.setData(new LineData(getDataSets(value.getData().getData())));
           chart.invalidate();
           chart.highlightValue(0, 0);
       }
       if (value.getData().getPressureList() != null && value.getData().getPressureList().size() > 0) {

           chartOther.setData(getOtherData(value.getData().getPressureList()));
           // An x maximum of size + 0.5 mirrors the 0.5 minimum, so n items at 1..n each get half
           // a step of margin; 7 items give an axis from 0.5 to 7.5.
           chartOther.getXAxis().setAxisMaximum(value.getData().getPressureList().size() + 0.5f);

           // flag 4, the year report, asks for 12 labels; the others ask for 7.
           if (flag - 1 == 3) {
               chartOther.getXAxis().setLabelCount(12);
           } else {
               chartOther.getXAxis().setLabelCount(7);
           }

           // Picks the highlight nearest the top-left pixel and calls the listener, so a marker
           // shows at once.
           Highlight h = chartOther.getHighlightByTouchPoint(0, 1);
           chartOther.highlightValue(h,true);
           // The formatter is rebuilt after getOtherData has filled mDates, so a week report now
           // gets date labels from mDates instead of WeekXFormatter.
           ValueFormatter iAxisValueFormatter = getXFormatter(flag - 1);
           chartOther.getXAxis().setValueFormatter(iAxisValueFormatter);
           chartOther.invalidate();
       }

   }

    /**
     * Makes each day reading its own short filled data set, so each reading draws as a coloured
     * block rather than as one joined line. It also sets timeStart, timeGap, the x formatter and
     * the axis ranges that the day listener relies on.
     */
    private List<ILineDataSet> getDataSets(List<GetDayPressureBean.DataBeanX.DataBean> data) {
        List<ILineDataSet> sets = new ArrayList<>();

        // isSecond and time keep their defaults, true and 43200, for an empty list; time also
        // stays 43200 if parsing the first or last time fails.
        boolean isSecond = true;
        int time = 43200;
        if (data.size() > 0) {
            GetDayPressureBean.DataBeanX.DataBean min = data.get(0);
            GetDayPressureBean.DataBeanX.DataBean max = data.get(data.size() - 1);
            String min_time = min.getTime();
            String max_time = max.getTime();
            // DateUtils.getBetweenTimeSeconds compares the first and last reading times; when it
            // returns false the span falls back to 43200.
            isSecond = DateUtils.getBetweenTimeSeconds(min_time, max_time);
            try {
                time = DateUtils.getSeconds0(DateUtils.formatterLong.parse(min_time), DateUtils.formatterLong.parse(max_time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!isSecond) {
            time = 43200;
        }
        // The axis spans time plus three eighths of it, and timeGap is an eighth of that span, in
        // integer math: with 43200, size is 43200 + 16200 = 59400 and timeGap is 7425.
        int size = (time + (3 * time / 8));
        timeGap = size / 8;
        int maxX = 0;
        try {
            // timeStart is reset first, so an empty list leaves it empty, and the x formatter is
            // replaced only when a first reading exists.
            timeStart = "";
            if (data.size() > 0) {
                timeStart = data.get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isSecond, timeGap));
            }
            for (int i = 0; i < data.size(); i++) {
                List<Entry> button1 = new ArrayList<>();
                // Each reading starts at its getSeconds0 value against timeStart, shifted right by
                // timeGap, and ends 300 units later. Both points share the reading's value, giving
                // a flat filled step.
                float oldX = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.get(i).getTime())) + timeGap;
                float oldX2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.get(i).getTime())) + timeGap + 300;
                // maxX tracks the highest reading value, not an x position.
                maxX = Math.max(maxX, data.get(i).getValue());
                button1.add(new Entry(oldX, data.get(i).getValue()));
                button1.add(new Entry(oldX2, data.get(i).getValue()));
                LineDataSet dayDataSet2 = new LineDataSet(button1, null);
                dayDataSet2.setDrawFilled(true);
                // Colour bands: below 20 green, 20-69 orange, 70-95 red, above 95 crimson, in line
                // with the limit lines.
                if (data.get(i).getValue() < 20) {
                    dayDataSet2.setFillColor(Color.parseColor("#FF88BE24"));
                    dayDataSet2.setColor(Color.parseColor("#FF88BE24"));
                }
                if (data.get(i).getValue() >= 20 && data.get(i).getValue() <= 69) {
                    dayDataSet2.setFillColor(Color.parseColor("#FFFC8813"));
                    dayDataSet2.setColor(Color.parseColor("#FFFC8813"));
                }
                if (data.get(i).getValue() >= 70 && data.get(i).getValue() <= 95) {
                    dayDataSet2.setFillColor(Color.parseColor("#FFF95756"));
                    dayDataSet2.setColor(Color.parseColor("#FFF95756"));
                }
                if (data.get(i).getValue() > 95) {
                    dayDataSet2.setFillColor(Color.parseColor("#FFC11F1F"));
                    dayDataSet2.setColor(Color.parseColor("#FFC11F1F"));
                }
                dayDataSet2.setLineWidth(1);
                dayDataSet2.setFillAlpha(255);
                dayDataSet2.setDrawValues(false);
                dayDataSet2.setDrawCircles(false);
                dayDataSet2.setHighlightEnabled(true);
                dayDataSet2.setHighLightColor(Color.parseColor("#FF232637"));
                dayDataSet2.setDrawHorizontalHighlightIndicator(false);
// 添加两段线
                sets.add(dayDataSet2);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The y maximum becomes the top reading plus 5, so 80 gives 85, replacing the 105 set in
        // initChart. With no positive reading the 105 stays.
        if (maxX > 0) {
            maxX += 5;
            chart.getAxisLeft().setAxisMaximum(maxX);
        }

        // Replaces the placeholder 0..4 range from initChart with 0..size and seven evenly spaced
        // labels.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(size);
        chart.getXAxis().setLabelCount(7, true);
        return sets;
    }

    /**
     * The score area opens the explanation dialog, the expand link opens the full chart screen
     * with the last reply and raw date string, and back closes this screen.
     */
    @OnClick({R.id.fractionLayout, R.id.tv_expand, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.tv_expand:
                Intent intent = new Intent(UserMentalStressReportActivity.this, ExpandMentalStressReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", time);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Chooses the dialog from what the views show. An average with no score gives the too-short
     * message, and no score with no average gives nothing. Otherwise a sentence is built from the
     * three level labels and the score.
     */
    private void showDialog() {
        if (!tvMentalStress.getText().toString().equals("--") && tvFraction.getText().toString().equals("--")) {
            MessageDialog2 messageDialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "精神压力");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            messageDialog.setArguments(bundle);
            messageDialog.show(getSupportFragmentManager(), "");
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
        } else if (tvFraction.getText().toString().equals("--")) {
            // no score and no data: nothing to explain
        } else {
            MessageDialog2 messageDialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "精神压力");
            String textAvg = "";
            // The label text decides the wording: any raised level gives "高于", "正常" gives "符合",
            // and a label with none of these leaves the word empty.
            if (tvMentalStressLevel.getText().toString().contains("重度"))
                textAvg = "高于";
            if (tvMentalStressLevel.getText().toString().contains("轻度") || tvMentalStressLevel.getText().toString().contains("中度"))
                textAvg = "高于";
            if (tvMentalStressLevel.getText().toString().contains("正常"))
                textAvg = "符合";

            String textMin = "";
            if (tvMinLevel.getText().toString().contains("重度"))
                textMin = "高于";
            if (tvMinLevel.getText().toString().contains("轻度") || tvMinLevel.getText().toString().contains("中度"))
                textMin = "高于";
            if (tvMinLevel.getText().toString().contains("正常"))
                textMin = "符合";

            String textMax = "";
            if (tvMaxLevel.getText().toString().contains("重度"))
                textMax = "高于";
            if (tvMaxLevel.getText().toString().contains("轻度") || tvMaxLevel.getText().toString().contains("中度"))
                textMax = "高于";
            if (tvMaxLevel.getText().toString().contains("正常"))
                textMax = "符合";


            // The sentence joins the average, minimum and maximum wordings with the score text
            // shown in tvFraction.
            bundle.putString("content", tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中精神压力指数" + textAvg + "正常精神压力参考范围，最低指数" + textMin + "正常精神压力参考范围，最高指数" + textMax + "正常精神压力参考范围，所以综合得分" + tvFraction.getText().toString() + "分");
            bundle.putString("confirm", "我知道了");
            messageDialog.setArguments(bundle);
            messageDialog.show(getSupportFragmentManager(), "");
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

    /**
     * Turns the period list into stacked bars for each range and a curved line for the averages.
     * It also fills mDates and sets the y range of chartOther.
     */
    private CombinedData getOtherData(List<List<Integer>> data) {
        mDates = new ArrayList<>();
        int max = 0;
        int min = -1;
        CombinedData combinedData = new CombinedData();
        List<BarEntry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                List<Integer> integers = data.get(i);
                // Each inner list is read as [highest, lowest, average, date], so every item needs
                // at least four values.
                int hightPre = integers.get(0);//最高值
                int lowPre = integers.get(1);//最低
                int avgPre = integers.get(2);//平均
                int date = integers.get(3);//时间
                // Every date is kept, even for items skipped below, so mDates index i lines up
                // with x = i + 1 in getXFormatter.
                mDates.add(date);
                // Items whose highest or average is 0 get no bar or point, leaving a gap at their
                // x.
                if (hightPre != 0 && avgPre != 0) {
                    float x = i + 1;
                    // The bar is a stack of lowest and the span above it. The first part is
                    // coloured transparent below, so only low..high shows; highest 60 and lowest
                    // 40 give a stack of 40 and 20.
                    BarEntry barEntry0 = new BarEntry(x, new float[]{lowPre, hightPre - lowPre});
                    Entry entrypre = new Entry(x, avgPre);

                    entries1.add(barEntry0);
                    entries2.add(entrypre);
                    max = Math.max(max, hightPre);
                    // min starts at -1 to mean none yet, so the first kept lowest value seeds it.
                    if (min < 0) {
                        min = lowPre;
                    } else {
                        min = Math.min(min, lowPre);
                    }
                }
            }
        }


        LineDataSet lineDataSet = new LineDataSet(entries2, "");
        BarDataSet barDataSet = new BarDataSet(entries1, "");

        lineDataSet.setColor(Color.parseColor("#77A424"));
        lineDataSet.setLineWidth(1);
        lineDataSet.setCircleColor(Color.parseColor("#77A424"));
        lineDataSet.setCircleRadius(4);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
// 设置堆叠柱状图标签属性
        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FF88BE24")});
        barDataSet.setDrawValues(false);
        // Bars can't be highlighted, so taps resolve to line points, which the listener maps back
        // to bars.
        barDataSet.setHighlightEnabled(false);
        // Set the Data
        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // With kept items the y range becomes min - 5 to max + 5; lowest 40 and highest 90 give 35
        // to 95. When min - 5 drops below 0 the minimum is 0 and no extra base line is added.
        if (min >= 0) {
            min -= 5;
            if (min < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(min);
                // Adds a grey base line at the new minimum; the line at 0 added in initOtherChart
                // also stays on the axis.
                LimitLine ll5 = new LimitLine(min);
                ll5.setLineWidth(1);
                ll5.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(ll5);
            }
            max += 5;
            chartOther.getAxisLeft().setAxisMaximum(max);
        }
        return combinedData;
    }

    /**
     * Date values of the last list given to getOtherData, one per item; null until then.
     */
    private List<Integer> mDates;

    /**
     * Returns the x label formatter for a report kind: 1 week, 2 month, 3 year, and null for any
     * other value. Week uses mDates when it has entries, else WeekXFormatter.
     */
    public ValueFormatter getXFormatter(int xValuesType) {
        ValueFormatter iAxisValueFormatter = null;
        switch (xValuesType) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        LogUtils.d("ZJW_LOG", "mDates大小：" + mDates.size());
                        for (Integer dateValue : mDates) {
                            LogUtils.d("ZJW_LOG", "mDates：" + dateValue);
                        }
                        iAxisValueFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {

                                // Bars sit at x = i + 1, so x 1 maps to mDates[0], and values
                                // below 1 or above the list size give an empty label. The index is
                                // cast from float, so 2.7 reads mDates[1].
                                float index = value - 1;

                                if (index < 0) {
                                    return "";
                                }
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) (index)));
                            }
                        };
                        return iAxisValueFormatter;
                    } else {
                        iAxisValueFormatter = new WeekXFormatter();
                    }
                } else {
                    iAxisValueFormatter = new WeekXFormatter();
                }
                break;
            case 2:
                iAxisValueFormatter = new MonthXFormatter();
                break;
            case 3:
                iAxisValueFormatter = new YearXFormatter();
                break;
        }
        return iAxisValueFormatter;
    }

    /**
     * Placeholder data: one point at y -1, below the axis minimum 0 set in initChart, so the chart
     * draws with no visible value.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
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
        lineDataSet.setLineWidth(1);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(lineDataSet);
        return lineData;
    }

    /**
     * Scans every set and entry of the day chart and returns the y of the first entry whose x lies
     * within 60 units of the highlight x. It returns -1 when none does or the chart has no line
     * data.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> set = chart.getLineData().getDataSets();
            for (int setIndex = 0; setIndex < set.size(); setIndex++) {
                LineDataSet lineDataSet = (LineDataSet) set.get(setIndex);
                int count = lineDataSet.getEntryCount();
                for (int i = 0; i < count; i++) {
                    Entry entry = lineDataSet.getEntryForIndex(i);
                    // Both ends of each 300-unit block are checked, so taps near either end match;
                    // an entry at x 10000 matches highlights from 9940 to 10060.
                    if (h.getX() >= entry.getX() - 30 * 2 && h.getX() <= entry.getX() + 30 * 2) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Set by getDataSets and read by the day chart listener to shift marker times.
     */
    private int timeGap;
    /**
     * Time of the first reading, set by getDataSets; stays empty until a day reply with readings
     * is drawn.
     */
    private String timeStart = "";
}
