/*
 * Fetches a month of breathing data for a device and user, and decodes the JSON reply into a
 * MonthRr with Gson. The token from BaseApplication.getUser_2() is the first argument of the
 * monthRr call.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:  月份呼吸
public class MonthBreathRequest extends BaseBeanRequest<MonthRr> {
    String date;
    int userId;
    int deviceId;

    /**
     * Arguments go in the order date, deviceId, userId, matching the order passed to
     * RequestData.getDaySleep.
     */
    public MonthBreathRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected MonthRr parseJson(String json) {
        return new Gson().fromJson(json, MonthRr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body comes from RequestData.getDaySleep, the builder the month heart, sleep and
        // status requests also use.
        return RetrofitUtils.getRequestServies().monthRr(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date, deviceId, userId));
    }
}
