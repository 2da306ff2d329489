/*
 * Declares three result callbacks on top of BaseView; BindPhoneModel calls returnUserInfo and
 * returnBindPhone.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseView {
    void returnUserInfo(UserInfoBean data);

    void returnVCode(Object data);

    void returnBindPhone(Object data);
}
