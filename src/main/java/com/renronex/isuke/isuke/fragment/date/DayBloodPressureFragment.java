/*
 * Shows one day's blood pressure report. The view is inflated with a line chart whose touch
 * handler writes the reading under the finger into a label, and initData puts placeholder text in
 * the summary fields and then starts requestData. requestData loads a DayBlood on a pool thread,
 * picking the history device before the user's own device, and hands it to updataUI, which
 * switches to the main thread to fill the summary texts, the update button, the advice text and
 * the chart. getChartData turns the reading segments into pairs of systolic and diastolic data
 * sets, and stores the timeStart and timeGap that the touch handler later needs to turn an x value
 * back into a time. mFlag, set from the response, decides whether touches update the label at all.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.BloodUpdateAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayBlood;
import com.renronex.isuke.isuke.databinding.FragmentDaybloodpressureBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DayBloodRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 血压日报
 */

public class DayBloodPressureFragment extends BaseReportFragment {

    /**
     * This is captured from DataFragment.curDay when the fragment is created. The request and the
     * touch label use this field, while the update button reads DataFragment.curDay directly.
     */
    public Date date = DataFragment.curDay;
    private FragmentDaybloodpressureBinding mBinding;
    private LineChart lineChart;

    /**
     * Time string of the first reading, stored by getChartData and parsed again in the touch
     * handler. It stays empty until chart data exists, and getValue returns empty before then, so
     * the parse is not reached while it is empty.
     */
    private String timeStart = "";
    /**
     * Offset in seconds that getChartData adds to every entry's x, so the first reading is not
     * drawn on the chart's left edge; the touch handler subtracts it again.
     */
    private int timeGap;

    private TextView label;
    private LineData lineData;
    private LineChartFactory lineChartFactory;

    /**
     * Copied from the response flag in updataUI. Chart touches write to the label only while it is
     * 1, and it starts at 1 before any response.
     */
    private int mFlag = 1;

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup container) {

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_daybloodpressure, container, false);

        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();

        // The anonymous subclass hooks the factory's touch callbacks to keep the label in step
        // with the highlighted point.
        lineChartFactory = new LineChartFactory(lineChart, 1, 0) {
            @Override
            public void onSeekBarSlide(LineDataSet set, Highlight h) {
                if (mFlag == 1) {
                    try {
                        String value = getValue(h);
                        if (TextUtils.isEmpty(value)) {
                            label.setText(UIUtils.getString(R.string.no_data));
                        } else {
                            // Builds the base for turning a chart x back into a time: the seconds
                            // from date to the first reading, plus a fixed 43200, minus timeGap,
                            // which cancels the timeGap that getChartData added to every x. Adding
                            // h.getX() then gives that base plus the seconds from the first
                            // reading to the touched point.
                            int timeStartNum = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                            String time = DateUtils.getXTimeNo8((int) h.getX() + timeStartNum);
                            String s = UIUtils.getResources().getString(R.string.data_touch_chart_mmhg, time, value);
                            label.setText(s);
                        }
                    } catch (Exception e) {
                        // Parse or format failures only print a stack trace, leaving the label as
                        // it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                super.onNothingSelected();
                if (mFlag == 1) {
                    label.setText(UIUtils.getString(R.string.no_data));
                }
            }
        };
        lineChartFactory.doBuild();

        return mBinding.getRoot();
    }


    /**
     * Returns the systolic and diastolic values as sbp/dbp for the first reading within 300 x
     * units of the highlight. It returns empty when no reading is that close or there is not at
     * least one pair of sets. It depends on getChartData adding sets in pairs, systolic at even
     * indexes and diastolic right after, each pair with the same entry count, so entry j of set
     * i+1 is the diastolic value of entry j of set i. For example, a highlight at x 10000 matches
     * an entry at 9800 and returns both values truncated to int, such as 128/82.
     */
    public String getValue(Highlight h) {

        if (lineData == null || lineData.getDataSetCount() <= 1) return "";

        int size = lineData.getDataSetCount();

        for (int i = 0; i < size; i++) {


            if (i % 2 == 0) {
                LineDataSet dataSetByIndex = (LineDataSet) lineData.getDataSetByIndex(i);

                for (int j = 0; j < dataSetByIndex.getEntryCount(); j++) {

                    Entry entryForIndex = dataSetByIndex.getEntryForIndex(j);

                    // Sets and entries are searched in order, so when two readings lie within 300
                    // of the touch, the earlier set and the earlier entry win.
                    if (h.getX() >= entryForIndex.getX() - 300 && h.getX() <= entryForIndex.getX() + 300) {
                        LineDataSet dataSetByIndex2 = (LineDataSet) lineData.getDataSetByIndex(i + 1);
                        Entry entryForIndex2 = dataSetByIndex2.getEntryForIndex(j);

                        return (int) entryForIndex.getY() + "/" + (int) entryForIndex2.getY();
                    }

                }
            }

        }

        return "";
    }

    @Override
    protected void initData() {
        super.initData();
        // The four summary fields show -- until updataUI fills them from the response.
        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
        // 请求网络数据
        requestData();
    }

    @Override
    protected void initEvent() {

        mBinding.tvBloodUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BloodUpdateAty.class);
                startActivity(intent);
            }
        });
    }

    private void requestData() {

        UIUtils.print("--request report/blood---");

        // The network load runs on a pool thread; updataUI posts back to the main thread before
        // touching any view.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                // With no date, the request is sent with an empty date string.
                String date_ = "";
                if (date != null) {
                    date_ = DateUtils.getRequestString(date);
                }

                try {

                    // 执行网络请求
                    DayBlood dayHr = null;
                    // A history device takes precedence over the user's own device; with neither,
                    // no request is made and dayHr stays null.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        dayHr = new DayBloodRequest(date_, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 1).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        dayHr = new DayBloodRequest(date_, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 1).loadData();
                    }
                    // A null result skips the UI update, leaving the placeholders from initData in
                    // place.
                    if (dayHr != null) {
                        updataUI(dayHr);
                    }

                } catch (Exception e) {
                    // Any failure, including one in the request, is only printed; the finally
                    // block still posts the DataMsg.
                    e.printStackTrace();
                } finally {
                    // 告诉UI更新
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });

    }

    private void updataUI(DayBlood dayHr) {

        UIUtils.print("--updataUI---");

        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {


                // 判断是否需要显示更新按钮
                Date nextDay = DateUtils.getNextDay(DataFragment.curDay);

                // The update button is hidden when a history device is shown and hidden when there
                // is no own device of type 0. It is made visible only for an own device of type 0
                // when the next day of DataFragment.curDay equals curDay.
                if (BaseApplication.getUser_2().getHisDevice() != null) {
                    mBinding.tvBloodUpdate.setVisibility(View.GONE);
                } else if (BaseApplication.getUser_2().getDevice() != null && BaseApplication.getUser_2().getDevice().getType() == 0) {
                    if (nextDay.equals(DataFragment.curDay)) {
                        mBinding.tvBloodUpdate.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.tvBloodUpdate.setVisibility(View.GONE);
                }


                // Flag 0 hides the axis labels and unit text and shows each spread as max minus
                // min, for example 140 minus 110 giving 30 mmHg. Any other flag shows min and max
                // through blood_min_max. A spread of zero or less, or a zero min or max, shows --.
                mFlag = dayHr.getFlag();
                if (dayHr.getFlag() == 0) {
                    label.setText("");
                    mBinding.chart.getUnit().setText(UIUtils.getString(R.string.no_show));
                    lineChart.getAxisLeft().setDrawLabels(false);
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_no_set_max));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_no_set_min));
                    int maxRange = dayHr.getSbpMax() - dayHr.getSbpMin();
                    if (maxRange > 0) {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(maxRange + " mmHg"));
                    } else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    int minRang = dayHr.getDbpMax() - dayHr.getDbpMin();
                    if (minRang > 0) {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(minRang + " mmHg"));
                    } else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                } else {

                    lineChart.getAxisLeft().setDrawLabels(true);
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_pressure_max_range));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_pressure_min_range));
                    if (dayHr.getSbpMax() > 0 && dayHr.getSbpMin() > 0) {
                        String maxRange = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getSbpMin(), dayHr.getSbpMax());
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(maxRange));
                    } else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    if (dayHr.getDbpMax() > 0 && dayHr.getDbpMin() > 0) {
                        String minRange = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getDbpMin(), dayHr.getDbpMax());
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(minRange));
                    } else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }

                }


                // Averages are shown the same way for every flag; a value of zero or less shows
                // --.
                if (dayHr.getSbpAvg() > 0) {
                    String maxRange = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getSbpAvg());
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText(maxRange));
                } else {
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
                }
                if (dayHr.getDbpAvg() > 0) {
                    String minRange = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getDbpAvg());
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText(minRange));
                } else {
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
                }

                // 设置图表
                if (dayHr.getRrData() != null && dayHr.getRrData().size() > 0) {
                    // The chart and lineData are replaced only when the response has readings, so
                    // otherwise getValue keeps working on the previous data.
                    lineData = getChartData(dayHr.getRrData());
                    lineChart.setData(lineData);
                    lineChart.invalidate(); // refresh
                }
                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(mBinding.getRoot().getContext()) / 2);


                // The advice block is shown only for non-empty content other than -1_-1, and its
                // text comes from DocumentUtil using DataFragment.chooseDayType.
                if (!TextUtils.isEmpty(dayHr.getContent()) && !"-1_-1".equals(dayHr.getContent())) {
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    CharSequence text = DocumentUtil.getDayBloodText(dayHr, DataFragment.chooseDayType);
                    mBinding.tvAdvice.setText(text);

                }

            }
        });

    }


    /**
     * Builds the chart data from the reading segments and sets the ranges of both axes. Each x
     * value is the seconds from the first reading plus timeGap. The x range runs from 0 to seconds
     * plus maxGap, where seconds is the span from the first to the last reading when
     * getBetweenTimeSeconds returns true, and 43200 otherwise.
     */
    public LineData getChartData(List<List<DayBlood.RrDataBean>> rrDatas) {

        LineData data = new LineData();
        boolean isNoon = false;
        int seconds = 12 * 60 * 60;
        if (rrDatas.size() > 0) {
            List<DayBlood.RrDataBean> rrDataStart = rrDatas.get(0);
            List<DayBlood.RrDataBean> rrDataEnd = rrDatas.get(rrDatas.size() - 1);
            // This local shadows the field of the same name; the field is written further down,
            // where the formatter and the touch handler read it.
            String timeStart = rrDataStart.get(0).getTime();
            String timeEnd = rrDataEnd.get(rrDataEnd.size() - 1).getTime();
            isNoon = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                // If a time fails to parse, seconds keeps 43200.
                seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        } else {
            lineChart.getXAxis().setEnabled(false);
        }

        if (!isNoon) {
            seconds = 12 * 60 * 60;
        }

        // With seconds at 43200, maxGap is 16200 and timeGap is 59400 / 8 = 7425. Readings then
        // run from x 7425 up to 50625, and the axis ends at 59400, leaving space on both sides.
        int maxGap = seconds * 3 / 8;
        timeGap = (seconds + maxGap) / 8;
        // 收缩压最大值与舒张压最小值，用于纵轴范围
        int sbpMax = 0;
        // -1 marks that no diastolic value has been seen yet, so the first reading sets dbMin
        // directly instead of taking a min with -1.
        int dbMin = -1;
        try {

            if (rrDatas.size() > 0) {
                List<DayBlood.RrDataBean> rrDataStart = rrDatas.get(0);
                timeStart = rrDataStart.get(0).getTime();
                lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isNoon, timeGap));
            }

            for (int i = 0; i < rrDatas.size(); i++) {

                List<DayBlood.RrDataBean> rrDataBeans = rrDatas.get(i);

                List<Entry> entries = new ArrayList<>();
                List<Entry> entries2 = new ArrayList<>();
                // Segments with fewer than two readings are dropped whole, so both sets of a pair
                // are added together and the even/odd pairing that getValue relies on holds.
                if (rrDataBeans.size() >= 2) {

                    for (int j = 0; j < rrDataBeans.size(); j++) {

                        DayBlood.RrDataBean rrDataBean = rrDataBeans.get(j);
                        // Null readings are skipped in both lists at once, keeping entry j of the
                        // systolic set aligned with entry j of the diastolic set.
                        if (rrDataBean != null) {
                            int second = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrDataBean.getTime()));
                            entries.add(new Entry(second + timeGap, rrDataBean.getSbp()));
                            entries2.add(new Entry(second + timeGap, rrDataBean.getDbp()));

                            sbpMax = Math.max(sbpMax, rrDataBean.getSbp());
                            dbMin = dbMin < 0 ? rrDataBean.getDbp() : Math.min(dbMin, rrDataBean.getDbp());
                        }

                    }
                    // The systolic set uses the blood color; the diastolic set added right after
                    // it uses the breath color.
                    LineDataSet dataSet = new LineDataSet(entries, "");
                    dataSet.setLineWidth(1f);
                    dataSet.setColor(UIUtils.getColor(R.color.blood));
                    dataSet.setDrawValues(false);
                    dataSet.setDrawCircles(false);
                    dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    data.addDataSet(dataSet);

                    LineDataSet dataSet2 = new LineDataSet(entries2, "");
                    dataSet2.setLineWidth(1f);
                    dataSet2.setColor(UIUtils.getColor(R.color.breath));
                    dataSet2.setDrawValues(false);
                    dataSet2.setDrawCircles(false);
                    dataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    data.addDataSet(dataSet2);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The y range is padded by 5 on each side and clamped at 0 below. A diastolic min of 65
        // and a systolic max of 130 give a range of 60 to 135, while no readings give 0 to 5.
        dbMin = dbMin - 5;
        if (dbMin < 0) {
            lineChart.getAxisLeft().setAxisMinimum(0);
        } else {
            lineChart.getAxisLeft().setAxisMinimum(dbMin);
        }

        lineChart.getAxisLeft().setAxisMaximum(sbpMax + 5);
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setAxisMaximum(seconds + maxGap);

        return data;
    }


}
