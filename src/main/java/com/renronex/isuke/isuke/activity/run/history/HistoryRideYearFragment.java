/*
 * Shows a riding summary for a year as a bar chart with one bar per month, plus a list of summary
 * cards below it. `initData` sets up the list, the chart and its axes, then calls `getData`.
 * `getData` loads the year totals on a pool thread into `mYearBean` and sends `REFRE_DATA`.
 * `MyHandler` then rebuilds the chart and cards on the handler's thread. Tapping a bar with a
 * positive value loads that month through `getMonthData`, and clearing the selection reloads the
 * year. `mFirstBar` tells the handler which title format to use. A `HistoryShareMsg` event is
 * answered with a sticky message carrying the card list.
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 骑行总INFO统计
 */

public class HistoryRideYearFragment extends BaseFragment {
    /**
     * The only message code `MyHandler` acts on; any other `what` value is ignored.
     */
    private static final int REFRE_DATA =0;
    private MyHandler myHandler;
    BarChart mRunMonthBr;
    RecyclerView mRunYearRv;
    private RunYearHistoryAdapter mAdapter;
    /**
     * Written by the pool thread in `getData` or `getMonthData` and read by `MyHandler` after
     * `REFRE_DATA` arrives, so it always holds the most recently finished request's result.
     */
    private RunRecordYearBean mYearBean;

    /**
     * Backing list handed to the adapter and to share events; `MyHandler` clears and refills it in
     * place, so the adapter must keep this same instance.
     */
    private List<RunYearHistory> mDayDatas;
    private PromptDialog mDialog;

    private XAxis xAxis;
    private YAxis yAxis;
    private float maxMonth;
    private BarData data;
    private int month;
    /**
     * Month number of the last tapped bar. Bars sit at x = 1..12, so this is used directly as the
     * month in the request and in card titles.
     */
    private int x;
    /**
     * True while the list shows a single month chosen on the chart, and false for the whole year;
     * `MyHandler` reads it to pick the title string.
     */
    private boolean mFirstBar = false;
    private ArrayList<BarEntry> dataList = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup containers) {
        return inflater.inflate(R.layout.fragment_history_year,containers,false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Looks up the chart and list inside the view returned by the base class, so both fields
        // are set before the chart and list are used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthBr = view.findViewById(R.id.bc_year);
        mRunYearRv = view.findViewById(R.id.rv_history_year);
        return view;
    }

    @Override
    protected void initData() {
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mDialog = new PromptDialog(getActivity());
        // Adds a divider between cards, using the `bg_line` colour.
        mRunYearRv.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 20, UIUtils.getColor(R.color.bg_line)));
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mRunYearRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRunYearRv.setAdapter(mAdapter);
        // Turns off the list's own nested scrolling.
        mRunYearRv.setNestedScrollingEnabled(false);

        // Must run before `getData`, because `getBarData` later writes the axis range into
        // `yAxis`, which `setY` assigns; loading first could reach a null `yAxis`.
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
                float a = e.getY();

                // Only bars with a value above zero start a month load; tapping an empty month
                // leaves the current cards and title mode unchanged.
                if(a>0){
                    mFirstBar = true;
                    getMonthData();
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting returns to the whole-year view by resetting the title mode and
                // reloading the year totals.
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
        // Stops event delivery once the view is gone, so `dealData` no longer runs against a
        // destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg msg) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        // Sent as sticky so a subscriber that registers after this call still receives the current
        // card list.
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    /**
     * Loads the year totals for `RunDataFragment.curDay` and the current device. The dialog is
     * shown on the calling thread, and the request runs on the pool thread. The result reaches the
     * UI only through `mYearBean` plus the `REFRE_DATA` message.
     */
    private void getData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    mYearBean = new RunYearRequest(DateUtils.getRequestString(RunDataFragment.curDay), BaseApplication.getUser_2().getDevice().getId(),RunDataFragment.chooseReportType+1).loadData();
                    // Sent only when `loadData` returned without throwing; on an exception the
                    // chart and cards keep their previous content.
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast is posted to the main thread because this code runs on a pool
                    // thread.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Runs on success and on failure, so the loading dialog is always closed once
                    // the request ends.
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
     * Same flow as `getData`, but it requests the single month held in `x` through
     * `RunYearClickRequest`. The result overwrites `mYearBean`, so the year totals are replaced
     * until the selection is cleared.
     */
    private void getMonthData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The date argument is the year string from `curDay`, followed by
                    // `DateUtils.fillNum(x)` and then "01", naming the first day of the tapped
                    // month.
                    mYearBean = new RunYearClickRequest(DateUtils.getRequestYear(RunDataFragment.curDay) + DateUtils.fillNum(x)+"01", BaseApplication.getUser_2().getDevice().getId(),RunDataFragment.chooseReportType+1).loadData();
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
     * Turns each inner list's first value into one bar at x = i + 1, so twelve entries fill x =
     * 1..12 and match the fixed X range. It also fits the left axis to the data with a margin of 5
     * on each side.
     */
    private BarData getBarData(List<List<Double>> yValues) {
        float start = 1f;

        BarData data = new BarData();
        List<BarEntry> mList = new ArrayList<>();

        float max = 0;
        // Minus one marks the minimum as not yet set; the first value replaces it, and later
        // values are compared with `Math.min`.
        float min = -1;
        for (int i = 0; i < yValues.size(); i++) {
            float value = yValues.get(i).get(0).floatValue();
            mList.add(new BarEntry(start + i, value));

            max = Math.max(max, value);
            if (min < 0) {
                min = value;
            } else {
                min = Math.min(min, value);
            }
        }

        BarDataSet set = new BarDataSet(mList, "");
        set.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        set.setDrawValues(false);
        data.addDataSet(set);

        // Bars are placed one unit apart, so a width of 0.6 leaves a gap between neighbouring
        // months.
        data.setBarWidth(0.6f);

        // Worked example: for values 3, 10 and 0, min is 0 and min − 5 is −5, so the axis starts
        // at 0 and ends at 15; for values 20 and 30 the axis spans 15..35. With an empty input,
        // min stays −1 and the axis is left as it was.
        if (min >= 0) {
            float minAxis = min - 5f;
            if (minAxis < 0) {
                yAxis.setAxisMinimum(0f);
            } else {
                yAxis.setAxisMinimum(minAxis);
            }
            yAxis.setAxisMaximum(max + 5f);
        }
        return data;
    }

    private void setBarchart() {
        // An empty no-data text keeps the chart blank, without a placeholder message, until bars
        // arrive.
        mRunMonthBr.setNoDataText("");
        mRunMonthBr.setDrawBarShadow(false);
        mRunMonthBr.getDescription().setEnabled(false);
        mRunMonthBr.setDrawGridBackground(false);
        // Scaling and pinch zoom are off, so the fixed 1..12 month range always stays fully
        // visible.
        mRunMonthBr.setScaleEnabled(false);
        mRunMonthBr.setPinchZoom(false);
        mRunMonthBr.getLegend().setEnabled(false);
        mRunMonthBr.setFitBars(true);
    }

    private void setX() {
        Log.d("chenxi", "HistoryRunYearFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularity(1f); // only intervals
        // Forcing 12 labels with granularity 1 over the range 1..12 gives exactly one label per
        // month position.
        xAxis.setLabelCount(12, true);
        xAxis.setAxisMinimum(1f);
        xAxis.setAxisMaximum(12f);
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        // Label text for each month position comes from `HistoryValueFormatterX`.
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }

    private void setY() {
        Log.d("chenxi", "HistoryRunYearFragment---绘制Y轴");
        yAxis = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        // The left axis is kept for its range only, with labels, grid and line hidden, so bar
        // heights are shown without a value scale.
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Both limits start at 0 until `getBarData` sets a real range from the loaded values.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(0f);

        mRunMonthBr.getAxisRight().setEnabled(false);
        // An empty `BarData` is set so the chart has a data object before the first request
        // completes.
        mRunMonthBr.setData(new BarData());
    }
    /**
     * Static, holding only a weak reference, so a queued message does not keep the fragment alive.
     * It applies `mYearBean` to the chart and rebuilds up to three cards: totals, heart rate and
     * best records.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HistoryRideYearFragment> reference;

        public MyHandler(HistoryRideYearFragment instance) {
            reference = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryRideYearFragment mainActivity = reference.get();
            // If the fragment has already been collected, the message is dropped without touching
            // any views.
            if (mainActivity != null) {
                switch (msg.what) {
                    case REFRE_DATA:
                        if (mainActivity.mYearBean != null) {
                            // The chart is replaced only when the response carries a non-empty
                            // date list; otherwise the previous bars stay while the cards are
                            // still rebuilt.
                            if (mainActivity.mYearBean.getDatelist() != null && mainActivity.mYearBean.getDatelist().size()>0) {
                                mainActivity.mRunMonthBr.setData(mainActivity.getBarData(mainActivity.mYearBean.getDatelist()));
                                mainActivity.mRunMonthBr.invalidate();
                            }

                            // Cleared before the cards are appended again, so repeated loads do
                            // not pile up duplicate cards.
                            mainActivity.mDayDatas.clear();
                            // Falls back to a date built from `curDay` when the response has no
                            // `rDate`, so every card title below can still take a year from it.
                            if (TextUtils.isEmpty(mainActivity.mYearBean.getrDate())){
                                mainActivity.mYearBean.setrDate(RunUtils.getDateRequestParm(RunDataFragment.curDay.getTime()));
                            }

                            //运动时间，里程公里
                            RunYearHistory yearRecord1 = new RunYearHistory();
                            // Year mode uses a title that takes only the year; month mode adds the
                            // tapped month `x` to the title string.
                            if (!mainActivity.mFirstBar){
                                yearRecord1.setDay(BaseApplication.getmContext().getString(R.string.year_run_title, RunUtils.getYear(mainActivity.mYearBean.getrDate()))
                                        +","+UIUtils.getString(R.string.count_ride));
                            }else {
                                yearRecord1.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title, RunUtils.getYear(mainActivity.mYearBean.getrDate()),mainActivity.x+"")
                                        +","+UIUtils.getString(R.string.count_ride));
                            }

                            yearRecord1.setKim(RunUtils.getFloatTwo(mainActivity.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                            yearRecord1.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                            yearRecord1.setValueOne(mainActivity.mYearBean.getNum() + "");
                            yearRecord1.setAttrTwo(UIUtils.getString(R.string.count_time));
                            yearRecord1.setValueTwo(RunUtils.getGapTime(mainActivity.mYearBean.getTotalTime()));
                            yearRecord1.setAttrThree(UIUtils.getString(R.string.count_run_avg_speed));
                            yearRecord1.setValueThree( RunUtils.getFloatOne((float) mainActivity.mYearBean.getAvgRate())+ "");
                            yearRecord1.setAttrFour(UIUtils.getString(R.string.count_finish_kari));
                            yearRecord1.setValueFour( RunUtils.getStrInt(mainActivity.mYearBean.getConsume()));

                            // A distance below 0.01 km counts as no riding, so time, calories and
                            // average speed show fixed placeholders instead of computed values.
                            if (mainActivity.mYearBean.getKilometres()<0.01){
                                yearRecord1.setValueTwo("00:00:00");
                                yearRecord1.setValueFour( "0");
                                yearRecord1.setValueThree("--");
                            }
                            mainActivity.mDayDatas.add(yearRecord1);

                            //心率平均
                            RunYearHistory yearHistory = new RunYearHistory();
                            if (!mainActivity.mFirstBar){
                                yearHistory.setDay(BaseApplication.getmContext().getString(R.string.year_run_title, RunUtils.getYear(mainActivity.mYearBean.getrDate()))
                                        +","+UIUtils.getString(R.string.count_rate_error));
                            }else {
                                yearHistory.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title, RunUtils.getYear(mainActivity.mYearBean.getrDate()),mainActivity.x+"")
                                        +","+UIUtils.getString(R.string.count_rate_error));
                            }
                            // The heading shows the heart-rate error value followed by the rate
                            // unit, and the values below are the maximum, minimum and average
                            // heart rate.
                            yearHistory.setKim(mainActivity.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                            yearHistory.setValueOne(mainActivity.mYearBean.getMaxHr() + "");
                            yearHistory.setValueTwo(mainActivity.mYearBean.getMinHr() + "");
                            yearHistory.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                            yearHistory.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                            yearHistory.setValueThree(mainActivity.mYearBean.getAvgHr() + "");
                            yearHistory.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));
                            // A maximum heart rate below 1 means there is no heart-rate data, so
                            // the heading and all three values show "--".
                            if (mainActivity.mYearBean.getMaxHr()<1){
                                yearHistory.setKim("--" +  UIUtils.getString(R.string.count_rate_unit));
                                yearHistory.setValueOne("--");
                                yearHistory.setValueTwo( "--" );
                                yearHistory.setValueThree( "--") ;
                            }
                            mainActivity.mDayDatas.add(yearHistory);


                            //最佳记录
                            RunYearHistory yearWiki = new RunYearHistory();
                            if (!mainActivity.mFirstBar){
                                yearWiki.setDay(BaseApplication.getmContext().getString(R.string.year_run_title,RunUtils.getYear(mainActivity.mYearBean.getrDate()))
                                        +","+UIUtils.getString(R.string.count_run_best));
                            }else {
                                yearWiki.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title,RunUtils.getYear(mainActivity.mYearBean.getrDate()),mainActivity.x+"")
                                        +","+UIUtils.getString(R.string.count_run_best));
                            }

                            // Each best record is paired with its own date field: `kDate` for the
                            // longest distance and `tDate` for the longest time.
                            yearWiki.setValueOne(RunUtils.getFloatTwo(mainActivity.mYearBean.getMaxKilometres()));
                            yearWiki.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                            yearWiki.setTimeOne(RunUtils.getYearMonthDay(mainActivity.mYearBean.getkDate()));

                            yearWiki.setValueTwo(RunUtils.getGapTime(mainActivity.mYearBean.getMaxTotalTime()));
                            yearWiki.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                            yearWiki.setTimeTwo(RunUtils.getYearMonthDay(mainActivity.mYearBean.gettDate()));

                            // The fastest-speed record is dated from `rDate`, which may be the
                            // fallback set above.
                            yearWiki.setTimeThree(RunUtils.getYearMonthDay(mainActivity.mYearBean.getrDate()));
                            yearWiki.setAttrThree(UIUtils.getString(R.string.run_detail_fast_sd));
                            yearWiki.setValueThree( RunUtils.getFloatOne(mainActivity.mYearBean.getMaxRate()));
                            // The best-records card appears only when the longest ride exceeds 0.1
                            // km, so the list holds either two or three cards.
                            if (mainActivity.mYearBean.getMaxKilometres() > 0.1)
                                mainActivity.mDayDatas.add(yearWiki);

                            // A single full refresh is sent after all cards have been rebuilt.
                            mainActivity.mAdapter.notifyDataSetChanged();
                        }
                        break;
                }

            }
        }
    }

}
