/*
 * Exposes the rv_list layout's RecyclerView and TextView as typed final fields, which a subclass
 * constructor sets once. The inflate overloads that take no component pass the default
 * DataBindingComponent to the deprecated overloads, and those inflate R.layout.rv_list through
 * inflateInternal. bind wraps a view that is already inflated and casts what the base bind returns
 * for that layout.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.R;

public abstract class RvListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBooking;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * _localFieldCount is how many observable fields the binding tracks. RvListBindingImpl passes 0.
   */
  protected RvListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBooking, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBooking = rvBooking;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static RvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and with attachToRoot true the
    // tree is also added to it.
    return ViewDataBinding.<RvListBinding>inflateInternal(inflater, R.layout.rv_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<RvListBinding>inflateInternal(inflater, R.layout.rv_list, null, false, component);
  }

  public static RvListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view against rv_list instead of inflating a new tree. The cast relies on the
    // view belonging to that layout.
    return (RvListBinding)bind(component, view, R.layout.rv_list);
  }
}
