/*
 * Typed holder for the booking_corgo layout, keeping its nineteen views that have ids. These
 * include an app bar with a toolbar and title, a MapView, pickup and drop-off rows, several image
 * views and a done button. Its static inflate and bind overloads lead to ViewDataBinding with
 * R.layout.booking_corgo, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvonia.R;

public abstract class BookingCorgoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivDropCross;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final ImageView ivPickupCross;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final ImageView ivVan;

  @NonNull
  public final LinearLayout llDropOff;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final LinearLayout llVehicleType;

  /**
   * A Google Maps MapView draws nothing until its host forwards the lifecycle calls to it,
   * starting with onCreate.
   */
  @NonNull
  public final MapView mvMapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvPickupLocation;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass them in that same
   * order. Swapping two parameters of the same type, such as two ImageViews, would still compile
   * but would assign each view to the wrong field.
   */
  protected BookingCorgoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnDone, CardView cvLocation, ImageView ivCar,
      ImageView ivDropCross, ImageView ivGps, ImageView ivPickup, ImageView ivPickupCross,
      ImageView ivPin, ImageView ivTruck, ImageView ivVan, LinearLayout llDropOff,
      LinearLayout llPickup, LinearLayout llVehicleType, MapView mvMapView, Toolbar toolbar,
      TextView toolbarTitle, TextView tvDropOffLocation, TextView tvPickupLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnDone = btnDone;
    this.cvLocation = cvLocation;
    this.ivCar = ivCar;
    this.ivDropCross = ivDropCross;
    this.ivGps = ivGps;
    this.ivPickup = ivPickup;
    this.ivPickupCross = ivPickupCross;
    this.ivPin = ivPin;
    this.ivTruck = ivTruck;
    this.ivVan = ivVan;
    this.llDropOff = llDropOff;
    this.llPickup = llPickup;
    this.llVehicleType = llVehicleType;
    this.mvMapView = mvMapView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvPickupLocation = tvPickupLocation;
  }

  @NonNull
  public static BookingCorgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingCorgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.booking_corgo and returns the binding typed from the
    // generic argument.
    return ViewDataBinding.<BookingCorgoBinding>inflateInternal(inflater, R.layout.booking_corgo, root, attachToRoot, component);
  }

  @NonNull
  public static BookingCorgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingCorgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<BookingCorgoBinding>inflateInternal(inflater, R.layout.booking_corgo, null, false, component);
  }

  public static BookingCorgoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingCorgoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (BookingCorgoBinding)bind(component, view, R.layout.booking_corgo);
  }
}
