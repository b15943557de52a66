package com.yd.common;

import android.content.Context;

/**
 * Process-wide settings: the server host every URL is built from, and the app's package name.
 */
public class Global {
    /**
     * Server root without a trailing "/"; set through the tgk.host system property so it points
     * at the backend replacement on this machine.
     */
    public static String HeaderHOST = System.getProperty("tgk.host", "http://127.0.0.1:18080");

    public static String getHostUrl() {
        return HeaderHOST;
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
