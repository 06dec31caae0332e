/*
 * Sends an update request for the hardware identified by mac, with target passed along unchanged,
 * through upHardwearParameter. No user token is sent, and String returns Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   OAT升级
public class HardwearUpdateRequest extends SuperBaseRequest {
    String mac;
    String target;

    public HardwearUpdateRequest(String mac, String target) {
        this.mac = mac;
        this.target = target;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies().upHardwearParameter(RequestData.upHardwearParameter(mac, target));
    }
}
