/*
 * Requests alarm counts for a date, device and user, and maps the reply into an AlarmNumBean with
 * Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmNumBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class AlarmNumRequest extends BaseBeanRequest<AlarmNumBean> {
    String date;
    int deviceId, userId;

    public AlarmNumRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected AlarmNumBean parseJson(String json) {
        // A new Gson is built for each parse, and null json gives a null result rather than an
        // exception.
        return new Gson().fromJson(json, AlarmNumBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body comes from RequestData.getDayRr, the same builder DayRrRequest uses, with date,
        // deviceId and userId in that order.
        return RetrofitUtils.getRequestServies().getAlarmNum(BaseApplication.getUser_2().getToken(),
                RequestData.getDayRr(date, deviceId, userId));
    }
}
