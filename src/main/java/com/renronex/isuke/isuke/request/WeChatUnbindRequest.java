/*
 * Unbinds a WeChat openId through weChatUnbind. It sends the current user's token with the body
 * RequestData.weChatUnbind builds from openId and pwd. Success returns the Constant.Code field.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeChatUnbindRequest extends SuperBaseRequest {
    private String openId,pwd;

    public WeChatUnbindRequest(String openId,String pwd) {
        this.openId = openId;
        this.pwd=pwd;
    }

    @Override
    protected String setString() {
        return Constant.Code;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().weChatUnbind(BaseApplication.getUser_2().getToken(), RequestData.weChatUnbind(openId,pwd));
    }
}
