/*
 * Loads two resource lists by fixed type codes and hands each list to its own view callback.
 */
package com.jalvivan.module_home.model

import com.jalvivan.libbasecoreui.mapFormRequest
import com.jalvivan.libbasecoreui.request
import com.jalvivan.module_home.view.HomePageView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.repository.HomeNewRepository

class HomePageModel : BaseViewModel<HomePageView>() {

    fun getDataWord() = load("13571") { mView.returnDataWord(it) }

    fun getDataRecord() = load("13569") { mView.returnDataRecord(it) }

    /**
     * Turns the type code into request parameters with mapFormRequest, then passes the repository
     * call and result to the view activity's request helper.
     */
    private fun load(type: String, result: (List<ResExtBean>?) -> Unit) {
        mView.activity.request({ HomeNewRepository.instance.getResourceList(mapFormRequest(type)) }, result)
    }
}
