/*
 * Binding base for the home page that exposes its banner, several text views, two lists and the
 * search background as final fields, each set once by the subclass constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public final Banner banner;
  public final TextView ivGshy;
  public final TextView ivMfjsq;
  public final TextView ivMnmf;
  public final TextView ivTshy;
  public final TextView mfsyMore;
  public final RecyclerView rvRecord;
  public final RecyclerView rvWord;
  public final TextView searchBg;
  public final TextView tvMfjlhjMore;

  /**
   * The parameter order differs from the views' slot order, so the subclass must cast each
   * argument from its matching slot.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView ivGshy, TextView ivMfjsq, TextView ivMnmf, TextView ivTshy,
      TextView mfsyMore, RecyclerView rvRecord, RecyclerView rvWord, TextView searchBg,
      TextView tvMfjlhjMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivGshy = ivGshy;
    this.ivMfjsq = ivMfjsq;
    this.ivMnmf = ivMnmf;
    this.ivTshy = ivTshy;
    this.mfsyMore = mfsyMore;
    this.rvRecord = rvRecord;
    this.rvWord = rvWord;
    this.searchBg = searchBg;
    this.tvMfjlhjMore = tvMfjlhjMore;
  }
}
