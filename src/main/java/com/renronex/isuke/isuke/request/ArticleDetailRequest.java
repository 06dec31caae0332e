/*
 * Fetches one article by id and parses the returned string into an ArticleDetailBean. loadData
 * from BaseBeanRequest returns null instead of calling parseJson when toLoadData gives null.
 */
package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArticleDetailBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import retrofit2.Call;

/**
 * One article with its HTML content.
 */
public class ArticleDetailRequest extends BaseBeanRequest<ArticleDetailBean> {
    /**
     * Fixed at construction; another article needs a new request.
     */
    private int articleId;

    public ArticleDetailRequest(int articleId) {
        this.articleId = articleId;
    }

    @Override
    protected ArticleDetailBean parseJson(String json) {
        return new Gson().fromJson(json, ArticleDetailBean.class);
    }

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        // articleId goes to RequestData.getArticleInfo unchecked; the token is read from
        // BaseApplication at call time.
        return RetrofitUtils.getRequestServies().getArticleInfo(BaseApplication.getUser_2().getToken(), RequestData.getArticleInfo(articleId));
    }
}
