/*
 * A non-cancelable message dialog fragment with an optional title, a message and one or two
 * buttons, filled from the arguments "title", "content", "cancel" and "confirm". onCreateView
 * inflates the views once, applies the arguments, and hands the cancel text to setCancel, which
 * picks the one- or two-button layout. A click on either button dismisses the dialog first,
 * because mAutoDismiss is true and nothing shown changes it. It then calls the matching OnListener
 * method with getDialog(). setMessage and setCancel touch the views directly, so they work only
 * after onCreateView has run.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renronex.isuke.isuke.R;

public class MessageDialog2 extends DialogFragment implements View.OnClickListener {
    private View mRootView;   //根布局
    private TextView mTitleView;  //标题
    private TextView mMessageView;  //消息
    private TextView mCancelView;  //取消按钮
    private TextView mConfirmView;  //确定按钮
    private View mLineView;

    private boolean mAutoDismiss = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar and clears the window background, so only the layout's own drawable
        // shapes the dialog.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside touch closes the dialog, so the user can close it only with
        // the two buttons.
        getDialog().setCancelable(false);  //不可取消
        getDialog().setCanceledOnTouchOutside(false);  //触摸取消事件无效
        Bundle arguments = getArguments();
        // Views are inflated once per instance and reused if onCreateView runs again, detached
        // from the old window first; the arguments are applied again every time.
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.dialog_message, container, false);
            mTitleView = mRootView.findViewById(R.id.tv_dialog_message_title);
            mMessageView = mRootView.findViewById(R.id.tv_dialog_message_message);
            // Forces left alignment of the message whatever gravity the layout sets.
            mMessageView.setGravity(Gravity.LEFT);
            mCancelView = mRootView.findViewById(R.id.tv_dialog_message_cancel);
            mLineView = mRootView.findViewById(R.id.v_dialog_message_line);
            mConfirmView = mRootView.findViewById(R.id.tv_dialog_message_confirm);

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // With no arguments, the views keep whatever text they already hold.
        if(arguments != null) {
            String title = arguments.getString("title");
            String content=arguments.getString("content");
            String cancel = arguments.getString("cancel");
            String confirm = arguments.getString("confirm");
            mTitleView.setText(title);
            // A null or empty title hides both the title and the divider line; for example,
            // "title" = "" hides both.
            if (TextUtils.isEmpty(title)) {
                mLineView.setVisibility(View.GONE);
                mTitleView.setVisibility(View.GONE);
            } else {
                mLineView.setVisibility(View.VISIBLE);
                mTitleView.setVisibility(View.VISIBLE);
            }
            // Must follow the title step because it can override the line: with a title shown and
            // cancel "", the line is hidden again, while with cancel null it keeps the title's
            // setting.
            setCancel(cancel);
            mMessageView.setText(content);
            mConfirmView.setText(confirm);
        }
        return mRootView;
    }

    /**
     * Resolves the string resource through the fragment, so it must be attached as well as
     * created.
     */
    public void setMessage(int resId) {
        setMessage(getText(resId));
    }

    public void setMessage(CharSequence text) {
        mMessageView.setText(text);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * null hides only the cancel button and leaves the line and the confirm background alone. ""
     * hides the button and the line and gives confirm the one-button background. Any other text
     * shows both, with the right-button background.
     */
    public void setCancel(CharSequence cancel) {
        if (cancel == null) {
            mCancelView.setVisibility(View.GONE);
            return;
        }else{
            mCancelView.setText(cancel);
            mCancelView.setVisibility(cancel == null || "".equals(cancel.toString()) ? View.GONE:View.VISIBLE);
            mLineView.setVisibility(cancel == null || "".equals(cancel.toString()) ? View.GONE:View.VISIBLE);
            mConfirmView.setBackgroundResource(cancel == null || "".equals(cancel.toString()) ?R.drawable.dialog_message_one_button:R.drawable.dialog_message_right_button);
        }
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * When null, clicks still dismiss the dialog but report nothing.
     */
    private OnListener mListener;

    @Override
    public void onClick(View v) {
        if (mAutoDismiss) {
            dismiss();
        }
        if (mListener == null) {
            return;
        }
        // Buttons are told apart by view identity, so any other view that used this listener would
        // only cause a dismiss.
        if (v == mConfirmView) {
            mListener.onConfirm(getDialog());
        }else if (v == mCancelView) {
            mListener.onCancel(getDialog());
        }
    }

    public interface OnListener {
        void onCancel(Dialog dialog);
        void onConfirm(Dialog dialog);
    }
}
