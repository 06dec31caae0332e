/*
 * Looks up a device by MAC and parses the returned string into a DeviceInfo through
 * BaseBeanRequest.loadData.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * Looks a device up by MAC before binding or following it (onbind 1: already bound).
 */
public class DeviceTypeRequest extends BaseBeanRequest<DeviceInfo> {
    private String mac;

    /**
     * The MAC is stored as given; any formatting the server needs is left to the caller.
     */
    public DeviceTypeRequest(String mac) {
        this.mac = mac;
    }

    @Override
    protected DeviceInfo parseJson(String json) {
        return new Gson().fromJson(json, DeviceInfo.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read from BaseApplication at the time setCall builds the call.
        return RetrofitUtils.getRequestServies().getDeviceType(BaseApplication.getUser_2().getToken(), RequestData.getDeviceType(mac));
    }
}
