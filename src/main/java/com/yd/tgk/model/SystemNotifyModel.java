/*
 * Holds one system notice with its read state as plain fields with getters and setters.
 */
package com.yd.tgk.model;

/**
 * 系统通知
 */

public class SystemNotifyModel {
    private String id;
    private String title;
    private String content;
    private String create_time;
    /**
     * An int, not a boolean, and it defaults to 0, so a notice reads as unread until setIs_read(1)
     * is called; values other than 0 and 1 are not rejected.
     */
    private int is_read; //0 未读 1 已读

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
