/*
 * Completes a WeChat OAuth round trip, either to bind WeChat to the signed-in account or to log in
 * with it. The SDK hands the result to onResp, which passes the authorization code to
 * getAccessToken. That method exchanges the code for an access token and openid, and getWeiUser
 * then fetches the profile. From there the flow either binds the openid through weixinbindRequest
 * or logs in through requestLogin and dealUserInfo. Network work runs on pool threads and reports
 * back through MyHandler messages. The static WeixinBindAty.FROM_BIND value, read at several
 * points, decides binding versus login and where failures lead.
 */
package com.renronex.isuke.isuke.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.NewRegisterAty2;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.activity.mine.WeixinBindAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.LoginRequest;
import com.renronex.isuke.isuke.request.MailLoginRequest;
import com.renronex.isuke.isuke.request.WeChatRelateRequest;
import com.renronex.isuke.isuke.utils.HttpNet;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WXEntryActivity extends BaseAty implements IWXAPIEventHandler {

    /**
     * Progress dialog shown on SHOW_DIALOG and closed on CLOSE_DIALOG; MyHandler only touches it
     * on the main thread.
     */
    private PromptDialog promptDialog;
    /**
     * Message codes read by MyHandler; the four values must stay distinct because handleMessage
     * tells them apart by these numbers alone.
     */
    private final int SHOW_DIALOG = 0;
    private final int CLOSE_DIALOG = 1;
    private final int SHOW_TOAST = 2;
    private final int EXIT = 3;
    private IWXAPI api;
    /**
     * Lets background callbacks reach the UI thread; it holds only a weak reference, so queued
     * messages do not keep a finished activity alive.
     */
    private MyHandler myHandler;

    @Override
    protected void loadingData(String flag) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // The id passed here and in getAccessToken must be the same, or WeChat will not accept the
        // code exchange.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        promptDialog = new PromptDialog(this);
        myHandler = new MyHandler(this);
        EventBus.getDefault().register(this);
        // the answer's requests run on other threads and use the handler and the bus: both are ready first
        api.handleIntent(getIntent(), this);
    }

    /*****用户推送注册成功事件，进入主界面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event) {
        // getWord() must not be null here, or equals throws on the main thread.
        if (event.getWord().equals(Constant.ALIAS_SUCCESS)) {
            UIUtils.print("用户信息完整，进入主界面……");
            //已经完整
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            // The ALIAS_SUCCESS event is what ends a login that dealUserInfo started by setting a
            // push alias.
            startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest launch before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.d("chenxi", "微信 onNewIntent()-------------------");
        // The activity is closed right after the SDK dispatches the result, so any work onResp
        // starts keeps running on pool threads after this point.
        finish();
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("chenxi", "微信 onReq()-------------------");
    }

    //第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    //app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("chenxi", "微信 onResp()-------------------" + baseResp.errCode);
        // Any error code, including user cancel or denial, ends the flow without a request.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            // FROM_BIND == 0 marks the binding flow: on failure it simply returns to the caller,
            // while a failed login goes back to LoginAty.
            if(WeixinBindAty.FROM_BIND == 0){
                finish();
            }else{
                startActivity(new Intent(WXEntryActivity.this, LoginAty.class));
                finish();
            }
        } else {
            // The cast assumes only SendAuth login requests are sent from this app; another
            // response type would throw ClassCastException here.
            String code = ((SendAuth.Resp) baseResp).code;
            getAccessToken(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("chenxi", "微信 onResume()-------------------");
    }

    /**用授权 code 换取 access_token 和 openid*/
    private void getAccessToken(String code) {
        Log.d("chenxi", "微信 getAccessToken()-------------------");
        // Builds the OAuth token-exchange URL, for example base +
        // "sns/oauth2/access_token?appid=…&code=abc&grant_type=authorization_code".
        final StringBuffer url = new StringBuffer();
        url.append(getString(R.string.wechat_api_url) + "sns/oauth2/access_token")
                .append("?appid=")
                .append("WX_APP_ID_PLACEHOLDER")
                .append("&secret=")
                .append("WX_APP_SECRET_PLACEHOLDER")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                HttpNet.httpDownLoadApk(url.toString(), new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("chenxi", "微信信息请求token失败:" + e.toString());
                        Message message = myHandler.obtainMessage();
                        message.what = SHOW_TOAST;
                        message.obj = "微信获取信息失败";
                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        try {
                            // Both getString calls throw JSONException when WeChat answers with an
                            // error body lacking access_token or openid, so that case shows the
                            // same failure toast as a network error.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String accessToken = jsonObject.getString("access_token");
                            String openId = jsonObject.getString("openid");
                            // Still on the OkHttp callback thread, so the profile lookup chains
                            // directly from here.
                            getWeiUser(accessToken,openId);
                        } catch (Exception e) {
                            Log.d("chenxi", "微信信息请求token失败:" + e.toString());
                            Message message = myHandler.obtainMessage();
                            message.what = SHOW_TOAST;
                            message.obj = "微信获取信息失败";
                            myHandler.sendMessage(message);
                        }
                    }
                });
            }
        });
    }
    /*****本地绑定微信ID到服务器*/
    private void weixinbindRequest(final String openId,final String avatar) {
        // The dialog is requested before the pool task starts, so the user sees progress while the
        // bind request runs.
        myHandler.sendEmptyMessage(SHOW_DIALOG);
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Binds the WeChat openid to the phone number of the user already held in
                    // BaseApplication; this needs a signed-in user, or getUser_2() data is
                    // missing.
                    String s = new WeChatRelateRequest(openId, BaseApplication.getUser_2().getPhone(),avatar).toLoadData();
                    // The server reply counts as success when the SUCCESS string contains it.
                    if (RetrofitUtils.SUCCESS.contains(s)) {
                        // An existing avatar is kept; the WeChat picture only fills an empty one.
                        if(TextUtils.isEmpty(BaseApplication.getUser_2().getAvatar())){
                            BaseApplication.getUser_2().setAvatar(avatar);
                        }
                        BaseApplication.getUser_2().setOpenId(openId);
                        // Saving the updated user before finish keeps the openid across restarts.
                        PreferenceUtil.saveUser(WXEntryActivity.this,BaseApplication.getUser_2());
                        finish();
                    } else {
                        // Each failure path closes the dialog first. The toast text contains 失败,
                        // so MyHandler then schedules EXIT.
                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        Message message = myHandler.obtainMessage();
                        message.what = SHOW_TOAST;
                        message.obj = "绑定失败";
                        myHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    myHandler.sendEmptyMessage(CLOSE_DIALOG);
                    Message message = myHandler.obtainMessage();
                    message.what = SHOW_TOAST;
                    message.obj = "绑定失败";
                    myHandler.sendMessage(message);
                }
            }
        });
    }
    /**
    * @param userName   账号
    * @param password   密码（微信登录时为 openid）
    * @param openId     登录类型
    */
    private void requestLogin(final String userName, final String password, final String openId) {
        Log.d("chenxi", "微信 requestLogin()-------------------");
        try {
            // The account name is stored before the request; for WeChat login this is the empty
            // string passed by getWeiUser.
            PreferenceUtil.commitString("useracount", userName);
            LoginInfo loginInfo = null;
            // International builds log in through MailLoginRequest and others through
            // LoginRequest; both results go to dealUserInfo.
            if(BaseApplication.IS_INTERNATIONAL){
               MailLoginRequest mailLoginRequest = new MailLoginRequest(userName,password, openId);
               loginInfo = mailLoginRequest.loadData();
               dealUserInfo(loginInfo,password);
            }else {
                LoginRequest loginRequest = new LoginRequest(userName, password, openId);
                loginInfo = loginRequest.loadData();
                dealUserInfo(loginInfo,password);
            }
        } catch (Exception e) {
            UIUtils.print("request!!!..." + e.toString());
            myHandler.sendEmptyMessage(CLOSE_DIALOG);
            Message message = myHandler.obtainMessage();
            message.what = SHOW_TOAST;
            message.obj = "登录失败";
            myHandler.sendMessage(message);
        }
    }
    /**
     * Routes on the login result: a null LoginInfo means the openid has no account yet.
     */
    private void dealUserInfo(final LoginInfo loginInfo,String password){
        if (loginInfo != null) {
            // The user is saved and set globally before the alias call, so the ALIAS_SUCCESS
            // handler can rely on it.
            PreferenceUtil.saveUser(WXEntryActivity.this, loginInfo);//登录信息保存本地
            BaseApplication.setUser(loginInfo);
            //获取用户类型
            BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
            // With a push alias, navigation waits for the ALIAS_SUCCESS event in onEvent; without
            // one the app goes to MainActivity at once.
            if (loginInfo.getPushAlias() != null) {
                JPushInterface.setAlias(getApplicationContext(), 1, loginInfo.getPushAlias());
            } else {
                myHandler.sendEmptyMessage(CLOSE_DIALOG);
                PreferenceUtil.commitBoolean(Constant.firstLogin, false);
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                finish();
            }
        } else {
            // An unknown openid leads to registration, carrying the openid through the "openID"
            // extra.
            Intent intent = new Intent(WXEntryActivity.this, NewRegisterAty2.class);
            //通过openid跳转进入完善信息
            intent.putExtra("openID", password);//以openid为第一登录密码进行注册
            intent.putExtra("typeCode", "4");//通过微信进入完善页面
            startActivity(intent);
            finish();

        }
    }
    /**获取微信用户信息，绑定或登录*/
    private void getWeiUser(final String accessToken, final String openId) {
        Log.d("chenxi", "微信 getWeiUser()-------------------");
        // Profile lookup URL, for example base + "sns/userinfo?access_token=T&openid=O".
        final String url = getString(R.string.wechat_api_url) + "sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        // In the binding flow, weixinbindRequest sends SHOW_DIALOG again, so showDialog is called
        // twice.
        myHandler.sendEmptyMessage(SHOW_DIALOG);
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                HttpNet.httpDownLoadApk(url, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        Message message = myHandler.obtainMessage();
                        message.what = SHOW_TOAST;
                        message.obj = "微信获取信息失败";
                        myHandler.sendMessage(message);
                        Log.d("chenxi", "微信信息个人信息失败:" + e.toString());
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            /**微信绑定 保存微信OpenID*/
                            if(WeixinBindAty.FROM_BIND == 0) {
                                // Binding needs only the openid and avatar URL; it returns before
                                // the global user is replaced.
                                weixinbindRequest(openId, jsonObject.getString("headimgurl"));
                                return;
                            }
                            // In the login flow the global user is replaced by a fresh LoginInfo
                            // holding only WeChat fields until the login reply arrives.
                            BaseApplication.setUser(new LoginInfo());
                            BaseApplication.getUser_2().setOpenId(jsonObject.getString("openid"));
                            Log.d("ZJW_LOG","微信返回的OpenID："+jsonObject.getString("openid"));
                            BaseApplication.getUser_2().setAvatar(jsonObject.getString("headimgurl"));
                            BaseApplication.getUser_2().setNickname(jsonObject.getString("nickname"));
                            Log.d("ZJW_LOG","保存的OpenID："+BaseApplication.getUser_2().getOpenId());
                            // Logs in with an empty user name, the openid as password and "2" as
                            // the third argument.
                            requestLogin("", BaseApplication.getUser_2().getOpenId(), String.valueOf(2));
                        } catch (Exception e) {
                            myHandler.sendEmptyMessage(CLOSE_DIALOG);
                            Log.d("chenxi", "微信信息个人信息失败:" + e.toString());
                            Message message = myHandler.obtainMessage();
                            message.what = SHOW_TOAST;
                            message.obj = "微信获取信息失败";
                            myHandler.sendMessage(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Static, so it holds no implicit reference to the activity; each message first checks that
     * the activity still exists.
     */
    static class MyHandler extends Handler {
        WeakReference<WXEntryActivity> weakReference;

        public MyHandler(WXEntryActivity activity) {
            weakReference = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WXEntryActivity activity = weakReference.get();
            if (activity != null) {
                if (msg.what == activity.SHOW_TOAST) {
                    String toastMsg = msg.obj.toString();
                    ToastUtil.show(toastMsg);
                    // Every failure text in this class contains 失败, so any failure toast leads to
                    // EXIT 1000 ms later, after the user has had a moment to read it.
                    if(toastMsg.contains("失败")) {
                        activity.myHandler.sendEmptyMessageDelayed(activity.EXIT, 1000);
                    }
                } else if (msg.what == activity.SHOW_DIALOG) {
                    activity.promptDialog.showDialog(UIUtils.getString(R.string.login_logining));
                    Log.d("chenxi", "微信弹窗");
                } else if (msg.what == activity.CLOSE_DIALOG) {
                    // The null check guards CLOSE_DIALOG only; SHOW_DIALOG relies on onCreate
                    // having built the dialog.
                    if (activity.promptDialog != null) {
                        activity.promptDialog.closeDialog();
                        Log.d("chenxi", "微信关闭");
                    }

                } else if (msg.what == activity.EXIT) {
                    // Mirrors onResp: the binding flow just closes, while a failed login reopens
                    // LoginAty.
                    if(WeixinBindAty.FROM_BIND == 0){
                        activity.finish();
                    }else{
                        activity.startActivity(new Intent(activity, LoginAty.class));
                        activity.finish();
                    }
                }
            }
        }
    }
}
