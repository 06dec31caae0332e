/*
 * Shows a breathing-rate line chart for one recording, taken from either a GetRrBean extra
 * ("data") or a DayRr extra ("data2"), and lets the user tap the chart to read the time and rate
 * at a point. initChart sets the styling, the reference limit lines and the selection listener.
 * initData picks a source and passes it to getChartData or getChartData2, which turn sample times
 * into x offsets in seconds, shade stop ranges and mark the selected x. The builders set the
 * shared fields timeStart and timeGap, which the listener needs to turn an x value back into a
 * clock time; they also widen maxValue and minValue, which are never reset, so each rebuild keeps
 * earlier extremes. Every tap rebuilds the whole LineData with the tapped x so the marker moves.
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
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class ExpandBreathingReportChartActivity extends BaseActivity {


    /**
     * Header label for the left end, set to "时间" (time) in initView; tv_right_unit gets "呼吸"
     * (breathing).
     */
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;

    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;

    /**
     * Unit caption over the chart; adjustView shifts it by the same margins as the chart on notch
     * screens.
     */
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.chart)
    LineChart chart;

    /**
     * chartDayNumber and chartDayTime show the rate and clock time of the selected point; the
     * listener updates them only when getValue finds a value above zero.
     */
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    @BindView(R.id.chartDayTime)
    TextView chartDayTime;

    @BindView(R.id.dayHint)
    LinearLayout dayHint;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Reference day at local midnight, from the "time" extra or from the clock in initView; the
     * listener measures timeStart's offset from it.
     */
    private Date curDay;

    //单天统计
    private DayRr dayHr;

    /**
     * Range-based source; when it is non-null it wins over dayHr both in initData and on every
     * tap.
     */
    private GetRrBean data;

    /**
     * Time string of the first sample, parsed with DateUtils.formatterLong; that moment sits at x
     * = timeGap, so x = 0 is timeGap seconds before it.
     */
    private String timeStart = "";

    /**
     * Largest rate seen by any build; the left axis top is set to this plus 20.
     */
    private int maxValue = 0;

    /**
     * Smallest rate seen; -1 marks that no sample has been read yet, so the first sample replaces
     * it instead of being compared.
     */
    private int minValue = -1;

    /**
     * Padding in seconds before the first sample, one eighth of the padded axis length; added to
     * every x and subtracted again when the listener turns x into a time.
     */
    private int timeGap;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_chart;
    }

    /**
     * No presenter: all content comes from intent extras.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {

        // White status bar with dark icons; setOnBarListener calls adjustView once the bar
        // properties, including any notch, are known.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).setOnBarListener(this::adjustView).init();
    }

    /**
     * Keeps the chart and unit label clear of a display notch. Both get 8dp side margins, and in
     * landscape the notch height is added to the start margin when the device is rotated left, and
     * to the end margin otherwise. Without a notch the current params are set back unchanged.
     */
    private void adjustView(BarProperties properties) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();

        RelativeLayout.LayoutParams layoutTvUnit = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();

        if (properties.isNotchScreen()) {

            if (properties.isPortrait()) {

                layoutParams.setMarginStart(DensityUtil.dip2px(8));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8));

                layoutTvUnit.setMarginStart(DensityUtil.dip2px(8));
                layoutTvUnit.setMarginEnd(DensityUtil.dip2px(8));
            } else {
                if (properties.isLandscapeLeft()) {

                    layoutParams.setMarginStart(DensityUtil.dip2px(8) + properties.getNotchHeight());
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8));

                    layoutTvUnit.setMarginStart(DensityUtil.dip2px(8) + properties.getNotchHeight());
                    layoutTvUnit.setMarginEnd(DensityUtil.dip2px(8));

                } else {
                    layoutParams.setMarginStart(DensityUtil.dip2px(8));
                    layoutParams.setMarginEnd(DensityUtil.dip2px(8) + properties.getNotchHeight());

                    layoutTvUnit.setMarginStart(DensityUtil.dip2px(8));
                    layoutTvUnit.setMarginEnd(DensityUtil.dip2px(8) + properties.getNotchHeight());
                }
            }
        }

        // Setting the params back is what makes the changed margins take effect.
        chart.setLayoutParams(layoutParams);

        tv_unit.setLayoutParams(layoutTvUnit);
    }

    @Override
    public void initView() {

        tv_left_unit.setText("时间");
        tv_right_unit.setText("呼吸");

        tv_unit.setText("次/分钟");

        tv_title.setText("呼吸图");

        // The reference day is today's midnight, or yesterday's before noon, which fits an axis
        // that runs from noon to noon. For example, at 09:00 it is the previous day's 00:00, and
        // at 15:00 it is today's 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.HOUR_OF_DAY) < 12) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        // A "time" extra in yyyyMMdd form overrides the computed day. If parsing fails, the
        // exception is only printed and curDay keeps its earlier value, which is null on first
        // use.
        if (getIntent().getStringExtra("time") == null) {
            curDay = calendar.getTime();
        } else {
            SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = sf.parse(getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        dayHint.setVisibility(View.VISIBLE);

        initChart(chart);
    }

    @Override
    public void initData() {
        // Range data wins when present; dayHr is read only when data is null. An empty sample list
        // draws nothing, leaving the placeholder from initChart.
        data = (GetRrBean) getIntent().getSerializableExtra("data");

        dayHr = (DayRr) getIntent().getSerializableExtra("data2");

        if (data != null) {
            if (data.getData().getRrData().size() > 0) {
                chart.setData(getChartData(data.getData().getRrData(), data.getData().getStopList(), -1));
                chart.invalidate();
            }
        } else if (dayHr.getRrData().size() > 0) {
            chart.setData(getChartData2(dayHr.getRrData(), dayHr.getRrStopList(), -1));
            chart.invalidate();
        }

        // Selects the point nearest x = 0 at start. The pixel for (0, 20) gives the x position,
        // and highlightValue with true calls onValueSelected, which fills the time and rate text
        // and rebuilds the chart with that point marked.
        MPPointD pos = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);

        Highlight highlight = chart.getHighlightByTouchPoint((int) pos.x, 1);

        chart.highlightValue(highlight, true);
    }

    /**
     * 初始化图表
     */
    private void initChart(LineChart mDoughnutChart) {

        // Reference lines on the left axis: dashed lines at 22, 30, 10 and 5 with labels, a solid
        // unlabelled line at 0, and a transparent line at 30 that only carries a label.
        LimitLine normalValue = new LimitLine(22);
        normalValue.setLineWidth(1f);
        normalValue.setLineColor(Color.parseColor("#FF1CD495"));

        normalValue.setTextColor(Color.parseColor("#FF1CD495"));
        normalValue.setTextSize(8);

        normalValue.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normalValue.setLabel("正常");
        normalValue.enableDashedLine(5f, 5f, 0f);

        LimitLine lowHigh = new LimitLine(30);
        lowHigh.setLineWidth(1f);
        lowHigh.setLineColor(Color.parseColor("#FFFE9307"));

        lowHigh.setTextColor(Color.parseColor("#FFFE9307"));
        lowHigh.setTextSize(8);

        lowHigh.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowHigh.setLabel("偏高");
        lowHigh.enableDashedLine(5f, 5f, 0f);


        // Same value as lowHigh, but with a transparent line; its RIGHT_TOP label sits above the
        // line while lowHigh's RIGHT_BOTTOM label sits below, so both labels at 30 stay readable.
        LimitLine high = new LimitLine(30);
        high.setLineWidth(1f);
        high.setLineColor(Color.TRANSPARENT);

        high.setTextColor(Color.parseColor("#FFFF6E6E"));
        high.setTextSize(8);

        high.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        high.setLabel("高");


        LimitLine lowLow = new LimitLine(10);
        lowLow.setLineWidth(1f);
        lowLow.setLineColor(Color.parseColor("#FFFE9307"));

        lowLow.setTextColor(Color.parseColor("#FFFE9307"));
        lowLow.setTextSize(8);

        lowLow.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowLow.setLabel("偏低");
        lowLow.enableDashedLine(5f, 5f, 0f);

        LimitLine low = new LimitLine(5);
        low.setLineWidth(1f);
        low.setLineColor(Color.parseColor("#FFF95757"));

        low.setTextColor(Color.parseColor("#FFF95757"));
        low.setTextSize(8);

        low.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        low.setLabel("低");
        low.enableDashedLine(5f, 5f, 0f);

        LimitLine zero = new LimitLine(0);
        zero.setLineWidth(1f);
        zero.setLineColor(Color.parseColor("#FFC4C7DA"));

        mDoughnutChart.setDrawGridBackground(false);
        mDoughnutChart.setDrawBorders(false);
        mDoughnutChart.setDragEnabled(true);
        mDoughnutChart.setTouchEnabled(true);

        XAxis xAxis = mDoughnutChart.getXAxis();

        YAxis yl = mDoughnutChart.getAxisLeft();
        yl.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yl.setAxisLineWidth(1f);

        // Limit lines are drawn behind the data, and any old ones are removed before these six are
        // added.
        yl.setDrawLimitLinesBehindData(true);
        yl.removeAllLimitLines();

        yl.addLimitLine(normalValue);
        yl.addLimitLine(lowLow);
        yl.addLimitLine(lowHigh);
        yl.addLimitLine(zero);
        yl.addLimitLine(high);
        yl.addLimitLine(low);

        // Grid colour 0x000000 has zero alpha, so left-axis grid lines are invisible.
        yl.setGridColor(0x000000);
        // The 0 to 50 range only applies at start; the chart builders replace the minimum and
        // maximum from the data.
        yl.setAxisMinimum(0f);
        yl.setAxisMaximum(50f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yl.setTextSize(12);
        yl.setTextColor(Color.parseColor("#FFC4C7DA"));

        mDoughnutChart.getLegend().setEnabled(false);

        mDoughnutChart.setDrawBorders(false);

        mDoughnutChart.getAxisRight().setEnabled(false);

        // Zoom is allowed only horizontally, up to 30x, and double-tap zoom is off.
        chart.getViewPortHandler().setMaximumScaleY(1.0f);

        chart.getViewPortHandler().setMaximumScaleX(30.0f);

        chart.setDoubleTapToZoomEnabled(false);

        mDoughnutChart.getDescription().setEnabled(false);

        // On a tap, the text is updated only when getValue finds a positive value near the tapped
        // x. The data is then rebuilt in any case, with the tapped entry's x as tx, so the marker
        // follows the tap.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                try {
                    int time = getValue(h);
                    LogUtils.d("ZJW_LOG", "Time:" + time);
                    if (time > 0) {
                        // x is seconds since timeStart plus timeGap, so subtracting timeGap and
                        // adding timeStart's offset from curDay plus 43200 (12 hours in seconds)
                        // gives the value passed to getXTimeNo8. Example: with timeGap 7425, a tap
                        // at x 8025 passes seconds + 43800.
                        int seconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                        int secondsX = seconds + 43200 - timeGap;
                        String dayTime = DateUtils.getXTimeNo8((int) h.getX() + secondsX);
                        chartDayTime.setText(dayTime);
                        chartDayNumber.setText(((int) e.getY()) + " 次/分钟");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (data != null) {
                    chart.setData(getChartData(data.getData().getRrData(), data.getData().getStopList(), (int) e.getX()));
                } else {
                    chart.setData(getChartData2(dayHr.getRrData(), dayHr.getRrStopList(), (int) e.getX()));
                }
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Until data arrives, the x axis shows five fixed labels from noon to noon at indices 0 to
        // 4; the builders replace both the formatter and the axis range. An empty no-data text and
        // the single-point placeholder leave the empty chart blank apart from its axes.
        mDoughnutChart.setNoDataText("");
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});

        xAxis.setValueFormatter(formatter);

        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);

        mDoughnutChart.setExtraOffsets(0, 0, 0, 5f);

        mDoughnutChart.setData(noLineData());
    }

    /**
     * Returns the y of the first entry, across all data sets in order, whose x is within 60 of the
     * highlight's x, or -1 when there is no match or no data. Stop sets come first, so near a stop
     * edge the result is their y of 1000. Example: with an entry at x 9000, taps from 8940 through
     * 9060 return its value.
     */
    private int getValue(Highlight h) {
        if (chart.getLineData() != null) {
            List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < lineDataSets.size(); i++) {
                LineDataSet set = (LineDataSet) lineDataSets.get(i);
                int count = set.getEntryCount();
                for (int j = 0; j < count; j++) {
                    Entry entry = set.getEntryForIndex(j);
                    // 在点的前后60范围内匹配
                    if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 单天统计
     * 图表数据
     */
    private LineData getChartData2(List<List<DayRr.RrDataBean>> data, List<DayRr.SlowListBean> stopList, int tx) {

        // A null list gives empty LineData and leaves the axes unchanged.
        if (data == null) {
            return new LineData();
        }

        // b reports whether DateUtils accepts the span from the first to the last sample; c is the
        // axis length in seconds, 12 hours unless replaced.
        boolean b = false;
        int c = 12 * 3600;

        List<Entry> values = new ArrayList<>();

        List<Entry> allValues = new ArrayList<>();

        if (data.size() > 0) {

            List<DayRr.RrDataBean> dataFirst = data.get(0);
            List<DayRr.RrDataBean> dataLast = data.get(data.size() - 1);

            String firstTime = dataFirst.get(0).getTime();

            String lastTime = dataLast.get(dataLast.size() - 1).getTime();

            b = DateUtils.getBetweenTimeSeconds(firstTime, lastTime);


            try {
                c = DateUtils.getSeconds0(DateUtils.formatterLong.parse(firstTime), DateUtils.formatterLong.parse(lastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // When the span check fails, the measured span is dropped and 12 hours is used.
        if (!b) {
            c = 12 * 3600;
        }

        // Pads the span by three eighths, then puts one eighth of the result before the first
        // sample. Example: 12 hours gives 43200 + 16200 = 59400, so timeGap is 7425 and samples
        // run from x 7425 to 50625, leaving 8775 after them.
        c = c + c * 3 / 8;

        timeGap = c / 8;

        if (data.size() > 0) {
            // The first sample of the first segment becomes the time origin, so that segment must
            // be non-empty. HeartTimeFormatter gets the same start, span flag and gap, so the axis
            // labels agree with the x values.
            DayRr.RrDataBean first = data.get(0).get(0);
            timeStart = first.getTime();
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, b, timeGap));
        }


        List<ILineDataSet> sets = new ArrayList<>();

        // Each stop range becomes its own two-point set at y 1000, above the axis top for ordinary
        // rates. The fill under its transparent line therefore shades the visible height between
        // start and end. A range whose times fail to parse is skipped.
        for (int i = 0; i < stopList.size(); i++) {
            List<Entry> stop = new ArrayList<>();
            try {
                Entry entryS = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopList.get(i).getS())) + timeGap, 1000f);
                Entry entryE = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopList.get(i).getE())) + timeGap, 1000f);
                stop.add(entryS);
                stop.add(entryE);

                LineDataSet set = new LineDataSet(stop, null);

                set.setDrawFilled(true);

                set.setFillColor(UIUtils.getColor(R.color.breath_stop));
                set.setFillAlpha(0xFF);

                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setLineWidth(1f);
                set.setColor(UIUtils.getColor(R.color.transparent));

                set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set.setDrawHorizontalHighlightIndicator(false);
                set.setDrawHighlightIndicators(true);
                set.setHighlightLineWidth(0.6f);

                sets.add(set);


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Stop sets go first in the data, before the rate lines and markers, so they are drawn
        // underneath and getValue meets them first.
        LineData d = new LineData(sets);

        // Each inner list becomes its own line, so gaps between lists are not joined; every parsed
        // entry also goes into allValues for the marker lookup.
        for (int j = 0; j < data.size(); j++) {

            List<DayRr.RrDataBean> one = data.get(j);

            List<Entry> entryList = new ArrayList<>();

            for (int i = 0; i < one.size(); i++) {

                DayRr.RrDataBean rrDataBean = one.get(i);

                Entry entry = null;

                try {
                    entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrDataBean.getTime())) + timeGap, rrDataBean.getValue());

                    allValues.add(entry);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The extremes use the raw value even when the sample's time failed to parse.
                maxValue = Math.max(maxValue, rrDataBean.getValue());

                if (minValue < 0) {
                    minValue = rrDataBean.getValue();
                } else {
                    minValue = Math.min(minValue, rrDataBean.getValue());
                }

                entryList.add(entry);
            }

            LineDataSet set1 = new LineDataSet(entryList, "");

            set1.setLineWidth(1f);
            set1.setColor(UIUtils.getColor(R.color.breath));
            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            set1.setHighLightColor(Color.parseColor("#232637"));
            set1.setDrawHorizontalHighlightIndicator(false);

            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            d.addDataSet(set1);

        }

        // The x axis spans 0 to the padded length c, replacing the 0 to 4 range from initChart.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(c);

        // A tx of -1 marks the first sample, as on the first build, so at least one parsed sample
        // is needed. Otherwise every entry whose x equals tx exactly is marked; this matches
        // because x values are whole seconds and tx comes from a tapped entry.
        if (tx == -1) {
            values.add(allValues.get(0));
        } else {
            for (Entry e : allValues) {
                if (e.getX() == tx) {
                    values.add(e);
                }
            }
        }

        // set2 and sheep share the selected points. sheep, with the larger light circle, is added
        // first, so the smaller dark set2 circle is drawn over it and forms a ringed marker.
        LineDataSet set2 = new LineDataSet(values, "");

        set2.setDrawValues(false);

        set2.setDrawCircles(true);
        set2.setDrawCircleHole(false);

        set2.setHighlightEnabled(true);

        set2.setCircleRadius(3f);

        set2.setHighLightColor(Color.parseColor("#232637"));
        set2.setHighlightLineWidth(1f);
        set2.setDrawHorizontalHighlightIndicator(false);

        set2.setCircleColor(Color.parseColor("#277EA5"));

        LineDataSet sheep = new LineDataSet(values, "");

        sheep.setDrawValues(false);

        sheep.setDrawCircles(true);
        sheep.setDrawCircleHole(false);

        sheep.setHighlightEnabled(true);

        sheep.setCircleRadius(5f);

        sheep.setHighLightColor(Color.parseColor("#232637"));
        sheep.setHighlightLineWidth(1f);
        sheep.setDrawHorizontalHighlightIndicator(false);

        sheep.setCircleColor(Color.parseColor("#C9E8FF"));

        d.addDataSet(sheep);

        d.addDataSet(set2);

        // The axis bottom drops to 20 below the lowest rate only when that value stays above zero,
        // and a solid line marks it; otherwise the earlier minimum stays. Example: a lowest rate
        // of 25 gives a bottom of 5, while 18 leaves it unchanged. Each such build adds another
        // line.
        if (minValue - 20 > 0) {
            LimitLine limitLine = new LimitLine(minValue - 20);
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minValue - 20);

            chart.getAxisLeft().addLimitLine(limitLine);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 20);


        return d;
    }

    /**
     * 时间段
     * 图表数据
     */
    private LineData getChartData(List<List<GetRrBean.DataBean.RrDataBean>> data, List<GetRrBean.DataBean.SlowListBean> stopList, int tx) {

        // Follows the same steps as getChartData2, but for GetRrBean types; it is used whenever
        // the "data" extra is present.
        if (data == null) {
            return new LineData();
        }

        boolean b = false;
        int c = 12 * 3600;

        List<Entry> values = new ArrayList<>();

        List<Entry> allValues = new ArrayList<>();

        if (data.size() > 0) {

            List<GetRrBean.DataBean.RrDataBean> dataFirst = data.get(0);
            List<GetRrBean.DataBean.RrDataBean> dataLast = data.get(data.size() - 1);

            String firstTime = dataFirst.get(0).getTime();

            String lastTime = dataLast.get(dataLast.size() - 1).getTime();

            // As in getChartData2, b decides whether the measured first-to-last span or 12 hours
            // becomes the base span, and a parse failure leaves c at 12 hours.
            b = DateUtils.getBetweenTimeSeconds(firstTime, lastTime);


            try {
                c = DateUtils.getSeconds0(DateUtils.formatterLong.parse(firstTime), DateUtils.formatterLong.parse(lastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!b) {
            c = 12 * 3600;
        }

        // Example with a 4-hour span: 14400 + 5400 = 19800 seconds on the axis, and timeGap is
        // 2475.
        c = c + c * 3 / 8;

        timeGap = c / 8;

        if (data.size() > 0) {
            GetRrBean.DataBean.RrDataBean first = data.get(0).get(0);
            timeStart = first.getTime();
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, b, timeGap));
        }


        List<ILineDataSet> sets = new ArrayList<>();

        // Stop ranges come from getS and getE; each parsed pair becomes a shaded band, as in the
        // day builder.
        for (int i = 0; i < stopList.size(); i++) {
            List<Entry> stop = new ArrayList<>();
            try {
                Entry entryS = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopList.get(i).getS())) + timeGap, 1000f);
                Entry entryE = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopList.get(i).getE())) + timeGap, 1000f);
                stop.add(entryS);
                stop.add(entryE);

                LineDataSet set = new LineDataSet(stop, null);

                set.setDrawFilled(true);

                set.setFillColor(UIUtils.getColor(R.color.breath_stop));
                set.setFillAlpha(0xFF);

                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setLineWidth(1f);
                set.setColor(UIUtils.getColor(R.color.transparent));

                set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set.setDrawHorizontalHighlightIndicator(false);
                set.setDrawHighlightIndicators(true);
                set.setHighlightLineWidth(0.6f);

                sets.add(set);


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        LineData d = new LineData(sets);

        for (int j = 0; j < data.size(); j++) {

            List<GetRrBean.DataBean.RrDataBean> one = data.get(j);

            List<Entry> entryList = new ArrayList<>();

            for (int i = 0; i < one.size(); i++) {

                GetRrBean.DataBean.RrDataBean rrDataBean = one.get(i);

                Entry entry = null;

                try {
                    // x is whole seconds from timeStart plus timeGap, so the first sample sits at
                    // x = timeGap.
                    entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrDataBean.getTime())) + timeGap, rrDataBean.getValue());

                    allValues.add(entry);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                maxValue = Math.max(maxValue, rrDataBean.getValue());

                if (minValue < 0) {
                    minValue = rrDataBean.getValue();
                } else {
                    minValue = Math.min(minValue, rrDataBean.getValue());
                }


                entryList.add(entry);
            }

            LineDataSet set1 = new LineDataSet(entryList, "");

            set1.setLineWidth(1f);
            set1.setColor(UIUtils.getColor(R.color.breath));
            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            set1.setHighLightColor(Color.parseColor("#232637"));
            set1.setDrawHorizontalHighlightIndicator(false);

            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            d.addDataSet(set1);

        }
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(c);

        // The marker is the first sample on the initial build, and the exact x matches after a
        // tap.
        if (tx == -1) {
            values.add(allValues.get(0));
        } else {
            for (Entry e : allValues) {
                if (e.getX() == tx) {
                    values.add(e);
                }
            }
        }

        LineDataSet set2 = new LineDataSet(values, "");

        set2.setDrawValues(false);

        set2.setDrawCircles(true);
        set2.setDrawCircleHole(false);

        set2.setHighlightEnabled(true);

        set2.setCircleRadius(3f);

        set2.setHighLightColor(Color.parseColor("#232637"));
        set2.setHighlightLineWidth(1f);
        set2.setDrawHorizontalHighlightIndicator(false);

        set2.setCircleColor(Color.parseColor("#277EA5"));

        LineDataSet sheep = new LineDataSet(values, "");

        sheep.setDrawValues(false);

        sheep.setDrawCircles(true);
        sheep.setDrawCircleHole(false);

        sheep.setHighlightEnabled(true);

        sheep.setCircleRadius(5f);

        sheep.setHighLightColor(Color.parseColor("#232637"));
        sheep.setHighlightLineWidth(1f);
        sheep.setDrawHorizontalHighlightIndicator(false);

        sheep.setCircleColor(Color.parseColor("#C9E8FF"));

        d.addDataSet(sheep);

        d.addDataSet(set2);

        // The axis range follows the accumulated extremes: the bottom moves to minValue - 20 only
        // when that is positive, and the top is always maxValue + 20.
        if (minValue - 20 > 0) {
            LimitLine limitLine = new LimitLine(minValue - 20);
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minValue - 20);

            chart.getAxisLeft().addLimitLine(limitLine);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 20);

        return d;
    }

    /**
     * Placeholder data with one point at (0, 0), so the chart draws its axes and limit lines
     * before real data arrives; initData replaces it only when the chosen source has samples.
     */
    private LineData noLineData() {

        LineData d = new LineData();

        List<Entry> yValues = new ArrayList<>();

        yValues.add(new Entry(0, 0));

        LineDataSet set1 = new LineDataSet(yValues, "%");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        set1.setDrawValues(false);

        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);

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
     * The back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
