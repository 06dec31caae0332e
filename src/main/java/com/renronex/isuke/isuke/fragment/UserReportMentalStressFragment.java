/*
 * Shows a mental-stress report for one day, week, month or year, chosen by the report type.
 * initData fills the header for that type, sets up both charts and starts two requests: the
 * pressure request fills the score, the average/min/max level labels and the hint text, and draws
 * either time-based samples on the line chart or per-period ranges on the combined chart; the
 * all-report request refills the horizontal card list. getDataSets and getOtherData set the fields
 * timeStart, timeGap and mDates, which the line chart's selection listener and the week x-axis
 * formatter read afterwards. Tapping the date area fetches valid years and opens a picker that a
 * ChooseDateMsg event dismisses, and tapping the score area opens an explanation built from the
 * level label texts.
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
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandMentalStressReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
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

/**
 * Fragment on the base fragment's hooks: getViews supplies the layout, initView and initListener
 * prepare the card list, and initData loads the report. Only one of the two charts is made
 * visible, chosen by the report type.
 */
public class UserReportMentalStressFragment extends com.renronex.isuke.isuke.base.BaseFragment {

    /**
     * Header with the report's date or date range; initData also sets a calendar icon on its
     * right, picked by report type.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Score text, or "--" when the server sends -1; showDialog reads this text to decide which
     * dialog to show.
     */
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    /**
     * Level label for the average; showDialog reads its text to build the explanation sentence.
     */
    @BindView(R.id.tv_mentalStress_level)
    TextView tvMentalStressLevel;
    @BindView(R.id.tv_mentalStress)
    TextView tvMentalStress;
    @BindView(R.id.tv_min_level)
    TextView tvMinLevel;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_max_level)
    TextView tvMaxLevel;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_mentalStressTitle)
    TextView tv_mentalStressTitle;
    /**
     * Background mode from the arguments. A value of 0, together with a non-null getHisDevice()
     * and user type 0, gives the layout a coloured background; otherwise the value texts are
     * coloured green.
     */
    private int bg;
    /**
     * Date picker created by requestData on each tap of the date area, and dismissed by
     * onDateClickEvent.
     */
    private DialogFragment mDataTabDialog;
    /**
     * Reference date of the report; the header text and every request's date string are derived
     * from it.
     */
    private Date curDay;
    private int type;
    /**
     * Loading dialog shown while getDayPressure waits; created once in getViews.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Period code sent to the server, set in initData to type + 1 (day 1 … year 4); flag - 1 gives
     * back the type for getXFormatter and the picker.
     */
    private int flag = 1;
    /**
     * Time string of the first day sample, set in getDataSets; the line chart's selection listener
     * parses it to label the marker.
     */
    private String timeStart = "";
    /**
     * Padding in x units (seconds), computed in getDataSets as one eighth of the padded span; it
     * is added to every sample's x so the first sample does not sit on the axis edge, and
     * subtracted again when the marker label is built.
     */
    private int timeGap;

    @BindView(R.id.tv_hit)
    TextView tv_hit;

    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    /**
     * Fourth value of each period row, filled by getOtherData; the week formatter maps x index n
     * to element n - 1.
     */
    private List<Integer> mDates;

    /**
     * Stores the values in fields and also in the arguments, so an instance rebuilt through the
     * no-argument constructor can restore them in getViews.
     */
    public UserReportMentalStressFragment(Date curDay, int type, int bg) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        setArguments(args);
    }

    /**
     * Used when the fragment is rebuilt by the framework; getViews then reads curDay, type and bg
     * back from the arguments.
     */
    public UserReportMentalStressFragment() {
    }

    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * Set in onDestroy and checked by every network callback, so a late response does not touch
     * views or resources; getViews resets it for a new view.
     */
    private boolean isDestroy = false;
    /**
     * Last pressure response with non-null data; passed to the expanded chart screen and stays
     * null until the first such response.
     */
    private GetDayPressureBean data;

    /**
     * Unregisters from EventBus, matching the registration made in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    private HeartFunctionAdapter adapter;
    /**
     * List shared with the adapter: initView seeds four cards with names only, and
     * getAllReportData clears and refills this same instance before notifying the adapter.
     */
    private List<GetAllReportDataBean.DataBean> list;

    /**
     * Restores the constructor values from the arguments only when curDay is still null, which
     * happens after the no-argument constructor. It also creates the loading dialog once and marks
     * the fragment live again.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        isDestroy = false;
        return R.layout.fragment_user_mental_stress_report;
    }

    /**
     * The isRegistered guard matters because onResume runs on every return to the screen, and
     * EventBus rejects a second registration of the same subscriber.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化日报压力图表
     */
    private void initChart(LineChart lineChar) {

        // Dashed lines at 20, 70 and 95 mark the band edges used for colouring elsewhere (0–19
        // normal, 20–69 mild, 70–95 moderate, above 95 severe). RIGHT_BOTTOM puts each label under
        // its line, inside the band it names.
        LimitLine normalLine = new LimitLine(20f);
        normalLine.setLineWidth(1f);
        normalLine.setLineColor(Color.parseColor("#FF1CD495")); //限制线
        normalLine.setTextColor(Color.parseColor("#FF1CD495")); //限制线上文字颜色
        normalLine.setTextSize(8f); //限制线上文字大小
        normalLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normalLine.setLabel("正常");
        normalLine.enableDashedLine(5, 5, 0);//设置为虚线

        LimitLine mildLine = new LimitLine(70f);
        mildLine.setLineWidth(1f);
        mildLine.setLineColor(Color.parseColor("#FFFE9307")); //限制线
        mildLine.setTextColor(Color.parseColor("#FFFE9307")); //限制线上文字颜色
        mildLine.setTextSize(8f); //限制线上文字大小
        mildLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        mildLine.setLabel("轻度");
        mildLine.enableDashedLine(5, 5, 0);//设置为虚线

        LimitLine moderateLine = new LimitLine(95f);
        moderateLine.setLineWidth(1f);
        moderateLine.setLineColor(Color.parseColor("#FFFF6E6E")); //限制线
        moderateLine.setTextColor(Color.parseColor("#FFFF6E6E")); //限制线上文字颜色
        moderateLine.setTextSize(8f); //限制线上文字大小
        moderateLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        moderateLine.setLabel("中度");
        moderateLine.enableDashedLine(5, 5, 0);//设置为虚线

        // Transparent line at the same height as the moderate one: only its label shows, placed
        // above the line (RIGHT_TOP) to name the band over 95.
        LimitLine severeLine = new LimitLine(95f);
        severeLine.setLineWidth(1f);
        severeLine.setLineColor(Color.TRANSPARENT); //限制线
        severeLine.setTextColor(Color.parseColor("#C11F1F")); //限制线上文字颜色
        severeLine.setTextSize(8f); //限制线上文字大小
        severeLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        severeLine.setLabel("重度");
        severeLine.enableDashedLine(5, 5, 0);//设置为虚线

        // Solid line at 0 acts as the x baseline, because the x axis line itself is turned off
        // below.
        LimitLine waring = new LimitLine(0f);
        waring.setLineWidth(1f);
        waring.setLineColor(Color.parseColor("#FFC4C7DA")); //限制线

        lineChar.setDrawGridBackground(false);
        lineChar.setDrawBorders(false);
        lineChar.setDragEnabled(true);//可拖动
        lineChar.setTouchEnabled(true);//支持触摸

        XAxis xAxis = lineChar.getXAxis();
        YAxis axisLeftYAxis = lineChar.getAxisLeft();

        axisLeftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeftYAxis.setAxisLineWidth(1f);
        axisLeftYAxis.setDrawLimitLinesBehindData(true);
        // Clearing first keeps the lines from stacking if this setup runs again on the same axis.
        axisLeftYAxis.removeAllLimitLines();
        axisLeftYAxis.addLimitLine(normalLine);
        axisLeftYAxis.addLimitLine(mildLine);
        axisLeftYAxis.addLimitLine(moderateLine);
        axisLeftYAxis.addLimitLine(severeLine);
        axisLeftYAxis.addLimitLine(waring);
        axisLeftYAxis.setGridColor(Color.TRANSPARENT);
        // The 0–105 range leaves headroom above 100, and the formatter blanks any label over 100.
        // getDataSets later replaces the maximum with the highest sample + 5 when data exists.
        axisLeftYAxis.setAxisMinimum(0);
        axisLeftYAxis.setAxisMaximum(105);//左侧Y轴最大高度
        // Prints y labels as whole numbers (e.g. 20.0 becomes "20") and hides labels above 100.
        axisLeftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) return "";
                DecimalFormat df = new DecimalFormat("##0");
                return df.format(value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);//不画x轴线
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));//设置字体颜色

        axisLeftYAxis.setTextSize(12f);
        axisLeftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));//左侧Y轴文字颜色

        lineChar.getLegend().setEnabled(false);
        lineChar.setDrawBorders(false);
        lineChar.getAxisRight().setEnabled(false);
        // A maximum scale of 1 on both axes keeps the chart from being zoomed in past its fitted
        // view.
        chart.getViewPortHandler().setMaximumScaleX(1);
        chart.getViewPortHandler().setMaximumScaleY(1);
        lineChar.getDescription().setEnabled(false);//设置描述

        // When the user selects a point, builds a time label for the marker. getValue checks that
        // a sample lies near the selected x; x == 0 is also accepted, because toUpdateUI
        // highlights x 0 right after loading data.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int value = getValue(h);
                    if (value > 0 || h.getX() == 0) {
                        // Twelve hours in seconds, part of the base offset handed to
                        // DateUtils.getXTimeNo8 in both branches.
                        int time = 12 * 60 * 60;
                        String text;
                        // For the x 0 highlight, the label is rebuilt from the first sample's
                        // time, curDay and timeGap rather than from the x value.
                        if (h.getX() == 0) {
                            Date date = DateUtils.formatterLong.parse(timeStart);
                            int startIndex = DateUtils.getSeconds0(date, date) + timeGap;//x 轴右移一堆
                            text = DateUtils.getXTimeNo8(startIndex + (time + DateUtils.getSeconds0(curDay, date) - timeGap));
                        } else {
                            Date date = DateUtils.formatterLong.parse(timeStart);

                            // x equals the seconds since the first sample plus timeGap, so
                            // subtracting timeGap here cancels it. Example: a sample 600 s after
                            // the first with timeGap 7425 has x 8025, and the label gets base −
                            // 7425 + 8025 = base + 600.
                            int timeStart = DateUtils.getSeconds0(curDay, date) + time - timeGap;
                            text = DateUtils.getXTimeNo8(timeStart + (int) h.getX());
                        }
                        // A new marker with the computed text replaces the previous one on every
                        // selection.
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, text, true, 4);
                        mv.setChartView(chart); // For bounds control
                        chart.setMarker(mv); // Set the marker to the chart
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
        // Placeholder x labels at positions 0–4 while no data is loaded. getDataSets swaps in
        // HeartTimeFormatter and a range in seconds once samples arrive.
        IndexAxisValueFormatter iAxisValueFormatter = new IndexAxisValueFormatter();
        String[] values = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        iAxisValueFormatter.setValues(values);
        xAxis.setValueFormatter(iAxisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0.f, 0.f, 0.f, 5.f);
        // Starts the chart with one placeholder point so axes and limit lines draw before any
        // response arrives.
        LineData lineData = noLineData();
        chart.setData(lineData);
    }

    /**
     * Scans every entry of every line set and returns the y of the first entry within 60 units
     * (seconds) of the highlighted x, or -1 when no line data exists or nothing is close. Example:
     * entries at 8025 and 8325 with y 40, highlight at 8060 → 40.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> set = chart.getLineData().getDataSets();
            for (int t = 0; t < set.size(); t++) {
                LineDataSet dataSet = (LineDataSet) set.get(t);
                int count = dataSet.getEntryCount();
                for (int i = 0; i < count; i++) {
                    Entry entry = dataSet.getEntryForIndex(i);
                    if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds one set holding only (0, -1); -1 lies below the axis minimum of 0, so the set gives
     * the chart data without drawing a visible value.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> values = new ArrayList<>();
        values.add(new Entry(0f, -1));
        LineDataSet set = new LineDataSet(values, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false); //设置不显示数值
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setColor(Color.parseColor("#FFFF6E6E"));
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1f);
        set.setLineWidth(1f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(set);
        return lineData;
    }

    /**
     * 初始化周、月、年报压力图表
     */
    private void initOtherChart(CombinedChart combinedChart) {

        // Shared setup for the week, month and year chart; getOtherData and toUpdateUI later set
        // its y range, x maximum, label count and formatter from the data.
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBorders(false);
        combinedChart.setDragEnabled(true);//可拖动
        combinedChart.setTouchEnabled(true);//支持触摸

        XAxis xAxis = combinedChart.getXAxis();
        YAxis axisLeftYAxis = combinedChart.getAxisLeft();
        // Starting minimum only; getOtherData moves the minimum and maximum to the data range
        // minus/plus 5 when any row has data.
        axisLeftYAxis.setAxisMinimum(0);
        axisLeftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeftYAxis.setAxisLineWidth(1f);
        axisLeftYAxis.setGridColor(Color.TRANSPARENT);

        axisLeftYAxis.setDrawLimitLinesBehindData(true);

        axisLeftYAxis.removeAllLimitLines();
        // Solid line at 0 acts as the baseline because the x axis line is not drawn.
        LimitLine baseLine = new LimitLine(0f);
        baseLine.setLineWidth(1f);
        baseLine.setLineColor(Color.parseColor("#FFC4C7DA")); //限制线

        axisLeftYAxis.addLimitLine(baseLine);
        axisLeftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 100) return "";
                DecimalFormat df = new DecimalFormat("##0");
                return df.format(value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Entries sit at x 1, 2, 3…, so a minimum of 0.5 and steps of 1 centre each period in its
        // own slot; toUpdateUI sets the maximum to row count + 0.5.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);

        // At this point mDates is still null, so the week type gets WeekXFormatter; toUpdateUI
        // applies the formatter again after getOtherData fills mDates.
        ValueFormatter xFormatter = getXFormatter(flag - 1);

        xAxis.setValueFormatter(xFormatter);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        axisLeftYAxis.setTextSize(12f);
        axisLeftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));//左侧Y轴

        combinedChart.getLegend().setEnabled(false);
        combinedChart.setDrawBorders(false);
        combinedChart.getAxisRight().setEnabled(false);
        chartOther.getViewPortHandler().setMaximumScaleX(1);
        chartOther.getViewPortHandler().setMaximumScaleY(1);
        combinedChart.getDescription().setEnabled(false);//设置描述

        // Finds the index of the selected line entry and reads the stacked bar at that index,
        // whose parts are {min, total − min}; their sum gives back total. Example: min 30, total
        // 80 → stack {30, 50} → "30-80". This holds because getOtherData adds a bar and a line
        // point together for each kept row.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] values = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                int maxValue = (int) values[0] + (int) values[1];
                String text = "压力值范围:\n" + (int) values[0] + "-" + maxValue + "\n" + "平均压力值:\n";

                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, text,
                        true, -4);
                mv.setChartView(chartOther); // For bounds control
                chartOther.setMarker(mv); // Set the marker to the chart
            }

            @Override
            public void onNothingSelected() {

            }
        });

        combinedChart.setExtraOffsets(0.f, 0.f, 0.f, 5.f);
        combinedChart.setNoDataText("");
    }

    /**
     * The parameter is the report type (0–3), not the field flag. Type 0 matches no case and gets
     * null. Week labels come from mDates when it has entries: x value n maps to mDates[n - 1]
     * through DateUtils.getDateMonth2, and values below 1 or above the list size print blank.
     * Example: x 3.0 → element 2.
     */
    public ValueFormatter getXFormatter(int flag) {
        ValueFormatter xFormatter = null;
        switch (flag) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        LogUtils.d("ZJW_LOG", "mDates大小：" + mDates.size());
                        for (Integer i : mDates) {
                            LogUtils.d("ZJW_LOG", "mDates：" + i);
                        }
                        xFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // The cast truncates, so x 2.7 gives index 1; with granularity 1
                                // the labels fall on whole numbers anyway.
                                float ii = value - 1;
                                if (ii < 0)
                                    return "";
                                if (value > mDates.size()) return "";
                                return DateUtils.getDateMonth2(mDates.get((int) ii));
                            }
                        };
                    } else {
                        xFormatter = new WeekXFormatter();
                    }
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2:
                xFormatter = new MonthXFormatter();
                break;
            case 3:
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }

    @Override
    public void initListener() {
        // Moves the indicator line under the card list in step with the horizontal scroll.
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 可以滑动的最大值
                int range = rvFunctions.computeHorizontalScrollRange();
                //已经滑动的距离
                int offset = rvFunctions.computeHorizontalScrollOffset();
                //内容区的宽度
                int extent = rvFunctions.computeHorizontalScrollExtent();
                // 计算已滑动的百分比
                double percent = offset * 1.0 / (range - extent);
                //计算移动距离
                int distance = rlView.getWidth() - vLine.getWidth();
                vLine.setTranslationX((float) (percent * distance));
            }
        });
    }

    /**
     * Runs on the main thread; when a date is chosen, it closes the picker opened by requestData,
     * if one was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        Log.d("ZJW_LOG", "收到了选中日历消息");
        if (mDataTabDialog != null) {
            mDataTabDialog.dismiss();
        }
    }

    /**
     * Sets up the horizontal card list with four named placeholder cards. PagerSnapHelper makes
     * each fling settle on a single card, and the adapter also receives the report type and
     * curDay's request string.
     */
    @Override
    public void initView() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), RecyclerView.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName("心率");
        GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
        dataBean1.setName("呼吸");
        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("睡眠");
        GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
        dataBean3.setName("在床");
        list.add(dataBean);
        list.add(dataBean1);
        list.add(dataBean2);
        list.add(dataBean3);
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);
    }


    /**
     * Styles the header and values, sets flag from type, shows the chart for this type,
     * initialises both charts and then requests data. flag must be set before initOtherChart and
     * the requests, since both read it.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    public void initData() {
        // Uses a grey-blue background when getHisDevice() is non-null, the user type is 0 and bg
        // is 0; otherwise only the average, min and max values turn green.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && bg == 0) {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvMentalStress.setTextColor(Color.parseColor("#1CD495"));
            tvMin.setTextColor(Color.parseColor("#1CD495"));
            tvMax.setTextColor(Color.parseColor("#1CD495"));
        }
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && bg == 0) {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvMentalStress.setTextColor(Color.parseColor("#1CD495"));
            tvMin.setTextColor(Color.parseColor("#1CD495"));
            tvMax.setTextColor(Color.parseColor("#1CD495"));
        }
        // Every report except the daily one shows an average, so the title changes.
        if (type != 0)
            tv_mentalStressTitle.setText("平均精神压力指数");

        switch (type) {//0代表日报，1代表周报,2代表月报，3代表年报
            case 0:
                flag = 1;
                //时间
                Date lastDay = DateUtils.getNextDay(curDay);
                if (!lastDay.equals(curDay)) {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(lastDay));
                } else {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay));
                }

                // setCompoundDrawables draws with the bounds already on the drawable, so they must
                // be set first; here they use the drawable's natural size.
                Drawable drawableInfo = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                drawableInfo.setBounds(0, 0, drawableInfo.getMinimumWidth(), drawableInfo.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableInfo, null);

                chart.setVisibility(View.VISIBLE);
                break;
            case 1:
                flag = 2;
                //时间
                Date lastWeek = DateUtils.getWeekLastDay(curDay);
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay))
                        + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(lastWeek));
                Drawable drawableWeek = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                drawableWeek.setBounds(0, 0, drawableWeek.getMinimumWidth(), drawableWeek.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableWeek, null);

                chartOther.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                //时间
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));

                Drawable drawableMonth = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                drawableMonth.setBounds(0, 0, drawableMonth.getMinimumWidth(), drawableMonth.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableMonth, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 3:
                flag = 4;
                //时间
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));

                Drawable drawableYear = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                drawableYear.setBounds(0, 0, drawableYear.getMinimumWidth(), drawableYear.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawableYear, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
        }
        //初始化chart
        initChart(chart);
        // Both charts are configured whatever the type, though only the one made visible above is
        // seen.
        initOtherChart(chartOther);
        // The two requests run independently, and their responses may arrive in either order; each
        // fills its own views.
        getDayPressure();
        getAllReportData();
    }

    /**
     * Loads the card data for the period. The device and user ids come from getHisDevice() when it
     * is non-null, else from getDevice(); every request in this class picks them the same way.
     */
    private void getAllReportData() {
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                DateUtils.getRequestString(curDay),
                BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag)
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean getDayPressureBean) {

                        // Skips empty responses and responses arriving after onDestroy, so the
                        // placeholder cards stay as they were.
                        if (getDayPressureBean.getData() != null && !isDestroy) {
                            // Refills the list shared with the adapter and then notifies it; cards
                            // show in the order heart rate, breathing, sleep, in bed.
                            list.clear();

                            GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
                            dataBean.setName("睡眠");
                            dataBean.setSleepScore(getDayPressureBean.getData().getSleepScore());
                            dataBean.setSleepTime(getDayPressureBean.getData().getSleepTime());
                            GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                            dataBean2.setName("呼吸");
                            dataBean2.setAvgRr(getDayPressureBean.getData().getAvgRr());
                            dataBean2.setMaxRr(getDayPressureBean.getData().getMaxRr());
                            dataBean2.setMinRr(getDayPressureBean.getData().getMinRr());
                            dataBean2.setAhi(getDayPressureBean.getData().getAhi());
                            GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
                            dataBean3.setName("在床");
                            dataBean3.setLeaveNum(getDayPressureBean.getData().getLeaveNum());
                            dataBean3.setLeaveMaxDura(getDayPressureBean.getData().getLeaveMaxDura());
                            GetAllReportDataBean.DataBean dataBean4 = new GetAllReportDataBean.DataBean();
                            dataBean4.setName("心率");
                            dataBean4.setAvgHr(getDayPressureBean.getData().getAvgHr());
                            dataBean4.setMaxHr(getDayPressureBean.getData().getMaxHr());
                            dataBean4.setMinHr(getDayPressureBean.getData().getMinHr());
                            dataBean4.setCurrentHr(getDayPressureBean.getData().getCurrentHr());
                            list.add(dataBean4);
                            list.add(dataBean2);
                            list.add(dataBean);
                            list.add(dataBean3);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a toast with the error message only while the fragment is alive.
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
     * Asks the server which dates have data in the current year and the four years before it, then
     * opens the picker with them.
     */
    private void requestData() {
        //5年
        StringBuilder stringBuilder = new StringBuilder();
        int year = DateUtil.getYear();
        // Year Y gives "Y,Y-1,Y-2,Y-3,Y-4,", and the substring below removes the trailing comma.
        for (int i = 0; i < 5; i++) {
            stringBuilder.append(year - i).append(",");
        }
        RequestClient.getInstance(BaseApplication.getmContext()).getValidDate(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1), BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()).
                subscribe(new Observer<GetValidDateBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetValidDateBean2 getValidDateBean) {
                        if (isDestroy) return;
                        // Code "0000" is treated as success; the picker gets the returned dates
                        // and the report type (flag - 1), and any other code only shows a toast.
                        if (getValidDateBean.getCode().equals("0000")) {
                            mDataTabDialog = new DataTabDialog2(getValidDateBean.getData(), flag - 1);
                            mDataTabDialog.show(getFragmentManager(), getTag());
                        } else {
                            ToastUtil.show(getString(R.string.history_data_loaded_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * 获取压力数据
     */
    private void getDayPressure() {
        // Shows the loading dialog only if it is not already up, then requests the period's
        // pressure data with flag as the period code.
        if (!progressDialog.isShowing())
            progressDialog.show();
        RequestClient.getInstance(BaseApplication.getmContext()).dayPressure(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                DateUtils.getRequestString(curDay),
                BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), flag)
                .subscribe(new Observer<GetDayPressureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetDayPressureBean getDayPressureBean) {
                        // The dialog is dismissed before the destroy check, so it closes even when
                        // the rest of the response is ignored.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        if (getDayPressureBean.getData() != null && !isDestroy) {
                            tv_hit.setVisibility(View.VISIBLE);
                            // Updates the views first, then keeps the response for the expanded
                            // chart screen.
                            toUpdateUI(getDayPressureBean);
                            data = getDayPressureBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; unlike the other requests, no message is
                        // shown.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the summary from the response, where -1 in the score, average, min or max means no
     * value and prints "--". The average, min and max share the bands 0–19, 20–69, 70–95 and above
     * 95, each setting label text, text colour and background. After that it picks the hint text
     * and draws day samples or period rows into their chart.
     */
    private void toUpdateUI(GetDayPressureBean getDayPressureBean) {

        tvFraction.setText(getDayPressureBean.getData().getMentalScore() == -1 ? "--" : getDayPressureBean.getData().getMentalScore() + "");
        if (getDayPressureBean.getData().getMentalScore() != -1) {
            // Score bands: 80–100, 30–79 and 0–29. A score outside 0–100 (other than -1) leaves
            // tv_type unchanged.
            if (getDayPressureBean.getData().getMentalScore() >= 80 && getDayPressureBean.getData().getMentalScore() <= 100) {
                tv_type.setText("轻度");
            }
            if (getDayPressureBean.getData().getMentalScore() >= 30 && getDayPressureBean.getData().getMentalScore() <= 79) {
                tv_type.setText("中度");
            }
            if (getDayPressureBean.getData().getMentalScore() >= 0 && getDayPressureBean.getData().getMentalScore() <= 29) {
                tv_type.setText("重度");
            }
        }
        tvMentalStress.setText(getDayPressureBean.getData().getAvg() == -1 ? "--" : getDayPressureBean.getData().getAvg() + "");
        if (getDayPressureBean.getData().getAvg() != -1) {
            // The values are whole numbers, so these bands leave no gaps from 0 upward. A negative
            // value other than -1 matches no band and keeps the previous label.
            if (getDayPressureBean.getData().getAvg() >= 0 && getDayPressureBean.getData().getAvg() <= 19) {
                tvMentalStressLevel.setText("正常");
                tvMentalStressLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvMentalStress.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (getDayPressureBean.getData().getAvg() >= 20 && getDayPressureBean.getData().getAvg() <= 69) {
                tvMentalStressLevel.setText("轻度");
                tvMentalStressLevel.setTextColor(Color.parseColor("#FE9307"));
                tvMentalStress.setTextColor(Color.parseColor("#FE9307"));
                tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (getDayPressureBean.getData().getAvg() >= 70 && getDayPressureBean.getData().getAvg() <= 95) {
                tvMentalStressLevel.setText("中度");
                tvMentalStressLevel.setTextColor(Color.parseColor("#F95757"));
                tvMentalStress.setTextColor(Color.parseColor("#F95757"));
                tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (getDayPressureBean.getData().getAvg() > 95) {
                tvMentalStressLevel.setText("重度");
                tvMentalStressLevel.setTextColor(Color.parseColor("#C11F1F"));
                tvMentalStress.setTextColor(Color.parseColor("#C11F1F"));
                tvMentalStressLevel.setBackgroundResource(R.drawable.shape_report_crimson);
            }
        }

        tvMin.setText(getDayPressureBean.getData().getMin() == -1 ? "--" : getDayPressureBean.getData().getMin() + "");
        if (getDayPressureBean.getData().getMin() != -1) {
            if ((getDayPressureBean.getData().getMin() >= 0) & (getDayPressureBean.getData().getMin() <= 19)) {
                tvMinLevel.setText("正常");
                tvMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvMin.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvMinLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (getDayPressureBean.getData().getMin() >= 20 && getDayPressureBean.getData().getMin() <= 69) {
                tvMinLevel.setText("轻度");
                tvMinLevel.setTextColor(Color.parseColor("#FE9307"));
                tvMin.setTextColor(Color.parseColor("#FE9307"));
                tvMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (getDayPressureBean.getData().getMin() >= 70 && getDayPressureBean.getData().getMin() <= 95) {
                tvMinLevel.setText("中度");
                tvMinLevel.setTextColor(Color.parseColor("#F95757"));
                tvMin.setTextColor(Color.parseColor("#F95757"));
                tvMinLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (getDayPressureBean.getData().getMin() > 95) {
                tvMinLevel.setText("重度");
                tvMinLevel.setTextColor(Color.parseColor("#C11F1F"));
                tvMin.setTextColor(Color.parseColor("#C11F1F"));
                tvMinLevel.setBackgroundResource(R.drawable.shape_report_crimson);
            }
        }

        tvMax.setText(getDayPressureBean.getData().getMax() == -1 ? "--" : getDayPressureBean.getData().getMax() + "");
        if (getDayPressureBean.getData().getMax() != -1) {
            if (getDayPressureBean.getData().getMax() >= 0 && getDayPressureBean.getData().getMax() <= 19) {
                tvMaxLevel.setText("正常");
                tvMaxLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvMax.setTextColor(Color.parseColor("#ff2fe3b7"));
                tvMaxLevel.setBackgroundResource(R.drawable.shape_report_green);
            }
            if (getDayPressureBean.getData().getMax() >= 20 && getDayPressureBean.getData().getMax() <= 69) {
                tvMaxLevel.setText("轻度");
                tvMaxLevel.setTextColor(Color.parseColor("#FE9307"));
                tvMax.setTextColor(Color.parseColor("#FE9307"));
                tvMaxLevel.setBackgroundResource(R.drawable.shape_report_orange);
            }
            if (getDayPressureBean.getData().getMax() >= 70 && getDayPressureBean.getData().getMax() <= 95) {
                tvMaxLevel.setText("中度");
                tvMaxLevel.setTextColor(Color.parseColor("#F95757"));
                tvMax.setTextColor(Color.parseColor("#F95757"));
                tvMaxLevel.setBackgroundResource(R.drawable.shape_report_red);
            }
            if (getDayPressureBean.getData().getMax() > 95) {
                tvMaxLevel.setText("重度");
                tvMaxLevel.setTextColor(Color.parseColor("#C11F1F"));
                tvMax.setTextColor(Color.parseColor("#C11F1F"));
                tvMaxLevel.setBackgroundResource(R.drawable.shape_report_crimson);
            }
        }
        // Hint text is chosen by period (flag 1 day … 4 week, month, year) and set only when min
        // is non-negative.
        if (getDayPressureBean.getData().getMin() >= 0) {

            switch (flag) {
                case 1:
                    tv_hit.setText(DocumentUtil.getNewDayPressureText(getDayPressureBean.getData()));
                    break;
                case 2:
                    tv_hit.setText(DocumentUtil.getNewWeekPressureText(getDayPressureBean.getData()));
                    break;
                case 3:
                    tv_hit.setText(DocumentUtil.getNewMonthPressureText(getDayPressureBean.getData()));
                    break;
                case 4:
                    tv_hit.setText(DocumentUtil.getNewYearPressureText(getDayPressureBean.getData()));
                    break;
            }
        }
        // Hides the hint when all three values are missing; otherwise it shows the hint and its
        // title.
        if (getDayPressureBean.getData().getMax() == -1 && getDayPressureBean.getData().getAvg() == -1 && getDayPressureBean.getData().getMin() == -1) {
            tv_hit.setVisibility(View.GONE);
        } else {
            tv_hit.setVisibility(View.VISIBLE);
            tv_hint_title.setVisibility(View.VISIBLE);
        }

        // Draws the day samples, then highlights the point at x 0: the value pair (0, 0) is turned
        // into pixels and back into a highlight. Passing true calls the selection listener, so the
        // start marker appears without a touch.
        if (getDayPressureBean.getData().getData() != null && getDayPressureBean.getData().getData().size() > 0) {
            tv_expand.setVisibility(View.VISIBLE);
            List<ILineDataSet> iDataSets = getDataSets(getDayPressureBean.getData().getData());
            LineData lineData = new LineData(iDataSets);
            chart.setData(lineData);
            chart.invalidate();
            MPPointD pointD = chart.getTransformer(chart.getLineData().getDataSetByIndex(0).getAxisDependency()).getPixelForValues(0, 0 * chart.getAnimator().getPhaseY());
            Highlight p = chart.getHighlightByTouchPoint((float) pointD.x, (float) pointD.y);
            chart.highlightValue(p, true);
        }

        // Draws the period rows. The x maximum of row count + 0.5 pairs with the minimum of 0.5,
        // and the year type gets 12 labels while the others get 7.
        if (getDayPressureBean.getData().getPressureList() != null && getDayPressureBean.getData().getPressureList().size() > 0) {
            List<List<Integer>> list = getDayPressureBean.getData().getPressureList();
            CombinedData combinedData = getOtherData(list);
            chartOther.setData(combinedData);
            chartOther.getXAxis().setAxisMaximum(getDayPressureBean.getData().getPressureList().size() + 0.5f);
            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }
            // Highlights the entry the chart resolves for pixel (0, 1) and calls the listener, so
            // a marker shows on load.
            Highlight p = chartOther.getHighlightByTouchPoint(0, 1);
            chartOther.highlightValue(p, true);
            // Applied again here because getOtherData has just rebuilt mDates, which the week
            // formatter reads.
            ValueFormatter xFormatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(xFormatter);
            chartOther.invalidate();
        }

    }

    /**
     * Each row holds [total, min, avg, date], so every row needs at least four values. A row with
     * total or avg of 0 adds no bar or point, but its date is still added so x index i + 1 stays
     * aligned with mDates[i]. Example: row [80, 30, 55, d] at i = 2 gives a bar at x 3 stacked
     * {30, 50} and a line point (3, 55).
     */
    private CombinedData getOtherData(List<List<Integer>> list) {
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        int heightValue = 0;
        int lowValue = -1;
        List<BarEntry> bars = new ArrayList<>();
        List<Entry> lines = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                List<Integer> integerList = list.get(i);
                int total = integerList.get(0);
                int min = integerList.get(1);
                int avg = integerList.get(2);
                mDates.add(integerList.get(3));
                if (total != 0 && avg != 0) {
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{min, total - min});
                    bars.add(barEntry);
                    Entry lineEntry = new Entry(i + 1, avg);
                    lines.add(lineEntry);

                    // Tracks the highest total and the lowest min over kept rows; lowValue stays
                    // -1 until the first kept row.
                    heightValue = Math.max(heightValue, total);

                    if (lowValue < 0) {
                        lowValue = min;
                    } else {
                        lowValue = Math.min(lowValue, min);
                    }
                }
            }
        }
        LineDataSet set1 = new LineDataSet(lines, "");
        BarDataSet bar1 = new BarDataSet(bars, "");

        set1.setColor(Color.parseColor("#77A424"));
        set1.setLineWidth(1f);
        set1.setCircleColor(Color.parseColor("#77A424"));
        set1.setCircleRadius(4f);

        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#FF232637"));
        set1.setHighlightLineWidth(.5f);
        set1.setDrawValues(false);   //设置不显示数值

        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        bar1.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The lower stack part is transparent, so the visible bar spans only from min up to total.
        bar1.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FF88BE24")});
        bar1.setDrawValues(false); //设置不显示数值
        // With bar highlighting off, selections land on line entries, which the listener expects
        // when it looks up the index in the line set.
        bar1.setHighlightEnabled(false);
        LineData lineData = new LineData(set1);

        BarData barData = new BarData(bar1);
        // Bars take half of each 1-unit slot.
        barData.setBarWidth(0.5f);

        combinedData.setData(lineData);
        combinedData.setData(barData);

        // Fits the y axis to the data, padded by 5. Example: lowest min 30, highest total 80 →
        // axis 25 to 85 with a baseline at 25. A padded minimum below 0 is clamped to 0, and if no
        // row was kept the axis limits stay as they were.
        if (lowValue >= 0) {
            lowValue = lowValue - 5;
            if (lowValue < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(lowValue);
                LimitLine limitLine = new LimitLine(lowValue);
                limitLine.setLineWidth(1f);
                limitLine.setLineColor(Color.parseColor("#FFC4C7DA")); //限制线
                chartOther.getAxisLeft().addLimitLine(limitLine);
            }

            chartOther.getAxisLeft().setAxisMaximum(heightValue + 5);
        }

        return combinedData;
    }

    /**
     * x is measured in seconds from the first sample plus timeGap. The span starts at 12 hours,
     * becomes the seconds between the first and last sample when getBetweenTimeSeconds returns
     * true, and is then padded. Each sample becomes its own two-point filled set, coloured by its
     * band.
     */
    private List<ILineDataSet> getDataSets(List<GetDayPressureBean.DataBeanX.DataBean> data) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();

        int time = 12 * 60 * 60;
        boolean isDiff = false;
        if (data.size() > 0) {
            GetDayPressureBean.DataBeanX.DataBean first = data.get(0);
            GetDayPressureBean.DataBeanX.DataBean last = data.get(data.size() - 1);
            String fTime = first.getTime();
            String lTime = last.getTime();
            isDiff = DateUtils.getBetweenTimeSeconds(fTime, lTime);
            try {
                Date fDate = DateUtils.formatterLong.parse(fTime);
                Date lDate = DateUtils.formatterLong.parse(lTime);
                if (isDiff) {
                    time = DateUtils.getSeconds0(fDate, lDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Adds 3/8 to the span, then takes an eighth as the gap. Example: default 43200 → 43200 +
        // 16200 = 59400, so timeGap = 7425.
        time = time + time * 3 / 8;
        timeGap = time / 8;
        float maxValue = 0;
        try {
            //设置从几点开始
            timeStart = "";
            if (data.size() > 0) {
                timeStart = data.get(0).getTime();
                // Later x labels come from HeartTimeFormatter, built from the first sample's time,
                // the span flag and the gap.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isDiff, timeGap));
            }
            for (int i = 0; i < data.size(); i++) {
                List<Entry> values = new ArrayList<>();
                // x2 is 300 s (5 minutes) after x1 at the same height, so each reading draws as a
                // flat 5-minute filled block.
                int x1 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.get(i).getTime())) + timeGap;
                int x2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.get(i).getTime())) + timeGap + 300;//5分钟
                maxValue = Math.max(maxValue, data.get(i).getValue());
                Entry entry1 = new Entry(x1, data.get(i).getValue());
                Entry entry2 = new Entry(x2, data.get(i).getValue());
                values.add(entry1);
                values.add(entry2);
                LineDataSet set1 = new LineDataSet(values, null);
                set1.setDrawFilled(true);
                // Same bands as the limit lines: below 20, 20–69, 70–95, above 95.
                if (data.get(i).getValue() < 20) {
                    set1.setFillColor(Color.parseColor("#FF88BE24"));
                    set1.setColor(Color.parseColor("#FF88BE24"));
                }
                if (data.get(i).getValue() >= 20 && data.get(i).getValue() <= 69) {
                    set1.setFillColor(Color.parseColor("#FFFC8813"));
                    set1.setColor(Color.parseColor("#FFFC8813"));
                }
                if (data.get(i).getValue() >= 70 && data.get(i).getValue() <= 95) {
                    set1.setFillColor(Color.parseColor("#FFF95756"));
                    set1.setColor(Color.parseColor("#FFF95756"));
                }
                if (data.get(i).getValue() > 95) {
                    set1.setFillColor(Color.parseColor("#FFC11F1F"));
                    set1.setColor(Color.parseColor("#FFC11F1F"));
                }
                set1.setLineWidth(1);
                // Full fill alpha makes the blocks solid, so the limit lines drawn behind the data
                // are hidden where blocks cover them.
                set1.setFillAlpha(255);
                set1.setDrawValues(false); //设置不显示数值
                set1.setDrawCircles(false);
                set1.setHighlightEnabled(true);
                set1.setHighLightColor(Color.parseColor("#FF232637"));
                set1.setDrawHorizontalHighlightIndicator(false);
                // A parse failure ends the loop but keeps the sets already built; the catch below
                // only logs it.
                iLineDataSets.add(set1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Sets the y maximum to the highest sample + 5. When every value is 0 or none exist, the
        // 105 from initChart stays.
        if (maxValue > 0) {
            maxValue += 5;
            chart.getAxisLeft().setAxisMaximum(maxValue);
        }
        // x runs from 0 to the padded span with 7 evenly forced labels, replacing the 0–4
        // placeholder range.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(time);
        chart.getXAxis().setLabelCount(7, true);
        return iLineDataSets;
    }

    /**
     * The score area opens the explanation dialog, the expand link opens the full-screen chart
     * with the stored response and curDay as yyyyMMdd, and the date area loads the picker data.
     */
    @OnClick({R.id.fractionLayout, R.id.tv_expand, R.id.timeLayout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.tv_expand:
                intent = new Intent(getContext(), ExpandMentalStressReportChartActivity.class);
                // data is null until a pressure response with data has arrived, so it can be
                // passed as null.
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.timeLayout:
                requestData();
                break;
        }
    }

    /**
     * Works from the shown texts, not the numbers. If an average is shown but the score is "--", a
     * short-usage message appears; if both are "--", nothing opens. Otherwise each level label
     * maps to "高于" (mild, moderate, severe) or "符合" (normal), or an empty word if it holds none,
     * and these go into one sentence with the score.
     */
    private void showDialog() {
        if (!tvMentalStress.getText().toString().equals("--") && tvFraction.getText().toString().equals("--")) {
            MessageDialog2 dialog2=new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "精神压力");
            bundle.putString("content","使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            dialog2.setArguments(bundle);
            dialog2.show(getChildFragmentManager(), "");
            dialog2.setListener(new MessageDialog2.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            // Returns so the score dialog below is not opened as well.
            return;
        }
        if (tvFraction.getText().toString().equals("--")) return;
        MessageDialog2 dialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "精神压力");

        String minStr = "";
        String maxStr = "";
        String meanStr = "";
        if (tvMentalStressLevel.getText().toString().contains("重度")) {
            meanStr = "高于";
        }
        if (tvMentalStressLevel.getText().toString().contains("轻度") || tvMentalStressLevel.getText().toString().contains("中度")) {
            meanStr = "高于";
        }
        if (tvMentalStressLevel.getText().toString().contains("正常")) {
            meanStr = "符合";
        }
        if (tvMinLevel.getText().toString().contains("重度")) {
            minStr = "高于";
        }
        if (tvMinLevel.getText().toString().contains("轻度") || tvMinLevel.getText().toString().contains("中度")) {
            minStr = "高于";
        }
        if (tvMinLevel.getText().toString().contains("正常")) {
            minStr = "符合";
        }
        if (tvMaxLevel.getText().toString().contains("重度")) {
            maxStr = "高于";
        }
        if (tvMaxLevel.getText().toString().contains("轻度") || tvMaxLevel.getText().toString().contains("中度")) {
            maxStr = "高于";
        }
        if (tvMaxLevel.getText().toString().contains("正常")) {
            maxStr = "符合";
        }

        bundle.putString("content", tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中精神压力指数" + meanStr + "正常精神压力参考范围，" +
                "最低指数" + minStr + "正常精神压力参考范围，最高指数" + maxStr + "正常精神压力参考范围，" +
                "所以综合得分" + tvFraction.getText().toString() +
                "分");
        bundle.putString("confirm", "我知道了");
        dialog2.setArguments(bundle);
        dialog2.show(getChildFragmentManager(), "");
        dialog2.setListener(new MessageDialog2.OnListener() {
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
     * This fragment uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
