/*
 * Fetches a device's temperature readings as List<TempBean>; BaseRequest reads Gson's target type
 * from this class's generic superclass.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.TempBean;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The temperature readings entered for a device.
 */
public class GetTempRequest extends BaseRequest<List<TempBean>> {
    private int deviceId;

    public GetTempRequest(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // singletonMap gives an immutable one-entry map whose value is the boxed int deviceId,
        // sent under the key deviceId.
        return RetrofitUtils.getRequestServies().getTemp(BaseApplication.getUser_2().getToken(), Collections.singletonMap("deviceId", deviceId));
    }
}
