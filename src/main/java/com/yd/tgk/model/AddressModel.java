/*
 * Holds one delivery address as plain fields with getters and setters. Being Serializable, it can
 * be stored as a single extra in an Intent or Bundle.
 */
package com.yd.tgk.model;

import java.io.Serializable;

/**
 * 收货地址
 */

public class AddressModel implements Serializable {
    /**
     * Like every text field here, it is a String that stays null until set.
     */
    private String id;
    private String real_name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * Being an int, it reads 0 on an object where it was never set, which is not the flagged
     * value.
     */
    private int is_default; //1 默认地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
