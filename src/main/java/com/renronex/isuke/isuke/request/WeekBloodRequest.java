/*
 * Fetches weekly blood data. setCall sends the token, plus a body from
 * RequestData.getDaySdnn(date, deviceId, userId, flag), to the blood endpoint. The reply's
 * Constant.Data field is the payload, which parseJson maps onto WeekBlood with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekBlood;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeekBloodRequest extends BaseBeanRequest<WeekBlood> {
    String date;
    int userId, deviceId, flag;

    /**
     * @param deviceId 设备ID
     * @param userId   用户ID
     */
    public WeekBloodRequest(String date, int deviceId, int userId, int flag) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
        this.flag = flag;
    }

    /**
     * A new Gson is made on each parse. Unknown JSON keys are skipped, and keys missing from the
     * JSON leave WeekBlood fields at their defaults.
     */
    @Override
    protected WeekBlood parseJson(String body) {
        return new Gson().fromJson(body, WeekBlood.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().blood(BaseApplication.getUser_2().getToken(), RequestData.getDaySdnn(date, deviceId, userId, flag));
    }
}
