/*
 * View contract that exposes the host activity for requests and receives the word and record
 * resource lists.
 */
package com.jalvivan.module_home.view;

import androidx.fragment.app.FragmentActivity;

import com.wellemex.libcore.mvvm.view.BaseView;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface HomePageView extends BaseView {
    FragmentActivity getActivity();

    void returnDataWord(List<ResExtBean> list);

    void returnDataRecord(List<ResExtBean> list);
}
