/*
 * Shows one month of ride history, or one chosen day of it, as a bar chart of per-day values, a
 * row of summary text views and a list of run records. initData sets up the list, chart and axes,
 * then calls getData. getData or getDayData runs a request on a worker thread and stores the
 * result in monthBean. MyHandler then redraws the chart, list and summary on its looper. Tapping a
 * bar with a positive value switches to day mode and loads that day, and clearing the selection
 * reloads the month. dealData answers a HistoryShareMsg by posting the month summary kept in
 * mShareDatas.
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryRideMonthFragment extends BaseFragment {
    /**
     * True while the screen shows one selected day instead of the whole month. It picks the title
     * format and whether the share summary is rebuilt.
     */
    private boolean monthIs = false;
    /**
     * Page number and page size are sent unchanged with both the month and the day request.
     */
    private int mPageNum = 1;
    private int mPageSize = 15;
    /**
     * Set from the tapped bar's x value. getBarData gives the bar at list index i the x value i +
     * 1, so day 1 is index 0. It is used both in the day request date and in the day title.
     */
    private int x;//代表选中的天
    private  ArrayList<BarEntry> dataList = new ArrayList<>();
    private boolean mFirst = false;
    /**
     * Message code that tells MyHandler a fresh monthBean is ready.
     */
    private static final int REFRE_DATA = 0 ;

    RecyclerView mRunMonthRv;
    private RunMonthRecordAdapter mAdapter;
    private PromptDialog mDialog;
    /**
     * Written on the worker thread by getData or getDayData and read by MyHandler after
     * REFRE_DATA. A failed request leaves the previous value in place.
     */
    private RunRecordMonthBean monthBean;
    private MyHandler myHandler;
    BarChart mRunMonthBr;
    private List<RunRecordMonthBean.RunRecord> mDayDatas;
    /**
     * Holds the month summary built in month mode. Day mode leaves it unchanged, so a share
     * request made while a day is shown still sends the last month summary.
     */
    private List<RunYearHistory> mShareDatas;
    private XAxis xAxis;
    private YAxis yAxis;
    // 数据
    TextView mRunTitleTv;
    TextView mRunKimTv;
    TextView mRunFinishTv;
    TextView mRunTimeTv;
    TextView mRunArateTv;
    TextView mRunStepTv;
    TextView mRunSteoTitleTv;
    TextView mRunArateTitleTv;
    /**
     * Flat list backing the adapter: each run record is followed by the entries of its
     * getBdLocationList. The click handler casts entries of view type 1 to RunRecord.
     */
    private List<Object> items;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The base class is expected to use this layout. onCreateView then looks up every widget
        // in the view it returns.
        return inflater.inflate(R.layout.fragment_history_month,container,false);

    }

    /**
     *  绑定View
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("chenxi","HistoryRunMonthFragment---onCreateView()");
        // All the findViewById calls below depend on the view returned by the base class.
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthRv = view.findViewById(R.id.rv_history_month);
        mRunMonthBr = view.findViewById(R.id.bc_month);
        mRunTitleTv = view.findViewById(R.id.tv_history_common_title);
        mRunKimTv = view.findViewById(R.id.tv_history_common_kim);
        mRunFinishTv =view.findViewById(R.id.tv_history_common_finish);
        mRunTimeTv = view.findViewById(R.id.tv_history_common_distance);
        mRunArateTv = view.findViewById(R.id.tv_history_common_time);
        mRunStepTv =  view.findViewById(R.id.tv_history_common_step);
        mRunSteoTitleTv = view.findViewById(R.id.tv_history_common_altitude);
        mRunArateTitleTv = view.findViewById(R.id.tv_rate_title);
        return view;
    }

    @Override
    protected void initData() {
        // Created before getData so the worker thread has a handler to post to. A Handler built
        // with no arguments binds to the looper of the thread running initData.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mShareDatas = new ArrayList<>();
        items = new ArrayList<>();
        mAdapter = new RunMonthRecordAdapter(items, getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        // The grid has one column, so a span of 1 for view types 0 and 1 makes each record and
        // location row fill the width.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        mRunMonthRv.setLayoutManager(manager);
        mRunMonthRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, UIUtils.getColor(R.color.bg_line)));
        mDialog = new PromptDialog(getActivity());
        mRunMonthRv.setAdapter(mAdapter);
        // Turned off so the list scrolls with its parent container instead of on its own.
        mRunMonthRv.setNestedScrollingEnabled(false);
        // Order matters. setY creates yAxis and an empty BarData, and getBarData changes yAxis
        // when the first result arrives, so both must be ready before getData.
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
                // The entry's x is the day number, because bars are placed at index + 1.
                x = (int) e.getX(); //选中了几号的数据
                float y = e.getY();
                Log.d("chenxi","HistoryRunMonthFragment "+"选择了"+x+"号数据:"+y);

                // Only days with a positive value start a day request. Tapping a zero bar leaves
                // the current data and monthIs as they were.
                if (y > 0) {
                    monthIs = true;
                    getDayData();
                }
            }

            @Override
            public void onNothingSelected() {
                Log.d("chenxi","HistoryRunMonthFragment "+"没有选择数据");
                // Clearing the selection returns to month mode and reloads the whole month, which
                // also rebuilds the share summary.
                monthIs = false;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new RunMonthRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Only type 1 rows open the run detail screen. They pass that record's id and
                // device flag, with "run" false.
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        Intent intent = new Intent(getActivity(), RunEndActivity.class);
                        intent.putExtra("runId", ((RunRecordMonthBean.RunRecord)items.get(position)).getId());
                        intent.putExtra("run", false);
                        intent.putExtra("hasDevice",((RunRecordMonthBean.RunRecord)items.get(position)).isHasDevice());
                        getActivity().startActivity(intent);
                        break;
                    default:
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
        // Stops EventBus delivery to dealData once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    private void setBarchart() {

        // An empty string keeps the chart blank, without a placeholder message, before any data
        // arrives.
        mRunMonthBr.setNoDataText("");
        mRunMonthBr.setDrawBarShadow(false); //  柱形后面带的背景
        mRunMonthBr.getDescription().setEnabled(false); // 图表描述

        mRunMonthBr.setDrawGridBackground(false);

        // Scaling and pinch zoom are both off, so the chart always shows the whole month.
        mRunMonthBr.setScaleEnabled(false);        //X Y轴同时缩放
        mRunMonthBr.setPinchZoom(false);//X,Y轴自由单独缩放

        // 不显示图例
        Legend l = mRunMonthBr.getLegend();
        l.setEnabled(false);

        mRunMonthBr.setFitBars(true); // 根据当前的x轴设置寛度

    }

    /**
     * Fixes the x range to days 1 through the length of the month of RunDataFragment.curDay. For a
     * 30-day month that is 1 to 30, with granularity 1 so labels stay on whole days and exactly 5
     * labels are forced.
     */
    private void setX() {

        Log.d("chenxi","HistoryRunMonthFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis(); //X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //在底部显示
        xAxis.setDrawGridLines(false); //是否绘制网格线
        xAxis.setGranularity(1f); //轴允许的最小间隔
        xAxis.setLabelCount(5, true); //可显示X轴数据的数量
        xAxis.setAxisMinimum(1); //该轴的起始值。
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        xAxis.setAxisMaximum(RunUtils.getDaysOfMonth(RunDataFragment.curDay));
        xAxis.setValueFormatter(new HistoryValueFormatterX()); //设置自定义的x轴值格式化器。
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg msg) {
        Log.d("chenxi","HistoryRunCountFragment dealData():");
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mShareDatas));
    }

    private void setY() {
        Log.d("chenxi","HistoryRunMonthFragment---绘制Y轴");
        yAxis  = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); //改变Y轴的位置
        // Minimum and maximum both start at 0 and stay that way until getBarData sets a range from
        // real values.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(0);
        //禁用右侧轴
        mRunMonthBr.getAxisRight().setEnabled(false);


        // Starts the chart with an empty data object so it has something to draw before the first
        // response.
        mRunMonthBr.setData(new BarData());

    }


    /**
     * 加载月数据
     */
    private void getData() {

        // 加载底部数据信息
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask((new Runnable() {
            @Override
            public void run() {
                try {


                    // The result replaces monthBean before REFRE_DATA is sent, so the handler
                    // always reads the newest response.
                    monthBean = new RunMonthRequest(DateUtils.getRequestString(RunDataFragment.curDay), BaseApplication.getUser_2().getDevice().getId(),
                            RunDataFragment.chooseReportType +1,mPageNum, mPageSize).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);

                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            String succ = UIUtils.getString(R.string.history_data_loaded_error);
                            Toast.makeText(BaseApplication.getmContext(), succ, Toast.LENGTH_SHORT).show();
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
        }));
    }

    /**
     * 选择天的数据
     */
    private void getDayData() {

        // 加载底部数据信息
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask((new Runnable() {
            @Override
            public void run() {
                try {

                    monthBean = new RunMonthClickRequest(DateUtils.getRequestYearMonth(RunDataFragment.curDay)+ DateUtils.fillNum(x),
                                    BaseApplication.getUser_2().getDevice().getId(),
                                    RunDataFragment.chooseReportType +1,
                            mPageNum, mPageSize).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);

                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            String succ = UIUtils.getString(R.string.history_data_loaded_error);
                            Toast.makeText(BaseApplication.getmContext(), succ, Toast.LENGTH_SHORT).show();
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
        }));
    }


    /**
     * Holds the fragment only weakly, so a message still in the queue does not keep a destroyed
     * fragment in memory. If the fragment has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HistoryRideMonthFragment> reference;

        public MyHandler(HistoryRideMonthFragment context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryRideMonthFragment activity = reference.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case REFRE_DATA:
                    if (activity.monthBean != null ) {

                        // The chart is replaced only when the response has day values. An empty or
                        // missing list leaves the previous bars on screen.
                        if(activity.monthBean.getDatelist() != null && activity.monthBean.getDatelist().size() > 0) {
                            activity.mRunMonthBr.setData(activity.getBarData(activity.monthBean.getDatelist()));
                            activity.mRunMonthBr.invalidate();
                        }
                        // Rebuilds the list from scratch: each run is added first and its location
                        // entries right after it, which keeps the order the adapter's view types
                        // expect.
                        activity.items.clear();

                        for (int i = 0 ; i < activity.monthBean.getRunList().size(); i++) {
                            activity.items.add(activity.monthBean.getRunList().get(i));
                            activity.items.addAll(activity.monthBean.getRunList().get(i).getBdLocationList());
                        }

                        String month = RunUtils.getMontNoUnit(RunDataFragment.curDay.getTime());
                        String year = RunUtils.getYearNoUnit(RunDataFragment.curDay.getTime());
                        // Day mode titles with the month number and the selected day. Month mode
                        // titles with year and month and also rebuilds the single share entry.
                        if (activity.monthIs) {
                            activity.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_day_m_run_title, Integer.valueOf(month), activity.x + "") +","+UIUtils.getString(R.string.count_ride));
                        } else {
                            activity.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_run_title, year, month) +","+UIUtils.getString(R.string.count_ride));
                            // 构造月数据
                            activity.mShareDatas.clear();
                            RunYearHistory monthData = new RunYearHistory();
                            monthData.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title, year, month)+","+UIUtils.getString(R.string.count_ride));
                            monthData.setKim(RunUtils.getFloatTwo(activity.monthBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                            monthData.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                            monthData.setValueOne(""+ activity.monthBean.getNum());
                            monthData.setAttrTwo(UIUtils.getString(R.string.count_time));
                            monthData.setValueTwo(RunUtils.getGapTime(activity.monthBean.getTotalTime()));
                            monthData.setAttrThree(UIUtils.getString(R.string.count_run_avg_speed));
                            // Average speed is filled in only when total time is positive, which
                            // avoids showing a value for a month with no riding time.
                            if (activity.monthBean.getTotalTime() > 0) {

                                float pace = (float) (activity.monthBean.getAvgPace());
                                activity.mRunArateTv.setText(RunUtils.getFloatOne(pace));
                                monthData.setValueThree(pace + "");
                            }
                            monthData.setAttrFour(UIUtils.getString(R.string.count_finish_kari));
                            monthData.setValueFour(RunUtils.getStrInt(activity.monthBean.getConsume()));

                            // With no finished rides, the share entry shows zero time, zero
                            // calories and "--" speed, whatever values the response carried.
                            if (activity.monthBean.getNum() < 1) {
                                monthData.setValueTwo("00:00:00");
                                monthData.setValueFour("0");
                                monthData.setValueThree("--");
                            }

                            activity.mShareDatas.add(monthData);
                        }

                        // 构造界面数据
                        String kim =  RunUtils.getFloatTwo(activity.monthBean.getKilometres()) ;// 距离
                        activity.mRunKimTv.setText(RunUtils.getBigText(kim+UIUtils.getString(R.string.kilometres)));
                        activity.mRunTimeTv.setText(RunUtils.getGapTime(activity.monthBean.getTotalTime()));// 时间

                        activity.mRunFinishTv.setText(activity.monthBean.getNum() +""); //次数

                        activity.mRunStepTv.setText(RunUtils.getStrInt(activity.monthBean.getConsume())); //卡路里
                        activity.mRunArateTitleTv.setText("平均速度");
                        // A total time of 0 shows "--" instead of an average speed.
                        if (activity.monthBean.getTotalTime() > 0) {

                            float pace = (float) (activity.monthBean.getAvgPace());
                            activity.mRunArateTv.setText(RunUtils.getFloatOne(pace));
                        } else {
                            activity.mRunArateTv.setText("--"); // 平均速度
                        }

                        /**设置界面的类型*/
                        activity.mAdapter.setmType(RunDataFragment.chooseReportType +1);

                        // Refreshes every row, because the items list was cleared and refilled
                        // above.
                        activity.mAdapter.notifyDataSetChanged();

                    }
                    break;

                default:


                    break;
            }
        }
    }

    /**
     * Builds one bar per inner list, using its first element as the height at x = i + 1, so the
     * list must start at day 1 for bars to line up with dates. It also tracks the largest and
     * smallest values to set the y range.
     */
    private BarData getBarData(List<List<Double>> dateList) {
        BarData barData = new BarData (); //构造底部数据
        List<BarEntry> yVals = new ArrayList<>();
        // 最大的一个
        float maxFloat = 0f;
        // 最小的一个
        float minFloat = -1f;
        for (int i = 0; i < dateList.size(); i++) {
            float val1 = dateList.get(i).get(0).floatValue();
            yVals.add(new BarEntry(i + 1, val1));
            maxFloat = Math.max(maxFloat, val1);

            // 比较最小值
            if (minFloat < 0f) {
                minFloat = val1;
            } else {
                minFloat = Math.min(minFloat, val1);
            }
        }


        BarDataSet set = new BarDataSet(yVals, "");
        set.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        set.setDrawValues(false); // 不显示数值
        barData.addDataSet(set);
        barData.setBarWidth(0.6f); //设置条形图宽度
        // 当前最大值与最小值 确定Y轴的显示
        if (minFloat >= 0) {
            // 最小值存在，Y轴算法设置范围
            float y = minFloat - 5;
            if (y < 0) {
                yAxis.setAxisMinimum(0);
            } else {
                yAxis.setAxisMinimum(y);
            }
            yAxis.setAxisMaximum(maxFloat + 5);
        }
        return barData;
    }

}
