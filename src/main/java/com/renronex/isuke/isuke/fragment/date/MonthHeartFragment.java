/*
 * Shows a month of heart-rate readings as a combined chart, with daily min-to-max bars and an
 * average line, plus range, average, advice and abnormal-count text. initData sets up the chart
 * and placeholder text and then calls requestData. requestData fetches the month on a pool thread
 * and passes the result to updataUI, which posts every view change to the main thread.
 * getChartData fills mDates so that the selection listener can map chart x position i+1 back to
 * day i. errorNum is written by updataUI and decides whether the tap handler set in initEvent does
 * anything.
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
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.databinding.FragmentMonthheartBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.MonthHeartRequest;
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

/**
 * 心率月报
 */
public class MonthHeartFragment extends BaseFragment {
    private FragmentMonthheartBinding mBinding;
    private CombinedChart combinedChart;
    CombinedChartFactory combinedChartFactory;
    /**
     * Month to request, taken from DataFragment.curDay when the fragment is constructed;
     * requestData formats it with DateUtils.getRequestString.
     */
    public Date date = DataFragment.curDay;
    /**
     * Sum of the fast and slow abnormal counts from the last response; while it is zero, tapping
     * the error row does nothing.
     */
    private int errorNum;
    /**
     * Date of each day in the response list, in list order, including days the chart skips, so
     * index x-1 matches chart x position x.
     */
    private List<Integer> mDates;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthheart, container, false);
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        // The numeric arguments go to CombinedChartFactory unchanged; doBuild configures the chart
        // before the listener is attached and before requestData can deliver data.
        combinedChartFactory = new CombinedChartFactory(combinedChart, 1, 2);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelectedBlood(int selectDate, int sysMax, int sysMin, int diaMax, int diaMin, int avgSys, int avgDia) {

            }

            @Override
            public void valueSelected(int dateIndex, float avg, float max, float min) {
                // dateIndex is the 1-based x position set in getChartData, so dateIndex 1 reads
                // mDates.get(0); mDates stays empty until a month has been drawn.
                String dayStr = DateUtils.getDateMonthDay(mDates.get(dateIndex - 1));
                String value = UIUtils.getResources().getString(R.string.data_month_breath, dayStr, (int) avg, (int) max, (int) min);
                mBinding.chart.getLabel().setText(value);
            }
        });
        // Placeholders stay in place if the request fails or finds no device, because updataUI is
        // the only code that replaces them.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvCurRate.setText(DateUtils.getBigLText("--"));
        mBinding.tvLongRate.setText(DateUtils.getBigLText("--"));
        requestData();

    }


    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // errorNum is set only in updataUI, so the tap is ignored before data arrives and
                // for a month with no fast or slow readings.
                if (errorNum > 0) {
                    Intent intent = new Intent(getActivity(), HistoryExcNumMonthAty.class);
                    intent.putExtra("flag", 3);
                    intent.putExtra("status", 1);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            }
        });

    }

    private void requestData() {
        UIUtils.print("--请求心率月报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String time = DateUtils.getRequestString(date);
                try {
                    MonthHr monthHr = null;
                    // A device from getHisDevice takes priority over the current device; when
                    // neither exists no request is made and monthHr stays null.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        MonthHeartRequest monthHeartRequest = new MonthHeartRequest(time, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId());
                        monthHr = monthHeartRequest.loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        MonthHeartRequest monthHeartRequest = new MonthHeartRequest(time, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId());
                        monthHr = monthHeartRequest.loadData();
                    }
                    // A failed load ends in the catch block, so updataUI runs only for a result
                    // that actually loaded.
                    if (null != monthHr) {
                        updataUI(monthHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // DataMsg is posted on every path, including no device, a null result and an
                    // exception.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });

    }

    private void updataUI(final MonthHr monthHr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // When the month list is missing or empty, the chart keeps whatever data it had,
                // but the text fields below are still updated.
                if (null != monthHr.getHrList() && monthHr.getHrList().size() > 0) {
                    combinedChart.setData(getChartData(monthHr.getHrList()));
                    combinedChart.invalidate();
                }
                int screenWidth = ScreenUtils.getScreenWidth(UIUtils.getContext());
                // Looks up the entry under the horizontal centre of the screen, at pixel y 1, and
                // passes its x to the chart wrapper's correctHighLighter.
                Highlight highlight = combinedChart.getHighlighter().getHighlight(screenWidth / 2, 1);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }

                // A zero max or min means there is no usable range, so the placeholder is shown
                // instead.
                if (monthHr.getHrMax() > 0 && monthHr.getHrMin() > 0) {
                    String range = UIUtils.getResources().getString(R.string.data_min_max, monthHr.getHrMin(), monthHr.getHrMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(range));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                if (monthHr.getHrAvg() > 0) {
                    String avg = UIUtils.getResources().getString(R.string.data_avg, monthHr.getHrAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avg));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                // Advice appears when none of max, min or average is negative, which includes an
                // all-zero month.
                if (monthHr.getHrMax() >= 0 && monthHr.getHrMin() >= 0 && monthHr.getHrAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getMonthHeartText(monthHr));
                }

                // Kept in the field so that the tap handler from initEvent sees the latest count.
                errorNum = monthHr.getHrQuickNum() + monthHr.getHrSlowNum();
                if (errorNum > 0) {
                    String error = UIUtils.getResources().getString(R.string.data_error, "" + errorNum);
                    mBinding.tvErrorNumber.setText(error);
                } else {
                    String error = UIUtils.getResources().getString(R.string.data_error, "--");
                    mBinding.tvErrorNumber.setText(error);
                }
            }
        });

    }

    public CombinedData getChartData(List<List<Integer>> list) {
        // Cleared first so that a repeated load does not append to the previous month's dates.
        mDates.clear();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();

        // min starts at -1, meaning no valid day seen yet; max starts at 0 and stays there if
        // every day is skipped.
        int max = 0;
        int min = -1;

        for (int i = 0; i < list.size(); i++) {
            List<Integer> item = list.get(i);
            // Each item is read as [max, min, average, date]; the date is recorded for every day
            // before the validity check.
            int val_max = item.get(0);
            int val_min = item.get(1);
            int avg = item.get(2);
            mDates.add(item.get(3));
            // A day with any zero value gets no bar and no line point, which leaves a gap at that
            // x.
            if (val_max != 0 && val_min != 0 && avg != 0) {
                // Equal min and max would draw a zero-height bar, so the top is raised by 2: min
                // 72 and max 72 become a bar from 72 to 74.
                if (val_min == val_max) {
                    val_max += 2;
                }
                // Stacked bar: the first segment runs from 0 to min and the second spans min to
                // max.
                BarEntry barEntry = new BarEntry(i + 1, new float[]{val_min, val_max - val_min});
                Entry lineEntry = new Entry(i + 1, avg);
                barEntries.add(barEntry);
                lineEntries.add(lineEntry);
                max = Math.max(max, val_max);
                if (min < 0) {
                    min = val_min;
                } else {
                    min = Math.min(min, val_min);
                }
            }
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        lineDataSet.setColor(Color.parseColor("#00A169"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#00A169"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);
        // The first stack segment uses colour 0, which is fully transparent, so only the
        // min-to-max span is visible.
        barDataSet.setColors(0, UIUtils.getColor(R.color.heart));
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        // Both data types go into one CombinedData, so the bars and the average line share the
        // same x positions.
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Axis bounds change only if at least one day was valid. They leave 5 below the lowest
        // min, clamped at 0, and 5 above the highest max: min 58 and max 121 give 53 to 126, and a
        // min of 3 gives a floor of 0.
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
