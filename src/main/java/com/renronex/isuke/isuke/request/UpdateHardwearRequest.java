/*
 * Sends an upgrade request for one device, built by RequestData.upHardwearParameter from mac and
 * latestSoftVer. No user token is passed to the service method, unlike the sibling requests.
 * Success returns the Constant.Code field.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class UpdateHardwearRequest extends SuperBaseRequest {
    private String mac;
    private String latestSoftVer;

    public UpdateHardwearRequest(String mac, String latestSoftVer) {
        this.mac = mac;
        this.latestSoftVer = latestSoftVer;
    }

    @Override
    protected String setString() {
        return Constant.Code;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().upgrade(RequestData.upHardwearParameter(mac, latestSoftVer));
    }
}
