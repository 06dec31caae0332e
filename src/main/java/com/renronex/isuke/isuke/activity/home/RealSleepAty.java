/*
 * Shows one night's sleep stages for the user's device as a chart of coloured blocks, with summary
 * durations and sleep and wake times. initView binds the layout and sets up the chart with an
 * invisible placeholder dataset. initData picks the reference day, shows the device MAC and starts
 * a background load; updataUI posts the result back to the main thread. There, the segment list
 * sets the shared timeStart and timeGap, which every x value and the tap lookup reuse, so both are
 * assigned before getChartData builds one dataset per segment.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.report.ExpandSleepReportChartActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.databinding.ActivityRealsleepBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.request.DaySleepRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 实时睡眠
 */
public class RealSleepAty extends BaseAty {

    /**
     * Midnight of the day the night is counted under, set by initDate; nothing else in this class
     * reads it.
     */
    public Date curDay;
    private ActivityRealsleepBinding mBinding;

    /**
     * Seconds added to every segment's x so the first block starts inside the chart rather than at
     * x = 0; set in updataUI and reused when tapped points are matched back to segments.
     */
    private int timeGap;

    /**
     * Left empty: this screen loads its data through requestData, not through this hook.
     */
    @Override
    protected void loadingData(String type) {
    }

    /**
     * Binds the layout, then fills the four summary rows and sets up the chart; mBinding must
     * exist before initData and initEvent touch it.
     */
    @Override
    protected void initView() {
        super.initView();

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realsleep);

        mBinding.sleepReportItem1.title.setText(UIUtils.getString(R.string.deepsleep_status));
        mBinding.sleepReportItem2.title.setText(UIUtils.getString(R.string.lightsleep_status));
        mBinding.sleepReportItem3.title.setText(UIUtils.getString(R.string.rem_long));
        mBinding.sleepReportItem4.title.setText(UIUtils.getString(R.string.wake_long));
        // These ranges are fixed text and do not come from the loaded sleep data.
        mBinding.sleepReportItem1.range.setText("1时40分~2时4分");
        mBinding.sleepReportItem2.range.setText("2时50分~5时24分");
        mBinding.sleepReportItem3.range.setText("1时20分~2时10分");
        mBinding.sleepReportItem4.range.setText("0分~27分");

        mBinding.titleReport.question.setVisibility(View.VISIBLE);
        initChart(mBinding.chart);
    }

    /**
     * Runs after initView because it writes into mBinding; the chart is filled only later, when
     * requestData's background load finishes.
     */
    @Override
    protected void initData() {
        initDate();

        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.sleep_detail));

        //mac地址
        if (BaseApplication.getUser_2().getDevice() == null) {
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            // When a device exists, its MAC is shown as the report id; requestData relies on the
            // same device object for its ids.
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }

        requestData();
    }

    /**
     * Stage names indexed by the last decimal digit of an entry's y value: 0 awake, 1 light, 2
     * deep, 3 REM, matching the 3f, 3.001f, 3.002f and 3.003f heights set in getLineDataSets.
     */
    private List<String> statusList;

    /**
     * 设置图表控件的各个属性的设置
     */
    private void initChart(LineChart chart) {
        // Configures axes, touch handling and the tap listener, and installs placeholder data so
        // the chart has a dataset before real data arrives.
        statusList = new ArrayList<>();
        statusList.add("清醒");
        statusList.add("浅睡");
        statusList.add("深睡");
        statusList.add("快速眼动");

        //设置没有网格背景
        chart.setDrawGridBackground(false);
        //设置是否绘制边界
        chart.setDrawBorders(false);
        //是否可以拖动
        chart.setDragEnabled(true);
        //是否有触摸事件
        chart.setTouchEnabled(true);
        //x轴
        XAxis xAxis = chart.getXAxis();
        // The y range 0 to 6 set below and every block's height of about 3 make the blocks fill
        // roughly the lower half of the plot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        // 不显示图例（比例），是由数据决定的
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        /***********************y轴的设置*************************************************************************************************************************************/
        // 不显示边框
        chart.setDrawBorders(false);
        // 不显示y轴右边的值
        chart.getAxisRight().setEnabled(false);
        // 不显示y轴左边的值
        chart.getAxisLeft().setEnabled(false);
        // 使y轴余x轴间没有空隙
        chart.getAxisLeft().setAxisMinimum(0);
        //设置y轴显示的最大范围
        chart.getAxisLeft().setAxisMaximum(6);
        //显示6个数据
        chart.getAxisLeft().setLabelCount(6, true);

        //最大放大倍率
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1f);
        // With both maximum scales at 1, pinching cannot zoom in, so the fixed axis range always
        // stays fully visible.
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        // Every gesture callback is empty; taps are handled only through the value-selected
        // listener below.
        mBinding.chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

        });
        // The custom renderer and highlighter replace the library's default drawing and
        // hit-testing; isData and getNearDataSet work from the Highlight objects this highlighter
        // produces.
        mBinding.chart.setRenderer(new LineRenderer(mBinding.chart, mBinding.chart.getAnimator(),
                mBinding.chart.getViewPortHandler()));
        mBinding.chart.setHighlighter(new LineHighLighter(mBinding.chart));
        //触摸选中监听
        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                try {
                    // The x-range check runs first, so getNearDataSet is reached only when some
                    // dataset spans the tapped x and returns that dataset.
                    if (isData(highlight)) {
                        LineDataSet dataSet = getNearDataSet(highlight);
                        Entry currentEntry = dataSet.getEntryForIndex(0);
                        // Float to text: 3.0f gives "3.0", 3.001f gives "3.001", so the final
                        // character is the stage digit 0 to 3.
                        String s = currentEntry.getY() + "";
                        // Example: a deep-sleep block has y 3.002f, text "3.002", last digit 2, so
                        // statusList.get(2) gives the deep-sleep name.
                        String number = statusList.get(Integer.parseInt(s.substring(s.length() - 1)));
                        //根据当前点的x值找到对应的睡眠段，显示其起止时间
                        for (DaySleep.SleepDataBean sleepData : daySleep.getSleepData()) {
                            // Find the segment whose shifted start..end contains the dataset's
                            // first x. The end is exclusive, so if one segment ends exactly where
                            // the next starts, the later one matches and its times are shown.
                            if (currentEntry.getX() >= DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepData.getS()))
                                    + timeGap && currentEntry.getX() < DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepData.getE())) + timeGap) {
                                // Start and end are reparsed as yyyyMMddHHmmss so the label can
                                // show just hours and minutes, such as 23:10~01:45.
                                Date startDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(sleepData.getS() + "");
                                Date endDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(sleepData.getE() + "");
                                mBinding.chartDayTime.setText(new SimpleDateFormat("HH:mm").format(startDate) + "~" + new SimpleDateFormat("HH:mm").format(endDate));
                                break;
                            }
                        }
                        mBinding.chartDayNumber.setText(number);
                    } else {
                        // Taps outside every block, including any tap on the placeholder, whose
                        // single entry forms no pair, show dashes.
                        mBinding.chartDayTime.setText("--");
                        mBinding.chartDayNumber.setText("--");
                    }
                } catch (Exception e1) {
                    // A parse failure or a null daySleep ends the handler here, so the labels keep
                    // their previous text.
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // An empty no-data text plus the placeholder dataset keep the chart blank instead of
        // showing a message while loading.
        mBinding.chart.setNoDataText("");
        IndexAxisValueFormatter lineAxisValueFormatter = new IndexAxisValueFormatter();
        // Five labels for x 0 to 4 form a temporary axis; updataUI replaces the formatter and
        // range once real data exists.
        String[] dateValues = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        lineAxisValueFormatter.setValues(dateValues);
        xAxis.setValueFormatter(lineAxisValueFormatter);
        //设置x轴最小的范围
        xAxis.setAxisMinimum(0f);
        //设置x轴的最大值
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);
        //设置图表的左下右上的偏移
        mBinding.chart.setExtraOffsets(0, 0, 20, 5);
        mBinding.chart.setData(noLineData());
    }

    /**
     * 判断触摸点是否落在某条线的区域内
     */
    private boolean isData(Highlight highlight) {
        // Returns true when the highlight's x lies between two consecutive entries of any dataset,
        // ends included. A dataset with one entry has no pair, so the placeholder never matches.
        boolean is = false;
        List<ILineDataSet> lineDataSets = mBinding.chart.getLineData().getDataSets();
        for (int j = 0; j < lineDataSets.size(); j++) {
            LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(j);
            int lineDataSetEntryCount = lineDataSet.getEntryCount();
            for (int i = 0; i < lineDataSetEntryCount - 1; i++) {
                Entry currentEntry = lineDataSet.getEntryForIndex(i);
                Entry nextEntry = lineDataSet.getEntryForIndex(i + 1);
                if (highlight.getX() >= currentEntry.getX() && highlight.getX() <= nextEntry.getX()) {
                    is = true;
                    break;
                }
            }
            if (is) {
                break;
            }
        }
        return is;
    }

    /**
     * Builds the placeholder dataset: a single entry at y = -1, below the axis minimum of 0, so
     * nothing shows while data loads.
     */
    private LineData noLineData() {
        LineData data = new LineData();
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
        lineDataSet.setHighlightLineWidth(1);
        lineDataSet.setLineWidth(1);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        data.addDataSet(lineDataSet);
        return data;
    }

    /**
     * Returns the first dataset whose consecutive entries bracket the highlight's x. With no match
     * it returns the last dataset scanned, or null when there are none, so callers check isData
     * first.
     */
    public LineDataSet getNearDataSet(Highlight highlight) {
        LineDataSet dataSet = null;
        List<ILineDataSet> lineDataSets = mBinding.chart.getLineData().getDataSets();
        for (int j = 0; j < lineDataSets.size(); j++) {
            dataSet = (LineDataSet) lineDataSets.get(j);
            int lineDataSetEntryCount = dataSet.getEntryCount();
            for (int i = 0; i < lineDataSetEntryCount - 1; i++) {
                Entry currentEntry = dataSet.getEntryForIndex(i);
                Entry nextEntry = dataSet.getEntryForIndex(i + 1);
                if (highlight.getX() >= currentEntry.getX() && highlight.getX() <= nextEntry.getX()) {
                    return dataSet;
                }
            }
        }
        return dataSet;
    }


    /**
     * 初始化时间
     */
    private void initDate() {
        // Takes today's date at 00:00:00; before noon it steps back one day. For example, at 09:00
        // curDay is the previous day's midnight, while at 13:00 it is today's midnight.
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        curDay = cal.getTime();
    }

    /**
     * Written on the worker thread in requestData, then read on the main thread by updataUI, the
     * tap listener and the expand button.
     */
    private DaySleep daySleep;

    /**
     * Loads the day's sleep on a pool thread so the network call stays off the UI thread. A null
     * result stops quietly, and a missing device throws inside the try, so the screen then keeps
     * its placeholder.
     */
    private void requestData() {
        UIUtils.print("request daySleepData---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    daySleep = new DaySleepRequest("", BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    if (daySleep == null) {
                        return;
                    }
                    updataUI(daySleep);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies each segment's start, end and value into a monitor bean, using the value as the
     * status, then builds one dataset per segment. timeStart and timeGap must already be set.
     */
    public LineData getChartData(List<DaySleep.SleepDataBean> sleepDataList) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        List<GetStatusBean.MonitorDataBean> data = new ArrayList<>();
        for (DaySleep.SleepDataBean sleepDataBean : sleepDataList) {
            GetStatusBean.MonitorDataBean monitorDataBean = new GetStatusBean.MonitorDataBean();
            monitorDataBean.setS(sleepDataBean.getS());
            monitorDataBean.setE(sleepDataBean.getE());
            monitorDataBean.setStatus(sleepDataBean.getValue());
            data.add(monitorDataBean);
        }
        dataSets.addAll(getLineDataSets(data));
        return new LineData(dataSets);
    }

    /**
     * Collect the same shifted start and end x values used for the entries; they are appended on
     * each call and never cleared here.
     */
    private List<Integer> startList = new ArrayList<>();
    private List<Integer> endList = new ArrayList<>();

    /**
     * Each segment becomes a two-point filled dataset from its shifted start x to its shifted end
     * x. Only statuses 0 to 5 set the points and colours, and a segment whose time fails to parse
     * is skipped.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> data) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            GetStatusBean.MonitorDataBean monitorDataBean = data.get(i);
            Entry startPoint = null;
            Entry endPoint = null;
            try {
                switch (monitorDataBean.getStatus()) {
                    case 0://清醒
                        // x = seconds from timeStart to the segment start, plus timeGap; for
                        // example, a segment starting 3600 s after timeStart with timeGap 7425
                        // begins at 11025.
                        startPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getS()))) + timeGap, 3f);
                        endPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getE()))) + timeGap, 3f);
                        break;
                    case 1://浅睡
                    case 2://浅睡
                        // Statuses 1 and 2 share the light-sleep height and colour. The extra
                        // 0.001 encodes the stage for the tap listener and is too small to change
                        // the drawn height.
                        startPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getS()))) + timeGap, 3.001f);
                        endPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getE()))) + timeGap, 3.001f);
                        break;
                    case 3://深睡
                    case 4://深睡
                        startPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getS()))) + timeGap, 3.002f);
                        endPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getE()))) + timeGap, 3.002f);
                        break;
                    case 5://快速眼动
                        startPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getS()))) + timeGap, 3.003f);
                        endPoint = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getE()))) + timeGap, 3.003f);
                        break;
                }

                startList.add(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getS())) + timeGap);

                endList.add(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorDataBean.getE())) + timeGap);

                List<Entry> values = new ArrayList<>();
                values.add(startPoint);
                values.add(endPoint);
                LineDataSet lineDataSet = new LineDataSet(values, null);
                lineDataSet.setDrawFilled(true);
                switch (monitorDataBean.getStatus()) {
                    case 0://清醒
                        lineDataSet.setFillColor(Color.parseColor("#E1E3E8"));
                        lineDataSet.setColor(Color.parseColor("#E1E3E8"));
                        break;
                    case 1://浅睡
                    case 2://浅睡
                        lineDataSet.setFillColor(Color.parseColor("#D9D4FF"));
                        lineDataSet.setColor(Color.parseColor("#D9D4FF"));
                        break;
                    case 3://深睡
                    case 4://深睡
                        lineDataSet.setFillColor(Color.parseColor("#5D4AFB"));
                        lineDataSet.setColor(Color.parseColor("#5D4AFB"));
                        break;
                    case 5://快速眼动
                        lineDataSet.setFillColor(Color.parseColor("#9185F6"));
                        lineDataSet.setColor(Color.parseColor("#9185F6"));
                        break;
                }
                lineDataSet.setHighLightColor(Color.parseColor("#232637"));
                lineDataSet.setHighlightLineWidth(1);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                // Full fill alpha and zero line width draw each segment as a solid block of its
                // stage colour with no outline.
                lineDataSet.setFillAlpha(255);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(0);
                dataSets.add(lineDataSet);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return dataSets;
    }

    /**
     * Start of the first segment, the zero point for every x value; it stays empty until data
     * arrives, and nothing parses it before then.
     */
    private String timeStart = "";

    /**
     * Runs on the main thread. It sizes the x axis from the segment span, installs the real
     * datasets and fills the summary rows; the summaries are set even when there are no segments.
     */
    private void updataUI(DaySleep daySleep) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                //初始化chart时间轴
                if (daySleep.getSleepData().size() > 0) {
                    timeStart = daySleep.getSleepData().get(0).getS();
                    String timeEnd = daySleep.getSleepData().get(daySleep.getSleepData().size() - 1).getE();
                    boolean moreThanOneDay = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);//true:表示超过一天
                    int totalSleep;
                    try {
                        totalSleep = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        totalSleep = 12 * 60 * 60;
                    }
                    // If the span is not longer than a day, the fixed 12-hour width is used
                    // regardless of actual length; a parse failure also falls back to 12 hours.
                    totalSleep = moreThanOneDay ? totalSleep : 12 * 60 * 60;
                    int divider = 3;
                    // Worked example with the 12-hour width: totalSleep 43200, graphWidth = 43200
                    // + 3*43200/8 = 59400, timeGap = 7425, so blocks span 7425 to 50625 with 8775
                    // seconds spare on the right.
                    int graphWidth = totalSleep + divider * totalSleep / 8;
                    timeGap = (graphWidth) / 8;

                    mBinding.chart.getXAxis().setEnabled(true);
                    //显示5个数据
                    mBinding.chart.getXAxis().setLabelCount(5, true);
                    //设置x轴的显示格式
                    HeartTimeFormatter lineTimeFormatter = new HeartTimeFormatter(timeStart, moreThanOneDay, timeGap);
                    // The formatter receives the start time, the span flag and the same timeGap
                    // offset used for every entry's x.
                    mBinding.chart.getXAxis().setValueFormatter(lineTimeFormatter);
                    //设置x轴最小的范围
                    mBinding.chart.getXAxis().setAxisMinimum(0);
                    //设置x轴的最大值
                    mBinding.chart.getXAxis().setAxisMaximum(graphWidth);

                    if (daySleep.getSleepData().size() > 0) {
                        // The expand button appears only once segments exist, so the next screen
                        // always receives loaded data.
                        mBinding.tvExpand.setVisibility(View.VISIBLE);
                        LineData lineData = getChartData(daySleep.getSleepData());
                        //chart更新数据
                        mBinding.chart.setData(lineData);
                    }

                    Highlight highlight = mBinding.chart.getHighlightByTouchPoint(0, 0);
                    // Highlights whatever lies under the chart's top-left pixel, and passing true
                    // runs the tap listener so the time and stage labels are set straight away.
                    mBinding.chart.highlightValue(highlight, true);

                    //更新chart
                    mBinding.chart.invalidate();
                }
                //更新状态
                mBinding.sleepReportItem1.timeWidget.setMinute(daySleep.getDeepDuraMin());
                mBinding.sleepReportItem2.timeWidget.setMinute(daySleep.getLightDuraMin());
                mBinding.sleepReportItem3.timeWidget.setMinute(daySleep.getRemDuraMin());
                mBinding.sleepReportItem4.timeWidget.setMinute(daySleep.getWakeDuraSec());
                mBinding.sleepTime.setText(DateUtils.secondToDate(daySleep.getSleepTime()));
                mBinding.wakeTime.setText(DateUtils.secondToDate(daySleep.getWakeTime()));
            }
        });
    }

    /**
     * Wires the title bar buttons and the expand button; it depends on mBinding from initView.
     */
    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.titleReport.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealSleepAty.this, HelpDetailAty.class);
                // The help screen is opened with the flag value "sleep".
                intent.putExtra("flag", "sleep");
                startActivity(intent);
            }
        });

        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealSleepAty.this, ExpandSleepReportChartActivity.class);
                // Passes the loaded DaySleep object under the key "data2" to the expanded chart
                // screen.
                intent.putExtra("data2", daySleep);
                startActivity(intent);
            }
        });
    }
}
