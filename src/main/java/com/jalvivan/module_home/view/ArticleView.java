/*
 * View contract for receiving one loaded resource's details.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseView;
import com.wellemex.libdatarepository.bean.ResExtBean;

public interface ArticleView extends BaseView {
    void returnData(ResExtBean data);
}
