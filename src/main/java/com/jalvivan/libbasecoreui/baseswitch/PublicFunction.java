/*
 * Login gate: checkCanNext passes when a user is loaded, and otherwise shows a log-in prompt toast
 * and returns false.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

public class PublicFunction {
    public static boolean checkCanNext() {
        if (UserInfoUtils.getInstance().getUserInfo() != null) return true;
        ToastUtils.showShort("请先登录");
        return false;
    }
}
