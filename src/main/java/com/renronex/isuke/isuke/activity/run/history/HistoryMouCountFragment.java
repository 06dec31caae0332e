/*
 * Shows a summary list built from one aggregated record count. initData sets up the RecyclerView
 * and starts getData, which loads a RunRecordCountBean on a pooled worker thread while a loading
 * dialog is shown. The worker stores the result in mYearBean and signals MyHandler, which turns it
 * into two or three RunYearHistory rows in mDayDatas and refreshes the adapter. mDayDatas is
 * shared with the adapter and with the share reply in dealData, and rows are added to it only
 * inside the handler.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.RunYearHistoryAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.RunRecordCountBean;
import com.renronex.isuke.isuke.bean.RunYearHistory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.msg.HistoryShareBeanMsg;
import com.renronex.isuke.isuke.msg.HistoryShareMsg;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.RunCountRequest;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryMouCountFragment extends BaseFragment {
    /**
     * Assigned in onCreateView. initData dereferences it, so initData must run after that
     * assignment.
     */
    RecyclerView mCountRv;
    private RunYearHistoryAdapter mAdapter;
    /**
     * The adapter is given this same list, so changes to it show only after a notify call.
     */
    private List<RunYearHistory> mDayDatas;
    private PromptDialog mDialog;

    /**
     * Message code meaning that mYearBean is ready; the handler acts on no other code.
     */
    private static final int REFRE_DATA = 0x00;
    /**
     * Written on the worker thread and read on the handler's thread. It stays null until a load
     * succeeds, and a failed load leaves it unchanged.
     */
    private RunRecordCountBean mYearBean;
    private MyHandler myHandler;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_count, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Depends on the root returned by the superclass containing rv_history_count.
        mCountRv = view.findViewById(R.id.rv_history_count);
        Log.d("chenxi", "HistoryRunCountFragment onCreateView:");
        return view;
    }

    @Override
    protected void initData() {
        // The handler is created here, so it is bound to this thread's looper and handles
        // REFRE_DATA there, not on the worker.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mDialog = new PromptDialog(getActivity());
        mCountRv.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 20, UIUtils.getColor(R.color.bg_line)));
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mCountRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mCountRv.setAdapter(mAdapter);
        // Keeps the list out of nested scrolling with a scrolling parent.
        mCountRv.setNestedScrollingEnabled(false);

        getData();
    }

    /**
     * Answers a share request on the main thread by posting the current rows as a sticky event, so
     * a subscriber that registers later still gets them. Before the load finishes, the list may be
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg msg) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("chenxi", "HistoryRunCountFragment onResume:");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops dealData from receiving share requests once the view is gone.
        EventBus.getDefault().unregister(this);
        Log.d("chenxi", "HistoryRunCountFragment onDestroyView:");
    }

    /**
     * Does not block the caller: the request runs in the pool, and the finally block closes the
     * dialog opened here whatever the outcome.
     */
    private void getData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Passes the current user's device id and the static
                    // RunDataFragment.chooseReportType plus one. loadData runs here, off the main
                    // thread.
                    mYearBean = new RunCountRequest(BaseApplication.getUser_2().getDevice().getId(),RunDataFragment.chooseReportType+1).loadData();
                    // Sent even if loadData returned null; the handler then skips the rebuild.
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    // On failure no refresh is sent, so the list keeps its earlier rows and only a
                    // toast is shown. The toast is posted to the main thread because the worker
                    // has no looper.
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler()
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                                }
                            });

                } finally {
                    // Runs after success and after failure alike; posting to the main handler
                    // keeps the dialog on the UI thread.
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
     * Static, with only a weak reference to the fragment, so a pending message does not keep a
     * destroyed fragment alive. If the fragment has been collected, the message is ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HistoryMouCountFragment> reference;

        public MyHandler(HistoryMouCountFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryMouCountFragment entity = reference.get();
            if (entity != null) {
                switch (msg.what) {
                    case REFRE_DATA:
                        // A null bean leaves the list as it was. Clearing before adding stops
                        // repeated loads from stacking rows.
                        if (entity.mYearBean != null) {
                            entity.mDayDatas.clear();
                            // First row: totals, with kilometres to two places, finish count,
                            // total time and consumption.
                            RunYearHistory runYearHistory = new RunYearHistory();
                            runYearHistory.setDay(UIUtils.getString(R.string.count_mountain));
                            runYearHistory.setKim(RunUtils.getFloatTwo(entity.mYearBean.getKilometres())
                                    + UIUtils.getString(R.string.kilometres));
                            runYearHistory.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                            runYearHistory.setValueOne(entity.mYearBean.getNum() + "");
                            runYearHistory.setAttrTwo(UIUtils.getString(R.string.count_time));
                            runYearHistory.setValueTwo(RunUtils.getGapTime(entity.mYearBean.getTotalTime()));
                            runYearHistory.setAttrThree(UIUtils.getString(R.string.count_finish_kari));
                            runYearHistory.setValueThree(RunUtils.getStrInt(entity.mYearBean.getConsume()));
                            // Less than 0.01 km counts as no activity, so time and consumption
                            // show zero while the kilometre text keeps its formatted value. For
                            // example, 0.004 km shows a time of 00:00:00.
                            if (entity.mYearBean.getKilometres() < 0.01) {
                                runYearHistory.setValueTwo("00:00:00");
                                runYearHistory.setValueThree("0");
                            }
                            entity.mDayDatas.add(runYearHistory);

                            // Second row: heart-rate error with its unit, plus the maximum,
                            // minimum and average rates.
                            RunYearHistory runYearHistory2 = new RunYearHistory();
                            runYearHistory2.setDay(UIUtils.getString(R.string.count_rate_error));
                            runYearHistory2.setKim(entity.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                            runYearHistory2.setValueOne(entity.mYearBean.getMaxHr() + "");
                            runYearHistory2.setValueTwo(entity.mYearBean.getMinHr() + "");
                            runYearHistory2.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                            runYearHistory2.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                            runYearHistory2.setValueThree(entity.mYearBean.getAvgHr() + "");
                            runYearHistory2.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));
                            // A maximum rate below 1 means there are no readings, so every figure
                            // shows dashes. For example, maxHr 0 gives "--" followed by the unit.
                            if (entity.mYearBean.getMaxHr() <1){
                                runYearHistory2.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                                runYearHistory2.setValueOne("--");
                                runYearHistory2.setValueTwo("--");
                                runYearHistory2.setValueThree("--");
                            }
                            entity.mDayDatas.add(runYearHistory2);

                            // Third row: best distance, best time and maximum rate, each paired
                            // with its date from getkDate, gettDate and getrDate.
                            RunYearHistory runYearHistory3 = new RunYearHistory();
                            runYearHistory3.setDay(UIUtils.getString(R.string.count_run_best));
                            runYearHistory3.setValueOne(RunUtils.getFloatTwo(entity.mYearBean.getMaxKilometres()));
                            runYearHistory3.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                            runYearHistory3.setTimeOne(RunUtils.getYearMonthDay(entity.mYearBean.getkDate()));
                            runYearHistory3.setValueTwo(RunUtils.getGapTime(entity.mYearBean.getMaxTotalTime()));
                            runYearHistory3.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                            runYearHistory3.setTimeTwo(RunUtils.getYearMonthDay(entity.mYearBean.gettDate()));
                            runYearHistory3.setAttrThree(UIUtils.getString(R.string.count_run_long_alt));
                            runYearHistory3.setTimeThree(RunUtils.getYearMonthDay(entity.mYearBean.getrDate()));
                            runYearHistory3.setValueThree((int) entity.mYearBean.getMaxRate() + "");
                            // 最长距离大于0.1千米时才显示最佳记录
                            if (entity.mYearBean.getMaxKilometres() > 0.1){
                                // The list therefore ends with two or three rows. For example,
                                // maxKilometres 0.05 leaves only the totals and heart-rate rows.
                                entity.mDayDatas.add(runYearHistory3);
                            }

                            // Full refresh, because the whole list was rebuilt.
                            entity.mAdapter.notifyDataSetChanged();
                        }
                        break;
                }

            }

        }
    }
}
