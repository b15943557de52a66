/*
 * Holds two strings, keywords and files, as a plain bean with a getter and a setter for each.
 */
package com.yd.tgk.activity.mine;

/**
 * 版本信息
 */

public class DownloadModel {
    private String keywords;
    private String files;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
