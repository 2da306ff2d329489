/*
 * Checks the server's code rules through the user repository, without any screens. An SMS code is
 * sent only for the correct picture code. A bind or logoff needs the current SMS code, and a code
 * already used for binding is refused. After logoff the old token gets 请先登录, and a fresh visitor
 * login yields a different user id.
 */
package com.jalvivan.app;

import static com.jalvivan.app.DataLayerTest.await;
import static org.junit.Assert.*;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private static final String PHONE = "13800138000";
    private final UserRepository repo = RepositoryManager.getInstance().getUserRepository();

    /**
     * Arguments alternate key and value, so map("phone", "1", "verifyCode", "2") gives two
     * entries; an odd count throws on the missing last value.
     */
    static Map<String, Object> map(String... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Any emitted value fails the test; the method waits for the error and returns its message.
     */
    static String error(Observable<?> o) {
        Throwable[] box = new Throwable[1];
        o.subscribe(v -> fail("accepted"), e -> box[0] = e);
        TestSupport.waitFor(() -> box[0] != null);
        return box[0].getMessage();
    }

    private String smsCode() {
        assertNotNull(await(repo.getPicCode(PHONE)));
        String pic = StubServer.lastPicCode(PHONE);
        assertEquals("图形验证码错误", error(repo.sendSmsCode(map("phone", PHONE, "picCode", "x" + pic))));
        await(repo.sendSmsCode(map("phone", PHONE, "picCode", pic)));
        return StubServer.lastSmsCode(PHONE);
    }

    @Test
    public void bindAndLogoffNeedTheRightCodes() {
        TestSupport.login();
        String userId = UserInfoUtils.getInstance().getUserInfo().id;
        String sms = smsCode();
        assertEquals("验证码错误", error(repo.bindPhone(map("phone", PHONE, "verifyCode", "x" + sms))));
        await(repo.bindPhone(map("phone", PHONE, "verifyCode", sms, "userId", userId)));
        assertEquals(PHONE, await(repo.getUserInfo()).phone);
        // The same SMS code that just bound the phone is refused a second time.
        assertEquals("验证码错误", error(repo.bindPhone(map("phone", PHONE, "verifyCode", sms))));

        sms = smsCode();
        assertEquals("验证码错误", error(repo.logoff(map("phone", PHONE, "verifyCode", "x" + sms, "userId", userId))));
        await(repo.logoff(map("phone", PHONE, "verifyCode", sms, "userId", userId)));
        assertEquals("请先登录", error(repo.getUserInfo()));
        // The new token must be stored before getUserInfo, which then reports a user whose id
        // differs from the deleted one.
        String token = await(repo.login(map("type", "2", "unionId", AppConfigInfo.UNIQUE_ID)));
        UserInfoUtils.getInstance().setToken(token);
        assertNotEquals(userId, await(repo.getUserInfo()).id);
    }
}
