/*
 * Fluent holder for an adapter and a layout manager. Each setter returns the same instance and
 * build returns it unchanged, so consumers read the public fields.
 */
package com.wellemex.librecyclerview.builder;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

/** Adapter and layout manager for RecyclerRefreshViewLayout.firstLoad. */
public class RecyclerLoadParamsBuilder {
    public SingleTypeBindingAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public RecyclerLoadParamsBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public RecyclerLoadParamsBuilder build() {
        return this;
    }
}
