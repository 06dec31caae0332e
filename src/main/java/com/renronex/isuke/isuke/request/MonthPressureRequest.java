/*
 * Fetches a month of body-pressure data for a device and user, and decodes the JSON reply into a
 * MonthPressure with Gson. The token from BaseApplication.getUser_2() is the first argument of the
 * monthPressure call.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MonthPressure;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   获取月份体压
public class MonthPressureRequest extends BaseBeanRequest<MonthPressure> {
    String date;
    int userId;
    int deviceId;

    /**
     * Arguments go in the order date, deviceId, userId, which is also the order
     * RequestData.getMonthPressure receives.
     */
    public MonthPressureRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected MonthPressure parseJson(String json) {
        return new Gson().fromJson(json, MonthPressure.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }
    @Override
    protected Call<String> setCall() {
        // Unlike the other month requests, this one builds its body with its own
        // RequestData.getMonthPressure rather than getDaySleep.
        return RetrofitUtils.getRequestServies().monthPressure(BaseApplication.getUser_2().getToken(), RequestData.getMonthPressure(date, deviceId, userId));
    }
}
