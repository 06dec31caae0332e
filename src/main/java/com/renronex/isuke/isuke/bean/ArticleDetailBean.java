/*
 * Read-only title, date and content of one article; with no setters or constructor, values arrive
 * only by reflection and are otherwise null.
 */
package com.renronex.isuke.isuke.bean;

public class ArticleDetailBean {
    private String title;
    private String date;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
