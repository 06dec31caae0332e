/*
 * Runs a two-phase screen for recovering a password or changing the bound phone or email. The user
 * first enters an account, which is a phone number or, on international builds, an email. After a
 * confirm dialog, getVerifyCode asks the server for a code, and on a "0000" reply the same field
 * becomes a six-digit code field: isCode and isGettingVerifyCode switch on and user keeps the
 * account. The next button then submits the code, either through checkCode, which opens
 * ResetPassword with the returned token, or for jump_type 3 through ChangePhone, which replaces
 * the stored account and returns to LoginAty. A Count runnable on a pool thread ticks count down
 * and posts to reFreshVerifyCodeHandler, which repaints the resend label, while a TextWatcher
 * reads the same flags to decide when next is enabled.
 */
package com.renronex.isuke.isuke.activity.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.net.zjw.bean.CheckCodeBean;
import com.renronex.isuke.isuke.request.ReplacePhoneRequest;
import com.renronex.isuke.isuke.request.ReplacePhoneRequest2;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文 件 描 述 ：找回密码
 */
public class RetrievePasswordActivity extends BaseActivity {

    /**
     * Screen title, switched between the find-password, change-binding and code-entry texts as the
     * phase and jump_type change.
     */
    @BindView(R.id.title)
    TextView title;

    /**
     * One input field serves both phases: first the phone or email, then, after a successful send,
     * the code, with its input type, length filter and hint swapped at that point.
     */
    @BindView(R.id.acount)
    EditText acount;

    /**
     * Resend label. Its click handler compares the label's text with the get_verfycode string, so
     * the label does nothing while it shows the countdown text.
     */
    @BindView(R.id.verficode)
    TextView verficode;

    /**
     * Main action button. The text watcher enables or disables it, and its click either opens the
     * confirm dialog or submits the code, depending on isCode.
     */
    @BindView(R.id.next)
    Button next;
    /**
     * Explains where the code was sent. The account is appended to its existing text only on the
     * first successful send.
     */
    @BindView(R.id.tv_code_hint)
    TextView tv_code_hint;
    /**
     * Hint block made visible once a code has been sent.
     */
    @BindView(R.id.layoutHint)
    LinearLayout layoutHint;
    /**
     * Underline below the field, recolored by the focus listener.
     */
    @BindView(R.id.acountLine)
    View acountLine;
    /**
     * Shows the currently bound phone in the change-binding case, and is emptied once a code is
     * sent.
     */
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Becomes true after the first successful send and is never reset in this class. From then on
     * next submits a code instead of requesting one.
     */
    private boolean isCode = false;
    /**
     * Account the first code went to, set only on a non-resend success. Resends, checkCode and
     * ChangePhone all read it instead of the field, which by then holds the code.
     */
    private String user;
    /**
     * Seconds left on the resend countdown. Message 1 resets it to 89 and the Count thread
     * decrements it.
     */
    private int count = 89;
    /**
     * True while a countdown runs. It keeps Count looping and makes the watcher demand exactly six
     * characters, and it is cleared when count drops below zero or the activity is destroyed.
     */
    private boolean isGettingVerifyCode = false;
    /**
     * Number of the latest counter loop. Older loops stop once it moves on.
     */
    private volatile int countRun = 0;
    /**
     * Created in initView and shown by getVerifyCode, so initView must have run before any code
     * request.
     */
    private ProgressDialog progressDialog;

    /**
     * Handler bound to the looper of the thread that builds the activity. Message 1 restarts the
     * countdown, message 2 is a tick from Count, and any other value puts the label back into its
     * clickable get-code state.
     */
    Handler reFreshVerifyCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Example: count is set to 89 and shown, and the first tick a second later shows
                // 88. The ninetieth tick brings it to -1, which takes the reset branch, so the
                // label counts 89 down to 0 over about ninety seconds.
                count = 89;
                verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                verficode.setTextColor(Color.parseColor("#8491AD"));
                // A new counter starts on each successful send. Each counter takes a new run
                // number, which ends the previous loop at its next tick.
                ThreadPoolFactory.getNormalThread().submitTask(new Count());
            } else if (msg.what == 2) {
                // A tick with count at zero or above shows the remaining seconds. If the flag has
                // already been cleared, the label falls back to the get-code text at once.
                if (count >= 0) {
                    verficode.setText(String.format(getResources().getString(R.string.login_message_time), count));
                    verficode.setTextColor(Color.parseColor("#8491AD"));
                    if (!isGettingVerifyCode) {
                        verficode.setClickable(true);
                        verficode.setText(getString(R.string.get_verfycode));
                        verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                    }
                } else {
                    // Countdown ran out. Clearing the flag ends the Count loop at its next check,
                    // and restoring the get_verfycode text is what lets verficode's click handler
                    // request a code again.
                    isGettingVerifyCode = false;
                    verficode.setClickable(true);
                    verficode.setText(getString(R.string.get_verfycode));
                    verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
                }
            } else {
                // Any other message value gets the same reset as an expired countdown.
                isGettingVerifyCode = false;
                verficode.setClickable(true);
                verficode.setText(getString(R.string.get_verfycode));
                verficode.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through RequestClient and the request
        // classes.
        return null;
    }

    //提供布局
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_retrieve_password;
    }

    //初始化状态栏
    @Override
    public void init() {


        // Gives a white status bar with dark icons, and makes the layout fit the system windows.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }


    //初始化控件
    @Override
    public void initView() {
        // The dialog is built once and reused by every later code request.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(RetrievePasswordActivity.this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }

        // next starts disabled and greyed. The branches below enable it only when the prefilled
        // account passes the same check the text watcher uses.
        next.setEnabled(false);
        next.setBackground(getDrawable(R.drawable.login_buttom_noclick));

        // International builds accept an email of up to 100 characters, while the others accept a
        // number of at most 11 digits.
        if (BaseApplication.IS_INTERNATIONAL) {
            acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            tv_code_hint.setText(UIUtils.getString(R.string.activity_retriever_password_et_hint2));
            acount.setHint(UIUtils.getString(R.string.activity_retriever_password_et_hint));
            // The phone extra is prefilled only when it passes the format check and jump_type is
            // 2, the default, so other jump types start with an empty field.
            if (Utils.isEmail(getIntent().getStringExtra("phone")) && getIntent().getIntExtra("jump_type", 2) == 2) {
                acount.setText(getIntent().getStringExtra("phone"));
                next.setEnabled(true);
                next.setBackground(getDrawable(R.drawable.button_valid_shape));
            }
        } else {
            acount.setInputType(InputType.TYPE_CLASS_NUMBER);
            acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            acount.setHint(UIUtils.getString(R.string.activity_retriever_password_et_hint11));
            tv_code_hint.setText(UIUtils.getString(R.string.activity_retriever_password_et_hint22));
            if (Utils.isPhoneNum(getIntent().getStringExtra("phone")) && getIntent().getIntExtra("jump_type", 2) == 2) {
                acount.setText(getIntent().getStringExtra("phone"));
                next.setEnabled(true);
                next.setBackground(getDrawable(R.drawable.button_valid_shape));
            }
        }

        // jump_type 2 shows the find-password title. Any other value shows the stored user's
        // current phone and asks for a new phone or email instead.
        if (getIntent().getIntExtra("jump_type", 2) == 2) {
            title.setText(UIUtils.getString(R.string.findpwd));
        } else {
            // getUser_2 can return null here, so the current-phone hint is filled only when a user
            // is stored.
            if (BaseApplication.getUser_2() != null)
                tv_hint.setText(UIUtils.getString(R.string.num_msg) + BaseApplication.getUser_2().getPhone());
            if (BaseApplication.IS_INTERNATIONAL) {
                acount.setHint(UIUtils.getString(R.string.input_new_mail)); //设置国际化 输入框提示语
            } else {
                acount.setHint(UIUtils.getString(R.string.input_new_phone));
            }
            title.setText(UIUtils.getString(R.string.mine_fragment_hint3)); //修改绑定手机号或邮箱
        }

        // Any non-null no_input extra locks the field to the phone extra and enables next without
        // checking its format. A successful send unlocks the field again.
        if (getIntent().getStringExtra("no_input") != null) {
            acount.setText(getIntent().getStringExtra("phone"));
            acount.setCursorVisible(false);
            acount.setFocusable(false);
            acount.setFocusableInTouchMode(false);

            next.setEnabled(true);
            next.setBackground(getDrawable(R.drawable.button_valid_shape));
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //初始化监听
    @Override
    public void initListener() {

        // Recolors the underline to show whether the field has focus.
        acount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                acountLine.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                acountLine.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
            }
        });

        acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Decides when next is enabled from the phase flags, in this order. While a
                // countdown runs, the code must be exactly six characters; for example, 12345
                // keeps next off and a sixth digit turns it on.
                if (isGettingVerifyCode) {
                    if (editable.length() ==6) {
                        next.setEnabled(true);
                        next.setBackground(getDrawable(R.drawable.button_valid_shape));
                    } else {
                        next.setEnabled(false);
                        next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                    }
                } else {
                    // After a code was sent but the countdown has ended, any non-empty text is
                    // accepted. Before any code, the text must pass Utils.isPhoneNum, or
                    // Utils.isEmail on international builds.
                    if (isCode) {
                        if (editable.length() == 0) {
                            next.setEnabled(false);
                            next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                        } else {
                            next.setEnabled(true);
                            next.setBackground(getDrawable(R.drawable.button_valid_shape));
                        }
                    } else {
                        String newphone = editable.toString();
                        if (!BaseApplication.IS_INTERNATIONAL) {
                            if (Utils.isPhoneNum(newphone)) {
                                next.setEnabled(true);
                                next.setBackground(getDrawable(R.drawable.button_valid_shape));
                            } else {
                                next.setEnabled(false);
                                next.setBackground(getDrawable(R.drawable.login_buttom_noclick));

                            }
                        } else {
                            if (Utils.isEmail(newphone)) {
                                next.setEnabled(true);
                                next.setBackground(getDrawable(R.drawable.button_valid_shape));
                            } else {
                                next.setEnabled(false);
                                next.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                            }
                        }
                    }
                }
            }
        });

        // Before a code is sent, next asks to confirm the typed account. Afterward it submits the
        // typed code, through ChangePhone for jump_type 3 and checkCode for any other value,
        // always paired with user rather than the field.
        next.setOnClickListener(view -> {
            if (!isCode)
                showDialog(acount.getText().toString());
            else {
                if (getIntent().getIntExtra("jump_type", 2) == 3)
                    ChangePhone();
                else
                    checkCode(user, acount.getText().toString());
            }
        });

        // Resend passes true, so user and the hint text stay unchanged on success.
        verficode.setOnClickListener(view -> {
            if (verficode.getText().toString().equals(getString(R.string.get_verfycode)))
                getVerifyCode(user, true);
        });
    }

    /**
     * The parameter acount is the typed string and hides the field of the same name. Only confirm
     * requests a code, passing false so the account becomes user on success, and cancel does
     * nothing.
     */
    private void showDialog(String acount) {
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.dialogHint) + "\n" + acount);
        bundle.putString("cancel", UIUtils.getString(R.string.cancel));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                getVerifyCode(acount, false);
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    //验证码验证
    private void checkCode(String phone, String code) {
        // An "@" in the account picks the mail check, and anything else picks the phone check.
        // jump_type is sent as a string, and both observers treat the reply the same way.
        if (phone.contains("@")) {
            RequestClient.getInstance(this).checkMailVerficyCode(phone, code, getIntent().getIntExtra("jump_type", 2) + "").subscribe(new Observer<CheckCodeBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @SuppressLint("CheckResult")
                @Override
                public void onNext(CheckCodeBean checkCodeBean) {
                    // Only "0000" counts as a match, and any other code shows the wrong-code
                    // toast. A transport failure goes to onError, which toasts the exception
                    // message.
                    if (checkCodeBean.getCode().equals("0000")) {
                        // For jump_type 3, the stored user takes the new account and firstLogin is
                        // set. Both fragment caches are then cleared and BaseAty.exit runs before
                        // LoginAty opens, so the user signs in again.
                        if (getIntent().getIntExtra("jump_type", 2) == 3) {
                            //重置手机号
                            BaseApplication.getUser_2().setPhone(phone);
                            PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                            PreferenceUtil.commitBoolean(Constant.firstLogin, true);

                            FragmentFactory.fragmentMaps.clear();
                            NewsFragmentFactory.fragmentMaps.clear();
                            //注销账号
                            BaseAty.exit();
                            startActivity(new Intent(RetrievePasswordActivity.this, LoginAty.class));
                        } else {
                            // Otherwise ResetPassword receives jump_type as a string, the account,
                            // and the token from the reply data.
                            Intent intent = new Intent(RetrievePasswordActivity.this, ResetPassword.class);
                            intent.putExtra("jump_type", getIntent().getIntExtra("jump_type", 2) + "");
                            intent.putExtra("phone", phone);
                            intent.putExtra("token", checkCodeBean.getData().getToken());
                            startActivity(intent);
                        }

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
        } else
            RequestClient.getInstance(this).checkVerficyCode(phone, code, getIntent().getIntExtra("jump_type", 2) + "").subscribe(new Observer<CheckCodeBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @SuppressLint("CheckResult")
                @Override
                public void onNext(CheckCodeBean checkCodeBean) {
                    // Same handling as the mail branch above, for the phone check.
                    if (checkCodeBean.getCode().equals("0000")) {
                        if (getIntent().getIntExtra("jump_type", 2) == 3) {
                            //重置手机号
                            BaseApplication.getUser_2().setPhone(phone);
                            PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                            PreferenceUtil.commitBoolean(Constant.firstLogin, true);

                            FragmentFactory.fragmentMaps.clear();
                            NewsFragmentFactory.fragmentMaps.clear();
                            //注销账号
                            BaseAty.exit();
                            startActivity(new Intent(RetrievePasswordActivity.this, LoginAty.class));
                        } else {
                            Intent intent = new Intent(RetrievePasswordActivity.this, ResetPassword.class);
                            intent.putExtra("jump_type", getIntent().getIntExtra("jump_type", 2) + "");
                            intent.putExtra("phone", phone);
                            intent.putExtra("token", checkCodeBean.getData().getToken());
                            startActivity(intent);
                        }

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

    //获取验证码
    private void getVerifyCode(String phone, boolean isRetransmission) {
        // isRetransmission is false for the first send from the confirm dialog and true for a
        // resend from the label. Each observer below dismisses the progress dialog in both onNext
        // and onError.
        if (!progressDialog.isShowing())
            progressDialog.show();
        // An "@" in the account selects the mail endpoint, and anything else selects the phone
        // endpoint.
        if (phone.contains("@")) {
            RequestClient.getInstance(this).getMailVerifyCode(phone, getIntent().getIntExtra("jump_type", 2) + "").subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @SuppressLint("CheckResult")
                @Override
                public void onNext(BaseBean baseBean) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // On "0000", the field is unlocked (undoing a no_input lock), cleared and
                    // turned into a six-digit numeric input. Both phase flags are set before
                    // message 1 starts the countdown.
                    if (baseBean.getCode().equals("0000")) {

                        acount.setFocusable(true);
                        acount.setCursorVisible(true);
                        acount.setFocusableInTouchMode(true);
                        acount.requestFocus();
                        title.setText(UIUtils.getString(R.string.activity_code_title));
                        // For any jump_type other than 2, the button also changes to the submit
                        // text.
                        if (getIntent().getIntExtra("jump_type", 2) != 2) {
                            title.setText(UIUtils.getString(R.string.activity_code_title));
                            next.setText(UIUtils.getString(R.string.submit));
                        }
                        tv_hint.setText("");
                        // The field is cleared before the flags change, so the watcher judges the
                        // empty text under the previous phase and next goes grey.
                        acount.setText("");
                        isGettingVerifyCode = true;
                        isCode = true;


                        acount.setHint(UIUtils.getString(R.string.verfycodemessage));
                        acount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        // Only the first send records user and appends the account to the hint; a
                        // resend leaves both alone, so the hint never grows twice.
                        if (!isRetransmission) {
                            user = phone;
                            tv_code_hint.setText(tv_code_hint.getText().toString() + " " + phone + " " + UIUtils.getString(R.string.activity_retriever_password_et_hint3));
                        }

                        layoutHint.setVisibility(View.VISIBLE);
                        // Message 1 resets count and submits a new Count. Its fresh run number
                        // retires any loop still running from an earlier send.
                        reFreshVerifyCodeHandler.sendEmptyMessage(1);
                    } else {
                        // On failure, "215" opens a one-button dialog with the no_mail text, and
                        // any other code toasts the server message.
                        switch (baseBean.getCode()) {
                            case "215":
                                MessageDialog dialog = new MessageDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("content", UIUtils.getString(R.string.no_mail));
                                bundle.putString("cancel", "");
                                bundle.putString("confirm", UIUtils.getString(R.string.rrrr));
                                dialog.setArguments(bundle);
                                dialog.show(getSupportFragmentManager(), "");
                                dialog.setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog) {

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                });
                                break;
                            default:
                                ToastUtil.show(baseBean.getMsg());
                                break;
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The progress dialog is closed and the error shown, and the screen stays in
                    // its current phase.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ToastUtil.show(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } else
            RequestClient.getInstance(this).getVerifyCode(phone, getIntent().getIntExtra("jump_type", 2) + "").subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @SuppressLint("CheckResult")
                @Override
                public void onNext(BaseBean baseBean) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Same flow as the mail branch, differing only in the hint text and in the
                    // error code that opens a dialog.
                    if (baseBean.getCode().equals("0000")) {

                        acount.setFocusable(true);
                        acount.setCursorVisible(true);
                        acount.setFocusableInTouchMode(true);
                        acount.requestFocus();
                        title.setText(UIUtils.getString(R.string.activity_code_title));
                        if (getIntent().getIntExtra("jump_type", 2) != 2) {
                            title.setText(UIUtils.getString(R.string.activity_code_title));
                            next.setText(UIUtils.getString(R.string.submit));
                        }
                        tv_hint.setText("");
                        acount.setText("");
                        isGettingVerifyCode = true;
                        isCode = true;
                        acount.setHint(UIUtils.getString(R.string.verfycodemessage));
                        acount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        if (!isRetransmission) {
                            user = phone;
                            // Example: a hint text T and account A become T, then "+86 A ", then
                            // the hint3 string.
                            tv_code_hint.setText(tv_code_hint.getText().toString() + "+86 " + phone + " " + UIUtils.getString(R.string.activity_retriever_password_et_hint3));
                        }

                        layoutHint.setVisibility(View.VISIBLE);
                        reFreshVerifyCodeHandler.sendEmptyMessage(1);
                    } else {
                        switch (baseBean.getCode()) {
                            // "105" opens the one-button dialog with the no_phone text, and other
                            // codes toast the server message.
                            case "105":
                                MessageDialog dialog = new MessageDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("content", UIUtils.getString(R.string.no_phone));
                                bundle.putString("cancel", "");
                                bundle.putString("confirm", UIUtils.getString(R.string.rrrr));
                                dialog.setArguments(bundle);
                                dialog.show(getSupportFragmentManager(), "");
                                dialog.setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog) {

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                });
                                break;
                            default:
                                ToastUtil.show(baseBean.getMsg());
                                break;
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ToastUtil.show(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets a running Count loop exit at its next check. Removing pending
        // messages drops any queued ticks, so they never repaint the label after destruction.
        isGettingVerifyCode = false;
        reFreshVerifyCodeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Countdown loop run on a pool thread. Every second it decrements count and posts message 2.
     * It only reads the flag and the run number, which change on the main thread.
     */
    private class Count implements Runnable {
        // Created on the main thread, so each new counter takes the next number.
        private final int runNumber = ++countRun;
        @Override
        public void run() {
            // The flag is read only at the top of each pass, so one more tick can still arrive
            // after it clears. A message 2 with count below zero just repeats the reset.
            while (isGettingVerifyCode) {
                try {
                    Thread.sleep(1000);
                    // The run number is checked after the sleep, so a replaced loop stops at its
                    // next wake-up without decrementing count or posting again.
                    if (runNumber != countRun) break;
                    count--;
                    reFreshVerifyCodeHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the loop goes on while the flag stays set.
                    e.printStackTrace();
                }
            }
        }
    }

    private void ChangePhone() {
        // Runs the binding change on a pool thread. An "@" in the currently stored account selects
        // ReplacePhoneRequest2 and anything else selects ReplacePhoneRequest, each given the old
        // account, the typed code and user as the new account.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseApplication.getUser_2().getPhone().contains("@")) { //原绑定邮箱
                        ReplacePhoneRequest2 loginRequest = new ReplacePhoneRequest2(BaseApplication.getUser_2().getPhone(),
                                acount.getText().toString(), user);
                        // toLoadData returns its result string on this worker thread. Only a value
                        // equal to RetrofitUtils.SUCCESS leads to any further step.
                        String result = loginRequest.toLoadData();
                        if (result.equals(RetrofitUtils.SUCCESS)) {//成功
                            // The session reset is posted back through postTaskSafely. There, the
                            // stored user takes the new account, firstLogin is set, the fragment
                            // caches are cleared, and BaseAty.exit runs before LoginAty opens.
                            UIUtils.postTaskSafely(new Runnable() {
                                @Override
                                public void run() {
                                    UIUtils.toast(UIUtils.getString(R.string.mine_update_phone_ok)); //更改成功，请重新登录新的账号
                                    //重置手机号
                                    BaseApplication.getUser_2().setPhone(user); //账号改为绑定手机号
                                    PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                    PreferenceUtil.commitBoolean(Constant.firstLogin, true);

                                    FragmentFactory.fragmentMaps.clear();
                                    NewsFragmentFactory.fragmentMaps.clear();
                                    //注销账号
                                    BaseAty.exit();
                                    startActivity(new Intent(RetrievePasswordActivity.this, LoginAty.class));
                                }
                            });
                        }
                    } else {
                        // Same request and reset as above, for an account currently bound to a
                        // phone.
                        ReplacePhoneRequest loginRequest = new ReplacePhoneRequest(BaseApplication.getUser_2().getPhone(),
                                acount.getText().toString(), user);
                        String result = loginRequest.toLoadData();
                        if (result.equals(RetrofitUtils.SUCCESS)) {//成功
                            UIUtils.postTaskSafely(new Runnable() {
                                @Override
                                public void run() {
                                    UIUtils.toast(UIUtils.getString(R.string.mine_update_phone_ok)); //更改成功，请重新登录新的账号
                                    //重置手机号
                                    BaseApplication.getUser_2().setPhone(user); //账号改为绑定手机号
                                    PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                    PreferenceUtil.commitBoolean(Constant.firstLogin, true);

                                    FragmentFactory.fragmentMaps.clear();
                                    NewsFragmentFactory.fragmentMaps.clear();
                                    //注销账号
                                    BaseAty.exit();
                                    startActivity(new Intent(RetrievePasswordActivity.this, LoginAty.class));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown in the try block, including one from a null stored
                    // user, is only logged here.
                    LogUtils.d("ZJW_LOG", "Exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
}
