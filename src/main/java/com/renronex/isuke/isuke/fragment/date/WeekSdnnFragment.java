/*
 * Shows one week of SDNN as a combined chart: a bar per day spanning its minimum to its maximum,
 * and a line through each day's average, with range, average and advice text below it. initView
 * shows "--" placeholders, and initData builds the chart, attaches the selection listener and then
 * calls requestData. requestData loads the week on a pool thread and hands any result to updataUI.
 * updataUI switches to the main thread and fills the chart through getChartData, which also
 * refills mDates. The listener reads mDates to turn a bar position back into its date.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.WeekSdnn;
import com.renronex.isuke.isuke.databinding.FragmentWeeksdnnBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekSdnnRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.CombinedChart;
import com.renronex.isuke.isuke.view.chart.factory.CombinedChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeekSdnnFragment extends BaseFragment {

    /**
     * Taken from DataFragment.curDay when the fragment object is created. Because the field is
     * public, a caller can replace it before initData triggers the request that formats it.
     */
    public Date date = DataFragment.curDay;

    private FragmentWeeksdnnBinding mBinding;
    CombinedChart combinedChart;
    CombinedChartFactory combinedChartFactory;
    /**
     * Holds the fourth value (the date) of every row passed to getChartData, in row order and
     * including rows that get no bar. So the bar at x = i + 1 always has its date at index i.
     */
    private List<Integer> mDates;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weeksdnn, container, false);
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        mBinding.tvRange.setText(DateUtils.getBigLText("--" + ""));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--" + ""));
        return mBinding.getRoot();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 1, 1);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int index, float min, float max, float avg) {
                // Bars are placed at 1-based x positions, so index 3 reads mDates.get(2), the
                // third row's date. min, max and avg are cut to int for the label.
                String date = DateUtils.getDateMonthDay(mDates.get(index - 1));
                String value = UIUtils.getResources().getString(R.string.data_month_sdnn, date, (int) min, (int) max, (int) avg);
                mBinding.chart.getLabel().setText(value);
            }

            @Override
            public void valueSelectedBlood(int index, int min, int max, int avg, int bmin, int bmax, int bavg) {

            }
        });
        // Runs after the listener is attached, so a selection made once data arrives can already
        // update the label.
        requestData();
    }

    private void requestData() {
        UIUtils.print("--请求心率周报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateStr = DateUtils.getRequestString(date);
                WeekSdnn weekHr = null;
                try {
                    // A device of another user being viewed takes priority over the user's own
                    // device. If neither is set, weekHr stays null and the UI is not touched.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {//查看他人设备
                        weekHr = new WeekSdnnRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId(), 2).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        weekHr = new WeekSdnnRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId(), 2).loadData();
                    }
                    if (weekHr != null) {
                        updataUI(weekHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Posted after a result, an empty result or an exception alike, so listeners
                    // learn that the request has ended whatever its outcome.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final WeekSdnn weekHr) {
        // The request runs on a pool thread, so all view changes are posted to the main thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // An empty or null list leaves the chart's previous data in place.
                if (weekHr.getSdnnList() != null && weekHr.getSdnnList().size() > 0) {
                    combinedChart.setData(getChartData(weekHr.getSdnnList()));
                    combinedChart.invalidate();
                }
                if (combinedChart.getData() != null) {
                    // Finds the entry under the horizontal centre of the screen and passes its x
                    // to the chart wrapper, so the wrapper's highlighter starts on a bar.
                    Highlight highlight = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1f);
                    if (highlight != null) {
                        mBinding.chart.correctHighLighter(highlight.getX());
                    }
                }
                if (weekHr.getMax() > 0 && weekHr.getMin() >= 0) {
                    String value = UIUtils.getResources().getString(R.string.data_min_max_ms, weekHr.getMin(), weekHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(value));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--" + ""));
                }
                if (weekHr.getMax() > 0 && weekHr.getAvg() >= 0 && weekHr.getMin() >= 0) {
                    String value = UIUtils.getResources().getString(R.string.data_avg_ms, weekHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(value));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--" + ""));
                }
                // Advice is shown only when max, min and avg are all valid. Otherwise its
                // visibility and text are left as they were.
                if (weekHr.getMax() > 0 && weekHr.getMin() >= 0 && weekHr.getAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDaySdnnText(weekHr, DataFragment.chooseDayType));
                }
            }
        });
    }


    /**
     * Each row must hold at least four values in the order max, min, avg, date.
     */
    public CombinedData getChartData(List<List<Integer>> dataLists) {
        // Cleared so that positions in mDates match the x positions of this new data.
        mDates.clear();
        CombinedData data = new CombinedData();
        List<BarEntry> mBarEntryList = new ArrayList<>();
        List<Entry> mLineDataList = new ArrayList<>();

        int maxProgress = 0;
        // -1 means that no valid day has been seen yet. maxProgress can start at 0 because only
        // days with max > 0 update it.
        int minProgress = -1;
        if (dataLists != null) {
            for (int i = 0; i < dataLists.size(); i++) {
                List<Integer> data_r = dataLists.get(i);
                int max = data_r.get(0);
                int min = data_r.get(1);
                int avg = data_r.get(2);
                mDates.add(data_r.get(3));
                // A day that fails this test still has its date recorded, but it gets no bar and
                // no line point, which leaves a gap at x = i + 1.
                if (max > 0 && min >= 0 && avg > 0) {
                    // With min 40 and max 40 the bar would have zero height. Raising max to 42
                    // gives it a visible segment, and maxProgress uses the raised value.
                    if (min == max) {
                        max += 2;//如果数值相等，则柱状图填充一格
                    }
                    // The bar is stacked: the first segment runs from 0 up to min and the second
                    // covers max - min. For min 30 and max 70 that is {30, 40}.
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
                    Entry lineEntry = new Entry(i + 1, avg);
                    mBarEntryList.add(barEntry);
                    mLineDataList.add(lineEntry);
                    maxProgress = Math.max(maxProgress, max);
                    if (minProgress < 0) {//真正的起始点为非-1的第一个点
                        minProgress = min;
                    } else {
                        minProgress = Math.min(minProgress, min);
                    }

                }
            }
        }

        LineDataSet mLineDataSet = new LineDataSet(mLineDataList, "");
        BarDataSet mBarDataSet = new BarDataSet(mBarEntryList, "");
        mLineDataSet.setColor(Color.parseColor("#8A489A"));
        mLineDataSet.setDrawValues(false);
        mLineDataSet.setDrawCircles(true);
        mLineDataSet.setCircleColor(Color.parseColor("#8A489A"));
        mLineDataSet.setCircleHoleColor(Color.WHITE);
        mLineDataSet.setLineWidth(2f);
        mLineDataSet.setDrawHighlightIndicators(true);


        // Colour 0 is fully transparent ARGB, so the lower segment is hidden and only the band
        // from min to max shows.
        mBarDataSet.setColors(new int[]{0, (UIUtils.getColor(R.color.sdnn))});
        mBarDataSet.setDrawValues(false);

        LineData mLineData = new LineData(mLineDataSet);

        BarData mBarData = new BarData(mBarDataSet);
        mBarData.setBarWidth(0.6f);

        data.setData(mLineData);
        data.setData(mBarData);

        // The axis is changed only when at least one day was valid, with 5 units of padding on
        // each side and the minimum clamped at 0. For a min of 3 and a max of 80 the axis runs 0
        // to 85; for a min of 30 it runs 25 to 85.
        if (minProgress >= 0) {
            minProgress = minProgress - 5;
            if (minProgress < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(minProgress);
            }

            combinedChart.getAxisLeft().setAxisMaximum(maxProgress + 5);
        }
        return data;
    }

}
