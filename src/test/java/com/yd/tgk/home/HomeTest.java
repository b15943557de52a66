/*
 * Robolectric tests for the home tab and the credit-card and small-loan screens it links to. Each
 * test logs in or registers through TestSupport, builds MainActivity or a product screen, taps
 * views and waits for server-driven lists. Started screens are checked with opens, which consumes
 * one queued intent and compares its class and "id" extra. web additionally fetches the target
 * page over HTTP and checks that its title is served. orders asks the server through APIManager
 * for the current user's orders, so a test can confirm that an application was stored.
 */
package com.yd.tgk.home;

import static com.yd.tgk.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.Global;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.generalize.AppTaskSubmitActivity;
import com.yd.tgk.activity.home.creditcard.CreditCardActivity;
import com.yd.tgk.activity.home.creditcard.CreditCardIntroActivity;
import com.yd.tgk.activity.home.pettycash.ApplyPettyCashActivity;
import com.yd.tgk.activity.home.pettycash.PettyCashActivity;
import com.yd.tgk.activity.web.BannerWebViewActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.CardOrderModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** The home tab and the credit-card and small-loan screens it leads to. */
@RunWith(AppTestRunner.class)
public class HomeTest {

    /**
     * Home's banners, recommend grid and notices load; banner and ad taps open titled web pages;
     * and a refresh reloads without duplicating rows.
     */
    @Test
    public void homeLoadsItsPartsTapsOpenPagesAndRefreshReloads() throws Exception {
        TestSupport.login("13800000001", "123456");
        View home = tab(main(), 0);
        BGABanner top = home.findViewById(R.id.banner1);
        BGABanner middle = home.findViewById(R.id.banner2);
        RecyclerView grid = home.findViewById(R.id.re_recommend);
        ViewGroup notices = home.findViewById(R.id.vf_advertising);
        // All four parts load independently, so the wait covers every count at once: 3 top
        // banners, 2 middle banners, 6 products and 4 notices.
        TestSupport.await(() -> top.getItemCount() == 3 && middle.getItemCount() == 2 && grid.getAdapter().getItemCount() == 6
                && notices.getChildCount() == 4);
        assertEquals("新用户注册即可领取新手任务", text(notices.getChildAt(1), R.id.tv1));
        assertEquals("闪电借", text(item(grid, 2), R.id.tv_mc));

        top.setCurrentItem(1);
        // The top banner is moved to page 1 before its item view is tapped.
        click(top.getItemView(1));
        Intent web = web("推广活动", "/home/Article/index/id/4.html");
        Activity page = Robolectric.buildActivity(BannerWebViewActivity.class, web).setup().get();
        // View.findViewById matches the view itself, so this reads the title view's own text.
        assertEquals("推广活动", text(page.findViewById(R.id.tv_title), R.id.tv_title));
        // The web screen loads exactly the URL passed in its intent.
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        click(middle.getItemView(0));
        web("贷款须知", "/home/Article/index/id/7.html");
        click(home.findViewById(R.id.iv_advertising2));
        web("信用卡攻略", "/home/Article/index/id/6.html");

        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        TestSupport.await(() -> !refresh.isRefreshing());
        assertEquals(6, grid.getAdapter().getItemCount());
        // After the refresh the grid and the top banner keep their earlier counts; nothing is
        // appended twice.
        assertEquals(3, top.getItemCount());
    }

    /**
     * Recommend rows open different screens by product type, and account 13800000002 is refused.
     */
    @Test
    public void recommendTapByTypeGrabsTaskOrOpensProductAndPlainUserIsRefused() {
        TestSupport.login("13800000003", "123456");
        RecyclerView grid = grid();
        click(item(grid, 0));
        String taskId = opens(AppTaskSubmitActivity.class, "1").getStringExtra("task_id");
        // Row 0 is a task: tapping it grabs the task and opens the submit screen with a positive
        // task_id.
        assertTrue(Integer.parseInt(taskId) > 0);
        click(item(grid, 0));
        // Tapping the same task again returns the same task_id, so a second grab reuses the first
        // one.
        assertEquals(taskId, opens(AppTaskSubmitActivity.class, "1").getStringExtra("task_id"));
        click(item(grid, 3));
        opens(ApplyPettyCashActivity.class, "2");
        click(item(grid, 5));
        // Rows 3 and 5 open the loan application and the card intro with their product ids.
        opens(CreditCardIntroActivity.class, "14");

        TestSupport.login("13800000002", "123456");
        // grid() builds a new MainActivity, so the grid is loaded for the account that just logged
        // in.
        click(item(grid(), 1));
        TestSupport.await(() -> "请先开通会员".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal shows only a toast; no screen starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Credit-card list pages as described at pages, and row 9 opens the intro for product 22.
     */
    @Test
    public void creditCardListPagesAndOpensIntro() {
        TestSupport.login("13800000001", "123456");
        RecyclerView list = pages(Robolectric.buildActivity(CreditCardActivity.class).setup().get());
        assertEquals("招商银行白金卡", text(item(list, 0), R.id.tv_mc));
        click(item(list, 9));
        opens(CreditCardIntroActivity.class, "22");
    }

    /**
     * Small-loan list pages the same way, and row 9 opens the application for product 10.
     */
    @Test
    public void pettyCashListPagesAndOpensApplication() {
        TestSupport.login("13800000001", "123456");
        RecyclerView list = pages(Robolectric.buildActivity(PettyCashActivity.class).setup().get());
        assertEquals("闪电借", text(item(list, 0), R.id.tv_mc));
        click(item(list, 9));
        opens(ApplyPettyCashActivity.class, "10");
    }

    /**
     * A newly registered user confirms the application details for card 15, first without and then
     * with a stored name and ID number.
     */
    @Test
    public void creditCardIntroConfirmsStoredDetailsAndOpensTheApplication() throws Exception {
        String mobile = TestSupport.register("");
        Activity intro = Robolectric.buildActivity(CreditCardIntroActivity.class, new Intent().putExtra("id", "15")).setup().get();
        View screen = intro.findViewById(android.R.id.content);
        // The intro text arrives from the server asynchronously, hence the wait.
        TestSupport.await(() -> text(screen, R.id.tv_content).contains("广发银行真情卡：新户核卡成功"));
        assertEquals("广发银行真情卡", text(screen, R.id.tv_name));

        // Not certified: the pop shows an empty name and the server refuses the application.
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("姓名：", text(pop(), R.id.tv_name));
        click(pop().findViewById(R.id.btn_confirm));
        TestSupport.await(() -> "请填写完整的申请信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The pop reads name and ID number from the "user" preferences, so writing them here fills
        // the next pop.
        intro.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("name", "赵六").putString("id_number", "110101199001011234").commit();
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("姓名：赵六", text(pop(), R.id.tv_name));
        assertEquals("身份证号：110101199001011234", text(pop(), R.id.tv_id));
        assertEquals("手机号：" + mobile, text(pop(), R.id.tv_phone));
        click(pop().findViewById(R.id.btn_confirm));
        // Confirming with complete details closes the pop and opens the card's web page.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        web("广发银行真情卡", "/home/Loan/info/id/15.html");
        // The order list for type 3 now starts with an order under the stored name.
        assertEquals("赵六", orders("3").get(0).getName());
    }

    /**
     * Small-loan application for product 3: fields are checked in order (name, ID number, phone
     * format) before anything is sent.
     */
    @Test
    public void applyPettyCashRefusesEmptyFieldsAndOpensTheApplication() throws Exception {
        String mobile = TestSupport.register("");
        Activity apply = Robolectric.buildActivity(ApplyPettyCashActivity.class, new Intent().putExtra("id", "3")).setup().get();
        View screen = apply.findViewById(android.R.id.content);
        TestSupport.await(() -> "小额宝".equals(text(screen, R.id.tv_name)));
        // The phone field is prefilled with the registered mobile.
        assertEquals(mobile, text(screen, R.id.et_phone));
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_name)).setText("钱七");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_id_number)).setText("110101199001011234");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("12345");
        click(screen.findViewById(R.id.btn_submit));
        // A five-digit phone is refused, which is awaited rather than read at once.
        TestSupport.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No small-loan order exists for this user after the refused attempts.
        assertTrue(orders("2").isEmpty());

        ((EditText) apply.findViewById(R.id.et_phone)).setText(mobile);
        click(screen.findViewById(R.id.btn_submit));
        web("小额宝", "/home/Loan/info/id/3.html");
        // With a valid phone the application opens the loan page and stores an order under the
        // entered name.
        assertEquals("钱七", orders("2").get(0).getName());
    }

    /**
     * Home links: two open product lists without an id, and two switch the main pager and its
     * radio button.
     */
    @Test
    public void homeLinksOpenProductListsAndSwitchMainTabs() {
        TestSupport.login("13800000001", "123456");
        MainActivity main = main();
        View home = tab(main, 0);
        click(home.findViewById(R.id.tv_xyk));
        opens(CreditCardActivity.class, null);
        click(home.findViewById(R.id.tv_byj));
        opens(PettyCashActivity.class, null);
        ViewPager pager = main.findViewById(R.id.vp_main);
        click(home.findViewById(R.id.tv_tgzx));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_generalize)).isChecked());
        click(main.findViewById(R.id.rb_home));
        click(home.findViewById(R.id.tv_pos));
        // tv_pos moves the main pager to page 4 and checks the study radio button.
        assertEquals(4, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_study)).isChecked());
        // The fl_ad container stays empty.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fl_ad)).getChildCount());
    }

    /**
     * A MainActivity taken through the full setup lifecycle.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The view of the fragment that the main pager's adapter returns for position.
     */
    private static View tab(MainActivity main, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(position).getView();
    }

    /**
     * Builds a new MainActivity on each call and waits for its six recommend rows.
     */
    private static RecyclerView grid() {
        RecyclerView grid = tab(main(), 0).findViewById(R.id.re_recommend);
        TestSupport.await(() -> grid.getAdapter().getItemCount() == 6);
        return grid;
    }

    /** Page 1 (10 of the 12 seeded products), load more (all 12), refresh (page 1 again). */
    private static RecyclerView pages(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10);
        // autoLoadMore and autoRefresh return true only when the layout accepted the trigger,
        // which is checked before waiting on the list.
        assertTrue(refresh.autoLoadMore());
        TestSupport.await(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(refresh.autoRefresh());
        TestSupport.await(() -> !refresh.isRefreshing());
        // After the refresh the list is back to the first 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * performClick returns true only when a click listener ran, so tapping a view without a
     * handler fails here.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Content of the most recently shown popup window in the application.
     */
    private static View pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The next started screen, checked to be this one with this "id" extra. */
    private static Intent opens(Class<?> screen, String id) {
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // A null id checks that the extra is absent, since getStringExtra returns null for a
        // missing key.
        assertEquals(id, next[0].getStringExtra("id"));
        return next[0];
    }

    /** The next screen is the web page with this title and url, and the server serves that page. */
    private static Intent web(String title, String path) throws Exception {
        // Banner and article pages pass no "id" extra.
        Intent web = opens(BannerWebViewActivity.class, null);
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(Global.HeaderHOST + path, web.getStringExtra("url"));
        try (Scanner page = new Scanner(new URL(Global.HeaderHOST + path).openStream(), "UTF-8")) {
            // The "\\A" delimiter makes the Scanner read the whole response as one token.
            assertTrue(page.useDelimiter("\\A").next().contains("<title>" + title + "</title>"));
        }
        return web;
    }

    /** The current user's orders of this type (2 small loan, 3 credit card) under review, as the server lists them. */
    private static List<CardOrderModel> orders(String type) {
        // The callback runs later, so an AtomicReference carries the list out to the wait below.
        AtomicReference<List<CardOrderModel>> got = new AtomicReference<>();
        APIManager.getInstance().getOrderList(RuntimeEnvironment.getApplication(), type, "2", "1",
                new APIManager.APIManagerInterface.common_list<CardOrderModel>() {
                    public void Success(Context context, List<CardOrderModel> list) {
                        got.set(list);
                    }

                    public void Failure(Context context, JSONObject result) {
                        // A failed request fails the test with the server's result text.
                        fail(String.valueOf(result));
                    }
                });
        TestSupport.await(() -> got.get() != null);
        return got.get();
    }
}
