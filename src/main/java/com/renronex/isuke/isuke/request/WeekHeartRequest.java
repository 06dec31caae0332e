/*
 * Fetches weekly heart-rate data through weekHr, with the token read at call time and a body from
 * RequestData.getDaySleep. The reply's Constant.Data field is mapped onto WeekHr with Gson by
 * parseJson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeekHeartRequest extends BaseBeanRequest<WeekHr> {
    String date;
    int userId, deviceId;

    /**
     * deviceId and userId are both int, so swapping them at a call site still compiles. They reach
     * getDaySleep in the order given here.
     */
    public WeekHeartRequest(String date, int deviceId,int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected WeekHr parseJson(String body) {
        return new Gson().fromJson(body, WeekHr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().weekHr(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date,deviceId,userId));
    }
}
