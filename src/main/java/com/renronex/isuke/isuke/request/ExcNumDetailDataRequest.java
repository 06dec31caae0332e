/*
 * Fetches detail records for an ExcNumRequestData query and decodes the JSON reply with Gson into
 * a List<ExcNumDetailData>. The Retrofit call carries the token from BaseApplication.getUser_2()
 * as its first argument.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ExcNumDetailData;
import com.renronex.isuke.isuke.bean.ExcNumRequestData;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class ExcNumDetailDataRequest extends BaseBeanRequest<List<ExcNumDetailData>> {
    private ExcNumRequestData data;

    public ExcNumDetailDataRequest(ExcNumRequestData data) {
        this.data = data;
    }

    @Override
    protected List<ExcNumDetailData> parseJson(String json) {
        // A TypeToken is needed so Gson knows the element type of the list; Gson returns null when
        // the string is null or empty.
        Type type = new TypeToken<List<ExcNumDetailData>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // The body comes from RequestData.getExcNumData, the same builder ExcNumDataRequest uses,
        // so only the service method getExcNumDataInfo and the reply type differ.
        return RetrofitUtils.getRequestServies().getExcNumDataInfo(BaseApplication.getUser_2().getToken(), RequestData.getExcNumData(data));
    }
}
