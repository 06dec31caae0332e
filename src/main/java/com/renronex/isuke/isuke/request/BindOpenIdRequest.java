/*
 * Posts the given LoginInfo to bindOpenId as a JSON body and parses the reply back into a
 * LoginInfo.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class BindOpenIdRequest extends BaseBeanRequest<LoginInfo> {
    /**
     * The LoginInfo is held as given, and setCall reads it again each time a call is built.
     */
    private LoginInfo registerUserInfoBean;

    public BindOpenIdRequest(LoginInfo registerUserInfoBean) {
        this.registerUserInfoBean = registerUserInfoBean;
    }


    @Override
    protected LoginInfo parseJson(String json) {
        return new Gson().fromJson(json, LoginInfo.class);
    }
    @Override
    protected Call<String> setCall() {
        // Unlike most requests here, no token is passed. The user data is first flattened into a
        // raw Map by RequestData.
        Map map = RequestData.getSaveUserInfoData2(registerUserInfoBean);
        JSONObject jsonObject = new JSONObject(map);
        // The Map is wrapped in a JSONObject so its string form can be sent with an
        // application/json content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return RetrofitUtils.getRequestServies().bindOpenId(requestBody);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }
}
