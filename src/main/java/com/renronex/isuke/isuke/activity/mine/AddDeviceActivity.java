/*
 * Lets the user add a device by its identifier, typed into the text field or read from a scanned
 * code, then asks the server what the device is and opens the next screen. Both paths end in
 * getDeviceType, which stores the identifier in Mac and requests the device type. When a response
 * carries data, toDeviceInfo attaches Mac to the DeviceInfo and picks the follow-up screen by its
 * bind flag. Scanning passes through a camera permission request in toScan and returns through
 * onActivityResult with request code 2000, and any TestBean event on the EventBus closes the
 * activity.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.msg.TestBean;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDeviceActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rightWord)
    TextView rightWord;
    @BindView(R.id.et_deviceID)
    EditText et_deviceID;
    /**
     * Identifier of the device being added; getDeviceType sets it before the request and
     * toDeviceInfo reads it when the response arrives, so it must hold the identifier that was
     * sent.
     */
    private String Mac = "";

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Any posted TestBean closes this screen; ThreadMode.MAIN delivers it on the main thread
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoaded(TestBean bus) {
        finish();
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without that pairing the bus would keep a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        mTitle.setText(getString(R.string.adddevice));
        // Next starts disabled because the field starts empty; the text watcher in initListener
        // enables it once the input is long enough.
        tv_next.setClickable(false);
        tv_next.setBackgroundResource(R.drawable.shap_add_device_next);
        // Only users whose type is 1 get the extra header action that opens AddAllActivity; for
        // other users rightWord keeps its layout visibility.
        if (BaseApplication.getUser_2().getUserType() == 1) {
            rightWord.setText(getString(R.string.health_add_device_all));
            rightWord.setVisibility(View.VISIBLE);
            rightWord.setOnClickListener(view -> startActivity(new Intent(AddDeviceActivity.this, AddAllActivity.class)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {

        et_deviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Next is enabled only when the trimmed text has at least 12 characters, so 12
                // enables it and 11 disables it; every edit re-runs the check and swaps the
                // background drawable with it.
                if (editable.toString().trim().length() > 11) {
                    tv_next.setClickable(true);
                    tv_next.setBackgroundResource(R.drawable.shap_add_device_next2);
                } else {
                    tv_next.setClickable(false);
                    tv_next.setBackgroundResource(R.drawable.shap_add_device_next);
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_device;
    }

    @OnClick({R.id.back, R.id.tv_next, R.id.image_qr})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                // Sends the field's raw text; this case is only reachable once the text watcher
                // has made the button clickable.
                getDeviceType(et_deviceID.getText().toString());
                break;
            case R.id.image_qr:
                //动态权限申请
                toScan();
                break;
        }
    }

    private void toScan() {
        // From API 23 (M), camera access is a runtime permission and is requested through
        // AndPermission; below that it is granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(AddDeviceActivity.this)
                    .runtime()
                    .permission(com.yanzhenjie.permission.runtime.Permission.Group.CAMERA)
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                            List<String> permissionNames = Permission.transformText(AddDeviceActivity.this, data);
                            String message = UIUtils.getString(R.string.main_permission_content) + "\n" + permissionNames;
                            new AlertDialog.Builder(AddDeviceActivity.this)
                                    .setCancelable(false)
                                    .setTitle(UIUtils.getString(R.string.main_permission_title))
                                    .setMessage(message)
                                    .setPositiveButton(UIUtils.getString(R.string.main_permission_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果用户同意：继续申请
                                            executor.execute();
                                        }
                                    })
                                    .setNegativeButton(UIUtils.getString(R.string.main_permission_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //如果用户不同意：取消申请
                                            executor.cancel();
                                        }
                                    }).show();

                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            Log.d("permission", permissions.get(0));
                            // Request code 2000 must match the check in onActivityResult, where
                            // the scan result is read.
                            Intent intent = new Intent(AddDeviceActivity.this, MyCaptureActivity.class);
                            startActivityForResult(intent, 2000);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    ToastUtil.show(UIUtils.getString(R.string.mine_camera_error));
                }
            }).start();
        } else {
            Intent intent = new Intent(AddDeviceActivity.this, MyCaptureActivity.class);
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code is handled; a missing intent or extras bundle is ignored
        // silently.
        if (requestCode == 2000) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string; 2 only shows a parse-error
            // toast; other values are ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // Rejects empty text, text with a space and text shorter than 12 characters, and
                // reports the raw text to the crash-reporting service.
                if (TextUtils.isEmpty(result) || result.contains(" ") || result.length() < 12) {
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));
                    CrashReport.postCatchedException(new Throwable("个人页面扫一扫结果:" + result));
                    return;
                }
                Log.d("scanlog", "二维码解析结果:" + result);
                if (!TextUtils.isEmpty(result)) {
                    // A result of exactly 12 characters is used whole; otherwise the part after
                    // the first '&' is taken, else the part after the first '?'. For example
                    // 'abc&0123456789AB' and 'abc?0123456789AB' both give '0123456789AB'. With
                    // several separators only the second segment is kept, and because the length
                    // test runs first, a 12-character text containing '&' is still used whole.
                    if (result.length() == 12) {
                        Mac = result;
                    } else if (result.contains("&")) {
                        String[] arrStr = result.split("&", -1);
                        Mac = arrStr[1];
                    } else if (result.contains("?")) {
                        String[] arrStr = result.split("\\?", -1);
                        Mac = arrStr[1];
                    } else {
                        UIUtils.toast(UIUtils.getString(R.string.device_mac_error));
                        return;
                    }
                    getDeviceType(Mac);
                } else {
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));
                }
            } else if (bundle.getInt("result_type") == 2) {
                UIUtils.toast(UIUtils.getString(R.string.parseerror));
            }
        }
    }

    private void getDeviceType(String mac) {
        // Stored before the request so that toDeviceInfo, which runs when the response arrives,
        // attaches this same identifier.
        Mac = mac;
        RequestClient
                .getInstance(this)
                .getDeviceType(mac)
                .subscribe(new Observer<HttpResult<DeviceInfo>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult<DeviceInfo> deviceInfoHttpResult) {
                        // The server message is shown for every response; the screen only moves on
                        // and closes when data is present.
                        ToastUtil.show(deviceInfoHttpResult.getMessage());
                        DeviceInfo data = deviceInfoHttpResult.getData();
                        if (data != null) {
                            toDeviceInfo(data);
                            AddDeviceActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception message, falling back to toString when the message
                        // is null; the screen stays open, so the user can retry.
                        ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void toDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            // An onbind value of 1 opens FocusDeviceAty in FOCUS mode; any other value opens
            // DeviceInAty in BIND mode, and both receive the DeviceInfo under 'deviceInfo' with
            // Mac set on it.
            if (deviceInfo.getOnbind() == 1) {
                Intent intent = new Intent(AddDeviceActivity.this, FocusDeviceAty.class);
                deviceInfo.setMac(Mac);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra(Constant.Type, Constant.FOCUS);
                startActivity(intent);
            } else {
                Intent intent = new Intent(AddDeviceActivity.this, DeviceInAty.class);
                deviceInfo.setMac(Mac);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra(Constant.Type, Constant.BIND);
                startActivity(intent);
            }
        }
    }
}
