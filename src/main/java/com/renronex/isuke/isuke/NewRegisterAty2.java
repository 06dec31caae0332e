/*
 * Collects a phone number or email, confirms it in a dialog, then requests a verification code and
 * opens RegisterAty with the account. initView sets the input type and length from
 * BaseApplication.IS_INTERNATIONAL. The text watcher enables the button only while the text is a
 * valid phone number or email for that mode. Confirming the dialog calls getVerifyCode, which
 * picks the mail or phone request by whether the text contains '@'. Both callbacks pass on
 * typeCode and openID from the launching Intent and close the shared progressDialog.
 */
package com.renronex.isuke.isuke;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.activity.login.RegisterAty;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NewRegisterAty2 extends BaseActivity {
    /**
     * Account input, filled in by NewRegisterAty2_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.acount)
    EditText acount;
    @BindView(R.id.acountLine)
    View acountLine;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Created once in initView and reused for every request. getVerifyCode shows it and every
     * callback path dismisses it, so initView must run before any request.
     */
    private ProgressDialog progressDialog;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: requests go straight through RequestClient from this class.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_register2;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // The null check keeps a repeated initView from replacing a dialog that may already be on
        // screen.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Domestic mode allows digits only, at most 11 characters; the return skips the email
        // setup below.
        if (!BaseApplication.IS_INTERNATIONAL) {
            this.acount.setHint(UIUtils.getString(R.string.cao));
            this.acount.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            return;
        }
        this.acount.setHint(UIUtils.getString(R.string.cao2));
        // International mode takes an email address of up to 100 characters.
        this.acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }

    @OnClick({R.id.btn, R.id.back})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        int id = view.getId();
        // Both ids reach here through the binding's debounced click listeners.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn) {
            showDialog();
        }
    }

    private void showDialog() {
        // The account text is shown under the hint so the user sees exactly what will be sent; the
        // title is empty.
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.dialogHint) + "\n" + this.acount.getText().toString());
        bundle.putString("cancel", UIUtils.getString(R.string.cancel));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        // Cancel does nothing, so only confirm leads to a request.
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // getVerifyCode runs before dismiss, so the progress dialog is already up as the
                // message dialog closes.
                NewRegisterAty2.this.getVerifyCode();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initListener() {
        this.acount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                NewRegisterAty2.this.onAcountFocusChanged(view, hasFocus);
            }
        });
        this.acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button state is rechecked after every edit. The domestic mode needs
                // Utils.isPhoneNum and the international mode needs Utils.isEmail; when the check
                // fails, the button gets the greyed background and is disabled.
                if (!BaseApplication.IS_INTERNATIONAL) {
                    if (Utils.isPhoneNum(editable.toString())) {
                        NewRegisterAty2.this.btn.setBackground(NewRegisterAty2.this.getDrawable(R.drawable.login_buttom));
                        NewRegisterAty2.this.btn.setEnabled(true);
                        // Returning here skips the disabling lines below once the number is valid.
                        return;
                    }
                    NewRegisterAty2.this.btn.setBackground(NewRegisterAty2.this.getDrawable(R.drawable.login_buttom_noclick));
                    NewRegisterAty2.this.btn.setEnabled(false);
                } else if (Utils.isEmail(editable.toString())) {
                    NewRegisterAty2.this.btn.setBackground(NewRegisterAty2.this.getDrawable(R.drawable.login_buttom));
                    NewRegisterAty2.this.btn.setEnabled(true);
                } else {
                    NewRegisterAty2.this.btn.setBackground(NewRegisterAty2.this.getDrawable(R.drawable.login_buttom_noclick));
                    NewRegisterAty2.this.btn.setEnabled(false);
                }
            }
        });
    }

    // Highlights the underline of the account field while it has focus
    private void onAcountFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            this.acountLine.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
        } else {
            this.acountLine.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
        }
    }

    private void getVerifyCode() {
        // Showing only when hidden keeps a single dialog up if this runs again before a reply.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        if (this.acount.getText().toString().contains("@")) {
            // typeCode comes from the launching Intent; getStringExtra gives null when the caller
            // did not set it, and that null is sent as is.
            RequestClient.getInstance(this).getMailVerifyCode(this.acount.getText().toString(), getIntent().getStringExtra("typeCode")).subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @SuppressLint({"CheckResult"})
                @Override
                public void onNext(BaseBean baseBean) {
                    // Both "0000" and "105" lead to RegisterAty, and the received code travels on
                    // as codeType. Any other code shows the server's message instead.
                    if (baseBean.getCode().equals("0000") || baseBean.getCode().equals("105")) {
                        Intent intent = new Intent(NewRegisterAty2.this, RegisterAty.class);
                        intent.putExtra("user", NewRegisterAty2.this.acount.getText().toString());
                        intent.putExtra("type", NewRegisterAty2.this.getIntent().getStringExtra("typeCode"));
                        intent.putExtra("third", "weixin");
                        intent.putExtra("openID", NewRegisterAty2.this.getIntent().getStringExtra("openID"));
                        intent.putExtra("codeType", baseBean.getCode());
                        NewRegisterAty2.this.startActivity(intent);
                    } else {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    // This runs after either branch, so the dialog closes once any response
                    // arrives.
                    if (NewRegisterAty2.this.progressDialog.isShowing()) {
                        NewRegisterAty2.this.progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable th) {
                    // On error the dialog closes and the error message is shown.
                    if (NewRegisterAty2.this.progressDialog.isShowing()) {
                        NewRegisterAty2.this.progressDialog.dismiss();
                    }
                    // Falls back to toString when the throwable has no message, so the toast never
                    // gets null text.
                    ToastUtil.show(th.getMessage() != null ? th.getMessage() : th.toString());
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Same flow as the mail branch, except that the extras sent to RegisterAty also carry
            // the fixed "+86 " prefix under code.
            RequestClient.getInstance(this).getVerifyCode(this.acount.getText().toString(), getIntent().getStringExtra("typeCode")).subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @SuppressLint({"CheckResult"})
                @Override
                public void onNext(BaseBean baseBean) {
                    if (baseBean.getCode().equals("0000") || baseBean.getCode().equals("105")) {
                        Intent intent = new Intent(NewRegisterAty2.this, RegisterAty.class);
                        intent.putExtra("user", NewRegisterAty2.this.acount.getText().toString());
                        intent.putExtra("code", "+86 ");
                        intent.putExtra("type", NewRegisterAty2.this.getIntent().getStringExtra("typeCode"));
                        intent.putExtra("openID", NewRegisterAty2.this.getIntent().getStringExtra("openID"));
                        intent.putExtra("third", "weixin");
                        intent.putExtra("codeType", baseBean.getCode());
                        NewRegisterAty2.this.startActivity(intent);
                    } else {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    if (NewRegisterAty2.this.progressDialog.isShowing()) {
                        NewRegisterAty2.this.progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable th) {
                    if (NewRegisterAty2.this.progressDialog.isShowing()) {
                        NewRegisterAty2.this.progressDialog.dismiss();
                    }
                    // Uses the same message fallback as the mail branch.
                    ToastUtil.show(th.getMessage() != null ? th.getMessage() : th.toString());
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }
}
