/*
 * Exposes the settings layout's AdView, Button, CardView and three Switch widgets as typed final
 * fields, which a subclass constructor sets once. The overloads that take no component supply the
 * default DataBindingComponent and defer to the deprecated ones. Those inflate or map
 * R.layout.settings through the ViewDataBinding helpers. The class holds no data of its own, so
 * callers reach the widgets through the fields after inflating.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.torvonia.R;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cvChangePassword;

  @NonNull
  public final Switch switchEmail;

  @NonNull
  public final Switch switchMessage;

  @NonNull
  public final Switch switchNotification;

  /**
   * Views arrive in the fields' alphabetical order. All three switches share a type, so swapping
   * two of them would still compile but would wire the wrong widget. SettingsBindingImpl passes 0
   * for _localFieldCount.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnDone, CardView cvChangePassword, Switch switchEmail,
      Switch switchMessage, Switch switchNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnDone = btnDone;
    this.cvChangePassword = cvChangePassword;
    this.switchEmail = switchEmail;
    this.switchMessage = switchMessage;
    this.switchNotification = switchNotification;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and with attachToRoot true the
    // tree is also added to it.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a settings view that is already inflated instead of inflating a new one. The cast
    // relies on the view belonging to that layout.
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
