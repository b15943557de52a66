package com.yd.tgk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.yd.common.PrefsUtil;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.UserBean;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests share: the backend replacement (one per test run, started before any app code
 * asks it anything), waiting for its replies on the main looper, and logging in.
 */
public final class TestSupport {
    static {
        BackendServer.start();
    }

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (replies arrive from the request thread). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the server's reply");
    }

    /** Logs in through the app's own call and stores the user, as LoginActivity does. */
    public static void login(String mobile, String password) {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean done = new AtomicBoolean();
        APIManager.getInstance().toLogin(context, mobile, password, new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean result) {
                PrefsUtil.setUser(context, result);
                done.set(true);
            }

            @Override
            public void Failure(Context context, JSONObject result) {
                fail("login failed: " + result);
            }
        });
        await(done::get);
    }
}
