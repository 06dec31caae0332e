/*
 * Shows one bed-status session as a full-width chart and lets the user tap it to read the time and
 * status at that point. initView picks the report day and configures the chart through initChart.
 * initData then reads either a GetStatusBean from the "data" extra or a DayStatus from the "data2"
 * extra, sets timeStart and timeGap, rescales the x axis and builds the data. Each monitored,
 * moving or away interval becomes its own filled two-point data set at a fixed height. The
 * data-set builders and the selection listener all read timeStart and timeGap, so both must be set
 * before the data is built. initView must run before initData, because initChart replaces the axis
 * formatter and the chart data with placeholders.
 */
package com.renronex.isuke.isuke.activity.report;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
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
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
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

public class ExpandStatusReportChartActivity extends BaseActivity {
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.layoutUint2)
    ConstraintLayout layoutUint2;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    /**
     * Midnight of the report day; the selection listener uses it as the reference point when
     * turning an x value into a clock time.
     */
    private Date curDay;
    private List<String> statusList;
    /**
     * One eighth of the x-axis range. It is added to every entry's x, so the first interval starts
     * that far in from the axis origin.
     */
    private int timeGap;
    private GetStatusBean data;
    private DayStatus dayStatus;

    /**
     * Session start in DateUtils.formatterLong form. It stays empty until initData finds a start
     * time, and every entry x is measured in seconds from it.
     */
    private String timeStart = "";

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)// 状态栏颜色
                .fitsSystemWindows(true) // 解决状态栏与界面重叠问题
                .statusBarDarkFont(true)// 状态栏字体是否为深色
                .setOnBarListener(this::adjustView)
                .init();
    }


    /**
     * Gives the chart and the unit label an 8dp side margin on notched screens. In landscape, the
     * notch height is added on whichever side the notch is on.
     */
    private void adjustView(BarProperties properties) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tv_unit.getLayoutParams();
        // On screens without a notch, neither margin is touched here; the existing params are just
        // set back.
        if (properties.isNotchScreen()) {
            if (properties.isPortrait()) {
                layoutParams.setMarginStart(DensityUtil.dip2px(8f));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8f));

                layoutParams2.setMarginStart(DensityUtil.dip2px(8f));
                layoutParams2.setMarginEnd(DensityUtil.dip2px(8f));
            } else if (properties.isLandscapeLeft()) {
                // Landscape-left puts the notch at the start edge, so the notch height is added to
                // the start margin only.
                layoutParams.setMarginStart(DensityUtil.dip2px(8f) + properties.getNotchHeight());
                layoutParams.setMarginEnd(DensityUtil.dip2px(8f));

                layoutParams2.setMarginStart(DensityUtil.dip2px(8f) + properties.getNotchHeight());
                layoutParams2.setMarginEnd(DensityUtil.dip2px(8f));
            } else {
                // The remaining notched case is landscape the other way, so the notch height goes
                // on the end margin.
                layoutParams.setMarginStart(DensityUtil.dip2px(8f));
                layoutParams.setMarginEnd(DensityUtil.dip2px(8f) + properties.getNotchHeight());

                layoutParams2.setMarginStart(DensityUtil.dip2px(8f));
                layoutParams2.setMarginEnd(DensityUtil.dip2px(8f) + properties.getNotchHeight());
            }
        }

        // Setting the params again is what makes the view relayout with the new margins.
        chart.setLayoutParams(layoutParams);
        tv_unit.setLayoutParams(layoutParams2);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_chart;
    }


    @Override
    public void initView() {
        // Shows the two-column time/status header and clears the single unit label, which this
        // screen does not use.
        layoutUint2.setVisibility(View.VISIBLE);
        tv_left_unit.setText("时间");
        tv_right_unit.setText("状态");
        tv_unit.setText("");
        tv_title.setText("在床详情");
        // Default day is today at 00:00, moved back one day before noon. For example, at 09:30 it
        // becomes yesterday's midnight, while at 15:00 it stays today's midnight.
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            c.add(Calendar.DATE, -1);
        }
        // A "time" extra in yyyyMMdd form overrides the default day.
        if (getIntent().getStringExtra("time") == null) {
            curDay = c.getTime();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                curDay = sdf.parse(this.getIntent().getStringExtra("time"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Chart setup comes last, after curDay is known, and it leaves placeholder data that
        // initData later replaces.
        initChart(chart);
    }

    @Override
    public void initData() {

        // The "data" extra takes priority; the DayStatus extra is read only in the else branch,
        // when data is null.
        data = (GetStatusBean) getIntent().getSerializableExtra("data");
        dayStatus = (DayStatus) getIntent().getSerializableExtra("data2");
        if (data != null) {
            // Default span is 43200 seconds, or 12 hours. It is used unless isToday is true, in
            // which case the span becomes the seconds from start to last time.
            int max = 43200;
            boolean isToday = false;
            if (!TextUtils.isEmpty(data.getStartTime())) {
                timeStart = data.getStartTime();
                isToday = DateUtils.getBetweenTimeSeconds(timeStart, data.getLastTime());
                int endMax;
                try {
                    endMax = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getLastTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    // If either time fails to parse, the span falls back to the same 12 hours.
                    endMax = 43200;
                }
                if (isToday) {
                    max = endMax;
                }

                // Adds three eighths of headroom, then splits the total into eighths. For example,
                // max 43200 gives maxTime 43200 + 16200 = 59400 and timeGap 7425.
                int maxTime = max + max * 3 / 8;
                timeGap = maxTime / 8;

                // These calls replace the index formatter and the 0..4 range set in initChart. If
                // the start time is empty they are skipped, and the 12:00-to-12:00 placeholder
                // labels remain.
                chart.getXAxis().setEnabled(true);
                chart.getXAxis().setLabelCount(7, false);
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isToday, timeGap));
                chart.getXAxis().setAxisMinimum(0);
                chart.getXAxis().setAxisMaximum(maxTime);
            }
            // All three lists must be present; if any is null, the chart keeps the placeholder
            // point from initChart.
            if (data.getMonitorData() != null && data.getMoveData() != null && data.getLeaveData() != null) {
                LineData lineData = getChartData(data.getMonitorData(), data.getMoveData(), data.getLeaveData());
                chart.setData(lineData);
                chart.invalidate();
                // Converts the data's smallest x, at height 20, to screen pixels. It then
                // highlights through a touch at that pixel column. Passing true fires
                // onValueSelected, so the time/status readout is filled in as soon as the chart
                // opens.
                MPPointD mpPointD = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(chart.getLineData().getXMin(), 20);
                Highlight h = chart.getHighlightByTouchPoint((int) mpPointD.x, 1);
                chart.highlightValue(h, true);
            }
        } else {
            // Mirrors the branch above for a DayStatus. The only difference is that the initial
            // highlight below is taken at x 0 rather than at the data's smallest x.
            int max = 43200;
            boolean isToday = false;
            if (!TextUtils.isEmpty(dayStatus.getStartTime())) {
                timeStart = dayStatus.getStartTime();
                isToday = DateUtils.getBetweenTimeSeconds(timeStart, dayStatus.getLastTime());
                int endMax;
                try {
                    endMax = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dayStatus.getLastTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    endMax = 43200;
                }
                if (isToday) {
                    max = endMax;
                }

                int maxTime = max + max * 3 / 8;
                timeGap = maxTime / 8;

                chart.getXAxis().setEnabled(true);
                chart.getXAxis().setLabelCount(7, false);
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isToday, timeGap));
                chart.getXAxis().setAxisMinimum(0);
                chart.getXAxis().setAxisMaximum(maxTime);
            }
            if (dayStatus.getMonitorData() != null && dayStatus.getMoveData() != null && dayStatus.getLeaveData() != null) {
                LineData lineData = getChartData2(dayStatus.getMonitorData(), dayStatus.getMoveData(), dayStatus.getLeaveData());
                chart.setData(lineData);
                chart.invalidate();
                MPPointD mpPointD = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);
                Highlight h = chart.getHighlightByTouchPoint((int) mpPointD.x, 1);
                chart.highlightValue(h, true);
            }
        }
    }

    /**
     * Sets up the chart's fixed look, the custom renderer and highlighter, and the tap listener.
     * It then installs a five-label placeholder axis and one dummy point until initData supplies
     * real data.
     */
    private void initChart(LineChart chart) {

        statusList = new ArrayList<>();

        statusList.add("脱离监护");
        statusList.add("监护中");
        statusList.add("体动");


        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);

        // The left axis is hidden but pinned to 0..6, so status heights 1.5, 1.8 and 2.1 always
        // draw at the same place. Vertical zoom is capped at 1 and horizontal zoom at 30.
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(6);
        chart.getAxisLeft().setLabelCount(6, true);
        chart.getViewPortHandler().setMaximumScaleY(1);
        chart.getViewPortHandler().setMaximumScaleX(30);

        chart.setDoubleTapToZoomEnabled(false);
        chart.getDescription().setEnabled(false);

        // The custom renderer and highlighter decide how the highlight line is drawn and which
        // entry a touch selects.
        chart.setRenderer(new LineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setHighlighter(new LineHighLighter(chart));

            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    try {
                        if (isData(h)) {
                            // Every entry x carries timeGap, so subtracting it here cancels that
                            // offset. For example, h.getX() = 11025 with timeGap 7425 adds 3600
                            // seconds of session time. That is added to the seconds from curDay to
                            // timeStart, plus 43200, and the total is passed to getXTimeNo8.
                            int getXBe = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                            String xtimes = DateUtils.getXTimeNo8(getXBe + (int) (h.getX()));
                            LineDataSet set = getNearDataSet(h);
                            // The status comes from the selected set's height. The builders store
                            // the same float literals, so exact == works. Status codes other than
                            // 0, 1 and 2 were drawn at 1.8f, so they read back as "监护中".
                            Entry e1 = set.getEntryForIndex(0);
                            String status = "";
                            if (e1.getY() == 1.8f) {
                                status = "监护中";
                            }
                            if (e1.getY() == 2.1f) {
                                status = "体动";
                            }
                            if (e1.getY() == 1.5f) {
                                status = "脱离监护";
                            }
                            chartDayTime.setText(xtimes);
                            chartDayNumber.setText(status);
                        } else {
                            // A tap outside every interval, including on the placeholder point,
                            // shows "--" for both fields.
                            chartDayTime.setText("--");
                            chartDayNumber.setText("--");
                        }
                    } catch (Exception e2) {
                        LogUtils.d("ZJW_LOG", "MarkerView点异常：" + e2.getMessage());
                        e2.printStackTrace();
                    }


                }

                @Override
                public void onNothingSelected() {

                }
            });

        chart.setNoDataText("");

        // The placeholder axis spans 0..4 with five forced labels, one per six hours. initData
        // replaces it once a start time exists.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        // Adds 20 pixels on the right and 5 at the bottom so the last x label is not clipped.
        chart.setExtraOffsets(0, 0, 20, 5);


        chart.setData(noLineData());

    }

    /**
     * Returns true when the highlighted x lies within the first and last entry of any data set,
     * with both ends included. Sets with fewer than two entries, such as the one-point
     * placeholder, never match.
     */
    public boolean isData(Highlight h) {
        List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();

        for (int i = 0; i < lineDataSets.size(); i++) {
            LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(i);
            int count = lineDataSet.getEntryCount();
            for (int j = 0; j < count - 1; j++) {
                Entry e = lineDataSet.getEntryForIndex(j);
                Entry e1 = lineDataSet.getEntryForIndex(j + 1);
                if (h.getX() >= e.getX() && h.getX() <= e1.getX()) {
                    return true;
                }
            }

        }
        return false;
    }


    /**
     * Uses the same interval test as isData and returns the first matching set, in monitor, move,
     * leave order, so a shared boundary goes to the earlier list. With no match it returns the
     * last set scanned, or null if there are none. The listener calls it only after isData
     * succeeds.
     */
    private LineDataSet getNearDataSet(Highlight h) {
        List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();
        LineDataSet dataSet = null;
        for (int i = 0; i < lineDataSets.size(); i++) {
            LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(i);
            dataSet = lineDataSet;
            int count = lineDataSet.getEntryCount();
            for (int j = 0; j < count - 1; j++) {
                Entry e = lineDataSet.getEntryForIndex(j);
                Entry e1 = lineDataSet.getEntryForIndex(j + 1);
                if (h.getX() >= e.getX() && h.getX() <= e1.getX()) {
                    dataSet = lineDataSet;
                    return dataSet;
                }
            }

        }

        return dataSet;
    }

    /**
     * Concatenation order sets which status wins on a shared boundary in getNearDataSet.
     */
    public LineData getChartData2(List<DayStatus.MonitorDataBean> monitorData, List<DayStatus.MonitorDataBean> moveData, List<DayStatus.MonitorDataBean> leaveData) {
        List<ILineDataSet> sets = new ArrayList<>();
        List<ILineDataSet> monitorDataSets = getLineDataSets2(monitorData);
        List<ILineDataSet> moveDataSets = getLineDataSets2(moveData);
        List<ILineDataSet> leaveDataSets = getLineDataSets2(leaveData);

        sets.addAll(monitorDataSets);
        sets.addAll(moveDataSets);
        sets.addAll(leaveDataSets);

        return new LineData(sets);
    }

    /**
     * The GetStatusBean twin of getChartData2; both must keep the same monitor, move, leave order.
     */
    public LineData getChartData(List<GetStatusBean.MonitorDataBean> monitorData, List<GetStatusBean.MonitorDataBean> moveData, List<GetStatusBean.MonitorDataBean> leaveData) {
        List<ILineDataSet> sets = new ArrayList<>();
        List<ILineDataSet> monitorDataSets = getLineDataSets(monitorData);
        List<ILineDataSet> moveDataSets = getLineDataSets(moveData);
        List<ILineDataSet> leaveDataSets = getLineDataSets(leaveData);

        sets.addAll(monitorDataSets);
        sets.addAll(moveDataSets);
        sets.addAll(leaveDataSets);

        return new LineData(sets);
    }


    // One filled two-point data set per status interval, coloured by status
    public List<ILineDataSet> getLineDataSets2(List<DayStatus.MonitorDataBean> monitorData) {
        List<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < monitorData.size(); i++) {
            DayStatus.MonitorDataBean entry = monitorData.get(i);

            // Maps status 0 to 1.5f, 1 to 1.8f and 2 to 2.1f. Any other code keeps 1.8f. The
            // listener decodes these exact values, so change both places together.
            float status = 1.8f;
            int status2 = entry.getStatus();
            switch (status2) {
                case 0:
                    status = 1.5f;
                    break;

                case 1:
                    status = 1.8f;
                    break;
                case 2:
                    status = 2.1f;
                    break;

                default:
                    break;
            }
            try {
                // x is seconds from timeStart plus timeGap. For example, an interval from one hour
                // to two hours after the start, with timeGap 7425, spans x 11025 to 14625.
                Entry e = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(entry.getS())) + timeGap, status);
                Entry e2 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(entry.getE())) + timeGap, status);
                List<Entry> values = new ArrayList<>();
                values.add(e);
                values.add(e2);
                LineDataSet set = new LineDataSet(values, null);
                set.setDrawFilled(true);

                if (status == 1.5f) {
                    set.setFillColor(Color.parseColor("#c9d2db"));
                }
                if (status == 1.8f) {
                    set.setFillColor(Color.parseColor("#44c27f"));
                }
                if (status == 2.1f) {
                    set.setFillColor(Color.parseColor("#ce0000"));
                }
                set.setFillAlpha(255);
                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setHighLightColor(Color.parseColor("#232637"));
                set.setHighlightLineWidth(1);
                set.setDrawHorizontalHighlightIndicator(false);

                // A zero-width, transparent line leaves only the coloured fill visible.
                set.setLineWidth(0);
                set.setColor(Color.TRANSPARENT);
                sets.add(set);


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return sets;
    }

    /**
     * Same as getLineDataSets2 for GetStatusBean rows. The height mapping, colours and x formula
     * must stay identical so the listener reads both sources the same way.
     */
    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> monitorData) {
        List<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < monitorData.size(); i++) {
            GetStatusBean.MonitorDataBean entry = monitorData.get(i);

            float status = 1.8f;
            int status2 = entry.getStatus();
            switch (status2) {
                case 0:
                    status = 1.5f;
                    break;

                case 1:
                    status = 1.8f;
                    break;
                case 2:
                    status = 2.1f;
                    break;

                default:
                    break;
            }
            try {
                Entry e = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(entry.getS())) + timeGap, status);
                Entry e2 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(entry.getE())) + timeGap, status);
                List<Entry> values = new ArrayList<>();
                values.add(e);
                values.add(e2);
                LineDataSet set = new LineDataSet(values, null);
                set.setDrawFilled(true);

                if (status == 1.5f) {
                    set.setFillColor(Color.parseColor("#c9d2db"));
                }
                if (status == 1.8f) {
                    set.setFillColor(Color.parseColor("#44c27f"));
                }
                if (status == 2.1f) {
                    set.setFillColor(Color.parseColor("#ce0000"));
                }
                set.setFillAlpha(255);
                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setHighLightColor(Color.parseColor("#232637"));
                set.setHighlightLineWidth(1);
                set.setDrawHorizontalHighlightIndicator(false);

                set.setLineWidth(0);
                set.setColor(Color.TRANSPARENT);
                sets.add(set);


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return sets;
    }


    /**
     * One invisible-width point at (0, 0) gives the chart data to lay out axes with before the
     * real data arrives. It stays if initData finds no complete lists.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> values = new ArrayList<>();
        Entry entry = new Entry(0, 0);
        values.add(entry);
        LineDataSet set = new LineDataSet(values, "%");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setColor(Color.parseColor("#FFFF6E6E"));
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1);
        set.setLineWidth(1);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(set);
        return lineData;
    }

}
