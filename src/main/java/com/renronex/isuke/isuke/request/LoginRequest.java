package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.Utils;

import retrofit2.Call;

/**
 * Phone login. type "1" sends the password as its MD5, "0" an SMS code and "2" a WeChat openid,
 * each under the key data.
 */
public class LoginRequest extends BaseBeanRequest<LoginInfo> {
    private String phone;
    private String data;
    private String type;

    public LoginRequest(String phone, String data, String type) {
        this.phone = phone;
        this.data = "1".equals(type) ? Utils.stringMD5(data) : data;
        this.type = type;
    }

    @Override
    protected LoginInfo parseJson(String json) {
        return new Gson().fromJson(json, LoginInfo.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // No token is sent.
        return RetrofitUtils.getRequestServies().login(RequestData.getLoginParameter(phone, data, type));
    }
}
