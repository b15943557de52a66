/*
 * Holds one video's playback path, title, click count, creation time, duration and description,
 * all Strings with no logic.
 */
package com.yd.tgk.model;

/**
 * 视频详情
 */

public class VideoDetailInfo {
    /**
     * Named in camelCase while create_time below uses underscores, so each getter name has to be
     * matched as written.
     */
    private String videoPath;
    private String videoTitle;
    private String clicks;
    private String create_time;
    /**
     * Duration and clicks are text, so the caller formats or parses them.
     */
    private String duration;
    private String info;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
