/*
 * Shows a body-temperature report for one device: the user's history device when one is set,
 * otherwise their own device. The period is one night, a week, a month or a year, chosen by intent
 * extras. initData reads the "data" date and "type" extras to set flag, date and the period label,
 * configures both charts, then calls getTemperatureReport. When the response arrives, toUpdateUI
 * fills the score, the average/min/max levels and the hint, then builds the night line chart
 * through getChartData and the range chart through getOtherData. Fields flag, date, timeStart,
 * timeGap and mDates are written during setup and chart building, and the chart selection
 * listeners and x-axis formatters read them afterwards. Tapping the score opens a dialog whose
 * text is rebuilt from the level labels that toUpdateUI wrote.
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.TempUpdateAty;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Only the period matching flag is shown: chart for a single night, chartOther for week, month and
 * year.
 */
public class UserTemperatureReportActivity extends BaseActivity {

    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_avg)
    TextView tvAvg;
    @BindView(R.id.tv_avg_level)
    TextView tvAvgLevel;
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
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Set once in initData from the "type" extra. It is sent to the server as the period, and flag
     * - 1 selects the x-axis formatter in getXFormatter. Month view (3) also lays out the marker
     * text differently.
     */
    private int flag = 1; //1 天 2周 3月 4年

    /**
     * Last response that had a non-null payload; null until the first onNext. The night chart's
     * tap listener needs it to rebuild the chart, and it is handed to the expanded chart screen.
     */
    private GetTemperatureBean data;

    /**
     * Midnight of the "data" extra parsed as yyyyMMdd. It drives the period label, the marker
     * clock offset and the "is this the current night" check in toUpdateUI. It stays null when the
     * extra is missing or the type is unknown.
     */
    private Date date;

    /**
     * Time string of the first sample of the first segment, set by getChartData. Every night-chart
     * x value is seconds from it. Before data arrives it is empty, so the marker time parse fails
     * and is caught in the listener.
     */
    private String timeStart = "";
    /**
     * The fourth element of each tempData row, refilled by getOtherData. Week labels map bar x = i
     * + 1 to mDates[i].
     */
    private List<Double> mDates = new ArrayList<>();

    /**
     * One eighth of the night chart's x-axis maximum. getChartData adds it to every x so the curve
     * starts away from the left edge, and the tap listener subtracts it again to recover clock
     * time.
     */
    private int timeGap;

    /**
     * Created once in initData, shown by getTemperatureReport and dismissed in onNext or onError.
     */
    private ProgressDialog progressDialog;

    /**
     * Picks the status bar colour. bg_main2 is used only when a history device exists, the user
     * type is 0 and UserHistoryReportFragment.bg is 0; every other case uses bg_main. initData
     * tests the same condition for the page colours.
     */
    @Override
    public void init() {
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            if (BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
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

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        // Same three-way condition as init. The history-device, type-0, bg-0 case gets a grey page
        // background; all others get green text on the three statistic values.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            if (BaseApplication.getUser_2().getUserType() == 0 && UserHistoryReportFragment.bg == 0) {
                layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
            } else {
                tvAvg.setTextColor(Color.parseColor("#1CD495"));
                tvMin.setTextColor(Color.parseColor("#1CD495"));
                tvMax.setTextColor(Color.parseColor("#1CD495"));
            }
        } else {
            tvAvg.setTextColor(Color.parseColor("#1CD495"));
            tvMin.setTextColor(Color.parseColor("#1CD495"));
            tvMax.setTextColor(Color.parseColor("#1CD495"));
        }
        // The dialog must exist before getTemperatureReport runs, because that method calls
        // isShowing on it unconditionally.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Uses the history device when set, otherwise the user's own device. Nicknames longer than
        // four characters are cut to four plus "...", so "Grandpa" becomes "Gran...".
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ? (BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname()) : (BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname()));
        // Shows only the last four characters of the device MAC after the "尾号" prefix, which
        // requires a MAC at least four characters long.
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) : BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)));
        // Avatar comes from the same device choice, is circle-cropped, and falls back to
        // ic_avatar1 when loading fails.
        Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar())
                .dontAnimate()
                .error(R.mipmap.ic_avatar1)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageUser);

        // The "data" extra is a yyyyMMdd date. When it is null, flag stays 1, date stays null,
        // both charts are still configured, and getTemperatureReport returns without requesting
        // anything.
        String dateTime = getIntent().getStringExtra("data");
        try {
            // Type 0 means week, 1 month, 2 year, and an absent extra (-1) means a single night.
            // Any other value leaves flag at 1 and date null, and changes neither chart's
            // visibility.
            if (dateTime != null) switch (getIntent().getIntExtra("type", -1)) {
                case 0:
                    flag = 2;
                    date = new SimpleDateFormat("yyyyMMdd").parse(dateTime);
                    Date mLastDay = DateUtils.getWeekLastDay(date);
                    // Week label is the first and last day of the week containing date, both in
                    // the history_data_day_no pattern, joined by "～".
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(date)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(mLastDay));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    flag = 3;
                    date = new SimpleDateFormat("yyyyMMdd").parse(dateTime);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(date));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    flag = 4;
                    date = new SimpleDateFormat("yyyyMMdd").parse(dateTime);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(date));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case -1:
                    flag = 1;
                    date = new SimpleDateFormat("yyyyMMdd").parse(dateTime);
                    // The night label spans date and the following day, because the night chart's
                    // default axis runs from 12:00 to 12:00.
                    tv_time.setText(new SimpleDateFormat("MM.dd").format(date) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(date)));
                    chart.setVisibility(View.VISIBLE);
                    break;
            }
            // Both charts are configured after flag is set, because initOtherChart picks its x
            // formatter from flag. A ParseException skips both calls, but the request below still
            // runs.
            initChart(chart);
            initOtherChart(chartOther);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getTemperatureReport();
    }

    /**
     * Configures the single-night line chart. It draws dashed reference lines at 36, 37, 38 and
     * 40, a transparent-line "danger" label above 40 and a solid baseline at 30. The y range is a
     * fixed 30–43 until getChartData replaces it with one derived from the data. The x axis gets
     * five placeholder clock labels and a one-point placeholder data set.
     */
    private void initChart(LineChart chartTemperature) {
        LimitLine ll4 = new LimitLine(37);
        ll4.setLineWidth(1f);
        ll4.setLineColor(Color.parseColor("#FF1CD495"));
        ll4.setTextColor(Color.parseColor("#FF1CD495"));
        ll4.setTextSize(8f);
        ll4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll4.setLabel("正常");
        ll4.enableDashedLine(5, 5, 0);

        LimitLine ll5 = new LimitLine(38);
        ll5.setLineWidth(1f);
        ll5.setLineColor(Color.parseColor("#FFFE9307"));
        ll5.setTextColor(Color.parseColor("#FFFE9307"));
        ll5.setTextSize(8f);
        ll5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll5.setLabel("低烧");
        ll5.enableDashedLine(5, 5, 0);

        LimitLine ll6 = new LimitLine(40);
        ll6.setLineWidth(1f);
        ll6.setLineColor(Color.parseColor("#FFFF6E6E"));
        ll6.setTextColor(Color.parseColor("#FFFF6E6E"));
        ll6.setTextSize(8f);
        ll6.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll6.setLabel("高烧");
        ll6.enableDashedLine(5, 5, 0);

        // Sits at the same value as ll6 but draws no visible line. Only its "危险" label is shown,
        // placed on top, while ll6's "高烧" label sits below the same line.
        LimitLine ll7 = new LimitLine(40);
        ll7.setLineWidth(1f);
        ll7.setLineColor(Color.TRANSPARENT);
        ll7.setTextColor(Color.parseColor("#C11F1F"));
        ll7.setTextSize(8f);
        ll7.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll7.setLabel("危险");

        LimitLine ll8 = new LimitLine(36);
        ll8.setLineWidth(1f);
        ll8.setLineColor(Color.parseColor("#FFFE9307"));
        ll8.setTextColor(Color.parseColor("#FFFE9307"));
        ll8.setTextSize(8f);
        ll8.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll8.setLabel("低");
        ll8.enableDashedLine(5, 5, 0);

        // A solid line at the y floor of 30 acts as a baseline, since the x-axis line itself is
        // hidden further down.
        LimitLine ll9 = new LimitLine(30);
        ll9.setLineWidth(1f);
        ll9.setLineColor(Color.parseColor("#FFC4C7DA"));

        chartTemperature.setDrawGridBackground(false);
        chartTemperature.setDrawBorders(false);
        chartTemperature.setDragEnabled(true);
        chartTemperature.setTouchEnabled(true);

        XAxis xAxis = chartTemperature.getXAxis();

        YAxis leftAxis = chartTemperature.getAxisLeft();//获得左侧坐标轴
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawLimitLinesBehindData(true);
        // Clearing first means calling initChart again does not stack a second copy of every
        // reference line.
        leftAxis.removeAllLimitLines(); //清空上次的警戒线
        leftAxis.addLimitLine(ll4);
        leftAxis.addLimitLine(ll7);
        leftAxis.addLimitLine(ll5);
        leftAxis.addLimitLine(ll9);
        leftAxis.addLimitLine(ll6);
        leftAxis.addLimitLine(ll8);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setAxisMinimum(30f);
        leftAxis.setAxisMaximum(43f);
        //设置刻度显示格式
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Ticks above 40 get no text, so the scale visibly stops at the danger line. For
                // example, 42 gives "" and 36.0 gives "36".
                if (value > 40) {
                    return "";
                }
                return new DecimalFormat(
                        "##0").format(value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //隐藏纵向表格线
        xAxis.setDrawGridLines(false);
        //隐藏坐标
        xAxis.setDrawAxisLine(false);

        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chartTemperature.getLegend().setEnabled(false);
        chartTemperature.setDrawBorders(false);  //chart 边框线
        chartTemperature.getAxisRight().setEnabled(false);

        // A maximum scale of 1 on both axes means pinch gestures can never zoom beyond the fitted
        // view.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);

        chartTemperature.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // A negative result means no entry lies within 60 x units of the tap, or only
                    // the placeholder point at y -1 matched. In that case the marker shows the
                    // no-data text.
                    if (getValue(h) < 0) {
                        MyMarkerView markerView = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 5);
                        markerView.setChartView(chart);
                        chart.setMarker(markerView);
                    } else {
                        // Entry x equals seconds since timeStart plus timeGap. So x + 43200 +
                        // (getSeconds0 of date to timeStart) - timeGap is handed to getXTimeNo8.
                        // For example, with timeGap 7425, an offset of 3600 and a tap at x 10000,
                        // the value is 10000 + 43200 + 3600 - 7425 = 49375.
                        long aLong = 43200l + DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) - timeGap;
                        String valueStr = DateUtils.getXTimeNo8((int) h.getX() + (int) aLong);
                        MyMarkerView markerView = new MyMarkerView(null, R.layout.custom_marker_view, valueStr, true, 5);
                        markerView.setChartView(chart);
                        chart.setMarker(markerView);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The chart is rebuilt with the tapped x as isHint, so getChartData draws the
                // black dot on that sample instead of the first one. Returns early while data is
                // still null, which is the case during the programmatic highlight of the first
                // load.
                if (data == null || data.getData().getTemperatureList().size() <= 0) {
                    return;
                } else {

                    chart.setData(getChartData(data.getData().getTemperatureList(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setNoDataText("");
        // Five evenly spaced labels over x 0–4 act as a placeholder axis. getChartData replaces
        // both the range and the formatter once samples exist.
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();
        indexAxisValueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 0, 5);
        // The placeholder keeps chart.getLineData() non-null, which getValue relies on when the
        // user taps before data arrives.
        chart.setData(noLineData());
    }

    /**
     * Configures the week/month/year chart. For each day or month slot there is a floating bar
     * from min to max and a line point at the average. The x axis starts at 0.5 so the first bar
     * at x 1 is fully visible; toUpdateUI sets the maximum. The 30–40 y range is the default until
     * getOtherData narrows it to the data.
     */
    private void initOtherChart(CombinedChart chartOther) {
        chartOther.setDrawGridBackground(false);
        chartOther.setDrawBorders(false);
        chartOther.setDragEnabled(true);
        chartOther.setTouchEnabled(true);

        XAxis xAxis = chartOther.getXAxis();

        YAxis leftAxis = chartOther.getAxisLeft();//获得左侧坐标轴
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines(); //清空上次的警戒线
        LimitLine ll9 = new LimitLine(30);
        ll9.setLineWidth(1f);
        ll9.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll9);

        leftAxis.setAxisMinimum(30f);
        leftAxis.setAxisMaximum(40f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        // Index flag - 1 gives 1 for week, 2 for month and 3 for year; a night (0) gets a null
        // formatter. mDates is still empty here, so a week uses WeekXFormatter until toUpdateUI
        // picks the formatter again after data arrives.
        xAxis.setValueFormatter(getXFormatter(flag - 1));

        //隐藏纵向表格线
        xAxis.setDrawGridLines(false);
        //隐藏坐标
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chartOther.getLegend().setEnabled(false);
        chartOther.setDrawBorders(false);  //chart 边框线
        chartOther.getAxisRight().setEnabled(false);

        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);

        chartOther.getDescription().setEnabled(false);
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bar highlighting is disabled, so selections land on the average line. The bar at
                // the same index is read because getOtherData appends bar and line entries
                // together, which keeps their indices equal.
                CombinedData combinedData = chartOther.getData();
                LineData lineData = combinedData.getLineData();
                ILineDataSet dataSetByIndex = lineData.getDataSets().get(0);
                int index = dataSetByIndex.getEntryIndex(e);
                LogUtils.d("ZJW_LOG", "index:" + index);
                if (index < 0) {
                    return;
                }
                // Each bar is stacked as [min, max - min], so adding the two segments back gives
                // max. For example, [36.2, 1.3] shows as "36.2-37.5".
                float[] yVals = combinedData.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                float high = yVals[0] + yVals[1];
                float low = yVals[0];
                // Month view (flag 3) puts the label and the value on separate lines. Week and
                // year keep the range on one line.
                String tempRange = flag == 3 ? "体温范围:\n" + low + "-" + (high) + "℃\n平均:\n" : "体温范围:" + low + "-" + (high) + "℃\n平均:";

                MyMarkerView markerView = new MyMarkerView(UserTemperatureReportActivity.this, R.layout.custom_marker_view, tempRange, true, -5);
                markerView.setChartView(chartOther);
                chartOther.setMarker(markerView);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");
    }

    /**
     * Scans every line data set, in segment order, for the first entry whose x lies within ±60
     * seconds of the highlight x. It returns that entry's y truncated to int, or -1 when none
     * matches. For example, a highlight at 1000 matches an entry at 1050.
     */
    public int getValue(Highlight highlight) {
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet dataSet = (LineDataSet) dataSets.get(i);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                if (highlight.getX() >= entry.getX() - 60 && highlight.getX() <= entry.getX() + 60) {
                    return (int) entry.getY();
                }
            }
        }
        return -1;
    }

    /**
     * The formatter is chosen by flag - 1. The week formatter is built on mDates when it has
     * values, otherwise WeekXFormatter is used. Index 0 or any unlisted value returns null.
     */
    public ValueFormatter getXFormatter(int index) {

        ValueFormatter valueFormatter = null;
        switch (index) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        valueFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Bar x = i + 1, so x - 1 indexes mDates and fractional positions
                                // truncate. For example, 2.5 gives mDates[1], while 0.5 or any x
                                // above the list size gives an empty label.
                                final float index2 = value - 1;
                                if (index2 < 0) {
                                    return "";
                                }
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) index2).intValue());
                            }
                        };
                    } else {
                        valueFormatter = new WeekXFormatter();
                    }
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
     * Asks the server for the chosen device's id, its owner's user id, the raw date string and
     * flag as the period. There is no request without a date.
     */
    private void getTemperatureReport() {
        if (getIntent().getStringExtra("data") == null){
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .temperature(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), getIntent().getStringExtra("data"), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag)
                .subscribe(new Observer<GetTemperatureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    // The bean is stored only after toUpdateUI has run. The highlight that
                    // toUpdateUI triggers therefore still sees the previous value, which is null
                    // on the first load. A response with no payload leaves the screen unchanged.
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetTemperatureBean getTemperatureBean) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (getTemperatureBean.getData() != null) {
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(getTemperatureBean);
                            data = getTemperatureBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the failure message in a toast and always dismisses the progress
                        // dialog. onComplete has nothing to do because onNext already did the
                        // work.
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
     * Fills the score, risk label, three statistic bands, hint and both charts from one response.
     * typeID decides only whether the temperature-update button can appear.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetTemperatureBean data) {
        int typeID = BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getType() : BaseApplication.getUser_2().getHisDevice().getType();

        LogUtils.d("ZJW_LOG", "typeID:" + typeID);
        // Negative scores show "--". The bands are 50–100 low risk, 20–49 medium, 0–19 high. A
        // score of -1, or one above 100, leaves tv_type untouched.
        tvFraction.setText(data.getData().getTempScore() < 0 ? "--" : data.getData().getTempScore() + "");
        if (data.getData().getTempScore() != -1) {
            if (data.getData().getTempScore() >= 50 && data.getData().getTempScore() <= 100)
                tv_type.setText("低风险");
            if (data.getData().getTempScore() >= 20 && data.getData().getTempScore() <= 49)
                tv_type.setText("中风险");
            if (data.getData().getTempScore() >= 0 && data.getData().getTempScore() <= 19)
                tv_type.setText("高风险");
        }
        // A report counts as current when date equals today, or yesterday if it is before noon.
        // For example, at 08:00 on the 11th, the report for the 10th is current. Only then, and
        // only for device type 0 with an average present, does the update button appear.
        if (data.getData().getAvg() != -1) {
            Calendar instance = Calendar.getInstance();
            if (instance.get(Calendar.HOUR_OF_DAY) < 12) {
                instance.add(Calendar.DATE, -1);
            }
            if (new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(date).equals(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(instance.getTime()))) {
                if (typeID == 0) {
                    tv_temp.setVisibility(View.VISIBLE);
                }
            }
        }
        tvAvg.setText(data.getData().getAvg() == -1 ? "--" : data.getData().getAvg() + "");
        // Bands are 36–37 normal, 37.1–38 low fever, 38.1–40 high fever, above 40 danger, and
        // below 36 low. -1 is excluded because it marks a missing value. A value such as 37.05
        // matches no band and keeps the previous text and colour.
        if (data.getData().getAvg() >= 36 && data.getData().getAvg() <= 37 && data.getData().getAvg() != -1) {
            tvAvgLevel.setText("正常");
            tvAvgLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvg.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getAvg() >= 37.1 && data.getData().getAvg() <= 38 && data.getData().getAvg() != -1) {
            tvAvgLevel.setText("低烧");
            tvAvgLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvg.setTextColor(Color.parseColor("#FE9307"));
            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getAvg() >= 38.1 && data.getData().getAvg() <= 40 && data.getData().getAvg() != -1) {
            tvAvgLevel.setText("高烧");
            tvAvgLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvg.setTextColor(Color.parseColor("#F95757"));
            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getData().getAvg() > 40) {
            tvAvgLevel.setText("危险");
            tvAvgLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvAvg.setTextColor(Color.parseColor("#C11F1F"));
            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_crimson);
        }
        if (data.getData().getAvg() < 36 && data.getData().getAvg() != -1) {
            tvAvgLevel.setText("低");
            tvAvgLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvg.setTextColor(Color.parseColor("#FE9307"));
            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }


        // The minimum uses the same bands and colours as the average.
        tvMin.setText(data.getData().getMin() == -1 ? "--" : data.getData().getMin() + "");
        if (data.getData().getMin() >= 36 && data.getData().getMin() <= 37 && data.getData().getMin() != -1) {
            tvMinLevel.setText("正常");
            tvMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMin.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getMin() >= 37.1 && data.getData().getMin() <= 38 && data.getData().getMin() != -1) {
            tvMinLevel.setText("低烧");
            tvMinLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMin.setTextColor(Color.parseColor("#FE9307"));
            tvMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getMin() >= 38.1 && data.getData().getMin() <= 40 && data.getData().getMin() != -1) {
            tvMinLevel.setText("高烧");
            tvMinLevel.setTextColor(Color.parseColor("#F95757"));
            tvMin.setTextColor(Color.parseColor("#F95757"));
            tvMinLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getData().getMin() > 40) {
            tvMinLevel.setText("危险");
            tvMinLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvMin.setTextColor(Color.parseColor("#C11F1F"));
            tvMinLevel.setBackgroundResource(R.drawable.shape_report_crimson);
        }
        if (data.getData().getMin() < 36 && data.getData().getMin() != -1) {
            tvMinLevel.setText("低");
            tvMinLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMin.setTextColor(Color.parseColor("#FE9307"));
            tvMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }


        // The maximum uses the same bands and colours as the average.
        tvMax.setText(data.getData().getMax() == -1 ? "--" : data.getData().getMax() + "");
        if (data.getData().getMax() >= 36 && data.getData().getMax() <= 37 && data.getData().getMax() != -1) {
            tvMaxLevel.setText("正常");
            tvMaxLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMax.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (data.getData().getMax() >= 37.1 && data.getData().getMax() <= 38 && data.getData().getMax() != -1) {
            tvMaxLevel.setText("低烧");
            tvMaxLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMax.setTextColor(Color.parseColor("#FE9307"));
            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (data.getData().getMax() >= 38.1 && data.getData().getMax() <= 40 && data.getData().getMax() != -1) {
            tvMaxLevel.setText("高烧");
            tvMaxLevel.setTextColor(Color.parseColor("#F95757"));
            tvMax.setTextColor(Color.parseColor("#F95757"));
            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (data.getData().getMax() > 40) {
            tvMaxLevel.setText("危险");
            tvMaxLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvMax.setTextColor(Color.parseColor("#C11F1F"));
            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_crimson);
        }
        if (data.getData().getMax() < 36 && data.getData().getMax() != -1) {
            tvMaxLevel.setText("低");
            tvMaxLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMax.setTextColor(Color.parseColor("#FE9307"));
            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }


        // A negative statistic means it is missing. The hint is then hidden, overriding the
        // visibility onNext set just before this call.
        if (data.getData().getMax() < 0 || data.getData().getAvg() < 0 || data.getData().getMin() < 0) {
            tv_hit.setVisibility(View.GONE);
        } else {
            CharSequence item2 = DocumentUtil.getNewTempText(data.getData());
            tv_hit.setText(item2);
            tv_hit.setVisibility(View.VISIBLE);
            tv_hint_title.setVisibility(View.VISIBLE);
        }

        // The initial build passes -1 so the first sample gets the dot. The highlight at touch
        // point (0, 0) fires the listener, which places the first marker.
        if (data.getData().getTemperatureList() != null && data.getData().getTemperatureList().size() > 0) {
            tv_expand.setVisibility(View.VISIBLE);
            chart.setData(getChartData(data.getData().getTemperatureList(), -1));
            chart.invalidate();
            Highlight highlight = chart.getHighlightByTouchPoint(0, 0);
            chart.highlightValue(highlight, true);
        }

        // Year view (flag 4) gets 12 labels, the others 7. A maximum of count + 0.5 mirrors the
        // 0.5 minimum, so bars at x 1..count are evenly padded. The formatter is picked again now
        // that mDates holds the row dates.
        if (data.getData().getTempData() != null && data.getData().getTempData().size() > 0) {
            chartOther.setData(getOtherData(data.getData().getTempData()));
            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }
            chartOther.getXAxis().setAxisMaximum(data.getData().getTempData().size() + 0.5f);
            Highlight highlight = chartOther.getHighlightByTouchPoint(0, 0);
            chartOther.highlightValue(highlight, true);
            ValueFormatter valueFormatter = getXFormatter(flag - 1);

            chartOther.getXAxis().setValueFormatter(valueFormatter);
            chartOther.invalidate();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_temperature_report;
    }

    /**
     * The expand button passes the current data (still null before the first response) together
     * with the original date string.
     */
    @OnClick({R.id.back, R.id.fractionLayout, R.id.tv_expand, R.id.tv_temp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_temp:
                UIUtils.buttonClick(view);
                startActivity(new Intent(UserTemperatureReportActivity.this, TempUpdateAty.class));
                break;
            case R.id.tv_expand:
                Intent intent = new Intent(UserTemperatureReportActivity.this, ExpandTemperatureReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
        }
    }

    /**
     * Each row is [max, min, avg, date]. mDates is cleared first so repeated calls do not append
     * duplicates. Rows with max ≤ 0, min < 0 or avg ≤ 0 are left out of both data sets, but their
     * date is still recorded so that x = i + 1 always matches mDates[i]. For example, row 0 [37.5,
     * 36.2, 36.8, d] gives a bar at x 1 stacked [36.2, 1.3] and an average point at 36.8.
     */
    private CombinedData getOtherData(List<List<Double>> temperatureBeans) {
        mDates.clear();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> yVals1 = new ArrayList<>();
        List<Entry> yVals2 = new ArrayList<>();
        float maxY = 0;
        float minY = -1;
        if (temperatureBeans != null) {
            for (int i = 0; i < temperatureBeans.size(); i++) {
                float max = (float) temperatureBeans.get(i).get(0).doubleValue();
                float min = (float) temperatureBeans.get(i).get(1).doubleValue();
                float avg = (float) temperatureBeans.get(i).get(2).doubleValue();
                mDates.add(temperatureBeans.get(i).get(3));
                if (max > 0 && min >= 0 && avg > 0) {
                    BarEntry barEntry1 = new BarEntry(i + 1, new float[]{min, max - min});
                    Entry entry = new Entry(i + 1, avg);
                    yVals1.add(barEntry1);
                    yVals2.add(entry);
                    maxY = Math.max(maxY, max);

                    // -1 marks "no minimum yet", so the first valid row sets minY outright.
                    if (minY < 0) {
                        minY = min;
                    } else {
                        minY = Math.min(minY, min);
                    }
                }
            }
        }
        LineDataSet lineDataSet = new LineDataSet(yVals2, "");
        BarDataSet barDataSet = new BarDataSet(yVals1, "");
        lineDataSet.setColor(Color.parseColor("#C49E21"));
        lineDataSet.setDrawValues(false);//线上数值文字不可见
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#C49E21"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);

        // The lower stack segment is transparent, so only the min-to-max part shows as a floating
        // bar.
        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        barDataSet.setColors(new int[]{Color.TRANSPARENT, UIUtils.getColor(R.color.temp)});
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        LineData dataLine = new LineData(lineDataSet);
        BarData dataBar = new BarData(barDataSet);
        dataBar.setBarWidth(0.6f);
        combinedData.setData(dataLine);
        combinedData.setData(dataBar);
        // With valid rows, the y range becomes min - 5 to max + 5 with the floor clamped at 0, and
        // a baseline line is added at the new floor. For example, 36.2–37.5 gives 31.2–42.5. With
        // no valid rows, minY stays -1 and the 30–40 defaults remain.
        if (minY >= 0) {
            if ((minY - 5) < 0) {
                chartOther.getAxisLeft().setAxisMinimum((float) 0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(minY - 5);
                LimitLine ll9 = new LimitLine(minY - 5);
                ll9.setLineWidth(1f);
                ll9.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(ll9);
            }
            chartOther.getAxisLeft().setAxisMaximum(maxY + 5);
        }
        return combinedData;
    }

    /**
     * Each inner list is one continuous run of samples and becomes its own smooth line set, so
     * gaps between runs are never bridged. A final set holds the dot: the first sample when isHint
     * is -1, otherwise the samples whose x equals isHint. The caller must pass at least one
     * non-empty run.
     */
    private LineData getChartData(List<List<GetTemperatureBean.DataBean.TemperatureListBean>> temperatureBeans, int isHint) {
        LineData lineData = new LineData();

        // 初始化绘制集
        List<Entry> yvals1 = new ArrayList<>();
        List<Entry> yvals2 = new ArrayList<>();
        ParseException exception = null;

        // The span defaults to twelve hours (43200 seconds). It becomes the real first-to-last
        // sample span only when getBetweenTimeSeconds returns true for the first and last times.
        boolean tagKK = false;
        int multiple = 3;
        int movement = 43200;
        if (temperatureBeans.size() > 0) {
            List<GetTemperatureBean.DataBean.TemperatureListBean> temperatureListBeans = temperatureBeans.get(0);
            List<GetTemperatureBean.DataBean.TemperatureListBean> temperatureListBeans2 = temperatureBeans.get(temperatureBeans.size() - 1);
            timeStart = temperatureListBeans.get(0).getTime();
            String timeEnd = temperatureListBeans2.get(temperatureListBeans2.size() - 1).getTime();
            tagKK = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);

            try {
                movement = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        if (!tagKK) {
            movement = (int) (43200l + (0));
        }


        // The axis extends 3/8 of the span past it, and the gap is 1/8 of that total, using
        // integer division. For example, a span of 43200 gives 43200 + 16200 = 59400 and a gap of
        // 7425. Samples then occupy x 7425 to 50625.
        int maximum = movement + multiple * movement / (4 + 3 + 1);
        timeGap = maximum / (4 + 3 + 1);
        float maxY = 0;
        float minY = -1;
        try {
            if (temperatureBeans.size() > 0) {
                // The formatter receives the same start, flag and gap used to place the entries,
                // so its labels line up with the shifted x values.
                timeStart = temperatureBeans.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, tagKK, timeGap));
            }

            for (int i = 0; i < temperatureBeans.size(); i++) {
                List<GetTemperatureBean.DataBean.TemperatureListBean> temperatureListBeans = temperatureBeans.get(i);
                List<Entry> yvalsLine = new ArrayList<>();
                for (int j = 0; j < temperatureListBeans.size(); j++) {
                    GetTemperatureBean.DataBean.TemperatureListBean temperatureListBean = temperatureListBeans.get(j);
                    if (temperatureListBean != null) {
                        // x = seconds from timeStart plus timeGap, cast to int. A sample one hour
                        // in sits at x 3600 + timeGap. The y range below uses values truncated to
                        // int: readings 36.8–37.4 give 36–37, so the range becomes 31–42.
                        long startTime = (long) DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(temperatureListBean.getTime()));
                        Entry entry = new Entry((int) (startTime + timeGap), (float) temperatureListBean.getValue());
                        yvalsLine.add(entry);
                        yvals2.add(entry);
                        maxY = Math.max(maxY, (int) temperatureListBean.getValue());

                        if (minY < 0) {
                            minY = (int) temperatureListBean.getValue();
                        } else {
                            minY = Math.min(minY, (int) temperatureListBean.getValue());
                        }
                    }
                }
                LineDataSet lineDataSet = new LineDataSet(yvalsLine, "");
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//圆滑曲线
                lineDataSet.setDrawValues(false);//线上数值文字不可见
                lineDataSet.setDrawCircles(false);//线上点不可见
                lineDataSet.setDrawCircleHole(false);//点内空心不可见
                lineDataSet.setColor(Color.parseColor("#F2BE12"));
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                lineDataSet.setHighlightLineWidth(1f);
                lineDataSet.setLineWidth(1f);//线宽
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//圆滑曲线
                lineData.addDataSet(lineDataSet);
            }
        } catch (ParseException e) {
            exception = e;
        }
        if (exception != null) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + exception.getMessage());
            exception.printStackTrace();
        }
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maximum);

        chart.getXAxis().setLabelCount(5, true);

        // Tapped x values come from integer-built entries, so the exact float comparison below
        // matches the tapped sample.
        if (isHint == -1) {
            yvals1.add(yvals2.get(0));
        } else {
            for (Entry y : yvals2) {
                if (y.getX() == isHint) {
                    yvals1.add(y);
                }
            }
        }
        LineDataSet lineDataSet = new LineDataSet(yvals1, "");
        lineDataSet.setDrawValues(false);//线上数值文字不可见
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);//点内空心不可见

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setCircleRadius(2f);

        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);

        lineDataSet.setCircleColor(Color.BLACK);

        lineData.addDataSet(lineDataSet);
        // The y range is the truncated min and max ± 5, with the floor clamped at 0.
        if ((minY - 5) < 0) {
            chart.getAxisLeft().setAxisMinimum((float) 0);
        } else {
            chart.getAxisLeft().setAxisMinimum(minY - 5);
        }
        chart.getAxisLeft().setAxisMaximum(maxY + 5);


        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(movement + multiple * movement / (4 + 3 + 1));

        // A solid baseline is drawn at the computed floor, standing in for the hidden x-axis line.
        LimitLine ll9 = new LimitLine(minY - 5);
        ll9.setLineWidth(1f);
        ll9.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisLeft().addLimitLine(ll9);
        return lineData;
    }

    /**
     * A maximum present without a score shows the "usage too short to score" message. No score and
     * no statistics show nothing. Otherwise the explanation is built from the three level labels.
     */
    private void showDialog() {

        if (!tvMax.getText().toString().equals("--") && tvFraction.getText().toString().equals("--")) {
            MessageDialog2 messageDialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "体温");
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
            return;
        }

        if (tvFraction.getText().toString().equals("--")) {
            return;
        }

        MessageDialog2 messageDialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "体温");
        // Each check overrides the one before it, so the last match wins. "高烧" and "危险" map to 高于,
        // labels containing 低 map to 低于, and "正常" maps to 符合. An empty label keeps the default 低于.
        String avgLevel = "低于";
        avgLevel = tvAvgLevel.getText().toString().contains("高") ? "高于" : avgLevel;
        avgLevel = tvAvgLevel.getText().toString().contains("危险") ? "高于" : avgLevel;
        avgLevel = tvAvgLevel.getText().toString().contains("低") ? "低于" : avgLevel;
        avgLevel = tvAvgLevel.getText().toString().contains("正常") ? "符合" : avgLevel;
        String minLevel = "低于";
        minLevel = tvMinLevel.getText().toString().contains("高") ? "高于" : minLevel;
        minLevel = tvMinLevel.getText().toString().contains("危险") ? "高于" : minLevel;
        minLevel = tvMinLevel.getText().toString().contains("低") ? "低于" : minLevel;
        minLevel = tvMinLevel.getText().toString().contains("正常") ? "符合" : minLevel;
        String maxLevel = "低于";
        maxLevel = tvMaxLevel.getText().toString().contains("高") ? "高于" : maxLevel;
        maxLevel = tvMaxLevel.getText().toString().contains("危险") ? "高于" : maxLevel;
        maxLevel = tvMaxLevel.getText().toString().contains("低") ? "低于" : maxLevel;
        maxLevel = tvMaxLevel.getText().toString().contains("正常") ? "符合" : maxLevel;
        bundle.putString("content", tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中平均体温" + avgLevel + "正常体温参考范围，最低体温" + minLevel + "正常体温参考范围，" + " 最高体温" + maxLevel + "正常体温参考范围，所以综合得分" + tvFraction.getText().toString() + "分");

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

    /**
     * A single point at (0, -1) lies below the 30 floor, so nothing visible is drawn. A tap near x
     * 0 makes getValue return -1, which shows the no-data marker.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();

        // 初始化绘制集
        List<Entry> yvals1 = new ArrayList<>();
        yvals1.add(new Entry(0, -1));
        LineDataSet lineDataSet = new LineDataSet(yvals1, "");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//圆滑曲线
        lineDataSet.setDrawValues(false);//线上数值文字不可见
        lineDataSet.setDrawCircles(false);//线上点不可见
        lineDataSet.setDrawCircleHole(false);//点内空心不可见
        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setLineWidth(1f);//线宽
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//圆滑曲线
        lineData.addDataSet(lineDataSet);
        return lineData;
    }
}
