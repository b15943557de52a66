/*
 * Robolectric tests drive the mine tab and the screens it opens (settings, certification, account
 * binding, withdrawal, team, customer service) through their views against the backend
 * replacement, checking toasts, started Intents, stored prefs and the server's own user record.
 * Each test first registers or logs in through TestSupport, then clicks views by id; click() idles
 * the main looper after each click so posted work has run before the asserts. Answers that come
 * later are polled for with await, while ok() calls APIManager directly to set up or read server
 * state, and me() also stores the fetched user in prefs. Camera and gallery answers are faked by
 * shoot() and pick(), which consume the started Intent and write a small PNG, with mediaScanner()
 * registering the provider the camera path needs.
 */
package com.yd.tgk.mine;

import static com.yd.tgk.TestSupport.await;
import static com.yd.tgk.TestSupport.item;
import static com.yd.tgk.TestSupport.login;
import static com.yd.tgk.TestSupport.register;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.mine.*;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.fragment.MineFragment;
import com.yd.tgk.fragment.message.ReturnsInformFragment;
import com.yd.tgk.fragment.mine.*;
import com.yd.tgk.model.UserBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.BackendServer;

/** The mine tab and its screens, against the backend replacement. */
@RunWith(AppTestRunner.class)
public class MineTest {
    /**
     * Granted through the application shadow before photo choices and the QR save; until they are
     * granted, the settings screen's gallery choice asks for them instead of opening the gallery.
     */
    private static final String CAMERA = Manifest.permission.CAMERA, STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Covers the profile load on start and on pull, the fifteen entry rows and their targets, and
     * the two rows that switch main pages.
     */
    @Test
    public void mineTabLoadsProfileOnResumeAndPullAndOpensEntries() throws Exception {
        register("");
        // A stale local balance: the await below passes only once the screen has replaced it with
        // the server's figure, which is 0.00 for a newly registered user.
        PrefsUtil.setString(app(), "money", "9.99");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_mine);
        View v = page(main, MineFragment.class);
        await(() -> text(v, R.id.tv_wtx).equals("0.00"));
        // The three name-row views are joined with single spaces, so the expected string is the
        // username, the level label and the referral-code label with the stored number.
        assertEquals(PrefsUtil.getString(app(), "username") + " 用户 推荐码：" + PrefsUtil.getString(app(), "number"),
                text(v, R.id.tv_name) + " " + text(v, R.id.tv_dl) + " " + text(v, R.id.tv_tjm));
        // Hidden for a user that has not certified yet; it is the view the pull must reveal.
        assertEquals(View.GONE, v.findViewById(R.id.tv_ysm).getVisibility());
        // the server's user becomes certified; a pull shows it
        ok(cb -> APIManager.getInstance().certificationName(app(), "赵六", "110101199001011234", "f", "r", cb));
        SmartRefreshLayout refresh = v.findViewById(R.id.refreshLayout);
        // autoRefresh stands in for the user's pull; the assert after the await checks that the
        // refresh has ended once the new profile is shown.
        refresh.autoRefresh();
        await(() -> v.findViewById(R.id.tv_ysm).getVisibility() == View.VISIBLE);
        assertFalse(refresh.isRefreshing());

        // Parallel to screens: the click on entry i must open screens[i].
        int[] ids = {R.id.tv_dlsy, R.id.tv_xyk, R.id.tv_byj, R.id.tv_pos, R.id.iv_tixian, R.id.tv_setting, R.id.tv_khgl,
                R.id.rl_img, R.id.tv_zskf, R.id.tv_wtfk, R.id.tv_psdz, R.id.tv_yqhy, R.id.tv_wthxm, R.id.tv_qysm, R.id.tv_cjwt};
        // The first 13 names are Activity class names without the Activity suffix; the last two
        // are page headings, for the two rows that open a web page whose address travels in the
        // url extra.
        String[] screens = ("AgentBenefit CreditCard PettyCash Pos Withdraw Setting CustomerManage OpenVip CustomerService FeedBack"
                + " OrderDetails Invite HaveProject 权益说明 常见问题").split(" ");
        // Drops Intents started while the tab was set up, so each getNextStartedActivity below
        // returns the one its own click started.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < ids.length; i++) {
            click(v, ids[i]);
            Intent next = shadowOf(main).getNextStartedActivity();
            // For example i = 4 clicks iv_tixian and expects a class name ending in
            // .WithdrawActivity; i = 13 fetches the url extra over HTTP and expects the page to
            // hold an h3 heading with the listed text.
            String page = i < 13 ? next.getComponent().getClassName() : get(next.getStringExtra("url"));
            assertTrue(screens[i], page.endsWith("." + screens[i] + "Activity") || page.contains("<h3>" + screens[i] + "</h3>"));
        }
        ViewPager tabs = main.findViewById(R.id.vp_main);
        // These two rows start no Activity but switch the main ViewPager, to pages 1 and 2.
        click(v, R.id.tv_tgzx);
        assertEquals(1, tabs.getCurrentItem());
        click(v, R.id.tv_xx);
        assertEquals(2, tabs.getCurrentItem());
    }

    /**
     * Covers the profile shown on settings, avatar changes by gallery and camera, three entry rows
     * and the version row.
     */
    @Test
    public void settingsProfileAvatarVersionAndEntries() throws Exception {
        register("");
        // Kept as a controller so the camera case below can recreate the screen.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = screen.get();
        // Per its doc me() is answered after the screen's own setup requests, so the profile views
        // are filled when the assert reads them; it also puts the user into prefs, where the
        // expected username comes from.
        me();
        assertEquals(PrefsUtil.getString(app(), "username") + " 用户 1.0", text(a, R.id.tv_name) + " " + text(a, R.id.tv_dl)
                + " " + text(a, R.id.tv_banben));
        // Cancelling first checks that the pop-up closes without starting the camera or gallery.
        cancelPhotoPopup(a, R.id.rl_header);
        // the gallery asks for the permissions first, then picks, uploads and changes the avatar
        click(a, R.id.rl_header);
        click(popup(), R.id.tv_xiangce);
        // No permission is granted yet: the request started for result carries code 1, not the
        // gallery Intent that pick() later requires.
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);
        shadowOf(app()).grantPermissions(CAMERA, STORAGE);
        click(a, R.id.rl_header);
        click(popup(), R.id.tv_xiangce);
        // A gallery answer with a DATA path; the screen uploads the file and then saves the
        // returned address as the avatar.
        pick(a, "avatar", true);
        // The upload answers with an address under the host's uploads folder; polling is needed
        // because upload and profile change reply after the click returns.
        await(() -> PrefsUtil.getString(app(), "avatar").startsWith(Global.HeaderHOST + "/uploads/"));
        String avatar = PrefsUtil.getString(app(), "avatar");
        // The server's user carries the same address, so the change was sent as well as stored
        // locally.
        assertEquals(avatar, me().getAvatar());
        // The uploaded file is served back; get() throws on an empty body.
        assertFalse(get(avatar).isEmpty());
        // The avatar changes too by a camera answering with an Intent without a Uri, and by the camera
        // after the screen was recreated behind it.
        mediaScanner();
        // Pass 0 answers the running screen with an empty Intent, so it must fall back to the
        // output file it chose; pass 1 recreates the screen first and delivers a null Intent with
        // request code 100, so the output path must survive recreation.
        for (int i = 0; i < 2; i++) {
            // Read on each pass so the await compares with the avatar from just before this photo.
            String before = PrefsUtil.getString(app(), "avatar");
            click(a, R.id.rl_header);
            click(popup(), R.id.tv_paizhao);
            if (i == 0) {
                shadowOf(a).receiveResult(shoot(a), Activity.RESULT_OK, new Intent());
            } else {
                shoot(a);
                // a now points at the new instance, so the rows clicked afterwards go to it.
                a = screen.recreate().get();
                a.onActivityResult(100, Activity.RESULT_OK, null);
            }
            await(() -> !PrefsUtil.getString(app(), "avatar").equals(before));
        }
        // Each row must start the activity named at the same index.
        int[] ids = {R.id.tv_smrz, R.id.tv_sjh, R.id.tv_bdyhk};
        for (int i = 0; i < 3; i++) {
            click(a, ids[i]);
            assertEquals("Certification ChangePhone BindBankCard".split(" ")[i] + "Activity", opened(a));
        }
        // an older installed version: the server's is newer and the row opens its file
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9";
        SettingActivity b = start(SettingActivity.class);
        await(() -> text(b, R.id.tv_banben).equals("发现新版本"));
        click(b, R.id.rl_banben);
        // The row hands the download address to another app through ACTION_VIEW; fetching that
        // address must give the download page.
        Intent open = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(get(open.getDataString()).contains("APP下载"));
    }

    /**
     * Covers the form's refusals, the upload of both ID photos by camera and gallery, the
     * successful certification and the locked form afterwards.
     */
    @Test
    public void certificationRefusesMissingFieldsThenCertifiesAndLocks() throws Exception {
        register("");
        // Granted at the start so every photo choice goes straight to the camera or gallery.
        shadowOf(app()).grantPermissions(CAMERA, STORAGE);
        ActivityController<CertificationActivity> screen = Robolectric.buildActivity(CertificationActivity.class).setup();
        CertificationActivity a = screen.get();
        cancelPhotoPopup(a, R.id.iv_zheng);
        String[] refusals = {"请填写真实姓名", "请填写身份证号", "请上传身份证正面照"};
        // Each pass submits, expects the refusal for the first empty item and fills it: name, then
        // ID number; the third pass finds the front photo missing and writes the same ID number
        // again, which leaves the form as it was.
        for (int i = 0; i < 3; i++) {
            click(a, R.id.btn_ljrz);
            assertEquals(refusals[i], toast());
            type(a, i == 0 ? R.id.et_zsxm : R.id.et_sfzh, i == 0 ? "赵六" : "110101199001011234");
        }
        // The front by the camera, with the screen recreated while the camera is in front.
        mediaScanner();
        click(a, R.id.iv_zheng);
        click(popup(), R.id.tv_paizhao);
        shoot(a);
        a = screen.recreate().get();
        // The recreated screen gets the camera's answer with a null Intent and must still know
        // where the photo was written.
        a.onActivityResult(CertificationActivity.REQUEST_PICK, Activity.RESULT_OK, null);
        // shoot() cleared the toasts, so only a toast raised by this upload can match.
        await(() -> "图片上传成功".equals(toast()));
        click(a, R.id.btn_ljrz);
        // With the front in place, the next missing item is the back photo.
        assertEquals("请上传身份证反面照", toast());
        // The back by a camera answering with an Intent without a Uri, then from the gallery, where
        // the picked file is left as it was.
        click(a, R.id.iv_fan);
        click(popup(), R.id.tv_paizhao);
        // receiveResult finds the request code from the camera Intent that shoot() returned.
        shadowOf(a).receiveResult(shoot(a), Activity.RESULT_OK, new Intent());
        await(() -> "图片上传成功".equals(toast()));
        click(a, R.id.iv_fan);
        click(popup(), R.id.tv_xiangce);
        File back = pick(a, "back", true);
        // Length taken before the upload; the same length afterwards shows the screen left the
        // picked file unchanged.
        long length = back.length();
        await(() -> "图片上传成功".equals(toast()));
        assertEquals(length, back.length());
        // The front again from the gallery, by an item without a DATA path.
        click(a, R.id.iv_zheng);
        click(popup(), R.id.tv_xiangce);
        // A null DATA column makes the screen read the image through the content Uri, from the
        // stream pick() registered.
        pick(a, "front", false);
        await(() -> "图片上传成功".equals(toast()));
        click(a, R.id.btn_ljrz);
        // A complete form finishes the screen once the server answers, and the success screen is
        // the next one started.
        await(a::isFinishing);
        assertEquals("CertificationSuccessActivity", opened(a));
        UserBean u = me();
        assertEquals("赵六", u.getName());
        // The back photo, last replaced by the gallery upload, is stored as an uploaded address.
        assertTrue(u.getReturn_photo().startsWith(Global.HeaderHOST + "/uploads/"));

        // A screen opened after certification loads the stored name and ID number.
        CertificationActivity b = start(CertificationActivity.class);
        assertEquals("赵六 110101199001011234", text(b, R.id.et_zsxm) + " " + text(b, R.id.et_sfzh));
        // Not focusable, so the certified name cannot be edited.
        assertFalse(b.findViewById(R.id.et_zsxm).isFocusable());
        // The newest pop-up before the click; getting the same view afterwards means the photo
        // choice did not open again.
        View last = popup();
        click(b, R.id.iv_zheng);
        assertSame(last, popup());
        click(b, R.id.btn_ljrz);
        assertEquals("已完成实名认证，无需重复认证", toast());
    }

    /**
     * Covers BindBankCardActivity: a BindAliFragment submit whose screen is gone before the
     * answer, the card form's refusals and success, and the prefilled forms on reopening.
     */
    @Test
    public void bindCardThenAlipayClosesHostAndPrefills() {
        register("");
        // Alipay submitted before the bank-info reply (the server busy until then), and the screen
        // closed before any answer: it still binds.
        synchronized (BackendServer.class) {
            ActivityController<BindBankCardActivity> early = Robolectric.buildActivity(BindBankCardActivity.class).setup();
            View first = page(early.get(), BindAliFragment.class);
            type(first, R.id.et_zhb, "early@example.com");
            type(first, R.id.et_zsxm, "赵六");
            click(first, R.id.btn_submit);
            // Destroyed inside the lock, before any reply can reach it.
            early.pause().stop().destroy();
        }
        // The toast appears once the lock is released, although the screen that sent the request
        // is gone.
        await(() -> "绑定支付宝成功".equals(toast()));
        BindBankCardActivity a = start(BindBankCardActivity.class);
        // Waits until the new screen's setup requests are answered, since me() is answered after
        // every earlier request.
        me();
        View card = page(a, BindBankCardFragment.class);
        // With nothing chosen, the region check comes first.
        click(card, R.id.btn_submit);
        assertEquals("请选择银行所在地区", toast());
        click(card, R.id.tv_ssyh);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        click(card, R.id.btn_submit);
        // Polled rather than read at once; either way the screen must stay open on this refusal.
        await(() -> "请填写完整的账户信息".equals(toast()));
        assertFalse(a.isFinishing());

        type(card, R.id.ed_khm, "赵六");
        type(card, R.id.et_yhk, "6222020200112233445");
        type(card, R.id.tv_ylsjh, PrefsUtil.getString(app(), "mobile"));
        // The region list is not there at once, so the click is repeated until the newest dialog
        // is the region AlertDialog; ProgressDialog is excluded because it is itself an
        // AlertDialog subclass.
        await(() -> {
            click(card, R.id.tv_ssdq);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        });
        // button1 is the dialog's positive button, accepting the region as the dialog shows it.
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        click(card, R.id.btn_submit);
        // A successful card binding closes the host activity.
        await(a::isFinishing);
        assertEquals("绑定银行卡成功", toast());

        BindBankCardActivity b = start(BindBankCardActivity.class);
        me();
        View card2 = page(b, BindBankCardFragment.class);
        // The reopened card form is filled from the stored binding: the card number, the bank
        // chosen at position 3 and the region accepted above.
        assertEquals("6222020200112233445 中国建设银行 江苏省南京市", text(card2, R.id.et_yhk) + " " + text(card2, R.id.tv_ssyh)
                + " " + text(card2, R.id.tv_ssdq));
        View ali = page(b, BindAliFragment.class);
        type(ali, R.id.et_zhb, "zhaoliu@example.com");
        type(ali, R.id.et_zsxm, "赵六");
        click(ali, R.id.btn_submit);
        // The account tab closes the same host on success.
        await(b::isFinishing);
        assertEquals("绑定支付宝成功", toast());
        BindBankCardActivity c = start(BindBankCardActivity.class);
        me();
        // Reopening shows the account just bound, not the one bound while the first screen was
        // destroyed.
        assertEquals("zhaoliu@example.com", text(page(c, BindAliFragment.class), R.id.et_zhb));
    }

    /**
     * Covers withdrawal refusals, a fixed amount and the whole balance, with each balance change
     * checked on the server.
     */
    @Test
    public void withdrawRefusalsThenAlipayLowersBalanceByAmountThenAllOfIt() {
        login("13800000001", "123456"); // seed user 1 has 520.00: the minimum of 100 fits twice
        // Binds an account through the API for the tv_zfb choice used later; the default bank-card
        // choice stays unbound.
        ok(cb -> APIManager.getInstance().toBind(app(), "0", "2", "zhangsan@example.com", "张三", "", "", "", "", "", cb));
        // Read from the server so the expected strings match its formatting, e.g. 520.00 for the
        // seed user.
        String money = me().getMoney();
        WithdrawActivity a = start(WithdrawActivity.class);
        assertEquals("可提现余额" + money + "元", text(a, R.id.tv_ktx));
        // The hint comes with a later answer, hence the await.
        await(() -> text(a, R.id.tv_hit).contains("提现金额不低于100元，手续费2元/笔"));
        click(a, R.id.btn_submit);
        assertEquals("请输入提现金额", toast());
        click(a, R.id.tv_qbtx);
        // tv_qbtx fills the amount field with exactly the shown balance.
        assertEquals(money, text(a, R.id.et_txje));
        click(a, R.id.btn_submit); // bank card: none bound
        // The bank-card choice, with no card bound, starts BindBankCardActivity; the poll waits
        // for that start.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("BindBankCardActivity 请先绑定账户", opened(a) + " " + toast());
        click(a, R.id.tv_zfb);
        type(a, R.id.et_txje, "50");
        click(a, R.id.btn_submit);
        await(() -> "提现金额不能低于100元".equals(toast()));
        // A refused request leaves the server balance untouched.
        assertEquals(money, me().getMoney());
        // One cent over the balance, e.g. 520.00 + 0.01 = 520.01.
        type(a, R.id.et_txje, new BigDecimal(money).add(new BigDecimal("0.01")).toString());
        click(a, R.id.btn_submit);
        await(() -> "提现金额不能大于可提现余额".equals(toast()));
        type(a, R.id.et_txje, "100");
        click(a, R.id.btn_submit);
        await(a::isFinishing);
        // The success screen is built with the Intent the withdrawal screen started, as the
        // platform would deliver it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("100元 提现成功", text(Robolectric.buildActivity(WithdrawSuccessActivity.class, next).setup().get(), R.id.tv_txcg));
        String left = me().getMoney();
        // BigDecimal.equals compares scale too: 520.00 minus 100 gives 420.00 with scale 2,
        // matching a server string such as 420.00; the balance falls by exactly the amount.
        assertEquals(new BigDecimal(money).subtract(new BigDecimal("100")), new BigDecimal(left));

        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_message);
        RecyclerView income = page(main, ReturnsInformFragment.class).findViewById(R.id.rv_info);
        await(() -> income.getAdapter().getItemCount() > 0);
        // The message tab's income list shows the withdrawal, signed negative, as its first entry.
        assertEquals("-100.00", text(item(income, 0), R.id.tv_bdjg));

        // 全部提现: the whole balance goes, the fee coming out of it
        WithdrawActivity all = start(WithdrawActivity.class);
        click(all, R.id.tv_zfb);
        // The whole remaining balance, e.g. 420.00, is filled in and submitted.
        click(all, R.id.tv_qbtx);
        click(all, R.id.btn_submit);
        await(all::isFinishing);
        next = shadowOf(all).getNextStartedActivity();
        assertEquals(left + "元 提现成功", text(Robolectric.buildActivity(WithdrawSuccessActivity.class, next).setup().get(), R.id.tv_txcg));
        assertEquals("0.00", me().getMoney());
    }

    /**
     * Builds a two-level referral chain, owner to member to invitee, and checks the owner's team
     * screen.
     */
    @Test
    public void teamCountsReferredMembersAndExpandsThem() {
        String owner = register("");
        // Registering with the owner's referral number makes the new user the owner's invitee;
        // prefs then hold this new user.
        register(PrefsUtil.getString(app(), "number"));
        String member = PrefsUtil.getString(app(), "username");
        register(PrefsUtil.getString(app(), "number")); // the member's own invitee
        login(owner, "123456");
        CustomerManageActivity a = start(CustomerManageActivity.class);
        // The owner's counts: one user invited directly, two across both levels.
        await(() -> text(a, R.id.tv_tdzrs).equals("1\n团队总人数（人）"));
        assertEquals("2\n团队总数（人）", text(a, R.id.tv_tdzs));
        RecyclerView list = a.findViewById(R.id.rv_td);
        // Lets the RecyclerView lay out its rows so getChildAt(0) is not null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        // The member's row counts one user of its own: the invitee registered third.
        assertEquals(member + " 1\n总人数", text(row, R.id.tv_name) + " " + text(row, R.id.tv_zrs));
        assertEquals("0\n总接单", text(row, R.id.tv_khzs));
        assertEquals(View.GONE, row.findViewById(R.id.ll_bottom).getVisibility());
        click(row, R.id.iv_jt);
        // Read from the list again after the click; the expanded row shows its bottom part.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_bottom).getVisibility());
    }

    /**
     * Covers copying, both call buttons with and without the permission, and saving the QR image.
     */
    @Test
    public void customerServiceCopiesCallsAndSavesQr() {
        login("13800000001", "123456");
        shadowOf(app()).grantPermissions(STORAGE);
        // The screen is started and long-pressed inside the lock, so the press comes before any
        // answer.
        synchronized (BackendServer.class) { // a long press before the service data: nothing to save
            start(CustomerServiceActivity.class).findViewById(R.id.iv_ewm).performLongClick();
        }
        CustomerServiceActivity a = start(CustomerServiceActivity.class);
        await(() -> text(a, R.id.tv_zs_name).length() > 0);
        assertEquals("请拨打官方电话：400-800-1234\n客服工作时间每天：周一至周日 9:00-21:00", text(a, R.id.tv_phone));
        click(a, R.id.iv_zs_wx);
        assertEquals("复制成功", toast());
        // The copied text is read back from the system clipboard.
        assertEquals("tgk_kefu01", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        // without the permission the call asks for it; a refusal says so
        click(a, R.id.iv_zkf_phone);
        assertEquals("13900000012", text(ShadowDialog.getLatestDialog(), R.id.textView55));
        // Without CALL_PHONE the confirm button requests it with code 159 instead of calling.
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        assertEquals(159, shadowOf(a).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, i.e. the refusal.
        a.onRequestPermissionsResult(159, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        assertEquals("请同意获取通话权限", toast());
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE, STORAGE);
        click(a, R.id.iv_zs_phone);
        // Drops Intents started earlier so getNextStartedActivity returns the call.
        shadowOf(a).clearNextStartedActivities();
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13900000011", call.getAction() + " " + call.getDataString());
        a.findViewById(R.id.iv_ewm).performLongClick();
        // With storage granted and the data loaded, the long press saves the image; its toast is
        // polled for.
        await(() -> "保存成功".equals(toast()));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs create, start and resume and makes the window visible, so the views are laid
     * out.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Text of the newest toast; pick() and shoot() reset the record so polls match only later
     * toasts.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Content of the newest pop-up of the whole application, not of a given screen.
     */
    private static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** 取消 closes the photo pop-up and starts nothing. */
    private static void cancelPhotoPopup(Activity a, int opener) {
        click(a, opener);
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        click(pop.getContentView(), R.id.tv_quxiao);
        assertFalse(pop.isShowing());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    /**
     * Anything that is neither an Activity nor a Dialog must be a View, or the cast throws
     * ClassCastException.
     */
    private static View find(Object in, int id) {
        return in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id)
                : ((View) in).findViewById(id);
    }

    private static String text(Object in, int id) {
        return ((TextView) find(in, id)).getText().toString();
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    private static void type(Object in, int id, String s) {
        ((TextView) find(in, id)).setText(s);
    }

    private static void click(Object in, int id) {
        find(in, id).performClick();
        // Idling the main looper runs what the click posted, so its effects are in place for the
        // next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(FragmentActivity a, Class<?> cls) {
        // The fragment is looked up by class in the activity's support fragment manager; getView
        // is null if it has no view yet.
        return TestSupport.fragment(a.getSupportFragmentManager(), cls.asSubclass(Fragment.class)).getView();
    }

    private static String opened(Activity a) {
        // Consumes the next started Intent, so a second call sees the one after it, and returns
        // the simple class name.
        String name = shadowOf(a).getNextStartedActivity().getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Answers the gallery the screen started: a content Uri for a small PNG file, whose DATA column
     * names the file, or with no path is null and the content is read through the Uri.
     */
    private static File pick(Activity a, String name, boolean path) throws Exception {
        // Consumes the request the screen started for result, which must be the gallery pick.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File file = png(app().getCacheDir() + "/" + name + ".png");
        // No provider serves this authority; the shadow resolver answers query and openInputStream
        // for this Uri from what is set below.
        Uri uri = Uri.parse("content://gallery.test/images/" + name);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        // One row with one DATA column: the file path, or null when path is false.
        cursor.setResults(new Object[][]{{path ? file.getPath() : null}});
        shadowOf(app().getContentResolver()).setCursor(uri, cursor);
        // A stream of the same file, for reading through the Uri.
        shadowOf(app().getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        // Cleared so awaits on the upload toast cannot match an earlier one.
        ShadowToast.reset();
        // Delivered like a platform result, matched to the request code of the gallery Intent.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        return file;
    }

    /** Takes the camera's photo: a small PNG where the screen asked it to write; returns the camera's Intent. */
    private static Intent shoot(Activity a) throws Exception {
        // Consumes the request started for result, which must be the image capture.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes the photo at the path of the EXTRA_OUTPUT Uri, where the screen reads it after
        // the result.
        png(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ShadowToast.reset();
        return camera;
    }

    /** The device's media scanner, which the platform asks for a content Uri for the camera's output file. */
    private static void mediaScanner() {
        ContentProvider scanner = new ContentProvider() {
            // Every method name gets the same answer: a file Uri for the path given as arg, under
            // EXTRA_STREAM.
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                Bundle out = new Bundle();
                out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
                return out;
            }

            // The remaining overrides do nothing: no rows, no type, nothing inserted, deleted or
            // updated.
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return null;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // attachInfo sets the provider's context and authority before registration.
        scanner.attachInfo(app(), info);
        // Registered under the media authority in the shadow resolver, so resolver calls for it
        // reach this object.
        ShadowContentResolver.registerProviderInternal("media", scanner);
    }

    private static File png(String path) throws Exception {
        // Overwrites any file at path with the same fixed bytes, decoded from base64.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        return new File(path);
    }

    private static String get(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter makes the whole stream one token; an empty body makes next() throw
            // NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    /** The server's user, stored as MineFragment stores it; answered after every earlier request. */
    private static UserBean me() {
        UserBean u = (UserBean) ok(cb -> APIManager.getInstance().getMyInfo(app(), cb));
        // Stored in prefs, so asserts that read prefs see the server's current user.
        PrefsUtil.setUser(app(), u);
        return u;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object ok(Consumer<APIManager.APIManagerInterface.common_object> call) {
        AtomicReference<Object> got = new AtomicReference<>();
        call.accept(new APIManager.APIManagerInterface.common_object() {
            public void Success(Context context, Object data) {
                got.set(data);
            }

            public void Failure(Context context, JSONObject json) {
                throw new AssertionError(String.valueOf(json));
            }
        });
        await(() -> got.get() != null);
        return got.get();
    }
}
