/*
 * Serializes an AlarmBean to JSON, prints it, and sends it as an application/json body to setAlarm
 * with the caller's token, returning only the Constant.Code key.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SetAlarmRequest extends SuperBaseRequest{


    String token;
    AlarmBean alarmBean;

    public SetAlarmRequest(String token,AlarmBean bean) {
        this.token = token;
        this.alarmBean = bean;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        Gson gson = new Gson();
        String jsonString = gson.toJson(alarmBean);

        // The printed string is exactly the body that is sent, taken after serialization and
        // before wrapping.
        UIUtils.print("jsonString:"+jsonString);
        // With no charset in the media type, OkHttp encodes the JSON as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return RetrofitUtils.getRequestServies().setAlarm(token,body);
    }
}
