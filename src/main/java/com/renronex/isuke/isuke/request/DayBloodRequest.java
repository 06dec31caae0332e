/*
 * Fetches data from the blood endpoint for a date, device, user and flag, and parses it into
 * DayBlood.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DayBlood;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DayBloodRequest extends BaseBeanRequest<DayBlood> {
    String date;
    int userId, deviceId, flag;

    /**
     * The parameters run date, deviceId, userId, flag, which differs from the field declaration
     * order. Each field is assigned by name, so the mismatch has no effect.
     */
    public DayBloodRequest(String date, int deviceId, int userId, int flag) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
        this.flag = flag;
    }

    @Override
    protected DayBlood parseJson(String json) {
        return new Gson().fromJson(json, DayBlood.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body comes from RequestData.getDaySdnn, the same four-argument builder that
        // DaySdnnRequest and DayTempRequest use.
        return RetrofitUtils.getRequestServies().blood(BaseApplication.getUser_2().getToken(),
                RequestData.getDaySdnn(date, deviceId, userId, flag));
    }
}
