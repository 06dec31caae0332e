/*
 * Screen that turns SMS alerts on or off for the current user and shows the SMS authorization
 * code. shortSms follows the server state. A click on the switch sends state 0 when shortSms is 1;
 * otherwise it sends state 1 with the stored code, or opens VerificationCodeDialog when no code is
 * stored yet. A response with code "0000" updates shortSms, the stored user, the switch, the hint
 * and the code text; on failure the switch is set back.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.VerificationCodeDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SmsAlertActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.smsSwitchView)
    SwitchView smsSwitchView;
    @BindView(R.id.tv_authCode)
    TextView tv_authCode;
    @BindView(R.id.layout_hint)
    LinearLayout layout_hint;


    private VerificationCodeDialog dialog; //短信验证码Dialog
    /**
     * 1 when SMS alerts are on, 0 otherwise; the switch listener reads it to choose which request
     * to send.
     */
    private int shortSms = 0;

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        mTitle.setText(getString(R.string.breathwarningmessage));
        // The code line is filled only when a code is stored; otherwise the layout's text stays.
        if (BaseApplication.getUser_2().getAuthCode() != null) {
            tv_authCode.setText("短信授权码：" + BaseApplication.getUser_2().getAuthCode());
        }
        Log.d("APP_LOG", "短信授权码开关:" + BaseApplication.getUser_2().getShortSms());
        if (BaseApplication.getUser_2().getShortSms() == 1) {
            shortSms = 1;
            layout_hint.setVisibility(View.VISIBLE);
            smsSwitchView.setOpened(true);
        }

        // A successful dialog updates state and the saved user directly, without openSmsRemind;
        // cancel puts the switch back to off.
        dialog = new VerificationCodeDialog(this, new VerificationCodeDialog.OnSuccessListener() {
            @Override
            public void onSuccess(int authCode) {
                shortSms = 1;
                BaseApplication.getUser_2().setShortSms(1);
                BaseApplication.getUser_2().setAuthCode(authCode);
                PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                smsSwitchView.setOpened(true);
                layout_hint.setVisibility(View.VISIBLE);
                tv_authCode.setText("短信授权码：" + authCode);
            }

            @Override
            public void onCancel() {
                smsSwitchView.setOpened(false);
            }
        });
    }

    @Override
    public void initListener() {
        smsSwitchView.setOnClickListener(view -> {
            if (shortSms == 1) {
                openSmsRemind(null, 0);
            } else {
                if (BaseApplication.getUser_2().getAuthCode() != null) {
                    openSmsRemind(BaseApplication.getUser_2().getAuthCode(), 1);
                } else {
                    // Checks isShowing so repeated clicks do not show the dialog twice.
                    if (!dialog.isShowing())
                        dialog.show();
                }
            }
        });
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

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sms_alert;
    }

    /**
     * authCode is null when turning off (state 0) and is the stored code when turning on (state
     * 1).
     */
    private void openSmsRemind(Integer authCode, final int state) {
        RequestClient.getInstance(this).openSmsRemind(authCode, state).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult result) {
                // getCode must be non-null here, or equals throws.
                if (result.getCode().equals("0000")) {
                    BaseApplication.getUser_2().setShortSms(state);
                    PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                    if (state == 0) {
                        shortSms = 0;
                        smsSwitchView.setOpened(false);
                        layout_hint.setVisibility(View.GONE);
                    } else {
                        shortSms = 1;
                        smsSwitchView.setOpened(true);
                        layout_hint.setVisibility(View.VISIBLE);
                        // Shows the code passed in, which for state 1 is the stored code.
                        tv_authCode.setText("短信授权码：" + authCode);
                    }
                } else {
                    ToastUtil.show(result.getMessage());
                    // A failure response puts the switch back to what shortSms says, undoing the
                    // click.
                    smsSwitchView.setOpened(shortSms == 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("服务器异常");
                // Restores the state from before the request: a failed turn-off (0) shows the
                // switch on, and a failed turn-on (1) shows it off.
                smsSwitchView.setOpened(state == 0);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
