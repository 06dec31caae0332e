/*
 * Fetches the reminder settings of one device and decodes the JSON reply into an AlarmBean with
 * Gson. The device id given to the constructor is the only query input. It is logged through
 * UIUtils.print both when the request is built and when its call is created.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import retrofit2.Call;

//    描   述:  获取提醒参数
public class GetAlarmRequest extends BaseBeanRequest<AlarmBean> {
    private int deviceId;
    public GetAlarmRequest(int deviceId) {
    this.deviceId=deviceId;
        // Logging here records the id at construction, before setCall runs.
        UIUtils.print("request 获取提醒参数---GetAlarmRequest:"+deviceId);
    }

    @Override
    protected AlarmBean parseJson(String json) {
        return new Gson().fromJson(json, AlarmBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The call is built and logged before being returned, so the log shows both the device id
        // and the Call's toString.
        Call<String> alarm = RetrofitUtils.getRequestServies().getAlarm(BaseApplication.getUser_2().getToken(), RequestData.getAlarm(deviceId));
        UIUtils.print("request 获取提醒参数---setCall:"+deviceId+","+alarm.toString());
        return alarm;
    }
    @Override
    public String toString() {
        // Only deviceId appears, for example GetAlarmRequest{deviceId=7} for id 7.
        return "GetAlarmRequest{" +
                "deviceId=" +deviceId+
                '}';
    }
}
