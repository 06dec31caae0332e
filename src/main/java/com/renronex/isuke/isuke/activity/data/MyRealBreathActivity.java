/*
 * Shows a breathing-rate report for one day, week, month or year, chosen by the "type" extra (0 to
 * 3) and anchored on the "data" extra, a yyyyMMdd date string. Setup runs initView, then
 * initListener, then initData, which prepares both charts with empty data before
 * getBreathingReport fetches the report asynchronously. The day view plots timed samples as line
 * segments on the LineChart, with filled bands for stop periods. The other views plot, on the
 * CombinedChart, one stacked min-to-max bar plus one average point per date slot. Fields such as
 * data, timeStart, timeGap, mDates and stopList are filled while chart data is built, and the tap
 * listeners and the expand button read them afterwards.
 */
package com.renronex.isuke.isuke.activity.data;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.report.ExpandBreathingReportChartActivity;
import com.renronex.isuke.isuke.adapter.BreathFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyRealBreathActivity extends BaseActivity {


    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.dayHint)
    LinearLayout dayHint;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.tv_expand)
    TextView tv_expand;

    /**
     * Breath-stop counts per date slot of the combined chart, indexed by slot position (bar x
     * minus one). A value of -1 marks a slot with no matching date. Rebuilt by getOtherData.
     */
    List<Integer> stopList;
    private BreathFunctionAdapter adapter;
    /**
     * Backing list of the three summary cards in rvFunctions. It is cleared and refilled in place
     * on each response, so the adapter keeps the same list reference.
     */
    private List<GetAllReportDataBean.DataBean> list;
    private ProgressDialog progressDialog;
    /**
     * Latest report response, null until the first onNext. The day-chart tap listener reads it to
     * rebuild the data, and the expand button passes it on.
     */
    private GetRrBean data;
    /**
     * Running max and min breath values over the day samples; minValue uses -1 as "not yet set",
     * so the first sample seeds it. These are fields that getChartData never resets, so each
     * rebuild after a tap can only widen the range.
     */
    private int maxValue = 0;
    private int minValue = -1;
    /**
     * Time string of the first day sample, in the format of DateUtils.formatterLong. Every x
     * position on the day chart is measured from it.
     */
    private String timeStart = "";
    /**
     * Seconds added to every day-chart x, so the samples start one eighth of the widened span in
     * from the left edge. Set in getChartData.
     */
    private int timeGap;
    /**
     * Anchor date parsed from the "data" extra; stays null if parsing fails.
     */
    private Date curDay;
    /**
     * One integer key per bar slot of the combined chart, compared with DateInfos dates parsed as
     * integers. Week and month views take day keys from DateUtils; the year view uses yyyyMM keys.
     */
    private List<Integer> mDates = new ArrayList<>();
    /**
     * Subscription of the report request, kept so onDestroy can cancel it.
     */
    private Disposable rrDisposable;
    /**
     * type : 0日 1周 2月 3年
     */
    private int flag = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_realbreath;
    }

    @Override
    public void initView() {
        // Defaults to the week view when the extra is absent.
        flag = getIntent().getIntExtra("type", 1);
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }


        rvFunctions.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        // The day view uses the line chart and labels its columns "时间"/"呼吸". The other views use
        // the combined chart and hide the hint row, which onNext can show again.
        if (flag == 0) {
            tv_left_unit.setText("时间");
            tv_right_unit.setText("呼吸");
            chart.setVisibility(View.VISIBLE);

        } else {
            tv_right_unit.setText("范围");
            tv_left_unit.setText("呼吸暂停");
            chartOther.setVisibility(View.VISIBLE);

            dayHint.setVisibility(View.GONE);
        }
        // Three cards that carry names only, so the row is laid out before the report arrives.
        // onNext replaces them with cards that carry values under the same names. Every view
        // except day prefixes the names with "平均" (average).
        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName(flag == 0 ? "呼吸范围" : "平均呼吸范围");


        GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
        dataBean1.setName(flag == 0 ? "静息呼吸" : "平均静息呼吸");


        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName(flag == 0 ? "AHI指数" : "平均AHI指数");
        list.add(dataBean);
        list.add(dataBean1);
        list.add(dataBean2);
        adapter = new BreathFunctionAdapter(R.layout.item_breath_function, list);

        rvFunctions.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Both possible card names contain "AHI指数", so the flag check limits the explanation
            // dialog to the day view.
            if (list.get(position).getName().contains("AHI指数") && flag == 0) {
                showAhiDialog();
            }
        });
    }

    @Override
    public void initData() {
        // The "data" extra must be a yyyyMMdd string; on ParseException curDay stays null.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            curDay = format.parse(getIntent().getStringExtra("data"));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Both charts are prepared before the request, so each starts with empty data and axes.
        // initOtherChart needs curDay already parsed, because noCombineData builds its date slots
        // from it.
        initChart(chart);

        initOtherChart(chartOther);
        getBreathingReport();
    }

    /**
     * Sets up the day line chart with fixed coloured threshold lines, a 0 to 50 y range, a
     * five-label x axis and no zoom. It also installs the tap listener that updates the labels and
     * moves the marker dot.
     */
    private void initChart(LineChart chart) {
        // Threshold lines on the y axis, each dashed and coloured with a label at its right: 22
        // "正常" (normal), 30 "偏高" (slightly high), 10 "偏低" (slightly low) and 5 "低" (low).
        LimitLine normalLimit = new LimitLine(22);
        normalLimit.setLineWidth(1.0f);
        normalLimit.setLineColor(Color.parseColor("#FF1CD495"));
        normalLimit.setTextColor(Color.parseColor("#FF1CD495"));
        normalLimit.setTextSize(8.0f);
        normalLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normalLimit.setLabel("正常");
        normalLimit.enableDashedLine(5f, 5f, 0f);

        LimitLine biasHighLimit = new LimitLine(30);
        biasHighLimit.setLineWidth(1.0f);
        biasHighLimit.setLineColor(Color.parseColor("#FFFE9307"));
        biasHighLimit.setTextColor(Color.parseColor("#FFFE9307"));
        biasHighLimit.setTextSize(8.0f);
        biasHighLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        biasHighLimit.setLabel("偏高");
        biasHighLimit.enableDashedLine(5f, 5f, 0f);


        // Same value as biasHighLimit but with a transparent line, so only its label "高" (high)
        // shows. The label sits above the line (RIGHT_TOP), while the other labels sit below
        // theirs.
        LimitLine highLimit = new LimitLine(30);
        highLimit.setLineWidth(1.0f);
        highLimit.setLineColor(Color.TRANSPARENT);
        highLimit.setTextColor(Color.parseColor("#FFFF6E6E"));
        highLimit.setTextSize(8.0f);
        highLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        highLimit.setLabel("高");


        LimitLine biasLowLimit = new LimitLine(10);
        biasLowLimit.setLineWidth(1.0f);
        biasLowLimit.setLineColor(Color.parseColor("#FFFE9307"));
        biasLowLimit.setTextColor(Color.parseColor("#FFFE9307"));
        biasLowLimit.setTextSize(8.0f);
        biasLowLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        biasLowLimit.setLabel("偏低");
        biasLowLimit.enableDashedLine(5f, 5f, 0f);

        LimitLine lowLimit = new LimitLine(5);
        lowLimit.setLineWidth(1.0f);
        lowLimit.setLineColor(Color.parseColor("#FFF95757"));
        lowLimit.setTextColor(Color.parseColor("#FFF95757"));
        lowLimit.setTextSize(8.0f);
        lowLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowLimit.setLabel("低");
        lowLimit.enableDashedLine(5f, 5f, 0f);

        // Solid gray line at y = 0 with no label, marking the bottom of the plot.
        LimitLine zeroLimit = new LimitLine(0);
        zeroLimit.setLineWidth(1.0f);
        zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));


        chart.setDrawGridBackground(false);
        //隐藏边框
        chart.setDrawBorders(false);
        //设置是否可以拖动
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1.0f);
        yAxis.setDrawLimitLinesBehindData(true);
        // Clears earlier lines before adding the six defined above. getChartData may add one more
        // when it raises the axis minimum.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(normalLimit);
        yAxis.addLimitLine(biasLowLimit);
        yAxis.addLimitLine(biasHighLimit);
        yAxis.addLimitLine(zeroLimit);
        yAxis.addLimitLine(highLimit);
        yAxis.addLimitLine(lowLimit);
        yAxis.setGridColor(Color.TRANSPARENT);
        // Fixed y range until getChartData replaces it based on the sample values.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(50);


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的显示位置
        xAxis.setDrawGridLines(false);// 不绘制网格线
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setTextSize(12f);// 设置轴标签的大小
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12f);// 设置轴标签的大小
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);// 不显示图例

        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);

        //禁止放大缩小
        // 禁止X轴缩放
        chart.getViewPortHandler().setMaximumScaleX(1f);
        // With a maximum scale of 1 on both axes, the chart can be dragged but never zoomed in.
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue looks for a sample within 60 x units of the tap. Only when it finds
                    // one with a positive value are the time and rate labels updated.
                    int value = getValue(h);
                    if (value > 0) {
                        // Turns the tapped x back into a time value. h.getX() minus timeGap is
                        // seconds since timeStart. Adding the seconds from curDay to timeStart,
                        // plus 43200 (twelve hours), gives the value passed to
                        // DateUtils.getXTimeNo8. Example: timeStart 7200 s after curDay and
                        // timeGap 7425, so a tap at x 10425 gives 10425 + 7200 + 43200 - 7425 =
                        // 53400.
                        int rTime = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        String s = DateUtils.getXTimeNo8((int) h.getX() + rTime);
                        chartDayTime.setText(s);
                        chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // With no samples the chart keeps its current data. Otherwise it is rebuilt so the
                // marker dot moves to the tapped entry's x, truncated to an int.
                if (data == null || data.getData() == null || data.getData().getRrData() == null || data.getData().getRrData().size() <= 0) {
                    return;
                }
                chart.setData(getChartData(data.getData().getRrData(), data.getData().getStopList(), (int) e.getX()));
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {
            }
        });

        chart.setNoDataText("");
        // Labels for five evenly spaced positions 0 to 4. getChartData replaces this formatter and
        // the x range once samples arrive.
        IndexAxisValueFormatter axisFormatter = new IndexAxisValueFormatter();
        axisFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(axisFormatter);
        //x轴最大最小值
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setData(noLineData());
    }

    /**
     * Builds a one-point data set at (0, -1), below the y-axis minimum of 0. The chart then draws
     * its axes and threshold lines with no visible curve. Its styling matches the highlight
     * settings used for real data.
     */
    private LineData noLineData() {


        LineData lineData = new LineData();// 添加数据集
        List<Entry> valsComp1 = new ArrayList<>();

        valsComp1.add(new Entry(0, -1));
        LineDataSet setComp1 = new LineDataSet(valsComp1, "");

        setComp1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        setComp1.setDrawValues(false);
        setComp1.setDrawCircles(false); //是否绘制坐标点
        setComp1.setDrawCircleHole(false); //是否使用空心圆

        setComp1.setColor(Color.parseColor("#FFFF6E6E")); //曲线的颜色

        setComp1.setHighlightEnabled(true);
        setComp1.setDrawHorizontalHighlightIndicator(false);
        setComp1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        setComp1.setHighlightLineWidth(1);
        setComp1.setLineWidth(1);
        setComp1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(setComp1);

        return lineData;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Builds the day-chart data: one filled band per stop period, one line per sample segment
     * (each inner list of data), and a two-layer marker dot. As side effects it sets timeStart,
     * timeGap, the x formatter and both axis ranges of the line chart. max is the x of the entry
     * to mark, or -1 for the first sample.
     */
    private LineData getChartData(List<List<GetRrBean.DataBean.RrDataBean>> data, List<GetRrBean.DataBean.SlowListBean> stop, int max) {

        if (data == null) {
            return new LineData();
        }
        List<Entry> valsComp2 = new ArrayList<>();

        List<Entry> allEntry = new ArrayList<>();


        // The default span is 43200 seconds. The real span between the first and last samples is
        // used only when DateUtils.getBetweenTimeSeconds accepts the pair; otherwise the default
        // is restored below.
        boolean betweenTimeSeconds = false;
        int allSecond = 43200;
        if (data.size() > 0) {
            List<GetRrBean.DataBean.RrDataBean> rrDataBeans = data.get(0);
            List<GetRrBean.DataBean.RrDataBean> rrDataBeans1 = data.get(data.size() - 1);
            // Reads the first sample of the first segment and the last sample of the last segment,
            // so both of those lists must be non-empty.
            String s = rrDataBeans.get(0).getTime();
            String s1 = rrDataBeans1.get(rrDataBeans1.size() - 1).getTime();
            betweenTimeSeconds = DateUtils.getBetweenTimeSeconds(s, s1);
            try {
                allSecond = DateUtils.getSeconds0(DateUtils.formatterLong.parse(s), DateUtils.formatterLong.parse(s1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!betweenTimeSeconds) {
            allSecond = 43200;
        }
        // Widens the span by three eighths and uses one eighth of the result as left padding.
        // Example: 43200 becomes 43200 + 16200 = 59400 and timeGap = 7425, so samples occupy x
        // 7425 to 50625 on an axis from 0 to 59400.
        allSecond = allSecond + (allSecond * 3 / 8);
        timeGap = allSecond / 8;
        if (data.size() > 0) {
            timeStart = data.get(0).get(0).getTime();
            // HeartTimeFormatter gets the same origin and padding, so the axis labels line up with
            // the shifted x values.
            HeartTimeFormatter axisFormatter = new HeartTimeFormatter(timeStart, betweenTimeSeconds, timeGap);
            chart.getXAxis().setValueFormatter(axisFormatter);
        }
        List<ILineDataSet> line1 = new ArrayList<>();
        // Each stop period becomes its own two-point data set at y = 1000, far above the y range,
        // with a filled area and a transparent line. It shows as a coloured vertical band from
        // start to end time, shifted by the same timeStart and timeGap as the samples. A period
        // whose times fail to parse is skipped.
        for (int k = 0; k < stop.size(); k++) {
            List<Entry> entryKeep = new ArrayList<>();

            Entry startData = null;
            try {
                startData = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stop.get(k).getS())) + timeGap, 1000);
                Entry endData = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stop.get(k).getE())) + timeGap, 1000);

                entryKeep.add(startData);
                entryKeep.add(endData);
                LineDataSet keep = new LineDataSet(entryKeep, null);
                keep.setDrawFilled(true);
                keep.setFillColor(UIUtils.getColor(R.color.breath_stop));
                keep.setFillAlpha(255);

                keep.setDrawValues(false);
                keep.setDrawCircles(false); //是否绘制坐标点
                keep.setLineWidth(1f);
                keep.setColor(UIUtils.getColor(R.color.transparent));
                keep.setHighLightColor(Color.parseColor("#232637"));
                keep.setDrawHorizontalHighlightIndicator(false);
                keep.setDrawHighlightIndicators(true);
                keep.setHighlightLineWidth(0.6f);
                line1.add(keep);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // Stop bands are added first, so they are drawn beneath the sample lines and come first in
        // getValue's search.
        LineData lineData = new LineData(line1);// 添加数据集


        // Each inner list becomes a separate data set, so the line does not bridge the gaps
        // between segments. allEntry collects every sample across all segments in order, for
        // choosing the marker.
        for (int i = 0; i < data.size(); i++) {
            List<GetRrBean.DataBean.RrDataBean> bean = data.get(i);
            List<Entry> valsComp1 = new ArrayList<>();
            for (int j = 0; j < bean.size(); j++) {
                GetRrBean.DataBean.RrDataBean rrBean = bean.get(j);
                Entry entry = null;
                try {
                    entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrBean.getTime())) + timeGap, rrBean.getValue());
                    allEntry.add(entry);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                maxValue = Math.max(maxValue, rrBean.getValue());
                if (minValue < 0) {
                    minValue = rrBean.getValue();
                } else {
                    minValue = Math.min(minValue, rrBean.getValue());
                }
                valsComp1.add(entry);
            }


            LineDataSet setComp1 = new LineDataSet(valsComp1, "");
            setComp1.setLineWidth(1f);
            setComp1.setColor(UIUtils.getColor(R.color.breath)); //曲线的颜色
            setComp1.setDrawValues(false);
            setComp1.setDrawCircles(false); //是否绘制坐标点
            setComp1.setHighLightColor(Color.parseColor("#232637"));
            setComp1.setDrawHorizontalHighlightIndicator(false);
            setComp1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineData.addDataSet(setComp1);
        }
        chart.getXAxis().setAxisMinimum(0);

        chart.getXAxis().setAxisMaximum(allSecond);
        // Marker points come from allEntry. With max == -1 it is the first sample; otherwise it is
        // every sample whose x equals max exactly. Sample x values are whole seconds plus timeGap,
        // so a tapped sample's own x, truncated, still matches.
        List<Entry> movePointValue = new ArrayList<>();

        //移动圆点添加
        if (max == -1) {
            //默认第一个数据为移动的点
            movePointValue.add(allEntry.get(0));
        } else {
            for (Entry entry : allEntry) {
                if (entry.getX() == max) {
                    movePointValue.add(entry);
                }
            }
        }
        // The same marker points are drawn twice: a larger light circle (radius 5) added first,
        // then a smaller dark circle (radius 3) on top, forming a ringed dot.
        LineDataSet setComp2 = new LineDataSet(movePointValue, "");
        setComp2.setDrawValues(false);
        setComp2.setDrawCircles(true); //是否绘制坐标点
        setComp2.setDrawCircleHole(false); //是否使用空心圆
        setComp2.setHighlightEnabled(true);
        setComp2.setCircleRadius(3);
        setComp2.setHighLightColor(Color.parseColor("#232637"));
        setComp2.setHighlightLineWidth(1);
        setComp2.setDrawHorizontalHighlightIndicator(false);
        setComp2.setCircleColor(Color.parseColor("#277EA5")); //实心圆颜色

        //移动圆点外圈大圆
        LineDataSet setCompBig = new LineDataSet(movePointValue, "");
        setCompBig.setDrawValues(false);
        setCompBig.setDrawCircles(true); //是否绘制坐标点
        setCompBig.setDrawCircleHole(false); //是否使用空心圆
        setCompBig.setHighlightEnabled(true);
        setCompBig.setCircleRadius(5);
        setCompBig.setHighLightColor(Color.parseColor("#232637"));
        setCompBig.setHighlightLineWidth(1);
        setCompBig.setDrawHorizontalHighlightIndicator(false);
        setCompBig.setCircleColor(Color.parseColor("#C9E8FF")); //实心圆颜色
        lineData.addDataSet(setCompBig);
        lineData.addDataSet(setComp2);


        // Raises the axis minimum to 20 below the lowest sample only when that stays above 0,
        // adding a gray base line there. The maximum is always 20 above the highest sample.
        // Example: lowest 25 and highest 40 give a range of 5 to 60; a lowest value of 15 leaves
        // the minimum as it was.
        if (minValue - 20 > 0) {
            LimitLine max40Limit = new LimitLine(minValue - 20);
            max40Limit.setLineWidth(1f);
            max40Limit.setLineColor(Color.parseColor("#FFC4C7DA"));

            chart.getAxisLeft().setAxisMinimum(minValue - 20);
            chart.getAxisLeft().addLimitLine(max40Limit);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 20);

        return lineData;
    }

    /**
     * Sets up the combined chart for the week, month and year views. Bars and line points sit at x
     * = 1..n, so the x axis starts at 0.5 with granularity 1, and noCombineData sets the maximum
     * to n + 0.5.
     */
    private void initOtherChart(CombinedChart chart) {

        chart.setDrawGridBackground(false);
        //隐藏边框
        chart.setDrawBorders(false);
        //设置是否可以拖动
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        LimitLine zeroLimit = new LimitLine(0);
        zeroLimit.setLineWidth(1.0f);
        zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.addLimitLine(zeroLimit);
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(100);


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的显示位置

        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);

        // mDates is still empty here because noCombineData fills it later. So the week view gets
        // WeekXFormatter for now, and the formatter is replaced once the slots exist.
        xAxis.setValueFormatter(getXFormatter(flag));
        xAxis.setDrawGridLines(false);// 不绘制网格线
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12f);// 设置轴标签的大小
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);// 不显示图例

        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);

        //禁止放大缩小
        // 禁止X轴缩放
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Finds the tapped average point's index in the first line data set and reads the
                // bar at the same index. getOtherData adds bars and points together, so equal
                // indexes belong to the same date slot.
                LineData lineData = chartOther.getLineData();

                ILineDataSet iLineDataSet = lineData.getDataSets().get(0);

                int xIndex = iLineDataSet.getEntryIndex(e);
                BarData barData = chartOther.getBarData();
                IBarDataSet dataSetByIndex = barData.getDataSetByIndex(0);
                BarEntry entryForIndex = dataSetByIndex.getEntryForIndex(xIndex);

                // Stacked bar values are {rrMin, rrMax - rrMin}, so their sum is rrMax. Example:
                // {12, 8} gives "12 - 20 次/分钟".
                float[] yValue = entryForIndex.getYVals();
                float total = yValue[0] + yValue[1];
                int yTotal = (int) total;
                int yStart = (int) yValue[0];
                String content = yStart + " - " + yTotal + " 次/分钟";

                if (stopList != null && stopList.size() > 0) {

                    // Line x is slot index plus one, so x - 1 indexes stopList. A -1 entry (no
                    // data for that date) leaves the stop-count label unchanged.
                    float v = e.getX() - 1;
                    if (v <= stopList.size() - 1 && stopList.get((int) v) != -1) {
                        chartDayTime.setText(stopList.get((int) (e.getX() - 1)) + " 次");
                    }
                }
                chartDayNumber.setText(content);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.setData(noCombineData(chart));

    }


    /**
     * Fills mDates with the slot keys for the current view, sets the x range to 0.5 to n + 0.5
     * with one label per slot, and returns a single bar at (0, -1). That bar lies outside the
     * visible x range, so the chart shows only its axes. For the day view mDates and the range are
     * left as they were.
     */
    private CombinedData noCombineData(CombinedChart chart) {

        LogUtils.d("tanyi", "flag:" + flag);
        if (flag == 1) {//周

            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay)));
            chart.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mDates.size());
        }
        if (flag == 2) {
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurMonthDateList(DateUtils.getRequestString(curDay)));
            chart.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mDates.size());
        }
        if (flag == 3) {
            mDates = new ArrayList<>();
            // Year-view keys are the year of curDay followed by a two-digit month, giving twelve
            // yyyyMM integers in month order.
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "01"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "02"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "03"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "04"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "05"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "06"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "07"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "08"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "09"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "10"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "11"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "" + "12"));
            chart.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mDates.size());
        }
        // Re-applied now that mDates is filled, so the week view switches to the formatter that
        // labels each slot with its date.
        ValueFormatter xFormatter = getXFormatter(flag);

        chart.getXAxis().setValueFormatter(xFormatter);
        chart.invalidate();


        CombinedData data = new CombinedData();

        ArrayList<BarEntry> entries1 = new ArrayList<>();// 添加数据集
        entries1.add(new BarEntry(0, -1));
        BarDataSet barDataSet = new BarDataSet(entries1, "");
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        data.setData(barData);
        return data;
    }

    /**
     * Returns the truncated y value of the first entry within 60 x units of the highlight, or -1
     * when none is that close. It searches data sets in the chart's order and entries in each
     * set's order. Each data set is cast to LineDataSet.
     */
    public int getValue(Highlight highlight) {
        List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();

        for (int i = 0; i < lineDataSets.size(); i++) {
            LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(i);
            int entryCount = lineDataSet.getEntryCount();
            for (int j = 0; j < entryCount; j++) {
                Entry entryForIndex = lineDataSet.getEntryForIndex(j);
                // Day-chart x values are in seconds, so 60 matches any entry within one minute
                // either side of the tap.
                if (highlight.getX() >= entryForIndex.getX() - 60 && highlight.getX() <= entryForIndex.getX() + 60) {
                    return (int) entryForIndex.getY();
                }
            }
        }
        return -1;
    }


    /**
     * Shows the progress dialog and requests the report; the response refreshes the summary cards
     * and the chart for the current view. The device is the user's history device when set,
     * otherwise the current device. The server type is flag + 1, which runs from 1 for day to 4
     * for year.
     */
    private void getBreathingReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        RequestClient.getInstance(BaseApplication.getmContext()).rr((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), getIntent().getStringExtra("data"),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag + 1).subscribe(new Observer<GetRrBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                rrDisposable = d;

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetRrBean getRrBean) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Stored before the null check, so the expand button and tap listener see the
                // newest response even when it has no data.
                data = getRrBean;
                if (getRrBean.getData() != null) {
                    // Rebuilds the three cards in the same order and with the same names as
                    // initView, now carrying max/min, average and AHI values.
                    list.clear();
                    GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
                    dataBean.setName(flag == 0 ? "呼吸范围" : "平均呼吸范围");
                    dataBean.setMaxRr(getRrBean.getData().getMax());
                    dataBean.setMinRr(getRrBean.getData().getMin());


                    GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
                    dataBean1.setName(flag == 0 ? "静息呼吸" : "平均静息呼吸");
                    dataBean1.setAvgRr(getRrBean.getData().getAvg());

                    GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                    dataBean2.setName(flag == 0 ? "AHI指数" : "平均AHI指数");
                    dataBean2.setAhi(getRrBean.getData().getAhi());

                    list.add(dataBean);
                    list.add(dataBean1);
                    list.add(dataBean2);
                    adapter.notifyDataSetChanged();
                    // Day samples: after the data is set, chart value (0, 0) is converted to
                    // pixels and highlighted with the listener enabled. The nearest entry is
                    // selected and the time and rate labels are filled. The expand button appears
                    // only in this case.
                    if (getRrBean.getData().getRrData() != null) {
                        if (getRrBean.getData().getRrData().size() > 0) {
                            tv_expand.setVisibility(View.VISIBLE);
                            chart.setData(getChartData(getRrBean.getData().getRrData(), getRrBean.getData().getStopList(), -1));

                            chart.invalidate();
                            MPPointD pixelForValues = chart.getTransformer(chart.getLineData().getDataSetByIndex(0).getAxisDependency()).getPixelForValues(0, 0f * chart.getAnimator().getPhaseY());
                            Highlight highlight = chart.getHighlightByTouchPoint((float) pixelForValues.x, (float) pixelForValues.y);
                            chart.highlightValue(highlight, true);

                        }
                        // The hint row appears when the response has any stop periods.
                        if (getRrBean.getData().getStopList().size() > 0) {
                            dayHint.setVisibility(View.VISIBLE);
                        }

                    }
                    // Slotted data for week, month and year views. getOtherData fills the bars and
                    // stopList, and the x maximum follows the size of rrList. Twelve labels are
                    // used for the year view and seven otherwise. Touching pixel (0, 1) with the
                    // listener enabled selects a point and fills the labels.
                    if (getRrBean.getData().getDateInfos() != null && getRrBean.getData().getDateInfos().size() > 0) {
                        List<GetRrBean.DataBean.DateInfos> infos = getRrBean.getData().getDateInfos();
                        chartOther.setData(getOtherData(infos));
                        chartOther.getXAxis().setAxisMaximum(getRrBean.getData().getRrList().size() + 0.5f);
                        if (flag == 3) {
                            chartOther.getXAxis().setLabelCount(12);
                        } else {
                            chartOther.getXAxis().setLabelCount(7);

                        }
                        Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1);
                        chartOther.highlightValue(highlight, true);
                        ValueFormatter xFormatter = getXFormatter(flag);
                        chartOther.getXAxis().setValueFormatter(xFormatter);
                        chartOther.invalidate();
                    }


                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows a toast with the error message appended. The charts keep the empty data
                // set up in initData.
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
     * Builds the combined-chart data. For each slot in mDates it finds the DateInfos entries whose
     * date equals the slot key, and adds a stacked bar and an average point at x = slot + 1. The
     * min and max here are locals, separate from the day-chart fields, and set the y range of
     * chartOther.
     */
    private CombinedData getOtherData(List<GetRrBean.DataBean.DateInfos> infos) {

        stopList = new ArrayList<>();

        CombinedData combinedData = new CombinedData();
        List<BarEntry> values1 = new ArrayList<>();
        List<Entry> lineValues = new ArrayList<>();

        int maxValue = 0;
        int minValue = -1;

        for (int i = 0; i < mDates.size(); i++) {

            // Every slot starts at -1, so stopList.size() equals mDates.size() and the tap
            // listener can index it by slot.
            stopList.add(-1);
            for (int k = 0; k < infos.size(); k++) {
                GetRrBean.DataBean.DateInfos dateInfos = infos.get(k);
                int date = Integer.parseInt(dateInfos.getDate());


                if (date == mDates.get(i)) {
                    // The stop count is recorded before the zero check, so a date with rrMax or
                    // rrAvg of 0 still reports its count but adds no bar or point. If several
                    // entries match one slot, the last sets the count and each adds its own bar
                    // and point.
                    stopList.set(i, dateInfos.getRrPulseCnt());
                    int rrMax = dateInfos.getRrMax();
                    int rrMin = dateInfos.getRrMin();
                    int rrAvg = dateInfos.getRrAvg();
                    if (rrMax == 0 || rrAvg == 0) {
                        continue;
                    }

                    // The lower segment (rrMin) is drawn transparent and the upper segment (rrMax
                    // - rrMin) in colour, so the visible bar spans rrMin to rrMax. Example: rrMin
                    // 12 and rrMax 20 give {12, 8} at x = i + 1.
                    BarEntry e = new BarEntry(i + 1, new float[]{rrMin, rrMax - rrMin});
                    Entry entry = new Entry(i + 1, rrAvg);
                    values1.add(e);
                    lineValues.add(entry);
                    maxValue = Math.max(maxValue, rrMax);
                    if (minValue < 0) {
                        minValue = rrMin;
                    } else {
                        minValue = Math.min(minValue, rrMin);
                    }

                }


            }

        }


        LineDataSet ldAverage = new LineDataSet(lineValues, "");
        BarDataSet set1 = new BarDataSet(values1, "");

        ldAverage.setColor(Color.parseColor("#2E97C5"));
        ldAverage.setLineWidth(2f);
        ldAverage.setCircleColor(Color.parseColor("#2E97C5"));
        ldAverage.setCircleRadius(4f);
        ldAverage.setHighlightEnabled(true);
        ldAverage.setDrawHorizontalHighlightIndicator(false);
        ldAverage.setHighLightColor(Color.parseColor("#FF232637"));
        ldAverage.setHighlightLineWidth(0.5f);
        ldAverage.setDrawValues(false);
        ldAverage.setMode(LineDataSet.Mode.LINEAR);
        ldAverage.setAxisDependency(YAxis.AxisDependency.LEFT);

        // 堆叠柱：下段透明，上段为最小值到最大值的区间
        set1.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The colour order follows the stack order: the first (lower) segment is transparent, the
        // second is coloured.
        set1.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#29B6F4")});
        set1.setDrawValues(false);

        // Bars take no highlights, so taps select the average points and the listener finds the
        // bar from there.
        set1.setHighlightEnabled(false);

        LineData lineData = new LineData(ldAverage);

        BarData barData = new BarData(set1);


        // Half a unit wide with slots one unit apart, leaving equal gaps between bars.
        barData.setBarWidth(0.5f);


        combinedData.setData(lineData);
        combinedData.setData(barData);

        // Runs only when at least one slot had data. The y range becomes 20 below the lowest
        // rrMin, clamped at 0, to 20 above the highest rrMax. When that minimum is above 0, a gray
        // base line replaces the earlier limit lines. Example: lowest 15 gives a minimum of 0;
        // lowest 30 gives 10, with a line at 10. Otherwise the 0 to 100 range from initOtherChart
        // stays.
        if (minValue >= 0) {
            minValue = minValue - 20;

            if (minValue < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(minValue);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();

                LimitLine zeroLimit = new LimitLine(minValue);
                zeroLimit.setLineWidth(1.0f);
                zeroLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(zeroLimit);
            }

            chartOther.getAxisLeft().setAxisMaximum(maxValue + 20);


        }

        return combinedData;
    }

    /**
     * Chooses the x-axis label formatter for a view type. For week, when mDates has entries, x
     * maps to the slot key at x - 1 via DateUtils.getDateMonth2; otherwise WeekXFormatter is used.
     * Month and year use their own formatter classes, and any other type, including 0 (day), gives
     * null.
     */
    public ValueFormatter getXFormatter(int type) {
        ValueFormatter formatter = null;
        switch (type) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Example: x = 3 gives index 2 and the label of the third slot
                                // key. An x below 1, or above the slot count, gives an empty
                                // label.
                                float index = value - 1;

                            /*
                              这里主要是解决 会出现负数 和大于正常日期值的日期。
                             */
                                if (index < 0) {
                                    return "";
                                } else {
                                    if (value > mDates.size()) {
                                        return "";
                                    }
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) index));
                            }
                        };
                    } else {
                        formatter = new WeekXFormatter();
                    }
                } else {
                    formatter = new WeekXFormatter();
                }
                break;
            case 2:
                formatter = new MonthXFormatter();
                break;
            case 3:
                formatter = new YearXFormatter();
                break;

        }
        return formatter;
    }

    /**
     * Back closes the screen. Expand opens the full-size chart with the latest response and the
     * same date string; the button only becomes visible after day samples arrive.
     */
    @OnClick({R.id.back, R.id.tv_expand})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_expand:
                Intent intent = new Intent(MyRealBreathActivity.this, ExpandBreathingReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a fixed explanation of AHI in a MessageDialog2, passing the title, text and one
     * confirm label as arguments. Both callbacks just dismiss it.
     */
    private void showAhiDialog() {
        MessageDialog2 dialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "AHI指数");

        bundle.putString("content", "      AHI是指每小时睡眠内呼吸暂停加上低通气的次数，是判断睡眠呼吸暂停程度的重要指标。AHI指数小于5属于正常，5~15属于轻度睡眠呼吸暂停，16~30属于中度，大于30属于重度。当AHI指数大于30时，建议您及时就医。");
        bundle.putString("confirm", "我知道了");
        dialog2.setArguments(bundle);
        dialog2.show(getSupportFragmentManager(), "");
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

    @Override
    protected void onDestroy() {
        // Cancels a still-running report request, so onNext does not touch views after the
        // activity is destroyed.
        if (rrDisposable != null && !rrDisposable.isDisposed()) {
            rrDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the activity calls RequestClient directly.
        return null;
    }


}
