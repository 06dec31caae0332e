/*
 * Queries getValidDate for one date, device and user, with the token read at call time. Unlike the
 * update requests, it returns the reply's Constant.Data field as a raw string rather than the
 * code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ValidDataRequest extends SuperBaseRequest {
    String date;
    int deviceId;
    int userId;

    public ValidDataRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getValidDate(BaseApplication.getUser_2().getToken(), RequestData.getValidDate(date, deviceId, userId));
    }
}
