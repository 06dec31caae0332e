/*
 * Loads a week of status data for the current user's device and shows it as a grouped bar chart
 * with three bars per day, plus summary counts, durations and advice text. initData resets the
 * shared mDates list and calls requestData, which loads a WeekStatus on a pool thread and passes
 * it to updataUI, which switches to the main thread. getBarData turns each day into three bars and
 * records each day's date in mDates. The chart's selection callback reads those bars and mDates
 * back to build the label text. A DataMsg is posted on EventBus after every load attempt, whether
 * it succeeded or not.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.graphics.Color;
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
import com.renronex.isuke.isuke.activity.home.RealStatusAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.WeekStatus;
import com.renronex.isuke.isuke.databinding.FragmentWeekbodymoveBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekStatusRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.MyUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeekBodyMoveFragment extends BaseFragment {

    BarChart barChart;
    private BarData barData;
    private BarChartFactory barChartFactory;
    TextView label;
    private FragmentWeekbodymoveBinding mBinding;
    /**
     * Holds one date per day of the last loaded list, in list order, including days that got no
     * bars. The position of a day here equals its middle bar's x minus 1.
     */
    private List<Integer> mDates;
    /**
     * Taken from DataFragment.curDay when the instance is created; being public, it can be
     * replaced before initData runs the request.
     */
    public Date date = DataFragment.curDay;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekbodymove, container, false);
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // The anonymous subclass adds the tap handling. It depends on getBarData having added its
        // data sets in the order 0, 1, 2 and on mDates matching the loaded list.
        barChartFactory = new BarChartFactory(barChart, 3, 1) {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                BarDataSet barDataSet1 = (BarDataSet) barChart.getBarData().getDataSetByIndex(0);
                BarDataSet barDataSet2 = (BarDataSet) barChart.getBarData().getDataSetByIndex(1);
                BarDataSet barDataSet3 = (BarDataSet) barChart.getBarData().getDataSetByIndex(2);

                int index = barDataSet2.getEntryIndex(e);
                UIUtils.print("下标：" + index);
                UIUtils.print("Entry：" + e);
                int index_m = 0;
                // Maps a tap on any of a day's three bars to that day's entry in the middle set by
                // rounding x with +0.5. For a day at i = 2, x values 2.8, 3.0 and 3.2 all round to
                // 3, so the entry whose x rounds to 3 is chosen. If nothing matches, index_m stays
                // 0.
                for (int i = 0; i < barDataSet2.getEntryCount(); i++){
                    int x = (int) (e.getX() + 0.5);
                    if ((int) (barDataSet2.getEntryForIndex(i).getX() + 0.5) == (x)){
                        index_m = i;
                    }
                }

                UIUtils.print("下标：" + index_m);
                // One index can be used for all three sets because getBarData adds to the three
                // lists together, so equal indexes belong to the same day.
                String sum = DateUtils.getShowText((int) barDataSet1.getEntryForIndex(index_m).getY());
                String leave = DateUtils.getShowText((int) barDataSet2.getEntryForIndex(index_m).getY());
                String far = DateUtils.getShowText((int) barDataSet3.getEntryForIndex(index_m).getY());
                // Days without data have no entries, so the date is taken from the entry's x (day index + 1)
                int dayIndex = (int) (barDataSet2.getEntryForIndex(index_m).getX() + 0.5) - 1;
                String time = DateUtils.getDateMonthDay(mDates.get(dayIndex));
                String statusMonth = UIUtils.getResources().getString(R.string.data_month_status, time, sum, leave, far);
                // A day whose three values are all zero shows the no-data text instead of the
                // formatted status.
                if (barDataSet1.getEntryForIndex(index_m).getY() == 0 && barDataSet2.getEntryForIndex(index_m).getY() == 0
                        && barDataSet3.getEntryForIndex(index_m).getY() == 0) {
                    mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                } else {
                    mBinding.chart.getLabel().setText(statusMonth);
                }
            }

            @Override
            public void onSeekBarSlide(BarDataSet barDataSet) {

            }
        };
        barChartFactory.doBuild();
        return this.mBinding.getRoot();
    }

    protected void initData() {
        super.initData();
        // Created here, before requestData, so getBarData always has a list to clear and fill.
        mDates = new ArrayList<>();
        this.requestData();
    }

    private void requestData() {
        UIUtils.print("--请求状态周报数据---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            public void run() {
                // A null date sends an empty string as the request date.
                String requestDate = date == null ? "" : DateUtils.getRequestString(date);
                try {
                    WeekStatus week = null;
                    // The device in getHisDevice takes priority over getDevice. If both are null,
                    // week stays null, so the UI is left unchanged but the DataMsg is still
                    // posted.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        week = new WeekStatusRequest(requestDate,
                                BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();

                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        week = new WeekStatusRequest(requestDate,
                                BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }

                    if (week != null) {
                        updataUI(week);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted from finally, so listeners hear back after success, an exception, or
                    // no device at all.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final WeekStatus weekStatus) {
        UIUtils.print("--updataUI---");
        // The request runs on a pool thread, and Android views may only be touched on the main
        // thread, so all chart and text updates are posted to it.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                BarData data = getBarData(weekStatus.getStatusList());
                // A width of 0.2 matches the 0.2 spacing of the offsets in getBarData. For a day
                // at i = 0, the bars at 0.8, 1.0 and 1.2 cover 0.7 to 1.3 side by side without
                // overlapping.
                data.setBarWidth(0.2f);
                barChart.setData(data);
                barChart.invalidate();

                mBinding.bodyMoveNumber.setText(MyUtil.formatValue(weekStatus.getMoveTimes()));
                mBinding.liveTimes.setText(MyUtil.formatValue(weekStatus.getLeaveTimes()));
                mBinding.overtimeNum.setText(MyUtil.formatValue(weekStatus.getLeaveExceptionTime()));
                mBinding.mbMax.setText(RealStatusAty.getShowText(weekStatus.getMoveMaxDura()));
                mBinding.mbMin.setText(RealStatusAty.getShowText(weekStatus.getMoveMinDura()));
                mBinding.mbAvg.setText(RealStatusAty.getShowText(weekStatus.getMoveDuraAvg()));

                mBinding.leaveTimesMax.setText(RealStatusAty.getShowText(weekStatus.getLeaveMaxDura()));
                mBinding.leaveTimesMin.setText(RealStatusAty.getShowText(weekStatus.getLeaveMinDura()));
                // Looks up the bar under the horizontal middle of the screen and, if one is found,
                // passes its x to the chart view's correctHighLighter.
                Highlight lighter = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                if (lighter != null) {
                    mBinding.chart.correctHighLighter(lighter.getX());
                }
                // The advice block is made visible only when both counts are non-negative.
                // Otherwise its previous visibility and text are kept.
                if (weekStatus.getMoveTimes() >= 0 && weekStatus.getLeaveTimes() >= 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekStatusText(weekStatus));
                }
            }
        });
    }


    public BarData getBarData(List<List<Integer>> dataList) {
        BarData data = new BarData();

        // Cleared on every build so that mDates positions keep matching the current list
        // positions.
        mDates.clear();
        List<BarEntry> colorDataList1 = new ArrayList<>();
        List<BarEntry> colorDataList2 = new ArrayList<>();
        List<BarEntry> colorDataList3 = new ArrayList<>();

        if (dataList != null ) {
            for (int i = 0; i < dataList.size(); i++) {
                List<Integer> integers = dataList.get(i);
                int a = integers.get(0);
                int b = integers.get(1);
                int c = integers.get(2);


                // The date (fourth element) is recorded before the empty-day check, so skipped
                // days still hold their slot. That lets x - 1 index mDates correctly.
                mDates.add(integers.get(3));

                // Days whose three values add up to less than 1 get no bars at all, leaving a gap
                // on the chart at that x.
                if (a + b + c < 1) {
                    continue;
                }
                // Each day sits around x = i + 1, with its three bars at offsets -0.2, 0 and +0.2.
                // For example, values (3, 1, 0) at i = 2 give bars at x 2.8, 3.0 and 3.2.
                colorDataList1.add(new BarEntry(0.8f + i, a));
                colorDataList2.add(new BarEntry(1f + i, b));
                colorDataList3.add(new BarEntry(1.2f + i, c));
            }
        }
        // The three lists always have the same size, so checking the first is enough. With no
        // qualifying day, a BarData with no data sets is returned.
        if (colorDataList1.size() < 1) {
            return data;
        }


        BarDataSet barDataSet1 = new BarDataSet(colorDataList1, "");
        BarDataSet barDataSet2 = new BarDataSet(colorDataList2, "");
        BarDataSet barDataSet3 = new BarDataSet(colorDataList3, "");

        barDataSet1.setColors(new int[]{Color.parseColor("#44c27f")});
        barDataSet2.setColors(new int[]{Color.parseColor("#ce0000")});
        barDataSet3.setColors(new int[]{Color.parseColor("#c9d2db")});

        barDataSet1.setDrawValues(false);
        barDataSet2.setDrawValues(false);
        barDataSet3.setDrawValues(false);
        // The order of these calls sets the data set indexes 0, 1 and 2 that onValueSelected
        // reads.
        data.addDataSet(barDataSet1);
        data.addDataSet(barDataSet2);
        data.addDataSet(barDataSet3);
        return data;
    }



}
