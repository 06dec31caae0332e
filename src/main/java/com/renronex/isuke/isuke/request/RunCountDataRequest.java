/*
 * Loads a page of RunCountBean entries for a device and type: setCall asks getTotalSportKilList
 * with deviceId, type, pageNum and pageSize, and parseJson reads the reply as a JSON array into a
 * List.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.RunCountBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class RunCountDataRequest extends BaseBeanRequest<List<RunCountBean>> {

    private int deviceId;
    private int type;
    private int pageNum;
    private int pageSize;

    public RunCountDataRequest(int deviceId, int type, int pageNum, int pageSize) {
        this.deviceId = deviceId;
        this.type = type;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected List<RunCountBean> parseJson(String jsonString) {

        // The anonymous TypeToken subclass keeps the full List<RunCountBean> type at runtime; with
        // plain List.class the element type would be erased and Gson would fill the list with
        // generic maps instead of RunCountBean objects.
        Type listType = new TypeToken<List<RunCountBean>>() {
        }.getType();
        // Gson returns null for an empty string, so a caller can receive null rather than an empty
        // list.
        return new Gson().fromJson(jsonString, listType);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getTotalSportKilList(BaseApplication.getUser_2().getToken(), RequestData.getTotalSportKilListParm(deviceId, type, pageNum, pageSize));
    }
}
