/*
 * Loads and shows one year of heart-rate data. `initView` inflates the layout and fills the four
 * summary fields with "--". `initData` builds the chart, starts `requestData` and registers a
 * listener that turns a selected bar into a text label. `requestData` loads a `YearHr` on a pool
 * thread and hands it to `updataUI`, which runs on the main thread, sets the chart from
 * `getChartData`, fills the summary fields and counts abnormal readings. `getChartData` fills
 * `mDates` and `updataUI` sets `errorNum`; the selection listener and the error-row click read
 * these fields later.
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
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.databinding.FragmentYearheartBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.YearHeartRequest;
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
 * 心率年报数据
 */

public class YearHeartFragment extends BaseFragment {
    private CombinedChart combinedChart;
    private FragmentYearheartBinding mBinding;
    /**
     * Captured from `DataFragment.curDay` once, when the fragment object is created; the request
     * reads this field, not the current value of `curDay`.
     */
    public Date date= DataFragment.curDay;
    /**
     * One value per month row, taken from element 3, including months that `getChartData` skips,
     * so chart x position `i + 1` always maps back to `mDates.get(i)`.
     */
    private List<Integer> mDates;
    /**
     * Sum of quick and slow heart-rate counts from the last response; the error row only opens its
     * detail screen when this is above zero.
     */
    private int errorNum;

    CombinedChartFactory combinedChartFactory;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearheart, container, false);
        // Assumes the chart wrapper in this layout holds a `CombinedChart`; any other chart type
        // throws `ClassCastException` here.
        combinedChart =(CombinedChart) mBinding.chart.getChart();

        // Placeholders shown until a response arrives; `updataUI` also falls back to "--" when a
        // value is zero or missing.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvCurRate.setText(DateUtils.getBigLText("--"));
        mBinding.tvLongRate.setText(DateUtils.getBigLText("--"));

        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates=new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 1, 3);

        combinedChartFactory.doBuild();
        requestData();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int x, float y1, float y2, float y3) {
                // Chart x values start at 1 (see `getChartData`), so `x - 1` recovers the month
                // index into `mDates`; the three y values are truncated to int before formatting.
                String date=DateUtils.getDateMonth(mDates.get(x-1));
                String s=UIUtils.getResources().getString(R.string.data_month_breath,date,(int) y1, (int) y2,(int)y3);
                mBinding.chart.getLabel().setText(s);
            }

            @Override
            public void valueSelectedBlood(int x, int y1, int y2, int y3, int y4, int y5, int y6) {

            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while no abnormal readings have been counted, including before the
                // first response.
                if (errorNum>0){
                    Intent intent=new Intent(getActivity(), HistoryExcNumYearAty.class);
                    intent.putExtra("flag",4);
                    intent.putExtra("status",1);
                    intent.putExtra("from",1);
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
                String dateStr=DateUtils.getRequestString(date);
                try {
                    YearHr yearHr=null;
                    // Uses the device in `getHisDevice()` when it is set, otherwise the user's own
                    // device; with neither, `yearHr` stays null and the UI is left unchanged.
                    if (BaseApplication.getUser_2().getHisDevice()!=null){
                        yearHr = new YearHeartRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    }else if (BaseApplication.getUser_2().getDevice()!=null){
                        yearHr = new YearHeartRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    if (yearHr!=null){
                        updataUI(yearHr);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Posted in every case (success, null result or exception), so receivers
                    // always learn the request finished.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final YearHr yearHr) {
        // The request runs on a pool thread, so all view and chart changes are posted to the main
        // thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Chart data is only replaced when the list has rows; an empty or null list leaves
                // whatever the chart already showed.
                if (yearHr.getHrList()!=null&&yearHr.getHrList().size()>0) {
                    combinedChart.setData(getChartData(yearHr.getHrList()));
                    combinedChart.invalidate();
                }
                if (combinedChart.getData() != null) {
                    // Picks the entry under the horizontal centre of the screen; `getHighlight`
                    // can return null, so the wrapper is only corrected when something is found
                    // there.
                    Highlight highlight = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1f);
                    if (highlight != null) {
                        mBinding.chart.correctHighLighter(highlight.getX());
                    }
                }

                // Needs both ends positive, for example min 55 and max 98 gives the formatted
                // range; a zero in either shows "--".
                if (yearHr.getHrMax()>0&&yearHr.getHrMin()>0){
                    String range=UIUtils.getResources().getString(R.string.data_min_max,yearHr.getHrMin(),yearHr.getHrMax());

                    mBinding.tvRange.setText(DateUtils.getBigLText(range));
                }else{
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }

                if (yearHr.getHrAvg()>0){
                    String avg= UIUtils.getResources().getString(R.string.data_avg,yearHr.getHrAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avg));
                }else{
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }

                // Uses `>= 0`, unlike the range and average checks, so advice text is shown even
                // when the values are zero.
                if (yearHr.getHrMax()>=0&&yearHr.getHrMin()>=0&&yearHr.getHrAvg()>=0){
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getYearHeartText(yearHr));
                }
                // Recomputed on every response, so a later response with no abnormal readings
                // disables the error-row click again.
                errorNum=yearHr.getHrQuickNum()+yearHr.getHrSlowNum();
                if (errorNum>0){
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error,errorNum+""));
                }else{
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error,"--"));
                }
            }
        });
    }


    /**
     * 获取柱状图数据
     */


    public CombinedData getChartData(List<List<Integer>> reportData) {
        // Cleared so repeated calls do not append dates after those from an earlier response.
        mDates.clear();
        CombinedData cd = new CombinedData();

        List<BarEntry> barList = new ArrayList<>();// 柱
        List<Entry> lineList = new ArrayList<>();// 线

        // -1 marks that no month has been plotted yet; the first plotted month sets it directly
        // instead of through `Math.min`.
        int minY=-1;
        int maxY=0;
        if (reportData != null) {
            int len = reportData.size();
            for (int indexMonth = 0; indexMonth < len; indexMonth++) {
                List<Integer> monthDa = reportData.get(indexMonth);
                int maxHr = monthDa.get(0);
                int minHr = monthDa.get(1);
                int avgHr = monthDa.get(2);
                mDates.add(monthDa.get(3));
                // A month with any zero value is skipped after its date is stored, leaving a gap
                // at its x position instead of shifting later months left.
                if (maxHr == 0 || minHr == 0 || avgHr == 0) continue;

                // Equal min and max would give a zero-height bar, so the top is raised by 2: 70/70
                // becomes a bar from 70 to 72, and `maxY` uses 72.
                if (minHr == maxHr) maxHr += 2;
                // A stacked entry whose first segment (height min) is drawn transparent and whose
                // second (max − min) is drawn in the heart colour, giving a bar that floats from
                // min to max: min 60, max 100 gives {60, 40} at x = index + 1.
                BarEntry barEntry = new BarEntry(indexMonth + 1, new float[]{minHr, maxHr - minHr});
                Entry lineEntry = new Entry(indexMonth + 1, avgHr);
                barList.add(barEntry);
                lineList.add(lineEntry);

                maxY=Math.max(maxY,maxHr);
                if (minY<0){
                    minY=minHr;
                }else{
                    minY=Math.min(minY,minHr);
                }

            }
        }

        LineDataSet lineDataSet = new LineDataSet(lineList, "");
        BarDataSet barDataSet = new BarDataSet(barList, "");

        lineDataSet.setColor(Color.parseColor("#00A169"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#00A169"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);

        // Colours apply per stack segment in order, which hides the base segment.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, UIUtils.getColor(R.color.heart)});
        barDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6F);

        cd.setData(lineData);
        cd.setData(barData);

        // Axis bounds change only when at least one month was plotted; the lower bound is 5 below
        // the lowest min, clamped to 0 (min 3 gives 0), and the upper is 5 above the highest max.
        if (minY>=0) {

            int a=minY-5;
            if (a<0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            }else{
                combinedChart.getAxisLeft().setAxisMinimum(a);
            }
            combinedChart.getAxisLeft().setAxisMaximum(maxY+5);
        }

        return cd;
    }
}
