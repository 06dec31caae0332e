package com.renronex.isuke.isuke.request;

/**
 * A request whose success field is parsed into a bean by the subclass.
 */
public abstract class BaseBeanRequest<T> extends SuperBaseRequest {

    /**
     * Returns null where toLoadData does (codes 111, 124, 143 and unlisted codes), else the parsed
     * field; throws where toLoadData throws.
     */
    public T loadData() throws Exception {
        String json = toLoadData();
        return json == null ? null : parseJson(json);
    }

    protected abstract T parseJson(String json);
}
