/*
 * Shows a year of sleep as a bar chart, together with per-stage averages, an average sleep time, a
 * score and a tip. initData builds a BarChartFactory whose selection callback turns a bar's value
 * into an hour-and-minute label, then starts requestData. requestData loads the year on a pool
 * thread, using the history device if one is set and the current device otherwise. The result
 * reaches updataUI on the main thread only when judgeData finds a row with a positive value, and
 * getBarData turns the rows into bars while filling mDates so a bar's x maps back to its date. A
 * DataMsg goes on the EventBus after every load attempt.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.YearSleep;
import com.renronex.isuke.isuke.databinding.FragmentYearsleepBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.YearSleepRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 年睡眠
 */

public class YearSleepFragment extends BaseFragment {


    /**
     * Read once from DataFragment.curDay when the fragment is created and formatted into the
     * request time by requestData.
     */
    public Date date = DataFragment.curDay;

    private BarChart barChart;
    
    private FragmentYearsleepBinding mBinding ;
    /**
     * Holds the date string from column 1 of each row, added for every row including rows without
     * a bar, so bar x i + 1 reads index i.
     */
    private List<String> mDates;

    /**
     * Selection label taken from the chart wrapper; the selection callback writes its text here.
     */
    TextView label;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup mView) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearsleep, mView, false);
        View view =  mBinding.getRoot();
        mBinding.sleepReportItem1.title.setText(UIUtils.getString(R.string.avg_deep_sleep));
        mBinding.sleepReportItem2.title.setText(UIUtils.getString(R.string.avg_light_sleep));
        mBinding.sleepReportItem3.title.setText(getString(R.string.avg_rem));
        mBinding.sleepReportItem4.title.setText(UIUtils.getString(R.string.avg_wake));
        // Item n gets SleepRanges[n - 1], matching the titles set above.
        mBinding.sleepReportItem1.range.setText(Constant.SleepRanges[0]);
        mBinding.sleepReportItem2.range.setText(Constant.SleepRanges[1]);
        mBinding.sleepReportItem3.range.setText(Constant.SleepRanges[2]);
        mBinding.sleepReportItem4.range.setText(Constant.SleepRanges[3]);
        mBinding.avgSleepTitle.setText(getString(R.string.avg_sleep_time));
        mBinding.scoreTitle.setText(getString(R.string.score_year));
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        return view;

    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        // This anonymous subclass supplies the selection handling and an empty seek-bar callback
        // before doBuild.
        new BarChartFactory(barChart,0,3){

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    BarEntry barEntry = (BarEntry) e;
                    float sleepHour = barEntry.getY();
                    // A zero value reads as no data, and no date lookup is made.
                    if (sleepHour == 0) {
                        label.setText(UIUtils.getString(R.string.no_data));
                        return;
                    }
                    String date = mDates.get((int) barEntry.getX() - 1);
                    String month = DateUtils.getDateMonth(date);
                    // The bar value is treated as minutes and truncated: 450.7 gives 450, which is
                    // 7 hours and 30 minutes.
                    int minute = (int) sleepHour;
                    int hour = minute / 60;
                    minute = minute % 60;
                    // Under one hour only minutes are shown, so 45 uses the minute-only string.
                    if (hour > 0) {
                        String resultTxt = UIUtils.getResources().getString(R.string.data_year_sleep_hour, month, hour, minute);
                        label.setText(resultTxt);
                    } else {
                        String resultTxt = UIUtils.getResources().getString(R.string.data_year_sleep_min, month, minute);
                        label.setText(resultTxt);
                    }


                } else {
                    Log.e("HighLight", "无数据");
                }
            }

            @Override
            public void onSeekBarSlide(BarDataSet dataSet) {

            }
        }.doBuild();
        mBinding.chart.getUnit().setVisibility(View.VISIBLE);
        mBinding.chart.getUnit().setText(UIUtils.getString(R.string.hour_unit));
        requestData();
    }


    private void requestData() {
        UIUtils.print("请求睡眠年报数据");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                String time = DateUtils.getRequestString(date);
                try {
                    YearSleep yearSleep = null;
                    // History device first, then the current one; with neither set, no request is
                    // made.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        yearSleep = new YearSleepRequest(time, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        yearSleep = new YearSleepRequest(time, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    // If no row has a positive value, the fragment's views are left untouched.
                    if (yearSleep != null && judgeData(yearSleep.getSleepList())) {
                        updataUI(yearSleep);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted from finally, so it fires once per load whatever the outcome.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }



    /**
     * This returns true as soon as one row's first value is above 0, and false for a null or empty
     * list. An empty value is skipped; any other value must parse as an integer, or the
     * NumberFormatException ends the request in the catch of requestData.
     */
    public boolean judgeData(List<List<String>> datas) {
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                List<String> list = datas.get(i);
                if (!TextUtils.isEmpty(list.get(0)) && Integer.valueOf(list.get(0)) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updataUI(final YearSleep yearSleep) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Skips the update if the fragment has no context by the time the posted runnable
                // runs; getContext is also used below for the screen width.
                if (getContext() == null) {
                    return;
                }

                mBinding.sleepReportItem1.timeWidget.setMinute(yearSleep.getDeepDuraMin());
                mBinding.sleepReportItem2.timeWidget.setMinute(yearSleep.getLightDuraMin());
                mBinding.sleepReportItem3.timeWidget.setMinute(yearSleep.getRemDuraMin());
                mBinding.sleepReportItem4.timeWidget.setMinute(yearSleep.getWakeDuraSec());
                mBinding.avgSleepTime.setMinute(yearSleep.getAvgDura());
                if (yearSleep.getSleepList() != null && yearSleep.getSleepList().size() > 0) {
                    barChart.setData(getBarData(yearSleep.getSleepList()));
                    barChart.invalidate();
                }

                // Looks up the entry under the horizontal middle of the screen (y 1) and lets the
                // chart wrapper correct its highlight to that x.
                Highlight highlight = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(getContext()) / 2, 1);
                mBinding.chart.correctHighLighter(highlight.getX());
                // The score text is set only for values of 0 or more; otherwise the previous text
                // stays.
                if (yearSleep.getScore() > -1) {
                    mBinding.scoreValue.setText("" + yearSleep.getScore());
                }
                // The tip appears only when all four stage durations are 0 or more.
                if (yearSleep.getDeepDuraMin() >= 0 && yearSleep.getLightDuraMin() >= 0 && yearSleep.getRemDuraMin() >= 0 && yearSleep.getWakeDuraSec() >= 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setText(DocumentUtil.getYearSleepText(yearSleep));
                }
            }
        });
    }

    /**
     * Rows are read as [value, date]. An empty or exactly "0" value gets no bar but keeps its
     * date, and every other value is parsed as a float at x = i + 1. minValue follows the smallest
     * value, but the axis minimum is fixed at 0.
     */
    public BarData getBarData(List<List<String>> datas) {
        BarData barData = new BarData();
        float maxValue = 0;
        float minValue = -1;
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            List<String> data = datas.get(i);
            String value = data.get(0);
            mDates.add(data.get(1));
            if (!TextUtils.isEmpty(value)) {
                if (value.equals("0")) {
                    continue;
                }

                float sleep = Float.parseFloat(value);
                maxValue = Math.max(maxValue, sleep);
                if (minValue < 0) {
                    minValue = sleep;

                } else {
                    minValue = Math.min(minValue, sleep);
                }

                entries.add(new BarEntry(i + 1, sleep));
            }
        }
        // With no bars, an empty BarData is returned and the axis is left as it was.
        if(entries.size()<1){
            return barData;
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setColors(UIUtils.getColor(R.color.sleep));
        set.setDrawValues(false);
        barData.addDataSet(set);
        // The axis runs from 0 to 5 above the longest bar: values 420 and 480 give 0 to 485.
        barChart.getAxisLeft().setAxisMaximum(maxValue + 5);
        barChart.getAxisLeft().setAxisMinimum(0);
        barData.setBarWidth(0.6f);
        return barData;
    }


}
