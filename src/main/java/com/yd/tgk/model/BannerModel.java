/*
 * Holds one banner or navigation entry as three strings: a picture, a target url and a title, each
 * null until set.
 */
package com.yd.tgk.model;

/**
 * 轮播图 / 首页导航
 */

public class BannerModel {
    private String pic;
    private String url;
    private String title;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
