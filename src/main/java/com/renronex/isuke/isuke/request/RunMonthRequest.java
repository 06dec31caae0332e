/*
 * Loads month data for a date, device and type as a RunRecordMonthBean via getMonthSportData,
 * built from RequestData.getRunMonthParm with the session token and parsed with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.RunRecordMonthBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class RunMonthRequest extends BaseBeanRequest<RunRecordMonthBean> {

    String date;
    int deviceId;
    int type;
    int pageNum;
    int pageSize;
    public RunMonthRequest(String date, int deviceId, int type,int pageNum,int size) {
        this.date = date;
        this.deviceId = deviceId;
        this.type = type;
        this.pageNum = pageNum;
        // pageSize is set to the constant 10000, so each request asks for up to 10000 records in a
        // single page.
        this.pageSize = 10000;
    }

    @Override
    protected RunRecordMonthBean parseJson(String jsonString) {
        return new Gson().fromJson(jsonString,RunRecordMonthBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // getRunMonthParm takes deviceId, type, date, pageNum, pageSize; the token is read from
        // BaseApplication when setCall runs.
        return RetrofitUtils.getRequestServies().getMonthSportData(BaseApplication.getUser_2().getToken(),RequestData.getRunMonthParm(deviceId,type,date,pageNum,pageSize));
    }
}
