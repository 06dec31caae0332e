/*
 * Uploads an ArmletDataBean as a JSON body: setCall serializes the bean with Gson, wraps it in an
 * OkHttp RequestBody typed application/json and sends it via saveArmletData with the caller's
 * token, and parseJson maps the reply to SaveArmletDataOK.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArmletDataBean;
import com.renronex.isuke.isuke.bean.SaveArmletDataOK;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SaveArmletDataRequest extends BaseBeanRequest<SaveArmletDataOK>{

    private String token;

    private ArmletDataBean registerUserInfoBean;

    public SaveArmletDataRequest(String token, ArmletDataBean registerUserInfoBean) {
        this.token = token;
        this.registerUserInfoBean = registerUserInfoBean;
    }

    @Override
    protected SaveArmletDataOK parseJson(String jsonString) {

        return new Gson().fromJson(jsonString,SaveArmletDataOK.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        Gson gson = new Gson();

        // Serialization happens when setCall runs, so changes made to the bean after construction
        // are included; a null bean becomes the text null.
        String jsonString = gson.toJson(registerUserInfoBean);
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return RetrofitUtils.getRequestServies().saveArmletData(token,body);
    }
}
