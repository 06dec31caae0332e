/*
 * Requests a device's heating setting by MAC under the logged-in user's token and parses the JSON
 * reply into a ZtTemData with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ZtTemData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Collections;

import retrofit2.Call;

/**
 * The heating setting of a device.
 */
public class ZtTempDataRequest extends BaseBeanRequest<ZtTemData> {
    private String mac;

    public ZtTempDataRequest(String mac) {
        this.mac = mac;
    }

    @Override
    protected ZtTemData parseJson(String json) {
        return new Gson().fromJson(json, ZtTemData.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The MAC goes unchanged under key mac. Collections.singletonMap accepts a null value, so
        // a null MAC is not rejected here.
        return RetrofitUtils.getRequestServies().getZtTempData(BaseApplication.getUser_2().getToken(), Collections.singletonMap("mac", mac));
    }
}
