/*
 * Fetches report summaries for a multi-user account's devices, chosen by flag, under the logged-in
 * user's token. Gson parses the JSON reply into a single MultiReportBean.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MultiReportBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * Report summaries of all devices of a multi-user account; flag 1 own, 2 followed, 3 history.
 */
public class MultiUserReportRequest extends BaseBeanRequest<MultiReportBean> {
    private int flag;

    public MultiUserReportRequest(int flag) {
        this.flag = flag;
    }

    @Override
    protected MultiReportBean parseJson(String json) {
        return new Gson().fromJson(json, MultiReportBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // Unlike MultiUserRealRequest, the form values come from RequestData.getMultiReport(flag)
        // instead of a one-entry map built here. The token is read at the moment the Call is
        // created.
        return RetrofitUtils.getRequestServies().getDeviceReportList(BaseApplication.getUser_2().getToken(), RequestData.getMultiReport(flag));
    }
}
