package com.yd.tgk.model;

/**
 * 机具订单
 */

public class MachineOrderModel {

}
