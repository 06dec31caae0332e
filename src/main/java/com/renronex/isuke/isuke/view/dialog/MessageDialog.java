/*
 * Text prompt dialog fragment that back and outside touches cannot cancel, with a title, a
 * message, an optional cancel button and a confirm button. The texts come from the arguments
 * "title", "content", "cancel" and "confirm" when the view is created. The views are inflated
 * once, kept in fields and reused when the view is created again. The setters write straight into
 * those views, so they only work after onCreateView. A tap on either button dismisses the dialog,
 * because mAutoDismiss is true, then passes the Dialog to the listener if one is set.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renronex.isuke.isuke.R;

/**
 * 文本提示对话框
 */
public class MessageDialog extends DialogFragment implements View.OnClickListener {
    private View mRootView;

    private TextView mTitleView;
    private TextView mMessageView;
    private TextView mCancelView;
    private View mLineView;
    private TextView mConfirmView;


    @Override
    public void onStart() {
        super.onStart();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Only the two buttons can close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Bundle bundle = getArguments();
        // Views are inflated once per instance; later calls detach them from the old window,
        // reuse them and re-apply the arguments.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_message, container, false);

            mTitleView = mRootView.findViewById(R.id.tv_dialog_message_title);
            mMessageView = mRootView.findViewById(R.id.tv_dialog_message_message);
            mCancelView = mRootView.findViewById(R.id.tv_dialog_message_cancel);
            mLineView = mRootView.findViewById(R.id.v_dialog_message_line);
            mConfirmView = mRootView.findViewById(R.id.tv_dialog_message_confirm);

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Without arguments the views keep whatever text they already had, or the layout defaults.
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String cancel = bundle.getString("cancel");
            String confirm = bundle.getString("confirm");

            mTitleView.setText(title);
            // setCancel runs afterwards and may set the line's visibility again. With an empty
            // title and cancel "OK", the line ends up visible.
            if (TextUtils.isEmpty(title)) {
                mLineView.setVisibility(View.GONE);
                mTitleView.setVisibility(View.GONE);
            } else {
                mLineView.setVisibility(View.VISIBLE);
                mTitleView.setVisibility(View.VISIBLE);
            }
            setCancel(cancel);
            mMessageView.setText(content);
            mConfirmView.setText(confirm);
        }
        return mRootView;
    }

    /**
     * 是否自动关闭Dialog
     */
    private boolean mAutoDismiss = true;

    public interface OnListener {

        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);

    }

    private MessageDialog.OnListener mListener;

    public void setMessage(int id) {
        setMessage(getText(id));
    }

    public void setMessage(CharSequence text) {
        mMessageView.setText(text);
    }

    /**
     * null hides only the cancel button. An empty string also hides the line and gives confirm the
     * one-button background. Any other text shows both buttons and uses the right-button
     * background.
     */
    public void setCancel(CharSequence text) {
        if (text == null) {
            mCancelView.setVisibility(View.GONE);
        } else {
            mCancelView.setText(text);
            mCancelView.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
            mLineView.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
            mConfirmView.setBackgroundResource(text != null && !"".equals(text.toString()) ? R.drawable.dialog_message_right_button : R.drawable.dialog_message_one_button);
        }
    }

    public void setListener(MessageDialog.OnListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener is called. With no listener, a tap only
        // closes it.
        if (mAutoDismiss) {
            dismiss();
        }

        if (mListener == null) {

            return;
        }

        if (v == mConfirmView) {
            mListener.onConfirm(getDialog());
        } else if (v == mCancelView) {
            mListener.onCancel(getDialog());
        }


    }
}
