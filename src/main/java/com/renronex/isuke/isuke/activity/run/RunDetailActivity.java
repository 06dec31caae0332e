/*
 * Shows a device's run history for one selectable run type, as day summaries each followed by
 * their records. getData fetches one page on a ThreadPoolFactory thread and posts the rows back
 * through myHandler, where they are appended to mDayDatas and REFRE_DATA is sent. MyHandler then
 * rebuilds mItems, the adapter's list, from mDayDatas and updates the totals and empty-state
 * views. onResume and a type pick in the popup reset to page 1, bump mLoadGeneration and clear
 * both lists before loading, so results from an older load are dropped. Pulling the refresh layout
 * loads the next page and appends it instead of reloading.
 */
package com.renronex.isuke.isuke.activity.run;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.RunDetailAdapter;
import com.renronex.isuke.isuke.adapter.RunTypeDataAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.RunCountBean;
import com.renronex.isuke.isuke.databinding.ActivityRunDetailBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.fragment.RunFragment;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.RunCountDataRequest;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.zyyoona7.popup.EasyPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RunDetailActivity extends BaseAty implements View.OnClickListener {
    private ActivityRunDetailBinding mBinding;
    /**
     * Message code that rebuilds the list from mDayDatas; MyHandler ignores any other code.
     */
    private static final int REFRE_DATA = 0;
    private MyHandler myHandler;
    private EasyPopup mCirclePop;
    private View popView;
    private RecyclerView recyclerView;
    private int mRunType;
    private String[] mTypes;
    private String[] mNorecordTips;
    /**
     * Next page to request, starting at 1: a pull increments it, a failed load of the same
     * generation decrements it, and every reset sets it back to 1.
     */
    private int mPageNum = 1;
    private int mPageSize = 30;
    /**
     * Every day summary loaded since the last reset, across all pages; mItems is rebuilt from it
     * in full each time.
     */
    private List<RunCountBean> mDayDatas;
    private PromptDialog mDialog;
    private RunDetailAdapter mAdapter;
    /**
     * Flat list the adapter shows; items of view type 1 are cast to RunCountBean.RunRecord when
     * clicked.
     */
    private List<Object> mItems;
    /**
     * Bumped on every reset; a load captures the value it started with, and its rows and its page
     * rollback apply only if the value is still the same.
     */
    private int mLoadGeneration;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_run_detail);
    }

    @Override
    protected void initData() {
        myHandler = new MyHandler(this);
        mTypes = getResources().getStringArray(R.array.run_type);
        mNorecordTips = getResources().getStringArray(R.array.no_record_tips);
        //拿到传过来的值
        mRunType = getIntent().getIntExtra("type", 0);
        //设置页面的顶部分割线
        mBinding.rvHistoryMonth.addItemDecoration(new RecycleViewDivider(this, LinearLayout.HORIZONTAL, 1, R.color.bg_line_f3));
        mDialog = new PromptDialog(this);
        initRunType();
        mDayDatas = new ArrayList<>();
        mItems = new ArrayList<>();
        mAdapter = new RunDetailAdapter(mItems, this);
        // One span makes a single column; the lookup gives view types 0 and 1 a span of 1 and any
        // other type 0.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mAdapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 1;
                    case 1:
                        return 1;
                }
                return 0;
            }
        });
        mAdapter.setmType(mRunType + 1);
        mBinding.rvHistoryMonth.setLayoutManager(manager);
        mBinding.rvHistoryMonth.setAdapter(mAdapter);
        mBinding.rvHistoryMonth.setNestedScrollingEnabled(false);
        setItemClick();
    }

    @Override
    protected void initEvent() {
        mBinding.llRunType.setOnClickListener(this);
        mBinding.imgDetailBack.setOnClickListener(this);
        mBinding.imgDetailTotal.setOnClickListener(this);
        // A pull does not reload page 1: it advances mPageNum and the new rows are appended, so
        // after page 1 one pull fetches page 2 and the list then shows both pages.
        mBinding.slData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum++;
                getData();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_detail_back:
                finish();
                break;
            case R.id.ll_run_type:
                //弹出弹窗
                mCirclePop = EasyPopup.create()
                        .setContentView(popView)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(false)
                        .setDimValue(0.4f)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                mCirclePop.showAtAnchorView(mBinding.llRunType, 2, 0, 0, 0);
                mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBinding.bgView.setVisibility(View.GONE);
                    }
                });
                // Shown once the popup opens; the dismiss listener above hides it again when the
                // popup closes.
                mBinding.bgView.setVisibility(View.VISIBLE);
                break;
            case R.id.img_detail_total:
                if (mRunType == 4) {
                    mRunType = 0;
                }
                // Both static fields and the flags are set before DeviceRealMsg(1) is posted, so
                // anything handling that event already sees the chosen type, with 4 sent as 0.
                RunDataFragment.chooseReportType = mRunType;
                RunDataFragment.isRequest = true;
                RunFragment.isRequest = true;
                EventBus.getDefault().post(new DeviceRealMsg(1));
                finish();
                break;
        }
    }

    private void setItemClick() {
        mAdapter.setOnItemClickListener(new RunDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only rows of view type 1 open RunEndActivity, with "run" set to false and the
                // record's id and device flag read from the cast row.
                int viewType = mAdapter.getItemViewType(position);
                switch (viewType) {
                    case 1:
                        if (mRunType == 4) {
                            mRunType = 0;
                        }
                        Intent intent = new Intent(RunDetailActivity.this, RunEndActivity.class);
                        intent.putExtra("runId", ((RunCountBean.RunRecord) mItems.get(position)).getId());
                        intent.putExtra("run", false);
                        intent.putExtra("hasDevice", ((RunCountBean.RunRecord) mItems.get(position)).isHasDevice());
                        intent.putExtra("type", mRunType);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 初始化跑步的类型
     */
    private void initRunType() {
        popView = LayoutInflater.from(this).inflate(R.layout.pop_run_type, null, false);
        recyclerView = popView.findViewById(R.id.recycleView_menu);
        LinearLayoutManager manager = new LinearLayoutManager(RunDetailActivity.this);
        RunTypeDataAdapter adapter = new RunTypeDataAdapter(mTypes);
        adapter.setOnItemClickListener(new RunTypeDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Resets to page 1 and bumps mLoadGeneration so rows still arriving for the
                // previous type are dropped; REFRE_DATA is sent before getData so the empty state
                // for the new type shows while it loads.
                mBinding.tvDetailType.setText(mTypes[position]);
                mRunType = position;
                mPageNum = 1;
                mLoadGeneration++;
                mDayDatas.clear();
                mItems.clear();
                mCirclePop.dismiss();
                myHandler.sendEmptyMessage(REFRE_DATA);
                getData();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }



    /**
     * Holds the activity only through a WeakReference; once it has been collected, handleMessage
     * does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RunDetailActivity> reference;

        public MyHandler(RunDetailActivity fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RunDetailActivity runDetailActivity = reference.get();
            if (runDetailActivity != null && msg.what == REFRE_DATA) {
                // mItems is rebuilt from scratch on every message, so repeated REFRE_DATA messages
                // never duplicate rows.
                runDetailActivity.mItems.clear();
                runDetailActivity.mBinding.slData.finishRefresh(true);
                // With no day summaries the list is hidden and a tip from no_record_tips is chosen
                // by run type, type 4 using the first tip.
                if (runDetailActivity.mDayDatas.size() < 1) {
                    runDetailActivity.mBinding.slData.setVisibility(View.GONE);
                    runDetailActivity.mBinding.tvTips.setVisibility(View.VISIBLE);
                    runDetailActivity.mBinding.imgNoRecord.setVisibility(View.VISIBLE);
                    if (runDetailActivity.mRunType == 4) {
                        runDetailActivity.mBinding.tvTips.setText(runDetailActivity.mNorecordTips[0]);
                    } else {
                        runDetailActivity.mBinding.tvTips.setText(runDetailActivity.mNorecordTips[runDetailActivity.mRunType]);
                    }
                } else {
                    runDetailActivity.mBinding.slData.setVisibility(View.VISIBLE);
                    runDetailActivity.mBinding.tvTips.setVisibility(View.GONE);
                    runDetailActivity.mBinding.imgNoRecord.setVisibility(View.GONE);
                }
                // Each day summary is followed by all its getBdLocationList entries; two days with
                // 3 and 2 entries give 7 items: day, 3 entries, day, 2 entries.
                for (int i = 0; i < runDetailActivity.mDayDatas.size(); i++) {
                    runDetailActivity.mItems.add(runDetailActivity.mDayDatas.get(i));
                    runDetailActivity.mItems.addAll(runDetailActivity.mDayDatas.get(i).getBdLocationList());
                }
                // The totals are read from the first day summary only; with no data they read 0.00
                // and 0.
                if (runDetailActivity.mDayDatas.size() > 0) {
                    runDetailActivity.mBinding.tvDetailKilometres.setText(RunUtils.getFloatTwo(runDetailActivity.mDayDatas.get(0).getAllAllKilometres()));
                    runDetailActivity.mBinding.tvDetailNumber.setText(runDetailActivity.mDayDatas.get(0).getNum() + UIUtils.getString(R.string.run_detail_time));
                } else {
                    runDetailActivity.mBinding.tvDetailKilometres.setText("0.00");
                    runDetailActivity.mBinding.tvDetailNumber.setText("0" + UIUtils.getString(R.string.run_detail_time));
                }
                runDetailActivity.mAdapter.setmType(runDetailActivity.mRunType + 1);
                runDetailActivity.mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts one page request on a pool thread; a type of 4 is stored back as 0 first, so the
     * request sends type 1, not 5.
     */
    private void getData() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        if (mRunType == 4) {
            mRunType = 0;
        }
        // Copied so later changes to these fields do not change this request or how its result is
        // applied.
        final int generation = mLoadGeneration;
        final int runType = mRunType;
        final int pageNum = mPageNum;
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on a pool thread with the type and page taken when getData was called.
                    // Rows are appended to mDayDatas on the main thread, unless the list was reset
                    // meanwhile, and the list is rebuilt through REFRE_DATA.
                    RunCountDataRequest request = new RunCountDataRequest(BaseApplication.getUser_2().getDevice().getId(), runType + 1, pageNum, mPageSize);
                    // The result is copied into a new ArrayList before it goes to the main thread;
                    // a result that is not a List ends up in the catch.
                    final List<RunCountBean> beans = new ArrayList<>((List<RunCountBean>) request.loadData());
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation == mLoadGeneration) {
                                mDayDatas.addAll(beans);
                                myHandler.sendEmptyMessage(REFRE_DATA);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RunDetailActivity.this, UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                            mBinding.slData.finishRefresh(false);
                            // Rolled back only if no reset or later pull changed the page since; a
                            // failed page 3 sets mPageNum to 2, so the next pull retries page 3.
                            if (generation == mLoadGeneration && mPageNum == pageNum) {
                                mPageNum--;
                            }
                        }
                    });
                } finally {
                    // Posted after any catch post, so the dialog closes on every path, once per
                    // getData call.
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
    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, with type 4 shown as 0, a new generation
        // so older loads are ignored, and both lists cleared first.
        if(mRunType == 4){
            mRunType = 0;
        }
        mBinding.tvDetailType.setText(mTypes[mRunType]);
        mPageNum = 1;
        mLoadGeneration++;
        mDayDatas.clear();
        mItems.clear();
        getData();

    }

    @Override
    protected void loadingData(String requestUrl) {

    }
}
