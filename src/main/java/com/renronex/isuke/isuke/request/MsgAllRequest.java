/*
 * Fetches a page of reminder messages filtered by flag, status, title, user and device, for a
 * List<MsgBean.MessageListBean> reply. It extends BaseRequest rather than BaseBeanRequest, so no
 * parseJson is defined here. It supplies only Constant.Data and the msgDesc Retrofit call.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MsgBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.List;

import retrofit2.Call;

//    描   述:   获取所有提醒
public class MsgAllRequest extends BaseRequest<List<MsgBean.MessageListBean>> {
    private int flag;
    private int status;
    private int pageNum;
    private int pageSize;
    private String title;
    private String userId;
    private String deviceId;
    /**
     * The seven arguments are kept as given and passed to RequestData.getMsgParameter in this same
     * order; userId and deviceId are strings here, not ints.
     */
    public MsgAllRequest(int flag,int status, int pageNum, int pageSize,String title,String userId,String deviceId) {
        this.flag = flag;
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.title=title;
        this.userId=userId;
        this.deviceId=deviceId;
    }
    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // pageNum and pageSize select the page, and the remaining values narrow the result;
        // MsgRequest uses the same builder with empty strings.
        return RetrofitUtils.getRequestServies().msgDesc(BaseApplication.getUser_2().getToken(), RequestData.getMsgParameter(flag,status,pageNum,pageSize,title,userId,deviceId));
    }
}
