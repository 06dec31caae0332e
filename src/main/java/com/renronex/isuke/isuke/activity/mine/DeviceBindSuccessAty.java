/*
 * Screen shown after a device is bound. It reads the "device" extra, sets DeviceManager.isBinding,
 * offers network setup for network types 2 and 3, and records the MAC unless the type is 9. The
 * user then creates a new device user in DeviceUserInfoAty or picks an existing one in
 * DeviceAddOldUserAty, which also receives qrCan; this screen finishes after either only when
 * DeviceManager.isShow is set. The title's back button just closes when isShow is set, and
 * otherwise clears both fragment maps, posts DeviceRealMsg(0) and opens MainActivity. The system
 * back key always does that refresh after finishing.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityDeviceBindSuccessBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

public class DeviceBindSuccessAty extends BaseAty {

    private ActivityDeviceBindSuccessBinding mBinding;
    private DeviceInfo mDevice;

    @Override
    protected void init() {
        super.init();
        DeviceManager.isBinding = true;
        // mDevice must be non-null, because init dereferences it at once.
        mDevice = (DeviceInfo) getIntent().getSerializableExtra("device");
        //网络类型为2或3时提示去配网
        if (mDevice.getNetworkType() == 2 || mDevice.getNetworkType() == 3) {
            // showToConfigDialog posts to the main-thread handler, so the dialog appears after the
            // current main-thread work finishes, not during init.
            showToConfigDialog(mDevice);
        }
        if (mDevice.getTypeId() != 9) {
            // Type 9 devices leave BaseApplication.BIND_MAC unchanged.
            BaseApplication.BIND_MAC = mDevice.getMac();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_bind_success);
    }

    @Override
    protected void initData() {
        mBinding.normaltitle.setString(UIUtils.getString(R.string.bind_device));

    }

    @Override
    protected void initEvent() {

        mBinding.normaltitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With isShow set, back just closes this screen and skips the refresh and home
                // navigation.
                if (DeviceManager.isShow) {
                    finish();
                    return;
                }
                UIUtils.buttonClick(view);
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                EventBus.getDefault().post(new DeviceRealMsg(0));
                // User type 1 also sets MainActivity.from. Both branches add BIND_SUCCESS only
                // when the device type is not 9.
                if (BaseApplication.getUser_2().getUserType() == 1) {

                    MainActivity.from = true;
                    Intent intent = new Intent(DeviceBindSuccessAty.this, MainActivity.class);
                    if (mDevice.getTypeId() != 9) {
                        intent.putExtra("flag", Constant.BIND_SUCCESS);
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DeviceBindSuccessAty.this, MainActivity.class);
                    if (mDevice != null && mDevice.getTypeId() != 9) {
                        intent.putExtra("flag", Constant.BIND_SUCCESS);
                    }
                    startActivity(intent);
                }
                finish();
            }
        });


        mBinding.btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same device is forwarded. This screen stays on the stack unless isShow is
                // set, so backing out of the next screen returns here.
                Intent intent = new Intent(DeviceBindSuccessAty.this, DeviceUserInfoAty.class);
                intent.putExtra("device", mDevice);
                startActivity(intent);
                if (DeviceManager.isShow) {
                    finish();
                }
            }
        });
        mBinding.btnAddOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DeviceBindSuccessAty.this, DeviceAddOldUserAty.class);
                intent.putExtra("device", mDevice);
                // qrCan is passed on, defaulting to -1; DeviceAddOldUserAty updates the cached
                // device only when it is 1.
                intent.putExtra("qrCan", getIntent().getIntExtra("qrCan", -1));
                startActivity(intent);
                if (DeviceManager.isShow) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first, then the same refresh as the title back
        // runs. MainActivity opens without the isShow check or the BIND_SUCCESS flag.
        super.onBackPressed();
        FragmentFactory.fragmentMaps.clear();
        NewsFragmentFactory.fragmentMaps.clear();
        EventBus.getDefault().post(new DeviceRealMsg(0));
        if (BaseApplication.getUser_2().getUserType() == 1) {

            MainActivity.from = true;
            Intent intent = new Intent(DeviceBindSuccessAty.this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(DeviceBindSuccessAty.this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void loadingData( String url ) {

    }

    //弹出去配网的弹窗
    public void showToConfigDialog(DeviceInfo deviceInfo) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                MessageDialog messageDialog = new MessageDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("content", UIUtils.getString(R.string.bindsuccess));
                bundle.putString("cancel", UIUtils.getString(R.string.cancle));
                bundle.putString("confirm", UIUtils.getString(R.string.mine_device_go_config));
                messageDialog.setArguments(bundle);
                messageDialog.show(getSupportFragmentManager(), "");
                messageDialog.setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm( Dialog dialog ) {
                        // Confirm opens DeviceConfigAty with the device, plus its MAC, network
                        // type and type id as separate extras. Cancel does nothing here.
                        Intent intent = new Intent(DeviceBindSuccessAty.this, DeviceConfigAty.class);
                        intent.putExtra("device", deviceInfo);
                        intent.putExtra("mac", deviceInfo.getMac());
                        intent.putExtra("net", deviceInfo.getNetworkType());
                        intent.putExtra("typeId", deviceInfo.getTypeId());
                        // If DeviceConfigAty is already in the task, the activities above it are
                        // cleared instead of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel( Dialog dialog ) {

                    }

                });
            }
        });

    }

}
