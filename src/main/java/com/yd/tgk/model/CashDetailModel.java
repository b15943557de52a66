/*
 * Holds one small-loan product's detail as plain fields with getters and setters and no checks or
 * logic. Each String stays null and bonus_type stays 0 until a setter runs. None of the setters
 * validate or convert their input, so a caller gets back exactly what it stored.
 */
package com.yd.tgk.model;

/**
 * 小额贷款详情
 */

public class CashDetailModel {
    private String id;
    private String name;
    private String logo;
    private String method;
    private String characteristic;
    /**
     * Kept as text and never parsed here, so any formatting or number parsing falls to the reader;
     * its unit comes from bonus_type on the line below.
     */
    private String bonus;
    /**
     * With a bonus of "50", a bonus_type of 1 reads as 50 元 and any other value, the default 0
     * included, as 50 %.
     */
    private int bonus_type; //1 元，其他 %
    private String content;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
