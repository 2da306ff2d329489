package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TimerUtils {
    /** Emits n, n-1, ..., 0, one a second, on the main thread. */
    public static Observable<Integer> countdown(int n) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(n + 1)
                .map(i -> n - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
