/*
 * Saves one reading of deviceId, sbp, dbp and pulse through saveBlood with the session token,
 * returning only the Constant.Code key.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class SaveBloodRequest extends SuperBaseRequest  {

    private int deviceId;
    private int sbp;
    private int dbp;
    private int pulse;

    /**
     * All four values are ints in the order deviceId, sbp, dbp, pulse, so swapped arguments
     * compile and are sent as given.
     */
    public SaveBloodRequest(int deviceId, int sbp, int dbp, int pulse) {
        this.deviceId = deviceId;
        this.sbp = sbp;
        this.dbp = dbp;
        this.pulse = pulse;
    }


    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The token is read from BaseApplication when Call runs, not at construction.
        return RetrofitUtils.getRequestServies().saveBlood(BaseApplication.getUser_2().getToken(), RequestData.saveBlood(deviceId, sbp, dbp, pulse));
    }
}
