/*
 * Asks the server for the release notes of one device's pending firmware update and turns the JSON
 * reply into a HardwearUpdataContent with Gson. The device is chosen by the MAC given to the
 * constructor, and the request runs under the logged-in user's token.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.HardwearUpdataContent;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Collections;

import retrofit2.Call;

/**
 * The release notes of the firmware update waiting for a device.
 */
public class HardwearContentRequest extends BaseBeanRequest<HardwearUpdataContent> {
    private String mac;

    public HardwearContentRequest(String mac) {
        this.mac = mac;
    }

    @Override
    protected HardwearUpdataContent parseJson(String json) {
        return new Gson().fromJson(json, HardwearUpdataContent.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The MAC is the only form value, under key mac, and is sent as given. The token is read
        // from BaseApplication.getUser_2() each time this Call is built, not when the request is
        // constructed.
        return RetrofitUtils.getRequestServies().getUpgradeContent(BaseApplication.getUser_2().getToken(), Collections.singletonMap("mac", mac));
    }
}
