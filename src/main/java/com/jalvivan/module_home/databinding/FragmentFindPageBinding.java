/*
 * Binding base that exposes the find page's search icon, refreshable knowledge list and tools list
 * as final fields, which the subclass constructor fills.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public abstract class FragmentFindPageBinding extends ViewDataBinding {
  public final ImageView ivSearch;
  public final RecyclerRefreshViewLayout rvKnowledge;
  public final RecyclerView rvTools;

  /**
   * The local field count goes straight to the base, while the view arguments arrive already cast
   * from the views that were found.
   */
  protected FragmentFindPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, RecyclerRefreshViewLayout rvKnowledge, RecyclerView rvTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.rvKnowledge = rvKnowledge;
    this.rvTools = rvTools;
  }
}
