/*
 * Fetches summary totals for one device and type as a RunRecordCountBean, sending both ints with
 * the session token to getTotalSportData and parsing the reply with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.RunRecordCountBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class RunCountRequest extends BaseBeanRequest<RunRecordCountBean> {

    int deviceId;
    int type;

    public RunCountRequest(int deviceId, int type) {
        this.deviceId = deviceId;
        this.type = type;
    }


    @Override
    protected RunRecordCountBean parseJson(String jsonString) {
        // Gson ignores JSON keys that RunRecordCountBean lacks and leaves fields with no matching
        // key at their default values.
        return new Gson().fromJson(jsonString,RunRecordCountBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getTotalSportData(BaseApplication.getUser_2().getToken(), RequestData.getTotalSportData(deviceId,type));
    }
}
