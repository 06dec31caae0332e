/*
 * Builds the same deleteDevice call as DelDeviceRequest, but as a SuperBaseRequest with String()
 * returning Constant.Code and no bean parsing.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DelDeviceSRequest extends SuperBaseRequest {
    String mac;
    int flag;

    public DelDeviceSRequest(String mac, int flag) {
        this.mac = mac;
        this.flag = flag;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The token and body are built per call from the current user and
        // RequestData.delDevice(mac, flag).
        return RetrofitUtils.getRequestServies().deleteDevice(BaseApplication.getUser_2().getToken(),
                RequestData.delDevice(mac,flag));
    }
}
