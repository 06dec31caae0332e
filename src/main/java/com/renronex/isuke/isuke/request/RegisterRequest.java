/*
 * Registers an account by sending token, phone and password to the register endpoint, then prints
 * the raw reply and maps it to LoginInfo with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import retrofit2.Call;

public class RegisterRequest extends BaseBeanRequest<LoginInfo>{

    private String token;
    private String phone;
    private String pwd;



    /**
     * Arguments come in as token, phone, pwd; the assignments below are in a different order, but
     * each value goes to its same-named field.
     */
    public RegisterRequest(String token, String phone, String pwd) {

        this.token = token;
        this.pwd = pwd;
        this.phone = phone;
    }

    @Override
    protected LoginInfo parseJson(String jsonString) {
        // The raw response is printed before parsing, so it is still logged if Gson fails on it.
        UIUtils.print("Register jsonString:"+jsonString);

        return new Gson().fromJson(jsonString,LoginInfo.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // Here the token is only one of the RequestData parameters and is not passed as a separate
        // first argument.
        return RetrofitUtils.getRequestServies().register(RequestData.getRgisterParameter(token,phone, pwd));
    }
}
