/*
 * Holds one bank's id and name as Strings.
 */
package com.yd.tgk.model;

/**
 * 银行列表
 */

public class SelectBankModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
