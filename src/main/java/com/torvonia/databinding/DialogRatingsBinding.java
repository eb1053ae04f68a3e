/*
 * Exposes the dialog's views as public final fields set once by the constructor, so callers reach
 * them directly without findViewById. DialogRatingsBindingImpl supplies them from the inflated
 * layout.
 */
package com.torvonia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_ratings: the other party's name, the stars, the review and the submit button.
 */
public abstract class DialogRatingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etReview, RatingBar rbRating, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReview = etReview;
    this.rbRating = rbRating;
    this.tvName = tvName;
  }
}
