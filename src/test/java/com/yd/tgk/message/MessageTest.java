/*
 * Drives MainActivity's message tab under Robolectric against the test backend. It checks paging
 * of the income and system-notice lists, marking one notice or all notices read, the unread dot,
 * replies that arrive after the activity is destroyed, and opening the tab from the mine tab. Each
 * test logs in first through TestSupport, and which user is logged in decides what the server
 * returns. Expected rows come from the app's own APIManager calls through fetch, so assertions
 * follow the server's data rather than fixed values. Clicks idle the main looper, and asynchronous
 * results are polled with TestSupport.await.
 */
package com.yd.tgk.message;

import static com.yd.tgk.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.PrefsUtil;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.fragment.MessageFragment;
import com.yd.tgk.fragment.MineFragment;
import com.yd.tgk.fragment.message.ReturnsInformFragment;
import com.yd.tgk.fragment.message.SystemNotifyFragment;
import com.yd.tgk.model.ReturnsInformModel;
import com.yd.tgk.model.SystemNotifyModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

/**
 * The message tab: income and system notices paged, a tapped notice and 全部已读 marking read on
 * the server, the unread dot, and MineFragment's 消息中心 opening the tab.
 */
@RunWith(AppTestRunner.class)
public class MessageTest {

    @Test
    public void incomeAndSystemPagesLoadRefreshAndLoadMoreByPage() {
        // Account 13800000001 has at least two income pages and 13 system notices; the counts
        // asserted below depend on that seed.
        MainActivity main = openMessageTab("13800000001");
        TabLayout tabs = tab(main).findViewById(R.id.tabs);
        assertEquals("收益通知", tabs.getTabAt(0).getText());
        assertEquals("系统通知", tabs.getTabAt(1).getText());

        RecyclerView income = list(main, ReturnsInformFragment.class);
        // The adapter fills after a network reply, so the count of ten, one full page, is polled
        // instead of read once.
        TestSupport.await(() -> income.getAdapter().getItemCount() == 10);
        // The same income call the fragment makes supplies the expected rows, so rendering is
        // checked against live server data.
        List<ReturnsInformModel> first = incomePage("1");
        ReturnsInformModel newest = first.get(0);
        View row = item(income, 0);
        assertEquals(newest.getType_text(), text(row, R.id.tv_name));
        // The before and after amounts are joined by six spaces; any change to that spacing in the
        // row layout breaks this equality.
        assertEquals("变动前：¥" + newest.getBefore_operation() + "      变动后：¥" + newest.getAfter_operation(), text(row, R.id.tv_bd));
        // The sign follows the change: income "+", a withdrawal (the seeded 525.00 → 410.00 among them) "-".
        for (int i = 0; i < first.size(); i++) {
            ReturnsInformModel m = first.get(i);
            assertEquals((m.getType_text().startsWith("提现") ? "-" : "+") + m.getMoney(), text(item(income, i), R.id.tv_bdjg));
        }
        // Page two is fetched directly only to learn its size, so load more can be checked to
        // append exactly that many rows.
        int second = incomePage("2").size();
        assertTrue(second > 0);
        pageThrough(income, 10 + second);

        RecyclerView notices = list(main, SystemNotifyFragment.class);
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 10);
        // With 13 notices, load more adds only three rows after the first ten.
        pageThrough(notices, 13);
    }

    @Test
    public void tappingUnreadNoticeMarksItReadOnServerAndDotFollows() {
        // Account 13800000002 has two notices, and both are asserted unread before the taps, so
        // the dot can be watched going from visible to gone.
        MainActivity main = openMessageTab("13800000002");
        ((TabLayout) tab(main).findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView notices = list(main, SystemNotifyFragment.class);
        // The test expects this view to stay visible while one notice is still unread and to
        // become gone once both are read.
        View dot = main.findViewById(R.id.view);
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 2 && dot.getVisibility() == View.VISIBLE);
        assertUnread(item(notices, 0), true);

        // click only idles the looper; the server's reply to the read mark comes later, hence the
        // await on the row's look.
        click(item(notices, 0));
        TestSupport.await(() -> !unread(item(notices, 0)));
        assertUnread(item(notices, 1), true);
        assertEquals(View.VISIBLE, dot.getVisibility());
        click(item(notices, 1));
        TestSupport.await(() -> dot.getVisibility() == View.GONE);

        // The server kept both marks: a refresh brings them back read.
        ((SmartRefreshLayout) notices.getParent()).autoRefresh();
        // Asserting before the refresh ends would inspect the old rows, so the test waits for
        // isRefreshing to turn false.
        TestSupport.await(() -> !((SmartRefreshLayout) notices.getParent()).isRefreshing());
        assertUnread(item(notices, 0), false);
        assertUnread(item(notices, 1), false);
    }

    @Test
    public void readAllAfterLoadMoreMarksEveryNoticeReadReloadsPageOneAndHidesDot() {
        MainActivity main = openMessageTab("13800000001");
        ((TabLayout) tab(main).findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView notices = list(main, SystemNotifyFragment.class);
        View dot = main.findViewById(R.id.view);
        // Page one shows ten of the 13 notices, and rows 0 and 3 are confirmed unread before
        // read-all.
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 10 && dot.getVisibility() == View.VISIBLE);
        assertUnread(item(notices, 0), true);
        assertUnread(item(notices, 3), true);
        // The boolean from autoLoadMore is asserted so the test fails if no load was started.
        assertTrue(((SmartRefreshLayout) notices.getParent()).autoLoadMore());
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 13);

        // After read-all the list reloads only page one, so the count falls from 13 back to 10,
        // and the dot hides.
        click(tab(main).findViewById(R.id.tv_right));
        TestSupport.await(() -> dot.getVisibility() == View.GONE && !unread(item(notices, 0)));
        assertEquals(10, notices.getAdapter().getItemCount());
        assertUnread(item(notices, 3), false);
        // Only page one is fetched from the server, which covers rows 0 and 3 checked on screen.
        for (SystemNotifyModel n : newsPage()) {
            assertEquals(1, n.getIs_read());
        }
    }

    @Test
    public void repliesAfterTheScreenIsGoneStoreTheProfileAndCrashNothing() {
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.login("13800000003", "123456");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(main.findViewById(R.id.rb_message));
        ((TabLayout) tab(main).findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView notices = list(main, SystemNotifyFragment.class);
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 2);
        assertUnread(item(notices, 0), true);
        // A notice tapped, the notices and the mine tab pulled, and the screen closed before any answer.
        PrefsUtil.setString(app, "money", "9.99");
        item(notices, 0).performClick();
        ((SmartRefreshLayout) notices.getParent()).autoRefresh();
        ((SmartRefreshLayout) fragment(main, MineFragment.class).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // Every pending reply now lands on a destroyed activity and its detached fragments; the
        // test passes only if none of those callbacks throws.
        screen.pause().stop().destroy();
        TestSupport.await(() -> !PrefsUtil.getString(app, "money").equals("9.99"));
        // A fresh fetch reads the server's state directly, since the destroyed list can no longer
        // show it.
        assertEquals(1, newsPage().stream().filter(n -> n.getIs_read() == 0).count());
    }

    @Test
    public void mineMessageCentreOpensMessageTab() {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_xx));
        // Index 2 of vp_main is where the message page is expected, and the bottom radio button
        // must follow the pager.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_message)).isChecked());
    }

    @Test
    public void readRefusesAnotherUsersNotice() {
        TestSupport.login("13800000001", "123456");
        // This notice belongs to 13800000001; its id is then sent while logged in as 13800000002.
        SystemNotifyModel notice = newsPage().get(0);

        TestSupport.login("13800000002", "123456");
        // The one-slot array lets the anonymous callback hand its reply back to the await lambda.
        JSONObject[] failed = new JSONObject[1];
        APIManager.getInstance().setRead(RuntimeEnvironment.getApplication(), notice.getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object result) {
                throw new AssertionError("read another user's notice");
            }

            @Override
            public void Failure(Context context, JSONObject result) {
                failed[0] = result;
            }
        });
        TestSupport.await(() -> failed[0] != null);
        // The refusal surfaces as a toast carrying the server's message.
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());

        TestSupport.login("13800000001", "123456");
        // Logging back in and fetching again confirms the refused call left the owner's read flag
        // unchanged.
        SystemNotifyModel again = newsPage().get(0);
        assertEquals(notice.getId(), again.getId());
        assertEquals(notice.getIs_read(), again.getIs_read());
    }

    private static MainActivity openMessageTab(String mobile) {
        TestSupport.login(mobile, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting rb_message and idling brings up the message tab whose fragment views the
        // helpers below search.
        click(main.findViewById(R.id.rb_message));
        return main;
    }

    private static View tab(MainActivity main) {
        return fragment(main, MessageFragment.class).getView();
    }

    private static void click(View v) {
        // Idling runs everything the click posted to the main looper, so local UI effects are
        // visible on return; network replies still need await.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Load more appends the next page; a refresh goes back to the first. */
    private static void pageThrough(RecyclerView rv, int afterMore) {
        // The cast relies on the list's direct parent being the SmartRefreshLayout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        assertTrue(refresh.autoLoadMore());
        TestSupport.await(() -> rv.getAdapter().getItemCount() == afterMore);
        assertTrue(refresh.autoRefresh());
        // Waiting for isRefreshing to be false as well keeps the next step from seeing a
        // half-finished refresh.
        TestSupport.await(() -> rv.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> page) {
        // Both tab pages use the id rv_info, so the fragment class decides which list is returned.
        return fragment(main, page).getView().findViewById(R.id.rv_info);
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        return TestSupport.fragment(main.getSupportFragmentManager(), type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Unread rows: two lines on grey; read rows: the full text on white. */
    private static boolean unread(View row) {
        // A maxLines of 2 on tv_content marks the unread state.
        return ((TextView) row.findViewById(R.id.tv_content)).getMaxLines() == 2;
    }

    private static void assertUnread(View row, boolean unread) {
        assertEquals(unread, unread(row));
        int color = ((CardView) row.findViewById(R.id.cardview)).getCardBackgroundColor().getDefaultColor();
        // Both cues are checked together, so a row whose line limit and background disagree fails.
        assertEquals(unread ? 0xffefeff4 : 0xffffffff, color);
    }

    private static List<ReturnsInformModel> incomePage(String page) {
        return fetch(cb -> APIManager.getInstance().getIncome(RuntimeEnvironment.getApplication(), page, cb));
    }

    private static List<SystemNotifyModel> newsPage() {
        // Only page one is fetched, which is why callers compare only the first ten notices.
        return fetch(cb -> APIManager.getInstance().getNewsList(RuntimeEnvironment.getApplication(), "1", cb));
    }

    /** One page through the app's own call; a failure reply ends the test. */
    private static <T> List<T> fetch(Consumer<APIManager.APIManagerInterface.common_list<T>> call) {
        // out receives either the list or the failure JSONObject; a failure makes the cast to List
        // throw ClassCastException, which ends the test.
        Object[] out = new Object[1];
        call.accept(new APIManager.APIManagerInterface.common_list<T>() {
            @Override
            public void Success(Context context, List<T> list) {
                out[0] = list;
            }

            @Override
            public void Failure(Context context, JSONObject result) {
                out[0] = result;
            }
        });
        TestSupport.await(() -> out[0] != null);
        @SuppressWarnings("unchecked")
        List<T> list = (List<T>) out[0];
        return list;
    }
}
