/*
 * Robolectric tests that drive the generalize screens against the server that TestSupport.login
 * talks to: the task hall and its QR countdown, task grabbing and submission, the tab's pager, and
 * the invite and promotion screens. Every test logs in first, then builds real activities and
 * waits with TestSupport.await until lists or screens reach the expected state. The helpers at the
 * bottom share one rule: click idles the main looper after the tap, so work posted by a listener
 * has run before the next check. next takes one started Intent off the application's queue per
 * call. The event bus is reset around every test so that only the current test's fragments receive
 * events.
 */
package com.yd.tgk.generalize;

import static com.yd.tgk.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.Global;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.generalize.AppTaskSubmitActivity;
import com.yd.tgk.activity.generalize.CloudPayDetailsActivity;
import com.yd.tgk.activity.generalize.GeneralizeCenterActivity;
import com.yd.tgk.activity.generalize.InviteActivity;
import com.yd.tgk.activity.generalize.InviteActivity2;
import com.yd.tgk.activity.generalize.InviteActivity3;
import com.yd.tgk.activity.generalize.TaskSubmitActivity;
import com.yd.tgk.activity.mine.OpenVipActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.fragment.GeneralizeFragment;
import com.yd.tgk.fragment.generalize.MyReportFragment;
import com.yd.tgk.fragment.generalize.TaskHallFragment;
import com.yd.tgk.model.CardOrderModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

/** The generalize tab: task hall, task submission, the tab, the invite and promotion screens. */
@RunWith(AppTestRunner.class)
public class GeneralizeTest {

    /** Halls of earlier tests' activities (never destroyed) stay subscribed: each test gets its own bus. */
    @Before
    @After
    public void ownEventBus() throws Exception {
        // Nulling EventBus's static defaultInstance makes the next EventBus.getDefault() build a
        // fresh bus, so a later post (such as the task event after a submit) reaches only
        // subscribers registered in this test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Logs in as 13800000001 and walks the hall: categories by tab, the gzh/gf/ewm/app sub-lists,
     * paging, the QR countdown, and a QR grab.
     */
    @Test
    public void hallListsByCategoryAndCreditPagesCountsDownAndGrabsQrTask() {
        TestSupport.login("13800000001", "123456");
        View v = find(generalizeTab(), TaskHallFragment.class).getView();
        RecyclerView app = v.findViewById(R.id.re_app_recommend);
        RecyclerView ewm = v.findViewById(R.id.re_ewm_recommend);
        SmartRefreshLayout refresh = v.findViewById(R.id.refreshLayout);
        count(app, 10);                                  // style 2 (APP), credit 3, page 1
        assertEquals("快看资讯", text(app, 0, R.id.tv_mc));
        // The second page adds three rows, so the list grows from 10 to 13.
        refresh.autoLoadMore();
        count(app, 13);
        refresh.autoRefresh();
        // Waiting for both the count and the end of refreshing makes sure page 1 replaced the list
        // rather than being appended to it.
        TestSupport.await(() -> app.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        TabLayout tabs = v.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        TestSupport.await(() -> app.getAdapter().getItemCount() == 2 && "二手车".equals(text(app, 0, R.id.tv_mc)));
        // Within the same tab, tv_gzh swaps the list contents but still shows two rows, now headed
        // by a different task.
        click(v.findViewById(R.id.tv_gzh));
        TestSupport.await(() -> app.getAdapter().getItemCount() == 2 && "美食圈27".equals(text(app, 0, R.id.tv_mc)));
        tabs.getTabAt(2).select();
        click(v.findViewById(R.id.tv_gf));
        TestSupport.await(() -> app.getAdapter().getItemCount() == 2 && "天气通35".equals(text(app, 0, R.id.tv_mc)));
        tabs.getTabAt(0).select();
        click(v.findViewById(R.id.tv_ewm));
        count(ewm, 3);                                   // QR tasks, each with a deadline
        // Choosing the QR sub-list shows the ewm list and hides the app list; they are two
        // separate RecyclerViews.
        assertTrue(ewm.isShown() && !app.isShown());
        // Remaining time of the first QR row in seconds; for example "时间：2:05" gives 125.
        long left = seconds(text(ewm, 0, R.id.tv_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of main-looper time lowers the shown countdown by exactly one, so the timer
        // ticks on the main looper.
        assertEquals(left - 1, seconds(text(ewm, 0, R.id.tv_time)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left + 300));  // past the first deadline only
        // The row whose deadline passed is removed, leaving 2 of the 3 QR tasks.
        assertEquals(2, ewm.getAdapter().getItemCount());

        click(item(ewm, 0));
        Intent grab = next();
        assertEquals(TaskSubmitActivity.class.getName(), grab.getComponent().getClassName());
        // The grab opens TaskSubmitActivity with the tapped task's id "19" and a non-empty task_id
        // returned by the server.
        assertEquals("19", grab.getStringExtra("id"));
        assertFalse(grab.getStringExtra("task_id").isEmpty());
        TaskSubmitActivity qr = Robolectric.buildActivity(TaskSubmitActivity.class, grab).setup().get();
        // The submit screen loads the task and shows its title.
        TestSupport.await(() -> "快看资讯19扫码".equals(str(qr.findViewById(R.id.tv_mc))));

        // From the QR list to the APP list: the QR countdown stops, and drops no APP task near its deadline.
        tabs.getTabAt(2).select();
        // After switching to tab 2, the QR list still holds the 2 remaining rows, now headed by a
        // row showing credit 1.
        TestSupport.await(() -> ewm.getAdapter().getItemCount() == 2 && "信用度：1".equals(text(ewm, 0, R.id.tv_xyd)));
        click(v.findViewById(R.id.tv_app));
        count(app, 3);
        assertEquals("计步宝", text(app, 2, R.id.tv_mc));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1800));
        // Half an hour of idle time removes no row, so the QR countdown no longer prunes the APP
        // list once it is shown.
        assertEquals(3, app.getAdapter().getItemCount());
    }

    /**
     * Account 13800000002 grabs a task and gets the VIP dialog instead of a submit screen.
     */
    @Test
    public void plainUserGrabGetsVipDialog() {
        TestSupport.login("13800000002", "123456");
        RecyclerView app = find(generalizeTab(), TaskHallFragment.class).getView().findViewById(R.id.re_app_recommend);
        count(app, 10);
        click(item(app, 0));
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_vip) != null);
        // The refused grab starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog vip = ShadowDialog.getLatestDialog();
        click(vip.findViewById(R.id.iv_open_vip));
        assertFalse(vip.isShowing());
        // Tapping iv_open_vip dismisses the dialog and opens OpenVipActivity.
        assertEquals(OpenVipActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Grabs an APP task from page 2, checks the submit form's validation, uploads screenshots,
     * submits, and then finds the order on the server.
     */
    @Test
    public void submitTaskWithScreenshotsAndSeeTheOrder() throws Exception {
        TestSupport.login("13800000003", "123456");
        MainActivity main = generalizeTab();
        View v = find(main, TaskHallFragment.class).getView();
        RecyclerView app = v.findViewById(R.id.re_app_recommend);
        count(app, 10);
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoLoadMore();
        count(app, 13);
        click(item(app, 1));
        Intent grab = next();
        assertEquals(AppTaskSubmitActivity.class.getName(), grab.getComponent().getClassName());
        AppTaskSubmitActivity s = Robolectric.buildActivity(AppTaskSubmitActivity.class, grab).setup().get();
        TestSupport.await(() -> "趣头条".equals(str(s.findViewById(R.id.tv_mc))));
        EditText phone = s.findViewById(R.id.et_phone);
        click(s.findViewById(R.id.btn_submit));
        // The phone field starts non-empty, so the first submit gets past the phone check and
        // stops at the missing-screenshot check.
        assertEquals("请上传任务截图", ShadowToast.getTextOfLatestToast());
        phone.setText("");
        click(s.findViewById(R.id.btn_submit));
        // With the phone emptied, the phone check fires first, even though there are still no
        // screenshots.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = s.findViewById(R.id.recyclerView);
        // Storage permission is granted so that tapping the add tile starts the picker for a
        // result instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 2; i <= 3; i++) {
            // The add tile sits after the images: at index 0 with no image, at index 1 with one
            // image.
            click(item(grid, i - 2));                    // the add tile
            Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
            File shot = new File(s.getCacheDir(), "shot" + i + ".png");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", shot);
            // Returns an 8×8 PNG file as the picked image; the grid then holds i rows, the images
            // plus the add tile.
            shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
            count(grid, i);
        }
        click(item(grid, 0).findViewById(R.id.iv_close));
        // Closing the first image leaves one image plus the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());
        ImageView tile = item(grid, 0).findViewById(R.id.image);
        TestSupport.await(() -> loaded(tile));             // served back by the server
        phone.setText("13712345678");
        click(s.findViewById(R.id.btn_submit));
        // A successful submit finishes the screen.
        TestSupport.await(s::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        count(app, 10);                                  // TaskEvent: the hall reloaded from page 1

        // A one-element array carries the callback's result out of the anonymous class for the
        // wait below.
        CardOrderModel[] newest = new CardOrderModel[1];
        APIManager.getInstance().getOrderList(main, "1", "2", "1", new APIManager.APIManagerInterface.common_list<CardOrderModel>() {
            @Override
            public void Success(Context context, List<CardOrderModel> list) {
                newest[0] = list.get(0);
            }

            @Override
            public void Failure(Context context, JSONObject result) {
            }
        });
        TestSupport.await(() -> newest[0] != null);
        // The first listed order is the one just submitted, with the task name, the entered phone
        // and a pending status.
        assertEquals("趣头条 13712345678 待确认", newest[0].getName() + " " + newest[0].getMobile() + " " + newest[0].getStyle_text());
    }

    /**
     * Checks the tab's two-page pager, the reload when the tab is shown again, the invite link,
     * and a grab whose screen is destroyed before the answer.
     */
    @Test
    public void generalizeTabSwitchesPagesOpensInviteAndReloadsWhenShownAgain() {
        TestSupport.login("13800000001", "123456");
        MainActivity main = generalizeTab();
        View g = find(main, GeneralizeFragment.class).getView();
        ViewPager pager = g.findViewById(R.id.vp_generalize);
        TaskHallFragment hall = find(main, TaskHallFragment.class);
        RecyclerView app = hall.getView().findViewById(R.id.re_app_recommend);
        count(app, 10);
        click(g.findViewById(R.id.tv_appeal));
        assertEquals(1, pager.getCurrentItem());
        // Switching pages moves the user-visible hint from the hall to the report fragment and
        // selects the tv_appeal label.
        assertTrue(find(main, MyReportFragment.class).getUserVisibleHint() && !hall.getUserVisibleHint() && g.findViewById(R.id.tv_appeal).isSelected());
        click(g.findViewById(R.id.tv_task));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(hall.getUserVisibleHint());

        ((SmartRefreshLayout) hall.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        count(app, 13);
        click(main.findViewById(R.id.rb_home));
        click(main.findViewById(R.id.rb_generalize));
        // Leaving for the home tab and returning drops the loaded second page; the hall reloads
        // page 1.
        count(app, 10);                                  // reloaded from page 1

        click(g.findViewById(R.id.tv_right));
        assertEquals(InviteActivity.class.getName(), next().getComponent().getClassName());

        // A task tapped and the screen closed before the grab's answer: nothing opens, nothing crashes.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        click(gone.get().findViewById(R.id.rb_generalize));
        RecyclerView list = find(gone.get(), TaskHallFragment.class).getView().findViewById(R.id.re_app_recommend);
        count(list, 10);
        item(list, 0).performClick();
        gone.pause().stop().destroy();
        TestSupport.login("13800000001", "123456");     // answered after the grab
        // The late answer to the grab starts no activity for the destroyed screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Invite screen: five reward rows, a WeChat share, and the poster dialog.
     */
    @Test
    public void inviteShowsRewardsSharesAndShowsThePosterThatClosesByItsCross() {
        TestSupport.login("13800000001", "123456");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecyclerView rewards = invite.findViewById(R.id.rv_list);
        count(rewards, 5);
        assertTrue(text(rewards, 0, R.id.tv_content).startsWith("恭喜"));
        click(invite.findViewById(R.id.iv_wx));
        // The started intent is a chooser that wraps the share intent in EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the host URL followed by the account's recommend link for
        // number 100001.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Global.getHostUrl() + "/home/recommend/code/number/100001.html"));
        click(invite.findViewById(R.id.iv_code));
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.iv_share);
        TestSupport.await(() -> loaded(image));            // an unknown number would give the error image
        Dialog poster = ShadowDialog.getLatestDialog();
        click(poster.findViewById(R.id.iv_close));
        assertFalse(poster.isShowing());
        // The poster's cross closes only the dialog; the invite screen stays open.
        assertFalse(invite.isFinishing());
    }

    /**
     * Screens that no flow in the other tests opens, each built directly from an intent.
     */
    @Test
    public void screensNothingStartsOpenByIntent() {
        TestSupport.login("13800000001", "123456");
        InviteActivity2 two = Robolectric.buildActivity(InviteActivity2.class).setup().get();
        // InviteActivity2 sets a translucent status bar on its window.
        assertTrue((two.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);

        InviteActivity3 three = Robolectric.buildActivity(InviteActivity3.class).setup().get();
        assertEquals("邀请好友", str(three.findViewById(R.id.tv_title)));
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());     // getShare answered
        click(three.findViewById(R.id.tv_invite));
        // tv_invite starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        GeneralizeCenterActivity center = Robolectric.buildActivity(GeneralizeCenterActivity.class).setup().get();
        ViewPager pager = center.findViewById(R.id.vp_generalize);
        count(find(center, TaskHallFragment.class).getView().findViewById(R.id.re_app_recommend), 10);
        click(center.findViewById(R.id.tv_appeal));
        assertEquals(1, pager.getCurrentItem());
        click(center.findViewById(R.id.tv_task));
        assertEquals(0, pager.getCurrentItem());
        click(center.findViewById(R.id.iv_back));
        // Both page labels switch the center's pager, and iv_back finishes the screen.
        assertTrue(center.isFinishing());

        CloudPayDetailsActivity cloud = Robolectric.buildActivity(CloudPayDetailsActivity.class).setup().get();
        click(cloud.findViewById(R.id.btn_braq));
        Dialog apply = ShadowDialog.getLatestDialog();
        click(apply.findViewById(R.id.btn_ok));
        assertEquals("确认申请", ShadowToast.getTextOfLatestToast());
        // The apply dialog's OK shows the "确认申请" toast and dismisses the dialog.
        assertFalse(apply.isShowing());
        click(cloud.findViewById(R.id.iv_back));
        // iv_back finishes the screen.
        assertTrue(cloud.isFinishing());
    }

    /**
     * Builds a MainActivity through setup and taps the generalize radio button, so the tab's
     * fragments exist before the caller looks them up.
     */
    private static MainActivity generalizeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_generalize));
        return main;
    }

    /**
     * Looks a fragment up by its class through TestSupport in the host's support fragment manager.
     */
    private static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        return TestSupport.fragment(host.getSupportFragmentManager(), type);
    }

    /**
     * Idling runs everything the click posted to the main looper before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until an activity start is queued; each call consumes one intent, so repeated calls
     * see successive starts.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Blocks until the adapter reports exactly rows items; any other count keeps waiting.
     */
    private static void count(RecyclerView list, int rows) {
        TestSupport.await(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Glide's result is shown (its placeholder and error image are the BitmapDrawable default_image). */
    private static boolean loaded(ImageView image) {
        return !(image.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Text of a view inside the row at position in the list.
     */
    private static String text(RecyclerView list, int position, int id) {
        return str(item(list, position).findViewById(id));
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String str(View view) {
        return ((TextView) view).getText().toString();
    }

    private static long seconds(String time) {             // "时间：m:s"
        String[] ms = time.replace("时间：", "").split(":");
        // "时间：3:07" splits into "3" and "07" and gives 3×60+7 = 187 seconds.
        return Long.parseLong(ms[0]) * 60 + Long.parseLong(ms[1]);
    }
}
