/*
 * Binds the given MACs in one call and parses the reply into an AddAllDeviceBean. loadData,
 * inherited from BaseBeanRequest, hands the string from toLoadData to parseJson here.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AddAllDeviceBean;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Collections;

import retrofit2.Call;

/**
 * Binds several devices at once. macs is a comma-separated list of MACs.
 */
public class AddAllDeviceRequest extends BaseBeanRequest<AddAllDeviceBean> {
    private String macs;

    public AddAllDeviceRequest(String macs) {
        this.macs = macs;
    }

    @Override
    protected AddAllDeviceBean parseJson(String json) {
        return new Gson().fromJson(json, AddAllDeviceBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read each time setCall runs, not stored in the request; macs goes as one
        // unsplit form value under the key macs.
        return RetrofitUtils.getRequestServies().batchAddDevice(BaseApplication.getUser_2().getToken(), Collections.singletonMap("macs", macs));
    }
}
