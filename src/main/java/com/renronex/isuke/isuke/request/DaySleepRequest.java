/*
 * Fetches data from the daySleep endpoint for a date, device and user, and parses the reply into
 * DaySleep.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DaySleepRequest extends BaseBeanRequest<DaySleep> {
    String date;
    int userId, deviceId;

    /**
     * Callers pass date, deviceId and userId. The field declaration order of userId then deviceId
     * does not affect assignment.
     */
    public DaySleepRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected DaySleep parseJson(String json) {
        return new Gson().fromJson(json, DaySleep.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token and the body are both computed when this call is built, from the current user
        // and RequestData.getDaySleep.
        return RetrofitUtils.getRequestServies().daySleep(BaseApplication.getUser_2().getToken(),
                RequestData.getDaySleep(date, deviceId, userId));
    }
}
