/*
 * Builds and caches the shared Retrofit client for the repositories and adds the stored user token
 * as a header on each request.
 */
package com.wellemex.libdatarepository.repository

import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.api.ResourceApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRepository {

    /**
     * Each read creates a new service proxy from the current Retrofit.
     */
    val resourceApiService: ResourceApiService
        get() = retrofit().create(ResourceApiService::class.java)

    companion object {
        private var cached: Retrofit? = null

        /** Rebuilt only when the base URL setting (System property api.base.url) changes. */
        @JvmStatic
        @Synchronized
        fun retrofit(): Retrofit {
            val url = System.getProperty("api.base.url", AppConfigInfo.BASE_URL)!!
            // The cached client is reused only when its base URL text equals the setting exactly.
            cached?.let { if (it.baseUrl().toString() == url) return it }
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = UserInfoUtils.getInstance().token
                val builder = chain.request().newBuilder()
                // The token is read per request, so logging in or out takes effect without
                // rebuilding the client; an empty or missing token sends no header.
                if (!token.isNullOrEmpty()) builder.header("token", token)
                chain.proceed(builder.build())
            }.build()
            return Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().also { cached = it }
        }
    }
}
