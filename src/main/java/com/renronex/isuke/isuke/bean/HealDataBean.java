/*
 * Mutable display item with a title, content, a yesterday string and three ints: flag, index and
 * progress. Nothing bounds progress or index, so any int, negatives included, is stored as given.
 * Fields left unset read null or 0.
 */
package com.renronex.isuke.isuke.bean;

public class HealDataBean {
    private String title;
    private String content;
    private String yesterday;
    private int flag;
    private int index;
    private int progress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getYesterday() {
        return yesterday;
    }

    public void setYesterday(String yesterday) {
        this.yesterday = yesterday;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
