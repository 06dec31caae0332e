/*
 * Fetches one page of alarm reminders for the current token and parses the returned string into an
 * AlarmInfo through BaseBeanRequest.loadData.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * One page of alarm reminders; an empty mac asks for all devices.
 */
public class AlarmInfoRequest extends BaseBeanRequest<AlarmInfo> {
    /**
     * Page number and size go to RequestData.alarmInfo unchanged; no range check is made here.
     */
    private int pageNum;
    private int pageSize;
    private String mac;

    public AlarmInfoRequest(int pageNum, int pageSize, String mac) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.mac = mac;
    }

    @Override
    protected AlarmInfo parseJson(String json) {
        return new Gson().fromJson(json, AlarmInfo.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read from BaseApplication when the call is built, so it reflects the user
        // at that moment.
        return RetrofitUtils.getRequestServies().getAlarmInfo(BaseApplication.getUser_2().getToken(), RequestData.alarmInfo(pageNum, pageSize, mac));
    }
}
