/*
 * Fetches a list of ExcNumData records for the query held in an ExcNumRequestData and decodes the
 * JSON reply into typed objects. setCall builds the Retrofit call from the token of
 * BaseApplication.getUser_2() and RequestData.getExcNumData(data), and parseJson decodes the reply
 * with Gson.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ExcNumData;
import com.renronex.isuke.isuke.bean.ExcNumRequestData;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class ExcNumDataRequest extends BaseBeanRequest<List<ExcNumData>> {
    private ExcNumRequestData data;

    public ExcNumDataRequest(ExcNumRequestData data) {
        this.data = data;
    }

    @Override
    protected List<ExcNumData> parseJson(String json) {
        // The anonymous TypeToken subclass keeps the generic List<ExcNumData> type at runtime,
        // which List.class alone would lose to erasure.
        Type type = new TypeToken<List<ExcNumData>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getExcNumData(BaseApplication.getUser_2().getToken(), RequestData.getExcNumData(data));
    }
}
