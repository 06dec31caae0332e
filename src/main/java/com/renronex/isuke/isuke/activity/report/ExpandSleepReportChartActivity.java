/*
 * Shows one night's sleep stages as a chart of colored blocks over time, with a readout of the
 * selected block's time range and stage. initData takes the records from one of two intent extras,
 * works out the x-axis span and a left padding offset, and passes them to getChartData or
 * getChartData2, which both hand a common record type to getLineDataSets. Each record becomes its
 * own two-point filled data set, with its stage carried in the fractional part of its y value. On
 * selection, isData and getNearDataSet find the block under the touch, and the shared timeStart
 * and timeGap fields map its x back to a source record.
 */
package com.renronex.isuke.isuke.activity.report;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnBarListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Overrides the BaseActivity hooks: init styles the status bar, initView sets labels, picks a day
 * and configures the chart, and initData loads the records into it.
 */
public class ExpandSleepReportChartActivity extends BaseActivity {
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Day being shown: today at 00:00 from noon onward, the previous day before noon, unless the
     * "time" extra gives a yyyyMMdd date.
     */
    private Date curDay;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.layoutUint)
    LinearLayout layoutUint;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    /**
     * Stage labels indexed by the digit decoded from a block's y value: index 0 for status 0, 1
     * for statuses 1 and 2, 2 for 3 and 4, 3 for 5; the add order in initChart must match that
     * mapping.
     */
    private List<String> statusList;
    /**
     * Records from the "data" extra; when null, initData falls back to daySleep.
     */
    private GetSleepBean data;
    /**
     * Records from the "data2" extra; the selection listener searches both data and daySleep for a
     * record matching the selected block.
     */
    private DaySleep daySleep;
    /**
     * Seconds added to every x value so the first record starts away from the left edge; initData
     * sets it to one eighth of the axis maximum, and getLineDataSets and the selection listener
     * must apply the same shift for x values to map back to records.
     */
    private int timeGap;
    /**
     * Start string of the first record; every x value is the seconds from this moment, parsed with
     * DateUtils.formatterLong, plus timeGap.
     */
    private String timeStart = "";
    /**
     * Each record's shifted start x, appended by getLineDataSets alongside endList.
     */
    private List<Integer> startList = new ArrayList<>();
    private List<Integer> endList = new ArrayList<>();

    @Override
    public void init() {
        // Requests a white status bar with dark icons and fitsSystemWindows, and sends each bar
        // change to adjustView so the margins follow notch and orientation.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).setOnBarListener(
                new OnBarListener() {
                    @Override
                    public void onBarChange(BarProperties barProperties) {
                        adjustView(barProperties);
                    }
                }).init();
    }

    /**
     * Margins change only on notch screens: 8dp on both sides in portrait; in landscape the notch
     * height is added to the start margin when isLandscapeLeft is true and to the end margin
     * otherwise. The casts require the chart to sit in a LinearLayout and tv_unit in a
     * RelativeLayout.
     */
    private void adjustView(BarProperties barProperties) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();
        if (barProperties.isNotchScreen()) {
            if (barProperties.isPortrait()) {
                layoutParams.setMarginStart(DensityUtil.dip2px(8));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8));
                layoutParams1.setMarginStart(DensityUtil.dip2px(8));
                layoutParams1.setMarginEnd(DensityUtil.dip2px(8));
            } else {
                if (barProperties.isLandscapeLeft()) {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8));
                    layoutParams1.setMarginStart(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    layoutParams1.setMarginEnd(DensityUtil.dip2px(8));
                } else {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8));
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                    layoutParams1.setMarginStart(DensityUtil.dip2px(8));
                    layoutParams1.setMarginEnd(DensityUtil.dip2px(8) + barProperties.getNotchHeight());
                }
            }
        }
        // setLayoutParams is what makes the edited margins take effect in a new layout pass.
        chart.setLayoutParams(layoutParams);
        tv_unit.setLayoutParams(layoutParams1);
    }

    @Override
    public void initView() {
        tv_left_unit.setText("时间");
        tv_right_unit.setText("状态");
        layoutUint.setVisibility(View.VISIBLE);
        tv_unit.setText("");

        tv_title.setText("睡眠阶段图");

        // Today at 00:00:00, stepped back a day before noon: opening at 09:00 on the 5th gives the
        // 4th, at 13:00 on the 5th gives the 5th.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        if (getIntent().getStringExtra("time") == null) {
            curDay = calendar.getTime();
        } else {
            // The extra must be in yyyyMMdd form; on ParseException the trace is printed and
            // curDay keeps its previous value.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = simpleDateFormat.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // initChart installs placeholder axis labels and data, which initData replaces when
        // records exist.
        initChart(chart);
    }

    @Override
    public void initData() {
        // data takes priority: daySleep is read only when the "data" extra is absent.
        data = (GetSleepBean) getIntent().getSerializableExtra("data");
        daySleep = (DaySleep) getIntent().getSerializableExtra("data2");
        if (data == null) {
            // With no records the placeholder chart from initChart stays in place.
            if (daySleep.getSleepData().size() > 0) {

                timeStart = daySleep.getSleepData().get(0).getS();
                String timeEnd = daySleep.getSleepData().get(daySleep.getSleepData().size() - 1).getE();
                // isNight comes from DateUtils and decides both whether the measured span is used
                // and how HeartTimeFormatter labels the axis.
                boolean isNight = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
                int temp;
                try {
                    temp = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
                } catch (ParseException e) {
                    e.printStackTrace();
                    temp = 43200;
                }
                // A failed parse and a false isNight both lead to a span of 43200.
                if (!isNight)
                    temp = 43200;

                // The axis is the span plus three eighths of it, and timeGap is one eighth of that
                // total, so records occupy x from timeGap to timeGap plus temp. Example: temp
                // 43200 gives minGap 16200, maxGap 59400, timeGap 7425, so data runs from x 7425
                // to 50625 with 8775 spare on the right. Integer division truncates: temp 1000
                // gives minGap 375.
                int minGap = temp * 3 / 8;
                int maxGap = temp + minGap;
                timeGap = maxGap / 8;
                chart.getXAxis().setEnabled(true);
                chart.getXAxis().setLabelCount(5, true);
                // Replaces the fixed index labels from initChart; the formatter gets timeStart and
                // timeGap to turn x offsets back into clock labels.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isNight, timeGap));
                chart.getXAxis().setAxisMinimum(0);
                chart.getXAxis().setAxisMaximum(maxGap);

                LineData lineData = getChartData2(daySleep.getSleepData());
                chart.setData(lineData);
                // Converts x 0, y 20 to pixels, asks for the highlight at that pixel x, and
                // highlights it with the callback flag set, so onValueSelected fills the readout
                // once before any touch; if that x lies outside every block the readout shows
                // "--".
                MPPointD pt = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0f, 20f);
                Highlight highlight = chart.getHighlightByTouchPoint((int) pt.x, 1);
                chart.highlightValue(highlight, true);
            }
            // Without this return the code below would dereference the null data.
            return;
        }
        // Same axis derivation as the daySleep branch; only the record type and the builder method
        // differ.
        if (data.getData().getSleepData().size() > 0) {

            timeStart = data.getData().getSleepData().get(0).getS();
            String timeEnd = data.getData().getSleepData().get(data.getData().getSleepData().size() - 1).getE();
            boolean isNight = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            int temp;
            try {
                temp = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
                temp = 43200;
            }
            if (!isNight)
                temp = 43200;
            int minGap = temp * 3 / 8;
            int maxGap = temp + minGap;

            timeGap = maxGap / 8;
            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setLabelCount(5, true);
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isNight, timeGap));
            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(maxGap);

            LineData lineData = getChartData(data.getData().getSleepData());
            chart.setData(lineData);
            MPPointD pt = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0f, 20f);
            Highlight highlight = chart.getHighlightByTouchPoint((int) pt.x, 1);
            chart.highlightValue(highlight, true);
        }
    }

    /**
     * Applies fixed styling, the custom renderer, highlighter and selection listener, plus a
     * placeholder x axis of five index labels over 0..4 and a one-point data set, so the chart has
     * content before initData replaces the axis range, formatter and data.
     */
    private void initChart(LineChart chart) {
        statusList = new ArrayList<>();
        statusList.add("清醒");
        statusList.add("浅睡");
        statusList.add("深睡");
        statusList.add("快速眼动");
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // enable touch gestures
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setDrawBorders(false);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0);
        // The hidden left axis spans 0..6, so blocks at y just above 3 fill to about half the plot
        // height.
        chart.getAxisLeft().setAxisMaximum(6);
        chart.getAxisLeft().setLabelCount(6, true);
        // Vertical zoom is locked at 1 while horizontal zoom goes up to 30x, so only the time axis
        // can be stretched.
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getViewPortHandler().setMaximumScaleX(30);
        chart.setDoubleTapToZoomEnabled(false);
        Description description = chart.getDescription();
        description.setEnabled(false);

        // The listener below does not use the entry passed in; it finds the block itself through
        // isData and getNearDataSet.
        chart.setRenderer(new LineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setHighlighter(new LineHighLighter(chart));
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // isData is false for a touch between blocks, and both readouts then show
                    // "--".
                    if (isData(h)) {
                        LineDataSet lineDataSet1 = getNearDataSet(h);

                        // Both entries of a block share one y, so the first is enough. Example: a
                        // status 3 block has y 3.002f, printed "3.002", whose last digit 2 picks
                        // statusList index 2; a status 0 block has 3f, printed "3.0", giving index
                        // 0.
                        Entry entry1 = lineDataSet1.getEntryForIndex(0);
                        // the last digit of the y value encodes the index into statusList
                        String str = entry1.getY()
                                + "";
                        String state = statusList.get(
                                Integer.parseInt(str.substring(str.length() - 1))
                        );

                        // Finds the first record whose shifted start and end bracket the block's
                        // x, recomputing offsets from timeStart and timeGap as getLineDataSets
                        // did, and shows its range as HH:mm~HH:mm, e.g. 23:10~23:45.
                        if (data != null) {
                            for (GetSleepBean.DataBean.SleepDataBean sleepDataBean : data.getData().getSleepData()) {
                                if (entry1.getX() >= (DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepDataBean.getS())) + timeGap) && entry1.getX() <= (DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepDataBean.getE())) + timeGap)) {
                                    Date date1 = new SimpleDateFormat("yyyyMMddHHmmss").parse(
                                            sleepDataBean.getS() + "");
                                    Date date2 = new SimpleDateFormat("yyyyMMddHHmmss").parse(
                                            sleepDataBean.getE() + "");
                                    chartDayTime.setText(new SimpleDateFormat("HH:mm").format(date1)
                                            + "~" + new SimpleDateFormat("HH:mm").format(date2));
                                    break;
                                }
                            }
                        }
                        // Same lookup over the daySleep records.
                        if (daySleep != null) {
                            for (DaySleep.SleepDataBean sleepDataBean : daySleep.getSleepData()) {
                                if (entry1.getX() >= (DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepDataBean.getS())) + timeGap) && entry1.getX() <= (DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepDataBean.getE())) + timeGap)) {
                                    Date date1 = new SimpleDateFormat("yyyyMMddHHmmss").parse(
                                            sleepDataBean.getS() + "");
                                    Date date2 = new SimpleDateFormat("yyyyMMddHHmmss").parse(
                                            sleepDataBean.getE() + "");
                                    chartDayTime.setText(new SimpleDateFormat("HH:mm").format(date1)
                                            + "~" + new SimpleDateFormat("HH:mm").format(date2));
                                    break;
                                }
                            }
                        }
                        chartDayNumber.setText(state);
                    } else {
                        chartDayTime.setText("--");
                        chartDayNumber.setText("--");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // An empty string keeps the chart blank instead of showing the library's default no-data
        // message.
        chart.setNoDataText("");
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 20, 5);
        // The one-point placeholder keeps getLineData non-null, which isData and getNearDataSet
        // use without a null check.
        chart.setData(noLineData());
    }

    /**
     * Scans sets in order and returns the first whose consecutive entries bracket the highlight x,
     * ends inclusive, so where one block ends exactly where the next starts the earlier set wins.
     * With no match it returns the last set scanned, or null for an empty list, which is why the
     * listener calls isData first.
     */
    public LineDataSet getNearDataSet(Highlight highlight) {
        LineDataSet lineDataSet1 = null;
        LineData lineDatas = chart.getLineData();
        List<ILineDataSet> lineDataSetList = lineDatas.getDataSets();
        for (int i = 0; i < lineDataSetList.size(); i++) {
            lineDataSet1 = (LineDataSet) lineDataSetList.get(i);
            int entryCount = lineDataSet1.getEntryCount();
            for (int j = 0; j < entryCount - 1; j++) {
                Entry entry1 = lineDataSet1.getEntryForIndex(j);
                Entry entry2 = lineDataSet1.getEntryForIndex(j + 1);
                if (highlight.getX() >= entry1.getX() && highlight.getX() <= entry2.getX()) {
                    return lineDataSet1;
                }
            }
        }
        return lineDataSet1;
    }

    /**
     * Copies each record's start, end and value into a MonitorDataBean so both source types share
     * getLineDataSets; list order is kept, and it decides which block wins at a shared boundary.
     */
    public LineData getChartData(List<GetSleepBean.DataBean.SleepDataBean> chartBeseData) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        List<GetStatusBean.MonitorDataBean> monitorDataBeanList=new ArrayList<>();
        for (GetSleepBean.DataBean.SleepDataBean e : chartBeseData) {
            GetStatusBean.MonitorDataBean monitorDataBean=new GetStatusBean.MonitorDataBean();
            monitorDataBean.setS(e.getS());
            monitorDataBean.setE(e.getE());
            monitorDataBean.setStatus(e.getValue());
            monitorDataBeanList.add(monitorDataBean);
        }

        lineDataSets.addAll(getLineDataSets(monitorDataBeanList));
        return new LineData(lineDataSets);
    }

    /**
     * Builds one two-point set per record at its shifted start and end x, both at the stage's y,
     * filled with full alpha and zero line width so each record shows as a solid block rising from
     * the axis. Requires timeStart and timeGap to be set first, as initData does.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> monitorDataBeanList) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        for (int i = 0; i < monitorDataBeanList.size(); i++) {
            GetStatusBean.MonitorDataBean chartBean = monitorDataBeanList.get(i);
            Entry entry1 = null;
            Entry entry2 = null;
            try {
                // Statuses 1 and 2 share a y and color, as do 3 and 4. The thousandths digit of y
                // is the statusList index read back in onValueSelected, so each case must keep the
                // form 3.00N with N matching the label order.
                switch (chartBean.getStatus()) {
                    case 0:
                        // x is the seconds from timeStart to the record start plus timeGap; a
                        // record starting 1800 seconds after timeStart with timeGap 7425 lands at
                        // x 9225.
                        entry1 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getS())) + timeGap,
                                3f);
                        entry2 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getE())) + timeGap,
                                3f);
                        break;
                    case 1://"浅眠"
                    case 2://"浅眠"

                        entry1 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getS())) + timeGap,
                                3.001f);
                        entry2 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getE())) + timeGap,
                                3.001f);
                        break;

                    case 3://"深睡"
                    case 4://"深睡"


                        entry1 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getS())) + timeGap,
                                3.002f);
                        entry2 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getE())) + timeGap,
                                3.002f);
                        break;
                    case 5://"快速眼动"

                        entry1 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getS())) + timeGap,
                                3.003f);
                        entry2 = new Entry(DateUtils.getSeconds0(
                                DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(chartBean.getE())) + timeGap,
                                3.003f);
                        break;
                }
                startList.add(DateUtils.getSeconds0(
                        DateUtils.formatterLong.parse(timeStart),
                        DateUtils.formatterLong.parse(chartBean.getS())) + timeGap);
                endList.add(DateUtils.getSeconds0(
                        DateUtils.formatterLong.parse(timeStart),
                        DateUtils.formatterLong.parse(chartBean.getE())) + timeGap);
                List<Entry> valueBeanList = new ArrayList<>();
                valueBeanList.add(entry1);
                valueBeanList.add(entry2);
                // A null label is fine because initChart disables the legend.
                LineDataSet lineDataSet = new LineDataSet(valueBeanList, null);
                lineDataSet.setDrawFilled(true);
                // Colors follow the same status grouping as the y values above.
                switch (chartBean.getStatus()) {
                    case 0:
                        lineDataSet.setFillColor(Color.parseColor("#E1E3E8"));
                        lineDataSet.setColor(Color.parseColor("#E1E3E8"));
                        break;
                    case 1://"浅眠"
                    case 2://"浅眠"

                        lineDataSet.setFillColor(Color.parseColor("#D9D4FF"));
                        lineDataSet.setColor(Color.parseColor("#D9D4FF"));
                        break;

                    case 3://"深睡"
                    case 4://"深睡"

                        lineDataSet.setFillColor(Color.parseColor("#5D4AFB"));
                        lineDataSet.setColor(Color.parseColor("#5D4AFB"));
                        break;
                    case 5://"快速眼动"

                        lineDataSet.setFillColor(Color.parseColor("#9185F6"));
                        lineDataSet.setColor(Color.parseColor("#9185F6"));
                        break;
                }
                lineDataSet.setHighLightColor(Color.parseColor("#232637"));
                lineDataSet.setHighlightLineWidth(1);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setFillAlpha(255);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(0);
                lineDataSets.add(lineDataSet);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return lineDataSets;
    }

    /**
     * Same conversion as getChartData, for DaySleep records.
     */
    public LineData getChartData2(List<DaySleep.SleepDataBean> chartBeseData) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        List<GetStatusBean.MonitorDataBean> monitorDataBeanList=new ArrayList<>();
        for (DaySleep.SleepDataBean e : chartBeseData) {
            GetStatusBean.MonitorDataBean monitorDataBean=new GetStatusBean.MonitorDataBean();
            monitorDataBean.setS(e.getS());
            monitorDataBean.setE(e.getE());
            monitorDataBean.setStatus(e.getValue());
            monitorDataBeanList.add(monitorDataBean);
        }

        lineDataSets.addAll(getLineDataSets(monitorDataBeanList));
        return new LineData(lineDataSets);
    }

    /**
     * Uses the same inclusive bracket test as getNearDataSet, so a true result means
     * getNearDataSet returns a set that covers the highlight x. A set with one entry, like the
     * placeholder, skips the inner loop and never matches.
     */
    private boolean isData(Highlight highlight) {
        LineData lineDatas = chart.getLineData();
        List<ILineDataSet> lineDataSetList = lineDatas.getDataSets();
        for (int i = 0; i < lineDataSetList.size(); i++) {
            LineDataSet lineDataSet1 = (LineDataSet) lineDataSetList.get(i);
            int entryCount = lineDataSet1.getEntryCount();
            for (int j = 0; j < entryCount - 1; j++) {
                Entry entry1 = lineDataSet1.getEntryForIndex(j);
                Entry entry2 = lineDataSet1.getEntryForIndex(j + 1);
                if (highlight.getX() >= entry1.getX() && highlight.getX() <= entry2.getX()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Placeholder holding one entry at (0,0) with highlighting enabled; a single point draws no
     * segment.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> valueBeanList = new ArrayList<>();
        valueBeanList.add(new Entry(0, 0));
        LineDataSet lineDataSet = new LineDataSet(valueBeanList, "%");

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
        lineData.addDataSet(lineDataSet);

        return lineData;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id bound above, including iv_back for the back click.
        return R.layout.activity_oxygen_chart;
    }
}
