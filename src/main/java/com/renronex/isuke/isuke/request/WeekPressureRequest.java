/*
 * Fetches weekly pressure data through weekPressure, with the token read at call time and a body
 * from RequestData.getWeekPressure(date, deviceId, userId). parseJson maps the reply's
 * Constant.Data field onto WeekPressure with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekPressure;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeekPressureRequest extends BaseBeanRequest<WeekPressure> {
    String date;
    int userId, deviceId;

    /**
     * deviceId and userId are both int, so swapping them at a call site still compiles. They are
     * forwarded to getWeekPressure in this order.
     */
    public WeekPressureRequest(String date, int deviceId,int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected WeekPressure parseJson(String body) {
        return new Gson().fromJson(body, WeekPressure.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().weekPressure(BaseApplication.getUser_2().getToken(), RequestData.getWeekPressure(date,deviceId,userId));
    }
}
