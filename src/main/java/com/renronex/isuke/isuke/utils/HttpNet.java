package com.renronex.isuke.isuke.utils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpNet {
    private static final OkHttpClient mClient = new OkHttpClient();

    /**
     * GETs url and hands the response to callback on OkHttp's thread (used for APK downloads and
     * the WeChat sign-in calls).
     */
    public static void httpDownLoadApk(String url, Callback callback) {
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
