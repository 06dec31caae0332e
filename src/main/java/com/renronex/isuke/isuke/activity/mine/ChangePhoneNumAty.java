/*
 * Lets the user replace the account's phone number, or in international mode its mail address,
 * after confirming a verification code. Text watchers recolor the code button and enable the
 * submit button from length and format checks. A code request goes through
 * RequestClient.getMailVerifyCode in international mode, or otherwise through triggerLoading with
 * clickVerifyCode, which loadingData answers with GetVerifyCodeRequest. Both paths report to
 * reFreshVerifyCodeHandler, where message 1 starts a Count countdown and message 0 resets the
 * button. The shared isGettingVerifyCode flag blocks repeat requests and ends the countdown loop.
 * A successful submit stores the new value, clears the fragment caches and opens LoginAty.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivityChangephonenumBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.request.GetVerifyCodeRequest;
import com.renronex.isuke.isuke.request.ReplacePhoneRequest;
import com.renronex.isuke.isuke.request.ReplacePhoneRequest2;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangePhoneNumAty extends BaseAty {

    private ActivityChangephonenumBinding mBinding;
    /**
     * Shared by the UI thread and the Count runnable; volatile lets the loop see when the handler
     * or onDestroy clears it. While true, further code requests are ignored.
     */
    private volatile boolean isGettingVerifyCode = false;
    /**
     * Tag strings passed to triggerLoading; loadingData compares the tag it receives against these
     * same two values.
     */
    private String clickVerifyCode = "clickVerifyCode";
    private String replacePhone = "replacePhone";
    /**
     * Last trimmed value of the number field. The success runnable writes it into the stored user.
     */
    private String phone;
    /**
     * Read only for the six-character check on domestic submit; the request itself rereads the
     * field.
     */
    private String verfycode;
    /**
     * 请求验证码时记录的号码
     */
    String phoneNum;
    /**
     * 验证码倒计时秒数
     */
    private int count = 89;

    @Override
    protected void initView() {
        // Every other method uses mBinding without a null check, so it must be assigned here
        // first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_changephonenum);
        mBinding.submit.setBtnText(UIUtils.getString(R.string.submit));
    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.mine_fragment_hint3));
        // The current number is appended only when a user is loaded and the language is "cn";
        // otherwise only the plain message is shown.
        if (BaseApplication.getUser_2() != null) {
            if (BaseApplication.LANG.equals("cn")) {
                mBinding.numMessage.setText(UIUtils.getString(R.string.num_msg) + BaseApplication.getUser_2().getPhone());

            } else {
                mBinding.numMessage.setText(UIUtils.getString(R.string.num_msg));
            }
        } else {
            mBinding.numMessage.setText(UIUtils.getString(R.string.num_msg));
        }

        // International mode takes an email of up to 100 characters. Otherwise the field accepts
        // digits capped at 11, which matches the exact-11 rule in checkValidPhone.
        if (BaseApplication.IS_INTERNATIONAL) {
            mBinding.phonenum.setHint(UIUtils.getString(R.string.input_new_mail));
            mBinding.phonenum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mBinding.phonenum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else {
            mBinding.phonenum.setHint(UIUtils.getString(R.string.input_new_phone));
            mBinding.phonenum.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.phonenum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.phonenum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.lineView.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                mBinding.lineView.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
            }
        });

        mBinding.password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.viewLin2.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                mBinding.viewLin2.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
            }
        });

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取验证码
        mBinding.getverfycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // In international mode there is no format check on click; only the flag stops a
                // second request while one is pending or counting down.
                if (BaseApplication.IS_INTERNATIONAL) {
                    if (!isGettingVerifyCode) {
                        isGettingVerifyCode = true;
                        getVerifyCode();
                    }
                } else {
                    // The input must be exactly 11 characters and pass Utils.isPhoneNum. phoneNum
                    // keeps the number from click time, so later edits don't change what
                    // loadingData sends.
                    if (!checkValidPhone(mBinding.phonenum)) {
                        return;
                    }
                    phone = mBinding.phonenum.getText().toString().trim();
                    if (Utils.isPhoneNum(phone)) {
                        phoneNum = phone;
                        if (!isGettingVerifyCode) {
                            isGettingVerifyCode = true;
                            triggerLoading(clickVerifyCode);
                        }
                    } else {
                        UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error));
                    }
                }
            }
        });

        mBinding.phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button turns the light color only when the input looks valid. On the
                // domestic path the submit button is re-evaluated here as well.
                if (BaseApplication.IS_INTERNATIONAL) {
                    if (Utils.isEmail(s.toString())) {
                        mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    } else {
                        mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    }
                } else {
                    updateBtn(mBinding.phonenum, mBinding.password);
                    if (checkValidPhone(mBinding.phonenum)) {
                        mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    } else {
                        mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    }
                }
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
                // In international mode the submit button needs an email plus a code of at least
                // six characters; the domestic mode needs 11 characters plus at least six.
                if (BaseApplication.IS_INTERNATIONAL) {
                    updateBtn2(mBinding.phonenum, mBinding.password);
                } else {
                    updateBtn(mBinding.phonenum, mBinding.password);
                }
            }
        });

        mBinding.submit.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // In international mode submit runs no checks of its own; the enabled state set by
                // updateBtn2 is the only gate.
                if (BaseApplication.IS_INTERNATIONAL) {
                    phone = mBinding.phonenum.getText().toString().trim();
                    triggerLoading(replacePhone);
                } else {
                    if (!checkValidPhone(mBinding.phonenum)) {
                        return;
                    }
                    if (!checkValidPwd(mBinding.password)) {
                        return;
                    }
                    phone = mBinding.phonenum.getText().toString().trim();
                    verfycode = mBinding.password.getText().toString().trim();
                    if (!Utils.isPhoneNum(phone)) {
                        UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error));
                        return;
                    }
                    // The code must be exactly 6 characters. For example, "1234567" passes
                    // checkValidPwd and enables the button, but it is rejected here.
                    if (verfycode.length() != 6) {
                        UIUtils.toast(UIUtils.getString(R.string.verfycode_error));
                        return;
                    }
                    triggerLoading(replacePhone);
                }
            }
        });
    }


    @Override
    protected void loadingData(String tag) {
        if (tag.equals(clickVerifyCode)) {
            try {
                // The number comes from phoneNum, captured on click, not from the live field.
                String code = new GetVerifyCodeRequest(phoneNum, "3").toLoadData();
                UIUtils.print("返回的code：" + code);
                // Success sends message 1, which starts the countdown. Any other code, or an
                // exception, sends message 0, which clears the flag so the user can ask again.
                if (RetrofitUtils.SUCCESS.equals(code)) {
                    reFreshVerifyCodeHandler.sendEmptyMessage(1);
                } else {
                    UIUtils.print("reFreshVerifyCodeHandler sendEmptyMessage 0");
                    reFreshVerifyCodeHandler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                UIUtils.print("ERR" + e.getMessage());
                reFreshVerifyCodeHandler.sendEmptyMessage(0);
            }
        } else if (tag.equals(replacePhone)) {
            try {
                // The request class is chosen by whether the stored account contains "@", not by
                // IS_INTERNATIONAL. A null user from getUser_2 throws and lands in the catch
                // below.
                if (BaseApplication.getUser_2().getPhone().contains("@")) {
                    // Arguments are the current account, the code from the password field and the
                    // new value from the number field, all read directly from the views.
                    String s = new ReplacePhoneRequest2(BaseApplication.getUser_2().getPhone(),
                            mBinding.password.getText().toString().trim(), mBinding.phonenum.getText().toString().trim()).toLoadData();
                    // A result other than SUCCESS leaves the screen unchanged, with no message
                    // from this method.
                    if (s.equals(RetrofitUtils.SUCCESS)) {
                        // Toasts, preference writes and navigation are posted through
                        // UIUtils.postTaskSafely.
                        UIUtils.postTaskSafely(new Runnable() {

                            @Override
                            public void run() {
                                UIUtils.toast(UIUtils.getString(R.string.mine_update_phone_ok));//修改用户的电话号码
                                // phone holds the trimmed input captured when submit was clicked.
                                BaseApplication.getUser_2().setPhone(phone);
                                PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                //修改账号后重新登录
                                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                                // Both fragment caches are emptied so that screens built after the
                                // new login are created fresh.
                                FragmentFactory.fragmentMaps.clear();
                                NewsFragmentFactory.fragmentMaps.clear();
                                // exit() runs before LoginAty starts, so the user must sign in
                                // again with the new account.
                                exit();
                                startActivity(new Intent(ChangePhoneNumAty.this, LoginAty.class));
                            }
                        });
                    }
                } else {
                    String s = new ReplacePhoneRequest(BaseApplication.getUser_2().getPhone(),
                            mBinding.password.getText().toString().trim(), mBinding.phonenum.getText().toString().trim()).toLoadData();
                    if (s.equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.postTaskSafely(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.toast(UIUtils.getString(R.string.mine_update_phone_ok));//修改用户的电话号码
                                BaseApplication.getUser_2().setPhone(phone);
                                PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                //修改账号后重新登录
                                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                                FragmentFactory.fragmentMaps.clear();
                                NewsFragmentFactory.fragmentMaps.clear();
                                exit();
                                startActivity(new Intent(ChangePhoneNumAty.this, LoginAty.class));
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Errors are only logged; the user sees no message and the screen stays open.
                LogUtils.d("ZJW_LOG", "Exception:" + e.getMessage());
                e.printStackTrace();
            }
        }

    }

    /**
     * 点击获取验证码
     */
    private void getVerifyCode() {
        RequestClient rc = RequestClient.getInstance(this);
        // The field text is sent untrimmed, with type "3". The subscription is not kept.
        rc.getMailVerifyCode(mBinding.phonenum.getText().toString(), "3")
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // "0000" is the success code for this client. Any other code resets the
                        // button and shows the server's message.
                        if (baseBean.getCode().equals("0000")) {
                            reFreshVerifyCodeHandler.sendEmptyMessage(1);
                        } else {
                            reFreshVerifyCodeHandler.sendEmptyMessage(0);
                            ToastUtil.show(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        reFreshVerifyCodeHandler.sendEmptyMessage(0);
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage runs there and may update views.
     */
    Handler reFreshVerifyCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 resets the counter to 89, shows it and submits a new Count task, whose
            // loop runs while the flag stays true.
            if (msg.what == 1) {//开始倒计时并刷新ui
                count = 89;
                mBinding.getverfycode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.threewordc));
                ThreadPoolFactory.getNormalThread().submitTask(new Count());
            } else if (msg.what == 2) {
                if (count >= 0) {
                    mBinding.getverfycode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                    mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    // If the flag was cleared while a tick was queued, the default label replaces
                    // the seconds just written.
                    if (!isGettingVerifyCode) {
                        mBinding.getverfycode.setText(getString(R.string.get_verfycode));
                        mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    }
                } else {
                    isGettingVerifyCode = false;
                    mBinding.getverfycode.setText(getString(R.string.get_verfycode));
                    mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                }
            } else {
                UIUtils.print("isGettingVerifyCode" + isGettingVerifyCode);
                isGettingVerifyCode = false;
                mBinding.getverfycode.setText(getString(R.string.get_verfycode));
                mBinding.getverfycode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            }
        }
    };

    /**
     * Each pass sleeps one second, decrements count and posts message 2. The loop ends once
     * isGettingVerifyCode is false.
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

    @Override
    protected void onDestroy() {
        // Clearing the flag first ends the Count loop. Removing queued messages stops pending
        // ticks from reaching the views of a destroyed activity.
        isGettingVerifyCode = false;
        reFreshVerifyCodeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Domestic rule: the number field must hold exactly 11 characters and the code field at least
     * six.
     */
    public void updateBtn(EditText editPhone, EditText editPwd) {
        if (checkValidPhone(editPhone) && checkValidPwd(editPwd)) {
            mBinding.submit.submit.setEnabled(true);
            mBinding.submit.submit.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.submit.submit.setEnabled(false);
            mBinding.submit.submit.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    public void updateBtn2(EditText editPhone, EditText editPwd) {
        if (Utils.isEmail(editPhone.getText().toString()) && checkValidPwd(editPwd)) {
            mBinding.submit.submit.setEnabled(true);
            mBinding.submit.submit.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.submit.submit.setEnabled(false);
            mBinding.submit.submit.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    /**
     * Counts raw characters only, with no trim or digit check. Utils.isPhoneNum is applied
     * separately on click and submit.
     */
    public boolean checkValidPhone(EditText editText) {
        String phone = editText.getText().toString();
        return phone.length() == 11;
    }

    /**
     * Applied to the verification code field; any length of 6 or more passes.
     */
    public boolean checkValidPwd(EditText editText) {
        String phone = editText.getText().toString();
        return phone.length() >= 6;
    }
}
