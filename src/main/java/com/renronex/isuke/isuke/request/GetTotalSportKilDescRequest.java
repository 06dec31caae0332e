/*
 * Fetches one workout by id and parses the returned string into a TotalSportKilDesc via
 * BaseBeanRequest.loadData.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.TotalSportKilDesc;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.Collections;

import retrofit2.Call;

/**
 * One recorded workout with its track, by the id that saveArmletData returned.
 */
public class GetTotalSportKilDescRequest extends BaseBeanRequest<TotalSportKilDesc> {
    /**
     * Kept as a String and sent unchanged; no parsing or check is done here.
     */
    private String id;

    public GetTotalSportKilDescRequest(String id) {
        this.id = id;
    }

    @Override
    protected TotalSportKilDesc parseJson(String json) {
        return new Gson().fromJson(json, TotalSportKilDesc.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The token is read when setCall runs; the id travels as the only entry of an immutable
        // map under the key id.
        return RetrofitUtils.getRequestServies().getTotalSportKilDesc(BaseApplication.getUser_2().getToken(), Collections.singletonMap("id", id));
    }
}
