/*
 * Builds an authenticated chooseUserToDevice call that pairs a user id with a device. String()
 * returns Constant.Code, and there is no bean parsing.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class AddSubToUserRequest extends SuperBaseRequest {

    int deviceId;
    int id;

    public AddSubToUserRequest(int deviceId, int id) {
        this.deviceId = deviceId;
        this.id = id;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The token is read from BaseApplication.getUser_2() when this call is built, so a user
        // must be set by then or a NullPointerException is thrown.
        return RetrofitUtils.getRequestServies().chooseUserToDevice(
                BaseApplication.getUser_2().getToken(), RequestData.chooseUserToDevice
                        (deviceId, id));
    }
}
