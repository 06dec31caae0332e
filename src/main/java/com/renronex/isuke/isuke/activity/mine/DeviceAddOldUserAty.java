/*
 * Lets the user pick an existing sub-user and attach it to the device passed in the "device"
 * extra. initView builds an empty list bound to the adapter, and initData sets the title from the
 * "status" extra and fetches sub-users into that list. Tapping a row stores the choice in
 * mSubUserInfo, and the title's confirm word sends chooseUserToDevice with operation 1. A reply
 * whose data flag is 1 asks the user to confirm, then resends with operation 2. On any other flag
 * the chosen user may be copied onto the cached current device and saved, and the screen either
 * returns result 300 with the nickname or also opens MainActivity first.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.SubUserInfoAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.databinding.ActivityDeviceAddOldUserBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.ChooseUserToDeviceBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加默认用户
 */
public class DeviceAddOldUserAty extends BaseAty {
    private ActivityDeviceAddOldUserBinding mBinding;
    /**
     * Sub-users from every group in the response, flattened into one list. It is passed to the
     * adapter at construction, so it is refilled in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<SubUserInfo.DataBean.SubUserListBean> mInfos;
    private SubUserInfoAdapter mAdapter;
    /**
     * Row last tapped. It stays null until a row is tapped, and the confirm word does nothing
     * while it is null.
     */
    private SubUserInfo.DataBean.SubUserListBean mSubUserInfo;
    private PromptDialog mDialog;
    private DeviceInfo mDeviceInfo;
    private MessageDialog messageDialog;
    /**
     * Holds the subscription of each request so onDestroy can dispose them all and stop callbacks
     * into a finished screen.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Status sent with chooseUserToDevice and set in initData. Extra 1 gives 1, extras 2 and 3
     * both give 2, and any other value leaves 0. It also picks the success path: 2 returns a
     * result to the caller, while any other value goes through the home-screen refresh.
     */
    private int status = 0;

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy means no pending reply can touch the dialog or views of
        // a destroyed screen.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Read without a null check; getAddSubUserRequest later calls mDeviceInfo.getId()
        // directly.
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_add_old_user);
        mInfos = new ArrayList<>();
        // The adapter gets the raw status extra, defaulting to 1, not the mapped status field.
        mAdapter = new SubUserInfoAdapter(R.layout.item_subuserinfo, mInfos,getIntent().getIntExtra("status", 1));
        mBinding.rvUsers.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        Recycler.setNoScrollLinearRecycler(this, mBinding.rvUsers, mAdapter);
    }


    @Override
    protected void initData() {
        // Each check rereads the extra with default 1, so a missing extra behaves like 1 and shows
        // the add-user title.
        if (getIntent().getIntExtra("status", 1) == 1){
            mBinding.normaltitle.setString(UIUtils.getString(R.string.device_add_user_title));
            status = 1;
        }

        if (getIntent().getIntExtra("status", 1) == 2){
            mBinding.normaltitle.setString(UIUtils.getString(R.string.device_add_user_title));
            status = 2;
        }

        // Extra 3 only changes the title; the request still sends status 2.
        if (getIntent().getIntExtra("status", 1) == 3){
            mBinding.normaltitle.setString(UIUtils.getString(R.string.select_user));
            status = 2;
        }

        // The confirm word is shown here and is hidden again only when the sub-user response holds
        // no groups.
        mBinding.normaltitle.rightWord.setText(UIUtils.getString(R.string.sure));
        mBinding.normaltitle.rightWord.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
        mBinding.normaltitle.rightWord.setVisibility(View.VISIBLE);
        // Created once. Both request callbacks close it, so it must exist before getSubUserRequest
        // runs.
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        getSubUserRequest();
    }

    @Override
    protected void initEvent() {
        mBinding.normaltitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row root count. The adapter's select(position) updates its own
                // marking, while the bean is kept here for the request.
                if (view.getId() == R.id.ll_root){
                    mSubUserInfo = (SubUserInfo.DataBean.SubUserListBean) adapter.getItem(position);
                    mAdapter.select(position);
                }
            }
        });
        mBinding.normaltitle.rightWord.setOnClickListener(view -> {
            if (mSubUserInfo == null){
                return;
            }
            // Operation 1 is the first attempt; operation 2 is sent only after the user confirms
            // the server's prompt.
            getAddSubUserRequest(1);
        });
    }

    private void getSubUserRequest() {

        RequestClient.getInstance(this).getSubUserList(1)
                .subscribe(new Observer<SubUserInfo>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(SubUserInfo subUserInfo) {

                        // A null data list leaves the list and views unchanged. An empty one shows
                        // the no-data view and hides the confirm word, so nothing can be sent.
                        if (subUserInfo.getData() != null){
                            if (subUserInfo.getData().size() > 0){
                                // Cleared only once groups arrive, so the earlier list stays if
                                // the response has none.
                                mInfos.clear();
                                SubUserInfo.DataBean.SubUserListBean info;
                                // Groups are flattened in order. For example, groups holding 2 and
                                // 3 sub-users give 5 rows, with the first group's users first.
                                for (int i = 0; i < subUserInfo.getData().size(); i++) {
                                    if (subUserInfo.getData().get(i).getSubUserList().size() > 0){
                                        for (int j = 0; j < subUserInfo.getData().get(i).getSubUserList().size(); j++) {
                                            // A fresh bean gets only nickname, avatar, id and,
                                            // when present, the bound-device list; other fields
                                            // keep their defaults.
                                            info = new SubUserInfo.DataBean.SubUserListBean();
                                            info.setNickname(subUserInfo.getData().get(i).getSubUserList().get(j).getNickname());
                                            info.setAvatar(subUserInfo.getData().get(i).getSubUserList().get(j).getAvatar());
                                            info.setId(subUserInfo.getData().get(i).getSubUserList().get(j).getId());

                                            if (subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList() != null){
                                                info.setBindDeviceList(subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList());
                                            }

                                            mInfos.add(info);
                                        }
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mBinding.noData.setVisibility(View.VISIBLE);
                                mBinding.normaltitle.rightWord.setVisibility(View.GONE);
                            }
                        }
                        // The dialog is closed after every response, with or without data. The
                        // subscription is disposed when the screen is destroyed.
                        mDialog.closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog and leaves the list as it was.
                        mDialog.closeDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }


    /**
     * 添加用户
     */
    private void getAddSubUserRequest(int operation) {
        LogUtils.d("ZJW_LOG", "status:" + status);
        // The loading dialog is closed at the start of onNext or in onError, so it never stays
        // open across a reply.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // Both ids are sent as strings; status comes from the field set in initData and operation
        // from the caller.
        RequestClient.getInstance(this).chooseUserToDevice(mDeviceInfo.getId() + "",
                mSubUserInfo.getId()+"",status, operation)
                .subscribe(new Observer<HttpResult<ChooseUserToDeviceBean>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult<ChooseUserToDeviceBean> chooseUserToDeviceBeanHttpResult) {
                        mDialog.closeDialog();
                        // Non-null data is a handled reply. Null data with a code other than
                        // "0000" shows the server's message with a single confirm button instead.
                        if (chooseUserToDeviceBeanHttpResult.getData() != null){
                            // Flag 1 means the server asks for confirmation: its message is shown
                            // with cancel and confirm. Confirm repeats the request with operation
                            // 2, and that call can prompt again if the reply is flag 1 once more.
                            if (chooseUserToDeviceBeanHttpResult.getData().getFlag() == 1){

                                //提示框
                                messageDialog = new MessageDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("content", chooseUserToDeviceBeanHttpResult.getMessage());
                                bundle.putString("cancel", UIUtils.getString(R.string.cancle));
                                bundle.putString("confirm", UIUtils.getString(R.string.confirm));
                                messageDialog.setArguments(bundle);
                                messageDialog.show(getSupportFragmentManager(), "");
                                messageDialog.setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog) {
                                        getAddSubUserRequest(2);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel( Dialog dialog ) {
                                        dialog.dismiss();
                                    }
                                });
                            }else {
                                // For status 2, the cached current device is updated only if it is
                                // this device: its nickname, avatar and user id are replaced and
                                // saved. The nickname is then returned with result 300.
                                if (status == 2){
                                    if (BaseApplication.getUser_2().getDevice().getId().equals(mDeviceInfo.getId())) {
                                        BaseApplication.getUser_2().getDevice().setNickname(mSubUserInfo.getNickname());
                                        BaseApplication.getUser_2().getDevice().setAvatar(mSubUserInfo.getAvatar());
                                        BaseApplication.getUser_2().getDevice().setUserId(mSubUserInfo.getId());
                                        PreferenceUtil.saveUser(DeviceAddOldUserAty.this, BaseApplication.getUser_2());
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("data", mSubUserInfo.getNickname());
                                    setResult(300, intent);
                                    finish();
                                }else {
                                    UIUtils.getString(R.string.saveok);
                                    // Both factories' fragment maps are emptied before the refresh
                                    // events are posted.
                                    FragmentFactory.fragmentMaps.clear();
                                    NewsFragmentFactory.fragmentMaps.clear();
                                    //更新首页数据
                                    EventBus.getDefault().post(new DeviceRealMsg(0));
                                    //重新加载设备文本列表
                                    EventBus.getDefault().post(new DeviceChangeMsg(true));
                                    // With DeviceManager.isShow set, the cached device is updated
                                    // only if it is this device. The screen then just closes,
                                    // without opening MainActivity or returning a result.
                                    if (DeviceManager.isShow) {
                                        if (BaseApplication.getUser_2().getDevice().getId().equals(mDeviceInfo.getId())) {
                                            BaseApplication.getUser_2().getDevice().setUserId(mSubUserInfo.getId());
                                            BaseApplication.getUser_2().getDevice().setAvatar(mSubUserInfo.getAvatar());
                                            BaseApplication.getUser_2().getDevice().setNickname(mSubUserInfo.getNickname());
                                            PreferenceUtil.saveUser(DeviceAddOldUserAty.this, BaseApplication.getUser_2());
                                        }
                                        finish();
                                        return;
                                    }
                                    // User type 1 with a device type other than 9 sets
                                    // MainActivity.from before opening MainActivity. Every other
                                    // case opens it with FLAG_ACTIVITY_CLEAR_TOP. Both paths copy
                                    // the user onto the cached device only when the qrCan extra is
                                    // 1, without checking which device is cached.
                                    if (BaseApplication.getUser_2().getUserType() == 1 && BaseApplication.getUser_2().getDevice().getTypeId() != 9) {
                                        if (getIntent().getIntExtra("qrCan", -1) == 1) {
                                            BaseApplication.getUser_2().getDevice().setUserId(mSubUserInfo.getId());
                                            BaseApplication.getUser_2().getDevice().setAvatar(mSubUserInfo.getAvatar());
                                            BaseApplication.getUser_2().getDevice().setNickname(mSubUserInfo.getNickname());
                                            PreferenceUtil.saveUser(DeviceAddOldUserAty.this, BaseApplication.getUser_2());
                                        }
                                        MainActivity.from = true;
                                        Intent intent = new Intent(DeviceAddOldUserAty.this, MainActivity.class);
                                        if (mDeviceInfo != null) {
                                            intent.putExtra("flag", Constant.BIND_SUCCESS);
                                        }
                                        startActivity(intent);
                                    } else {
                                        if (getIntent().getIntExtra("qrCan", -1) == 1) {
                                            BaseApplication.getUser_2().getDevice().setUserId(mSubUserInfo.getId());
                                            BaseApplication.getUser_2().getDevice().setAvatar(mSubUserInfo.getAvatar());
                                            BaseApplication.getUser_2().getDevice().setNickname(mSubUserInfo.getNickname());
                                            PreferenceUtil.saveUser(DeviceAddOldUserAty.this, BaseApplication.getUser_2());
                                        }
                                        Intent intent = new Intent(DeviceAddOldUserAty.this, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        if (mDeviceInfo != null) {
                                            intent.putExtra("flag", Constant.BIND_SUCCESS);
                                        }
                                        startActivity(intent);
                                    }
                                    // After MainActivity is started, the nickname is still
                                    // returned with result 300 before this screen finishes.
                                    Intent intent = new Intent();
                                    intent.putExtra("data", mSubUserInfo.getNickname());
                                    setResult(300, intent);
                                    finish();
                                }
                            }
                        }else {
                            // Null data with code "0000" shows nothing; the loading dialog is
                            // already closed.
                            if (!chooseUserToDeviceBeanHttpResult.getCode().equals("0000")){
                                //提示框
                                messageDialog = new MessageDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("content", chooseUserToDeviceBeanHttpResult.getMessage());
                                bundle.putString("confirm", UIUtils.getString(R.string.confirm));
                                messageDialog.setArguments(bundle);
                                messageDialog.show(getSupportFragmentManager(), "");
                                messageDialog.setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm( Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // mSubUserInfo stays set after an error, so the confirm word can be tapped
                        // again to retry.
                        mDialog.closeDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }

    @Override
    protected void loadingData(String url) {

    }
}
