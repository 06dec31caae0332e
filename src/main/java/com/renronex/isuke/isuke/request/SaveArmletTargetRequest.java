/*
 * Uploads an ArmletDataTarget as a JSON body through saveArmletTarget with the caller's token; as
 * a SuperBaseRequest it returns only the Constant.Code key and maps the reply to no bean.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArmletDataTarget;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SaveArmletTargetRequest extends SuperBaseRequest{

    private String token;

    private ArmletDataTarget registerUserInfoBean;

    public SaveArmletTargetRequest(String token, ArmletDataTarget registerUserInfoBean) {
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

        // The bean is serialized when Call runs, so later edits to it before sending are included;
        // a null bean becomes the text null.
        String jsonString = gson.toJson(registerUserInfoBean);
        // With no charset in the media type, OkHttp encodes the JSON as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return RetrofitUtils.getRequestServies().saveArmletTarget(token,body);
    }
}
