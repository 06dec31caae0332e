/*
 * Loads one month of run history and shows it as a bar chart, a block of summary figures and a
 * grouped list of run records. initData sets up the list, the chart and its axes, then calls
 * getData. getData runs the request on a pool thread, stores the result in monthBean and sends
 * REFRE_DATA to MyHandler, which fills the chart, list and summary on the main thread. Tapping a
 * bar with a positive value sets x and monthIs and reloads that single day through getDayData.
 * Clearing the selection reloads the whole month. The background loaders, the chart listener and
 * the handler all share monthBean, monthIs and x.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.renronex.isuke.isuke.activity.run.RunEndActivity;
import com.renronex.isuke.isuke.adapter.RunMonthRecordAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.RunRecordMonthBean;
import com.renronex.isuke.isuke.bean.RunYearHistory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.msg.HistoryShareBeanMsg;
import com.renronex.isuke.isuke.msg.HistoryShareMsg;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.RunMonthClickRequest;
import com.renronex.isuke.isuke.request.RunMonthRequest;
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

/**
 * 历史月跑步数据界面
 */
public class HistoryRunMonthFragment extends BaseFragment {

    /**
     * These views are bound by id in onCreateView. mRunTimeTv is bound to
     * tv_history_common_distance and mRunArateTv to tv_history_common_time, so go by the ids when
     * changing the layout.
     */
    RecyclerView mRunMonthRv;
    BarChart mRunMonthBr;
    TextView mRunTitleTv;
    TextView mRunKimTv;
    TextView mRunFinishTv;
    TextView mRunTimeTv;
    TextView mRunArateTv;
    TextView mRunStepTv;
    TextView mRunSteoTitleTv;

    /**
     * This is written on a pool thread by getData or getDayData and read on the main thread by
     * MyHandler. Each load replaces it whole, and the same handler renders both month and day
     * results.
     */
    private RunRecordMonthBean monthBean;

    private RunMonthRecordAdapter mAdapter;
    private List<RunRecordMonthBean.RunList> mDayDatas;
    /**
     * This is the flat list the adapter was built with, so it is cleared and refilled in place
     * rather than replaced. It mixes RunList headers and their location records.
     */
    private List<Object> items;
    /**
     * Holds at most one RunYearHistory, rebuilt only when a whole month is shown. dealData posts
     * it for sharing.
     */
    private List<RunYearHistory> mShareDatas;

    private PromptDialog mDialog;

    private static final int REFRE_DATA = 0;

    /**
     * monthIs is true while a single day's bar is selected, and x holds that day's number. Both
     * are read later by the handler and by getDayData.
     */
    private boolean monthIs = false;
    private int x;
    private boolean mFirst = false;

    private MyHandler myHandler;
    /**
     * It holds the fragment only through a WeakReference, so a queued message doesn't keep a
     * destroyed fragment alive. It is created in initData, so it handles messages on that thread's
     * looper.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HistoryRunMonthFragment> reference;

        public MyHandler(HistoryRunMonthFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryRunMonthFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case REFRE_DATA:
                    // Nothing has loaded yet, so the views are left as they are.
                    if (fragment.monthBean == null) {
                        return;
                    }


                    // The chart is replaced only when the response carries per-day values.
                    // Otherwise the previously drawn bars stay on screen.
                    if (fragment.monthBean.getDatelist() != null && fragment.monthBean.getDatelist().size() > 0){
                        fragment.mRunMonthBr.setData(fragment.getBarData(fragment.monthBean.getDatelist()));
                        fragment.mRunMonthBr.invalidate();
                    }

                    // The list is rebuilt with each header followed by its records. For example,
                    // two RunList entries with 2 and 1 records give five items: header, record,
                    // record, header, record.
                    fragment.items.clear();

                    //item组合数据
                    for (int i = 0; i < fragment.monthBean.getRunList().size(); i++) {
                        fragment.items.add(fragment.monthBean.getRunList().get(i));
                        fragment.items.addAll(fragment.monthBean.getRunList().get(i).getBdLocationList());
                    }

                    // Month and year come from the static RunDataFragment.curDay shared with the
                    // parent screen, not from the response.
                    String curMon = RunUtils.getMontNoUnit(RunDataFragment.curDay.getTime());
                    String curYear = RunUtils.getYearNoUnit(RunDataFragment.curDay.getTime());

                    // When a day is selected, the title uses the month and the day number x. The
                    // share data is not rebuilt here, so mShareDatas keeps the last month's
                    // summary.
                    if (fragment.monthIs) {
                        fragment.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_day_m_run_title, Integer.valueOf(curMon), "" + fragment.x) + "," + UIUtils.getString(R.string.count_kim));
                    } else {// 正常月份的时候才显示

                        //跑步历史的按月顶部显示内容
                        fragment.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_run_title, curYear, curMon) + "," + UIUtils.getString(R.string.count_kim));

                        //分享用
                        fragment.mShareDatas.clear();
                        RunYearHistory mYearData = new RunYearHistory();
                        mYearData.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title, curYear, curMon) + "," + UIUtils.getString(R.string.count_kim));
                        mYearData.setKim(RunUtils.getFloatTwo(fragment.monthBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                        mYearData.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                        mYearData.setValueOne(fragment.monthBean.getNum() + "");
                        mYearData.setAttrTwo(UIUtils.getString(R.string.count_time));
                        mYearData.setValueTwo(RunUtils.getGapTime(fragment.monthBean.getTotalTime()));
                        mYearData.setAttrThree(UIUtils.getString(R.string.avg_altitude));

                        if (fragment.monthBean.getKilometres() > 0) {

                            // avgPace is read as decimal minutes and split into whole minutes and
                            // seconds. For example, 5.75 gives 5 and 0.75×60 = 45, which prints as
                            // 5'45''. The value 5.1 gives 6 seconds, which is padded to 5'06''.
                            BigDecimal bigDecimal = BigDecimal.valueOf(fragment.monthBean.getAvgPace());
                            float tempF1 = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                            float tempF2 = bigDecimal.subtract(bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();

                            String finF = "";
                            if (tempF2 < 10) {
                                finF = "0" + (int) tempF2;
                            } else {
                                finF = (int) tempF2 + "";
                            }

                            mYearData.setValueThree((int) tempF1 + "'" + finF + "''");
                        }
                        mYearData.setAttrFour(UIUtils.getString(R.string.count_finish_kari));
                        mYearData.setValueFour(RunUtils.getStrInt(fragment.monthBean.getConsume()));
                        // If the month has no runs, the share card shows zero time, zero calories
                        // and "--" for pace instead of the computed strings.
                        if (fragment.monthBean.getNum() < 1) {
                            mYearData.setValueTwo("00:00:00");
                            mYearData.setValueFour("0");
                            mYearData.setValueThree("--");
                        }
                        fragment.mShareDatas.add(mYearData);
                    }

                    // These summary views are filled for both the month and the day views, from
                    // whatever monthBean now holds.
                    String kimTv = RunUtils.getFloatTwo(fragment.monthBean.getKilometres());
                    fragment.mRunKimTv.setText(RunUtils.getBigText(kimTv + UIUtils.getString(R.string.kilometres)));
                    fragment.mRunTimeTv.setText(RunUtils.getGapTime(fragment.monthBean.getTotalTime()));
                    fragment.mRunFinishTv.setText(fragment.monthBean.getNum() + "");
                    fragment.mRunStepTv.setText(RunUtils.getStrInt(fragment.monthBean.getConsume()));

                    // Pace is formatted the same way as for the share card, but only when distance
                    // is positive. Otherwise "--" is shown.
                    if (fragment.monthBean.getKilometres() > 0) {

                        BigDecimal bigDecimal = BigDecimal.valueOf(fragment.monthBean.getAvgPace());
                        float tempF1 = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                        float tempF2 = bigDecimal.subtract(bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();

                        String finF = "";
                        if (tempF2 < 10) {
                            finF = "0" + (int) tempF2;
                        } else {
                            finF = (int) tempF2 + "";
                        }

                        fragment.mRunArateTv.setText((int) tempF1 + "'" + finF + "''");
                    } else {
                        fragment.mRunArateTv.setText("--");
                    }

                    // The adapter type uses the same value as the channel sent with the request,
                    // chooseReportType + 1.
                    fragment.mAdapter.setmType(RunDataFragment.chooseReportType + 1);
                    fragment.mAdapter.notifyDataSetChanged();


                    break;
            }
        }
    }

    ;

    /**
     * Both requests send these as page number and page size. Nothing here changes them, so every
     * load asks for page 1 with 15 entries.
     */
    private int mPageNum = 1;
    private int mPageSize = 15;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_history_month, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.d("runlog", "HistoryRunMonthFragment---onCreateView()");

        // The root view comes from the base class, and every view field is looked up in it by id
        // before initData uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthRv = view.findViewById(R.id.rv_history_month);
        mRunMonthBr = view.findViewById(R.id.bc_month);
        mRunTitleTv = view.findViewById(R.id.tv_history_common_title);
        mRunKimTv = view.findViewById(R.id.tv_history_common_kim);
        mRunFinishTv = view.findViewById(R.id.tv_history_common_finish);
        mRunTimeTv = view.findViewById(R.id.tv_history_common_distance);
        mRunArateTv = view.findViewById(R.id.tv_history_common_time);
        mRunStepTv = view.findViewById(R.id.tv_history_common_step);
        mRunSteoTitleTv = view.findViewById(R.id.tv_history_common_altitude);


        return view;
    }

    @Override
    protected void initData() {

        // The handler, the lists and the adapter must exist before getData runs, because the
        // handler fills items and mShareDatas and notifies mAdapter.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mShareDatas = new ArrayList<>();

        items = new ArrayList<>();
        mAdapter = new RunMonthRecordAdapter(items, getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        // The grid has one column. View types 0 and 1 take that full span, and any other type
        // would get a span of 0.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 0;
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                        spanSize = 1;
                        break;
                    case 1:
                        spanSize = 1;
                        break;
                }
                return spanSize;
            }
        });
        mRunMonthRv.setLayoutManager(manager);
        mRunMonthRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, UIUtils.getColor(R.color.bg_line)));
        mRunMonthRv.setAdapter(mAdapter);
        mRunMonthRv.setNestedScrollingEnabled(false);
        mDialog = new PromptDialog(getActivity());
        // The axes are set up before loading because getBarData, called from the handler, writes
        // the range of the yAxis field assigned in setY.
        setBarchart();
        setX();
        setY();

        getData();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg msg) {
        Log.d("runlog", "HistoryRunCountFragment dealData():");
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mShareDatas));
    }

    @Override
    protected void initEvent() {

        mRunMonthBr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The entry's x value is the day number, because getBarData places bar i at i + 1.
                // Only bars with a positive value trigger a day load, so tapping an empty day
                // leaves the view unchanged.
                x = (int) e.getX();
                float y = e.getY();

                Log.d("runlog", "HistoryRunMonthFragment 选择了" + x + "号数据:" + y);

                if (y > 0) {
                    monthIs = true;
                    getDayData();
                }


            }

            @Override
            public void onNothingSelected() {

                Log.d("runlog", "HistoryRunMonthFragment 没有选择数据");
                // Deselecting returns to the whole-month view by clearing monthIs and requesting
                // the month again.
                monthIs = false;
                getData();

            }
        });

        mAdapter.setOnItemClickListener(new RunMonthRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Only view type 1 opens the record detail, and it casts the item to RunRecord.
                // Items of type 1 must therefore be RunRecord instances. The extras pass the
                // record id, run = false and the device flag.
                switch (mAdapter.getItemViewType(position)) {
                    case 1://可以点击
                        Intent intent = new Intent(getActivity(), RunEndActivity.class);
                        intent.putExtra("runId", ((RunRecordMonthBean.RunRecord) items.get(position)).getId());
                        intent.putExtra("run", false);
                        intent.putExtra("hasDevice", ((RunRecordMonthBean.RunRecord) items.get(position)).isHasDevice());
                        getActivity().startActivity(intent);
                        break;
                }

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
        // Unregisters from the default EventBus when the view goes away, so dealData no longer
        // receives share requests.
        EventBus.getDefault().unregister(this);
    }

    private XAxis xAxis;

    /**
     * Configures the chart for display only: no description, legend, grid, scaling or dragging. An
     * empty string is shown when there is no data.
     */
    private void setBarchart() {

        //设置没有数据时显示的文字
        mRunMonthBr.setNoDataText("");
        //不绘制柱子阴影
        mRunMonthBr.setDrawBarShadow(false);
        //关闭描述
        Description description = mRunMonthBr.getDescription();
        description.setEnabled(false);
        //不启用背景网格
        mRunMonthBr.setDrawGridBackground(false);
        //禁止缩放
        mRunMonthBr.setScaleEnabled(false);
        //禁止双指缩放
        mRunMonthBr.setPinchZoom(false);
        //隐藏图例
        Legend l = mRunMonthBr.getLegend();
        l.setEnabled(false);
        //自适应屏幕
        mRunMonthBr.setFitBars(true);
        //禁止拖动
        mRunMonthBr.setDragEnabled(false);
    }

    private void setX() {


        Log.d("runlog", "HistoryRunMonthFragment---绘制X轴");
        //----------X轴设置----------
        xAxis = mRunMonthBr.getXAxis();
        //X轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制网格在x轴上
        xAxis.setDrawGridLines(false);
        //X轴相邻值之间的最小间隔
        xAxis.setGranularity(1f);
        //设置X轴的标签个数为5,强制均分
        xAxis.setLabelCount(5, true);
        //设置X轴的最小值为1
        xAxis.setAxisMinimum(1f);
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        //X轴最大值为当月天数
        xAxis.setAxisMaximum(RunUtils.getDaysOfMonth(RunDataFragment.curDay));
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }

    private YAxis yAxis;

    private void setY() {

        Log.d("runlog", "HistoryRunMonthFragment---绘制Y轴");


        //----------Y轴设置----------
        yAxis = mRunMonthBr.getAxisLeft();
        //设置Y轴的标签个数为8,强制均分
        yAxis.setLabelCount(8, true);
        //不绘制网格在y轴上
        yAxis.setDrawGridLines(false);
        //不显示y轴线
        yAxis.setDrawAxisLine(false);
        //不显示y坐标刻度值
        yAxis.setDrawLabels(false);

        //设置Y轴标签放在图表外
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The range starts at 0 to 0 with an empty BarData, until getBarData sets real bounds from
        // the loaded values.
        yAxis.setAxisMinimum(0f);

        yAxis.setAxisMaximum(0f);
        //禁用右侧的Y轴
        mRunMonthBr.getAxisRight().setEnabled(false);
        //设置数据
        mRunMonthBr.setData(new BarData());

    }

    /**
     * 获取MonthData
     */
    private void getData() {
        // Shows the dialog on the calling thread and runs the request on a pool thread. On success
        // it sends REFRE_DATA. Any exception, from the request or from the user or device lookup,
        // posts a toast instead. The finally block closes the dialog on the main thread in both
        // cases.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {

                    String mon = DateUtils.getRequestString(RunDataFragment.curDay);
                    int id = BaseApplication.getUser_2().getDevice().getId();
                    int channel = RunDataFragment.chooseReportType + 1;
                    monthBean = new RunMonthRequest(mon, id, channel, mPageNum, mPageSize).loadData();

                    // monthBean is assigned before the message is sent, so the handler renders the
                    // new result.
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

    private void getDayData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {

                    // The request date is built from curDay's year and month plus the selected day
                    // x, formatted by DateUtils.fillNum.
                    String mon = DateUtils.getRequestYearMonth(RunDataFragment.curDay) + DateUtils.fillNum(x);
                    int id = BaseApplication.getUser_2().getDevice().getId();
                    int channel = RunDataFragment.chooseReportType + 1;

                    // The day result replaces monthBean and goes through the same REFRE_DATA
                    // rendering. With monthIs set, the title shows the day instead.
                    monthBean = new RunMonthClickRequest(mon, id, channel, mPageNum, mPageSize).loadData();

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

    private ArrayList<BarEntry> dataList = new ArrayList<>();

    /**
     * Each inner list's first number becomes a bar at position i + 1, while the largest and
     * smallest values are tracked. The parameter x hides the selected-day field. lowF starts at -1
     * to mean "no value yet", so an empty list leaves the y-axis range untouched.
     */
    private BarData getBarData(List<List<Double>> x) {

        BarData mBarData = new BarData();


        List<BarEntry> entries = new ArrayList<>();

        float tempF = 0;
        float value = 0;
        float lowF = -1;

        for (int i = 0; i < x.size(); i++) {

            value = x.get(i).get(0).floatValue();

            entries.add(new BarEntry(i + 1, value));

            tempF = Math.max(tempF, value);

            if (lowF < 0) {
                lowF = value;
            } else {
                lowF = Math.min(lowF, value);
            }
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        barDataSet.setDrawValues(false);

        mBarData.addDataSet(barDataSet);
        // Each bar takes 0.6 of one day's width on the x-axis, leaving gaps between days.
        mBarData.setBarWidth(0.6f);

        float tempLow = 0f;
        // The y-axis is padded by 5 on each side, but its minimum never goes below 0. For example,
        // values 3, 0 and 8 give a minimum of 0 and a maximum of 13. Values 12 and 20 give 7 to
        // 25.
        if (lowF >= 0) {
            tempLow = lowF - 5f;
            if (tempLow < 0f) {
                yAxis.setAxisMinimum(0f);
            } else {
                yAxis.setAxisMinimum(tempLow);
            }
            yAxis.setAxisMaximum(tempF + 5f);
        }


        return mBarData;
    }
}
