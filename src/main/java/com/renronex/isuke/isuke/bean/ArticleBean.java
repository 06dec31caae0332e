/*
 * Shapes an article listing where each category has an id, a name and its articles. Each article
 * entry also reports a view type, so a multi-type adapter from BaseRecyclerViewAdapterHelper can
 * pick a layout per row. The outer class has only getters, so its fields are filled by reflection,
 * such as a JSON parser, or stay null and zero.
 */
package com.renronex.isuke.isuke.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ArticleBean {
    private int articleTypeId;
    private String articleType;
    private List<ArticleListBean> articleList;

    public int getArticleTypeId() {
        return articleTypeId;
    }

    public String getArticleType() {
        return articleType;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * Because this implements MultiItemEntity, the adapter uses getItemType to choose the row
     * layout, so itemType must be a type the adapter has registered.
     */
    public static class ArticleListBean implements MultiItemEntity {
        private int id;
        private String title;
        private String img;
        private String date;
        private String articleType;
        private String content;
        private String createTime;
        private String linkUrl;
        private int itemType;

        /**
         * Parameters are not in field order: articleType comes second, before title, so positional
         * calls must follow this signature.
         */
        public ArticleListBean(int id, String articleType, String title, String img, String date, String content,
                               String createTime, String linkUrl, int itemType) {
            this.id = id;
            this.articleType = articleType;
            this.title = title;
            this.img = img;
            this.date = date;
            this.content = content;
            this.createTime = createTime;
            this.linkUrl = linkUrl;
            this.itemType = itemType;
        }

        /**
         * Lets a row switch layout after construction. Note the lower-case t, unlike getItemType.
         */
        public void setItemtype(int itemType) {
            this.itemType = itemType;
        }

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

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
