/*
 * Holds one bound account as strings: number, holder name, bank name, province, city, sub-branch
 * and mobile. Each has a plain getter and setter.
 */
package com.yd.tgk.model;

/**
 * 绑定的银行卡 / 支付宝信息
 */

public class BindBankInfoModel {
    private String id;
    /**
     * A String keeps leading zeros and digits beyond the range of long. Nothing here uses it in
     * arithmetic.
     */
    private String card_number;
    private String name;
    private String bank_name;
    private String province;
    private String city;
    /**
     * Null until set, like every field here; none has a default value.
     */
    private String sub_branch;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSub_branch() {
        return sub_branch;
    }

    public void setSub_branch(String sub_branch) {
        this.sub_branch = sub_branch;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
