/*
 * Lets the user set a new password with the phone number and token passed in by the previous
 * screen, then sends the reset request. initView inflates the binding, init reads the intent
 * extras and initEvent wires the listeners. A text watcher keeps the next button disabled until
 * the entry has at least six characters. checkPwd checks the length again before handing over to
 * triggerLoading, and loadingData sends the request and routes the user on success.
 */
package com.renronex.isuke.isuke.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.SettingAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityResetpwdBinding;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.ResetPwdRequest;
import com.renronex.isuke.isuke.request.ResetPwdRequest2;
import com.renronex.isuke.isuke.utils.UIUtils;

/**
 * description：忘记密码输入重置密码界面
 */
public class ResetPassword extends BaseAty {

    private ActivityResetpwdBinding mBinding;  //页面绑定的类
    private String phone;
    private String token;
    /**
     * Comes from the "jump_type" extra; only the value 3 returns to settings after a reset, and
     * every other value goes to login.
     */
    private int type;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_resetpwd);
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        token = intent.getStringExtra("token");
        // When the extra is absent the value is 2, which takes the login branch on success.
        type = intent.getIntExtra("jump_type",2);
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.resetpwd));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Stays disabled until the text watcher below sees at least six characters.
        mBinding.next.setEnabled(false); //初始不能点下一步按钮


        //下一步按钮点击触发的事件
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPwd();
            }
        });


        //返回按钮事件跳转
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //密码输入框监听
        mBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same six-character threshold as checkPwd: "abc12" keeps the button
                // disabled with the grey shape, while "abc123" enables it.
                if (mBinding.password.getText().toString().length() >= 6) {
                    mBinding.next.setEnabled(true);
                    mBinding.next.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.next.setEnabled(false);
                    mBinding.next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }

                // The underline colour and the tip follow the same threshold, so at six characters
                // the tip hides as the button enables.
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
     * 提交重置密码请求
     */
    @Override
    protected void loadingData(String event) {
        String password = mBinding.password.getText().toString();
        try {
            // Both request classes take token, phone and password in the same order;
            // IS_INTERNATIONAL only chooses which one is built.
            String result = BaseApplication.IS_INTERNATIONAL ?
                    new ResetPwdRequest2(token,phone,password).toLoadData() :
                    new ResetPwdRequest(token,phone,password).toLoadData();
            // Any result other than SUCCESS leaves the user on this screen without a toast from
            // here.
            if(result.equals(RetrofitUtils.SUCCESS)){
                UIUtils.toast(UIUtils.getString(R.string.register_resetpwd_ok));
                // CLEAR_TOP removes the activities stacked above an existing settings screen, so
                // the reset screens are not left behind it.
                if(type==3){
                    Intent intent = new Intent(ResetPassword.this, SettingAty.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(ResetPassword.this, LoginAty.class);
                    // NEW_TASK with CLEAR_TASK empties the whole task before login starts, so Back
                    // cannot return to the reset flow.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Exceptions from the request are logged and swallowed, and the screen stays open.
            Log.d("chenxi", "Exception:" + e.getMessage());
            e.printStackTrace();
        }

    }

    //检验密码长度是否符合要求
    private void checkPwd() {
        String pwStr = mBinding.password.getText().toString();
        // Repeats the watcher's check because it is the guard right before the request is
        // triggered.
        if (pwStr.length() >= 6) {
            triggerLoading("");
        } else {
            UIUtils.toast(this, UIUtils.getString(R.string.pwdlength));
        }
    }
}
