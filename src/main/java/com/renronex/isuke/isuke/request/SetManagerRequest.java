/*
 * Sends one int flag to setManage with the session token, using parameters built by
 * RequestData.updateMsgReadParameter, and returns only the Constant.Code key.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class SetManagerRequest extends SuperBaseRequest {


    private int flag;

    public SetManagerRequest(int flag) {
        this.flag = flag;

    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The token is read from BaseApplication when Call runs, not when the request is
        // constructed.
        return RetrofitUtils.getRequestServies().setManage(BaseApplication.getUser_2().getToken(), RequestData.updateMsgReadParameter(flag));
    }
}
