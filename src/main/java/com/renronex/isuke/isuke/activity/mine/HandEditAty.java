/*
 * Screen for binding a device by its MAC, either typed in or read from a scanned code. The submit
 * button is enabled only for a 12-character entry. A scan result is parsed into Mac and deviceMac,
 * and the device type is then fetched with DeviceTypeRequest. Depending on the returned onbind
 * flag, the screen opens the focus or the bind screen. The activity listens on EventBus between
 * init and onDestroy and closes itself when an AddFocusMsg reports success.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityHandaddBinding;
import com.renronex.isuke.isuke.msg.AddFocusMsg;
import com.renronex.isuke.isuke.request.DeviceTypeRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandEditAty extends BaseAty {
    private ActivityHandaddBinding mBinding;
    /**
     * Last MAC taken from a scan result; it is copied into deviceMac before the device lookup.
     */
    private String Mac = "";
    /**
     * MAC used for the device-type request and stamped onto the returned DeviceInfo; set from the
     * text field on submit or from a scan.
     */
    private String deviceMac;
    @Override
    protected void init() {
        super.init();
        // Registration here is paired with unregister in onDestroy; without it, onEvent never
        // receives AddFocusMsg.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_handadd);
        mBinding.ok.setBtnText(UIUtils.getString(R.string.confirm));


    }
    /**
     * Runs on the main thread, so finish is called there; an unsuccessful message leaves the
     * screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddFocusMsg msg) {
        if(msg.isSucces()){
            finish();
        }
    }

    // 扫一扫
    private void toScan() {
        // Runtime camera permission applies only from Android M; older versions open the scanner
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请相机权限
            AndPermission.with(this)
                    .runtime()
                    .permission(com.yanzhenjie.permission.runtime.Permission.Group.CAMERA)
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                            // 调用executor.execute()继续申请，executor.cancel()取消申请。
                            List<String> permissionNames = Permission.transformText(context, permissions);
                            // The rationale dialog lists the requested permissions and cannot be
                            // dismissed, so the user must either continue or cancel the request.
                            String message = UIUtils.getString(R.string.main_permission_content) + "\n" + permissionNames;

                            new AlertDialog.Builder(context)
                                    .setCancelable(false)
                                    .setTitle(UIUtils.getString(R.string.main_permission_title))
                                    .setMessage(message)
                                    .setPositiveButton(UIUtils.getString(R.string.main_permission_ok), (dialog, id) -> executor.execute())
                                    .setNegativeButton(UIUtils.getString(R.string.main_permission_cancel), (dialog, id) -> executor.cancel())
                                    .show();
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            Log.d("permission", permissions.get(0));
                            Intent intent = new Intent(HandEditAty.this, MyCaptureActivity.class);
                            // Request code 2000 is the one onActivityResult matches to handle the
                            // scan result.
                            startActivityForResult(intent, 2000);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            ToastUtil.show(UIUtils.getString(R.string.mine_camera_error));
                        }
                    })
                    .start();
        } else {
            Intent intent = new Intent(HandEditAty.this, MyCaptureActivity.class);
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.bind_device));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.ok.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                // The typed MAC is trimmed, so leading or trailing spaces do not reach checkMac.
                deviceMac = mBinding.deviceMac.getText().toString().trim();
                checkMac(deviceMac);
            }
        });
        mBinding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                toScan();
            }
        });
        mBinding.deviceMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length() == 12)
                    mBinding.ok.submit.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                // The outcome depends only on length: exactly 12 characters enables submit with
                // the valid background, and any other length, empty included, disables it with the
                // inactive one.
                if (editable.toString().length() == 12) {
                    mBinding.ok.submit.setEnabled(true);
                    mBinding.ok.submit.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.ok.submit.setEnabled(false);
                    mBinding.ok.submit.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }

            }
        });
    }

    /**
     * An empty MAC shows a prompt and stops; any other value is handed to triggerLoading.
     */
    private void checkMac(String devicemac) {
        if (devicemac.length() == 0) {
            UIUtils.toast(UIUtils.getString(R.string.editdevice_first));
            return;
        }
        triggerLoading("");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries a decoded string, while 2 means decoding failed and only a
            // parse-error toast is shown.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                UIUtils.print("二维码解析结果：" + result);
                // Results that are empty, contain a space or are shorter than 12 characters are
                // rejected and also reported to Bugly as a caught exception.
                if(TextUtils.isEmpty(result) || result.contains(" ") || result.length()<12){
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));
                    CrashReport.postCatchedException(new Throwable("手动输入界面扫一扫结果:"+result));
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    // Exactly 12 characters is used as the MAC itself. Otherwise the part after
                    // the first & or ? is taken; for example "id=1&A1B2C3D4E5F6" gives
                    // "A1B2C3D4E5F6", and "a&b&c" gives "b". The ? is escaped because split takes
                    // a regex.
                    if(result.length() == 12)
                        Mac = result;
                    else if (result.contains("&"))
                        Mac = result.split("&", -1)[1];
                    else if(result.contains("?"))
                        Mac = result.split("\\?", -1)[1];
                    else {
                        UIUtils.toast(UIUtils.getString(R.string.device_mac_error));
                        return;
                    }
                    // Filling the field also fires the text watcher, which enables submit only if
                    // the extracted MAC is 12 characters long.
                    mBinding.deviceMac.setText(Mac);
                    deviceMac = Mac;
                    // After a scan, the device lookup starts directly with deviceMac, without
                    // going through checkMac.
                    loadingData("getDeviceType");
                } else{
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));
                }
            } else if (bundle.getInt("result_type") == 2) {
                UIUtils.toast(UIUtils.getString(R.string.parseerror));
            }
        }
    }

    /**
     * Any exception from the request or from the navigation is printed and swallowed, so the user
     * stays on this screen with no message.
     */
    @Override
    protected void loadingData(String type) {
        try {
            DeviceInfo deviceInfo = new DeviceTypeRequest(deviceMac).loadData();
            dealDeviceInfo(deviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null DeviceInfo does nothing. An onbind value of 1 opens FocusDeviceAty with the FOCUS
     * type, and any other value opens DeviceInAty with the BIND type. Both screens receive the
     * info with its MAC set to deviceMac.
     */
    private void dealDeviceInfo(DeviceInfo deviceInfo) {
        Intent intent;
        if (deviceInfo != null) {
            if (deviceInfo.getOnbind() == 1) {
                intent = new Intent(HandEditAty.this, FocusDeviceAty.class);
                deviceInfo.setMac(deviceMac);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra(Constant.Type,Constant.FOCUS);
                startActivity(intent);
            } else {
                intent = new Intent(HandEditAty.this, DeviceInAty.class);
                deviceInfo.setMac(deviceMac);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra(Constant.Type,Constant.BIND);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to, and holding on to, this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
