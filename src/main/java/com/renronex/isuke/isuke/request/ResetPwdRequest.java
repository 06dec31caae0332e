/*
 * Resets the password for a phone number through resetPassword and returns only the Constant.Code
 * key; the caller's token is sent both as its own argument and inside the RequestData.resetPwd
 * parameters.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ResetPwdRequest extends SuperBaseRequest {

    String token;
    String phone,password;

    public ResetPwdRequest(String token, String phone, String password) {
        this.token = token;
        this.phone = phone;
        this.password = password;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // resetPwd takes phone, password, token, which differs from the constructor's token,
        // phone, password order.
        return RetrofitUtils.getRequestServies().resetPassword(token,RequestData.resetPwd(phone,password,token));
    }
}
