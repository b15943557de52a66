/*
 * Mutable holder of ten string fields and two int fields, each with a getter and setter that store
 * and return the value unchanged with no validation or conversion.
 */
package com.yd.tgk.model;

/**
 * 分销及提现信息
 */

public class ShareInfoModel {
    private String html;
    /**
     * Both cash values are ints, so they read as 0 when never set and cannot carry fractions.
     */
    private int cash_money;
    private int cash_charge;
    private String fx_title;
    private String fx_content;
    private String fx_icon;
    private String fx_url;
    /**
     * tax_point and level_money are strings, so a reader that needs numbers must parse them and
     * handle null or non-numeric text.
     */
    private String tax_point;
    private String tx_info;
    private String level_money;
    /**
     * The two level code strings are independent of each other; setting one leaves the other null.
     */
    private String level_alipay_code;
    private String level_wx_code;

    /**
     * Returns null until setHtml has been called.
     */
    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a real 0.
     */
    public int getCash_money() {
        return cash_money;
    }

    public void setCash_money(int cash_money) {
        this.cash_money = cash_money;
    }

    public int getCash_charge() {
        return cash_charge;
    }

    public void setCash_charge(int cash_charge) {
        this.cash_charge = cash_charge;
    }

    public String getFx_title() {
        return fx_title;
    }

    public void setFx_title(String fx_title) {
        this.fx_title = fx_title;
    }

    public String getFx_content() {
        return fx_content;
    }

    public void setFx_content(String fx_content) {
        this.fx_content = fx_content;
    }

    public String getFx_icon() {
        return fx_icon;
    }

    public void setFx_icon(String fx_icon) {
        this.fx_icon = fx_icon;
    }

    public String getFx_url() {
        return fx_url;
    }

    public void setFx_url(String fx_url) {
        this.fx_url = fx_url;
    }

    public String getTax_point() {
        return tax_point;
    }

    public void setTax_point(String tax_point) {
        this.tax_point = tax_point;
    }

    public String getTx_info() {
        return tx_info;
    }

    public void setTx_info(String tx_info) {
        this.tx_info = tx_info;
    }

    public String getLevel_money() {
        return level_money;
    }

    public void setLevel_money(String level_money) {
        this.level_money = level_money;
    }

    public String getLevel_alipay_code() {
        return level_alipay_code;
    }

    public void setLevel_alipay_code(String level_alipay_code) {
        this.level_alipay_code = level_alipay_code;
    }

    public String getLevel_wx_code() {
        return level_wx_code;
    }

    public void setLevel_wx_code(String level_wx_code) {
        this.level_wx_code = level_wx_code;
    }
}
