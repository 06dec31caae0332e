/*
 * Sends a device MAC, an enable flag and a level through RequestData.ztTempSave to the ztTempsave
 * service method, with no user token in the call. String() supplies Constant.Code to the
 * SuperBaseRequest base.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ZtTempSaveRequest extends SuperBaseRequest {

    private String mac;
    private boolean enable;
    private int level;

    public ZtTempSaveRequest(String mac, boolean enable, int level) {
        this.mac = mac;
        this.enable = enable;
        this.level = level;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies().ztTempsave(RequestData.ztTempSave(mac,enable,level));
    }
}
