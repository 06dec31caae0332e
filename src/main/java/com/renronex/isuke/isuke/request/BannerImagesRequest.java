/*
 * Fetches the banner image list with the current user's token and parses the reply into a List of
 * BannerImage.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.BannerImage;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class BannerImagesRequest extends BaseBeanRequest<List<BannerImage>> {
    @Override
    protected List<BannerImage> parseJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds BannerImage objects instead of generic maps.
        Type type=new TypeToken<List<BannerImage>>(){}.getType();
        return new Gson().fromJson(json,type);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // No fields feed this call; the body comes from RequestData.getToken() alone.
        return RetrofitUtils.getRequestServies().getImgList(BaseApplication.getUser_2().getToken(),
                RequestData.getToken());
    }
}
