/*
 * A pull-to-refresh container that creates its own RecyclerView and fills it page by page from a
 * RecyclerViewLoadNetConfig. firstLoad installs the adapter and layout manager and requests page
 * 1. A swipe requests page 1 again, and the scroll listener requests mPage + 1 once the last row
 * is visible. Every request goes through load, which cancels the previous subscription, builds
 * pageNum/pageSize parameters and, when a list arrives, either replaces or appends rows. The
 * fields mLoading, mHasMore and mPage are shared between the scroll listener and the observer
 * callbacks. Without a config and an adapter, load only stops the spinner.
 */
package com.wellemex.librecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Paged list: pull to refresh loads page 1 (replacing the rows), reaching the last row loads the
 * next page (appended); a page shorter than PAGE_SIZE ends paging.
 */
public class RecyclerRefreshViewLayout extends SwipeRefreshLayout {
    /**
     * Sent as pageSize and also used as the threshold for more pages: a reply of 10 rows keeps
     * paging on, while a reply of 7 sets mHasMore to false.
     */
    public static final int PAGE_SIZE = 10;
    private final RecyclerView mRecyclerView;
    private RecyclerViewLoadNetConfig mConfig;
    private SingleTypeBindingAdapter mAdapter;
    private Disposable mRequest;
    /**
     * Updated only in onNext, so if a next-page request fails, mPage keeps its old value and the
     * next scroll asks for the same page again.
     */
    private int mPage;
    private boolean mLoading;
    private boolean mHasMore;

    public RecyclerRefreshViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerRefreshViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> load(1));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // onScrolled fires on every scroll step, so mLoading stops repeat requests while
                // one is in flight. The item-count check stops an empty list, whose last visible
                // position is -1 and whose count minus one is also -1, from paging.
                if (mHasMore && !mLoading && mAdapter != null && mAdapter.getItemCount() > 0
                        && lastVisiblePosition() >= mAdapter.getItemCount() - 1) {
                    load(mPage + 1);
                }
            }
        });
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig config) {
        mConfig = config;
    }

    public void firstLoad(RecyclerLoadParamsBuilder params) {
        mAdapter = params.adapter;
        mRecyclerView.setLayoutManager(params.layoutManager != null ? params.layoutManager : new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        load(1);
    }

    public void setRootViewBackgroundRes(int res) {
        setBackgroundResource(res);
    }

    public void setRecyclerViewBackgroundRes(int res) {
        mRecyclerView.setBackgroundResource(res);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public int getItemDecorationCount() {
        return mRecyclerView.getItemDecorationCount();
    }

    /**
     * LinearLayoutManager, and GridLayoutManager as its subclass, report the position directly. A
     * staggered grid reports one position per span, and the largest is taken. Any other manager
     * yields -1, so paging never starts with it.
     */
    private int lastVisiblePosition() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        int last = -1;
        if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
        }
        return last;
    }

    @SuppressWarnings("unchecked")
    private void load(final int page) {
        if (mConfig == null || mAdapter == null) {
            setRefreshing(false);
            return;
        }
        // Disposing first means a swipe refresh during a next-page load drops that page's reply,
        // so stale rows cannot be appended after the refresh.
        if (mRequest != null) mRequest.dispose();
        mLoading = true;
        // Only page 1 shows the refresh spinner; later pages load without it.
        if (page == 1) setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        mConfig.getNetObservable(params, page).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that the next call to load can cancel this request.
                mRequest = d;
            }

            @Override
            public void onNext(Object result) {
                // The emitted value must be a List of the adapter's row type; any other type fails
                // this cast.
                List list = (List) result;
                if (page == 1) mAdapter.refresh(list);
                else mAdapter.add(list);
                mPage = page;
                // A null list counts as the end of paging, just like a short page.
                mHasMore = list != null && list.size() >= PAGE_SIZE;
            }

            @Override
            public void onError(Throwable e) {
                done();
            }

            @Override
            public void onComplete() {
                done();
            }
        });
    }

    /**
     * Runs on both error and completion, so an observable that emits and then completes keeps
     * mLoading true until it finishes.
     */
    private void done() {
        mLoading = false;
        setRefreshing(false);
    }
}
