/*
 * Calls changePassword2 and identifies the user by mail rather than phone, with String() returning
 * Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ChangePwdRequest2 extends SuperBaseRequest {

    String password, oldPassword;

    /**
     * Both parameters are Strings in new-then-old order, so swapping them at a call site would
     * still compile.
     */
    public ChangePwdRequest2(String password, String oldPassword) {
        this.password = password;
        this.oldPassword = oldPassword;
    }


    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // getUser_2() is called twice here, once for the token and once for the mail passed to
        // RequestData.changePwd2.
        return RetrofitUtils.getRequestServies().changePassword2(BaseApplication.getUser_2()
                .getToken(), RequestData.changePwd2(BaseApplication.getUser_2().getMail(),
                password, oldPassword));
    }
}
