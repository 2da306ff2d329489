/*
 * Defines how a paged list obtains one page: given the request parameters and the page number, it
 * returns the observable that fetches that page.
 */
package com.wellemex.librecyclerview.listener;

import java.util.Map;

import io.reactivex.Observable;

public interface RecyclerViewLoadNetConfig<T> {
    Observable<T> getNetObservable(Map<String, Object> params, int page);
}
