/*
 * Fetches live values for the devices of a multi-user account, chosen by flag. It extends
 * BaseRequest rather than BaseBeanRequest and defines no parseJson here.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.MultiRealDataBean;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * Live values of all devices of a multi-user account; flag 1 own, 2 followed, 3 history.
 */
public class MultiUserRealRequest extends BaseRequest<List<MultiRealDataBean>> {
    private int flag;

    public MultiUserRealRequest(int flag) {
        this.flag = flag;
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // flag goes as its decimal text under key flag, e.g. 2 becomes "2"; no range check is made
        // here.
        return RetrofitUtils.getRequestServies().batchDeviceReal(BaseApplication.getUser_2().getToken(), Collections.singletonMap("flag", String.valueOf(flag)));
    }
}
