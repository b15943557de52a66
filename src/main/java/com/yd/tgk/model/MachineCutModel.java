package com.yd.tgk.model;

/**
 * 机具提成
 */

public class MachineCutModel {

}
