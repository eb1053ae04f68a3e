/*
 * Exposes the terms_condition layout's AppBarLayout, Toolbar, TextView and WebView as typed final
 * fields, which a subclass constructor sets once. The inflate and bind overloads that take no
 * component pass the default DataBindingComponent to the deprecated ones. Those inflate or map
 * R.layout.terms_condition through the ViewDataBinding helpers.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvonia.R;

public abstract class TermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView wvTerms;

  /**
   * TermsConditionBindingImpl passes 0 for _localFieldCount and hands over the four views in this
   * parameter order.
   */
  protected TermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar, TextView toolbarTitle, WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wvTerms = wvTerms;
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and with attachToRoot true the
    // tree is also added to it.
    return ViewDataBinding.<TermsConditionBinding>inflateInternal(inflater, R.layout.terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<TermsConditionBinding>inflateInternal(inflater, R.layout.terms_condition, null, false, component);
  }

  public static TermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a terms_condition view that is already inflated instead of inflating a new one. The
    // cast relies on the view belonging to that layout.
    return (TermsConditionBinding)bind(component, view, R.layout.terms_condition);
  }
}
