/*
 * Loads one day of SDNN samples and plots them on a line chart, with a marker showing the time of
 * the touched point. initView inflates the binding and styles the chart with placeholder data.
 * initData sets curDay and the title, then requestData loads a DaySdnn on a pool thread and
 * updataUI posts back to the main thread to fill the text views and rebuild the chart through
 * getChartData. getChartData writes timeStart and timeGap, which the selection listener reads to
 * turn an x offset back into a time label. Each selection rebuilds the chart data so the chosen
 * sample gets a circle.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.report.ExpandSdnnChartActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.databinding.ActivityRealsdnnBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.DaySdnnRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealSdnnAty extends BaseAty {
    /**
     * Set by initDate to midnight of the current day, or of the previous day before noon. The
     * selection listener uses it as the base when it converts a touched x back into a time.
     */
    public static Date curDay;
    /**
     * Left padding in seconds added to every entry's x, set by getChartData to one eighth of the
     * widened span. The selection listener also reads it.
     */
    private int timeGap  ;
    /**
     * Last loaded response, or null until the request returns. It is written on a pool thread and
     * read by the selection listener, updataUI and the expand button.
     */
    private DaySdnn dayHr;
    private ActivityRealsdnnBinding mBinding;

    @Override
    protected void loadingData(String message) {

    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before initChart runs, since initChart reaches the chart through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realsdnn);
        initChart(mBinding.chart);
    }

    /**
     * Example: at 09:30 curDay becomes the previous day at 00:00:00, and at 15:00 it becomes the
     * same day at 00:00:00.
     */
    private void initDate() {
        Calendar starCal = Calendar.getInstance();
        starCal.set(starCal.get(Calendar.YEAR),starCal.get(Calendar.MONTH),starCal.get(Calendar.DAY_OF_MONTH),0,0,0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            starCal.add(Calendar.DATE,-1);
        }
        curDay = starCal.getTime();

    }

    /**
     * Gives the chart a fixed look until data arrives: limit lines at 125, 100 and 50, a baseline
     * at 20 equal to the axis minimum, and a y range of 20 to 200. getChartData later replaces the
     * ranges, the limit lines and the x formatter.
     */
    private void initChart(LineChart mChart) {
        LimitLine normalLine = new LimitLine(125f);
        normalLine.setLineWidth(1f);
        // The line is transparent, so only its label marks the 125 level.
        normalLine.setLineColor(Color.TRANSPARENT);
        normalLine.setTextColor(Color.parseColor("#FF1CD495"));
        normalLine.setTextSize(8f);
        normalLine.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        normalLine.setLabel("正常");
        LimitLine weakLine = new LimitLine(100f);
        weakLine.setLineWidth(1f);
        weakLine.setLineColor(Color.parseColor("#FFFE9307"));
        weakLine.setTextColor(Color.parseColor("#FFFE9307"));
        weakLine.setTextSize(8f);
        weakLine.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        weakLine.setLabel("偏低");
        weakLine.enableDashedLine(5, 5, 0);
        LimitLine lowLine = new LimitLine(50f);
        lowLine.setLineWidth(1f);
        lowLine.setLineColor(Color.parseColor("#FFFF6E6E"));
        lowLine.setTextColor(Color.parseColor("#FFFF6E6E"));
        lowLine.setTextSize(8f);
        lowLine.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        lowLine.setLabel("低");
        lowLine.enableDashedLine(5, 5, 0);
        LimitLine baseline = new LimitLine(20f);
        baseline.setLineWidth(1f);
        baseline.setLineColor(Color.parseColor("#FFC4C7DA"));

        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);
        final XAxis xAxis = mChart.getXAxis();
        final YAxis yAxis = mChart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);
        // Clearing first keeps repeated setup from stacking duplicate limit lines.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(normalLine);
        yAxis.addLimitLine(weakLine);
        yAxis.addLimitLine(lowLine);
        yAxis.addLimitLine(baseline);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setAxisMinimum(20f);
        yAxis.setAxisMaximum(200f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        mChart.getLegend().setEnabled(false);   //不显示图例箱注释的
        mChart.setDrawBorders(false);   //是否在折线图上添加边线
        mChart.getAxisRight().setEnabled(false);      //不显示y轴
        // A maximum scale of 1 on both axes keeps the user from zooming past the fitted view.
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1f);
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1f);
        mChart.getDescription().setEnabled(true);
        mChart.getDescription().setText("%");
        mChart.getDescription().setTextSize(12f);
        mChart.getDescription().setTextColor(Color.parseColor("#FFC4C7DA"));
        mChart.getDescription().setPosition(0f, 0f);

        // On each selection, the marker text is chosen first, then the chart data is rebuilt so
        // the selected entry is drawn with a circle.
        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {

                    // Holds the y value of an entry within 60 of the touched x, or -1 when there
                    // is none.
                    int index = getValue(h);
                    if (index < 0) {
                        // With no nearby entry, the marker shows the no_data string instead of a
                        // time.
                        MyMarkerView myMarkerView = new MyMarkerView(RealSdnnAty.this, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 6);
                        myMarkerView.setChartView(mBinding.chart);
                        mBinding.chart.setMarker(myMarkerView);
                    } else {
                        // This local shadows the field and equals 12 hours minus it. For a 12 hour
                        // span the field is 7425, so this is 35775, which is added to the touched
                        // x and to the first sample's offset from curDay before getXTimeNo8
                        // formats it.
                        int timeGap = 12 * 60 * 60 - RealSdnnAty.this.timeGap;
                        // If timeStart cannot be parsed, for example while it is still empty, the
                        // exception is caught below and the marker is left as it was.
                        String timeNo8 = DateUtils.getXTimeNo8((int) h.getX() + DateUtils.getSeconds0(RealSdnnAty.curDay,DateUtils.formatterLong.parse(timeStart))+timeGap);

                        MyMarkerView myMarkerView = new MyMarkerView(RealSdnnAty.this, R.layout.custom_marker_view, timeNo8, true, 6);
                        myMarkerView.setChartView(mBinding.chart);
                        mBinding.chart.setMarker(myMarkerView);
                    }
                } catch (Exception pe) {
                    pe.printStackTrace();
                }


                // The selected entry's x is passed as the index, so getChartData circles every
                // entry at exactly that x. Entry x values are whole seconds, so the int cast keeps
                // them equal.
                if (dayHr != null && dayHr.getSdnnList().size() > 0) {
                    mBinding.chart.setData(getChartData(dayHr.getSdnnList(), (int) e.getX()));
                    mBinding.chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mBinding.chart.setNoDataText("");
        IndexAxisValueFormatter axisValueFormatter = new IndexAxisValueFormatter();

        // These five labels cover x positions 0 to 4, the range the placeholder chart uses.
        axisValueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(axisValueFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        mBinding.chart.setExtraOffsets(0, 0, 0, 5);
        // Placeholder data lets the chart draw its axes before the request returns.
        mBinding.chart.setData(noLineData());


    }

    /**
     * Scans every data set, including the highlight set that getChartData adds, and returns the
     * truncated y of the first entry whose x is within 60 of the highlight. For example, a
     * highlight at 3600 matches an entry at 3650. Returns -1 when nothing matches or the chart has
     * no data.
     */
    private int getValue(Highlight h) {
        if (mBinding.chart.getLineData() != null) {
            List<ILineDataSet> dataSets = mBinding.chart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
                int entryCount = lineDataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entryForIndex = lineDataSet.getEntryForIndex(j);
                    if (h.getX() >= entryForIndex.getX() - 60 && h.getX() <= entryForIndex.getX() + 60) {
                        return (int) entryForIndex.getY();
                    }
                }
            }


        }

        return -1;
    }

    @Override
    protected void initData() {
        // curDay must be set before the chart can be selected, because the listener reads it.
        initDate();

        mBinding.titleReport.question.setVisibility(View.INVISIBLE);
        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.sdnn_detail));
        if(BaseApplication.getUser_2().getDevice()==null){
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));

        }else{
            mBinding.titleReport.reportId.setText( BaseApplication.getUser_2().getDevice().getMac());

        }


        requestData();
    }

    /**
     * The request runs off the main thread. dayHr is assigned there, and updataUI hands the result
     * to the main thread.
     */
    private void requestData() {

        UIUtils.print("--request report/hr---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    dayHr = new DaySdnnRequest("",
                            BaseApplication.getUser_2().getDevice().getId(),
                            BaseApplication.getUser_2().getDevice().getUserId(),
                            1
                            ).loadData();

                    // A null result leaves the chart on its placeholder data, and any exception is
                    // only printed.
                    if (dayHr != null) {
                        updataUI(dayHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * The parameter shadows the field. The range text is set only when max is above 0 and min is
     * not negative, for example "35-120" for min 35 and max 120. The average also needs a
     * non-negative avg.
     */
    private void updataUI(DaySdnn dayHr) {
        UIUtils.print("--updataUI---");

        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                if (dayHr.getMax() > 0 && dayHr.getMin() >= 0) {
                    mBinding.tvRange.setText((dayHr.getMin() + "-" + dayHr.getMax()));
                }
                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    mBinding.tvAvg.setText(dayHr.getAvg() + "");
                }
                // With at least one sample group, the expand button is shown and the chart is
                // rebuilt with index -1 so the first sample is circled. The highlight is then
                // taken from pixel (0,0) and applied with the listener callback enabled, which
                // sets the marker.
                if (dayHr.getSdnnList().size() > 0) {
                    mBinding.tvExpand.setVisibility(View.VISIBLE);
                    mBinding.chart.setData(getChartData(dayHr.getSdnnList(), -1));
                    mBinding.chart.invalidate();
                    Highlight highlight = mBinding.chart.getHighlightByTouchPoint(0, 0);
                    mBinding.chart.highlightValue(highlight, true);


                }

            }
        });
    }

    /**
     * Time string of the first sample, empty until getChartData runs. The listener parses it to
     * rebuild clock times.
     */
    private String timeStart = "";
    /**
     * Each inner list becomes its own line, so gaps between groups are not joined. entrieAll
     * gathers every entry, and a last data set holds the entries to circle. The first inner list
     * must be non-empty, because its first element is read. The method also sets both axis ranges
     * and the limit lines.
     */
    public LineData getChartData(List<List<DaySdnn.HrDataBean>> data, int index) {

        LineData lineData = new LineData();
        List<Entry> entrieAll = new ArrayList<>();

        // The span defaults to 12 hours when there is no data.
        int seconds = 12 * 60 * 60;
        boolean fullDay = false;

        if (data.size() > 0) {
            List<DaySdnn.HrDataBean> first = data.get(0);
            List<DaySdnn.HrDataBean> last = data.get(data.size() - 1);
            String timeA = first.get(0).getTime();
            String timeB = last.get(last.size() - 1).getTime();
            // When getBetweenTimeSeconds returns false, the computed span is discarded and 12
            // hours is used.
            fullDay = DateUtils.getBetweenTimeSeconds(timeA, timeB);
            try {
                seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeA), DateUtils.formatterLong.parse(timeB));
                if (fullDay == false) {
                    seconds = 12 * 60 * 60;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mBinding.chart.getXAxis().setEnabled(true);
            mBinding.chart.getXAxis().setLabelCount(7,false);
        } else {
            mBinding.chart.getXAxis().setEnabled(false);

        }
        // widen the x range by 3/8 and keep an eighth of it as left padding
        int seconds0 = seconds * 3 / 8;
        seconds = seconds + seconds0;
         // Example: a full-day span of 86400 adds 32400 to give 118800, so timeGap is 14850. A 12
         // hour span gives 59400 and 7425.
         timeGap = seconds / 8;

        // max starts at 0, and a min of -1 marks that no sample has been seen yet.
        int max = 0;
        int min = -1;
        try {
            if (data.size() > 0) {
                timeStart = data.get(0).get(0).getTime();
                // The formatter gets the same start time, fullDay flag and padding used for the x
                // values, so axis labels map back to clock times.
                mBinding.chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, fullDay,timeGap ));
            }
            for (int i = 0; i < data.size(); i++) {
                List<DaySdnn.HrDataBean> daySdnnList = data.get(i);
                List<Entry> entries = new ArrayList<>();

                for (int j = 0; j < daySdnnList.size(); j++) {
                    DaySdnn.HrDataBean hrDataBean = daySdnnList.get(j);
                    // Null samples are skipped and leave a gap in their line.
                    if (hrDataBean != null) {

                        // x is the offset in seconds from the first sample
                        int x0;
                        x0 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(hrDataBean.getTime()));
                        // With a timeGap of 7425, a sample 30 minutes after the first lands at x =
                        // 1800 + 7425 = 9225.
                        Entry entry = new Entry(x0+timeGap, hrDataBean.getValue());
                        entries.add(entry);
                        entrieAll.add(entry);
                        max = Math.max(max, hrDataBean.getValue());
                        // The first sample seeds min, so the -1 sentinel never wins the Math.min
                        // below.
                        if(min<0){
                            min = hrDataBean.getValue();

                        }
                        min = Math.min(min, hrDataBean.getValue());
                    }
                }

                LineDataSet dataSet = new LineDataSet(entries, "");
                dataSet.setLineWidth(1f);
                dataSet.setColor(UIUtils.getColor(R.color.sdnn));
                dataSet.setDrawValues(false);
                dataSet.setDrawCircles(false);
                dataSet.setHighlightEnabled(true);
                dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                dataSet.setHighlightLineWidth(1f);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setDrawFilled(false);
                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(dataSet);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<Entry> defaultEntryList = new ArrayList<>();
        // With -1 the first entry overall is circled. Otherwise every entry whose x equals index
        // is circled. Both cases need entrieAll to hold at least one entry.
        if (index == -1) {
            defaultEntryList.add(entrieAll.get(0));
        } else {
            for (int i = 0; i < entrieAll.size(); i++) {
                if (entrieAll.get(i).getX() == index)
                    defaultEntryList.add(entrieAll.get(i));
            }


        }
        // This set draws no line of its own, only small black dots on the chosen entries.
        LineDataSet dataSet = new LineDataSet(defaultEntryList, "");
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setCircleRadius(2f);
        dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        dataSet.setHighlightLineWidth(1f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setCircleColor(Color.BLACK);
        lineData.addDataSet(dataSet);

        // The y range is 20 below min to 20 above max, with the floor clamped at 0. For example,
        // min 35 and max 120 give 15 to 140, and a min left at -1 gives 0.
        int i = min - 20;
        if (i < 0) {
            mBinding.chart.getAxisLeft().setAxisMinimum(0);
        } else {
            mBinding.chart.getAxisLeft().setAxisMinimum(i);

        }
        mBinding.chart.getAxisLeft().setAxisMaximum(max + 20);
        mBinding.chart.getXAxis().setAxisMinimum(0);
        // The x range runs from 0 to the widened span, so the padding added at the left stays
        // empty.
        mBinding.chart.getXAxis().setAxisMaximum(seconds);



        // The same three limit lines as in initChart, rebuilt on each call.
        LimitLine normalLine = new LimitLine(125f);
        normalLine.setLineWidth(1f);
        normalLine.setLineColor(Color.TRANSPARENT);
        normalLine.setTextColor(Color.parseColor("#FF1CD495"));
        normalLine.setTextSize(8f);
        normalLine.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        normalLine.setLabel("正常");
        LimitLine weakLine = new LimitLine(100f);
        weakLine.setLineWidth(1f);
        weakLine.setLineColor(Color.parseColor("#FFFE9307"));
        weakLine.setTextColor(Color.parseColor("#FFFE9307"));
        weakLine.setTextSize(8f);
        weakLine.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        weakLine.setLabel("偏低");
        weakLine.enableDashedLine(5, 5, 0);
        LimitLine lowLine = new LimitLine(50f);
        lowLine.setLineWidth(1f);
        lowLine.setLineColor(Color.parseColor("#FFFF6E6E"));
        lowLine.setTextColor(Color.parseColor("#FFFF6E6E"));
        lowLine.setTextSize(8f);
        lowLine.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        lowLine.setLabel("低");
        lowLine.enableDashedLine(5, 5, 0);
        YAxis yAxis = mBinding.chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);
        // This method runs on every selection, so the old lines must be removed or they would pile
        // up.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(normalLine);
        yAxis.addLimitLine(weakLine);
        yAxis.addLimitLine(lowLine);
        // The baseline follows the unclamped minimum, min - 20, rather than the fixed 20 used in
        // initChart. For example, min 35 puts it at 15.
        LimitLine baseline = new LimitLine(min - 20f);
        baseline.setLineWidth(1f);
        baseline.setLineColor(Color.parseColor("#FFC4C7DA"));
        mBinding.chart.getAxisLeft().addLimitLine(baseline);

        return lineData;
    }

    /**
     * Back closes the screen, question opens the help screen with the "heart" flag, and expand
     * passes the loaded dayHr as the "data" extra.
     */
    @Override
    protected void initEvent() {
        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.titleReport.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(RealSdnnAty.this, HelpDetailAty.class);
                intent.putExtra("flag", "heart");
                startActivity(intent);
            }
        });
        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealSdnnAty.this, ExpandSdnnChartActivity.class);
                intent.putExtra("data", dayHr);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a single invisible-point line at (0,0) so the chart has data to render before the
     * request finishes.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();


        List<Entry> entryList = new ArrayList<>();
// 模拟数据
        Entry mathEntry = new Entry(0f, 0f);


        entryList.add(mathEntry);


        LineDataSet dataSet = new LineDataSet(entryList, "");
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(Color.parseColor("#FFFF6E6E"));
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        dataSet.setHighlightLineWidth(1f);
        dataSet.setLineWidth(1f);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(dataSet);

        return lineData;
    }


}
