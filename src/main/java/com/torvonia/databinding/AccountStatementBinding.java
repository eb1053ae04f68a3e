/*
 * Typed view holder for the account_statement layout, keeping the nine views that have ids, which
 * the generated subclass passes in. Its static inflate and bind overloads all lead to
 * ViewDataBinding's inflateInternal or bind, called with R.layout.account_statement. The shorter
 * overloads fill in DataBindingUtil's default component and pass it to the deprecated overloads,
 * which take the component explicitly.
 */
package com.torvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvonia.R;
import com.torvonia.utils.ImageViewCircular;

public abstract class AccountStatementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageViewCircular ivProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDriverFee;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvTotalFees;

  @NonNull
  public final TextView tvTripCost;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected AccountStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageViewCircular ivProfile, RatingBar ratingBar, TextView tvDelivery,
      TextView tvDriverFee, TextView tvPlateNo, TextView tvTotalFees, TextView tvTripCost,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivProfile = ivProfile;
    this.ratingBar = ratingBar;
    this.tvDelivery = tvDelivery;
    this.tvDriverFee = tvDriverFee;
    this.tvPlateNo = tvPlateNo;
    this.tvTotalFees = tvTotalFees;
    this.tvTripCost = tvTripCost;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is a standard inflate: when attachToRoot is false, root only supplies layout parameters
    // and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountStatementBinding>inflateInternal(inflater, R.layout.account_statement, root, attachToRoot, component);
  }

  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a view
    // hierarchy.
    return ViewDataBinding.<AccountStatementBinding>inflateInternal(inflater, R.layout.account_statement, null, false, component);
  }

  public static AccountStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast down to this type for
    // the layout id given here.
    return (AccountStatementBinding)bind(component, view, R.layout.account_statement);
  }
}
