package com.yd.common.network;

/**
 * Paging information that comes with a list reply; no caller reads any field of it.
 */
public class PageInfo {
}
