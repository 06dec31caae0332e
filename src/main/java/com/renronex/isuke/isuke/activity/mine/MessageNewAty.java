/*
 * Shows a paged, tabbed list of messages and lets the user mark a tab as read, accept an item, or
 * select and delete items. Each radio tab maps to a numeric mFlag: system 1, device 2, friend 3,
 * remind 4. loadingData fetches one page at a time using pageNum and pageSize. It passes the
 * result to updateUI or updateUIRemind, which append it to mData on the main thread. Tab switches,
 * onResume and successful mark-read, delete or accept requests clear the list and reload from page
 * 1, while the load-more listener moves on to the next page. Selection is kept in the static
 * MessageNewAdapter.checkMap, and unread counts arrive through a sticky EventBus event that drives
 * the tab dots and the header action colour.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.adapter.MessageNewAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AlarmInfo;
import com.renronex.isuke.isuke.bean.MsgBean;
import com.renronex.isuke.isuke.databinding.ActivityMessageNewBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.msg.MsgAllReadEvent;
import com.renronex.isuke.isuke.msg.UnreadMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.AlarmInfoRequest;
import com.renronex.isuke.isuke.request.DeleteMsgRequest;
import com.renronex.isuke.isuke.request.MsgRequest;
import com.renronex.isuke.isuke.request.MsgSetAllReadRequest;
import com.renronex.isuke.isuke.utils.ButtonUtils;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in initView and unregisters in onDestroy, so both subscriber methods are
 * live between those two calls.
 */
public class MessageNewAty extends BaseAty {

    private ActivityMessageNewBinding mBinding;

    private MessageNewAdapter msgAdapter;

    /**
     * Index of the page last requested. onResume sets it to 0 and the load-more listener raises it
     * to 1 before the first fetch. Tab switches and the refresh paths set it to 1 directly. A
     * failed fetch lowers it again so the same page is retried.
     */
    private int pageNum = 0;
    /**
     * Tab code sent to the message, mark-read and delete requests: 1 system, 2 device, 3 friend
     * (edit and delete mode), 4 remind. Starts at 1, the system tab's code.
     */
    private int mFlag = 1;
    /**
     * Items per page. Also used by the load-more check that stops paging once a page comes back
     * short.
     */
    private final int pageSize = 10;

    /**
     * Unread counts per tab from the latest UnreadMsg. A count of zero makes the header's
     * mark-read action do nothing for that tab and selects the twowordc text colour.
     */
    private int mSysMsg;
    private int mAlarmMsg;
    private int mDeviceMsg = 0;

    /**
     * Recreated each time a delete is confirmed through showConfirmDialog.
     */
    private MessageDialog messageDialog;

    private TranslateAnimation mShowAction;
    private TranslateAnimation mCloseAction;

    /**
     * Passed to triggerLoading and arrives in loadingData as its content: "remind" selects the
     * alarm request, and anything else selects the message request.
     */
    private String requestType = "";

    /**
     * Created in initData. loadingData shows and closes it, so loadingData relies on initData
     * having run first.
     */
    private PromptDialog promptDialog;

    /**
     * Backing list handed to the adapter. Pages are appended to it, and every reload clears it and
     * then calls notifyDataSetChanged.
     */
    private List<MsgBean.MessageListBean> mData = new ArrayList<>();
    /**
     * Scratch list holding one converted alarm page. updateUIRemind clears and refills it, then
     * copies it into mData.
     */
    private List<MsgBean.MessageListBean> mRemindData = new ArrayList<>();

    @Override
    protected void loadingData(String content) {
        // All view work in this method is posted through UIUtils rather than done inline, while
        // the requests below run synchronously within the call.
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                promptDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
            }
        });

        try {
            // Only the remind tab sets "remind", which reads AlarmInfo pages. Every other tab
            // reads MsgRequest pages for the current mFlag. Both requests use the pageNum and
            // pageSize already set by the caller.
            if (content.equals("remind")) {
                AlarmInfo alarmInfo = new AlarmInfoRequest(pageNum, pageSize, "").loadData();
                updateUIRemind(alarmInfo);
            } else {
                List<MsgBean.MessageListBean> list = (List<MsgBean.MessageListBean>) new MsgRequest(mFlag, 1, pageNum, pageSize).loadData();
                // updateUI appends rather than replaces, so the callers that start over clear
                // mData before triggering this load.
                updateUI(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rolls back the page index that onLoadMore advanced, so the next pull asks for the
            // same page. Example: a fetch for page 2 fails, pageNum drops to 1, and the next pull
            // raises it to 2 again.
            pageNum--;
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    // The spinner is finished and the error toast shown only while the refresh
                    // layout reports an opening state.
                    if (mBinding.swipeLayout.getState().isOpening){
                        mBinding.swipeLayout.finishLoadMore(true);
                        UIUtils.toast(UIUtils.getString(R.string.history_data_loaded_error));
                    }

                }
            });
        } finally {
            // Runs after both success and failure, so the loading prompt posted above is always
            // dismissed.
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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_new);
        mBinding.swipeLayout.setEnableOverScrollBounce(true);
        // Pull-to-refresh is off, so the list loads only through the load-more gesture or through
        // autoLoadMore in onResume. Both of these go through the OnLoadMoreListener set in
        // initEvent.
        mBinding.swipeLayout.setEnableRefresh(false);
        mBinding.swipeLayout.setEnableLoadMore(true);
        // Registration comes after setContentView because the sticky UnreadMsg subscriber can be
        // delivered during register, and it writes to mBinding.
        EventBus.getDefault().register(this);
    }

    /**
     * Any DeviceRealMsg closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceReal(DeviceRealMsg deviceRealMsg) {
        finish();
    }

    @Override
    protected void initData() {
        // The mode value 1 is Animation.RELATIVE_TO_SELF, so the Y values are fractions of the
        // bar's own height. The show animation slides the bar up from one height below its place.
        // The close animation below slides it down by one height. Each takes 200 ms.
        mShowAction = new TranslateAnimation(1, 0, 1, 0, 1, 1.0f, 1, 0);
        mShowAction.setDuration(200);

        mCloseAction = new TranslateAnimation(1, 0, 1, 0, 1, 0, 1, 1);
        mCloseAction.setDuration(200);
        // The bar is hidden only when the close slide ends, so it stays visible for the whole 200
        // ms animation.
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

        mBinding.setTitle(UIUtils.getString(R.string.msglist));
        // The header action starts hidden. updateUI shows it once the list holds at least one
        // item.
        mBinding.normal.rightword.setVisibility(View.GONE);

        mBinding.normal.righticon.setVisibility(View.GONE);
        //标记已读
        mBinding.normal.rightword.setText(UIUtils.getString(R.string.read_ok));

        // Clears the unread dot on the system tab.
        mBinding.rbSystem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        //设置适配器
        msgAdapter = new MessageNewAdapter(R.layout.item_message, mData);
        Recycler.setRecycler(this, mBinding.recyclerviewMsg, msgAdapter, mBinding.swipeLayout);
        mBinding.recyclerviewMsg.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerviewMsg.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //禁止滑动
        mBinding.recyclerviewMsg.setNestedScrollingEnabled(false);

        promptDialog = new PromptDialog(this);
    }

    /**
     * Converts each alarm entry into a MessageListBean, so alarm items share the adapter and the
     * delete path with other messages. The type is fixed to "7" and the flag to 0, and the alarm
     * id fills both id and deleteId. Results are appended to mRemindData without clearing it, so
     * the caller clears the list first.
     */
    private void remindData(AlarmInfo alarmInfo) {
        List<AlarmInfo.AlarmContent> content = alarmInfo.getContent();
        for (AlarmInfo.AlarmContent ac : content) {
            MsgBean.MessageListBean msgBean = new MsgBean.MessageListBean();
            msgBean.setContent(ac.getContent());
            msgBean.setCreateTime(DateUtils.getDateAlarm(ac.getCreateTime()));
            msgBean.setFlag(0);
            msgBean.setTitle(ac.getTitle());

            msgBean.setMac(ac.getMac());
            msgBean.setType("7");
            msgBean.setUserId(ac.getUserId());
            msgBean.setDate(ac.getDate());
            msgBean.setDeivceId(ac.getDeviceId());
            msgBean.setId(ac.getId());
            msgBean.setDeleteId(ac.getId());
            msgBean.setStatus(ac.getStatus());
            mRemindData.add(msgBean);
        }
    }

    /**
     * Builds the confirm dialog from bundle arguments with an empty title. Only the confirm button
     * leads to doDelete, and the cancel callback does nothing here.
     */
    public void showConfirmDialog() {
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.delete_confirm));
        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");

        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                doDelete();
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    /**
     * Brings the bottom bar, the header action text and the check count into line with mFlag and
     * msgAdapter.isEdit. Outside the friend tab the bar is hidden and the action reads as mark
     * read. On the friend tab, editing shows the bar with a cancel action. Leaving edit mode
     * clears every check, resets the select-all icon and slides the bar out.
     */
    private void setDeleteVisible() {
        if (mFlag != 3) {
            msgAdapter.notifyDataSetChanged();
            mBinding.constraintLayout10.setVisibility(View.GONE);
            //标记已读
            mBinding.normal.rightword.setText(UIUtils.getString(R.string.read_ok));
        } else {
            if (msgAdapter.isEdit) {
                mBinding.normal.rightword.setText(UIUtils.getString(R.string.cancle));
                mBinding.constraintLayout10.setVisibility(View.VISIBLE);
                //使item都展开
                msgAdapter.notifyDataSetChanged();
            } else {
                msgAdapter.uncheckAll();
                //设置图片为未选中状态
                mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                //右边显示为编辑
                mBinding.normal.rightword.setText(UIUtils.getString(R.string.edit));
                // The slide-out runs only when items exist. With an empty list, updateUI has
                // already hidden the bar.
                if (msgAdapter.getData().size() > 0) {
                    //动画实现
                    mBinding.constraintLayout10.startAnimation(mCloseAction);
                }
            }
            //设置删除条数
            mBinding.setCheckNumber(getCheckNumber());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The header action has two roles. On the friend tab it toggles edit mode. On the system,
        // device and remind tabs it marks the whole tab read, but only when that tab's unread
        // count is above zero. Any other code falls through to default and does nothing.
        mBinding.normal.rightword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改是否编辑过的状态
                if (mFlag == 3) {
                    msgAdapter.isEdit = !msgAdapter.isEdit;
                    //设置是否按钮是否显示
                    setDeleteVisible();
                } else {
                    switch (mFlag) {
                        case 1:
                            //全部标记已读
                            if (mSysMsg > 0) {
                                setAllReadRequest();
                            }
                            break;
                        case 2:
                            //全部标记已读
                            if (mDeviceMsg > 0) {
                                setAllReadRequest();
                            }
                            break;
                        case 4:
                            //全部标记已读
                            if (mAlarmMsg > 0) {
                                setAllReadRequest();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops paging once the loaded items fall short of pageNum full pages. Example
                // with pageSize 10: page 1 returns 10 items, and 10 > 10 is false, so page 2 is
                // fetched. If page 2 returns 4 items, mData holds 14, and 20 > 14 stops further
                // loads. A page that comes back exactly full always allows one more request.
                if (pageNum * pageSize > mData.size()) {
                    mBinding.swipeLayout.finishLoadMore(true);
                    ToastUtil.show(UIUtils.getString(R.string.no_more_data));
                    return;
                }
                // Advanced before loading. loadingData lowers it again if the fetch throws.
                pageNum++;
                triggerLoading(requestType);
            }
        });

        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MsgBean.MessageListBean item = msgAdapter.getItem(position);
                if (item != null) {
                    // Repeated fast taps on the same child view id are dropped before any action
                    // runs.
                    if (ButtonUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.img_selected:
                            UIUtils.print("点击选中按钮");
                            //选中当前的
                            msgAdapter.checkOrUncheck(item.getId());
                            // After the item's entry in checkMap is toggled, the count sets the
                            // select-all state. With 3 items, 2 checked gives 2 < 3, which shows
                            // the empty icon. With 3 checked, the filled icon shows and isCheckAll
                            // becomes true.
                            int checkNumber = getCheckNumber();
                            //设置删除的数量
                            mBinding.setCheckNumber(checkNumber);
                            if (checkNumber < msgAdapter.data.size()) {
                                mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                                msgAdapter.isCheckAll = false;
                            } else {
                                mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_chosed);
                                msgAdapter.isCheckAll = true;
                            }
                            break;
                        // The accept button sends the item's id to the server, and the list
                        // reloads when the reply allows it.
                        case R.id.agree:
                            //点击同意
                            updateMsg(item, position);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // Item taps open MessageDetailAty, except on the friend tab. The extras carry the title,
        // the current mFlag, and the user and device ids converted to strings.
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //消息详情
                if (mBinding.rbFriend.isChecked()) {
                    return;
                }
                MsgBean.MessageListBean messageListBean = msgAdapter.getItem(position);
                if (messageListBean != null) {

                    Intent intent = new Intent(MessageNewAty.this, MessageDetailAty.class);

                    intent.putExtra("title", messageListBean.getTitle());

                    intent.putExtra("flag", mFlag);

                    intent.putExtra("userId", String.valueOf(messageListBean.getUserId()));
                    intent.putExtra("deviceId", String.valueOf(messageListBean.getDeivceId()));

                    startActivity(intent);
                }
            }
        });

        // Toggles select-all based on msgAdapter.isCheckAll, which the per-item handler keeps in
        // step with the check count.
        mBinding.imgCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置全选和未全选
                if (msgAdapter.isCheckAll) {
                    msgAdapter.uncheckAll();
                    //设置图片为未选中状态
                    mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                } else {
                    msgAdapter.checkAll();
                    mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_chosed);
                }

                //设置删除的数量
                mBinding.setCheckNumber(getCheckNumber());
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs at least one checked id. doDelete relies on this, because it cuts
                // a trailing comma off the joined id string.
                if (getCheckNumber() == 0) {
                    return;
                }
                //删除
                showConfirmDialog();
            }
        });

        // Each tab switch sets mFlag and requestType, colours the header action by that tab's
        // unread count, clears the tab's unread dot, leaves edit mode and reloads from page 1.
        mBinding.rgMessage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 根据不同按钮请求不同的数据
                pageNum = 1;
                if (checkedId == mBinding.rbSystem.getId()) {
                    if (mSysMsg > 0) {
                        mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
                    } else {
                        mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.twowordc));
                    }
                    requestType = "";
                    mFlag = 1;
                    mBinding.rbSystem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else if (checkedId == mBinding.rbRemind.getId()) {
                    if (mAlarmMsg > 0) {
                        mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
                    } else {
                        mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.twowordc));
                    }
                    requestType = "remind";
                    mFlag = 4;

                    mBinding.rbRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else if (checkedId == mBinding.rbDevice.getId()) {
                    if (mDeviceMsg > 0) {
                        mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
                    } else {
                        mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.twowordc));
                    }
                    mFlag = 2;
                    requestType = "";
                    mBinding.rbDevice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else if (checkedId == mBinding.rbFriend.getId()) {
                    mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mFlag = 3;
                    requestType = "";
                    mBinding.rbFriend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // Edit mode is dropped on every switch, so setDeleteVisible hides the bar or
                // slides it out for the new tab.
                msgAdapter.isEdit = false;
                //设置是否按钮是否显示
                setDeleteVisible();

                // The clear and reload are posted to the main handler rather than run inline, so
                // they happen after this listener returns.
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mData.clear();
                        msgAdapter.notifyDataSetChanged();
                        //加载数据
                        triggerLoading(requestType);
                    }
                });
            }
        });
    }

    /**
     * Sends the mark-read request for the current mFlag on a pool thread. On success it posts
     * MsgAllReadEvent and resets to page 1. It then clears the list on the main thread and reloads
     * with the current requestType. A non-success result changes nothing, and any exception shows
     * the load-failed toast.
     */
    private void setAllReadRequest() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = new MsgSetAllReadRequest(mFlag).toLoadData();
                    if (RetrofitUtils.SUCCESS.equals(result)) {
                        EventBus.getDefault().post(new MsgAllReadEvent());
                        pageNum = 1;
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mData.clear();
                                msgAdapter.notifyDataSetChanged();
                                triggerLoading(requestType);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.load_failed));
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes every id marked true in checkMap on a pool thread. On success it clears the map,
     * resets the select-all icon and reloads page 1. The reload passes empty content, so
     * loadingData takes the MsgRequest path with the current mFlag.
     */
    public void doDelete() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // 准备删除的ID集合
                    String deleteIds = "";
                    Set<String> strings = MessageNewAdapter.checkMap.keySet();
                    for (String id : strings) {
                        if (MessageNewAdapter.checkMap.get(id)) {
                            deleteIds = deleteIds + id + ",";
                        }
                    }

                    // Ids are joined in key-set order with a trailing comma, which is cut off
                    // here: checked ids 12 and 15 become "12,15," and then "12,15". An empty
                    // string would make substring throw into the catch below.
                    deleteIds = deleteIds.substring(0, deleteIds.length() - 1);
                    UIUtils.print("删除的IDs：" + deleteIds);

                    String result = new DeleteMsgRequest(deleteIds, mFlag).toLoadData();
                    if (result.equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.delete_ok));
                        //重置查询条件，刷新列表
                        MessageNewAdapter.checkMap.clear();
                        pageNum = 1;
                        //更新UI
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.imgCheckBox.setImageResource(R.mipmap.ic_msg_unchosed);
                                mData.clear();
                                msgAdapter.notifyDataSetChanged();
                                triggerLoading("");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.load_failed));
                        }
                    });
                }
            }
        });
    }

    /**
     * 消息通知
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnreadMsg(UnreadMsg unreadMsg) {
        // Sticky subscription: the latest UnreadMsg is delivered on registration as well as on
        // later posts, so the counts and dots are current as soon as the screen opens. A tab gets
        // the unread drawable to the right of its text when its count is above zero. The header
        // action colour then follows whichever tab is checked.
        mSysMsg = unreadMsg.getSystemC();
        mAlarmMsg = unreadMsg.getAlarmC();
        mDeviceMsg = unreadMsg.getDeviceC();

        if (unreadMsg.getSystemC() > 0) {
            mBinding.rbSystem.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.unread_msg_bg), null);
            // 设置图片与文字之间的间距
            mBinding.rbSystem.setCompoundDrawablePadding(2);
        } else {
            mBinding.rbSystem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (unreadMsg.getAlarmC() > 0) {
            mBinding.rbRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.unread_msg_bg), null);
            // 设置图片与文字之间的间距
            mBinding.rbRemind.setCompoundDrawablePadding(2);
        } else {
            mBinding.rbRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (unreadMsg.getDeviceC() > 0) {
            mBinding.rbDevice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.unread_msg_bg), null);
            // 设置图片与文字之间的间距
            mBinding.rbDevice.setCompoundDrawablePadding(2);
        } else {
            mBinding.rbDevice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (unreadMsg.getFriendC() > 0) {
            mBinding.rbFriend.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.unread_msg_bg), null);
            // 设置图片与文字之间的间距
            mBinding.rbFriend.setCompoundDrawablePadding(2);
        } else {
            mBinding.rbFriend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The friend tab always uses onewordc, because there the header action is the edit toggle
        // and not mark-read.
        if (mBinding.rbSystem.isChecked()) {
            if (mSysMsg > 0) {
                mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
            } else {
                mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.twowordc));
            }
        } else if (mBinding.rbRemind.isChecked()) {
            if (mAlarmMsg > 0) {
                mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
            } else {
                mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.twowordc));
            }
        } else if (mBinding.rbDevice.isChecked()) {
            if (mDeviceMsg > 0) {
                mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
            } else {
                mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.twowordc));
            }
        } else if (mBinding.rbFriend.isChecked()) {
            mBinding.normal.rightword.setTextColor(UIUtils.getColor(R.color.onewordc));
        }
    }

    /**
     * Counts the entries set to true in the adapter's static checkMap. Entries set to false are
     * skipped, and an empty map gives 0.
     */
    public int getCheckNumber() {
        int checkNumber = 0;
        Set<String> strings = MessageNewAdapter.checkMap.keySet();
        for (String id : strings) {
            if (MessageNewAdapter.checkMap.get(id)) {
                checkNumber++;
            }
        }
        UIUtils.print("getCheckNumber" + checkNumber);
        return checkNumber;
    }

    /**
     * Posted to the main thread. It ends the load-more spinner and appends the page; a null list
     * adds nothing. Outside edit mode every check is cleared through uncheckAll. In edit mode
     * existing checks are kept and the list is only redrawn.
     */
    private void updateUI(final List<MsgBean.MessageListBean> msgBeans) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.swipeLayout.finishLoadMore(true);

                if (msgBeans != null) {
                    mData.addAll(msgBeans);
                }

                if (!msgAdapter.isEdit) {
                    msgAdapter.uncheckAll();
                } else {
                    msgAdapter.notifyDataSetChanged();
                }

                mBinding.setCheckNumber(getCheckNumber());
                // The empty state depends on mData as a whole, not on the last page. With no
                // items, the header action and the bottom bar are hidden and the empty view is
                // shown.
                if (mData.size() > 0) {
                    mBinding.normal.rightword.setVisibility(View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.normal.rightword.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.constraintLayout10.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Follows the same flow as updateUI for the remind tab, except that the alarm page is first
     * converted by remindData into mRemindData and then appended.
     */
    private void updateUIRemind(final AlarmInfo alarmInfo) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.swipeLayout.finishLoadMore(true);

                // Cleared first because remindData only appends. Without this, the previous page
                // would be added to mData a second time.
                mRemindData.clear();
                if (alarmInfo != null) {
                    remindData(alarmInfo);
                }

                mData.addAll(mRemindData);

                if (!msgAdapter.isEdit) {
                    msgAdapter.uncheckAll();
                } else {
                    msgAdapter.notifyDataSetChanged();
                }

                mBinding.setCheckNumber(getCheckNumber());
                if (mData.size() > 0) {
                    mBinding.normal.rightword.setVisibility(View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.normal.rightword.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.constraintLayout10.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including coming back from MessageDetailAty, drops the list
        // and restarts paging. pageNum 0 plus autoLoadMore goes through the load-more listener.
        // There 0 * 10 > 0 is false, so pageNum becomes 1 and the first page loads.
        mData.clear();
        msgAdapter.notifyDataSetChanged();
        pageNum = 0;
        mBinding.swipeLayout.autoLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (msgAdapter != null) {
            // checkMap is static on the adapter, so checks are cleared here to keep them out of
            // the next screen that uses it.
            msgAdapter.uncheckAll();
        }
        if (promptDialog != null) {
            promptDialog.closeDialog();
        }
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Updates the check count and reloads page 1 with empty content on the main thread after an
     * accept reply.
     */
    private void updateItem(int position) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                //设置删除的数量
                mBinding.setCheckNumber(getCheckNumber());
                //刷新列表
                pageNum = 1;
                mData.clear();
                msgAdapter.notifyDataSetChanged();
                triggerLoading("");
            }
        });
    }

    /**
     * 让对方关注我
     */
    private void updateMsg(final MsgBean.MessageListBean msgBean, final int position) {

        // Parses the item's id as an int before the request, so a non-numeric id throws
        // NumberFormatException before anything is sent.
        RequestClient.getInstance(MessageNewAty.this).updateMsg(Integer.parseInt(msgBean.getId())).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(BaseBean bean) {
                // Code "0000" means success. For type "6" items a follow-success toast appears,
                // unless the server message contains the expired marker, and then the list
                // reloads. Code "002" also reloads the list. Every code other than "0000" shows
                // the server message.
                if (bean.getCode().equals("0000")) {
                    if (msgBean.getType().equals("6")) {
                        if (!bean.getMsg().contains("已过期")) {
                            ToastUtil.show("关注成功！");
                        }
                    }
                    updateItem(position);
                } else {
                    if (bean.getCode().equals("002")) {
                        updateItem(position);
                    }
                    ToastUtil.show(bean.getMsg());
                }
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
