/*
 * Fetches a month of status-page data for a device and user, and decodes the JSON reply into a
 * MonthStatus with Gson. The token from BaseApplication.getUser_2() is the first argument of the
 * monthStatus call.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MonthStatus;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   月份状态页查看
public class MonthStatusRequest extends BaseBeanRequest<MonthStatus> {
    String date;
    int userId;
    int deviceId;

    /**
     * Arguments go in the order date, deviceId, userId, the same order RequestData.getDaySleep
     * receives.
     */
    public MonthStatusRequest(String date, int deviceId, int userId) {
        this.date = date;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    protected MonthStatus parseJson(String json) {
        return new Gson().fromJson(json, MonthStatus.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body builder is RequestData.getDaySleep, shared with the other month requests except
        // pressure.
        return RetrofitUtils.getRequestServies().monthStatus(BaseApplication.getUser_2().getToken(), RequestData.getDaySleep(date, deviceId, userId));
    }
}
