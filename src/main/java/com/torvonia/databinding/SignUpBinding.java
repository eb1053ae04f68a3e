/*
 * Exposes the sign_up layout's widgets as thirty typed final fields. These are a button, a
 * checkbox, a CountryCodePicker, seven EditTexts, three guidelines, eight image views (one of them
 * an ImageViewCircular), four linear layouts, a RecyclerView, a spinner and three text views. A
 * subclass supplies them through the constructor, which stores each argument in the field of the
 * same name. The overloads that take no component pass the default DataBindingComponent to the
 * deprecated ones, and those inflate or map R.layout.sign_up through the ViewDataBinding helpers.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.R;
import com.torvonia.utils.ImageViewCircular;
import com.rilixtech.CountryCodePicker;

public abstract class SignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etUserName;

  /**
   * The guidelines come in the order 10, 8, 9 because fields and parameters are sorted as text,
   * and "10" sorts before "8".
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFirstClose;

  /**
   * Typed as ImageViewCircular rather than ImageView, so the view in this slot must be of that
   * type.
   */
  @NonNull
  public final ImageViewCircular ivProfile;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondClose;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivThirdClose;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llImageShow;

  @NonNull
  public final LinearLayout llSeats;

  @NonNull
  public final LinearLayout llVehicleImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Spinner spVehicle;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Parameters follow the alphabetical field order. A subclass must pass views in exactly this
   * order, because neighbouring parameters share types: seven EditTexts and six plain ImageViews
   * sit in runs. A swap there would compile but wire the wrong widget into a field.
   */
  protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, CheckBox cbTerms, CountryCodePicker ccp, EditText etAddress,
      EditText etConfirmPassword, EditText etContact, EditText etEmail, EditText etPassword,
      EditText etPlateNumber, EditText etUserName, Guideline guideline10, Guideline guideline8,
      Guideline guideline9, ImageView ivBack, ImageView ivFirst, ImageView ivFirstClose,
      ImageViewCircular ivProfile, ImageView ivSecond, ImageView ivSecondClose, ImageView ivThird,
      ImageView ivThirdClose, LinearLayout llCamera, LinearLayout llImageShow,
      LinearLayout llSeats, LinearLayout llVehicleImage, RecyclerView rvImages, Spinner spVehicle,
      TextView tvAddPhoto, TextView tvOtp, TextView tvSignIn) {
    // SignUpBindingImpl passes 0 for _localFieldCount, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.cbTerms = cbTerms;
    this.ccp = ccp;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etContact = etContact;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPlateNumber = etPlateNumber;
    this.etUserName = etUserName;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivBack = ivBack;
    this.ivFirst = ivFirst;
    this.ivFirstClose = ivFirstClose;
    this.ivProfile = ivProfile;
    this.ivSecond = ivSecond;
    this.ivSecondClose = ivSecondClose;
    this.ivThird = ivThird;
    this.ivThirdClose = ivThirdClose;
    this.llCamera = llCamera;
    this.llImageShow = llImageShow;
    this.llSeats = llSeats;
    this.llVehicleImage = llVehicleImage;
    this.rvImages = rvImages;
    this.spVehicle = spVehicle;
    this.tvAddPhoto = tvAddPhoto;
    this.tvOtp = tvOtp;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and with attachToRoot true the
    // tree is also added to it.
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, null, false, component);
  }

  public static SignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a sign_up view that is already inflated instead of inflating a new tree. The cast
    // relies on the view belonging to that layout.
    return (SignUpBinding)bind(component, view, R.layout.sign_up);
  }
}
