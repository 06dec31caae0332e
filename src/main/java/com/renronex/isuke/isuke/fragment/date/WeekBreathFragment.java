/*
 * Loads a week of breathing data for the current user's device and shows it as a combined chart,
 * with a floating bar per day and a line of a third per-day value, plus range, average, advice and
 * an abnormal-count row. initView sets placeholder texts. initData then builds the chart factory,
 * starts requestData on a pool thread and registers the selection listener. updataUI runs on the
 * main thread and fills the chart through getChartData, which also rebuilds mDates and rescales
 * the left axis. It also stores errorNum, which the click handler in initEvent reads to decide
 * whether to open the history screen.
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
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.databinding.FragmentWeekbreathBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekBreathRequest;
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

public class WeekBreathFragment extends BaseFragment {

    private CombinedChart combinedChart;
    /**
     * Written by updataUI and read by the click listener, both on the main thread. It stays 0
     * until data arrives, so earlier taps do nothing.
     */
    private int errorNum;
    CombinedChartFactory combinedChartFactory;

    private FragmentWeekbreathBinding mBinding;
    /**
     * Holds one date per day of the last list given to getChartData, in list order, so entry x - 1
     * indexes it.
     */
    private List<Integer> mDates;
    /**
     * Captured from DataFragment.curDay when the fragment is created. Because it is public, it can
     * be replaced before the request is made.
     */
    public Date date = DataFragment.curDay;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekbreath, container, false);
        this.mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        this.mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        this.combinedChart = (CombinedChart) mBinding.chart.getChart();
        // Hides the breath-pause element of the chart view, since this screen shows only the bar
        // and line data.
        mBinding.chart.setBreathPauseVisible(false);
        return this.mBinding.getRoot();
    }

    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        // Built in initData, which relies on initView having already set combinedChart.
        combinedChartFactory = new CombinedChartFactory(combinedChart, 2, 1);
        combinedChartFactory.doBuild();
        this.requestData();

        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int index, float val1, float val2, float val3) {
                // The index is used as the 1-based x from getChartData, so index - 1 is that day's
                // position in mDates. For example, x = 3 reads mDates.get(2).
                String currDate = DateUtils.getDateMonthDay(mDates.get(index - 1));
                String status = UIUtils.getResources().getString(R.string.data_month_breath, currDate, (int) val1, (int) val2, (int) val3);

                mBinding.chart.getLabel().setText(status);
            }

            @Override
            public void valueSelectedBlood(int index, int hph, int hpl, int hrh, int hrl, int luh, int lul) {

            }
        });
    }


    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen only when the last load counted at least one abnormal
                // event. The extras are fixed values that the target screen reads.
                if (errorNum > 0) {
                    Intent intent = new Intent(getActivity(), HistoryExcNumMonthAty.class);
                    intent.putExtra("flag", 2);
                    intent.putExtra("status", 2);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestData() {
        UIUtils.print("--请求呼吸周报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            public void run() {
                String requestDate = DateUtils.getRequestString(date);
                try {
                    WeekRr week = null;
                    // The device in getHisDevice takes priority over getDevice. With neither,
                    // nothing is loaded, but the DataMsg is still posted from finally.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        week = new WeekBreathRequest(requestDate,
                                BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();

                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        week = new WeekBreathRequest(requestDate,
                                BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    if (week != null) {
                        updataUI(week);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }


    private void updataUI(final WeekRr weekRr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {

            @Override
            public void run() {
                // Chart data is replaced only when the list is non-empty. Otherwise the chart
                // keeps whatever it showed before.
                if (weekRr.getRrList() != null && weekRr.getRrList().size() > 0) {
                    combinedChart.setData(getChartData(weekRr.getRrList()));
                    combinedChart.invalidate();
                }

                // Highlighting is attempted only once the chart has data. It takes the entry under
                // the middle of the screen width and passes its x to the chart view.
                if (combinedChart.getData() != null) {
                    Highlight lighter = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                    if (lighter != null) {
                        mBinding.chart.correctHighLighter(lighter.getX());
                    }
                }


                // The range text appears only when both bounds are positive. Otherwise the
                // placeholder "--" is shown again.
                if (weekRr.getRrMax() > 0 && weekRr.getRrMin() > 0) {
                    String range = UIUtils.getResources().getString(R.string.data_min_max, weekRr.getRrMin(), weekRr.getRrMax()); //获取平均范围
                    mBinding.tvRange.setText(DateUtils.getBigLText(range));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }

                if (weekRr.getRrAvg() > 0) {
                    String avg = UIUtils.getResources().getString(R.string.data_avg, weekRr.getRrAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avg));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }

                // The advice text is made visible only when all three values are non-negative.
                // Otherwise its previous state remains.
                if (weekRr.getRrMax() >= 0 && weekRr.getRrAvg() >= 0 && weekRr.getRrMin() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekBreathText(weekRr));
                }

                // This is the sum of the three abnormal counts. Any positive total shows the
                // number and enables the click-through. Zero shows "--".
                errorNum = weekRr.getRrQuickNum() + weekRr.getRrSlowNum() + weekRr.getRrStopNum();
                if (errorNum > 0) {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, errorNum + ""));
                } else {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, "--"));
                }
            }
        });
    }

    /**
     * 获取chart数据
     */
    public CombinedData getChartData(List<List<Integer>> rrListOuter) {
        CombinedData data = new CombinedData();

        List<BarEntry> colorList = new ArrayList<>();
        List<Entry> lineList = new ArrayList<>();
        mDates.clear();

        // -1 marks that no day has been kept yet. max can start at 0 because it only grows through
        // Math.max.
        int min = -1;
        int max = 0;

        for (int i = 0; i < rrListOuter.size(); i++) {
            List<Integer> integerList = rrListOuter.get(i);
            int avg = integerList.get(0);
            int deal = integerList.get(1);
            int status = integerList.get(2);


            // The date (fourth element) is recorded before the skip check, so every day keeps its
            // slot and x - 1 still indexes mDates correctly.
            mDates.add(integerList.get(3));


            // A day is dropped from both the bars and the line if any of its three values is zero.
            if (avg == 0 || deal == 0 || status == 0) {
                continue;
            }

            // Stacks two segments: deal, then avg - deal. Because the first colour below is 0, the
            // lower segment is invisible, leaving a bar from deal up to avg. For example, deal 12
            // and avg 20 draw a visible band from 12 to 20.
            BarEntry barDataSet = new BarEntry(1 + i, new float[]{deal, avg - deal});
            Entry entry = new Entry(1 + i, status);
            colorList.add(barDataSet);
            lineList.add(entry);

            max = Math.max(max, avg);
            if (min < 0) {
                min = deal;
            } else {
                min = Math.min(min, deal);
            }
        }

        LineDataSet lineDataSet = new LineDataSet(lineList, "");
        BarDataSet barDataSet = new BarDataSet(colorList, "");

        lineDataSet.setColor(Color.parseColor("#008AC6"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#008AC6"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f); //线的粗细


        // Colours apply per stack segment. A colour int of 0 is fully transparent, which hides the
        // lower segment.
        barDataSet.setColors(new int[]{0, UIUtils.getColor(R.color.breath)});
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        // With days spaced 1 apart on x, a width of 0.6 leaves a 0.4 gap between neighbouring
        // bars.
        barData.setBarWidth(0.6f);
        data.setData(lineData);
        data.setData(barData);


        // The axis is changed only if at least one day was kept. It is padded by 5 on each side
        // and the minimum is clamped at 0. For example, the lowest deal of 12 and the highest avg
        // of 20 give an axis from 7 to 25, while a lowest deal of 3 gives a minimum of 0.
        if (min >= 0) {
            if (min - 5 < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(min - 5);
            }


            combinedChart.getAxisLeft().setAxisMaximum(max + 5);
        }
        return data;
    }


}
