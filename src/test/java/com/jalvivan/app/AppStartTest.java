/*
 * Starts MainActivity with no stored user and waits for the visitor login to fill in the user and
 * token, which are persisted under user_info. The home tab must then show learner counts, and
 * tapping the find tab shows tab1 and hides tab0. A second MainActivity then receives event 1008
 * after the user has been blanked, and the same user id and token must come back.
 */
package com.jalvivan.app;

import static org.junit.Assert.*;

import android.view.View;

import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsTabsAndLogsInAsVisitor() {
        // The server must be running and the router reset before MainActivity starts its login.
        TestSupport.startServer();
        TestSupport.resetRouter();
        UserInfoUtils users = UserInfoUtils.getInstance();
        assertNull(users.getUserInfo());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        TestSupport.waitFor(() -> users.getUserInfo() != null);
        UserInfoBean user = users.getUserInfo();
        String token = users.getToken();
        assertFalse(token.isEmpty());
        assertTrue(MmkvUtils.getString("user_info").contains(user.id));
        View root = a.findViewById(R.id.tv_tab_home).getRootView();
        // Home rows end with 人学习 once their data has loaded; the test waits for that before
        // reading the screen.
        TestSupport.waitFor(() -> TestSupport.texts(root).stream().anyMatch(t -> t.endsWith("人学习")));
        List<String> texts = TestSupport.texts(root);
        System.out.println("Screen: " + String.join(" | ", texts));
        assertTrue(texts.contains("首页") && texts.contains("发现"));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());

        a.findViewById(R.id.tv_tab_find).performClick();
        TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("tab1") != null);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        assertFalse(a.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());

        c.destroy();

        c = Robolectric.buildActivity(MainActivity.class).setup();
        // An empty user bean followed by code 1008 leads back to the original user id without any
        // change of token.
        users.setUserInfo(new UserInfoBean());
        EventBus.getDefault().post(new EventEntity(1008));
        TestSupport.waitFor(() -> user.id.equals(users.getUserInfo().id));
        assertEquals(token, users.getToken());
        c.destroy();
    }
}
