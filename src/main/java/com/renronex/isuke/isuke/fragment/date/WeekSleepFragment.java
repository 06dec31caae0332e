/*
 * Shows one week of sleep as a stacked bar per day, plus average deep, light, REM and wake
 * durations, average sleep time, a weekly score and a tip. initView sets the titles and keeps the
 * chart and its label; initData builds the chart with a selection handler, sets the range texts
 * and calls requestData. requestData loads the report on a pool thread, preferring another user's
 * viewed device over the user's own. updataUI fills the widgets on the main thread and calls
 * getBarData. getBarData turns each day's time sections into alternating gap and sleep lengths in
 * seconds and appends dates to mDates. The selection handler then reads those lengths and dates
 * back.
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
import com.renronex.isuke.isuke.bean.WeekSleep;
import com.renronex.isuke.isuke.databinding.FragmentWeeksleepBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekSleepRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeekSleepFragment extends BaseFragment {

    public Date date = DataFragment.curDay;

    private FragmentWeeksleepBinding mBinding;


    private BarChart barChart;
    TextView label;
    /**
     * Date strings appended by getBarData, one for every row, including days that get no bar. This
     * keeps bar x - 1 a valid index into the list.
     */
    private List<String> mDates;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weeksleep, container, false);
        mBinding.sleepReportItem1.title.setText(UIUtils.getString(R.string.avg_deep_sleep));
        mBinding.sleepReportItem2.title.setText(UIUtils.getString(R.string.avg_light_sleep));
        mBinding.sleepReportItem3.title.setText(getString(R.string.avg_rem));
        mBinding.sleepReportItem4.title.setText(UIUtils.getString(R.string.avg_wake));
        mBinding.avgSleepTitle.setText(getString(R.string.avg_sleep_time));
        mBinding.scoreTitle.setText(getString(R.string.score_week));
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates=new ArrayList<>();
        // The factory is an anonymous subclass that is built at once and not kept; its
        // onValueSelected writes the selected day's sleep summary into label.
        new BarChartFactory((BarChart) mBinding.chart.getChart(), 0, 1) {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e != null) {
                    int total = 0;
                    BarEntry barEntry = (BarEntry) e;
                    float[] numbers = barEntry.getYVals();
                    // Each sleep section adds two values (a gap, then a duration), so half the
                    // array length is the number of sections.
                    int count = numbers.length / 2;
                    // Odd indexes hold sleep durations in seconds, and even indexes hold the
                    // hidden gaps between them. The compound += truncates each step to int.
                    for (int i = 1; i < numbers.length; i = i + 2) {
                        total += numbers[i];
                    }
                    if (total == 0) {
                        label.setText(UIUtils.getString(R.string.no_data));
                        return;
                    }
                    // Converts seconds to hours and minutes: 27000 s is 450 min, which gives 7 h
                    // 30 min and picks the hour format. Under an hour, the minute-only format is
                    // used.
                    int minutes = total / 60;
                    int hours = minutes / 60;
                    minutes = minutes % 60;
                    // Bars sit at x = row index + 1, so subtracting 1 gives the row's position in
                    // mDates.
                    String date=DateUtils.getDateMonthDay(mDates.get((int) (barEntry.getX()-1)));
                    if (hours > 0) {
                        label.setText(UIUtils.getResources().getString(R.string.data_week_sleep_hour, date, count, hours, minutes));
                    } else {
                        label.setText(UIUtils.getResources().getString(R.string.data_week_sleep_min, date, count, minutes));
                    }
                } else {
                    Log.e("HighLight", "无数据");
                }
            }

            @Override
            public void onSeekBarSlide(BarDataSet barDataSet) {

            }
        }.doBuild();
        // Indexes 0 to 3 of Constant.SleepRanges match the deep, light, REM and wake items in that
        // order.
        mBinding.sleepReportItem1.range.setText(Constant.SleepRanges[0]);
        mBinding.sleepReportItem2.range.setText(Constant.SleepRanges[1]);
        mBinding.sleepReportItem3.range.setText(Constant.SleepRanges[2]);
        mBinding.sleepReportItem4.range.setText(Constant.SleepRanges[3]);
        requestData();
    }

    private void requestData() {
        UIUtils.print("请求睡眠周报数据");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateStr = DateUtils.getRequestString(date);

                WeekSleep weekSleep = null;
                try {
                    // Another user's viewed device is checked first. With no device at all,
                    // nothing is loaded and the UI stays unchanged.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {//查看他人设备
                        weekSleep = new WeekSleepRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        weekSleep = new WeekSleepRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    if (weekSleep != null) {
                        updataUI(weekSleep);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted whether the load succeeded, returned nothing or threw.
                    EventBus.getDefault().post(new DataMsg());
                }

            }
        });

    }

    private void updataUI(final WeekSleep weekSleep) {
        UIUtils.print("--updataUI---");
        // The request runs on a pool thread, so all view changes are posted to the main thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.sleepReportItem1.timeWidget.setMinute(weekSleep.getDeepDuraMin());
                mBinding.sleepReportItem2.timeWidget.setMinute(weekSleep.getLightDuraMin());
                mBinding.sleepReportItem3.timeWidget.setMinute(weekSleep.getRemDuraMin());
                mBinding.sleepReportItem4.timeWidget.setMinute(weekSleep.getWakeDuraSec());
                // The average sleep time adds light, deep and REM durations but leaves out wake.
                mBinding.avgSleepTime.setMinute(weekSleep.getLightDuraMin() + weekSleep.getDeepDuraMin() + weekSleep.getRemDuraMin());
                if (weekSleep.getSleepList() != null && weekSleep.getSleepList().size() > 0) {
                    barChart.setData(getBarData(weekSleep.getSleepList()));
                    barChart.invalidate();
                }
                // Finds the entry under the horizontal centre of the screen and passes its x to
                // the chart wrapper.
                Highlight highlight = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1f);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }

                // A score of -1 or below leaves the score text unchanged.
                if (weekSleep.getScore() > -1) {
                    mBinding.scoreValue.setText("" + weekSleep.getScore());
                }
                // The tip block becomes visible only when all four durations are non-negative.
                // Otherwise it keeps its current state.
                if (weekSleep.getDeepDuraMin() >= 0 && weekSleep.getLightDuraMin() >= 0 && weekSleep.getRemDuraMin() >= 0
                        && weekSleep.getWakeDuraSec() >= 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setText(DocumentUtil.getWeekSleepText(weekSleep));
                }
            }
        });

    }

    /**
     * Each row holds a sections string at index 0, made of start:end pairs joined by "-", and a
     * date string at index 1 in formatterNormal form.
     */
    public BarData getBarData(List<List<String>> dataLists) {
        BarData barData = new BarData();
        List<BarEntry> mBarEntryList = new ArrayList<>();
        try {
            for (int i = 0; i < dataLists.size(); i++) {
                List<String> data = dataLists.get(i);

                Date date = DateUtils.formatterNormal.parse(data.get(1));
                List<String> sections = Arrays.asList(data.get(0).split("-"));
                List<Float> sums = new ArrayList<>();
                // Starts at 0, so the first gap is measured from the zero point of
                // DateUtils.getSeconds for that date up to the first section's start.
                float preEndSeconds = 0;
                float currenStartSeconds;
                float currenEndSeconds;
                List<Float> mZkbr = new ArrayList<>();
                // The date is recorded before the empty check, so days without sleep still keep
                // their place in mDates.
                mDates.add(data.get(1));
                // An empty string or "0" means no sleep for that day, and no bar is added at its
                // x.
                if (TextUtils.isEmpty(data.get(0)) || data.get(0).equals("0")) {
                    continue;
                }
                UIUtils.print("sections大小：" + sections.size());
                for (int j = 0; j < sections.size(); j++) {
                    String timeStr = sections.get(j);
                    if (TextUtils.isEmpty(timeStr)) {
                        continue;
                    }
                    currenStartSeconds = DateUtils.getSeconds(date, DateUtils.formatterLong.parse(timeStr.split(":")[0]));
                    currenEndSeconds = DateUtils.getSeconds(date, DateUtils.formatterLong.parse(timeStr.split(":")[1]));
                    Log.e("TIME_START_", "" + (int) currenStartSeconds);
                    Log.e("TIME_END_", "" + (int) currenEndSeconds);
                    // A gap is appended and then a duration, so the values alternate. Sections
                    // from 3600 to 7200 and from 9000 to 12600 give {3600, 3600, 1800, 3600}.
                    sums.add(currenStartSeconds - preEndSeconds);
                    sums.add(currenEndSeconds - currenStartSeconds);
                    preEndSeconds = currenEndSeconds;
                }
                float vals[] = new float[sums.size()];
                for (int j = 0; j < sums.size(); j++) {
                    vals[j] = sums.get(j);
                }
                mBarEntryList.add(new BarEntry(i + 1, vals));
            }
            // If no day produced a bar, an empty BarData with no data set is returned.
            if (mBarEntryList.size() < 1) {
                return barData;
            }
            BarDataSet mBarDataSet = new BarDataSet(mBarEntryList, "");
            // The colours repeat along each stack, so gap segments are transparent (0) and sleep
            // segments use the sleep colour.
            mBarDataSet.setColors(new int[]{0, UIUtils.getColor(R.color.sleep)});
            mBarDataSet.setDrawValues(false);
            barData.addDataSet(mBarDataSet);
            barData.setBarWidth(0.6f);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return barData;
    }
}
