/*
 * Sends a follow request for the device received in the "deviceInfo" extra, with a verification
 * message the user can edit. initData prefills the message from the cached user's nickname, or
 * from the phone when there is no nickname. The submit button calls triggerLoading, and
 * loadingData posts FocusFriendRequest. On success it broadcasts AddFocusMsg(true), which closes
 * FocusDeviceAty, and returns to DeviceManager with the clear-top flag.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityFocusDeviceSendBinding;
import com.renronex.isuke.isuke.msg.AddFocusMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.FocusFriendRequest;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注
 */
public class FocusDeviceSendAty extends BaseAty {


    private ActivityFocusDeviceSendBinding mBinding;

    DeviceInfo deviceInfo;

    @Override
    protected void loadingData(String tag) {
        // The device MAC is sent as the friend id, and a null remark is sent as an empty name.
        String friendId = deviceInfo.getMac();//被关注的人
        String phone = deviceInfo.getPhone();
        String msg = mBinding.etVerify.getText().toString();
        String name = deviceInfo.getRemark() == null ? "" : deviceInfo.getRemark();
        try {
            FocusFriendRequest focusFriendRequest = new FocusFriendRequest(friendId, phone, msg, name);//发送 消息
            String result = focusFriendRequest.toLoadData();
            // Only RetrofitUtils.SUCCESS triggers any UI; other results and exceptions leave the
            // screen unchanged with no message.
            if (result.equals(RetrofitUtils.SUCCESS)) {
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.toast(UIUtils.getString(R.string.mine_send_message));
                        // Posting before finishing lets the FocusDeviceAty subscriber close the
                        // earlier screen in the same step.
                        EventBus.getDefault().post(new AddFocusMsg(true));
                        Intent intent = new Intent(FocusDeviceSendAty.this,DeviceManager.class);
                        intent.putExtra(Constant.Type, Constant.MINE_DEVICE);
                        // FLAG_ACTIVITY_CLEAR_TOP makes an existing DeviceManager in the task come
                        // to the front and removes the screens above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        // loadingData reads deviceInfo, so it must be set here before any submit.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        // The prefilled message is the title string plus the nickname, or the phone when the
        // nickname is empty.
        if (TextUtils.isEmpty(BaseApplication.getUser_2().getNickname())) {
            mBinding.etVerify.setText(UIUtils.getString(R.string.mine_send_message_title) + BaseApplication.getUser_2().getPhone());
        } else {
            mBinding.etVerify.setText(UIUtils.getString(R.string.mine_send_message_title) + BaseApplication.getUser_2().getNickname());
        }


        // Counts the prefilled text, which the 30-character filter does not shorten because
        // setText ran before...
        mBinding.tvNum.setText(mBinding.etVerify.getText().toString().length() + "/30");
    }


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_focus_device_send);
        mBinding.normal.setString(UIUtils.getString(R.string.mine_check_message_title));
        mBinding.commit.setBtnText(UIUtils.getString(R.string.main_permission_ok));
        mBinding.commit.setBtnState(1);
        // Besides the remark pattern, this one allows Unicode punctuation (\p{P}), and the message
        // is capped at 30 characters.
        mBinding.etVerify.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+"), new InputFilter.LengthFilter(30)});
    }

    @Override
    protected void initEvent() {
        mBinding.etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is refreshed on every change, matching the 30-character cap.
                mBinding.tvNum.setText(s.toString().length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
                // An empty message stops the submit with a toast, so loadingData never sends an
                // empty message from this button.
                if (TextUtils.isEmpty(mBinding.etVerify.getText())) {
                    UIUtils.toast(UIUtils.getString(R.string.mine_check_message));
                    return;
                }
                triggerLoading("");
            }
        });
    }
}
