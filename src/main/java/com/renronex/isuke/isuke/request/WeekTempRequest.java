/*
 * Fetches temperature data through the dayTemp endpoint, with the token read at call time. The
 * body comes from RequestData.getDaySdnn(date, deviceId, userId, flag). parseJson maps the reply's
 * Constant.Data field onto WeekTemp with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekTemp;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeekTempRequest extends BaseBeanRequest<WeekTemp> {
    String date;
    int userId, deviceId, flag;

    /**
     * @param deviceId 设备ID
     * @param userId   用户ID
     */
    public WeekTempRequest(String date, int deviceId, int userId, int flag) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
        this.flag = flag;
    }

    @Override
    protected WeekTemp parseJson(String body) {
        return new Gson().fromJson(body, WeekTemp.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().dayTemp(BaseApplication.getUser_2().getToken(), RequestData.getDaySdnn(date, deviceId, userId, flag));
    }
}
