/*
 * Asks the server to move the account from oldPhone to newPhone, confirmed by code, through
 * replacePhone2 and RequestData.getReplacePhone2; it returns only the Constant.Code key.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

public class ReplacePhoneRequest2 extends SuperBaseRequest {

    private String oldPhone;
    private String newPhone;
    private String code;



    /**
     * Order is old phone, code, new phone; all three are strings, so swapped arguments compile and
     * are sent as given.
     */
    public ReplacePhoneRequest2(String oldPhone,String code,String newPhone){
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
        this.code = code;
    }


    @Override
    protected String String() {
        return Constant.Code;
    }

    @Override
    protected Call<String> Call() {
        // The session token is read when Call runs, not at construction.
        return RetrofitUtils.getRequestServies().replacePhone2(BaseApplication.getUser_2().getToken(), RequestData.getReplacePhone2(oldPhone,code,newPhone));
    }
}
