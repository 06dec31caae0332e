/*
 * Sends a feedback message with contact, content, title, phone, device model and app version,
 * along with the current user's token. It extends SuperBaseRequest and fills its two hooks: String
 * returns Constant.Code and Call builds the Retrofit call. No reply body is decoded in this class.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   意见反馈
public class FeedBackRequest extends SuperBaseRequest {
    String contact;
    String content;
    String title;
    String phone;
    String model;
    String appVersion;

    public FeedBackRequest(String contact, String content,
                           String title, String phone,
                           String model, String appVersion) {
        this.contact = contact;
        this.content = content;
        this.title = title;
        this.phone = phone;
        this.model = model;
        this.appVersion = appVersion;
    }


    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The six fields go to RequestData.getFeedBack in constructor order, so that builder's
        // parameter order must match the one used here.
        return RetrofitUtils.getRequestServies().feedBack(BaseApplication.getUser_2().getToken(), RequestData.getFeedBack(contact, content, title, phone, model, appVersion));
    }
}
