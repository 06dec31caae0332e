/*
 * Shows the profile of a device's owner, read from the "deviceInfo" extra, and takes an optional
 * remark. The submit button forwards both to FocusDeviceSendAty with type Constant.FOCUS. This
 * screen stays open underneath and finishes itself when an AddFocusMsg reporting success arrives
 * on EventBus.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityFocusDeviceBinding;
import com.renronex.isuke.isuke.msg.AddFocusMsg;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusDeviceAty extends BaseAty {
    private ActivityFocusDeviceBinding mBinding;

    DeviceInfo deviceInfo;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_focus_device);
        // Registered in initView and unregistered in onDestroy, so AddFocusMsg events close this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        mBinding.setTitle(UIUtils.getString(R.string.tofocusdevice));
        mBinding.commit.setBtnText(UIUtils.getString(R.string.focus));
        mBinding.commit.setBtnState(1);

        // Each profile field is applied only when it is non-empty, so missing values leave the
        // layout defaults in place.
        if (!TextUtils.isEmpty(deviceInfo.getTypeName())) {
            mBinding.setDeviceType(deviceInfo.getTypeName());
        }
        if (!TextUtils.isEmpty(deviceInfo.getSex())) {
            // Only the exact value "M" selects the male icon; any other non-empty value shows the
            // female icon.
            if (deviceInfo.getSex().equals("M")) {
                mBinding.imgUserSex.setImageResource(R.mipmap.ic_user_male);
            } else {
                mBinding.imgUserSex.setImageResource(R.mipmap.ic_user_female);
            }
        }

        if (!TextUtils.isEmpty(deviceInfo.getAvatar())) {
            // The placeholder shows while loading and the avatar image replaces it if the load
            // fails.
            Glide.with(this)
                    .load(deviceInfo.getAvatar())
                    .placeholder(R.mipmap.ic_bgpic)
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .into(mBinding.imgAvtar);
        }

        // The nickname is preferred; the phone is shown only when no nickname exists, and either
        // one passes through RunUtils.replaceChar first.
        if (!TextUtils.isEmpty(deviceInfo.getNickname())) {
            mBinding.tvNickname.setText(RunUtils.replaceChar(deviceInfo.getNickname()));
        } else if (!TextUtils.isEmpty(deviceInfo.getPhone())) {
            mBinding.tvNickname.setText(RunUtils.replaceChar(deviceInfo.getPhone()));
        }
        mBinding.setDeviceNumber(deviceInfo.getMac());
        // The remark filter uses the same character pattern and 12-character cap as the bind
        // screen.
        mBinding.remark.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"),new InputFilter.LengthFilter(12)});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddFocusMsg addFocusMsg) {
        boolean succes = addFocusMsg.isSucces();
        if (succes) {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.commit.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(mBinding.commit.submit);
                // The remark is stored untrimmed on the DeviceInfo, which travels to the next
                // screen in the extras.
                deviceInfo.setRemark(mBinding.remark.getText().toString());
                Intent intent = new Intent(FocusDeviceAty.this, FocusDeviceSendAty.class);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra(Constant.Type, Constant.FOCUS);
                startActivity(intent);
            }
        });
    }


    /**
     * Left empty because this screen sends no request of its own.
     */
    @Override
    protected void loadingData(String tag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
