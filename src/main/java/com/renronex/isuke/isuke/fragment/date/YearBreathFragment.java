/*
 * Loads one year of breathing-rate statistics for the current user's device and shows them as a
 * combined chart, range and average texts, an advice text and a count of abnormal events. initData
 * builds the chart, starts requestData on a worker thread, and registers the selection listener.
 * The result goes to updataUI, which posts all view work to the main thread and rebuilds the chart
 * through getChartData. getChartData fills mDates, which the listener uses to turn a selected x
 * value into a month. The abnormal count is stored in errorNum, and the error row's click handler
 * reads it to decide whether to open the yearly history screen.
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
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.YearRr;
import com.renronex.isuke.isuke.databinding.FragmentYearbreathBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.YearBreathRequest;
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

public class YearBreathFragment extends BaseFragment {
    private FragmentYearbreathBinding mBinding;
    private CombinedChart combinedChart;
    /**
     * Taken from DataFragment.curDay when the fragment object is created; requestData formats it
     * into the request date.
     */
    public Date date = DataFragment.curDay;
    CombinedChartFactory combinedChartFactory;
    /**
     * One date key per row of the last rate list, including rows skipped for zero values, so index
     * i belongs to x = i + 1.
     */
    private List<Integer> mDates;
    /**
     * Sum of the fast, slow and stop counts from the last successful load; it stays 0 until a load
     * completes, so clicks do nothing before then.
     */
    private int errorNum;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearbreath, container, false);
        // Placeholders are shown until a result arrives, and they are set again whenever a value
        // is missing.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        mBinding.chart.setBreathPauseVisible(false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        // The factory wraps the chart from the layout; doBuild runs before requestData so the
        // chart is set up before data can arrive.
        combinedChartFactory = new CombinedChartFactory(combinedChart, 2, 3);
        combinedChartFactory.doBuild();
        requestData();

        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int index, float high, float avg, float low) {
                // The index is the selected x value, which starts at 1, so index - 1 picks the
                // matching date key from mDates.
                String date = DateUtils.getDateMonth(mDates.get(index - 1));
                String showText = UIUtils.getResources()
                        .getString(R.string.data_month_breath, date, (int) high, (int) avg, (int) low);
                mBinding.chart.getLabel().setText(showText);
            }

            @Override
            public void valueSelectedBlood(int highT, int highF, int lowT, int lowF, int index, int high, int low) {
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen opens only when the last load reported at least one abnormal
                // event; it is started with fixed integer extras.
                if (errorNum > 0) {
                    Intent intent = new Intent(getActivity(), HistoryExcNumYearAty.class);
                    intent.putExtra("flag", 4);
                    intent.putExtra("status", 2);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestData() {
        UIUtils.print("--请求呼吸年报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String requestDate = DateUtils.getRequestString(date);
                try {
                    YearRr reportRelateObject = null;
                    try {
                        // The history device is preferred over the user's own device; with
                        // neither, no request is made and updataUI is not called.
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            reportRelateObject = new YearBreathRequest(requestDate, BaseApplication.getUser_2().getHisDevice().getId(),
                                    BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            reportRelateObject = new YearBreathRequest(requestDate, BaseApplication.getUser_2().getDevice().getId(),
                                    BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        }
                        if (reportRelateObject != null) {
                            updataUI(reportRelateObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Posted in the finally block, so each run sends a DataMsg whether the request
                    // succeeded, failed or was skipped.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(YearRr yearRr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // An empty or null list leaves the chart's previous data in place; the summary
                // texts below are still refreshed.
                if (yearRr.getRrList() != null && yearRr.getRrList().size() > 0) {
                    CombinedData combinedData = getChartData(yearRr.getRrList());
                    combinedChart.setData(combinedData);
                    combinedChart.invalidate();
                }
                int with = ScreenUtils.getScreenWidth(UIUtils.getContext());
                // Takes the entry under the horizontal middle of the screen, in pixels, and passes
                // its x value to the chart view's correctHighLighter.
                Highlight h = combinedChart.getHighlighter()
                        .getHighlight(with / 2, 1);
                if (h != null) {
                    mBinding.chart.correctHighLighter(h.getX());
                }
                // The range text needs both the minimum and the maximum above zero; a zero in
                // either shows the placeholder.
                if (yearRr.getRrMax() > 0 && yearRr.getRrMin() > 0) {

                    String showTitle1 = UIUtils.getResources()
                            .getString(R.string.data_min_max, yearRr.getRrMin(), yearRr.getRrMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(showTitle1));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                if (yearRr.getRrAvg() > 0) {
                    String showTitle2 = UIUtils.getResources()
                            .getString(R.string.data_avg, yearRr.getRrAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(showTitle2));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                // The advice is shown only when all three values are zero or more; otherwise its
                // visibility is left as it was.
                if (yearRr.getRrMax() >= 0 && yearRr.getRrAvg() >= 0 && yearRr.getRrMin() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getYearBreathText(yearRr));
                }

                // Three counts are added into one figure; for example, 2 fast, 1 slow and 0 stop
                // events give 3, which is shown and also enables the click handler.
                int s = yearRr.getRrQuickNum() + yearRr.getRrSlowNum() + yearRr.getRrStopNum();
                errorNum = s;
                if (s > 0) {

                    String errorTips = UIUtils.getResources().getString(R.string.data_error, errorNum + "");
                    mBinding.tvErrorNumber.setText(errorTips);
                } else {
                    String errorTips = UIUtils.getResources().getString(R.string.data_error, "--");
                    mBinding.tvErrorNumber.setText(errorTips);
                }
            }
        });
    }

    /**
     * Turns rows of [high, low, average, dateKey] into a floating bar for each month's low-to-high
     * range plus a line through the monthly averages, both at x = i + 1.
     */
    public CombinedData getChartData(List<List<Integer>> data) {
        mDates.clear();
        CombinedData combinedData = new CombinedData();
        float min = -1;
        float max = 0;
        List<BarEntry> list = new ArrayList<>();
        List<Entry> list1 = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                List<Integer> item = data.get(i);

                int rrHigh = item.get(0);
                int rrLow = item.get(1);
                int rrAvg = item.get(2);
                // The date key is stored before the zero check so mDates keeps one slot per row,
                // even for months that get no bar or point.
                mDates.add(item.get(3));
                // A zero in any of the three values drops the whole month from both the bars and
                // the line.
                if (rrHigh == 0 || rrLow == 0 || rrAvg == 0) {
                    continue;
                }
                // Stacked bar: an invisible segment up to the low value, then the low-high range
                BarEntry entry = new BarEntry(i + 1, new float[]{rrLow, rrHigh - rrLow});
                // The line point uses the same x as the bar so the average sits on top of that
                // month's bar.
                Entry lineEntry = new Entry(i + 1, rrAvg);

                list.add(entry);
                list1.add(lineEntry);

                max = Math.max(max, rrHigh);
                if (min < 0) {
                    min = rrLow;
                } else {
                    min = Math.min(min, rrLow);
                }
            }
        }

        // Both data sets are built even when the lists are empty, so the chart gets empty sets
        // rather than no data.
        LineDataSet lineDataSet = new LineDataSet(list1, "");
        BarDataSet barDataSet = new BarDataSet(list, "");
        lineDataSet.setColor(Color.parseColor("#008AC6"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#008AC6"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2);

        // The two colors follow the order of each entry's stack, so the first segment takes the
        // value 0 and the range segment takes the breath color.
        barDataSet.setColors(new int[]{0, UIUtils.getColor(R.color.breath)});
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        combinedData.setData(lineData);

        // The line data and the bar data are set separately on the same CombinedData, so both are
        // drawn together.
        combinedData.setData(barData);

        // The axis is set only if some month had data, running from the lowest low minus 5 to the
        // highest high plus 5; for example, lows down to 12 and highs up to 24 give 7 to 29, and a
        // lowest low of 3 gives a minimum of 0.
        if (min >= 0) {
            min = min - 5;
            if (min < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(min);
            }
            combinedChart.getAxisLeft().setAxisMaximum(max + 5);
        }
        return combinedData;

    }
}
