package com.torvonia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.welcome; the layout keeps no child views by id, so only the root is bound.
 */
public abstract class WelcomeBinding extends ViewDataBinding {
  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
