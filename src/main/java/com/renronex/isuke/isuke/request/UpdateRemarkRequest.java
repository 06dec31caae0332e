/*
 * Sends updateRemark for one mac with the current user's token, read each time a call is built.
 * The mac, remark and flag values are passed unchanged to RequestData.updateRemark, and success
 * returns the Constant.Code field.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class UpdateRemarkRequest extends SuperBaseRequest {
    String mac, remark;
    int flag;

    public UpdateRemarkRequest(String mac, String remark, int flag) {
        this.mac = mac;
        this.remark = remark;
        this.flag = flag;
    }

    @Override
    protected String setString() {
        return Constant.Code;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().updateRemark(BaseApplication.getUser_2().getToken(), RequestData.updateRemark(mac, remark, flag));
    }
}
