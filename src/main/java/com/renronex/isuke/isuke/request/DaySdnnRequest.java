/*
 * Fetches data from the daySdnn endpoint for a date, device, user and flag, and parses the reply
 * into DaySdnn.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DaySdnnRequest extends BaseBeanRequest<DaySdnn> {
    String date;
    /**
     * The fields are declared as userId, deviceId, flag, but the constructor takes deviceId before
     * userId. Each field is assigned by name.
     */
    int userId, deviceId, flag;

    public DaySdnnRequest(String date, int deviceId, int userId, int flag) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
        this.flag = flag;
    }

    @Override
    protected DaySdnn parseJson(String json) {
        return new Gson().fromJson(json, DaySdnn.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // getDaySdnn also builds the bodies for DayBloodRequest and DayTempRequest, so changing
        // its parameters affects all three.
        return RetrofitUtils.getRequestServies().daySdnn(BaseApplication.getUser_2().getToken(),
                RequestData.getDaySdnn(date, deviceId, userId, flag));
    }
}
