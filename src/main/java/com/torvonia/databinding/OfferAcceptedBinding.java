/*
 * Holds typed references to the views of the offer_accepted layout. These include buttons for
 * barcode, delivery, messages, offer and tracking; note, quote and review text fields; first,
 * second and third images with close images; a profile image; two rating bars; an image list; and
 * texts for locations, offer, phone number and user name. inflate builds the tree from
 * R.layout.offer_accepted, and bind wraps a tree that already exists; both return a subclass that
 * has located the views. The protected constructor only copies the references into final fields,
 * so none can be replaced later.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.torvonia.R;
import com.torvonia.utils.ImageViewCircular;

/**
 * The class is abstract because locating the views is left to a subclass; screen code works
 * through this type and gets instances from inflate or bind.
 */
public abstract class OfferAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnBarcode;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnMessageUser;

  @NonNull
  public final Button btnOfferAccepted;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final CardView cvAddress;

  /**
   * getText on an EditText returns an Editable rather than a String, so convert it before
   * comparing or storing the value.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOfferQuotes;

  @NonNull
  public final EditText etReviewDelivery;

  @NonNull
  public final ImageView ivAssembly;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFirstClose;

  @NonNull
  public final ImageView ivFragile;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Typed as the app's own ImageViewCircular, so the layout must declare that class at this id for
   * a subclass's cast to succeed.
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
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llImageCapture;

  @NonNull
  public final LinearLayout llImageShow;

  @NonNull
  public final LinearLayout llOfferQuotes;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final LinearLayout llVehicleType;

  /**
   * ratingBar and rbDriver are separate RatingBar views, each with its own value from getRating,
   * so handlers must read the one they mean.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar rbDriver;

  /**
   * The binding only holds the RecyclerView; a LayoutManager and an adapter still have to be set
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Parameters follow the field order, and a subclass must pass each view in the matching
   * position. Swapping two views of one type, such as etNote and etOfferQuotes, compiles yet
   * leaves the wrong view in each field.
   */
  protected OfferAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnBarcode, Button btnDelivery, Button btnMessage,
      Button btnMessageUser, Button btnOfferAccepted, Button btnTrack, CardView cvAddress,
      EditText etNote, EditText etOfferQuotes, EditText etReviewDelivery, ImageView ivAssembly,
      ImageView ivFirst, ImageView ivFirstClose, ImageView ivFragile, ImageView ivMinus,
      ImageView ivPlus, ImageViewCircular ivProfile, ImageView ivSecond, ImageView ivSecondClose,
      ImageView ivThird, ImageView ivThirdClose, LinearLayout layoutCall, LinearLayout llCamera,
      LinearLayout llImageCapture, LinearLayout llImageShow, LinearLayout llOfferQuotes,
      LinearLayout llProfile, LinearLayout llRate, LinearLayout llTrack,
      LinearLayout llVehicleType, RatingBar ratingBar, RatingBar rbDriver, RecyclerView rvImages,
      TextView tvDropOffLocation, TextView tvMobileNumber, TextView tvOffer, TextView tvPerson,
      TextView tvPickupLocation, TextView tvRate, TextView tvRateText, TextView tvReviewText,
      TextView tvUserName, TextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBarcode = btnBarcode;
    this.btnDelivery = btnDelivery;
    this.btnMessage = btnMessage;
    this.btnMessageUser = btnMessageUser;
    this.btnOfferAccepted = btnOfferAccepted;
    this.btnTrack = btnTrack;
    this.cvAddress = cvAddress;
    this.etNote = etNote;
    this.etOfferQuotes = etOfferQuotes;
    this.etReviewDelivery = etReviewDelivery;
    this.ivAssembly = ivAssembly;
    this.ivFirst = ivFirst;
    this.ivFirstClose = ivFirstClose;
    this.ivFragile = ivFragile;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProfile = ivProfile;
    this.ivSecond = ivSecond;
    this.ivSecondClose = ivSecondClose;
    this.ivThird = ivThird;
    this.ivThirdClose = ivThirdClose;
    this.layoutCall = layoutCall;
    this.llCamera = llCamera;
    this.llImageCapture = llImageCapture;
    this.llImageShow = llImageShow;
    this.llOfferQuotes = llOfferQuotes;
    this.llProfile = llProfile;
    this.llRate = llRate;
    this.llTrack = llTrack;
    this.llVehicleType = llVehicleType;
    this.ratingBar = ratingBar;
    this.rbDriver = rbDriver;
    this.rvImages = rvImages;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOffer = tvOffer;
    this.tvPerson = tvPerson;
    this.tvPickupLocation = tvPickupLocation;
    this.tvRate = tvRate;
    this.tvRateText = tvRateText;
    this.tvReviewText = tvReviewText;
    this.tvUserName = tvUserName;
    this.tvVehicleType = tvVehicleType;
  }

  @NonNull
  public static OfferAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which tree is built; attachToParent true adds the root to parent, and a
    // null parent is allowed.
    return ViewDataBinding.<OfferAcceptedBinding>inflateInternal(inflater, R.layout.offer_accepted, parent, attachToParent, component);
  }

  @NonNull
  public static OfferAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached root and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<OfferAcceptedBinding>inflateInternal(inflater, R.layout.offer_accepted, null, false, component);
  }

  public static OfferAcceptedBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; view is expected to be the root of
    // a tree inflated from offer_accepted.
    return (OfferAcceptedBinding)bind(component, view, R.layout.offer_accepted);
  }
}
