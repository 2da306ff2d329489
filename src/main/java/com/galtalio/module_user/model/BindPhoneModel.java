/*
 * Sends user-repository requests and hands each emitted value to the attached view. bindPhone
 * forwards a parameter map and reports through returnBindPhone, while getUserInfo fetches a
 * UserInfoBean and reports through returnUserInfo. Only onNext is overridden, so every other event
 * is left to CommonObserver.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {

    public void bindPhone(Map<String, Object> map) {
        // The map is forwarded unchanged, and its keys are whatever the repository's bindPhone
        // call expects.
        RepositoryManager.getInstance().getUserRepository().bindPhone(map).subscribe(new CommonObserver<Object>() {
            @Override
            public void onNext(Object data) {
                mView.returnBindPhone(data);
            }
        });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo().subscribe(new CommonObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean data) {
                mView.returnUserInfo(data);
            }
        });
    }
}
