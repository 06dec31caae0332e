/*
 * Posts the registration data in a LoginInfo to weChatBind as a JSON body, without a token. Gson
 * then maps the reply's Constant.Data field back onto a new LoginInfo.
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

public class WeixinUserRequest extends BaseBeanRequest<LoginInfo> {
    private LoginInfo registerUserInfoBean;

    public WeixinUserRequest(LoginInfo registerUserInfoBean) {
        this.registerUserInfoBean = registerUserInfoBean;
    }

    @Override
    protected LoginInfo parseJson(String body) {
        return new Gson().fromJson(body, LoginInfo.class);
    }

    @Override
    protected Call<String> setCall() {
        // org.json serializes the map from getSaveUserInfoData. The media type has no charset, so
        // OkHttp encodes the text as UTF-8. That matches the fallback SuperBaseRequest uses when
        // it reads the body back for logging.
        Map map = RequestData.getSaveUserInfoData(registerUserInfoBean);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"), (new JSONObject(map)).toString());
        return RetrofitUtils.getRequestServies().weChatBind(body);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }
}
