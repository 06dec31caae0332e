/*
 * Logs the current user out by sending the token from BaseApplication.getUser_2() together with
 * the body from RequestData.getToken(). String returns Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   退出请求
public class LogoutRequest extends SuperBaseRequest  {
    @Override
    protected String String() {
               return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies().logout(BaseApplication.getUser_2().getToken(), RequestData.getToken());
    }
}
