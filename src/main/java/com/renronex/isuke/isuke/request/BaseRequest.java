package com.renronex.isuke.isuke.request;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

/**
 * A request whose success field is parsed with Gson into the type argument that the subclass
 * gives, e.g. BaseRequest<List<String>>.
 */
public abstract class BaseRequest<T> extends SuperBaseRequest {

    public T loadData() throws Exception {
        String json = toLoadData();
        if (json == null) {
            return null;
        }
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return new Gson().fromJson(json, type.getActualTypeArguments()[0]);
    }
}
