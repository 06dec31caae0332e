/*
 * Prepares an authenticated getAlarmNotifyInfo call for one user, device and date. The result is
 * typed as a list of strings, and this class has no parseJson override.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.List;

import retrofit2.Call;

public class AlarmDetailRequest extends BaseRequest<List<String>> {

    private int userId;
    private int deviceId;
    private String date;

    public AlarmDetailRequest(int userId, int deviceId, String date){
        this.userId=userId;
        this.deviceId=deviceId;
        this.date=date;
    }
    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // RequestData.getAlarmNotifyInfo receives userId, deviceId and date in the constructor's
        // order. The token is read when the call is built, not when the request is created.
        return RetrofitUtils.getRequestServies().getAlarmNotifyInfo(
              BaseApplication.getUser_2().getToken(), RequestData.getAlarmNotifyInfo(userId,deviceId,date));
    }
}
