/*
 * Three result callbacks; DeleteAccountModel calls returnLogoff and returnLogin.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseView;

public interface DeleteAccountView extends BaseView {
    void returnVCode(Object data);

    void returnLogoff(Object data);

    void returnLogin(String data);
}
