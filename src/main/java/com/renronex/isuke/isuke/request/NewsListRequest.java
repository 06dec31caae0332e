/*
 * Fetches the article list for one article type and decodes the JSON reply into a List<NewsBean>
 * with Gson. The token from BaseApplication.getUser_2() is the first argument of the getAllArticle
 * call.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.NewsBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

//    描   述:   养生列表请求
public class NewsListRequest extends BaseBeanRequest<List<NewsBean>> {
    int articleTypeId;

    public NewsListRequest(int articleTypeId) {
        this.articleTypeId = articleTypeId;
    }

    @Override
    protected List<NewsBean> parseJson(String json) {
        // The anonymous TypeToken keeps the List<NewsBean> element type at runtime so Gson builds
        // NewsBean objects rather than generic maps.
        Type type = new TypeToken<List<NewsBean>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
    @Override
    protected String setString() {
        return Constant.Data;
    }
    @Override
    protected Call<String> setCall() {
        // articleTypeId is the only query input and goes to RequestData.getAllArticle unchanged.
        return RetrofitUtils.getRequestServies().getAllArticle(BaseApplication.getUser_2().getToken(), RequestData.getAllArticle(articleTypeId));
    }
}
