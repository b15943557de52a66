package com.yd.tgk.model;

/**
 * 首页数据
 */

public class HomeDataModel {

}
