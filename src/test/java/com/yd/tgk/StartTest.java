/*
 * Checks app start-up under AppTestRunner against the BackendServer. MyApp must be the application
 * and must not have shown the SDK error toast. MainActivity builds a five-page ViewPager. With no
 * stored user, the server's reply sends the app to LoginActivity and MainActivity finishes.
 */
package com.yd.tgk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.account.LoginActivity;
import com.yd.tgk.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The start: MyApp with no UMeng error toast, MainActivity's five tabs, and with no stored user the server's 401 opens
 * LoginActivity.
 */
@RunWith(AppTestRunner.class)
public class StartTest {
    static {
        // Runs when the class loads, before the test builds MainActivity, whose start-up sends
        // requests to this server.
        BackendServer.start();
    }

    @Test
    public void startShowsFiveTabsAndUnknownUserGoesToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(5, pager.getAdapter().getCount());

        Intent[] next = new Intent[1];
        // Idles the main looper in a loop until an activity start appears, because the server's
        // reply arrives from the request thread and is handled later. The one-element array lets
        // the lambda store the intent it found.
        TestSupport.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Start-up must not have raised the SDK initialisation failure toast.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }
}
