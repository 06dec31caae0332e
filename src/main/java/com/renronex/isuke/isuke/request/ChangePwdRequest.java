/*
 * Builds a changePassword call that identifies the logged-in user by phone number and carries the
 * new and old passwords.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ChangePwdRequest extends SuperBaseRequest {

    String password, oldPassword;

    /**
     * The new password comes first and the old one second. Both are Strings, so swapping them at a
     * call site would still compile.
     */
    public ChangePwdRequest(String password, String oldPassword) {
        this.password = password;
        this.oldPassword = oldPassword;
    }
    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies()
                .changePassword(BaseApplication.getUser_2().getToken(), RequestData.changePwd
                        (BaseApplication.getUser_2().getPhone(), password, oldPassword));
    }
}
