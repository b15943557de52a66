/*
 * Carries one order row as six strings with getters and setters: two descriptive texts, an amount,
 * a creation time, a name and a mobile number.
 */
package com.yd.tgk.model;

/**
 * 卡单订单
 */

public class CardOrderModel {
    private String type_text;
    private String style_text;
    /**
     * Kept as the text received. Totals or comparisons need parsing first, and must handle a null
     * or non-numeric value.
     */
    private String money;
    private String create_time;
    private String name;
    private String mobile;

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getStyle_text() {
        return style_text;
    }

    public void setStyle_text(String style_text) {
        this.style_text = style_text;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
