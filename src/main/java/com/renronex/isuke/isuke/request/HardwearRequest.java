/*
 * Fetches the firmware-update summary for the user's devices under the logged-in user's token and
 * parses the JSON reply into a HardwearInfo with Gson. setCall builds a new Call each time, so the
 * token and RequestData.getToken() are read when the request is sent.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.HardwearInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * How many of the user's devices have a firmware update; sends no form values.
 */
public class HardwearRequest extends BaseBeanRequest<HardwearInfo> {

    @Override
    protected HardwearInfo parseJson(String json) {
        return new Gson().fromJson(json, HardwearInfo.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getUpgradeInfo(BaseApplication.getUser_2().getToken(), RequestData.getToken());
    }
}
