/*
 * Fetches yearly heart-rate data through yearHr, with the token read at call time and a body from
 * RequestData.getDaySleep. parseJson maps the reply's Constant.Data field onto YearHr with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class YearHeartRequest extends BaseBeanRequest<YearHr> {
    String date;
    int userId, deviceId;

    /**
     * deviceId and userId are both int, so swapping them at a call site still compiles. They reach
     * getDaySleep in this order.
     */
    public YearHeartRequest(String date, int deviceId,int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected YearHr parseJson(String body) {
        return new Gson().fromJson(body, YearHr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().yearHr(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date,deviceId,userId));
    }
}
