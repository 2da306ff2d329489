/*
 * Shared store of the logged-in user, made of an in-memory copy plus a JSON copy under
 * "user_info", with the token kept apart under "token". Memory and storage are written by separate
 * methods, so a user saved only to storage shows in memory after setUserInfo or a reload.
 * clearLoginInfo clears both copies.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private UserInfoBean userInfo;
    private Object app;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    /** The in-memory user, read once per application from the saved copy; null when nobody is logged in. */
    public synchronized UserInfoBean getUserInfo() {
        // The user is reloaded only when the application object differs from the last one
        // recorded, which is true on the first call. setUserInfo records the application too, so a
        // value set in memory is not replaced by a later read.
        if (app != Utils.getApp()) {
            app = Utils.getApp();
            String s = MmkvUtils.getString("user_info");
            userInfo = TextUtils.isEmpty(s) ? null : new Gson().fromJson(s, UserInfoBean.class);
        }
        return userInfo;
    }

    public synchronized void setUserInfo(UserInfoBean bean) {
        app = Utils.getApp();
        userInfo = bean;
    }

    public void saveUserInfoToLocal(UserInfoBean bean) {
        MmkvUtils.save("user_info", bean == null ? "" : new Gson().toJson(bean));
    }

    public void clearLoginInfo() {
        setUserInfo(null);
        saveUserInfoToLocal(null);
    }

    public void setToken(String token) {
        MmkvUtils.save("token", token);
    }

    public String getToken() {
        return MmkvUtils.getString("token");
    }
}
