/*
 * Runs the sign-in screen: it clears any previous session, restores the saved region, and sets the
 * account field to phone mode (digits, at most 11) or email mode (at most 100 characters) based on
 * BaseApplication.IS_INTERNATIONAL. Two TextWatchers keep isAcountYes and isPwdYes current and
 * turn the login button on or off. A password login goes checkEdit, then triggerLoading, then
 * loadingData, then requestLogin, then dealUserInfo; a Facebook login goes through ShareSDK into
 * dealUserInfo2. A saved user that has a push alias has the alias set through JPush, and the
 * ALIAS_SUCCESS EventBus event then opens the main screen. mBinding is set in initView, and
 * initData and initEvent dereference it, so they depend on initView running first.
 */
package com.renronex.isuke.isuke.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.clj.fastble.BleManager;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.NewRegisterAty2;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.other.CitySelectActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.CitySelectBean;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityLoginBinding;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.LoginRequest;
import com.renronex.isuke.isuke.request.MailLoginRequest;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginAty extends BaseAty {
    /**
     * Progress dialog for login requests. It is shown and closed only through MyHandler messages
     * and is created in initData. The SHOW_DIALOG branch does not null-check it, so it must exist
     * before that message is sent.
     */
    private PromptDialog promptDialog;
    /**
     * Holds whichever MessageDialog was shown last, either the Facebook confirmation or the
     * register prompt; each show replaces the reference.
     */
    private MessageDialog messageDialog;
    /**
     * Created in initData; login code posts progress and toast messages through it instead of
     * touching the dialog directly.
     */
    private MyHandler myHandler;
    ActivityLoginBinding mBinding;
    /**
     * Message codes compared against msg.what in MyHandler.handleMessage through the activity
     * instance; they must stay distinct.
     */
    private final int SHOW_DIALOG = 0;
    private final int CLOSE_DIALOG = 1;
    private final int SHOW_TOAST = 2;
    /**
     * Captured by checkEdit and read later by loadingData, so they hold the values from the moment
     * of the last login click.
     */
    private String username;
    private String pwd;
    /**
     * Login type sent with password logins; the Facebook path sends "6" instead.
     */
    private String type = "1";
    /**
     * Starts true, so initView always begins with the password in plain text and the "display"
     * icon; passwordImage flips it.
     */
    private boolean isPassword = true;//密码框是否显示明文
    /**
     * Set by the account TextWatcher (and by initData when a saved phone is restored); the
     * watchers enable the button only when this and isPwdYes are both true.
     */
    private boolean isAcountYes = false;
    private boolean isPwdYes = false;


    /**
     * Recomputes the button from field lengths alone, using checkValidPhone and checkValidPwd. For
     * example, an account of 10 digits with any password disables it; 11 digits with a 6-character
     * password enables it and uses the button_valid_shape background. Only the phone-mode account
     * watcher calls it, so in phone mode its result overrides the flags set just before.
     */
    public void updateBtn(EditText phoneNumber, EditText verifyCode) {
        if (checkValidPhone(phoneNumber) && checkValidPwd(verifyCode)) {
            mBinding.login.setEnabled(true);
            mBinding.login.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.login.setEnabled(false);
            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    /**
     * Pure length test with no digit check: any 11 characters pass, so "abcdefghijk" counts as
     * valid here.
     */
    public boolean checkValidPhone(EditText phoneNumber) {
        return phoneNumber.getText().toString().length() == 11;
    }

    /**
     * Counts the raw text, including spaces. "     1" (five spaces and a digit) passes here with
     * length 6, while the password watcher trims it to 1 and rejects it.
     */
    public boolean checkValidPwd(EditText phoneNumber) {
        return phoneNumber.getText().toString().length() >= 6;
    }


    @Override
    protected void initView() {
        super.initView();

        // Registered first so UNKNOW_USER, ALIAS_SUCCESS and CitySelectBean events reach this
        // activity; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Drops every BLE connection when the login screen opens.
        BleManager.getInstance().disconnectAllDevice();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Replaces the global user with an empty LoginInfo and resets USER_TYPE, so nothing from a
        // previous account stays in the static session.
        BaseApplication.setUser(new LoginInfo());
        BaseApplication.USER_TYPE = 0;
        // Clears the report fragment's static selected day and day type so the next user starts
        // without them.
        if (UserReportFragment.curDay != null) {
            UserReportFragment.curDay = null;
            UserReportFragment.chooseDayType = 0;
        }

        // isPassword is always true here, so this branch sets the visible-password input type; the
        // else branch only matters if the initial value changes.
        if (isPassword) {
            mBinding.passwordImage.setBackgroundResource(R.mipmap.icons_ic_display);
            mBinding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
        } else {
            mBinding.passwordImage.setBackgroundResource(R.mipmap.icons_no_ic_display);
            mBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
        }

        // The saved "city" may be a Chinese name, an English name or a short code, because
        // dealUserInfo stores whatever tvCity shows. Each spelling maps to the same localized
        // string. An empty or unknown value matches no case and leaves the layout's default text.
        BaseApplication.CITY = PreferenceUtil.getString("city", "");
        switch(PreferenceUtil.getString("city", "")) {
            case "澳大利亚":
            case "Australia":
            case "AUS":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_australia_name));
                break;
            case "德国":
            case "Germany":
            case "GER":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_germany_name));
                break;
            case "法国":
            case "France":
            case "FRA":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_france_name));
                break;
            case "加拿大":
            case "Canada":
            case "CAN":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_canada_name));
                break;
            case "美国":
            case "United States":
            case "USA":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_united_states_name));
                break;
            case "日本":
            case "Japan":
            case "JPN":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_japan_name));
                break;
            case "英国":
            case "United Kingdom":
            case "UK":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_united_kingdom_name));
                break;
            case "中国大陆":
            case "Chinese mainland":
            case "CN":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_chinese_mainland_name));
                break;
            case "中国澳门":
            case "China Macau":
            case "MO":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_china_macau_name));
                break;
            case "中国台湾":
            case "Taiwan":
            case "TW":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_tai_wan_name));
                break;
            case "中国香港":
            case "Hong Kong":
            case "HKG":
                mBinding.tvCity.setText(UIUtils.getString(R.string.city_hong_kong_name));
                break;
        }


        // Phone mode shows the SMS-login and WeChat entries and limits input to 11 digits; email
        // mode hides both and allows up to 100 characters.
        if (!BaseApplication.IS_INTERNATIONAL) {
            mBinding.acount.setHint(UIUtils.getString(R.string.phone_num));
            mBinding.acount.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mBinding.msgLogin.setVisibility(View.VISIBLE);
            mBinding.imgWeichat.setVisibility(View.VISIBLE);

        } else {
            mBinding.acount.setHint(UIUtils.getString(R.string.mailbox_name));
            mBinding.acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            mBinding.msgLogin.setVisibility(View.INVISIBLE);
            mBinding.imgWeichat.setVisibility(View.GONE);

        }
        // Runs after the switch, so a localized label that equals an English full name becomes its
        // code. For example, if city_germany_name resolves to "Germany", the label ends up as
        // "GER".
        setCityName();
    }

    /**
     * Rewrites an English full-name label to its short code. The checks run one after another, but
     * the codes they write never match a later condition, so at most one rewrite happens. Chinese
     * labels and codes are left unchanged.
     */
    private void setCityName() {
        if (mBinding.tvCity.getText().toString().equals("Australia")) {
            mBinding.tvCity.setText("AUS");
        }
        if (mBinding.tvCity.getText().toString().equals("Germany")) {
            mBinding.tvCity.setText("GER");
        }
        if (mBinding.tvCity.getText().toString().equals("France")) {
            mBinding.tvCity.setText("FRA");
        }
        if (mBinding.tvCity.getText().toString().equals("Canada")) {
            mBinding.tvCity.setText("CAN");
        }
        if (mBinding.tvCity.getText().toString().equals("United States")) {
            mBinding.tvCity.setText("USA");
        }
        if (mBinding.tvCity.getText().toString().equals("Japan")) {
            mBinding.tvCity.setText("JPN");
        }
        if (mBinding.tvCity.getText().toString().equals("United Kingdom")) {
            mBinding.tvCity.setText("UK");
        }
        if (mBinding.tvCity.getText().toString().equals("Chinese mainland")) {
            mBinding.tvCity.setText("CN");
        }
        if (mBinding.tvCity.getText().toString().equals("China Macau")) {
            mBinding.tvCity.setText("MO");
        }
        if (mBinding.tvCity.getText().toString().equals("Taiwan")) {
            mBinding.tvCity.setText("TW");
        }
        if (mBinding.tvCity.getText().toString().equals("Hong Kong")) {
            mBinding.tvCity.setText("HKG");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        // isOnResume comes from BaseAty, so the register prompt only appears while this screen is
        // in the foreground and is skipped otherwise.
        if (msg.getWord().equals(Constant.UNKNOW_USER)) {
            if (isOnResume) {
                UIUtils.print("显示dialog");
                showToRegisterDialog();
            }
        }

        if (msg.getWord().equals(Constant.ALIAS_SUCCESS)) {
            if (mBinding.tvCity.getText().toString().equals("中国大陆") || mBinding.tvCity.getText().toString().equals("Chinese mainland")||mBinding.tvCity.getText().toString().equals("CN")) {
            } else {
            }
            // Reached after dealUserInfo or dealUserInfo2 called JPushInterface.setAlias. This is
            // how a user with a push alias finally leaves the login screen.
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityBack(CitySelectBean bean) {
        // Code 86 selects phone mode; any other code selects email mode. Unlike onActivityResult,
        // this handler also updates the global IS_INTERNATIONAL, which the account TextWatcher,
        // checkEdit-independent dialogs and dealUserInfo read.
        if (bean.getCode() == 86) {
            mBinding.imgWeichat.setVisibility(View.VISIBLE);
            mBinding.acount.setHint(UIUtils.getString(R.string.phone_num));
            mBinding.acount.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mBinding.msgLogin.setVisibility(View.VISIBLE);
            BaseApplication.IS_INTERNATIONAL = false;
        }
        else {
            // msgLogin is set to GONE here and then to INVISIBLE below; the later call decides the
            // final state.
            mBinding.msgLogin.setVisibility(View.GONE);
            mBinding.acount.setHint(UIUtils.getString(R.string.mailbox_name));
            mBinding.acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            mBinding.msgLogin.setVisibility(View.INVISIBLE);
            mBinding.imgWeichat.setVisibility(View.GONE);
            BaseApplication.IS_INTERNATIONAL = true;
        }
        // The account field is cleared because its input type and length filter just changed, so
        // old text would not match the new mode.
        mBinding.acount.setText("");
        mBinding.tvCity.setText(bean.getName());
        setCityName();
    }


    @Override
    protected void initData() {

        // Prefills the account with the saved user's phone and marks it valid without re-checking.
        // After that, a valid password alone can enable the button through the password watcher.
        LoginInfo loginInfo = PreferenceUtil.getUser(getApplicationContext());
        if (loginInfo != null) {
            if (loginInfo.getPhone() != null) {
                isAcountYes = true;
                mBinding.acount.setText(loginInfo.getPhone());
                mBinding.imageClose.setVisibility(View.VISIBLE);
            }
        }

        promptDialog = new PromptDialog(this);
        // The handler binds to the looper of the thread running initData, and queued messages run
        // there.
        myHandler = new MyHandler(this);
        BaseApplication.IS_SWITCH = false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the CitySelectActivity result. The request code is not checked, so any OK result
        // carrying a non-null "name" and a non-zero "code" switches the mode. Code 86 gives phone
        // mode and anything else email mode. Both fields and the clear icon are reset.
        // IS_INTERNATIONAL is not changed on this path.
        if (resultCode == RESULT_OK) {
            Bundle bundle3 = data.getExtras();
            if (bundle3 != null) {
                if (bundle3.getString("name") != null) {
                    if (bundle3.getInt("code")!=0) {
                        mBinding.tvCity.setText(bundle3.getString("name"));
                        setCityName();
                        if (bundle3.getInt("code")==86) {
                            mBinding.acount.setHint(UIUtils.getString(R.string.phone_num));
                            mBinding.acount.setInputType(InputType.TYPE_CLASS_NUMBER);
                            mBinding.msgLogin.setVisibility(View.VISIBLE);
                            mBinding.imgWeichat.setVisibility(View.VISIBLE);
                            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        }
                        else {
                            mBinding.acount.setHint(UIUtils.getString(R.string.mailbox_name));
                            mBinding.acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            mBinding.msgLogin.setVisibility(View.INVISIBLE);
                            mBinding.imgWeichat.setVisibility(View.GONE);
                            mBinding.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                        }
                        mBinding.acount.setText("");
                        mBinding.password.setText("");
                        mBinding.imageClose.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void initEvent() {
        final LoginAty aty = this;
        // Clears the account text; the account watcher then sees an empty value and disables the
        // button.
        mBinding.imageClose.setOnClickListener(v -> {
            mBinding.acount.setText("");
            mBinding.imageClose.setVisibility(View.GONE);
        });

        // Highlights the underline of the focused field and restores the default colour on blur;
        // the password listener below does the same.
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


        /**
         * 城市选择:
         */
        mBinding.tvCity.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            // Passes the current label so the picker can mark it. The choice comes back through
            // onActivityResult (request code 6) or an onCityBack event.
            Intent intent = new Intent(aty, CitySelectActivity.class);
            intent.putExtra("name", mBinding.tvCity.getText().toString());
            startActivityForResult(intent, 6);

        });


        // Toggles between the masked and plain password input types and keeps isPassword and the
        // icon in step.
        mBinding.passwordImage.setOnClickListener(v -> {
            if (isPassword) {
                mBinding.passwordImage.setBackgroundResource(R.mipmap.icons_no_ic_display);
                mBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                isPassword = false;
            } else {
                mBinding.passwordImage.setBackgroundResource(R.mipmap.icons_ic_display);
                mBinding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                isPassword = true;
            }
        });

        // Prefills credentials passed in the intent and enables the button directly. The
        // TextWatchers are attached further down, so these setText calls do not update isAcountYes
        // or isPwdYes; the flags stay as initData left them until the user edits.
        if (getIntent().getStringExtra("phone") != null && getIntent().getStringExtra("pwd") != null) {
            mBinding.acount.setText(getIntent().getStringExtra("phone"));
            mBinding.password.setText(getIntent().getStringExtra("pwd"));
            mBinding.login.setEnabled(true);
            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
        } else {
            mBinding.login.setEnabled(false);
            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
        mBinding.imgWeichat.setOnClickListener(v -> goWeiXinLogin());
        mBinding.imgFacebook.setOnClickListener(v -> {
            // Despite its name, phoneCode holds the localized region name for the current label,
            // using the same matching as initView. It stays empty if the label matches no case,
            // and it is shown under the dialog hint.
            String phoneCode = "";
            switch(aty.mBinding.tvCity.getText().toString()) {
                case "澳大利亚":
                case "Australia":
                case "AUS":
                    phoneCode = UIUtils.getString(R.string.city_australia_name);
                    break;
                case "德国":
                case "Germany":
                case "GER":
                    phoneCode = UIUtils.getString(R.string.city_germany_name);
                    break;
                case "法国":
                case "France":
                case "FRA":
                    phoneCode = UIUtils.getString(R.string.city_france_name);
                    break;
                case "加拿大":
                case "Canada":
                case "CAN":
                    phoneCode = UIUtils.getString(R.string.city_canada_name);
                    break;
                case "美国":
                case "United States":
                case "USA":
                    phoneCode = UIUtils.getString(R.string.city_united_states_name);
                    break;
                case "日本":
                case "Japan":
                case "JPN":
                    phoneCode = UIUtils.getString(R.string.city_japan_name);
                    break;
                case "英国":
                case "United Kingdom":
                case "UK":
                    phoneCode = UIUtils.getString(R.string.city_united_kingdom_name);
                    break;
                case "中国大陆":
                case "Chinese mainland":
                case "CN":
                    phoneCode = UIUtils.getString(R.string.city_chinese_mainland_name);
                    break;
                case "中国澳门":
                case "China Macau":
                case "MO":
                    phoneCode = UIUtils.getString(R.string.city_china_macau_name);
                    break;
                case "中国台湾":
                case "Taiwan":
                case "TW":
                    phoneCode = UIUtils.getString(R.string.city_tai_wan_name);
                    break;
                case "中国香港":
                case "Hong Kong":
                case "HKG":
                    phoneCode = UIUtils.getString(R.string.city_hong_kong_name);
                    break;
            }
            messageDialog = new MessageDialog();

            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("content", UIUtils.getString(R.string.activity_login_dialog_hint)+"\n"+phoneCode);
            bundle.putString("cancel", UIUtils.getString(R.string.cancel));
            bundle.putString("confirm", UIUtils.getString(R.string.sure));
            messageDialog.setArguments(bundle);
            messageDialog.show(getSupportFragmentManager(), "");
            messageDialog.setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // The mainland China region (under any of its three spellings) only gets a
                    // hint toast; Facebook login is not started.
                    if (aty.mBinding.tvCity.getText().toString().equals("中国大陆")|| aty.mBinding.tvCity.getText().toString().equals("Chinese mainland") || aty.mBinding.tvCity.getText().toString().equals("CN")) {
                        ToastUtil.show(UIUtils.getString(R.string.fack_book_login_hint));
                    }
                    else {
                        // Shows progress, then removeAccount(true) drops any cached Facebook
                        // authorization before a new sign-in starts. showUser(null) starts the
                        // authorization and user fetch, and the results arrive in the listener
                        // below.
                        myHandler.sendEmptyMessage(SHOW_DIALOG);
                        final Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
                        facebook.removeAccount(true);
                        facebook.SSOSetting(false);
                        facebook.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                if (platform != null) {
                                    try {
                                        LogUtils.d("DEV_LOG", "FaceBook所有授权信息：" + platform.getDb().exportData());
                                        // Sends the current account text, the Facebook user id in
                                        // the password position, and type "6". The same user id
                                        // goes to dealUserInfo2 as openId, so registration can
                                        // link the account.
                                        MailLoginRequest request = new MailLoginRequest(aty.mBinding.acount.getText().toString(),platform.getDb().getUserId(),"6");
                                        dealUserInfo2(request.loadData(),platform.getDb().getUserId());
                                    } catch (Exception e) {
                                        // Failures are reported through myHandler, which runs the
                                        // dialog close and the toast on its looper instead of in
                                        // this callback.
                                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                                        myHandler.obtainMessage(SHOW_TOAST, UIUtils.getString(R.string.store_net_error)).sendToTarget();
                                        LogUtils.d("DEV_LOG", "Exception：" + e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                myHandler.sendEmptyMessage(CLOSE_DIALOG);
                                // Every error closes the progress dialog, but only a refused
                                // connection produces a toast; other errors are silent.
                                if ("net::ERR_CONNECTION_REFUSED".equals(throwable.getMessage())) {
                                    ToastUtil.show("Connect Error！");
                                }
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                myHandler.sendEmptyMessage(CLOSE_DIALOG);
                            }
                        });
                        facebook.showUser(null);
                    }
                }

                @Override
                public void onCancel(Dialog dialog) {

                }
            });
        });

        mBinding.login.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIUtils.buttonClick(mBinding.login);
                        // checkEdit only checks the account format; the password length is
                        // enforced only by the button's enabled state.
                        checkEdit();
                    }
                }
        );

        mBinding.forgetPwd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, RetrievePasswordActivity.class);
                        intent.putExtra(Constant.Type, 2);
                        intent.putExtra("jump_type", 2);
                        // Forwards the typed account so the reset screen can prefill it.
                        intent.putExtra("phone", mBinding.acount.getText().toString());
                        startActivity(intent);
                    }
                }
        );

        mBinding.register.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, NewRegisterAty.class);
                        // Registration receives the current region label so it opens in the same
                        // mode.
                        intent.putExtra("name", mBinding.tvCity.getText().toString());

                        startActivity(intent);
                    }
                }
        );

        mBinding.msgLogin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, MessageLogin.class);
                        intent.putExtra(Constant.Type, 2);
                        // The SMS-login screen receives the trimmed account as the phone number.
                        intent.putExtra("phone", mBinding.acount.getText().toString().trim());
                        startActivity(intent);
                    }
                }
        );

        mBinding.titleName.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );

        mBinding.acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown whenever the field has any text.
                if (editable.length() > 0) {
                    mBinding.imageClose.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imageClose.setVisibility(View.GONE);
                }
                // In phone mode, Utils.isPhoneNum sets isAcountYes, but updateBtn then recomputes
                // the button from lengths alone, so updateBtn's result is what remains. In email
                // mode, the button follows Utils.isEmail together with isPwdYes.
                if (!BaseApplication.IS_INTERNATIONAL) {
                    if (Utils.isPhoneNum(editable.toString())) {
                        isAcountYes = true;
                        if (isPwdYes) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
                            }
                            mBinding.login.setEnabled(true);
                        }
                    }else {
                        isAcountYes = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                        }
                        mBinding.login.setEnabled(false);
                    }
                    updateBtn(mBinding.acount,mBinding.password);
                }
                else {
                    if (Utils.isEmail(editable.toString())) {
                        isAcountYes = true;
                        if (isPwdYes) {
                            mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
                            mBinding.login.setEnabled(true);
                        }
                    }else {
                        isAcountYes = false;
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                        mBinding.login.setEnabled(false);
                    }

                }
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
                // Uses the trimmed length: "  12345 " trims to 5 and disables the button, and
                // "123456" enables it only if isAcountYes is already true.
                if (editable.toString().trim().length() >= 6) {
                    isPwdYes = true;
                    if (isAcountYes) {
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom));
                        mBinding.login.setEnabled(true);
                    }
                }else {
                    isPwdYes = false;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.login.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                    }
                    mBinding.login.setEnabled(false);
                }
            }
        });


        //申请存储写入权限
        requestPermission();
    }

    private void requestPermission() {
        // Asks for storage write permission once if it is not granted, with request code 200;
        // nothing in this class reacts to the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{  //设置权限
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        Log.d("dev", "微信获取信息 onResume()-------------------");
    }


    private void showToRegisterDialog() {
        messageDialog = new MessageDialog();

        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        // The prompt text depends on IS_INTERNATIONAL. Confirming opens registration with the
        // typed account and region label and then dismisses the dialog.
        if (BaseApplication.IS_INTERNATIONAL) {
            bundle.putString("content", UIUtils.getString(R.string.login_no_register2));
        } else {
            bundle.putString("content", UIUtils.getString(R.string.login_no_register));

        }

        bundle.putString("cancel", UIUtils.getString(R.string.login_register_no));
        bundle.putString("confirm", UIUtils.getString(R.string.login_register_go));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                final LoginAty aty = LoginAty.this;

                Intent intent = new Intent(aty, NewRegisterAty.class);
                intent.putExtra("phone", mBinding.acount.getText().toString());
                intent.putExtra("name", mBinding.tvCity.getText().toString());
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }

    /**
     * 微信登陆
     */
    private void goWeiXinLogin() {
        //微信登陆
        if (BaseApplication.getInstance().mWxApi == null) {
            // The WeChat API object is created lazily and stored on the application instance, so
            // later calls reuse it.
            BaseApplication.getInstance().mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        }

        // Without the WeChat app installed, login stops with a toast. Otherwise sendReq hands a
        // user-info authorization request to the app, and nothing in this class receives the
        // reply.
        if (!BaseApplication.getInstance().mWxApi.isWXAppInstalled()) {
            ToastUtil.show(UIUtils.getString(R.string.login_no_weichat));
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        BaseApplication.getInstance().mWxApi.sendReq(req);
    }


    /**
     * 切换IP
     */
    private void showIpDialog() {

        //用PreferenceUtil存取选择的IP
        int index = PreferenceUtil.getInt("ipIndex", 0);

        PreferenceUtil.getString("ipString", "192.168.8.185:8081");

        final String[] items = new String[]{
                "示例本机：192.168.8.248:8081",
                "开发：192.168.8.185:8081",
                "运行：betagateway.example",
                "生产服务器(null)"
        };

        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("选择IP");

        ab.setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceUtil.commitInt("ipIndex", which);

                String ip = items[which].split("：")[items[which].split("：").length - 1];

                Toast.makeText(LoginAty.this, "切换IP：" + ip, Toast.LENGTH_SHORT).show();

                PreferenceUtil.commitString("ipString", ip);

                //刷新IP
                RetrofitUtils.setIp(ip);
                dialog.dismiss();
            }
        });

        ab.show();
    }


    @Override
    protected void loadingData(String data) {
        // BaseAty callback that triggerLoading starts; it uses the username and pwd captured by
        // the last checkEdit, not the current field text.
        requestLogin(username, pwd, type);
    }


    private void checkEdit() {
        username = mBinding.acount.getText().toString();
        pwd = mBinding.password.getText().toString();


        if (!username.contains("@")) {
            if (!Utils.isPhoneNum(username)) {
                UIUtils.toast(UIUtils.getContext(), UIUtils.getString(R.string.registeraty_phone_error));
                return;
            }
        } else if (username.contains("@")) {
            if (!Utils.isEmail(username)) {
                UIUtils.toast(UIUtils.getContext(), UIUtils.getString(R.string.registeraty_phone_error2));
                return;
            }
        }

        triggerLoading("");
    }


    private void requestLogin(String username, String password, String type) {
        Log.d("dev", "1111requestLogin()-------------------");
        // The progress dialog is shown only for a non-empty username. The finally block posts
        // CLOSE_DIALOG on every path.
        if (!TextUtils.isEmpty(username)) {
            myHandler.sendEmptyMessage(SHOW_DIALOG);
        }
        try {
            LoginRequest request;
            MailLoginRequest request2;

            // The account is saved under "useracount" before the request is sent, so it is stored
            // even if the login fails.
            PreferenceUtil.commitString("useracount", username);



            // The same '@' rule as checkEdit picks the email or phone request. Either loadData
            // returns the LoginInfo or null, which dealUserInfo handles, and any exception goes to
            // the catch block.
            if (username.contains("@")) {
                request2 = new MailLoginRequest(username, password, type);
                dealUserInfo(request2.loadData());
            } else {
                request = new LoginRequest(username, password, type);
                dealUserInfo(request.loadData());
            }
        } catch (Exception e) {
            myHandler.sendEmptyMessage(CLOSE_DIALOG);
            ToastUtil.show(UIUtils.getString(R.string.store_net_error));
            UIUtils.print("request!!!..." + e.toString());
        } finally {

            myHandler.sendEmptyMessage(CLOSE_DIALOG);
        }
    }


    /**
     * A non-null user is saved with the current region label, stored globally, and gets its
     * USER_TYPE from the stored copy. With a push alias, navigation waits for the ALIAS_SUCCESS
     * event (alias sequence 1); without one, the main screen opens at once. A null user in email
     * mode opens NewRegisterAty2 with typeCode "4". In phone mode a null user only closes the
     * dialog.
     */
    private void dealUserInfo(LoginInfo user) {
        if (user != null) {
            PreferenceUtil.commitString("city", mBinding.tvCity.getText().toString());
            PreferenceUtil.saveUser(this, user);
            BaseApplication.setUser(user);
            BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
            if (user.getPushAlias() != null) {
                JPushInterface.setAlias(BaseApplication.getmContext(), 1, user.getPushAlias());
            } else {
                PreferenceUtil.commitBoolean(Constant.firstLogin, false);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }

        } else if (BaseApplication.IS_INTERNATIONAL) {

            Intent intent = new Intent(this, NewRegisterAty2.class);
            intent.putExtra("typeCode", "4");
            startActivity(intent);

        }
        myHandler.sendEmptyMessage(CLOSE_DIALOG);
    }

    /**
     * Same flow as dealUserInfo for Facebook logins, except that a null user in email mode opens
     * NewRegisterAty2 with the Facebook openID and typeCode "6".
     */
    final void dealUserInfo2(LoginInfo user2,String openId) {
        if (user2 != null) {
            PreferenceUtil.commitString("city", mBinding.tvCity.getText().toString());
            PreferenceUtil.saveUser(this, user2);
            BaseApplication.setUser(user2);
            BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
            if (user2.getPushAlias() != null) {
                JPushInterface.setAlias(BaseApplication.getmContext(), 1, user2.getPushAlias());
            } else {
                PreferenceUtil.commitBoolean(Constant.firstLogin, false);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }

        } else if (BaseApplication.IS_INTERNATIONAL) {

            Intent intent = new Intent(this, NewRegisterAty2.class);
            intent.putExtra("openID", openId);
            intent.putExtra("typeCode", "6");
            startActivity(intent);

        }

        myHandler.sendEmptyMessage(CLOSE_DIALOG);

    }


    /**
     * Static with a WeakReference, so queued messages do not keep a destroyed activity alive;
     * messages arriving after the activity is collected are dropped. SHOW_TOAST expects a non-null
     * obj, whose toString() becomes the toast text.
     */
    private static class MyHandler extends Handler {
        WeakReference<LoginAty> weakReference;

        public MyHandler(LoginAty activity) {
            weakReference = new WeakReference<LoginAty>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginAty activity = weakReference.get();
            if (activity != null) {
                if (msg.what == activity.SHOW_TOAST) {
                    ToastUtil.show(msg.obj.toString());
                } else if (msg.what == activity.SHOW_DIALOG) {
                    activity.promptDialog.showDialog(UIUtils.getString(R.string.login_logining));
                    Log.d("dev", "1111弹窗");
                } else if (msg.what == activity.CLOSE_DIALOG) {
                    // Only the close path checks promptDialog for null, so a CLOSE_DIALOG sent
                    // before initData is ignored safely.
                    if (activity.promptDialog != null) {
                        activity.promptDialog.closeDialog();
                        Log.d("dev", "1111关闭");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
