package com.yd.common.utils;

/**
 * Input format checks.
 */
public class MatchUtil {
    /**
     * A mainland mobile number: 11 digits starting with 1, e.g. "13800000001".
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
