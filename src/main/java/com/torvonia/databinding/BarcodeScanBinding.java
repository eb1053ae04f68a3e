/*
 * Typed holder for the barcode_scan layout that exposes its CodeScannerView. Its static inflate
 * and bind overloads lead to ViewDataBinding with R.layout.barcode_scan, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.torvonia.R;

public abstract class BarcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * The subclass passes in the scanner view it found in the inflated tree.
   */
  protected BarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }

  @NonNull
  public static BarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed from the generic argument, so only this layout id yields a
    // BarcodeScanBinding.
    return ViewDataBinding.<BarcodeScanBinding>inflateInternal(inflater, R.layout.barcode_scan, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the root view itself.
    return ViewDataBinding.<BarcodeScanBinding>inflateInternal(inflater, R.layout.barcode_scan, null, false, component);
  }

  public static BarcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (BarcodeScanBinding)bind(component, view, R.layout.barcode_scan);
  }
}
