/*
 * Holds one study video entry for a list: id, image, title and creation time.
 */
package com.yd.tgk.model;

/**
 * 学习视频列表
 */

public class StudyListModel {
    /**
     * Unlike the String ids of the other models, this id is an int and so reads 0 when never set.
     */
    private int id;
    private String img;
    private String title;
    private String create_time;

    public int getId() {
        return id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
