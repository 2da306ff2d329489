/*
 * Wraps the user API calls in a common threading and error pipeline. For the resource list, it
 * also ends the stream when a lifecycle owner is destroyed.
 */
package com.wellemex.libdatarepository.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class UserRepository extends BaseRepository {

    private UserApiService api() {
        return retrofit().create(UserApiService.class);
    }

    /** Runs on IO, delivers on the main thread; a server error's {"message"} becomes the Throwable's message. */
    private <T> Observable<T> io(Observable<T> o) {
        Function<Throwable, ObservableSource<T>> toMessage = t -> Observable.error(readable(t));
        return o.subscribeOn(Schedulers.io()).onErrorResumeNext(toMessage).observeOn(AndroidSchedulers.mainThread());
    }

    private static Throwable readable(Throwable t) {
        // Only an HTTP error with a body can carry a server message; any other error passes
        // through unchanged.
        if (!(t instanceof HttpException) || ((HttpException) t).response().errorBody() == null) return t;
        try {
            // A body like {"message":"code expired"} yields an Exception with that text and the
            // HTTP error as cause. A body without a message, or one that is not JSON, keeps the
            // original error.
            Map<?, ?> m = new Gson().fromJson(((HttpException) t).response().errorBody().string(), Map.class);
            return m != null && m.get("message") != null ? new Exception(String.valueOf(m.get("message")), t) : t;
        } catch (Exception e) {
            return t;
        }
    }

    public Observable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> params) {
        Observable<List<ResExtBean>> o = io(api().getResExtList(params));
        if (owner == null) return o;
        // Completes the list stream once the owner reaches ON_DESTROY. The observer is added on
        // the main thread because Lifecycle observers must be added there.
        return o.takeUntil(Observable.<Boolean>create(e -> owner.getLifecycle().addObserver((LifecycleEventObserver) (src, ev) -> {
            if (ev == Lifecycle.Event.ON_DESTROY) e.onNext(true);
        })).subscribeOn(AndroidSchedulers.mainThread()));
    }

    public Observable<String> login(Map<String, Object> params) {
        // Only the token reaches subscribers; the rest of the user info is dropped.
        return io(api().login(params).map(u -> u.token));
    }

    public Observable<UserInfoBean> getUserInfo() {
        return io(api().getUserInfo());
    }

    public Observable<Bitmap> getPicCode(String phone) {
        return io(api().getPicCode(phone).map(b -> {
            byte[] d = b.bytes();
            // If the bytes are not an image, decodeByteArray returns null, which RxJava 2 reports
            // as an error instead of emitting it.
            return BitmapFactory.decodeByteArray(d, 0, d.length);
        }));
    }

    public Observable<Object> sendSmsCode(Map<String, Object> params) {
        return io(api().sendSmsCode(params));
    }

    public Observable<Object> bindPhone(Map<String, Object> params) {
        return io(api().bindPhone(params));
    }

    public Observable<Object> logoff(Map<String, Object> params) {
        return io(api().logoff(params));
    }
}
