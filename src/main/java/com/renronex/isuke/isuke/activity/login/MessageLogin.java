/*
 * Logs a user in with a phone number and a six-character SMS code. Text watchers on the two fields
 * keep the login and get-code buttons enabled and coloured by length checks. Tapping get-code or
 * login calls triggerLoading with "get" or an empty action, and loadingData handles both actions.
 * A successful code request starts the Count runnable, which ticks once a second and posts
 * messages to reFreshVerifyCodeHandler to redraw the countdown; isGettingVerifyCode is shared by
 * the click handler, the handler and the runnable to start and stop it. Login results are stored,
 * and the screen then either opens MainActivity directly or waits for an EventBus ALIAS_SUCCESS
 * event.
 */
package com.renronex.isuke.isuke.activity.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityMsgloginBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.GetVerifyCodeRequest;
import com.renronex.isuke.isuke.request.LoginRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:验证码登录
 */

public class MessageLogin extends BaseAty {

    ActivityMsgloginBinding mBinding;
    private PromptDialog promptDialog;
    /**
     * isAcountYes and isPwdYes hold the last validity result of each field, so either watcher can
     * decide the login button without re-checking the other field.
     */
    private boolean isAcountYes = false;
    private boolean isPwdYes = false;
    /**
     * Countdown seconds left before a code can be requested again; this is reset to 89 each time a
     * code is sent.
     */
    private int count = 89;
    /**
     * Blocks duplicate code requests and keeps the Count loop running. It is set true on tap and
     * cleared on failure, when the countdown passes zero, or in onDestroy.
     */
    private boolean isGettingVerifyCode = false;
    private MessageDialog messageDialog;
    /**
     * Created during construction, so it handles messages on the main thread. Message what 1
     * starts a countdown after a successful send, what 2 is one tick from Count, and any other
     * value (0 on failure) resets the button.
     */
    @SuppressLint("HandlerLeak")
    Handler reFreshVerifyCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                count = 89;
                isGettingVerifyCode = true;
                mBinding.verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                // A new Count is submitted for each successful send, and it keeps running as long
                // as isGettingVerifyCode is true.
                ThreadPoolFactory.getNormalThread().submitTask(new Count());
            } else if (msg.what == 2) {
                // Tick example: starting at 89, the label counts down to 0 over 89 ticks. On tick
                // 90, count becomes -1, this check fails, and the else branch clears the flag,
                // which also ends the Count loop.
                if (count >= 0) {
                    isGettingVerifyCode = true;
                    mBinding.verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    if (!isGettingVerifyCode) {
                        mBinding.verficode.setText(getString(R.string.get_verfycode));
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    }
                } else {
                    isGettingVerifyCode = false;
                    mBinding.verficode.setText(getString(R.string.get_verfycode));
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                }
            } else {
                isGettingVerifyCode = false;
                // On the failure path the button becomes tappable again, so the user can retry at
                // once.
                mBinding.verficode.setClickable(true);
                mBinding.verficode.setText(getString(R.string.get_verfycode));
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_msglogin);
        // The login button starts disabled and is enabled only by updateBtn once both fields pass
        // its length checks.
        mBinding.login.setEnabled(false);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag stops the Count loop, and removing queued messages keeps late ticks
        // from updating views of a destroyed screen. Unregistering pairs with the register call in
        // initView.
        super.onDestroy();
        isGettingVerifyCode = false;
        reFreshVerifyCodeHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        String phone = getIntent().getStringExtra("phone");
        // A value containing @ is not put into the phone field. An 11-character value also lights
        // the code button and marks the account valid.
        if (!TextUtils.isEmpty(phone) && !phone.contains("@")) {
            mBinding.acount.setText(phone);
            //刚进来如果明确是手机，则验证码按钮变亮
            if (checkValidPhone(mBinding.acount)) {
                isAcountYes = true;
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            }
        }

    }

    /**
     * 该手机号没有注册
     */
    private void showToRegisterDialog() {
        // Shown for an UNKNOW_USER event. Confirming opens NewRegisterAty with the typed number
        // passed as the phone extra.
        messageDialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", "");
        args.putString("content", UIUtils.getString(R.string.login_no_register));
        args.putString("cancel", UIUtils.getString(R.string.login_register_no));
        args.putString("confirm", UIUtils.getString(R.string.login_register_go));
        messageDialog.setArguments(args);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onConfirm(Dialog dialog) {
                Intent intent = new Intent(MessageLogin.this, NewRegisterAty.class);
                intent.putExtra("phone", mBinding.acount.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event) {
        //该手机号没有注册
        if (event.getWord().equals(Constant.UNKNOW_USER) && isOnResume) {
            UIUtils.print("显示dialog");
            showToRegisterDialog();
        }
        //别名set成功后
        if (event.getWord().equals(Constant.ALIAS_SUCCESS)) {

            //存入信息，已登录过了
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            Intent intent = new Intent(MessageLogin.this, MainActivity.class);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Both text watchers call this last, so its rule (exactly 11 characters and exactly 6
     * characters) sets the final enabled state and background.
     */
    public void updateBtn(EditText editText1, EditText editText2) {
        if (checkValidPhone(editText1) && checkValidPwd(editText2)) {
            mBinding.login.setEnabled(true);
            mBinding.login.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.login.setEnabled(false);
            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    public boolean checkValidPhone(EditText mAccount) {
        // Checks length only; the digit pattern is checked separately with Utils.isPhoneNum.
        return mAccount.getText().toString().length() == 11;
    }

    public boolean checkValidPwd(EditText mPwdEdit) {
        return mPwdEdit.getText().toString().length() == 6;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.acount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.acountLine.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                mBinding.acountLine.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
            }
        });
        mBinding.password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.passwordLine.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                mBinding.passwordLine.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
            }
        });
        //点击获取验证码
        mBinding.verficode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.acount.getText().toString().trim();
                // Fewer than 11 characters is ignored silently, while a full-length value that
                // fails Utils.isPhoneNum shows an error toast instead.
                if (phone.length() < 11) {
                    return;
                }
                if (Utils.isPhoneNum(phone)) {
                    // Setting the flag before triggerLoading stops a second tap from sending
                    // another request while this one or its countdown is in progress.
                    if (!isGettingVerifyCode) {
                        isGettingVerifyCode = true;
                        triggerLoading("get");
                    }

                } else {
                    UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error));
                }

            }
        });

        mBinding.accountlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                triggerLoading("");
            }
        });

        mBinding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageLogin.this, NewRegisterAty.class);
                // This path passes Constant.Type 0, unlike the register dialog, which passes the
                // typed phone instead.
                intent.putExtra(Constant.Type, 0);
                startActivity(intent);
            }
        });

        mBinding.acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                if (!isGettingVerifyCode) {
                    if (num.length() == 11) {
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    } else {
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    }
                }
                // These steps set clickability and background from isPhoneNum and the password
                // flag; updateBtn below then overrides the enabled state and background.
                if (Utils.isPhoneNum(num)) {
                    isAcountYes = true;
                    if (isPwdYes) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
                        }
                        mBinding.login.setClickable(true);
                    }
                } else {
                    isAcountYes = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                    }
                    mBinding.login.setClickable(false);
                }

                updateBtn(mBinding.acount, mBinding.password);
                //手机号正确才可以点击
                if (checkValidPhone(mBinding.acount)) {
                    mBinding.verficode.setClickable(true);
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                } else {
                    mBinding.verficode.setClickable(false);
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                }
            }
        });

        mBinding.password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String pwd = s.toString().trim();
                // At least 6 characters marks the code valid here, while updateBtn below enables
                // login only for exactly 6.
                if (pwd.length() >= 6) {
                    isPwdYes = true;
                    if (isAcountYes) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
                        }

                        mBinding.login.setClickable(true);


                    }
                } else {
                    isPwdYes = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                    }

                    mBinding.login.setClickable(false);
                }
                updateBtn(mBinding.acount, mBinding.password);
            }
        });
    }

    @Override
    protected void loadingData(String action) {
        // The "get" action requests an SMS code and reports back only through handler messages. It
        // sends 1 on RetrofitUtils.SUCCESS, and 0 on any other result, an invalid number or an
        // exception, so every outcome either starts the countdown or unlocks the button.
        if (action.equals("get")) {
            try {
                String phoneNum = mBinding.acount.getText().toString();
                if (Utils.isPhoneNum(phoneNum)) {
                    GetVerifyCodeRequest request = new GetVerifyCodeRequest(phoneNum, "1");
                    String result = request.toLoadData();
                    if (RetrofitUtils.SUCCESS.equals(result)) {
                        reFreshVerifyCodeHandler.sendEmptyMessage(1);
                    } else {
                        reFreshVerifyCodeHandler.sendEmptyMessage(0);
                    }

                } else {
                    UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error));
                    reFreshVerifyCodeHandler.sendEmptyMessage(0);
                }

            } catch (Exception e) {
                reFreshVerifyCodeHandler.sendEmptyMessage(0);
            }

        } else {
            final String phone = mBinding.acount.getText().toString().trim();
            String pwd = mBinding.password.getText().toString().trim();
            // Checks run in this order: empty phone, malformed phone, empty code, short code. The
            // first failure shows its toast and returns before any dialog or request.
            if (phone.length() == 0) {
                UIUtils.toast(UIUtils.getContext(),
                        UIUtils.getString(R.string.verify_phone_num));
                return;
            } else if (!Utils.isPhoneNum(phone)) {
                UIUtils.toast(UIUtils.getContext(),
                        UIUtils.getString(R.string.registeraty_phone_error));
                return;
            } else if (pwd.length() == 0) {
                UIUtils.toast(UIUtils.getContext(),
                        UIUtils.getString(R.string.forget_edit_pwd));
                return;
            } else if (pwd.length() < 6) {
                UIUtils.toast(this, UIUtils.getString(R.string.new_pwd_length));
                return;

            }
            // The progress dialog is created through the main thread handler. The close calls
            // below are posted the same way, which queues them after this one.
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {

                    promptDialog = new PromptDialog(MessageLogin.this);
                    promptDialog.showDialog(UIUtils.getString(R.string.login_logining));

                }
            });
            try {
                LoginRequest request = new LoginRequest(phone, pwd, "0");
                // A null result also goes to dealUserInfo, which closes the dialog; an exception
                // closes it in the catch block.
                LoginInfo info = request.loadData();

                dealUserInfo(info);

            } catch (Exception e) {
                e.printStackTrace();
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        promptDialog.closeDialog();
                    }
                });


            }
        }
    }

    /**
     * Non-null info is saved to preferences and BaseApplication, and USER_TYPE is read back
     * through getUser_2. With a push alias, JPush gets the alias and navigation waits for
     * ALIAS_SUCCESS in onEvent; otherwise firstLogin is cleared and MainActivity opens
     * immediately.
     */
    private void dealUserInfo(LoginInfo info) {
        UIUtils.print("dealUserInfo");
        if (info != null) { //信息完整
            if (info.getPushAlias() != null)
                JPushInterface.setAlias(getApplicationContext(), 0x001, info.getPushAlias());
            //存入信息
            PreferenceUtil.saveUser(this, info);
            BaseApplication.setUser(info);
            BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
            UIUtils.print("用户信息完整，进入主界面……");
            if (info.getPushAlias() == null) {
                PreferenceUtil.commitBoolean(Constant.firstLogin, false);
                startActivity(new Intent(MessageLogin.this, MainActivity.class));
                finish();
            }

        } else {
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    promptDialog.closeDialog();
                }
            });
        }
    }

    /**
     * Countdown driver: it sleeps one second, decrements count and posts what 2, repeating until
     * isGettingVerifyCode becomes false. An interrupt is printed and the loop continues.
     */
    private class Count implements Runnable {
        @Override
        public void run() {
            while (isGettingVerifyCode) {
                try {
                    Thread.sleep(1000);
                    count--;
                    reFreshVerifyCodeHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
