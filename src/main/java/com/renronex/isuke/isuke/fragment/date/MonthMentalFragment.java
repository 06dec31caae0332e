/*
 * Shows a month of pressure readings as daily min-to-max bars, with a selection label and an
 * advice text. initView builds the bar chart through an anonymous BarChartFactory whose selection
 * callbacks write the label. initData then calls requestData, which loads the month on a pool
 * thread. Only when judgeData finds a non-zero day does requestData call updataUI, which applies
 * getBarData on the main thread. mDates, filled by getBarData, maps a bar's 1-based x back to its
 * date.
 */
package com.renronex.isuke.isuke.fragment.date;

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
import com.renronex.isuke.isuke.bean.MonthPressure;
import com.renronex.isuke.isuke.databinding.FragmentMonthmentalBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.MonthPressureRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 精神月报
 */
public class MonthMentalFragment extends BaseFragment {
    private FragmentMonthmentalBinding mBinding;
    BarChart barChart;
    BarChartFactory barChartFactory;
    TextView label;
    private BarData barData;
    /**
     * Month to request, taken from DataFragment.curDay when the fragment is constructed.
     */
    public Date date = DataFragment.curDay;
    /**
     * Date of each listed day in order, including skipped days, so index x-1 matches bar position
     * x.
     */
    private List<Integer> mDates;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthmental, container, false);
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // The numeric arguments go to BarChartFactory unchanged; doBuild runs after the selection
        // callbacks are defined.
        barChartFactory = new BarChartFactory(barChart, 4, 2) {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                BarEntry barEntry = (BarEntry) e;
                UIUtils.print("select e:" + barEntry);
                // Bars are stacked as [min, max - min], so max is rebuilt by adding the two
                // values: [60, 25] gives min 60 and max 85.
                float[] vals = barEntry.getYVals();
                if (vals.length >= 2) {
                    // x is the 1-based position set in getBarData, so x 1 reads mDates.get(0).
                    int date = (int) barEntry.getX();
                    String dayStr = DateUtils.getDateMonthDay(mDates.get(date-1));
                    int min = (int) vals[0];
                    int max = min + (int) vals[1];
                    String value = UIUtils.getResources().getString(R.string.data_month_metal, dayStr, max, min);
                    label.setText(value);
                }
            }

            @Override
            public void onNothingSelected() {
                label.setText(UIUtils.getString(R.string.no_data));
            }

            @Override
            public void onSeekBarSlide(BarDataSet barDataSet) {

            }
        };
        barChartFactory.doBuild();
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        requestData();
    }
    private void requestData() {
        UIUtils.print("请求精神月报数据");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String time = DateUtils.getRequestString(date);
                try {
                    MonthPressure monthData = null;
                    // A device from getHisDevice takes priority over the current device; with
                    // neither, monthData stays null and nothing is drawn.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        MonthPressureRequest request = new MonthPressureRequest(time, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId());
                        monthData = request.loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        MonthPressureRequest request = new MonthPressureRequest(time, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId());
                        monthData = request.loadData();
                    }
                    if (null != monthData) {
                        List<List<Integer>> pressureList = monthData.getPressureList();
                        // A month where every day has max and min at or below zero is not drawn,
                        // so the chart and advice keep their previous state.
                        if (judgeData(pressureList)) {
                            updataUI(monthData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // DataMsg is posted on every path, including skipped months and exceptions.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    /**
     * Returns true at the first day whose max or min is positive; a null or empty list, or one
     * where every value is zero or below, gives false.
     */
    public boolean judgeData(List<List<Integer>> list){
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                List<Integer> item = list.get(i);
                int val_max = item.get(0);
                int val_min = item.get(1);
                if (val_max > 0 || val_min > 0)
                    return true;
            }
        }
        return false;
    }
    private void updataUI(final MonthPressure monthPressure) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // requestData calls this only after judgeData passed, so getBarData finds at least
                // one day to draw.
                barChart.setData(getBarData(monthPressure.getPressureList()));
                int screenWidth = ScreenUtils.getScreenWidth(UIUtils.getContext());
                Highlight highlight = barChart.getHighlighter().getHighlight(screenWidth / 2, 1);
                mBinding.chart.correctHighLighter(highlight.getX());
                // The advice text appears only for a non-empty month list.
                if (monthPressure.getPressureList() != null && monthPressure.getPressureList().size() > 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getMonthPressureText(monthPressure));
                }
            }
        });

    }

    public BarData getBarData(List<List<Integer>> list) {
        int max = 0;
        int min = -1;
        List<BarEntry> entries = new ArrayList<>();
        mDates.clear();
        for (int i = 0; i < list.size(); i++) {
            List<Integer> item = list.get(i);
            int val_max = item.get(0);
            int val_min = item.get(1);
            mDates.add(item.get(3));
            // Unlike the heart chart, max and min are taken over every day, including empty ones,
            // so a day of zeros pulls the axis floor to 0.
            max = Math.max(max, val_max);
            if (min < 0) {
                min = val_min;
            } else {
                min = Math.min(min, val_min);
            }
            // A day is skipped only when both values are below 1; a day with one positive value
            // still gets a bar.
            if (val_min < 1 && val_max < 1)
                continue;
            // The first segment, from 0 to min, gets colour 0 below, which is fully transparent,
            // so only the min-to-max span shows.
            entries.add(new BarEntry(i + 1, new float[]{val_min, val_max - val_min}));
        }
        // With no drawable day, the barData field is returned instead of a newly built data set.
        if (entries.size() < 1) {
            return barData;
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColors(0, UIUtils.getColor(R.color.pressure));
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        // The axis leaves 5 above the highest max and 5 below the lowest min, clamped at 0: mins
        // of 42 and 50 with a top of 88 give 37 to 93.
        barChart.getAxisLeft().setAxisMaximum(max + 5);
        if (min >= 0) {
            min = min - 5;
            if (min < 0) {
                barChart.getAxisLeft().setAxisMinimum(0);
            } else {
                barChart.getAxisLeft().setAxisMinimum(min);
            }
            barChart.getAxisLeft().setAxisMaximum(max + 5);
        }
        return barData;
    }

}
