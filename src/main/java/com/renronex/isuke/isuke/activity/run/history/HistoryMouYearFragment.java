/*
 * Shows one year of records as a twelve-bar chart of monthly values above a list of up to three
 * summary cards. initData sets up the list and the chart axes, then calls getData. getData and
 * getMonthData each run a request on a pool thread, store the result in mYearBean and send
 * REFRE_DATA to MyHandler, which rebuilds the chart and cards on the main thread. Tapping a bar
 * with a positive value switches to that month; clearing the selection returns to the whole year.
 * dealData answers a share request by posting the current card list as a sticky event.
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
 * 爬山历史数据页面
 */

public class HistoryMouYearFragment extends BaseFragment {
    /**
     * Card rows shown by mAdapter. The adapter holds this same list, so MyHandler clears and
     * refills it in place and then calls notifyDataSetChanged.
     */
    private List<RunYearHistory> mDayDatas;
    private RunYearHistoryAdapter mAdapter;
    /**
     * Latest response, written on a pool thread by getData or getMonthData and read by MyHandler
     * only after REFRE_DATA arrives.
     */
    private RunRecordYearBean mYearBean;
    BarChart mRunMonthBr;
    RecyclerView mRunYearRv;
    /**
     * Month number of the last selected bar, which is 1 to 12 because getBarData places bars at i
     * + 1. It is used in the month request date and in the month card titles.
     */
    private int x;
    private XAxis xAxis;
    private YAxis yAxis;
    private float maxMonth;
    private ArrayList<BarEntry> dataList = new ArrayList<BarEntry>();
    private BarData data;
    private MyHandler myHandler;
    /**
     * The only message code MyHandler acts on.
     */
    private static final int REFRE_DATA = 0;
    private PromptDialog mDialog;
    private int month;
    /**
     * False gives whole-year card titles; true gives titles for the selected month x.
     */
    private boolean mFirstBar = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_year, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The chart and list fields are bound here; setBarchart, setX, setY and initData all
        // dereference them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthBr = view.findViewById(R.id.bc_year);
        mRunYearRv = view.findViewById(R.id.rv_history_year);
        return view;
    }

    @Override
    protected void initData() {
        // Created before getData runs, because the worker thread posts its result to this handler.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mDialog = new PromptDialog(getActivity());
        mRunYearRv.addItemDecoration(new RecycleViewDivider(getActivity(),
                0, 20, UIUtils.getColor(R.color.bg_line)));
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mRunYearRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRunYearRv.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list does not handle scrolling on its own inside
        // an enclosing scrolling parent.
        mRunYearRv.setNestedScrollingEnabled(false);
        // Order matters: setY assigns yAxis, which getBarData writes when the first response
        // arrives, so the axes must be set up before getData.
        setBarchart();
        //设置xy轴网格线
        setX();
        setY();
        getData();
    }

    /**
     * Static and holding only a WeakReference, so a queued message does not keep the fragment
     * alive; if the fragment has been collected, the message is ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HistoryMouYearFragment> reference;

        public MyHandler(HistoryMouYearFragment mainActivity) {
            reference = new WeakReference<HistoryMouYearFragment>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryMouYearFragment fragment = reference.get();
            if (fragment != null) {
                if (msg.what == REFRE_DATA) {
                    if (fragment.mYearBean != null) {
                        // Bars are replaced only when the response has monthly values; with an
                        // empty or null list the previous bars stay on screen.
                        if (fragment.mYearBean.getDatelist() != null && fragment.mYearBean.getDatelist().size() > 0) {
                            fragment.mRunMonthBr.setData(fragment.getBarData(fragment.mYearBean.getDatelist()));
                            fragment.mRunMonthBr.invalidate();
                        }
                        // Cleared so each response yields a fresh set of two or three cards rather
                        // than adding to the old ones.
                        fragment.mDayDatas.clear();
                        // A missing rDate is filled from RunDataFragment.curDay so that getYear
                        // always has a date for the card titles.
                        if (TextUtils.isEmpty(fragment.mYearBean.getrDate())) {
                            fragment.mYearBean.setrDate(RunUtils.getDateRequestParm(RunDataFragment.curDay.getTime()));
                        }
                        RunYearHistory history = new RunYearHistory();
                        // Title prefix is the year alone in year mode, or the year plus month x
                        // after a bar was tapped; the same choice repeats for each card.
                        if (!fragment.mFirstBar) {
                            history.setDay(BaseApplication.getmContext().getString(R.string.year_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_mountain));
                        } else {
                            history.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate()), fragment.x + "") + "," + UIUtils.getString(R.string.count_mountain));
                        }
                        // First card: total distance, plus finish count, total time and calories
                        // as the three attributes.
                        history.setKim(RunUtils.getFloatTwo(fragment.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                        history.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                        history.setValueOne("" + fragment.mYearBean.getNum());
                        history.setAttrTwo(UIUtils.getString(R.string.count_time));
                        history.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getTotalTime()));
                        history.setAttrThree(UIUtils.getString(R.string.count_finish_kari));
                        history.setValueThree(RunUtils.getStrInt(fragment.mYearBean.getConsume()));
                        // Below 0.01 km, time and calories are shown as zeros whatever the
                        // response holds.
                        if (fragment.mYearBean.getKilometres() < 0.01) {
                            history.setValueTwo("00:00:00");
                            history.setValueThree("0");
                        }
                        fragment.mDayDatas.add(history);

                        // Second card: heart-rate error as the headline, with maximum, minimum and
                        // average rate.
                        RunYearHistory history1 = new RunYearHistory();
                        if (!fragment.mFirstBar) {
                            history1.setDay(BaseApplication.getmContext().getString(R.string.year_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_rate_error));
                        } else {
                            history1.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate()), fragment.x + "") + "," + UIUtils.getString(R.string.count_rate_error));
                        }
                        history1.setKim(fragment.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                        history1.setValueOne(fragment.mYearBean.getMaxHr() + "");
                        history1.setValueTwo(fragment.mYearBean.getMinHr() + "");
                        history1.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                        history1.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                        history1.setValueThree(fragment.mYearBean.getAvgHr() + "");
                        history1.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));
                        // A maximum rate below 1 is treated as no heart data, so every value shows
                        // "--".
                        if (fragment.mYearBean.getMaxHr() < 1) {
                            history1.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                            history1.setValueOne("--");
                            history1.setValueTwo("--");
                            history1.setValueThree("--");
                        }
                        fragment.mDayDatas.add(history1);

                        // Third card: longest distance, longest duration and highest altitude
                        // value, each with its own date.
                        RunYearHistory history2 = new RunYearHistory();
                        if (!fragment.mFirstBar) {
                            history2.setDay(BaseApplication.getmContext().getString(R.string.year_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_run_best));
                        } else {
                            history2.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title,
                                    RunUtils.getYear(fragment.mYearBean.getrDate()), fragment.x + "") + "," + UIUtils.getString(R.string.count_run_best));
                        }
                        history2.setValueOne(RunUtils.getFloatTwo(fragment.mYearBean.getMaxKilometres()));
                        history2.setAttrOne(UIUtils.getString(R.string.count_run_long_km));//单次最大里程
                        history2.setTimeOne(RunUtils.getYearMonthDay(fragment.mYearBean.getkDate()));
                        history2.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getMaxTotalTime()));
                        history2.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));//时长最大记录
                        history2.setTimeTwo(RunUtils.getYearMonthDay(fragment.mYearBean.gettDate()));
                        history2.setTimeThree(RunUtils.getYearMonthDay(fragment.mYearBean.getrDate()));
                        history2.setAttrThree(UIUtils.getString(R.string.count_run_long_alt));//海拔高度
                        // The int cast drops the fraction, so 123.9 shows as "123".
                        history2.setValueThree((int) fragment.mYearBean.getMaxRate() + "");
                        // Added only when the longest distance exceeds 0.1, so the list ends with
                        // two or three cards.
                        if (fragment.mYearBean.getMaxKilometres() > 0.1) {
                            fragment.mDayDatas.add(history2);
                        }
                        fragment.mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void initEvent() {
        mRunMonthBr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                // The entry's x is the bar's month, because getBarData puts list item i at i + 1.
                x = (int) e.getX();
                Log.d("chenxi", "HistoryRunYearFragment 选择了" + x + "月数据:");
                // Zero-height bars are ignored, so tapping an empty month leaves the current view
                // and mFirstBar unchanged.
                if (e.getY() > 0) {
                    mFirstBar = true;
                    getMonthData();
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting returns to year titles and reloads the whole-year data.
                mFirstBar = false;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg t) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        // The event carries the same list the adapter shows, not a snapshot taken at this moment.
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus is released here so dealData stops receiving share requests once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Loads one month's figures. The request date is the year from curDay, then fillNum(x), then
     * "01", and the report type is chooseReportType + 1, the same as in getData.
     */
    private void getMonthData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    mYearBean = new RunYearClickRequest(DateUtils.getRequestYear(RunDataFragment.curDay) + DateUtils.fillNum(x) + "01",
                            BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1).loadData();
                    // The refresh is sent only when loadData returns; an exception shows a toast
                    // instead and leaves mYearBean as before the call.
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (final Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // The finally block closes the dialog whether the request succeeds or fails,
                    // posting to the main thread because the worker thread must not touch the
                    // dialog.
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
     * Loads the whole-year figures for the date in RunDataFragment.curDay, with the same
     * threading, toast and dialog handling as getMonthData.
     */
    private void getData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    mYearBean = new RunYearRequest(DateUtils.getRequestString(RunDataFragment.curDay),
                            BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (final Exception e) {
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
     * 获取barData
     */
    private BarData getBarData(List<List<Double>> lists) {
        // Builds one bar per inner list, using element 0 as the height at x = i + 1, and tracks
        // the largest and smallest heights to set the y range.
        BarData barData = new BarData();
        List<BarEntry> entries = new ArrayList<>();
        float temp = 0;
        // -1 marks that no value has been seen yet; the first value replaces it, and later values
        // take the minimum.
        float min = -1f;
        for (int i = 0; i < lists.size(); i++) {
            float val = (float) (double) lists.get(i).get(0);
            int index = i + 1;
            entries.add(new BarEntry((float) index, val));

            temp = Math.max(temp, val);
            if (min < 0) {
                min = val;
            } else {
                min = Math.min(min, val);
            }
        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        int color = UIUtils.getColor(R.color.buttomlightcolor);
        dataSet.setColor(color);
        dataSet.setDrawValues(false);
        barData.addDataSet(dataSet);

        //设置条形宽度
        float barWidth = 0.6f;
        // Bars sit 1 apart on x, so a width of 0.6 leaves a gap of 0.4 between neighbours.
        barData.setBarWidth(barWidth);

        // The y range pads 5 on each side and is clamped at 0. Values 3, 12, 8 give min 3 - 5 =
        // -2, so the axis starts at 0, and max 17. Values 20, 30 give a range of 15 to 35. An
        // empty list leaves min at -1 and the axis unchanged.
        if (min >= 0) {
            float minCount = min - 5f;
            if (minCount < 0) {
                yAxis.setAxisMinimum(0);
            } else {
                yAxis.setAxisMinimum(minCount);
            }
            yAxis.setAxisMaximum(5f + temp);
        }
        return barData;
    }

    /**
     * 设置bar的样式
     */
    private void setBarchart() {
        mRunMonthBr.setNoDataText("");
        mRunMonthBr.setDrawBarShadow(false);
        Description description = mRunMonthBr.getDescription();
        description.setEnabled(false);
        mRunMonthBr.setDrawGridBackground(false);
        // Scaling and pinch zoom are off so the twelve months always fill the chart and taps only
        // select bars.
        mRunMonthBr.setScaleEnabled(false);
        // 设置touch关闭
        mRunMonthBr.setPinchZoom(false);
        Legend legend = mRunMonthBr.getLegend();
        legend.setEnabled(false);
        mRunMonthBr.setFitBars(true); // make the x-axis fit exactly all bars
    }

    /**
     * 显示x轴
     */
    private void setX() {
        Log.d("chenxi", "HistoryRunYearFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//绘制网格线
        xAxis.setGranularity(1f); // only intervals of 1
        // Exactly 12 labels on a 1 to 12 axis puts one label under each month position produced by
        // getBarData.
        xAxis.setLabelCount(12, true);//显示的个数
        xAxis.setAxisMinimum(1);//X轴起始
        xAxis.setAxisMaximum(12);//X轴结束
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));//设置轴标签的颜色。
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }

    private void setY() {
        Log.d("chenxi", "HistoryRunYearFragment---绘制Y轴");
        yAxis = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);//整体y轴
        // The left axis draws no line, labels or grid; it is kept only for the range that
        // getBarData sets.
        yAxis.setDrawLabels(false);//文字标签
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0);//Y轴起始
        // The range starts as 0 to 0 until the first response sets it.
        yAxis.setAxisMaximum(0);//Y轴结束
        YAxis rightAxis = mRunMonthBr.getAxisRight();
        rightAxis.setEnabled(false);

        BarData barData = new BarData();
        // An empty BarData gives the chart a data object before any response arrives.
        mRunMonthBr.setData(barData);
    }
}
