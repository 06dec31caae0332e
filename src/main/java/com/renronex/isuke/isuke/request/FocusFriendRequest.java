/*
 * Sends a follow request for a device, identified by mac, with a phone, message and remark, plus
 * the current user's token. String returns Constant.Code and Call builds the addConcerDevice
 * Retrofit call.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   添加朋友请求
public class FocusFriendRequest extends SuperBaseRequest {
    private String mac;
    private String msg;
    private String remark;
    private String phone;

    /**
     * Arguments go in the order mac, phone, msg, remark, the same order RequestData.getFocusFriend
     * receives them in.
     */
    public FocusFriendRequest( String mac, String phone, String msg, String remark) {
        this.mac = mac;
        this.msg = msg;
        this.remark = remark;
        this.phone = phone;
    }
    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies().addConcerDevice(BaseApplication.getUser_2().getToken(), RequestData.getFocusFriend(mac, phone, msg, remark));
    }
}
