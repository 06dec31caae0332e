/*
 * Shows one year of body temperature. The constructor takes DataFragment.curDay as the date,
 * initData builds a combined bar-and-line chart, and requestData fetches the year's data on a pool
 * thread. The request uses getHisDevice when present, otherwise getDevice, and posts a DataMsg
 * when it ends. updataUI applies the result on the main thread: chart data, the highlight at
 * screen centre, range, average and advice. getChartData turns each month row into a stacked bar
 * from min to max plus an average point, and keeps each row's fourth value in mDates for the
 * selection label.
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
import com.renronex.isuke.isuke.databinding.FragmentYeartempBinding;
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
 * The year view of body temperature: one bar (lowest to highest) and one average point per month.
 */
public class YearTempFragment extends BaseFragment {

    /**
     * 体温
     */
    private CombinedChart combinedChart;
    private FragmentYeartempBinding mBinding;
    /**
     * Copied from DataFragment.curDay at construction, so a later change of curDay takes a new
     * fragment to show.
     */
    public Date date;
    CombinedChartFactory combinedChartFactory;
    /**
     * Holds one entry per data row, including rows skipped for invalid values, so chart position p
     * maps to mDates.get(p - 1).
     */
    private List<Double> mDates;


    public YearTempFragment() {
        date = DataFragment.curDay;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yeartemp, container, false);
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
        combinedChartFactory = new CombinedChartFactory(combinedChart, 7, 3);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int position, float nenDong, float fuDi, float cenWen) {
                // Chart x values start at 1, hence position - 1; skipped months keep their mDates
                // slot, so the index stays aligned.
                String month = DateUtils.getDateMonth(mDates.get(position - 1).intValue());
                String string = UIUtils.getResources().getString(R.string.data_month_temp, month, "" + nenDong, "" + fuDi, "" + cenWen);
                mBinding.chart.getLabel().setText(string);
            }

            @Override
            public void valueSelectedBlood(int position, int habitSbp, int habitDbp, int sbp, int dbp, int sbpOne, int dbpOne) {

            }
        });

        // Placeholders shown until the request returns valid values.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        requestData();
    }

    /**
     * 请求月报数据
     */
    private void requestData() {
        UIUtils.print("--请求体温年报---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                WeekTemp yearHr = null;
                String dataTime = DateUtils.getRequestString(YearTempFragment.this.date);
                try {
                    // getHisDevice takes precedence over getDevice; if both are null no request is
                    // made, nothing is drawn, and only the DataMsg is posted.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        yearHr = new WeekTempRequest(dataTime, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 4).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        yearHr = new WeekTempRequest(dataTime, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 4).loadData();
                    }
                    //刷新界面
                    if (yearHr != null) {
                        // Runs on the pool thread; updataUI posts all view work to the main thread
                        // itself.
                        updataUI(yearHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so listeners learn that the request ended even when it
                    // failed or returned nothing.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(WeekTemp yearHr) {

        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                //渲染图表
                if (yearHr.getSdnnList() != null && yearHr.getSdnnList().size() > 0) {
                    combinedChart.setData(getChartData(yearHr.getSdnnList()));
                    combinedChart.invalidate();
                }
                int curX = ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2;
                // Looks up the entry under the horizontal centre of the screen and corrects the
                // chart's highlight to that entry's x.
                Highlight highlight = combinedChart.getHighlighter().getHighlight(curX, 1);
                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }
                //最小最大值
                if (yearHr.getMax() > 0 && yearHr.getMin() >= 0) {
                    String maxMinStr = UIUtils.getResources().getString(R.string.data_min_max_c, "" + yearHr.getMin(), "" + yearHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(maxMinStr));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                //平均
                if (yearHr.getMax() > 0 && yearHr.getAvg() >= 0 && yearHr.getMin() >= 0) {
                    String avgStr = UIUtils.getResources().getString(R.string.data_avg_c, "" + yearHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avgStr));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                //体温建议
                if (yearHr.getMax() > 0 && yearHr.getMin() >= 0 && yearHr.getAvg() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayTempText(yearHr));
                }
            }
        });
    }

    /**
     * 获取图表数据
     */
    public CombinedData getChartData(List<List<Double>> sbp) {
        // Rebuilt on every call so its entries stay in step with the rows passed in.
        mDates.clear();
        CombinedData mCombinedData = new CombinedData();
        List<BarEntry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        // -1 marks "no valid month yet", so the first valid min is taken as is instead of being
        // compared.
        float minY = -1;
        float maxY = 0;
        for (int i = 0; i < sbp.size(); i++) {
            List<Double> doubles = sbp.get(i);
            // Each row must hold at least four values: max, min, average, then the month value
            // stored in mDates.
            float max = doubles.get(0).floatValue();
            float min = doubles.get(1).floatValue();
            float avg = doubles.get(2).floatValue();
            // Added before the validity check, so months that are skipped still keep their slot.
            mDates.add(doubles.get(3));
            // A month without positive max and average and a non-negative min gets no bar and no
            // point, leaving a gap at x = i + 1.
            if (!(max > 0 && min >= 0 && avg > 0))
                continue;
            //如果最大最小同值 使用2℃画图
            if (min == max)
                max = max + 2;
            // Stacked bar: the first segment rises from 0 to min and the second spans the range.
            // With min 36.1 and max 37.2 the segments are 36.1 and 1.1 at x = i + 1.
            BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
            Entry lineEntry = new Entry(i + 1, avg);
            entries1.add(barEntry);
            entries2.add(lineEntry);
            maxY = Math.max(maxY,max);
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


        // Colours apply to the stack segments in order, so the base up to min is invisible and
        // only the range is drawn.
        mTempDataSet.setColors(new int[]{Color.TRANSPARENT, UIUtils.getColor(R.color.temp)});
        mTempDataSet.setDrawValues(false);

        LineData mTempLineData = new LineData(mTempLine);
        BarData mTempBarData = new BarData(mTempDataSet);
        // Each bar takes 0.6 of one x unit, leaving a gap between neighbouring months.
        mTempBarData.setBarWidth(0.6f);

        mCombinedData.setData(mTempLineData);
        mCombinedData.setData(mTempBarData);
        // Axis bounds change only when at least one month was valid; otherwise the left axis keeps
        // its earlier limits.
        if (minY >= 0) {
            // The axis is padded 5 below the lowest min and 5 above the highest max, e.g. 35.8 and
            // 37.6 give 30.8 to 42.6. The minimum is floored at 0.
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
