/*
 * Fetches a page of reminder messages by flag and status through the message service, for a
 * List<MsgBean.MessageListBean> reply. It extends BaseRequest, so no parseJson is defined in this
 * class.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MsgBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.List;

import retrofit2.Call;

//    描   述:   提醒消息请求
public class MsgRequest extends BaseRequest<List<MsgBean.MessageListBean>> {
    private int flag;
    private int status;
    private int pageNum;
    private int pageSize;

    public MsgRequest(int flag,int status, int pageNum, int pageSize) {
        this.flag = flag;
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // Title, userId and deviceId go to RequestData.getMsgParameter as empty strings, so only
        // flag, status and paging vary, unlike in MsgAllRequest, which calls msgDesc.
        return RetrofitUtils.getRequestServies().message(BaseApplication.getUser_2().getToken(), RequestData.getMsgParameter(flag,status,pageNum,pageSize,"","",""));
    }
}
