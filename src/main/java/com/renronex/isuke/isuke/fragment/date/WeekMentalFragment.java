/*
 * Shows a week of pressure readings as floating bars, each spanning a day's minimum to maximum,
 * with an advice text below. initView builds the bar chart and its selection handlers; initData
 * then starts requestData, which loads a WeekPressure on a pool thread and passes it to updataUI
 * only when judgeData finds at least one positive value. updataUI redraws on the main thread using
 * getBarData, which also refills mDates so a selected bar can look up its date. A DataMsg is
 * posted on the event bus after each load attempt.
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
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.WeekPressure;
import com.renronex.isuke.isuke.databinding.FragmentWeekmentalBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekPressureRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeekMentalFragment extends BaseFragment {
    private BarData barData;
    //当前日期
    public Date date = DataFragment.curDay;
    BarChartFactory barChartFactory;
    TextView label;
    BarChart barChart;
    /**
     * Date value of every pressureList item in order, including items with no bar, so the bar at x
     * position n uses slot n - 1.
     */
    private List<Integer> mDates;
    private FragmentWeekmentalBinding mBinding;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekmental, container, false);
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        barChartFactory = new BarChartFactory(barChart, 4, 1) {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                BarEntry barEntry = (BarEntry) e;
                UIUtils.print("select e:" + barEntry);
                // Bars are stacked as [min, max - min], so the top value is rebuilt by adding the
                // two; yVals {40, 25} gives high 65 and low 40 in the label.
                float[] yVals = barEntry.getYVals();
                if (yVals.length >= 2) {
                    // x positions start at 1 in getBarData, hence the - 1 into mDates.
                    int curIndex = (int) barEntry.getX() - 1;
                    int curDate = mDates.get(curIndex);
                    String timeStrTemp = DateUtils.getDateMonthDay(curDate);
                    int lowValue = (int) yVals[0];
                    int highValue = (int) yVals[1] + lowValue;
                    String msg = UIUtils.getResources().getString(R.string.data_month_metal, timeStrTemp, highValue, lowValue);
                    label.setText(msg);
                }
            }

            @Override
            public void onNothingSelected() {
                //显示默认文字
                label.setText(UIUtils.getString(R.string.no_data));
            }

            @Override
            public void onSeekBarSlide(BarDataSet barDataSetTemp) {

            }
        };
        barChartFactory.doBuild();

        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        // mDates must exist before the request, since getBarData and the selection handler both
        // use it.
        mDates = new ArrayList<>();
        requestData();
    }

    private void requestData() {
        UIUtils.print("请求精神周报数据");
        // Loading runs off the main thread; views change only through updataUI's main-thread post.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String time = DateUtils.getRequestString(date);
                try {
                    WeekPressure weekPressure = null;
                    // The historical device is preferred over the current one; with neither set,
                    // nothing is loaded.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        weekPressure = new WeekPressureRequest(time, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        weekPressure = new WeekPressureRequest(time, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    // With a null result, or no positive value found by judgeData, the chart and
                    // advice stay as they were.
                    if (weekPressure != null) {
                        //判断是否有有效数据
                        if (judgeData(weekPressure.getPressureList())) {
                            updataUI(weekPressure);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally so listeners hear about every finished attempt, including
                    // failures.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(WeekPressure weekPressure) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                //更新界面
                barChart.setData(getBarData(weekPressure.getPressureList()));
                barChart.invalidate();
                //首次高亮
               Highlight highlight = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                mBinding.chart.correctHighLighter(highlight.getX());

                // Advice is shown only for a non-empty list.
                if (weekPressure.getPressureList() != null&&weekPressure.getPressureList().size()>0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekPressureText(weekPressure));
                }
            }
        });
    }

    /**
     * 判断是否有数据
     */
    public boolean judgeData(List<List<Integer>> listTemp) {
        // Returns true at the first item whose max (index 0) or min (index 1) is positive; a null
        // or empty list, or all zeros, gives false.
        if (listTemp != null) {
            for (int i = 0; i < listTemp.size(); i++) {
                List<Integer> itemTemp = listTemp.get(i);
                int mental_max = itemTemp.get(0);
                int mental_min = itemTemp.get(1);
                if (mental_max > 0 || mental_min > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds one stacked bar per item whose max or min is at least 1, takes the date from index 3
     * of every item, and resets the left axis as a side effect; it is called inside updataUI's
     * main-thread runnable.
     */
    public BarData getBarData(List<List<Integer>> listTemp) {
        List<BarEntry> yVals1 = new ArrayList<>();
        int mMax = 0;
        // -1 means no minimum seen yet; the first qualifying min replaces it.
        int mMin = -1;
        mDates.clear();
        for (int i = 0; i < listTemp.size(); i++) {
            List<Integer> itemTemp = listTemp.get(i);
            int mental_max = itemTemp.get(0);
            int mental_min = itemTemp.get(1);
            // Added for every item so mDates indexes match i even when no bar is drawn.
            mDates.add(itemTemp.get(3));

            if (mental_min >= 1 || mental_max >= 1) {
                yVals1.add(new BarEntry(i + 1, new float[]{mental_min, mental_max - mental_min}));
                mMax = Math.max(mMax, mental_max);

                if (mMin < 0) {
                    mMin = mental_min;
                } else {
                    mMin = Math.min(mMin, mental_min);
                }
            }
        }

        // With no qualifying bar, no dataset is built, the axis is left unchanged and the barData
        // field is returned.
        if (yVals1.size() < 1) {
            return barData;
        }

        BarDataSet barDataSet = new BarDataSet(yVals1, "");
        // The transparent lower segment lifts the coloured max - min segment so it starts at min.
        barDataSet.setColors(Color.TRANSPARENT, UIUtils.getColor(R.color.pressure));
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        // The axis runs 5 above the highest max and 5 below the lowest min, never below 0: mins
        // down to 20 and a max of 70 give 15 to 75, while a min of 3 gives a floor of 0.
        barChart.getAxisLeft().setAxisMaximum(mMax + 5);

        //设置上下区间，保证居中
        int temp = mMin - 5;
        if (temp < 0) {
            barChart.getAxisLeft().setAxisMinimum(0);
        } else {
            barChart.getAxisLeft().setAxisMinimum(temp);
        }

        return barData;
    }


}
