package com.renronex.isuke.isuke.net;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The synchronous request stack: RequestSerives calls that answer the raw response text. The base
 * URLs come from res/values/settings.xml (server_base_url for domestic accounts, server_base_url2
 * for overseas ones) and end in "/".
 */
public class RetrofitUtils {
    // the envelope's code for success
    public static final String SUCCESS = "0000";
    public static String baseUrl = BaseApplication.getmContext().getString(R.string.server_base_url);
    public static String baseUrl2 = BaseApplication.getmContext().getString(R.string.server_base_url2);

    private static final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static RequestSerives mServies;
    private static String mServiesUrl;

    /**
     * Follows BaseApplication.IS_INTERNATIONAL and setIp: the service is built again whenever the
     * base URL to use has changed.
     */
    public static synchronized RequestSerives getRequestServies() {
        String url = BaseApplication.IS_INTERNATIONAL ? baseUrl2 : baseUrl;
        if (mServies == null || !url.equals(mServiesUrl)) {
            mServies = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(mClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build().create(RequestSerives.class);
            mServiesUrl = url;
        }
        return mServies;
    }

    /**
     * Points both servers at host[:port], e.g. "192.168.8.185:8081".
     */
    public static void setIp(String ip) {
        baseUrl = "http://" + ip + "/";
        baseUrl2 = baseUrl;
    }
}
