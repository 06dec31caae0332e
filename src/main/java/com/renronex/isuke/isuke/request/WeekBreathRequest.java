/*
 * Fetches weekly breathing data for one device and user through weekRr, with the token read at
 * call time. The request body is built by RequestData.getDaySleep. The reply's Constant.Data field
 * is the payload, which parseJson maps onto WeekRr with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class WeekBreathRequest extends BaseBeanRequest<WeekRr> {
    String date;
    int userId, deviceId;

    /**
     * The arguments arrive as date, deviceId, userId and are passed to getDaySleep in that same
     * order.
     */
    public WeekBreathRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected WeekRr parseJson(String body) {
        return new Gson().fromJson(body, WeekRr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().weekRr(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date,deviceId,userId));
    }
}
