/*
 * Asks getSignalData for breath signal data for one device, time and user, and parses the reply
 * into a BreathSignal.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.BreathSignal;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class BreathSignalRequest extends BaseBeanRequest<BreathSignal> {
    private int deviceId;
    private String time;
    private int userId;

    /**
     * The constructor takes deviceId, time and userId, and RequestData.getSignal receives them in
     * that same order.
     */
    public BreathSignalRequest(int deviceId, String time, int userId) {
        this.deviceId = deviceId;
        this.time = time;
        this.userId = userId;
    }

    @Override
    protected BreathSignal parseJson(String json) {
        return new Gson().fromJson(json, BreathSignal.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is looked up here, when the call is created, so the user set at that moment is
        // the one used.
        return RetrofitUtils.getRequestServies()
                .getSignalData(BaseApplication.getUser_2().getToken(), RequestData.getSignal(deviceId, time, userId));
    }
}
