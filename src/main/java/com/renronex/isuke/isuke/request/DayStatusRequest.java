/*
 * Fetches data from the dayStatus endpoint for a date, device and user, and parses the reply into
 * DayStatus.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DayStatusRequest extends BaseBeanRequest<DayStatus> {
    String date;
    int deviceId, userId;

    /**
     * The constructor order is date, deviceId, userId, and the same order is passed on to
     * getDayStatus.
     */
    public DayStatusRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected DayStatus parseJson(String json) {
        // Gson maps the reply onto DayStatus by field name, and null json yields null.
        return new Gson().fromJson(json, DayStatus.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // getDayStatus also supplies the body for DayPressureRequest; only the endpoint differs
        // between the two.
        return RetrofitUtils.getRequestServies().dayStatus(BaseApplication.getUser_2().getToken(),
                RequestData.getDayStatus(date, deviceId, userId));
    }
}
