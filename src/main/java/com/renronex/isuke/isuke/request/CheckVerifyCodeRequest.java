/*
 * Checks a verification code for a phone number through checkVerficyCode and parses the reply into
 * CheckVerfycode.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.CheckVerfycode;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class CheckVerifyCodeRequest extends BaseBeanRequest<CheckVerfycode> {

    private String phone;
    private String verifycode;
    /**
     * tag is forwarded unchanged as the third argument of RequestData.checkVerifyParameter, and
     * its value is not checked here.
     */
    int tag;

    public CheckVerifyCodeRequest(String phone, String verifycode, int tag) {
        this.phone = phone;
        this.verifycode = verifycode;
        this.tag = tag;
    }

    @Override
    protected CheckVerfycode parseJson(String json) {
        return new Gson().fromJson(json,CheckVerfycode.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // No token is sent and getUser_2() is never called, so this call can be built without a
        // user set in BaseApplication.
        return RetrofitUtils.getRequestServies().checkVerficyCode(RequestData.
                checkVerifyParameter(phone,verifycode,tag));
    }
}
