/*
 * Robolectric tests of the study tab, a paged and refreshable video list, and of
 * StudyDetailsActivity, which shows a video's text and hosts a VideoView. After logging in, each
 * test polls with TestSupport.await for the backend's answers, and click() idles the main looper
 * so posted work runs before the checks. details() builds the screen for a video id and returns
 * only once its title has loaded, and plays() reads the play count that the second test compares
 * across two openings.
 */
package com.yd.tgk.study;

import static com.yd.tgk.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.Global;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.study.StudyDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/** The study tab's video list and a video's details with the player. */
@RunWith(AppTestRunner.class)
public class StudyTest {

    @Test
    public void studyTabPagesRefreshesAndOpensTheTappedVideo() {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_study));
        // The study page is item 4 of the main ViewPager's adapter; its view holds the list and
        // the refresh layout.
        View study = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(4).getView();
        RecyclerView list = study.findViewById(R.id.rv_info);
        SmartRefreshLayout refresh = study.findViewById(R.id.refreshLayout);
        // The first page holds 10 videos; loading more adds 3 for 13, and a refresh reloads only
        // the first page, back to 10.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10);
        // autoLoadMore and autoRefresh return true when they start, so the asserts also check that
        // the layout allowed them.
        assertTrue(refresh.autoLoadMore());
        TestSupport.await(() -> list.getAdapter().getItemCount() == 13);
        assertTrue(refresh.autoRefresh());
        TestSupport.await(() -> !refresh.isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());

        // The row at index 3 carries video id 4, which the started Intent must pass as the id
        // extra.
        View row = item(list, 3);
        assertEquals("信用卡推广技巧", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        click(row);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it polled for.
        TestSupport.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(StudyDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(4, next[0].getIntExtra("id", 0));
    }

    @Test
    public void detailsShowTheVideoCountPlaysAndTheLifecycleReachesThePlayer() {
        TestSupport.login("13800000001", "123456");
        // The first opening's count is the baseline; opening the same video again must raise it by
        // one.
        int before = plays(details(2).get());
        ActivityController<StudyDetailsActivity> controller = details(2);
        StudyDetailsActivity details = controller.get();
        assertEquals(before + 1, plays(details));
        assertEquals("时    长：04:13", text(details, R.id.tv_sc));
        assertTrue(text(details, R.id.tv_js).startsWith("视频介绍：本节讲解“APP推广任务全流程”"));

        ViewGroup player = details.findViewById(R.id.video_player);
        // Child 0 of the player is the VideoView; child 1 is a group whose first child shows the
        // title.
        VideoView video = (VideoView) player.getChildAt(0);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(Global.HeaderHOST + "/video/2.mp4", shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals("APP推广任务全流程", ((TextView) ((ViewGroup) player.getChildAt(1)).getChildAt(0)).getText().toString());

        // Pausing and resuming the activity must pause and restart the video, and destroying it
        // stops it.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        click(details.findViewById(R.id.iv_back));
        // iv_back finishes the screen; the controller then drives the rest of its lifecycle.
        assertTrue(details.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
    }

    private static ActivityController<StudyDetailsActivity> details(int id) {
        ActivityController<StudyDetailsActivity> controller = Robolectric.buildActivity(StudyDetailsActivity.class,
                new Intent().putExtra("id", id)).setup();
        // Returns only after the details answer has filled the title, so callers read loaded text.
        TestSupport.await(() -> "APP推广任务全流程".equals(text(controller.get(), R.id.tv_name)));
        return controller;
    }

    /** The play count of "{clicks}次播放 {create_time}". */
    private static int plays(StudyDetailsActivity details) {
        String shown = text(details, R.id.tv_cs);
        // When the format differs, the check fails with the shown text as its message.
        assertTrue(shown, shown.endsWith("次播放 2024-03-02 10:00:00"));
        // The digits before 次, e.g. 12次播放 followed by the time gives 12.
        return Integer.parseInt(shown.substring(0, shown.indexOf('次')));
    }

    private static String text(StudyDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        // Runs what the click posted before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
