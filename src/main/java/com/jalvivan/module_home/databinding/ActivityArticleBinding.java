/*
 * Typed access to the activity_article layout, exposing its WebView and MyActionBar as final
 * fields. The static inflate overloads inflate that layout through ViewDataBinding with a binding
 * component, and the overloads without one pass DataBindingUtil's default component. bind wraps a
 * view that has already been inflated. The constructor is protected, so callers obtain instances
 * through these factory methods.
 */
package com.jalvivan.module_home.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;

@SuppressWarnings("ALL")
@SuppressLint("RestrictedApi")
public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final WebView articleContent;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView articleContent, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContent = articleContent;
    this.myActionBar = myActionBar;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime build the binding that matches activity_article for
    // this view.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
