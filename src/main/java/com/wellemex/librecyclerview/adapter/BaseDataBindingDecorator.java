/*
 * Hook that adjusts a row's binding after the adapter has bound its variables.
 */
package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    void decorator(B binding, int position, int viewType, T data);
}
