/*
 * Loads one resource's details by id and hands the result to the view's returnData.
 */
package com.jalvivan.module_home.model

import androidx.fragment.app.FragmentActivity
import com.jalvivan.libbasecoreui.request
import com.jalvivan.module_home.view.ArticleView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.repository.HomeNewRepository

class ArticleModel : BaseViewModel<ArticleView>() {

    /**
     * Needs the view's lifecycle owner to be a FragmentActivity, since the request helper is
     * called on that activity.
     */
    fun getResDetails(id: String) {
        (mView.lifecycleOwner as FragmentActivity).request({ HomeNewRepository.instance.getResourceDetail(id) }) {
            mView.returnData(it)
        }
    }
}
