/*
 * Draws a week of temperature readings as a combined chart, with one bar per day running from that
 * day's minimum to its maximum and a line through the daily averages, and fills in range, average
 * and advice text. initView inflates the binding and keeps the chart, and initData wraps the chart
 * in a factory, attaches a selection listener, then calls requestData. requestData loads a
 * WeekTemp on a pool thread and passes it to updataUI, which switches to the main thread.
 * getChartData refills mDates in the same order as the chart's x positions, and the listener
 * depends on that order. A DataMsg is posted on EventBus after each request attempt, whatever its
 * outcome.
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
import com.renronex.isuke.isuke.bean.WeekTemp;
import com.renronex.isuke.isuke.databinding.FragmentWeektempBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekTempRequest;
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

public class WeekTempFragment extends BaseFragment {

    private FragmentWeektempBinding mBinding;
    /**
     * Taken from DataFragment.curDay when the fragment is created, and requestData formats it into
     * the request, so a different week must be set here before initData runs.
     */
    public Date date = DataFragment.curDay;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_weektemp,container,false);
        // initData builds its factory from this field, so initView has to run first.
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        // Placeholders shown until a response fills them in updataUI.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        return mBinding.getRoot();
    }

    CombinedChart combinedChart;
    CombinedChartFactory combinedChartFactory;
    /**
     * Holds the fourth value of every day list, including days skipped from the chart, so index i
     * belongs to chart x = i + 1.
     */
    private List<Double> mDates;

    @Override
    protected void initData() {
        super.initData();

        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart,7,1);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int x,float minVal, float maxVal, float avgVal) {
                // Chart x positions start at 1, since entries use i + 1, so x - 1 indexes mDates.
                // The stored double is truncated to int before it is formatted as month and day.
                String stringDate = DateUtils.getDateMonthDay((int)(double)mDates.get(x-1));
                String label = UIUtils.getResources().getString(R.string.data_month_temp,stringDate,""+minVal,""+maxVal,""+avgVal);
                mBinding.chart.getLabel().setText(label);
            }

            @Override
            public void valueSelectedBlood(int x,int sysMin, int sysMax, int diaMin, int diaMax,int hrAvg,int hrMax) {

            }
        });
        requestData();

    }



    @Override
    protected void initEvent() {

    }

    private void requestData() {
        UIUtils.print("--请求心率周报---");
        // The request runs off the main thread. Views are only touched later, through updataUI.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateString = DateUtils.getRequestString(date);


                try {
                    WeekTemp weekHr = null;
                    // The hisDevice is preferred over the user's own device. If neither exists,
                    // weekHr stays null, the UI is left as it was, and only the DataMsg goes out.
                    if (BaseApplication.getUser_2().getHisDevice()!=null) {
                        weekHr = new WeekTempRequest(dateString, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 2).loadData();
                    }else if (BaseApplication.getUser_2().getDevice()!=null){
                        weekHr = new WeekTempRequest(dateString, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 2).loadData();
                    }
                    if (weekHr!=null)
                        updataUI(weekHr);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Posted in finally, so listeners hear that loading ended even after an
                    // exception or when no device was found.
                    EventBus.getDefault().post(new DataMsg());
                }

            }
        });

    }


    private void updataUI(final WeekTemp weekHr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // The chart is only replaced when the list has entries, so an empty week leaves
                // the earlier chart data in place.
                if (null != weekHr.getSdnnList() && weekHr.getSdnnList().size() > 0) {
                    combinedChart.setData(getChartData(weekHr.getSdnnList()));
                    combinedChart.invalidate();
                }

                // Looks up the entry under the horizontal screen centre, with y fixed at 1f, and
                // lets the chart view correct its highlight to that entry's x.
                Highlight highLighter =combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext())/2,1f);
                if (highLighter != null)
                    mBinding.chart.correctHighLighter(highLighter.getX());

                // The range needs a positive max and a non-negative min, and anything else shows
                // "--".
                if (weekHr.getMax()>0&&weekHr.getMin()>=0){
                    String tip = UIUtils.getResources().getString(R.string.data_min_max_c, "" + weekHr.getMin(), "" + weekHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(tip));

                }else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }

                if (weekHr.getMax()>0&&weekHr.getAvg() >=0&&weekHr.getMin()>=0){
                    String tip = UIUtils.getResources().getString(R.string. data_avg_c, "" + weekHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(tip));
                }else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                // Advice appears only when all three values pass. This method never hides it
                // again.
                if (weekHr.getMax()>0&&weekHr.getMin()>=0&&weekHr.getAvg()>=0){
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                mBinding.tvAdvice.setText(DocumentUtil.getDayTempText(weekHr));}


            }
        });
    }


    /**
     * Each inner list is read as max, min, avg and date at indexes 0 to 3, so a list shorter than
     * four throws.
     */
    public CombinedData getChartData(List<List<Double>> dates) {
        mDates.clear();
        CombinedData combinedData = new CombinedData();
       
        List<BarEntry> entriesBar = new ArrayList<>();
        List<Entry> entriesLine = new ArrayList<>();
        float max = 0;
        // -1 marks that no valid day has been seen yet, so the first valid min replaces it instead
        // of being compared.
        float min = -1;
        if (dates!=null){
            for (int i = 0; i < dates.size(); i++) {
                List<Double> doubleList = dates.get(i);
                float maxVal = (float) (double) doubleList.get(0);
                float minVal = (float) (double) doubleList.get(1);
                float avgVal = (float) (double) doubleList.get(2);
                mDates.add(doubleList.get(3));
                // A day that fails this check gets no entries but still uses up its x slot and its
                // mDates index, which leaves a gap in the chart.
                if (maxVal>0&&minVal>=0&&avgVal>0){
                    // Equal values would give a zero-height bar. For example, 36.5 and 36.5 become
                    // a bar from 36.5 to 38.5.
                    if (minVal == maxVal){
                        maxVal+=2;
                    }
                    float barBase = minVal;
                    // This is a stacked bar: the first segment reaches from 0 up to min and the
                    // second has height max − min. For example, min 36 and max 37.2 give {36,
                    // 1.2}.
                    BarEntry barEntry = new BarEntry(i+1,new float[]{barBase,maxVal-barBase});
                    Entry entry = new Entry(i+1,avgVal);
                    entriesBar.add(barEntry);
                    entriesLine.add(entry);
                    max = Math.max(max,maxVal);
                    if (min<0){
                        min = minVal;
                    }else {
                        min = Math.min(min,minVal);
                    }
                }
            }
        }

        LineDataSet lineDataSet = new LineDataSet(entriesLine, "");
        BarDataSet barDataSet = new BarDataSet(entriesBar, "");
        lineDataSet.setColor(Color.parseColor("#C95D5D"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#C95D5D"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawHighlightIndicators(true);

        // A color value of 0 is fully transparent in ARGB, so the lower segment is invisible and
        // only the min-to-max span shows.
        barDataSet.setColors(new int[]{0, UIUtils.getColor(R.color.temp)});
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // The axis is only set when at least one valid day was found, and it is padded by 5 on
        // each side with the floor clamped at 0. For example, min 36 and max 37.2 give an axis
        // from 31 to 42.2.
        if (min>=0) {
            float vMin = min - 5;
            if (vMin < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(vMin);
            }
            combinedChart.getAxisLeft().setAxisMaximum(max + 5);
        }

        return combinedData;
    }

}
