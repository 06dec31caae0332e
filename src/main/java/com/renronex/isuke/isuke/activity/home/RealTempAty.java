/*
 * Shows a day's temperature samples as a line chart with fixed temperature bands and a tappable
 * marker, loading the data on a worker thread. initView builds the chart with labelled limit lines
 * and a one-point placeholder. initData picks the reporting day, fills the title bar and starts
 * requestData, which loads a DayTemp and hands it to updataUI on the main thread. updataUI fills
 * the range and average labels and calls getChartData, which places each sample at its seconds
 * after the first sample plus a left margin (timeGap). Selecting a point rebuilds the data so the
 * circle markers sit on the tapped sample, and the time label is worked out from timeStart,
 * timeGap and curDay, which getChartData and initDate leave in fields.
 */
package com.renronex.isuke.isuke.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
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
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.report.ExpandTemperatureReportChartActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.databinding.ActivityRealtempBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.DayTempRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealTempAty extends BaseAty {
    private ActivityRealtempBinding mBinding;
    //默认的开始时间
    private String timeStart = "";
    //当前日期
    public static Date curDay = null;
    //日报告 - 体温（请求）
    private DayTemp dayHr;
    /**
     * Left margin in x units (seconds) placed before the first sample, set by getChartData; the
     * selection listener subtracts it again to get a sample's offset from timeStart.
     */
    private int timeGap;//时间开始部分的空一部分

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before initChart, which reaches the chart through mBinding as
        // well as through its parameter.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realtemp);
        initChart(mBinding.chart);
    }


    /**
     * Sets curDay to midnight of the reporting day: before noon that is yesterday, from noon on it
     * is today, so 09:30 gives yesterday's 00:00 and 14:00 gives today's 00:00.
     */
    private void initDate() {
        /* 用Calendar 进行日期计算 */
        Calendar curCalendar = Calendar.getInstance();
        // Keeps the date but zeroes hour, minute and second; this call does not clear the
        // milliseconds.
        curCalendar.set(curCalendar.get(Calendar.YEAR), curCalendar.get(Calendar.MONTH),
                curCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            curCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        curDay = curCalendar.getTime();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initChart(LineChart chart) {
        // Dashed, labelled bands on the temperature axis at 36, 37, 38 and 40; they are created
        // once here and kept across data updates.
        LimitLine vHightLineFClose = new LimitLine(37.0f);
        vHightLineFClose.setLineWidth(1f);
        vHightLineFClose.setLineColor(Color.parseColor("#FF1CD495"));
        vHightLineFClose.setTextColor(Color.parseColor("#FF1CD495"));
        vHightLineFClose.setTextSize(8);
        vHightLineFClose.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        vHightLineFClose.setLabel("正常");
        vHightLineFClose.enableDashedLine(5, 5, 0);


        LimitLine vHightLineFWarn = new LimitLine(38.0f);
        vHightLineFWarn.setLineWidth(1f);
        vHightLineFWarn.setLineColor(Color.parseColor("#FFFE9307"));
        vHightLineFWarn.setTextColor(Color.parseColor("#FFFE9307"));
        vHightLineFWarn.setTextSize(8);
        vHightLineFWarn.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        vHightLineFWarn.setLabel("低烧");
        vHightLineFWarn.enableDashedLine(5, 5, 0);

        LimitLine vHightLineOpenWarn = new LimitLine(40.0f);
        vHightLineOpenWarn.setLineWidth(1f);
        vHightLineOpenWarn.setLineColor(Color.parseColor("#FFFF6E6E"));
        vHightLineOpenWarn.setTextColor(Color.parseColor("#FFFF6E6E"));
        vHightLineOpenWarn.setTextSize(8);
        vHightLineOpenWarn.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        vHightLineOpenWarn.setLabel("高烧");
        vHightLineOpenWarn.enableDashedLine(5, 5, 0);

        // A second line at 40 with a transparent stroke, so only its label shows, placed above the
        // line while the other labels sit below theirs.
        LimitLine vHightLineFWarnDan = new LimitLine(40.0f);
        vHightLineFWarnDan.setLineWidth(1f);
        vHightLineFWarnDan.setLineColor(Color.TRANSPARENT);
        vHightLineFWarnDan.setTextColor(Color.parseColor("#C11F1F"));
        vHightLineFWarnDan.setTextSize(8);
        vHightLineFWarnDan.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        vHightLineFWarnDan.setLabel("危险");

        LimitLine vHightLineFWarnLow = new LimitLine(36.0f);
        vHightLineFWarnLow.setLineWidth(1f);
        vHightLineFWarnLow.setLineColor(Color.parseColor("#FFFE9307"));
        vHightLineFWarnLow.setTextColor(Color.parseColor("#FFFE9307"));
        vHightLineFWarnLow.setTextSize(8);
        vHightLineFWarnLow.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        vHightLineFWarnLow.setLabel("低");
        vHightLineFWarnLow.enableDashedLine(5, 5, 0);

        //添加限制线
        LimitLine vHightLineyLine0 = new LimitLine(30f);
        // Plain line at 30, the initial axis floor.
        vHightLineyLine0.setLineWidth(1f);//限制线宽
        vHightLineyLine0.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);//设置格子背景
        chart.setDrawBorders(false);//隐藏边线
        //设置可以拖动
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();// 横向坐标轴
        YAxis leftYAxis = chart.getAxisLeft();// 纵向坐标轴
        leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));//表的大侧面所在竖线颜色
        leftYAxis.setAxisLineWidth(1f);//表的大侧面所在竖线线宽
        leftYAxis.setDrawLimitLinesBehindData(true);//限制线在数据的后面

        // Clears any earlier lines so the bands are added once per chart setup.
        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(vHightLineFClose);
        leftYAxis.addLimitLine(vHightLineFWarnDan);
        leftYAxis.addLimitLine(vHightLineFWarn);
        leftYAxis.addLimitLine(vHightLineyLine0);
        leftYAxis.addLimitLine(vHightLineOpenWarn);
        leftYAxis.addLimitLine(vHightLineFWarnLow);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        // Initial range only; getChartData replaces both bounds with values taken from the loaded
        // readings.
        leftYAxis.setAxisMinimum(30f);  //最小值
        leftYAxis.setAxisMaximum(43f);//最大值

        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            @SuppressLint("DefaultLocale")
            public String getFormattedValue(float value) {
                // Labels above 40 are blanked, so the headroom up to 43 shows lines but no
                // numbers.
                if (value > 40) return "";
                return new DecimalFormat("##0").format(value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setTextSize(12f);
        leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);//不显示图例说明
        chart.setDrawBorders(false);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);

        // Scale limits of 1 keep the chart from zooming in past its fitted view, even though
        // getChartData turns scaling on later.
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1f);
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);//不显示描述，

        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                try {
                    // getValue returns -1 when no plotted sample lies within 60 of the touch, so
                    // taps on empty space and on the placeholder point (y = -1) leave the labels
                    // alone; readings are truncated, so 36.6 passes the test as 36.
                    if (getValue(h) > 0) {
                        int timeStartSecond = 12 * 3600;
                        // Seconds from midnight of curDay to the first sample; a parse failure
                        // lands in the catch below, and the labels keep their previous text.
                        int seconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));//当天起点开始
                        // x minus timeGap is the sample's offset from timeStart, and the other two
                        // terms are added to it; a tap one hour after a first sample taken at
                        // 20:00 on curDay gives 3600 + 43200 + 72000 = 118800.
                        String time = DateUtils.getXTimeNo8((int) h.getX() + timeStartSecond + seconds - timeGap);
                        mBinding.chartDayTime.setText(time);
                        mBinding.chartDayNumber.setText(e.getY() + " ℃");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                //数据下钻的时候，如下注解来更新数据
                if (dayHr != null && dayHr.getSdnnList().size() > 0) {
                    // Rebuilds every data set with the tapped x as position, which moves the
                    // circle markers onto the sample at that x; this runs even when the label
                    // update above failed.
                    mBinding.chart.setData(getChartData(dayHr.getSdnnList(), (int) e.getX()));
                    mBinding.chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });


        mBinding.chart.setNoDataText("");
        // Until data arrives the x axis runs from 0 to 4 with one fixed clock label per index;
        // getChartData later swaps in HeartTimeFormatter and a range measured in seconds.
        IndexAxisValueFormatter xAxisValueFormatter = new IndexAxisValueFormatter();
        xAxisValueFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});

        xAxis.setValueFormatter(xAxisValueFormatter);
        xAxis.setAxisMinimum(0f);  //最小值
        xAxis.setAxisMaximum(4f);//最大值
        xAxis.setLabelCount(5, true);

        mBinding.chart.setExtraOffsets(0, 0, 0, 5);

        // Gives the chart non-null data, so getLineData in getValue works before the request
        // returns.
        mBinding.chart.setData(noLineData());//更新UI

    }

    /**
     * Scans every data set, including the two marker sets, and returns the truncated y of the
     * first entry whose x is within 60 of the highlight's x, or -1 if none matches; when several
     * match, the first in data-set and entry order wins.
     */
    private int getValue(Highlight h) {

        List<ILineDataSet> dataSets = mBinding.chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            // The cast holds because every set this class adds to the chart is a LineDataSet.
            LineDataSet iLineDataSet = (LineDataSet) dataSets.get(i);
            int entryCount = iLineDataSet.getEntryCount();
            for (int j = 0; j < entryCount; j++) {
                Entry entryForIndex = iLineDataSet.getEntryForIndex(j);
                if (h.getX() >= entryForIndex.getX() - 60 && h.getX() <= entryForIndex.getX() + 60) {
                    return (int) entryForIndex.getY();
                }
            }
        }

        return -1;


    }

    @Override
    protected void loadingData(String isNetWork) {

    }

    @Override
    protected void initData() {
        // curDay has to be set before the listener can build a time label, so it is fixed here
        // before the request starts.
        initDate();

        mBinding.titleReport.question.setVisibility(View.INVISIBLE);
        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.temp_detail));
        // Without a bound device the title shows a notice; requestData still runs, and its device
        // lookup throws inside its try, so the chart keeps the placeholder.
        if(BaseApplication.getUser_2().getDevice() == null){
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        }else{
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }
        requestData();

    }

    private void requestData() {
        UIUtils.print("--request report/hr---");
        // Loads off the main thread; dayHr is written here and read later on the main thread by
        // the selection listener and the expand button.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // dayHr takes the loaded result even when it is null, but only a non-null
                    // result reaches updataUI; any exception is printed, and the screen stays as
                    // it was.
                    dayHr = new DayTempRequest("", BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice()
                            .getUserId(), 1).loadData();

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
     * Posts to the main thread because the views may only be touched there; it reads the DayTemp
     * passed in, not the field.
     */
    private void updataUI(final DayTemp dayHr) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // A max of 0 or less, or a negative min, counts as no data and leaves the range
                // text untouched; otherwise min and max are joined with a dash.
                if (dayHr.getMax() > 0 && dayHr.getMin() >= 0) {
                    mBinding.tvRange.setText(dayHr.getMin() + "" + "-" + dayHr.getMax());
                }
                // The average is shown under the same checks, and it must also be non-negative.
                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    mBinding.tvAvg.setText(dayHr.getAvg() + "");
                }
                if (dayHr.getSdnnList().size() > 0) {
                    mBinding.tvExpand.setVisibility(View.VISIBLE);
                    mBinding.chart.setData(getChartData(dayHr.getSdnnList(), -1));
                    mBinding.chart.invalidate();//更新UI
                    //设置默认的点位，首位的点（测试）
                    Highlight highLight = mBinding.chart.getHighlightByTouchPoint(0f, 0f);
                    mBinding.chart.highlightValue(highLight, true);

                }

            }
        });

    }

    //（起伏）数据显示
    private LineData getChartData(List<List<DayTemp.HrDataBean>> sdnnList, int position) {
        // Each inner list becomes its own smooth line, so separate runs of readings are not
        // joined; position -1 marks the first sample, and any other value marks the samples whose
        // x equals it. As side effects it sets timeStart and timeGap and rescales both axes.
        LineData mLineData = new LineData();
        List<Entry> highLightvEntries = new ArrayList<>();
        List<Entry> vEntries = new ArrayList<>();
        int maxYValue = 0;
        // -1 means no reading seen yet; the first reading replaces it.
        int minYValue = -1;
        int timeStartSecond = 12 * 3600;
        int timeEndSecond = 0;
        boolean able = false;
        if (sdnnList.size() > 0) {
            // Expects the first and last inner lists to be non-empty: the span runs from the first
            // sample of the first run to the last sample of the last run.
            List<DayTemp.HrDataBean> StartHrDataBean = sdnnList.get(0);
            List<DayTemp.HrDataBean> EndHrDataBean = sdnnList.get(sdnnList.size() - 1);
            timeStart = StartHrDataBean.get(0).getTime();
            String timeEnd = EndHrDataBean.get(EndHrDataBean.size() - 1).getTime();
            // When this check is false, the span falls back to twelve hours below.
            able = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                // timeEndSecond becomes the span in seconds from the first sample to the last.
                timeEndSecond = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));//结束 到 开始
            } catch (ParseException e) {
                e.printStackTrace();
                timeEndSecond = timeStartSecond;
            }
            mBinding.chart.getXAxis().setEnabled(true);
        } else {
            //X轴坐标线隐藏的情况
            mBinding.chart.getXAxis().setEnabled(false);
        }
        if (!able) {
            timeEndSecond = timeStartSecond;
        }
        // The margin is one eighth of the padded axis length T + 3T/8, all in integer division;
        // for T = 43200 that is (43200 + 16200) / 8 = 7425.
        timeGap = (timeEndSecond + timeEndSecond * 3 / 8) / 8;
        try {
            if (sdnnList.size() > 0) {
                timeStart = sdnnList.get(0).get(0).getTime();
                // The formatter gets the same start and margin as the entries, so its labels line
                // up with the plotted x values.
                mBinding.chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, able,timeGap));
            }
            for (int i = 0; i < sdnnList.size(); i++) {
                List<DayTemp.HrDataBean> dataBeanList = sdnnList.get(i);
                List<Entry> entries = new ArrayList<>();
                for (int h = 0; h < dataBeanList.size(); h++) {
                    DayTemp.HrDataBean hrDataBean = dataBeanList.get(h);
                    // Null samples are skipped, and the rest of their run is still drawn.
                    if (hrDataBean != null) {
                        int seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(hrDataBean.getTime()));
                        // x is the seconds after timeStart plus the margin, so the first sample
                        // sits at timeGap and not on the left edge.
                        Entry entry =
                                new Entry((seconds + timeGap), (float) hrDataBean.getValue());
                        entries.add(entry);
                        //此折现画的时候，不处理点位
                        vEntries.add(entry);
                        // Bounds are truncated to whole degrees: readings of 36.4 and 37.8 give
                        // min 36 and max 37.
                        maxYValue = (int) Math.max(maxYValue, hrDataBean.getValue());
                        if (minYValue < 0) {
                            minYValue = (int) hrDataBean.getValue();
                        } else {
                            minYValue = (int) Math.min(minYValue, hrDataBean.getValue());
                        }

                    }
                }
                LineDataSet vLineDataSet1 = new LineDataSet(entries, "");
                vLineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                vLineDataSet1.setDrawValues(false);
                vLineDataSet1.setDrawCircles(false);//不绘制小圆圈
                vLineDataSet1.setDrawCircleHole(false);//不绘制小圆圈
                vLineDataSet1.setColor(Color.parseColor("#F2BE12"));
                vLineDataSet1.setHighlightEnabled(true);
                vLineDataSet1.setDrawHorizontalHighlightIndicator(false);
                vLineDataSet1.setHighLightColor(Color.parseColor("#232637"));// 高亮的线的颜色
                vLineDataSet1.setHighlightLineWidth(1f);// 设置点击交点后显示高亮线宽
                vLineDataSet1.setLineWidth(1f);
                vLineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                mLineData.addDataSet(vLineDataSet1);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        mBinding.chart.setTouchEnabled(true);
        mBinding.chart.setDragEnabled(true);
        mBinding.chart.setScaleEnabled(true);
        //X轴处理时间起点
        mBinding.chart.getXAxis().setAxisMinimum(0);
        // The axis spans the data plus 3/8 of its length; the first eighth of that total is the
        // left margin, and the rest of the extra space falls after the last sample, so T = 43200
        // gives 59400.
        mBinding.chart.getXAxis().setAxisMaximum(timeEndSecond + (timeEndSecond) * 3 / 8);
        mBinding.chart.getXAxis().setLabelCount(5, true);

        // -1 means no selection yet, so the first sample is highlighted. If no sample was
        // plotted, nothing is highlighted.
        if (position == -1 && !vEntries.isEmpty()) {
            highLightvEntries.add(vEntries.get(0));
        } else {
            // An exact match works because entry x values are whole numbers and position is the
            // tapped x truncated to an int.
            for (Entry entry : vEntries) {
                if (entry.getX() == position) {
                    highLightvEntries.add(entry);
                }
            }
        }

        LineDataSet vLineDataSet2 = new LineDataSet(highLightvEntries, "");
        vLineDataSet2.setDrawValues(false);
        vLineDataSet2.setDrawCircles(true);//绘制小圆圈
        vLineDataSet2.setDrawCircleHole(false);//不绘制圆孔
        vLineDataSet2.setHighlightEnabled(true);
        vLineDataSet2.setCircleRadius(2f);//设置实心小原点大小
        vLineDataSet2.setHighLightColor(Color.parseColor("#232637"));// 高亮的线的颜色
        vLineDataSet2.setHighlightLineWidth(1f);// 设置点击交点后显示高亮线宽
        vLineDataSet2.setDrawHorizontalHighlightIndicator(false);
        vLineDataSet2.setCircleColor(Color.parseColor("#F2BE12"));

        LineDataSet vLineDataSet3 = new LineDataSet(highLightvEntries, "");
        vLineDataSet3.setDrawValues(false);
        vLineDataSet3.setDrawCircles(true);//绘制小圆圈
        vLineDataSet3.setDrawCircleHole(false);//不绘制圆孔
        vLineDataSet3.setHighlightEnabled(true);
        vLineDataSet3.setCircleRadius(5f);//设置实心小原点大小
        vLineDataSet3.setHighLightColor(Color.parseColor("#232637"));// 高亮的线的颜色
        vLineDataSet3.setHighlightLineWidth(1f);// 设置点击交点后显示高亮线宽
        vLineDataSet3.setDrawHorizontalHighlightIndicator(false);
        vLineDataSet3.setCircleColor(Color.parseColor("#F9DB78"));

        // Both marker sets hold the same entries: the light circle of radius 5 is added first and
        // the dot of radius 2 after it, so the dot is drawn on top, forming a ringed marker.
        mLineData.addDataSet(vLineDataSet3);
        mLineData.addDataSet(vLineDataSet2);

        // The y range is the whole-degree bounds padded by 5 and floored at 0, so min 36 and max
        // 37 give 31 to 42, and no readings (min still -1) give 0 to 5.
        if (minYValue - 5 < 0) {
            mBinding.chart.getAxisLeft().setAxisMinimum(0);  //最小值
        } else {
            mBinding.chart.getAxisLeft().setAxisMinimum(minYValue-5);  //最小值
        }
        mBinding.chart.getAxisLeft().setAxisMaximum(maxYValue+5);
        mBinding.chart.getXAxis().setAxisMinimum(0);  //最小值
        mBinding.chart.getXAxis().setAxisMaximum(timeEndSecond + (timeEndSecond) * 3 / 8);//最大值

        // Each call appends one more plain line at the new floor to the bands from initChart,
        // since removeAllLimitLines runs only there.
        LimitLine vHightLineFWarnLow = new LimitLine(minYValue-5);
        vHightLineFWarnLow.setLineWidth(1f);//限制线宽
        vHightLineFWarnLow.setLineColor(Color.parseColor("#FFC4C7DA"));
        mBinding.chart.getAxisLeft().addLimitLine(vHightLineFWarnLow);
        return mLineData;
    }


    //初始化点击事件
    @Override
    protected void initEvent() {
        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initData hides the question icon, so this handler only fires if the icon is shown again.
        mBinding.titleReport.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealTempAty.this, HelpDetailAty.class);
                intent.putExtra("flag", "heart");
                startActivity(intent);
            }
        });
        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealTempAty.this, ExpandTemperatureReportChartActivity.class);
                // tvExpand is made visible only in updataUI with a non-empty list, so dayHr has
                // normally loaded when this runs; it travels as an intent extra, so DayTemp must
                // be a type an Intent can carry.
                intent.putExtra("data2", dayHr);
                startActivity(intent);
            }
        });
    }


    /**
     * A single entry at y = -1 lies below the y-axis floor set in initChart, so the chart holds
     * styled data with no visible point; getValue returns -1 for it, which leaves the labels
     * unchanged.
     */
    private LineData noLineData() {
        LineData mLineData = new LineData();
        List<Entry> vEntries = new ArrayList<>();
        Entry entry = new Entry(0f, -1f);
        vEntries.add(entry);
        LineDataSet vLineDataSet1 = new LineDataSet(vEntries, "");
        vLineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        vLineDataSet1.setDrawValues(false);
        vLineDataSet1.setDrawCircles(false);//不绘制小圆圈
        vLineDataSet1.setDrawCircleHole(false);//不绘制小圆圈
        vLineDataSet1.setColor(Color.parseColor("#FFFF6E6E"));
        // 设置是否可以点击,高亮显示
        vLineDataSet1.setHighlightEnabled(true);
        vLineDataSet1.setDrawHorizontalHighlightIndicator(false);
        vLineDataSet1.setHighLightColor(Color.parseColor("#FFC4C7DA"));// 高亮的线的颜色
        vLineDataSet1.setHighlightLineWidth(1f);// 设置点击交点后显示高亮线宽
        vLineDataSet1.setLineWidth(1f);
        vLineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mLineData.addDataSet(vLineDataSet1);
        return mLineData;
    }


}
