/*
 * Loads and shows one year of mental-pressure data as floating bars. `initView` builds a
 * `BarChartFactory` subclass whose callbacks write the selected month's range into the label.
 * `initData` creates `mDates` and starts `requestData`. `requestData` loads a `YearPressure` on a
 * pool thread and only calls `updataUI` when `judgeData` finds a positive value. `updataUI` runs
 * on the main thread and sets the chart from `getBarData`, which also refills `mDates`.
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
import com.renronex.isuke.isuke.bean.YearPressure;
import com.renronex.isuke.isuke.databinding.FragmentYearmentalBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.YearPressureRequest;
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
 * 精神压力年报数据
 */

public class YearMentalFragment extends BaseFragment {
    BarChart barChart;
    /**
     * Captured from `DataFragment.curDay` when the fragment object is created.
     */
    public Date date= DataFragment.curDay;
    TextView label;
    /**
     * Month values from element 3 of each row, one per row including skipped ones;
     * `onValueSelected` indexes it with bar x minus 1.
     */
    private List<Integer> mDates;

    BarChartFactory barChartFactory;
    private FragmentYearmentalBinding mBinding;
    /**
     * `getBarData` returns this field when no month has a value; that method builds a local of the
     * same name, so this field is not set there.
     */
    private BarData barData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearmental, container, false);
        barChart =(BarChart)mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        barChartFactory=new BarChartFactory(barChart,4,3){
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                BarEntry barEntry=(BarEntry)e;
                UIUtils.print("select e:"+barEntry);
                float[] yVals = barEntry.getYVals();
                // A bar holds min as a transparent base and `max − min` on top, so max is the sum:
                // {30, 45} gives max 75 and min 30; each part is truncated to int before adding.
                if (yVals.length >= 2) {
                    int indexMonth = (int) barEntry.getX() - 1;
                    String month = DateUtils.getDateMonth(mDates.get(indexMonth));
                    int maxPre = ((int) yVals[0]) + ((int) yVals[1]);
                    int min = ((int) yVals[0]);

                    String str =UIUtils.getResources().getString(R.string.data_month_metal,month, maxPre, min);
                    label.setText(str);
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection replaces the label with the no-data text.
                label.setText(UIUtils.getString(R.string.no_data));
            }

            @Override
            public void onSeekBarSlide(BarDataSet bdata) {

            }
        };
        barChartFactory.doBuild();
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates=new ArrayList<>();
        requestData();
    }

    private void requestData() {
        UIUtils.print("请求精神年报数据");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateStr=DateUtils.getRequestString(date);
                try {
                    YearPressure yearPressure=null;
                    // The device in `getHisDevice()` takes precedence over the user's own device;
                    // with neither, nothing is loaded.
                    if (BaseApplication.getUser_2().getHisDevice()!=null){
                        yearPressure = new YearPressureRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    }else if (BaseApplication.getUser_2().getDevice()!=null){
                        yearPressure= new YearPressureRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }

                    // Responses where every month is zero do not reach the UI, so the tip stays in
                    // its initial state and the chart is not replaced.
                    if (yearPressure!=null&&judgeData(yearPressure.getPressureList())) {
                        updataUI(yearPressure);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Always posted, whether the request succeeded, was filtered out or threw.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final YearPressure yearPressure) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                barChart.setData(getBarData(yearPressure.getPressureList()));
                // Centres the selection on the bar under the horizontal middle of the screen and
                // passes its x to the chart wrapper.
                Highlight highlight = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1f);
                mBinding.chart.correctHighLighter(highlight.getX());
                // The tip area and advice text are only revealed once data with a positive value
                // has arrived.
                mBinding.consTip.setVisibility(View.VISIBLE);
                mBinding.tvAdvice.setText(DocumentUtil.getYearPressureText(yearPressure));
            }
        });
    }

    /**
     * 判断图表是否有数值
     */
    public boolean judgeData(List<List<Integer>> reportData) {
        // Returns true at the first month whose max or min is above zero; a null list or an
        // all-zero list gives false.
        if (reportData!= null) {
            for (int i = 0; i < reportData.size(); i++) {
                List<Integer> monthDa = reportData.get(i);
                int maxHbpr = monthDa.get(0);
                int minHbpr = monthDa.get(1);

                if (maxHbpr > 0 || minHbpr > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public BarData getBarData(List<List<Integer>> reportData) {

        List<BarEntry> barList = new ArrayList<>();
        // Cleared so only dates from this response are kept.
        mDates.clear();
        int minY=-1;
        int maxY=0;
        // 计算柱的数据
        if (reportData != null && reportData.size()>0) {
            int len = reportData.size();

            for (int indexMonth = 0; indexMonth < len; indexMonth++) {
                List<Integer> monthDa = reportData.get(indexMonth);
                int maxHbpr = monthDa.get(0);
                int minHbpr = monthDa.get(1);
                // The date is stored before the skip check, keeping `mDates` indexes aligned with
                // bar x positions.
                mDates.add(monthDa.get(3));
                // A month is skipped only when both values are below 1; min 0 with max 40 is kept
                // and drawn from 0 to 40.
                if (minHbpr < 1 && maxHbpr < 1) continue;

                // Stacked entry with a transparent base of height min and a visible span of `max −
                // min`: min 20, max 60 gives {20, 40}.
                BarEntry barEntry = new BarEntry(indexMonth + 1, new float[]{minHbpr, maxHbpr - minHbpr});
                barList.add(barEntry);

                maxY=Math.max(maxY,maxHbpr);
                if (minY<0){
                    minY=minHbpr;
                }else{
                    minY=Math.min(minY,minHbpr);
                }
            }
        }

        // With no bars, axis bounds are left as they were.
        if (barList.size()<1){
            return barData;
        }

        BarDataSet barDataSet  = new BarDataSet(barList, "");
        barDataSet.setColors(new int[]{Color.TRANSPARENT, UIUtils.getColor(R.color.pressure)});
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6F);

        // The axis is padded 5 above the highest max and 5 below the lowest min, clamped at 0: min
        // 3 and max 80 give an axis from 0 to 85.
        barChart.getAxisLeft().setAxisMaximum(maxY+5);

        int a=minY-5;
        if (a<0){
            barChart.getAxisLeft().setAxisMinimum(0);
        }else{
            barChart.getAxisLeft().setAxisMinimum(a);
        }
       return  barData;
    }


}
