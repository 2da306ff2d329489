/*
 * Abstract binding for a knowledge row. It exposes the row's image views and holds the presenter,
 * item data and position. The generated subclass reads these to fill the views and to answer a
 * click, and implements the setters.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.fragment.FindPageFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemFindKnowledgeBinding extends ViewDataBinding {
  public final ImageView image;
  public final ImageView imageTwo;
  public final ImageView ivFire;
  /**
   * Set only through the abstract setters below; the subclass reads them at bind time and at click
   * time.
   */
  @Bindable protected FindPageFragment mPresenter;
  @Bindable protected ResExtBean mItemData;
  @Bindable protected Integer mItemPosition;

  protected ItemFindKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageTwo, ImageView ivFire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageTwo = imageTwo;
    this.ivFire = ivFire;
  }

  public abstract void setPresenter(FindPageFragment presenter);
  public abstract void setItemData(ResExtBean itemData);
  public abstract void setItemPosition(Integer itemPosition);
}
