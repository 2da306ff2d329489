/*
 * Binding base for an article list item: it holds the article as item data and the list activity
 * as presenter, with abstract setters that the subclass implements to flag a rebind.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.activity.ArticleListActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemArticleListBinding extends ViewDataBinding {
  @Bindable protected ArticleListActivity mPresenter;
  @Bindable protected ResExtBean mItemData;

  protected ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(ArticleListActivity presenter);
  public abstract void setItemData(ResExtBean itemData);
}
