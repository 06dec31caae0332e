/*
 * Shows the entries for one year, loaded in the background and limited to entries with a nonzero
 * count, using the same layout as the week and month screen. initData picks the anchor day from
 * the clock or the date extra, builds a single request with flag 4 by default and starts the first
 * fetch. initEvent needs the adapter from initData, so it must run after it, and wires up the back
 * button, load-more and row taps. getExcNumData loads on a pool thread and posts every view and
 * list change to the main thread. Tapping a row opens HistoryExcNumMonthAty for that row's date.
 */
package com.renronex.isuke.isuke.activity.data;

import android.content.Intent;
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

public class HistoryExcNumYearAty extends BaseAty {

    private ActivityErrorDateBinding mBinding;
    private PromptDialog mDialog;
    /**
     * The adapter is built with this list, so results are copied into it in place followed by a
     * notify call.
     */
    private List<ExcNumData> mDatas;
    private ExcNumDateAdapter mErrorNumAdapter;

    private int mStatus;
    /**
     * Period selector from the intent (default 4). Only 4 builds a title and a range here; it is
     * also given to the adapter and the request.
     */
    private int mFlag;
    private ExcNumRequestData mRequestData;
    /**
     * Anchor day for the title and start date. It is taken from the clock only when mJumpfrom is
     * 0, and replaced by the date extra when one parses.
     */
    private Date mCurDay;
    private String mDate;
    /**
     * The "from" extra (default 1); only 0 uses the clock-based day.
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
        // Builds today at 00:00:00 and steps back one day before noon. At 08:00 the anchor is the
        // previous day; at 13:00 it is today.
        Calendar curDateTime = Calendar.getInstance();
        curDateTime.set(curDateTime.get(Calendar.YEAR), curDateTime.get(Calendar.MONTH)
                , curDateTime.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            curDateTime.add(Calendar.DATE, -1);
        }
        mJumpfrom = getIntent().getIntExtra("from", 1);
        mFlag = getIntent().getIntExtra("flag", 4);
        mStatus = getIntent().getIntExtra("status", 1);
        mDate = getIntent().getStringExtra("date");
        if (mJumpfrom == 0) {
            mCurDay = curDateTime.getTime();
        }
        // The date extra must match yyyyMMdd. A failed parse is only logged and leaves mCurDay as
        // it was before.
        if (mDate != null) {
            try {
                mCurDay = new SimpleDateFormat("yyyyMMdd").parse(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mDatas = new ArrayList<>();
        mErrorNumAdapter = new ExcNumDateAdapter(R.layout.item_error_num_date_white, mDatas, mFlag);
        mBinding.rvError.setAdapter(mErrorNumAdapter);
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        mRequestData = new ExcNumRequestData();
        // Prefers getHisDevice over getDevice for the ids; with neither present, the ids stay
        // unset.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            mRequestData.setDeviceId(BaseApplication.getUser_2().getHisDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getHisDevice().getUserId());
        } else if (BaseApplication.getUser_2().getDevice() != null) {
            mRequestData.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
        }
        mRequestData.setFlag(mFlag);
        mRequestData.setStatus(mStatus);
        // The single date field is sent empty; the year is carried by the start date.
        mRequestData.setDate("");
        mRequestData.setType(0);
        // Year path: the title uses the history_data_year pattern, the start date is the anchor
        // day in request form, and the end date is left empty.
        if (mFlag == 4) {
            SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_year));
            mBinding.setTitle(sdf.format(mCurDay));
            mRequestData.setStartDate(DateUtils.getRequestString(mCurDay));
            mRequestData.setEndDate("");
        }
        // The list was just created, so this always starts the first fetch.
        if (mDatas.size() == 0) {
            getExcNumData(mRequestData);
        }
    }

    @Override
    protected void loadingData(String requestString) {

    }

    @Override
    protected void initEvent() {
        // Sends the same request again and replaces the list, so repeated loads do not append
        // rows.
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
        // Opens the month screen with flag 3, the current status and the row's getD() value. That
        // screen parses the value as yyyyMMdd and passes it through DateUtils.getDateError.
        mErrorNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExcNumData excNumData = (ExcNumData) adapter.getItem(position);
                Intent intent = new Intent(HistoryExcNumYearAty.this,
                        HistoryExcNumMonthAty.class);
                intent.putExtra("flag", 3);
                intent.putExtra("status", mStatus);
                intent.putExtra("date", excNumData.getD());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading dialog, then runs the request on a pool thread. Filtering happens off the
     * main thread, while list and view updates are posted back to it.
     */
    private void getExcNumData(ExcNumRequestData requestData) {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    ExcNumDataRequest request = new ExcNumDataRequest(requestData);
                    final List<ExcNumData> resultData = request.loadData();
                    // With a null result nothing is posted here; only the finally block below
                    // closes the dialog.
                    if (resultData != null) {
                        final List<ExcNumData> filtered = new ArrayList<>();
                        for (int i = 0; i < resultData.size(); i++) {
                            ExcNumData excNumData = resultData.get(i);
                            // A row stays only if its three counts sum above zero. For example,
                            // Q=1, S=0, T=0 gives 1 and is kept, while 0, 0, 0 is dropped.
                            if (excNumData.getQ() + excNumData.getS() + excNumData.getT() > 0) {
                                filtered.add(excNumData);
                            }
                        }
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Replaces the contents of the shared list before notifying the
                                // adapter, so the list shows exactly the filtered rows.
                                mDatas.clear();
                                mDatas.addAll(filtered);
                                mDialog.closeDialog();
                                mBinding.refreshLayout.finishLoadMore(true);
                                mErrorNumAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDatas.clear();
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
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
