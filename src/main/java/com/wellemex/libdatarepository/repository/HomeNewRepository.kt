/*
 * Exposes the resource endpoints through one shared repository; every method passes its arguments
 * unchanged to the inherited resourceApiService and returns its nullable result, with no error
 * handling.
 */
package com.wellemex.libdatarepository.repository

import com.wellemex.libdatarepository.bean.ResExtBean

class HomeNewRepository private constructor() : BaseRepository() {

    companion object {
        /**
         * The synchronized lazy builds the single instance on first access, even when threads
         * race.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HomeNewRepository() }
    }

    suspend fun getResourceList(map: Map<String, Any>?): MutableList<ResExtBean>? {
        return resourceApiService.getResourceList(map)
    }

    suspend fun getResourceIdList(map: Map<String, Any>?): MutableList<ResExtBean>? {
        return resourceApiService.getResourceIDDetail(map)
    }

    suspend fun getResourceDetail(id: String): ResExtBean? {
        return resourceApiService.getResourceDetail(id)
    }

    /**
     * The type value becomes the starType path segment of the request URL.
     */
    suspend fun setResourceCollect(id: String, type: Int): ResExtBean? {
        return resourceApiService.setResourceCollect(id, type)
    }
}
