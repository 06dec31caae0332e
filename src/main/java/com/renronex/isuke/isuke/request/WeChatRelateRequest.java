/*
 * Links a WeChat openId to a phone and avatar through weChatRelate, sending the current user's
 * token read when setCall runs. The three values go unchanged into RequestData.weChatRelate, and
 * success returns the Constant.Code field.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeChatRelateRequest extends SuperBaseRequest {
    private String openId, phone, avatar;

    public WeChatRelateRequest(String openId, String phone, String avatar) {
        this.openId = openId;
        this.phone = phone;
        this.avatar = avatar;
    }

    @Override
    protected String setString() {
        return Constant.Code;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().weChatRelate(BaseApplication.getUser_2().getToken(), RequestData.weChatRelate(openId, phone, avatar));
    }
}
