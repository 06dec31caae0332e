/*
 * Revokes an authorization by sending an openId and a password, with the token from
 * BaseApplication.getUser_2(), through unbindOpenId. String returns Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   取消授权
public class OpenIdUnbindRequest extends SuperBaseRequest {
    private String openId;
    private String pwd;

    public OpenIdUnbindRequest(String openId, String pwd) {
        this.openId = openId;
        this.pwd=pwd;
    }
    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // pwd is sent as given; no hashing is applied here, unlike MailLoginRequest with type "1".
        return RetrofitUtils.getRequestServies().unbindOpenId(BaseApplication.getUser_2().getToken(), RequestData.oPendIDUnbind(openId,pwd));
    }
}
