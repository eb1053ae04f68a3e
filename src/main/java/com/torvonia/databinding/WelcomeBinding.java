/*
 * Exposes the welcome layout's two Buttons as typed, final fields. They are set once, from the
 * views the concrete subclass finds.
 */
package com.torvonia.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.welcome: the launcher's two role buttons.
 */
public abstract class WelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustomer;

  @NonNull
  public final Button btnDriver;

  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCustomer, Button btnDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomer = btnCustomer;
    this.btnDriver = btnDriver;
  }
}
