/*
 * Shows a month of SDNN values for the current user's device as a combined chart. Each day gets a
 * stacked bar whose coloured part runs from avg up to minSdnn, plus a line point at maxSdnn.
 * initData builds the chart and its selection listener, then calls requestData. requestData loads
 * the report on a worker thread and hands it to updataUI, which moves to the main thread to fill
 * the chart, the range and average texts and the advice text. getChartData fills mDates alongside
 * the chart entries, so a selected chart position can be mapped back to its day.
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
import com.renronex.isuke.isuke.databinding.FragmentMonthsdnnBinding;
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

public class MonthSdnnFragment extends BaseFragment {
    private FragmentMonthsdnnBinding mBinding;

    /**
     * Day the report is requested for, taken from DataFragment.curDay when the fragment is
     * created; a later reassignment of curDay does not reach an existing instance unless this
     * field is set again before initData.
     */
    public Date date = DataFragment.curDay;

    CombinedChartFactory combinedChartFactory;

    private CombinedChart combinedChart;

    /**
     * Holds one date value per row of the last list given to getChartData, in row order and
     * including rows that got no chart entry; index n holds the date for chart x position n + 1.
     */
    private List<Integer> mDates;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthsdnn, container, false);
        combinedChart = (CombinedChart) mBinding.chart.getChart();

        return mBinding.getRoot();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        super.initData();

        // Must exist before requestData runs, because getChartData clears and refills it once the
        // report arrives.
        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 1, 2);
        combinedChartFactory.doBuild();


        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int index, float value1, float value2, float value3) {
                // getChartData places row i at x = i + 1, so index - 1 picks that row's date; for
                // example, index 3 reads mDates.get(2).
                String date = com.renronex.isuke.isuke.utils.DateUtils.getDateMonthDay(mDates.get(index - 1));
                String label = UIUtils.getResources().getString(R.string.data_month_sdnn, date, (int) value1, (int) value2, (int) value3);
                mBinding.chart.getLabel().setText(label);
            }

            @Override
            public void valueSelectedBlood(int index, int value1, int value2, int value3, int value4, int value5, int value6) {

            }
        });

        // Placeholders shown until a report arrives; updataUI replaces them, or sets them back
        // when the report's values fail its checks.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));

        requestData();
    }

    private void requestData() {
        UIUtils.print("--请求心率月报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                WeekSdnn monthHr = null;
                String requestDate = DateUtils.getRequestString(date);
                try {
                    // The hisDevice is preferred over the user's own device; with neither, no
                    // request is made and monthHr stays null, so only the DataMsg below is sent.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        monthHr = new WeekSdnnRequest(requestDate, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 3).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        monthHr = new WeekSdnnRequest(requestDate, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 3).loadData();
                    }

                    if (monthHr != null) {
                        updataUI(monthHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so listeners get a DataMsg after every attempt, including
                    // a thrown exception or a null result.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final WeekSdnn monthHr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // An empty or missing list leaves the chart's previous data in place.
                if (monthHr.getSdnnList() != null && monthHr.getSdnnList().size() > 0) {
                    combinedChart.setData(getChartData(monthHr.getSdnnList()));
                    combinedChart.invalidate();

                }

                // Looks up the entry under the horizontal centre of the screen and lets the chart
                // view align its highlight to that x value.
                Highlight highlight = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }

                // Range needs a positive max and a non-negative min; anything else, such as max 0,
                // shows the placeholder.
                if (monthHr.getMax() > 0 && monthHr.getMin() >= 0) {
                    String tvRange = UIUtils.getResources().getString(R.string.data_min_max_ms, monthHr.getMin(), monthHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(tvRange));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }

                if (monthHr.getMax() > 0 && monthHr.getAvg() >= 0 && monthHr.getMin() >= 0) {
                    String tvAvg = UIUtils.getResources().getString(R.string.data_avg_ms, monthHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(tvAvg));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }


                // Uses the same checks as the average text; when they fail, tvAdvice keeps its
                // previous visibility and text.
                if (monthHr.getMax() > 0 && monthHr.getMin() >= 0 && monthHr.getAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    CharSequence tvAdvice = DocumentUtil.getDaySdnnText(monthHr, DataFragment.chooseDayType);
                    mBinding.tvAdvice.setText(tvAdvice);
                }
            }
        });
    }


    public CombinedData getChartData(List<List<Integer>> monthHr) {
        mDates.clear();

        CombinedData combinedData = new CombinedData();

        List<BarEntry> entries2 = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();


        // -1 means no valid row has been seen yet; the first valid row sets min to its avg.
        int min = -1;
        int max = 0;

        for (int i = 0; i < monthHr.size(); i++) {

            List<Integer> saveInt = monthHr.get(i);


            // Each row is read as [minSdnn, avg, maxSdnn, date]; a row with fewer than four values
            // throws IndexOutOfBoundsException.
            int minSdnn = saveInt.get(0);
            int avg = saveInt.get(1);
            int maxSdnn = saveInt.get(2);


            // The date is recorded before the validity check, so mDates stays aligned with row
            // indexes even for skipped rows.
            mDates.add(saveInt.get(3));

            // Rows with a non-positive minSdnn or maxSdnn, or a negative avg, get no bar and no
            // line point, leaving a gap at x = i + 1.
            if (minSdnn > 0 && avg >= 0 && maxSdnn > 0) {
                // Give equal bounds a small visible height
                if(avg==minSdnn){
                    minSdnn+=2;
                }
                // Stacked bar: transparent base up to the lower bound, coloured span above it
                BarEntry barEntry = new BarEntry(i + 1, new float[]{avg, minSdnn - avg});

                // For row [40, 40, 60, d], minSdnn becomes 42 and the bar is [40, 2]: transparent
                // up to 40 and coloured from 40 to 42, with the line point at (1, 60).
                entries2.add(barEntry);

                Entry entry1 = new Entry(i + 1, maxSdnn);
                entries.add(entry1);

                // max follows the highest bar top and min the lowest bar base; the line's maxSdnn
                // values feed neither.
                max = Math.max(max, minSdnn);

                min = min < 0 ? avg : Math.min(min, avg);
            }
        }


        LineDataSet lineDataSet = new LineDataSet(entries, "");
        BarDataSet barDataSet = new BarDataSet(entries2, "");


        lineDataSet.setColor(Color.parseColor("#8A489A"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#8A489A"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);

        // Colours apply to the stack segments in order, so the base segment is invisible and only
        // the span above it shows.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, UIUtils.getColor(R.color.sdnn)});
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);

        combinedData.setData(lineData);
        combinedData.setData(barData);

        // Axis limits change only when at least one row was valid. For example, a lowest base of 3
        // and a highest top of 70 give a left axis of 0 to 75, because 3 - 5 is clamped to 0.
        if (min >= 0) {
            int minCh = min - 5;
            if (minCh < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(minCh);
            }

            combinedChart.getAxisLeft().setAxisMaximum(max + 5);
        }

        return combinedData;
    }

}
