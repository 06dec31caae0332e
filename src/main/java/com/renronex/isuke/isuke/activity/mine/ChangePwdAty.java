/*
 * Lets a signed-in user change the password by entering the old and new passwords. Text watchers
 * on both fields enable submit once each holds at least six characters. The click handler trims
 * both values, checks them again, stores them in oldpwd and newpwd, and calls triggerLoading.
 * loadingData then sends ChangePwdRequest2 when the stored account contains "@", or
 * ChangePwdRequest otherwise, and closes the screen 500 ms after success. The forget-password link
 * opens RetrievePasswordActivity with the current account attached.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.RetrievePasswordActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivityChangepwdBinding;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.ChangePwdRequest;
import com.renronex.isuke.isuke.request.ChangePwdRequest2;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

public class ChangePwdAty extends BaseAty {
    private ActivityChangepwdBinding mBinding;
    /**
     * Set by the submit click handler before triggerLoading; loadingData only reads them.
     */
    private String oldpwd;
    private String newpwd;

    @Override
    protected void loadingData(String tag) {
        // The tag is ignored. A failed request or a non-success result leaves the screen open with
        // no message from this method.
        try {
            if (BaseApplication.getUser_2().getPhone().contains("@")) {
                // Constructor order is new password first, then old.
                String result = new ChangePwdRequest2(newpwd, oldpwd).toLoadData();
                if (result.equals(RetrofitUtils.SUCCESS)) {
                    UIUtils.toast(UIUtils.getString(R.string.changeok));
                    // finish runs 500 ms after the success toast, posted through the main-thread
                    // handler.
                    UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                }
            } else {
                String result = new ChangePwdRequest(newpwd, oldpwd).toLoadData();
                if (result.equals(RetrofitUtils.SUCCESS)) {
                    UIUtils.toast(UIUtils.getString(R.string.changeok));
                    UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for both password fields despite its name: it passes any text of six or more raw
     * characters.
     */
    public boolean checkValidPhone(EditText editText) {
        String phone = editText.getText().toString();
        return phone.length() >= 6;
    }

    /**
     * Submit is enabled only while both fields pass; one short field disables it and sets the
     * inactive background.
     */
    public void updateBtn(EditText editPwd, EditText editPwd2) {
        if (checkValidPhone(editPwd) && checkValidPhone(editPwd2)) {
            mBinding.submit.submit.setEnabled(true);
            mBinding.submit.submit.setBackground(getDrawable(R.drawable.button_valid_shape));
        } else {
            mBinding.submit.submit.setEnabled(false);
            mBinding.submit.submit.setBackground(getDrawable(R.drawable.login_buttom_noclick));
        }
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_changepwd);
        mBinding.submit.setBtnText(UIUtils.getString(R.string.submit));
        mBinding.submit.setBtnState(0);
    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.resetpwd));
        mBinding.pwdMessage.setText(UIUtils.getString(R.string.pwdmsg));
        mBinding.account.setText(BaseApplication.getUser_2().getPhone());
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

        mBinding.submit.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // Values are trimmed before the length check, while the watchers count untrimmed
                // text. For example, " abcde " enables the button but trims to 5 characters and is
                // rejected with the pwdlength toast.
                oldpwd = mBinding.oldpwd.getText().toString().trim();
                newpwd = mBinding.newpwd.getText().toString().trim();

                if (oldpwd.length() < 6 || newpwd.length() < 6) {
                    ToastUtil.show(UIUtils.getString(R.string.pwdlength));
                    return;
                }
                triggerLoading("");
            }
        });

        mBinding.forgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                Intent intent = new Intent(ChangePwdAty.this, RetrievePasswordActivity.class);
                // The RetrievePasswordActivity screen receives type 2, jump_type 2, the current
                // account under "phone" and "no" under "no_input".
                intent.putExtra(Constant.Type, 2);
                intent.putExtra("jump_type", 2);
                intent.putExtra("phone", BaseApplication.getUser_2().getPhone());
                intent.putExtra("no_input","no");
                startActivity(intent);
            }
        });

        mBinding.oldpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-check both fields, so editing either one updates the button.
                updateBtn(mBinding.oldpwd, mBinding.newpwd);
            }
        });

        mBinding.newpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn(mBinding.oldpwd, mBinding.newpwd);
            }
        });

    }
}
