/*
 * Shows a week of heart-rate data for the date in the date field: a combined chart with one bar
 * per day spanning its low-to-high range, a line through each day's current value, and summary
 * texts for range, average, advice and abnormal count. initData builds the chart and starts
 * requestData, which loads a WeekHr on a pool thread and hands it to updataUI, which switches to
 * the main thread before touching views. getChartData fills mDates alongside the chart entries,
 * and the selection listener depends on that list matching x positions. A DataMsg is posted on the
 * event bus after every load attempt, whether it succeeded or failed.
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
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.databinding.FragmentWeekheartBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekHeartRequest;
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
 * 周心率
 */
public class WeekHeartFragment extends BaseFragment {
    //当前日期
    public Date date = DataFragment.curDay;
    CombinedChart combinedChart;
    CombinedChartFactory combinedChartFactory;
    /**
     * Date value of each hrList item in list order, including items left off the chart, so the
     * entry at x position n reads its date from slot n - 1.
     */
    private List<Integer> mDates;
    private FragmentWeekheartBinding mBinding;
    /**
     * Sum of fast and slow abnormal heart readings from the last load; the abnormal row opens the
     * history screen only while this is above zero.
     */
    private int errorNum;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekheart, container, false);
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        // Summary texts start as "--" placeholders and keep them until updataUI receives data.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvCurRate.setText(DateUtils.getBigLText("--"));
        mBinding.tvLongRate.setText(DateUtils.getBigLText("--"));
        return mBinding.getRoot();

    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 1, 1);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelectedBlood(int index, int highLightPressHigh, int highLightPressLow, int lowLightPressHigh, int lowLightPressLow, int curPressHigh, int curPressLow) {

            }

            @Override
            public void valueSelected(int index, float curRate, float hisRate, float lastTimeSpan) {
                // Chart x positions start at 1 in getChartData, so index - 1 maps back to the
                // mDates slot; the rate and span values are cut to whole numbers for the label.
                int date = mDates.get(index - 1);
                String timeStrTemp = DateUtils.getDateMonthDay(date);
                String msg = UIUtils.getResources().getString(R.string.data_month_breath, timeStrTemp, (int) curRate, (int) hisRate, (int) lastTimeSpan);
                mBinding.chart.getLabel().setText(msg);
            }

        });
        // The request starts only after mDates and the listener exist, so a selection on loaded
        // data can always look up its date.
        requestData();

    }

    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorNum > 0) {
                    Intent intent = new Intent(getActivity(), HistoryExcNumMonthAty.class);
                    intent.putExtra("flag", 2);
                    intent.putExtra("status", 1);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestData() {
        UIUtils.print("--请求心率周报---");
        // The network load runs on a pool thread; views are touched only later, through updataUI's
        // main-thread post.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                String time = DateUtils.getRequestString(date);
                try {
                    WeekHr weekHr = null;
                    // The historical device takes priority over the current device; with neither
                    // set, weekHr stays null and the UI is not updated.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        weekHr = new WeekHeartRequest(time, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        weekHr = new WeekHeartRequest(time, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    if (weekHr != null) {
                        updataUI(weekHr);
                    }
                } catch (Exception e) {
                    // A failure is only printed, so the placeholder texts stay in place.
                    e.printStackTrace();
                } finally {
                    // Posted in finally so listeners learn the load finished even after an
                    // exception or a null result.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(WeekHr weekHr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // With a null or empty list the chart keeps whatever data it already had.
                if (weekHr.getHrList() != null && weekHr.getHrList().size() > 0) {
                    combinedChart.setData(getChartData(weekHr.getHrList()));
                    combinedChart.invalidate();
                }
                //首次高亮
                Highlight highlight = combinedChart.getData() == null ? null : combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }

                // Zero counts as no reading, so the range is shown only when both bounds are
                // positive.
                if (weekHr.getHrMax() > 0 && weekHr.getHrMin() > 0) {
                    String region = UIUtils.getResources().getString(R.string.data_min_max, weekHr.getHrMin(), weekHr.getHrMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(region));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                if (weekHr.getHrAvg() > 0) {
                    String region = UIUtils.getResources().getString(R.string.data_avg, weekHr.getHrAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(region));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                // Uses >= 0, so advice still appears when values are zero, unlike the range and
                // average texts.
                if (weekHr.getHrMax() >= 0 && weekHr.getHrMin() >= 0 && weekHr.getHrAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekHeartText(weekHr));
                }
                //异常个数
                int heart_error = weekHr.getHrQuickNum() + weekHr.getHrSlowNum();
                // Example: 3 fast plus 2 slow gives errorNum 5 and the text shows 5; with 0 the
                // text shows "--" and clicking the row does nothing.
                errorNum = heart_error;
                if (errorNum > 0) {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, "" + heart_error));
                } else {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, "--"));
                }

            }
        });
    }


    /**
     * Turns each item [high, low, current, date] into a stacked bar and a line point at x = i + 1,
     * and pads the left axis around the data. It is called inside updataUI's main-thread runnable,
     * where it writes mDates and the chart axis.
     */
    public CombinedData getChartData(List<List<Integer>> listTemp) {
        int mMax = 0;
        // -1 marks that no low has been seen yet, so the first valid low seeds the minimum.
        int mMin = -1;
        mDates.clear();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> euValues = new ArrayList<>();
        List<Entry> enValues = new ArrayList<>();
        if (listTemp != null) {
            for (int i = 0; i < listTemp.size(); i++) {
                List<Integer> itemTemp = listTemp.get(i);
                int high = itemTemp.get(0);
                int low = itemTemp.get(1);
                int cur = itemTemp.get(2);

                // Recorded before the validity check so mDates stays aligned with i even for
                // skipped items.
                mDates.add(itemTemp.get(3));
                // An item with any zero value is left off the chart, leaving a gap at its x
                // position.
                if (high != 0 && low != 0 && cur != 0) {
                    if (low == high) {
                        // Equal low and high would give a zero-height bar; raising high by 2 keeps
                        // it visible, so 70/70 draws from 70 to 72.
                        high += 2;
                    }

                    // Stacked bar of two segments: height low, then height high - low, so high 80
                    // and low 60 stores {60, 20} and the visible part runs from 60 to 80.
                    BarEntry yEntry = new BarEntry(i + 1, new float[]{low, high - low});
                    Entry enEntry = new Entry(i + 1, cur);
                    euValues.add(yEntry);
                    enValues.add(enEntry);
                    mMax = Math.max(mMax, high);
                    if (mMin < 0) {
                        mMin = low;
                    } else {
                        mMin = Math.min(mMin, low);
                    }
                }
            }
        }

        LineDataSet lineDataSet1 = new LineDataSet(enValues, "");
        BarDataSet yaDataSet = new BarDataSet(euValues, "");

        lineDataSet1.setColor(Color.parseColor("#00A169"));
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(true);
        lineDataSet1.setCircleColor(Color.parseColor("#00A169"));
        lineDataSet1.setCircleHoleColor(Color.WHITE);
        lineDataSet1.setLineWidth(2f);

        lineDataSet1.setDrawHighlightIndicators(true);

        // Colours apply to stack segments in order, so the base up to low is transparent and only
        // the range segment shows.
        yaDataSet.setColors(Color.TRANSPARENT, UIUtils.getColor(R.color.heart));
        yaDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet1);
        BarData yaData = new BarData(yaDataSet);
        yaData.setBarWidth(0.6f);

        combinedData.setData(lineData);
        combinedData.setData(yaData);

        //设置上下区间，保证居中
        if (mMin >= 0) {

            // Pads the axis 5 below the lowest low, clamped at 0, and 5 above the highest high;
            // lows down to 55 and highs up to 110 give an axis of 50 to 115. With no valid item
            // mMin stays -1 and the axis is left as it was.
            int temp = mMin - 5;
            if (temp < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(temp);
            }
            combinedChart.getAxisLeft().setAxisMaximum(mMax + 5);
        }

        return combinedData;
    }


}
