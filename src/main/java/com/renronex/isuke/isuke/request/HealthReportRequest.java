/*
 * Fetches one day's health report for a device and user, and decodes the JSON reply into a
 * HealthReportBean with Gson. The token from BaseApplication.getUser_2() is the first call
 * argument.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.HealthReportBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:  每日健康报告
public class HealthReportRequest extends BaseBeanRequest<HealthReportBean> {
    String date;
    int userId;
    int deviceId;

    /**
     * The constructor takes date, deviceId, userId, which is also the order RequestData.getDayHr
     * receives, even though the fields are declared as date, userId, deviceId.
     */
    public HealthReportRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected HealthReportBean parseJson(String json) {
        return new Gson().fromJson(json, HealthReportBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getHealthReport(BaseApplication.getUser_2().getToken(), RequestData.getDayHr(date, deviceId, userId));
    }
}
