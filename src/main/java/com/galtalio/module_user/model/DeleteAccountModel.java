/*
 * Runs two user-repository requests, each reporting its emitted value to the attached view: logoff
 * reports through returnLogoff, and getUserLogin reports through returnLogin. Other observer
 * events are left to CommonObserver.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {

    public void logoff(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().logoff(map).subscribe(new CommonObserver<Object>() {
            @Override
            public void onNext(Object data) {
                mView.returnLogoff(data);
            }
        });
    }

    public void getUserLogin(Map<String, Object> map) {
        // Although named getUserLogin, this calls the repository login, and the token string it
        // emits goes to returnLogin.
        RepositoryManager.getInstance().getUserRepository().login(map).subscribe(new CommonObserver<String>() {
            @Override
            public void onNext(String token) {
                mView.returnLogin(token);
            }
        });
    }
}
