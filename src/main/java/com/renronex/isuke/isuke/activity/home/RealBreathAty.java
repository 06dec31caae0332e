/*
 * Shows one breathing-rate report: a line chart of breaths per minute with fixed reference bands,
 * three summary cards, range, average and abnormal-count text, and links to related screens.
 * initView and initChart build the empty UI around a placeholder data set. initData then fixes the
 * noon-to-noon reference day, fills the title and starts requestData, which loads a DayRr on a
 * thread-pool thread and hands it to updataUI on the main thread. getChartData turns the RR
 * segments and stop intervals into chart data and stores timeStart and timeGap, which the
 * selection listener and the signal-screen link read afterwards. Each selection on the chart
 * rebuilds the whole data through getChartData so the marker circles move to the chosen point.
 */
package com.renronex.isuke.isuke.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import com.github.mikephil.charting.utils.Transformer;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.report.ExpandBreathingReportChartActivity;
import com.renronex.isuke.isuke.adapter.BreathFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.databinding.ActivityRealbreathBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.request.DayRrRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealBreathAty extends BaseAty {

    private ActivityRealbreathBinding mBinding;

    /**
     * Largest breath value seen by getChartData. It starts at 0, is not reset between calls, and
     * sets the y axis maximum to itself plus 20.
     */
    private int maxValue = 0;
    /**
     * -1 marks that no value has been seen yet. The first sample replaces it and later samples
     * keep the minimum; like maxValue it persists across calls.
     */
    private int minValue = -1;
    /**
     * Midnight of the reference day set by initDate. The selection listener measures from it to
     * timeStart when labelling a point.
     */
    public java.util.Date curDay;

    /**
     * Latest report, written on the pool thread in requestData and read on the main thread by the
     * selection listener and the expand button. It is null until a load succeeds.
     */
    private DayRr dayRr;
    /**
     * Time string of the first sample of the first segment, set by getChartData; every x value is
     * measured in seconds from it. It stays empty until data has been charted.
     */
    private String timeStart = "";
    /**
     * Left padding in seconds added to every x value: one eighth of the padded span (see
     * getChartData).
     */
    private int timeGap;

    /**
     * Backing list of the card adapter. updataUI clears and refills this same instance, so the
     * adapter shows the new items only after notifyDataSetChanged.
     */
    private List<GetAllReportDataBean.DataBean> list = new ArrayList<>();
    private BreathFunctionAdapter adapter;
    /**
     * AHI stored as int in updataUI and passed to the abnormal-history screen.
     */
    private int ahi = 0;
    /**
     * Sum of the fast, slow and stop counts from the last report. The error row opens its history
     * only when this is above 0.
     */
    private int errorNum;

    /**
     * Inflates the binding first, because initChart and the list setup read mBinding. The three
     * cards start with names only so the row shows before data arrives; updataUI later replaces
     * them with cards that carry values.
     */
    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realbreath);
        initChart(mBinding.chart);

        // Horizontal card row, with nested scrolling off so it does not join the outer scroll.
        mBinding.rvFunctions.setLayoutManager(new MyLinearLayoutManger(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvFunctions.setNestedScrollingEnabled(false);
        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName("呼吸范围");

        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("静息呼吸");

        GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
        dataBean3.setName("AHI指数");

        list.add(dataBean);
        list.add(dataBean2);
        list.add(dataBean3);

        adapter = new BreathFunctionAdapter(R.layout.item_breath_function, list);
        // Opens the AHI explanation only for the card whose name contains the AHI label, so that
        // name must stay the same here and in updataUI.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (list.get(position).getName().contains("AHI指数")) {
                showAhiDialog();
            }
        });
        mBinding.rvFunctions.setAdapter(adapter);
    }

    /**
     * Sets the fixed reference lines, axis styling, zoom limits and selection listener, and gives
     * the chart a placeholder data set. getChartData later overrides the y range, the x formatter
     * and the x range.
     */
    private void initChart(LineChart chart) {

        // Reference lines sit at y 22, 30, 10, 5 and 0. All but the 0 baseline are dashed and
        // labelled at the right.
        LimitLine line = new LimitLine(22f);
        line.setLineWidth(1f);
        line.setLineColor(Color.parseColor("#FF1CD495"));
        line.setTextColor(Color.parseColor("#FF1CD495"));
        line.setTextSize(8f);
        line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line.setLabel("正常");
        line.enableDashedLine(5, 5, 0);

        LimitLine line2 = new LimitLine(30f);
        line2.setLineWidth(1f);
        line2.setLineColor(Color.parseColor("#FFFE9307"));
        line2.setTextColor(Color.parseColor("#FFFE9307"));
        line2.setTextSize(8f);
        line2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line2.setLabel("偏高");
        line2.enableDashedLine(5, 5, 0);

        // Second line at 30 with a transparent stroke, so only its label shows. Because that label
        // is placed at RIGHT_TOP, y 30 carries one label under the dashed line and another above
        // it.
        LimitLine line2_5 = new LimitLine(30f);
        line2_5.setLineWidth(1f);
        line2_5.setLineColor(Color.TRANSPARENT);
        line2_5.setTextColor(Color.parseColor("#FFFF6E6E"));
        line2_5.setTextSize(8f);
        line2_5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        line2_5.setLabel("高");

        LimitLine line3 = new LimitLine(10f);
        line3.setLineWidth(1f);
        line3.setLineColor(Color.parseColor("#FFFE9307"));
        line3.setTextColor(Color.parseColor("#FFFE9307"));
        line3.setTextSize(8f);
        line3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line3.setLabel("偏低");
        line3.enableDashedLine(5, 5, 0);

        LimitLine line3_5 = new LimitLine(5f);
        line3_5.setLineWidth(1f);
        line3_5.setLineColor(Color.parseColor("#FFF95757"));
        line3_5.setTextColor(Color.parseColor("#FFF95757"));
        line3_5.setTextSize(8f);
        line3_5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line3_5.setLabel("低");
        line3_5.enableDashedLine(5, 5, 0);

        // Solid, unlabelled baseline at 0 in the same colour as the y axis line.
        LimitLine line4 = new LimitLine(0f);
        line4.setLineWidth(1f);
        line4.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        // Limit lines are drawn behind the breath curve so they do not cover it.
        yAxis.setDrawLimitLinesBehindData(true);

        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(line);
        yAxis.addLimitLine(line3);
        yAxis.addLimitLine(line2);
        yAxis.addLimitLine(line4);
        yAxis.addLimitLine(line2_5);
        yAxis.addLimitLine(line3_5);

        yAxis.setGridColor(Color.TRANSPARENT);
        // Range used before any data loads. getChartData replaces the maximum with maxValue + 20
        // and may raise the minimum.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(50);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // A maximum scale of 1 on both axes keeps the chart at its fitted size, so pinch gestures
        // cannot zoom in.
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1.f);
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1.f);

        chart.getDescription().setEnabled(false);

        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue returns -1 when no entry lies within 60 seconds of the tap; this
                    // includes the placeholder point at y -1. So the labels update only near real
                    // data.
                    if (getValue(h) > 0) {
                        // x minus timeGap is seconds after timeStart; adding the seconds from
                        // curDay to timeStart, plus 12 hours, gives the value getXTimeNo8 formats.
                        // For example, with timeGap 7425 a tap at x 10000 is 2575 seconds after
                        // timeStart. A parse failure, for instance while timeStart is still empty,
                        // is caught and leaves the labels unchanged.
                        int offset = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 12 * 60 * 60 - timeGap;
                        String time = DateUtils.getXTimeNo8((int) h.getX() + offset);
                        mBinding.chartDayTime.setText(time);
                        mBinding.chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }


                // Rebuilds the data with the selected x so getChartData puts the marker circles on
                // that point. This runs even when the label update above was skipped.
                if (dayRr != null && dayRr.getRrData() != null && dayRr.getRrData().size() > 0) {
                    mBinding.chart.setData(getChartData(dayRr.getRrData(), dayRr.getRrStopList(), ((int) e.getX())));
                    mBinding.chart.invalidate();
                }

            }

            @Override
            public void onNothingSelected() {
            }
        });

        mBinding.chart.setNoDataText("");
        // Placeholder labels for five evenly spaced positions 0 to 4. getChartData later installs
        // HeartTimeFormatter and sets the x range to the padded span.
        String[] days = {"12:00", "18:00", "00:00", "06:00", "12:00"};
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(days);
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        mBinding.chart.setExtraOffsets(0, 0, 0, 5);
        // Placeholder data keeps getLineData non-null for getValue before any report loads.
        mBinding.chart.setData(noLineData());
    }


    /**
     * Scans data sets in their order (stop bands first, then breath segments, then the marker
     * sets). Returns the y of the first entry within 60 x units (seconds) of the highlight,
     * truncated to int. A stop band's edge also matches and yields 1000.
     */
    public int getValue(Highlight h) {
        LineData lineData = mBinding.chart.getLineData();
        List<ILineDataSet> dataset = lineData.getDataSets();
        for (int i = 0; i < dataset.size(); i++) {
            LineDataSet set = (LineDataSet) dataset.get(i);
            int count = set.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                if ((h.getX() >= (e.getX() - 60)) &&
                        (h.getX() <= (e.getX() + 60))) {
                    return (int) e.getY();
                }
            }
        }
        // -1 means no nearby entry; the listener treats any value not above 0 as nothing to show.
        return -1;
    }

    /**
     * Builds a one-point set at (0, -1), below the y minimum of 0. Nothing visible is drawn, but
     * the chart has data and highlighting works.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> values = new ArrayList<Entry>();
        values.add(new Entry(0, -1));
        LineDataSet red_lineDataSet1 = new LineDataSet(values, "");
        red_lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        red_lineDataSet1.setDrawValues(false);
        red_lineDataSet1.setDrawCircles(false);
        red_lineDataSet1.setDrawCircleHole(false);
        red_lineDataSet1.setColor(Color.parseColor("#FFFF6E6E"));
        red_lineDataSet1.setHighlightEnabled(true);
        red_lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        red_lineDataSet1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        red_lineDataSet1.setHighlightLineWidth(1f);
        red_lineDataSet1.setLineWidth(1f);
        red_lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(red_lineDataSet1);
        return lineData;
    }

    /**
     * initDate runs before requestData so curDay is set before any selection can use it.
     */
    @Override
    protected void initData() {
        initDate();
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        mBinding.titleReport.question.setVisibility(View.VISIBLE);
        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.breath_detail));
        // With no device the title shows the not-exist text. requestData still runs, its device
        // lookup throws inside its try block, and the placeholders stay.
        if (BaseApplication.getUser_2().getDevice() == null) {
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }
        requestData();
    }

    /**
     * Picks the day the noon-to-noon chart window starts on: today at 00:00:00, or the day before
     * when the current hour is before 12. At 09:30 that is the previous day's midnight; at 14:00
     * it is today's.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        Calendar calendar2 = Calendar.getInstance();
        int currentHour = calendar2.get(Calendar.HOUR_OF_DAY);
        if (currentHour < 12) {
            calendar.add(Calendar.DATE, -1);
        }
        curDay = calendar.getTime();
    }

    @Override
    protected void initEvent() {

        // Passes timeStart, which is empty until getChartData has run.
        mBinding.tvAhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealBreathAty.this, BreathSignalNewAty.class);
                intent.putExtra("from", 0);
                intent.putExtra("timestart", timeStart);
                startActivity(intent);
            }
        });

        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealBreathAty.this.finish();
            }
        });

        mBinding.titleReport.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealBreathAty.this, HelpDetailAty.class);
                intent.putExtra("flag", "breath");
                startActivity(intent);
            }
        });
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorNum > 0) {
                    Intent intent = new Intent(RealBreathAty.this, HistoryExcNumDataAty.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("status", 2);
                    intent.putExtra("from", 0);
                    intent.putExtra("ahi", ahi);
                    startActivity(intent);
                }
            }
        });

        // Passes the loaded report to the full-size chart; it is null if no load has succeeded
        // yet.
        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealBreathAty.this, ExpandBreathingReportChartActivity.class);
                intent.putExtra("data2", dayRr);
                startActivity(intent);
            }
        });
    }


    /**
     * Left empty; loading is driven by requestData and updataUI instead.
     */
    @Override
    protected void loadingData(String e) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads on a pool thread. Any exception, including one from a missing device, is only printed,
     * and the screen keeps its placeholders.
     */
    private void requestData() {
        UIUtils.print("--请求呼吸日报数据---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    dayRr = new DayRrRequest("", BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();

                    // A null result leaves the UI untouched.
                    if (dayRr != null) {
                        updataUI(dayRr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts to the main thread because it is called from the pool thread and touches views and the
     * adapter.
     */
    private void updataUI(DayRr rr) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Refills the shared list in place, in the same order as initView, now with
                // min/max, average and AHI values.
                list.clear();
                GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
                dataBean.setName("呼吸范围");
                dataBean.setMaxRr(rr.getMax());
                dataBean.setMinRr(rr.getMin());

                GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                dataBean2.setName("静息呼吸");
                dataBean2.setAvgRr(rr.getAvg());

                GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
                dataBean3.setName("AHI指数");
                dataBean3.setAhi(rr.getAhi());
                ahi = (int) rr.getAhi();
                list.add(dataBean);
                list.add(dataBean2);
                list.add(dataBean3);
                adapter.notifyDataSetChanged();

                // The range shows only when both ends are above 0, otherwise "--". For example,
                // min 12 and max 24 show "12-24" followed by the frequency unit.
                if (rr.getMax() > 0 && rr.getMin() > 0) {
                    String value = rr.getMin() + "-" + rr.getMax() + " " + UIUtils.getString(R.string.unit_frequency);
                    mBinding.tvRange.setText(DateUtils.getBigLText(value));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                if (rr.getAvg() > 0) {
                    String value = rr.getAvg() + " " + UIUtils.getString(R.string.unit_frequency);
                    mBinding.tvAvg.setText(DateUtils.getBigLText(value));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                // Abnormal count is fast + slow + stop events, e.g. 2 + 1 + 3 = 6. With 0 the row
                // shows "--" and its click does nothing.
                errorNum = rr.getQuickNum() + rr.getSlowNum() + rr.getStopNum();
                if (errorNum > 0) {
                    mBinding.tvErrorNumber.setText(errorNum + " " + UIUtils.getString(R.string.unit_time));
                } else {
                    mBinding.tvErrorNumber.setText("-- " + UIUtils.getString(R.string.unit_time));
                }

                LimitLine line = new LimitLine(rr.getAvg(), UIUtils.getString(R.string.home_chart_avg));
                line.setLineColor(UIUtils.getColor(R.color.breath));
                line.setTextColor(UIUtils.getColor(R.color.breath));
                line.enableDashedLine(12, 6, 0);

                // Charting and the expand button need at least one segment; a null or empty RR
                // list leaves the placeholder chart.
                if (rr.getRrData() != null && rr.getRrData().size() > 0) {
                    mBinding.tvExpand.setVisibility(View.VISIBLE);
                    mBinding.chart.setData(getChartData(rr.getRrData(), rr.getRrStopList(), -1));
                    mBinding.chart.invalidate();

                    // highlight the first point of the chart
                    Transformer transformer = mBinding.chart.getTransformer(mBinding.chart.getLineData().getDataSetByIndex(0).getAxisDependency());
                    // Pixel position of value (0, 0), the left end of the x axis; multiplying 0 by
                    // the animation phase still gives 0.
                    MPPointD mPPointD = transformer.getPixelForValues(0, 0 * mBinding.chart.getAnimator().getPhaseY());
                    Highlight last_h = mBinding.chart.getHighlightByTouchPoint((float) mPPointD.x, (float) mPPointD.y);
                    // Passing true calls the selection listener, which fills the time and value
                    // labels and rebuilds the data with the marker on the chosen entry.
                    mBinding.chart.highlightValue(last_h, true);
                }
            }
        });
    }

    /**
     * Builds data sets in draw order: stop bands, one breath line per segment, then two marker
     * sets on the same points. As side effects it sets timeStart, timeGap, the x formatter, the x
     * range and the y range. pos is -1 for the first sample, or an x value whose exact matches get
     * the marker. The first and last segments must be non-empty, since their ends are read with
     * get.
     */
    private LineData getChartData(List<List<DayRr.RrDataBean>> rrData, List<DayRr.SlowListBean> stopListMerge, int pos) {
        if (rrData == null) {
            return new LineData();
        }


        List<Entry> v1e = new ArrayList<Entry>();
        List<Entry> allEntity = new ArrayList<Entry>();

        // Default span of 12 hours in seconds, kept when getBetweenTimeSeconds returns false or
        // when parsing fails.
        int timeLong = 3600 * 12;
        boolean flag = false;
        if (rrData.size() > 0) {
            List<DayRr.RrDataBean> dayRrDay = rrData.get(0);
            List<DayRr.RrDataBean> dayRrNight = rrData.get(rrData.size() - 1);

            // Span runs from the first sample of the first segment to the last sample of the last
            // segment.
            String bT0 = dayRrDay.get(0).getTime();
            String bT1 = dayRrNight.get(dayRrNight.size() - 1).getTime();

            // flag chooses between the measured span and the fixed 12 hours, and is also passed to
            // HeartTimeFormatter.
            flag = DateUtils.getBetweenTimeSeconds(bT0, bT1);
            try {
                timeLong = DateUtils.getSeconds0(DateUtils.formatterLong.parse(bT0), DateUtils.formatterLong.parse(bT1));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!flag) {
            // 12小时
            timeLong = 3600 * 12;
        }

        // 补零
        timeLong += timeLong * 3 / 8;
        // The span is padded by 3/8, and one eighth of the padded span becomes the left gap. For
        // 12 hours: 43200 + 43200*3/8 = 59400 and timeGap = 7425, so samples run from x 7425 to
        // 50625, leaving 8775 seconds of padding on the right. Integer division truncates both
        // steps.
        timeGap = timeLong / 8;


        // timeStart must be set before the loops below, which measure every x from it.
        if (rrData.size() > 0) {
            timeStart = rrData.get(0).get(0).getTime();
            mBinding.chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, flag, timeGap));
        }

        List<ILineDataSet> sets = new ArrayList<>();
        // Each stop interval becomes a two-point filled set at y 1000, above the y maximum set
        // below, so it shows as a shaded band between its start and end x. These sets are added
        // first and so are drawn under the breath lines. An interval whose times fail to parse is
        // skipped, and stopListMerge must not be null.
        for (int ii = 0; ii < stopListMerge.size(); ii++) {
            List<Entry> valueStop = new ArrayList<Entry>();
            try {
                Entry e0 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopListMerge.get(ii).getS())) + timeGap, 1000f);
                Entry e1 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopListMerge.get(ii).getE())) + timeGap, 1000f);
                valueStop.add(e0);
                valueStop.add(e1);
                LineDataSet setStop = new LineDataSet(valueStop, null);
                setStop.setDrawFilled(true);
                //设置源区域填充色
                setStop.setFillColor(UIUtils.getColor(R.color.breath_stop));
                setStop.setFillAlpha(255);
                setStop.setDrawValues(false);
                setStop.setDrawCircles(false);
                setStop.setLineWidth(1);
                setStop.setColor(UIUtils.getColor(R.color.transparent));
                setStop.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                setStop.setDrawHorizontalHighlightIndicator(false);
                setStop.setDrawHighlightIndicators(true);
                setStop.setHighlightLineWidth(0.6f);
                sets.add(setStop);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        LineData data = new LineData(sets);
        // One set per segment, so the line breaks between segments instead of joining across a
        // gap.
        for (int t = 0; t < rrData.size(); t++) {
            List<DayRr.RrDataBean> dataEcgday = rrData.get(t);
            List<Entry> valuesTmp = new ArrayList<Entry>();
            for (int r = 0; r < dataEcgday.size(); r++) {

                DayRr.RrDataBean bean = dataEcgday.get(r);
                Entry e = null;
                try {
                    // x is seconds after timeStart plus timeGap. With the 12-hour span, a sample
                    // 30 minutes after the start lands at 1800 + 7425 = 9225.
                    e = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime())) + timeGap, bean.getValue());
                    allEntity.add(e);
                } catch (ParseException err) {
                    err.printStackTrace();
                }

                // Updated for every sample, even one whose time failed to parse.
                maxValue = Math.max(maxValue, bean.getValue());
                if (minValue < 0) {
                    minValue = bean.getValue();
                } else {
                    minValue = Math.min(minValue, bean.getValue());
                }
                valuesTmp.add(e);
            }

            LineDataSet set = new LineDataSet(valuesTmp, "");
            set.setLineWidth(1);
            set.setColor(UIUtils.getColor(R.color.breath));
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setHighLightColor(Color.parseColor("#232637"));
            set.setDrawHorizontalHighlightIndicator(false);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            data.addDataSet(set);
        }

        mBinding.chart.getXAxis().setAxisMinimum(0);
        mBinding.chart.getXAxis().setAxisMaximum(timeLong);

        // With -1 the marker goes on the first parsed sample, which requires at least one.
        // Otherwise it goes on every sample whose x equals pos exactly, which may be none.
        if (pos == -1) {
            v1e.add(allEntity.get(0));
        } else {
            for (int a = 0; a < allEntity.size(); a++) {
                Entry e = allEntity.get(a);
                if (e.getX() == pos) {
                    v1e.add(e);
                }
            }
        }

        LineDataSet staticLineDataSet = new LineDataSet(v1e, "");
        staticLineDataSet.setDrawValues(false);
        staticLineDataSet.setDrawCircles(true);
        staticLineDataSet.setDrawCircleHole(false);
        staticLineDataSet.setHighlightEnabled(true);
        staticLineDataSet.setCircleRadius(3);
        staticLineDataSet.setHighLightColor(Color.parseColor("#232637"));
        staticLineDataSet.setHighlightLineWidth(1f);
        staticLineDataSet.setDrawHorizontalHighlightIndicator(false);
        staticLineDataSet.setCircleColor(Color.parseColor("#277EA5"));
        LineDataSet staticLineDataSet2 = new LineDataSet(v1e, "");
        staticLineDataSet2.setDrawValues(false);
        staticLineDataSet2.setDrawCircles(true);
        staticLineDataSet2.setDrawCircleHole(false);
        staticLineDataSet2.setHighlightEnabled(true);
        staticLineDataSet2.setCircleRadius(5);
        staticLineDataSet2.setHighLightColor(Color.parseColor("#232637"));
        staticLineDataSet2.setHighlightLineWidth(1f);
        staticLineDataSet2.setDrawHorizontalHighlightIndicator(false);
        staticLineDataSet2.setCircleColor(Color.parseColor("#C9E8FF"));
        // Both sets share the same points. The light 5-radius circle is added before the dark
        // 3-radius one, so the small circle is drawn over the large one and the marker looks
        // ringed.
        data.addDataSet(staticLineDataSet2);
        data.addDataSet(staticLineDataSet);

        // The y minimum moves up only when minValue - 20 is above 0, with a baseline drawn there
        // because the 0 baseline is then out of view. Values 25 to 40 give a range of 5 to 60;
        // values 12 to 28 keep the minimum at 0 with a maximum of 48.
        if ((minValue - 20) > 0) {
            LimitLine line4 = new LimitLine(minValue - 20);
            line4.setLineWidth(1f);
            line4.setLineColor(Color.parseColor("#FFC4C7DA"));
            mBinding.chart.getAxisLeft().setAxisMinimum(minValue - 20);
            mBinding.chart.getAxisLeft().addLimitLine(line4);
        }
        mBinding.chart.getAxisLeft().setAxisMaximum(maxValue + 20);
        return data;

    }

    /**
     * Shows a fixed explanation of the AHI index and its severity bands in a MessageDialog.
     */
    private void showAhiDialog() {
        MessageDialog msg = new MessageDialog();
        Bundle bd = new Bundle();
        bd.putString("title", "AHI指数");
        bd.putString("content", "      AHI是指每小时睡眠内呼吸暂停加上低通气的次数，是判断睡眠呼吸暂停程度的重要指标。AHI指数小于5属于正常，5~15属于轻度睡眠呼吸暂停，16~30属于中度，大于30属于重度。当AHI指数大于30时，建议您及时就医。");
        bd.putString("confirm", "我知道了");
        msg.setArguments(bd);
        msg.show(getSupportFragmentManager(), "");
        // The listener is attached after show; both callbacks only dismiss the dialog they
        // receive.
        msg.setListener(new MessageDialog.OnListener() {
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
