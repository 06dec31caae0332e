/*
 * Settings screen with entries for SMS alerts, message settings, phone change, password change,
 * account binding and about, plus a multi-user switch and a logout button. The switch sends the
 * new mode to the server on a pool thread. On success it updates the stored user, empties the
 * fragment caches, drops BLE connections and reopens MainActivity. Logout through the confirmation
 * dialog clears the push alias, fragment caches, open activities and the user locally, then opens
 * LoginAty. loadingData does a similar local cleanup after a successful LogoutRequest.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.clj.fastble.BleManager;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.activity.login.RetrievePasswordActivity;
import com.renronex.isuke.isuke.activity.other.MessageSettingActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivitySettingBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.fragment.MultiUserRealFragment;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.LogoutRequest;
import com.renronex.isuke.isuke.request.SetManagerRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomSwitchView;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */

public class SettingAty extends BaseAty {
    ActivitySettingBinding mBinding;
    private MessageDialog messageDialog;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }


    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.set));
        mBinding.logout.setBtnText(UIUtils.getString(R.string.logout));
        mBinding.logout.setBtnState(4);

        mBinding.sbHeart.name.setText(UIUtils.getString(R.string.multi_user_model));
        mBinding.sbHeart.name.setTextColor(UIUtils.getColor(R.color.onewordc));
        mBinding.sbHeart.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The switch shows on when USER_TYPE is 1, the same value setManangerRequese stores when
        // the switch is turned on.
        mBinding.sbHeart.switchBtn.setOpened(BaseApplication.USER_TYPE == 1);

        // International builds hide the multi-user switch row and the SMS and message entries.
        if (BaseApplication.IS_INTERNATIONAL) {
            mBinding.sbHeart.layout.setVisibility(View.GONE);
            mBinding.smsLayout.setVisibility(View.GONE);
            mBinding.messageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a MessageDialog with an empty title and localized content and button texts, and shows
     * it before attaching the listener.
     */
    public void showToLogoutDialog() {
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.set_loginout));
        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");

        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Confirm only cleans up locally; this path makes no logout request to the server.
                JPushInterface.deleteAlias(getApplicationContext(), 1);
                // Resetting firstLogin to true makes the next login be treated as a first login.
                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                // Order matters here: caches and activities are cleared first, then the user is
                // nulled and saved, and only then is LoginAty started.
                BaseAty.exit();
                BaseApplication.setUser(null);
                PreferenceUtil.saveUser(SettingAty.this, BaseApplication.getUser_2());
                startActivity(new Intent(SettingAty.this, LoginAty.class));
                BaseApplication.mExit = false;

                // Resets the stored "hardVserion" to empty and "show" to false, so the next
                // account does not inherit them.
                PreferenceUtil.commitString("hardVserion", "");
                PreferenceUtil.commitBoolean("show", false);


            }

            @Override
            public void onCancel(Dialog dialog) {


            }
        });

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
        mBinding.logout.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UIUtils.buttonClick(view);

                showToLogoutDialog();
            }
        });
        mBinding.smsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //短信提示
                UIUtils.buttonClick(v);

                startActivity(new Intent(SettingAty.this, SmsAlertActivity.class));
            }
        });
        mBinding.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UIUtils.buttonClick(v);
                startActivity(new Intent(SettingAty.this, MessageSettingActivity.class));
            }
        });
        mBinding.changePhonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UIUtils.buttonClick(view);
                Intent it = new Intent(SettingAty.this, RetrievePasswordActivity.class);
                // Reuses RetrievePasswordActivity with jump_type 3 and prefills the current phone;
                // getUser_2 must be non-null when this is clicked.
                it.putExtra("jump_type", 3);
                it.putExtra("phone", BaseApplication.getUser_2().getPhone());
                startActivity(it);
            }
        });
        mBinding.resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                startActivity(new Intent(SettingAty.this, ChangePwdAty.class));
            }
        });
        mBinding.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                startActivity(new Intent(SettingAty.this, WeixinBindAty.class));
            }
        });
        mBinding.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                startActivity(new Intent(SettingAty.this, AboutUsAty.class));
            }
        });
        // On sends flag 1 and off sends flag 0, matching the USER_TYPE == 1 test in initData.
        mBinding.sbHeart.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                setManangerRequese(1);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                setManangerRequese(0);
            }
        });
    }

    /**
     * Runs SetManagerRequest on a pool thread and compares the result with RetrofitUtils.SUCCESS
     * to choose which UI update to post to the main thread. An exception, including a null result,
     * is only printed and the user sees nothing.
     */
    private void setManangerRequese(int flag) {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    SetManagerRequest setManagerRequest = new SetManagerRequest(flag);
                    String result = setManagerRequest.toLoadData();
                    if (result.equals(RetrofitUtils.SUCCESS)) {
                        // Shared state and views are changed on the main thread through the
                        // handler.
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // USER_TYPE, the switch and the saved user are all updated
                                // together, so they agree on the new mode.
                                BaseApplication.USER_TYPE = flag;
                                ToastUtil.show(UIUtils.getString(R.string.control_succcess));
                                // Existing BLE connections are dropped when the mode changes.
                                BleManager.getInstance().disconnectAllDevice();
                                mBinding.sbHeart.switchBtn.setOpened(flag == 1);
                                BaseApplication.getUser_2().setUserType(flag);
                                // The user's hisDevice is cleared before the user is saved.
                                BaseApplication.getUser_2().setHisDevice(null);
                                PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());

                                // Empties both factories' fragment caches, as the logout paths
                                // also do.
                                FragmentFactory.fragmentMaps.clear();
                                NewsFragmentFactory.fragmentMaps.clear();

                                // Flag 1 clears HomeFragment's foreground flag and flag 0 clears
                                // MultiUserRealFragment's. For example, switching to multi-user
                                // (1) marks HomeFragment as not in the foreground.
                                if (flag == 1) {
                                    HomeFragment.isForeground = false;
                                } else {
                                    MultiUserRealFragment.isForeground = false;
                                }
                                // Notifies EventBus subscribers with a DeviceRealMsg carrying 0.
                                EventBus.getDefault().post(new DeviceRealMsg(0));

                                startActivity(new Intent(SettingAty.this, MainActivity.class));
                            }
                        });

                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.control_failed));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends LogoutRequest and, on success, clears the push alias, fragment caches and user, then
     * opens LoginAty. Unlike the dialog path, it neither calls BaseAty.exit nor saves the nulled
     * user. A non-success result does nothing, and exceptions are only logged.
     */
    @Override
    protected void loadingData(String event) {
        try {
            LogoutRequest request = new LogoutRequest();
            String result = request.toLoadData();
            Log.d("dev_log", "退出：" + result);
            if (result.equals(RetrofitUtils.SUCCESS)) {
                JPushInterface.deleteAlias(getApplicationContext(), 1);
                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                //清空fragment缓存
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                BaseApplication.setUser(null);
                startActivity(new Intent(this, LoginAty.class));
                BaseApplication.mExit = false;

                PreferenceUtil.commitString("hardVserion", "");
                PreferenceUtil.commitBoolean("show", false);

            }
        } catch (Exception e) {
            Log.d("dev_log", "退出异常：" + e.getMessage());

            e.printStackTrace();
        }
    }
}
