package com.renronex.isuke.isuke.utils;

import com.hjq.toast.ToastUtils;

/**
 * Toasts in the style BaseApplication sets up; safe to call from any thread.
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }
}
