/*
 * Unfollows the device with the given MAC and parses the returned string into a DeviceInfo via
 * BaseBeanRequest.loadData, which skips parseJson when toLoadData returns null.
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
 * Stops following a device and returns the user's new current device (null for none).
 */
public class CancelConcerDeviceRequest extends BaseBeanRequest<DeviceInfo> {
    /**
     * Set once in the constructor and never changed.
     */
    private String mac;

    public CancelConcerDeviceRequest(String mac) {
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
        // The token is read when setCall runs; mac is handed to RequestData.cancelConcerDevice
        // unchanged.
        return RetrofitUtils.getRequestServies().cancelConcerDevice(BaseApplication.getUser_2().getToken(), RequestData.cancelConcerDevice(mac));
    }
}
