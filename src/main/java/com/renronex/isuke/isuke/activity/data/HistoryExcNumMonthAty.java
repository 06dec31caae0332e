/*
 * Shows a list of dated entries for one week or one month, loaded in the background and limited to
 * entries with a nonzero count. initView sets up the list with pull-to-refresh and load-more both
 * switched off. initData works out the anchor day from the intent and the clock, builds a single
 * ExcNumRequestData and starts the first fetch. initEvent uses the adapter created in initData, so
 * it must run after it, and wires up the back button, load-more and row taps. getExcNumData runs
 * the request on a pool thread and posts every view and list change back to the main thread.
 */
package com.renronex.isuke.isuke.activity.data;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ExcNumDateAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ExcNumData;
import com.renronex.isuke.isuke.bean.ExcNumRequestData;
import com.renronex.isuke.isuke.databinding.ActivityErrorDateBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.ExcNumDataRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryExcNumMonthAty extends BaseAty {

    private ActivityErrorDateBinding mBinding;
    private PromptDialog mDialog;
    /**
     * The adapter is built with this list, so updates clear and refill it in place and then notify
     * the adapter, rather than assigning a new list.
     */
    private List<ExcNumData> mDatas;
    private ExcNumDateAdapter mErrorNumAdapter;

    /**
     * Read from the intent (default 1), copied into the request and passed on to the next screen
     * unchanged.
     */
    private int mStatus;
    /**
     * Period selector from the intent (default 2). Value 2 builds a week range and 3 a month
     * range. It is also passed to the adapter and the request.
     */
    private int mFlag;
    private ExcNumRequestData mRequestData;
    /**
     * Anchor day that the range and title are built around. It comes from the clock only when
     * mJumpfrom is 0, and from the date extra when one is given.
     */
    private Date mCurDay;
    private String mDate;
    /**
     * The "from" extra (default 1); only 0 makes the clock-based day the anchor.
     */
    private int mJumpfrom;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_error_date);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.rvError.setLayoutManager(new MyLinearLayoutManger(this,
                RecyclerView.VERTICAL, false));
        mBinding.rvError.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mBinding.rvError.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // Builds today at 00:00:00 and steps back one day before noon. At 09:30 the anchor is the
        // previous day; at 14:00 it stays today.
        Calendar curDateTime = Calendar.getInstance();
        curDateTime.set(curDateTime.get(Calendar.YEAR), curDateTime.get(Calendar.MONTH)
                , curDateTime.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            curDateTime.add(Calendar.DATE, -1);
        }
        mJumpfrom = getIntent().getIntExtra("from", 1);
        mFlag = getIntent().getIntExtra("flag", 2);
        mStatus = getIntent().getIntExtra("status", 1);
        mDate = getIntent().getStringExtra("date");
        if (mJumpfrom == 0) {
            mCurDay = curDateTime.getTime();
        }
        // A date extra replaces the clock-based day. If it fails the yyyyMMdd parse, the error is
        // only logged and mCurDay keeps its earlier value.
        if (mDate != null) {
            try {
                mCurDay = new SimpleDateFormat("yyyyMMdd").parse(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A non-empty date is then passed through DateUtils.getDateError, and that result replaces
        // the value parsed just above.
        if (!TextUtils.isEmpty(mDate)) {
            mCurDay = DateUtils.getDateError(mDate);
        }
        mDatas = new ArrayList<>();
        mErrorNumAdapter = new ExcNumDateAdapter(R.layout.item_error_num_date_white,
                mDatas, mFlag);
        mBinding.rvError.setAdapter(mErrorNumAdapter);
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        mRequestData = new ExcNumRequestData();
        // Ids come from getHisDevice when it is present, otherwise from getDevice. If both are
        // null, the device and user ids stay unset.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            mRequestData.setDeviceId(BaseApplication.getUser_2().getHisDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getHisDevice().getUserId());
        } else if (BaseApplication.getUser_2().getDevice() != null) {
            mRequestData.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
        }
        mRequestData.setFlag(mFlag);
        mRequestData.setStatus(mStatus);
        // The single date field is sent empty; the period is carried by the start and end dates
        // set below.
        mRequestData.setDate("");
        mRequestData.setType(0);
        // Week path: the title and the range both run from DateUtils.getFirstDayInWeek to
        // getWeekLastDay of the anchor day. The title uses the history_data_day pattern and the
        // request uses getRequestString.
        if (mFlag == 2) {
            SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_day));
            Date lastDayInWeek = DateUtils.getWeekLastDay(mCurDay);
            String title = sdf.format(DateUtils.getFirstDayInWeek(mCurDay)) + "-"
                    + sdf.format(lastDayInWeek);
            mBinding.setTitle(title);
            mRequestData.setStartDate(DateUtils.getRequestString(DateUtils.getFirstDayInWeek(mCurDay)));
            mRequestData.setEndDate(DateUtils.getRequestString(lastDayInWeek));
        } else if (mFlag == 3) {
            SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_month));
            mBinding.setTitle(sdf.format(mCurDay));
            mRequestData.setStartDate(DateUtils.getMonthFirstDay(mCurDay));
            mRequestData.setEndDate(DateUtils.getMonthEndDay(mCurDay));
        }
        // mDatas was created just above, so this starts the first fetch.
        if (mDatas.size() == 0) {
            getExcNumData(mRequestData);
        }
    }

    @Override
    protected void loadingData(String requestString) {

    }

    @Override
    protected void initEvent() {
        // Sends the same request again; the result replaces the list rather than being appended to
        // it.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getExcNumData(mRequestData);
            }
        });
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row opens the day-level screen with flag 1, the current status, jump set to true
        // and the row's getD() value as the date.
        mErrorNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExcNumData excNumData = (ExcNumData) adapter.getItem(position);
                Intent intent = new Intent(HistoryExcNumMonthAty.this,
                        HistoryExcNumDataAty.class);
                intent.putExtra("flag", 1);
                intent.putExtra("status", mStatus);
                intent.putExtra("date", excNumData.getD());
                intent.putExtra("jump", true);
                startActivity(intent);
            }
        });
    }


    /**
     * Shows the loading dialog on the calling thread, then loads on a pool thread. The success,
     * error and cleanup steps are each posted to the main thread, where the views and mDatas may
     * be touched.
     */
    private void getExcNumData(ExcNumRequestData requestData) {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    ExcNumDataRequest request = new ExcNumDataRequest(requestData);
                    final List<ExcNumData> resultData = request.loadData();
                    // A null result leaves the list as it was; only the finally block closes the
                    // dialog.
                    if (resultData != null) {
                        final List<ExcNumData> filtered = new ArrayList<>();
                        for (int i = 0; i < resultData.size(); i++) {
                            ExcNumData excNumData = resultData.get(i);
                            // Keeps a row when its three counts sum above zero. For example, Q=0,
                            // S=2, T=1 gives 3 and is kept, while all zeros gives 0 and is
                            // dropped.
                            if (excNumData.getQ() + excNumData.getS() + excNumData.getT() > 0) {
                                filtered.add(excNumData);
                            }
                        }
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.closeDialog();
                                mBinding.refreshLayout.finishLoadMore(true);
                                // Refills the shared list in place so that the adapter shows the
                                // filtered rows after the notify call.
                                mDatas.clear();
                                mDatas.addAll(filtered);
                                mErrorNumAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                            mDatas.clear();
                            mErrorNumAdapter.notifyDataSetChanged();
                        }
                    });
                } finally {
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                    });
                }
            }
        });
    }

}
