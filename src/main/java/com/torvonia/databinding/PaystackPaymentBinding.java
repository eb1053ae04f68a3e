/*
 * Gives callers typed, final references to the form's four EditText fields and its Button. The
 * concrete subclass finds each view and passes it to this constructor in parameter order. That
 * order is not the order of the view slots, so both must be kept in step when a view is added or
 * removed.
 */
package com.torvonia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.paystack_payment; each field is the view with the matching id.
 */
public abstract class PaystackPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPerformLocalTransaction;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editCvc;

  @NonNull
  public final EditText editExpiryMonth;

  @NonNull
  public final EditText editExpiryYear;

  protected PaystackPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPerformLocalTransaction, EditText editCardNumber, EditText editCvc,
      EditText editExpiryMonth, EditText editExpiryYear) {
    // The local field count is only passed through; the subclass passes 0 because nothing in the
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPerformLocalTransaction = buttonPerformLocalTransaction;
    this.editCardNumber = editCardNumber;
    this.editCvc = editCvc;
    this.editExpiryMonth = editExpiryMonth;
    this.editExpiryYear = editExpiryYear;
  }
}
