/*
 * Loads an aggregate run summary for the user's device on a pool thread and shows it as up to
 * three cards in a vertical list. initData builds the list and calls getData, which stores the
 * result in mYearBean and then signals MyHandler. The handler rebuilds mDayDatas, the same list
 * the adapter displays, as a totals card, a heart-rate card and, when the longest run is long
 * enough, a best-run card, then refreshes the adapter. A loading dialog is shown before the
 * request and closed on the main thread whether or not the request succeeds. When a
 * HistoryShareMsg arrives, the current card list is posted again as a sticky event for sharing.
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryRunCountFragment extends BaseFragment {
    RecyclerView mCountRv;
    /**
     * The only message code sent to MyHandler; it asks the handler to rebuild the cards from
     * mYearBean.
     */
    private static final int REFRE_DATA = 0;
    /**
     * The list backing the adapter; it is changed in place, so the adapter only shows changes
     * after notifyDataSetChanged.
     */
    private List<RunYearHistory> mDayDatas;
    private RunYearHistoryAdapter mAdapter;
    private PromptDialog mDialog;
    /**
     * Written on the pool thread in getData and read in MyHandler; while it is null, the handler
     * builds no cards.
     */
    private RunRecordCountBean mYearBean;
    private MyHandler myHandler;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_count, container, false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        mCountRv = inflate.findViewById(R.id.rv_history_count);
        Log.d("chenxi", "HistoryRunCountFragment onCreateView:");
        return inflate;
    }

    @Override
    protected void initData() {
        // Built with Handler's no-argument constructor, so its messages are handled on the looper
        // of the thread running initData.
        myHandler=new MyHandler(this);
        mDayDatas = new ArrayList<>();
        mDialog = new PromptDialog(getActivity());
        mCountRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 20, UIUtils.getColor(R.color.bg_line)));
        // The adapter is given mDayDatas itself, which is why the handler clears and refills this
        // list instead of replacing it.
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mCountRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mCountRv.setAdapter(mAdapter);
        // Keeps the RecyclerView out of nested scrolling, so an enclosing scrolling parent handles
        // the scroll.
        mCountRv.setNestedScrollingEnabled(false);
        getData();
    }

    @Override
    protected void initEvent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg historyShareMsg) {
        Log.d("chenxi", "HistoryRunCountFragment dealData():");
        // Sends the list the adapter is showing, which stays empty until a load has succeeded.
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("chenxi", "HistoryRunCountFragment onResume:");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("chenxi", "HistoryRunCountFragment onDestroyView:");

        // Stops event delivery to dealData once the view is torn down.
        EventBus.getDefault().unregister(this);
    }

    private static class MyHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep the fragment alive; if the fragment
         * has been collected, the message is ignored.
         */
        private WeakReference<HistoryRunCountFragment> reference;

        public MyHandler(HistoryRunCountFragment historyRunCountFragment) {
            reference = new WeakReference<>(historyRunCountFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryRunCountFragment fragment = reference.get();
            if (fragment != null) {
                if (msg.what == REFRE_DATA) {
                    if (fragment.mYearBean != null) {
                        // Clearing first makes each refresh replace the cards instead of appending
                        // to them: totals first, heart rate second, best run third when it is
                        // added.
                        fragment.mDayDatas.clear();
                        RunYearHistory history = new RunYearHistory();
                        history.setDay(UIUtils.getString(R.string.count_kim));
                        history.setKim(RunUtils.getFloatTwo(fragment.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                        history.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                        history.setValueOne("" + fragment.mYearBean.getNum());

                        history.setAttrTwo(UIUtils.getString(R.string.count_time));
                        history.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getTotalTime()));

                        history.setAttrThree(UIUtils.getString(R.string.avg_altitude));
                        // Worked example: avgRate 5.5 gives minute 5 and second 0.5 × 60 = 30, so
                        // "5'30''"; 5.05 gives second 3, padded to "5'03''". Seconds are truncated
                        // by the int cast.
                        if (fragment.mYearBean.getKilometres() > 0) {
                            // pace in minutes, shown as m'ss''
                            BigDecimal bigDecimal = BigDecimal.valueOf(fragment.mYearBean.getAvgRate());
                            float minute = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                            float second = bigDecimal.subtract(bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                            history.setValueThree((int) minute + "'" + (second < 10 ? ("0" + (int) second) : ((int) second + "")) + "''");
                        }

                        history.setAttrFour(UIUtils.getString(R.string.count_finish_kari));
                        history.setValueFour(RunUtils.getStrInt(fragment.mYearBean.getConsume()));
                        // Below 0.01 km the totals count as no running, so the time, fourth value
                        // and pace are overwritten with placeholders, even when a pace was
                        // computed above. At 0 km or less, this is the only place valueThree is
                        // set.
                        if (fragment.mYearBean.getKilometres() < 0.01) {
                            history.setValueTwo("00:00:00");
                            history.setValueFour("0");
                            history.setValueThree("--");
                        }
                        fragment.mDayDatas.add(history);

                        RunYearHistory history_rate_error = new RunYearHistory();
                        history_rate_error.setDay(UIUtils.getString(R.string.count_rate_error));
                        history_rate_error.setKim(fragment.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                        history_rate_error.setValueOne("" + fragment.mYearBean.getMaxHr());
                        history_rate_error.setValueTwo("" + fragment.mYearBean.getMinHr());
                        history_rate_error.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                        history_rate_error.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                        history_rate_error.setValueThree("" + fragment.mYearBean.getAvgHr());
                        history_rate_error.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));
                        // A maximum heart rate below 1 is taken to mean there is no heart-rate
                        // data, so every heart-rate figure shows "--".
                        if (fragment.mYearBean.getMaxHr() < 1) {
                            history_rate_error.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                            history_rate_error.setValueOne("--");
                            history_rate_error.setValueTwo("--");
                            history_rate_error.setValueThree("--");
                        }
                        fragment.mDayDatas.add(history_rate_error);

                        RunYearHistory history_run_best = new RunYearHistory();
                        history_run_best.setDay(UIUtils.getString(R.string.count_run_best));
                        history_run_best.setValueOne(RunUtils.getFloatTwo(fragment.mYearBean.getMaxKilometres()));
                        history_run_best.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                        history_run_best.setTimeOne(RunUtils.getYearMonthDay(fragment.mYearBean.getkDate()));

                        history_run_best.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getMaxTotalTime()));
                        history_run_best.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                        history_run_best.setTimeTwo(RunUtils.getYearMonthDay(fragment.mYearBean.gettDate()));

                        history_run_best.setTimeThree(RunUtils.getYearMonthDay(fragment.mYearBean.getrDate()));
                        history_run_best.setAttrThree(UIUtils.getString(R.string.run_detail_fast_speed));

                        // The same minute and second split as the average pace, applied to
                        // getMaxRate; for example 4.25 becomes 4 and 0.25 × 60 = 15, so "4'15''".
                        BigDecimal bigDecimal_ = BigDecimal.valueOf(fragment.mYearBean.getMaxRate());
                        float minute_ = bigDecimal_.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                        float second_ = bigDecimal_.subtract(bigDecimal_.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                        history_run_best.setValueThree((int) minute_ + "'" + (second_ < 10 ? ("0" + (int) second_) : ((int) second_ + "")) + "''");
                        // The best-run card is only shown when the longest run is over 0.1 km;
                        // otherwise the list holds just two cards.
                        if (fragment.mYearBean.getMaxKilometres() > 0.1) {
                            fragment.mDayDatas.add(history_run_best);
                        }
                        // Called once, after all the cards are built, so the list redraws with the
                        // complete set.
                        fragment.mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void getData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on a pool thread. The report type sent is
                    // RunDataFragment.chooseReportType plus one, read when the task runs;
                    // mYearBean is assigned before the message is sent, so the handler reads the
                    // new result.
                    mYearBean = new RunCountRequest(BaseApplication.getUser_2().getDevice().getId(), RunDataFragment.chooseReportType + 1).loadData();
                    // Only reached when loadData does not throw; on failure the cards already
                    // shown stay as they were.
                    myHandler.sendEmptyMessage(REFRE_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast is posted to the main thread because this code runs on the pool
                    // thread.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Runs on both success and failure, so the loading dialog never stays open; it
                    // is posted so the dialog is only touched on the main thread.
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
