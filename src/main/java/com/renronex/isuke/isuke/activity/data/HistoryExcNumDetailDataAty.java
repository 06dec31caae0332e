/*
 * Lists the individual slow, quick or stop episodes behind one count row, grouped under date
 * headers. initData reads flag, status, type and date from the intent, maps type to the request's
 * type code and a title, and starts the load. getExcNumData fetches on a pool thread and swaps the
 * built rows into the adapter's list on the main thread. initEvent touches only the binding.
 */
package com.renronex.isuke.isuke.activity.data;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.OrientationHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ErrorDetailAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ErrorNumData;
import com.renronex.isuke.isuke.bean.ExcNumDetailData;
import com.renronex.isuke.isuke.bean.ExcNumRequestData;
import com.renronex.isuke.isuke.databinding.ActivityErrorNumBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.ExcNumDetailDataRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  异常详情
 */
public class HistoryExcNumDetailDataAty extends BaseAty {

    private ActivityErrorNumBinding mBinding;
    private List<ErrorNumData> mDatas;
    /**
     * Scratch list holding one date's episode rows until they are moved behind that date's header.
     */
    private List<ErrorNumData> mChildrenDatas;
    private ErrorDetailAdapter mErrorNumAdapter;
    private PromptDialog mDialog;
    private int mFlag;
    /**
     * errorType passed by the count screen; the titles it selects read 1 to 3 as breathing slow,
     * quick and stop, and 4 and 5 as heart slow and quick.
     */
    private int mType;
    private int mStatus;
    private String mDate;
    private ExcNumRequestData mRequestData;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_error_num);

        // Load-more is disabled, so its listener in initEvent only fires if it is turned on
        // elsewhere.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.rvError.setLayoutManager(new MyLinearLayoutManger(this, OrientationHelper.VERTICAL,false));
        mBinding.rvError.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        // flag defaults to 2, and status and type default to 1; date is passed on unchanged as the
        // request date.
        mFlag = getIntent().getIntExtra("flag", 2);
        mStatus = getIntent().getIntExtra("status",1);
        mType = getIntent().getIntExtra("type",1);
        mDate = getIntent().getStringExtra("date");
        mDatas = new ArrayList<>();
        mChildrenDatas = new ArrayList<>();
        mErrorNumAdapter = new ErrorDetailAdapter(mDatas);
        mBinding.rvError.setAdapter(mErrorNumAdapter);

        mRequestData = new ExcNumRequestData();
        if(BaseApplication.getUser_2().getHisDevice() != null) {
            mRequestData.setDeviceId( BaseApplication.getUser_2().getHisDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getHisDevice().getUserId());
        }else if(BaseApplication.getUser_2().getDevice() != null) {
            mRequestData.setDeviceId( BaseApplication.getUser_2().getDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
        }
        // Detail requests send the date and leave the start and end dates empty, the opposite of
        // the summary screen.
        mRequestData.setFlag(mFlag);
        mRequestData.setStatus(mStatus);
        mRequestData.setDate(mDate);
        mRequestData.setEndDate("");
        mRequestData.setStartDate("");
        // type maps to request codes as follows: 1 and 4 to -1, 2 and 5 to 1, and 3 to 2. Any
        // other value leaves the request type unset and sets no title.
        if(mType == 1){
            mBinding.setTitle(UIUtils.getString(R.string.history_breath_slow));
            mRequestData.setType(-1); //0:  1:快 -1:慢 2:停
        } else if( mType == 2){
            mBinding.setTitle(UIUtils.getString(R.string.history_breath_quick));
            mRequestData.setType(1); //0:  1:快 -1:慢 2:停
        } else if( mType == 3){
            mBinding.setTitle(UIUtils.getString(R.string.history_breath_stop));
            mRequestData.setType(2); //0:  1:快 -1:慢 2:停
        } else if( mType == 4){
            mBinding.setTitle(UIUtils.getString(R.string.history_heart_slow));
            mRequestData.setType(-1); //0:  1:快 -1:慢 2:停
        } else if( mType == 5){
            mBinding.setTitle(UIUtils.getString(R.string.history_heart_quick));
            mRequestData.setType(1); //0:  1:快 -1:慢 2:停
        }

        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        // mDatas was just created, so the first load always runs.
        if (mDatas.size() == 0) {
            getExcNumData(mRequestData);
        }

    }

    @Override
    protected void initEvent() {
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getExcNumData(mRequestData);
            }
        });
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * Description  加载数据
     */
    private void getExcNumData(final ExcNumRequestData data) {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // Each load builds its rows afresh and the adapter list is replaced on the main
                // thread, so load-more replaces the rows instead of appending to them.
                final List<ErrorNumData> rows = new ArrayList<>();
                mChildrenDatas.clear();
                try {
                    ExcNumDetailDataRequest request = new ExcNumDetailDataRequest(data);
                    List<ExcNumDetailData> datas = (List<ExcNumDetailData>) request.loadData();
                    if (datas != null) {
                        for (ExcNumDetailData excNumData : datas) {
                            // One child row per episode, copying start, stop (as end), max, min
                            // and flag.
                            for(ExcNumDetailData.ExceptionQuan quan : excNumData.getExceptionQuanList()){
                                ErrorNumData data1 = new ErrorNumData();
                                data1.setType(1);
                                data1.setStart(quan.getStart());
                                data1.setEnd(quan.getStop());
                                data1.setMax(quan.getMax());
                                data1.setMin(quan.getMin());
                                data1.setFlag(quan.getFlag());
                                mChildrenDatas.add(data1);
                            }

                            // Dates with no episodes add nothing; the others get a header row
                            // carrying the date and mFlag as dataType, followed by their episodes.
                            // Example: two dates with 2 and 0 episodes give three rows.
                            if(mChildrenDatas.size()>0){
                                ErrorNumData data2 = new ErrorNumData();
                                data2.setType(0);
                                data2.setDataType(mFlag);
                                data2.setDate(excNumData.getDate());
                                rows.add(data2);
                                rows.addAll(mChildrenDatas);
                                mChildrenDatas.clear();
                            }
                        }

                        // Posted only when the request returned a list; a null result leaves the
                        // rows already on screen.
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.closeDialog();
                                mBinding.refreshLayout.finishLoadMore(true);
                                mDatas.clear();
                                mDatas.addAll(rows);
                                mErrorNumAdapter.notifyDataSetChanged();

                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On an exception, the rows of dates finished before it are still shown,
                    // because the failing date's episodes sit only in mChildrenDatas and never
                    // reach rows.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                            mDatas.clear();
                            mDatas.addAll(rows);
                            mErrorNumAdapter.notifyDataSetChanged();
                        }
                    });
                } finally {
                    // Runs in every case, so the dialog and the load-more indicator always close.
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

    /**
     * Left empty, so loadingData calls have no effect here.
     */
    @Override
    protected void loadingData(String s) {
    }
}
