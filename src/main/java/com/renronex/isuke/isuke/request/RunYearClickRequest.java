/*
 * Loads year data for a date, device and type as a RunRecordYearBean via getClickYearSportData; it
 * builds the same RequestData.getRunYearParm parameters as RunYearRequest, differs only in the
 * endpoint, and sends no paging values.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.RunRecordYearBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class RunYearClickRequest extends BaseBeanRequest<RunRecordYearBean> {

    String date;
    int deviceId;
    int type;

    public RunYearClickRequest(String date, int deviceId,int type) {
        this.date = date;
        this.deviceId = deviceId;
        this.type = type;
    }

    @Override
    protected RunRecordYearBean parseJson(String jsonString) {
        return new Gson().fromJson(jsonString,RunRecordYearBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // getRunYearParm takes deviceId, type, date, unlike the constructor's date-first order;
        // the token is read when setCall runs.
        return RetrofitUtils.getRequestServies().getClickYearSportData(BaseApplication.getUser_2().getToken(),RequestData.getRunYearParm(deviceId,type,date));


    }
}
