/*
 * One row of a list mixing items of different kinds, told apart by type. Its fields are plain
 * getters and setters with no checks or logic.
 */
package com.yd.tgk.model;

/**
 * 首页推荐 / 小额贷款、信用卡列表
 */

public class CreditCardBankModel {
    private String id;
    /**
     * Defaults to 0, which matches none of the three listed kinds, so a row whose type was never
     * set falls outside every case.
     */
    private int type; //1 任务 2 小额贷款 3 信用卡
    private String logo;
    private String name;
    private String method;
    private String characteristic;
    private String bonus;
    /**
     * Same rule as on CashDetailModel: bonus "5" reads as 5 元 when this is 1, and 5 % for anything
     * else, 0 included.
     */
    private int bonus_type; //1 元，其他 %

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getBonus_type() {
        return bonus_type;
    }

    public void setBonus_type(int bonus_type) {
        this.bonus_type = bonus_type;
    }
}
