/*
 * Drives the bind-phone and delete-account screens against StubServer. Each test instance logs in
 * as a visitor and then listens on the default EventBus, recording every posted event code. The
 * verify-code flow is always the same: tap the code button, wait for the picture-code dialog to
 * show its image, type the picture code that StubServer issued, wait for the dialog to close, then
 * read the SMS code from StubServer. The test checks the toast for each invalid input, and after
 * success it checks the stored user, the posted events and the server's view.
 */
package com.galtalio.module_user;

import static com.jalvivan.app.TestSupport.lastToast;
import static com.jalvivan.app.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.activity.DeleteAccountActivity;
import com.jalvivan.app.MainActivity;
import com.jalvivan.app.TestSupport;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * JUnit creates a new instance for each test, so this list holds only the events of the
     * current test.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity e) {
        events.add(e.getCode());
    }

    @Before
    public void setUp() {
        TestSupport.login();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering stops later tests' events from reaching this finished instance.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * A depth-first search for a TextView whose text equals the label exactly. Buttons without a
     * known id are found by their caption; the method returns null when nothing matches.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void type(AppCompatActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null once the dialog is dismissed, so waits use a null result to detect closing.
     */
    private static DialogFragment dialog(AppCompatActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PicVerifyCodeDialog");
    }

    /** Types the picture code into the open dialog and confirms it. */
    private static void confirm(AppCompatActivity a, String picCode) {
        View d = dialog(a).requireView();
        ((TextView) d.findViewById(com.jalvivan.libbasecoreui.R.id.et_pic_code)).setText(picCode);
        d.findViewById(com.jalvivan.libbasecoreui.R.id.tv_confirm).performClick();
    }

    /**
     * Waiting for the image drawable ensures the picture code has been fetched, so
     * StubServer.lastPicCode already holds it. The SMS code exists only after the dialog closes.
     */
    private static String smsCode(AppCompatActivity a, String phone) {
        a.findViewById(R.id.tv_verify_code).performClick();
        waitFor(() -> dialog(a) != null && dialog(a).getView() != null
                && ((ImageView) dialog(a).getView().findViewById(com.jalvivan.libbasecoreui.R.id.iv_pic_code)).getDrawable() != null);
        confirm(a, StubServer.lastPicCode(phone));
        waitFor(() -> dialog(a) == null);
        return StubServer.lastSmsCode(phone);
    }

    @Test
    public void bindPhoneChecksCodesAndStoresThePhone() {
        String phone = "13700001111";
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        TextView codeButton = a.findViewById(R.id.tv_verify_code);
        View bind = byText(a.findViewById(android.R.id.content), "绑定");

        // The checks run in this order: no phone, then a 10-digit number starting with 2 for both
        // buttons, then a valid phone with no SMS code.
        codeButton.performClick();
        assertEquals("请输入手机号", lastToast());
        type(a, R.id.et_input_phone, "2370000111");
        bind.performClick();
        assertEquals("请输入正确的手机号", lastToast());
        codeButton.performClick();
        assertEquals("请输入正确的手机号", lastToast());
        type(a, R.id.et_input_phone, phone);
        bind.performClick();
        assertEquals("请输入验证码", lastToast());
        // After the looper drains, none of the invalid attempts has opened the dialog or closed
        // the screen.
        waitFor(() -> true);
        assertNull(dialog(a));
        assertFalse(a.isFinishing());

        codeButton.performClick();
        waitFor(() -> dialog(a) != null && StubServer.lastPicCode(phone) != null);
        // Prefixing x makes the picture code wrong: a toast appears, the dialog stays open and no
        // SMS is sent.
        confirm(a, "x" + StubServer.lastPicCode(phone));
        waitFor(() -> "图形验证码错误".equals(lastToast()));
        assertTrue(dialog(a).getDialog().isShowing());
        assertNull(StubServer.lastSmsCode(phone));
        confirm(a, StubServer.lastPicCode(phone));
        waitFor(() -> dialog(a) == null);
        String sms = StubServer.lastSmsCode(phone);
        assertNotNull(sms);
        // A sent SMS disables the button, which shows 60 and then counts down to 59.
        assertFalse(codeButton.isEnabled());
        assertEquals("60", codeButton.getText().toString());
        waitFor(() -> "59".equals(codeButton.getText().toString()));

        type(a, R.id.et_verify_code, sms);
        bind.performClick();
        // Success finishes the screen. The phone must then appear in memory, in the persisted
        // user_info string, in a LOGIN_SUCCESS event, and in a fresh fetch from the server.
        waitFor(a::isFinishing);
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfo().phone);
        assertTrue(MmkvUtils.getString("user_info").contains(phone));
        assertTrue(events.contains(EventBusConstants.LOGIN_SUCCESS));
        UserInfoBean[] fetched = new UserInfoBean[1];
        RepositoryManager.getInstance().getUserRepository().getUserInfo().subscribe(u -> fetched[0] = u);
        waitFor(() -> fetched[0] != null);
        assertEquals(phone, fetched[0].phone);
    }

    @Test
    public void deleteAccountLogsInAgainAsANewVisitor() {
        TestSupport.resetRouter();
        String phone = "13700002222";
        String oldId = UserInfoUtils.getInstance().getUserInfo().id;
        String oldToken = UserInfoUtils.getInstance().getToken();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(main.get(), DeleteAccountActivity.class).putExtra("userId", oldId).putExtra("phone", phone);
        DeleteAccountActivity a = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup().get();
        assertEquals(phone, ((TextView) a.findViewById(R.id.et_input_phone)).getText().toString());
        View delete = byText(a.findViewById(android.R.id.content), "确认注销");
        delete.performClick();
        assertEquals("请输入验证码", lastToast());

        type(a, R.id.et_verify_code, smsCode(a, phone));
        delete.performClick();
        waitFor(a::isFinishing);
        // Deletion posts both code 1008 and LOGIN_OUT.
        assertTrue(events.contains(1008) && events.contains(EventBusConstants.LOGIN_OUT));
        assertNotEquals(oldToken, UserInfoUtils.getInstance().getToken());
        waitFor(() -> UserInfoUtils.getInstance().getUserInfo() != null);
        assertNotEquals(oldId, UserInfoUtils.getInstance().getUserInfo().id);
        main.destroy();
    }
}
