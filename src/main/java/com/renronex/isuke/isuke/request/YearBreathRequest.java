/*
 * Fetches yearly breathing data through yearRr, with the token read at call time. The body is
 * built by RequestData.getDaySleep(date, deviceId, userId). parseJson maps the reply's
 * Constant.Data field onto YearRr with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.YearRr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class YearBreathRequest extends BaseBeanRequest<YearRr> {
    String date;
    int userId, deviceId;

    /**
     * deviceId and userId are both int, so swapping them at a call site still compiles. They reach
     * getDaySleep in this order.
     */
    public YearBreathRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected YearRr parseJson(String body) {
        return new Gson().fromJson(body, YearRr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().yearRr(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date,deviceId,userId));
    }
}
