package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.AllReportDataAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.StatusBean;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;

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
 * Holds one report period's screen. It is built either with curDay and type or by the framework
 * through the empty constructor, in which case getViews restores both values from the argument
 * Bundle before any request reads them.
 */
public class OtherReportFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    private Date curDay;//报告日期
    /**
     * Shifted before every use: requests send type + 2 as the period parameter, and the x-axis
     * formatter switches receive type + 1. So 0 becomes request value 2 and formatter case 1, and
     * 2 becomes 4 and case 3.
     */
    private int type;//0：周 1：月 2：年
    /**
     * Made visible by toLoadUI and hidden by requestData when the chosen period is still running;
     * no_data is its counterpart and is toggled the other way.
     */
    @BindView(R.id.layout_content)
    NestedScrollView layout_content;

    @BindView(R.id.no_data)
    RelativeLayout no_data;

    /**
     * Holds the message shown in the no_data panel when requestData finds that the selected week,
     * month or year is the current one.
     */
    @BindView(R.id.tv_hint)
    TextView tv_hint;


    //心率
    @BindView(R.id.chartOtherHeart)
    CombinedChart chartOtherHeart;
    /**
     * The slow and quick counts, like the max, min and average texts below, are written twice by
     * toHeartUpdateUI: once here and once in the second heart section, with the same values.
     */
    @BindView(R.id.tv_slowNum)
    TextView tvSlowNum;
    @BindView(R.id.tv_state_outTime)
    TextView tv_state_outTime;
    @BindView(R.id.tv_quickNum)
    TextView tvQuickNum;
    /**
     * Hidden in initView when curDay is at or before a fixed cutoff instant. toHeartUpdateUI still
     * writes its text each time, showing -- when the server sends -1.
     */
    @BindView(R.id.tvDcHr)
    TextView tvDcHr;
    @BindView(R.id.tv_heart_hint)
    TextView tv_heart_hint;
    @BindView(R.id.tv_heart_max)
    TextView tv_heart_max;
    @BindView(R.id.tv_heart_min)
    TextView tv_heart_min;
    @BindView(R.id.tv_heart_avg)
    TextView tv_heart_avg;
    /**
     * Readout pair for the highlighted day of chartOtherHeart: the first shows the truncated line
     * value and the second shows the min-max range taken from the stacked bar at the same index.
     */
    @BindView(R.id.chartDayTime2)
    TextView chartDayTime2;
    @BindView(R.id.chartDayNumber2)
    TextView chartDayNumber2;

    /**
     * Second heart chart fed from the same hr response. toHeartUpdateUI builds its data from the
     * same list, gives it the same axis range and highlight, and its listener writes chartDayTime4
     * and chartDayNumber4 instead of the first pair.
     */
    @BindView(R.id.chartOtherHeart2)
    CombinedChart chartOtherHeart2;
    @BindView(R.id.tv_slowNum2)
    TextView tvSlowNum2;
    @BindView(R.id.tv_quickNum2)
    TextView tvQuickNum2;
    @BindView(R.id.tv_heart_max2)
    TextView tv_heart_max2;
    @BindView(R.id.tv_heart_min2)
    TextView tv_heart_min2;
    @BindView(R.id.tv_heart_avg2)
    TextView tv_heart_avg2;
    @BindView(R.id.chartDayTime4)
    TextView chartDayTime4;
    @BindView(R.id.chartDayNumber4)
    TextView chartDayNumber4;

    //呼吸
    @BindView(R.id.chartOtherBreathing)
    CombinedChart chartOtherBreathing;
    /**
     * In the breathing readout, the first view shows the value stored in stopList for the selected
     * slot, when there is one, and the second shows the min-max range of that slot's bar.
     */
    @BindView(R.id.chartDayTime3)
    TextView chartDayTime3;
    @BindView(R.id.chartDayNumber3)
    TextView chartDayNumber3;
    @BindView(R.id.tv_breathing_hint)
    TextView tv_breathing_hint;
    @BindView(R.id.body_move_number)
    TextView body_move_number;
    @BindView(R.id.tv_breathing_max)
    TextView tv_breathing_max;
    @BindView(R.id.tv_breathing_min)
    TextView tv_breathing_min;
    @BindView(R.id.tv_breathing_avg)
    TextView tv_breathing_avg;
    /**
     * Slow and quick counts from the rr response. Unlike the heart fields, toBreathingUpdateUI
     * always rewrites them and shows -- when the value is -1.
     */
    @BindView(R.id.tv_breathing_number)
    TextView tv_breathing_number;
    @BindView(R.id.tv_breathing_number2)
    TextView tv_breathing_number2;
    @BindView(R.id.tv_breath_stop)
    TextView tv_breath_stop;

    /**
     * Stacked bars of three per-day durations. The listener sends the bed, move and out values of
     * the selected day to chartDayTime8, chartDayNumber8 and chartDayTime88.
     */
    @BindView(R.id.chartOtherStatus)
    CombinedChart chartOtherStatus;
    /**
     * Section titles are read in onViewClicked and passed as the title extra, so the detail screen
     * shows whatever heading this layout currently displays.
     */
    @BindView(R.id.tv_BreathingTitle)
    TextView tv_BreathingTitle;
    @BindView(R.id.tv_HeartTitle)
    TextView tv_HeartTitle;
    @BindView(R.id.tv_HeartTitle2)
    TextView tv_HeartTitle2;
    @BindView(R.id.tv_MentalStressTitle)
    TextView tv_MentalStressTitle;
    @BindView(R.id.tv_OxygenTitle)
    TextView tv_OxygenTitle;
    @BindView(R.id.tv_sleepTitle)
    TextView tv_sleepTitle;
    @BindView(R.id.tv_TemperatureTitle)
    TextView tv_TemperatureTitle;

    /**
     * Leave counts and durations filled by getStatus. The durations go through getShowText, which
     * treats its input as seconds.
     */
    @BindView(R.id.live_times)
    TextView live_times;
    @BindView(R.id.leave_times_max)
    TextView leave_times_max;
    @BindView(R.id.leave_times_min)
    TextView leave_times_min;
    /**
     * mb_max, mb_min and mb_avg show the movement durations from the status response, each
     * formatted by getShowText and each left untouched when the server sends -1.
     */
    @BindView(R.id.mb_max)
    TextView mb_max;
    @BindView(R.id.mb_min)
    TextView mb_min;
    @BindView(R.id.mb_avg)
    TextView mb_avg;

    @BindView(R.id.chartDayNumber8)
    TextView chartDayNumber8;//在床体动
    @BindView(R.id.chartDayTime88)
    TextView chartDayTime88;//脱离监护时长
    @BindView(R.id.chartDayTime8)
    TextView chartDayTime8;//在床时长


    //睡眠
    @BindView(R.id.chartOtherSleep)
    CombinedChart chartOtherSleep;
    /**
     * Sleep summaries are written by toSleepUpdateUI only for fields that are not -1, so missing
     * values keep whatever text the layout starts with.
     */
    @BindView(R.id.tvSleepTime)
    TextView tvSleepTime;
    @BindView(R.id.tv_sleep_hint)
    TextView tv_sleep_hint;
    /**
     * Each stage duration arrives in minutes and is split into hours (value / 60) and minutes
     * (value % 60) before display.
     */
    @BindView(R.id.tvDeepDura)
    TextView tvDeepDura;
    @BindView(R.id.tvLightDura)
    TextView tvLightDura;
    @BindView(R.id.tvRemRange)
    TextView tvRemRange;
    @BindView(R.id.tvLwakeDura)
    TextView tvLwakeDura;
    @BindView(R.id.chartDayTime1)
    TextView chartDayTime1;
    @BindView(R.id.chartDayNumber1)
    TextView chartDayNumber1;

    //精神压力
    @BindView(R.id.chartOtherMentalStress)
    CombinedChart chartOtherMentalStress;
    /**
     * Average stress index. toPressureUpdateUI always writes it, using -- for -1, while the min
     * and max views are written only when present.
     */
    @BindView(R.id.tvMentalStress)
    TextView tvMentalStress;
    @BindView(R.id.tvMentalStressHint)
    TextView tvMentalStressHint;
    @BindView(R.id.tvMentalStressMin)
    TextView tvMentalStressMin;
    @BindView(R.id.tvMentalStressMax)
    TextView tvMentalStressMax;
    @BindView(R.id.chartDayTime7)
    TextView chartDayTime7;
    @BindView(R.id.chartDayNumber7)
    TextView chartDayNumber7;

    //血氧
    @BindView(R.id.layoutOxygenInfo)
    LinearLayout layoutOxygenInfo;
    /**
     * Only configured and filled when the device typeId is 2. Otherwise initView hides
     * layoutOxygenInfo and layoutOxygenHint, and this chart never receives data.
     */
    @BindView(R.id.chartOtherOxygen)
    CombinedChart chartOtherOxygen;
    @BindView(R.id.tv_oxygen_avg)
    TextView tv_oxygen_avg;
    @BindView(R.id.tv_oxygen_min)
    TextView tv_oxygen_min;
    @BindView(R.id.tv_oxygen_max)
    TextView tv_oxygen_max;
    @BindView(R.id.tv_oxygen_number)
    TextView tv_oxygen_number;
    @BindView(R.id.tv_oxygen_number2)
    TextView tv_oxygen_number2;
    @BindView(R.id.tv_oxygen_time)
    TextView tv_oxygen_time;
    @BindView(R.id.tv_oxygen_time_avg)
    TextView tv_oxygen_time_avg;
    @BindView(R.id.chartDayTime5)
    TextView chartDayTime5;
    @BindView(R.id.chartDayNumber5)
    TextView chartDayNumber5;
    /**
     * Hidden together with layoutOxygenInfo for devices whose typeId is not 2.
     */
    @BindView(R.id.layoutOxygenHint)
    LinearLayout layoutOxygenHint;
    @BindView(R.id.tvOxygenHint)
    TextView tvOxygenHint;

    //体温
    @BindView(R.id.chartOtherTemperature)
    CombinedChart chartOtherTemperature;
    @BindView(R.id.tv_temperature_max)
    TextView tv_temperature_max;
    @BindView(R.id.tv_temperature_min)
    TextView tv_temperature_min;
    @BindView(R.id.tv_temperature_avg)
    TextView tv_temperature_avg;
    @BindView(R.id.chartDayTime6)
    TextView chartDayTime6;
    @BindView(R.id.chartDayNumber6)
    TextView chartDayNumber6;

    /**
     * Last sleep response whose data was non-null. getSleepOtherData and the sleep chart listener
     * both index its day list by slot, so onNext assigns it before calling toSleepUpdateUI.
     */
    private GetSleepBean data;
    /**
     * One dialog shared by every request. It is created once in getViews, shown before a request
     * when not already visible, and dismissed by the first onNext or onError that finds it
     * showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Returns null; every request in this class goes directly through RequestClient rather than
     * through a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Keeps the values both in fields and in the argument Bundle, so that a fragment recreated
     * through the empty constructor can get curDay and type back in getViews.
     */
    public OtherReportFragment(Date curDay, int type) {
        this.curDay = curDay;
        this.type = type;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Used when the fragment is recreated. curDay and type stay unset here until getViews reads
     * them from the arguments.
     */
    public OtherReportFragment() {
    }

    /**
     * Besides returning the layout id, this restores the period from the arguments and builds the
     * progress dialog once, before initView needs either.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        // Restores only while curDay is still null, so values set by the two-argument constructor
        // are kept and a missing Bundle leaves both fields as they are.
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
        }
        // Created only once, so a repeated call reuses the same dialog rather than leaving an
        // older one showing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_other_report;
    }

    /**
     * Order matters here: the oxygen request starts at once, while every other chart waits for
     * requestData to confirm that the period has data before toLoadUI configures and loads it.
     */
    @Override
    public void initView() {

        try {
            // Parses a fixed cutoff in yyyyMMdd form. If parsing fails, the exception is only
            // printed and tvDcHr stays visible.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd"); //时间解析转换
            Date date = simpleDateFormat.parse("20200723");

            // INVISIBLE rather than GONE keeps the label's space in the layout, so the views
            // around it do not shift.
            if (curDay.getTime() <= date.getTime()) {
                tvDcHr.setVisibility(View.INVISIBLE);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Every request in this class uses the user's history device when one is set and the
        // current device otherwise; the same ternary is repeated for the id and the user id of
        // each call.
        if ((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getTypeId() == 2) {
            initOxygenOtherChart(chartOtherOxygen);
            getOxygenData();
        } else {
            layoutOxygenInfo.setVisibility(View.GONE);
            layoutOxygenHint.setVisibility(View.GONE);
        }
        // Runs for every device type; its callback decides between the no-data panel and toLoadUI.
        requestData();
    }

    /**
     * Called from requestData's onNext when a valid date lies in curDay's period. It shows the
     * content, configures each chart before its data can arrive, then starts six independent
     * requests, each of which updates only its own section.
     */
    private void toLoadUI() {
        layout_content.setVisibility(View.VISIBLE);
        no_data.setVisibility(View.GONE);
        initSleepOtherChart(chartOtherSleep);
        initHeartOtherChart(chartOtherHeart);
        initHeartOtherChart2(chartOtherHeart2);
        // Unlike the other init methods, this one also installs placeholder data and fills
        // mBreathingDates with every slot of the period, which getOtherDataBreathing later matches
        // response dates against.
        initBreathingOtherChart(chartOtherBreathing);
        initStatusOtherChart(chartOtherStatus);
        initMentalStressOtherChart(chartOtherMentalStress);
        initOtherTemperatureChart(chartOtherTemperature);

        // The progress dialog is shown again here if needed; whichever of these callbacks reaches
        // it first dismisses it.
        getSleepReport();
        getHealthReport();
        getBreathingReport();
        getStatus();
        getDayPressure();

        getTemperatureReport();
    }

    /**
     * 初始化图表
     */
    private void initSleepOtherChart(CombinedChart chart) {
        // Sleep chart: y values are minutes of sleep per day, drawn as stacked stage bars, with an
        // invisible line on top that carries the highlight.
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);
        // The y axis starts at 0, and a grey limit line at 0 stands in for a baseline, because the
        // x axis line is turned off further down.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(0f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);
        // Casts before dividing, so labels show whole hours: a y value of 450 minutes becomes 450
        // / 60 = 7.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value / 60;
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Entries sit at x = 1..n, so a minimum of 0.5 and a maximum of n + 0.5 leave half a slot
        // beside the first and last bars.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // type + 1 selects case 1, 2 or 3. At this point mSleepDates is normally empty, so the
        // week case falls back to WeekXFormatter until toSleepUpdateUI installs a formatter built
        // from real dates.
        xAxis.setValueFormatter(getXFormatterSleep(type + 1));
        CombinedChartRenderer renderer = new CombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), false);
        chart.setRenderer(renderer);
        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//水平
        legend.setDrawInside(false);
        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        // A maximum scale of 1 on both axes keeps the chart at its fitted size, so pinch gestures
        // cannot zoom in.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        // A seven-slot range used until data arrives; toSleepUpdateUI replaces it with the list
        // size.
        chart.getXAxis().setAxisMaximum(7 + 0.5f);
        chart.getXAxis().setLabelCount(7);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        // Selection handler for the sleep chart; only the invisible line has highlighting on, so e
        // is always a line entry whose x is the 1-based day slot.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Reads the stored response rather than the entry, so it does nothing before the
                // first non-null sleep response.
                if (data != null && data.getData() != null && data.getData().getList() != null) {

                    // x - 1 turns the slot into a list index. The sum leaves out awake minutes;
                    // for example, deep 125, light 250 and rem 80 give 455, which is shown as 7
                    // hours and 35 minutes.
                    int sum = data.getData().getList().get((int) (e.getX() - 1)).getDeep() + data.getData().getList().get((int) (e.getX() - 1)).getLight() + data.getData().getList().get((int) (e.getX() - 1)).getRem();
                    chartDayTime1.setText(sum / 60 + "小时" + sum % 60 + "分");
                }
            }


            @Override
            public void onNothingSelected() {

            }
        });

    }


    /**
     * Builds the heart x-axis formatter. Case 1 labels slots from mHeartDates when it has entries
     * and falls back to WeekXFormatter when it is null or empty; cases 2 and 3 always use the
     * month and year formatters.
     */
    private ValueFormatter getXFormatterHeart(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                if (mHeartDates != null) {
                    if (mHeartDates.size() > 0) {
                        xFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Slot value v maps to index v - 1, and values outside 1..size
                                // return an empty label. With 7 dates, 0 and 8 get no label, and 3
                                // shows date index 2. The field is read on every call, so a list
                                // reassigned later is seen.
                                float index = value - 1f;
                                if (index < 0) {
                                    return "";
                                } else if (value > mHeartDates.size()) {
                                    return "";
                                } else {
                                    return DateUtils.getDateMonth2(mHeartDates.get((int) index));
                                }
                            }
                        };
                    } else {
                        xFormatter = new WeekXFormatter();
                    }
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            // Month and year labels do not depend on the response dates, so these formatters are
            // chosen even when no data exists.
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }

    /**
     * Per-chart x-axis date lists, where index i holds the date of slot i + 1. Each is filled by
     * its chart's data builder and read by that chart's formatter; the sleep list keeps the dates
     * as strings.
     */
    private List<String> mSleepDates = new ArrayList<>();

    /**
     * Heart dates come from position 3 of each inner hr list. getHeartOtherData replaces this list
     * at the start of every call.
     */
    private List<Integer> mHeartDates = new ArrayList<>();
    private List<Integer> mBreathingDates = new ArrayList<>();
    private List<Integer> mMentalStressDates = new ArrayList<>();
    private List<Integer> mOxygenDates = new ArrayList<>();
    /**
     * Holds one bean per day, with three durations and a date. The status listener and
     * getStatusXFormatter both index it by slot - 1.
     */
    private List<StatusBean> mStatusDates = new ArrayList<>();
    /**
     * Temperature dates arrive as Double values and are truncated with intValue before formatting.
     */
    private List<Double> mTemperatureDates = new ArrayList<>();

    /**
     * Same slot-to-index mapping as getXFormatterHeart, but with no null check; mSleepDates is
     * replaced, never set to null, by getSleepOtherData.
     */
    private ValueFormatter getXFormatterSleep(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                if (mSleepDates.size() > 0) {
                    xFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            float index = value - 1f;
                            if (index < 0) {
                                return "";
                            } else if (value > mSleepDates.size()) {
                                return "";
                            } else {
                                // Each stored date string is parsed with Integer.parseInt when a
                                // label is drawn, so a non-numeric date would throw
                                // NumberFormatException at that point.
                                return DateUtils.getDateMonth2(Integer.parseInt(mSleepDates.get((int) index)));
                            }
                        }
                    };
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }


    /**
     * Requests the sleep report for the device, curDay as a request string, the device's user id
     * and the period value type + 2.
     */
    private void getSleepReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .sleep((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2)
                .subscribe(new Observer<GetSleepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSleepBean getSleepBean) {
                        // The dialog is closed before the data check, so it also goes away when
                        // the response carries no data.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (getSleepBean.getData() != null) {
                            // Stored before the UI update, because getSleepOtherData and the chart
                            // listener read the day list through this field.
                            data = getSleepBean;
                            toSleepUpdateUI(getSleepBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; the sleep section keeps its previous text
                        // and its placeholder chart range.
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
     * Writes the sleep summaries and chart. Each summary uses -1 to mean absent; a view whose
     * value is absent keeps its current text.
     */
    private void toSleepUpdateUI(GetSleepBean getSleepBean) {
        // The total is shown only when all three stage durations are present, since one -1 would
        // reduce the sum.
        if (getSleepBean.getData().getRemDuraMin() != -1
                && getSleepBean.getData().getLightDuraMin() != -1
                && getSleepBean.getData().getDeepDuraMin() != -1) {
            // Example: rem 60, light 240 and deep 90 minutes sum to 390, shown as 6 hours (390 /
            // 60) and 30 minutes (390 % 60).
            int sum = getSleepBean.getData().getRemDuraMin() + getSleepBean.getData().getLightDuraMin() + getSleepBean.getData().getDeepDuraMin();
            tvSleepTime.setText("平均睡眠时长:" + sum / 60 + "时" + sum % 60 + "分");
        }

        if (getSleepBean.getData().getDeepDuraMin() != -1) {
            int deepM = getSleepBean.getData().getDeepDuraMin();
            tvDeepDura.setText("平均深睡时长:" + deepM / 60 + "时" + deepM % 60 + "分");
        }
        if (getSleepBean.getData().getLightDuraMin() != -1) {
            int LightDuraMin = getSleepBean.getData().getLightDuraMin();
            tvLightDura.setText("平均浅睡时长:" + LightDuraMin / 60 + "时" + LightDuraMin % 60 + "分");
        }
        if (getSleepBean.getData().getRemDuraMin() != -1) {
            int Rem = getSleepBean.getData().getRemDuraMin();
            tvRemRange.setText("平均快速眼动时长:" + Rem / 60 + "时" + Rem % 60 + "分");
        }
        if (getSleepBean.getData().getWakeDuraSec() != -1) {
            int WakeDura = getSleepBean.getData().getWakeDuraSec();
            tvLwakeDura.setText("平均清醒时长:" + WakeDura / 60 + "时" + WakeDura % 60 + "分");
        }
        // The chart is rebuilt only for a non-empty day list; otherwise the placeholder seven-slot
        // axis from init stays.
        if (getSleepBean.getData().getList() != null && getSleepBean.getData().getList().size() > 0) {
            chartOtherSleep.setData(getSleepOtherData(getSleepBean.getData().getList()));
            // One slot per day: 7 days give an axis maximum of 7.5 and 7 labels, and 31 days give
            // 31.5 and 31.
            chartOtherSleep.getXAxis().setAxisMaximum(getSleepBean.getData().getList().size() + 0.5f);
            chartOtherSleep.getXAxis().setLabelCount(getSleepBean.getData().getList().size());
            // Highlights the entry nearest the chart's top-left pixel, and the true flag fires the
            // listener so the readout fills without a tap.
            Highlight maxHigh = chartOtherSleep.getHighlightByTouchPoint(0f, 0f);
            chartOtherSleep.highlightValue(maxHigh, true);

            // A formatter is fetched again now that mSleepDates holds this response's dates; at
            // init the week case had fallen back to WeekXFormatter.
            ValueFormatter xFormatter = getXFormatterSleep(type + 1);
            chartOtherSleep.getXAxis().setValueFormatter(xFormatter);
            chartOtherSleep.invalidate();
        }
    }

    /**
     * 设置数据
     */
    private CombinedData getSleepOtherData(List<GetSleepBean.DataBean.ListBean> dates) {
        // A new list replaces the old one, so dates from an earlier response cannot remain in
        // later slots.
        mSleepDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
//设置线
        List<BarEntry> yBarValue = new ArrayList<>();
        List<Entry> yValue = new ArrayList<>();

        for (int i = 0; i < dates.size(); i++) {
            // Each date is recorded before the empty-day check, so list position i still matches
            // slot i + 1 even when that day draws nothing.
            mSleepDates.add(dates.get(i).getDate());
            // Days totalling under one minute across all four stages get neither a bar nor a line
            // point and leave a gap at their slot.
            if (dates.get(i).getDeep() + dates.get(i).getLight() + dates.get(i).getRem() + dates.get(i).getAwake() < 1) {
                continue;
            }

            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                // Fills the readout once, with the first non-empty day, and only while it still
                // shows the layout's -- placeholder, so a value set by the listener is not
                // overwritten.
                if (chartDayTime1.getText().equals("--")) {
                    int sum = data.getData().getList().get(i).getDeep() + data.getData().getList().get(i).getLight() + data.getData().getList().get(i).getRem();
                    chartDayTime1.setText(sum / 60 + "小时" + sum % 60 + "分");
                }
            }

            // Stack order rem, deep, light, awake matches the four colours passed to setColors
            // below, by position.
            yBarValue.add(new BarEntry(i + 1, new float[]{dates.get(i).getRem(), dates.get(i).getDeep(), dates.get(i).getLight(), dates.get(i).getAwake()}));
            // The line point sits at deep + light + rem, without awake, because the bars have
            // highlighting disabled and only this line can be selected.
            yValue.add(new Entry(i + 1, dates.get(i).getDeep() + dates.get(i).getLight() + dates.get(i).getRem()));
        }
//设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        // Transparent, zero width and without circles, the line itself is invisible; only its
        // vertical highlight indicator is drawn.
        lineDataSet.setColor(Color.TRANSPARENT);
        lineDataSet.setLineWidth(0f);
        lineDataSet.setDrawCircles(false);

        // Horizontal indicator off, so a selection draws only a thin vertical marker through the
        // chosen day.
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR); //设置曲线模式
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);   //设置坐标


        barDataSet.setColors(Color.parseColor("#9185F6"),
                Color.parseColor("#5D4AFB"),
                Color.parseColor("#D9D4FF"),
                Color.parseColor("#E1E3E8")
        );
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        // Bars take half of each one-unit slot.
        float barWidth = 0.5f;
        barData.setBarWidth(barWidth); // set the width of each bar
        // A CombinedData holds at most one LineData and one BarData, and the chart draws both on
        // the same axes.
        combinedData.setData(lineData);
        combinedData.setData(barData);
        return combinedData;
    }

    /**
     * Heart chart: the y range starts fixed at 0..225, and getHeartOtherData narrows it around the
     * data once a response arrives.
     */
    private void initHeartOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(0f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);
        leftAxis.setAxisMinimum(0f);//最小值
        leftAxis.setAxisMaximum(225f);//最大值
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Labels outside 40..220 are blanked, so 0 and 225 show nothing while 100 shows
                // 100.
                if (value > 220 || value < 40) {
                    return "";
                }
                return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // Called while mHeartDates is still empty, so the week case yields WeekXFormatter until
        // toHeartUpdateUI installs a new one.
        xAxis.setValueFormatter(getXFormatterHeart(type + 1));
        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Index of the selected line entry within its set. The bar at the same index
                // belongs to the same day, because getHeartOtherData adds a bar and a line entry
                // together for every kept day.
                int index = chartOtherHeart.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] range = chartOtherHeart.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                // Bars store {min, max - min}, so min is v[0] and max is v[0] + v[1]; for example
                // {58, 34} gives the text 58-92.
                int min = (int) range[0];
                int max = (int) (range[0] + range[1]);

                String range2 = min + "-" + max + " 次/分钟";
                // h.getY() is the highlighted line value, truncated to an int for display.
                chartDayTime2.setText((int) h.getY() + " " + "次/分钟");
                chartDayNumber2.setText(range2);//区间
            }


            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Same configuration as initHeartOtherChart, except that its listener reads chartOtherHeart2
     * and writes the second readout pair.
     */
    private void initHeartOtherChart2(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(0f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);
        leftAxis.setAxisMinimum(0f);//最小值
        leftAxis.setAxisMaximum(225f);//最大值
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 220 || value < 40) {
                    return "";
                }
                return new DecimalFormat("##0").format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // Like the first heart chart, this starts with a WeekXFormatter or month/year formatter
        // and gets a fresh one after data arrives.
        xAxis.setValueFormatter(getXFormatterHeart(type + 1));
        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Same index lookup as the first heart listener, applied to this chart's own line
                // and bar sets.
                int index = chartOtherHeart2.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] range = chartOtherHeart2.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                int min = (int) range[0];
                int max = (int) (range[0] + range[1]);

                String range2 = min + "-" + max + " 次/分钟";
                chartDayTime4.setText((int) h.getY() + " " + "次/分钟");
                chartDayNumber4.setText(range2);//区间
            }


            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Requests the heart report with the same device, date and period arguments as the sleep
     * request; the response drives both heart charts.
     */
    private void getHealthReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .hr((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2
                ).subscribe(new Observer<GetHrBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetHrBean getHrBean) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only a non-null data object reaches toHeartUpdateUI, so an empty response
                // changes nothing beyond closing the dialog.
                if (getHrBean.getData() != null) {

                    toHeartUpdateUI(getHrBean);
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

    /**
     * Writes the heart summaries to both sections and rebuilds both charts from one hr list.
     */
    private void toHeartUpdateUI(GetHrBean getHrBean) {
        // -1 marks an absent value; such fields keep their current text in both sections.
        if (getHrBean.getData().getSlowNum() != -1) {
            tvSlowNum.setText("心率过缓:" + getHrBean.getData().getSlowNum() + "次");
            tvSlowNum2.setText("心率过缓:" + getHrBean.getData().getSlowNum() + "次");
        }
        if (getHrBean.getData().getQuickNum() != -1) {
            tvQuickNum.setText("心率过速:" + getHrBean.getData().getQuickNum() + "次");
            tvQuickNum2.setText("心率过速:" + getHrBean.getData().getQuickNum() + "次");
        }

        if (getHrBean.getData().getAvg() != -1) {

            tv_heart_avg.setText("平均心率:" + getHrBean.getData().getAvg() + "次/分钟");
            tv_heart_avg2.setText("平均心率:" + getHrBean.getData().getAvg() + "次/分钟");
        }
        if (getHrBean.getData().getMin() != -1) {
            tv_heart_min.setText("最低心率:" + getHrBean.getData().getMin() + "次/分钟");
            tv_heart_min2.setText("最低心率:" + getHrBean.getData().getMin() + "次/分钟");
        }
        if (getHrBean.getData().getMax() != -1) {
            tv_heart_max.setText("最高心率:" + getHrBean.getData().getMax() + "次/分钟");
            tv_heart_max2.setText("最高心率:" + getHrBean.getData().getMax() + "次/分钟");
        }
        // Always rewritten, with -- for -1, even when initView has hidden the view.
        tvDcHr.setText(getHrBean.getData().getHrDc() == -1 ? "平均心率减速力:--" : "平均心率减速力:" + getHrBean.getData().getHrDc());

        // getHeartOtherData is called once per chart. Each call rebuilds mHeartDates and sets the
        // y range of both charts from the same list, so both calls end in the same state.
        if (getHrBean.getData().getHrList().size() > 0) {
            chartOtherHeart.setData(getHeartOtherData(getHrBean.getData().getHrList()));
            chartOtherHeart2.setData(getHeartOtherData(getHrBean.getData().getHrList()));
            chartOtherHeart.getXAxis().setAxisMaximum(getHrBean.getData().getHrList().size() + 0.5f);
            chartOtherHeart.getXAxis().setLabelCount(getHrBean.getData().getHrList().size());
            chartOtherHeart2.getXAxis().setAxisMaximum(getHrBean.getData().getHrList().size() + 0.5f);
            chartOtherHeart2.getXAxis().setLabelCount(getHrBean.getData().getHrList().size());
            // The highlight is taken from the first chart and applied to both, so both readouts
            // open on the same day.
            Highlight maxHigh = chartOtherHeart.getHighlightByTouchPoint(0f, 1f);
            chartOtherHeart.highlightValue(maxHigh, true);
            chartOtherHeart2.highlightValue(maxHigh, true);
            // One formatter instance serves both x axes; it reads mHeartDates on every label.
            ValueFormatter xFormatter = getXFormatterHeart(type + 1);
            chartOtherHeart.getXAxis().setValueFormatter(xFormatter);
            chartOtherHeart.invalidate();
            chartOtherHeart2.getXAxis().setValueFormatter(xFormatter);
            chartOtherHeart2.invalidate();
        }
    }


    /**
     * Each inner list is read by position as [max, min, line value, date]. Besides returning the
     * data, this sets the y-axis range and baseline of both heart charts as a side effect.
     */
    private CombinedData getHeartOtherData(List<List<Integer>> dates) {
        mHeartDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
//设置线
        List<BarEntry> yBarValue = new ArrayList<>();
        List<Entry> yValue = new ArrayList<>();
        // yMin -1 means no day has been kept yet; the first kept min replaces it, and later ones
        // replace it only when lower.
        int yMin = -1;
        int yMax = 0;
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                List<Integer> dayData = dates.get(i);

                // get(0) to get(3) require at least four values per day; a shorter inner list
                // throws IndexOutOfBoundsException.
                int max = dayData.get(0);
                int min = dayData.get(1);
                int slide = dayData.get(2);
                mHeartDates.add(dayData.get(3));
                // Days with max 0 or line value 0 are skipped, leaving a gap, but their date is
                // already in mHeartDates so later slots stay aligned.
                if (max == 0 || slide == 0) {
                    continue;
                }
                // A base segment from 0 to min plus a segment of height max - min gives a floating
                // range bar; min 55 and max 95 become {55, 40}.
                BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
                Entry entry = new Entry(i + 1, slide);
                yBarValue.add(barEntry);
                yValue.add(entry);


                // yMin and yMax track only kept days, so skipped zero days cannot pull the axis to
                // 0.
                if (yMin < 0) {
                    yMin = min;
                } else if (min < yMin) {


                    yMin = min;
                }

                if (max > yMax) {
                    yMax = max;
                }


            }
        }
//设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        // Average line and circles share one colour; the bar's visible segment uses a separate
        // colour set below.
        lineDataSet.setColor(Color.parseColor("#1BB17E"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(Color.parseColor("#1BB17E"));
        lineDataSet.setCircleRadius(4);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        // CUBIC_BEZIER smooths the line between daily points.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置曲线模式
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);   //设置坐标


        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The first stack colour is transparent, which hides the base segment so only the
        // min-to-max part is visible.
        barDataSet.setColors(Color.TRANSPARENT,
                Color.parseColor("#FF1CD495")
        );
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        float barWidth = 0.5f;
        barData.setBarWidth(barWidth); // set the width of each bar
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Runs only when at least one day was kept. The axis is padded by 20 on each side: mins
        // down to 55 and maxes up to 120 give a 35..140 axis.
        if (yMin >= 0) {
            yMin -= 20;
            // When min - 20 falls below 0, for example min 15, the axis starts at 0 and the limit
            // line set at 0 during init remains.
            if (yMin < 0) {
                chartOtherHeart.getAxisLeft().setAxisMinimum(0);
                chartOtherHeart2.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOtherHeart.getAxisLeft().setAxisMinimum(yMin);
                chartOtherHeart.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOtherHeart.getAxisLeft().removeAllLimitLines();
                chartOtherHeart2.getAxisLeft().setAxisMinimum(yMin);
                chartOtherHeart2.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOtherHeart2.getAxisLeft().removeAllLimitLines();

                // The baseline limit line moves to the padded minimum; the same LimitLine object
                // is added to both axes.
                LimitLine ll1 = new LimitLine(yMin);
                ll1.setLineWidth(1f);
                ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOtherHeart.getAxisLeft().addLimitLine(ll1);
                chartOtherHeart2.getAxisLeft().addLimitLine(ll1);
            }
            // The top is padded by 20 in both branches, so a max of 120 gives 140.
            chartOtherHeart.getAxisLeft().setAxisMaximum(yMax + 20);
            chartOtherHeart2.getAxisLeft().setAxisMaximum(yMax + 20);
        }
        return combinedData;
    }

    /**
     * Breathing chart: y starts fixed at 0..100 with default labels. Its placeholder data and
     * full-period date slots are set here, before any response.
     */
    private void initBreathingOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(0f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);

        // Replaced by the padded range in getOtherDataBreathing once at least one day is kept.
        leftAxis.setAxisMinimum(0f);//最小值
        leftAxis.setAxisMaximum(100f);//最大值


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // At this point mBreathingDates is still empty, so the week case falls back to
        // WeekXFormatter; noCombineData fetches it again after filling the list.
        xAxis.setValueFormatter(getXFormatterBreathing(type + 1));
        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The range comes from the bar at the same index as the selected line entry,
                // because getOtherDataBreathing adds both together for each match.
                int index = chartOtherBreathing.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] range = chartOtherBreathing.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                int min = (int) range[0];
                int max = (int) (range[0] + range[1]);

                String range2 = min + " - " + max + " 次/分钟";
                // The count is shown only when stopList has a slot for x - 1 and that slot is not
                // -1; otherwise chartDayTime3 keeps its previous text.
                if (stopList != null && stopList.size() > 0) {
                    if (e.getX() - 1 <= stopList.size() - 1) {
                        if (stopList.get((int) (e.getX() - 1)) != -1) {

                            chartDayTime3.setText(stopList.get((int) (e.getX() - 1)) + " 次");
                        }
                    }
                }


                // Unlike chartDayTime3, the range text is updated on every selection.
                chartDayNumber3.setText(range2);//区间

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Placeholder data gives the chart the period's slot range before the rr response arrives.
        chart.setData(noCombineData(chart));
    }

    /**
     * Builds the breathing slots for the whole period regardless of data and returns a one-bar
     * placeholder. Week and month slots come from DateUtils lists derived from curDay; year slots
     * are built here.
     */
    private CombinedData noCombineData(CombinedChart chart) {
        // The type 0, 1 and 2 branches each replace mBreathingDates and set the axis to one slot
        // per entry, for example 12.5 and 12 labels for a year.
        if (type == 0) {
            mBreathingDates = new ArrayList<>();
            mBreathingDates.addAll(DateUtils.getCurWeekDateList(DateUtils.getRequestString(this.curDay)));
            chart.getXAxis().setAxisMaximum(mBreathingDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mBreathingDates.size());

        }
        if (type == 1) {
            mBreathingDates = new ArrayList<>();
            mBreathingDates.addAll(DateUtils.getCurMonthDateList(DateUtils.getRequestString(this.curDay)));
            chart.getXAxis().setAxisMaximum(mBreathingDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mBreathingDates.size());
        }
        // Year slots are the integers formed by the four-digit year of curDay followed by 01
        // through 12, so their order is January to December.
        if (type == 2) {
            mBreathingDates = new ArrayList<>();
            /***当年每个月 用作x轴 显示*/
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "01"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "02"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "03"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "04"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "05"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "06"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "07"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "08"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "09"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "10"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "11"));
            mBreathingDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "12"));
            chart.getXAxis().setAxisMaximum(mBreathingDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mBreathingDates.size());
        }
        // A formatter fetched after the list is filled, so in the week case the labels can use the
        // real dates.
        ValueFormatter xFormatter = getXFormatterBreathing(type + 1);
        chart.getXAxis().setValueFormatter(xFormatter);
        chart.invalidate();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> yBarValue = new ArrayList<>();
        // A single bar at x 0 with y -1 and highlighting off serves only as non-empty data for the
        // chart.
        BarEntry barEntry = new BarEntry(0f, -1);
        yBarValue.add(barEntry);
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        combinedData.setData(barData);


        return combinedData;
    }

    /**
     * One slot per entry of mBreathingDates, holding that date's count from the response or -1
     * when no response date matched. It is rebuilt in getOtherDataBreathing and read by the
     * listener at x - 1.
     */
    List<Integer> stopList;

    /**
     * Unlike the other builders, this one aligns by date: each slot of mBreathingDates is compared
     * with every response entry, and a match is placed at x = slot + 1, so dates missing from the
     * response leave gaps. Work grows as slots times entries, for example 31 × 31 for a month.
     */
    private CombinedData getOtherDataBreathing(List<GetRrBean.DataBean.DateInfos> dateInfos) {


        // A new list per response, so counts from an earlier response cannot stay in a slot.
        stopList = new ArrayList<>();


        CombinedData combinedData = new CombinedData();
//设置线
        List<BarEntry> yBarValue = new ArrayList<>();
        List<Entry> yValue = new ArrayList<>();
        int yMin = -1;
        int yMax = 0;
        // Each slot first gets -1 and is overwritten only when a response date equals its integer
        // date.
        for (int i = 0; i < mBreathingDates.size(); i++) {
            /**
             * 没有呼吸暂停次数用 -1表示
             */
            stopList.add(-1);
            for (int j = 0; j < dateInfos.size(); j++) {
                GetRrBean.DataBean.DateInfos dayData = dateInfos.get(j);
                // Response dates are parsed to int so they can be compared with the slot integers;
                // a non-numeric date throws NumberFormatException.
                int date = Integer.parseInt(dayData.getDate());
                if (date == mBreathingDates.get(i)) {
                    // The count is stored before the zero check, so a day with max or average 0
                    // still shows its count even though it has no bar.
                    stopList.set(i, dayData.getRrPulseCnt());
                    int max = dayData.getRrMax();
                    int min = dayData.getRrMin();
                    int slide = dayData.getRrAvg();
                    // This continue skips to the next response entry, not to the next slot.
                    if (max == 0 || slide == 0) {
                        continue;
                    }
                    // Same floating-bar layout as the heart chart: {min, max - min}, for example
                    // min 12 and max 20 give {12, 8}.
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
                    Entry entry = new Entry(i + 1, slide);
                    yBarValue.add(barEntry);
                    yValue.add(entry);

                    if (yMin < 0) {
                        yMin = min;
                    } else if (min < yMin) {


                        yMin = min;
                    }

                    if (max > yMax) {
                        yMax = max;
                    }
                }
            }

        }
//设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        lineDataSet.setColor(Color.parseColor("#2E97C5"));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleColor(Color.parseColor("#2E97C5"));
        lineDataSet.setCircleRadius(4);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR); //设置曲线模式
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);   //设置坐标


        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        barDataSet.setColors(Color.TRANSPARENT,
                Color.parseColor("#29B6F4")
        );
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        float barWidth = 0.5f;
        barData.setBarWidth(barWidth); // set the width of each bar
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Padding of 20 around the kept range, as in the heart chart: min 12 drops to -8, so the
        // axis starts at 0; max 24 gives a top of 44.
        if (yMin >= 0) {
            yMin -= 20;
            if (yMin < 0) {
                chartOtherBreathing.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOtherBreathing.getAxisLeft().setAxisMinimum(yMin);
                chartOtherBreathing.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOtherBreathing.getAxisLeft().removeAllLimitLines();

                LimitLine ll1 = new LimitLine(yMin);
                ll1.setLineWidth(1f);
                ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOtherBreathing.getAxisLeft().addLimitLine(ll1);
            }
            chartOtherBreathing.getAxisLeft().setAxisMaximum(yMax + 20);
        }
        return combinedData;
    }

    /**
     * Public, but used only inside this class. It follows the same case structure as the heart
     * formatter, reading mBreathingDates on each label.
     */
    public ValueFormatter getXFormatterBreathing(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                // The null check is kept, although the fields above only ever assign new lists.
                if (mBreathingDates != null) {
                    if (mBreathingDates.size() > 0) {
                        xFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float index = value - 1f;
                                if (index < 0) {
                                    return "";
                                } else if (value > mBreathingDates.size()) {
                                    return "";
                                } else {
                                    return DateUtils.getDateMonth2(mBreathingDates.get((int) index));
                                }
                            }
                        };
                    } else {
                        xFormatter = new WeekXFormatter();
                    }
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }

    /**
     * Unlike the other requests, this one does not show the dialog; its callbacks only dismiss it
     * if another request opened it.
     */
    private void getBreathingReport() {
        RequestClient.getInstance(BaseApplication.getmContext())
                .rr((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2)
                .subscribe(new Observer<GetRrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetRrBean getRrBean) {
                        // Closing the dialog here may hide it while other requests are still
                        // running.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (getRrBean.getData() != null) {
                            toBreathingUpdateUI(getRrBean);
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

    /**
     * Writes every breathing summary, using -- for -1 values, then rebuilds the chart only when
     * the response has date entries.
     */
    private void toBreathingUpdateUI(GetRrBean getRrBean) {
        // Each text is rewritten on every response, so values from an earlier response are
        // replaced even when the new value is absent.
        tv_breathing_avg.setText(getRrBean.getData().getAvg() == -1 ? "平均呼吸:--" : "平均呼吸:" + getRrBean.getData().getAvg() + "次/分钟");
        tv_breathing_min.setText(getRrBean.getData().getMin() == -1 ? "最低呼吸:--" : "最低呼吸:" + getRrBean.getData().getMin() + "次/分钟");
        tv_breathing_max.setText(getRrBean.getData().getMax() == -1 ? "最高呼吸:--" : "最高呼吸:" + getRrBean.getData().getMax() + "次/分钟");
        tv_breathing_number.setText(getRrBean.getData().getSlowNum() == -1 ? "呼吸过缓:--" : "呼吸过缓:" + getRrBean.getData().getSlowNum() + "次");
        tv_breathing_number2.setText(getRrBean.getData().getQuickNum() == -1 ? "呼吸过速:--" : "呼吸过速:" + getRrBean.getData().getQuickNum() + "次");
        tv_breath_stop.setText(getRrBean.getData().getStopNum() == -1 ? "呼吸暂停:--" : "呼吸暂停:" + getRrBean.getData().getStopNum() + "次");
        // getOtherDataBreathing needs mBreathingDates from noCombineData, which
        // initBreathingOtherChart fills before this request starts in toLoadUI.
        if (getRrBean.getData().getDateInfos() != null && getRrBean.getData().getDateInfos().size() > 0) {
            chartOtherBreathing.setData(getOtherDataBreathing(getRrBean.getData().getDateInfos()));
            chartOtherBreathing.getXAxis().setAxisMaximum(getRrBean.getData().getRrList().size() + 0.5f);
            chartOtherBreathing.getXAxis().setLabelCount(getRrBean.getData().getRrList().size());
            // Highlights the entry nearest the chart's left edge and fires the listener, so the
            // readout shows a day without a tap.
            Highlight maxHigh = chartOtherBreathing.getHighlightByTouchPoint(0f, 1f);
            chartOtherBreathing.highlightValue(maxHigh, true);

            ValueFormatter xFormatter = getXFormatterBreathing(type + 1);
            chartOtherBreathing.getXAxis().setValueFormatter(xFormatter);
            chartOtherBreathing.invalidate();
        }

    }

    /**
     * Status chart: stacked bars of three durations per day with an invisible line at the stack
     * top that carries the highlight.
     */
    private void initStatusOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(0f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);
        // Treats y values as minutes and shows whole hours, blanking labels beyond 24 hours.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // For example, 600 gives 10 hours and is labelled 10, while 1500 gives 25 hours
                // and is left blank.
                float hour = value / 60f;

                return hour <= 24 ? "" + (int) value / 60 : "";
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        CombinedChartRenderer renderer = new CombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), false);
        chart.setRenderer(renderer);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // At init mStatusDates is empty, so the week case uses WeekXFormatter until getStatus
        // installs a new one.
        xAxis.setValueFormatter(getStatusXFormatter(type + 1));
        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//水平
        legend.setDrawInside(false);
        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // x - 1 indexes mStatusDates directly; this is valid because the status builders
                // add a bean for every day, including skipped empty days.
                String mb = DateUtils.getShowText(mStatusDates.get((int) (e.getX() - 1)).getBed());
                String mb_out = DateUtils.getShowText(mStatusDates.get((int) (e.getX() - 1)).getMove());
                String mb_adout = DateUtils.getShowText(mStatusDates.get((int) (e.getX() - 1)).getOut());
                chartDayTime8.setText(mb);//在床时长
                chartDayNumber8.setText(mb_out);//在床体动
                chartDayTime88.setText(mb_adout);//脱离监护时长

            }


            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Same mapping as the other formatters, but labels come from each bean's time field.
     */
    public ValueFormatter getStatusXFormatter(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                if (mStatusDates.size() > 0) {
                    xFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            float index = value - 1f;
                            if (index < 0) {
                                return "";
                            } else if (value > mStatusDates.size()) {
                                return "";
                            } else {
                                return DateUtils.getDateMonth2(mStatusDates.get((int) index).getTime());
                            }
                        }
                    };
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }


    /**
     * Requests the in-bed status report. Besides the chart, the callback writes up to eight count
     * and duration texts, each skipped when the server sends -1.
     */
    private void getStatus() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .status((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2)
                .subscribe(new Observer<HttpResult<GetStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult<GetStatusBean> getSleepBean) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Returns after closing the dialog, so a response without data changes
                        // nothing else.
                        if (getSleepBean.getData() == null) {
                            return;
                        }
                        // Counts are shown as plain numbers; the four durations below are turned
                        // into text by getShowText.
                        if (getSleepBean.getData().getMoveTimes() != -1) {
                            /**
                             * 在床体动
                             */
                            body_move_number.setText("在床体动:" + getSleepBean.getData().getMoveTimes() + "次");
                        }
                        if (getSleepBean.getData().getLeaveExceptionTime() != -1) {
                            /**
                             * 脱离超时
                             */
                            tv_state_outTime.setText("脱离超时:" + getSleepBean.getData().getLeaveExceptionTime() + "次");
                        }
                        if (getSleepBean.getData().getLeaveTimes() != -1) {
                            /**
                             * 脱离
                             */
                            live_times.setText("脱离监护:" + getSleepBean.getData().getLeaveTimes() + "次");
                        }
                        // Durations are passed to getShowText, which reads them as seconds.
                        if (getSleepBean.getData().getMoveMaxDura() != -1) {
                            /**
                             * 单次体动最高
                             */
                            mb_max.setText("单次最长:" + getShowText(getSleepBean.getData().getMoveMaxDura()));
                        }
                        if (getSleepBean.getData().getLeaveMaxDura() != -1) {
                            /**
                             * 脱离最高
                             */
                            leave_times_max.setText("单次最长:" + getShowText(getSleepBean.getData().getLeaveMaxDura()));
                        }
                        if (getSleepBean.getData().getMoveMinDura() != -1) {
                            /**
                             * 单次体动最低
                             */
                            mb_min.setText("单次最短:" + getShowText(getSleepBean.getData().getMoveMinDura()));
                        }
                        if (getSleepBean.getData().getLeaveMinDura() != -1) {
                            /**
                             * 脱离最低
                             */
                            leave_times_min.setText("单次最短:" + getShowText(getSleepBean.getData().getLeaveMinDura()));
                        }
                        if (getSleepBean.getData().getMoveDuraAvg() != -1) {
                            /**
                             * 平均体动
                             */
                            mb_avg.setText("平均每次:" + getShowText(getSleepBean.getData().getMoveDuraAvg()));
                        }

                        // Only a non-empty list rebuilds the chart, axis range, highlight and
                        // formatter.
                        if (getSleepBean.getData().getStatusList() != null && getSleepBean.getData().getStatusList().size() > 0) {
                            chartOtherStatus.setData(getOtherStatusData(getSleepBean.getData().getStatusList()));
                            chartOtherStatus.getXAxis().setAxisMaximum(getSleepBean.getData().getStatusList().size() + 0.5f);
                            chartOtherStatus.getXAxis().setLabelCount(getSleepBean.getData().getStatusList().size());
                            // Highlights the entry nearest the top-left pixel and fires the
                            // listener, filling the three duration readouts.
                            Highlight maxHigh = chartOtherStatus.getHighlightByTouchPoint(0f, 0f);
                            chartOtherStatus.highlightValue(maxHigh, true);

                            ValueFormatter xFormatter = getStatusXFormatter(type + 1);
                            chartOtherStatus.getXAxis().setValueFormatter(xFormatter);
                            chartOtherStatus.invalidate();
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

    /**
     * 设置数据
     */
    private CombinedData getOtherStatusData(List<List<Integer>> dates) {
        // The bar data is built before the line data. Both builders clear and refill mStatusDates,
        // so after both calls it holds exactly one bean per day.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(generateStatusBarData(dates));
        combinedData.setData(generateStatusLineData(dates));
        return combinedData;
    }

    private LineData generateStatusLineData(List<List<Integer>> dates) {
        // Clearing here means the second pass does not duplicate the beans added by
        // generateStatusBarData.
        mStatusDates.clear();
//设置线
        List<Entry> yValue = new ArrayList<>();
        // Each inner list is read by position as [bed, move, out, date].
        for (int i = 0; i < dates.size(); i++) {
            List<Integer> dayData = dates.get(i);

            int mb = dayData.get(0);
            int mb_out = dayData.get(1);
            int mb_adout = dayData.get(2);
            StatusBean bean = new StatusBean();
            bean.setBed(mb);
            bean.setMove(mb_out);
            bean.setOut(mb_adout);
            bean.setTime(dayData.get(3));
            mStatusDates.add(bean);
            // The line height uses the same sum as the bar stack, so the highlighted point sits on
            // top of the bar.
            int sum = mb + mb_out + mb_adout;
            // Days with a total under 1 get no line point, but their bean is already stored so
            // slot positions stay aligned.
            if (sum < 1) {
                continue;
            }
            yValue.add(new Entry(i + 1, sum));
        }


        // Transparent line, circles and hole keep the line invisible; only its vertical highlight
        // indicator shows.
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleHoleColor(Color.TRANSPARENT);
        lineDataSet.setCircleColor(Color.TRANSPARENT);
        lineDataSet.setCircleRadius(0f);
        lineDataSet.setColor(Color.TRANSPARENT);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#232637"));
        lineDataSet.setHighlightLineWidth(1f);
        LineData lineData = new LineData(lineDataSet);


        return lineData;
    }

    /**
     * Builds one stacked bar per non-empty day and refills mStatusDates. A null list yields an
     * empty bar set.
     */
    private BarData generateStatusBarData(List<List<Integer>> dates) {
        List<BarEntry> yBarValue = new ArrayList<>();
        // Cleared before refilling, so beans from an earlier response do not remain.
        mStatusDates.clear();

        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                List<Integer> dayData = dates.get(i);

                int mb = dayData.get(0);
                int mb_out = dayData.get(1);
                int mb_adout = dayData.get(2);

                StatusBean bean = new StatusBean();
                bean.setBed(mb);
                bean.setMove(mb_out);
                bean.setOut(mb_adout);
                bean.setTime(dayData.get(3));
                mStatusDates.add(bean);

                // Days with a total under 1 get no bar, which leaves a gap at their slot.
                if (mb + mb_out + mb_adout < 1) {
                    continue;
                }
                // The three segments are in the same order as the three colours below.
                yBarValue.add(new BarEntry(i + 1, new float[]{mb, mb_out, mb_adout}));
            }
        }

        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        barDataSet.setHighlightEnabled(false);
        barDataSet.setColors(Color.parseColor("#44C27F"),
                Color.parseColor("#CE0000"),
                Color.parseColor("#C9D2DB"));
        barDataSet.setValueTextColor(Color.rgb(61, 165, 255));
        barDataSet.setValueTextSize(10f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        // Highlight alpha 0 keeps any bar highlight invisible, on top of highlighting being
        // disabled for this set.
        barDataSet.setHighLightAlpha(0);

        BarData barData = new BarData(barDataSet);
        // Bar width 0.5 is set only for week (1) and year (3); month bars keep the library's
        // default width.
        if (type + 1 == 1 || type + 1 == 3) {
            float barWidth = 0.5f;
            barData.setBarWidth(barWidth); // set the width of each bar
        }

        return barData;
    }


    /**
     * Formats a count of seconds as hours, minutes and seconds using string resources for the
     * units.
     */
    private String getShowText(int showTime) {
        // Zero or negative input shows -- followed by the minute unit.
        if (showTime < 1) {
            return "--" + UIUtils.getString(R.string.minute);
        }
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds; 125 gives 2 minutes and 5
        // seconds; 45 gives 45 seconds.
        long hour = (long) (showTime / 3600);
        long minute = (long) (showTime % 3600) / 60;
        long sec = showTime % 60;
        // Once the hour is non-zero, minutes and seconds are always printed, so 3605 reads 1 hour,
        // 0 minutes and 5 seconds.
        if (hour > 0) {
            return hour + UIUtils.getString(R.string.hour) + minute + UIUtils.getString(R.string.minute) + sec + UIUtils.getString(R.string.second);
        }
        if (minute > 0) {
            return minute + UIUtils.getString(R.string.minute) + sec + UIUtils.getString(R.string.second);
        }
        return sec + UIUtils.getString(R.string.second);
    }


    /**
     * Mental stress chart: y starts at 0, labels above 100 are blank, and getMentalStressOtherData
     * later sets a range padded by 5.
     */
    private void initMentalStressOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);//最小值
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(0f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {

                // For example, a label value of 105 is blank and 60 shows 60.
                if (value > 100) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }

            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // At init mMentalStressDates is empty, so the week case uses WeekXFormatter until the
        // response installs a new one.
        xAxis.setValueFormatter(getMentalStressXFormatter(type + 1));

        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Same index pairing as the heart chart; the bar at the selected line entry's
                // index gives min and max.
                int index = chartOtherMentalStress.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] range = chartOtherMentalStress.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                int min = (int) range[0];
                int max = (int) (range[0] + range[1]);

                String range2 = min + " - " + max + " 次/分钟";
                chartDayTime7.setText((int) h.getY() + " " + "次");
                chartDayNumber7.setText(range2);//区间
            }


            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Same slot-to-index mapping as the other formatters, reading mMentalStressDates on every
     * label.
     */
    private ValueFormatter getMentalStressXFormatter(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                if (mMentalStressDates.size() > 0) {
                    xFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            float index = value - 1f;
                            if (index < 0) {
                                return "";
                            } else if (value > mMentalStressDates.size()) {
                                return "";
                            } else {
                                return DateUtils.getDateMonth2(mMentalStressDates.get((int) index));
                            }
                        }
                    };
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }


    /**
     * Requests the mental stress report with the shared device, date and period arguments.
     */
    private void getDayPressure() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .dayPressure((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2)
                .subscribe(new Observer<GetDayPressureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetDayPressureBean getDayPressureBean) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Only a non-null data object reaches toPressureUpdateUI.
                        if (getDayPressureBean.getData() != null) {
                            toPressureUpdateUI(getDayPressureBean);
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

    /**
     * Writes the stress texts and, for a non-empty list, rebuilds the chart with one slot per list
     * entry.
     */
    private void toPressureUpdateUI(GetDayPressureBean getDayPressureBean) {
        // The average is always rewritten, with -- for -1, while min and max are written only when
        // present.
        tvMentalStress.setText(getDayPressureBean.getData().getAvg() == -1 ?
                "平均精神压力指数:--" : "平均精神压力指数:" + getDayPressureBean.getData().getAvg());
        if (getDayPressureBean.getData().getMin() != -1) {
            tvMentalStressMin.setText("最低指数:" + getDayPressureBean.getData().getMin());
        }
        if (getDayPressureBean.getData().getMax() != -1) {
            tvMentalStressMax.setText("最高指数:" + getDayPressureBean.getData().getMax());
        }

        // The axis range and label count follow the list length, as in the other charts.
        if (getDayPressureBean.getData().getPressureList() != null && getDayPressureBean.getData().getPressureList().size() > 0) {
            chartOtherMentalStress.setData(getMentalStressOtherData(getDayPressureBean.getData().getPressureList()));
            chartOtherMentalStress.getXAxis().setAxisMaximum(getDayPressureBean.getData().getPressureList().size() + 0.5f);
            chartOtherMentalStress.getXAxis().setLabelCount(getDayPressureBean.getData().getPressureList().size());
            Highlight maxHigh = chartOtherMentalStress.getHighlightByTouchPoint(0f, 1f);
            chartOtherMentalStress.highlightValue(maxHigh, true);

            ValueFormatter xFormatter = getMentalStressXFormatter(type + 1);
            chartOtherMentalStress.getXAxis().setValueFormatter(xFormatter);
            chartOtherMentalStress.invalidate();
        }
    }


    /**
     * 设置数据
     */
    private CombinedData getMentalStressOtherData(List<List<Integer>> dates) {
        // Same [max, min, line value, date] layout and floating-bar approach as the heart builder,
        // but with a padding of 5 instead of 20.
        CombinedData combinedData = new CombinedData();
//设置线
        List<BarEntry> yBarValue = new ArrayList<>();
        List<Entry> yValue = new ArrayList<>();
        int yMin = -1;
        int yMax = 0;
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                List<Integer> dayData = dates.get(i);

                int max = dayData.get(0);
                int min = dayData.get(1);
                int slide = dayData.get(2);

                // Each date is appended before the zero check, so within one call list position i
                // matches slot i + 1.
                mMentalStressDates.add(dayData.get(3));
                // Days with max 0 or line value 0 get neither a bar nor a line point.
                if (max == 0 || slide == 0) {
                    continue;
                }
                // Floating bar {min, max - min}; for example, min 30 and max 70 give {30, 40}.
                BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
                Entry entry = new Entry(i + 1, slide);
                yBarValue.add(barEntry);
                yValue.add(entry);
                if (yMin < 0) {
                    yMin = min;
                } else if (min < yMin) {
                    yMin = min;
                }

                if (max > yMax) {
                    yMax = max;
                }
            }
        }
//设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        lineDataSet.setColor(Color.parseColor("#77A424"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(Color.parseColor("#77A424"));
        lineDataSet.setCircleRadius(4);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置曲线模式
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);   //设置坐标


        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        barDataSet.setColors(Color.TRANSPARENT,
                Color.parseColor("#FF88BE24")
        );
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        float barWidth = 0.5f;
        barData.setBarWidth(barWidth); // set the width of each bar
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Only when a day was kept: min 30 and max 70 give an axis of 25..75, and a min of 3 gives
        // an axis starting at 0.
        if (yMin >= 0) {
            yMin -= 5;
            if (yMin < 0) {
                chartOtherMentalStress.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOtherMentalStress.getAxisLeft().setAxisMinimum(yMin);
                LimitLine ll1 = new LimitLine(yMin);
                ll1.setLineWidth(1f);
                ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOtherMentalStress.getAxisLeft().addLimitLine(ll1);
            }
            chartOtherMentalStress.getAxisLeft().setAxisMaximum(yMax + 5);
        }
        return combinedData;
    }

    /**
     * Oxygen chart: y starts fixed at 70..105 with a baseline at 70 and blank labels above 100,
     * until getOxygenOtherData sets a range around the data.
     */
    private void initOxygenOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        // The baseline sits at the axis minimum of 70, not at 0, because the axis does not start
        // at 0 here.
        LimitLine ll1 = new LimitLine(70f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);
        leftAxis.setAxisMinimum(70f);//最小值
        leftAxis.setAxisMaximum(105f);//最大值
        // For example, 105 is left blank and 95 shows 95.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {

                if (value > 100) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }

            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        // At init mOxygenDates is empty, so the week case uses WeekXFormatter until
        // toOxygenUpdateUI fetches it again.
        xAxis.setValueFormatter(getOxygenXFormatter(type + 1));
        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Same index pairing as the other range charts: the bar at the selected line
                // entry's index holds {min, max - min}.
                int index = chartOtherOxygen.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] range = chartOtherOxygen.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                // Kept as floats, so the range prints with a decimal, for example {88, 10} reads
                // 88.0-98.0%.
                float min = range[0];
                float max = range[0] + range[1];

                String range2 = min + "-" + max + "%";
                chartDayTime5.setText(((int) h.getY()) + "%");
                chartDayNumber5.setText(range2);//区间
            }


            @Override
            public void onNothingSelected() {

            }
        });
        //设置图表的偏移
        chart.setExtraOffsets(0f, 0f, 0f, 5f);
        // An empty no-data text keeps the chart area blank until spo data arrives.
        chart.setNoDataText("");
    }


    /**
     * Same case structure as the heart formatter, reading mOxygenDates on every label.
     */
    private ValueFormatter getOxygenXFormatter(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                if (mOxygenDates != null) {
                    if (mOxygenDates.size() > 0) {
                        xFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float index = value - 1f;
                                if (index < 0) {
                                    return "";
                                } else if (value > mOxygenDates.size()) {
                                    return "";
                                } else {
                                    return DateUtils.getDateMonth2(mOxygenDates.get((int) index));
                                }
                            }
                        };
                    } else {
                        xFormatter = new WeekXFormatter();
                    }
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }


    /**
     * Called directly from initView, before and apart from requestData, so oxygen data loads
     * whether or not the valid-date check later calls toLoadUI.
     */
    private void getOxygenData() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .spo((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2)
                .subscribe(new Observer<GetSpoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSpoBean getSpoBean) {
                        // The chart and texts are updated only when the response code equals the
                        // literal compared here; the dialog is closed afterwards in both cases.
                        if (getSpoBean.getCode().equals("0000")) {
                            toOxygenUpdateUI(getSpoBean.getData());
                        }

                        // Dismissed after the UI update, unlike the other callbacks, which dismiss
                        // first.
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

    /**
     * Fills the chart first, then writes each oxygen text whose value is not -1.
     */
    private void toOxygenUpdateUI(GetSpoBean.DataBean data) {
        // getSpoList is read without a null check; its size also sets the axis maximum and label
        // count below.
        chartOtherOxygen.setData(getOxygenOtherData(data.getSpoList()));
        chartOtherOxygen.getXAxis().setAxisMaximum(data.getSpoList().size() + 0.5f);
        chartOtherOxygen.getXAxis().setLabelCount(data.getSpoList().size());
        // Highlights the entry nearest the left edge and fires the listener so the oxygen readout
        // fills at once.
        Highlight maxHigh = chartOtherOxygen.getHighlightByTouchPoint(0f, 1f);
        chartOtherOxygen.highlightValue(maxHigh, true);

        ValueFormatter xFormatter = getOxygenXFormatter(type + 1);
        chartOtherOxygen.getXAxis().setValueFormatter(xFormatter);
        chartOtherOxygen.invalidate();
        if (data.getAvg() != -1) {

            tv_oxygen_avg.setText("平均血氧:" + data.getAvg() + "%");
        }
        if (data.getMin() != -1) {
            tv_oxygen_min.setText("最低血氧:" + data.getMin() + "%");
        }
        if (data.getMax() != -1) {
            tv_oxygen_max.setText("最高血氧:" + data.getMax() + "%");
        }
        if (data.getOdNum() != -1) {

            tv_oxygen_number.setText("氧减指数:" + data.getOdNum() + "次");
        }
        if (data.getOdi() != -1) {

            tv_oxygen_number2.setText("氧减指数:" + data.getOdi());
        }
        if (data.getOdDura() != -1) {

            // Seconds are shown as minutes and seconds; for example, 135 reads 2 minutes and 15
            // seconds.
            tv_oxygen_time.setText("氧减时长:" + data.getOdDura() / 60 + "分" + data.getOdDura() % 60 + "秒");
        }
        if (data.getOdAvgDura() != -1) {

            tv_oxygen_time_avg.setText("平均氧减时长:" + data.getOdAvgDura() / 60 + "分" + data.getOdAvgDura() % 60 + "秒");
        }
    }

    /**
     * 设置数据
     */
    private CombinedData getOxygenOtherData(List<List<Integer>> dates) {
        // Same [max, min, line value, date] layout as the heart builder, with bars 0.6 wide and
        // padding of 20.
        CombinedData combinedData = new CombinedData();
//设置线
        List<BarEntry> yBarValue = new ArrayList<>();
        List<Entry> yValue = new ArrayList<>();
        int yMin = -1;
        int yMax = 0;
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                List<Integer> dayData = dates.get(i);

                int max = dayData.get(0);
                int min = dayData.get(1);
                int slide = dayData.get(2);
                // Dates are appended to mOxygenDates before the zero check, so within one response
                // position i matches slot i + 1.
                mOxygenDates.add(dayData.get(3));

                // Days with max 0 or line value 0 are left out of both the bars and the line.
                if (max == 0 || slide == 0) {
                    continue;
                }
                BarEntry barEntry1 = new BarEntry(i + 1, new float[]{min, max - min});
                Entry entry1 = new Entry(i + 1, slide);
                yBarValue.add(barEntry1);
                yValue.add(entry1);
                if (yMin < 0) {
                    yMin = min;
                } else if (min < yMin) {

                    yMin = min;
                }

                if (max > yMax) {
                    yMax = max;
                }
            }
        }
//设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setCircleRadius(4);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置曲线模式
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);   //设置坐标


        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        barDataSet.setColors(Color.TRANSPARENT,
                Color.parseColor("#FFFF6E6E")
        );
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        float barWidth = 0.6f;
        barData.setBarWidth(barWidth); // set the width of each bar
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Only when a day was kept. Limit lines are cleared first, so for min 15 the axis starts
        // at 0 with no baseline line; for min 88 it starts at 68 with a line at 68.
        if (yMin >= 0) {
            YAxis leftAxis = chartOtherOxygen.getAxisLeft();
            leftAxis.setDrawLimitLinesBehindData(true);
            leftAxis.removeAllLimitLines();

            yMin -= 20;
            if (yMin < 0) {
                chartOtherOxygen.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOtherOxygen.getAxisLeft().setAxisMinimum(yMin);
                leftAxis.setDrawLimitLinesBehindData(true);
                leftAxis.removeAllLimitLines();
                LimitLine ll1 = new LimitLine(yMin);
                ll1.setLineWidth(1f);
                ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
                leftAxis.addLimitLine(ll1);
            }
            // Top padded by 20, so a max of 99 gives 119; the axis formatter blanks every label
            // above 100.
            leftAxis.setAxisMaximum(yMax + 20);
        }
        return combinedData;
    }

    /**
     * Temperature chart: y starts fixed at 30..40 with a baseline at 30, until
     * getOtherTemperatureData sets a range padded by 5 around the data.
     */
    private void initOtherTemperatureChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);//设置坐标轴线宽
        //去掉y轴网格线
        leftAxis.setGridColor(Color.TRANSPARENT);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(30f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll1);

        leftAxis.setAxisMinimum(30f);//最小值
        leftAxis.setAxisMaximum(40 + 0f);//最大值

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);//强制这个数字之间的最小间隔到轴
        xAxis.setValueFormatter(getTemperatureXFormatter(type + 1));

        //去掉x轴网格线
        xAxis.setDrawGridLines(false);
        //去掉x轴线
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setDrawBorders(false);  //是否在折线图上添加边框
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // getEntryIndex returns -1 for an entry not found in the set; this listener
                // returns early in that case instead of reading a bar.
                int index = chartOtherTemperature.getLineData().getDataSets().get(0).getEntryIndex(e);
                LogUtils.d("ZJW_LOG", "index:" + index);
                if (index < 0) {
                    return;
                }
                // The bar at the same index holds {min, max - min} as floats, so both ends keep
                // their decimals.
                float[] range = chartOtherTemperature.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                float min = range[0];
                float max = range[0] + range[1];

                String range2 = min + "-" + max + " ℃";
                // Temperatures keep their decimals here rather than being truncated to int as in
                // the other charts.
                chartDayTime6.setText(h.getY() + " " + "℃");
                chartDayNumber6.setText(range2);//区间
            }


            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Same case structure as the other formatters; dates are stored as Double values.
     */
    private ValueFormatter getTemperatureXFormatter(int type) {
        ValueFormatter xFormatter = null;
        switch (type) {
            case 1:
                if (mTemperatureDates != null) {
                    if (mTemperatureDates.size() > 0) {
                        xFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float index = value - 1f;
                                if (index < 0) {
                                    return "";
                                } else if (value > mTemperatureDates.size()) {
                                    return "";
                                } else {
                                    // intValue truncates the stored Double to the integer date
                                    // passed to DateUtils.
                                    return DateUtils.getDateMonth2(mTemperatureDates.get((int) index).intValue());
                                }
                            }
                        };
                    } else {
                        xFormatter = new WeekXFormatter();
                    }
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2: /**
             * 月
             */
                xFormatter = new MonthXFormatter();
                break;
            case 3: /**
             * 年
             */
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }


    /**
     * Requests the temperature report with the shared device, date and period arguments.
     */
    private void getTemperatureReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .temperature((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(this.curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), type + 2)
                .subscribe(new Observer<GetTemperatureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetTemperatureBean getTemperatureBean) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (getTemperatureBean.getData() != null) {
                            toTemperatureUpdateUI(getTemperatureBean);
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

    /**
     * Writes the three temperature texts when present and, for a non-empty list, rebuilds the
     * chart.
     */
    private void toTemperatureUpdateUI(GetTemperatureBean getTemperatureBean) {
        if (getTemperatureBean.getData().getAvg() != -1) {
            tv_temperature_avg.setText("平均体温:" + getTemperatureBean.getData().getAvg() + "℃");
        }
        if (getTemperatureBean.getData().getMin() != -1) {
            tv_temperature_min.setText("最低体温:" + getTemperatureBean.getData().getMin() + "℃");
        }
        if (getTemperatureBean.getData().getMax() != -1) {
            tv_temperature_max.setText("最高体温:" + getTemperatureBean.getData().getMax() + "℃");
        }

        // The label count is set before the axis maximum here; both follow the list length as in
        // the other charts.
        if (getTemperatureBean.getData().getTempData() != null && getTemperatureBean.getData().getTempData().size() > 0) {
            chartOtherTemperature.setData(getOtherTemperatureData(getTemperatureBean.getData().getTempData()));
            chartOtherTemperature.getXAxis().setLabelCount(getTemperatureBean.getData().getTempData().size());
            chartOtherTemperature.getXAxis().setAxisMaximum(getTemperatureBean.getData().getTempData().size() + 0.5f);
            // Highlights the entry nearest the top-left pixel and fires the listener, which skips
            // the update when the entry is not in the line set.
            Highlight maxHigh = chartOtherTemperature.getHighlightByTouchPoint(0f, 0f);
            chartOtherTemperature.highlightValue(maxHigh, true);

            ValueFormatter xFormatter = getTemperatureXFormatter(type + 1);
            chartOtherTemperature.getXAxis().setValueFormatter(xFormatter);
            chartOtherTemperature.invalidate();
        }


    }

    /**
     * Builds the temperature chart from lists of Double [max, min, line value, date], working in
     * floats throughout.
     */
    private CombinedData getOtherTemperatureData(List<List<Double>> dates) {
        // Cleared, not replaced, so the formatter that already holds a reference to the field sees
        // the new dates.
        mTemperatureDates.clear();
        CombinedData combinedData = new CombinedData();
//设置线
        List<BarEntry> yBarValue = new ArrayList<>();
        List<Entry> yValue = new ArrayList<>();
        // Float bounds, so the padding and limit line keep fractional degrees.
        float yMin = -1f;
        float yMax = 0f;
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                List<Double> dayData = dates.get(i);
                float max = dayData.get(0).floatValue();
                float min = dayData.get(1).floatValue();
                float slide = dayData.get(2).floatValue();
                // The date is added before the filter so positions stay aligned with slots even
                // for rejected days.
                mTemperatureDates.add(dayData.get(3));
                //过滤掉不符合要求的数据
                if (max <= 0f || min < 0f || slide <= 0f) {
                    // Rejects days with max or line value at or below 0, or a negative min; a min
                    // of exactly 0 is kept.
                    continue;
                }
                // Floating bar {min, max - min}; for example, min 36.2 and max 37.0 give {36.2,
                // 0.8} within float precision.
                BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
                Entry entry = new Entry(i + 1, slide);
                yBarValue.add(barEntry);
                yValue.add(entry);

                if (yMin < 0) {
                    yMin = min;
                } else if (min < yMin) {

                    yMin = min;
                }

                if (max > yMax) {
                    yMax = max;
                }
            }
        }
//设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(yValue, "");
        BarDataSet barDataSet = new BarDataSet(yBarValue, "");
        lineDataSet.setColor(Color.parseColor("#C49E21"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#C49E21"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);


        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        barDataSet.setColors(Color.TRANSPARENT,
                UIUtils.getColor(R.color.temp)
        );
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        float barWidth = 0.6f;
        barData.setBarWidth(barWidth); // set the width of each bar
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Padding of 5: a min of 35.8 and a max of 37.2 give an axis of about 30.8..42.2; the
        // baseline moves to the new minimum.
        if (yMin >= 0) {
            yMin -= 5;
            if (yMin < 0) {
                chartOtherTemperature.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOtherTemperature.getAxisLeft().setAxisMinimum(yMin);
                LimitLine ll1 = new LimitLine(yMin);
                ll1.setLineWidth(1f);
                ll1.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOtherTemperature.getAxisLeft().addLimitLine(ll1);
            }
            chartOtherTemperature.getAxisLeft().setAxisMaximum(yMax + 5);
        }
        return combinedData;
    }


    /**
     * Each report tile opens AllReportDataAty with type 1, a bg value chosen by the tile and the
     * tile's current heading as the title.
     */
    @OnClick({R.id.layoutSleep, R.id.layoutHeart, R.id.layoutBreathing, R.id.layoutTemperature, R.id.layoutOxygen, R.id.layoutHeart2, R.id.layoutMentalStress})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        // bg values by tile: sleep 1, heart 2, breathing 3, second heart 4, mental stress 5,
        // temperature 6, oxygen 7.
        switch (view.getId()) {
            case R.id.layoutBreathing:
                Intent breathIntent = new Intent(getContext(), AllReportDataAty.class);
                breathIntent.putExtra("bg", 3);
                breathIntent.putExtra("type", 1);
                breathIntent.putExtra("title", tv_BreathingTitle.getText().toString());

                startActivity(breathIntent);
                break;
            case R.id.layoutSleep:
                Intent sleepIntent = new Intent(getContext(), AllReportDataAty.class);
                sleepIntent.putExtra("bg", 1);
                sleepIntent.putExtra("type", 1);
                sleepIntent.putExtra("title", tv_sleepTitle.getText().toString());

                startActivity(sleepIntent);
                break;
            case R.id.layoutHeart:
                Intent heartIntent = new Intent(getContext(), AllReportDataAty.class);
                heartIntent.putExtra("bg", 2);
                heartIntent.putExtra("type", 1);
                heartIntent.putExtra("title", tv_HeartTitle.getText().toString());

                startActivity(heartIntent);
                break;
            case R.id.layoutOxygen:
                Intent oxygenIntent = new Intent(getContext(), AllReportDataAty.class);
                oxygenIntent.putExtra("bg", 7);
                oxygenIntent.putExtra("type", 1);
                oxygenIntent.putExtra("title", tv_OxygenTitle.getText().toString());

                startActivity(oxygenIntent);
                break;
            case R.id.layoutTemperature:
                Intent temperatureIntent = new Intent(getContext(), AllReportDataAty.class);
                temperatureIntent.putExtra("bg", 6);
                temperatureIntent.putExtra("type", 1);
                temperatureIntent.putExtra("title", tv_TemperatureTitle.getText().toString());

                startActivity(temperatureIntent);
                break;
            case R.id.layoutHeart2:
                Intent heart2Intent = new Intent(getContext(), AllReportDataAty.class);
                heart2Intent.putExtra("bg", 4);
                heart2Intent.putExtra("type", 1);
                heart2Intent.putExtra("title", tv_HeartTitle2.getText().toString());

                startActivity(heart2Intent);
                break;
            case R.id.layoutMentalStress:
                Intent mentalStressIntent = new Intent(getContext(), AllReportDataAty.class);
                mentalStressIntent.putExtra("bg", 5);
                mentalStressIntent.putExtra("type", 1);
                mentalStressIntent.putExtra("title", tv_MentalStressTitle.getText().toString());

                startActivity(mentalStressIntent);
                break;
        }
    }


    /**
     * 请求可用日期
     */
    private void requestData() {
        // Asks which dates have data over the current year and the four before it, then decides
        // between the no-data panel and toLoadUI.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Builds the five years newest first, for example Y, Y-1, Y-2, Y-3, Y-4 for current year
        // Y.
        StringBuilder dates = new StringBuilder();
        int year = DateUtil.getYear();

        for (int i = 0; i < 5; i++) {
            dates.append(year - i);
            dates.append(",");
        }
        // Drops the trailing comma left by the loop.
        String request = dates.toString().substring(0, dates.toString().length() - 1);

        RequestClient.getInstance(BaseApplication.getmContext())
                .getValidDate((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        request, (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId())
                .subscribe(new Observer<GetValidDateBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetValidDateBean2 getValidDateBean) {
                        // The period checks below run only once a response arrives; on error the
                        // no-data panel shows without setting tv_hint.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }


                        // A week is treated as not yet generated when curDay lies after midnight
                        // on the first day of the current week, so the current week never loads.
                        if (type == 0 && curDay.getTime() > getTimeOfWeekStart()) {
                            tv_hint.setText("暂未生成本周报告");
                            layout_content.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);
                            return;
                        }
                        // A month is treated as not yet generated when curDay lies in the current
                        // calendar month and year.
                        if (type == 1 && curDay.getYear() == new Date().getYear() && curDay.getMonth() == new Date().getMonth()) {
                            tv_hint.setText("暂未生成本月报告");
                            layout_content.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);
                            return;
                        }
                        // A year is treated as not yet generated when curDay lies in the current
                        // year.
                        if (type == 2 && curDay.getYear() == new Date().getYear()) {
                            tv_hint.setText("暂未生成本年报告");
                            layout_content.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);
                            return;
                        }

                        // The valid-date list is used only when the response code equals the
                        // literal compared here; otherwise a load-error toast is shown and no
                        // panel changes.
                        if (getValidDateBean.getCode().equals("0000")) {
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
                            if (getValidDateBean.getData().size() > 0) {
                                Calendar rightNow = null;
                                Calendar rightNowNUm = null;
                                // Scans the valid dates in response order until one falls in
                                // curDay's period; on the first match toLoadUI runs once and the
                                // loop stops.
                                for (GetValidDateBean2.DataBean bean : getValidDateBean.getData()) {
                                    try {
                                        // curDay is copied into a fresh Calendar on each pass,
                                        // because the week branch moves that calendar to its week
                                        // start.
                                        Date dt1 = curDay;

                                        rightNow = Calendar.getInstance();
                                        rightNow.setTime(dt1);

                                        Date dt2 = df.parse(bean.getDate());
                                        rightNowNUm = Calendar.getInstance();
                                        rightNowNUm.setTime(dt2);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Week match: both calendars are moved to midnight on the
                                    // first day of their week and compared by milliseconds.
                                    if (type == 0) {
//                    当前日期时间 转 当前周 時、分、秒 全为0
                                        rightNow.set(rightNow.HOUR_OF_DAY, 0);
                                        rightNow.clear(Calendar.MINUTE);
                                        rightNow.clear(Calendar.SECOND);
                                        rightNow.clear(Calendar.MILLISECOND);
                                        rightNow.set(Calendar.DAY_OF_WEEK, rightNow.getFirstDayOfWeek());


                                        rightNowNUm.set(rightNowNUm.HOUR_OF_DAY, 0);
                                        rightNowNUm.clear(Calendar.MINUTE);
                                        rightNowNUm.clear(Calendar.SECOND);
                                        rightNowNUm.clear(Calendar.MILLISECOND);
                                        // Uses the first day of the week from the curDay calendar
                                        // for both; both come from Calendar.getInstance with the
                                        // same defaults.
                                        rightNowNUm.set(Calendar.DAY_OF_WEEK, rightNow.getFirstDayOfWeek());


                                        if (rightNowNUm.getTime().getTime() == rightNow.getTime().getTime()) {
                                            toLoadUI();
                                            break;
                                        }
                                    }
                                    if (type == 1) {
                                        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH, so
                                        // a month matches when both year and month are equal.
                                        if (rightNow.get(1) == rightNowNUm.get(1) && rightNow.get(2) == rightNowNUm.get(2)) {
                                            toLoadUI();
                                            break;
                                        }
                                    }
                                    if (type == 2) {
                                        // A year matches on Calendar.YEAR alone.
                                        if (rightNow.get(1) == rightNowNUm.get(1)) {
                                            toLoadUI();
                                            break;
                                        }
                                    }

                                    // Set after each non-matching date; if a later date matches,
                                    // toLoadUI hides it again.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty list shows the no-data panel without changing tv_hint.
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.show(getString(R.string.history_data_loaded_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // On failure the no-data panel is shown while layout_content keeps its
                        // current visibility.
                        no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Returns the milliseconds of midnight on the first day of the current week, using the default
     * locale's first day of the week.
     */
    private long getTimeOfWeekStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        // Done after the time fields are reset, so the result is that day's midnight, not the
        // current time of day.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTimeInMillis();
    }
}
