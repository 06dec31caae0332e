/*
 * Sends a bindDevice call for a MAC address with a remark, and parses the reply into DeviceInfo.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DeviceBindRequest extends BaseBeanRequest<DeviceInfo> {
    String mac;
    String remark;

    /**
     * mac and remark are stored as given, and null values are not rejected here.
     */
    public DeviceBindRequest(String mac, String remark) {
        this.mac = mac;
        this.remark = remark;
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
        // The token is read when the call is built, and RequestData.bindDevice receives mac first,
        // then remark.
        return RetrofitUtils.getRequestServies().bindDevice(BaseApplication.getUser_2().getToken(),
                RequestData.bindDevice(mac, remark));
    }
}
