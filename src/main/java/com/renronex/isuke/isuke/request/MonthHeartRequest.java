/*
 * Fetches a month of heart-rate data for a device and user, and decodes the JSON reply into a
 * MonthHr with Gson. The token from BaseApplication.getUser_2() is the first argument of the
 * monthHr call.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:  获取月份心率
public class MonthHeartRequest extends BaseBeanRequest<MonthHr> {
    String date;
    int userId;
    int deviceId;

    /**
     * Arguments go in the order date, deviceId, userId, the same order RequestData.getDaySleep
     * receives.
     */
    public MonthHeartRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected MonthHr parseJson(String json) {
        return new Gson().fromJson(json, MonthHr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body is built by RequestData.getDaySleep, shared with the month breath, sleep and
        // status requests.
        return RetrofitUtils.getRequestServies().monthHr(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date, deviceId, userId));
    }
}
