/*
 * Plays one study video and shows its details. start() passes the video id as an int extra.
 * onCreate binds the views, sizes the player, and requests the details through APIManager. The
 * success callback sets the URL, a controller with the title, and starts playback. It then fills
 * the name, play count with creation time, duration and description views. Lifecycle callbacks
 * pause, resume and release the player, and the back key goes to the player first.
 */
package com.yd.tgk.activity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.yd.common.utils.DeviceUtil;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.VideoDetailInfo;

import org.json.JSONObject;

public class StudyDetailsActivity extends AppCompatActivity {

    /**
     * Read from the "id" extra in onCreate; it stays 0 when the extra is missing and is then sent
     * as "0".
     */
    private int id;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video_player)
    VideoView videoPlayer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, StudyDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_details);
        // Must follow setContentView so the bound views exist; the returned unbinder is not kept.
        ButterKnife.bind(this);
        tvTitle.setText("视频详情");
        id = getIntent().getIntExtra("id", 0);
        initVideoView();
        getVideoDetails();
    }

    void initVideoView() {

        // The cast requires the player's parent to be a LinearLayout; any other parent makes this
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
        final int[] size = DeviceUtil.getScreenSize(StudyDetailsActivity.this);
        params.width = size[0];
        // Gives a 16:9 box at full screen width using integer division, e.g. width 1080 → 1080 * 9
        // / 16 = 607.
        params.height = size[0] * 9 / 16;
        videoPlayer.setLayoutParams(params);

    }

    void getVideoDetails() {

        // The id goes as a string. The views are filled only inside Success, so until the reply
        // arrives they keep their layout text.
        APIManager.getInstance().getVideoDetail(StudyDetailsActivity.this, id + "", new APIManager.APIManagerInterface.common_object<VideoDetailInfo>() {
            @Override
            public void Success(Context context, VideoDetailInfo videoDetailInfo) {
                //设置视频地址
                String videoUrl = videoDetailInfo.getVideoPath();
                videoPlayer.setUrl(videoUrl);
                //设置视频标题
                StandardVideoController controller = new StandardVideoController(context);
                controller.setTitle(videoDetailInfo.getVideoTitle());
                videoPlayer.setVideoController(controller);
                // Playback starts as soon as the URL and controller are set, with no user action.
                videoPlayer.start();


                tvName.setText(videoDetailInfo.getVideoTitle());
                // The play count is followed by a space and the raw creation time, e.g. "12次播放 "
                // plus the time string.
                tvCs.setText(videoDetailInfo.getClicks() + "次播放 " + videoDetailInfo.getCreate_time());
                tvSc.setText("时    长：" + videoDetailInfo.getDuration());
                tvJs.setText("视频介绍：" + videoDetailInfo.getInfo());

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity's own teardown; no playback calls should follow.
        videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first; only when it returns false does the activity handle
        // it normally.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
