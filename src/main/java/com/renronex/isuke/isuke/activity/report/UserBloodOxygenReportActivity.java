/*
 * Shows a blood-oxygen report for one device user over a day, week, month or year, chosen by the
 * "type" intent extra and dated by the "data" extra. initView turns "type" into flag and sets up
 * either the day LineChart or the period CombinedChart, plus the distribution BarChart. initData
 * fills the header, formats the date range and calls getData, which fetches the report through
 * RequestClient.spo. On a "0000" reply, toUpdateUI fills the charts, grades each summary value
 * into a coloured level and picks an advice text by content code. Fields flag, date, time, data,
 * timeStart, timeGap and mDates are shared between these steps and the chart selection listeners.
 */
package com.renronex.isuke.isuke.activity.report;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.github.mikephil.charting.charts.BarChart;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.other.OxygenEventActivity;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MyTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description : 血氧
 */
public class UserBloodOxygenReportActivity extends BaseActivity {

    /**
     * Start date parsed from the "data" extra in initData and read by the day-chart marker
     * listener. It is static, so it is shared by every instance, and onDestroy resets it to null.
     */
    public static Date date;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_avg2)
    TextView tv_avg2;
    @BindView(R.id.tv_avg3)
    TextView tv_avg3;
    @BindView(R.id.tv_avg2_hint)
    TextView tv_avg2Hint;
    @BindView(R.id.tv_time_minute)
    TextView tv_time_minute;
    @BindView(R.id.tv_time_minute_hint)
    TextView tv_time_minuteHint;
    @BindView(R.id.tv_time_second)
    TextView tv_time_second;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Displays the oxygen-drop count, or "--" when the server sends -1. onViewClicked checks this
     * text to decide whether the event screen may open.
     */
    @BindView(R.id.tv_slowNum)
    TextView tv_slowNum;
    @BindView(R.id.tv_avg_level)
    TextView tv_avg_level;
    @BindView(R.id.tv_max_level)
    TextView tv_max_level;
    @BindView(R.id.tv_min_level)
    TextView tv_min_level;
    /**
     * Displays the score, or "--" for a negative score. showDialog reads this text back to choose
     * which explanation to show.
     */
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_number_level)
    TextView tv_number_level;
    @BindView(R.id.tv_avg_level2)
    TextView tv_avg_level2;
    @BindView(R.id.tv_time_level)
    TextView tv_time_level;

    @BindView(R.id.chartBar)
    BarChart mBarChart;

    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Left axis of the day line chart, kept by initChart(LineChart) so the same object is
     * configured there.
     */
    private YAxis leftYAxis;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.layoutChart)
    LinearLayout layoutChart;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Report period: 1 day, 2 week, 3 month, 4 year, mapped from "type" values -1, 0, 1, 2. It is
     * sent to the server and to OxygenEventActivity. flag - 1 selects the X-axis formatter in
     * getXFormatter.
     */
    private int flag = 1;
    private ProgressDialog progressDialog;
    /**
     * Raw "data" extra in yyyyMMdd form, forwarded unchanged to the event and expanded-chart
     * screens.
     */
    private String time;
    /**
     * Last successful response. The day-chart listener uses it to rebuild the line data on each
     * tap, and tv_expand passes it on. It stays null until the first "0000" reply arrives.
     */
    private GetSpoBean data;
    /**
     * Left padding in seconds added to every day-chart X value. getChartData sets it to one eighth
     * of the padded axis width, and the marker listener subtracts it again.
     */
    private int timeGap;
    /**
     * Time string of the first sample, in DateUtils.formatterLong form. getChartData sets it, and
     * the marker listener uses it to turn an X value back into a clock time.
     */
    private String timeStart = "";
    /**
     * One timestamp per period bucket, in response order. Index i belongs to the bar at X = i + 1,
     * which is how the week formatter and the combined-chart listener look up dates.
     */
    private List<Integer> mDates;
    /**
     * Subscription to the report request. onDestroy disposes it so a late reply does not update
     * views after the screen is gone.
     */
    private Disposable disposable;

    @Override
    public void init() {
        // The same three-part test appears again in initData. When getHisDevice() is non-null,
        // getUserType() is 0 and UserHistoryReportFragment.bg is 0, the status bar uses bg_main2;
        // otherwise it uses bg_main.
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

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_blood_oxygen_report;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Maps the incoming type to flag. A type outside -1..2 leaves flag at its default of 1,
        // but the check below still sends it down the CombinedChart path.
        switch (getIntent().getIntExtra("type", -1)) {
            case -1:
                flag = 1;
                break;
            case 0:
                flag = 2;
                break;
            case 1:
                flag = 3;
                break;
            case 2:
                flag = 4;
                break;
        }
        // Only type -1 (day) uses the time-based LineChart. Every other type uses the
        // CombinedChart and hides layoutChart. The distribution bar chart is configured in both
        // cases.
        if (getIntent().getIntExtra("type", -1) == -1) {
            initChart(chart);
        } else {
            initOtherChart(chartOther);
            layoutChart.setVisibility(View.GONE);
        }
        initChart(mBarChart);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static date stops a later instance from seeing this screen's date, and
        // disposing stops onNext from touching views that are already destroyed.
        super.onDestroy();
        date = null;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Each fraction in percent becomes one bar at index i with height fraction × 100. For example,
     * 0.42 at index 1 gives a 42 bar labelled "42%". The indexes line up with the ten range labels
     * from initChart(BarChart), so index 0 is "100～95" and index 1 is "95～90".
     */
    private void setBarData(List<Double> percent) {

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < percent.size(); i++) {
            barEntries.add(new BarEntry(i, (float) (percent.get(i) * 100)));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "血氧分布图");
        barDataSet.setColor(Color.parseColor("#FFFF6E6E"));

        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(Color.parseColor("#FF9BA1C1"));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds to a whole percent, so 41.6 shows as "42%".
                return new DecimalFormat("##0").format(value) + "%";
            }
        });

        mBarChart.setData(barData);
        mBarChart.invalidate();

    }

    @Override
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void initData() {
        // Same condition as in init. When it holds, the whole layout gets the grey background.
        // Otherwise the summary numbers start green, and toUpdateUI recolours them by level later.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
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
        // The dialog is created once here and reused. getData shows it, and both onNext and
        // onError dismiss it, so getData must not run before initData has created it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Uses the getHisDevice() nickname when that device is set, otherwise the own device's.
        // Names longer than four characters are cut to four plus "...", so a 7-character name
        // shows its first 4 characters followed by "...".
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname() : BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname());
        // Shows "尾号" followed by the last four characters of the MAC. This requires the MAC to
        // have at least four characters, otherwise substring throws.
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) : BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)));
        // The avatar is cropped to a circle. When the load fails, ic_avatar1 is shown instead.
        Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar()).dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageUser);
        time = getIntent().getStringExtra("data");
        // Each branch parses the yyyyMMdd string into date and writes the header range. If parsing
        // fails, only the stack trace is printed: date keeps its earlier value, tv_time is left
        // unchanged, and getData still runs.
        try {
            switch (getIntent().getIntExtra("type", -1)) {
                case -1:
                    flag = 1;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // The day report spans from the parsed day to the day after, both shown as
                    // MM.dd.
                    tv_time.setText(new SimpleDateFormat("MM.dd").format(date) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(date)));
                    chart.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    flag = 2;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // Week reports show from the first day of the week containing the date to that
                    // week's last day, using the pattern from history_data_day_no.
                    Date endDate = DateUtils.getWeekLastDay(date);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(date)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(endDate));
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
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Starts the request only after flag has been set again above, because flag is part of the
        // request.
        getData();
    }

    @OnClick({R.id.back, R.id.tv_expand, R.id.layoutA, R.id.fractionLayout})
    public void onViewClicked(View view) {
        // Every click goes through UIUtils.buttonClick before the action is chosen.
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.layoutA:
                // While the drop count shows "--" there is nothing to list, so the click is
                // ignored.
                if (tv_slowNum.getText().toString().equals("--")) {
                    return;
                }
                // Passes the period flag and the raw date string so the event screen can run its
                // own query.
                Intent intent = new Intent(this, OxygenEventActivity.class);
                intent.putExtra("type", flag);
                intent.putExtra("date", time);
                startActivity(intent);
                break;
            case R.id.tv_expand:
                // Sends the whole response as an extra, which requires GetSpoBean to be
                // Serializable or Parcelable. data is still null if this runs before the first
                // successful reply.
                Intent intent1 =new Intent(this,ExpandOxygenEventChartActivity.class);
                intent1.putExtra("data",data);
                intent1.putExtra("time",time);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Explains the score using the text already shown on screen rather than the response values,
     * so toUpdateUI must have run first for the dialog to have content.
     */
    private void showDialog() {
        // A max value is shown but the score is "--", so there was data without a score. The
        // dialog says usage time was too short to score and returns.
        if (!tv_max.getText().toString().equals("--") && tv_fraction.getText().toString().equals("--")) {
            MessageDialog2 messageDialog2 = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "血氧");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            messageDialog2.setArguments(bundle);
            messageDialog2.show(getSupportFragmentManager(), "");
            messageDialog2.setListener(new MessageDialog2.OnListener() {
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
        // Neither a score nor data is available, so no dialog is shown.
        if (tv_fraction.getText().toString().equals("--")) {
            return;
        }
        MessageDialog2 messageDialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "血氧");
        // Each level label becomes "低于" (below) when it contains "严重" or "轻度", and "符合" (within)
        // when it contains "正常". A label that was never set leaves the word empty.
        String avg = "";
        if (tv_avg_level.getText().toString().contains("严重")) {
            avg = "低于";
        }
        if (tv_avg_level.getText().toString().contains("轻度")) {
            avg = "低于";
        }
        if (tv_avg_level.getText().toString().contains("正常")) {
            avg = "符合";
        }
        String min = "";
        if (tv_min_level.getText().toString().contains("严重")) {
            min = "低于";
        }
        if (tv_min_level.getText().toString().contains("轻度")) {
            min = "低于";
        }
        if (tv_min_level.getText().toString().contains("正常")) {
            min = "符合";
        }
        String max = "";
        if (tv_max_level.getText().toString().contains("严重")) {
            max = "低于";
        }
        if (tv_max_level.getText().toString().contains("轻度")) {
            max = "低于";
        }
        if (tv_max_level.getText().toString().contains("正常")) {
            max = "符合";
        }
        // Builds one sentence from the three words, the oxygen-drop index level text and the
        // score. For example, avg 正常, min 轻度 and max 正常 give 符合, 低于 and 符合.
        bundle.putString("content", "在本次睡眠中平均血氧" + avg + "血氧参考范围，最低血氧" + min + "正常血氧参考范围，最高血氧" + max + "正常血氧参考范围，" +
                "氧减指数属于" + tv_number_level.getText().toString() + "，所以综合得分" + tv_fraction.getText().toString() + "分");
        bundle.putString("confirm", "我知道了");
        messageDialog2.setArguments(bundle);
        messageDialog2.show(getSupportFragmentManager(), "");
        messageDialog2.setListener(new MessageDialog2.OnListener() {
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
     * Sets up the day chart. Dashed reference lines sit at 100 (正常, green), 95 (轻度, orange) and 90
     * (严重, red), with a solid baseline at 70 on the axis floor. getChartData rebuilds these lines
     * once data arrives, because it moves the floor.
     */
    private void initChart(LineChart chart) {
        LimitLine limitLine0 = new LimitLine(100);
        limitLine0.setLineWidth(1f);
        limitLine0.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine0.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine0.setTextSize(8f);
        limitLine0.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine0.setLabel("正常");
        limitLine0.enableDashedLine(5, 5, 0);

        LimitLine limitLine1 = new LimitLine(95);
        limitLine1.setLineWidth(1f);
        limitLine1.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextSize(8f);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine1.setLabel("轻度");
        limitLine1.enableDashedLine(5, 5, 0);
        LimitLine limitLine2 = new LimitLine(90);
        limitLine2.setLineWidth(1f);
        limitLine2.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextSize(8f);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("严重");
        limitLine2.enableDashedLine(5, 5, 0);

        LimitLine limitLine3 = new LimitLine(70);
        limitLine3.setLineWidth(1f);
        limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        leftYAxis = chart.getAxisLeft();
        leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setAxisLineWidth(1F);
        leftYAxis.setDrawLimitLinesBehindData(true);
        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(limitLine0);
        leftYAxis.addLimitLine(limitLine1);
        leftYAxis.addLimitLine(limitLine2);
        leftYAxis.addLimitLine(limitLine3);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        // The Y range is 70–105. The formatter blanks labels above 100, so the space up to 105 is
        // headroom for the top reference label.
        leftYAxis.setAxisMinimum(70F);
        leftYAxis.setAxisMaximum(105F);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100F) {
                    return "";
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("##0");
                    return decimalFormat.format(value);
                }
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setDrawAxisLine(false);//不绘制轴线
        xAxis.setTextSize(12F);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setTextSize(12F);
        leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // A maximum scale of 1 on both axes means pinch zoom cannot enlarge the view.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        // On each tap, this sets a marker with either "no data" or the clock time of the tapped X,
        // then redraws the line data so the black dot moves to the tapped X. Exceptions from date
        // parsing are caught, so a bad timeStart only skips the marker update.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue returns -1 when no sample lies within 60 seconds of the tapped X.
                    if (getValue(h) < 0) {
                        MyMarkerView myMarkerView = new MyMarkerView(UserBloodOxygenReportActivity.this, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 1);
                        myMarkerView.setChartView(chart);
                        chart.setMarker(myMarkerView);
                    } else {

                        // X values are seconds from timeStart plus timeGap. This offset adds the
                        // getSeconds0 distance between date and timeStart plus 12 hours, then
                        // removes timeGap. For example, a distance of 3600, a timeGap of 8100 and
                        // a tapped X of 9000 give 3600 + 43200 − 8100 = 38700, so getXTimeNo8
                        // receives 47700.
                        int time = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 3600 * 12 - timeGap;
                        // 表示 将时间戳要加上 这个间隔 才行
                        String timeStamp = DateUtils.getXTimeNo8((int) h.getX() + time);
                        MyMarkerView myMarkerView = new MyMarkerView(UserBloodOxygenReportActivity.this, R.layout.custom_marker_view, timeStamp, true, 1);
                        myMarkerView.setChartView(chart);
                        chart.setMarker(myMarkerView);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // data is null during the first highlight fired from toUpdateUI, because onNext
                // stores the bean only after toUpdateUI returns. In that case the line data is not
                // rebuilt.
                if (data != null) {
                    if (data.getData().getSpoData().size() > 0) {
                        // Rebuilds every dataset, passing the tapped X so getChartData can place
                        // the selected-point dot on samples with exactly that X.
                        LineData lineData = getChartData(data.getData().getSpoData(), (int) e.getX());
                        chart.setData(lineData);
                        chart.invalidate();
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setNoDataText("");
        // Placeholder labels spread over X 0–4 with five forced labels, covering noon to noon
        // until getChartData sets the real range and MyTimeFormatter.
        IndexAxisValueFormatter xAxisValueFormatter =new IndexAxisValueFormatter();
        String[] date={"12:00","18:00","00:00","06:00","12:00"};
        xAxisValueFormatter.setValues(date);
        xAxis.setValueFormatter(xAxisValueFormatter);

        xAxis.setAxisMinimum(0F);
        xAxis.setAxisMaximum(4F);
        xAxis.setLabelCount(5,true);
        chart.setExtraOffsets(0, 0, 0, 5);
        // Gives the chart a one-point dataset at (0,0) before any reply, so it holds data from the
        // start.
        LineData noLineData = noLineData();
        chart.setData(noLineData);
    }

    /**
     * Walks every dataset of the day chart (the field, not a parameter), including the
     * selected-point set. It returns the Y of the first entry within ±60 X units (seconds) of the
     * highlight, truncated to int. It returns -1 when there is no data or no match. For example, a
     * tap at 5030 matches an entry at 5000.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet iLineDataSet = (LineDataSet) dataSets.get(i);
                int entryCount = iLineDataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entry = iLineDataSet.getEntryForIndex(j);
                    if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Sets up the week/month/year chart. This Y range and baseline are placeholders that
     * getOtherData replaces once entries exist. The formatter chosen here may be replaced by
     * toUpdateUI after mDates is filled.
     */
    private void initOtherChart(CombinedChart chart) {

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setAxisLineWidth(1F);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        leftYAxis.setDrawLimitLinesBehindData(true);
        leftYAxis.removeAllLimitLines();
        LimitLine limitLine3 = new LimitLine(70);
        limitLine3.setLineWidth(1f);
        limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.addLimitLine(limitLine3);
        leftYAxis.setAxisMinimum(70F);
        leftYAxis.setAxisMaximum(105F);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100F) {
                    return "";
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("##0");
                    return decimalFormat.format(value);
                }
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示位置为底部
        // Bars sit at X = 1..n, so starting at 0.5 gives the first bar a half-slot margin.
        // toUpdateUI sets the maximum to n + 0.5 to match.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setDrawAxisLine(false);//不绘制轴线
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setTextSize(12F);
        leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);//不显示比例图标
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        // Shows the range for the tapped bucket. The line entry's index is reused to fetch the
        // bar, which works because getOtherData adds one bar entry and one line entry together for
        // each kept bucket.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int i = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarEntry entry = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(i);
                // vals[0] is the transparent lower segment (the min), and vals[0] + vals[1] is the
                // top of the stacked bar, which getOtherData builds from the avg reading. The
                // marker shows these two numbers as the range.
                float[] vals = entry.getYVals();
                int max = (int) (vals[0] + vals[1]);
                int min = (int) (vals[0]);
                // The bar's X is its 1-based position in the response, so X − 1 indexes mDates.
                int time = mDates.get((int) entry.getX() - 1);
                if (flag - 1 == 3) {
                    DateUtils.getDateMonth(time);
                } else {
                    DateUtils.getDateMonthDay(time);
                }
                String str = "血氧范围:" + "\n" + min + "-" + max + "%" + "\n" + "平均:" + "\n";
                MyMarkerView myMarkerView = new MyMarkerView(UserBloodOxygenReportActivity.this, R.layout.custom_marker_view, str, true, -1);
                myMarkerView.setChartView(chartOther);
                chartOther.setMarker(myMarkerView);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chartOther.setExtraOffsets(0, 0, 0, 5);
        chartOther.setNoDataText("");
    }

    /**
     * Sets up the distribution chart. It cannot be touched or dragged, has ten 5-point range
     * labels from "100～95" down to "55～50" at X 0–9, and a Y axis from 1 to 100 with a baseline at
     * 1.
     */
    private void initChart(BarChart chart) {

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);
        XAxis xAxis = chart.getXAxis();
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setAxisLineWidth(1F);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat decimalFormat = new DecimalFormat("##0");
                return decimalFormat.format(value) + "%";
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示位置为底部
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setDrawAxisLine(false);//不绘制轴线
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();
        indexAxisValueFormatter.setValues(new String[]{"100～95", "95～90", "90～85", "85～80", "80～75", "75～70", "70～65", "65～60", "60～55", "55～50"});
        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setLabelCount(10);
        leftYAxis.setTextSize(10F);
        leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setAxisMinimum(1F);
        leftYAxis.setAxisMaximum(100F);
        LimitLine limitLine3 = new LimitLine(1);
        limitLine3.setLineWidth(1f);
        limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setDrawLimitLinesBehindData(true);
        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(limitLine3);
        leftYAxis.setLabelCount(5);
        // This formatter is the one the axis uses. It prints whole numbers and blanks a value of
        // exactly 0.
        leftYAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                if (value == 0f) {
                    return "";
                }
                DecimalFormat decimalFormat = new DecimalFormat("##0");
                return decimalFormat.format(value);
            }
        });
        chart.getLegend().setEnabled(false);//不显示比例图标
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);

        // An empty no-data text keeps the chart blank until setBarData supplies bars.
        mBarChart.setNoDataText("");
    }

    /**
     * Reads assets/data.json line by line into one string and parses it with Gson into a
     * GetSpoBean. On an IOException, it returns the empty bean created at the start.
     */
    private GetSpoBean getAsJsonArray() {
        GetSpoBean modelList = new GetSpoBean();
        try {
            AssetManager am = getAssets();
            //Assets目录下放的json文件
            InputStreamReader isr = new InputStreamReader(am.open("data.json"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            //逐行读取
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            isr.close();
            Gson gson = new Gson();
            modelList = gson.fromJson(builder.toString(), GetSpoBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return modelList;
    }

    private void getData() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // When getHisDevice() is set, its id and user id are used; otherwise the own device's are
        // used. The request also carries the raw date string and the period flag.
        RequestClient.getInstance(BaseApplication.getmContext()).spo(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), getIntent().getStringExtra("data"), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag).subscribe(new Observer<GetSpoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetSpoBean bean) {
                // Only code "0000" updates the screen. Any other code, or an error, just closes
                // the progress dialog and leaves the placeholders.
                if (bean.getCode().equals("0000")) {
                    // The UI update runs before data is assigned. The listeners fired from inside
                    // toUpdateUI therefore see the previous response, which is null on the first
                    // load.
                    toUpdateUI(bean.getData());
                    data = bean;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Converts X = 0 to a pixel and highlights the nearest entry with the listener enabled.
        // This sets the day-chart marker up again when the screen comes back into view.
        MPPointD point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0f, 20F);
        Highlight h = chart.getHighlightByTouchPoint((int) point.x, 1f);
        chart.highlightValue(h, true);
    }

    /**
     * Fills the screen from one response. The day mode draws the time line and distribution bars;
     * the other modes draw per-bucket bars. All modes then grade the summary values and choose an
     * advice text. Grading must come before the advice switch, because the templates read the
     * level text back from the views.
     */
    private void toUpdateUI(GetSpoBean.DataBean data) {
        if (flag == 1) {
            // The line is drawn, and the expand button shown, only when there is at least one
            // segment of samples. Without samples the placeholder data stays.
            if (data.getSpoData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                LineData lineData = getChartData(data.getSpoData(), -1);
                chart.setData(lineData);
                chart.invalidate();
            }
            // Highlighting the entry nearest X = 0 fires the day-chart listener, which places the
            // marker on the first sample.
            MPPointD point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0f, 20F);
            Highlight h = chart.getHighlightByTouchPoint((int) point.x, 1f);
            chart.highlightValue(h, true);

            if (data.getPercent() != null) {
                if (data.getPercent().size() > 0) {
                    setBarData(data.getPercent());
                }

            }

        } else {
            // getOtherData also fills mDates and resets the Y range, so it must run before the X
            // formatter is chosen below.
            CombinedData combinedData = getOtherData(data.getSpoList());
            chartOther.setData(combinedData);
            // n buckets occupy X = 1..n, so the axis runs from 0.5 to n + 0.5. For example, 7 week
            // buckets give a maximum of 7.5.
            chartOther.getXAxis().setAxisMaximum(data.getSpoList().size() + 0.5f);
            // flag 4 (year) gets 12 labels. Week and month get 7.
            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }
            Highlight h = chartOther.getHighlightByTouchPoint(0f, 1f);
            chartOther.highlightValue(h, true);
            // Chosen again here because the week formatter depends on mDates, which was still null
            // when initOtherChart ran.
            ValueFormatter xFormatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(xFormatter);
            chartOther.invalidate();
        }
        // A negative score shows "--". The bands are 50–100 低风险, 20–49 中风险 and 0–19 高风险. For
        // example, 35 gives 中风险. A score of -1 skips the bands and leaves tv_type unchanged.
        tv_fraction.setText(data.getSpoScore() < 0 ? "--" : data.getSpoScore() + "");
        if (data.getSpoScore() != -1) {
            if (data.getSpoScore() >= 50 && data.getSpoScore() <= 100) {
                tv_type.setText("低风险");
            }
            if (data.getSpoScore() >= 20 && data.getSpoScore() <= 49) {
                tv_type.setText("中风险");
            }
            if (data.getSpoScore() >= 0 && data.getSpoScore() <= 19) {
                tv_type.setText("高风险");
            }
        }
        // The average is graded as 95–100 正常 (green), 90–94 轻度 (orange) and below 90 严重 (red), and
        // the number takes the same colour. For example, 92 gives 轻度. A value of -1 shows "--" and
        // sets no level. A value above 100 matches no band.
        tv_avg.setText(data.getAvg() == -1 ? "--" : data.getAvg() + "");

        if (data.getAvg() >= 95 && data.getAvg() <= 100 && data.getAvg() != -1) {
            tv_avg_level.setText("正常");
            tv_avg_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_avg.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_avg_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getAvg() >= 90 && data.getAvg() <= 94 && data.getAvg() != -1) {
            tv_avg_level.setText("轻度");
            tv_avg_level.setTextColor(Color.parseColor("#FE9307"));
            tv_avg.setTextColor(Color.parseColor("#FE9307"));
            tv_avg_level.setBackgroundResource(R.drawable.shape_report_orange);

        }
        if (data.getAvg() < 90 && data.getAvg() != -1) {
            tv_avg_level.setText("严重");
            tv_avg_level.setTextColor(Color.parseColor("#F95757"));
            tv_avg.setTextColor(Color.parseColor("#F95757"));
            tv_avg_level.setBackgroundResource(R.drawable.shape_report_red);
        }

        // The minimum is graded with the same bands and colours as the average.
        tv_min.setText(data.getMin() == -1 ? "--" : data.getMin() + "");
        if (data.getMin() >= 95 && data.getMin() <= 100 && data.getMin() != -1) {
            tv_min_level.setText("正常");
            tv_min_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_min.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_min_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getMin() >= 90 && data.getMin() <= 94 && data.getMin() != -1) {
            tv_min_level.setText("轻度");
            tv_min_level.setTextColor(Color.parseColor("#FE9307"));
            tv_min.setTextColor(Color.parseColor("#FE9307"));
            tv_min_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getMin() < 90 && data.getMin() != -1) {
            tv_min_level.setText("严重");
            tv_min_level.setTextColor(Color.parseColor("#F95757"));
            tv_min.setTextColor(Color.parseColor("#F95757"));
            tv_min_level.setBackgroundResource(R.drawable.shape_report_red);
        }

        // The maximum is graded with the same bands and colours as the average.
        tv_max.setText(data.getMax() == -1 ? "--" : data.getMax() + "");
        if (data.getMax() >= 95 && data.getMax() <= 100 && data.getMax() != -1) {
            tv_max_level.setText("正常");
            tv_max_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_max.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_max_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getMax() >= 90 && data.getMax() <= 94 && data.getMax() != -1) {
            tv_max_level.setText("轻度");
            tv_max_level.setTextColor(Color.parseColor("#FE9307"));
            tv_max.setTextColor(Color.parseColor("#FE9307"));
            tv_max_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getMax() < 90 && data.getMax() != -1) {
            tv_max_level.setText("严重");
            tv_max_level.setTextColor(Color.parseColor("#F95757"));
            tv_max.setTextColor(Color.parseColor("#F95757"));
            tv_max_level.setBackgroundResource(R.drawable.shape_report_red);
        }


        // The oxygen-drop index is graded as 0–4.9 正常, 5–14.9 轻度, 15–29.9 中度 (red) and 30 or more
        // 重度 (crimson). For example, 18 gives 中度. A value of -1 shows "--".
        tv_number.setText(data.getOdi() == -1 ? "--" : data.getOdi() + "");
        if (data.getOdi() >= 0 && data.getOdi() <= 4.9 && data.getOdi() != -1) {
            tv_number_level.setText("正常");
            tv_number_level.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_number.setTextColor(Color.parseColor("#ff2fe3b7"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getOdi() >= 5 && data.getOdi() <= 14.9 && data.getOdi() != -1) {
            tv_number_level.setText("轻度");
            tv_number_level.setTextColor(Color.parseColor("#FE9307"));
            tv_number.setTextColor(Color.parseColor("#FE9307"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getOdi() >= 15 && data.getOdi() <= 29.9 && data.getOdi() != -1) {
            tv_number_level.setText("中度");
            tv_number_level.setTextColor(Color.parseColor("#F95757"));
            tv_number.setTextColor(Color.parseColor("#F95757"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getOdi() >= 30) {
            tv_number_level.setText("重度");
            tv_number_level.setTextColor(Color.parseColor("#C11F1F"));
            tv_number.setTextColor(Color.parseColor("#C11F1F"));
            tv_number_level.setBackgroundResource(R.drawable.shape_report_crimson);
        }

        // Drop duration is in seconds and split into minutes and seconds, so 125 shows as 2 and 5.
        // Under 60 seconds, the minute number and its label are hidden, so 45 shows only 45.
        tv_slowNum.setText(data.getOdNum() == -1 ? "--" : data.getOdNum() + "");
        if (data.getOdDura() / 60 == 0 && data.getOdDura() != -1) {
            tv_time_minute.setVisibility(View.GONE);
            tv_time_minuteHint.setVisibility(View.GONE);
        }
        tv_time_minute.setText(data.getOdDura() == -1 ? "--" : data.getOdDura() / 60 + "");
        tv_time_second.setText(data.getOdDura() == -1 ? "--" : data.getOdDura() % 60 + "");
        // The average drop duration is split into minutes and seconds the same way.
        if (data.getOdAvgDura() / 60 == 0 && data.getOdAvgDura() != -1) {
            tv_avg2.setVisibility(View.GONE);
            tv_avg2Hint.setVisibility(View.GONE);
        }
        tv_avg2.setText(data.getOdAvgDura() == -1 ? "--" : data.getOdAvgDura() / 60 + "");
        tv_avg3.setText(data.getOdAvgDura() == -1 ? "--" : data.getOdAvgDura() % 60 + "");

        // Each level word starts as "正常" and is rewritten only in templates that mention it.
        // There, 轻度 becomes "偏低" and any other non-normal text becomes "严重偏低". Unset level text
        // falls into the second case.
        String avgLevel = "正常";
        String minLevel = "正常";
        String maxLevel = "正常";


        // The server's content code picks the advice template. "2_1" states that all three values
        // are normal, and "-1_-1" hides the advice title. Unknown codes leave tv_hint as it was.
        switch (data.getContent()) {
            case "1_1":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + "，初步判断您的血氧饱和度正常，但偶有偏低的情况。请继续保持健康的生活饮食作息习惯，但需要持续关注血氧饱和度。" +
                        "\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "2_1":
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度、最高血氧饱和度、最低血氧饱和度均在正常范围内，初步判断您的血氧饱和度正常。请继续保持健康的生活饮食作息习惯。\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "3_1":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + ",初步判断您在睡眠期间存在偶有严重缺氧的情况。\n\n睡眠期间血氧饱和度明显降低可能存在睡眠呼吸暂停的症状。血氧饱和度是判断睡眠呼吸暂停的一个重要指标。呼吸暂停，导致吸入的氧含量减少，造成血氧饱和度低。血氧饱和度低会出现头晕易困，呼吸短促等症状，持续性血氧饱和度低会造成记忆力减退、性格变化等精神上的问题。如果出现以上症状，应及时就医治疗。" +
                        "\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "4_1":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + ",初步判断您可能存在轻度缺氧的症状。\n" +
                        "血氧饱和度偶尔出现稍微偏低的情况，如果没有其他异常症状则不需要过于担心，在生活中应注意适量运动，增加血氧饱和度。\n" +
                        "如果出现胸闷、气短、呼吸困难、头晕以及全身无力等症状，则需要咨询专业的医疗机构进行治疗。" +
                        "\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "4_2":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + ",初步判断您可能存在轻度缺氧的症状。\n" +
                        "血氧饱和度偶尔出现稍微偏低的情况，如果没有其他异常症状则不需要过于担心，在生活中应注意适量运动，增加血氧饱和度。\n" +
                        "\n" +
                        "以下人群需要在日常生活中多关注血氧\n" +
                        "一，贫血，心血管疾病，呼吸系统疾病，睡眠呼吸暂停综合征患者；\n" +
                        "二，中老年人，新生幼儿，在校学生，孕妇，公司白领；\n" +
                        "三，剧烈运动爱好者；\n" +
                        "四，高强度脑力劳动者；" +
                        "\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "4_3":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + "。\n" +
                        "血氧饱和度偶尔出现稍微偏低的情况，如果没有其他异常症状则不需要过于担心，在生活中应注意适量运动，增加血氧饱和度。\n" +
                        "如果出现胸闷、气短、呼吸困难、头晕以及全身无力等症状，则需要咨询专业的医疗机构进行治疗。\n" +
                        "\n" +
                        "如何防止和避免缺氧：\n" +
                        "1，重视机体不正常现象，头晕、心闷，避免长时间的轻度缺氧，以免造成损伤机体。\n" +
                        "2，保持良好的作息时间，减少烟酒的摄入，加强身体锻炼，避免过度肥胖。\n" +
                        "3，血氧饱和度持续过低，及时就医检查。\n" +
                        "4，时常检测血氧饱和度，出现症状及时处理。\n" +
                        "\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "5_1":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + "，初步判断您在睡眠期间存在供氧严重不足的情况。\n" +
                        "\n" +
                        "睡眠期间血氧饱和度明显降低可能存在睡眠呼吸暂停或者氧呼吸道功能障碍，如肺炎、心脏疾病等，血氧饱和度一旦低于80%就称为低氧，等同于重度低氧血症，应及时就医治疗。\n" +
                        "\n" +
                        "缺氧对机体有着巨大的影响，低氧时首先出现的是代偿性心率加速，心搏及心排血量增加，循环系统以高动力状态代偿氧含量的不足，最终影响大脑供氧不足，造成不可逆的损伤。\n" +
                        "\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "6_1":
                if (!tv_avg_level.getText().toString().equals("正常")) {
                    if (tv_avg_level.getText().toString().equals("轻度")) {
                        avgLevel = "偏低";
                    } else {
                        avgLevel = "严重偏低";
                    }
                }
                if (!tv_max_level.getText().toString().equals("正常")) {
                    if (tv_max_level.getText().toString().equals("轻度")) {
                        maxLevel = "偏低";
                    } else {
                        maxLevel = "严重偏低";
                    }
                }
                if (!tv_min_level.getText().toString().equals("正常")) {
                    if (tv_min_level.getText().toString().equals("轻度")) {
                        minLevel = "偏低";
                    } else {
                        minLevel = "严重偏低";
                    }
                }
                tv_hint.setText("您在此次睡眠过程中平均血氧饱和度为" + tv_avg.getText().toString() + "%，最低血氧饱和度为"
                        + tv_min.getText().toString() + "%，最高血氧饱和度为" + tv_max.getText().toString() + "%。平均血压饱和度" +
                        avgLevel + "，最高血氧饱和度" + maxLevel + "，最低血氧饱和度" + minLevel + "。初步判断您可能存在严重缺氧的症状。\n" +
                        "\n" +
                        "血氧饱和度较低，说明氧气的运输不足，会引起一系列机体缺氧状况，最敏感的脏器就是大脑和心脏。如果长时间不治疗会造成脑损伤，严重可导致脑瘫。血氧饱和度低还容易影响肺部的呼吸，导致肺炎等疾病。请及时就医治疗。" +
                        "\n\n      注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                break;
            case "-1_-1":
                tv_hint_title.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds bars and a max line for the week/month/year chart. Each inner list is read as [avg,
     * min, max, timestamp]. It refills mDates with every timestamp, including buckets it skips, so
     * bar X = i + 1 stays aligned with mDates index i.
     */
    private CombinedData getOtherData(List<List<Integer>> readingList) {

        mDates = new ArrayList<>();

        CombinedData combinedData = new CombinedData();
        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        int minX = -1;
        int maxY = 0;
        if (readingList != null) {
            for (int i = 0; i < readingList.size(); i++) {
                List<Integer> dayVale = readingList.get(i);
                int oxygenSaturationAvg = dayVale.get(0);
                int oxygenSaturationMin = dayVale.get(1);
                int oxygenSaturationMax = dayVale.get(2);
                int timestamp3 = dayVale.get(3);
                mDates.add(timestamp3);
                // A bucket is drawn only when both avg and max are non-zero. A skipped bucket
                // leaves a gap at its X but still uses up its mDates slot.
                if (oxygenSaturationAvg != 0) {
                    if (oxygenSaturationMax !=0){
                        // The stack is a transparent segment of height min, then a red segment of
                        // height avg − min, so the visible bar spans min to avg. For example, min
                        // 88 and avg 95 give an invisible 0–88 and a red 88–95.
                        BarEntry barEntry = new BarEntry(i + 1, new float[]{oxygenSaturationMin, oxygenSaturationAvg - oxygenSaturationMin});
                        // The line point at the same X marks the bucket's max reading.
                        Entry lineEntry = new Entry(i + 1, oxygenSaturationMax);
                        barEntries.add(barEntry);
                        lineEntries.add(lineEntry);
                        maxY = Math.max(maxY, oxygenSaturationAvg);
                        if (minX < 0) {
                            minX = oxygenSaturationMin;
                        } else {
                            minX = Math.min(minX, oxygenSaturationMin);
                        }
                    }

                }
            }
        }

        LineDataSet dataSet2 = new LineDataSet(lineEntries, "");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");


        dataSet2.setColor(Color.parseColor("#FFFF6E6E"));
        dataSet2.setLineWidth(1f);
        dataSet2.setCircleColor(Color.parseColor("#FFFF6E6E"));
        dataSet2.setCircleRadius(4f);
        dataSet2.setHighlightEnabled(true);
        dataSet2.setDrawHorizontalHighlightIndicator(false);
        dataSet2.setHighLightColor(Color.parseColor("#FF232637"));
        dataSet2.setHighlightLineWidth(0.5f);
        dataSet2.setDrawValues(false);
        dataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);

        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"}); // 区间描述文字
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FFFF6E6E")}); // 区间颜色
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);


        LineData lineData = new LineData(dataSet2);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        combinedData.setData(lineData);
        combinedData.setData(barData);

        // The Y range is rescaled only when at least one bucket was drawn. The floor is the lowest
        // min − 20, clamped to 0 with no baseline, and the top is the highest avg + 20. For
        // example, mins 88 and 91 with avgs 95 and 97 give a range of 68–117 with a baseline at
        // 68.
        if (minX >= 0) {
            if (minX - 20 < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0F);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();
            } else {
                chartOther.getAxisLeft().setAxisMinimum(minX - 20);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();
                LimitLine limitLine3 = new LimitLine(minX - 20);
                limitLine3.setLineWidth(1f);
                limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(limitLine3);
            }

            chartOther.getAxisLeft().setAxisMaximum(maxY + 20);
        }
        return combinedData;
    }

    /**
     * Builds the day line from time-ordered segments of samples. Each segment is a separate
     * dataset, so gaps between segments are not joined. A final dataset marks the selected point:
     * the first sample when x is -1, otherwise every sample whose X equals x exactly. The first
     * segment must have at least one sample.
     */
    private LineData getChartData(List<List<GetSpoBean.DataBean.SpoDataBean>> readingList, int x) {
        LineData lineDataAll = new LineData();

        List<Entry> values = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();

        // The axis width defaults to 12 hours (43200 s). It becomes the actual first-to-last span
        // only when getBetweenTimeSeconds returns true; if date parsing fails, the default stays.
        int seconds = 3600 * 12;
        int maxX = seconds;
        boolean isBetween = false;
        if (readingList.size() > 0) {
            List<GetSpoBean.DataBean.SpoDataBean> spoDataBeans = readingList.get(0);
            List<GetSpoBean.DataBean.SpoDataBean> spoDataBeans2 = readingList.get(readingList.size() - 1);
            timeStart = spoDataBeans.get(0).getTime();
            String timEnd = spoDataBeans2.get(spoDataBeans2.size() - 1).getTime();
            isBetween = DateUtils.getBetweenTimeSeconds(timeStart, timEnd);
            try {
                seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setLabelCount(7, false);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        if (isBetween) {
            maxX = seconds;
        }

        // The width is padded by three eighths and timeGap is an eighth of the result, using
        // integer division. For example, 43200 becomes 59400 and timeGap becomes 7425, so the
        // first sample sits at X 7425 and a full 12-hour span ends at 50625.
        maxX = maxX + maxX * 3 / 8;
        timeGap = maxX / 8;
        int minX = -1;
        int maxY = 0;
        try {
            if (readingList.size() > 0) {
                timeStart = readingList.get(0).get(0).getTime();
                // MyTimeFormatter receives the same start, span flag and padding that the X values
                // are built from, so its labels match the plotted positions.
                MyTimeFormatter xFormatter = new MyTimeFormatter(timeStart, isBetween, timeGap);
                chart.getXAxis().setValueFormatter(xFormatter);
            }

            for (int i = 0; i < readingList.size(); i++) {
                List<GetSpoBean.DataBean.SpoDataBean> itemBeanList = readingList.get(i);
                values = new ArrayList<>();
                for (int j = 0; j < itemBeanList.size(); j++) {
                    GetSpoBean.DataBean.SpoDataBean spoDataBean = itemBeanList.get(j);
                    if (spoDataBean != null) {
                        // The X value is the seconds from timeStart to the sample plus timeGap.
                        // The Y value is the raw reading, which also updates the running max and
                        // min.
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(spoDataBean.getTime())) + timeGap, spoDataBean.getValue());
                        values.add(entry);
                        values2.add(entry);

                        maxY = Math.max(maxY, spoDataBean.getValue());
                        if (minX < 0) {
                            minX = spoDataBean.getValue();
                        } else {
                            minX = Math.min(minX, spoDataBean.getValue());
                        }
                    }
                }
                LineDataSet dataSet = new LineDataSet(values, "");
                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                dataSet.setDrawValues(false);//是否绘制拐点的值
                dataSet.setDrawCircles(false);
                dataSet.setDrawCircleHole(false);
                dataSet.setColor(Color.parseColor("#FFFF6E6E"));
                dataSet.setHighlightEnabled(true);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                dataSet.setHighlightLineWidth(1f);
                dataSet.setLineWidth(1f);
                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineDataAll.addDataSet(dataSet);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(maxX);
        chart.getXAxis().setLabelCount(5, true);

        List<Entry> values3 = new ArrayList<>();
        // With x = -1 (first draw), the dot goes on the first sample overall. A tap passes the
        // tapped entry's X, and every sample with that exact X gets a black dot.
        if (x == -1) {
            values3.add(values2.get(0));
        } else {
            for (Entry v : values2) {
                if (v.getX() == x) {
                    values3.add(v);
                }
            }
        }
        LineDataSet dataSet = new LineDataSet(values3, "");
        dataSet.setDrawValues(false);//是否绘制拐点的值
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setCircleRadius(2f);
        dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        dataSet.setHighlightLineWidth(1f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setCircleColor(Color.BLACK);
        lineDataAll.addDataSet(dataSet);

        LimitLine limitLine3;
        // The Y floor follows the data: the lowest reading minus 20, for example 85 gives 65. When
        // that would be negative, including when there were no samples (minX stays -1), the floor
        // is 70. The top stays at 105 from initChart.
        if (minX - 20 < 0) {
            chart.getAxisLeft().setAxisMinimum(70F);
            limitLine3 = new LimitLine(70);
            limitLine3.setLineWidth(1f);
            limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));
        } else {
            limitLine3 = new LimitLine(minX - 20);
            limitLine3.setLineWidth(1f);
            limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minX - 20);
        }

        LimitLine limitLine0 = new LimitLine(100);
        limitLine0.setLineWidth(1f);
        limitLine0.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine0.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine0.setTextSize(8f);
        limitLine0.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine0.setLabel("正常");
        limitLine0.enableDashedLine(5, 5, 0);

        LimitLine limitLine1 = new LimitLine(95);
        limitLine1.setLineWidth(1f);
        limitLine1.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextSize(8f);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine1.setLabel("轻度");
        limitLine1.enableDashedLine(5, 5, 0);
        LimitLine limitLine2 = new LimitLine(90);
        limitLine2.setLineWidth(1f);
        limitLine2.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextSize(8f);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("严重");
        limitLine2.enableDashedLine(5, 5, 0);
        // The reference lines are re-added after removeAllLimitLines, so the baseline moves with
        // the new floor while 100, 95 and 90 stay as set in initChart.
        chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(limitLine0);
        chart.getAxisLeft().addLimitLine(limitLine1);
        chart.getAxisLeft().addLimitLine(limitLine2);
        chart.getAxisLeft().addLimitLine(limitLine3);
        return lineDataAll;
    }

    /**
     * The flag parameter here is flag - 1 from callers, not the field: 1 is week, 2 is month and 3
     * is year. Any other value, including 0 for day, returns null.
     */
    public ValueFormatter getXFormatter(int flag) {
        ValueFormatter formatter = null;
        switch (flag) {
            case 1:
                if (mDates == null) {
                    formatter = new WeekXFormatter();
                } else {
                    // Once mDates has entries, axis value v is labelled from mDates[v − 1] with
                    // getDateMonth2, and values outside 1..size are blank. For example, with 3
                    // dates, 0.5 and 4 are blank and 2 uses mDates[1]. Fractions truncate, so 1.5
                    // also uses mDates[0].
                    if (mDates.size() > 0) {
                        LogUtils.d("ZJW_LOG", "mDates大小：" + mDates.size());
                        for (int temp : mDates) {
                            LogUtils.d("ZJW_LOG", "mDates：" + temp);
                        }
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float position = value - 1;
                                if (position < 0) {
                                    return "";
                                }
                                if (value > mDates.size()) {
                                    return "";
                                }
                                int time = mDates.get((int) position);
                                return DateUtils.getDateMonth2(time);
                            }
                        };
                    } else {
                        formatter = new WeekXFormatter();
                    }
                }

                break;
            case 2:
                formatter = new MonthXFormatter();
                break;
            case 3:
                formatter = new YearXFormatter();
        }
        return formatter;
    }

    /**
     * Returns a one-point dataset at (0,0), below the 70 Y floor. initChart uses it so the day
     * chart has data before the first reply.
     */
    private LineData noLineData() {
        LineData lineDataAll = new LineData();

        List<Entry> values = new ArrayList<>();

        Entry entry = new Entry(0, 0);
        values.add(entry);

        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);//是否绘制拐点的值
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(Color.parseColor("#FFFF6E6E"));
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        dataSet.setHighlightLineWidth(1f);
        dataSet.setLineWidth(1f);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataAll.addDataSet(dataSet);

        return lineDataAll;
    }

}
