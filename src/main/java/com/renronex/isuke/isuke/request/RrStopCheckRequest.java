/*
 * Sends one int, rrStopCheck, to the rrStopCheck endpoint with the session token and returns only
 * the Constant.Code key, with no parsed body.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class RrStopCheckRequest extends SuperBaseRequest{

    private int rrStopCheck;


    public RrStopCheckRequest(int rrStopCheck) {
        this.rrStopCheck = rrStopCheck;

    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The token comes from BaseApplication at the moment Call runs, so it reflects whatever
        // user is stored then.
        return RetrofitUtils.getRequestServies().rrStopCheck(BaseApplication.getUser_2().getToken(), RequestData.getRrStopCheck(rrStopCheck));
    }
}
