/*
 * Changes a friend's remark by sending only the remark text, with the token from
 * BaseApplication.getUser_2(), through modifyFriend. String returns Constant.Code.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

//    描   述:   修改朋友请求
public class ModifyFriendRequest extends SuperBaseRequest {
    private String remark;

    public ModifyFriendRequest( String remark) {
        this.remark = remark;
    }

    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // No friend identifier is held here, so RequestData.modifyFriend receives the remark
        // alone.
        return RetrofitUtils.getRequestServies().modifyFriend(BaseApplication.getUser_2().getToken(), RequestData.modifyFriend(remark));
    }
}
