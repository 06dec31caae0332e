/*
 * Shows one message category as a paged list with load-more, multi-select and deletion, and opens
 * a report screen from some items. The first page is loaded from initData through the swipe
 * layout's load-more path. Each page is fetched in loadingData, which posts every view change to
 * the main thread, and is then appended to mData by updateUI. Selection state lives in the
 * adapter's static checkMap, which the check-all box, the selected count and doDelete all read. A
 * delete rebuilds the list from page 1. Tapping an item of type "5" looks up its user and opens
 * the report activity.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.adapter.MessageNewDetailAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.MsgBean;
import com.renronex.isuke.isuke.databinding.ActivityMessageDetailBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserBean;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.DeleteMsgRequest;
import com.renronex.isuke.isuke.request.MsgAllRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageDetailAty extends BaseAty {

    private ActivityMessageDetailBinding mBinding;

    /**
     * Number of the last page requested. It is raised before each load, lowered again when a load
     * fails, and reset to 1 after a delete, so it starts at 0 and the first request uses page 1.
     */
    private int pageNum = 0;
    /**
     * Message category sent with both the list and delete requests. It is read from the "flag"
     * extra and defaults to 1.
     */
    private int mFlag = 1;
    private int pageSize = 10;
    private String userId = "";
    private String deviceId = "";
    private String requestType = "";
    private String mTitle;
    /**
     * Backing list shared with msgAdapter. Pages are appended here, and it is cleared only after a
     * successful delete.
     */
    private List<MsgBean.MessageListBean> mData = new ArrayList<>();
    private MessageNewDetailAdapter msgAdapter;
    private MessageDialog messageDialog;
    private PromptDialog promptDialog;

    /**
     * Slide animations for the bottom delete panel (constraintLayout10). Only mCloseAction is
     * started in this class, when edit mode is left.
     */
    private TranslateAnimation mShowAction, mCloseAction;

    @Override
    protected void loadingData(String param) {
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                promptDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
            }
        });
        try {
            List<MsgBean.MessageListBean> msgList = new MsgAllRequest(mFlag, 1, pageNum, pageSize, mTitle, userId, deviceId).loadData();
            updateUI(msgList);
        } catch (Exception e) {
            e.printStackTrace();
            // Undoes the increment made in onLoadMore, so the next load-more asks for the same
            // page again instead of skipping it.
            pageNum--;

            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    // The error toast is shown only if a load-more is still in progress, and that
                    // load-more is then closed.
                    if (mBinding.swipeLayout.getState().isOpening) {
                        mBinding.swipeLayout.finishLoadMore(true);
                        UIUtils.toast(UIUtils.getString(R.string.history_data_loaded_error));
                    }
                }
            });
        } finally {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    promptDialog.closeDialog();
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        // Load-more is the only gesture: pull-to-refresh is off, so new data arrives by scrolling
        // to the bottom or by the reload after a delete.
        mBinding.swipeLayout.setEnableOverScrollBounce(true);
        mBinding.swipeLayout.setEnableRefresh(false);
        mBinding.swipeLayout.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {
        // Slides from one full own-height below into place over 200 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(200);

        // Slides from its place down by its own height over 200 ms. The listener then sets the
        // panel to GONE so it stops taking space once it is off screen.
        mCloseAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        mCloseAction.setDuration(200);
        mCloseAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.constraintLayout10.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTitle = getIntent().getStringExtra("title");
        mFlag = getIntent().getIntExtra("flag", 1);
        userId = getIntent().getStringExtra("userId");
        deviceId = getIntent().getStringExtra("deviceId");

        // The intent title becomes the header only when it is 1 to 15 characters long. A missing,
        // empty or longer title falls back to the system-message string.
        if (!TextUtils.isEmpty(mTitle) && mTitle.length() <= 15) {
            mBinding.setTitle(mTitle);
        } else {
            mBinding.setTitle(UIUtils.getString(R.string.message_system));
        }

        // The edit button stays hidden until updateUI finds at least one message.
        mBinding.normal.rightword.setVisibility(View.GONE);
        mBinding.normal.righticon.setVisibility(View.GONE);
        mBinding.normal.rightword.setText(UIUtils.getString(R.string.edit));

        msgAdapter = new MessageNewDetailAdapter(R.layout.item_message_detail, mData);
        Recycler.setRecycler(this, mBinding.recyclerviewMsg, msgAdapter, mBinding.swipeLayout);

        mBinding.recyclerviewMsg.setLayoutManager(new MyLinearLayoutManger(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerviewMsg.setNestedScrollingEnabled(false);

        // The dialog is created here, before autoLoadMore, because loadingData uses promptDialog
        // as soon as the first load runs.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(this);
        }
        // Starts the first load through the same load-more callback that later pages use, so page
        // numbering stays in one place.
        mBinding.swipeLayout.autoLoadMore();
    }

    /**
     * Asks for confirmation and, on confirm, calls doDelete with id. Pass a message id to delete
     * that message together with any checked ones. Pass "" to delete only the checked ones.
     */
    public void showConfirmDialog(String id) {
        messageDialog = new MessageDialog();

        Bundle args = new Bundle();
        args.putString("title", "");
        args.putString("content", UIUtils.getString(R.string.delete_confirm));
        args.putString("cancel", UIUtils.getString(R.string.cancle));
        args.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(args);

        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                doDelete(id);
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }

    private void setDeleteVisible() {
        // isEdit has already been flipped by the caller. Entering edit mode shows the panel at
        // once and redraws rows, presumably to reveal their select controls.
        if (msgAdapter.isEdit) {
            mBinding.normal.rightword.setText(UIUtils.getString(R.string.cancle));

            mBinding.constraintLayout10.setVisibility(View.VISIBLE);
            msgAdapter.notifyDataSetChanged();
        } else {
            // Leaving edit mode clears every selection and resets the check-all icon. The close
            // animation runs only when rows exist; with an empty list, updateUI has already hidden
            // the panel.
            msgAdapter.uncheckAll();
            mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
            mBinding.normal.rightword.setText(UIUtils.getString(R.string.edit));

            if (msgAdapter.getData().size() > 0) {
                mBinding.constraintLayout10.startAnimation(mCloseAction);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.normal.rightword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgAdapter.isEdit = !msgAdapter.isEdit;
                setDeleteVisible();
            }
        });

        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops paging once the last page came back short. With pageSize 10, a first page
                // of 7 rows gives 1*10 > 7, so no request is made. A full first page of 10 gives
                // 10 > 10, which is false, so page 2 is requested.
                if (pageNum * pageSize > mData.size()) {
                    mBinding.swipeLayout.finishLoadMore(true);

                    ToastUtil.show(UIUtils.getString(R.string.no_more_data));
                    return;
                }
                // Increments before loading so loadingData asks for the next page, and loadingData
                // decrements again if that request fails.
                pageNum++;
                triggerLoading(requestType);
            }
        });

        msgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long-press deletion of a single message is offered only outside edit mode.
                // Returning false leaves the event unconsumed.
                if (!msgAdapter.isEdit) {
                    MsgBean.MessageListBean item = (MsgBean.MessageListBean) adapter.getItem(position);
                    showConfirmDialog(item.getId());
                }

                return false;
            }
        });

        // 设置item子View的click事件
        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MsgBean.MessageListBean item = msgAdapter.getItem(position);
                if (view.getId() == R.id.img_selected) {
                    UIUtils.print("点击选中按钮");
                    msgAdapter.checkOrUncheck(item.getId());
                    // 更新checkbox的UI
                    int num = getCheckNumber();
                    mBinding.setCheckNumber(num);
                    if (num < msgAdapter.data.size()) {
                        mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                        msgAdapter.isCheckAll = false;
                    } else {
                        mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_chosed);
                        msgAdapter.isCheckAll = true;
                    }
                    return;
                }

                if (view.getId() == R.id.ll_root) {
                    String type = item.getType();

                    // Only type "5" messages are actionable. The item's date is saved under a key
                    // made of the current user's id and device MAC, two application flags are set,
                    // and the sender's user details are fetched before the report screen opens.
                    if ("5".equals(type)) {
                        PreferenceUtil.commitString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), item.getDate());
                        BaseApplication.IS_SWITCH = false;
                        BaseApplication.IS_MESS = true;
                        getSubUser(item);
                    }
                }
            }
        });

        // 全选
        mBinding.imgCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全选/全不选监听
                if (msgAdapter.isCheckAll) {
                    msgAdapter.uncheckAll();
                    mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                } else {
                    msgAdapter.checkAll();
                    mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_chosed);
                }
                mBinding.setCheckNumber(getCheckNumber());
            }
        });

        // 选中时，点击删除
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选中数量为0的时候，不让点击
                if (getCheckNumber() == 0) {
                   return;
                }
                showConfirmDialog("");
            }
        });
    }

    public void doDelete(String id) {
        // Runs the blocking delete request on a pool thread. View updates after success are posted
        // back to the main thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    String ids = "";
                    // Collects every id whose checkMap value is true, each followed by a comma,
                    // then appends the long-pressed id. For example, checked "3" and "7" plus id
                    // "9" give "3,7,9," and the substring below drops the final comma to make
                    // "3,7,9".
                    for (String key : MessageNewDetailAdapter.checkMap.keySet()) {
                        if (MessageNewDetailAdapter.checkMap.get(key))
                            ids += key + ",";
                    }
                    // 长按删除时追加该条消息的ID
                    if (!TextUtils.isEmpty(id)) {
                        ids += id + ",";
                    }
                    String idss = ids.substring(0, ids.length() - 1);
                    UIUtils.print("删除的IDs：" + idss);
                    // The list is reset only when the server reports RetrofitUtils.SUCCESS. Any
                    // other reply leaves the list and selections as they were, with no message.
                    if (new DeleteMsgRequest(idss, mFlag).toLoadData().equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.delete_ok));
                        MessageNewDetailAdapter.checkMap.clear();
                        // Set to 1, not 0, because the reload below calls triggerLoading directly
                        // and skips the increment done in onLoadMore, so page 1 is fetched into
                        // the cleared list.
                        pageNum = 1;
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                                mData.clear();
                                msgAdapter.notifyDataSetChanged();
                                // 重新加载数据
                                triggerLoading("");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.toast(UIUtils.getString(R.string.load_failed));
                }
            }
        });
    }

    /**
     * Counts the entries in the adapter's static checkMap whose value is true. The map can also
     * hold false entries for rows that were unchecked, so its size is not the selected count.
     */
    public int getCheckNumber() {
        int num = 0;

        for (String key : MessageNewDetailAdapter.checkMap.keySet()) {
            if (MessageNewDetailAdapter.checkMap.get(key)) {
                num++;
            }
        }
        UIUtils.print("getCheckNumber" + num);
        return num;
    }

    private void updateUI(List<MsgBean.MessageListBean> msgBeans) {
        // Runs on the main thread because loadingData calls it from the loading thread. It ends
        // the load-more spinner, appends the page and refreshes the selection count.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.swipeLayout.finishLoadMore(true);
                if (msgBeans != null) {
                    mData.addAll(msgBeans);
                }

                // In edit mode, existing checks are kept and only the rows are redrawn. Otherwise
                // all checks are cleared.
                if (!msgAdapter.isEdit) {
                    msgAdapter.uncheckAll();
                } else {
                    msgAdapter.notifyDataSetChanged();
                }
                mBinding.setCheckNumber( getCheckNumber());

                // An empty list hides the edit button, delete panel and list and shows the empty
                // view. Any rows bring the list and edit button back.
                if (mData.size() > 0) {
                    mBinding.normal.rightword.setVisibility(View.VISIBLE);
                    mBinding.swipeLayout.setVisibility(View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.normal.rightword.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.constraintLayout10.setVisibility(View.GONE);
                    mBinding.swipeLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Fetches the message sender's profile and, when the response code is "0000", builds a
     * DeviceInfo from the message and the profile. It stores that on the current user and opens
     * ReportDataAty. onError is empty, so a failed lookup leaves the screen unchanged.
     */
    private void getSubUser(final MsgBean.MessageListBean msgBean) {
        final DeviceInfo deviceInfo = new DeviceInfo();
        RequestClient.getInstance(BaseApplication.getmContext()).getSubUser(msgBean.getUserId())
                .subscribe(new Observer<GetSubUserBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSubUserBean bean) {
                        if (bean.getCode().equals("0000")) {
                            try {
                                deviceInfo.setType(0);
                                deviceInfo.setId(msgBean.getDeivceId());
                                deviceInfo.setNickname(bean.getData().getNickname());
                                deviceInfo.setUserId(bean.getData().getId());
                                deviceInfo.setMac(msgBean.getTitle());
                                deviceInfo.setFunction(msgBean.getFunction());
                                deviceInfo.setAvatar(bean.getData().getAvatar());
                                // 临时创建 HisDevice
                                BaseApplication.getUser_2().setHisDevice(deviceInfo);

                                // 日期转换
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                Intent it = new Intent(MessageDetailAty.this, ReportDataAty.class);
                                it.putExtra("type", -1);
                                it.putExtra("bg", 1);
                                // The message date must be in yyyyMMdd form. If parsing throws,
                                // the exception is only printed and the activity is not started,
                                // because startActivity comes after this line.
                                UserReportFragment.curDay = sdf.parse(msgBean.getDate());
                                // The report's day type is the message's extra value minus 3; for
                                // example, an extra of 4 selects type 1.
                                UserReportFragment.chooseDayType = msgBean.getExtra() - 3;
                                startActivity(it);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
