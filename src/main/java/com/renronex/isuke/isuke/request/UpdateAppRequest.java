/*
 * Requests the latest app version under the logged-in user's token, passing RequestData.getToken()
 * as the second argument. Gson parses the JSON reply into an AppVersion.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AppVersion;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * The latest app version; sends no form values.
 */
public class UpdateAppRequest extends BaseBeanRequest<AppVersion> {

    @Override
    protected AppVersion parseJson(String json) {
        return new Gson().fromJson(json, AppVersion.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read when this Call is built, so it is the one current at send time.
        return RetrofitUtils.getRequestServies().updateApp(BaseApplication.getUser_2().getToken(), RequestData.getToken());
    }
}
