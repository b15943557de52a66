// Stand-in for DKVideoPlayer's VideoView (com.dueeeke.videoplayer.player.VideoView): a FrameLayout that hands the
// URL to the platform's android.widget.VideoView. It has no full screen.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView video;
    private String url;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
        video.setVideoURI(Uri.parse(url));
    }

    /** The controller is laid over the video. */
    public void setVideoController(StandardVideoController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        video.start();
    }

    public void pause() {
        video.pause();
    }

    /** Plays on after pause(); does nothing before a URL is set. */
    public void resume() {
        if (url != null) {
            video.start();
        }
    }

    public void release() {
        video.stopPlayback();
    }

    /** Returns true when the player used the back press (to leave full screen); with no full screen, always false. */
    public boolean onBackPressed() {
        return false;
    }
}
