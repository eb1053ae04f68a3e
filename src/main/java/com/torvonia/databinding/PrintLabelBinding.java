/*
 * Gives typed, final references to the label layout's Button and TextView. The subclass supplies
 * them after finding them in the inflated view.
 */
package com.torvonia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.print_label: the label's link and the print button.
 */
public abstract class PrintLabelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final TextView tvPdfLink;

  protected PrintLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrint, TextView tvPdfLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.tvPdfLink = tvPdfLink;
  }
}
