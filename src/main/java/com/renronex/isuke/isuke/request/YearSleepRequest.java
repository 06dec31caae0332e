/*
 * Builds the request for a year of sleep data. The constructor keeps date, device id and user id,
 * and setCall sends them with the stored user's token through the yearSleep service method.
 * parseJson maps the reply text onto YearSleep with Gson, and setString supplies Constant.Data.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.YearSleep;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class YearSleepRequest extends BaseBeanRequest<YearSleep> {
    String date;
    int userId;
    int deviceId;

    /**
     * Arguments come in the order date, deviceId, userId, while the fields are declared userId
     * before deviceId.
     */
    public YearSleepRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected YearSleep parseJson(String json) {
        return new Gson().fromJson(json, YearSleep.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body is built by RequestData.getDaySleep from the three fields; the token comes from
        // the stored user at call time.
        return RetrofitUtils
                .getRequestServies()
                .yearSleep(
                        BaseApplication.getUser_2().getToken(),
                        RequestData.getDaySleep(date, deviceId, userId)
                );
    }
}
