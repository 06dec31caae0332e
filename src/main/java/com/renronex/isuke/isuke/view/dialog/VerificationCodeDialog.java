/*
 * Asks for an authorization code in a VerificationCodeView and submits it to turn on SMS
 * reminders. The view's completion callback stores the entered code. Confirm sends it through
 * RequestClient.openSmsRemind with the second argument 1. A result code of "0000" hides the error,
 * closes the dialog and calls onSuccess. Any other code shows the server's message, and a request
 * error shows a fixed network hint. Cancel calls onCancel and then closes the dialog.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jyn.vcview.VerificationCodeView;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerificationCodeDialog extends Dialog {
    @BindView(R.id.mVerificationCodeView)
    VerificationCodeView mVerificationCodeView;
    private Context mContext;
    /**
     * Stays "" until the code view reports a complete entry; onTextChange does not reset it, so it
     * holds the last completed entry.
     */
    private String code = "";
    private OnSuccessListener onSuccessListener;
    @BindView(R.id.tv_hint_error)
    TextView tvHintError;

    public VerificationCodeDialog(@NonNull Context context, OnSuccessListener onSuccessListener) {
        super(context, R.style.CustomDialog2);
        this.mContext = context;
        this.onSuccessListener=onSuccessListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_verification_code);
        //点击区域外不消失
        setCanceledOnTouchOutside(false);
        // Must run after setContentView, since the binding looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);
        mVerificationCodeView
                .setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
                    @Override
                    public void onTextChange(View v, String content) {
                    }

                    @Override
                    public void onComplete(View v, String content) {
                        code = content;
                    }
                });
        // 34 dp is converted to pixels for the current screen density.
        mVerificationCodeView.setmEtWidth(UIUtils.dp2px(mContext, 34));
    }

    @OnClick({R.id.tv_dialog_message_cancel, R.id.tv_dialog_message_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_message_cancel:
                // The listener hears the cancel before the dialog is dismissed.
                onSuccessListener.onCancel();
                dismiss();
                break;
            case R.id.tv_dialog_message_confirm:
                // Confirm before a complete entry shows the hint and sends no request.
                if (!code.isEmpty()) {
                    // The code is sent as an int.
                    openSmsRemind(Integer.parseInt(code));
                }else {
                    tvHintError.setVisibility(View.VISIBLE);
                    tvHintError.setText("设置失败！请先输入6位授权码。");
                }
                break;
        }
    }

    private void openSmsRemind(int authCode) {
        RequestClient.getInstance(mContext).openSmsRemind(authCode, 1).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult httpResult) {
                // The dialog is dismissed before onSuccess, and onSuccess gets the code that was
                // sent.
                if (httpResult.getCode().equals("0000")) {
                    tvHintError.setVisibility(View.GONE);
                    dismiss();
                    onSuccessListener.onSuccess(authCode);
                } else {
                    tvHintError.setVisibility(View.VISIBLE);
                    tvHintError.setText(httpResult.getMessage());
                }
            }

            // A failed request shows the error hint, and the dialog stays open.
            @Override
            public void onError(Throwable e) {
                tvHintError.setVisibility(View.VISIBLE);
                tvHintError.setText("设置失败！请检查网络后重试。");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface OnSuccessListener {
        void onCancel();

        void onSuccess(int code);
    }
}
