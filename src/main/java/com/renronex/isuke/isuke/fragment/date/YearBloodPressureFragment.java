/*
 * Shows a year of blood pressure as a combined chart. Each row of the response becomes a pair of
 * stacked bars, systolic and diastolic, plus a point on each of two average lines, and the
 * fragment fills range and average text fields around the chart. initData creates the per-row
 * lists, builds the chart through CombinedChartFactory and starts requestData, which loads a
 * WeekBlood on a pool thread and hands it to updataUI on the main thread. updataUI calls
 * getChartData, which refills those lists and sets mShow, so the tap listener and the text fields
 * read state that getChartData left behind. A DataMsg is posted on EventBus after every load
 * attempt.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.renronex.isuke.isuke.bean.WeekBlood;
import com.renronex.isuke.isuke.databinding.FragmentYearbloodpressureBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.WeekBloodRequest;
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

public class YearBloodPressureFragment extends BaseFragment {
    private FragmentYearbloodpressureBinding mBinding;
    private CombinedChart combinedChart;
    /**
     * Copied from DataFragment.curDay when the fragment object is created; requestData turns it
     * into the request string, so a different period has to be set here before initData runs.
     */
    public Date date = DataFragment.curDay;
    /**
     * mDates, mSbpAvgs, mDbpAvgs and mFlags each get one entry per response row, in row order,
     * including rows that get no bar, so a selected index reads the same row in all four.
     */
    private List<Integer> mDates;
    private List<String> mSbpAvgs;
    private List<String> mDbpAvgs;
    /**
     * Per row: 0 when lineT equals the row total, 1 when lineB equals it or both are present, and
     * -1 when either average is not positive and nothing is plotted.
     */
    private List<Integer> mFlags;
    CombinedChartFactory combinedChartFactory;
    /**
     * Starts true. getChartData sets it false when every plotted bar is of the all-lineT kind, or
     * when no bar is plotted; updataUI then hides the left axis labels and shows range widths
     * instead of min–max text.
     */
    private boolean mShow =true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearbloodpressure, container, false);
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        // Placeholder text that stays until updataUI fills these four fields with loaded values.
        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        mFlags = new ArrayList<>();
        mSbpAvgs = new ArrayList<>();
        mDbpAvgs = new ArrayList<>();
        //设置图表相关
        combinedChartFactory = new CombinedChartFactory(combinedChart, 6, 3);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int idx, float actualMax, float actualMin, float actual) {
            }

            @Override
            public void valueSelectedBlood(int idx, int rateMax, int rateMin, int rateAvg, int dar, int min, int max) {
                //血压
                if (mDates.size() > 0 && idx < mDates.size()) {
                    // The bounds check above skips taps that come before data arrives or past the
                    // last row; because the lists are filled once per row, idx picks the same row
                    // in each of them.
                    int dt = mDates.get(idx);
                    int status = mFlags.get(idx);
                    String dateMonth = DateUtils.getDateMonth(dt);
                    String dbpMinMax = mDbpAvgs.get(idx);
                    String sbpMinMax = mSbpAvgs.get(idx);
                    // Each stored string is "max-min-avg", so indices 0, 1 and 2 give max, min and
                    // average; for example "150-110-130" yields sbpMax 150, sbpMin 110 and sbpAvg
                    // 130.
                    String[] dbpavgs = dbpMinMax.split("-");
                    String[] sbpavgs = sbpMinMax.split("-");
                    int sbpMax = Integer.valueOf(sbpavgs[0]);
                    int sbpMin = Integer.valueOf(sbpavgs[1]);
                    int sbpAvg = Integer.valueOf(sbpavgs[2]);
                    int dbpMax = Integer.valueOf(dbpavgs[0]);
                    int dbpMin = Integer.valueOf(dbpavgs[1]);
                    int dbpAvg = Integer.valueOf(dbpavgs[2]);
                    String str = "";
                    // Status 0 rows show range widths and averages (150 and 110 give 40); every
                    // other status shows min, max and average for both pressures.
                    if (status == 0) {
                        str = getString(R.string.data_week_blood_label_u,
                                dateMonth, sbpMax - sbpMin, dbpMax - dbpMin, sbpAvg, dbpAvg);
                    } else {
                        str = getString(R.string.data_week_blood_label,
                                dateMonth, sbpMin, sbpMax, sbpAvg, dbpMin, dbpMax, dbpAvg);
                    }
                    Log.d("chenxi", "blood week---str:" + str);
                    // A row whose systolic or diastolic minimum is not positive shows the no-data
                    // text instead of the formatted label.
                    if (sbpMin > 0 && dbpMin > 0) {
                        mBinding.chart.getLabel().setText(str);
                    } else {
                        mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                    }
                }
            }
        });
        // Called last so that the lists and the listener exist before any response reaches
        // updataUI.
        requestData();
    }
    //请求数据
    private void requestData() {
        UIUtils.print( "--请求心率月报---");
        // The load runs off the main thread. The historical device is used before the user's own
        // device; if neither exists nothing is loaded, but DataMsg is still posted from the
        // finally block.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String requestString = DateUtils.getRequestString(date);
                WeekBlood dayHr = null;
                try {
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        dayHr = new WeekBloodRequest(requestString, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 4).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        dayHr = new WeekBloodRequest(requestString, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 4).loadData();
                    }
                    // A null result skips the UI update and leaves the placeholders in place.
                    if (dayHr != null) {
                        updataUI(dayHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //请求完成
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    /**
     * Every view change is posted to the main-thread handler because this method is called from
     * the pool thread.
     */
    private void updataUI(WeekBlood dayHr) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Chart data is replaced only for a non-empty list. getChartData also updates
                // mShow, so the mShow checks below reflect the new rows only in that case and
                // otherwise keep the earlier value.
                if (dayHr.getHrList() != null && dayHr.getHrList().size() > 0) {
                    combinedChart.setData(getChartData(dayHr.getHrList()));
                    if(!mShow){
                        combinedChart.getAxisLeft().setDrawLabels(false);
                    }
                    combinedChart.invalidate();
                }
                if (combinedChart.getData() != null) {
                    // Looks up the entry under the horizontal screen centre at y 1.0 and snaps the
                    // highlighter to its x, so a bar is selected as soon as the data is shown.
                    Highlight highlight = combinedChart.getHighlighter()
                            .getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1.0f);
                    if (highlight != null) {
                        mBinding.chart.correctHighLighter(highlight.getX());
                    }
                }
                // With mShow false, the rate captions change and the range fields show widths:
                // sbpMax 180 and sbpMin 110 give "70 mmHg", and a width of zero or less shows
                // "--".
                if (!mShow) {
                    mBinding.chart.getUnit().setText(UIUtils.getString(R.string.no_show));
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_no_set_max));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_no_set_min));
                    //最大区间
                    int range = dayHr.getSbpMax() - dayHr.getSbpMin();
                    if (range>0){
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(range + " mmHg"));
                    }else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    //最小区间
                    int range2 = dayHr.getDbpMax() - dayHr.getDbpMin();
                    if (range2>0){
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(range2 + " mmHg"));
                    }else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                }else{
                    // With mShow true, each range shows min to max through blood_min_max, but only
                    // when both ends are positive.
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_pressure_max_range));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_pressure_min_range));
                    //最大区间
                    if(dayHr.getSbpMax()>0&&dayHr.getSbpMin()>0){
                        String blood_pressure_range = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getSbpMin(), dayHr.getSbpMax());
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(blood_pressure_range));
                    }else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    //最小区间
                    if (dayHr.getDbpMax()>0&&dayHr.getDbpMin()>0){
                        String blood_pressure_range2 = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getDbpMin(), dayHr.getDbpMax());
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(blood_pressure_range2));
                    }else{
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                }
                //最大平均
                if (dayHr.getSbpAvg() > 0) {
                    // Averages are formatted the same way in both modes, and a non-positive
                    // average shows "--".
                    String blood_avg = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getSbpAvg());
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText(blood_avg));
                } else {
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
                }
                //最小平均
                if (dayHr.getDbpAvg() > 0) {
                    String blood_avg = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getDbpAvg());
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText(blood_avg));
                } else {
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
                }
                //下面血压总结(根据血压动态展示)
                if (!TextUtils.isEmpty(dayHr.getContent())&&!"-1_-1".equals(dayHr.getContent())) {
                    // The summary block appears only for content that is non-empty and not
                    // "-1_-1". The flag set here from mShow is read by
                    // DocumentUtil.getWeekBloodText together with DataFragment.chooseDayType.
                    // Nothing here hides the block again, so it stays visible across later loads.
                    if (mShow){
                        dayHr.setFlag(1);
                    }else{
                        dayHr.setFlag(0);
                    }
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekBloodText(dayHr,DataFragment.chooseDayType));
                }
            }
        });
    }

    /**
     * Builds a WeekBlood with fixed summary values and 12 rows in the nine-value layout that
     * getChartData reads: random systolic and diastolic max and min, each pair's integer mean, a
     * fixed date value, then a lineT/lineB pair that always sums to 28.
     */
    private WeekBlood getData() {
        WeekBlood weekHr = new WeekBlood();
        weekHr.setDbpAvg(20);
        weekHr.setDbpMax(80);
        weekHr.setDbpMin(90);
        weekHr.setSbpAvg(90);
        weekHr.setSbpMax(180);
        weekHr.setSbpMin(110);
        List<List<Integer>> lists = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            List<Integer> list2 = new ArrayList<>();
            int max = (int) (Math.random() * 60 + 120);
            int min = (int) (Math.random() * 40 + 20);

            int max2 = (int) (Math.random() * 60 + 60);
            int min2 = (int) (Math.random() * 40 + 10);

            list2.add(max);
            list2.add(min);
            list2.add((max+min)/2);
            list2.add(max2);
            list2.add(min2);
            list2.add((max2+min2)/2);
            list2.add(202001);
            // Rows 0–1 are all lineB, rows 2–5 all lineT, rows 9–11 get fixed mixed splits, and
            // rows 6–8 fall through to 8 and 20.
            if(i<2){
                list2.add(0);
                list2.add(28);
            }else if(i<6){
                list2.add(28);
                list2.add(0);
            }else if(i==9){
                list2.add(14);
                list2.add(14);
            }else if(i==10){
                list2.add(2);
                list2.add(26);
            }else if(i==11){
                list2.add(26);
                list2.add(2);
            }else{
                list2.add(8);
                list2.add(20);
            }

            lists.add(list2);
        }
        weekHr.setHrList(lists);
        return weekHr;
    }

    /**
     * Turns each row [sbpMax, sbpMin, sbpAvg, dbpMax, dbpMin, dbpAvg, date, lineT, lineB] into
     * chart entries. It also refills the four per-row lists, recomputes mShow and sets the left
     * axis range on combinedChart as side effects.
     */
    public CombinedData getChartData(List<List<Integer>> values) {
        CombinedData data = new CombinedData();
        List<BarEntry> sbpList = new ArrayList<>();
        List<Entry> sbpavgList = new ArrayList<>();
        List<BarEntry> dbpList = new ArrayList<>();
        List<Entry> dbpavgList = new ArrayList<>();
        mDates.clear();
        mFlags.clear();
        mSbpAvgs.clear();
        mDbpAvgs.clear();
        // mMax1 tracks the highest sbpMax and mMin1 the lowest dbpMin over all rows, plotted or
        // not; -1 means no row has been seen yet, so the first row's dbpMin seeds the minimum.
        int mMax1 = 0; // 定义最大值变量
        int mMin1 = -1; // 定义最小值变量
        int idx = 0;
        // Written by plotted-bar position (idx) rather than by row, so that it lines up with
        // sbpList in the colour loop below.
        int[] showBarXFlag = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            List<Integer> item = values.get(i);
            int sbpMax = item.get(0);
            int sbpMin = item.get(1);
            int sbpAvg = item.get(2);
            int dbpMax = item.get(3);
            int dbpMin = item.get(4);
            int dbpAvg = item.get(5);
            mDates.add(item.get(6));
            int lineT = item.get(7);
            int lineB = item.get(8);
            int total = lineT+lineB;

            mSbpAvgs.add(sbpMax + "-" + sbpMin + "-" + sbpAvg);
            mDbpAvgs.add(dbpMax + "-" + dbpMin + "-" + dbpAvg);
            // Rows with a non-positive average get no bar and no line point, but they still add -1
            // to mFlags so that all per-row lists keep one entry per row.
            if (sbpAvg > 0&&dbpAvg>0) {
                if(lineT==total){
                    //全平线
                    showBarXFlag[idx] = 0;
                    // Stacked bar made of a base segment from 0 to min, coloured transparent
                    // later, and the visible max minus min segment. Systolic sits at i+0.875 and
                    // diastolic at i+1.125, so with bar width 0.25 the two bars touch at i+1.
                    sbpList.add(new BarEntry(i + 0.875f, new float[]{sbpMin, sbpMax - sbpMin}));
                    dbpList.add(new BarEntry(i + 1.125f, new float[]{dbpMin, dbpMax - dbpMin}));
                    mFlags.add(0);
                }else if(lineB==total){
                    //全u线
                    mFlags.add(1);
                    showBarXFlag[idx] = 1;
                    sbpList.add(new BarEntry(i + 0.875f, new float[]{sbpMin, sbpMax - sbpMin}));
                    dbpList.add(new BarEntry(i + 1.125f, new float[]{dbpMin, dbpMax - dbpMin}));
                }else{
                    //平线u线都有
                    showBarXFlag[idx] = 2;
                    mFlags.add(1);
                    // The visible range is split in proportion to the counts, with the lineB part
                    // first. For example, systolic 110–150 with lineT 8 and lineB 20 gives
                    // segments 110, 40*20/28≈28.57 and 40*8/28≈11.43.
                    sbpList.add(new BarEntry(i + 0.875f, new float[]{sbpMin, (float)(sbpMax - sbpMin)*1.0f/total*lineB, (float)(sbpMax - sbpMin)*1.0f/total*lineT}));
                    dbpList.add(new BarEntry(i + 1.125f, new float[]{dbpMin, (float)(dbpMax - dbpMin)*1.0f/total*lineB, (float)(dbpMax - dbpMin)*1.0f/total*lineT}));
                }

                sbpavgList.add(new Entry(i + 0.875f, sbpAvg));
                dbpavgList.add(new Entry(i + 1.125f, dbpAvg));
                idx++;
            }else{
                mFlags.add(-1);
            }
            //++ 点最大最小
            mMax1 = Math.max(mMax1, sbpMax);
            if (mMin1 >= 0) {
                mMin1 = Math.min(mMin1, dbpMin);
            } else {
                mMin1 = dbpMin;
            }
            //-- 点最大最小
        }

        BarDataSet barRateDataSet = new BarDataSet(sbpList, "sbpBarSet");
        barRateDataSet.setDrawValues(false);
        BarDataSet barDarDataSet = new BarDataSet(dbpList, "dbpBarSet");
        barDarDataSet.setDrawValues(false);

        // Bar colours are used per stack segment in order, so each bar adds one transparent colour
        // for its base and then one or two colours for its visible segments, matching the stack
        // sizes built above.
        List<Integer> sbpColors = new ArrayList<>();
        List<Integer> dbpColors = new ArrayList<>();
        int showAll = 0;
        for (int i = 0; i < sbpList.size(); i++) {

            // All-lineT bars use the _u colours and all-lineB bars the plain colours; mixed bars
            // use plain for the lower lineB segment and _u for the upper lineT segment.
            if (showBarXFlag[i] == 0) {
                sbpColors.add(Color.TRANSPARENT);
                sbpColors.add(UIUtils.getColor(R.color.blood_u));
                //----------------------------------------------------------
                dbpColors.add(Color.TRANSPARENT);
                dbpColors.add(UIUtils.getColor(R.color.breath_u));
                //----------------------------------------------------------
                showAll++;
            } else if (showBarXFlag[i] == 1) {
                sbpColors.add(Color.TRANSPARENT);
                sbpColors.add(UIUtils.getColor(R.color.blood));
                //----------------------------------------------------------
                dbpColors.add(Color.TRANSPARENT);
                dbpColors.add(UIUtils.getColor(R.color.breath));
                //----------------------------------------------------------
            } else if (showBarXFlag[i] == 2) {
                sbpColors.add(Color.TRANSPARENT);
                sbpColors.add(UIUtils.getColor(R.color.blood));
                sbpColors.add(UIUtils.getColor(R.color.blood_u));
                //----------------------------------------------------------
                dbpColors.add(Color.TRANSPARENT);
                dbpColors.add(UIUtils.getColor(R.color.breath));
                dbpColors.add(UIUtils.getColor(R.color.breath_u));
            }
        }
        // showAll counts all-lineT bars. When it equals the bar count, including the case of zero
        // bars, mShow becomes false.
        if(showAll==sbpList.size()){
            mShow = false;
        }else{
            mShow = true;
        }
        barRateDataSet.setColors(sbpColors);
        barDarDataSet.setColors(dbpColors);

        // Each average line uses the same x offsets as its bars, so every point sits over its own
        // bar.
        LineDataSet lineDataSet = new LineDataSet(sbpavgList, "sbpLineDataSet");
        lineDataSet.setColor(Color.parseColor("#EB8730"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#EB8730"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setLineWidth(2f);

        LineDataSet lineDataSet1 = new LineDataSet(dbpavgList, "dbpLineDataSet");
        lineDataSet1.setColor(Color.parseColor("#27A0D5"));
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(true);
        lineDataSet1.setCircleColor(Color.parseColor("#27A0D5"));
        lineDataSet1.setCircleHoleColor(Color.WHITE);
        lineDataSet1.setLineWidth(2f);
        BarData barData = new BarData();
        barData.addDataSet(barRateDataSet);
        barData.addDataSet(barDarDataSet);
        barData.setBarWidth(0.25f);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineData.addDataSet(lineDataSet1);

        // CombinedData keeps line data and bar data separately, so both calls are needed and the
        // second does not replace the first.
        data.setData(lineData);
        data.setData(barData);

        // The axis is padded by 5 on each side, and the lower bound is clamped at 0. For example,
        // dbp minima of 60 and 70 with an sbp maximum of 150 give 55 to 155. An empty list leaves
        // mMin1 at -1 and the axis unchanged.
        if (mMin1 >= 0) {
            int min = mMin1 - 5;
            if (min < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(min);
            }
            int max = mMax1 + 5;
            combinedChart.getAxisLeft().setAxisMaximum(max);
        }

        return data;
    }

    /**
     * Left empty; the only listener this fragment uses is registered in initData.
     */
    @Override
    protected void initEvent() {

    }
}
