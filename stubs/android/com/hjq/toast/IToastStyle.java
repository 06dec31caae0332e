// Stand-in for the hjq Toast library (not served by any registry): how ToastUtils draws its toasts.
package com.hjq.toast;

public interface IToastStyle {
    /** Gravity of the toast on screen, e.g. Gravity.CENTER. */
    int getGravity();

    /** Vertical offset from that gravity, in px. */
    int getYOffset();

    int getBackgroundColor();

    int getTextColor();

    /** Text size in sp. */
    float getTextSize();

    /** Corner radius of the background, in px. */
    int getCornerRadius();
}
