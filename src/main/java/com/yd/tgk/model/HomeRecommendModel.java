/*
 * Holds one task row of the task hall list as plain fields with getters and setters and no logic.
 * The two time fields are longs in seconds, so the time left is their difference.
 */
package com.yd.tgk.model;

/**
 * 任务大厅列表
 */

public class HomeRecommendModel {
    private String id;
    private String logo;
    private String name;
    private String method;
    private String characteristic;
    private String commission;
    /**
     * An int that stays 0 unless set, and no range is enforced here.
     */
    private int star;
    private String credit;
    /**
     * Both times are seconds, so the seconds left are end_time minus new_time: with new_time 1000
     * and end_time 4600 that gives 3600, one hour. A long holds second counts of this size with no
     * overflow.
     */
    private long new_time; //当前时间（秒）
    private long end_time; //结束时间（秒）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public long getNew_time() {
        return new_time;
    }

    public void setNew_time(long new_time) {
        this.new_time = new_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
