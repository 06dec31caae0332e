/*
 * Shows a run history summary as a vertical list. initData sets up the RecyclerView and adapter
 * over a shared list, then getData fetches a RunRecordCountBean on a worker thread while a prompt
 * dialog is shown. On success the worker stores the bean in mYearBean and signals MyHandler.
 * MyHandler rebuilds the list as a totals row, a heart-rate row and, when the best distance is
 * large enough, a best-records row, then refreshes the adapter. The same list is posted as a
 * sticky event whenever a share request arrives.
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

public class HistoryRideCountFragment extends BaseFragment {

    /**
     * Loading prompt opened by getData and closed from its finally block on the main thread.
     */
    private PromptDialog mDialog;
    RecyclerView mCountRv;
    private RunYearHistoryAdapter mAdapter;
    /**
     * Backing list for both the adapter and the share event; the handler clears and refills it in
     * place, so the adapter and any event payload keep referring to the same object.
     */
    private List<RunYearHistory> mDayDatas;
    /**
     * Written on the worker thread. If loading throws, it keeps its previous value (null on the
     * first load) and no refresh message is sent.
     */
    private RunRecordCountBean mYearBean;
    /**
     * Message code telling MyHandler that mYearBean has been replaced and the rows must be
     * rebuilt.
     */
    private static final int REFRE_DATA=0;
    private MyHandler myHandler;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_count, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view = super.onCreateView(inflater,container,savedInstanceState);
        mCountRv = (RecyclerView) view.findViewById(R.id.rv_history_count);
        Log.d("devtag","HistoryRunCountFragment onCreateView:");
        return view;
    }

    @Override
    protected void initData() {
        // The handler must exist before getData starts the worker, because the worker posts to it
        // on success.
        myHandler=new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mDialog=new PromptDialog(getActivity());
        mCountRv.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL,20, UIUtils.getColor(R.color.bg_line)));
        // The adapter keeps a reference to mDayDatas, so later clear and add calls followed by
        // notifyDataSetChanged are enough to redraw.
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mCountRv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        mCountRv.setAdapter(mAdapter);
        mCountRv.setNestedScrollingEnabled(false);

        // The fetch starts only after the dialog, list and adapter exist, since both the handler
        // and the finally block use them.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg msg){
        Log.d("devtag","HistoryRunCountFragment dealData():");
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("devtag","HistoryRunCountFragment onResume:");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("devtag","HistoryRunCountFragment onDestroyView:");
        // Stops this fragment from receiving HistoryShareMsg once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The report type is RunDataFragment.chooseReportType plus one, e.g. a
                    // selection of 0 requests type 1. The bean is assigned before the message is
                    // sent, so the handler reads the new value.
                    mYearBean = new RunCountRequest(BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1).loadData();
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A toast must be shown on the main thread, so the failure notice is posted
                    // there; no refresh follows a failure.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }finally {
                    // Runs after both success and failure, so the dialog never stays open; it is
                    // posted to the main thread like the other UI work.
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
     * Static and holding only a weak reference, so a pending message does not keep a destroyed
     * fragment alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HistoryRideCountFragment> reference;

        public MyHandler(HistoryRideCountFragment countFragment) {
            reference=new WeakReference<HistoryRideCountFragment>(countFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryRideCountFragment fragment=reference.get();
            // The fragment has been collected, so the message is dropped.
            if (fragment==null){
                return;
            }
            switch (msg.what){
                case REFRE_DATA:
                    // A null bean leaves the existing rows untouched.
                    if (fragment.mYearBean!=null){
                        // Rows are rebuilt from scratch, so repeated loads never duplicate
                        // entries.
                        fragment.mDayDatas.clear();
                        RunYearHistory data = new RunYearHistory();
                        data.setDay(UIUtils.getString(R.string.count_kim));
                        data.setKim(RunUtils.getFloatTwo(fragment.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                        data.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                        data.setValueOne("" + fragment.mYearBean.getNum());
                        data.setAttrTwo(UIUtils.getString(R.string.count_time));
                        data.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getTotalTime()));
                        data.setAttrThree(UIUtils.getString(R.string.count_run_avg_speed));
                        data.setValueThree("" + RunUtils.getFloatOne((float) fragment.mYearBean.getAvgRate()));
                        data.setAttrFour(UIUtils.getString(R.string.count_finish_kari));
                        data.setValueFour(RunUtils.getStrInt(fragment.mYearBean.getConsume()));
                        // Below 0.01 km the totals count as empty and override the values set
                        // above. For example, kilometres 0.005 gives time 00:00:00, fourth value 0
                        // and average speed --.
                        if (fragment.mYearBean.getKilometres()<0.01){
                            data.setValueTwo("00:00:00");
                            data.setValueFour("0");
                            data.setValueThree("--");
                        }
                        fragment.mDayDatas.add(data);
                        RunYearHistory data2 = new RunYearHistory();
                        data2.setDay(UIUtils.getString(R.string.count_rate_error));
                        data2.setKim(fragment.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                        data2.setValueOne(fragment.mYearBean.getMaxHr() + "");
                        data2.setValueTwo(fragment.mYearBean.getMinHr() + "");
                        data2.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                        data2.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                        data2.setValueThree(fragment.mYearBean.getAvgHr() + "");
                        data2.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));
                        // A maximum heart rate under 1, such as 0, means there is no heart-rate
                        // data, so the error figure and all three rates become --.
                        if (fragment.mYearBean.getMaxHr()<1){
                            data2.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                            data2.setValueOne("--");
                            data2.setValueTwo("--");
                            data2.setValueThree("--");
                        }
                        fragment.mDayDatas.add(data2);

                        RunYearHistory data3 = new RunYearHistory();
                        data3.setDay(UIUtils.getString(R.string.count_run_best));
                        data3.setValueOne(RunUtils.getFloatTwo(fragment.mYearBean.getMaxKilometres()));
                        data3.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                        data3.setTimeOne(RunUtils.getYearMonthDay(fragment.mYearBean.getkDate()));
                        data3.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getMaxTotalTime()));
                        data3.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                        data3.setTimeTwo(RunUtils.getYearMonthDay(fragment.mYearBean.gettDate()));

                        data3.setTimeThree(RunUtils.getYearMonthDay(fragment.mYearBean.getrDate()));
                        data3.setAttrThree(UIUtils.getString(R.string.run_detail_fast_sd));
                        data3.setValueThree(RunUtils.getFloatOne(fragment.mYearBean.getMaxRate()));
                        // The best-records row is added only when the longest distance is strictly
                        // above 0.1, so exactly 0.1 leaves just two rows.
                        if (fragment.mYearBean.getMaxKilometres()>0.1){
                            fragment.mDayDatas.add(data3);
                        }

                        // One full refresh is enough because the whole list was replaced.
                        fragment.mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
