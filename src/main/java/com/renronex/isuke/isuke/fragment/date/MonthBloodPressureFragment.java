/*
 * Builds the monthly blood pressure report: a combined chart of daily systolic and diastolic
 * ranges and averages, plus summary ranges, averages and advice text. initData wires the chart and
 * selection listener, shows "--" placeholders and starts requestData, which loads a WeekBlood on a
 * pool thread and hands it to updataUI on the main thread. updataUI calls getChartData first,
 * because that call refills mDates and mFlags (read later by the selection listener) and
 * recomputes mShow, which then decides how the axis, unit and summary labels are written.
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
import com.renronex.isuke.isuke.databinding.FragmentMonthbloodpressureBinding;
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
 * Description:血压月报
 */
public class MonthBloodPressureFragment extends BaseFragment {
    private FragmentMonthbloodpressureBinding mBinding;
    private CombinedChart combinedChart;
    /**
     * Captured from DataFragment.curDay when the instance is created; requestData reads it only
     * when the request runs, so it can be reassigned before initData.
     */
    public Date date = DataFragment.curDay;
    CombinedChartFactory combinedChartFactory;
    /**
     * Parallel per-day lists, one element for every row of the loaded list (plotted or not):
     * mDates holds the day value at index 6 of each row and mFlags the flag at index 7.
     */
    private List<Integer> mDates, mFlags;
    /**
     * True while at least one plotted day has flag 1; recomputed only when getChartData runs, so
     * an empty response keeps the previous value (true at first).
     */
    private boolean mShow = true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthbloodpressure, container, false);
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
        mFlags = new ArrayList<>();
        combinedChartFactory = new CombinedChartFactory(combinedChart, 6, 2);
        combinedChartFactory.doBuild();
        // Only the blood callback is used; it turns the selected position into the label text
        // under the chart.
        combinedChartFactory.setValueChangedListener(new CombinedChartFactory.ValueChangedListener() {
            @Override
            public void valueSelected(int i, float v, float v1, float v2) {

            }

            @Override
            public void valueSelectedBlood(int position, int sbp_max, int sbp_min, int sbp_avg, int dbp_max, int dbp_min, int dbp_avg) {
                // Guards both lists: before any data arrives, or for a position past the loaded
                // days, the label falls back to "no data".
                if (mDates.size() > 0 && position < mDates.size()) {
                    int dayTime = mDates.get(position);
                    int flag = mFlags.get(position);
                    String string = DateUtils.getDateMonthDay(dayTime);
                    String tipsStr;
                    // Flag 0 shows the spreads (max minus min) with the averages; any other flag
                    // shows the min/max pairs, e.g. sbp 110..130 gives min 110, max 130 instead of
                    // 20.
                    if (flag == 0) {
                        tipsStr = getString(R.string.data_week_blood_label_u, string, sbp_max - sbp_min,
                                dbp_max - dbp_min, sbp_avg, dbp_avg);
                    } else {
                        tipsStr = getString(R.string.data_week_blood_label, string, sbp_min, sbp_max, sbp_avg, dbp_min, dbp_max, dbp_avg);
                    }

                    Log.d("chenxi", "blood week---str:" + tipsStr);
                    // A day whose minimums are zero or below has no reading, so "no data" replaces
                    // the formatted text.
                    if (sbp_min > 0 && dbp_min > 0) {
                        mBinding.chart.getLabel().setText(tipsStr);
                    } else {
                        mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                    }
                } else {
                    mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                }
            }
        });
        // Placeholders stay until updataUI overwrites them; if the request fails or no device is
        // set they remain.
        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));

        // Called last, after the lists and listener exist, because the background result is
        // applied through them.
        requestData();
    }

    private void requestData() {

        UIUtils.print("--请求心率月报---");
        // 开启子线程获取网络
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // Stays null when the user has neither device, in which case nothing on screen
                // changes.
                WeekBlood dayHr = null;
                String requestString = DateUtils.getRequestString(date);
                try {
                    // The device from getHisDevice wins when present; getDevice is the fallback.
                    // Both requests pass 3 as the last argument.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        dayHr = new WeekBloodRequest(requestString, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId(), 3).loadData();
                    } else {
                        if (BaseApplication.getUser_2().getDevice() != null) {
                            dayHr = new WeekBloodRequest(requestString, BaseApplication.getUser_2().getDevice().getId(),
                                    BaseApplication.getUser_2().getDevice().getUserId(), 3).loadData();
                        }
                    }
                    if (dayHr != null) {
                        updataUI(dayHr);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in every outcome (data, no device, exception); since updataUI only
                    // queues work on the main thread, the message can arrive before the views
                    // change.
                    EventBus.getDefault().post(new DataMsg());
                }

            }
        });
    }

    private void updataUI(WeekBlood dayHr) {
        // Views and the chart may only be touched on the main thread, and dayHr comes from the
        // pool thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // getChartData must run before the mShow checks below, since it sets mShow; it
                // also needs a non-empty list.
                if (dayHr.getHrList() != null && dayHr.getHrList().size() > 0) {
                    combinedChart.setData(getChartData(dayHr.getHrList()));
                    if (!mShow) {
                        combinedChart.getAxisLeft().setDrawLabels(false);
                    }
                    combinedChart.invalidate();
                    // Asks the highlighter for the entry nearest the horizontal screen center (y =
                    // 1) so the chart can mark that day right after loading.
                    Highlight highlight = combinedChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                    if (highlight != null) {
                        mBinding.chart.correctHighLighter(highlight.getX());
                    }
                }
                // When no plotted day has flag 1, the summary shows spreads rather than min/max
                // pairs, e.g. sbp max 140 and min 115 give "25 mmHg"; a spread of zero or less
                // shows "--".
                if (!mShow) {
                    mBinding.chart.getUnit().setText(UIUtils.getString(R.string.no_show));
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_no_set_max));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_no_set_min));
                    int sub_max = dayHr.getSbpMax() - dayHr.getSbpMin();
                    if (sub_max > 0) {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(sub_max + " mmHg"));
                    } else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }
                    int sub_min = dayHr.getDbpMax() - dayHr.getDbpMin();
                    if (sub_min > 0) {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(sub_min + " mmHg"));
                    } else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }

                } else {
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_pressure_max_range));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_pressure_min_range));
                    String result;
                    // Both ends must be positive to build the "min-max" text; one missing value
                    // shows "--".
                    if (dayHr.getSbpMax() > 0 && dayHr.getSbpMin() > 0) {
                        result = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getSbpMin(), dayHr.getSbpMax());
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(result));
                    } else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }

                    if (dayHr.getDbpMax() > 0 && dayHr.getDbpMin() > 0) {
                        result = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getDbpMin(), dayHr.getDbpMax());
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(result));
                    } else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                }

                if (dayHr.getSbpAvg() > 0) {
                    String result = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getSbpAvg());
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText(result));
                } else {
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
                }

                if (dayHr.getDbpAvg() > 0) {
                    String result = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getDbpAvg());
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText(result));
                } else {
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
                }
                // Advice appears only for non-empty content other than "-1_-1"; the flag set on
                // dayHr (1 when mShow, else 0) is read by DocumentUtil when composing the text.
                if (!TextUtils.isEmpty(dayHr.getContent()) && !"-1_-1".equals(dayHr.getContent())) {
                    if (mShow) {
                        dayHr.setFlag(1);
                    } else {
                        dayHr.setFlag(0);
                    }
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getWeekBloodText(dayHr, DataFragment.chooseDayType));

                }
            }
        });
    }

    /**
     * Each inner list holds eight ints: sbp max, min, avg, dbp max, min, avg, day, flag. The list
     * must be non-empty, since last_f[0] is written before the loop; updataUI calls it only in
     * that case. Besides building the data, it refills mDates and mFlags, sets mShow and sets the
     * left axis bounds.
     */
    public CombinedData getChartData(List<List<Integer>> list) {
        CombinedData combinedData = new CombinedData();

        List<BarEntry> barList1 = new ArrayList<>();
        List<Entry> barLineList1 = new ArrayList<>();

        List<BarEntry> barList2 = new ArrayList<>();
        List<Entry> barLineList2 = new ArrayList<>();


        mDates.clear();
        mFlags.clear();
        int index2 = 0;
        // Indexed by index2, the count of plotted days, so last_f[k] holds the flag of the k-th
        // bar entry and lines up with barList1 in the color loop.
        int[] last_f = new int[list.size()];
        last_f[0] = -1;
        int sbpMax = 0;
        int dbpMin = -1;
        for (int i = 0; i < list.size(); i++) {
            List<Integer> integers = list.get(i);
            int sbp_max = integers.get(0);
            int sbp_min = integers.get(1);
            int sbp_avg = integers.get(2);
            int dbp_max = integers.get(3);
            int dbp_min = integers.get(4);
            int dbp_avg = integers.get(5);

            int flag = integers.get(7);
            mDates.add(integers.get(6));
            mFlags.add(flag);
            // Days lacking either average are kept in mDates/mFlags but get no bar or line point.
            if (sbp_avg > 0 && dbp_avg > 0) {
                // Bars are stacked as [min, max - min]; the first segment is transparent, so only
                // min..max shows. With width 0.25, day 0's sbp bar spans 0.75..1.0 and its dbp bar
                // 1.0..1.25, side by side around x = 1.
                barList1.add(new BarEntry(i + 0.875f, new float[]{sbp_min, sbp_max - sbp_min}));
                barList2.add(new BarEntry(i + 1.125f, new float[]{dbp_min, dbp_max - dbp_min}));
                barLineList1.add(new Entry(i + 0.875f, sbp_avg));
                barLineList2.add(new Entry(i + 1.125f, dbp_avg));
                // Only flag 1 counts as the normal style; any other value is stored as -1 and
                // drawn in the "_u" colors.
                if(flag==1){
                    last_f[index2]=1;
                }else {
                    last_f[index2] =-1;
                }
                index2++;
            }

            // Runs for every day, plotted or not, so a day with zeros can pull dbpMin to 0.
            sbpMax = Math.max(sbpMax, sbp_max);
            // dbpMin starts at -1 only so the first day's value seeds it; after that it tracks the
            // minimum.
            if (dbpMin < 0) {
                dbpMin = dbp_min;
            } else {
                dbpMin = Math.min(dbpMin, dbp_min);
            }
        }

        BarDataSet barDataSet1 = new BarDataSet(barList1, "sbpBarSet");
        barDataSet1.setDrawValues(false);// 不绘制数值

        BarDataSet barDataSet2 = new BarDataSet(barList2, "dbpBarSet");
        barDataSet2.setDrawValues(false);

        List<Integer> colors1 = new ArrayList<>();
        List<Integer> colors2 = new ArrayList<>();
        int u_num = 0;
        // Two colors per entry, matching the two stack values: transparent for the base, the
        // visible color for the range.
        for (int i = 0; i < barList1.size(); i++) {
            if (last_f[i] == 1) {
                colors1.add(Color.TRANSPARENT);
                colors1.add(UIUtils.getColor(R.color.blood));
                colors2.add(Color.TRANSPARENT);
                colors2.add(UIUtils.getColor(R.color.breath));
            } else {
                u_num++;
                colors1.add(Color.TRANSPARENT);
                colors1.add(UIUtils.getColor(R.color.blood_u));
                colors2.add(Color.TRANSPARENT);
                colors2.add(UIUtils.getColor(R.color.breath_u));
            }
        }
        // Also true when nothing was plotted (0 == 0), so an all-empty month sets mShow to false.
        if (u_num == barList1.size()) {
            mShow = false;
        } else {
            mShow = true;
        }
        barDataSet1.setColors(colors1);
        barDataSet2.setColors(colors2);

        LineDataSet lineDataSet1 = new LineDataSet(barLineList1, "sbpLineDataSet");
        lineDataSet1.setColor(Color.parseColor("#EB8730"));
        lineDataSet1.setDrawValues(false); //折线点不绘制数值
        lineDataSet1.setDrawCircles(true);  // 显示点
        lineDataSet1.setCircleColor(Color.parseColor("#EB8730"));// 点的颜色
        lineDataSet1.setCircleHoleColor(Color.WHITE);
        lineDataSet1.setLineWidth(2f);  // 折线的宽度

        LineDataSet lineDataSet2 = new LineDataSet(barLineList2, "dbpLineDataSet");
        lineDataSet2.setColor(Color.parseColor("#27A0D5"));
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(true);
        lineDataSet2.setCircleColor(Color.parseColor("#27A0D5"));
        lineDataSet2.setCircleHoleColor(Color.WHITE);
        lineDataSet2.setLineWidth(2f);

        BarData barData = new BarData();
        barData.addDataSet(barDataSet1);
        barData.addDataSet(barDataSet2);
        barData.setBarWidth(0.25f);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet1);
        lineData.addDataSet(lineDataSet2);

        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Axis runs from dbpMin - 5 (at least 0) to sbpMax + 5; e.g. dbpMin 65 and sbpMax 140 give
        // 60..145, while dbpMin 3 gives 0..145.
        if (dbpMin >= 0) {
            int v = dbpMin - 5;
            if (v < 0) {
                combinedChart.getAxisLeft().setAxisMinimum(0);// 设置Y轴坐标最小值
            } else {
                combinedChart.getAxisLeft().setAxisMinimum(v);
            }
            combinedChart.getAxisLeft().setAxisMaximum(sbpMax + 5);

        }
        return combinedData;
    }
}
