/*
 * Lets the user unbind a linked third-party account after entering a password. The intent extra
 * "type" chooses the account: "weixin" means the WeChat open id, and any other value means the
 * Facebook user id. initView inflates the binding, initData picks the title and creates the prompt
 * dialog, and initEvent wires the back view, the password watcher and the unbind button. A button
 * tap runs weixinUbindRequest on a pooled thread, which sends the matching request. On success it
 * clears the id on the user held by BaseApplication, saves that user through PreferenceUtil and
 * finishes; on failure it posts a toast to the main thread.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityUnbindBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.OpenIdUnbindRequest;
import com.renronex.isuke.isuke.request.WeChatUnbindRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

public class WeixinUnbindAty extends BaseAty{
    /**
     * Set in initView and dereferenced by initData and initEvent, so those two must run after
     * initView.
     */
    ActivityUnbindBinding mBinding;
    /**
     * Created in initData; it is shown when an unbind request starts and closed from the finally
     * block in weixinUbindRequest.
     */
    private PromptDialog mPromptDialog;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unbind);
    }

    @Override
    protected void initData() {
        // weixinUbindRequest checks the same intent extra, so the title and the request sent
        // always refer to the same account type.
        if (getIntent().getStringExtra("type").equals("weixin")) {
            mBinding.setTitle(UIUtils.getString(R.string.account_unbind));
        } else {
            mBinding.setTitle(UIUtils.getString(R.string.account_unbind2));
        }
        // The button starts disabled; the text watcher below enables it only once the password is
        // long enough.
        mBinding.btnWeixinUnbind.setClickable(false);
        mPromptDialog = new PromptDialog(this);
    }

    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.btnWeixinUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                // The password is read at tap time, so the request uses whatever text the field
                // holds at that moment.
                String pwd = mBinding.etPwd.getText().toString();
                weixinUbindRequest(pwd);
            }
        });

        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence inputText, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence inputText, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editText) {
                // The threshold is strictly greater than 5, so "abcde" (5 chars) keeps the
                // no-click drawable and "abcdef" (6 chars) switches to the valid drawable. The
                // check runs after every edit, so deleting back to five characters disables the
                // button again.
                if (mBinding.etPwd.getText().toString().length() > 5) {
                    mBinding.btnWeixinUnbind.setClickable(true);
                    mBinding.btnWeixinUnbind.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.btnWeixinUnbind.setClickable(false);
                    mBinding.btnWeixinUnbind.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }
        });
    }

    /**
     * 微信解绑/FacebookID
     */
    private void weixinUbindRequest(final String password) {
        // Shown before the task is queued; because the finally block below posts closeDialog, the
        // dialog is dismissed on success, on failure and on exception.
        mPromptDialog.showDialog(UIUtils.getString(R.string.set_ubind));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // "weixin" unbinds by the stored open id; any other type unbinds by the
                    // Facebook user id.
                    if (getIntent().getStringExtra("type").equals("weixin")) {
                        // toLoadData returns a status string that is compared against
                        // RetrofitUtils.SUCCESS; any other value falls through to the failure
                        // toast.
                        String state = new WeChatUnbindRequest(BaseApplication.getUser_2().getOpenId(), password).toLoadData();
                        if (RetrofitUtils.SUCCESS.equals(state)) {
                            //更新User
                            BaseApplication.getUser_2().setOpenId("");
                            // Saves the user after clearing the id, so the stored copy matches the
                            // in-memory one held by BaseApplication.
                            PreferenceUtil.saveUser(WeixinUnbindAty.this, BaseApplication.getUser_2());
                            // A successful unbind closes the screen without a toast, but the
                            // finally block still posts the dialog close.
                            finish();
                        } else {
                            UIUtils.getMainThreadHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    //提示失败
                                    ToastUtil.show(UIUtils.getString(R.string.set_ubind_error));
                                }
                            });
                        }
                    } else {
                        // Mirrors the WeChat branch, but sends and clears the Facebook user id
                        // instead of the open id.
                        String state = new OpenIdUnbindRequest(BaseApplication.getUser_2().getFacebookUserId(), password).toLoadData();
                        if (RetrofitUtils.SUCCESS.equals(state)) {
                            //更新User
                            BaseApplication.getUser_2().setFacebookUserId("");
                            PreferenceUtil.saveUser(WeixinUnbindAty.this, BaseApplication.getUser_2());
                            finish();
                        } else {
                            UIUtils.getMainThreadHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    //提示失败
                                    ToastUtil.show(UIUtils.getString(R.string.set_ubind_error));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // When an exception is thrown, the failure toast is shown and the dialog is
                    // closed.
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            //提示失败
                            ToastUtil.show(UIUtils.getString(R.string.set_ubind_error));
                        }
                    });
                } finally {
                    // Runs after every outcome of the try block, so the dialog opened at the start
                    // of this method is always scheduled to close.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mPromptDialog.closeDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * Empty: the only network call on this screen is the one started by the unbind button.
     */
    @Override
    protected void loadingData(String cmd) {

    }
}
