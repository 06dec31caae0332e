/*
 * Builds an authenticated cancelConcerDevice call for a single MAC address. String() returns
 * Constant.Code, and there is no response bean.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class CancelConcerDeviceSRequest extends SuperBaseRequest {
    String mac;

    public CancelConcerDeviceSRequest(String mac) {
        this.mac = mac;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The mac string goes to RequestData.cancelConcerDevice unchanged, and a null mac is not
        // checked here.
        return RetrofitUtils.getRequestServies()
                .cancelConcerDevice(BaseApplication.getUser_2().getToken(),
                        RequestData.cancelConcerDevice(mac));
    }
}
