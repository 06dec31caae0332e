/*
 * Fetches the article list as List<ArticleBean>. BaseRequest recovers that type argument from this
 * class's generic superclass, so the class must extend BaseRequest directly or the cast to
 * ParameterizedType fails.
 */
package com.renronex.isuke.isuke.request;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArticleBean;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.RetrofitUtils;

import java.util.List;

import retrofit2.Call;

/**
 * The article types, each with its articles; sends no form values.
 */
public class ArticleRequest extends BaseRequest<List<ArticleBean>> {

    @Override
    protected String setString() {
        return Constant.Data;
    }

    @Override
    protected Call<String> setCall() {
        return RetrofitUtils.getRequestServies().getArticleList(BaseApplication.getUser_2().getToken(), RequestData.getToken());
    }
}
