/*
 * Shows one device's heart-rate report, a summary of figures plus a line chart, and lets the user
 * select points on the chart to read the time and rate there. initData picks the report day, sets
 * up the chart with placeholder data, then loads a DayHr on a worker thread; updataUI posts back
 * to the main thread to fill the text views and chart. getChartData turns the grouped samples into
 * line series plus two overlaid marker series for the selected point. It also sets timeStart and
 * timeGap, which the chart's selection listener later reads along with curDay to turn an x
 * position back into a clock time.
 */
package com.renronex.isuke.isuke.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.report.ExpandHeartReportChartActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.databinding.ActivityRealheartBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.DayHrRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealHeartAty extends BaseAty {

    private ActivityRealheartBinding mBinding;

    private DayHr dayHr;

    /**
     * Sum of quick and slow counts from the last load; stays 0 until data arrives, so the error
     * row's click does nothing before then.
     */
    private int errorNum;

    /**
     * Static, so it is shared by every instance of this screen; set by initDate to midnight of the
     * report day and read when a chart point is selected.
     */
    public static Date curDay;

    /**
     * Spacing between x-axis labels, computed by getChartData; every plotted x is shifted right by
     * this amount, and the selection listener subtracts it again.
     */
    private int timeGap;

    /**
     * Time string of the first non-null sample, written by getChartData and parsed again in the
     * selection listener.
     */
    private String timeStart = "";

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realheart);
    }

    /**
     * Picks midnight of the day whose noon starts the report window; at 09:30 this is the previous
     * day's midnight, at 15:00 today's.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are reset but milliseconds keep the current value.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);

        //如果此时时间小于中午12点，那么查询前晚12点至今早12点
        boolean isAm = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12;
        if (isAm) {
            calendar.add(Calendar.DATE, -1);
        }
        curDay = calendar.getTime();
    }

    //获得当前点击的数据点的心率值
    public int getValue(Highlight highlight) {
        // Scans every data set, including the two marker sets getChartData appends after the
        // sample series.
        List<ILineDataSet> dataSets = mBinding.chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet dataSet = (LineDataSet) dataSets.get(i);
            int count = dataSet.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                // Matches the first entry whose x lies within 60 of the highlight, not the nearest
                // one, so two close samples resolve to whichever comes first in data-set order.
                if (highlight.getX() >= entry.getX() - 60 && highlight.getX() <= entry.getX() + 60) {
                    return (int) entry.getY();
                }
            }
        }
        // -1 tells the listener that no entry was found, so it leaves the time and rate labels
        // unchanged.
        return -1;
    }

    @Override
    protected void initData() {
        // Must run before requestData so curDay is set before any selection callback uses it.
        initDate();
        mBinding.titleReport.question.setVisibility(View.VISIBLE);
        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.heart_detail));
        if (BaseApplication.getUser_2().getDevice() == null) {
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }
        // The chart is configured and its listener attached before the request starts, so updataUI
        // always finds them in place.
        initChart(mBinding.chart);

        requestData();
    }

    //请求网络数据
    private void requestData() {
        UIUtils.print("--request report/hr---");
        // The load runs off the main thread; any exception is only printed, leaving the screen
        // with its placeholder chart.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    dayHr = new DayHrRequest("", BaseApplication.getUser_2().getDevice().getId() , BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    if (dayHr != null) {
                        updataUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //更新界面
    private void updataUI() {
        // The request finishes on a worker thread, and views may only be changed on the main
        // thread, hence the post.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Zero or negative figures are treated as missing and leave the layout's default
                // text in place.
                if (dayHr.getMax() > 0 && dayHr.getMin() > 0) {         //心率范围
                    mBinding.tvRange.setText(dayHr.getMin() + "-" + dayHr.getMax());
                }
                if (dayHr.getAvg() > 0) {         //平均心率
                    mBinding.tvAvg.setText(dayHr.getAvg() + "");
                }
                if (dayHr.getLongHr() > 0) {         //长期心率
                    mBinding.tvLongRate.setText(dayHr.getLongHr() + "");
                }
                if (dayHr.getCurrentHr() > 0) {         //基准心率
                    mBinding.tvCurRate.setText(dayHr.getCurrentHr() + "");
                }

                errorNum = dayHr.getQuickNum() + dayHr.getSlowNum();
                if (errorNum > 0) {
                    mBinding.tvErrorNumber.setText(errorNum + " " + UIUtils.getString(R.string.unit_time));
                } else {
                    mBinding.tvErrorNumber.setText("-- " + UIUtils.getString(R.string.unit_time));
                }

                //平均值线条
                LimitLine line = new LimitLine(dayHr.getAvg(), UIUtils.getString(R.string.home_chart_avg));
                line.setLineColor(UIUtils.getColor(R.color.heart));
                line.setTextColor(UIUtils.getColor(R.color.heart));
                line.enableDashedLine(12f, 6f, 0f);

                // The expand link appears only when there are samples, so
                // ExpandHeartReportChartActivity is opened only with a loaded DayHr.
                if (dayHr.getHrData() != null && dayHr.getHrData().size() > 0) {
                    mBinding.tvExpand.setVisibility(View.VISIBLE);
                    mBinding.chart.setData(getChartData(dayHr.getHrData(), -1));
                    mBinding.chart.invalidate();
                    // Highlighting the point under the top-left corner with the listener enabled
                    // fires onValueSelected, which fills the time and rate labels and redraws the
                    // marker.
                    Highlight highlight = mBinding.chart.getHighlightByTouchPoint(0, 0);
                    mBinding.chart.highlightValue(highlight, true);
                }
            }
        });
    }

    /**
     * Returns the time of the first non-null bean, or an empty string when the list is empty or
     * holds only nulls.
     */
    private static String firstTime(List<DayHr.HrDataBean> list) {
        for (DayHr.HrDataBean bean : list) {
            if (bean != null) {
                return bean.getTime();
            }
        }
        return "";
    }

    /**
     * Builds one line per inner list plus two marker sets for the entries whose x equals
     * selectXData; -1 marks the first sample instead. Also resets the axis ranges and formatter on
     * the chart.
     */
    private LineData getChartData(List<List<DayHr.HrDataBean>> dayList, int selectXData) {

        LineData mLineData = new LineData();
        List<Entry> sortEntrys = new ArrayList<>();
        List<Entry> lineEntrys = new ArrayList<>();

        //获得总时间秒数
        int totalTimeSecond = 24 * 3600 / 2;
        boolean isSmartBandUse1 = false;
        if (dayList.size() > 0) {
            List<DayHr.HrDataBean> firstList = dayList.get(0);
            List<DayHr.HrDataBean> lastList = dayList.get(dayList.size() - 1);
            timeStart = firstTime(firstList);
            String timeLast = lastList.get(lastList.size() - 1).getTime();
            // When this check is false, the measured span below is discarded and the fixed
            // half-day span is used.
            isSmartBandUse1 = DateUtils.getBetweenTimeSeconds(timeStart, timeLast);
            try {
                totalTimeSecond = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeLast));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mBinding.chart.getXAxis().setEnabled(true);
        } else {
            mBinding.chart.getXAxis().setEnabled(false);
        }
        boolean isSmartBandUse = isSmartBandUse1;

        //计算时间坐标
        totalTimeSecond = isSmartBandUse ? totalTimeSecond : 24 * 3600 / 2;
        //坐标秒数
        int totalTimeSecond2 = totalTimeSecond + (totalTimeSecond * 3 / 8);
        //坐标间隔秒数
        timeGap = totalTimeSecond2 / 8;
        int yHighest = 0;
        // -1 means no sample seen yet; the first value replaces it, later ones take the minimum.
        int yLowest = -1;
        try {
            if (dayList.size() > 0) {
                timeStart = firstTime(dayList.get(0));
                mBinding.chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isSmartBandUse, timeGap));
            }
            for (int i = 0; i < dayList.size(); i++) {
                List<DayHr.HrDataBean> tmpList = dayList.get(i);
                List<Entry> list = new ArrayList<>();
                for (int j = 0; j < tmpList.size(); j++) {
                    DayHr.HrDataBean bean = tmpList.get(j);
                    if (null == bean) {
                        continue;
                    }
                    // x is the getSeconds0 offset of the sample from timeStart plus timeGap, so
                    // with the default span a sample at offset 600 plots at 8025, inside the 0 to
                    // 59400 axis.
                    Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime())) + timeGap, bean.getValue());
                    list.add(entry);
                    sortEntrys.add(entry);
                    yHighest = Math.max(yHighest, bean.getValue());
                    yLowest = yLowest < 0 ? bean.getValue() : Math.min(yLowest, bean.getValue());
                }
                LineDataSet dataSet = new LineDataSet(list, "");
                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                dataSet.setDrawValues(false);
                dataSet.setDrawCircles(false);
                dataSet.setDrawCircleHole(false);
                dataSet.setColor(Color.parseColor("#FF1CD495"));
                dataSet.setHighlightEnabled(true);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setHighLightColor(Color.parseColor("#232637"));
                dataSet.setHighlightLineWidth(1f);
                dataSet.setLineWidth(1f);
                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                mLineData.addDataSet(dataSet);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }

        mBinding.chart.setTouchEnabled(true);
        mBinding.chart.setDragEnabled(true);
        mBinding.chart.setScaleEnabled(true);
        mBinding.chart.getXAxis().setAxisMinimum(0);
        // Replaces the 0 to 4 placeholder range from initChart with the span computed above.
        mBinding.chart.getXAxis().setAxisMaximum(totalTimeSecond2);
        mBinding.chart.getXAxis().setLabelCount(5, true); //设置X轴标签个数

        if (selectXData == -1) {
            lineEntrys.add(sortEntrys.get(0));
        } else {
            for (Entry entry : sortEntrys) {
                // Exact float comparison against the x the listener passed in, which was truncated
                // to int; only entries at whole-number x can match.
                if (entry.getX() == selectXData) {
                    lineEntrys.add(entry);
                }
            }
        }

        // Both marker sets share the same entries; drawn in the order added, the radius-3 dark
        // circle sits over the radius-5 light one, giving a ringed dot.
        LineDataSet lineDataSet = new LineDataSet(lineEntrys, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(true);

        lineDataSet.setCircleRadius(3);

        lineDataSet.setHighLightColor(Color.parseColor("#232637"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setCircleColor(Color.parseColor("#17D292"));


        LineDataSet lineDataSet2 = new LineDataSet(lineEntrys, "");
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(true);
        lineDataSet2.setDrawCircleHole(false);
        lineDataSet2.setHighlightEnabled(true);

        lineDataSet2.setCircleRadius(5);

        lineDataSet2.setHighLightColor(Color.parseColor("#232637"));
        lineDataSet2.setHighlightLineWidth(1f);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        lineDataSet2.setCircleColor(Color.parseColor("#79E3BF"));

        mLineData.addDataSet(lineDataSet2);
        mLineData.addDataSet(lineDataSet);

        // Leaves 20 of headroom below the lowest sample, e.g. samples 52 to 88 give an axis from
        // 32 to 108; with no samples yLowest becomes -21 and the minimum of 0 from initChart
        // stays.
        yLowest -= 20;
        // Each call adds another limit line at the new minimum without removing earlier ones, so
        // repeated selections accumulate them on the left axis.
        if (yLowest > 0) {
            LimitLine llXAxis = new LimitLine(yLowest);
            llXAxis.setLineWidth(1f);
            llXAxis.setLineColor(Color.parseColor("#FFC4C7DA"));
            mBinding.chart.getAxisLeft().setAxisMinimum(yLowest);
            mBinding.chart.getAxisLeft().addLimitLine(llXAxis);
        }

        yHighest += 20;
        mBinding.chart.getAxisLeft().setAxisMaximum(yHighest);

        return mLineData;
    }

    @Override
    protected void loadingData(String err) {

    }

    @Override
    protected void initEvent() {
        RealHeartAty aty = this;
        // Both info rows show a fixed explanation through showDialog; the texts are hard-coded
        // rather than taken from resources.
        mBinding.layoutA.setOnClickListener(view -> aty.showDialog("当次睡眠基准心率", "      是指当次睡眠过程中出现频率最多的心率，可反映当下心脏的健康水平。参考范围为55~65次/分钟，66~70次/分钟属于偏高，大于70次/属于高。"));

        mBinding.layoutB.setOnClickListener(view -> aty.showDialog("长期睡眠基准心率", "      是指近30日睡眠期间出现最多的心率，反映了近一段时间心脏的健康水平。参考范围为55~65次/分钟，66~70次/分钟属于偏高，大于70次/属于高。"));

        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.titleReport.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealHeartAty.this, HelpDetailAty.class);
                intent.putExtra("flag", "heart");
                startActivity(intent);
            }
        });

        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the abnormal-count history only when the last load reported at least one
                // quick or slow event.
                if (errorNum > 0) {
                    Intent intent = new Intent(RealHeartAty.this, HistoryExcNumDataAty.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("status", 1);
                    intent.putExtra("from", 0);
                    startActivity(intent);
                }
            }
        });

        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealHeartAty.this, ExpandHeartReportChartActivity.class);
                intent.putExtra("data2", dayHr);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the fixed look of the chart, the rate band lines, and the selection listener, then
     * shows placeholder data until a load replaces it.
     */
    private void initChart(LineChart myChart) {

        LimitLine llXAxis = new LimitLine(100f);
        llXAxis.setLineWidth(1f);
        llXAxis.setLineColor(Color.parseColor("#FF1CD495"));
        llXAxis.setTextColor(Color.parseColor("#FF1CD495"));
        llXAxis.setTextSize(8f);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis.setLabel("正常");
        llXAxis.enableDashedLine(5, 5, 0);

        LimitLine llXAxis1 = new LimitLine(130f);
        llXAxis1.setLineWidth(1f);
        llXAxis1.setLineColor(Color.parseColor("#FFFE9307"));
        llXAxis1.setTextColor(Color.parseColor("#FFFE9307"));
        llXAxis1.setTextSize(8f);
        llXAxis1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis1.setLabel("偏高");
        llXAxis1.enableDashedLine(5, 5, 0);

        // Same value as the line above but drawn transparent, so only its label shows, placed
        // above 130 while the other label sits below it.
        LimitLine llXAxis4 = new LimitLine(130f);
        llXAxis4.setLineWidth(1f);
        llXAxis4.setLineColor(Color.TRANSPARENT);
        llXAxis4.setTextColor(Color.parseColor("#FFFF6E6E"));
        llXAxis4.setTextSize(8f);
        llXAxis4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llXAxis4.setLabel("高");

        LimitLine llXAxis2 = new LimitLine(50f);
        llXAxis2.setLineWidth(1f);
        llXAxis2.setLineColor(Color.parseColor("#FFFE9307"));
        llXAxis2.setTextColor(Color.parseColor("#FFFE9307"));
        llXAxis2.setTextSize(8f);
        llXAxis2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis2.setLabel("偏低");
        llXAxis2.enableDashedLine(5, 5, 0);

        // Baseline at 0 in the axis colour; it stays visible while the axis minimum is 0.
        LimitLine llXAxis3 = new LimitLine(0f);
        llXAxis3.setLineWidth(1f);
        llXAxis3.setLineColor(Color.parseColor("#FFC4C7DA"));

        myChart.setDrawGridBackground(false);
        myChart.setDrawBorders(false);
        myChart.setDragEnabled(true);// 可移动
        myChart.setTouchEnabled(true);

        XAxis xAxis = myChart.getXAxis();
        YAxis yAxisLeft = myChart.getAxisLeft();

        yAxisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxisLeft.setAxisLineWidth(1f);
        yAxisLeft.setDrawLimitLinesBehindData(true);
        // Clears earlier lines first so calling this again does not stack duplicates.
        yAxisLeft.removeAllLimitLines();
        yAxisLeft.addLimitLine(llXAxis);
        yAxisLeft.addLimitLine(llXAxis2);
        yAxisLeft.addLimitLine(llXAxis1);
        yAxisLeft.addLimitLine(llXAxis3);
        yAxisLeft.addLimitLine(llXAxis4);
        yAxisLeft.setGridColor(Color.TRANSPARENT);//去掉y轴辅助线
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setAxisMaximum(200f);

        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Blanks any label above 220.
                if (value > 220) {
                    return "";
                }
                DecimalFormat df = new DecimalFormat("##0");
                return df.format(value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);//去掉x轴线

        xAxis.setTextSize(12f);//设置X轴最下方的文字大小
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));//设置X轴最下方文字的颜色

        yAxisLeft.setTextSize(12f);
        yAxisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend legend = myChart.getLegend();
        legend.setEnabled(false);

        myChart.setDrawBorders(false);
        myChart.getAxisRight().setEnabled(false); //隐藏右侧y轴

        // Caps zoom at 1 on both axes, so pinch gestures cannot enlarge the view even though
        // scaling is enabled.
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1);
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1);
        myChart.getDescription().setEnabled(false);


        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int high = getValue(h);
                    if (high > 0) {
                        // Shifts the highlight back to a clock value: subtracting timeGap undoes
                        // the plot offset, the getSeconds0 offset from curDay to timeStart
                        // re-bases it on midnight, and 43200 is added before formatting.
                        int secStartIndex = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        String time = DateUtils.getXTimeNo8((int) h.getX() + secStartIndex);
                        mBinding.chartDayTime.setText(time);
                        // Takes the rate from the selected entry e, while getValue only decides
                        // whether a match exists.
                        mBinding.chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (dayHr == null || dayHr.getHrData() == null || dayHr.getHrData().size() <= 0) {
                    return;
                }
                // Rebuilds the whole chart so the marker sets move to the selected x; this also
                // recomputes the axes and timeStart.
                mBinding.chart.setData(getChartData(dayHr.getHrData(), (int) e.getX()));
                mBinding.chart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        myChart.setNoDataText("");
        IndexAxisValueFormatter xvalue = new IndexAxisValueFormatter();
        // Placeholder labels for a 0 to 4 index axis; getChartData swaps in HeartTimeFormatter and
        // a range based on the sample span once data loads.
        xvalue.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(xvalue);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true); //设置X轴标签个数

        myChart.setExtraOffsets(0, 0, 0, 5);
        mBinding.chart.setData(noLineData());
    }


    /**
     * One entry at y -1, below the axis minimum of 0, so no line shows while the chart still holds
     * data and draws its axes and limit lines.
     */
    private LineData noLineData() {
        LineData mLineData = new LineData();
        List<Entry> list = new ArrayList<>();
        list.add(new Entry(0, -1));
        LineDataSet dataSet = new LineDataSet(list, "");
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

        mLineData.addDataSet(dataSet);
        return mLineData;
    }


    /**
     * Shows a MessageDialog2 with a title, body and fixed confirm label passed as arguments; the
     * listener is attached after show, and both confirm and cancel just dismiss it.
     */
    private void showDialog(String title, String con) {
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", con);
        bundle.putString("confirm", "我知道了");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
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
}
