package com.renronex.isuke.isuke.net.zjw;

import android.content.Context;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.LoginInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The OkHttp client of the Rx request stack (RequestClient). Its calls declare no token header, so
 * the client adds the current user's token to every request.
 */
public class BaseApiRetrofit {
    private final OkHttpClient mClient;

    public BaseApiRetrofit(Context context) {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    LoginInfo user = BaseApplication.getUser_2();
                    if (user != null && user.getToken() != null) {
                        request.header("token", user.getToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    public OkHttpClient getClient() {
        return mClient;
    }
}
