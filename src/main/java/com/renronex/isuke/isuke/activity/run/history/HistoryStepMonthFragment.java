/*
 * Shows one month of history as a bar chart of per-day values, a list of run records and summary
 * totals. initData sets up the list and chart, then getData loads the month on a pool thread into
 * the shared monthBean field. A REFRE_DATA message then makes MyHandler redraw the chart, list and
 * totals on the handler's thread. Tapping a bar with a positive value stores its day in x, sets
 * monthIs and reloads that day through getDayData; clearing the selection reloads the month. The
 * month summary built by the handler is kept in mShareDatas and posted over EventBus when a
 * HistoryShareMsg arrives.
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

public class HistoryStepMonthFragment extends BaseFragment {
    /**
     * Flat list shared with mAdapter: each RunRecord is followed by the elements of its
     * getBdLocationList. The handler clears and refills this same instance, so it must not be
     * reassigned after initData.
     */
    private List<Object> items;
    private List<RunRecordMonthBean.RunRecord> mDayDatas;//日常历史记录
    /**
     * Written by a pool thread in getData or getDayData and read by MyHandler after REFRE_DATA
     * arrives; day and month results both land here.
     */
    private RunRecordMonthBean monthBean;//日常历史数据
    private RunMonthRecordAdapter mAdapter;//历史数据显示

    RecyclerView mRunMonthRv;

    BarChart mRunMonthBr;

    TextView mRunTitleTv;

    TextView mRunKimTv;

    TextView mRunFinishTv;

    TextView mRunTimeTv;

    TextView mRunArateTv;

    TextView mRunArateTitleTv;

    TextView mRunStepTv;

    TextView mRunSteoTitleTv;

    private XAxis xAxis;
    private YAxis yAxis;

    /**
     * True while a single day picked on the chart is shown; it picks the title format and whether
     * mShareDatas is rebuilt.
     */
    private boolean monthIs = false;

    /**
     * Page 1 with 15 entries is sent with every month and day request; nothing here changes these
     * values.
     */
    private int mPageNum = 1;
    private int mPageSize = 15;

    private ArrayList<BarEntry> dataList = new ArrayList<>();

    private boolean mFirst = false;
    private PromptDialog mDialog;
    /**
     * Rebuilt only in month mode, so while a day is shown it still holds the last month summary.
     */
    private List<RunYearHistory> mShareDatas;

    private static final int REFRE_DATA = 0;
    /**
     * Day of month of the selected bar; bars are placed at x = index + 1, so bar 7 means day 7.
     */
    private int x;
    private MyHandler myHandler;
    /**
     * Holds the fragment weakly so a queued message does not keep it alive; a cleared reference
     * drops the message. The no-argument Handler constructor binds to the looper of the creating
     * thread, so handleMessage runs on the thread that called initData.
     */
    private static class MyHandler extends Handler{
        private WeakReference<HistoryStepMonthFragment> reference;

        public MyHandler(HistoryStepMonthFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryStepMonthFragment fragment = reference.get();
            if (fragment == null){
                return;
            }
            switch (msg.what){
                case REFRE_DATA:
                    if (fragment.monthBean != null){
                        // Bars are replaced only when datelist has entries; otherwise the chart
                        // keeps its previous bars.
                        if (fragment.monthBean.getDatelist() != null && fragment.monthBean.getDatelist().size() > 0){
                            fragment.mRunMonthBr.setData(fragment.getBarData(fragment.monthBean.getDatelist()));
                            fragment.mRunMonthBr.invalidate();
                        }

                        // Example: two runs with 3 and 0 locations give 5 items: run, loc, loc,
                        // loc, run.
                        fragment.items.clear();
                        for (int i=0; i<fragment.monthBean.getRunList().size(); i++){
                            fragment.items.add(fragment.monthBean.getRunList().get(i));
                            fragment.items.addAll(fragment.monthBean.getRunList().get(i).getBdLocationList());
                        }
                        // Month and year come from the static RunDataFragment.curDay, not from the
                        // loaded data.
                        String month = RunUtils.getMontNoUnit(RunDataFragment.curDay.getTime());
                        String year = RunUtils.getYearNoUnit(RunDataFragment.curDay.getTime());
                        // Day mode titles with the month number and the selected day x; the share
                        // data is left as it was.
                        if (fragment.monthIs){
                            fragment.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_day_m_run_title, Integer.valueOf(month), fragment.x + "") + "," +
                                    UIUtils.getString(R.string.count_step));
                        }else {
                            fragment.mRunTitleTv.setText(BaseApplication.getmContext().getString(R.string.year_month_run_title, year, month) + "," +
                                    UIUtils.getString(R.string.count_step));
                            fragment.mShareDatas.clear();
                            RunYearHistory yearHistory = new RunYearHistory();
                            yearHistory.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title, year, month) +  "," +
                                    UIUtils.getString(R.string.count_step));
                            yearHistory.setKim(RunUtils.getFloatTwo(fragment.monthBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                            yearHistory.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                            yearHistory.setValueOne(fragment.monthBean.getNum() + "");
                            yearHistory.setAttrTwo(UIUtils.getString(R.string.count_time));
                            yearHistory.setValueTwo(RunUtils.getGapTime(fragment.monthBean.getTotalTime()));
                            yearHistory.setAttrThree(UIUtils.getString(R.string.count_finish_kari));
                            yearHistory.setValueThree(RunUtils.getStrInt(fragment.monthBean.getConsume()));
                            // With no runs, time and the third value are forced to zero strings
                            // instead of the formatted totals.
                            if (fragment.monthBean.getNum() < 1){
                                yearHistory.setValueTwo("00:00:00");
                                yearHistory.setValueThree("0");
                            }
                            fragment.mShareDatas.add(yearHistory);
                        }
                        // The rate fields are hidden on every refresh in both modes.
                        fragment.mRunArateTitleTv.setVisibility(View.GONE);
                        fragment.mRunArateTv.setVisibility(View.GONE);
                        String floatTwo = RunUtils.getFloatTwo(fragment.monthBean.getKilometres());
                        fragment.mRunKimTv.setText(RunUtils.getBigText(floatTwo + UIUtils.getString(R.string.kilometres)));
                        fragment.mRunTimeTv.setText(RunUtils.getGapTime(fragment.monthBean.getTotalTime()));
                        fragment.mRunFinishTv.setText(fragment.monthBean.getNum()+ "");
                        fragment.mRunStepTv.setText(RunUtils.getStrInt(fragment.monthBean.getConsume()));

                        // The adapter type uses the same chooseReportType + 1 value that was sent
                        // in the request.
                        fragment.mAdapter.setmType(RunDataFragment.chooseReportType + 1);
                        fragment.mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_month, container, false);
    }

    /**
     * Looks up each widget in the view returned by the base class; the rate and title text views
     * are bound to ids whose names differ from the field names.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("chenxi", "HistoryRunMonthFragment---onCreateView()");
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthRv = (RecyclerView) inflate.findViewById(R.id.rv_history_month);
        mRunMonthBr = (BarChart) inflate.findViewById(R.id.bc_month);
        mRunTitleTv = (TextView) inflate.findViewById(R.id.tv_history_common_title);
        mRunKimTv = (TextView) inflate.findViewById(R.id.tv_history_common_kim);
        mRunFinishTv = (TextView) inflate.findViewById(R.id.tv_history_common_finish);
        mRunTimeTv = (TextView) inflate.findViewById(R.id.tv_history_common_distance);
        mRunArateTv = (TextView) inflate.findViewById(R.id.tv_history_common_time);
        mRunArateTitleTv = (TextView) inflate.findViewById(R.id.tv_rate_title);
        mRunStepTv = (TextView) inflate.findViewById(R.id.tv_history_common_step);
        mRunSteoTitleTv = (TextView) inflate.findViewById(R.id.tv_history_common_altitude);
        return inflate;
    }

    @Override
    protected void initData() {
        // Must exist before getData runs, since the worker thread posts REFRE_DATA through it.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mShareDatas = new ArrayList<>();
        items = new ArrayList<>();
        mAdapter = new RunMonthRecordAdapter(items, getActivity());
        int spanCount = 1;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        // With one span, view types 0 and 1 fill the whole row; any other type gets span 0.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                        return spanCount;
                    case 1:
                        return spanCount;
                }
                return 0;
            }
        });
        mRunMonthRv.setLayoutManager(layoutManager);
        mRunMonthRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, UIUtils.getColor(R.color.bg_line)));
        mDialog = new PromptDialog(getActivity());
        mRunMonthRv.setAdapter(mAdapter);
        mRunMonthRv.setNestedScrollingEnabled(false);
        mDialog = new PromptDialog(getActivity());
        // Axis setup must come before getData, because getBarData writes to the yAxis field
        // assigned in setY.
        setBarchart();
        setX();
        setY();
        getData();
    }

    @Override
    protected void initEvent() {
        // Only a bar with a positive value switches to the day view; selecting a zero bar changes
        // nothing.
        mRunMonthBr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                x = (int) e.getX();
                float y = e.getY();
                Log.d("chenxi", "HistoryRunMonthFragment 选择了" + x + "号数据:" + y);
                if (y > 0){
                    monthIs = true;
                    getDayData();
                }
            }

            @Override
            public void onNothingSelected() {
                Log.d("chenxi", "HistoryRunMonthFragment 没有选择数据");
                monthIs = false;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new RunMonthRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Only type 1 rows are run records; their id and device flag are passed to
                // RunEndActivity, with the run extra set to false.
                switch (mAdapter.getItemViewType(pos)) {
                    case 1:
                        Intent intent = new Intent(getActivity(), RunEndActivity.class);
                        intent.putExtra("runId", ((RunRecordMonthBean.RunRecord)items.get(pos)).getId());
                        intent.putExtra("run", false);
                        intent.putExtra("hasDevice", ((RunRecordMonthBean.RunRecord)items.get(pos)).isHasDevice());
                        getActivity().startActivity(intent);
                        break;
                    case 0:
                        break;
                }
            }
        });
    }

    /**
     * Answers a HistoryShareMsg by posting a sticky HistoryShareBeanMsg that wraps the current
     * mShareDatas list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void dealData(HistoryShareMsg msg) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mShareDatas));
    }

    /**
     * Stops EventBus delivery to dealData once the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fixed chart look: no description, legend, grid background or zoom, and an empty no-data
     * text.
     */
    private void setBarchart() {
        mRunMonthBr.setNoDataText("");
        mRunMonthBr.setDrawBarShadow(false);
        mRunMonthBr.getDescription().setEnabled(false);
        mRunMonthBr.setDrawGridBackground(false);
        mRunMonthBr.setScaleEnabled(false);
        mRunMonthBr.setPinchZoom(false);
        mRunMonthBr.getLegend().setEnabled(false);
        mRunMonthBr.setFitBars(true);
    }

    /**
     * The X axis runs from day 1 to the number of days in curDay's month, one unit per day, with
     * exactly 5 labels formatted by HistoryValueFormatterX.
     */
    private void setX() {
        Log.d("chenxi", "HistoryRunMonthFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, true);
        xAxis.setAxisMinimum(1f);
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        xAxis.setAxisMaximum(RunUtils.getDaysOfMonth(RunDataFragment.curDay));
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }

    /**
     * Minimum and maximum both start at 0 and the left labels are hidden; getBarData widens the
     * range once data arrives. An empty BarData is set so the chart starts with a data object.
     */
    private void setY() {
        Log.d("chenxi", "HistoryRunMonthFragment---绘制Y轴");
        yAxis = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(0f);
        mRunMonthBr.getAxisRight().setEnabled(false);
        mRunMonthBr.setData(new BarData());
    }

    /**
     * Shows the loading dialog, then requests curDay's month for the user's device on a pool
     * thread. On success REFRE_DATA is sent. Any exception, including one from reading the user or
     * device, shows a toast on the main thread. The finally block always posts closeDialog, so the
     * dialog closes on success and on failure.
     */
    private void getData(){
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    monthBean = new RunMonthRequest(DateUtils.getRequestString(RunDataFragment.curDay)
                            , BaseApplication.getUser_2().getDevice().getId(),
                            RunDataFragment.chooseReportType + 1, mPageNum, mPageSize).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }finally {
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
     * Same flow as getData, but the date is the year-month string of curDay joined with
     * DateUtils.fillNum(x), and a RunMonthClickRequest is used. Its result replaces monthBean, so
     * the handler shows that day's data.
     */
    private void getDayData(){
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    monthBean = new RunMonthClickRequest(DateUtils.getRequestYearMonth(RunDataFragment.curDay)
                            + DateUtils.fillNum(x), BaseApplication.getUser_2().getDevice().getId(),
                            RunDataFragment.chooseReportType + 1, mPageNum, mPageSize).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }finally {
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
     * Each inner list's first value becomes the height of the bar at position i + 1. The max
     * starts at 0 and the min at -1, where -1 means not yet set. The Y range becomes min - 5 to
     * max + 5, with the lower end kept at 0 or above. Example: 12, 30, 8 give min 8 and max 30, so
     * the axis runs from 3 to 35. Values 2 and 10 give min -3, which becomes 0, and max 15.
     */
    private BarData getBarData(List<List<Double>> datelist) {
        BarData barData = new BarData();
        List<BarEntry> barDataSetList = new ArrayList<>();
        float max = 0;
        float min = -1;
        for (int i=0; i<datelist.size(); i++){
            float value = datelist.get(i).get(0).floatValue();
            barDataSetList.add(new BarEntry(i+1, value));
            max = (max < value) ? value : max;
            if (min < 0){
                min = value;
            }else {
                min = (min > value) ? value : min;
            }
        }
        BarDataSet barDataSet = new BarDataSet(barDataSetList, "");
        barDataSet.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        barDataSet.setDrawValues(false);
        barData.addDataSet(barDataSet);
        barData.setBarWidth(0.6f);
        // When min is still negative, no value reset it, so the Y range set earlier is kept.
        if (min >= 0){
            min = min - 5;
            if (min < 0){
                yAxis.setAxisMinimum(0f);
            }else {
                yAxis.setAxisMinimum(min);
            }
            yAxis.setAxisMaximum(max + 5);
        }
        return barData;
    }
}
