/*
 * Fetches alarm notifications as a list. BaseRequest reads the type argument List<AlarmNotify>
 * from this class's generic superclass, and Gson builds a list of AlarmNotify from it. This class
 * must therefore extend BaseRequest directly with that concrete argument.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmNotify;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.List;

import retrofit2.Call;

/**
 * The current user's alarm notifications; sends no form values.
 */
public class AlarmNotifyRequest extends BaseRequest<List<AlarmNotify>> {

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getAlarmNotify(BaseApplication.getUser_2().getToken(), RequestData.getToken());
    }
}
