// Stand-in for the hjq Toast library (not served by any registry): shows a toast from any thread,
// styled by the IToastStyle given to initStyle.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle style;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Calling show before init fails here with a NullPointerException, at once for a string id and
     * later on the main thread for text; the hjq library throws an IllegalStateException instead.
     */
    public static void init(Application app) {
        application = app;
    }

    public static void initStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void show(int stringId) {
        show(application.getText(stringId));
    }

    public static void show(CharSequence text) {
        MAIN.post(() -> {
            if (style == null) {
                Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
                return;
            }
            TextView view = new TextView(application);
            view.setText(text);
            view.setTextColor(style.getTextColor());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
            int padding = (int) (12 * application.getResources().getDisplayMetrics().density);
            view.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(style.getBackgroundColor());
            background.setCornerRadius(style.getCornerRadius());
            view.setBackground(background);
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(style.getGravity(), 0, style.getYOffset());
            toast.show();
        });
    }
}
