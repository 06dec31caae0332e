/*
 * Fetches the device lists and parses the returned string into an AllDeviceBean via
 * BaseBeanRequest.loadData.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AllDeviceBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * The bound, history and followed devices; type 1 asks for health devices, 2 for armlets.
 */
public class AllDeviceListRequest extends BaseBeanRequest<AllDeviceBean> {
    /**
     * value and type are passed through as given to RequestData.getAllDeviceList; this class does
     * not read or check either.
     */
    private String value;
    private int type;

    public AllDeviceListRequest(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    protected AllDeviceBean parseJson(String json) {
        return new Gson().fromJson(json, AllDeviceBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token comes from the user held by BaseApplication when setCall runs, not when the
        // request is constructed.
        return RetrofitUtils.getRequestServies().getAllDeviceList(BaseApplication.getUser_2().getToken(), RequestData.getAllDeviceList(value, type));
    }
}
