/*
 * Drives the account screens through Robolectric against the BackendServer, which is shared by
 * every test because AppTestRunner keeps the backend package out of Robolectric's class loader.
 * Tests that change server data register a fresh user first, so they do not alter the fixed users
 * 13800000001 and 13800000002 that other tests log in as. Screen checks done before any request
 * are asserted right after a click. Server replies are awaited through TestSupport.await, because
 * they arrive from another thread. SMS codes are read back from BackendServer.smsCode, keyed by
 * mobile and type.
 */
package com.yd.tgk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.ValidePhoneView;
import com.yd.tgk.AppTestRunner;
import com.yd.tgk.R;
import com.yd.tgk.TestSupport;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.account.ForgetPasswordActivity;
import com.yd.tgk.activity.account.LoginActivity;
import com.yd.tgk.activity.account.RegisterActivity;
import com.yd.tgk.activity.mine.ChangePhoneActivity;
import com.yd.tgk.activity.mine.OpenVipActivity;
import com.yd.tgk.activity.mine.SettingActivity;
import com.yd.tgk.activity.web.BannerWebViewActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.fragment.MineFragment;
import com.yd.tgk.model.CustomerManageModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.Consumer;

import backend.BackendServer;

/** The account jobs: SMS codes, register, log in, reset password, change phone, log out, 401 / 403. */
@RunWith(AppTestRunner.class)
public class AccountTest {
    static {
        // Runs at class load, before any test builds a screen that sends a request.
        BackendServer.start();
    }

    @Test
    public void smsCodeStartsTheCountdownForEachType() {
        // Type 2, reset password, needs a registered number, so one is created first. The stored
        // user is then removed so the screens below start logged out.
        String reset = TestSupport.register("");
        PrefsUtil.removeUser(app());
        // Type 1 is the register screen, 2 forget password and 3 change phone, which takes the new
        // number in tv_new_phone.
        assertNotNull(sendCode(build(RegisterActivity.class), R.id.et_my_phone, freshMobile(), 1));
        assertNotNull(sendCode(build(ForgetPasswordActivity.class), R.id.et_my_phone, reset, 2));
        ChangePhoneActivity change = build(ChangePhoneActivity.class);
        assertNotNull(sendCode(change, R.id.tv_new_phone, freshMobile(), 3));

        // Advances the looper clock by 61 seconds, so the countdown finishes and the button reads
        // "重新发送" and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ValidePhoneView button = change.findViewById(R.id.sendCode);
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void smsCodeRefusesBadPhonesOnTheScreenAndTheServersRefusal() {
        // The three screens and their phone fields are paired by index.
        Activity[] screens = {build(RegisterActivity.class), build(ForgetPasswordActivity.class), build(ChangePhoneActivity.class)};
        int[] fields = {R.id.et_my_phone, R.id.et_my_phone, R.id.tv_new_phone};
        for (int i = 0; i < screens.length; i++) {
            // An empty field is refused on the screen before any request, so the toast is asserted
            // at once with no await.
            click(screens[i], R.id.sendCode);
            assertEquals("请输入手机号码!", toast());
            // Eleven characters with a letter fail the format check, and the send button stays
            // enabled.
            type(screens[i], fields[i], "1380000000a");
            click(screens[i], R.id.sendCode);
            assertEquals("请输入正确的手机号码!", toast());
            assertTrue(screens[i].findViewById(R.id.sendCode).isEnabled());
        }
        // 13800000001 already exists. The server refuses it, which resets the button to "重新发送" and
        // shows "该手机号已注册". The test waits on the button text because the reply comes back
        // asynchronously.
        type(screens[0], R.id.et_my_phone, "13800000001");
        click(screens[0], R.id.sendCode);
        TextView button = screens[0].findViewById(R.id.sendCode);
        TestSupport.await(() -> button.getText().toString().equals("重新发送"));
        assertTrue(button.isEnabled());
        assertEquals("该手机号已注册", toast());
    }

    @Test
    public void registerStoresTheUserOpensMainAndLinksTheInviter() {
        // The inviter's number is read from storage before removeUser clears it.
        String inviter = TestSupport.register("");
        String inviterNumber = PrefsUtil.getString(app(), "number");
        PrefsUtil.removeUser(app());
        String mobile = freshMobile();
        RegisterActivity screen = build(RegisterActivity.class);
        String code = sendCode(screen, R.id.et_my_phone, mobile, 1);
        type(screen, R.id.et_verification_code, code);
        type(screen, R.id.et_password, "123456");
        // On this screen, et_re_password carries the inviter number.
        type(screen, R.id.et_re_password, inviterNumber);
        ((CheckBox) screen.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(screen, R.id.btn_register);
        awaitStarted(MainActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals(mobile, PrefsUtil.getString(app(), "mobile"));
        assertFalse(PrefsUtil.getString(app(), "token").isEmpty());

        // Logs in as the inviter and fetches its team. The only member must be the new user, named
        // "用户" plus the mobile's last four digits: 13612345678 gives "用户5678".
        TestSupport.login(inviter, "123456");
        CustomerManageModel team = (CustomerManageModel) call(b -> APIManager.getInstance().getTeam(app(), b))[0];
        assertEquals(1, team.getTeam().size());
        assertEquals("用户" + mobile.substring(7), team.getTeam().get(0).getName());
    }

    @Test
    public void registerRefusesNoAgreementAndAWrongCodeAndIgnoresAnUnknownInviter() {
        String mobile = freshMobile();
        RegisterActivity screen = build(RegisterActivity.class);
        String code = sendCode(screen, R.id.et_my_phone, mobile, 1);
        type(screen, R.id.et_password, "123456");
        // "999999" matches no user, and the test expects registration to go ahead anyway.
        type(screen, R.id.et_re_password, "999999");
        // Picks a code that differs from the real one: "000001" if the real code is "000000",
        // otherwise "000000".
        type(screen, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        // The agreement check runs locally before any request, so its toast is asserted without
        // waiting.
        click(screen, R.id.btn_register);
        assertEquals("请阅读并同意用户协议!", toast());
        ((CheckBox) screen.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(screen, R.id.btn_register);
        // The server rejects the wrong code and no uid is stored, so getUserId returns "".
        TestSupport.await(() -> "验证码错误".equals(toast()));
        assertEquals("", PrefsUtil.getUserId(app()));

        // Retyping the right code on the same screen then succeeds.
        type(screen, R.id.et_verification_code, code);
        click(screen, R.id.btn_register);
        awaitStarted(MainActivity.class);
        assertEquals(mobile, PrefsUtil.getString(app(), "mobile"));
    }

    @Test
    public void agreementLinkOpensTheServersArticlePage() throws Exception {
        click(build(RegisterActivity.class), R.id.tv_xieyi);
        Intent intent = awaitStarted(BannerWebViewActivity.class);
        // The page URL is built on Global.HeaderHOST, so it follows whatever host the app is
        // configured with.
        String url = Global.HeaderHOST + "/home/Article/index/id/1.html";
        assertEquals(url, intent.getStringExtra("url"));
        BannerWebViewActivity web = Robolectric.buildActivity(BannerWebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Fetches the page over HTTP from the server itself. The "\\A" delimiter makes Scanner
        // return the whole body as one token.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("注册即表示您同意本协议"));
        }
    }

    @Test
    public void loginOpensMainShowingThatUsersFigures() {
        LoginActivity screen = build(LoginActivity.class);
        // In this setup, 13800000001 with password 123456 logs in as uid "1".
        type(screen, R.id.et_phone, "13800000001");
        type(screen, R.id.et_password, "123456");
        click(screen, R.id.btn_login);
        awaitStarted(MainActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("1", PrefsUtil.getUserId(app()));

        MainActivity main = build(MainActivity.class);
        click(main, R.id.rb_mine);
        // Scans every fragment; the last MineFragment found wins, and mine stays null if there is
        // none.
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        TextView name = mine.findViewById(R.id.tv_name);
        // The name is filled in by a request, so the test waits for "张三" before checking the other
        // fields.
        TestSupport.await(() -> name.getText().toString().equals("张三"));
        assertEquals("推荐码：100001", text(mine, R.id.tv_tjm));
        assertEquals("会员", text(mine, R.id.tv_dl));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity screen = build(LoginActivity.class);
        // Empty phone and then empty password are refused locally, in that order.
        click(screen, R.id.btn_login);
        assertEquals("请输入手机号码!", toast());
        type(screen, R.id.et_phone, "13800000001");
        click(screen, R.id.btn_login);
        assertEquals("请输入密码!", toast());
        type(screen, R.id.et_password, "654321");
        click(screen, R.id.btn_login);
        // Only the wrong password goes to the server; the screen stays open and no user is stored.
        TestSupport.await(() -> "账号或密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals("", PrefsUtil.getUserId(app()));
    }

    @Test
    public void resetPasswordRefusesTwoDifferentPasswordsThenLogsInAndLaterLoginsTakeTheNewOne() {
        String mobile = TestSupport.register("");
        PrefsUtil.removeUser(app());
        ForgetPasswordActivity screen = build(ForgetPasswordActivity.class);
        type(screen, R.id.et_verification_code, sendCode(screen, R.id.et_my_phone, mobile, 2));
        type(screen, R.id.et_password, "654321");
        type(screen, R.id.et_re_password, "654322");
        // The mismatch is caught on the screen, with no request made.
        click(screen, R.id.btn_register);
        assertEquals("两次密码输入不一致!", toast());
        type(screen, R.id.et_re_password, "654321");
        click(screen, R.id.btn_register);
        // A successful reset logs the user in, opening Main with a stored token.
        awaitStarted(MainActivity.class);
        assertEquals(mobile, PrefsUtil.getString(app(), "mobile"));
        assertFalse(PrefsUtil.getToken(app()).isEmpty());
        // After the reset the old password 123456 fails and the new one works.
        assertFalse(loginOk(mobile, "123456"));
        assertTrue(loginOk(mobile, "654321"));
    }

    @Test
    public void changePhoneMakesLaterLoginsUseTheNewNumber() {
        String old = TestSupport.register("");
        ChangePhoneActivity screen = build(ChangePhoneActivity.class);
        assertEquals(old, text(screen.getWindow().getDecorView(), R.id.tv_old_phone));
        String mobile = freshMobile();
        String code = sendCode(screen, R.id.tv_new_phone, mobile, 3);
        // A wrong code first, chosen as in the register test; the screen must stay open after the
        // server's refusal.
        type(screen, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(screen, R.id.btn_submit);
        TestSupport.await(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());

        type(screen, R.id.et_code, code);
        click(screen, R.id.btn_submit);
        // Success finishes the screen and stores the new mobile. The old number then no longer
        // logs in, while the same password works with the new one.
        TestSupport.await(screen::isFinishing);
        assertEquals(mobile, PrefsUtil.getString(app(), "mobile"));
        assertFalse(loginOk(old, "123456"));
        assertTrue(loginOk(mobile, "123456"));
    }

    @Test
    public void logoutClosesEveryScreenClearsTheUserAndOpensLogin() {
        TestSupport.login("13800000001", "123456");
        ChangePhoneActivity other = build(ChangePhoneActivity.class);
        SettingActivity setting = build(SettingActivity.class);
        click(setting, R.id.tv_logout);
        // Checked with no await, so logout finishes every open screen and clears uid and token
        // during the click itself.
        assertTrue(other.isFinishing() && setting.isFinishing());
        assertEquals("", PrefsUtil.getUserId(app()));
        assertEquals("", PrefsUtil.getToken(app()));
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void reply401ClosesEveryScreenAndOpensLogin() {
        // A uid with a token the server rejects. Building the screens sends requests whose 401
        // replies clear the user, finish every screen and open login.
        PrefsUtil.setString(app(), "uid", "1");
        PrefsUtil.setString(app(), "token", "stale");
        ChangePhoneActivity other = build(ChangePhoneActivity.class);
        SettingActivity setting = build(SettingActivity.class);
        awaitStarted(LoginActivity.class);
        assertTrue(other.isFinishing() && setting.isFinishing());
        assertEquals("", PrefsUtil.getUserId(app()));
        assertEquals("请先登录", toast());
    }

    @Test
    public void reply403ShowsTheOpenVipDialog() {
        // Requests from user 13800000002 get a 403 reply, which reaches Failure and shows the open
        // VIP dialog.
        TestSupport.login("13800000002", "123456");
        SettingActivity screen = build(SettingActivity.class);
        // First round: iv_close dismisses the dialog and starts nothing. Second round: iv_open_vip
        // dismisses it and starts OpenVipActivity. In both rounds the screen underneath stays
        // open.
        for (int button : new int[]{R.id.iv_close, R.id.iv_open_vip}) {
            Object[] reply = call(b -> APIManager.getInstance().getTask(screen, "1", b));
            assertEquals(Boolean.FALSE, reply[1]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(button == R.id.iv_close ? null : OpenVipActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
        assertFalse(screen.isFinishing());
    }

    /**
     * Added to the microsecond clock, so two calls in the same microsecond still give different
     * numbers.
     */
    private static int seq = 0;

    /**
     * Returns "136" plus the clock value modulo 100000000 as eight zero-padded digits, always
     * eleven digits. For example, 123456789012 becomes 13656789012. TestSupport uses the prefix
     * 139, so numbers from the two never collide.
     */
    private static String freshMobile() {
        return String.format("136%08d", (System.nanoTime() / 1000 + seq++) % 100000000L);
    }

    /**
     * The text of the latest toast, which may be one shown earlier than the last action; null if
     * none has been shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() takes the screen through create, start and resume, so any requests it makes on
     * start-up are already sent.
     */
    private static <T extends Activity> T build(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idles the looper after the click so work it posted runs before the caller asserts.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the number, taps sendCode, waits for the countdown; the code the server then holds. */
    private static String sendCode(Activity screen, int field, String mobile, int type) {
        type(screen, field, mobile);
        click(screen, R.id.sendCode);
        ValidePhoneView button = screen.findViewById(R.id.sendCode);
        // A countdown ending in "秒" only starts once the server has accepted the request, and only
        // then does it hold the code returned on the next line.
        TestSupport.await(() -> button.getText().toString().endsWith("秒"));
        assertFalse(button.isEnabled());
        return BackendServer.smsCode(mobile, type);
    }

    /** Waits until this screen has been started (others started meanwhile are passed over). */
    private static Intent awaitStarted(Class<?> screen) {
        // Each lambda call drains the queue of started activities, so other screens started
        // meanwhile are consumed and not seen again.
        Intent[] found = new Intent[1];
        TestSupport.await(() -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Stays null only if await fails first, which ends the test.
        return found[0];
    }

    /** An APIManager call with its answer: {Success result, TRUE} or {null, FALSE}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object[] call(Consumer<APIManager.APIManagerInterface.common_object> request) {
        // reply[1] stays null until a callback runs, which is what the await below waits for; on
        // Failure, reply[0] stays null.
        Object[] reply = new Object[2];
        request.accept(new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object result) {
                reply[0] = result;
                reply[1] = Boolean.TRUE;
            }

            @Override
            public void Failure(Context context, JSONObject result) {
                reply[1] = Boolean.FALSE;
            }
        });
        TestSupport.await(() -> reply[1] != null);
        return reply;
    }

    private static boolean loginOk(String mobile, String password) {
        // Unboxes reply[1], which is always set once call returns, so this gives true for Success
        // and false for Failure.
        return (Boolean) call(b -> APIManager.getInstance().toLogin(app(), mobile, password, b))[1];
    }
}
