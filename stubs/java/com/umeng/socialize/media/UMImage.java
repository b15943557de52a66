// Stand-in for UMeng share's UMImage (com.umeng.socialize.media.UMImage): the thumbnail is not sent by the share sheet.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
