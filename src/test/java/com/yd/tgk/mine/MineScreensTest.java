/*
 * Opens each screen reachable from the mine tab under Robolectric and drives it through its own
 * views. It checks list paging, order lists by kind and status, the membership purchase, the
 * feedback and project forms, the POS screens and the address book. Started activities are taken
 * from the shadow application queue with next and built with start. Picker results are passed back
 * by hand with receiveResult, using the picker's result code and intent. Effects on the backend
 * are confirmed by reading its tables as JSON text through serverTable, while clicks idle the main
 * looper and network-bound state is polled with TestSupport.await.
 */
package com.yd.tgk.mine;

import static com.yd.tgk.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.Global;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.home.pos.*;
import com.yd.tgk.activity.mine.*;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.fragment.MineFragment;
import com.yd.tgk.fragment.home.HomeIncomeFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** The screens the mine tab opens: agent income, orders, membership, feedback, projects, POS, addresses. */
@RunWith(AppTestRunner.class)
public class MineScreensTest {

    @Test
    public void agentBenefitPagesAgencyIncome() {
        TestSupport.login("13800000001", "123456");
        // The seed for this account must give a full first page of ten and at least one more row
        // for load more.
        Activity a = Robolectric.buildActivity(AgentBenefitActivity.class).setup().get();
        assertEquals("代理收益", text(a, R.id.tv_title));
        pages(a.findViewById(R.id.refreshLayout), a.findViewById(R.id.rv_info));
        // After the refresh, row 0 is again page one's first entry.
        assertEquals("团队返佣", text(item(a.findViewById(R.id.rv_info), 0), R.id.tv_name));
    }

    @Test
    public void orderDetailsListsEachKindByStatus() {
        TestSupport.login("13800000001", "123456");
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        // done holds the second tab's title for each order kind, indexed by type - 1, so types run
        // from 1 to 3.
        String[] done = {"已完成", "已放款", "核卡成功"};
        View tasks = null;
        int kinds = 0;
        for (Fragment kind : a.getSupportFragmentManager().getFragments()) {
            int type = kind.getArguments().getInt("type");
            TabLayout tabs = kind.getView().findViewById(R.id.tabs);
            assertEquals(done[type - 1], tabs.getTabAt(1).getText());
            // Each kind owns exactly three status lists as child fragments.
            assertEquals(3, kind.getChildFragmentManager().getFragments().size());
            for (Fragment list : kind.getChildFragmentManager().getFragments()) {
                int status = list.getArguments().getInt("status");
                View rv = list.getView().findViewById(R.id.rv_info);
                TestSupport.await(() -> count(rv) > 0);
                // The tab index is status - 2, so statuses run from 2 to 4; a status 3 list, for
                // example, must show tab 1's title in tv_ewm on its first row.
                assertEquals(tabs.getTabAt(status - 2).getText(), text(item(rv, 0), R.id.tv_ewm));
                // The type 1, status 2 list is kept aside so it can be paged through after the
                // loop.
                tasks = type == 1 && status == 2 ? list.getView() : tasks;
            }
            kinds++;
        }
        assertEquals(3, kinds);
        pages(tasks.findViewById(R.id.refreshLayout), tasks.findViewById(R.id.rv_info));
    }

    @Test
    public void mineOpensItsScreensAndThe403DialogOpensVip() {
        // A freshly registered account shows 用户 in tv_dl, which the await below waits for before
        // clicking.
        TestSupport.register("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        View tab = mine;
        TestSupport.await(() -> text(tab, R.id.tv_dl).equals("用户"));
        // ids and screens pair by index: each click must start exactly the activity named at the
        // same position.
        int[] ids = {R.id.tv_dlsy, R.id.tv_psdz, R.id.rl_img, R.id.tv_wtfk, R.id.tv_wthxm, R.id.tv_pos};
        String[] screens = {"AgentBenefit", "OrderDetails", "OpenVip", "FeedBack", "HaveProject", "Pos"};
        for (int i = 0; i < ids.length; i++) {
            click(mine.findViewById(ids[i]));
            // Everything up to the last dot is stripped, so only the simple class name is
            // compared.
            assertEquals(screens[i] + "Activity", next().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // For this new account, getTask is expected to draw the reply that makes the app show its
        // dialog; the empty callbacks only serve to start the call.
        APIManager.getInstance().getTask(main, "1", new APIManager.APIManagerInterface.common_object<com.alibaba.fastjson.JSONObject>() {
            public void Success(Context c, com.alibaba.fastjson.JSONObject r) {
            }

            public void Failure(Context c, JSONObject r) {
            }
        });
        // shown matches the support AlertDialog class exactly, so a platform dialog would not
        // count here.
        TestSupport.await(() -> shown(AlertDialog.class) != null);
        click(shown(AlertDialog.class).findViewById(R.id.iv_open_vip));
        assertEquals(OpenVipActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void openVipShowsPriceAndPayLeavesMemberPending() throws Exception {
        TestSupport.login("13800000002", "123456");
        Activity a = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        // The price text comes from the server, so waiting on it ensures the page has loaded
        // before payment is chosen.
        TestSupport.await(() -> text(a, R.id.tv_price).equals("会员费用：99.00元"));
        click(a.findViewById(R.id.tv_wx));
        click(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        assertEquals("订单已提交，等待支付（会员充值中）", ShadowToast.getTextOfLatestToast());
        // The payments table is matched as raw JSON text, so the stored field order matters: type
        // 2, money 99.00 and status unpaid must follow a value ending in 2.
        assertTrue(serverTable("payments").contains("2\",\"type\":\"2\",\"money\":\"99.00\",\"status\":\"unpaid\""));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A newly built MainActivity must show the pending membership state in tv_dl.
        TestSupport.await(() -> text(main, R.id.tv_dl).equals("会员充值中"));
    }

    @Test
    public void feedBackUploadsImageAndSendsText() throws Exception {
        TestSupport.login("13800000001", "123456");
        Activity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View rv = a.findViewById(R.id.recyclerView);
        // Storage permission is granted before tapping, so the tap is expected to go straight to a
        // picker started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(item(rv, 0));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File img = new File(a.getCacheDir(), "fb.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            // A four-byte file is enough to give the upload something to send.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // The image grid holds two cells once the picked file has been added.
        TestSupport.await(() -> count(rv) == 2);
        // nanoTime makes the text unique, so the table match can only find this run's row.
        String content = "反馈" + System.nanoTime();
        set(a, R.id.et_content, content);
        click(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored img must begin with Global.HeaderHOST plus /uploads/, so the text has to be
        // sent together with a server upload path.
        assertTrue(serverTable("feedback").contains("\"content\":\"" + content + "\",\"img\":\"" + Global.HeaderHOST + "/uploads/"));
    }

    @Test
    public void haveProjectSendsNamePhoneAndProject() throws Exception {
        TestSupport.login("13800000001", "123456");
        Activity a = Robolectric.buildActivity(HaveProjectActivity.class).setup().get();
        String project = "POS 代理" + System.nanoTime();
        set(a, R.id.et_name, "张三");
        set(a, R.id.et_phone, "13800000001");
        set(a, R.id.et_content, project);
        click(a.findViewById(R.id.btn_submit));
        TestSupport.await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The match is on raw JSON text, so name, tel and content must be stored adjacent and in
        // this order.
        assertTrue(serverTable("projects").contains("\"name\":\"张三\",\"tel\":\"13800000001\",\"content\":\"" + project + "\""));
    }

    @Test
    public void emptyFieldsAreRefused() {
        TestSupport.login("13800000001", "123456");
        Activity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Each refusal must stay local: a toast, no finish and no started activity, as the final
        // assertion checks.
        click(fb.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        Activity hp = Robolectric.buildActivity(HaveProjectActivity.class).setup().get();
        set(hp, R.id.et_name, "张三");
        click(hp.findViewById(R.id.btn_submit));
        // With the name filled but the phone empty, the phone check is what fires; the content
        // check is reached only once the phone is set.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        set(hp, R.id.et_phone, "13800000001");
        click(hp.findViewById(R.id.btn_submit));
        assertEquals("请输入项目信息", ShadowToast.getTextOfLatestToast());
        Activity buy = Robolectric.buildActivity(BuyPosActivity.class).setup().get();
        // No machine has been picked, so buying is refused.
        click(buy.findViewById(R.id.tv_gmjj));
        assertEquals("请选择机具", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing() || hp.isFinishing() || next() != null);
    }

    @Test
    public void posOpensBuyOrdersCutAndShowsIncome() {
        // PosActivity is built without logging in, and every count below is read right after setup
        // or a click, with no await.
        PosActivity pos = Robolectric.buildActivity(PosActivity.class).setup().get();
        assertEquals(6, count(pos.findViewById(R.id.fl_earnings).findViewById(R.id.recyclerView)));
        click(pos.findViewById(R.id.rl_2));
        assertEquals(View.VISIBLE, pos.findViewById(R.id.view2).getVisibility());
        int incomePages = 0;
        for (Fragment f : pos.getSupportFragmentManager().getFragments()) {
            // After rl_2 is clicked, exactly two HomeIncomeFragments with six rows each are
            // expected.
            incomePages += f instanceof HomeIncomeFragment && count(f.getView().findViewById(R.id.recyclerView)) == 6 ? 1 : 0;
        }
        assertEquals(2, incomePages);
        click(pos.findViewById(R.id.tv_machine_cut));
        // start builds the activity named by the queued intent using that same intent, so the
        // intent's extras reach it.
        Activity cut = start(next());
        assertEquals(7, count(cut.findViewById(R.id.rv_list)));
        click(cut.findViewById(R.id.iv_back));
        assertTrue(cut.isFinishing());
        click(pos.findViewById(R.id.tv_machine_order));
        Activity orders = start(next());
        assertEquals("去绑定", text(item(orders.findViewById(R.id.recyclerView), 0), R.id.tv_submit));
        click(pos.findViewById(R.id.tv_buy_pos));
        Activity buy = start(next());
        // Row 1 of rv_pos is expected to carry id 1, which the order intent must pass on as the
        // extra id.
        click(item(buy.findViewById(R.id.rv_pos), 1));
        click(buy.findViewById(R.id.tv_gmjj));
        Intent order = next();
        assertEquals(BuyPosOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("id"));
    }

    @Test
    public void buyPosOrderPicksWarehouseAndShowsEachPickedAddress() {
        TestSupport.login("13800000001", "123456");
        Activity order = Robolectric.buildActivity(BuyPosOrderActivity.class).setup().get();
        click(order.findViewById(R.id.tv_xzck));
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        Activity warehouse = start(pick);
        // Choosing row 2 finishes the warehouse picker at once; its result code and intent are
        // then fed back to the order screen.
        click(item(warehouse.findViewById(R.id.rv_warehouse), 2));
        assertTrue(warehouse.isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(warehouse).getResultCode(), shadowOf(warehouse).getResultIntent());
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_ck).getVisibility());

        // Entry i is the expected contact, phone and address of address row i, joined by single
        // spaces.
        String[] shown = {"张三 13800000001 北京市北京市朝阳区建国路88号", "张华 13800000011 上海市上海市浦东新区世纪大道100号"};
        for (int i = 0; i < 2; i++) {
            click(order.findViewById(R.id.tv_xzshdz));
            pick = shadowOf(order).getNextStartedActivityForResult().intent;
            Activity manage = start(pick);
            View rv = manage.findViewById(R.id.rv_address);
            // The account has two saved addresses, so the list is complete once it shows two rows.
            TestSupport.await(() -> count(rv) == 2);
            click(item(rv, i));
            assertTrue(manage.isFinishing());
            shadowOf(order).receiveResult(pick, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
            assertEquals(shown[i], text(order, R.id.tv_shlxr) + " " + text(order, R.id.tv_shhm) + " " + text(order, R.id.tv_shdz));
        }
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_shdz).getVisibility());
    }

    @Test
    public void addressManageAddsEditsSetsDefaultAndDeletes() {
        // A new account's address book starts empty, so the first address added becomes the
        // default, as asserted below.
        TestSupport.register("");
        ActivityController<AddressManageActivity> c = Robolectric.buildActivity(AddressManageActivity.class).setup();
        Activity manage = c.get();
        View rv = manage.findViewById(R.id.rv_address);
        for (String name : new String[]{"甲", "乙"}) {
            click(manage.findViewById(R.id.tv_add));
            Activity add = start(next());
            set(add, R.id.et_name, name);
            set(add, R.id.et_phone, "13900000000");
            set(add, R.id.et_detail, "路1号");
            // The region click is repeated inside the await until a platform AlertDialog is
            // actually showing.
            TestSupport.await(() -> {
                click(add.findViewById(R.id.tv_region));
                return shown(android.app.AlertDialog.class) != null;
            });
            // The platform dialog's positive button leads to a support AlertDialog list, and its
            // entry 0 gives the region prefix seen in the address assertion below.
            shown(android.app.AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            shown(AlertDialog.class).getListView().performItemClick(null, 0, 0);
            save(add);
            // The manage screen is paused and resumed so it reloads, as it would when returning
            // from the add screen.
            c.pause().resume();
        }
        TestSupport.await(() -> count(rv) == 2);
        assertEquals("江苏省南京市玄武区路1号", text(item(rv, 0), R.id.tv_address));
        assertTrue(isDefault(rv, 0) && !isDefault(rv, 1));
        click(item(rv, 1).findViewById(R.id.cb_default));
        // Checking row 1's box moves the default: row 1 becomes checked and row 0 unchecked, while
        // the row order stays the same.
        TestSupport.await(() -> isDefault(rv, 1) && !isDefault(rv, 0));
        click(item(rv, 0).findViewById(R.id.tv_edit));
        Activity edit = start(next());
        assertEquals("甲", text(edit, R.id.et_name));
        set(edit, R.id.et_detail, "路2号");
        save(edit);
        c.pause().resume();
        TestSupport.await(() -> text(item(rv, 0), R.id.tv_address).endsWith("路2号"));
        // Row 1 is 乙, the current default; after it is deleted, the remaining 甲 must be the
        // default.
        click(item(rv, 1).findViewById(R.id.tv_delete));
        TestSupport.await(() -> count(rv) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("甲", text(item(rv, 0), R.id.tv_name));
        assertTrue(isDefault(rv, 0));
    }

    /** The first page, one page more, then a refresh back to the first page. */
    private static void pages(SmartRefreshLayout refresh, View rv) {
        TestSupport.await(() -> count(rv) == 10);
        refresh.autoLoadMore();
        // Page two's size is not fixed here, so any count above ten counts as a successful load
        // more.
        TestSupport.await(() -> count(rv) > 10);
        refresh.autoRefresh();
        TestSupport.await(() -> count(rv) == 10 && !refresh.isRefreshing());
    }

    private static void save(Activity add) {
        click(add.findViewById(R.id.btn_save));
        TestSupport.await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static boolean isDefault(View rv, int pos) {
        return ((Checkable) item(rv, pos).findViewById(R.id.cb_default)).isChecked();
    }

    private static <T extends Dialog> T shown(Class<T> cls) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The class is compared exactly and the last showing match wins, which keeps platform
            // and support AlertDialogs apart.
            found = d.getClass() == cls && d.isShowing() ? cls.cast(d) : found;
        }
        return found;
    }

    /** A table of the backend replacement as JSON text (it lives outside the Robolectric class loader). */
    private static String serverTable(String name) throws Exception {
        // db must be a static field whose value has getJSONArray(String); String.valueOf turns a
        // null result into the text "null".
        Field db = Class.forName("backend.BackendServer").getDeclaredField("db");
        db.setAccessible(true);
        Object state = db.get(null);
        return String.valueOf(state.getClass().getMethod("getJSONArray", String.class).invoke(state, name));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class is loaded from the component name and built with the intent itself; an
            // unknown class fails the test with an AssertionError.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next() {
        // Pops the next started activity from the application's queue, which is null when nothing
        // was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void set(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(Object parent, int id) {
        // Accepts an Activity or any View as the parent, so rows and whole screens share one
        // helper.
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static int count(View rv) {
        return ((RecyclerView) rv).getAdapter().getItemCount();
    }
}
