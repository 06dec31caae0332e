/*
 * Pairs a name and a url, both set once by the constructor and never changed afterwards, since no
 * setter exists.
 */
package com.renronex.isuke.isuke.bean;

public class ProdctBean {
    private String name;
    private String url;

    public ProdctBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
