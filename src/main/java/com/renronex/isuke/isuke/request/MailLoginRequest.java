/*
 * Logs in by mail and decodes the JSON reply into a LoginInfo with Gson. The constructor decides
 * how the password is stored from type, and setCall sends username, pwd and type through
 * RequestData.getMailLoginParameter without a token.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.Utils;

import retrofit2.Call;

//    描   述:   邮箱登陆
public class MailLoginRequest extends BaseBeanRequest<LoginInfo> {
    private String username;
    private String pwd;
    private String type;

    public MailLoginRequest(String username, String pwd, String type) {
        this.username = username;
        // With type "1" the password goes through Utils.stringMD5 before being stored; any other
        // type keeps it as given. A null type throws NullPointerException here, because equals is
        // called on it.
        if (type.equals("1")){
            this.pwd = Utils.stringMD5(pwd);
        }else {
            this.pwd=pwd;
        }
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
        return RetrofitUtils.getRequestServies().mailLogin(RequestData.getMailLoginParameter(username, pwd, type));
    }
}
