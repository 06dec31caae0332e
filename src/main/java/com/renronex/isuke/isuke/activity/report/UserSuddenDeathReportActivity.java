/*
 * Shows one heart-rate risk report for a day, week, month or year; the intent's "type" extra picks
 * the period and its "data" extra gives the report date. initData fills the header from the
 * logged-in user's history device, or its own device when there is none, and sets up either the
 * single-day line chart or the combined bar-and-line chart before getHealthReport fetches the
 * report once. The response goes to toUpdateUI, which fills the score and level labels, picks a
 * summary text, and builds chart data through getChartData for a day or getOtherData for longer
 * periods. Shared fields carry state between these steps: flag selects the period, timeStart and
 * timeGap let the day chart's marker turn x positions back into clock times, mDates feeds the
 * weekly axis labels, and data keeps the last response for chart taps and the expand screen.
 * Clicks open explanation dialogs or the expanded chart, and onDestroy cancels a pending request.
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
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserSuddenDeathReportActivity extends BaseActivity {
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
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
    /**
     * Made visible only for daily reports (flag 1) in initData.
     */
    @BindView(R.id.layoutCurrentHr)
    LinearLayout layoutCurrentHr;
    @BindView(R.id.tv_longHr)
    TextView tvLongHr;
    @BindView(R.id.tv_longHr_level)
    TextView tvLongHrLevel;
    @BindView(R.id.tv_dcHr)
    TextView tvDcHr;
    /**
     * Holds the first DC readout; initData hides it for reports dated on or before the fixed
     * cutoff day, and tapping it opens the DC explanation dialog.
     */
    @BindView(R.id.layoutDcHr)
    LinearLayout layoutDcHr;
    @BindView(R.id.tv_dcHr_level)
    TextView tvDcHrLevel;
    @BindView(R.id.tv_dcHr2)
    TextView tvDcHr2;
    @BindView(R.id.tv_dcHr_level2)
    TextView tvDcHrLevel2;
    /**
     * layout1 is shown only for daily reports, while layout2 is set GONE for them and stays as
     * laid out for the longer periods.
     */
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    /**
     * Summary text area; shown as soon as a response with data arrives and hidden again in
     * toUpdateUI when max, min or average is negative.
     */
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Report period used by every method: 1 day, 2 week, 3 month, 4 year; it starts at 1, so a
     * missing date extra leaves the day layout in place.
     */
    private int flag = 1; //1，2，3，4
    /**
     * Time string of the first heart-rate sample, written by getChartData and parsed again when a
     * day-chart point is tapped.
     */
    private String timeStart = "";
    /**
     * Report date parsed from the "data" extra as yyyyMMdd; stays null when that extra is absent.
     */
    private Date date;
    /**
     * Left padding in seconds that getChartData adds to every x value, kept so the marker can
     * subtract it again.
     */
    private int timeGap;

    /**
     * One date key per column of the longer-period chart, filled by getOtherData and read by the
     * weekly x-axis formatter.
     */
    private List<Integer> mDates = new ArrayList<>();
    /**
     * Created once in initData; getHealthReport calls isShowing on it, so it must exist before the
     * request starts.
     */
    private ProgressDialog progressDialog;
    /**
     * Subscription of the pending report request, kept so onDestroy can cancel it.
     */
    private Disposable reportDisposable;

    /**
     * Last report response; null until onNext stores it.
     */
    private GetHrBean data;

    /**
     * Status bar colour: bg_main when there is no history device, the user type is not 0, or the
     * static bg of UserHistoryReportFragment is not 0, otherwise bg_main2; initData repeats the
     * same test, so both must change together.
     */
    @Override
    public void init() {
        if (BaseApplication.getUser_2().getHisDevice() == null || BaseApplication.getUser_2().getUserType() != 0 || UserHistoryReportFragment.bg != 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.bg_main)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.bg_main2)
                    .init();
        }
    }

    /**
     * Finds the heart rate under a highlight by scanning every data set of the day chart for the
     * first entry whose x lies within 60 units (seconds) of the highlight, and returns its y as an
     * int.
     */
    private int getValue(Highlight h) {
        LineData data = chart.getLineData();
        List<ILineDataSet> ll = data.getDataSets();
        for (int i = 0; i < ll.size(); i++) {
            LineDataSet ldt = (LineDataSet) ll.get(i);
            int size = ldt.getEntryCount();
            for (int j = 0; j < size; j++) {
                Entry entry = ldt.getEntryForIndex(j);
                // Example: a highlight at x = 10000 matches any entry between 9940 and 10060;
                // because the loop returns on the first match, earlier data sets win when several
                // sets overlap.
                if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60)
                    return (int) entry.getY();
            }
        }
        // -1 means nothing is close; the placeholder point from noLineData also has y -1, so a tap
        // before data arrives reads the same as "no data".
        return -1;
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void initData() {

        // Same condition as in init: in that case the value labels get one fixed text colour,
        // otherwise the whole page gets a different background instead.
        if (BaseApplication.getUser_2().getHisDevice() == null || BaseApplication.getUser_2().getUserType() != 0 || UserHistoryReportFragment.bg != 0) {
            tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
            tvMinRr.setTextColor(Color.parseColor("#1CD495"));
            tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
            tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
            tvLongHr.setTextColor(Color.parseColor("#1CD495"));
            tvDcHr.setTextColor(Color.parseColor("#1CD495"));
            tvDcHr2.setTextColor(Color.parseColor("#1CD495"));
        }else {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        }

        // Built only once so repeated initData calls reuse the same dialog instead of stacking new
        // ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(UserSuddenDeathReportActivity.this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Nicknames longer than four characters are cut to their first four plus "...", e.g. a
        // six-character name shows as four characters followed by the ellipsis.
        tvName.setText(BaseApplication.getUser_2().getHisDevice() == null ? (BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." :
                BaseApplication.getUser_2().getDevice().getNickname()) :
                (BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." :
                        BaseApplication.getUser_2().getHisDevice().getNickname()));
        // Shows the fixed prefix followed by the last four characters of the device's MAC string,
        // read from the history device when set, else the user's own device.
        tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac() : BaseApplication.getUser_2().getHisDevice().getMac()).substring((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac() : BaseApplication.getUser_2().getHisDevice().getMac()).length() - 4));
        // Loads the same device's avatar as a circle-cropped image, falling back to ic_avatar1
        // when loading fails.
        Glide.with(UIUtils.getContext())
                .load(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar())
                .dontAnimate()
                .error(R.mipmap.ic_avatar1)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageUser);
        // Report date string; the same extra is read again in getHealthReport and passed on to the
        // expand screen.
        String time = getIntent().getStringExtra("data");
        try {
            // The "type" extra maps -1 (also the default when absent) to day, 0 to week, 1 to
            // month and 2 to year; a null date string skips the switch, so flag stays 1 and date
            // stays null.
            if (time != null) switch (getIntent().getIntExtra("type", -1)) {
                case -1:
                    flag = 1;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);

                    // A daily report covers the given day through the next day, shown as two MM.dd
                    // dates joined by a tilde.
                    tv_time.setText(new SimpleDateFormat("MM.dd").format(date) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(date)));
                    chart.setVisibility(View.VISIBLE);
                    layout1.setVisibility(View.VISIBLE);
                    layoutCurrentHr.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                    break;
                case 0:
                    flag = 2;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // The week range is shown from DateUtils.getFirstDayInWeek to
                    // DateUtils.getWeekLastDay of the given date, both in the resource-defined day
                    // format.
                    Date lastDate = DateUtils.getWeekLastDay(date);
                    tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(date)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(lastDate));
                    chartOther.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    flag = 3;
                    date = new SimpleDateFormat("yyyyMMdd").parse(time);
                    // Month and year reports show just the given date in a resource-defined
                    // format.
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
            // Only the chart that matches the period is configured; the other stays hidden and
            // unconfigured.
            if (flag == 1) {
                initChart(chart);
            } else {
                initOtherChart(chartOther);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request is started after chart setup because toUpdateUI writes data, axis ranges and
        // formatters into the chart configured above.
        getHealthReport();

        // 20200723 及之前的报告不显示DC界面
        try {
            // Reports dated on or before this fixed cutoff day hide the DC readouts.
            Date date3 = new SimpleDateFormat("yyyyMMdd").parse("20200723");
            if (date.getTime() <= date3.getTime()) {
                // INVISIBLE rather than GONE keeps the space the layout reserves, so the rest of
                // the page does not shift.
                layoutDcHr.setVisibility(View.INVISIBLE);
                // Daily reports skip this because layout2 was already set GONE for them above.
                if (flag != 1) {
                    layout2.setVisibility(View.INVISIBLE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up the day line chart: reference lines, fixed axes, the tap listener and a placeholder
     * data set so the chart can be touched before the response arrives.
     */
    private void initChart(LineChart chart) {


        // The y axis gets reference lines at 100, 130 and 50, plus a plain line at 0; each carries
        // a short level label drawn inside the chart.
        LimitLine ll1 = new LimitLine(100);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FF1CD495"));
        ll1.setTextColor(Color.parseColor("#FF1CD495"));
        ll1.setTextSize(8f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setLabel("正常");
        ll1.enableDashedLine(5f, 5f, 0f);

        LimitLine ll2 = new LimitLine(130f);
        ll2.setLineWidth(1f);
        ll2.setLineColor(Color.parseColor("#FFFE9307"));
        ll2.setTextColor(Color.parseColor("#FFFE9307"));
        ll2.setTextSize(8f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setLabel("偏高");
        ll2.enableDashedLine(5f, 5f, 0f);

        // A second line at 130 is drawn fully transparent and exists only to place a label above
        // the line, while ll2 puts its label below the same line.
        LimitLine ll22 = new LimitLine(130);
        ll22.setLineWidth(1f);
        ll22.setLineColor(Color.TRANSPARENT);
        ll22.setTextColor(Color.parseColor("#FFFF6E6E"));
        ll22.setTextSize(8f);
        ll22.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll22.setLabel("高");

        LimitLine ll3 = new LimitLine(50);
        ll3.setLineWidth(1f);
        ll3.setLineColor(Color.parseColor("#FFFE9307"));
        ll3.setTextColor(Color.parseColor("#FFFE9307"));
        ll3.setTextSize(8f);
        // 线标签的位置，选择右下方
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll3.setLabel("偏低");

        ll3.enableDashedLine(5f, 5f, 0f);

        // This unlabeled line at 0 stands in for the x axis line, which is hidden further down.
        LimitLine ll4 = new LimitLine(0);
        ll4.setLineWidth(1f);
        ll4.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);


        // 容许拖动
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        // 取xy轴
        XAxis xAxis = chart.getXAxis();
        YAxis axisLeft = chart.getAxisLeft();

        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1);
        // Keeps the reference lines under the heart-rate curve; removeAllLimitLines clears any
        // left from an earlier call before the five lines are added.
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.removeAllLimitLines();
        axisLeft.addLimitLine(ll1);
        axisLeft.addLimitLine(ll3);
        axisLeft.addLimitLine(ll2);
        axisLeft.addLimitLine(ll4);
        axisLeft.addLimitLine(ll22);
        axisLeft.setGridColor(Color.TRANSPARENT);
        // The 0 to 200 range only lasts until getChartData sets the bounds from the real data.
        axisLeft.setAxisMinimum(0);

        axisLeft.setAxisMaximum(200);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Labels above 220 are blanked, which matters once getChartData raises the maximum
                // to the highest sample plus 20.
                if (value > 220) {
                    return "";
                }
                DecimalFormat decimalFormat = new DecimalFormat("##0");//格式化小数
                String p = decimalFormat.format(value);//返回整数类型

                return p;
            }
        });


        // x 轴的样式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setTextSize(12f);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // Capping both scales at 1 stops the user zooming in, so the chart always shows the full
        // range.
        chart.getViewPortHandler().setMaximumScaleX(1);
        chart.getViewPortHandler().setMaximumScaleY(1);
        //设置表格样式--------------end---------------------------------------------------------------------

        Description description = chart.getDescription();

        description.setEnabled(false);


        // On each tap the marker text is set, and the data is rebuilt so the tapped point gets a
        // dot.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // A non-negative value means a real sample lies within 60 seconds of the tap;
                    // otherwise the marker shows the no-data string.
                    if (getValue(h) >= 0) {
                        // Undoes getChartData's x layout: x is seconds since timeStart plus
                        // timeGap, so adding the getSeconds0 offset from date to timeStart plus 12
                        // hours and subtracting timeGap yields the value handed to
                        // DateUtils.getXTimeNo8.
                        int count = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 12 * 60 * 60 - timeGap;
                        // Example: with timeGap 7425, a tap at x 9225 gives 9225 + offset + 43200
                        // − 7425, i.e. 1800 seconds past timeStart, plus that offset and 12 hours.
                        String time = DateUtils.getXTimeNo8((int) h.getX() + count);


                        // Any exception in this block, such as timeStart not yet holding a
                        // parsable time, is caught below and leaves the previous marker in place.
                        MyMarkerView marker = new MyMarkerView(null, R.layout.custom_marker_view, time, true, 2);
                        marker.setChartView(chart);
                        chart.setMarker(marker);
                    } else {
                        MyMarkerView marker = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 2);
                        marker.setChartView(chart);
                        chart.setMarker(marker);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The programmatic highlight inside toUpdateUI runs before onNext stores the
                // response, so on that first call data is still null and the rebuild is skipped.
                if (data != null && data.getData().getHrData().size() > 0) {
                    // The local LineData named data shadows the field, hence the qualified
                    // this.data; the tapped x, cast to int, becomes the selected point that
                    // getChartData draws as a dot.
                    LineData data = getChartData(UserSuddenDeathReportActivity.this.data.getData().getHrData(), (int) e.getX());
                    chart.setData(data);
                    chart.invalidate();

                }


            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Five evenly spaced placeholder time labels on an x range of 0 to 4; getChartData
        // replaces both the formatter and the range once samples arrive.
        chart.setNoDataText("");
        IndexAxisValueFormatter xAxisValueFormatter = new IndexAxisValueFormatter();
        xAxisValueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(xAxisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0, 0, 0, 5);
        // Without this placeholder the chart would hold no data, so nothing could be highlighted
        // before the response.
        chart.setData(noLineData());
    }


    /**
     * Sets up the combined chart for week, month and year reports: a floating bar per column for
     * the min-to-max range and a line for the average.
     */
    private void initOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        // 容许拖动
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        // 取xy轴
        XAxis xAxis = chart.getXAxis();
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.removeAllLimitLines();

        // Baseline at 0 in place of the hidden x axis line; getOtherData may swap it for one at
        // the lowered axis minimum.
        LimitLine ll3 = new LimitLine(0);
        ll3.setLineWidth(1f);
        ll3.setLineColor(Color.parseColor("#FFC4C7DA"));

        axisLeft.addLimitLine(ll3);
        axisLeft.setAxisMinimum(0);

        // The 0 to 225 range is temporary; getOtherData resets it to the data's min − 20 and max +
        // 20.
        axisLeft.setAxisMaximum(225);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 220) {
                    return "";
                }
                // Labels under 40 or above 220 are blanked, leaving only mid-range ticks numbered.
                if (value < 40) {
                    return "";
                }
                DecimalFormat decimalFormat = new DecimalFormat("##0");//格式化小数
                String p = decimalFormat.format(value);//返回整数类型

                return p;
            }
        });
        // x 轴的样式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Columns sit at x 1 to n; the 0.5 minimum here and the n + 0.5 maximum set in toUpdateUI
        // leave half a column of margin on each side, and granularity 1 gives one label per
        // column.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        // mDates is still empty at this point, so a weekly chart first gets WeekXFormatter;
        // toUpdateUI calls getXFormatter again after getOtherData has filled mDates.
        xAxis.setValueFormatter(getXFormatter(flag - 1));

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setTextSize(12f);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // Uses the chartOther field rather than the parameter; they are the same view, since
        // initData passes chartOther in.
        chartOther.getViewPortHandler().setMaximumScaleX(1);
        chartOther.getViewPortHandler().setMaximumScaleY(1);
        //设置表格样式--------------end---------------------------------------------------------------------

        Description description = chart.getDescription();

        description.setEnabled(false);

        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The line entry's index is used to fetch the bar at the same index, which works
                // because getOtherData always adds a line entry and a bar entry together.
                ILineDataSet lineDataSet = chartOther.getLineData().getDataSets().get(0);
                int index = lineDataSet.getEntryIndex(e);
                BarEntry barEntry = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index);
                float[] values = barEntry.getYVals();
                // The bar stacks [min, max − min], so their sum is the maximum and the first value
                // the minimum; e.g. [60, 60] reads as a 60 to 120 range.
                float first = values[0] + values[1];
                float last = values[0];
                String des = "";
                // Monthly markers put the range and the average label on separate lines; other
                // periods keep the range on one line.
                if (flag == 3) {
                    des = "心率范围:" + "\n" + (int) last + "-" + (int) first + "次/分钟\n平均:" + "\n";
                } else {
                    des = "心率范围:" + (int) last + "-" + (int) first + "次/分钟\n平均:";
                }
                MyMarkerView marker = new MyMarkerView(UserSuddenDeathReportActivity.this, R.layout.custom_marker_view, des, true, -2);
                marker.setChartView(chartOther);
                chartOther.setMarker(marker);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The extra right offset of 40 leaves room at the edge of the chart.
        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");

    }

    /**
     * Picks the x-axis label formatter from type = flag − 1: 1 week, 2 month, 3 year; any other
     * value, including a daily report's 0, returns null.
     */
    public ValueFormatter getXFormatter(int type) {
        ValueFormatter xValueFormatter = null;
        switch (type) {
            case 1:
                // A week with loaded dates labels columns from mDates; with no dates it falls back
                // to WeekXFormatter.
                if (mDates != null) {
                    xValueFormatter = mDates.size() > 0 ? new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Columns start at x 1, so x 3 reads mDates.get(2) through
                            // DateUtils.getDateMonth2; positions below 1 or above the list size
                            // get no label.
                            int pos = (int) value - 1;
                            if (pos < 0) {
                                return "";
                            }
                            if (value > mDates.size()) {
                                return "";
                            }

                            return DateUtils.getDateMonth2(mDates.get(pos));
                        }
                    } : new WeekXFormatter();
                } else {
                    xValueFormatter = new WeekXFormatter();
                }
                break;
            case 2:
                xValueFormatter = new MonthXFormatter();
                break;
            case 3:
                xValueFormatter = new YearXFormatter();
                break;
        }
        return xValueFormatter;
    }


    /**
     * Fetches the report for the shown device, date and period and hands the result to toUpdateUI.
     */
    private void getHealthReport() {
        String time = getIntent().getStringExtra("data");
        // Returning here leaves the progress dialog hidden and the charts with their placeholder
        // state.
        if (time == null) return;
        if (!progressDialog.isShowing())
            progressDialog.show();
        // Device id and user id come from the history device when one is set, else from the user's
        // own device, matching the header filled in initData; flag selects the period on the
        // server side.
        RequestClient.getInstance(BaseApplication.getmContext())
                .hr(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                        time,
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(),
                        flag)
                .subscribe(new Observer<GetHrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request and stop callbacks after the
                        // screen is gone.
                        reportDisposable = d;

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetHrBean healthReportData) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // A response with null data only dismisses the dialog and leaves labels
                        // and charts untouched.
                        if (healthReportData.getData() != null) {
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(healthReportData);
                            // Stored after toUpdateUI returns, so anything toUpdateUI triggers
                            // still sees the previous value.
                            data = healthReportData;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error text is appended to the failure string in a toast; no retry is
                        // made.
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fills every score and level label, the summary text and the chart for the current flag from
     * one response.
     */
    private void toUpdateUI(GetHrBean bean) {
        // The sudden-death score shows "--" for -1; showDialog later reads this text to decide
        // which explanation to show.
        tv_fraction.setText(bean.getData().getDeathScore() == -1 ? "--" : bean.getData().getDeathScore() + "");
        // The risk type text comes from the heart-rate score, not the score shown above: 50 to
        // 100, 20 to 49 and 0 to 19 give three risk levels, and -1 leaves the text unchanged.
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

        // Average bands: 50 to 100 normal, 40 to 49 slightly low, below 40 low, 101 to 130
        // slightly high, above 130 high; each band also colours the value and sets a matching
        // background, and -1 only prints "--".
        tvAvgRr.setText(bean.getData().getAvg() == -1 ? "--" : bean.getData().getAvg() + "");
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
        // The != -1 test keeps the "no value" sentinel out of the low band.
        if (bean.getData().getAvg() < 40 && bean.getData().getAvg() != -1) {
            tvAvgRrLevel.setText("低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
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

        // Minimum heart rate uses the same five bands and -1 rule as the average.
        tvMinRr.setText(bean.getData().getMin() == -1 ? "--" : bean.getData().getMin() + "");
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

        // Maximum heart rate uses the same five bands and -1 rule as the average.
        tvMaxRr.setText(bean.getData().getMax() == -1 ? "--" : bean.getData().getMax() + "");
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


        // Current heart rate has its own bands: 55 to 65 normal, 66 to 70 slightly high, above 70
        // high; values below 55 set no level label at all.
        tvCurrentHr.setText(bean.getData().getCurrentHr() == -1 ? "--" : bean.getData().getCurrentHr() + "");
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

        // Long-term heart rate uses the same three bands as the current one.
        tvLongHr.setText(bean.getData().getLongHr() == -1 ? "--" : bean.getData().getLongHr() + "");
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

        // DC bands: above 4.5 low risk, 2.6 to 4.5 medium risk, up to 2.5 high risk, with -1 shown
        // as "--" and given no level.
        tvDcHr.setText(bean.getData().getHrDc() == -1 ? "--" : bean.getData().getHrDc() + "");
        if (bean.getData().getHrDc() > 4.5) {
            tvDcHrLevel.setText("低风险");
            tvDcHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getHrDc() >= 2.6 && bean.getData().getHrDc() <= 4.5) {
            tvDcHrLevel.setText("中风险");
            tvDcHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvDcHr.setTextColor(Color.parseColor("#FE9307"));
            tvDcHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getHrDc() <= 2.5 && bean.getData().getHrDc() != -1) {
            tvDcHrLevel.setText("高风险");
            tvDcHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHr.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // The second DC readout repeats the same bands; which of the two labels showDialog reads
        // depends on flag.
        tvDcHr2.setText(bean.getData().getHrDc() == -1 ? "--" : bean.getData().getHrDc() + "");
        if (bean.getData().getHrDc() > 4.5) {
            tvDcHrLevel2.setText("低风险");
            tvDcHrLevel2.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHr2.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHrLevel2.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getHrDc() >= 2.6 && bean.getData().getHrDc() <= 4.5) {
            tvDcHrLevel2.setText("中风险");
            tvDcHrLevel2.setTextColor(Color.parseColor("#FE9307"));
            tvDcHr2.setTextColor(Color.parseColor("#FE9307"));
            tvDcHrLevel2.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getHrDc() <= 2.5 && bean.getData().getHrDc() != -1) {
            tvDcHrLevel2.setText("高风险");
            tvDcHrLevel2.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHr2.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHrLevel2.setBackgroundResource(R.drawable.shape_report_red);
        }


        // Copies the counts and the max, min and average into the period's bean and lets
        // DocumentUtil compose the summary text for it.
        switch (flag) {
            case 1:
                DayHr hr = new DayHr();
                hr.setQuickNum(bean.getData().getQuickNum());
                hr.setSlowNum(bean.getData().getSlowNum());
                hr.setMax(bean.getData().getMax());
                hr.setMin(bean.getData().getMin());
                hr.setAvg(bean.getData().getAvg());
                // Any negative figure, such as the -1 sentinel, hides the summary instead of
                // composing text from missing values.
                if (hr.getMax() < 0 || hr.getAvg() < 0 || hr.getMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getDayHeartText(hr));
                    tv_hit.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                WeekHr hr1 = new WeekHr();
                hr1.setHrQuickNum(bean.getData().getQuickNum());
                hr1.setHrSlowNum(bean.getData().getSlowNum());
                hr1.setHrMax(bean.getData().getMax());
                hr1.setHrMin(bean.getData().getMin());
                hr1.setHrAvg(bean.getData().getAvg());
                hr1.setSlowTimesDays(bean.getData().getSlowTimesDays());
                hr1.setQucikTimesDays(bean.getData().getQucikTimesDays());
                hr1.setQuickAndslowDays(bean.getData().getQuickAndslowDays());
                if (hr1.getHrMax() < 0 || hr1.getHrMin() < 0 || hr1.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getWeekHeartText(hr1));
                    tv_hit.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                MonthHr hr2 = new MonthHr();
                hr2.setHrQuickNum(bean.getData().getQuickNum());
                hr2.setHrSlowNum(bean.getData().getSlowNum());
                hr2.setHrMax(bean.getData().getMax());
                hr2.setHrMin(bean.getData().getMin());
                hr2.setHrAvg(bean.getData().getAvg());
                hr2.setSlowTimesDays(bean.getData().getSlowTimesDays());
                hr2.setQucikTimesDays(bean.getData().getQucikTimesDays());
                hr2.setQuickAndslowDays(bean.getData().getQuickAndslowDays());
                if (hr2.getHrMax() < 0 || hr2.getHrMin() < 0 || hr2.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getMonthHeartText(hr2));
                    tv_hit.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                YearHr hr3 = new YearHr();
                hr3.setHrQuickNum(bean.getData().getQuickNum());
                hr3.setHrSlowNum(bean.getData().getSlowNum());
                hr3.setHrMax(bean.getData().getMax());
                hr3.setHrMin(bean.getData().getMin());
                hr3.setHrAvg(bean.getData().getAvg());
                hr3.setSlowTimesDays(bean.getData().getSlowTimesDays());
                hr3.setQucikTimesDays(bean.getData().getQucikTimesDays());
                hr3.setQuickAndslowDays(bean.getData().getQuickAndslowDays());
                if (hr3.getHrMax() < 0 || hr3.getHrMin() < 0 || hr3.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getYearHeartText(hr3));
                    tv_hit.setVisibility(View.VISIBLE);
                    // Only the yearly summary also reveals its title view.
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Daily reports draw the line chart only when samples exist; otherwise the placeholder
        // from initChart stays.
        if (flag == 1) {
            if (bean.getData().getHrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                // Passing -1 makes getChartData mark the first sample with a dot.
                LineData data = getChartData(bean.getData().getHrData(), -1);
                chart.setData(data);
                chart.invalidate();
                // Highlighting the point nearest the top-left touch position with callListener
                // true runs the tap listener, so a marker appears without user input.
                Highlight h = chart.getHighlightByTouchPoint(0, 0);
                chart.highlightValue(h, true);

            }

        } else {

            // The longer periods build their data from getHrList, which also refills mDates.
            CombinedData d = getOtherData(bean.getData().getHrList());
            chartOther.setData(d);

            // With n columns at x 1 to n, a maximum of n + 0.5 gives half a column of margin on
            // the right.
            chartOther.getXAxis().setAxisMaximum(bean.getData().getHrList().size() + 0.5f);
            // flag − 1 == 3 means a yearly report, which shows 12 labels; weeks and months show 7.
            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }


            Highlight h = chartOther.getHighlightByTouchPoint(0, 1);
            chartOther.highlightValue(h, true);
            // Reapplied now that mDates holds this response's dates, so weekly charts switch to
            // real date labels.
            ValueFormatter valueFormatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(valueFormatter);

            chartOther.invalidate();

        }
    }

    /**
     * Turns per-period rows of [max, min, avg, date] into stacked bar and line data and sets the
     * y-axis bounds of chartOther as a side effect.
     */
    private CombinedData getOtherData(List<List<Integer>> data) {
        // A fresh list per call keeps dates from an earlier response out of the labels.
        mDates = new ArrayList<>();
        int minHr = -1;
        int maxHr = 0;

        CombinedData d = new CombinedData();
        List<BarEntry> listNormal = new ArrayList<>();
        List<Entry> lineEntrys = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                List<Integer> item = data.get(i);
                int max = item.get(0);
                int min = item.get(1);
                int avg = item.get(2);
                // The date is stored before the zero filter below, so mDates index i still matches
                // column x = i + 1 even for skipped rows.
                mDates.add(item.get(3));
                // Rows whose max or average is 0 produce no bar and no point, leaving a gap at
                // that column.
                if (max != 0 && avg != 0) {
                    // Example: max 120 and min 60 give stack [60, 60]; the first segment is
                    // transparent, so only a bar from 60 to 120 is visible.
                    BarEntry entry = new BarEntry(i + 1, new float[]{min, max - min});
                    Entry lineEntry = new Entry(i + 1, avg);
                    listNormal.add(entry);
                    lineEntrys.add(lineEntry);
                    maxHr = Math.max(maxHr, max);
                    // minHr starts at -1 as "no value yet", so the first kept row sets it
                    // directly.
                    if (minHr < 0) {
                        minHr = min;
                    } else {
                        minHr = Math.min(minHr, min);
                    }
                }
            }
        }

        LineDataSet set = new LineDataSet(lineEntrys, "");
        BarDataSet set1 = new BarDataSet(listNormal, "");

        set.setColor(Color.parseColor("#FF1CD495"));
        set.setLineWidth(1f);
        set.setCircleColor(Color.parseColor("#FF1CD495"));
        set.setCircleRadius(4f);
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FF232637"));
        set.setHighlightLineWidth(0.5f);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);


        // The two stack segments line up with the transparent and visible colours set next.
        set1.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        set1.setColors(Color.TRANSPARENT, Color.parseColor("#FF1CD495"));
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);


        LineData lineData = new LineData(set);
        BarData barData = new BarData(set1);
        // A bar width of 0.5 fills half of each one-unit column.
        barData.setBarWidth(0.5f);


        d.setData(lineData);
        d.setData(barData);
        // Bounds change only when at least one row was kept. Example: min 60 and max 140 give a 40
        // to 160 range, while min 15 goes below 0, so the minimum is clamped to 0.
        if (minHr >= 0) {
            minHr = minHr - 20;
            if (minHr < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(minHr);

                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                // The baseline at 0 from initOtherChart is removed and redrawn at the new minimum,
                // where the hidden x axis line would be.
                chartOther.getAxisLeft().removeAllLimitLines();

                LimitLine ll3 = new LimitLine(minHr);
                ll3.setLineWidth(1f);
                ll3.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(ll3);
            }

            chartOther.getAxisLeft().setAxisMaximum(maxHr + 20);
        }
        return d;

    }

    /**
     * Builds the day line chart data, one data set per inner list of samples plus a one-dot set
     * for the selected point, and sets the axis ranges and formatter of the line chart.
     */
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> data, int selected) {
        LineData d = new LineData();


        List<Entry> entries = new ArrayList<>();
        List<Entry> allEntries = new ArrayList<>();
        int minHr = -1;
        int maxHr = 0;

        String start = "";
        String end = "";
        boolean is12 = false;
        // Span in seconds of the data; 12 hours is used when the list is empty, the helper reports
        // false, or parsing fails.
        int gapTimeSum = 12 * 60 * 60;
        if (data.size() > 0) {
            start = data.get(0).get(0).getTime();
            // Saved for the tap listener, which needs the first sample's time to convert x back to
            // a clock time.
            timeStart = start;
            List<GetHrBean.DataBean.HrDataBean> item = data.get(data.size() - 1);


            end = item.get(item.size() - 1).getTime();

            // The result of DateUtils.getBetweenTimeSeconds decides whether the measured span or
            // the fixed 12 hours sizes the axis.
            is12 = DateUtils.getBetweenTimeSeconds(start, end);
            try {
                gapTimeSum = DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // With no samples the x axis is hidden, since no time labels can be built.
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        if (!is12) {
            gapTimeSum = 12 * 60 * 60;
        }
        // The axis spans the data plus three eighths more, cut into eight slices; for the 12-hour
        // default max = 43200 + 16200 = 59400 and dTime = 7425, and for a 10-hour span 36000 +
        // 13500 = 49500 gives dTime 6187 after integer division.
        int max = gapTimeSum + gapTimeSum * 3 / 8;
        int dTime = max / 8;
        // Stored so the tap listener can remove the same left padding again.
        timeGap = dTime;
        try {
            if (data.size() > 0) {
                start = data.get(0).get(0).getTime();


                // The formatter gets the start time, the span flag and the slice width to label
                // the axis in clock time.
                HeartTimeFormatter formatter = new HeartTimeFormatter(start, is12, dTime);

                chart.getXAxis().setValueFormatter(formatter);
            }
            // Each inner list becomes its own data set, so the curve is not joined across gaps
            // between lists.
            for (int j = 0; j < data.size(); j++) {
                List<GetHrBean.DataBean.HrDataBean> item = data.get(j);

                List<Entry> entries1 = new ArrayList<>();

                for (int i = 0; i < item.size(); i++) {
                    GetHrBean.DataBean.HrDataBean bean = item.get(i);
                    // Null samples are skipped and get no point.
                    if (bean != null) {
                        // x is seconds since the first sample plus the padding; e.g. a sample 30
                        // minutes in lands at 1800 + 7425 = 9225 with the default span.
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(bean.getTime())) + dTime, bean.getValue());
                        entries1.add(entry);
                        allEntries.add(entry);
                        maxHr = Math.max(maxHr, bean.getValue());

                        if (minHr < 0) {
                            minHr = bean.getValue();
                        } else {
                            minHr = Math.min(minHr, bean.getValue());
                        }
                    }
                }

                LineDataSet set1 = new LineDataSet(entries1, "");

                // 线模式为圆滑曲线（默认折线）
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                // 不显示坐标点的数据和小圆点
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);

                // 设置折线的颜色
                set1.setColor(Color.parseColor("#FF1CD495"));

                set1.setHighlightEnabled(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set1.setHighlightLineWidth(1f);
                set1.setLineWidth(1f);

                // Setting the Bezier mode a second time has the same effect as the first call
                // above.
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                d.addDataSet(set1);
            }


        } catch (ParseException e) {
            // A time that fails to parse ends the whole loop, so the sets built before it are kept
            // and the rest are dropped.
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        chart.setTouchEnabled(true);
        // 是否可以拖拽

        chart.setDragEnabled(true);

        chart.setScaleEnabled(true);

        // The range runs from 0 to the padded span, so the first sample sits one slice in from the
        // left edge.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(max);
        chart.getXAxis().setLabelCount(5, true);

        List<Entry> list = new ArrayList<>();
        // -1 selects the first sample; any other value selects every sample whose x equals it,
        // which can match exactly because all x values are whole seconds.
        if (selected == -1) {
            list.add(allEntries.get(0));
        } else {
            for (Entry entry : allEntries) {
                if (entry.getX() == selected) {
                    list.add(entry);
                }
            }
        }

        // The selected points form a separate set drawn with small circles, the only circles on
        // this chart.
        LineDataSet set2 = new LineDataSet(list, "");
        set2.setDrawValues(false);
        set2.setDrawCircles(true);
        set2.setDrawCircleHole(false);
        set2.setHighlightEnabled(true);
        set2.setCircleRadius(2f);
        set2.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set2.setHighlightLineWidth(1f);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setCircleColor(Color.BLACK);
        d.addDataSet(set2);


        // Example: a lowest sample of 55 lowers the axis to 35 and draws a baseline there; a
        // lowest sample under 21 clamps to 0 and leaves the minimum unchanged.
        if (minHr >= 0) {
            minHr = minHr - 20 < 0 ? 0 : minHr - 20;
            if (minHr > 0) {
                LimitLine ll3 = new LimitLine(minHr);
                ll3.setLineWidth(1f);
                ll3.setLineColor(Color.parseColor("#FFC4C7DA"));

                chart.getAxisLeft().setAxisMinimum(minHr);
                chart.getAxisLeft().addLimitLine(ll3);
            }
        }
        // Headroom of 20 above the highest sample; with no samples maxHr stays 0 and the maximum
        // becomes 20.
        chart.getAxisLeft().setAxisMaximum(maxHr + 20);
        return d;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_sudden_death_report;
    }

    /**
     * This screen uses no presenter; BaseActivity receives null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Cancelling the request keeps onNext from writing to views of a destroyed activity, and
     * dismissing the dialog avoids leaking its window.
     */
    @Override
    protected void onDestroy() {
        if (reportDisposable != null && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * tv_expand opens the full chart, layout2 and layoutDcHr both explain DC, and fractionLayout
     * explains the score.
     */
    @OnClick({R.id.back, R.id.tv_expand, R.id.layoutDcHr, R.id.fractionLayout, R.id.layout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_expand:
                Intent intent = new Intent(this, ExpandHeartReportChartActivity.class);
                // Sends the last response object, still null if none has arrived, together with
                // the original date string.
                intent.putExtra("data", data);
                intent.putExtra("time", getIntent().getStringExtra("data"));

                startActivity(intent);
                break;

            case R.id.layout2:
            case R.id.layoutDcHr:
                showHintDialog();
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
        }
    }

    /**
     * Explains the score by reading back the texts toUpdateUI wrote, so it depends on those labels
     * having been filled first.
     */
    private void showDialog() {
        // A maximum heart rate without a score gets the "usage time too short" message instead of
        // a breakdown.
        if (!tvMaxRr.getText().toString().equals("--") && tv_fraction.getText().toString().equals("--")) {
            MessageDialog2 messageDialog2 = new MessageDialog2();
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", "猝死风险");
            bundle1.putString("content", "使用设备时间太短，无法计算评分");
            bundle1.putString("confirm", "我知道了");
            messageDialog2.setArguments(bundle1);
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
        // When both show "--", no dialog opens at all.
        if (tv_fraction.getText().toString().equals("--")) {

            return;
        }
        MessageDialog2 messageDialog2 = new MessageDialog2();
        Bundle bundle1 = new Bundle();
        bundle1.putString("title", "猝死风险");
        String the1 = "";
        String the2 = "";
        String the3 = "";
        // Level labels are matched by substring, so both high labels map to the same word, as do
        // both low ones; a label matching none of the three leaves its word empty.
        if (tvAvgRrLevel.getText().toString().contains("高")) {
            the1 = "高于";
        }
        if (tvAvgRrLevel.getText().toString().contains("低")) {
            the1 = "低于";
        }
        if (tvAvgRrLevel.getText().toString().contains("正常")) {
            the1 = "符合";
        }
        if (tvMinRrLevel.getText().toString().contains("高")) {
            the2 = "高于";
        }
        if (tvMinRrLevel.getText().toString().contains("低")) {
            the2 = "低于";
        }
        if (tvMinRrLevel.getText().toString().contains("正常")) {
            the2 = "符合";
        }
        if (tvMaxRrLevel.getText().toString().contains("高")) {
            the3 = "高于";
        }
        if (tvMaxRrLevel.getText().toString().contains("低")) {
            the3 = "低于";
        }
        if (tvMaxRrLevel.getText().toString().contains("正常")) {
            the3 = "符合";
        }

        // flag 0 reads the first DC level label; any other flag reads the second.
        if (flag == 0) {
            bundle1.putString("content", (tv_fraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中静息心率" + the1 + "正常心率参考范围" + "," + "最低心率" + the2 + "正常心率参考范围" + "," + "最高心率" + the3 + "正常心率参考范围" + "," + "心率减速力属于" + tvDcHrLevel.getText().toString() + "," + "所以综合得分" + tv_fraction.getText().toString() + "分"));
        } else {
            bundle1.putString("content", (tv_fraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中静息心率" + the1 + "正常心率参考范围," + "最低心率" + the2 + "正常心率参考范围," + "最高心率" + the3 + "正常心率参考范围," +
                    "心率减速力属于" + tvDcHrLevel2.getText().toString() + "," + "所以综合得分" + tv_fraction.getText().toString() + "分"));
        }

        bundle1.putString("confirm", "我知道了");
        messageDialog2.setArguments(bundle1);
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
     * Returns a one-point placeholder set at (0, −1) so the empty day chart still has data to
     * highlight; getValue reads that −1 as "no data".
     */
    private LineData noLineData() {
        LineData d = new LineData();
        List<Entry> entries = new ArrayList<>();
        // 只放一个占位点
        float item = -1;
        entries.add(new Entry(0, item));
        // 创建折线对象
        LineDataSet set1 = new LineDataSet(entries, "");

        // 线模式为圆滑曲线（默认折线）
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // 不显示坐标点的数据和小圆点
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);

        // 设置折线的颜色
        set1.setColor(Color.parseColor("#FFFF6E6E"));

        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set1.setHighlightLineWidth(1f);
        set1.setLineWidth(1f);

        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        d.addDataSet(set1);

        return d;
    }

    /**
     * Shows a fixed explanation of the DC value and its three risk bands, matching the thresholds
     * used in toUpdateUI.
     */
    private void showHintDialog() {
        MessageDialog2 messageDialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "心率减速力(DC)");
        bundle.putString("content", "      心率减速力(DC)是一种用来检测并评估受检者自主神经张力的新技术。DC>4.5ms表示自主神经调节心率减速能力强，为低危值；2.6ms≤DC≤4.5ms表示自主神经调节心率减速能力下降，为中危值；DC≤2.5ms表示自主神经调节心率减速能力显著下降，为高危值。");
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
}
