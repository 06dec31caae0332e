/*
 * Drives a screen that asks for a verification code for a phone number and checks it. The code
 * then leads either to registration or to a password reset. Tapping the code button sends a "get"
 * request through `triggerLoading`. On success, the handler starts a `Count` task on a pool
 * thread, which ticks a countdown back to the handler once a second. The shared flag
 * `isGettingVerifyCode` gates new requests, stops the ticker and keeps the account watcher from
 * recoloring the button mid-countdown. Tapping Next sends the code for checking, and a non-empty
 * token opens the next screen with the phone number and token.
 */
package com.renronex.isuke.isuke.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivityForgetBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.CheckVerifyCodeRequest;
import com.renronex.isuke.isuke.request.GetVerifyCodeRequest;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerfyCodeAty extends BaseAty {

    /**
     * Set only in the code-button click, after the number passes `Utils.isPhoneNum`, and read by
     * the "get" request in `loadingData`.
     */
    String phoneNum;
    /**
     * Seconds left on the resend countdown; the handler resets it to 89 on success and `Count`
     * takes one off per second, so the labels show 89 down to 0 before the button is restored.
     */
    private int count = 89;

    /**
     * Taken from the `Constant.Type` extra with a default of 0; it is sent as a string with the
     * get request and picks the next screen: 0 opens registration, any other value opens password
     * reset.
     */
    private int type;
    /**
     * Defaults to 2 and is only forwarded to the password-reset screen.
     */
    private int jumpType;
    /**
     * True from a code-button tap until the countdown passes 0 or the request fails; volatile
     * because the `Count` pool thread reads it while the UI thread writes it.
     */
    private volatile boolean isGettingVerifyCode = false;
    private MessageDialog messageDialog;

    private ActivityForgetBinding mBinding;

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        type = intent.getIntExtra(Constant.Type,0);
        jumpType =intent.getIntExtra("jump_type",2);
        UIUtils.print("request!!!"+type+"VerfyCodeAty jumpType:"+jumpType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the `Count` loop after its current sleep, and removing queued
        // messages drops ticks that would otherwise update views after destroy.
        isGettingVerifyCode = false;
        reFreshVerifyCodeHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.findpwd));
        Intent intent = getIntent();
        String phoneStr = intent.getStringExtra("phone");
        String tag = intent.getStringExtra("tag");
        // Entered from settings, so the phone field cannot take focus.
        if(tag!=null && "setting".equals(tag)){
            mBinding.acount.setFocusable(false);
        }
        if (phoneStr!=null && !phoneStr.isEmpty()){

            mBinding.acount.setText(phoneStr);
            // A prefilled 11-character number lights up the code button at once.
            if (checkValidPhone(mBinding.acount)) {
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding =  DataBindingUtil.setContentView(this,R.layout.activity_forget);
        // Next stays disabled until `updateBtn` sees a valid phone and code.
        mBinding.next.setEnabled(false);//有电话号码无密码时，下一步不可点击
        EventBus.getDefault().register(this);
    }

    /**
     * Enables Next only when the phone is exactly 11 characters and the code exactly 6; for
     * example, 11 digits with a 5-character code leaves it disabled with the no-click background.
     */
    public void updateBtn(EditText acount1,EditText password1){
        if (checkValidPhone(acount1)&&checkValidPwd(password1)) {
            mBinding.next.setEnabled(true);
            mBinding.next.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.next.setEnabled(false);
            mBinding.next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    /**
     * Checks length only; the number format is checked by `Utils.isPhoneNum` when the code button
     * is tapped.
     */
    public boolean checkValidPhone(EditText editText) {
        if(editText.getText().toString().length() == 11){
            return true;
        }else {
            return false;
        }
    }

    public boolean checkValidPwd(EditText editText) {
        if(editText.getText().toString().length() == 6){
            return true;
        }else {
            return false;
        }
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

        mBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateBtn(mBinding.acount,mBinding.password);
            }

        });

        mBinding.acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // During a countdown the button shows remaining seconds, so its color and
                // clickability are left alone; the Next state is still refreshed on every edit.
                if(!isGettingVerifyCode)
                {
                    if(editable.toString().length() == 11){
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                        mBinding.verficode.setClickable(true);
                    }else {
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.verficode.setClickable(false);
                    }
                }
                updateBtn(mBinding.acount,mBinding.password);
            }
        });

        mBinding.verficode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                String phone = mBinding.acount.getText().toString().trim();
                // Numbers shorter than 11 characters are ignored without a message, while longer
                // ones fall through to the format check.
                if(phone.length()<11){
                    return;
                }
                if(Utils.isPhoneNum(phone )){
                    phoneNum = phone;

                    // The flag is set before the request so that a second tap while it runs or
                    // counts down sends nothing.
                    if(!isGettingVerifyCode) {
                        isGettingVerifyCode=true;
                        triggerLoading("get");//获取验证码
                    }

                }else {
                    UIUtils.toast(UIUtils.getString(R.string.registeraty_phone_error));
                }
            }
        });


        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                triggerLoading("");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg){
        // Only shown while this screen is resumed, so a hidden instance does not pop the dialog.
        if (msg.getWord().equals(Constant.UNKNOW_USER)&&isOnResume){//用户不存在
            UIUtils.print("显示dialog");
            showToRegisterDialog();
        }
    }


    /**
     * 用户未注册dialog
     */
    private void showToRegisterDialog(){
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title","");
        // The message text depends on `BaseApplication.isForeground`.
        if (BaseApplication.isForeground){
            bundle.putString("content",UIUtils.getString(R.string.login_no_register2));
        }else{
            bundle.putString("content",UIUtils.getString(R.string.login_no_register));
        }
        bundle.putString("cancel",UIUtils.getString(R.string.login_register_no));
        bundle.putString("confirm",UIUtils.getString(R.string.login_register_go));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(),"");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Confirm carries the typed number into registration and closes this screen;
                // cancel does nothing here.
                Intent intent = new Intent(VerfyCodeAty.this, NewRegisterAty.class);
                intent.putExtra("phone",mBinding.acount.getText().toString());
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }


    /**
     * 获取验证码或验证验证码
     */
    @Override
    protected void loadingData(String str) {
        if(str.equals("get"))//获取验证码
        {
            try {
                    // A SUCCESS result sends message 1 to start the countdown; any other result,
                    // or an exception, sends 0 so the button is restored for a retry.
                    if(new GetVerifyCodeRequest(phoneNum,"" + type).toLoadData().equals(RetrofitUtils.SUCCESS)){
                        reFreshVerifyCodeHandler.sendEmptyMessage(1);
                    }else {
                        reFreshVerifyCodeHandler.sendEmptyMessage(0);
                    }
            } catch (Exception e) {
                UIUtils.print("Catch Exception:"+e.toString());
                reFreshVerifyCodeHandler.sendEmptyMessage(0);
            }
        }else {//验证验证码是否有效
            // Any trimmed code longer than 3 characters is checked here, although Next is only
            // enabled at exactly 6.
            if(mBinding.password.getText().toString().trim().length()>3){
                checkVerfycode(mBinding.acount.getText().toString().trim(),mBinding.password.getText().toString().trim());
            }else {
                UIUtils.toast(UIUtils.getString(R.string.verfycode_error));
            }
        }
    }

    private class Count implements  Runnable {
        @Override
        public void run() {
            // Polls the flag once per second and exits once the handler or `onDestroy` clears it;
            // an interrupt is only logged and the loop keeps going.
            while (isGettingVerifyCode) {
                try {
                    Thread.sleep(1*1000);
                    count--;
                    reFreshVerifyCodeHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 线程处理 更新发送验证码按钮
     */
    Handler reFreshVerifyCodeHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 starts a countdown, 2 is a tick from `Count`, and any other value (the 0
            // sent on failure) resets the button.
            if(msg.what == 1){
                count =89;
                mBinding.verficode .setText(count+UIUtils.getString(R.string.login_message_time));
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                ThreadPoolFactory.getNormalThread().submitTask(new Count());
            }else if(msg.what == 2){
                // For example, after 90 ticks `count` goes from 89 to -1, so the else branch
                // clears the flag and the `Count` loop ends.
                if(count>=0){
                    mBinding.verficode.setText(count+UIUtils.getString(R.string.login_message_time));
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.threewordc));
                    // If the flag was cleared while ticks were still queued, the restored label
                    // replaces the countdown text.
                    if(!isGettingVerifyCode){
                        mBinding.verficode.setText(getString(R.string.get_verfycode));
                        mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    }

                }else {
                    isGettingVerifyCode=false;
                    mBinding.verficode.setText(getString(R.string.get_verfycode));
                    mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));

                }
            }else {
                // The failed request re-enables the button so a new code can be requested.
                isGettingVerifyCode=false;
                mBinding.verficode.setClickable(true);
                mBinding.verficode .setText(getString(R.string.get_verfycode));
                mBinding.verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            }
        }
    };

    /**
     * Sends the phone and code with a fixed third argument of 2 and reads the returned token. The
     * token and phone number travel to the next screen as extras.
     */
    private void checkVerfycode(String phoneStr, String verfyCodeStr){
        try {
            //验证 调用
            String token=new
                    CheckVerifyCodeRequest(phoneStr,verfyCodeStr,2).loadData().getToken();
            // A null or empty token counts as a wrong code and only shows a toast.
            if(token!=null&&token.length()!=0){
                Intent intent;
                if(type==0) {
                    intent= new Intent(VerfyCodeAty.this, NewRegisterAty.class);
                }else {
                    intent= new Intent(VerfyCodeAty.this, ResetPassword.class);
                    intent.putExtra("jump_type",jumpType);
                }
                intent.putExtra("phone",phoneStr);
                intent.putExtra("token",token);
                startActivity(intent);

            }else {
                UIUtils.toast(UIUtils.getString(R.string.verfycode_error));

            }
        }catch (Exception e)
        {
            Utils.print("request!!!Exception",e.toString());
            e.printStackTrace();
        }
    }

}
