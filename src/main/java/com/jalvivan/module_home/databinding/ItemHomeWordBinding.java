/*
 * Declares the view handles and bindable variables for the item_home_word layout and the static
 * ways to obtain a binding for it. Code either inflates the layout or wraps a view already built
 * from it, then assigns presenter, itemData and itemPosition. ItemHomeWordBindingImpl implements
 * the setters and turns those assignments into view updates and click routing. Each getter hands
 * back the value most recently stored.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemHomeWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Found by id only and never written by this binding, so its content is left to the caller.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Fragment that receives gotoVideo when the row is tapped, read at click time.
   */
  @Bindable
  protected HomePageFragment mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  /**
   * Boxed so it may be null; a missing position reaches the click target as 0.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemHomeWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTime = tvTime;
  }

  public abstract void setPresenter(@Nullable HomePageFragment presenter);

  @Nullable
  public HomePageFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * Uses the default binding component; the parent only provides layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static ItemHomeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWordBinding>inflateInternal(inflater, R.layout.item_home_word, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemHomeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWordBinding>inflateInternal(inflater, R.layout.item_home_word, null, false, component);
  }

  /**
   * Wraps an already inflated item_home_word view rather than creating one; another layout's view
   * makes the cast fail.
   */
  public static ItemHomeWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeWordBinding)bind(component, view, R.layout.item_home_word);
  }
}
