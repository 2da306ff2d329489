/*
 * Extends the single-layout adapter so each view type can map to its own layout; subclasses pick a
 * row's type by overriding getMyItemViewType.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.util.List;

/** Layout per view type (addItemViewType); types without a layout use the base layout. */
public class MultiTypeBindingAdapter<T> extends SingleTypeBindingAdapter<T> {
    private static final int BASE_VIEW_TYPE = Integer.MIN_VALUE;
    private final ArrayMap<Integer, Integer> mItemTypeToLayoutMap = new ArrayMap<>();

    public MultiTypeBindingAdapter(Context context, List<T> data, int baseLayoutRes) {
        super(context, data, baseLayoutRes);
        mItemTypeToLayoutMap.put(BASE_VIEW_TYPE, baseLayoutRes);
    }

    public void addItemViewType(int viewType, int layoutRes) {
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    /**
     * Puts every row in the base type by default; an override receives the layout map to check
     * which types are registered.
     */
    public int getMyItemViewType(int position, ArrayMap<Integer, Integer> arrayMap, T item) {
        return BASE_VIEW_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        return getMyItemViewType(position, mItemTypeToLayoutMap, mData.get(position));
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // E.g. after addItemViewType(1, x), type 1 inflates x and an unregistered type 7 falls
        // back to mLayoutRes.
        Integer layout = mItemTypeToLayoutMap.get(viewType);
        return layout != null ? layout : mLayoutRes;
    }
}
