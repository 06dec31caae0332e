/*
 * Sends a DeviceUserInfo as a JSON body to addDeviceUserInfo with the caller's token, serializing
 * it with Gson inside Call, and returns only the Constant.Code key.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceUserInfo;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SaveUserRequest extends SuperBaseRequest{

    private String token;

    private DeviceUserInfo registerUserInfoBean;

    public SaveUserRequest(String token, DeviceUserInfo registerUserInfoBean) {
        this.token = token;
        this.registerUserInfoBean = registerUserInfoBean;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {

        Gson gson = new Gson();
        // The bean is serialized at call time, so edits made after construction are sent; a null
        // bean becomes the text null, and OkHttp encodes the body as UTF-8.
        String jsonString = gson.toJson(registerUserInfoBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return RetrofitUtils.getRequestServies().addDeviceUserInfo(token,body);
    }
}
