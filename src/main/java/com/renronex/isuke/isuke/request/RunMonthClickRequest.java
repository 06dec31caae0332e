/*
 * Loads month data for a date, device and type as a RunRecordMonthBean via getClickMonthSportData;
 * it uses the same RequestData.getRunMonthParm parameters and bean type as RunMonthRequest and
 * differs only in the endpoint.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.RunRecordMonthBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class RunMonthClickRequest extends BaseBeanRequest<RunRecordMonthBean> {


    String date;
    int deviceId;
    int type;
    int pageNum;
    int pageSize;

    public RunMonthClickRequest(String date, int deviceId, int type,int pageNum,int size) {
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
        // getRunMonthParm takes deviceId, type, date, pageNum, pageSize, an order unlike the
        // constructor's date-first order.
        return RetrofitUtils.getRequestServies().getClickMonthSportData(BaseApplication.getUser_2().getToken(),RequestData.getRunMonthParm(deviceId,type,date,pageNum,pageSize));
    }
}
