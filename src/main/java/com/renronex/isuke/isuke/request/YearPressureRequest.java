/*
 * Builds the request for a year of pressure data. The constructor stores date, device id and user
 * id, and setCall sends them with the stored user's token through the yearPressure service method.
 * parseJson turns the reply text into a YearPressure with a new Gson each time, and setString
 * supplies Constant.Data to the base request.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.YearPressure;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class YearPressureRequest extends BaseBeanRequest<YearPressure> {

    String date;
    int deviceId;
    int userId;
    public YearPressureRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected YearPressure parseJson(String json) {
        return new Gson().fromJson(json, YearPressure.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read from BaseApplication.getUser_2() when the call is built, so a user
        // must be stored by then; the body comes from RequestData.getMonthPressure with the three
        // fields.
        return RetrofitUtils
                .getRequestServies()
                .yearPressure(
                        BaseApplication.getUser_2().getToken(),
                        RequestData.getMonthPressure( date, deviceId, userId)
                );
    }
}
