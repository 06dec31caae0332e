/*
 * Requests the unread message counts under the logged-in user's token, with form values from
 * RequestData.getUnreadParameter(), and parses the JSON reply into an UnreadMsgBean with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.UnreadMsgBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * The unread message counts per message type.
 */
public class UnreadMsgNewRequest extends BaseBeanRequest<UnreadMsgBean> {

    @Override
    protected UnreadMsgBean parseJson(String json) {
        return new Gson().fromJson(json, UnreadMsgBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // Each call of setCall builds a new Call and reads the current user's token at that
        // moment.
        return RetrofitUtils.getRequestServies().getUnreadMsg(BaseApplication.getUser_2().getToken(), RequestData.getUnreadParameter());
    }
}
