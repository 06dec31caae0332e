/*
 * Fetches data from the dayRr endpoint for a date, device and user using the current token, and
 * parses it into DayRr.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DayRrRequest extends BaseBeanRequest<DayRr> {
    String date;
    int deviceId, userId;

    /**
     * deviceId comes before userId here, the same order getDayRr expects.
     */
    public DayRrRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    protected DayRr parseJson(String json) {
        // Gson fills DayRr by field name, and null json gives a null result.
        return new Gson().fromJson(json, DayRr.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // AlarmNumRequest builds its body with this same getDayRr call.
        return RetrofitUtils.getRequestServies().dayRr(BaseApplication.getUser_2().getToken(),
                RequestData.getDayRr(date, deviceId, userId));
    }
}
