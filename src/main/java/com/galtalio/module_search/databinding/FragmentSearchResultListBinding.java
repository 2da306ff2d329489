/*
 * Abstract binding for the search result list fragment layout, exposing its
 * RecyclerRefreshViewLayout as a final field.
 */
package com.galtalio.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public abstract class FragmentSearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerRefreshViewLayout recyclerViewLayout;

  /**
   * The layout's single view is handed in by the subclass and kept for the life of the binding.
   */
  protected FragmentSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerRefreshViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
  }
}
