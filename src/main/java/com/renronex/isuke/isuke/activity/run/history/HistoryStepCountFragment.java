/*
 * Shows a summary list of the user's run totals: initData sets up the list, adapter and
 * RecyclerView, then getData loads a RunRecordCountBean on a pooled worker thread while a loading
 * dialog is shown. The worker stores the result in mYearBean and signals MyHandler, which rebuilds
 * mDayDatas into two or three display rows and refreshes the adapter. A load failure shows a
 * toast, and the dialog is closed on the main thread whether or not loading succeeded. When a
 * HistoryShareMsg arrives, the current row list is posted as a sticky HistoryShareBeanMsg, and the
 * fragment unregisters from EventBus when its view is destroyed.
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

public class HistoryStepCountFragment extends BaseFragment {
    RecyclerView mCountRv;
    private MyHandler myHandler;
    /**
     * What code for the only message MyHandler acts on; it is sent after a load succeeds.
     */
    private static final int REFRE_DATA = 0;
    /**
     * Backing list for mAdapter, passed by reference, so the handler's clear and add calls change
     * what the adapter shows; it is also the list sent in share messages.
     */
    private List<RunYearHistory> mDayDatas;
    private RunYearHistoryAdapter mAdapter;
    /**
     * Written by the worker thread in getData and read by MyHandler; it stays null until a load
     * succeeds, and while it is null the handler changes nothing.
     */
    private RunRecordCountBean mYearBean;
    private PromptDialog mDialog;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_count, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built by the base class, and the list is looked up in it afterwards.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        mCountRv = view.findViewById(R.id.rv_history_count);
        Log.d("devlog","HistoryRunCountFragment onCreateView:");
        return view;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // The no-argument Handler constructor binds to the looper of the calling thread, so
        // REFRE_DATA messages are handled on the thread that runs initData.
        myHandler = new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mDialog = new PromptDialog(getActivity());
        mCountRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                20, UIUtils.getColor(R.color.bg_line)));
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mCountRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mCountRv.setAdapter(mAdapter);
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        mCountRv.setNestedScrollingEnabled(false);
        // Loading starts only after the adapter is attached, so the empty list is shown until
        // MyHandler fills it.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg msg) {
        Log.d("devlog","HistoryRunCountFragment dealData():");
        // Posts the live row list itself; being sticky, the latest message is also delivered to
        // subscribers that register later.
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("devlog","HistoryRunCountFragment onResume:");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("devlog","HistoryRunCountFragment onDestroyView:");
        // Stops dealData from receiving HistoryShareMsg once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, with only a weak reference, so a pending message does not keep the fragment alive;
     * if the fragment has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HistoryStepCountFragment> reference;

        public MyHandler(HistoryStepCountFragment step) {
            reference = new WeakReference<>(step);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryStepCountFragment step = reference.get();
            if (step != null) {
                switch (msg.what) {
                    case REFRE_DATA:
                        if (step.mYearBean != null) {
                            // Rows are rebuilt from scratch on each refresh, so repeated loads do
                            // not append duplicates.
                            step.mDayDatas.clear();
                            RunYearHistory mOneYearHistory = new RunYearHistory();
                            mOneYearHistory.setDay(UIUtils.getString(R.string.count_step));
                            mOneYearHistory.setKim(RunUtils.getFloatTwo(step.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                            mOneYearHistory.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                            mOneYearHistory.setValueOne(step.mYearBean.getNum() + "");
                            mOneYearHistory.setAttrTwo(UIUtils.getString(R.string.count_time));
                            mOneYearHistory.setValueTwo(RunUtils.getGapTime(step.mYearBean.getTotalTime()));
                            mOneYearHistory.setAttrThree(UIUtils.getString(R.string.count_finish_kari));
                            mOneYearHistory.setValueThree(RunUtils.getStrInt(step.mYearBean.getConsume()));
                            // Below 0.01 km the totals count as empty: for example, kilometres
                            // 0.005 shows time 00:00:00 and calories 0, whatever the bean holds.
                            if (step.mYearBean.getKilometres() < 0.01) {
                                mOneYearHistory.setValueTwo("00:00:00");
                                mOneYearHistory.setValueThree("0");
                            }
                            step.mDayDatas.add(mOneYearHistory);

                            RunYearHistory mTwoYearHistory = new RunYearHistory();
                            mTwoYearHistory.setDay(UIUtils.getString(R.string.count_rate_error));
                            mTwoYearHistory.setKim(step.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                            mTwoYearHistory.setValueOne(step.mYearBean.getMaxHr() + "");
                            mTwoYearHistory.setValueTwo(step.mYearBean.getMinHr() + "");
                            mTwoYearHistory.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                            mTwoYearHistory.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                            mTwoYearHistory.setValueThree(step.mYearBean.getAvgHr() + "");
                            mTwoYearHistory.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));

                            // A maximum heart rate below 1 is taken as no heart-rate data, so
                            // every heart-rate value becomes "--"; for example, maxHr 0 shows "--"
                            // plus the rate unit in the header.
                            if (step.mYearBean.getMaxHr() < 1) {
                                mTwoYearHistory.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                                mTwoYearHistory.setValueOne("--");
                                mTwoYearHistory.setValueTwo("--");
                                mTwoYearHistory.setValueThree("--");
                            }
                            step.mDayDatas.add(mTwoYearHistory);

                            RunYearHistory mThreeYearHistory = new RunYearHistory();
                            mThreeYearHistory.setDay(UIUtils.getString(R.string.count_run_best));
                            mThreeYearHistory.setValueOne(RunUtils.getFloatTwo(step.mYearBean.getMaxKilometres()));
                            mThreeYearHistory.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                            // Each best value carries the date it was set, formatted by
                            // RunUtils.getYearMonthDay.
                            mThreeYearHistory.setTimeOne(RunUtils.getYearMonthDay(step.mYearBean.getkDate()));
                            mThreeYearHistory.setValueTwo(RunUtils.getGapTime(step.mYearBean.getMaxTotalTime()));
                            mThreeYearHistory.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                            mThreeYearHistory.setTimeTwo(RunUtils.getYearMonthDay(step.mYearBean.gettDate()));
                            mThreeYearHistory.setTimeThree(RunUtils.getYearMonthDay(step.mYearBean.getrDate()));
                            mThreeYearHistory.setAttrThree(UIUtils.getString(R.string.count_step_high));
                            // The cast truncates, so a maxRate of 172.9 is shown as 172.
                            mThreeYearHistory.setValueThree((int) step.mYearBean.getMaxRate() + "");
                            // The best-run row is added only when the longest run exceeds 0.1 km;
                            // for example, 0.08 leaves the list with just the two rows above.
                            if (step.mYearBean.getMaxKilometres() > 0.1) {
                                step.mDayDatas.add(mThreeYearHistory);
                            }

                            // A full refresh is used because the row count can change between two
                            // and three.
                            step.mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    private void getData() {
        // The dialog opened here is closed by the finally block below after either outcome.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The report type index from RunDataFragment is shifted up by one before it is
                    // sent with the device id; any exception from this chain, including from the
                    // user lookup, goes to the catch block.
                    mYearBean = new RunCountRequest(BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1).loadData();
                    // The rows and adapter are updated on MyHandler's thread, not on this worker.
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A toast needs a looper thread, so the error message is posted to the
                    // main-thread handler.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Runs after success or failure alike, so the dialog is closed after either
                    // outcome.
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
}
