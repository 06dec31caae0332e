package com.renronex.isuke.isuke.utils;

import android.util.Log;

public class LogUtils {
    // logcat cuts longer entries
    private static final int MAX_LENGTH = 3000;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Logs a long text (e.g. a whole response) in pieces that logcat keeps whole.
     */
    public static void dLong(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += MAX_LENGTH) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + MAX_LENGTH)));
        }
    }
}
