/*
 * Shows one month of exercise history: a bar chart with one bar per day, totals in text views, and
 * a list of run records, with an optional drill-down into a single day. initData builds the list,
 * chart and axes, then getData loads the month on a pool thread into monthBean. MyHandler then
 * redraws everything on the main thread. Tapping a bar with a positive value loads that day
 * through getDayData into the same monthBean and handler, and clearing the selection reloads the
 * month. The date and report type come from the static fields RunDataFragment.curDay and
 * chooseReportType, read both when the request is built and when the result is drawn.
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

/**
 * 描述:历史运动
 */

public class HistoryMouMonthFragment extends BaseFragment {

    RecyclerView mRunMonthRv;
    BarChart mRunMonthBr;
    TextView mRunTitleTv, mRunKimTv, mRunFinishTv, mRunTimeTv, mRunArateTv, mRunStepTv, mRunArateTitleTv, mRunSteoTitleTv;
    /**
     * Message code that the worker threads send to MyHandler once monthBean has been replaced.
     */
    private static final int REFRE_DATA = 0; //刷新数据
    /**
     * Flat backing list for the adapter: each run record is followed by the entries of its
     * location list, so positions mix RunRecord objects with other item types.
     */
    private List<Object> items;
    private RunMonthRecordAdapter mAdapter;
    /**
     * Written by a pool thread in getData or getDayData and read on the main thread by MyHandler;
     * it holds either the month result or the chosen day's result.
     */
    private RunRecordMonthBean monthBean;
    /**
     * Day of the month picked on the chart, taken from the bar's x value, so 1 means the first
     * day.
     */
    private int x;
    private MyHandler myHandler;
    //    操作x
    private XAxis xAxis;
    //    Y轴
    private YAxis yAxis;
    /**
     * True while a single day is shown after a bar tap, and false for the whole month; it picks
     * the title format in MyHandler.
     */
    private boolean monthIs = false;
    private int mPageNum = 1;
    private int mPageSize = 15;
    private ArrayList<BarEntry> dataList = new ArrayList<>();
    private List<RunRecordMonthBean.RunRecord> mDayDatas;
    /**
     * Summary rows handed to the share screen by dealData; they are rebuilt only in month mode.
     */
    private List<RunYearHistory> mShareDatas;
    private boolean mFirst = false;
    private PromptDialog mDialog;

    /**
     * Static, holding the fragment only weakly, so pending messages don't keep a destroyed
     * fragment alive; messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HistoryMouMonthFragment> reference;

        public MyHandler(HistoryMouMonthFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryMouMonthFragment fragment = reference.get();
            if (fragment != null && msg.what == REFRE_DATA) {
                if (fragment.monthBean != null) {
                    // A missing or empty date list leaves the chart showing its previous data
                    // instead of clearing it.
                    if (fragment.monthBean.getDatelist() != null && fragment.monthBean.getDatelist().size() > 0) {
                        BarData data1 = fragment.getBarData(fragment.monthBean.getDatelist());
                        fragment.mRunMonthBr.setData(data1);
                        fragment.mRunMonthBr.invalidate();
                    }
                    // The list is cleared and rebuilt from the new result each time, so repeated
                    // loads never duplicate rows.
                    fragment.items.clear();
                    for (int i = 0; i < fragment.monthBean.getRunList().size(); i++) {
                        fragment.items.add(fragment.monthBean.getRunList().get(i));
                        fragment.items.addAll(fragment.monthBean.getRunList().get(i).getBdLocationList());
                    }
                    //展示运动数据
                    String mont = RunUtils.getMontNoUnit(RunDataFragment.curDay.getTime());
                    String year = RunUtils.getYearNoUnit(RunDataFragment.curDay.getTime());
                    // In day mode the title uses the month, parsed to an int, and the selected day
                    // x; the share data is left unchanged, so sharing still sends the month
                    // summary.
                    if (fragment.monthIs) {
                        fragment.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_day_m_run_title, Integer.valueOf(mont), fragment.x + "") + "," + UIUtils.getString(R.string.count_mountain));
                    } else {
                        fragment.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_run_title, year, mont) + "," + UIUtils.getString(R.string.count_mountain));
                        //给分享页面赋值
                        fragment.mShareDatas.clear();
                        RunYearHistory bean = new RunYearHistory();
                        bean.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title, year, mont) + "," + UIUtils.getString(R.string.count_mountain));
                        bean.setKim(RunUtils.getFloatTwo(fragment.monthBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                        bean.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                        bean.setValueOne(fragment.monthBean.getNum() + "");
                        bean.setAttrTwo(UIUtils.getString(R.string.count_time));
                        bean.setValueTwo(RunUtils.getGapTime(fragment.monthBean.getTotalTime()));
                        bean.setAttrThree(UIUtils.getString(R.string.count_finish_kari));
                        bean.setValueThree(RunUtils.getStrInt(fragment.monthBean.getConsume()));
                        // With no finished runs, time and consumption in the share row are forced
                        // to zero values instead of the formatted totals.
                        if (fragment.monthBean.getNum() < 1) {
                            bean.setValueTwo("00:00:00");
                            bean.setValueThree("0");
                        }
                        fragment.mShareDatas.add(bean);
                    }
                    fragment.mRunArateTitleTv.setVisibility(View.GONE);
                    fragment.mRunArateTv.setVisibility(View.GONE);
                    String kims = RunUtils.getFloatTwo(fragment.monthBean.getKilometres());
                    fragment.mRunKimTv.setText(RunUtils.getBigText(kims + UIUtils.getString(R.string.kilometres)));
                    fragment.mRunTimeTv.setText(RunUtils.getGapTime(fragment.monthBean.getTotalTime()));
                    fragment.mRunFinishTv.setText(fragment.monthBean.getNum() + "");
                    fragment.mRunStepTv.setText(RunUtils.getStrInt(fragment.monthBean.getConsume()));
                    // The adapter type is the report type plus one, the same offset the requests
                    // send to the server.
                    fragment.mAdapter.setmType(RunDataFragment.chooseReportType + 1);
                    fragment.mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_month, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("chenxi", "HistoryRunMonthFragment---onCreateView()");
        // The base class inflates the layout through initView, so the findViewById calls below run
        // on that inflated view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthRv = view.findViewById(R.id.rv_history_month);
        mRunMonthBr = view.findViewById(R.id.bc_month);
        mRunTitleTv = view.findViewById(R.id.tv_history_common_title);
        mRunKimTv = view.findViewById(R.id.tv_history_common_kim);
        mRunFinishTv = view.findViewById(R.id.tv_history_common_finish);
        mRunTimeTv = view.findViewById(R.id.tv_history_common_distance);
        mRunArateTv = view.findViewById(R.id.tv_history_common_time);
        mRunArateTitleTv = view.findViewById(R.id.tv_rate_title);//平均速率
        mRunStepTv = view.findViewById(R.id.tv_history_common_step);
        mRunSteoTitleTv = view.findViewById(R.id.tv_history_common_altitude);
        return view;
    }

    @Override
    protected void initData() {
        // Handler() binds to the Looper of the thread running initData, so REFRE_DATA is handled
        // on that thread even though loads run in the pool.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mShareDatas = new ArrayList<>();
        items = new ArrayList<>();
        mAdapter = new RunMonthRecordAdapter(items, getActivity());
        // A grid with one span acts as a vertical list; the lookup gives view types 0 and 1 a full
        // row, and any other type a span size of 0.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch (mAdapter.getItemViewType(i)) {
                    case 0:
                        return 1;
                    case 1:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        mRunMonthRv.setLayoutManager(gridLayoutManager);
        mRunMonthRv.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 1, UIUtils.getColor(R.color.bg_line)));
        mRunMonthRv.setAdapter(mAdapter);
        mRunMonthRv.setNestedScrollingEnabled(false);
        mDialog = new PromptDialog(getActivity());
        // The chart and axes must be set up before getData, because getBarData writes into the
        // yAxis field that setY assigns.
        setBarchart();
        setX();
        setY();

        getData();
    }

    @Override
    protected void initEvent() {
        mRunMonthBr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                // Bars are placed at x = index + 1, so the x value read here is the day number
                // used by getDayData.
                x = (int) entry.getX();
                float value = entry.getY();
                Log.d("chenxi", "HistoryRunMonthFragment " + "选择了" + x + "号数据:" + value);
                // Bars of height zero trigger no request, and monthIs keeps its previous value.
                if (value > 0) {
                    monthIs = true;
                    //网络请求获得对应天的数据
                    getDayData();
                }
            }

            @Override
            public void onNothingSelected() {
                Log.d("chenxi", "HistoryRunMonthFragment " + "没有选择数据");
                // Clearing the highlight returns to month mode and reloads the full month rather
                // than reusing cached data.
                monthIs = false;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new RunMonthRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only type 1 rows open the detail screen, and the cast relies on those positions
                // holding a RunRecord.
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        Intent intent = new Intent(getActivity(), RunEndActivity.class);
                        intent.putExtra("runId", ((RunRecordMonthBean.RunRecord) items.get(position)).getId());
                        // "run" false opens RunEndActivity on an existing record identified by
                        // runId.
                        intent.putExtra("run", false);
                        intent.putExtra("hasDevice", ((RunRecordMonthBean.RunRecord) items.get(position)).isHasDevice());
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
        // Unregistering here pairs with the EventBus subscription that dealData needs; it stops
        // share events from reaching a fragment whose view is gone.
        super.onDestroyView();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    //处理分享点击回调的方法,订阅代码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg sharedata) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        //点击分享后发送给分享Activity数据
        HistoryShareBeanMsg beanMsg = new HistoryShareBeanMsg(mShareDatas);
        // Sticky posting keeps the latest HistoryShareBeanMsg in EventBus, so a share screen that
        // registers after this post still receives it.
        EventBus.getDefault().postSticky(beanMsg);
    }

    private void setBarchart() {
        // An empty no-data text leaves the chart blank while nothing is loaded.
        mRunMonthBr.setNoDataText("");
        mRunMonthBr.setDrawBarShadow(false);
        mRunMonthBr.getDescription().setEnabled(false);
        mRunMonthBr.setDrawGridBackground(false);
        mRunMonthBr.setScaleEnabled(false);
        mRunMonthBr.setPinchZoom(false);
        mRunMonthBr.getLegend().setEnabled(false);
        mRunMonthBr.setFitBars(true);
    }

    private void setX() {
        Log.d("chenxi", "HistoryRunMonthFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Five labels are forced, evenly spaced between day 1 and the last day of curDay's month,
        // with granularity 1 keeping them on whole days.
        xAxis.setLabelCount(5, true);
        //最小的坐标参数值
        xAxis.setAxisMinimum(1f);
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        //最大的坐标参数值
        xAxis.setAxisMaximum(RunUtils.getDaysOfMonth(RunDataFragment.curDay));
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }

    private void setY() {
        Log.d("chenxi", "HistoryRunMonthFragment---绘制Y轴");
        yAxis = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);//最大轴线
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0f);
        // Both Y limits start at 0; getBarData widens them once real values arrive.
        yAxis.setAxisMaximum(0);

        YAxis rightAxis = mRunMonthBr.getAxisRight();
        rightAxis.setEnabled(false);
        // An empty BarData is set so the chart has a data object before the first result arrives.
        BarData data = new BarData();
        mRunMonthBr.setData(data);
    }

    //   刷新数据
    private void getData() {
        //网络请求
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any failure here, including a missing user or device, skips the assignment
                    // and the message, so monthBean and the screen keep their previous state.
                    monthBean = new RunMonthRequest(DateUtils.getRequestString(RunDataFragment.curDay), BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1, mPageNum, mPageSize).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast is posted to the main thread because this catch block runs on a
                    // pool thread.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // The finally block closes the dialog after both success and failure, so the
                    // loading prompt never stays open.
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
        //网络请求
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The day key is curDay's year and month joined with the padded day x, so the
                    // request covers only the tapped day of the month shown on the axis.
                    monthBean = new RunMonthClickRequest(DateUtils.getRequestYearMonth(RunDataFragment.curDay) + DateUtils.fillNum(x), BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1, mPageNum, mPageSize).loadData();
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
     * Each inner list's first value is one day's bar height; the Y range is set to 5 units past
     * the data's minimum and maximum, with the floor clamped at 0.
     */
    private BarData getBarData(List<List<Double>> list) {
        BarData data1 = new BarData();

        List<BarEntry> entries = new ArrayList<>();
        float maxTemp = 0f;
        // -1 marks the minimum as unset, so the first value becomes the starting minimum.
        float minTemp = -1f;
        for (int i = 0; i < list.size(); i++) {
            float val = list.get(i).get(0).floatValue();
            // Index 0 maps to x = 1, matching the axis minimum of day 1.
            entries.add(new BarEntry(i + 1, val));
            //最大值和最小值的获取
            maxTemp = Math.max(maxTemp, val);
            if (minTemp < 0) {
                minTemp = val;
            } else {
                minTemp = Math.min(minTemp, val);
            }

        }
        BarDataSet set2 = new BarDataSet(entries, "");
        set2.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        set2.setDrawValues(false);
        data1.addDataSet(set2);
        data1.setBarWidth(0.6f);
        // Example: values 3, 10, 0 give min 0 and max 10; 0 - 5 is below 0, so the axis runs 0 to
        // 15. Values 12, 20 give an axis of 7 to 25.
        if (minTemp >= 0) {
            float minYtemp = minTemp - 5f;
            if (minYtemp < 0f) {
                yAxis.setAxisMinimum(0f);
            } else {
                yAxis.setAxisMinimum(minYtemp);
            }
            yAxis.setAxisMaximum(maxTemp + 5f);
        }
        return data1;
    }
}
