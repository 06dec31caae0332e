/*
 * Queries a SIM card's data plan by ICCID and parses the returned string into a DeviceFlow.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceFlow;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * The data plan of a device's SIM card. Sends no token.
 */
public class DeviceFlowRequest extends BaseBeanRequest<DeviceFlow> {
    private String iccid;

    public DeviceFlowRequest(String iccid) {
        this.iccid = iccid;
    }

    @Override
    protected DeviceFlow parseJson(String json) {
        return new Gson().fromJson(json, DeviceFlow.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // queryFlowPackage is given only the form data from RequestData.getDeviceFlow, with no
        // token argument, so no logged-in user is read here.
        return RetrofitUtils.getRequestServies().queryFlowPackage(RequestData.getDeviceFlow(iccid));
    }
}
