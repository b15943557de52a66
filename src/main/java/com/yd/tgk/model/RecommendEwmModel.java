package com.yd.tgk.model;

/**
 * 推荐二维码
 */

public class RecommendEwmModel {

}
