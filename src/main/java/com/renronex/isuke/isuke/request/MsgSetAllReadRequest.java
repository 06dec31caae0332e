/*
 * Updates message read status for the given flag through updateMsgRead, sending the token from
 * BaseApplication.getUser_2(). String returns Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:    更新消息状态请求
public class MsgSetAllReadRequest extends SuperBaseRequest {
    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies().updateMsgRead(BaseApplication.getUser_2().getToken(), RequestData.updateMsgReadParameter(flag));
    }

    /**
     * The field is declared after the methods; Java allows this, and the constructor sets it
     * before Call can read it.
     */
    private int flag;
    public MsgSetAllReadRequest(int flag) {
        this.flag=flag;
    }
}
