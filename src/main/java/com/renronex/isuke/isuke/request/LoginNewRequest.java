/*
 * Logs in with a username and password and decodes the JSON reply into a LoginInfo with Gson. No
 * token is sent, and only username and pwd reach RequestData.getLoginParameter2.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   登陆请求
public class LoginNewRequest extends BaseBeanRequest<LoginInfo> {
    private String username;
    private String pwd;
    private String type;

    public LoginNewRequest(String username, String pwd, String type) {
        this.username = username;
        this.pwd = pwd;
    }

    @Override
    protected LoginInfo parseJson(String json) {
        // Gson maps the reply's fields onto LoginInfo by name; a null or empty string yields null
        // rather than an object.
        return new Gson().fromJson(json, LoginInfo.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().loginNew(RequestData.getLoginParameter2(username, pwd));
    }
}
