/*
 * Displays one day's SDNN readings, passed in the launching Intent, as a full-screen
 * MPAndroidChart line chart whose markers show each sample's clock time. The steps run in this
 * order: initView fixes the reference day and configures the chart with fixed limit lines and a
 * placeholder line, initData loads the readings through getChartData and highlights a starting
 * point, and the selection listener rebuilds the data so a black dot follows the touched sample.
 * getChartData also records timeStart and timeGap, which the listener later uses to turn an x
 * value back into a time. An ImmersionBar callback widens margins on notched screens.
 */
package com.renronex.isuke.isuke.activity.report;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Screen that shows the SDNN chart in an expanded view; it has no presenter, and its layout must
 * supply the bound views and the back button.
 */
public class ExpandSdnnChartActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.chart)
    LineChart chart;

    /**
     * Readings from the "data" extra; getChartData plots its getSdnnList() segments, and the
     * listener checks the list again before it redraws.
     */
    private DaySdnn dayHr;
    /**
     * Left padding in x units (seconds, the same units the sample offsets use) that getChartData
     * adds to every entry; the listener subtracts it again when it rebuilds a time label.
     */
    private int timeGap;
    /**
     * Reference day at midnight that marker times are measured from; set in initView, either from
     * the "time" extra or from the clock.
     */
    private Date curDay;
    /**
     * Time string of the first sample, recorded by getChartData; it stays empty until data with at
     * least one segment has been plotted.
     */
    private String timeStart = "";

    /**
     * Makes the status bar white with dark icons, fits content to system windows, and routes bar
     * changes to adjustView so notch margins are recomputed.
     */
    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .setOnBarListener(properties -> adjustView(properties))
                .init();
    }

    /**
     * The casts need the chart's parent to be a LinearLayout and tv_unit's parent to be a
     * RelativeLayout. On a notched screen in landscape, the notch height is added to the start
     * margin when the device is rotated left and to the end margin otherwise, so the chart and
     * unit label stay clear of the cutout.
     */
    private void adjustView(BarProperties properties) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsTVUnit = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();
        // On screens without a notch the existing margins are written back unchanged.
        if (properties.isNotchScreen()) {
            if (properties.isPortrait()) {
                layoutParams.setMarginStart(DensityUtil.dip2px(8));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8));

                layoutParamsTVUnit.setMarginStart(DensityUtil.dip2px(8));
                layoutParamsTVUnit.setMarginEnd(DensityUtil.dip2px(8));
            } else {
                // Example: with a notch height of 80px and landscape-left, the start margin
                // becomes dip2px(8)+80 and the end margin stays dip2px(8).
                if (properties.isLandscapeLeft()) {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8) + properties.getNotchHeight());
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8));

                    layoutParamsTVUnit.setMarginStart(DensityUtil.dip2px(8) + properties.getNotchHeight());
                    layoutParamsTVUnit.setMarginEnd(DensityUtil.dip2px(8));
                } else {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8));
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8) + properties.getNotchHeight());

                    layoutParamsTVUnit.setMarginStart(DensityUtil.dip2px(8));
                    layoutParamsTVUnit.setMarginEnd(DensityUtil.dip2px(8) + properties.getNotchHeight());
                }
            }
        }
        // Reapplying the params is what makes the margin changes take effect on the views.
        chart.setLayoutParams(layoutParams);
        tv_unit.setLayoutParams(layoutParamsTVUnit);
    }

    /**
     * Sets the labels, works out curDay, and then configures the chart; curDay must be set before
     * any selection, because the listener measures marker times from it.
     */
    @Override
    public void initView() {
        tv_unit.setText("ms");
        tv_title.setText("SDNN图");

        Calendar calendar = Calendar.getInstance();
        // Sets the date to today at 00:00:00; the millisecond field is not reset by this call.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        //小于12点说明是凌晨，取前一天的
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12)
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        // A "time" extra in yyyyMMdd format (for example a string for one calendar day) overrides
        // the clock-based day; if parsing fails, the exception is printed and curDay keeps its
        // earlier value.
        if (getIntent().getStringExtra("time") == null) {
            curDay = calendar.getTime();
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = simpleDateFormat.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Installs the axes, limit lines, listener and placeholder data before initData supplies
        // real readings.
        initChart(chart);
    }

    /**
     * Plots the readings only when at least one segment exists; otherwise the placeholder line
     * from initChart stays on screen.
     */
    @Override
    public void initData() {
        dayHr = (DaySdnn) getIntent().getSerializableExtra("data");
        // Passing -1 tells getChartData to place the dot on the first sample.
        if (dayHr.getSdnnList().size() > 0) {
            chart.setData(getChartData(dayHr.getSdnnList(), -1));
            chart.invalidate();
            // 根据x的值获取坐标点
            MPPointD mpPointD = chart.getTransformer(YAxis.AxisDependency.LEFT)
                    .getPixelForValues(0, 20);
            // Converts data point (0, 20) on the left axis to pixels, then asks the chart for the
            // nearest highlight at that pixel x; calling highlightValue with true fires
            // onValueSelected, so the marker and dot appear without a touch.
            Highlight h = chart.getHighlightByTouchPoint((int) mpPointD.x, 1);
            // 设置点击点
            chart.highlightValue(h, true);
        }
    }

    /**
     * Applies the starting look: a 20–200 y range, four reference lines, five fixed time labels
     * across x 0–4, and a placeholder line. getChartData later replaces the y range, the x range,
     * the formatter and the limit lines once real data arrives.
     */
    private void initChart(LineChart chart) {
        // At 125 the line itself is transparent, so only its green label marks the normal zone;
        // 100 and 50 are dashed orange and red thresholds, and 40 is a plain grey baseline.
        LimitLine llHigh = new LimitLine(125f);
        llHigh.setLineWidth(1f);
        llHigh.setLineColor(Color.TRANSPARENT);
        llHigh.setTextColor(Color.parseColor("#FF1CD495"));
        llHigh.setTextSize(8f);  //文字大小
        llHigh.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llHigh.setLabel("正常");

        LimitLine llHigh1 = new LimitLine(100f);
        llHigh1.setLineWidth(1f);
        llHigh1.setLineColor(Color.parseColor("#FFFE9307"));
        llHigh1.setTextColor(Color.parseColor("#FFFE9307"));
        llHigh1.setTextSize(8f);
        llHigh1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llHigh1.setLabel("偏低");
        llHigh1.enableDashedLine(5, 5, 0);

        LimitLine llHigh2 = new LimitLine(50f);
        llHigh2.setLineWidth(1f);
        llHigh2.setLineColor(Color.parseColor("#FFFF6E6E"));
        llHigh2.setTextColor(Color.parseColor("#FFFF6E6E"));
        llHigh2.setTextSize(8f);
        llHigh2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llHigh2.setLabel("低");
        llHigh2.enableDashedLine(5, 5, 0);

        LimitLine lineLowest = new LimitLine(40f);
        lineLowest.setLineWidth(1f);
        lineLowest.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        //获得X坐标轴对象
        final XAxis xAxis = chart.getXAxis();

        YAxis yAxis = chart.getAxisLeft(); //初始化坐标轴

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);
        // Clears any earlier lines first, so calling this twice does not stack duplicate reference
        // lines.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(llHigh);
        yAxis.addLimitLine(llHigh1);
        yAxis.addLimitLine(llHigh2);
        yAxis.addLimitLine(lineLowest);

        yAxis.setGridColor(Color.TRANSPARENT);
        // This fixed range holds only until getChartData sets the y range from the data's minimum
        // and maximum.
        yAxis.setAxisMinimum(20f);
        yAxis.setAxisMaximum(200f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X坐标轴放在下面
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false); //隐藏label标签
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);//右侧轴线取消显示
        // A y scale limit of 1 blocks vertical zoom; horizontal zoom is allowed up to 30x, so the
        // long time axis can still be inspected while dragging.
        chart.getViewPortHandler().setMaximumScaleY(1);
        chart.getViewPortHandler().setMaximumScaleX(30);
        chart.setDoubleTapToZoomEnabled(false);//设置是否在双击时缩放图表。
        // Shows "%" as the chart's description text at position (0,0).
        chart.getDescription().setEnabled(true);
        chart.getDescription().setText("%");
        chart.getDescription().setTextSize(12);
        chart.getDescription().setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getDescription().setPosition(0f, 0f);

        //手势滑动事件
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            //当选择值的时候回调
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                LogUtils.d("ZJW_LOG", "Highlight：" + h.getY());
                try {
                    // getValue returns -1 when no entry lies within 60 x units of the touch, and
                    // in that case the marker shows the no-data string.
                    int time = getValue(h);
                    LogUtils.d("ZJW_LOG", "time：" + time);
                    if (time < 0) {
                        MyMarkerView markerView = new MyMarkerView(ExpandSdnnChartActivity.this, R.layout.custom_marker_view,
                                UIUtils.getString(R.string.no_data), true, 6);
                        markerView.setChartView(chart);
                        chart.setMarker(markerView);
                    } else {
                        // The marker time is h.x plus the offset getSeconds0 gives from curDay to
                        // timeStart, plus 12 hours, minus timeGap; the timeGap term cancels the
                        // padding that getChartData added to every entry's x.
                        int timeInit = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                        timeInit = timeInit + 60 * 60 * 12 - timeGap;
                        // Example: with the default 12-hour span, timeGap is 7425, so an entry 600
                        // seconds after timeStart has x=8025 and is formatted as 8025 + offset +
                        // 43200 − 7425.
                        String startTime = DateUtils.getXTimeNo8((int) h.getX() + timeInit);
                        MyMarkerView markerView = new MyMarkerView(ExpandSdnnChartActivity.this, R.layout.custom_marker_view, startTime, true, 6);
                        markerView.setChartView(chart);
                        chart.setMarker(markerView);
                    }
                } catch (Exception exc) {
                    LogUtils.d("ZJW_LOG", "MarkerView显示异常：" + exc.getMessage());
                    exc.printStackTrace();
                }
                // Rebuilds all data so that the dot set holds only the entries whose x equals the
                // selected x; this redraw runs on every selection, even when building the marker
                // failed.
                if (dayHr.getSdnnList().size() > 0) {
                    chart.setData(getChartData(dayHr.getSdnnList(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            //当没有选中时候进行回调
            @Override
            public void onNothingSelected() {

            }
        });

        // An empty no-data text together with the placeholder line keeps the chart from showing
        // the library's default empty-state message.
        chart.setNoDataText("");
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();
        // Five labels spread over x 0–4 with forced label count 5, so each index lands on one
        // label; getChartData swaps this for HeartTimeFormatter.
        indexAxisValueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0f, 0f, 0f, 5f);

        // Places the single-point placeholder line until real data is set.
        chart.setData(noLineData());//设置默认曲线
    }

    //获取选中位置附近数据点的数值，没有时返回-1
    private int getValue(Highlight h) {
        // Scans every dataset, including the dot set, in order, and returns the y of the first
        // entry within ±60 x units of the highlight, truncated to an int. Example: h.x=1000
        // matches an entry at x=1050 with y 42.7 and returns 42.
        if (chart.getLineData() != null) {
            List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < lineDataSets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(i);
                int entryCount = lineDataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entry = lineDataSet.getEntryForIndex(j);
                    if (h.getX() >= entry.getX() - 60f && h.getX() <= entry.getX() + 60f) {
                        return (int) (entry.getY());
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds one line dataset per segment in hrData plus a final dot dataset, and resets the axis
     * ranges, limit lines and x formatter as side effects. point selects the dot: -1 means the
     * first sample, otherwise every sample whose x equals point.
     */
    public LineData getChartData(List<List<DaySdnn.HrDataBean>> hrData, int point) {
        LineData data = new LineData();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        // Stays false for empty input, so the span falls back to 12 hours.
        boolean isOverNoon = false;
        int timeSpan = 60 * 60 * 12;//基准时间是中午12点到晚上12点
        if (hrData.size() > 0) {
            List<DaySdnn.HrDataBean> start = hrData.get(0);
            List<DaySdnn.HrDataBean> end = hrData.get(hrData.size() - 1);

            // Assumes that the first and last segments each contain at least one element.
            String startTime = start.get(0).getTime();
            String endTime = end.get(end.size() - 1).getTime();

            // Uses the raw first-to-last distance only when DateUtils reports that the times are
            // over noon; otherwise the span is fixed at 12 hours.
            isOverNoon = DateUtils.getBetweenTimeSeconds(startTime, endTime);
            try {
                timeSpan = DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
            // Up to seven labels, not forced, on the enabled axis; with no data the axis is
            // hidden.
            chart.getXAxis().setLabelCount(7, false);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        if (!isOverNoon)
            timeSpan = 60 * 60 * 12;//基准时间是中午12点到晚上12点
        // Pads the span by 3/8 using integer arithmetic, and timeGap is 1/8 of the padded span.
        // Example: 43200 becomes 43200 + 16200 = 59400, giving timeGap = 7425; the first sample
        // sits at x=7425 and the axis ends at 59400.
        timeSpan = timeSpan + (timeSpan * 3 / 8);
        timeGap = timeSpan / 8;

        //获取最大最小值，用于适配Y轴
        int min = -1;
        // min starts at -1 as an "unset" marker, which works only while values are non-negative;
        // max starts at 0, so with all values at 0 the y axis becomes 0–20.
        int max = 0;

        try {
            if (hrData.size() > 0) {
                // timeStart is the origin for every entry's x and must be set before the loop
                // below uses it; the formatter receives the same origin, flag and gap so that
                // labels match the entries.
                timeStart = hrData.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isOverNoon, timeGap));
            }
            // Each segment becomes its own LineDataSet, so separate segments are not joined by a
            // line.
            for (int i = 0; i < hrData.size(); i++) {
                List<DaySdnn.HrDataBean> dataBeen = hrData.get(i);
                List<Entry> yAxisValues = new ArrayList<>();
                for (int j = 0; j < dataBeen.size(); j++) {
                    DaySdnn.HrDataBean hrDataBean = dataBeen.get(j);
                    // Null beans are skipped; they add no entry and do not affect min or max.
                    if (hrDataBean != null) {
                        // x is the seconds offset of this sample from timeStart plus timeGap, and
                        // y is the SDNN value; each entry also goes into values3 so the dot can be
                        // chosen across all segments.
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(hrDataBean.getTime())) + timeGap, hrDataBean.getValue());
                        yAxisValues.add(entry);
                        values3.add(entry);
                        max = Math.max(max, hrDataBean.getValue());
                        if (min < 0)
                            min = hrDataBean.getValue();
                        else
                            min = Math.min(min, hrDataBean.getValue());
                    }
                }
                // create a dataset and give it a type
                LineDataSet hrSet = new LineDataSet(yAxisValues, "");
                // Segment lines use the sdnn color, horizontal Bezier smoothing, no circles or
                // value text, and only a vertical highlight line.
                hrSet.setLineWidth(1f); //线宽
                hrSet.setColor(UIUtils.getColor(R.color.sdnn));
                hrSet.setDrawValues(false);//设置是否显示圆点上的数值
                hrSet.setDrawCircles(false);
                hrSet.setHighlightEnabled(true);
                hrSet.setDrawHorizontalHighlightIndicator(false);
                hrSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                hrSet.setHighlightLineWidth(1f);
                hrSet.setDrawFilled(false);
                hrSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                data.addDataSet(hrSet);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Needs at least one parsed sample in values3 when point is -1.
        if (point == -1) {
            values2.add(values3.get(0));
        } else {
            for (Entry e : values3) {
                // Exact float equality works here because entry x values are whole numbers and
                // point comes from an int cast of the selected x.
                if (e.getX() == point) {
                    values2.add(e);
                }
            }
        }
        // The dot set is added last, so its circles draw over the segment lines; its black 2px
        // filled circle marks the selection.
        LineDataSet set = new LineDataSet(values2, "");
        set.setDrawValues(false);//设置是否显示圆点上的数值
        set.setDrawCircles(true);
        set.setDrawCircleHole(false);
        set.setHighlightEnabled(true);
        set.setCircleRadius(2f);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setCircleColor(Color.BLACK);
        data.addDataSet(set);//将数据加入到数据集中
        // y runs from 20 below the minimum, but never below 0, to 20 above the maximum. Example:
        // min 35 and max 90 give a 15–110 axis.
        if ((min - 20) < 0)
            chart.getAxisLeft().setAxisMinimum(0);
        else
            chart.getAxisLeft().setAxisMinimum(min - 20);
        chart.getAxisLeft().setAxisMaximum(max + 20);
        // Replaces the 0–4 x range from initChart with the padded span, so entries at offset plus
        // timeGap fall inside it.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(timeSpan);


        //设定Y轴上的参考线
        LimitLine llHigh = new LimitLine(125f);
        // Recreates the 125, 100 and 50 reference lines; removeAllLimitLines below also drops the
        // grey 40 line from initChart.
        llHigh.setLineWidth(1f);
        llHigh.setLineColor(Color.TRANSPARENT);
        llHigh.setTextColor(Color.parseColor("#FF1CD495"));
        llHigh.setTextSize(8f);  //文字大小
        llHigh.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llHigh.setLabel("正常");

        LimitLine llHigh1 = new LimitLine(100f);
        llHigh1.setLineWidth(1f);
        llHigh1.setLineColor(Color.parseColor("#FFFE9307"));
        llHigh1.setTextColor(Color.parseColor("#FFFE9307"));
        llHigh1.setTextSize(8f);
        llHigh1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llHigh1.setLabel("偏低");
        llHigh1.enableDashedLine(5, 5, 0);

        LimitLine llHigh2 = new LimitLine(50f);
        llHigh2.setLineWidth(1f);
        llHigh2.setLineColor(Color.parseColor("#FFFF6E6E"));
        llHigh2.setTextColor(Color.parseColor("#FFFF6E6E"));
        llHigh2.setTextSize(8f);
        llHigh2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llHigh2.setLabel("低");
        llHigh2.enableDashedLine(5, 5, 0);

        YAxis yAxis = chart.getAxisLeft(); //初始化坐标轴
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(llHigh);
        yAxis.addLimitLine(llHigh1);
        yAxis.addLimitLine(llHigh2);

        //底部坐标值
        LimitLine minRumbleBottom = new LimitLine(min - 20f);
        // The grey bottom line sits at min−20, the same value as the computed axis minimum
        // whenever that value is not negative.
        minRumbleBottom.setLineWidth(1f);
        minRumbleBottom.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisLeft().addLimitLine(minRumbleBottom);
        return data;

    }

    /**
     * DayHr variant of getChartData with the same x-offset, padding and dot logic. It differs in
     * using a green line, forcing five x labels, enabling touch, drag and scale, and only setting
     * the y minimum and bottom line when min−20 is positive; it does not reset existing limit
     * lines.
     */
    private LineData getChartData2(List<List<DayHr.HrDataBean>> hrData, int point) {
        LineData data = new LineData();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        boolean isOverNoon = false;
        int timeSpan = 60 * 60 * 12;//基准时间是中午12点到晚上12点
        if (hrData.size() > 0) {
            List<DayHr.HrDataBean> start = hrData.get(0);
            List<DayHr.HrDataBean> end = hrData.get(hrData.size() - 1);

            String startTime = start.get(0).getTime();
            String endTime = end.get(end.size() - 1).getTime();

            isOverNoon = DateUtils.getBetweenTimeSeconds(startTime, endTime);
            try {
                timeSpan = DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        if (!isOverNoon)
            timeSpan = 60 * 60 * 12;//基准时间是中午12点到晚上12点
        // Same padding as getChartData: the span grows by 3/8 and timeGap is 1/8 of the result.
        timeSpan = timeSpan + (timeSpan * 3 / 8);
        timeGap = timeSpan / 8;

        //获取最大最小值，用于适配Y轴
        int min = -1;
        int max = 0;

        try {
            if (hrData.size() > 0) {
                timeStart = hrData.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isOverNoon, timeGap));
            }
            for (int i = 0; i < hrData.size(); i++) {
                List<DayHr.HrDataBean> dataBeen = hrData.get(i);
                List<Entry> yAxisValues = new ArrayList<>();
                for (int j = 0; j < dataBeen.size(); j++) {
                    DayHr.HrDataBean hrDataBean = dataBeen.get(j);
                    if (hrDataBean != null) {
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(hrDataBean.getTime())) + timeGap, hrDataBean.getValue());
                        yAxisValues.add(entry);
                        values3.add(entry);
                        max = Math.max(max, hrDataBean.getValue());
                        if (min < 0)
                            min = hrDataBean.getValue();
                        else
                            min = Math.min(min, hrDataBean.getValue());
                    }
                }
                // create a dataset and give it a type
                LineDataSet set = new LineDataSet(yAxisValues, "");
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set.setDrawValues(false);//设置是否显示圆点上的数值
                set.setDrawCircles(false);
                set.setDrawCircleHole(false);
                set.setColor(Color.parseColor("#FF1CD495"));
                set.setHighlightEnabled(true);
                set.setDrawHorizontalHighlightIndicator(false);
                set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set.setHighlightLineWidth(1f);

                set.setLineWidth(1f); //线宽
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                data.addDataSet(set);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        // Enables touch, drag and scaling here, because this variant sets the interaction flags
        // itself.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(timeSpan);
        // Forces exactly five evenly spaced labels across 0 to timeSpan.
        chart.getXAxis().setLabelCount(5, true);

        if (point == -1) {
            values2.add(values3.get(0));
        } else {
            for (Entry e : values3) {
                if (e.getX() == point) {
                    values2.add(e);
                }
            }
        }
        LineDataSet set = new LineDataSet(values2, "");
        set.setDrawValues(false);//设置是否显示圆点上的数值
        set.setDrawCircles(true);
        set.setDrawCircleHole(false);
        set.setHighlightEnabled(true);
        set.setCircleRadius(2f);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setCircleColor(Color.BLACK);
        data.addDataSet(set);//将数据加入到数据集中
        // Example: a minimum of 15 gives -5, so the y minimum and bottom line are left unchanged;
        // a minimum of 60 gives 40, which becomes both.
        min -= 20;
        if (min > 0) {
            //底部坐标值
            LimitLine minRumbleBottom = new LimitLine(min);
            minRumbleBottom.setLineWidth(1f);
            minRumbleBottom.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(min);
            chart.getAxisLeft().addLimitLine(minRumbleBottom);
        }
        chart.getAxisLeft().setAxisMaximum(max + 20);
        return data;

    }


    /**
     * Creates a one-entry dataset at (0,0) with the label "%", so the chart draws axes instead of
     * an empty state before real data is set.
     */
    private LineData noLineData() {//无数据时展示
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0f, 0));
        LineDataSet lineDataSet = new LineDataSet(entries, "%");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);//设置是否显示圆点上的数值
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1f);

        lineDataSet.setLineWidth(1f); //线宽
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineData data = new LineData();
        data.addDataSet(lineDataSet);
        return data;
    }

    /**
     * The back icon closes this screen.
     */
    @OnClick(R.id.back_ext_iv)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Returns no presenter, because everything here is driven directly from the Intent extras.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_chart;
    }
}
