/*
 * Holds typed references to the views of the map_home layout: an app bar with back image and
 * title, a MapView, cards with pick and drop texts, images and labels for bike, car, truck and
 * more, and texts for time and distance. Callers get an instance from the static inflate
 * overloads, which build the tree from R.layout.map_home, or from bind, which wraps a tree already
 * inflated. Either way they receive a subclass that has found the views. The protected constructor
 * only stores those views in final fields, so the references never change afterwards.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvonia.R;

/**
 * The class is abstract so the view lookup is left to a subclass; code works through this type and
 * gets instances from inflate or bind.
 */
public abstract class MapHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Barrier draws nothing. It only moves with the views it references, which
   * lets other views be constrained to it.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnNearby;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvPick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final LinearLayout llPickUp;

  /**
   * The binding only holds this MapView. The owner still has to forward lifecycle calls such as
   * onCreate, onResume, onPause and onDestroy, as the Maps SDK requires.
   */
  @NonNull
  public final MapView mvMapView;

  @NonNull
  public final RelativeLayout rlRoute;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvDropText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPickText;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTruck;

  /**
   * Declared as a plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View viewHori;

  /**
   * Parameters follow the field order, and a subclass must pass each view in the matching
   * position. Swapping two views of one type, such as tvPick and tvPickText, compiles but leaves
   * each in the other's field.
   */
  protected MapHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrierBottom, Button btnNearby, Button btnNext,
      CardView cvAddress, CardView cvBottom, CardView cvPick, ImageView ivBack, ImageView ivBike,
      ImageView ivCar, ImageView ivDrop, ImageView ivLocation, ImageView ivMore, ImageView ivPick,
      ImageView ivPin, ImageView ivTruck, LinearLayout llPickUp, MapView mvMapView,
      RelativeLayout rlRoute, Space spaceBottom, TextView tvBike, TextView tvCar,
      TextView tvDistance, TextView tvDistanceText, TextView tvDrop, TextView tvDropText,
      TextView tvMore, TextView tvPick, TextView tvPickText, TextView tvPickupLocation,
      TextView tvTime, TextView tvTimeText, TextView tvTitle, TextView tvTruck, View viewHori) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrierBottom = barrierBottom;
    this.btnNearby = btnNearby;
    this.btnNext = btnNext;
    this.cvAddress = cvAddress;
    this.cvBottom = cvBottom;
    this.cvPick = cvPick;
    this.ivBack = ivBack;
    this.ivBike = ivBike;
    this.ivCar = ivCar;
    this.ivDrop = ivDrop;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivPick = ivPick;
    this.ivPin = ivPin;
    this.ivTruck = ivTruck;
    this.llPickUp = llPickUp;
    this.mvMapView = mvMapView;
    this.rlRoute = rlRoute;
    this.spaceBottom = spaceBottom;
    this.tvBike = tvBike;
    this.tvCar = tvCar;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvDrop = tvDrop;
    this.tvDropText = tvDropText;
    this.tvMore = tvMore;
    this.tvPick = tvPick;
    this.tvPickText = tvPickText;
    this.tvPickupLocation = tvPickupLocation;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
    this.tvTitle = tvTitle;
    this.tvTruck = tvTruck;
    this.viewHori = viewHori;
  }

  @NonNull
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which tree is built; attachToParent true adds the root to parent, and
    // parent may be null.
    return ViewDataBinding.<MapHomeBinding>inflateInternal(inflater, R.layout.map_home, parent, attachToParent, component);
  }

  @NonNull
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached root and adds it where needed.
    return ViewDataBinding.<MapHomeBinding>inflateInternal(inflater, R.layout.map_home, null, false, component);
  }

  public static MapHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; view is expected to be the root of a
    // tree inflated from map_home.
    return (MapHomeBinding)bind(component, view, R.layout.map_home);
  }
}
