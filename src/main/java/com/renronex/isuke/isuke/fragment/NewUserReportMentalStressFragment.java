/*
 * Shows one user's mental stress report for a day, week, month or year, using a line chart of
 * timed samples for a day and bar and mood charts per slot for longer periods. The constructor
 * stores curDay, type, bg and title in the arguments; getViews restores them after a no-argument
 * rebuild, initView turns type into flag (type + 1) and sets up the charts, and initData starts
 * the request. The response reaches toUpdateUI, which fills every chart, score, band label and
 * progress bar and keeps the response in data for the expand screen. getDataSets leaves timeGap
 * and timeStart for the day chart's selection listener, and getOtherData or noCombineData leave
 * mDates for the week axis formatter. initListener needs mTabAdapter, which initView creates only
 * when bg is 0.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandMentalStressReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.adapter.HeartFunctionTabAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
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
import java.util.TimeZone;

/**
 * 精神压力页面
 */

public class NewUserReportMentalStressFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    /**
     * Day timeline of stress samples; it is only made visible and configured when type is 0.
     */
    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Period chart that pairs a min-to-max range bar with an average line for each slot (weekday,
     * day of month or month).
     */
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    /**
     * Period chart with one coloured mood dot per slot, aligned slot for slot with chartOther.
     */
    @BindView(R.id.chartEmotionOther)
    LineChart chartEmotionOther;

    /**
     * Written by the selection listeners: the day chart puts a clock time here, and the period
     * chart puts the slot's average.
     */
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    /**
     * Written by the selection listeners: the day chart puts the selected sample value here, and
     * the period chart puts the slot's "min-max" range.
     */
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    /**
     * Horizontal carousel of other report cards; it is only set up when bg is 0, and its card
     * order matches rv_tab index for index.
     */
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    /**
     * Tab strip for rvFunctions; tab i and card i describe the same item, so selection and
     * scrolling can share one index.
     */
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Mental score, or "--" when the response reports -1.
     */
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Mood card for the day view; initView shows it only when type is 0.
     */
    @BindView(R.id.layoutDayEmotion)
    CardView layoutDayEmotion;
    /**
     * Mood card for the period views; initView hides it when type is 0.
     */
    @BindView(R.id.layoutWeekEmotion)
    CardView layoutWeekEmotion;
    /**
     * Row with the min and max readings; initView shows it only for the day view.
     */
    @BindView(R.id.layoutWeekEmotionNumber)
    LinearLayout layoutWeekEmotionNumber;
    @BindView(R.id.tv_number_title)
    TextView tv_number_title;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_number_level)
    TextView tv_number_level;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_min_level)
    TextView tv_min_level;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_max_level)
    TextView tv_max_level;

    @BindView(R.id.tv_heart_avg)
    TextView tv_heart_avg;
    @BindView(R.id.tv_heart_avg_level)
    TextView tv_heart_avg_level;
    @BindView(R.id.tv_heart_avg_levelText)
    TextView tv_heart_avg_levelText;
    @BindView(R.id.tv_system_number)
    TextView tv_system_number;
    @BindView(R.id.tv_system_number2)
    TextView tv_system_number2;
    @BindView(R.id.tv_system_number_levelText)
    TextView tv_system_number_levelText;
    @BindView(R.id.tv_system_number_level)
    TextView tv_system_number_level;
    @BindView(R.id.tv_system_number_level2)
    TextView tv_system_number_level2;

    /**
     * Advice text chosen by toUpdateUI from the stress band and the period number.
     */
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_hit_title)
    TextView tv_hit_title;

    /**
     * Each bar below starts with the neutral drawable set in initView, and toUpdateUI swaps in a
     * band-coloured drawable when a value falls into a band.
     */
    @BindView(R.id.mProgressBarNumber)
    ProgressBar mProgressBarNumber;
    @BindView(R.id.mProgressBarMin)
    ProgressBar mProgressBarMin;
    @BindView(R.id.mProgressBarMax)
    ProgressBar mProgressBarMax;
    @BindView(R.id.mProgressBarSystem)
    ProgressBar mProgressBarSystem;
    @BindView(R.id.mProgressBarEmotion)
    ProgressBar mProgressBarEmotion;
    @BindView(R.id.mProgressBarAvg)
    ProgressBar mProgressBarAvg;
    /**
     * Legend captions for chartDayTime and chartDayNumber: "time / value" for the day view and
     * "average / range" for the period views.
     */
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.tv_heart_title)
    TextView tv_heart_title;
    @BindView(R.id.tv_systemHint)
    TextView tv_systemHint;
    @BindView(R.id.tv_emotion_title)
    TextView tv_emotion_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Opens the expanded day chart; toUpdateUI makes it visible only when day samples arrive.
     */
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    /**
     * Two-bar chart of the LF and HF shares, shown as percentages.
     */
    @BindView(R.id.chartBar)
    BarChart chartBar;


    /**
     * Reference date for every request and label; it stays null after the no-argument constructor
     * until getViews reads it back from the arguments.
     */
    private Date curDay;
    /**
     * Request granularity, 1 to 4 for day, week, month and year, always equal to type + 1 once
     * initView has run; flag - 1 is what getXFormatter and noCombineData switch on.
     */
    private int flag = 1;
    /**
     * When this is 0, the card carousel is enabled and tv_type uses health wording instead of
     * severity wording.
     */
    private int bg;

    private HeartFunctionAdapter adapter;
    private List<GetAllReportDataBean.DataBean> list;
    private List<GetAllReportDataBean.DataBean> mFunctionsTabList;
    private HeartFunctionTabAdapter mTabAdapter;
    /**
     * Date key for each x slot of the period charts, at index slot - 1; getOtherData and the week
     * branch of noCombineData replace it, and the week formatter reads it when it formats a label.
     */
    private List<Integer> mDates;
    /**
     * Report kind, 0 to 3 for day, week, month and year, as chosen by the switch in initView.
     */
    private int type;
    /**
     * Loading dialog shown while the stress request runs; onDestroy dismisses it and clears the
     * field.
     */
    private ProgressDialog progressDialog;
    private String title;

    /**
     * Keeps the values both in fields and in the arguments Bundle, so an instance rebuilt through
     * the no-argument constructor can recover them in getViews.
     */
    public NewUserReportMentalStressFragment(Date curDay, int type, int bg, String title) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used when the fragment is rebuilt; the fields stay empty until getViews copies them from the
     * arguments.
     */
    public NewUserReportMentalStressFragment() {
    }


    /**
     * Set by getDataSets to one eighth of the day chart's x span in seconds, which is also the x
     * offset of the first sample; the day selection listener subtracts it again to rebuild a clock
     * time.
     */
    private int timeGap;
    /**
     * Time string of the first day sample, or empty until getDataSets runs; the selection listener
     * parses it, so an empty value makes the parse throw.
     */
    private String timeStart = "";

    /**
     * Restores the state only when curDay is null, which happens after the no-argument
     * constructor. The dialog is created once per instance, and the returned id is the layout to
     * inflate.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
            title = args.getString("title");
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_new_user_mental_stress_report;
    }

    /**
     * Dismisses a dialog that is still showing so it doesn't outlive the fragment, then drops the
     * reference so later callbacks skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Sets up views for the chosen type, converts type to flag, and configures charts before any
     * data arrives.
     */
    @Override
    public void initView() {
        tv_title.setText(title == null ? "精神压力报告" : title);
        // Each bar gets a separate getDrawable result, sized to the bounds of the drawable it
        // replaces, so the bar keeps its size when the look changes.
        Drawable drawable = getResources().getDrawable(
                R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
        mProgressBarAvg.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
        mProgressBarNumber.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
        mProgressBarMin.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
        mProgressBarMax.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarSystem.getProgressDrawable().getBounds());
        mProgressBarSystem.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarEmotion.getProgressDrawable().getBounds());
        mProgressBarEmotion.setProgressDrawable(drawable);
        // For every type, flag ends up as type + 1. The period titles get "平均" or "本周"/"本月"/"本年"
        // prepended to the text already in the view, so they are not set from scratch.
        switch (type) {
            //天概要
            case 0:
                flag = 1;
                // The day range runs from curDay to the following day, as given by
                // DateUtils.getNextDay2, in MM/dd form.
                tv_time.setText(new SimpleDateFormat("MM/dd").format(curDay) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                chart.setVisibility(View.VISIBLE);
                layoutDayEmotion.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.GONE);
                layoutWeekEmotion.setVisibility(View.GONE);
                // Comparison placeholders; toUpdateUI replaces them only when the response carries
                // last-period values.
                tv_system_number_level.setText("与昨日相比--");
                tv_heart_avg_level.setText("与昨日相比--");
                break;
            //周概要
            case 1:
                flag = 2;
                // The week range runs from the first to the last day of curDay's week, as
                // DateUtils computes them.
                tv_time.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
                chart.setVisibility(View.GONE);
                layoutDayEmotion.setVisibility(View.GONE);
                layoutWeekEmotion.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.VISIBLE);
                tv_number_title.setText("平均" + tv_number_title.getText().toString());
                tv_systemHint.setText("本周" + tv_systemHint.getText().toString());
                tv_heart_title.setText("本周" + tv_heart_title.getText().toString());
                tv_emotion_title.setText("本周" + tv_emotion_title.getText().toString());
                tv_system_number_level.setText("与上周相比--");
                tv_heart_avg_level.setText("与上周相比--");
                break;
            //月概要
            case 2:
                flag = 3;
                tv_time.setText(new SimpleDateFormat("yyyy/MM").format(curDay));
                chart.setVisibility(View.GONE);
                layoutDayEmotion.setVisibility(View.GONE);
                layoutWeekEmotion.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.VISIBLE);
                tv_number_title.setText("平均" + tv_number_title.getText().toString());
                tv_systemHint.setText("本月" + tv_systemHint.getText().toString());
                tv_heart_title.setText("本月" + tv_heart_title.getText().toString());
                tv_emotion_title.setText("本月" + tv_emotion_title.getText().toString());
                tv_system_number_level.setText("与上个月相比--");
                tv_heart_avg_level.setText("与上个月相比--");
                break;
            //年概要
            case 3:
                flag = 4;
                // The year pattern comes from a string resource, so the shown format follows the
                // app's localized resources.
                tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                chart.setVisibility(View.GONE);
                layoutDayEmotion.setVisibility(View.GONE);
                layoutWeekEmotion.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.VISIBLE);
                tv_number_title.setText("平均" + tv_number_title.getText().toString());
                tv_systemHint.setText("本年" + tv_systemHint.getText().toString());
                tv_heart_title.setText("本年" + tv_heart_title.getText().toString());
                tv_emotion_title.setText("本年" + tv_emotion_title.getText().toString());
                tv_system_number_level.setText("与上一年相比--");
                tv_heart_avg_level.setText("与上一年相比--");
                break;
        }

        // The carousel and tabs exist only when bg is 0; initListener checks the same condition
        // before it touches mTabAdapter.
        if (bg == 0) {
            initRecyclerViewFunction();
            initRecyclerViewFunctionTab();
        }

        // The LF/HF bar chart is configured for every type, the timeline only for the day view,
        // and the two period charts for every other type.
        initChart(chartBar);
        if (type == 0) {
            initChart(chart);
            tv_left_unit.setText("时间");
            tv_right_unit.setText("压力值");
            layoutWeekEmotionNumber.setVisibility(View.VISIBLE);
        } else {
            initOtherChart(chartOther);
            initOtherEmotionChart(chartEmotionOther);
            tv_left_unit.setText("平均");
            tv_right_unit.setText("范围");
            layoutWeekEmotionNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Starts the one stress request; everything else on screen is filled when it answers.
        getMentalStressReport();
    }

    /**
     * Configures the day timeline with severity guide lines at 20, 70 and 95, a 0 to 105 y range
     * and placeholder x labels, which getDataSets later replaces with a time formatter and a range
     * in seconds.
     */
    private void initChart(LineChart chart) {
        LimitLine llc1 = new LimitLine(20);
        llc1.setLineWidth(1f);
        llc1.setLineColor(Color.parseColor("#FF1CD495"));
        llc1.setTextColor(Color.parseColor("#FF1CD495"));
        llc1.setTextSize(8f);
        llc1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llc1.setLabel("正常");
        llc1.enableDashedLine(5, 5, 0);

        LimitLine llc2 = new LimitLine(70);
        llc2.setLineWidth(1f);
        llc2.setLineColor(Color.parseColor("#FFFE9307"));
        llc2.setTextColor(Color.parseColor("#FFFE9307"));
        llc2.setTextSize(8f);
        llc2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llc2.setLabel("轻度");
        llc2.enableDashedLine(5, 5, 0);

        LimitLine llc3 = new LimitLine(95);
        llc3.setLineWidth(1f);
        llc3.setLineColor(Color.parseColor("#FFFF6E6E"));
        llc3.setTextColor(Color.parseColor("#FFFF6E6E"));
        llc3.setTextSize(8f);
        llc3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llc3.setLabel("中度");
        llc3.enableDashedLine(5, 5, 0);

        // A second line at 95 with a transparent stroke: it only adds the 重度 label above the line,
        // while llc3 labels the area below the same line 中度.
        LimitLine llc4 = new LimitLine(95);
        llc4.setLineWidth(1f);
        llc4.setLineColor(Color.TRANSPARENT);
        llc4.setTextColor(Color.parseColor("#C11F1F"));
        llc4.setTextSize(8f);
        llc4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llc4.setLabel("重度");
        llc4.enableDashedLine(5, 5, 0);

        // Solid line at y = 0 that stands in for the x axis, since the axis line itself is turned
        // off further down.
        LimitLine xLimitLine = new LimitLine(0);
        xLimitLine.setLineWidth(1f);
        xLimitLine.setLineColor(Color.parseColor("#FFC4C7DA"));

        //不显示网格背景
        chart.setDrawGridBackground(false);
        //不显示边框
        chart.setDrawBorders(false);
        //可以拖拽滚动
        chart.setDragEnabled(true);
        //触摸交互
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(llc1);
        yAxis.addLimitLine(llc2);
        yAxis.addLimitLine(llc3);
        yAxis.addLimitLine(llc4);
        yAxis.addLimitLine(xLimitLine);
        //设置网格线的颜色
        yAxis.setGridColor(Color.TRANSPARENT);
        //设置y轴从几开始
        yAxis.setAxisMinimum(0);
        // The 5 units of headroom above 100 leave space for the top label, and the formatter
        // blanks every tick above 100, so 105 never shows as text.
        yAxis.setAxisMaximum(105);

        yAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) {
                    return "";
                }
                DecimalFormat format = new DecimalFormat("##0");
                return format.format(value);
            }
        });

        //设置x轴位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //不显示网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);

        chart.setDrawBorders(false);
        //关闭右边的坐标轴
        chart.getAxisRight().setEnabled(false);
        //清除Java缩放效果（不可缩放）
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        // When an entry is picked, the listener shows the clock time and the value at that x. A
        // sample is counted only if getValue finds one within 60 seconds.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int time = getValue(h);
                    LogUtils.d("ZJW_LOG", "h.getX()：" + h.getX());
                    LogUtils.d("ZJW_LOG", "time：" + time);
                    // getValue returns -1 when no sample is in reach, which shows "--" unless the
                    // highlight sits at x = 0.
                    if (time >= 0 || h.getX() == 0) {
                        String chartDayTimeStr;
                        if (h.getX() != 0) {
                            // The x value is shifted by getSeconds0 between curDay and timeStart,
                            // plus 43200 seconds (12 h), minus timeGap, the pad getDataSets added
                            // to every sample. getXTimeNo8 turns the sum into the shown time.
                            int seconds0 = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                            chartDayTimeStr = DateUtils.getXTimeNo8((int) h.getX() + seconds0 + 43200 - timeGap);
                        } else {
                            // At x = 0 the timeGap terms cancel: surplus + timeGap + 43200 +
                            // offset - timeGap leaves surplus + 43200 + offset, where surplus is
                            // getSeconds0 of timeStart against itself.
                            int surplusSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeStart));
                            chartDayTimeStr = DateUtils.getXTimeNo8(surplusSeconds + timeGap + (43200 + DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) - timeGap));
                        }
                        chartDayTime.setText(chartDayTimeStr);
                        // The value is truncated to an int, so 42.7 shows as "42".
                        chartDayNumber.setText((((int) e.getY()) + ""));
                    } else {
                        chartDayTime.setText("--");
                        chartDayNumber.setText("--");
                    }
                } catch (Exception e1) {
                    LogUtils.d("ZJW_LOG", "图表监听异常：" + e1.getMessage());
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setNoDataText("");
        // Placeholder labels at index 0 to 4 on an axis forced to exactly 5 labels; they show only
        // until getDataSets sets its own formatter and range.
        IndexAxisValueFormatter xAxisValue = new IndexAxisValueFormatter();
        xAxisValue.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00",});
        xAxis.setValueFormatter(xAxisValue);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 0, 5);
        // A placeholder dataset lets the chart draw its axes and limit lines before the response
        // arrives.
        chart.setData(noLineData());
    }

    /**
     * Scans the datasets in order and returns the y of the first entry whose x lies within 60 of
     * the highlight. For a sample drawn from x = 5000 to 5300 at y = 42, a highlight at 5040 gives
     * 42, while one at 5150 is 150 from both ends and gives -1.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> dataSetList = chart.getLineData().getDataSets();
            for (int i = 0; i < dataSetList.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSetList.get(i);
                int entryCount = dataSet.getEntryCount();
                for (int k = 0; k < entryCount; k++) {
                    Entry entryForIndex = dataSet.getEntryForIndex(k);
                    if (h.getX() >= entryForIndex.getX() - 60 && h.getX() <= entryForIndex.getX() + 60) {
                        return (int) entryForIndex.getY();
                    }
                }
            }
        }
        // -1 also covers a chart without line data; the placeholder entry (0, -1) returns -1 as
        // well, which is why the listener treats x = 0 on its own.
        return -1;
    }

    /**
     * Builds a single-point dataset at (0, -1): it sits below the axis minimum of 0, so nothing
     * visible is drawn, but the highlight styling is already in place.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> valSet1 = new ArrayList<>();
        Entry entry1 = new Entry(0, -1);
        valSet1.add(entry1);

        LineDataSet lineDataSet1 = new LineDataSet(valSet1, "");
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setColor(Color.parseColor("#FFFF6E6E"));

        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet1.setHighlightLineWidth(1);

        lineDataSet1.setLineWidth(1);
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineData.addDataSet(lineDataSet1);

        return lineData;
    }


    /**
     * 获取精神压力报告
     */
    private void getMentalStressReport() {
        // The dialog is shown only if it exists and isn't already up; onNext and onError both
        // dismiss it.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
        // The device comes from getHisDevice when that isn't null, otherwise from getDevice, and
        // the same choice supplies both the device id and the user id; flag sets the period.
        RequestClient.getInstance(BaseApplication.getmContext())
                .dayPressure((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId()
                        , DateUtils.getRequestString(curDay)
                        , (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId()
                        , flag)
                .subscribe(new Observer<GetDayPressureBean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetDayPressureBean getDayPressureBean) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        // A response with null data is ignored: the dialog closes, but data and
                        // the views stay as they were.
                        if (getDayPressureBean.getData() != null) {
                            // Saved for the tv_expand click, which passes it to the expand screen;
                            // it stays null until a response with data arrives.
                            data = getDayPressureBean;
                            toUpdateUI(getDayPressureBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; the views keep their placeholders and
                        // nothing is retried.
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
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
     * Last response whose data was not null; it is read only by the tv_expand click.
     */
    private GetDayPressureBean data;

    /**
     * Fills the whole screen from one response. Most blocks below are separate if statements
     * rather than else-if chains, so a value that matches no band leaves that view as it was, and
     * when bands overlap the later block wins.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetDayPressureBean getDayPressureBean) {
        // -1 marks a missing score and shows as "--".
        tv_fraction.setText(getDayPressureBean.getData().getMentalScore() == -1 ? "--" : getDayPressureBean.getData().getMentalScore() + "");

        // Score bands are 0–29, 30–79 and 80–100, and bg decides between health wording and
        // severity wording; any score outside them, including -1, leaves tv_type unchanged.
        if (getDayPressureBean.getData().getMentalScore() >= 0
                & getDayPressureBean.getData().getMentalScore() <= 29) {
            tv_type.setText(bg == 0 ? "疾病风险" : "重度");
            tv_type.setTextColor(Color.parseColor("#F95757"));

        }

        if (getDayPressureBean.getData().getMentalScore() >= 30
                & getDayPressureBean.getData().getMentalScore() <= 79) {
            tv_type.setText(bg == 0 ? "亚健康" : "中度");
            tv_type.setTextColor(Color.parseColor("#FE9307"));
        }

        if (getDayPressureBean.getData().getMentalScore() >= 80
                & getDayPressureBean.getData().getMentalScore() <= 100) {
            tv_type.setText(bg == 0 ? "健康" : "轻度");
            tv_type.setTextColor(Color.parseColor("#2DD364"));
        }

        // Day view: one dataset per sample goes on the timeline, and then the point at data (0, 0)
        // is highlighted so the labels start out filled.
        if (flag == 1) {
            if (getDayPressureBean.getData().getData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                LineData mLineData = new LineData(getDataSets(getDayPressureBean.getData().getData()));
                chart.setData(mLineData);
                chart.invalidate();
                // The pixel for data point (0, 0) is the left edge of the plot; highlighting it
                // sends x = 0 to the listener, which takes its x = 0 branch.
                MPPointD position = chart.getTransformer(chart.getLineData().getDataSetByIndex(0)
                        .getAxisDependency()).getPixelForValues(0,
                        0 * chart.getAnimator().getPhaseY());
                Highlight highlight = chart.getHighlightByTouchPoint((float) position.x, (float) position.y);
                chart.highlightValue(highlight, true);
            }
        } else {
            // Period view: bars sit at x = 1..n, so the axis ends at n + 0.5 to leave half a slot
            // on the right; with 7 slots the maximum is 7.5.
            if (getDayPressureBean.getData().getPressureList() != null && getDayPressureBean.getData().getPressureList().size() > 0) {
                chartOther.setData(getOtherData(getDayPressureBean.getData().getPressureList()));
                chartOther.getXAxis().setAxisMaximum(getDayPressureBean.getData().getPressureList().size() + 0.5f);
                chartOther.getXAxis().setLabelCount(getDayPressureBean.getData().getPressureList().size());
                // Highlighting the touch point nearest the top-left pixel picks the first slot, so
                // the average and range labels are filled without a tap.
                Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1f);
                chartOther.highlightValue(highlight, true);
                // The formatter is set again after getOtherData, because getOtherData refilled
                // mDates, which the week formatter reads.
                chartOther.getXAxis().setValueFormatter(getXFormatter(flag - 1));
                chartOther.invalidate();
            }
            if (getDayPressureBean.getData().getLfHfs() != null && getDayPressureBean.getData().getLfHfs().size() > 0) {
                chartEmotionOther.setData(getOtherEmotionData(getDayPressureBean.getData().getLfHfs()));
                // The axis length follows pressureList's count, so both period charts line up slot
                // for slot.
                chartEmotionOther.getXAxis().setAxisMaximum(getDayPressureBean.getData().getPressureList().size() + 0.5f);
                chartEmotionOther.getXAxis().setLabelCount(getDayPressureBean.getData().getPressureList().size());
                chartEmotionOther.getXAxis().setValueFormatter(getXFormatter(flag - 1));
                chartEmotionOther.invalidate();
            }
        }

        // LF and HF become percentages of their sum, truncated toward zero. For avgLf 3 and avgHf
        // 1 the bars are 75 and 25, and for 1 and 2 they are 33 and 66. Either value at -1 skips
        // the update.
        if (getDayPressureBean.getData().getAvgLf() != -1 && getDayPressureBean.getData().getAvgHf() != -1) {
            double sum = getDayPressureBean.getData().getAvgHf() + getDayPressureBean.getData().getAvgLf();
            int percent1 = (int) ((getDayPressureBean.getData().getAvgLf() / sum) * 100);
            int percent2 = (int) ((getDayPressureBean.getData().getAvgHf() / sum) * 100);
            chartBar.setData(getBarData(percent1, percent2));
            chartBar.invalidate();
        }

        // For avg: 1–19 normal with the progress_bg_3 drawable, 0 normal with the text only, 20–69
        // mild, 70–95 moderate and above 95 severe; -1 shows "--" and skips every branch.
        tv_number.setText(getDayPressureBean.getData().getAvg() == -1 ? "--" : getDayPressureBean.getData().getAvg() + "");
        if (getDayPressureBean.getData().getAvg() != -1) {
            if (getDayPressureBean.getData().getAvg() > 0 & getDayPressureBean.getData().getAvg() <= 19) {
                tv_number_level.setText("正常，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_3);
                drawable1.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
                mProgressBarNumber.setProgressDrawable(drawable1);
            }
            // Zero changes only the text, so the bar keeps the drawable it already had, which is
            // initView's neutral one on the first response.
            if (getDayPressureBean.getData().getAvg() == 0) {
                tv_number_level.setText("正常，参考范围0~19");
            }
            if (getDayPressureBean.getData().getAvg() >= 20 & getDayPressureBean.getData().getAvg() <= 69) {
                tv_number_level.setText("轻度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_4);
                drawable1.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
                mProgressBarNumber.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getAvg() >= 70 & getDayPressureBean.getData().getAvg() <= 95) {
                tv_number_level.setText("中度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_7);
                drawable1.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
                mProgressBarNumber.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getAvg() > 95) {
                tv_number_level.setText("重度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg);
                drawable1.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
                mProgressBarNumber.setProgressDrawable(drawable1);
            }
        }
        // This runs even when avg is -1; a ProgressBar clamps values below its minimum, so the bar
        // shows empty.
        mProgressBarNumber.setProgress(getDayPressureBean.getData().getAvg());


        // Same bands, drawables and -1 handling as the average above, applied to the minimum
        // reading.
        tv_min.setText(getDayPressureBean.getData().getMin() == -1 ? "--" : getDayPressureBean.getData().getMin() + "");
        if (getDayPressureBean.getData().getMin() != -1) {
            if (getDayPressureBean.getData().getMin() > 0 & getDayPressureBean.getData().getMin() <= 19) {
                tv_min_level.setText("正常，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_3);
                drawable1.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
                mProgressBarMin.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getMin() == 0) {
                tv_min_level.setText("正常，参考范围0~19");
            }
            if (getDayPressureBean.getData().getMin() >= 20 & getDayPressureBean.getData().getMin() <= 69) {
                tv_min_level.setText("轻度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_4);
                drawable1.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
                mProgressBarMin.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getMin() >= 70 & getDayPressureBean.getData().getMin() <= 95) {
                tv_min_level.setText("中度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_7);
                drawable1.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
                mProgressBarMin.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getMin() > 95) {
                tv_min_level.setText("重度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg);
                drawable1.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
                mProgressBarMin.setProgressDrawable(drawable1);
            }
        }
        mProgressBarMin.setProgress(getDayPressureBean.getData().getMin());


        // Same bands, drawables and -1 handling as the average above, applied to the maximum
        // reading.
        tv_max.setText(getDayPressureBean.getData().getMax() == -1 ? "--" : getDayPressureBean.getData().getMax() + "");
        if (getDayPressureBean.getData().getMax() != -1) {
            if (getDayPressureBean.getData().getMax() > 0 & getDayPressureBean.getData().getMax() <= 19) {
                tv_max_level.setText("正常，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_3);
                drawable1.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
                mProgressBarMax.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getMax() == 0) {
                tv_max_level.setText("正常，参考范围0~19");
            }
            if (getDayPressureBean.getData().getMax() >= 20 & getDayPressureBean.getData().getMax() <= 69) {
                tv_max_level.setText("轻度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_4);
                drawable1.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
                mProgressBarMax.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getMax() >= 70 & getDayPressureBean.getData().getMax() <= 95) {
                tv_max_level.setText("中度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg_7);
                drawable1.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
                mProgressBarMax.setProgressDrawable(drawable1);
            }
            if (getDayPressureBean.getData().getMax() > 95) {
                tv_max_level.setText("重度，参考范围0~19");
                Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                        R.drawable.progress_bg);
                drawable1.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
                mProgressBarMax.setProgressDrawable(drawable1);
            }
        }
        mProgressBarMax.setProgress(getDayPressureBean.getData().getMax());


        // The autonomic activity value is cut to an int for display. Its five bands, 0–19 up to
        // 80–100, set the bar to steps 1 to 5 with a matching drawable and word; -1 matches no
        // band.
        tv_system_number.setText(getDayPressureBean.getData().getAns() == -1 ? "--" : (int) getDayPressureBean.getData().getAns() + "");
        if (getDayPressureBean.getData().getAns() >= 0 & getDayPressureBean.getData().getAns() <= 19) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_7);
            drawable1.setBounds(mProgressBarSystem.getProgressDrawable().getBounds());
            mProgressBarSystem.setProgressDrawable(drawable1);
            mProgressBarSystem.setProgress(1);
            tv_system_number_levelText.setText("差，");
        }
        if (getDayPressureBean.getData().getAns() >= 20 & getDayPressureBean.getData().getAns() <= 39) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_4);
            drawable1.setBounds(mProgressBarSystem.getProgressDrawable().getBounds());
            mProgressBarSystem.setProgressDrawable(drawable1);
            mProgressBarSystem.setProgress(2);
            tv_system_number_levelText.setText("较差，");
        }
        if (getDayPressureBean.getData().getAns() >= 40 & getDayPressureBean.getData().getAns() <= 59) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_5);
            drawable1.setBounds(mProgressBarSystem.getProgressDrawable().getBounds());
            mProgressBarSystem.setProgressDrawable(drawable1);
            mProgressBarSystem.setProgress(3);
            tv_system_number_levelText.setText("一般，");
        }
        if (getDayPressureBean.getData().getAns() >= 60 & getDayPressureBean.getData().getAns() <= 79) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_6);
            drawable1.setBounds(mProgressBarSystem.getProgressDrawable().getBounds());
            mProgressBarSystem.setProgressDrawable(drawable1);
            mProgressBarSystem.setProgress(4);
            tv_system_number_levelText.setText("较好，");
        }
        if (getDayPressureBean.getData().getAns() >= 80 & getDayPressureBean.getData().getAns() <= 100) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_3);
            drawable1.setBounds(mProgressBarSystem.getProgressDrawable().getBounds());
            mProgressBarSystem.setProgressDrawable(drawable1);
            mProgressBarSystem.setProgress(5);
            tv_system_number_levelText.setText("好，");
        }

        // The comparison sentence is built only when the last period's value is present. flag
        // picks the wording for yesterday, last week, last month or last year, and both values are
        // cut to int.
        if (getDayPressureBean.getData().getLastAns() != null) {
            switch (flag) {
                case 1:
                    tv_system_number_level.setText(DateUtils.getContrastContentDay((int) getDayPressureBean.getData().getAns(), getDayPressureBean.getData().getLastAns().intValue()));
                    break;
                case 2:
                    tv_system_number_level.setText(DateUtils.getContrastContentWeek((int) getDayPressureBean.getData().getAns(), getDayPressureBean.getData().getLastAns().intValue()));
                    break;
                case 3:
                    tv_system_number_level.setText(DateUtils.getContrastContentMonth((int) getDayPressureBean.getData().getAns(), getDayPressureBean.getData().getLastAns().intValue()));
                    break;
                case 4:
                    tv_system_number_level.setText(DateUtils.getContrastContentYear((int) getDayPressureBean.getData().getAns(), getDayPressureBean.getData().getLastAns().intValue()));
                    break;
            }
        }

        // Mood bands set the emotion bar to steps 1 to 5. A mood of exactly 2.6 meets both the 正常
        // and the 偏高 test; the 偏高 block runs later, so 偏高 and step 4 are what remain.
        if (getDayPressureBean.getData().getMood() >= 0 & getDayPressureBean.getData().getMood() <= 0.4) {
            tv_system_number2.setText("低落");
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_7);
            drawable1.setBounds(mProgressBarEmotion.getProgressDrawable().getBounds());
            mProgressBarEmotion.setProgressDrawable(drawable1);
            mProgressBarEmotion.setProgress(1);
        }
        if (getDayPressureBean.getData().getMood() >= 0.5 & getDayPressureBean.getData().getMood() <= 0.9) {
            tv_system_number2.setText("偏低");
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_4);
            drawable1.setBounds(mProgressBarEmotion.getProgressDrawable().getBounds());
            mProgressBarEmotion.setProgressDrawable(drawable1);
            mProgressBarEmotion.setProgress(2);
        }
        if (getDayPressureBean.getData().getMood() >= 1.0 & getDayPressureBean.getData().getMood() <= 2.6) {
            tv_system_number2.setText("正常");
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_3);
            drawable1.setBounds(mProgressBarEmotion.getProgressDrawable().getBounds());
            mProgressBarEmotion.setProgressDrawable(drawable1);
            mProgressBarEmotion.setProgress(3);
        }
        if (getDayPressureBean.getData().getMood() >= 2.6 & getDayPressureBean.getData().getMood() <= 4.0) {
            tv_system_number2.setText("偏高");
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_4);
            drawable1.setBounds(mProgressBarEmotion.getProgressDrawable().getBounds());
            mProgressBarEmotion.setProgressDrawable(drawable1);
            mProgressBarEmotion.setProgress(4);
        }
        if (getDayPressureBean.getData().getMood() > 4.0) {
            tv_system_number2.setText("兴奋");
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_7);
            drawable1.setBounds(mProgressBarEmotion.getProgressDrawable().getBounds());
            mProgressBarEmotion.setProgressDrawable(drawable1);
            mProgressBarEmotion.setProgress(5);
        }


        // Heart-rate bands are 50–62, 63–72, 73–87, 88–98 and 99–110, each with its own drawable
        // and word; -1 shows "--".
        tv_heart_avg.setText(getDayPressureBean.getData().getAvgHr() == -1 ? "--" : getDayPressureBean.getData().getAvgHr() + "");
        if (getDayPressureBean.getData().getAvgHr() >= 50 & getDayPressureBean.getData().getAvgHr() <= 62) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_7);
            drawable1.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable1);
            tv_heart_avg_levelText.setText("低，");
        }
        if (getDayPressureBean.getData().getAvgHr() >= 63 & getDayPressureBean.getData().getAvgHr() <= 72) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_4);
            drawable1.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable1);
            tv_heart_avg_levelText.setText("偏低，");
        }
        if (getDayPressureBean.getData().getAvgHr() >= 73 & getDayPressureBean.getData().getAvgHr() <= 87) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_3);
            drawable1.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable1);
            tv_heart_avg_levelText.setText("正常，");
        }
        if (getDayPressureBean.getData().getAvgHr() >= 88 & getDayPressureBean.getData().getAvgHr() <= 98) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_4);
            drawable1.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable1);
            tv_heart_avg_levelText.setText("偏高，");
        }
        if (getDayPressureBean.getData().getAvgHr() >= 99 & getDayPressureBean.getData().getAvgHr() <= 110) {
            Drawable drawable1 = BaseApplication.getmContext().getResources().getDrawable(
                    R.drawable.progress_bg_7);
            drawable1.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable1);
            tv_heart_avg_levelText.setText("高，");
        }
        // The bar starts at 40 bpm, so 75 bpm becomes progress 35; -1 gives -41, which the bar
        // clamps to empty.
        mProgressBarAvg.setProgress(getDayPressureBean.getData().getAvgHr() - 40);
        // The comparison is shown only when the last value exists and isn't -1. The "次/分钟" unit is
        // appended unless the sentence is the unchanged case, which contains "相比持平".
        if (getDayPressureBean.getData().getLastAvgHr() != null && getDayPressureBean.getData().getLastAvgHr().intValue() != -1) {
            switch (flag) {
                case 1:
                    if (DateUtils.getContrastContentDay(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()).contains("相比持平")) {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentDay(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()));
                    } else {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentDay(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()) + "次/分钟");
                    }
                    break;
                case 2:
                    if (DateUtils.getContrastContentWeek(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()).contains("相比持平")) {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentWeek(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()));
                    } else {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentWeek(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()) + "次/分钟");
                    }

                    break;
                case 3:
                    if (DateUtils.getContrastContentMonth(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()).contains("相比持平")) {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentMonth(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()));
                    } else {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentMonth(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()) + "次/分钟");
                    }
                    break;
                case 4:
                    if (DateUtils.getContrastContentYear(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()).contains("相比持平")) {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentYear(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()));
                    } else {
                        tv_heart_avg_level.setText(DateUtils.getContrastContentYear(getDayPressureBean.getData().getAvgHr(), getDayPressureBean.getData().getLastAvgHr().intValue()) + "次/分钟");
                    }
                    break;
            }
        }

        // Picks one of four advice texts by band and by period number (day of month, week of year,
        // month or year). n % length == 0 maps to the last entry and anything else to n % length -
        // 1, which equals (n - 1) % length: day 4 gives index 3, day 5 index 0, day 6 index 1.
        String value = "";
        switch (flag) {
            case 1:
                value = "您的精神压力指数为";
                // Day, month and year numbers are read in the Asia/Shanghai zone, while the week
                // case reads WEEK_OF_YEAR from a Calendar in the device's default zone and locale.
                SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");
                simpleDateFormatDay.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                if (getDayPressureBean.getData().getAvg() >= 20 & getDayPressureBean.getData().getAvg() <= 69) {
                    if (Integer.parseInt(simpleDateFormatDay.format(curDay)) % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[Integer.parseInt(simpleDateFormatDay.format(curDay)) % hint_A.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 70 & getDayPressureBean.getData().getAvg() <= 95) {
                    if (Integer.parseInt(simpleDateFormatDay.format(curDay)) % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[Integer.parseInt(simpleDateFormatDay.format(curDay)) % hint_B.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 96 & getDayPressureBean.getData().getAvg() <= 100) {
                    if (Integer.parseInt(simpleDateFormatDay.format(curDay)) % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[Integer.parseInt(simpleDateFormatDay.format(curDay)) % hint_C.length - 1]);
                    }
                }
                break;
            case 2:
                value = "您本周的精神压力指数为";
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDay);
                int week = calendar.get(Calendar.WEEK_OF_YEAR);
                if (getDayPressureBean.getData().getAvg() >= 20 & getDayPressureBean.getData().getAvg() <= 69) {
                    if (week % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[week % hint_A.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 70 & getDayPressureBean.getData().getAvg() <= 95) {
                    if (week % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[week % hint_B.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 96 & getDayPressureBean.getData().getAvg() <= 100) {
                    if (week % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[week % hint_C.length - 1]);
                    }
                }
                break;
            case 3:
                value = "您本月的精神压力指数为";
                SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");
                simpleDateFormatMonth.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                if (getDayPressureBean.getData().getAvg() >= 20 & getDayPressureBean.getData().getAvg() <= 69) {
                    if (Integer.parseInt(simpleDateFormatMonth.format(curDay)) % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[Integer.parseInt(simpleDateFormatMonth.format(curDay)) % hint_A.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 70 & getDayPressureBean.getData().getAvg() <= 95) {
                    if (Integer.parseInt(simpleDateFormatMonth.format(curDay)) % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[Integer.parseInt(simpleDateFormatMonth.format(curDay)) % hint_B.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 96 & getDayPressureBean.getData().getAvg() <= 100) {
                    if (Integer.parseInt(simpleDateFormatMonth.format(curDay)) % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[Integer.parseInt(simpleDateFormatMonth.format(curDay)) % hint_C.length - 1]);
                    }
                }
                break;
            case 4:
                value = "您本年的精神压力指数为";
                SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
                simpleDateFormatYear.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                if (getDayPressureBean.getData().getAvg() >= 20 & getDayPressureBean.getData().getAvg() <= 69) {
                    if (Integer.parseInt(simpleDateFormatYear.format(curDay)) % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[Integer.parseInt(simpleDateFormatYear.format(curDay)) % hint_A.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 70 & getDayPressureBean.getData().getAvg() <= 95) {
                    if (Integer.parseInt(simpleDateFormatYear.format(curDay)) % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[Integer.parseInt(simpleDateFormatYear.format(curDay)) % hint_B.length - 1]);
                    }
                }
                if (getDayPressureBean.getData().getAvg() >= 96 & getDayPressureBean.getData().getAvg() <= 100) {
                    if (Integer.parseInt(simpleDateFormatYear.format(curDay)) % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[Integer.parseInt(simpleDateFormatYear.format(curDay)) % hint_C.length - 1]);
                    }
                }
                break;
        }
        // This block runs after the switch, so for avg 0–19 its fixed text replaces whatever
        // tv_hit held; the title is only set when avg is between 0 and 100, so -1 or values above
        // 100 leave it unchanged.
        if (getDayPressureBean.getData().getAvg() >= 0 & getDayPressureBean.getData().getAvg() <= 19) {
            tv_hit_title.setText(value + getDayPressureBean.getData().getAvg() + "，属于正常压力状态。");
            tv_hit.setText("人无泰然之习性，必无健康之身体。\n\n您非常善于处于来自工作、生活等各方面的压力，及时缓解，拥有积极乐观的心态和科学的生活习惯，继续保持身心健康的状态。\n\n注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n");
        }
        if (getDayPressureBean.getData().getAvg() >= 20 & getDayPressureBean.getData().getAvg() <= 69) {
            tv_hit_title.setText(value + getDayPressureBean.getData().getAvg() + "，属于轻度压力状态。");
        }
        if (getDayPressureBean.getData().getAvg() >= 70 & getDayPressureBean.getData().getAvg() <= 95) {
            tv_hit_title.setText(value + getDayPressureBean.getData().getAvg() + "，属于中度压力状态。");
        }
        if (getDayPressureBean.getData().getAvg() >= 96 & getDayPressureBean.getData().getAvg() <= 100) {
            tv_hit_title.setText(value + getDayPressureBean.getData().getAvg() + "，属于重度压力状态。");
        }

    }

    /**
     * Advice for the 20–69 band; the length of this array is the modulus used in the selection
     * above.
     */
    private String[] hint_A = {"由于学习，工作，家庭，住房，婚姻关系等各方面的压力容易让人处于焦虑、紧张状态。\n\n" +
            "合理分配工作和生活，保证充足的睡眠，劳逸结合，多和家人朋友沟通倾诉；坚持一项容易做到的运动，" +
            "例如，快走或慢跑，每周3~4次，每次坚持30分钟可以达到缓解压力的效果。\n\n" +
            "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "思虑过多，多愁善感会增加更多的焦虑情绪，造成精神压力大。\n\n" +
                    "遇事要客观，不过分忧虑，多运动，多去户外散心，多和朋友沟通交流，利于保持身心健康状态。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "压抑情感的宣泄，会让压力内生化，从而对身心健康造成负面影响。\n\n" +
                    "不刻意回避烦恼，找信任的朋友倾诉心中的压抑和苦恼，或者去参加一些户外游乐活动，释放心情。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "事事过于追求完美，这会给自己造成较大的精神压力。\n\n" +
                    "正确认识自己，适当降低欲望和要求，不必要求事事追求完美。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n"};
    /**
     * Advice for the 70–95 band, picked in the same way by period number.
     */
    private String[] hint_B = {"由于学习，工作，家庭，住房，婚姻关系等各方面的压力容易让人处于焦虑、紧张状态；缺乏运动也会给人生理和心理带来挫败感，长期缺乏运动会持续增强压力状态。\n\n" +
            "合理分配工作和生活，保证充足的睡眠，劳逸结合，多和家人朋友沟通倾诉；坚持一项容易做到的运动，" +
            "例如，快走或慢跑，每周3~4次，每次坚持30分钟可以达到缓解压力的效果。\n\n" +
            "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "思虑过多，多愁善感会增加更多的焦虑情绪，造成精神压力大。长期处于精神压力大状态会给身心健康带来不良影响。\n\n" +
                    "遇事要客观，不过分忧虑，多和朋友沟通交流，舒缓紧张焦虑状态；多听一些舒缓的音乐，转移注意力，可缓解压力状态。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "压抑情感的宣泄，会让压力内生化,从而对身心健康造成负面影响。\n\n" +
                    "不刻意回避烦恼，找信任的朋友倾诉心中的压抑和苦恼，或者去参加一些户外游乐活动，放松心情。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "事事过于追求完美，这会给自己造成较大的精神压力。\n\n" +
                    "正确认识自己，适当降低欲望和要求，不必要求事事完美。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n"};
    /**
     * Advice for the 96–100 band, picked in the same way by period number.
     */
    private String[] hint_C = {"由于学习，工作，家庭，住房，婚姻关系等各方面的压力容易让人处于焦虑、紧张状态。\n\n" +
            "合理分配工作和生活，保证充足的睡眠，多和家人朋友沟通。日常生活中可以进行适量的有氧运动，转移注意力。若自己无法缓解压力，可咨询专业心理医生。\n\n" +
            "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "思虑过多，多愁善感会增加更多的焦虑情绪，造成精神压力大。\n\n" +
                    "遇事要客观，不过分忧虑，多运动，多去户外散心，多和朋友沟通交流，保持情绪健康状态。若自己无法缓解压力，可咨询专业心理医生。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "压抑情感的宣泄，会让压力内生化,从而对身心健康造成负面影响。\n\n" +
                    "不刻意回避烦恼，找信任的朋友倾诉心中的压抑和苦恼。或者去参加一些户外游乐活动，放松心情。若自己无法缓解压力，可咨询专业心理医生。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n",
            "事事过于追求完美，这会给自己造成较大的精神压力。\n\n" +
                    "正确认识自己，适当降低欲望和要求，不必要求事事追求完美。若自己无法缓解压力，可咨询专业心理医生。\n\n" +
                    "注：以上结果是由此次睡眠期间精神压力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。\n"};


    /**
     * Listeners exist only in the bg == 0 layout, and they need mTabAdapter and mFunctionsTabList,
     * which initRecyclerViewFunctionTab creates in initView.
     */
    @Override
    public void initListener() {
        if (bg == 0) {
            rvFunctions.setOnScrollListener(new RecyclerView.OnScrollListener() {

                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // When scrolling stops, the tab with the same index as the last fully visible
                    // card is selected. If no card is fully visible, the position is
                    // RecyclerView.NO_POSITION (-1) and every tab is cleared.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        manager.getItemCount();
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

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dx > 0) {
                        //大于0表示，正在向右滚
                        isSlidingToLast = true;
                    } else {
                        //小于等于0表示停止或向左滚动
                        isSlidingToLast = false;
                    }
                }
            });

            // A tapped tab becomes the only selected one, and the card carousel scrolls to the
            // card with the same index.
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
     * For a card already on screen, the list scrolls by the child's left edge so the card lines up
     * with the start, where getChildAt takes the index relative to the first visible item; for a
     * card off screen it uses smoothScrollToPosition.
     */
    private void moveToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = rvFunctions.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (position >= firstItemPosition && position <= lastItemPosition) {
                int left = rvFunctions.getChildAt(position - firstItemPosition).getLeft();
                rvFunctions.smoothScrollBy(left, 0);
            } else {
                rvFunctions.smoothScrollToPosition(position);
            }
        }
    }

    /**
     * Each inner list is read as [max, min, avg, dateKey], and slot position + 1 is its x. A row
     * with max or avg at 0 still adds its date key, so the axis keeps the label, but it draws no
     * bar or point.
     */
    private CombinedData getOtherData(List<List<Integer>> datas) {
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();

        List<BarEntry> barEntries = new ArrayList<>();
        int max = 0;
        int min = -1;
        List<Entry> values = new ArrayList<>();
        if (datas != null)
            for (int position = 0; position < datas.size(); position++) {

                int maxV = datas.get(position).get(0);
                int minV = datas.get(position).get(1);
                int avg = datas.get(position).get(2);
                mDates.add(datas.get(position).get(3));
                float xVal = position + 1;

                if (maxV != 0 && avg != 0) {
                    //xVal：x轴索引
                    BarEntry barEntry = new BarEntry(xVal, new float[]{minV, maxV - minV});
                    Entry entry = new Entry(xVal, avg);
                    barEntries.add(barEntry);
                    values.add(entry);
                    max = Math.max(max, maxV);
                    // min starts at -1, meaning nothing is seen yet; the first drawn row takes its
                    // minV, and later rows keep the smaller value.
                    min = min < 0 ? minV : Math.min(min, minV);
                }
            }
        LineDataSet lineDataSet = new LineDataSet(values, "");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        lineDataSet.setColor(Color.parseColor("#76A71D"));
        lineDataSet.setLineWidth(2);
        lineDataSet.setCircleColor(Color.parseColor("#76A71D"));
        lineDataSet.setCircleRadius(4);

        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);

        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // Bars and line points are added in pairs, so the bar at index i belongs to the line point
        // at index i; the chartOther listener depends on that when it looks up a range.
        barDataSet.setStackLabels(new String[]{
                "其他血氧波动区间柱形图 1",
                "其他血氧波动区间柱形图 2"
        });
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#88BE24")});
        barDataSet.setDrawValues(false);//不设置柱状图顶点字体
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);

        // The axis changes only when at least one row was drawn. The lower limit is min - 5,
        // floored at 0, and when it is above 0 a baseline limit line is added there; the top is
        // max + 5.
        if (min >= 0) {
            min = min - 5;
            if (min < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(min);
                LimitLine limitLine1 = new LimitLine(min);
                limitLine1.setLineWidth(1f);
                limitLine1.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(limitLine1);
            }
            chartOther.getAxisLeft().setAxisMaximum(max + 5);

        }

        return combinedData;
    }

    /**
     * Turns day samples into one dataset each: a filled block 300 seconds wide at the sample's
     * value, coloured by band. It also sets the x range, the time formatter and the timeGap and
     * timeStart fields.
     */
    private List<ILineDataSet> getDataSets(List<GetDayPressureBean.DataBeanX.DataBean> mDatas) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        boolean isNight = false;
        // This local timeGap is a span in seconds and is separate from the field this.timeGap
        // assigned below.
        int timeGap = 12 * 60 * 60;
        if (mDatas.size() > 0) {
            GetDayPressureBean.DataBeanX.DataBean dataBean = mDatas.get(0);
            GetDayPressureBean.DataBeanX.DataBean dataBean1 = mDatas.get(mDatas.size() - 1);
            String startTime = dataBean.getTime();
            String endTime = dataBean1.getTime();
            isNight = DateUtils.getBetweenTimeSeconds(startTime, endTime);
            try {
                // When isNight is true the span is the distance from the first to the last sample;
                // otherwise it falls back to 12 hours just below.
                timeGap = DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (isNight) {
        } else {
            timeGap = 12 * 60 * 60;
        }
        int max = 0;
        // The range is the span plus three eighths of it, and one eighth is kept as a leading pad.
        // For 12 h: 43200 + 16200 = 59400, and this.timeGap = 7425, so the first sample starts at
        // x = 7425.
        int maxData = timeGap + (timeGap * 3 / 8);
        this.timeGap = maxData / 8;
        try {
            this.timeStart = "";
            if (mDatas.size() > 0) {
                this.timeStart = mDatas.get(0).getTime();
                // The formatter receives the same start, isNight and pad, so its labels line up
                // with the x values built below.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(this.timeStart, isNight, this.timeGap));
            }
            for (int i = 0; i < mDatas.size(); i++) {
                List<Entry> entryList = new ArrayList<>();
                // x is the sample's offset from timeStart plus the pad, and the second point sits
                // 300 seconds later, which makes each sample a flat 5-minute block.
                int timeX = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(mDatas.get(i).getTime())) + this.timeGap;
                int timeX2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(mDatas.get(i).getTime())) + this.timeGap + 300;
                max = Math.max(max, mDatas.get(i).getValue());
                Entry entry = new Entry(timeX, mDatas.get(i).getValue());
                Entry entry2 = new Entry(timeX2, mDatas.get(i).getValue());
                entryList.add(entry);
                entryList.add(entry2);
                LineDataSet dataSet = new LineDataSet(entryList, null);
                dataSet.setDrawFilled(true);
                // Colour bands match the guide lines: below 20, 20–69, 70–95 and above 95.
                if (mDatas.get(i).getValue() < 20) {
                    dataSet.setFillColor(Color.parseColor("#FF88BE24"));
                    dataSet.setColor(Color.parseColor("#FF88BE24"));
                }
                if (mDatas.get(i).getValue() >= 20 && mDatas.get(i).getValue() <= 69) {
                    dataSet.setFillColor(Color.parseColor("#FFFC8813"));
                    dataSet.setColor(Color.parseColor("#FFFC8813"));
                }
                if (mDatas.get(i).getValue() >= 70 && mDatas.get(i).getValue() <= 95) {
                    dataSet.setFillColor(Color.parseColor("#FFF95756"));
                    dataSet.setColor(Color.parseColor("#FFF95756"));
                }
                if (mDatas.get(i).getValue() > 95) {
                    dataSet.setFillColor(Color.parseColor("#FFC11F1F"));
                    dataSet.setColor(Color.parseColor("#FFC11F1F"));
                }
                dataSet.setLineWidth(1);
                dataSet.setFillAlpha(255);
                dataSet.setDrawValues(false);
                dataSet.setDrawCircles(false);

                dataSet.setHighlightEnabled(true);
                dataSet.setHighLightColor(Color.parseColor("#FF232637"));
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSets.add(dataSet);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When the peak sample is above 0 the y top becomes peak + 5; otherwise the 105 set in
        // initChart remains.
        if (max > 0) {
            chart.getAxisLeft().setAxisMaximum(max + 5);
        }
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(maxData);
        chart.getXAxis().setLabelCount(7, true);
        return dataSets;
    }

    /**
     * Configures the period range chart: a y floor at 0 with a baseline limit line, a slot axis
     * starting at 0.5, and a selection listener that reports the slot's average and range.
     */
    private void initOtherChart(CombinedChart chart) {
        //不显示网格背景
        chart.setDrawGridBackground(false);
        //不显示边框
        chart.setDrawBorders(false);
        //可以拖拽滚动
        chart.setDragEnabled(true);
        //触摸交互
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setAxisMinimum(0);

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1);

        //设置网格线的颜色
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();

        LimitLine xLimitLine = new LimitLine(0);
        xLimitLine.setLineWidth(1f);
        xLimitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.addLimitLine(xLimitLine);

        yAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) {
                    return "";
                }
                DecimalFormat format = new DecimalFormat("##0");
                return format.format(value);
            }
        });

        //设置x轴位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With a minimum of 0.5 and a step of 1, slots 1..n sit centred in their cells.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(getXFormatter(flag - 1));

        //不显示网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);

        chart.setDrawBorders(false);
        //关闭右边的坐标轴
        chart.getAxisRight().setEnabled(false);
        //清除Java缩放效果（不可缩放）
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                List<ILineDataSet> lineDataSets = chartOther.getLineData().getDataSets();
                // The line entry's index also finds its bar, because getOtherData adds them in
                // pairs. The bar's [min, max - min] gives back "min-max", so [40, 40] shows as
                // "40-80".
                int index = lineDataSets.get(0).getEntryIndex(e);
                float[] yVal = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                int max = (int) yVal[0] + (int) yVal[1];
                String hrv = (int) yVal[0] + "-" + max;
                chartDayTime.setText((int) h.getY() + "");
                chartDayNumber.setText(hrv);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Placeholder data also sets the slot count and formatter for the period before the
        // response arrives.
        chart.setData(noCombineData(chart));

    }

    /**
     * Configures the mood chart: y runs 0 to 5 with one labelled guide line at each whole number,
     * and getOtherEmotionData places dots at the half steps between them.
     */
    private void initOtherEmotionChart(LineChart chart) {
        //不显示网格背景
        chart.setDrawGridBackground(false);
        //不显示边框
        chart.setDrawBorders(false);
        //可以拖拽滚动
        chart.setDragEnabled(true);
        //触摸交互
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false);

        yAxis.setAxisLineWidth(1);

        //设置网格线的颜色
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setLabelCount(5);
        //设置y轴从几开始
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(5);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();

        LimitLine xLimitLine1 = new LimitLine(0);
        xLimitLine1.setLineWidth(1f);
        xLimitLine1.setLineColor(Color.parseColor("#FFC4C7DA"));

        LimitLine xLimitLine2 = new LimitLine(1);
        xLimitLine2.setLineWidth(1f);
        xLimitLine2.setLineColor(Color.parseColor("#F95757"));
        xLimitLine2.setTextColor(Color.parseColor("#F95757"));
        xLimitLine2.setTextSize(8f);
        xLimitLine2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        xLimitLine2.setLabel("低落");
        xLimitLine2.enableDashedLine(5, 5, 0);


        LimitLine xLimitLine3 = new LimitLine(2);
        xLimitLine3.setLineWidth(1f);
        xLimitLine3.setLineColor(Color.parseColor("#FE9307"));
        xLimitLine3.setTextColor(Color.parseColor("#FE9307"));
        xLimitLine3.setTextSize(8f);
        xLimitLine3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        xLimitLine3.setLabel("偏低");
        xLimitLine3.enableDashedLine(5, 5, 0);


        LimitLine xLimitLine4 = new LimitLine(3);
        xLimitLine4.setLineWidth(1f);
        xLimitLine4.setLineColor(Color.parseColor("#17D292"));
        xLimitLine4.setTextColor(Color.parseColor("#17D292"));
        xLimitLine4.setTextSize(8f);
        xLimitLine4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        xLimitLine4.setLabel("正常");
        xLimitLine4.enableDashedLine(5, 5, 0);

        LimitLine xLimitLine5 = new LimitLine(4);
        xLimitLine5.setLineWidth(1f);
        xLimitLine5.setLineColor(Color.parseColor("#FE9307"));
        xLimitLine5.setTextColor(Color.parseColor("#FE9307"));
        xLimitLine5.setTextSize(8f);
        xLimitLine5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        xLimitLine5.setLabel("偏高");
        xLimitLine5.enableDashedLine(5, 5, 0);

        LimitLine xLimitLine6 = new LimitLine(5);
        xLimitLine6.setLineWidth(1f);
        xLimitLine6.setLineColor(Color.parseColor("#F95757"));
        xLimitLine6.setTextColor(Color.parseColor("#F95757"));
        xLimitLine6.setTextSize(8f);
        xLimitLine6.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        xLimitLine6.setLabel("兴奋");
        xLimitLine6.enableDashedLine(5, 5, 0);


        yAxis.addLimitLine(xLimitLine1);
        yAxis.addLimitLine(xLimitLine2);
        yAxis.addLimitLine(xLimitLine3);
        yAxis.addLimitLine(xLimitLine4);
        yAxis.addLimitLine(xLimitLine5);
        yAxis.addLimitLine(xLimitLine6);


        //设置x轴位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(getXFormatter(flag - 1));

        //不显示网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        // White tick labels on a white background hide the numbers, so only the guide line labels
        // read as the scale.
        yAxis.setTextColor(Color.WHITE);
        yAxis.setAxisLineColor(Color.TRANSPARENT);

        chart.getLegend().setEnabled(false);

        chart.setDrawBorders(false);
        //清除Java缩放效果（不可缩放）
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setData(noCombineData(chart));
    }

    /**
     * Fills in the period's slot count before any data: 7 for a week, which also loads that week's
     * date keys into mDates, 31 for a month and 12 for a year. flag - 1 equals type here, and the
     * bar at (0, -1) is an invisible placeholder.
     */
    private CombinedData noCombineData(CombinedChart mChartOther) {
        if (flag - 1 == 1) {
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay)));
            mChartOther.getXAxis().setAxisMaximum(7.5f);
            mChartOther.getXAxis().setLabelCount(7);
        }
        if (flag - 1 == 2) {
            mChartOther.getXAxis().setAxisMaximum(31.5f);
            mChartOther.getXAxis().setLabelCount(31);
        }
        if (flag - 1 == 3) {
            mChartOther.getXAxis().setAxisMaximum(12.5f);
            mChartOther.getXAxis().setLabelCount(12);
        }

        mChartOther.getXAxis().setValueFormatter(getXFormatter(flag - 1));
        mChartOther.invalidate();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> barEntries1 = new ArrayList<>();
        BarEntry barEntry = new BarEntry(0, -1);
        barEntries1.add(barEntry);
        BarDataSet barDataSet = new BarDataSet(barEntries1, "");
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        combinedData.setData(barData);
        return combinedData;
    }

    /**
     * Same slot setup as the CombinedChart version, for the mood chart; BarEntry can go into the
     * Entry list because it extends Entry.
     */
    private LineData noCombineData(LineChart mChartOther) {
        if (flag - 1 == 1) {
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay)));
            mChartOther.getXAxis().setAxisMaximum(7.5f);
            mChartOther.getXAxis().setLabelCount(7);
        }
        if (flag - 1 == 2) {
            mChartOther.getXAxis().setAxisMaximum(31.5f);
            mChartOther.getXAxis().setLabelCount(31);
        }
        if (flag - 1 == 3) {
            mChartOther.getXAxis().setAxisMaximum(12.5f);
            mChartOther.getXAxis().setLabelCount(12);
        }

        mChartOther.getXAxis().setValueFormatter(getXFormatter(flag - 1));
        mChartOther.invalidate();
        LineData lineData1 = new LineData();
        List<Entry> barEntries1 = new ArrayList<>();
        BarEntry barEntry = new BarEntry(0, -1);
        barEntries1.add(barEntry);
        LineDataSet lineDataSet = new LineDataSet(barEntries1, "");
        lineDataSet.setHighlightEnabled(false);
        lineData1.addDataSet(lineDataSet);
        return lineData1;
    }

    /**
     * Builds one single-point dataset per slot and per band match, so each dot can have its own
     * colour. Moods below 0 leave their slot empty, and a mood of exactly 2.6 meets two tests and
     * adds two dots, at 2.5 and 3.5.
     */
    private LineData getOtherEmotionData(List<GetDayPressureBean.DataBeanX.lfHfs> lfHfsList) {
        LineData lineData = new LineData();

        for (int i = 0; i < lfHfsList.size(); i++) {

            List<Entry> values1;
            if (lfHfsList.get(i).getMood() >= 0) {
                if (lfHfsList.get(i).getMood() >= 1.0 & lfHfsList.get(i).getMood() <= 2.6) {
                    values1 = new ArrayList<>();
                    // Each mood is drawn as a single circle in the middle of its band: 0.5, 1.5,
                    // 2.5, 3.5 or 4.5 on the 0..5 axis. One dataset per point lets each circle
                    // take its own band colour. The x of a point is i + 1.
                    values1.add(new Entry(i + 1, 2.5f));
                    LineDataSet lineDataSet1 = new LineDataSet(values1, i + "");
                    lineDataSet1.setColor(Color.TRANSPARENT);
                    lineDataSet1.setCircleColor(Color.parseColor("#2DD364"));
                    lineDataSet1.setCircleRadius(5);

                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setHighlightEnabled(false);
                    lineDataSet1.setDrawHorizontalHighlightIndicator(false);
                    lineData.addDataSet(lineDataSet1);
                }
                if (lfHfsList.get(i).getMood() < 0.5) {
                    values1 = new ArrayList<>();
                    values1.add(new Entry(i + 1, 0.5f));
                    LineDataSet lineDataSet1 = new LineDataSet(values1, i + "");
                    lineDataSet1.setColor(Color.TRANSPARENT);
                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setCircleColor(Color.parseColor("#F95757"));
                    lineDataSet1.setCircleRadius(5);

                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setHighlightEnabled(false);
                    lineDataSet1.setDrawHorizontalHighlightIndicator(false);
                    lineData.addDataSet(lineDataSet1);
                }

                if (lfHfsList.get(i).getMood() >= 0.5 & lfHfsList.get(i).getMood() <= 0.9) {
                    values1 = new ArrayList<>();
                    values1.add(new Entry(i + 1, 1.5f));
                    LineDataSet lineDataSet1 = new LineDataSet(values1, i + "");
                    lineDataSet1.setColor(Color.TRANSPARENT);
                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setCircleColor(Color.parseColor("#FE9307"));
                    lineDataSet1.setCircleRadius(5);

                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setHighlightEnabled(false);
                    lineDataSet1.setDrawHorizontalHighlightIndicator(false);
                    lineData.addDataSet(lineDataSet1);
                }

                if (lfHfsList.get(i).getMood() >= 2.6 & lfHfsList.get(i).getMood() <= 4.0) {
                    values1 = new ArrayList<>();
                    values1.add(new Entry(i + 1, 3.5f));
                    LineDataSet lineDataSet1 = new LineDataSet(values1, i + "");
                    lineDataSet1.setColor(Color.TRANSPARENT);
                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setCircleColor(Color.parseColor("#FE9307"));
                    lineDataSet1.setCircleRadius(5);

                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setHighlightEnabled(false);
                    lineDataSet1.setDrawHorizontalHighlightIndicator(false);
                    lineData.addDataSet(lineDataSet1);
                }

                if (lfHfsList.get(i).getMood() > 4.0) {
                    values1 = new ArrayList<>();
                    values1.add(new Entry(i + 1, 4.5f));
                    LineDataSet lineDataSet1 = new LineDataSet(values1, i + "");
                    lineDataSet1.setColor(Color.TRANSPARENT);
                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setCircleColor(Color.parseColor("#F95757"));
                    lineDataSet1.setCircleRadius(5);

                    lineDataSet1.setDrawValues(false);
                    lineDataSet1.setDrawCircleHole(false);
                    lineDataSet1.setHighlightEnabled(false);
                    lineDataSet1.setDrawHorizontalHighlightIndicator(false);
                    lineData.addDataSet(lineDataSet1);
                }
            }
        }
        return lineData;
    }

    /**
     * currentFlag is type: 1 uses mDates for weeks or falls back to WeekXFormatter, 2 is the month
     * formatter, 3 the year formatter, and 0 (day) returns null.
     */
    private ValueFormatter getXFormatter(int currentFlag) {
        ValueFormatter valueFormatter = null;
        switch (currentFlag) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        LogUtils.d("ZJW_LOG", "mDates大小：" + mDates.size());
                        for (Integer mDate : mDates) {
                            LogUtils.d("ZJW_LOG", "mDates：" + mDate);
                        }
                        // The anonymous formatter reads the mDates field each time it formats, so
                        // a later refill is picked up. Slot value v maps to mDates[v - 1], and
                        // values below 1 or beyond the list give "": with 7 dates, 8 gives "".
                        valueFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float index = value - 1;
                                if (index < 0) {
                                    return "";
                                } else if (value > mDates.size()) {
                                    return "";
                                } else {
                                    return DateUtils.getDateMonth2(mDates.get((int) index));
                                }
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
     * Tab order is 睡眠, 心率, 呼吸, 在床 with 睡眠 selected first, the same order getAllTabData uses for
     * the cards so indices match.
     */
    private void initRecyclerViewFunctionTab() {
        rv_tab.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setNestedScrollingEnabled(false);
        mFunctionsTabList = new ArrayList<>();
        GetAllReportDataBean.DataBean data1 = new GetAllReportDataBean.DataBean();
        data1.setName("心率");
        GetAllReportDataBean.DataBean data2 = new GetAllReportDataBean.DataBean();
        data2.setName("呼吸");
        GetAllReportDataBean.DataBean data3 = new GetAllReportDataBean.DataBean();
        data3.setName("睡眠");
        data3.setSelect(true);
        GetAllReportDataBean.DataBean data4 = new GetAllReportDataBean.DataBean();
        data4.setName("在床");
        mFunctionsTabList.add(data3);
        mFunctionsTabList.add(data1);
        mFunctionsTabList.add(data2);
        mFunctionsTabList.add(data4);
        mTabAdapter = new HeartFunctionTabAdapter(R.layout.item_functions_tab, mFunctionsTabList);
        rv_tab.setAdapter(mTabAdapter);
        // Snap helper so a fling stops on a whole tab.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_tab);
    }

    /**
     * Placeholder cards, in the same order as the tabs, are shown until getAllTabData replaces
     * them.
     */
    private void initRecyclerViewFunction() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        GetAllReportDataBean.DataBean data1 = new GetAllReportDataBean.DataBean();
        data1.setName("心率");
        GetAllReportDataBean.DataBean data2 = new GetAllReportDataBean.DataBean();
        data2.setName("呼吸");
        GetAllReportDataBean.DataBean data3 = new GetAllReportDataBean.DataBean();
        data3.setName("睡眠");
        GetAllReportDataBean.DataBean data4 = new GetAllReportDataBean.DataBean();
        data4.setName("在床");
        list.add(data3);
        list.add(data1);
        list.add(data2);
        list.add(data4);
        // The adapter receives the report type and the request-form date along with the list it
        // displays.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, this.type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);
        getAllTabData();
    }

    /**
     * Fetches the other report metrics for the same device, date and flag. On success it rebuilds
     * the shared card list in the fixed order 睡眠, 心率, 呼吸, 在床 and notifies the adapter; errors are
     * ignored and the placeholders remain.
     */
    private void getAllTabData() {
        RequestClient.getInstance(BaseApplication.getmContext())
                .getAllReportData((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId()
                        , DateUtils.getRequestString(curDay)
                        , (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId()
                        , flag)
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean getAllReportDataBean) {
                        if (getAllReportDataBean.getData() != null) {
                            // The list is cleared and refilled rather than replaced, because the
                            // adapter holds this same list object.
                            list.clear();
                            GetAllReportDataBean.DataBean data1 = new GetAllReportDataBean.DataBean();
                            data1.setName("睡眠");
                            data1.setSleepScore(getAllReportDataBean.getData().getSleepScore());
                            data1.setSleepTime(getAllReportDataBean.getData().getSleepTime());
                            GetAllReportDataBean.DataBean data2 = new GetAllReportDataBean.DataBean();
                            data2.setName("呼吸");
                            data2.setAvgRr(getAllReportDataBean.getData().getAvgRr());
                            data2.setMaxRr(getAllReportDataBean.getData().getMaxRr());
                            data2.setMinRr(getAllReportDataBean.getData().getMinRr());
                            data2.setAhi(getAllReportDataBean.getData().getAhi());
                            GetAllReportDataBean.DataBean data3 = new GetAllReportDataBean.DataBean();
                            data3.setName("在床");
                            data3.setLeaveNum(getAllReportDataBean.getData().getLeaveNum());
                            data3.setLeaveMaxDura(getAllReportDataBean.getData().getLeaveMaxDura());
                            GetAllReportDataBean.DataBean data4 = new GetAllReportDataBean.DataBean();
                            data4.setName("心率");
                            data4.setAvgHr(getAllReportDataBean.getData().getAvgHr());
                            data4.setMaxHr(getAllReportDataBean.getData().getMaxHr());
                            data4.setMinHr(getAllReportDataBean.getData().getMinHr());
                            data4.setCurrentHr(getAllReportDataBean.getData().getCurrentHr());
                            list.add(data1);
                            list.add(data4);
                            list.add(data2);
                            list.add(data3);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Configures the LF/HF bar chart as static: no drag or touch, two fixed category labels at x 0
     * and 1, and a y axis of 1 to 100 with its labels hidden.
     */
    private void initChart(BarChart chart) {
        //不显示网格背景
        chart.setDrawGridBackground(false);
        //不显示边框
        chart.setDrawBorders(false);
        //不能拖拽滚动
        chart.setDragEnabled(false);
        //关闭触摸交互
        chart.setTouchEnabled(false);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();


        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1);
        //设置x轴位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);

        //不显示网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextSize(8);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        IndexAxisValueFormatter xAxisValue = new IndexAxisValueFormatter();
        xAxisValue.setValues(new String[]{"交感神经系统", "副交感神经系统",});
        xAxis.setValueFormatter(xAxisValue);
        xAxis.setLabelCount(2);
        xAxis.setTextSize(15);
        xAxis.setTextColor(Color.parseColor("#2B2B2B"));
        yAxis.setTextSize(0);
        yAxis.setTextColor(Color.WHITE);

        LimitLine xLimitLine3 = new LimitLine(1);
        xLimitLine3.setLineWidth(1f);
        xLimitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(xLimitLine3);

        yAxis.setLabelCount(4);

        yAxis.setAxisMaximum(100);
        // With the floor at 1 and a limit line at 1 as the baseline, zero bars such as the
        // placeholders draw nothing.
        yAxis.setAxisMinimum(1);

        chart.getLegend().setEnabled(false);

        chart.setDrawBorders(true);
        chart.setBorderColor(Color.parseColor("#FFC4C7DA"));
        //关闭右边的坐标轴
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0, 0, 0, 19);
        // The renderer is replaced with one built from this chart's animator and view-port
        // handler.
        chart.setRenderer(new BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), true));
        chart.setData(noBarData());
        chart.invalidate();
    }

    /**
     * Two zero-height bars keep both category labels visible before real percentages arrive.
     */
    private BarData noBarData() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(0, 0));
        barEntries.add(new BarEntry(1, 0));
        BarDataSet dataSetBar = new BarDataSet(barEntries, "自主神经系统");
        dataSetBar.setColor(Color.parseColor("#FFFF6E6E"));
        BarData barData = new BarData(dataSetBar);
        barData.setDrawValues(false);
        return barData;
    }

    /**
     * x 0 holds the LF share under the 交感神经系统 label and x 1 the HF share under 副交感神经系统; the two
     * colours are applied in entry order.
     */
    private BarData getBarData(int value1, int value2) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(0, value1));
        barEntries.add(new BarEntry(1, value2));
        BarDataSet dataSetBar = new BarDataSet(barEntries, null);
        dataSetBar.setColors(new int[]{Color.parseColor("#F95757"), Color.parseColor("#4FA9FF")});
        BarData barData = new BarData(dataSetBar);
        barData.setBarWidth(0.3f);
        barData.setDrawValues(false);
        return barData;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Shows a one-button info dialog in the child fragment manager; confirm and cancel both just
     * close it.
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
     * The expand button opens the full day chart with the saved response and curDay as yyyyMMdd;
     * the other views open info dialogs about their metric.
     */
    @OnClick({R.id.tv_expand, R.id.numberLayout, R.id.avgLayout, R.id.rl_systemProgress, R.id.layoutDayEmotion, R.id.minLayout, R.id.layoutWeekEmotion, R.id.maxLayout, R.id.tv_systemHint})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandMentalStressReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.numberLayout:
                showDialog("压力指数", "      压力指数主要是睡眠过程中的精神压力指数。参考范围0~19，20~69属于轻度压力，70~95属于中度压力，大于95属于重度压力。");
                break;
            case R.id.avgLayout:
                showDialog("平均心率", "      平均心率是指1分钟的平均心跳数，反映心脏的稳定性。参考范围为60~90次/分钟，50~59次/分钟属于偏低，低于50次/分钟属于心动过缓，大于90次/分钟属于心动过速。");
                break;
            case R.id.minLayout:
                showDialog("最低指数", "      最低指数主要是指睡眠期间最小的压力指数。参考范围0~19，20~69属于轻度压力，70~95属于中度压力，大于95属于重度压力。");
                break;
            case R.id.maxLayout:
                showDialog("最高指数", "      最高指数主要是指睡眠期间最大的压力指数。参考范围0~19，20~69属于轻度压力，70~95属于中度压力，大于95属于重度压力。");
                break;
            case R.id.activityLayout:
                showDialog("自主神经系统活性", "      自主神经活性是用来评估自主神经系统的调节能力。在压力或者疾病的情况下，自主神经系统的调节能力下降。可分为5个等级，差、较差、正常、较好、好。正常的参考范围为40~100");
                break;
            case R.id.layoutWeekEmotion:
            case R.id.layoutDayEmotion:
                showDialog("情绪状态", "      情绪状态是指精神上承受的压力程度，主要是交感神经和副交感神经的状态，分为5个等级，正常、偏低、低落、偏高、兴奋。");
                break;
            case R.id.tv_systemHint:
                showDialog("自主神经系统", "      自主神经系统又可称为植物性神经性系统，掌握着人体性命攸关的生理功能，如心脏搏动、呼吸、血压，消化和新陈代谢等，分为交感神经和副交感神经两部分，二者处于相互平衡制约中。");
                break;
        }
    }
}
