/*
 * Holds one earnings notice as five Strings, with no arithmetic and no checks.
 */
package com.yd.tgk.model;

/**
 * 收益通知
 */

public class ReturnsInformModel {
    private String type_text;
    /**
     * Before and after amounts are text; nothing here checks that after_operation equals
     * before_operation plus money.
     */
    private String before_operation;
    private String after_operation;
    private String money;
    private String create_time;

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getBefore_operation() {
        return before_operation;
    }

    public void setBefore_operation(String before_operation) {
        this.before_operation = before_operation;
    }

    public String getAfter_operation() {
        return after_operation;
    }

    public void setAfter_operation(String after_operation) {
        this.after_operation = after_operation;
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
}
