/*
 * Lets the user choose a password while binding an account from another login. On Next, an MD5
 * hash of the password is stored on the shared pending user from `BaseApplication.getUser_2()`.
 * `triggerLoading` then leads to `loadingData`, which sends that user in a `WeixinUserRequest`. A
 * returned `LoginInfo` is saved and a push alias is set if it has one, then the main screen opens.
 * A null result or an exception shows an error and returns to the login screen.
 */
package com.renronex.isuke.isuke.activity.login;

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
import com.renronex.isuke.isuke.request.WeixinUserRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

public class WeixinPasswordAty extends BaseAty {

    private ActivityPasswordBinding mBinding;

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        super.initView();

        mBinding =  DataBindingUtil.setContentView(this,R.layout.activity_password);
        mBinding.setTitle(UIUtils.getString(R.string.setpwd));

    }

    @Override
    protected void initEvent() {

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // Under 6 characters the tap is ignored; the text watcher only changes the button
                // background and does not disable it.
                if(!checkValidPwd(mBinding.password)){
                    return;
                }
                String pwd = mBinding.password.getText().toString();
                // The hash is stored on the shared user object that `weixinBindRequset` later
                // sends, so it must be set before `triggerLoading`.
                BaseApplication.getUser_2().setPassdb(Utils.stringMD5(pwd));
                triggerLoading("");
            }
        });

        mBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both the button background and the underline/tip switch at the same 6-character
                // threshold.
                if(checkValidPwd(mBinding.password)){
                    mBinding.next.setBackground(getDrawable(R.drawable.button_valid_shape));
                }else {
                    mBinding.next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }

                if(mBinding.password.getText().toString().length()>=6){
                    mBinding.view.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
                    mBinding.tvTip.setVisibility(View.GONE);
                }else {
                    mBinding.view.setBackgroundColor(Color.parseColor("#C58174"));
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 微信绑定  触发处理
     */
    private void weixinBindRequset(){
        try {
            // Any exception is treated the same as a null result.
            LoginInfo loginInfo= new WeixinUserRequest(BaseApplication.getUser_2()).loadData();
            dealUserInfo(loginInfo);
        } catch (Exception e) {
            Utils.print("request!!!Exception",e.toString());
            e.printStackTrace();
            dealUserInfo(null);
        }
    }

    /**
     * Non-null info is written to preferences and to the application's current user, the
     * first-login flag is set to false, and the main screen replaces this one.
     */
    private void dealUserInfo(LoginInfo userinfo){
        if(userinfo!=null){
            PreferenceUtil.saveUser(this,userinfo);
            BaseApplication.setUser(userinfo);

            if(userinfo.getPushAlias() != null){
                // Alias is set with sequence number 1 and only when the response carries one.
                JPushInterface.setAlias(getApplicationContext(), 1, userinfo.getPushAlias());

            }
            PreferenceUtil.commitBoolean(Constant.firstLogin,false);
            startActivity(new Intent(WeixinPasswordAty.this, MainActivity.class));
            finish();

        }else{
            // The failure path posts its toast and navigation through the main-thread handler from
            // `UIUtils`.
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(UIUtils.getString(R.string.personal_bind_error));
                    startActivity(new Intent(WeixinPasswordAty.this, LoginAty.class));
                    finish();
                }
            });


        }

    }

    /**
     * Needs at least 6 characters with no upper limit, unlike the exact-6 code check in
     * `VerfyCodeAty`.
     */
    public boolean checkValidPwd(EditText editText) {
        if(editText.getText().toString().length() >= 6){
            return true;
        }else {
            return false;
        }
    }


    @Override
    protected void loadingData(String str) {
        weixinBindRequset();
    }

}
