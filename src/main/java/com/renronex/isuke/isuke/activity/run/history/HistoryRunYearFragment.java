/*
 * Shows one year of running history as a bar chart with one bar per month, plus a list of up to
 * three summary cards: totals, heart rate and personal bests. initData sets up the list and chart,
 * then getData loads the year summary on a pool thread. Tapping a bar with a positive value loads
 * that month through getMonthData, and clearing the selection reloads the year. Both loaders store
 * the result in mYearBean and send REFRE_DATA. MyHandler then rebuilds the chart and cards from
 * that bean. The card list is also sent to EventBus subscribers when a HistoryShareMsg arrives.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.RunYearHistoryAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.RunRecordYearBean;
import com.renronex.isuke.isuke.bean.RunYearHistory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.msg.HistoryShareBeanMsg;
import com.renronex.isuke.isuke.msg.HistoryShareMsg;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.RunYearClickRequest;
import com.renronex.isuke.isuke.request.RunYearRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryRunYearFragment extends BaseFragment {

    /**
     * Only message code MyHandler acts on. It is sent right after a worker thread has stored a
     * fresh mYearBean.
     */
    private final static int REFRE_DATA = 0;
    private MyHandler myHandler;

    //某一年的跑步请求
    private RunRecordYearBean mYearBean;
    private int month;
    private List<RunYearHistory> mDayDatas;
    /**
     * Month of the last tapped bar, 1 to 12, since getBarData numbers bars from 1. getMonthData
     * reads it on a worker thread, and MyHandler uses it in the card titles.
     */
    private int x;

    RecyclerView mRunYearRv;
    //视图
    BarChart mRunMonthBr;
    private BarData data;
    private XAxis xAxis;
    private YAxis yAxis;
    private ArrayList<BarEntry> dataList = new ArrayList<>();
    private float maxMonth;
    private PromptDialog mDialog;
    private RunYearHistoryAdapter mAdapter;

    /**
     * True while a month bar is selected. MyHandler uses it to choose the year-only or the
     * year-and-month title on every card.
     */
    private boolean mFirstBar = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_year, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthBr = view.findViewById(R.id.bc_year);
        mRunYearRv = view.findViewById(R.id.rv_history_year);
        return view;
    }


    @Override
    protected void initData() {
        // The handler is created before getData runs, so the worker threads always have a handler
        // to send REFRE_DATA to.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        //dialog
        mDialog = new PromptDialog(getActivity());

        mRunYearRv.addItemDecoration(new RecycleViewDivider(
                getActivity(), 0, 20, UIUtils.getColor(R.color.bg_line)));
        // The adapter holds mDayDatas itself. MyHandler clears and refills this list, then calls
        // notifyDataSetChanged, instead of replacing the list.
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRunYearRv.setLayoutManager(layoutManager);
        mRunYearRv.setAdapter(mAdapter);
        // Turns off the list's own nested scrolling, so it does not scroll separately from its
        // parent.
        mRunYearRv.setNestedScrollingEnabled(false);

        // setY must run before any load finishes, because getBarData writes the axis range through
        // the yAxis field that setY assigns.
        setBarchart();
        setX();
        setY();
        getData();
    }

    @Override
    protected void initEvent() {
        mRunMonthBr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                x = (int) e.getX();
                // Bars with no value are ignored: the selection state and the loaded data stay as
                // they are, and only x changes.
                if (e.getY() > 0) {
                    mFirstBar = true;
                    getMonthData();
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection goes back to year titles and refetches the whole year,
                // not a cached copy.
                mFirstBar = false;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops this fragment receiving HistoryShareMsg once its view is gone, so dealData does
        // not publish a list for a view that no longer exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, the same thread on which MyHandler changes mDayDatas. The list is
     * never read while it is half rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg historyShareMsg) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        // Posted as sticky, so a subscriber that registers later still gets the cards from the
        // latest load.
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    /**
     * 年计划运动请求
     */
    private void getData() {
        //加载dialog
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // The network request runs on a pool thread. Only the handler and the posted Runnables
        // touch the views.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {

                    // The date comes from RunDataFragment's shared current day. The report type is
                    // sent as chooseReportType + 1.
                    RunYearRequest request = new RunYearRequest(DateUtils.getRequestString(RunDataFragment.curDay),
                            BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1);
                    // mYearBean is written here on the worker thread and read by MyHandler on the
                    // main thread. The message sent next is what tells the handler a new value is
                    // ready.
                    mYearBean = request.loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown from the main thread, so the error message is posted
                    // there. mYearBean and the cards keep their previous values.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // The dialog is closed on both success and failure. This Runnable is posted
                    // after REFRE_DATA is sent, so the card rebuild is queued first.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });

    }

    /**
     * 每月点击
     */
    private void getMonthData() {
        //加载dialog
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for the month starting on day "01": the request year from curDay, then
                    // x formatted by DateUtils.fillNum.
                    RunYearClickRequest request = new RunYearClickRequest(DateUtils.getRequestYear(RunDataFragment.curDay) + DateUtils.fillNum(x) + "01",
                            BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1);

                    mYearBean = request.loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * 处理跑步柱形图数据
     */
    private BarData getBarData(List<List<Double>> monthData) {
        BarData barData = new BarData();
        List<BarEntry> yVals1 = new ArrayList<BarEntry>();
        int i = 0;
        float max = 0;
        float min = -1;

        // Each inner list gives one bar. Only its first value is used as the bar height.
        while (i < monthData.size()) {
            Float value = monthData.get(i).get(0).floatValue();
            // The pre-increment puts the first bar at x = 1, which matches setX's 1 to 12 axis and
            // makes e.getX() a month number.
            yVals1.add(new BarEntry(++i, value));
            max = Math.max(max, value);
            // min starts at -1 to mean "no value yet", so the first value always becomes the
            // minimum.
            if (min < 0) {
                min = value;
            } else {
                min = Math.min(min, value);
            }
        }
        String stg = "";
        BarDataSet set = new BarDataSet(yVals1, stg);
        set.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        set.setDrawValues(false);
        barData.addDataSet(set);
        barData.setBarWidth(0.6f);
        // Pads the y range by 5 on each side, with the bottom no lower than 0. For example, values
        // 3, 12 and 8 give axisMin -2, which is raised to 0, and axisMax 17. An empty list leaves
        // min at -1, so the axis is not changed.
        if (min >= 0) {
            float axisMin = min - 5;
            if (axisMin < 0) {
                yAxis.setAxisMinimum(0);
            } else {
                yAxis.setAxisMinimum(axisMin);
            }
            float axisMax = max + 5;
            yAxis.setAxisMaximum(axisMax);
        }
        return barData;
    }


    /**
     * 设置柱形图基本属性
     */
    private void setBarchart() {
        // An empty string keeps the chart blank instead of showing the library's default no-data
        // text.
        mRunMonthBr.setNoDataText("");
        // 设置底部柱形图部分的属性
        mRunMonthBr.setDrawBarShadow(false);
        mRunMonthBr.getDescription().setEnabled(false);
        mRunMonthBr.setDrawGridBackground(false);
        // Scaling and pinch zoom are turned off, so the 12-month layout cannot be zoomed away.
        mRunMonthBr.setScaleEnabled(false);
        mRunMonthBr.setPinchZoom(false);
        mRunMonthBr.getLegend().setEnabled(false);
        mRunMonthBr.setFitBars(true);
    }



    /**
     * 设置x轴
     */
    private void setX() {
        Log.d("chenxi", "HistoryRunYearFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴位置
        xAxis.setDrawGridLines(false);
        // The axis is fixed to 1 to 12, with a step of 1 and exactly 12 labels, so every month
        // gets a label even when it has no bar.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(12, true);
        xAxis.setAxisMinimum(1);
        xAxis.setAxisMaximum(12);
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }


    /**
     * 设置y轴
     */
    private void setY() {
        Log.d("chenxi", "HistoryRunYearFragment---绘制Y轴");
        yAxis = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // A 0 to 0 range and an empty BarData keep the chart empty until the first load.
        // getBarData replaces the range once real values arrive.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(0);
        YAxis axisRight = mRunMonthBr.getAxisRight();
        axisRight.setEnabled(false);//不显示右边坐标轴
        mRunMonthBr.setData(new BarData());
    }

    /**
     * 使用静态内部类防止内存泄露
     */
    private static class MyHandler extends Handler {

        /**
         * Holds the fragment weakly, so a queued message does not keep a destroyed fragment in
         * memory.
         */
        private WeakReference<HistoryRunYearFragment> reference;

        public MyHandler(HistoryRunYearFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryRunYearFragment fragment = reference.get();
            // The fragment has been collected, so there are no views to update.
            if (fragment == null) {
                return;
            }

            if (fragment != null && msg.what == REFRE_DATA && fragment.mYearBean != null) {

                //柱形图数据
                if (fragment.mYearBean.getDatelist() != null && fragment.mYearBean.getDatelist().size() > 0) {
                    // The chart is only replaced when the date list has entries. An empty or
                    // missing list leaves the previous bars on screen.
                    fragment.mRunMonthBr.setData(fragment.getBarData(fragment.mYearBean.getDatelist()));
                    fragment.mRunMonthBr.invalidate();
                }

                // The cards are rebuilt from scratch on every message, so there are never leftover
                // cards from the last load.
                fragment.mDayDatas.clear();
                // If no date came back, RunDataFragment's current day is used. The year in the
                // titles below is taken from rDate.
                if (TextUtils.isEmpty(fragment.mYearBean.getrDate())) {
                    fragment.mYearBean.setrDate(RunUtils.getDateRequestParm(RunDataFragment.curDay.getTime()));
                }
                //1.运动综合数据
                RunYearHistory historyRunYear1 = new RunYearHistory();
                if (!fragment.mFirstBar) {
                    historyRunYear1.setDay(BaseApplication.getmContext()
                            .getString(R.string.year_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate()))
                            + "," + UIUtils.getString(R.string.count_kim));
                } else {
                    historyRunYear1.setDay(BaseApplication.getmContext()
                            .getString(R.string.year_month_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate()), "" + fragment.x)
                            + "," + UIUtils.getString(R.string.count_kim));
                }
                historyRunYear1.setKim(RunUtils.getFloatTwo(fragment.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                //完成次数
                historyRunYear1.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                historyRunYear1.setValueOne(fragment.mYearBean.getNum() + "");

                historyRunYear1.setAttrTwo(UIUtils.getString(R.string.count_time));
                historyRunYear1.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getTotalTime()));

                historyRunYear1.setAttrThree(UIUtils.getString(R.string.avg_altitude));
                // Turns decimal minutes into minutes and seconds. For example, 5.75 gives 5 and
                // 0.75 × 60 = 45, so the text is 5'45''. Seconds below 10 get a leading zero, so
                // 5.1 gives 5'06''.
                if (fragment.mYearBean.getKilometres() > 0) {
                    BigDecimal d = BigDecimal.valueOf(fragment.mYearBean.getAvgRate());
                    float fl = d.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                    float min = d.subtract(d.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                    historyRunYear1.setValueThree((int) fl + "'" + (min < 10 ? ("0" + (int) min) : (int) min + "") + "''");
                }

                historyRunYear1.setAttrFour(UIUtils.getString(R.string.count_finish_kari));
                historyRunYear1.setValueFour(RunUtils.getStrInt(fragment.mYearBean.getConsume()));
                // Near-zero distance replaces time, calories and pace with placeholders. This also
                // clears any pace written above for distances between 0 and 0.01.
                if (fragment.mYearBean.getKilometres() < 0.01) {
                    historyRunYear1.setValueTwo("00:00:00");
                    historyRunYear1.setValueFour("0");
                    historyRunYear1.setValueThree("--");
                }

                fragment.mDayDatas.add(historyRunYear1);

                //2.跑步心率
                RunYearHistory runYearRate = new RunYearHistory();
                if (!fragment.mFirstBar) {
                    runYearRate.setDay(BaseApplication.getmContext().getString(R.string.year_run_title,
                            RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_rate_error));
                } else {
                    runYearRate.setDay(BaseApplication.getmContext().getResources().getString(R.string.year_month_run_title,
                            RunUtils.getYear(fragment.mYearBean.getrDate()), "" + fragment.x) + "," + UIUtils.getString(R.string.count_rate_error));
                }
                runYearRate.setKim(fragment.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));

                runYearRate.setValueOne(fragment.mYearBean.getMaxHr() + "");
                runYearRate.setValueTwo(fragment.mYearBean.getMinHr() + "");
                runYearRate.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                runYearRate.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));

                runYearRate.setValueThree(fragment.mYearBean.getAvgHr() + "");
                runYearRate.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));

                // A maximum heart rate below 1 is taken as no heart data, and every heart-rate
                // value is shown as "--".
                if (fragment.mYearBean.getMaxHr() < 1) {
                    runYearRate.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                    runYearRate.setValueOne("--");
                    runYearRate.setValueTwo("--");
                    runYearRate.setValueThree("--");
                }
                fragment.mDayDatas.add(runYearRate);
                //3.最高纪律

                //天
                RunYearHistory maxYearRecord = new RunYearHistory();
                // This card takes its title year from tDate, while the other two cards use rDate.
                if (!fragment.mFirstBar) {
                    maxYearRecord.setDay(BaseApplication.getmContext()
                            .getString(R.string.year_run_title,
                                    RunUtils.getYear(fragment.mYearBean.gettDate()))
                            + ","
                            + UIUtils.getString(R.string.count_run_best));
                } else {
                    maxYearRecord.setDay(BaseApplication.getmContext()
                            .getString(R.string.year_month_run_title,
                                    RunUtils.getYear(fragment.mYearBean.gettDate()), "" + fragment.x)
                            + ","
                            + UIUtils.getString(R.string.count_run_best));
                }
                //运行距离

                maxYearRecord.setValueOne(RunUtils.getFloatTwo(fragment.mYearBean.getMaxKilometres()));
                // The longest run's date comes from kDate, the longest time's date from tDate, and
                // the fastest pace's date from rDate.
                maxYearRecord.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                maxYearRecord.setTimeOne(RunUtils.getYearMonthDay(fragment.mYearBean.getkDate()));

                //最多时间
                maxYearRecord.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getMaxTotalTime()));
                maxYearRecord.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                maxYearRecord.setTimeTwo(RunUtils.getYearMonthDay(fragment.mYearBean.gettDate()));

                //最快配速
                maxYearRecord.setTimeThree(RunUtils.getYearMonthDay(fragment.mYearBean.getrDate()));
                maxYearRecord.setAttrThree(UIUtils.getString(R.string.run_detail_fast_speed));

                // The fastest pace uses the same minutes-and-seconds format as the average pace
                // above, but without the zero-distance check.
                BigDecimal d = BigDecimal.valueOf(fragment.mYearBean.getMaxRate());
                float fl = d.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float min = d.subtract(d.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String valueT = (int) fl + "'" + (min < 10 ? ("0" + (int) min) : (int) min + "") + "''";

                maxYearRecord.setValueThree(valueT);

                // The personal-best card is only shown when the longest run is over 0.1 km, so the
                // list can end with two cards.
                if (fragment.mYearBean.getMaxKilometres() > 0.1) {
                    fragment.mDayDatas.add(maxYearRecord);
                }
                // One full refresh is needed because the list may grow or shrink, with two or
                // three cards.
                fragment.mAdapter.notifyDataSetChanged();
            }
        }
    }

}
