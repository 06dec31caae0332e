/*
 * Saves a double temp for a deviceId through saveTemp with the session token, returning only the
 * Constant.Code key; the constructor follows the two overrides.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class SaveTempRequest extends SuperBaseRequest  {

    private int deviceId;
    private double temp;

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The session token is looked up when Call runs, so the user stored at that moment is the
        // one sent.
        return RetrofitUtils.getRequestServies().saveTemp(BaseApplication.getUser_2().getToken(), RequestData.saveTemp(deviceId, temp));
    }

    public SaveTempRequest(int deviceId, double temp) {
        this.deviceId = deviceId;
        this.temp = temp;
    }
}
