/*
 * Shows a year of SDNN readings as a combined chart: stacked bars with a transparent lower
 * segment, so only a band is drawn, plus a line through a third value for each point. initData
 * builds the chart through CombinedChartFactory and starts requestData. requestData loads the year
 * on a pool thread, using the history device if one is set and the current device otherwise. It
 * then hands the result to updataUI on the main thread. getChartData fills mDates in step with the
 * chart's x positions, so the selection listener can map a bar back to its date, and a DataMsg
 * goes on the EventBus after every load attempt.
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
import com.renronex.isuke.isuke.databinding.FragmentYearsdnnBinding;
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

/***
 * 年 HRV
 */

public class YearSdnnFragment extends BaseFragment {


    /**
     * Read once from DataFragment.curDay when the fragment is created; requestData formats it into
     * the request time, so a later change to curDay reaches this instance only if this field is
     * reassigned.
     */
    public Date date = DataFragment.curDay;
    private  FragmentYearsdnnBinding mBinding ;

    private   CombinedChart combinedChart;
    /**
     * Holds the date from column 3 of each row, one entry per row in getChartData, including rows
     * that get no bar, so index i matches chart x i + 1.
     */
    private   List<Integer> mDates;


    CombinedChartFactory combinedChartFactory;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup mView) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearsdnn, mView, false);
        View view =  mBinding.getRoot();

        combinedChart = (CombinedChart) mBinding.chart.getChart();


        // Placeholders until updataUI has values; they stay if the load fails or returns nothing.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        return view;

    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart,1,3);
        combinedChartFactory.doBuild();
        requestData();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelectedBlood(int position, int lowBp, int highNormalBp, int normalBp, int lowBpDura, int highNormalBpDura, int normalBpDura) {

            }

            @Override
            public void valueSelected(int position, float low, float high, float normal) {
                // Chart x positions start at 1 (i + 1 in getChartData), so position - 1 indexes
                // mDates; the three values are truncated to int for the month text.
                String date = DateUtils.getDateMonth(mDates.get(position - 1));
                String resultTxt = UIUtils.getResources().getString(R.string.data_month_sdnn, date, (int) low, (int) high, (int) normal);
                mBinding.chart.getLabel().setText(resultTxt);
            }
        });
    }



    @Override
    protected void initEvent() {
    }
    private void requestData() {
        UIUtils.print("--请求心率月报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                String time = DateUtils.getRequestString(date);
                try {

                    WeekSdnn yearHr = null;
                    // The history device takes precedence; with neither device set no request is
                    // made and only the DataMsg below is posted.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        yearHr = new WeekSdnnRequest(time, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 4).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        yearHr = new WeekSdnnRequest(time, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 4).loadData();
                    }

                    if (yearHr != null) {
                        updataUI(yearHr);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so listeners hear once per load whether it succeeded,
                    // returned null, found no device or threw.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final WeekSdnn yearHr) {
        // View and chart updates are posted to the main thread because this is called from the
        // pool thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                if (yearHr.getSdnnList() != null && yearHr.getSdnnList().size() > 0) {
                    combinedChart.setData(getChartData(yearHr.getSdnnList()));

                    combinedChart.invalidate();
                    // Asks the highlighter for the entry under the horizontal middle of the screen
                    // (y 1) and lets the chart wrapper correct its highlight to that x; a null
                    // result leaves the highlight as it is.
                    Highlight highlight = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                    if (highlight != null) {
                        mBinding.chart.correctHighLighter(highlight.getX());
                    }
                }
                // The range needs a positive max and a non-negative min; otherwise it falls back
                // to "--".
                if (yearHr.getMax() > 0 && yearHr.getMin() >= 0) {
                    String maxMin = UIUtils.getResources().getString(R.string.data_min_max_ms, yearHr.getMin(), yearHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(maxMin));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                if (yearHr.getMax() > 0 && yearHr.getAvg() >= 0 && yearHr.getMin() >= 0) {
                    String avg = UIUtils.getResources().getString(R.string.data_avg_ms, yearHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avg));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                // Same test as for the average, in another order; when it fails, the advice view's
                // visibility is left unchanged.
                if (yearHr.getMax() > 0 && yearHr.getMin() >= 0 && yearHr.getAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDaySdnnText(yearHr, DataFragment.chooseDayType));
                }


            }
        });


    }


    /**
     * Each row is read as [lowNormal, normal, highNormal, date]. A row becomes a bar and a line
     * point only if lowNormal and highNormal are above 0 and normal is at least 0; otherwise only
     * its date is kept. maxValue tracks the bar tops and minValue, starting at -1 as "none yet",
     * tracks the bar bottoms, and both set the left axis.
     */
    public CombinedData getChartData(List<List<Integer>> datas) {
        CombinedData combinedData = new CombinedData();
        List<BarEntry> barEntryList = new ArrayList<>();
        List<Entry> lineEntryList = new ArrayList<>();

        int maxValue = 0;
        int minValue = -1;
        // Cleared here so a reload does not shift dates against x positions.
        mDates.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                List<Integer> data = datas.get(i);
                int lowNormal = data.get(0);
                int normal = data.get(1);
                int highNormal = data.get(2);
                mDates.add(data.get(3));
                if (lowNormal > 0 && normal >= 0 && highNormal > 0) {
                    int all = lowNormal;
                    // When both values match, the visible segment would have zero height, so the
                    // top is raised by 2: lowNormal 50 and normal 50 give segments 50 and 2.
                    if (normal == lowNormal) {
                        all += 2;

                    }


                    // Stacked as [normal, all - normal]: the lower segment runs from 0 to normal,
                    // the upper from normal to all. With lowNormal 60 and normal 40 that is 40 and
                    // 20, so the drawn band spans 40 to 60.
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{normal, all - normal});
                    Entry lineEntry = new Entry(i + 1, highNormal);
                    barEntryList.add(barEntry);
                    lineEntryList.add(lineEntry);
                    maxValue = Math.max(maxValue, all);
                    if (minValue < 0) {
                        minValue = normal;
                    } else {
                        minValue = Math.min(minValue, normal);
                    }


                }
            }
        }

        LineDataSet set = new LineDataSet(lineEntryList, "");
        BarDataSet set2 = new BarDataSet(barEntryList, "");
        set.setColor(Color.parseColor("#8A489A"));
        set.setDrawValues(false);
        set.setDrawCircles(true);
        set.setCircleColor(Color.parseColor("#8A489A"));
        set.setCircleHoleColor(Color.WHITE);
        set.setLineWidth(2f);
        //设置折叠值以上颜色策略  0透明    之所以设置成透明是要显示折线
        set2.setColors(0, UIUtils.getColor(R.color.sdnn));
        set2.setDrawValues(false);
        LineData lineData = new LineData(set);
        BarData barData = new BarData(set2);
        barData.setBarWidth(0.6f);
        combinedData.setData(lineData);
        combinedData.setData(barData);

        // Set only when a row was kept: the minimum sits 5 below the lowest bottom, clamped at 0,
        // and the maximum 5 above the highest top. Example: bottoms 30 and 40 with tops 60 and 70
        // give an axis of 25 to 75.
        if (minValue >= 0) {
            minValue = minValue - 5;
            if (minValue < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(minValue);
            }

            combinedChart.getAxisLeft().setAxisMaximum(maxValue + 5);

        }
        return combinedData;
    }

}
