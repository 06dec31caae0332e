package com.renronex.isuke.isuke.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting dialog shown while a request runs: a spinner over one line of text. A touch outside
 * does not close it; the screen closes it with closeDialog when the work ends.
 */
public class PromptDialog extends Dialog {
    private final TextView mText;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setPadding(0, padding / 2, 0, 0);
        layout.addView(mText);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the dialog with the given text; an empty text shows the spinner alone.
     */
    public void showDialog(String text) {
        mText.setText(text);
        mText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
