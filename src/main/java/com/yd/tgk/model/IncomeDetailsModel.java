package com.yd.tgk.model;

/**
 * 收益明细
 */

public class IncomeDetailsModel {

}
