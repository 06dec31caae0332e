/*
 * Screen shown when binding a device fails: it reads the "deviceInfo" extra, titles itself as the
 * bind-device screen and closes when the title's back button is tapped.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityDeviceBindFailedBinding;
import com.renronex.isuke.isuke.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class DeviceBindFailedAty extends BaseAty {

    private ActivityDeviceBindFailedBinding mBinding;
    private DeviceInfo mDevice;

    @Override
    protected void init() {
        super.init();
        // Read from the "deviceInfo" extra, unlike the success screen, which uses "device".
        mDevice = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_bind_failed);
    }

    @Override
    protected void initData() {
        mBinding.normaltitle.setString(UIUtils.getString(R.string.bind_device));

    }

    @Override
    protected void initEvent() {

        // Back only plays the click feedback and finishes. Unlike the success screen, it does not
        // clear caches or open MainActivity.
        mBinding.normaltitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                finish();
            }
        });


        mBinding.btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    protected void loadingData( String url ) {

    }


}
