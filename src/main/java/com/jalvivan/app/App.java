/*
 * At process start, initialises the utility and routing libraries, then loads or creates a
 * per-install id and publishes it in AppConfigInfo.UNIQUE_ID.
 */
package com.jalvivan.app;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import java.util.UUID;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        String id = MmkvUtils.getString("unique_id");
        // TextUtils.isEmpty treats a missing or empty value alike, so a new random UUID is made
        // and saved only when none is stored.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            MmkvUtils.save("unique_id", id);
        }
        AppConfigInfo.UNIQUE_ID = id;
    }
}
