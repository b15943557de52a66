package com.yd.common.utils;

import android.content.Context;

/**
 * Holder of the ad SDK. Stand-in: the ad service is not rebuilt, so init does nothing.
 */
public class TTAdManagerHolder {
    /**
     * Stand-in: no ad SDK is initialised.
     */
    public static void init(Context context) {
    }
}
