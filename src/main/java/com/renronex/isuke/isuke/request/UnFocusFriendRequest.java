/*
 * Unfollows the friend with the given mac. setCall reads the current user's token at call time and
 * sends it with RequestData.getUnfocusFriend(mac), and success returns the field named by
 * Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class UnFocusFriendRequest extends SuperBaseRequest {
    private String mac;

    public UnFocusFriendRequest(String mac) {
        this.mac = mac;
    }

    @Override
    protected String setString() {
        return Constant.Code;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().unfocusFriend(BaseApplication.getUser_2().getToken(), RequestData.getUnfocusFriend(mac));
    }
}
