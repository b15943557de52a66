// Stand-in for UMeng share's ShareAction (com.umeng.socialize.ShareAction): open() hands the link to the platform
// share sheet (ACTION_SEND in a chooser) and reports onStart then onResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** The listener is told the first listed platform, since the share sheet does not say which app was picked. */
    public void open() {
        SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
        String title = web.getTitle() == null ? "" : web.getTitle();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title.isEmpty() ? web.toUrl() : title + "\n" + web.toUrl());
        if (listener != null) {
            listener.onStart(platform);
        }
        activity.startActivity(Intent.createChooser(send, title));
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
