/*
 * Fetches a device's blood pressure readings as List<BloodBean>. BaseRequest takes that type for
 * Gson from this class's generic superclass, so the class must extend BaseRequest directly with a
 * concrete argument.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.BloodBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.List;

import retrofit2.Call;

/**
 * The blood pressure readings entered for a device.
 */
public class GetBloodRequest extends BaseRequest<List<BloodBean>> {
    private int deviceId;

    public GetBloodRequest(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // Form data comes from RequestData.getBlood, unlike GetTempRequest, which builds its map
        // inline.
        return RetrofitUtils.getRequestServies().getBlood(BaseApplication.getUser_2().getToken(), RequestData.getBlood(deviceId));
    }
}
