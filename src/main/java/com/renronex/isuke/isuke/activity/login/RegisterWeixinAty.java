/*
 * Binds a WeChat login to a phone number, or to an email address when
 * BaseApplication.IS_INTERNATIONAL is set, using a verification code typed into the password
 * field. Tapping the code button stores the account in phoneNum and runs loadingData("get"), which
 * requests a code and starts a countdown: reFreshVerifyCodeHandler updates the button and a Count
 * task on the thread pool ticks it once a second while isGettingVerifyCode holds. Tapping login
 * runs loadingData with another tag. If an UNKNOW_USER event has turned the button label into
 * "next", it checks the code and opens WeixinPasswordAty. Otherwise it sends a bind request and,
 * on a returned LoginInfo, saves the user and opens MainActivity. The flags mGetCode and
 * isGettingVerifyCode are shared by the handler, the text watchers and the request callbacks, and
 * decide when the buttons are enabled.
 */
package com.renronex.isuke.isuke.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.CheckVerfycode;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityRegisterNewBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.net.zjw.bean.CheckCodeBean;
import com.renronex.isuke.isuke.request.BindOpenIdRequest;
import com.renronex.isuke.isuke.request.CheckVerifyCodeRequest;
import com.renronex.isuke.isuke.request.GetVerifyCodeRequest;
import com.renronex.isuke.isuke.request.WeixinUserRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterWeixinAty extends BaseAty {

    /**
     * Set in initView by DataBindingUtil; every other method reads views through it, so initView
     * must run before them.
     */
    private ActivityRegisterNewBinding mBinding;

    /**
     * Becomes true after a successful code request or an UNKNOW_USER event; updateBtn and
     * updateBtn2 never enable login while it is false.
     */
    private boolean mGetCode = false;
    private boolean isAcountYes = false;
    private boolean isPwdYes = false;
    private String phoneNum = "";

    /**
     * True while a countdown is running; it keeps the Count loop alive and stops the code button
     * from sending a second request.
     */
    private boolean isGettingVerifyCode = false;
    /**
     * Seconds left in the countdown. It is reset to 89 on message 1 and decremented by Count, so
     * the display runs from 89 down toward 0.
     */
    private  int count = 89;
    /**
     * Static, so its value is shared by every instance of this screen; when true, message 1 leaves
     * the login button label as it is.
     */
    public static boolean mUnregister = false;

    /**
     * 刷新验证码倒计时handler
     */
    @SuppressLint("HandlerLeak")
    Handler reFreshVerifyCodeHandler = new Handler() {
        // Message 1 starts a countdown, message 2 is one tick from Count, and any other value (0
        // is sent on failure) ends the countdown and makes the code button clickable again.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Resetting here means a new countdown always starts from 89, even if an earlier
                // one stopped partway.
                count = 89;// 倒计时回归
                if (!mUnregister) {
                    if (BaseApplication.IS_INTERNATIONAL) {
                        mBinding.login.setText(getString(R.string.register_bind_weichat2));
                    } else {
                        mBinding.login.setText(getString(R.string.register_bind_weichat));
                    }
                }
                mBinding.verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                // Count sends message 2 back about once a second until isGettingVerifyCode is
                // cleared.
                ThreadPoolFactory.getNormalThread().submitTask(new Count());
            } else if (msg.what == 2) {
                // Because count starts at 89 and drops by one per tick, the first negative value
                // arrives after roughly 90 ticks.
                if (count >= 0) {// 此为计时控制
                    mBinding.verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    // A countdown that was cleared elsewhere (for example by onDestroy) shows the
                    // get-code label again instead of a number.
                    if (!isGettingVerifyCode) {
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                        mBinding.verficode.setText(getString(R.string.get_verfycode));
                    }
                } else {
                    // Clearing the flag ends the countdown; the Count loop exits the next time it
                    // checks its condition.
                    isGettingVerifyCode = false;
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    mBinding.verficode.setText(getString(R.string.get_verfycode));
                }
            } else {
                isGettingVerifyCode = false;
                mBinding.verficode.setClickable(true);
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                mBinding.verficode.setText(getString(R.string.get_verfycode));
            }
        }
    };

    @Override
    protected void loadingData(String tag) {
        // Called through triggerLoading: the tag "get" requests a verification code, and any other
        // tag (login sends "") submits the code.
        if (tag.equals("get")) {
            mUnregister = false;
            if (BaseApplication.IS_INTERNATIONAL) {
                // International accounts get an email code from RequestClient; the string "6" is
                // passed through as given.
                RequestClient.getInstance(this).getMailVerifyCode(phoneNum, "6").subscribe(new Observer<BaseBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A code of "0000" or "105" is treated as success, which marks the code as
                        // obtained, rechecks the login button and starts the countdown.
                        if (baseBean.getCode().equals("0000")||baseBean.getCode().equals("105")) {
                            isGettingVerifyCode = true;
                            mGetCode = true;
                            updateBtn(mBinding.acount, mBinding.password);
                            reFreshVerifyCodeHandler.sendEmptyMessage(1);
                        } else {
                            ToastUtil.show(baseBean.getMsg());
                            // On a rejected request the countdown still starts when mUnregister is
                            // set; otherwise message 0 resets the code button at once.
                            if (mUnregister) {
                                reFreshVerifyCodeHandler.sendEmptyMessage(1);
                            } else {
                                reFreshVerifyCodeHandler.sendEmptyMessage(0);
                            }
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(UIUtils.getString(R.string.request_failed));
                        reFreshVerifyCodeHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                try {
                    // Domestic accounts use GetVerifyCodeRequest with the type string "4", and
                    // success is judged by comparing its result with RetrofitUtils.SUCCESS.
                    GetVerifyCodeRequest checkVerifyCodeRequest = new GetVerifyCodeRequest(phoneNum, "4");
                    String result = checkVerifyCodeRequest.toLoadData();
                    UIUtils.print("GetVerifyCodeRequest..." + result);
                    if (result.equals(RetrofitUtils.SUCCESS)) {
                        mGetCode = true;
                        isGettingVerifyCode = true;
                        // updateBtn touches views, so it is posted to the main-thread handler
                        // rather than called directly from this branch.
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                updateBtn(mBinding.acount, mBinding.password);
                            }
                        });
                        reFreshVerifyCodeHandler.sendEmptyMessage(1);
                    } else {
                        reFreshVerifyCodeHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    UIUtils.print("request!!!..." + e.toString());
                    // An exception is treated like a rejected request, so mUnregister again
                    // decides between starting the countdown and resetting the button.
                    if (mUnregister) {
                        reFreshVerifyCodeHandler.sendEmptyMessage(1);
                    } else {
                        reFreshVerifyCodeHandler.sendEmptyMessage(0);
                    }
                }
            }
        } else {
            // The button label chooses the action: a label containing the "next" string means the
            // code is only checked, anything else submits the bind.
            String btnStr = mBinding.login.getText().toString();
            // Codes of three characters or fewer after trimming are ignored without any message.
            if (mBinding.password.getText().toString().trim().length() > 3) {
                if (btnStr.contains(UIUtils.getString(R.string.next))) {
                    checkVerfycode(mBinding.acount.getText().toString().trim(), mBinding.password.getText().toString().trim());
                } else {
                    if (BaseApplication.IS_INTERNATIONAL) {
                        try {
                            // The typed code and account are stored on the shared getUser_2 object
                            // before that object is passed to BindOpenIdRequest.
                            BaseApplication.getUser_2().setCode(mBinding.password.getText().toString().trim());
                            BaseApplication.getUser_2().setPhone(mBinding.acount.getText().toString().trim());
                            BindOpenIdRequest loginRequest = new BindOpenIdRequest(BaseApplication.getUser_2());
                            LoginInfo loginResult = loginRequest.loadData();
                            dealUserInfo(loginResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure during the international bind ends in a bind-error
                            // toast, and the screen stays open.
                            ToastUtil.show(UIUtils.getString(R.string.personal_bind_error));
                        }
                    } else {
                        weixinBindRequset(mBinding.acount.getText().toString().trim(), mBinding.password.getText().toString().trim());
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_new);
        // Registered here and unregistered in onDestroy, so onEvent only receives messages while
        // this screen exists.
        EventBus.getDefault().register(this);

        // Domestic accounts are digits only with at most 11 characters; international accounts use
        // email input with up to 100 characters.
        if (!BaseApplication.IS_INTERNATIONAL) {
            mBinding.acount.setHint(UIUtils.getString(R.string.phone_num));
            mBinding.acount.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            mBinding.acount.setHint(UIUtils.getString(R.string.mailbox_name));
            mBinding.acount.setInputType(InputType.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.bind_account));
    }

    /**
     * Enables login only when the account is valid, the code field holds exactly 6 characters and
     * mGetCode is set. For example, a valid 11-digit number with a 5-character code keeps the
     * button disabled.
     */
    public void updateBtn(EditText acount, EditText pwd) {
        if (BaseApplication.IS_INTERNATIONAL) {
            updateBtn2(acount, pwd);
        } else {
            if (checkValidPhone(acount) && checkValidPwd(pwd) && mGetCode) {
                mBinding.login.setEnabled(true);
                mBinding.login.setBackground(getDrawable(R.drawable.button_valid_shape));
            } else {
                mBinding.login.setEnabled(false);
                mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
            }
        }

    }

    public void updateBtn2(EditText acount, EditText pwd) {
        // Same rule as the domestic branch of updateBtn, but the account must pass Utils.isEmail
        // instead of the phone check.
        if (Utils.isEmail(acount.getText().toString()) && checkValidPwd(pwd) && mGetCode) {
            mBinding.login.setEnabled(true);
            mBinding.login.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.login.setEnabled(false);
            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    /**
     * Length 11 is checked before Utils.isPhoneNum, so shorter or longer input fails without
     * reaching that call.
     */
    public boolean checkValidPhone(EditText acount) {
        String phone = acount.getText().toString();
        if (phone.length() == 11) {
            if (Utils.isPhoneNum(phone)) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        if (msg.getWord().equals(Constant.UNKNOW_USER)) {
            mGetCode = true;
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    updateBtn(mBinding.acount, mBinding.password);
                }
            });
            mBinding.login.setText(UIUtils.getString(R.string.next));
        }
    }

    /**
     * The length is taken without trimming, so a code with a trailing space does not count as 6
     * characters.
     */
    public boolean checkValidPwd(EditText pwd) {
        String pwd_text = pwd.getText().toString();
        if (pwd_text.length() == 6) {
            return true;
        }
        return false;
    }


    @Override
    protected void initEvent() {
        // Login starts disabled; the text watchers enable it through updateBtn once their
        // conditions hold.
        mBinding.login.setEnabled(false);
        mBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox must be ticked before any request is made; otherwise only
                // a toast is shown.
                if (!mBinding.ckYes.isChecked()) {
                    ToastUtil.show(UIUtils.getString(R.string.register_rule));
                } else {
                    UIUtils.buttonClick(v);
                    triggerLoading("");
                }

            }
        });

        mBinding.userXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterWeixinAty.this, UserXieyiAty.class);
                startActivity(intent);
            }
        });

        mBinding.verficode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed account text is copied into phoneNum only after it passes the email
                // or phone check, and loadingData later reads phoneNum from there.
                String phoneNumber = mBinding.acount.getText().toString().trim();
                if (BaseApplication.IS_INTERNATIONAL) {
                    if (Utils.isEmail(phoneNumber)) {
                        phoneNum = phoneNumber;
                        // While a countdown is running, further taps do nothing, so only one code
                        // request is active at a time.
                        if (!isGettingVerifyCode) {
                            mUnregister = false;
                            triggerLoading("get");
                        }
                    } else {
                        UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error2));
                    }
                } else {
                    // Domestic input shorter than 11 characters returns without any toast; longer
                    // input cannot be typed because of the length filter.
                    if (phoneNumber.length() < 11) {
                        return;
                    }
                    if (Utils.isPhoneNum(phoneNumber)) {
                        phoneNum = phoneNumber;
                        if (!isGettingVerifyCode) {
                            mUnregister = false;
                            triggerLoading("get");
                        }
                    } else {
                        UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error));
                    }
                }

            }
        });
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control leaves for LoginAty and closes this screen, the same as
                // onBackPressed.
                Intent intent = new Intent(RegisterWeixinAty.this, LoginAty.class);
                startActivity(intent);
                finish();
            }
        });

        //注册
        mBinding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


            @Override
            public void afterTextChanged(Editable s) {
                // This block runs only when no countdown is active and colors the code button by a
                // simple length or email test.
                if (!isGettingVerifyCode) {
                    if (!BaseApplication.IS_INTERNATIONAL) {
                        if (s.toString().length() == 11) {
                            mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                        } else {
                            mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                        }
                    } else {
                        if (Utils.isEmail(s.toString())) {
                            mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                        } else {
                            mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                        }
                    }
                }


                // This block runs after the one above, even during a countdown, so its result
                // decides the final color and whether the code button can be clicked.
                if (!BaseApplication.IS_INTERNATIONAL) {
                    if (checkValidPhone(mBinding.acount)) {
                        mBinding.verficode.setClickable(true);
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    } else {
                        mBinding.verficode.setClickable(false);
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    }
                } else {
                    if (Utils.isEmail(s.toString())) {
                        mBinding.verficode.setClickable(true);
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    } else {
                        mBinding.verficode.setClickable(false);
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    }
                }
                // Rechecks the login button on every account edit, so changing the account after a
                // code was sent can disable it again.
                updateBtn(mBinding.acount, mBinding.password);
            }
        });

        mBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six trimmed characters together with an obtained code count as a complete code
                // here.
                if (s.toString().trim().length() >= 6 && mGetCode) {
                    isPwdYes = true;
                    if (isAcountYes && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
                    }
                } else {
                    isPwdYes = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                    }
                }
                // updateBtn sets the login background again with its own exact-6 rule, so that
                // rule decides the final look.
                updateBtn(mBinding.acount, mBinding.password);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, LoginAty is opened and this screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, LoginAty.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the Count loop exit after its current sleep, and removing pending
        // messages stops queued ticks from touching views after destroy.
        isGettingVerifyCode = false;
        reFreshVerifyCodeHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
    /**
     * Domestic bind: stores the code and phone on getUser_2 and sends WeixinUserRequest.
     * Exceptions are only logged, so the user sees nothing when it fails.
     */
    private void weixinBindRequset(String phone, String code) {
        try {
            BaseApplication.getUser_2().setCode(code);
            BaseApplication.getUser_2().setPhone(phone);
            WeixinUserRequest loginRequest = new WeixinUserRequest(BaseApplication.getUser_2());
            LoginInfo loginResult = loginRequest.loadData();
            dealUserInfo(loginResult);
        } catch (Exception e) {
            Utils.print("request!!!Exception", e.toString());
            e.printStackTrace();
        }
    }
    //检查验证码
    private void checkVerfycode(final String phone, String code) {
        // On success both branches store the account on getUser_2, clear its code and open
        // WeixinPasswordAty without finishing this screen.
        if (BaseApplication.IS_INTERNATIONAL) {
            RequestClient.getInstance(this).checkMailVerficyCode(phone, code, "6").subscribe(new Observer<CheckCodeBean>() {
                @SuppressLint("CheckResult")
                @Override
                public void onNext(CheckCodeBean checkCodeBean) {
                    // Only "0000" counts as a valid code here; any other response shows the
                    // verification-code error toast.
                    if (checkCodeBean.getCode().equals("0000")) {
                        BaseApplication.getUser_2().setPhone(phone);
                        BaseApplication.getUser_2().setCode("");
                        Intent intent = new Intent(RegisterWeixinAty.this, WeixinPasswordAty.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(UIUtils.getString(R.string.verfycode_error));
                    }
                }
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show(UIUtils.getString(R.string.request_failed));
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            try {
                // The domestic check uses type 4; the code counts as valid only when a result
                // comes back with a non-empty token.
                CheckVerifyCodeRequest checkVerifyCodeRequest = new CheckVerifyCodeRequest(phone, code, 4);
                CheckVerfycode returnResult = checkVerifyCodeRequest.loadData();
                if (returnResult != null) {//判断是否为正确的验证码
                    String token = returnResult.getToken();
                    // A null result or an empty token falls through silently, with no toast.
                    if (token != null && token.length() != 0) {
                        BaseApplication.getUser_2().setPhone(phone);
                        BaseApplication.getUser_2().setCode("");
                        Intent intent = new Intent(RegisterWeixinAty.this, WeixinPasswordAty.class);
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                Utils.print("request!!!Exception", e.toString());
                e.printStackTrace();
                // The failure toast is posted to the main-thread handler instead of being shown
                // directly from this branch.
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.toast(UIUtils.getString(R.string.request_failed));
                    }
                });
            }
        }
    }

    /**
     * Does nothing for a null result. Otherwise it saves the user to preferences and
     * BaseApplication, sets the push alias with sequence 1 when one is present, clears the
     * first-login flag and replaces this screen with MainActivity.
     */
    private void dealUserInfo(LoginInfo user) {
        if (user != null) {
            //此信息为登录请求信息，为完整信息，保存sharedPreference
            PreferenceUtil.saveUser(this, user);
            BaseApplication.setUser(user);
            if (user.getPushAlias()!=null){
                JPushInterface.setAlias(getApplicationContext(), 1, user.getPushAlias());
            }
            UIUtils.print("用户信息完整，进入主界面……");
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Countdown ticker run on the normal thread pool. Each pass sleeps about a second, decrements
     * the shared count and sends message 2, and the loop stops once isGettingVerifyCode is false.
     */
    private class Count implements Runnable {

        @Override
        public void run() {
            while (isGettingVerifyCode) {

                try {
                    // An interrupt only logs the exception; the loop carries on and checks
                    // isGettingVerifyCode again.
                    Thread.sleep(1000);
                    count -= 1;
                    reFreshVerifyCodeHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
