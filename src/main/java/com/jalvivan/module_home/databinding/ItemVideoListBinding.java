/*
 * Declares the view handles and bindable variables for the item_video_list layout, with static
 * methods to inflate it or attach to a view built from it. The presenter here is a
 * VideoListActivity, not a fragment. Callers obtain a binding, then set presenter, itemData and
 * itemPosition. ItemVideoListBindingImpl implements the setters and maps those values onto the
 * views and the row click. Getters return the stored field unchanged.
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
import com.jalvivan.module_home.activity.VideoListActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Found by id and never written by this binding; whatever it shows is set elsewhere.
   */
  @NonNull
  public final ImageView ivBf;

  /**
   * Also id-only and untouched by any binding expression.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Activity whose onItemClick receives taps on this row; it is read when the tap happens.
   */
  @Bindable
  protected VideoListActivity mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  /**
   * Boxed so it may be unset; the click path turns a null into 0.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivBf, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBf = ivBf;
    this.tvTime = tvTime;
  }

  public abstract void setPresenter(@Nullable VideoListActivity presenter);

  @Nullable
  public VideoListActivity getPresenter() {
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
   * Uses the default binding component; with attachToRoot false the parent serves only for layout
   * parameters.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is unattached and lacks parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  /**
   * Binds to an existing item_video_list view rather than inflating; a view from another layout
   * fails the cast.
   */
  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
