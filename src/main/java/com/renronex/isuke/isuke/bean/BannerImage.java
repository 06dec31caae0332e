/*
 * Holds one banner entry: an id, an image, a link and a creation time. id and createTime can be
 * set but have no getter, so only toString shows them. A null field prints as the text null, e.g.
 * img='null'.
 */
package com.renronex.isuke.isuke.bean;

public class BannerImage {
    private int id;
    private String img;
    private String linkUrl;
    private String createTime;

    @Override
    public String toString() {
        return "BannerImage{" +
                "id=" + id +
                ", img='" + img + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
