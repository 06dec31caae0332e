/*
 * Sends updateMsg with the current user's token, read when setCall runs, and the body
 * RequestData.updateMsg builds from id. toLoadData returns the Constant.Code field on success.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class UpdateMsgRequest extends SuperBaseRequest {
    String id;

    public UpdateMsgRequest(String id) {
        this.id = id;
    }

    @Override
    protected String setString() {
        return Constant.Code;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().updateMsg(BaseApplication.getUser_2().getToken(), RequestData.updateMsg(id));
    }
}
