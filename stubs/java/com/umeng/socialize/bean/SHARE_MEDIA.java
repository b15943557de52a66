// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean.SHARE_MEDIA): only the platforms the app lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
