/*
 * Shows details of the current device held in DeviceManager.deviceInfo and lets the user rename
 * it, open its real-time data, share it, or remove it. initView and initData fill the screen from
 * that shared device. getDeviceDetail then fetches the alias and sub-user list from the server,
 * and does so again on every onRestart. The confirm dialog picks an action from which button row
 * is visible and passes it through triggerLoading to loadingData. On success loadingData clears
 * the matching saved device and finishes with result code 100. The EventBus registration made in
 * init is undone in onDestroy, which also disposes pending detail requests.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.RealDataActivity;
import com.renronex.isuke.isuke.activity.other.DeviceShareActivity;
import com.renronex.isuke.isuke.adapter.wheelview.NewDevicesUserFoucsAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityFoucsDeviceDetailBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.msg.ConfigSuccessMsg;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.request.CancelConcerDeviceSRequest;
import com.renronex.isuke.isuke.request.DelDeviceSRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDetailFoucsAty extends BaseAty {
    private ActivityFoucsDeviceDetailBinding mBinding;
    private NewDevicesUserFoucsAdapter adapter;
    private PromptDialog mDialog;
    /**
     * Backing list shared with the adapter. getDeviceDetail replaces its contents in place and
     * calls notifyDataSetChanged, and onActivityResult hands this same list to a new adapter.
     */
    private List<GetDeviceDetailBean.SubUserListBean> list;
    private MessageDialog messageDialog;
    private int status = 2;
    /**
     * Sent as the model argument of getDeviceDetail. It stays 2 unless the intent extra "model" is
     * 2, in which case initData sets it to 3 before the first request.
     */
    private int modelType = 2;
    /**
     * Captured once in initView, so the success handler in loadingData compares against the device
     * this screen opened with. Without a current device it stays null and that comparison is
     * skipped.
     */
    private String mac;
    /**
     * Collects each detail request's subscription so onDestroy can dispose them and no callback
     * touches the binding after the screen is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void init() {
        super.init();
        // Lets onEvent receive ConfigSuccessMsg; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigSuccessMsg message) {
        // Any ConfigSuccessMsg posted on the default bus closes this screen, delivered on the main
        // thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposables.clear();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_foucs_device_detail);
        if (DeviceManager.deviceInfo != null)
            mac = DeviceManager.deviceInfo.getMac();
        if (mDialog == null)
            mDialog = new PromptDialog(this);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The remark is fixed when the adapter is built, which is why onActivityResult creates a
        // new adapter after a rename.
        adapter = new NewDevicesUserFoucsAdapter(R.layout.item_device_foucs_user_info, list, DeviceManager.deviceInfo != null ? DeviceManager.deviceInfo.getRemark() : null);
        mBinding.rvNewUserInfo.setLayoutManager(linearLayoutManager);
        mBinding.rvNewUserInfo.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (DeviceManager.deviceInfo != null) {
            // The "model" extra defaults to 1, and only the value 2 switches to the reduced
            // layout. That layout hides the function rows, imgCode, user info and share, and shows
            // layoutBtn2 instead of layoutBtn1. Because layoutBtn1 is then hidden,
            // showConfirmDialog offers deletion rather than unfollowing.
            if (getIntent().getIntExtra("model", 1) == 2) {
                modelType = 3;
                mBinding.vLine.setVisibility(View.GONE);
                mBinding.llFunction.setVisibility(View.GONE);
                mBinding.layoutBtn1.setVisibility(View.GONE);
                mBinding.layoutBtn2.setVisibility(View.VISIBLE);
                mBinding.imgCode.setVisibility(View.GONE);
                mBinding.layoutUserInfo.setVisibility(View.GONE);
                mBinding.tvShare.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getTypeName()))
                mBinding.tvType.setText(DeviceManager.deviceInfo.getTypeName());
            // Type id picks the icon: 1 or 2, then 5, 7 or 8, then 9 (which also hides imgCode).
            // Any other id, e.g. 3, falls to the default icon.
            if (DeviceManager.deviceInfo.getTypeId() == 1 || DeviceManager.deviceInfo.getTypeId() == 2) {
                mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_detail);
            } else if (DeviceManager.deviceInfo.getTypeId() == 5 || DeviceManager.deviceInfo.getTypeId() == 7 || DeviceManager.deviceInfo.getTypeId() == 8) {
                mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_zt);
            } else if (DeviceManager.deviceInfo.getTypeId() == 9) {
                mBinding.imgDeviceType.setImageResource(R.mipmap.icon_bd);
                mBinding.imgCode.setVisibility(View.GONE);
            } else {
                mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_detail_daizi);
            }
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getModel()))
                mBinding.deviceModel.setText(DeviceManager.deviceInfo.getModel());
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getMac()))
                mBinding.deviceMac.setText(DeviceManager.deviceInfo.getMac());
            // Text and colour change only for a non-empty remark, so an empty one keeps the
            // layout's default text.
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getRemark())) {
                mBinding.deviceMacRemark.setText(DeviceManager.deviceInfo.getRemark());
                mBinding.deviceMacRemark.setTextColor(getResources().getColor(R.color.onewordc));
            }
        }
        // This request is made only when a current device is set.
        if (DeviceManager.deviceInfo != null)
            getDeviceDetail(DeviceManager.deviceInfo.getId(), DeviceManager.deviceInfo.getDeviceType(), modelType);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                finish();
            }
        });
        // Opens the remark editor with request code 200 and flag 2. The result is handled in
        // onActivityResult only when the result code is also 200.
        mBinding.llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceManager.deviceInfo != null) {
                    Intent intent1 = new Intent(DeviceDetailFoucsAty.this, SetRemarkAty.class);
                    intent1.putExtra("remark", DeviceManager.deviceInfo.getRemark());
                    intent1.putExtra("mac", DeviceManager.deviceInfo.getMac());
                    intent1.putExtra("flag", 2);
                    startActivityForResult(intent1, 200);
                }
            }
        });
        //设备别名
        mBinding.tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceManager.deviceInfo != null) {
                    Intent intent1 = new Intent(DeviceDetailFoucsAty.this, SetRemarkAty.class);
                    intent1.putExtra("remark", DeviceManager.deviceInfo.getRemark());
                    intent1.putExtra("mac", DeviceManager.deviceInfo.getMac());
                    intent1.putExtra("flag", 2);
                    startActivityForResult(intent1, 200);
                }
            }
        });
        mBinding.llReal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the shared device the logged-in user's device and saves it. It then
                // reloads the user from preferences into BaseApplication and clears both fragment
                // caches so they are rebuilt for this device, then posts DeviceRealMsg(0).
                LoginInfo user = PreferenceUtil.getUser(DeviceDetailFoucsAty.this);
                user.setDevice(DeviceManager.deviceInfo);
                PreferenceUtil.saveUser(DeviceDetailFoucsAty.this, user);
                BaseApplication.setUser(PreferenceUtil.getUser(DeviceDetailFoucsAty.this));
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                EventBus.getDefault().post(new DeviceRealMsg(0));
                // User type 1 goes to RealDataActivity with MainActivity.from set; any other type
                // goes to MainActivity. Either way this screen finishes.
                if (BaseApplication.getUser_2().getUserType()==1){
                    MainActivity.from = true;
                    Intent i = new Intent(DeviceDetailFoucsAty.this, RealDataActivity.class);
                    startActivity(i);
                }else {
                    startActivity(new Intent(DeviceDetailFoucsAty.this, MainActivity.class));
                }
                finish();
            }
        });
        mBinding.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog();
            }
        });
        mBinding.tvOperation2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog();
            }
        });
        mBinding.tvShare.setOnClickListener(v->{
            Intent i = new Intent(DeviceDetailFoucsAty.this, DeviceShareActivity.class);
            // Passes the current device id under "deviceId" to the share screen; the share button
            // is hidden when the "model" extra is 2.
            i.putExtra("deviceId", DeviceManager.deviceInfo.getId());
            startActivity(i);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 200. The new remark is written into the shared device and shown.
        if (requestCode == 200 && resultCode == 200) {
            String remark = data.getStringExtra("remark");
            DeviceManager.deviceInfo.setRemark(remark);
            mBinding.deviceMacRemark.setText(DeviceManager.deviceInfo.getRemark());
            mBinding.deviceMacRemark.setTextColor(getResources().getColor(R.color.onewordc));
            // If the logged-in user's saved device has the same mac, its nickname is updated in
            // BaseApplication and persisted so other screens see the new name.
            if (BaseApplication.getUser_2().getDevice() != null) {
                if (BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
                    LoginInfo lo = BaseApplication.getUser_2();
                    DeviceInfo in = lo.getDevice();
                    in.setNickname(remark);
                    lo.setDevice(in);
                    BaseApplication.setUser(lo);
                    PreferenceUtil.saveUser(getApplicationContext(), lo);
                }
            }
            adapter = new NewDevicesUserFoucsAdapter(R.layout.item_device_foucs_user_info, list, remark);
            mBinding.rvNewUserInfo.setAdapter(adapter);
        }
    }

    public void showConfirmDialog() {
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        // Visibility of layoutBtn1 decides the message. It is visible in the default layout,
        // giving the unfollow text, and hidden when "model" is 2, giving the delete text.
        // onConfirm repeats the same check to choose the action.
        if (mBinding.layoutBtn1.getVisibility() == View.VISIBLE) {
            bundle.putString("content", UIUtils.getString(R.string.mine_focus_device_no_focus));
        } else {
            bundle.putString("content", UIUtils.getString(R.string.mine_focus_device_delete));
        }
        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                if (mBinding.layoutBtn1.getVisibility() == View.VISIBLE) {
                    // The action string reaches loadingData; any action other than "deleteDevice"
                    // sends the cancel-concern request.
                    triggerLoading("cancelConcerDevice");
                } else {
                    triggerLoading("deleteDevice");
                }
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    @Override
    protected void loadingData(String action) {
        // Does nothing without a current device; both requests are keyed only by its mac.
        if (DeviceManager.deviceInfo != null) {
            try {
                Object result = null;
                if (action.equals("deleteDevice")) {
                    DelDeviceSRequest request = new DelDeviceSRequest(DeviceManager.deviceInfo.getMac(), 2);
                    result = request.toLoadData();
                } else {
                    CancelConcerDeviceSRequest cancelConcerDeviceSRequest = new CancelConcerDeviceSRequest(DeviceManager.deviceInfo.getMac());
                    result = cancelConcerDeviceSRequest.toLoadData();
                }

                // Only a result equal to RetrofitUtils.SUCCESS continues. Any other result, or any
                // exception from the request, leaves the screen open with no message, and the
                // exception is only printed.
                if (result.equals(RetrofitUtils.SUCCESS)) {
                    // The follow-up work touches BaseApplication, the activity result and finish,
                    // so it is posted to the main-thread handler.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The app's current device is cleared, and the user saved, only if it
                            // is the one just removed.
                            if (BaseApplication.getUser_2().getDevice() != null) {
                                // The app's current device is cleared only when its mac equals the
                                // mac captured in initView.
                                if (!TextUtils.isEmpty(mac)) {
                                    if (BaseApplication.getUser_2().getDevice().getMac().equals(mac)) {
                                        BaseApplication.getUser_2().setDevice(null);
                                        PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                    }
                                }
                            }
                            // Result code 100 with "result" = "del_success" and the removed mac
                            // lets the calling screen drop this device.
                            Intent intent = new Intent();
                            intent.putExtra("result", "del_success");
                            intent.putExtra("mac", mac);
                            setResult(100, intent);
                            finish();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes on every return from another activity, such as the remark or share screens, so
        // the alias and sub-users reflect changes made there.
        if (DeviceManager.deviceInfo != null)
            getDeviceDetail(DeviceManager.deviceInfo.getId(), DeviceManager.deviceInfo.getDeviceType(), modelType);
    }

    /**
     * 查询设备信息
     */
    private void getDeviceDetail(int deviceId, int protocolType, int model) {
        RequestClient.getInstance(this).getDeviceDetail(deviceId, protocolType, model).subscribe(new Observer<HttpResult<GetDeviceDetailBean>>() {
            @SuppressLint({"CheckResult", "SetTextI18n"})
            @Override
            public void onNext(HttpResult<GetDeviceDetailBean> deviceDetailBeanHttpResult) {
                // The code is compared as a string; any other code shows the server's message as a
                // toast and leaves the screen unchanged.
                if (deviceDetailBeanHttpResult.getCode().equals("0000")) {//成功
                    GetDeviceDetailBean bean = deviceDetailBeanHttpResult.getData();
                    if (bean != null) {
                        if (deviceDetailBeanHttpResult.getData().getAlias() != null) {
                            // The alias becomes the title text bound to the normal header layout;
                            // a null alias keeps the previous title.
                            mBinding.normal.setString(deviceDetailBeanHttpResult.getData().getAlias());
                        }
                        // Only a non-empty list replaces the rows and shows the RecyclerView. An
                        // empty list leaves earlier rows and the view's visibility as they were.
                        if (bean.getSubUserList().size() > 0) {
                            mBinding.rvNewUserInfo.setVisibility(View.VISIBLE);
                            list.clear();
                            list.addAll(bean.getSubUserList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.show(deviceDetailBeanHttpResult.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registered so onDestroy's clear can dispose this request.
                mDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the throwable's message as a toast; nothing is
                // retried.
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
