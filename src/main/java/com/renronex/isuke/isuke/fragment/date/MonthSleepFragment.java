/*
 * Shows a month of sleep data for the current user's device: a bar chart of one sleep value per
 * day, four stage durations, the average sleep time, a score and a tip text. initData builds the
 * chart with a selection handler and starts requestData. requestData loads the report on a worker
 * thread and passes it to updataUI, which applies it on the main thread. getBarData turns the
 * daily rows into bars and fills mDates, which the selection handler reads to name the selected
 * day.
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
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.databinding.FragmentMonthsleepBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.MonthSleepRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MonthSleepFragment extends BaseFragment {
    private FragmentMonthsleepBinding mBinding;

    /**
     * Day the report is requested for, copied from DataFragment.curDay when the fragment is
     * created.
     */
    public Date date = DataFragment.curDay;

    /**
     * Holds the date string of each row of the last sleep list, in row order and including rows
     * without a bar, so chart x position n maps to index n - 1.
     */
    private List<String> mDates;

    private BarChart barChart;

    /**
     * Text view under the chart where the selected day's sleep time or the no-data text is
     * written.
     */
    TextView label;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthsleep, container, false);

        mBinding.sleepReportItem1.title.setText(UIUtils.getString(R.string.avg_deep_sleep));
        mBinding.sleepReportItem2.title.setText(UIUtils.getString(R.string.avg_light_sleep));
        mBinding.sleepReportItem3.title.setText(getString(R.string.avg_rem));
        mBinding.sleepReportItem4.title.setText(UIUtils.getString(R.string.avg_wake));
        mBinding.avgSleepTitle.setText(getString(R.string.avg_sleep_time));
        mBinding.scoreTitle.setText(getString(R.string.score_month));


        barChart = (BarChart) mBinding.chart.getChart();

        label = mBinding.chart.getLabel();
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

        BarChartFactory barChartFactory = new BarChartFactory(barChart, 0, 2) {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    BarEntry barEntry = (BarEntry) e;
                    float val = barEntry.getY();
                    // A zero bar is treated as no recorded sleep, so the no-data text is shown
                    // instead of a time.
                    if (val == 0) {
                        label.setText(UIUtils.getString(R.string.no_data));
                        return;
                    }

                    String title = DateUtils.getDateMonthDay(mDates.get((int) barEntry.getX() - 1));

                    // The bar value is split into hours and minutes: 135 gives 2 and 15 with the
                    // hour string, while 45 has no whole hour and uses the minutes-only string.
                    int minute = (int) val;
                    int h1 = minute / 60;
                    int m = minute % 60;

                    if (h1 > 0) {
                        label.setText(UIUtils.getResources().getString(R.string.data_month_sleep_hour, title, h1, m));
                    } else {
                        label.setText(UIUtils.getResources().getString(R.string.data_month_sleep_min, title, m));
                    }

                } else {
                    Log.e("HighLight", "无数据");
                }
            }

            @Override
            public void onSeekBarSlide(BarDataSet barDataSet) {

            }
        };

        barChartFactory.doBuild();

        // Created before requestData, because its result reaches getBarData and the selection
        // handler, and both read this list.
        mDates = new ArrayList<>();

        requestData();

        // Fixed range texts from Constant.SleepRanges, one per stage item, in the same order as
        // the titles set in initView.
        mBinding.sleepReportItem1.range.setText(Constant.SleepRanges[0]);
        mBinding.sleepReportItem2.range.setText(Constant.SleepRanges[1]);
        mBinding.sleepReportItem3.range.setText(Constant.SleepRanges[2]);
        mBinding.sleepReportItem4.range.setText(Constant.SleepRanges[3]);
    }

    private void requestData() {
        UIUtils.print("请求睡眠月报数据");

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                MonthSleep monthSleep = null;
                String requestDate = DateUtils.getRequestString(date);
                try {
                    // The hisDevice is preferred over the user's own device; with neither, no
                    // request is made and only the DataMsg below is sent.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        monthSleep = new MonthSleepRequest(requestDate, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        monthSleep = new MonthSleepRequest(requestDate, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }

                    if (monthSleep != null) {
                        updataUI(monthSleep);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so a DataMsg follows every attempt, whether it failed,
                    // returned null or succeeded.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final MonthSleep monthSleep) {
        UIUtils.print("--updataUI---");

        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                mBinding.sleepReportItem1.timeWidget.setMinute(monthSleep.getDeepDuraMin());

                mBinding.sleepReportItem2.timeWidget.setMinute(monthSleep.getLightDuraMin());

                mBinding.sleepReportItem3.timeWidget.setMinute(monthSleep.getRemDuraMin());

                mBinding.sleepReportItem4.timeWidget.setMinute(monthSleep.getWakeDuraSec());

                // The average sleep time is the sum of the light, deep and REM durations; the wake
                // value is left out.
                mBinding.avgSleepTime.setMinute(monthSleep.getLightDuraMin() + monthSleep.getDeepDuraMin() + monthSleep.getRemDuraMin());


                // An empty or missing list leaves the chart's previous data in place.
                if(monthSleep.getSleepList()!=null&&monthSleep.getSleepList().size()>0) {
                    barChart.setData(getBarData(monthSleep.getSleepList()));
                    barChart.invalidate();
                }

                // Looks up the entry under the horizontal centre of the screen and lets the chart
                // view align its highlight to that x value.
                Highlight highlight = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }

                // The score is shown only when it is non-negative; otherwise scoreValue keeps
                // whatever it held before.
                if (monthSleep.getScore() >= 0) {
                    mBinding.scoreValue.setText(monthSleep.getScore() + "");
                }

                // The tip appears only when all four stage values are non-negative, and nothing
                // here hides it again.
                if (monthSleep.getDeepDuraMin() >= 0 && monthSleep.getLightDuraMin() >= 0 && monthSleep.getRemDuraMin() >= 0 && monthSleep.getWakeDuraSec() >= 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);

                    mBinding.tvTip.setText(DocumentUtil.getMonthSleepText(monthSleep));
                }
            }
        });


    }

    public BarData getBarData(List<List<String>> monthSleep) {
        BarData barData = new BarData();
        BarDataSet barDataSet;
        mDates.clear();

        UIUtils.print("数据集大小：" + monthSleep.size());

        List<BarEntry> entries2 = new ArrayList<BarEntry>();

        // i starts at 1 so it doubles as the bar's x position; row i - 1 is read as [sleepTime,
        // date].
        for (int i = 1; i <= monthSleep.size(); i++) {
            List<String> saveStr = monthSleep.get(i - 1);
            String sleepTime = saveStr.get(0);

            // The date is stored before the skip below, so mDates stays aligned with x - 1 even
            // for days without a bar.
            mDates.add(saveStr.get(1));

            // Rows that are empty or "0" get no bar, leaving a gap at that x.
            if (TextUtils.isEmpty(sleepTime) || sleepTime.equals("0")) {
                continue;
            }

            Log.e("colors", new ArrayList().size() + "");


            if (!TextUtils.isEmpty(sleepTime)) {
                // A value that is not a number makes Float.parseFloat throw NumberFormatException.
                entries2.add(new BarEntry(i, Float.parseFloat(sleepTime)));
            }
        }

        // With no bars, an empty BarData holding no data set is returned, and updataUI passes it
        // to the chart as it is.
        if (entries2.size() < 1) {
            return barData;
        }

        barDataSet = new BarDataSet(entries2, "");
        // A single colour, used for every bar.
        barDataSet.setColors(new int[]{UIUtils.getColor(R.color.sleep)});
        barDataSet.setDrawValues(false);
        barData.addDataSet(barDataSet);
        barData.setBarWidth(0.6f);

        return barData;
    }
}
