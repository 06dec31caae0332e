/*
 * Runs one blocking Retrofit call and turns its JSON reply into a string or an exception.
 * toLoadData gets a fresh Call from setCall, checks connectivity, logs the request, executes it
 * and reads the reply's "code" field. A success code returns the field named by setString. Other
 * codes post EventBus events or queue toasts, and then either throw or return null.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.RegisterWeixinAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.msg.NetEvent;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.NetUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

abstract public class SuperBaseRequest {

    /**
     * The queued toast Runnables read this message when they run, not when they are posted.
     */
    private String error_msg = "";

    /**
     * Blocks the calling thread until the reply arrives. Returns null for code 111, 124, 143 and
     * any unmatched code. Throws when the phone is offline, when the body is null, for codes 105
     * and 106, or when the JSON lacks a field it reads.
     */
    public String toLoadData() throws Exception {
        // setCall runs before the network check, so a subclass's token lookup happens even when
        // offline. A new Call is built on each run because a Retrofit Call can be executed only
        // once.
        Call call = setCall();
        if (!NetUtils.getNetWorkState()) {
            EventBus.getDefault().post(new NetEvent(false));
            throw new Exception("手动Exception：手机网络异常");
        }
        if (call == null) {
            UIUtils.print("call构造不正确");
            throw new Exception("手动Exception：call == null");
        }
        // The body is copied into a Buffer only to log its length. The charset comes from the
        // content type, else UTF-8: for "application/json" with no charset parameter,
        // charset(UTF-8) returns the UTF-8 default.
        RequestBody body = call.request().body();
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        String body_str = buffer.readString(contentType != null ? contentType.charset(Charset.forName("utf-8")) : charset);
        String url_str = call.request().toString();
        LogUtils.dLong("chenxi", Thread.currentThread().getId() + ",request!!! url:" + url_str);
        // only header names and the body size are logged, values may hold tokens or passwords
        LogUtils.dLong("chenxi", Thread.currentThread().getId() + ",request!!! " + call.request().headers().names());
        LogUtils.dLong("chenxi", Thread.currentThread().getId() + ",request!!! params length:" + body_str.length());
        Response<String> response = call.execute();

        String body1 = response.body();

        // Retrofit leaves body() null for non-2xx responses, so HTTP errors end here with
        // Constant.BodyNull as the message.
        if (body1 == null) {
            LogUtils.dLong("chenxi", "body为空");
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    UIUtils.toast(UIUtils.getContext(), "服务器异常");
                }
            });
            throw new Exception(Constant.BodyNull);
        }
        LogUtils.dLong("chenxi", Thread.currentThread().getId() + ",request!!! response:" + body1.toString());
        JSONObject object = new JSONObject(body1);
        // org.json's getString turns a numeric code into text, so a reply with 200 and one with
        // "200" are matched alike below. A missing "code" throws JSONException.
        String code = object.getString("code");
        if (RetrofitUtils.SUCCESS.contains(code)) {
            return object.getString(setString());
        } else if (code.equals("111")) {
            // Nothing is thrown here: after LOGINAGAIN is posted, control falls through to the
            // final return null.
            EventBus.getDefault().post(new EventMsg(Constant.LOGINAGAIN));
        } else if (code.equals("105")) {//未知用户
            // The static flag is set before the event is posted, so subscribers already see it.
            RegisterWeixinAty.mUnregister = true;
            EventBus.getDefault().post(new EventMsg(Constant.UNKNOW_USER));
            throw new Exception("手动Exception Code：" + code);
        } else if (code.equals("106")) {//用户名或密码错误
            error_msg = UIUtils.getString(R.string.PasswordError);
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    UIUtils.toast(UIUtils.getContext(), error_msg);
                }
            });
            throw new Exception("手动Exception Code：" + code);
        } else if (code.equals("124")) {
            error_msg = object.getString("msg");
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    UIUtils.toast(UIUtils.getContext(), error_msg);
                }
            });
        } else if (code.equals("143")) {
            error_msg = UIUtils.getString(R.string.no_weixin);
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    UIUtils.toast(UIUtils.getContext(), error_msg);
                }
            });
        } else {
            error_msg = object.getString("msg");
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    UIUtils.toast(UIUtils.getContext(), error_msg);
                }
            });
        }
        return null;
    }

    /**
     * Called on every toLoadData. Returning null makes toLoadData throw. Subclasses override this
     * or Call().
     */
    protected Call<String> setCall() {
        return Call();
    }

    protected Call<String> Call() {
        return null;
    }

    // key of the response field returned on success; subclasses override this or String()
    protected String setString() {
        return String();
    }

    protected String String() {
        return null;
    }
}
