/*
 * Loads one month of respiratory-rate statistics on a pool thread, then on the main thread draws a
 * combined chart and fills the range, average, advice and abnormal-count views. Each day appears
 * as a bar spanning its minimum to maximum rate, with a line through its average. getChartData
 * also fills mDates, which the value-selection listener uses to map a bar's x back to a day.
 * errorNum, set by updataUI, decides whether tapping the error row opens HistoryExcNumMonthAty. A
 * DataMsg is posted through EventBus whenever a request ends.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.content.Intent;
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
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.databinding.FragmentMonthbreathBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.MonthBreathRequest;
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

public class MonthBreathFragment extends BaseFragment {

    public Date date;
    private FragmentMonthbreathBinding mBinding;
    CombinedChartFactory combinedChartFactory;
    private List<Integer> mDates;
    private CombinedChart combinedChart;

    public MonthBreathFragment() {
        this.date = DataFragment.curDay;
    }
    /**
     * Sum of the fast, slow and stopped breathing counts from the latest response; it stays 0
     * until a response arrives, so the error row does nothing before then.
     */
    private int errorNum;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthbreath, container, false);

        combinedChart = (CombinedChart) mBinding.chart.getChart();
        mBinding.chart.setBreathPauseVisible(false);

        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 2, 2);
        combinedChartFactory.doBuild();
        // Placeholder text shown until updataUI replaces it with real values.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        requestData();

        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener(){

            @Override
            public void valueSelected(int x, float val1, float val2, float val3) {

                // x is the bar's x value, which getChartData sets to row index + 1, so x - 1 is
                // the matching mDates index.
                String dateTmp = DateUtils.getDateMonthDay(mDates.get(x - 1));

                String labelText = UIUtils.getResources().getString(R.string.data_month_breath, dateTmp, (int) val1, (int) val2, (int) val3);

                mBinding.chart.getLabel().setText(labelText);
            }

            @Override
            public void valueSelectedBlood(int x, int val1, int val2, int val3, int val4, int val5, int val6) {

            }

        });
    }

    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the month exception history only when the last response reported at least
                // one abnormal event.
                if (errorNum > 0) {
                    Intent intent = new Intent(getActivity(), HistoryExcNumMonthAty.class);
                    intent.putExtra("flag", 3);
                    intent.putExtra("status", 2);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            }
        });
    }

    //实际请求
    private void requestData() {
        UIUtils.print("--请求呼吸月报---");

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateStr = DateUtils.getRequestString(date);
                try {
                    MonthRr monthRr = null;
                    try {
                        // The history device is used first and the current device second; with
                        // neither, monthRr stays null and updataUI is not called.
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            monthRr = new MonthBreathRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            monthRr = new MonthBreathRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        }
                        if (monthRr != null)
                            updataUI(monthRr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } finally {
                    // In the finally block, so DataMsg is posted even when the request throws or
                    // returns nothing.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    //请求成功, 通知UI显示月报信息
    private void updataUI(final MonthRr monthRr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Chart data is replaced only for a non-empty list; otherwise any data already in
                // the chart stays.
                if (monthRr.getRrList() != null && monthRr.getRrList().size() > 0) {

                    CombinedData combinedData = getChartData(monthRr.getRrList());

                    combinedChart.setData(combinedData);
                    combinedChart.invalidate();
                }
                // The highlight is corrected only when the chart holds at least one entry, using
                // the point at the horizontal middle of the screen with y = 1.
                if (combinedChart.getData() != null && combinedChart.getData().getEntryCount() > 0) {
                    Highlight highlight = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                    if (highlight != null)
                        mBinding.chart.correctHighLighter(highlight.getX());
                }
                // Range text needs both min and max above zero, otherwise it falls back to "--".
                if (monthRr.getRrMax() > 0 && monthRr.getRrMin() > 0) {
                    String minMax = UIUtils.getResources().getString(R.string.data_min_max, monthRr.getRrMin(), monthRr.getRrMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(minMax));
                } else mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                if (monthRr.getRrAvg() > 0) {
                    String avg = UIUtils.getResources().getString(R.string.data_avg, monthRr.getRrAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avg));
                } else mBinding.tvAvg.setText(DateUtils.getBigLText("--"));

                // Uses >= 0 rather than the > 0 of the range and average checks, so a response
                // with all zeros still shows advice.
                if (monthRr.getRrMax() >= 0 && monthRr.getRrAvg() >= 0 && monthRr.getRrMin() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getMonthBreathText(monthRr));
                }
                // errorNum is recomputed for each response and read later by the click listener
                // set up in initEvent.
                errorNum = monthRr.getRrQuickNum() + monthRr.getRrSlowNum() + monthRr.getRrStopNum();
                if(errorNum > 0) {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, errorNum + ""));
                } else mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, "--"));
            }
        });
    }

    /**
     * Each inner list is read as [max, min, avg, day]. A row [20, 12, 16, d] at index i becomes a
     * stacked bar at x = i + 1 with values {12, 8}, which is min and then max - min, plus a line
     * point (i + 1, 16). The transparent first segment hides 0 to 12, so only the band from 12 to
     * 20 is seen.
     */
    public CombinedData getChartData(List<List<Integer>> list) {

        CombinedData combinedData = new CombinedData();

        List<BarEntry> yVals1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        int maxRr = 0;
        // -1 marks that no valid day has been seen yet; the first valid minimum replaces it.
        int minRr = -1;
        mDates.clear();
        for (int i = 0; i < list.size(); i++) {

            List<Integer> tempList = list.get(i);
            int maxTemp = tempList.get(0);
            int minTemp = tempList.get(1);
            int avgTemp = tempList.get(2);
            float xValue = i + 1;

            mDates.add(tempList.get(3));

            // Days with any zero field get no bar or line point, but their day was already added
            // to mDates so indices stay aligned.
            if (maxTemp != 0 && minTemp != 0 && avgTemp != 0) {

                BarEntry barEntry = new BarEntry(xValue, new float[]{minTemp, maxTemp - minTemp});
                Entry entry2 = new Entry(xValue, avgTemp);

                yVals1.add(barEntry);
                maxRr = Math.max(maxRr, maxTemp);
                entries2.add(entry2);

                if (minRr < 0)
                    minRr = minTemp;
                else minRr = Math.min(minRr, minTemp);
            }
        }

        LineDataSet set = new LineDataSet(entries2, "");
        BarDataSet barDataSet = new BarDataSet(yVals1, "");

        set.setColor(Color.parseColor("#008AC6"));
        set.setDrawValues(false);
        set.setDrawCircles(true);
        set.setCircleColor(Color.parseColor("#008AC6"));
        set.setCircleHoleColor(Color.WHITE);
        set.setLineWidth(2f);

        // The transparent first color hides the base segment of each stack, leaving only the
        // min-to-max band visible.
        barDataSet.setColors(new int[]{0x00000000, UIUtils.getColor(R.color.breath)});
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(set);
        BarData barData = new BarData(barDataSet);

        barData.setBarWidth(0.6f);

        combinedData.setData(lineData);
        combinedData.setData(barData);

        // Pads the left axis by 5 on each side of the data, clamping the bottom at 0: min 12 and
        // max 20 give 7 to 25, while min 3 gives 0 to 25. When no day was valid, the axis limits
        // are left unchanged.
        if(minRr >= 0) {
            minRr -= 5;
            if (minRr < 0)
                combinedChart.getAxisLeft().setAxisMinimum(0);
            else combinedChart.getAxisLeft().setAxisMinimum(minRr);
            combinedChart.getAxisLeft().setAxisMaximum(maxRr + 5);
        }
        return combinedData;
    }

}
