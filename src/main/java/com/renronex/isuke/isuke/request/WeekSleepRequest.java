/*
 * Fetches weekly sleep data through weekSleep, with the current user's token and a body from
 * RequestData.getWeekSleep(date, deviceId, userId). The reply's Constant.Data field is the
 * payload, which parseJson maps onto WeekSleep with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.WeekSleep;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import retrofit2.Call;

public class WeekSleepRequest extends BaseBeanRequest<WeekSleep> {
    int userId;
    String date;
    int deviceId;

    public WeekSleepRequest(String date,int deviceId,int userId) {
        this.userId=userId;
        this.date = date;
        this.deviceId=deviceId;
    }

    @Override
    protected WeekSleep parseJson(String body) {
        return new Gson().fromJson(body, WeekSleep.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // Printed each time a call is built, which happens before the network check and before
        // anything is sent.
        UIUtils.print("request  /report/weekSleep---");
        return RetrofitUtils.getRequestServies().weekSleep(BaseApplication.getUser_2().getToken(), RequestData.getWeekSleep(date,deviceId,userId));
    }
}
