/*
 * Sends a deleteDevice call for a MAC address and flag, and parses the reply into DeviceInfo.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DelDeviceRequest extends BaseBeanRequest<DeviceInfo> {
    String mac;
    int flag;

    /**
     * flag is forwarded to RequestData.delDevice as the second argument, after mac.
     */
    public DelDeviceRequest(String mac, int flag) {
        this.mac = mac;
        this.flag = flag;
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
        // DelDeviceSRequest builds this same call. This class differs only in parsing the reply
        // and returning Constant.Data.
        return RetrofitUtils.getRequestServies().deleteDevice(BaseApplication.getUser_2().getToken(),
                RequestData.delDevice(mac,flag));
    }
}
