/*
 * Reads versionName from this package's PackageInfo; lookup failures are thrown to the caller.
 */
package com.yd.common.utils;

import android.content.Context;

/**
 * The installed app's version.
 */
public class VersionUtils {
    public static String getVersionName(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
