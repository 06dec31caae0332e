/*
 * Fetches SDNN data through the daySdnn endpoint, with the token read at call time.
 * RequestData.getDaySdnn builds the body from date, deviceId, userId and flag. parseJson maps the
 * reply's Constant.Data field onto WeekSdnn with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekSdnn;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeekSdnnRequest extends BaseBeanRequest<WeekSdnn> {
    String date;
    int userId, deviceId, flag;

    /**
     * @param deviceId 设备ID
     * @param userId   用户ID
     */
    public WeekSdnnRequest(String date, int deviceId, int userId, int flag) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
        this.flag = flag;
    }

    @Override
    protected WeekSdnn parseJson(String body) {
        return new Gson().fromJson(body, WeekSdnn.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().daySdnn(BaseApplication.getUser_2().getToken(), RequestData.getDaySdnn(date, deviceId, userId, flag));
    }
}
