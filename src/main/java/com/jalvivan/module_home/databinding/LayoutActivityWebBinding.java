/*
 * Declares the typed binding for the web-page layout, holding its back image, title text and SDK
 * WebView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_activity_web, and both bind overloads end in the base bind with that same layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.tencent.smtt.sdk.WebView;

public abstract class LayoutActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses construct this binding. They pass the three views already located in the
   * inflated tree, and the final fields keep those views for the binding's lifetime.
   */
  protected LayoutActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityWebBinding>inflateInternal(inflater, R.layout.layout_activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<LayoutActivityWebBinding>inflateInternal(inflater, R.layout.layout_activity_web, null, false, component);
  }

  public static LayoutActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of a
    // layout_activity_web tree.
    return (LayoutActivityWebBinding)bind(component, view, R.layout.layout_activity_web);
  }
}
