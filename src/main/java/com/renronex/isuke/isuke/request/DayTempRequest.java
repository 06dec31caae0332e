/*
 * Fetches data from the dayTemp endpoint for a date, device, user and flag, and parses it into
 * DayTemp.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DayTempRequest extends BaseBeanRequest<DayTemp> {
    String date;
    int userId, deviceId, flag;

    /**
     * The four arguments are stored unchanged, and flag is only forwarded to the body builder.
     */
    public DayTempRequest(String date, int deviceId, int userId, int flag) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
        this.flag = flag;
    }

    @Override
    protected DayTemp parseJson(String json) {
        return new Gson().fromJson(json, DayTemp.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body comes from getDaySdnn, the builder that DaySdnnRequest and DayBloodRequest also
        // use, with date, deviceId, userId and flag in that order.
        return RetrofitUtils.getRequestServies().dayTemp(BaseApplication.getUser_2().getToken(),
                RequestData.getDaySdnn(date, deviceId, userId, flag));
    }
}
