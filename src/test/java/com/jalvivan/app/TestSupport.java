/*
 * Shared helpers for the Robolectric tests: starting the server, resetting the router, waiting on
 * a condition, reading toasts and visible texts, and logging in as a visitor. waitFor is the
 * pacing point for every asynchronous step: it alternates running main-looper tasks with short
 * sleeps, so background network replies can post back and be handled.
 */
package com.jalvivan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in once per JVM and points the app's base URL setting at it. */
    public static synchronized void startServer() {
        // The system property doubles as the once-only flag: a later call sees it set and leaves
        // the running server alone. synchronized keeps two concurrent calls from both starting a
        // server.
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + StubServer.start(0) + "/");
        }
    }

    /**
     * Destroys the router and initialises it again against the current Robolectric application,
     * with debug mode opened first.
     */
    public static void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Each pass runs the pending main-looper tasks and then sleeps 10 ms, giving background
     * threads time to deliver. After 10 s the test fails. The final idle runs any work that the
     * satisfying step posted; a condition that is true at once costs one idle and no sleep.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Toasts with a custom view are read from the message TextView inside it; plain toasts fall
     * back to their text.
     */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * A view that is not VISIBLE is skipped along with its whole subtree. Non-empty texts are
     * collected depth-first in child order.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Logs in as a visitor through the app's repository and holds the user, as the launcher does. */
    public static void login() {
        startServer();
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", "test");
        // Clearing the user first keeps the final wait from passing on a user left over from an
        // earlier test.
        UserInfoUtils.getInstance().setUserInfo(null);
        // getUserInfo is subscribed only after the token has been stored, so the second request
        // carries the new token.
        RepositoryManager.getInstance().getUserRepository().login(map).subscribe(token -> {
            UserInfoUtils.getInstance().setToken(token);
            RepositoryManager.getInstance().getUserRepository().getUserInfo()
                    .subscribe(user -> UserInfoUtils.getInstance().setUserInfo(user));
        });
        waitFor(() -> UserInfoUtils.getInstance().getUserInfo() != null);
    }
}
