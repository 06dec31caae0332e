/*
 * Fetches data from the dayPressure endpoint for a date, device and user, and parses it into
 * DayPressure.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DayPressure;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DayPressureRequest extends BaseBeanRequest<DayPressure> {

    String date;
    int deviceId, userId;

    /**
     * The constructor takes date, deviceId and userId, and they reach the body builder in that
     * same order.
     */
    public DayPressureRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected DayPressure parseJson(String json) {
        return new Gson().fromJson(json, DayPressure.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body is built by RequestData.getDayStatus, the same builder DayStatusRequest uses.
        // Both endpoints therefore receive bodies built from the same inputs.
        return RetrofitUtils.getRequestServies().dayPressure(BaseApplication.getUser_2().getToken(),
                RequestData.getDayStatus(date, deviceId, userId));
    }
}
