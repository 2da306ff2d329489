/*
 * Declares Retrofit suspend endpoints for resource-extension records. Two POST calls send an
 * optional map as the request body and return lists, a GET fetches one record by id, and a POST
 * sends a star type for a resource.
 */
package com.wellemex.libdatarepository.api

import com.wellemex.libdatarepository.bean.ResExtBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The wildcard suppression keeps the Java body type exactly Map<String, Any> for Retrofit's
 * converter.
 */
interface ResourceApiService {

    // 根据 Map 获取资源列表
    @POST("res-ext/list")
    suspend fun getResourceList(@Body map: @JvmSuppressWildcards Map<String, Any>?): MutableList<ResExtBean>?

    // 根据 ID 列表获取资源详情
    @POST("res-ext/listid")
    suspend fun getResourceIDDetail(@Body map: @JvmSuppressWildcards Map<String, Any>?): MutableList<ResExtBean>?

    // 根据 ID 获取资源详情
    @GET("res-ext/{id}")
    suspend fun getResourceDetail(@Path("id") id: String): ResExtBean?

    // 设置资源点赞
    @POST("res/{resId}/{starType}/")
    suspend fun setResourceCollect(@Path("resId") id: String, @Path("starType") type: Int): ResExtBean?
}
