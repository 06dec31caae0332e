/*
 * Resets the password for a phone number through resetPassword2 and returns only the Constant.Code
 * key; the caller's token is sent both as its own argument and inside the RequestData.resetPwd2
 * parameters.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ResetPwdRequest2 extends SuperBaseRequest {

    String token;
    String phone,password;

    public ResetPwdRequest2(String token, String phone, String password) {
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
        // resetPwd2 takes phone, password, token, which differs from the constructor's token,
        // phone, password order.
        return RetrofitUtils.getRequestServies().resetPassword2(token,RequestData.resetPwd2(phone,password,token));
    }
}
