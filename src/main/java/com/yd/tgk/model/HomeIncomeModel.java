/*
 * Wraps a list of income detail entries; the constructor and setter keep the given list reference
 * itself, and null is accepted.
 */
package com.yd.tgk.model;

import java.util.List;

/**
 * 首页收益明细
 */

public class HomeIncomeModel {

    List<IncomeDetailsModel> models;

    public List<IncomeDetailsModel> getModels() {
        return models;
    }

    public void setModels(List<IncomeDetailsModel> models) {
        this.models = models;
    }

    public HomeIncomeModel(List<IncomeDetailsModel> models) {
        this.models = models;
    }
}
