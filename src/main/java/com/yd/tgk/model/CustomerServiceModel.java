/*
 * Holds the contact data shown for customer service: two contact persons of the same nested shape,
 * plus service text, hours and a WeChat QR code reference. It is a plain holder with getters and
 * setters and no logic, so any of its fields may be null if never set.
 */
package com.yd.tgk.model;

/**
 * 专属客服
 */

public class CustomerServiceModel {
    /**
     * Both this and total use ContactBean, so one view routine can show either contact; either may
     * be null on its own.
     */
    private ContactBean exclusive; //专属客服
    private ContactBean total; //总客服
    private String customer_service;
    private String customer_service_time;
    /**
     * Stored as a String and not fetched or decoded here.
     */
    private String customer_service_wx; //客服微信二维码

    public ContactBean getExclusive() {
        return exclusive;
    }

    public void setExclusive(ContactBean exclusive) {
        this.exclusive = exclusive;
    }

    public ContactBean getTotal() {
        return total;
    }

    public void setTotal(ContactBean total) {
        this.total = total;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public String getCustomer_service_time() {
        return customer_service_time;
    }

    public void setCustomer_service_time(String customer_service_time) {
        this.customer_service_time = customer_service_time;
    }

    public String getCustomer_service_wx() {
        return customer_service_wx;
    }

    public void setCustomer_service_wx(String customer_service_wx) {
        this.customer_service_wx = customer_service_wx;
    }

    /**
     * 客服联系人
     */
    public static class ContactBean {
        private String name;
        private String avatar;
        private String mobile;
        private String wx_number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }
    }
}
