/*
 * Last registration step: the user chooses a password of at least 6 characters for the account
 * from the "phone" extra, which comes with a "token" extra. With a "third" extra, loadingData
 * stores the account, the "openID" extra and an MD5 hash of the password in
 * BaseApplication.getUser_2, then runs a bind request on a pool thread. dealUserInfo saves the
 * returned user and opens MainActivity. Without that extra, requestRegister registers the account
 * and opens LoginAty with it and the password. In both paths, an "@" in the account decides which
 * request is sent.
 */
package com.renronex.isuke.isuke.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.renronex.isuke.isuke.databinding.ActivityPasswordBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.request.BindOpenIdRequest;
import com.renronex.isuke.isuke.request.WeixinUserRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PasswordAty extends BaseAty {
    /**
     * Created in initView and used by initEvent, so initView must run first.
     */
    private ActivityPasswordBinding mBinding;
    private String phone;
    private String token;

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        // phone holds whatever account the previous screen passed, either a number or an email
        // address; token is handed unchanged to the register calls.
        phone = intent.getStringExtra("phone");
        token = intent.getStringExtra("token");
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        mBinding.setTitle(UIUtils.getString(R.string.setpwd));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                // The watcher only restyles next and never disables it, so the length is checked
                // again on click.
                if (!checkValidPwd(mBinding.password)) return;
                triggerLoading("");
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
                // Only the background changes here; the button stays clickable either way.
                if (checkValidPwd(mBinding.password)) {
                    mBinding.next.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }

                // Below 6 characters the underline turns to a fixed warning color and tvTip is
                // shown. For example, "abc" (3) shows the tip and "abcdef" (6) hides it.
                if (mBinding.password.getText().toString().length() < 6) {
                    mBinding.view.setBackgroundColor(Color.parseColor("#C58174"));
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                } else {
                    mBinding.view.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
                    mBinding.tvTip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Counts the raw characters, spaces included; length is the only rule.
     */
    public boolean checkValidPwd(EditText phoneEditView) {
        return phoneEditView.getText().toString().length() >= 6;
    }

    @Override
    protected void loadingData(String message) {
        // The mere presence of a "third" extra selects the bind path; its value is never read.
        if (getIntent().getStringExtra("third") != null) {
            BaseApplication.getUser_2().setPhone(phone);
            BaseApplication.getUser_2().setOpenId(getIntent().getStringExtra("openID"));
            // Only the MD5 hash of the trimmed password is stored on the user object.
            BaseApplication.getUser_2().setPassdb(Utils.stringMD5(mBinding.password.getText().toString().trim()));
            if (phone.contains("@")) {
                openIDBindRequset();
            } else {
                weixinBindRequset();
            }
        } else {
            requestRegister();
        }
    }

    private void requestRegister() {
        // The trimmed password is both sent and later passed to LoginAty as "pwd".
        final String pwd = mBinding.password.getText().toString().trim();
        if (phone.contains("@")) {
            RequestClient.getInstance(this).mailRegister(pwd, token, phone).subscribe(new Observer<BaseBean>() {
                @Override
                @SuppressLint("CheckResult")
                public void onNext(BaseBean baseBean) {
                    if (baseBean.getCode().equals("0000")) {
                        // On "0000", LoginAty receives the account and the plain password, and
                        // this screen finishes so that back does not return to it.
                        Intent intent = new Intent(PasswordAty.this, LoginAty.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("pwd", pwd);
                        startActivity(intent);
                        PasswordAty.this.finish();
                    } else {
                        ToastUtil.show(baseBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Every error shows the same generic toast; the throwable itself is not shown.
                    ToastUtil.show(UIUtils.getString(R.string.request_failed));
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else {
            // The phone branch matches the mail branch except for the RequestClient call.
            RequestClient.getInstance(this).register(pwd, token, phone).subscribe(new Observer<BaseBean>() {
                @Override
                @SuppressLint("CheckResult")
                public void onNext(BaseBean baseBean) {
                    if (baseBean.getCode().equals("0000")) {
                        Intent intent = new Intent(PasswordAty.this, LoginAty.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("pwd", pwd);
                        startActivity(intent);
                        PasswordAty.this.finish();
                    } else {
                        ToastUtil.show(baseBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show(UIUtils.getString(R.string.request_failed));
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    }

    /**
     * loadData blocks, so it runs on a ThreadPoolFactory thread; dealUserInfo and the failure
     * toast therefore run on that thread too.
     */
    private void weixinBindRequset() {
        //要在子线程做耗时操作
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    dealUserInfo(new WeixinUserRequest(BaseApplication.getUser_2()).loadData());
                } catch (Exception e) {
                    Utils.print("request!!!Exception", e.toString());
                    e.printStackTrace();
                    ToastUtil.show(UIUtils.getString(R.string.request_failed));
                }
            }
        });
    }

    /**
     * Same flow as weixinBindRequset, but sends a BindOpenIdRequest.
     */
    private void openIDBindRequset() {
        //要在子线程做耗时操作
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    dealUserInfo(new BindOpenIdRequest(BaseApplication.getUser_2()).loadData());
                } catch (Exception e) {
                    Utils.print("request!!!Exception", e.toString());
                    e.printStackTrace();
                    ToastUtil.show(UIUtils.getString(R.string.request_failed));
                }
            }
        });
    }

    /**
     * A null user does nothing: no toast appears and the screen stays open. Otherwise the user is
     * saved to preferences and to BaseApplication, the push alias is set when present, firstLogin
     * is set to false, and MainActivity replaces this screen.
     */
    private void dealUserInfo(LoginInfo user) {
        if (user != null) {
            PreferenceUtil.saveUser(PasswordAty.this, user);
            BaseApplication.setUser(user);
            if (user.getPushAlias() != null) {
                // Passes 1 as the JPush sequence argument together with the server-provided alias.
                JPushInterface.setAlias(getApplicationContext(), 1, user.getPushAlias());
            }

            UIUtils.print("用户信息完整，进入主界面……");
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            Intent intent = new Intent(PasswordAty.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
