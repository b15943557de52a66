/*
 * Plain mutable holder for one ad entry: a numeric type id plus type, mode and code id strings,
 * each read and written through its own getter and setter with no checks.
 */
package com.yd.tgk.model;

public class AdModel {

    /**
     * Stays 0 until set; the three string fields stay null until set.
     */
    private int adTypeId;
    private String adType;
    private String adMode;
    private String codeId; //安卓广告代码

    
    public int getAdTypeId() {
        return adTypeId;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdMode() {
        return adMode;
    }

    public void setAdMode(String adMode) {
        this.adMode = adMode;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}
