/*
 * Abstract binding for the unsupported search-result row. It declares the presenter, item data and
 * position that the row accepts, and leaves the setters to the generated subclass. setVariable in
 * that subclass routes the ids from BR to these setters.
 */
package com.galtalio.module_search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_search.fragment.SearchResultFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemSearchNoSupportBinding extends ViewDataBinding {
  @Bindable
  protected SearchResultFragment mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  protected ItemSearchNoSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide whether a change also marks the binding dirty; here only the contract is
   * declared.
   */
  public abstract void setPresenter(@Nullable SearchResultFragment presenter);

  public abstract void setItemData(@Nullable ResExtBean itemData);

  public abstract void setItemPosition(@Nullable Integer itemPosition);
}
