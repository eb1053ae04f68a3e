/*
 * Holds typed references to the views of the log_in layout, so screen code can reach the email and
 * password fields, the sign-in, Google and Facebook buttons, the back image and the ad view
 * without looking each one up by id. The static inflate overloads build the view tree from
 * R.layout.log_in and return a binding for it. The bind overloads attach a binding to a tree that
 * is already inflated. The protected constructor only stores what it is handed, so a subclass has
 * to locate every view first.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdView;
import com.torvonia.R;

public abstract class LogInBinding extends ViewDataBinding {
  /**
   * This is the login SDK's own LoginButton. btnLoginFacebook below is a separate plain Button, so
   * the two must not be swapped when wiring handlers.
   */
  @NonNull
  public final LoginButton LoginFacebook;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnLoginFacebook;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clFb;

  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Each argument goes to the field of the same name, and the fields are final, so views passed in
   * the wrong order stay in the wrong fields for the life of the binding.
   */
  protected LogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton LoginFacebook, AdView adView, Button btnGoogle, Button btnLoginFacebook,
      Button btnSignIn, ConstraintLayout clFb, ConstraintLayout clGoogle, EditText etEmail,
      EditText etPassword, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      ImageView imageView3, ImageView ivBack, TextView tvForgotPassword, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoginFacebook = LoginFacebook;
    this.adView = adView;
    this.btnGoogle = btnGoogle;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnSignIn = btnSignIn;
    this.clFb = clFb;
    this.clGoogle = clGoogle;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; a non-null parent also supplies
    // the root's layout params.
    return ViewDataBinding.<LogInBinding>inflateInternal(inflater, R.layout.log_in, parent, attachToParent, component);
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new root comes back detached, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<LogInBinding>inflateInternal(inflater, R.layout.log_in, null, false, component);
  }

  public static LogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; view is expected to be the root of a
    // tree inflated from log_in.
    return (LogInBinding)bind(component, view, R.layout.log_in);
  }
}
