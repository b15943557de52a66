// Stand-in for UMeng share's PlatformConfig (com.umeng.socialize.PlatformConfig): the keys are not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
