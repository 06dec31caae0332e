package com.renronex.isuke.isuke.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Opens and closes the loading dialog of the article page (a PromptDialog with the page's text).
 */
public class CustomProgressDialog {

    public static Dialog showLoadingDialog(Context context, String msg, boolean cancelable,
                                           boolean cancelOnTouchOutside) {
        PromptDialog dialog = new PromptDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.showDialog(msg);
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
