/*
 * Screen for linking the signed-in account to WeChat and Facebook. On each resume it shows, for
 * each provider, either a bind button or a bound row, depending on whether the current user has an
 * open id or a Facebook user id. Tapping a bound row opens WeixinUnbindAty with the provider type.
 * The WeChat button sends an authorization request to the WeChat app. The Facebook button signs in
 * through ShareSDK and then asks the server to link the Facebook id to the account's phone. The
 * static FROM_BIND is set to 0 during setup and back to 1 when the screen is left.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityBindBinding;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WeixinBindAty extends BaseAty {

    ActivityBindBinding mBinding;
    /**
     * Shared through the class rather than an instance. It is 0 after initData, 1 after the back
     * button, a back press or destroy, and 0 again on a resume with no open id.
     */
    public static int FROM_BIND = 1;
    /**
     * Set to 0 on a resume when no Facebook id is stored. Nothing in this class sets it back to 1.
     */
    public static int FROM_BIND2 = 1;


    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind);

        // A phone field containing @ hides the WeChat row completely.
        if (BaseApplication.getUser_2().getPhone().contains("@")) {
            mBinding.rlWeixin.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.bind_account));
        FROM_BIND = 0;
    }

    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FROM_BIND = 1;
                finish();
            }
        });
        mBinding.llBinded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound row opens the unbind screen only while an open id is stored.
                if (!TextUtils.isEmpty(BaseApplication.getUser_2().getOpenId())) {
                    Intent intent = new Intent(WeixinBindAty.this, WeixinUnbindAty.class);
                    intent.putExtra("type", "weixin");
                    startActivity(intent);
                }
            }
        });
        mBinding.btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goWeiXinLogin();
            }
        });
        mBinding.btnFaceBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When IS_INTERNATIONAL is false, Facebook binding is not started and a toast is
                // shown instead.
                if (!BaseApplication.IS_INTERNATIONAL) {
                    ToastUtil.show(UIUtils.getString(R.string.ririririr));
                } else {
                    Platform pf = ShareSDK.getPlatform(Facebook.NAME);
                    // Any stored Facebook account is removed and SSO is turned off before showUser
                    // starts the sign-in.
                    pf.removeAccount(true);
                    pf.SSOSetting(false);
                    pf.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            if (platform != null) {

                                // Sends the Facebook avatar, the account's phone and the Facebook
                                // user id. A null platform skips the request entirely.
                                RequestClient.getInstance(WeixinBindAty.this).relateOpenId(platform.getDb().getUserIcon(), BaseApplication.getUser_2().getPhone(), platform.getDb().getUserId()).subscribe(new Observer<BaseBean>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @SuppressLint("CheckResult")
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // Only the code 0000 counts as success. The id is then set
                                        // on the user and saved to preferences, so later resumes
                                        // show the bound row.
                                        if (baseBean.getCode().equals("0000")) {
                                            BaseApplication.getUser_2().setFacebookUserId(platform.getDb().getUserId());
                                            PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                            ToastUtil.show(UIUtils.getString(R.string.bindsuccess));
                                            // The id was set just above, so the bound row shows
                                            // unless getUserId returned an empty value.
                                            if (TextUtils.isEmpty(BaseApplication.getUser_2().getFacebookUserId())) {
                                                mBinding.btnFaceBind.setVisibility(View.VISIBLE);
                                                mBinding.llFaceBinded.setVisibility(View.GONE);
                                            } else {
                                                mBinding.btnFaceBind.setVisibility(View.GONE);
                                                mBinding.llFaceBinded.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            ToastUtil.show(UIUtils.getString(R.string.personal_bind_error));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.show(UIUtils.getString(R.string.personal_bind_error));

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            // Only a refused connection produces a message; other sign-in errors
                            // and a cancel are silent.
                            if ("net::ERR_CONNECTION_REFUSED".equals(throwable.getMessage())) {
                                ToastUtil.show("Connect Error！");
                            }
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    // Starts the Facebook sign-in. The outcome arrives in the listener set above.
                    pf.showUser(null);
                }
            }
        });
        mBinding.llFaceBinded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(BaseApplication.getUser_2().getFacebookUserId())) {
                    Intent intent = new Intent(WeixinBindAty.this, WeixinUnbindAty.class);
                    intent.putExtra("type", "facebook");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void loadingData(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting here also covers exits that go through neither the back button nor
        // onBackPressed.
        FROM_BIND = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so any change to the stored ids made while another screen
        // was in front is shown here.
        if (TextUtils.isEmpty(BaseApplication.getUser_2().getOpenId())) {
            mBinding.btnBind.setVisibility(View.VISIBLE);
            mBinding.llBinded.setVisibility(View.GONE);
            FROM_BIND = 0;
        } else {
            mBinding.btnBind.setVisibility(View.GONE);
            mBinding.llBinded.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(BaseApplication.getUser_2().getFacebookUserId())) {
            mBinding.btnFaceBind.setVisibility(View.VISIBLE);
            mBinding.llFaceBinded.setVisibility(View.GONE);
            FROM_BIND2 = 0;
        } else {
            mBinding.btnFaceBind.setVisibility(View.GONE);
            mBinding.llFaceBinded.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the flag the same way the back button does.
        FROM_BIND = 1;
        WeixinBindAty.this.finish();
    }

    /**
     * Creates the WeChat API once and keeps it on BaseApplication for reuse. If WeChat is not
     * installed, a toast is shown. Otherwise a SendAuth request for the snsapi_userinfo scope goes
     * to the WeChat app; its reply does not come back through this class.
     */
    private void goWeiXinLogin() {
        //BaseApplication.IS_INTERNATIONAL 为false是国内版!!!!!!
        if (BaseApplication.getInstance().mWxApi == null) {
            BaseApplication.getInstance().mWxApi = WXAPIFactory.createWXAPI(WeixinBindAty.this, "YOUR_WECHAT_APP_ID", true);
        }
        if (!BaseApplication.getInstance().mWxApi.isWXAppInstalled()) {
            ToastUtil.show(UIUtils.getString(R.string.login_no_weichat));
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            BaseApplication.getInstance().mWxApi.sendReq(req);
        }
    }
}
