/*
 * Shows a device passed in the "deviceInfo" extra and lets the user add a remark and submit a bind
 * request for it. The entry point shown is the submit click, which calls triggerLoading("bind");
 * loadingData then sends the device MAC and remark and, on success, updates the cached user and
 * saves it. After a half-second delay it opens DeviceBindSuccessAty. The screen also closes itself
 * when a ConfigSuccessMsg arrives on EventBus.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityDeviceInBinding;
import com.renronex.isuke.isuke.msg.ConfigSuccessMsg;
import com.renronex.isuke.isuke.request.DeviceBindRequest;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInAty extends BaseAty {
    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        // Both extras are read before anything else uses them; initData and loadingData
        // dereference deviceInfo without a null check.
        deviceInfo = (DeviceInfo) intent.getSerializableExtra("deviceInfo");
        type = intent.getStringExtra(Constant.Type);
        UIUtils.print("deviceInfo：" + deviceInfo.toString());
        // Registration here is paired with the unregister in onDestroy, so the ConfigSuccessMsg
        // subscriber only receives events while this screen exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Any ConfigSuccessMsg, whatever its content, finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigSuccessMsg msg) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the Constant.Type extra; only Constant.BIND and Constant.FOCUS change the button text
     * and title.
     */
    String type;

    private ActivityDeviceInBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_in);

        // FilterUtil receives a pattern of ASCII letters, digits, underscore, hyphen and the CJK
        // ideograph range, and the length filter caps the remark at 12 characters.
        mBinding.remark.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"), new InputFilter.LengthFilter(12)});
    }

    @Override
    protected void initData() {
        super.initData();

        mBinding.setTitle(UIUtils.getString(R.string.devicedetail));
        // The device detail title set just above is kept only when type matches neither constant;
        // both matching branches switch to the bind-device title.
        if (Constant.BIND.equals(type)) {
            mBinding.commit.setBtnText(UIUtils.getString(R.string.bind));
            mBinding.setTitle(UIUtils.getString(R.string.bind_device));
        } else if (Constant.FOCUS.equals(type)) {
            mBinding.commit.setBtnText(UIUtils.getString(R.string.focus));
            mBinding.setTitle(UIUtils.getString(R.string.bind_device));
        }
        // Both branches fall through here, so the submit button gets state 1 for every type.
        mBinding.commit.setBtnState(1);

        mBinding.setDeviceType(deviceInfo.getTypeName());

        mBinding.setDeviceNumber(deviceInfo.getMac());

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Writes the same type name and MAC into the devicetype and devicenum views directly,
        // alongside the binding variables set above.
        dealDeviceInfo(deviceInfo);

    }

    private MessageDialog messageDialog;

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.commit.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // The "bind" tag reaches loadingData, which ignores it.
                triggerLoading("bind");
            }
        });

    }

    /**
     * Starts as the intent's device and is replaced by the server's DeviceInfo after a successful
     * bind.
     */
    private DeviceInfo deviceInfo;

    /**
     * On success the server's DeviceInfo replaces the local one, is attached to the cached user,
     * and is saved. A null result opens the failure screen and leaves this screen open. Exceptions
     * are printed and also open the failure screen.
     */
    @Override
    protected void loadingData(String tag) {
        try {
            // The remark is trimmed, so a remark of only spaces is sent as an empty string.
            String remark = mBinding.remark.getText().toString().trim();
            DeviceBindRequest request = new DeviceBindRequest(deviceInfo.getMac(), remark);
            DeviceInfo info = request.loadData();
            if (info != null) {
                // The type is forced to 0 before the object is stored on the cached user and
                // saved.
                info.setType(0);
                deviceInfo = info;
                info.setUserId(BaseApplication.getUser_2().getId());
                BaseApplication.getUser_2().setDevice(info);
                PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                // The success screen opens 500 ms after the user is saved, and this screen
                // finishes right after starting it.
                UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(DeviceInAty.this, DeviceBindSuccessAty.class);

                        intent.putExtra("device", info);
                        // The qrCan value is passed through unchanged; when the extra is absent,
                        // -1 is forwarded.
                        intent.putExtra("qrCan", getIntent().getIntExtra("qrCan", -1));
                        startActivity(intent);
                        finish();//成功后退出
                    }
                }, 500);

            } else {
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(DeviceInAty.this, DeviceBindFailedAty.class));
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(DeviceInAty.this, DeviceBindFailedAty.class));
                }
            });
        }
    }

    /**
     * A null device leaves both text views untouched.
     */
    private void dealDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            String number = deviceInfo.getMac();
            String type = deviceInfo.getTypeName();
            mBinding.devicetype.setText(type);
            mBinding.devicenum.setText(number);
        }
    }

}
