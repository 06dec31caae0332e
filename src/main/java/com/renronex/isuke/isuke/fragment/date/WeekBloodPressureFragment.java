/*
 * Loads one week of blood-pressure data on a background thread and shows it as a combined chart of
 * floating range bars and average lines for systolic and diastolic pressure, plus summary text and
 * advice. requestData fetches a WeekBlood for the fragment's date and hands it to updataUI, which
 * posts every view change to the main thread. getChartData builds the chart and also refills
 * mDates and mFlags and sets mShow. The chart's selection listener reads mDates and mFlags by day
 * index, and updataUI reads mShow right after calling getChartData, so getChartData must run
 * before either. After each request, successful or not, a DataMsg is posted on the EventBus.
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
import com.renronex.isuke.isuke.databinding.FragmentWeekbloodpressureBinding;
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

/**
 * Week view fragment; initView must run before initData, because initData hands combinedChart,
 * which initView sets, to the chart factory.
 */
public class WeekBloodPressureFragment extends BaseFragment {

    private FragmentWeekbloodpressureBinding mBinding;
    /**
     * Taken from DataFragment.curDay when the fragment is created; requestData formats whatever
     * value it holds when the request runs.
     */
    public Date date = DataFragment.curDay;
    CombinedChart combinedChart;
    private CombinedChartFactory combinedChartFactory;
    /**
     * Date value of each row of the last chart list (element 6), indexed by row so the listener's
     * day index maps straight to it.
     */
    private List<Integer> mDates;
    /**
     * Flag of each row (element 7), appended together with mDates so both lists always have the
     * same size.
     */
    private List<Integer> mFlags;
    /**
     * Set by getChartData: false when no plotted day has flag 1 (including when none is plotted),
     * which switches the summary from min–max pairs to range widths and hides the left axis
     * labels.
     */
    private boolean mShow = true;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekbloodpressure, container, false);
        combinedChart = (CombinedChart) mBinding.chart.getChart();
        // Placeholders stay until updataUI replaces them with real values.
        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
        return mBinding.getRoot();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        super.initData();
        mDates = new ArrayList<>();
        mFlags = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 6, 1);
        combinedChartFactory.doBuild();
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int day, float chartMax, float hr, float step) {


            }

            @Override
            public void valueSelectedBlood(int day, int sbpMax, int sbpMin, int sbpAvage, int dbpMax, int dbpMin, int dbpAvage) {
                Log.d("bptrace", "------------------:" + day);
                // An empty list or a day past the end means the highlighted bar has no row to
                // describe.
                if (mDates.size() == 0 || day >=mDates.size()) {
                    mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                    return;
                }
                int dateStr = mDates.get(day);
                int flag = mFlags.get(day);
                String date = DateUtils.getDateMonthDay(dateStr);
                String str;
                // Flag 0 shows range widths instead of bounds, e.g. sbpMax 140 and sbpMin 120 give
                // 20.
                if (flag == 0) {
                    str = getString(R.string.data_week_blood_label_u, date,
                            sbpMax - sbpMin,
                            dbpMax - dbpMin,
                            sbpAvage, dbpAvage);
                } else {
                    str = getString(R.string.data_week_blood_label, date,
                            sbpMin,
                            sbpMax, sbpAvage,
                            dbpMin, dbpMax, dbpAvage);


                }
                Log.d("bptrace", "blood week---str:" + str);
                // The label text is built either way but only shown when both minimums are
                // positive; otherwise "no data" replaces it.
                if (sbpMin > 0 && dbpMin > 0) {
                    mBinding.chart.getLabel().setText(str);

                } else {
                    mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));


                }


            }
        });
        requestData();
    }

    private void requestData() {
        // Only logs; the work runs on a pool thread so the network call stays off the UI thread.
        UIUtils.print("--请求心率周报---");

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String date = DateUtils.getRequestString(WeekBloodPressureFragment.this.date);
                try {
                    WeekBlood dayHr = null;
                    // The device in getHisDevice wins over the user's own device; with neither,
                    // dayHr stays null and the UI is not touched, though DataMsg is still posted.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        dayHr = new WeekBloodRequest(date, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId(),2).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        dayHr = new WeekBloodRequest(date, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId(),2).loadData();
                    }

                    if (dayHr != null) {
                        updataUI(dayHr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Runs after success, a null result or an exception alike, so listeners always
                    // learn the load finished.
                    EventBus.getDefault().post(new DataMsg());

                }
            }
        });

    }

    private void updataUI(WeekBlood dayHr) {
        // Views and chart may only be changed on the main thread, so the whole update is posted
        // there.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // With an empty or missing list the old chart data and the old mShow are kept.
                if (dayHr.getHrList() != null&&dayHr.getHrList().size()>0) {
                    combinedChart.setData(getChartData(dayHr.getHrList()));
                    if(!mShow){
                        combinedChart.getAxisLeft().setDrawLabels(false);
                    }
                    combinedChart.invalidate();
                }
                // Asks for the highlight at the horizontal centre of the screen so the centred bar
                // gets selected; no chart data means no highlight.
                Highlight highlight = combinedChart.getData() == null ? null
                        : combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2
                        , 1);

                if (highlight != null) {
                    mBinding.chart.correctHighLighter(highlight.getX());
                }
                // Without flag-1 days only range widths are shown, e.g. sbpMax 150 and sbpMin 110
                // show "40 mmHg"; a width of zero or less shows "--".
                if(!mShow){
                    mBinding.chart.getUnit().setText(UIUtils.getString(R.string.no_show));
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_no_set_max));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_no_set_min));
                    int max = dayHr.getSbpMax() - dayHr.getSbpMin();
                    if(max>0)
                    mBinding.tvMaxRange.setText(DateUtils.getBigLText(max + " mmHg"));
                    else{
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    max = dayHr.getDbpMax() - dayHr.getDbpMin();
                    if(max>0)
                    mBinding.tvMinRange.setText(DateUtils.getBigLText( max + " mmHg"));
                    else{
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                }else{
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_pressure_max_range));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_pressure_min_range));
                    // Both bounds must be positive before the min–max pair is shown.
                    if(dayHr.getSbpMax() >0&&dayHr.getSbpMin() >0) {
                        String min_max = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getSbpMin(), dayHr.getSbpMax());
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(min_max));
                    }else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    if(dayHr.getDbpMax()>0&&dayHr.getDbpMin()>0) {
                        String min_max = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getDbpMin(), dayHr.getDbpMax());
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(min_max));
                    }else{
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                }


                // A non-positive average shows "--".
                if(dayHr.getSbpAvg() >0) {
                    String blood_avg = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getSbpAvg());
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText(blood_avg));
                }else{
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
                }
                if(dayHr.getDbpAvg() >0) {
                    String blood_avg = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getDbpAvg());
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText(blood_avg));
                }else{
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
                }

                // Advice appears only for content that is non-empty and not "-1_-1"; the flag on
                // dayHr is set from mShow before the text is built, and llContent is never hidden
                // again here.
                if(!TextUtils.isEmpty(dayHr.getContent())&&!"-1_-1".equals(dayHr.getContent())) {
                    if(mShow){
                        dayHr.setFlag(1);
                    }else{
                        dayHr.setFlag(0);
                    }
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekBloodText(dayHr, DataFragment.chooseDayType));
                }

            }
        });
    }



    /**
     * 添加点
     */
    public CombinedData getChartData(List<List<Integer>> hrList) {
        // Each row of hrList holds eight values in the order given below; the result holds two bar
        // sets and two line sets.
        CombinedData data = new CombinedData();

        List<BarEntry> sbpBarList =  new ArrayList<>();
        List<Entry> sbplineList = new ArrayList<>();
        List<BarEntry> dbpBarList =  new ArrayList<>();
        List<Entry> dbplineList = new ArrayList<>();
        // Cleared so indexes match the new list rather than the previous one.
        mDates.clear();
        mFlags.clear();
        // Sized for every row but filled by pos, which counts only plotted days, so entry j
        // matches bar j.
        int[] flagForEntry = new int[hrList.size()];
        flagForEntry[0] = -1;
        int pos = 0;
        int min = -1;
        int max = 0;
        for (int i = 0; i < hrList.size(); i++) {
            List<Integer> hrList2 = hrList.get(i);
            //        数组顺序：收缩压最高、最低、平均、舒张压最高、最低、平均、日期、标志
            int sbp_max = hrList2.get(0);
            int sbp_min = hrList2.get(1);
            int sbp_avg = hrList2.get(2);
            //舒张压数据
            int dbp_max = hrList2.get(3);
            int dbp_min = hrList2.get(4);
            int dbp_avg = hrList2.get(5);
            int bpFlag = hrList2.get(7);
            mDates.add(hrList2.get(6));
            mFlags.add(bpFlag);
            // Days with a non-positive average are not drawn but still keep their slot in mDates
            // and mFlags, so x positions follow the row index.
            if(sbp_avg >0&&dbp_avg >0) {
                float i2 = (float) i;
                // Systolic sits at i+0.875 and diastolic at i+1.125; with bar width 0.25, day 2
                // fills 2.75–3.0 and 3.0–3.25, so the pair meets at i+1.
                float v1Start = i2 + 0.875f;
                // Stacked bar whose first segment, from 0 to the minimum, is drawn transparent;
                // min 80 and max 120 give {80, 40}, a bar floating from 80 to 120.
                BarEntry sbpBar = new BarEntry(v1Start, new float[]{sbp_min, sbp_max - sbp_min});
                sbpBarList.add(sbpBar);
                float v2Start = i2 + 1.125f;
                BarEntry dbpBar = new BarEntry(v2Start, new float[]{dbp_min, dbp_max - dbp_min});
                dbpBarList.add(dbpBar);

                // Average points use the same x as their bars so each line passes through the bar
                // centres.
                Entry sbpEntry = new Entry(v1Start, sbp_avg);
                sbplineList.add(sbpEntry);
                Entry dbpEntry = new Entry(v2Start, dbp_avg);
                dbplineList.add(dbpEntry);

                if (bpFlag == 1) {
                    flagForEntry[pos] = 1;
                } else {
                    flagForEntry[pos] = -1;
                }
                pos++;
            }
            // Axis bounds use every row, drawn or not: max is the highest systolic maximum, min
            // the lowest diastolic minimum, with -1 meaning unset.
            max = Math.max(max,sbp_max);
            if(min<0){
                min = dbp_min;
            }else{
                min = Math.min(min,dbp_min);
            }

        }
        BarDataSet sbpBarDataSet = new BarDataSet(sbpBarList, "sbpBarSet");
        sbpBarDataSet.setDrawValues(false);
        BarDataSet dbpBarDataSet = new BarDataSet(dbpBarList, "dbpBarSet");
        dbpBarDataSet.setDrawValues(false);
        List<Integer> colors = new ArrayList<>();
        List<Integer> colors1 = new ArrayList<>();
        int i=0;
        // Two colours per entry, one for each stacked segment: transparent, then the normal colour
        // for flag 1 or the "_u" colour for any other flag; i counts the non-flag-1 entries.
        for (int j = 0; j < sbpBarList.size(); j++) {
            if (flagForEntry[j] == 1) {
                colors.add(Color.TRANSPARENT);
                colors.add(UIUtils.getColor(R.color.blood));
                colors1.add(Color.TRANSPARENT);
                colors1.add(UIUtils.getColor(R.color.breath));

            } else {
                i++;
                colors.add(Color.TRANSPARENT);
                colors.add(UIUtils.getColor(R.color.blood_u));
                colors1.add(Color.TRANSPARENT);
                colors1.add(UIUtils.getColor(R.color.breath_u));
            }
        }
        // Equal counts mean every plotted day lacks flag 1; with no plotted days both are 0, so
        // mShow also becomes false.
        if(i==sbpBarList.size()){
            mShow = false;
        }else{
            mShow = true;
        }
        sbpBarDataSet.setColors(colors);
        dbpBarDataSet.setColors(colors1);
        LineDataSet sbplineDataSet = new LineDataSet(sbplineList, "sbpLineDataSet");
        sbplineDataSet.setColor(Color.parseColor("#EB8730"));
        sbplineDataSet.setDrawValues(false);
        sbplineDataSet.setDrawCircles(true);
        sbplineDataSet.setCircleColor(Color.parseColor("#EB8730"));
        sbplineDataSet.setCircleHoleColor(Color.WHITE);
        sbplineDataSet.setLineWidth(2f);
        LineDataSet dbplineDataSet = new LineDataSet(dbplineList, "dbpLineDataSet");


        dbplineDataSet.setColor(Color.parseColor("#27A0D5"));
        dbplineDataSet.setDrawValues(false);
        dbplineDataSet.setDrawCircles(true);
        dbplineDataSet.setCircleColor(Color.parseColor("#27A0D5"));
        dbplineDataSet.setCircleHoleColor(Color.WHITE);
        dbplineDataSet.setLineWidth(2f);
        //设置柱状图
        BarData barData = new BarData();
        barData.addDataSet(sbpBarDataSet);
        barData.addDataSet(dbpBarDataSet);
        barData.setBarWidth(0.25f);

        LineData lineData = new LineData();
        lineData.addDataSet(sbplineDataSet);
        lineData.addDataSet(dbplineDataSet);
        // CombinedData keeps one line set and one bar set, so both kinds are drawn on the same
        // axes.
        data.setData(lineData);
        data.setData(barData);

        // The left axis runs from 5 below the lowest minimum (never below 0) to 5 above the
        // highest maximum, e.g. min 60 and max 150 give 55–155.
        if(min>=0){
            int minRes = min - 5;
            if(minRes<0){
                combinedChart.getAxisLeft().setAxisMinimum(0);
            }else {
                combinedChart.getAxisLeft().setAxisMinimum(minRes);
            }
            combinedChart.getAxisLeft().setAxisMaximum(max+5);
        }
        return data;
    }




}
