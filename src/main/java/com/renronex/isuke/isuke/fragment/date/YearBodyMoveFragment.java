/*
 * Loads one year of movement and leave statistics for the current user's device and shows them as
 * a stacked bar chart, count and duration fields, and an advice text. initData starts requestData,
 * which fetches a YearStatus on a pooled worker thread and passes it to updataUI. updataUI moves
 * to the main thread, builds the bars through getBarData and fills the text views. getBarData also
 * fills mDates, which the chart's selection callback reads to turn a selected bar into a month
 * label, so bars and mDates must come from the same data.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.graphics.Color;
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
import com.kingja.loadsir.core.LoadService;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.RealStatusAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.YearStatus;
import com.renronex.isuke.isuke.databinding.FragmentYearbodymoveBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.YearStatusRequest;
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

public class YearBodyMoveFragment extends BaseFragment {

    private FragmentYearbodymoveBinding mBinding;
    private LoadService loadService;
    /**
     * Taken from DataFragment.curDay when the fragment object is created, not when the request
     * runs; a null value makes requestData send an empty date string.
     */
    public Date date = DataFragment.curDay;
    /**
     * Holds one date key per row of the last status list, including rows that got no bar, so
     * position i matches the bar at x = i + 1.
     */
    private List<Integer> mDates;
    BarChart barChart;
    TextView label;

    private BarData barData;
    private BarChartFactory barChartFactory;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearbodymove, container, false);
        // The chart and its label come from the custom chart view in the layout; the selection
        // callback below writes into the same label.
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        barChartFactory = new BarChartFactory(barChart, 3, 3) {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("HighLight", "dddddddddddddddddddd");
                if (e == null) {
                    Log.e("HighLight", "无数据");
                    return;
                }
                BarEntry barEntry = (BarEntry) e;
                float[] vals = barEntry.getYVals();
                // Bars are built from three-value arrays in getBarData, so a non-empty array here
                // is expected to hold indices 0 to 2.
                if (vals == null || vals.length <= 0) {
                    return;
                }
                String val1 = DateUtils.getShowText((int) vals[0]);
                String val2 = DateUtils.getShowText((int) vals[1]);
                String val3 = DateUtils.getShowText((int) vals[2]);
                // Bar x values start at 1, so index - 1 maps back into mDates; for example, the
                // bar at x = 6 reads mDates.get(5), the sixth row of the list.
                int index = (int) barEntry.getX();
                String date = DateUtils.getDateMonth(mDates.get(index - 1));
                String showText = UIUtils.getResources()
                        .getString(R.string.data_month_status, date, val1, val2, val3);
                // A month whose three values are all zero shows the no-data text instead of a line
                // of zero durations.
                if ((vals[0] == 0) && (vals[1] == 0) && (vals[2] == 0)) {
                    mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                } else {
                    mBinding.chart.getLabel().setText(showText);
                }
            }

            @Override
            public void onSeekBarSlide(BarDataSet dataSet) {
            }
        };
        // The chart is set up here, before initData runs, so the chart exists before any data
        // arrives.
        barChartFactory.doBuild();
        mBinding.chart.getUnit().setVisibility(View.VISIBLE);
        mBinding.chart.getUnit().setText(UIUtils.getString(R.string.hour_unit));
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before requestData so getBarData can clear and fill it when the result arrives.
        mDates = new ArrayList<>();
        requestData();
    }

    private void requestData() {
        UIUtils.print("--请求状态年报数据---");
        // The network call runs off the main thread; view changes are posted back later in
        // updataUI.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String requestDate;

                if (date == null) {
                    requestDate = "";
                } else {
                    requestDate = DateUtils.getRequestString(date);
                }
                try {
                    YearStatus yearStatus = null;
                    try {
                        // The history device is tried first and the user's own device second; with
                        // neither, yearStatus stays null and the views keep their old contents.
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            yearStatus = new YearStatusRequest(requestDate, BaseApplication.getUser_2().getHisDevice().getId(),
                                    BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            yearStatus = new YearStatusRequest(requestDate, BaseApplication.getUser_2().getDevice().getId(),
                                    BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        }

                        if (yearStatus != null) {
                            // Any exception from the request or from this call is caught and
                            // printed, so a failed load leaves the screen as it was.
                            updataUI(yearStatus);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Sent in the finally block, so a DataMsg is posted on each run, whether the
                    // load succeeded, failed or found no device.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(YearStatus yearStatus) {
        UIUtils.print("--updataUI---");
        // View and chart updates must happen on the main thread, so the work is posted to its
        // handler.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // An empty or null status list leaves the chart showing its previous data, while
                // the text fields below are still updated.
                if (yearStatus.getStatusList() != null && yearStatus.getStatusList().size() > 0) {
                    BarData barData = getBarData(yearStatus.getStatusList());
                    barChart.setData(barData);
                    barChart.invalidate();

                }
                mBinding.bodyMoveNumber.setText(MyUtil.formatValue(yearStatus.getMoveTimes()));
                mBinding.liveTimes.setText(MyUtil.formatValue(yearStatus.getLeaveTimes()));
                mBinding.overtimeNum.setText(MyUtil.formatValue(yearStatus.getLeaveExceptionTime()));
                mBinding.mbMax.setText(RealStatusAty.getShowText(yearStatus.getMoveMaxDura()));
                mBinding.mbMin.setText(RealStatusAty.getShowText(yearStatus.getMoveMinDura()));
                mBinding.mbAvg.setText(RealStatusAty.getShowText(yearStatus.getMoveDuraAvg()));
                mBinding.leaveTimesMax.setText(RealStatusAty.getShowText(yearStatus.getLeaveMaxDura()));
                mBinding.leaveTimesMin.setText(RealStatusAty.getShowText(yearStatus.getLeaveMinDura()));
                int with = ScreenUtils.getScreenWidth(UIUtils.getContext());

                // Asks for the bar under the horizontal middle of the screen, in pixels, and
                // passes that bar's x value to the chart view's correctHighLighter.
                Highlight h = barChart.getHighlighter()
                        .getHighlight(with / 2, 1);
                if (h != null) {
                    mBinding.chart.correctHighLighter(h.getX());
                }
                // The advice block is made visible only when both counts are zero or more;
                // otherwise it keeps its previous visibility.
                if (yearStatus.getMoveTimes() >= 0 && yearStatus.getLeaveTimes() >= 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getYearStatusText(yearStatus));
                }

            }
        });
    }

    /**
     * Turns rows of [status0, status1, status2, dateKey] into one stacked bar per month and sets
     * the left axis range; each row must hold at least four values.
     */
    public BarData getBarData(List<List<Integer>> datas) {
        BarData barData = new BarData();
        mDates.clear();
        List<BarEntry> entries = new ArrayList<>();
        float max = 0;
        float min = -1;
        for (int i = 0; i < datas.size(); i++) {
            List<Integer> item = datas.get(i);
            int status0 = item.get(0);
            int status1 = item.get(1);
            int status2 = item.get(2);
            // The date key is added before the zero-sum check so mDates stays aligned with the row
            // index even for skipped months.
            mDates.add(item.get(3));
            float[] vals = new float[]{status0, status1, status2};
            int sum = status0 + status1 + status2;
            // Months whose three values sum to less than 1 get no bar, leaving a gap at that x
            // position.
            if (sum < 1) {
                continue;
            }
            max = Math.max(max, sum);
            if (min < 0) {
                min = sum;
            } else {
                min = Math.min(min, sum);
            }
            // Example: with row 4 summing to 0 and row 5 holding 2, 3 and 1, no bar exists at x =
            // 5 and a bar of height 6 is drawn at x = 6.
            entries.add(new BarEntry(i + 1, vals));
        }
        // With no bars the result has no data set, and the axis range is left unchanged.
        if (entries.size() < 1) {
            return barData;
        }

        BarDataSet set1 = new BarDataSet(entries, "");
        // One color per stack segment, in the same order as status0, status1 and status2 in each
        // entry.
        set1.setColors(Color.parseColor("#44c27f"),
                Color.parseColor("#ce0000"),
                Color.parseColor("#c9d2db")
        );
        set1.setDrawValues(false);
        barData.addDataSet(set1);
        // The axis runs from 0 to the tallest stack plus 5; for example, month sums of 8 and 15
        // give an axis from 0 to 20.
        barChart.getAxisLeft().setAxisMaximum(max + 5);
        barChart.getAxisLeft().setAxisMinimum(0);

        barData.setBarWidth(0.6f);
        return barData;
    }
}
