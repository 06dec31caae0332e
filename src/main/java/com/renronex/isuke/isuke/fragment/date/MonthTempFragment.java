/*
 * Shows a month of temperature readings for the date taken when the fragment is built. initData
 * sets up the chart and its selection listener, resets the summary labels and starts requestData,
 * which loads a WeekTemp report on a pool thread. updataUI then moves to the main thread to fill
 * the chart and the range, average and advice text. getChartData turns each daily row into a
 * floating min-to-max bar plus an average line point. It also records each row's date in mDates,
 * which the listener later reads by position.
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
import com.renronex.isuke.isuke.databinding.FragmentMonthtempBinding;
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

/**
 * 体温
 */
public class MonthTempFragment extends BaseFragment {

    /**
     * 体温
     */
    private CombinedChart combinedChart;
    private FragmentMonthtempBinding mBinding;
    /**
     * Read once in the constructor, so a later change to DataFragment.curDay does not affect this
     * instance.
     */
    public Date date;
    CombinedChartFactory combinedChartFactory;
    /**
     * One date value per input row, in row order, including rows skipped from the chart, so index
     * i matches chart x value i + 1.
     */
    private List<Double> mDates;


    public MonthTempFragment() {
        date = DataFragment.curDay;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthtemp, container, false);
        // The chart is taken from the binding here, so initData, which builds on it, must run
        // after initView.
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        return mBinding.getRoot();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 7, 2);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int position, float nenDong, float fuDi, float cenWen) {
                // Chart x values start at 1 (see getChartData), so position - 1 indexes mDates.
                // For example, x = 3 reads the third row's date.
                String dateMonthDay = DateUtils.getDateMonthDay(mDates.get(position - 1).intValue());
                String string = UIUtils.getResources().getString(R.string.data_month_temp, dateMonthDay, "" + nenDong, "" + fuDi, "" + cenWen);
                mBinding.chart.getLabel().setText(string);
            }

            @Override
            public void valueSelectedBlood(int position, int habitSbp, int habitDbp, int sbp, int dbp, int sbpOne, int dbpOne) {

            }
        });

        // Both summary labels show a placeholder until a valid report arrives.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        requestData();
    }

    /**
     * 请求月报数据
     */
    private void requestData() {
        UIUtils.print("--请求心率月报---");
        // The network request runs off the main thread. Its result reaches the views only through
        // updataUI, which posts back to the main thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                WeekTemp monthHr = null;
                String dataTime = DateUtils.getRequestString(MonthTempFragment.this.date);
                try {
                    // A device under getHisDevice takes priority. If the user has neither device,
                    // monthHr stays null and nothing is drawn.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        monthHr = new WeekTempRequest(dataTime, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 3).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        monthHr = new WeekTempRequest(dataTime, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 3).loadData();
                    }
                    //刷新界面
                    if (monthHr != null) {
                        updataUI(monthHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after each attempt, including failed or empty ones, so listeners of
                    // DataMsg hear about every request.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(WeekTemp monthHr) {

        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // The result may arrive after the fragment has left its host. Returning early
                // skips views that are no longer attached.
                if (getContext() == null) {
                    return;
                }
                //渲染图表
                if (monthHr.getSdnnList() != null && monthHr.getSdnnList().size() > 0) {
                    combinedChart.setData(getChartData(monthHr.getSdnnList()));
                    combinedChart.invalidate();
                }
                // Asks for the entry nearest the horizontal centre of the screen, then passes its
                // x to the chart wrapper's correctHighLighter. This step is skipped while the
                // chart has no data.
                int curX = ScreenUtils.getScreenWidth(getContext()) / 2;
                Highlight highlight = combinedChart.getData() == null ? null : combinedChart.getHighlighter().getHighlight(curX, 1);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }
                //最小最大值
                if (monthHr.getMax() > 0 && monthHr.getMin() >= 0) {
                    String maxMinStr = UIUtils.getResources().getString(R.string.data_min_max_c, "" + monthHr.getMin(), "" + monthHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(maxMinStr));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                //平均
                if (monthHr.getMax() > 0 && monthHr.getAvg() >= 0 && monthHr.getMin() >= 0) {
                    String avgStr = UIUtils.getResources().getString(R.string.data_avg_c, "" + monthHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avgStr));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                //体温建议
                if (monthHr.getMax() > 0 && monthHr.getMin() >= 0 && monthHr.getAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayTempText(monthHr));
                }
            }
        });
    }

    /**
     * 获取图表数据
     */
    public CombinedData getChartData(List<List<Double>> sbp) {
        // Each inner list is read as [max, min, avg, date]. mDates is rebuilt to match this call's
        // rows.
        mDates.clear();
        CombinedData mCombinedData = new CombinedData();
        List<BarEntry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        float minY = -1;
        float maxY = 0;
        for (int i = 0; i < sbp.size(); i++) {
            List<Double> doubles = sbp.get(i);
            float max = doubles.get(0).floatValue();
            float min = doubles.get(1).floatValue();
            float avg = doubles.get(2).floatValue();
            mDates.add(doubles.get(3));
            // The row's date was already recorded above, so a skipped row keeps its slot in mDates
            // but gets no bar or line point.
            if (!(max > 0 && min >= 0 && avg > 0))
                continue;
            //如果最大最小同值 使用2℃画图
            if (min == max)
                max = max + 2;
            // Stacked bar: a transparent segment of height min, then a coloured segment of height
            // max - min. The visible bar therefore floats from min to max. For example, min 36.2
            // and max 37.0 give [36.2, 0.8]. Equal values get max + 2 first, so 36.5 and 36.5 give
            // [36.5, 2.0].
            BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
            Entry lineEntry = new Entry(i + 1, avg);
            entries1.add(barEntry);
            entries2.add(lineEntry);
            maxY = Math.max(maxY,max);
            // minY starts at the -1 sentinel, and the first valid row replaces it. maxY includes
            // the +2 added for equal values.
            if (minY < 0) {
                minY = min;
            } else {
                minY = Math.min(minY,min);
            }

        }

        //折线
        LineDataSet mTempLine = new LineDataSet(entries2, "");
        //温度范围
        BarDataSet mTempDataSet = new BarDataSet(entries1, "");

        mTempLine.setColor(Color.parseColor("#C95D5D"));
        mTempLine.setDrawValues(false);
        mTempLine.setDrawCircles(true);
        mTempLine.setCircleColor(Color.parseColor("#C95D5D"));
        mTempLine.setCircleHoleColor(Color.WHITE);
        mTempLine.setLineWidth(2f);


        // The colours map to stack segments in order: transparent hides the 0-to-min part, and
        // R.color.temp fills the range part.
        mTempDataSet.setColors(new int[]{Color.TRANSPARENT, UIUtils.getColor(R.color.temp)});
        mTempDataSet.setDrawValues(false);

        LineData mTempLineData = new LineData(mTempLine);
        BarData mTempBarData = new BarData(mTempDataSet);
        mTempBarData.setBarWidth(0.6f);

        mCombinedData.setData(mTempLineData);
        mCombinedData.setData(mTempBarData);
        // The axis bounds change only if at least one row was valid. Each bound gets 5 units of
        // padding, and the minimum is clamped at 0. For example, minY 36.2 and maxY 37.5 give an
        // axis from 31.2 to 42.5.
        if (minY >= 0) {
            float leftMin = minY - 5;
            if (leftMin < 0) {
                leftMin = 0;
                combinedChart.getAxisLeft().setAxisMinimum(leftMin);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(leftMin);
            }
            combinedChart.getAxisLeft().setAxisMaximum(maxY+5);
        }
        return mCombinedData;
    }
}
