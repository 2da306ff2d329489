/*
 * Retrofit description of the user and resource-list endpoints. Paths are relative to the base
 * URL, map bodies are serialized by the Gson converter and each call becomes an RxJava Observable.
 */
package com.wellemex.libdatarepository.api;

import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApiService {
    @POST("res-ext/list")
    Observable<List<ResExtBean>> getResExtList(@Body Map<String, Object> params);

    @POST("user/login")
    Observable<UserInfoBean> login(@Body Map<String, Object> params);

    @GET("user/info")
    Observable<UserInfoBean> getUserInfo();

    /**
     * Returns raw bytes so the repository can decode them into a Bitmap; the phone goes in the
     * query string.
     */
    @GET("user/pic-code")
    Observable<ResponseBody> getPicCode(@Query("phone") String phone);

    @POST("user/sms-code")
    Observable<Object> sendSmsCode(@Body Map<String, Object> params);

    @POST("user/bind-phone")
    Observable<Object> bindPhone(@Body Map<String, Object> params);

    @POST("user/logoff")
    Observable<Object> logoff(@Body Map<String, Object> params);
}
