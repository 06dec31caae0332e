/*
 * Read-only item with an int id and three strings, title, img and date. No code here assigns them,
 * so they stay 0 and null until written.
 */
package com.renronex.isuke.isuke.bean;

public class NewsBean {
    private int id;
    private String title;
    private String img;
    private String date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDate() {
        return date;
    }
}
