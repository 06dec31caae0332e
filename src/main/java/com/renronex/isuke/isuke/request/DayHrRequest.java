/*
 * Fetches data from the dayHr endpoint for a date, device and user, and parses it into DayHr.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DayHrRequest extends BaseBeanRequest<DayHr> {
    String date;
    int userId, deviceId;

    /**
     * Callers pass deviceId before userId, and RequestData.getDayHr takes them in that same order.
     */
    public DayHrRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected DayHr parseJson(String json) {
        // Each parse creates a fresh Gson. Fields missing from the reply keep their Java default
        // values in DayHr.
        return new Gson().fromJson(json, DayHr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().dayHr(BaseApplication.getUser_2().getToken(),
                RequestData.getDayHr(date, deviceId, userId));
    }
}
