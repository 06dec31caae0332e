/*
 * Fetches one RealBean for a device and user: setCall builds the real call from the session token
 * and both ids, and parseJson maps the returned string to a RealBean with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.RealBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class RealRequest extends BaseBeanRequest<RealBean>{
    int deviceId;
    int userId;

    public RealRequest(int deviceId, int userId) {
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected RealBean parseJson(String jsonString) {
        return new Gson().fromJson(jsonString, RealBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read from BaseApplication each time setCall runs, not when the request is
        // built, so the token current at send time is the one used.
        return RetrofitUtils.getRequestServies().real(BaseApplication.getUser_2().getToken(), RequestData.getReal(deviceId, userId));
    }
}
