/*
 * Fetches the find page's resource list from the shared user repository. It passes the view's
 * lifecycle owner, so the returned stream completes when that owner is destroyed.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.FindPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class FindPageModel extends BaseViewModel<FindPageView> {

    public Observable<List<ResExtBean>> getResExtList(Map<String, Object> params) {
        return RepositoryManager.getInstance()
                .getUserRepository()
                .getResExtList(mView.getLifecycleOwner(), params);
    }
}
