/*
 * Abstract binding for a tool row. It holds the presenter and the FindToolsBean item that the
 * generated subclass draws and passes on when the row is tapped; both are set only through the two
 * abstract setters.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.bean.FindToolsBean;
import com.jalvivan.module_home.fragment.FindPageFragment;

public abstract class ItemFindToolsBinding extends ViewDataBinding {
  @Bindable protected FindPageFragment mPresenter;
  @Bindable protected FindToolsBean mItemData;

  protected ItemFindToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(FindPageFragment presenter);
  public abstract void setItemData(FindToolsBean itemData);
}
