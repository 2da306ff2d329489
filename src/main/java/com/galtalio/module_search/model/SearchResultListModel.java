/*
 * Fetches resource search results for SearchResultListFragment by handing the caller's request map
 * to the user repository's getResExtList.
 */
package com.galtalio.module_search.model;

import com.galtalio.module_search.view.SearchResultListView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SearchResultListModel extends BaseViewModel<SearchResultListView> {

    /**
     * mView must be attached when this runs, because its lifecycle owner is read on each call and
     * passed along.
     */
    public Observable<List<ResExtBean>> getResExtListSearch(Map<String, Object> params) {
        return RepositoryManager.getInstance()
                .getUserRepository()
                .getResExtList(mView.getLifecycleOwner(), params);
    }
}
