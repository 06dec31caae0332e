/*
 * Collects the account for a new registration, which is a phone number or an email address
 * depending on BaseApplication.IS_INTERNATIONAL and on the region picked in CitySelectActivity.
 * The region label in tvCity comes from the "name" extra or the picker result, and setCityName
 * shortens known names. Each edit revalidates the account and enables btn only for a valid value.
 * Pressing btn asks for confirmation in a MessageDialog, and getVerifyCode then requests a code by
 * mail or by SMS. When the server answers "0000", RegisterAty opens with the account as "user";
 * otherwise the server message is toasted.
 */
package com.renronex.isuke.isuke.activity.login;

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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.other.CitySelectActivity;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.CitySelectBean;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class NewRegisterAty extends BaseActivity {

    /**
     * These four views are assigned directly by NewRegisterAty_ViewBinding, so they cannot be
     * private, and they are null again after unbind.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.acount)
    EditText acount;
    @BindView(R.id.acountLine)
    View acountLine;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Created once in initView and reused by every getVerifyCode call; getVerifyCode calls
     * isShowing without a null check, so initView must have run first.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_register;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)//状态栏颜色
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        // The guard keeps a second initView call from replacing a dialog that may already be
        // showing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(NewRegisterAty.this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        if (getIntent().getStringExtra("name") != null) {
            tvCity.setText(getIntent().getStringExtra("name"));
        }
        // The starting input mode follows the build-wide flag, and onActivityResult later switches
        // it by region code instead. Phone mode accepts digits only, capped at 11 characters;
        // email mode allows up to 100.
        if (!BaseApplication.IS_INTERNATIONAL) {
            acount.setHint(UIUtils.getString(R.string.phone_num));
            acount.setInputType(InputType.TYPE_CLASS_NUMBER);
            acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            acount.setHint(UIUtils.getString(R.string.mailbox_name));
            acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        // A "phone" extra prefills the account and enables btn here, without calling
        // Utils.isPhoneNum or Utils.isEmail on it.
        if (getIntent().getStringExtra("phone") != null) {
            btn.setEnabled(true);
            btn.setBackground(getDrawable(R.drawable.login_buttom));
            acount.setText(getIntent().getStringExtra("phone"));
        } else {
            // With no prefill, btn stays disabled until the TextWatcher in initListener accepts
            // the typed text.
            btn.setEnabled(false);
        }
        // This runs after the "name" extra is applied, so a full region name from the intent is
        // shown as its short label.
        setCityName();
    }

    /**
     * One handler serves five views. The bindings in NewRegisterAty_ViewBinding route each click
     * here, and the view id picks the action.
     */
    @OnClick({R.id.acountLayout, R.id.loginLayout, R.id.btn, R.id.user_xieyi, R.id.back})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.acountLayout:
                // The current label is passed as "name", and the picked region comes back through
                // onActivityResult.
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("name", tvCity.getText().toString());
                startActivityForResult(intent, 6);
                break;
            case R.id.btn:
                showDialog();
                break;
            case R.id.user_xieyi:
                Intent intent1 = new Intent(this, UserXieyiAty.class);
                startActivity(intent1);
                break;
            // loginLayout and back both just close this screen.
            case R.id.loginLayout:
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The dialog text is the dialogHint string, a newline, then the typed account. Only confirm
     * continues: it calls getVerifyCode and then dismisses the dialog, while cancel does nothing
     * here.
     */
    private void showDialog() {
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.dialogHint) + "\n" + acount.getText().toString());
        bundle.putString("cancel", UIUtils.getString(R.string.cancel));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                getVerifyCode();
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen sends its requests straight through RequestClient.
        return null;
    }

    @Override
    public void initListener() {
        NewRegisterAty aty = this;
        // The underline takes the main color while the field has focus and the plain line color
        // otherwise.
        acount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                aty.acountLine.setBackgroundColor(UIUtils.getColor(R.color.bg_main));
            } else {
                aty.acountLine.setBackgroundColor(UIUtils.getColor(R.color.eidtlinecolor));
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
            public void afterTextChanged(Editable s) {
                // Validation follows only IS_INTERNATIONAL, not the region picked in
                // onActivityResult. Each edit sets both the enabled state and the drawable, so the
                // two stay in step after every change.
                if (!BaseApplication.IS_INTERNATIONAL) {
                    if (Utils.isPhoneNum(s.toString())) {
                        btn.setBackground(getDrawable(R.drawable.login_buttom));
                        btn.setEnabled(true);
                    } else {
                        btn.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                        btn.setEnabled(false);
                    }
                } else {
                    if (Utils.isEmail(s.toString())) {
                        btn.setBackground(getDrawable(R.drawable.login_buttom));
                        btn.setEnabled(true);
                    } else {
                        btn.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                        btn.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is handled. It is applied only with a
        // non-null "name" and a non-zero "code", because getInt returns 0 for a missing key.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getString("name") != null && bundle.getInt("code") != 0) {
                tvCity.setText(bundle.getString("name"));
                CitySelectBean citySelectBean = new CitySelectBean();
                citySelectBean.setName(bundle.getString("name"));
                citySelectBean.setCode(bundle.getInt("code"));
                // Posts the picked region on the default EventBus for any subscribers.
                EventBus.getDefault().post(citySelectBean);
                setCityName();
                // Region code 86 selects phone entry (digits only, 11 at most); any other code
                // selects email entry (100 at most).
                if (bundle.getInt("code") == 86) {
                    acount.setHint(UIUtils.getString(R.string.phone_num));
                    acount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    acount.setHint(UIUtils.getString(R.string.mailbox_name));
                    acount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    acount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                }
                // Clears the previous account, since it may not suit the new input type. Clearing
                // also runs the TextWatcher on an empty value.
                acount.setText("");
            }
        }
    }

    /**
     * Replaces a known full region name in tvCity with a short label; for example, "United States"
     * becomes "USA" and "Hong Kong" becomes "HKG". Any other text, including a label that is
     * already short, is left as it is. getVerifyCode later passes this shortened label to
     * UIUtils.getCityCode.
     */
    private void setCityName() {
        if (tvCity.getText().toString().equals("Australia")) {
            tvCity.setText("AUS");
        }
        if (tvCity.getText().toString().equals("Germany")) {
            tvCity.setText("GER");
        }
        if (tvCity.getText().toString().equals("France")) {
            tvCity.setText("FRA");
        }
        if (tvCity.getText().toString().equals("Canada")) {
            tvCity.setText("CAN");
        }
        if (tvCity.getText().toString().equals("United States")) {
            tvCity.setText("USA");
        }
        if (tvCity.getText().toString().equals("Japan")) {
            tvCity.setText("JPN");
        }
        if (tvCity.getText().toString().equals("United Kingdom")) {
            tvCity.setText("UK");
        }
        if (tvCity.getText().toString().equals("Chinese mainland")) {
            tvCity.setText("CN");
        }
        if (tvCity.getText().toString().equals("China Macau")) {
            tvCity.setText("MO");
        }
        if (tvCity.getText().toString().equals("Taiwan")) {
            tvCity.setText("TW");
        }
        if (tvCity.getText().toString().equals("Hong Kong")) {
            tvCity.setText("HKG");
        }
    }

    private void getVerifyCode() {
        // The dialog is shown only if it is not already showing, so a repeated confirm does not
        // stack a second show.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The request type depends on whether the typed text contains "@", not on
        // IS_INTERNATIONAL. Both branches send the account and "0".
        if (acount.getText().toString().contains("@")) {
            RequestClient.getInstance(this).getMailVerifyCode(acount.getText().toString(), "0")
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        @SuppressLint("CheckResult")
                        public void onNext(BaseBean baseBean) {
                            // Only code "0000" moves on. In this mail branch, RegisterAty gets the
                            // account as "user" and no "code" extra.
                            if (baseBean.getCode().equals("0000")) {
                                Intent intent = new Intent(NewRegisterAty.this, RegisterAty.class);
                                intent.putExtra("user", acount.getText().toString());
                                startActivity(intent);
                            } else {
                                ToastUtil.show(baseBean.getMsg());
                            }
                            // The dialog is dismissed after either outcome here or in onError;
                            // onComplete leaves it alone.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Falls back to toString when the throwable carries no message.
                            ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else {
            RequestClient.getInstance(this).getVerifyCode(acount.getText().toString(), "0")
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        @SuppressLint("CheckResult")
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.getCode().equals("0000")) {

                                Intent intent = new Intent(NewRegisterAty.this, RegisterAty.class);
                                intent.putExtra("user", acount.getText().toString());
                                // The SMS branch also sends the region code, looked up from the
                                // shortened label currently in tvCity.
                                intent.putExtra("code", UIUtils.getCityCode(tvCity.getText().toString()));
                                startActivity(intent);
                            } else {
                                ToastUtil.show(baseBean.getMsg());
                            }

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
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
}
