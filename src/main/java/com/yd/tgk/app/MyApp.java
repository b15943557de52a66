/*
 * Sets up shared libraries once per process and records the screen metrics in static fields.
 * attachBaseContext installs MultiDex first. onCreate then stores the instance, initialises image
 * loading, swipe-back and the HTTP client, configures Umeng and the Weixin platform, and calls
 * TTAdManagerHolder.init.
 */
package com.yd.tgk.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.awen.photo.FrescoImageLoader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yd.common.Global;
import com.yd.common.utils.TTAdManagerHolder;

import org.litepal.LitePalApplication;

import java.util.List;

public class MyApp extends LitePalApplication {
    private static MyApp instance;
    public static int sWidthPix,sHeightPix;
    public static float sScale;
    public static int sWidthDp;
    public static int sEmojiNormal;
    public static int sEmojiMonkey;

    /**
     * Returns null until onCreate has run, because only that method assigns instance.
     */
    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Matches the current pid against the running processes and returns that process's name, or an
     * empty string when none matches.
     */
    private static String getProcessName(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningApps = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        return "";
    }

    /**
     * MultiDex is installed here, before any class from a secondary dex can be needed.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before MultiDex.install uses this application as a
        // Context.
        super.attachBaseContext(base);
        //解决MultiDex问题
        MultiDex.install(MyApp.this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FrescoImageLoader.init(this);
        FrescoImageLoader.init(this, android.R.color.holo_blue_light, "/storage/img/" + Global.getAppPackageName(this));

        BGASwipeBackHelper.init(this, null);
        // Both timeouts are 60 * 1000 = 60000 ms.
        NoHttp.initialize(this, new NoHttp.Config()
                .setConnectTimeout(60 * 1000)
                .setReadTimeout(60 * 1000)
        );
        Logger.setDebug(true);
        Logger.setTag("NoHttpSample");

        sScale = getResources().getDisplayMetrics().density;
        sWidthPix = getResources().getDisplayMetrics().widthPixels;
        sHeightPix = getResources().getDisplayMetrics().heightPixels;
        // Width in dp is the pixel width divided by the density, truncated; for example, 1080 px
        // at density 3.0 gives 360.
        sWidthDp = (int) (sWidthPix / sScale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        TTAdManagerHolder.init(this);
    }
}
