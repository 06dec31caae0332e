/*
 * Screen where the user types a verification code sent to the account in the "user" extra, and is
 * then sent on; a "@" in that value picks the mail endpoints over the phone ones. Without a
 * "third" extra the code is checked with purpose "0" and a success opens PasswordAty with the
 * returned token. With "third", codeType "105" runs a check that forwards third and openID
 * instead, and any other codeType runs a blocking bind request on a pool thread, saving the
 * returned LoginInfo before MainActivity opens. A resend countdown is shared by the handler and
 * the Count runnable through count and isGettingVerifyCode, and a new code can only be requested
 * once it ends.
 */
package com.renronex.isuke.isuke.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityRegisterBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.net.zjw.bean.CheckCodeBean;
import com.renronex.isuke.isuke.request.BindOpenIdRequest;
import com.renronex.isuke.isuke.request.WeixinUserRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterAty extends BaseAty {
    /**
     * Account string from the "user" extra; every flow calls contains("@") on it, so the screen
     * needs this extra to be non-null.
     */
    private String user;
    private ActivityRegisterBinding mBinding;


    /**
     * Routes the entered code to one of the check or bind calls; the data argument is not used.
     */
    @Override
    protected void loadingData(String data) {
        // The code is trimmed here, but the button rule in afterTextChanged counts untrimmed
        // characters.
        String code = mBinding.password.getText().toString().trim();
        // Only codes longer than three characters go out, so "123" shows the verfycode_error toast
        // and "1234" is sent.
        if (code.length() > 3) {
            // The presence of "third" splits the flow between plain verification and the bind and
            // check paths that follow.
            if (getIntent().getStringExtra("third") != null) {
                if (user.contains("@")) {
                    // A codeType of "105" goes through checkVerfycode6 whether the account is mail
                    // or phone, so only other codeType values reach the direct bind requests.
                    if (getIntent().getStringExtra("codeType").equals("105")) {
                        checkVerfycode6(mBinding.password.getText().toString().trim());
                    } else {
                        openIDBindRequset(code);
                    }
                } else {
                    if (getIntent().getStringExtra("codeType").equals("105")) {
                        checkVerfycode6(mBinding.password.getText().toString().trim());
                    } else {
                        weixinBindRequset(code);
                    }
                }
            } else {
                // Plain flow: the server checks the code, and a success opens PasswordAty.
                checkVerfycode(mBinding.password.getText().toString().trim());
            }
        } else {
            UIUtils.toast(UIUtils.getString(R.string.verfycode_error));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mBinding.setTitle(UIUtils.getString(R.string.activity_code_title));
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before the countdown starts and before any listener can use it.
        user = getIntent().getStringExtra("user");
        mBinding.normal.title.setText(UIUtils.getString(R.string.activity_code_title));
        // The countdown starts as soon as the screen opens, without requesting a code here, so
        // getVerifyCode only runs when the label is tapped after the countdown resets.
        reFreshVerifyCodeHandler.sendEmptyMessage(1);
        if (BaseApplication.IS_INTERNATIONAL) {
            // The international hint is hint2 + user + hint3; the other branch also puts the
            // "code" extra in front of the account.
            mBinding.tvHint.setText(UIUtils.getString(R.string.activity_retriever_password_et_hint2) + user + UIUtils.getString(R.string.activity_retriever_password_et_hint3));
        } else {
            mBinding.tvHint.setText(UIUtils.getString(R.string.activity_retriever_password_et_hint22)
                    + getIntent().getStringExtra("code") + user + UIUtils.getString(R.string.activity_retriever_password_et_hint3));
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // The button stays disabled until afterTextChanged sees at least six characters.
        mBinding.next.setEnabled(false);
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // The next button only hands the attempt to triggerLoading; the code itself is
                // read later from the field.
                triggerLoading("");
            }
        });
        // The underline below the code field changes color with focus.
        mBinding.password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.viewLin.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                mBinding.viewLin.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
            }
        });
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                // Counts raw characters, so "12345 " with a trailing space enables the button even
                // though only five characters are sent after trimming.
                if (s.length() >= 6) {
                    mBinding.next.setEnabled(true);
                    mBinding.next.setBackground(getDrawable(R.drawable.button_valid_shape));
                }else {
                    mBinding.next.setEnabled(false);
                    mBinding.next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }
        });

        // Tapping the countdown label requests a new code only when it shows get_verfycode, so
        // taps during the countdown do nothing.
        mBinding.verficode.setOnClickListener(view -> {
            if(mBinding.verficode.getText().toString().equals(getString(R.string.get_verfycode))){
                getVerifyCode();
            }
        });
    }

    // 1: 开始倒计时；2: 倒计时刷新；其他: 恢复为可获取验证码
    @SuppressLint("HandlerLeak")
    Handler reFreshVerifyCodeHandler = new Handler() {
        // Runs on the main thread and owns every change to the label; Count only posts what values
        // 2 and later ticks.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Resetting to 89 gives about ninety one-second ticks: 89 is shown now, the first
                // tick shows 88, and the tick that makes count -1 restores the label.
                count = 89;
                mBinding.verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                // Each message 1 submits a fresh Count loop, and that loop keeps running while
                // isGettingVerifyCode stays true.
                ThreadPoolFactory.getNormalThread().submitTask(new Count());
            } else if (msg.what == 2) {
                if (count >= 0) {
                    mBinding.verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    // If the flag was cleared while ticks were still arriving, the label goes back
                    // to get_verfycode instead of showing a number.
                    if (!isGettingVerifyCode) {
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                        mBinding.verficode.setText(getString(R.string.get_verfycode));
                    }
                } else {
                    // Clearing the flag here makes the Count loop exit on its next check, which
                    // ends the ticks.
                    isGettingVerifyCode = false;
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    mBinding.verficode.setText(getString(R.string.get_verfycode));
                }
            } else {
                isGettingVerifyCode = false;
                // Only this branch sets the label clickable again; what values 1 and 2 leave
                // clickability alone.
                mBinding.verficode.setClickable(true);
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                mBinding.verficode.setText(getString(R.string.get_verfycode));
            }
        }
    };


    /**
     * Checks the code with purpose "0" against the mail or phone endpoint.
     */
    private void checkVerfycode(String code) {
        if (user.contains("@")) {
            RequestClient.getInstance(RegisterAty.this).checkMailVerficyCode(user,
                    code, "0")
                    .subscribe(new Observer<CheckCodeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(CheckCodeBean value) {
                            // "0000" is the success code; any other code only shows the generic
                            // verfycode_error toast, not the server message.
                            if (value.getCode().equals("0000")) {
                                Intent intent = new Intent(RegisterAty.this, PasswordAty.class);
                                intent.putExtra("phone", user);
                                // The token from the response data and the entered code both
                                // travel to PasswordAty; this activity is not finished, so it
                                // stays on the back stack.
                                intent.putExtra("token", value.getData().getToken());
                                intent.putExtra("verifycode", code);
                                startActivity(intent);
                                // The city is saved only after a successful check.
                                PreferenceUtil.commitString("city", BaseApplication.CITY);
                            } else {

                                ToastUtil.show(UIUtils.getString(R.string.verfycode_error));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parse failures show the throwable's own message.
                            ToastUtil.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            RequestClient.getInstance(RegisterAty.this).checkVerficyCode(user, code, "0")
                    .subscribe(new Observer<CheckCodeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(CheckCodeBean value) {
                            if (value.getCode().equals("0000")) {
                                Intent intent = new Intent(RegisterAty.this, PasswordAty.class);
                                intent.putExtra("phone", user);
                                intent.putExtra("token", value.getData().getToken());
                                intent.putExtra("verifycode", code);
                                startActivity(intent);
                                PreferenceUtil.commitString("city", BaseApplication.CITY);
                            } else {

                                ToastUtil.show(UIUtils.getString(R.string.verfycode_error));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Used when codeType is "105": mail is checked with purpose "6" and phone with "4".
     */
    private void checkVerfycode6(String code) {
        if (user.contains("@")) {
            RequestClient.getInstance(RegisterAty.this).checkMailVerficyCode(user,
                    code, "6")
                    .subscribe(new Observer<CheckCodeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(CheckCodeBean value) {
                            if (value.getCode().equals("0000")) {
                                Intent intent = new Intent(RegisterAty.this, PasswordAty.class);
                                intent.putExtra("phone", user);
                                // No token is forwarded here; PasswordAty gets the third and
                                // openID extras instead, passed on unchanged.
                                intent.putExtra("third", getIntent().getStringExtra("third"));
                                intent.putExtra("openID", getIntent().getStringExtra("openID"));

                                startActivity(intent);
                                PreferenceUtil.commitString("city", BaseApplication.CITY);
                            } else {
                                ToastUtil.show(UIUtils.getString(R.string.verfycode_error));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            RequestClient.getInstance(RegisterAty.this).checkVerficyCode(user, code, "4")
                    .subscribe(new Observer<CheckCodeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(CheckCodeBean value) {
                            if (value.getCode().equals("0000")) {
                                Intent intent = new Intent(RegisterAty.this, PasswordAty.class);
                                intent.putExtra("phone", user);
                                intent.putExtra("third", getIntent().getStringExtra("third"));
                                intent.putExtra("openID", getIntent().getStringExtra("openID"));

                                startActivity(intent);
                                PreferenceUtil.commitString("city", BaseApplication.CITY);
                            } else {

                                ToastUtil.show(UIUtils.getString(R.string.verfycode_error));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Starts true so the Count loop submitted from initData keeps ticking; it is set false when a
     * countdown ends and when the screen is destroyed.
     */
    private boolean isGettingVerifyCode = true;

    /**
     * Requests a new code with purpose "0" on the mail or phone endpoint.
     */
    private void getVerifyCode() {
        if (user.contains("@")) {
            RequestClient.getInstance(RegisterAty.this).getMailVerifyCode(user, "0")
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(BaseBean value) {
                            if (value.getCode().equals("0000")) {
                                // The flag must be true before message 1, or the new Count loop
                                // would exit at once without ticking.
                                isGettingVerifyCode = true;
                                reFreshVerifyCodeHandler.sendEmptyMessage(1);
                            } else {
                                // Failures show the server's msg, and the label stays on
                                // get_verfycode so it can be tapped again.
                                ToastUtil.show(value.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            RequestClient.getInstance(RegisterAty.this).getVerifyCode(user, "0")
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(BaseBean value) {
                            if (value.getCode().equals("0000")) {
                                isGettingVerifyCode = true;
                                reFreshVerifyCodeHandler.sendEmptyMessage(1);
                            } else {
                                ToastUtil.show(value.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }


    /**
     * Runs the bind on a pool thread because WeixinUserRequest.loadData blocks until the response
     * is parsed.
     */
    private void weixinBindRequset(String code) {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (user.contains("@")) {
                        // Writes into the shared getUser_2 object, which is then passed whole to
                        // the request; a "@" fills mail and anything else fills phone.
                        BaseApplication.getUser_2().setMail(user);
                    } else {
                        BaseApplication.getUser_2().setPhone(user);
                    }
                    BaseApplication.getUser_2().setCode(code);
                    LoginInfo responseObj = new WeixinUserRequest(BaseApplication.getUser_2()).loadData();
                    dealUserInfo(responseObj);
                } catch (Exception e) {
                    Utils.print("request!!!Exception", e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reached only for accounts containing "@" whose codeType is not "105"; the openID comes from
     * this activity's extras.
     */
    private void openIDBindRequset(String code) {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // the account goes under phone, which getSaveUserInfoData2 sends as mail
                    BaseApplication.getUser_2().setPhone(user);
                    BaseApplication.getUser_2().setCode(code);
                    BaseApplication.getUser_2().setOpenId(getIntent().getStringExtra("openID"));
                    // Blocks the pool thread until the response is parsed, then passes it to
                    // dealUserInfo.
                    LoginInfo responseObj = new BindOpenIdRequest(BaseApplication.getUser_2()).loadData();
                    dealUserInfo(responseObj);
                } catch (Exception e) {
                    Utils.print("request!!!Exception", e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存用户信息并进入主界面
     */
    private void dealUserInfo(LoginInfo logininfo) {
        // A null result does nothing, so the user stays on this screen with no message.
        if (logininfo != null) {
            //登录结果，保存用户信息
            PreferenceUtil.saveUser(this, logininfo);
            // Stores the logged-in user globally after saving it to preferences.
            BaseApplication.setUser(logininfo);
            if (logininfo.getPushAlias() != null) {
                // Sets the push alias through JPush with sequence number 1, only when the response
                // carries one.
                JPushInterface.setAlias(getApplicationContext(), 1, logininfo.getPushAlias());
            }
            UIUtils.print("用户信息完整，进入主界面……");
            // Clears the first-login flag before opening MainActivity.
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            // Both callers reach this from a pool thread, not the main thread.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Remaining seconds, decremented by the Count thread and read or reset by the handler on the
     * main thread.
     */
    private int count = 89;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the Count loop exit after its current one-second sleep.
        isGettingVerifyCode = false;
        // Drops queued ticks so none reach the binding after the activity is gone.
        reFreshVerifyCodeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Ticks once a second while isGettingVerifyCode is true: it decrements count and posts what
     * value 2 to the handler.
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
