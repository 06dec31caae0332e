/*
 * Completes a WeChat OAuth sign-in inside an activity that the WeChat SDK opens with its result.
 * onResp takes the authorization code, getAccessToken swaps it for an access token and openid, and
 * getWeiUser fetches the profile. The static WeixinBindAty.FROM_BIND then picks one of two paths:
 * weixinbindRequest links the openid to the current user, or requestLogin and dealUserInfo log in
 * and route to the main screen or to registration. Network steps run on pool threads and reach the
 * UI only through MyHandler messages, which show or close the progress dialog, show toasts and
 * finish the activity. BaseApplication's current user is shared state, read and written along the
 * way.
 */
package com.renronex.isuke.isuke.debug.wxapi;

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
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WXEntryActivity extends BaseAty implements IWXAPIEventHandler {
    private IWXAPI api;
    private PromptDialog promptDialog;
    private MyHandler myHandler;
    /**
     * Message codes for MyHandler. They are instance fields, so the static handler reads them
     * through the activity it holds.
     */
    private final int SHOW_DIALOG = 0;
    private final int CLOSE_DIALOG = 1;
    private final int SHOW_TOAST = 2;
    private final int EXIT = 3;

    @Override
    protected void loadingData(String userInfo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // handleIntent parses the launch intent and calls back onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        promptDialog = new PromptDialog(this);
        // The handler is built on the main thread, so it binds to the main looper and all its
        // messages run on the UI thread.
        myHandler = new MyHandler(this);
        // Registration is needed for onEvent to receive events, and it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {

        // This event matters after dealUserInfo has set a push alias. Only the alias-success word
        // moves on to MainActivity and clears the first-login flag; any other word is ignored.
        if (msg.getWord().equals(Constant.ALIAS_SUCCESS)) {
            UIUtils.print("用户信息完整，进入主界面……");
            PreferenceUtil.commitBoolean(Constant.firstLogin, false);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused instance. The activity then closes
        // right after the new result is dispatched.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.d("chenxi", "微信 onNewIntent()-------------------");
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("chenxi", "微信 onReq()-------------------");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("chenxi", "微信 onResp()-------------------" + resp.errCode);
        // Any nonzero errCode ends the flow. With FROM_BIND equal to 0 the activity just closes;
        // any other value returns to LoginAty first.
        if (resp.errCode != 0) {
            if (WeixinBindAty.FROM_BIND == 0) {
                finish();
            } else {
                startActivity(new Intent(this, LoginAty.class));
                finish();
            }
        } else {
            // Only a success reaches this line, and it is cast to SendAuth.Resp, so a successful
            // response of another type would throw ClassCastException.
            String code = ((SendAuth.Resp) resp).code;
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

    private void getAccessToken(String code) {
        Log.d("chenxi", "微信 getAccessToken()-------------------");
        // Builds the authorization-code exchange URL, with the code from onResp appended as is.
        final String url = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append("YOUR_WECHAT_APP_ID")
                .append("&secret=")
                .append("YOUR_WECHAT_APP_SECRET")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code")
                .toString();
        // The request starts from a pool thread, and its callbacks report back through myHandler
        // rather than touching views directly.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                HttpNet.httpDownLoadApk(url, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("chenxi", "微信信息请求token失败:" + e.toString());
                        Message msg = myHandler.obtainMessage();
                        msg.what = SHOW_TOAST;
                        msg.obj = "微信获取信息失败";
                        myHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            // getString throws if access_token or openid is absent, as in an error
                            // reply. Such a reply lands in the catch and shows the failure toast,
                            // which also schedules EXIT.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String mAccess_token = jsonObject.getString("access_token");
                            String mopenid = jsonObject.getString("openid");

                            // Chains straight into the profile request from this callback thread.
                            getWeiUser(mAccess_token, mopenid);

                        } catch (Exception e) {
                            Log.d("chenxi", "微信信息请求token失败:" + e.toString());
                            Message msg = myHandler.obtainMessage();
                            msg.what = SHOW_TOAST;
                            msg.obj = "微信获取信息失败";
                            myHandler.sendMessage(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * @Description:微信绑定请求
     */
    private void weixinbindRequest(final String openId, final String imgUrl) {
        // The dialog is shown before the work starts. On success it is not closed here, because
        // finish ends the activity.
        myHandler.sendEmptyMessage(SHOW_DIALOG);
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = new WeChatRelateRequest(openId,
                            BaseApplication.getUser_2().getPhone(),
                            imgUrl).toLoadData();
                    // Success is a substring test: the request result must be contained in
                    // RetrofitUtils.SUCCESS.
                    if (RetrofitUtils.SUCCESS.contains(result)) {
                        // The WeChat avatar fills in only an empty avatar and never replaces an
                        // existing one. The openid is always set, and the updated user is
                        // persisted before the activity closes.
                        if (TextUtils.isEmpty(BaseApplication.getUser_2().getAvatar())) {
                            BaseApplication.getUser_2().setAvatar(imgUrl);
                        }
                        BaseApplication.getUser_2().setOpenId(openId);
                        PreferenceUtil.saveUser(WXEntryActivity.this, BaseApplication.getUser_2());
                        finish();
                    } else {
                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        Message msg = myHandler.obtainMessage();
                        msg.what = SHOW_TOAST;
                        msg.obj = "绑定失败";
                        myHandler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    myHandler.sendEmptyMessage(CLOSE_DIALOG);
                    Message msg = myHandler.obtainMessage();
                    msg.what = SHOW_TOAST;
                    msg.obj = "绑定失败";
                    myHandler.sendMessage(msg);
                }
            }
        });

    }

    /**
     * @Description:登录逻辑
     */
    private void requestLogin(String useracount, String access_token, String peopleType) {
        Log.d("chenxi", "微信 requestLogin()-------------------");
        try {
            // The account name is stored before the request, so it persists even if login fails.
            // In the call from getWeiUser it is the empty string, and access_token carries the
            // openid.
            PreferenceUtil.commitString("useracount", useracount);
            LoginRequest request = new LoginRequest(useracount, access_token, peopleType);
            // Runs synchronously on the calling thread, which here is the profile callback thread.
            // Any exception closes the dialog and shows the failure toast, which schedules EXIT
            // one second later.
            LoginInfo loginInfo = request.loadData();
            dealUserInfo(loginInfo, access_token);
        } catch (Exception e) {
            UIUtils.print("request!!!..." + e.toString());
            myHandler.sendEmptyMessage(CLOSE_DIALOG);
            Message msg = myHandler.obtainMessage();
            msg.what = SHOW_TOAST;
            msg.obj = "登录失败";
            myHandler.sendMessage(msg);
        }

    }

    private void dealUserInfo(LoginInfo info, String access_token) {
        // A null LoginInfo sends the user to NewRegisterAty2 with typeCode 4 instead of logging
        // in.
        if (info != null) {
            PreferenceUtil.saveUser(WXEntryActivity.this, info);
            BaseApplication.setUser(info);
            // USER_TYPE is read back from the user that was just set, so it matches info.
            BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
            // With an alias, navigation is left to onEvent once the alias result arrives. Without
            // one, the dialog closes and MainActivity opens at once.
            if (info.getPushAlias() != null) {
                JPushInterface.setAlias(getApplicationContext(), 1, info.getPushAlias());
            } else {
                myHandler.sendEmptyMessage(CLOSE_DIALOG);
                PreferenceUtil.commitBoolean(Constant.firstLogin, false);
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                finish();
            }
        } else {
            Intent intent = new Intent(WXEntryActivity.this, NewRegisterAty2.class);
            // The extra is named openID, but its value is whatever access_token holds; from
            // getWeiUser that is the openid.
            intent.putExtra("openID", access_token);
            intent.putExtra("typeCode", "4");
            startActivity(intent);
            finish();
        }
    }

    private void getWeiUser(String access_token, final String id) {
        Log.d("chenxi", "微信 getWeiUser()-------------------");

        // Second WeChat call: the token and openid go into the profile URL. The dialog shown here
        // is closed by the failure paths or goes away when the activity finishes.
        final String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + id;
        myHandler.sendEmptyMessage(SHOW_DIALOG);
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                HttpNet.httpDownLoadApk(url, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        Message msg = myHandler.obtainMessage();
                        msg.what = SHOW_TOAST;
                        msg.obj = "微信获取信息失败";
                        myHandler.sendMessage(msg);
                        Log.d("chenxi", "微信信息个人信息失败:" + e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // A blank LoginInfo is created when no user is set, so the setters
                            // below have an object to write to.
                            if (BaseApplication.getUser_2() == null) {
                                BaseApplication.setUser(new LoginInfo());
                            }
                            // FROM_BIND equal to 0 takes the bind path with the openid and head
                            // image. Any other value stores the openid, avatar and nickname, then
                            // logs in with peopleType 2. A missing JSON field throws and ends in
                            // the failure toast.
                            if (WeixinBindAty.FROM_BIND == 0) {
                                weixinbindRequest(id, jsonObject.getString("headimgurl"));
                            } else {
                                BaseApplication.getUser_2().setOpenId(jsonObject.getString("openid"));
                                BaseApplication.getUser_2().setAvatar(jsonObject.getString("headimgurl"));
                                BaseApplication.getUser_2().setNickname(jsonObject.getString("nickname"));
                                requestLogin("", BaseApplication.getUser_2().getOpenId(), String.valueOf(2));
                            }

                        } catch (Exception e) {
                            myHandler.sendEmptyMessage(CLOSE_DIALOG);
                            Log.d("chenxi", "微信信息个人信息失败:" + e.toString());
                            Message msg = myHandler.obtainMessage();
                            msg.what = SHOW_TOAST;
                            msg.obj = "微信获取信息失败";
                            myHandler.sendMessage(msg);
                        }

                    }
                });
            }
        });
    }

    /**
     * The handler is static and holds the activity through a weak reference, so pending messages
     * do not keep a finished activity alive. Each message is dropped once the activity has been
     * collected.
     */
    static class MyHandler extends Handler {
        WeakReference<WXEntryActivity> weakReference;

        public MyHandler(WXEntryActivity activity) {
            weakReference = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WXEntryActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == activity.SHOW_TOAST) {
                String title = msg.obj.toString();
                ToastUtil.show(title);
                // Every toast posted in this class contains this substring, so each one also
                // schedules EXIT after 1000 ms, which leaves the toast visible before the activity
                // closes.
                if (title.contains("失败"))
                    activity.myHandler.sendEmptyMessageDelayed(activity.EXIT, 1000);
            } else if (msg.what == activity.SHOW_DIALOG) {
                activity.promptDialog.showDialog(UIUtils.getString(R.string.login_logining));
                Log.d("chenxi", "微信弹窗");

            } else if (msg.what == activity.CLOSE_DIALOG) {
                if (activity.promptDialog != null) {
                    activity.promptDialog.closeDialog();
                    Log.d("chenxi", "微信关闭");

                }
            } else if (msg.what == activity.EXIT) {
                // Same exit rule as onResp: FROM_BIND equal to 0 only closes the activity, while
                // other values return to LoginAty first.
                if (WeixinBindAty.FROM_BIND == 0) {
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, LoginAty.class));
                    activity.finish();
                }
            }

        }
    }
}
