package com.yd.tgk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

    private static int fresh = 0;

    /**
     * Registers a new user through the app's own calls (SMS code, then register) and stores it, as
     * RegisterActivity does; for tests that change what other tests read. Returns its mobile.
     */
    public static String register(String inviterNumber) {
        Context context = RuntimeEnvironment.getApplication();
        String mobile = String.format("139%08d", (System.nanoTime() / 1000 + fresh++) % 100000000L);
        AtomicBoolean sent = new AtomicBoolean();
        APIManager.getInstance().getVericode(context, mobile, 1, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object result) {
                sent.set(true);
            }

            @Override
            public void Failure(Context context, JSONObject result) {
                fail("sms failed: " + result);
            }
        });
        await(sent::get);
        AtomicBoolean done = new AtomicBoolean();
        APIManager.getInstance().register(context, mobile, "123456", BackendServer.smsCode(mobile, 1), inviterNumber,
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean result) {
                        PrefsUtil.setUser(context, result);
                        done.set(true);
                    }

                    @Override
                    public void Failure(Context context, JSONObject result) {
                        fail("register failed: " + result);
                    }
                });
        await(done::get);
        return mobile;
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

    /** The first fragment of a type in this manager, or nested in its fragments (a tab's pages). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** The item view at a position of a RecyclerView, scrolled to and laid out on a 1080 x 1920 screen. */
    public static View item(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
