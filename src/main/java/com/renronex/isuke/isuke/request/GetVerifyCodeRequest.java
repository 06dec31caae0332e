/*
 * Asks the server for a verification code for a phone number, with a tag passed along unchanged.
 * Unlike most requests in this package it sends no user token. String returns Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import retrofit2.Call;

//    描   述:   获取验证码请求
public class GetVerifyCodeRequest extends SuperBaseRequest {
    private String phone;
    private String tag;

    public GetVerifyCodeRequest(String phone, String tag) {
        this.phone = phone;
        this.tag = tag;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
      // RequestData.getVerifyParameter is called twice with the same inputs, once for the log line
      // and once for the call.
      UIUtils.print("request!!!///"+RequestData.getVerifyParameter(phone, tag).toString());
        return RetrofitUtils.getRequestServies().getVerifyCode(RequestData.getVerifyParameter(phone, tag));
    }
}
