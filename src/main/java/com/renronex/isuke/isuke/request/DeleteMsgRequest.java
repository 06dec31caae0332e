/*
 * Builds an authenticated betchDelMsg call from a String id and an int flag, with String()
 * returning Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class DeleteMsgRequest extends SuperBaseRequest {

    /**
     * id is a String, not an int, and goes to RequestData.deleteMsg unchanged along with flag.
     */
    String id;
    int flag;

    public DeleteMsgRequest(String id, int flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        return RetrofitUtils.getRequestServies().
                betchDelMsg(BaseApplication.getUser_2().getToken(), RequestData.deleteMsg(id,flag));
    }
}
