/*
 * Maps this app's layout resource ids and view tags to their binding classes for the data binding
 * library. A static table turns each of nineteen R.layout ids into a small local constant.
 * getDataBinder switches on that constant and checks the root view's tag string before building
 * the matching binding. getLayoutId goes the other way, from tag string to R.layout id, through a
 * map that is built on first use, and convertBrIdToString gives names for binding variable ids.
 * The table, the switch and the tag map must list the same layouts, or the lookups disagree with
 * each other.
 */
package com.torvonia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvonia.databinding.AccountStatementBindingImpl;
import com.torvonia.databinding.BarcodeScanBindingImpl;
import com.torvonia.databinding.BookingCorgoBindingImpl;
import com.torvonia.databinding.ChangePasswordBindingImpl;
import com.torvonia.databinding.DialogRatingsBindingImpl;
import com.torvonia.databinding.EarningBindingImpl;
import com.torvonia.databinding.ForgotPasswordBindingImpl;
import com.torvonia.databinding.LogInBindingImpl;
import com.torvonia.databinding.MapHomeBindingImpl;
import com.torvonia.databinding.OfferAcceptedBindingImpl;
import com.torvonia.databinding.PayoutBindingImpl;
import com.torvonia.databinding.PaystackPaymentBindingImpl;
import com.torvonia.databinding.PrintLabelBindingImpl;
import com.torvonia.databinding.RazorpayPaymentBindingImpl;
import com.torvonia.databinding.RvListBindingImpl;
import com.torvonia.databinding.SettingsBindingImpl;
import com.torvonia.databinding.SignUpBindingImpl;
import com.torvonia.databinding.TermsConditionBindingImpl;
import com.torvonia.databinding.WelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 with no gaps. Zero is kept free because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACCOUNTSTATEMENT = 1;

  private static final int LAYOUT_BARCODESCAN = 2;

  private static final int LAYOUT_BOOKINGCORGO = 3;

  private static final int LAYOUT_CHANGEPASSWORD = 4;

  private static final int LAYOUT_DIALOGRATINGS = 5;

  private static final int LAYOUT_EARNING = 6;

  private static final int LAYOUT_FORGOTPASSWORD = 7;

  private static final int LAYOUT_LOGIN = 8;

  private static final int LAYOUT_MAPHOME = 9;

  private static final int LAYOUT_OFFERACCEPTED = 10;

  private static final int LAYOUT_PAYOUT = 11;

  private static final int LAYOUT_PAYSTACKPAYMENT = 12;

  private static final int LAYOUT_PRINTLABEL = 13;

  private static final int LAYOUT_RAZORPAYPAYMENT = 14;

  private static final int LAYOUT_RVLIST = 15;

  private static final int LAYOUT_SETTINGS = 16;

  private static final int LAYOUT_SIGNUP = 17;

  private static final int LAYOUT_TERMSCONDITION = 18;

  private static final int LAYOUT_WELCOME = 19;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 19
   * matches the number of entries put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id maps to its own constant, and the switch in getDataBinder relies on these
    // pairings. An id paired with the wrong constant would reach the wrong case and then fail that
    // case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_statement, LAYOUT_ACCOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_scan, LAYOUT_BARCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_corgo, LAYOUT_BOOKINGCORGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ratings, LAYOUT_DIALOGRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning, LAYOUT_EARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_in, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_home, LAYOUT_MAPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_accepted, LAYOUT_OFFERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payout, LAYOUT_PAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paystack_payment, LAYOUT_PAYSTACKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_label, LAYOUT_PRINTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.razorpay_payment, LAYOUT_RAZORPAYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_list, LAYOUT_RVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up, LAYOUT_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_condition, LAYOUT_TERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome, LAYOUT_WELCOME);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.log_in looks up to 8, the
   * view's tag must equal "layout/log_in_0", and a LogInBindingImpl is returned. With the tag
   * "layout/sign_up_0" instead, the same call throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means layoutId is not in the table, so all checks are skipped and the method
    // returns null.
    if(localizedLayoutId > 0) {
      // The root view must carry a tag. A layout id known to this mapper paired with an untagged
      // view throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout and throws
      // IllegalArgumentException on any other. A view inflated from a different layout is
      // therefore never bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTSTATEMENT: {
          if ("layout/account_statement_0".equals(tag)) {
            return new AccountStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODESCAN: {
          if ("layout/barcode_scan_0".equals(tag)) {
            return new BarcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGCORGO: {
          if ("layout/booking_corgo_0".equals(tag)) {
            return new BookingCorgoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_corgo is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGS: {
          if ("layout/dialog_ratings_0".equals(tag)) {
            return new DialogRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNING: {
          if ("layout/earning_0".equals(tag)) {
            return new EarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/log_in_0".equals(tag)) {
            return new LogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPHOME: {
          if ("layout/map_home_0".equals(tag)) {
            return new MapHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_home is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERACCEPTED: {
          if ("layout/offer_accepted_0".equals(tag)) {
            return new OfferAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYOUT: {
          if ("layout/payout_0".equals(tag)) {
            return new PayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSTACKPAYMENT: {
          if ("layout/paystack_payment_0".equals(tag)) {
            return new PaystackPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paystack_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTLABEL: {
          if ("layout/print_label_0".equals(tag)) {
            return new PrintLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for print_label is invalid. Received: " + tag);
        }
        case  LAYOUT_RAZORPAYPAYMENT: {
          if ("layout/razorpay_payment_0".equals(tag)) {
            return new RazorpayPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for razorpay_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_RVLIST: {
          if ("layout/rv_list_0".equals(tag)) {
            return new RvListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGS: {
          if ("layout/settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUP: {
          if ("layout/sign_up_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITION: {
          if ("layout/terms_condition_0".equals(tag)) {
            return new TermsConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOME: {
          if ("layout/welcome_0".equals(tag)) {
            return new WelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the nineteen in the table.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call falls through to return null,
      // even for a mapped layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: turns a tag string into its R.layout id. For example,
   * "layout/welcome_0" gives R.layout.welcome, while null or any tag not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first loads InnerLayoutIdLookup and runs its static block. The map is
    // therefore built on the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all", matching BR._all; any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library, so
   * that mapper can be consulted as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names; like the layout map, it is filled when sKeys is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the exact tag strings tested in getDataBinder, and values are the R.layout ids. A
   * layout added to one place but not the other would make getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/account_statement_0", com.torvonia.R.layout.account_statement);
      sKeys.put("layout/barcode_scan_0", com.torvonia.R.layout.barcode_scan);
      sKeys.put("layout/booking_corgo_0", com.torvonia.R.layout.booking_corgo);
      sKeys.put("layout/change_password_0", com.torvonia.R.layout.change_password);
      sKeys.put("layout/dialog_ratings_0", com.torvonia.R.layout.dialog_ratings);
      sKeys.put("layout/earning_0", com.torvonia.R.layout.earning);
      sKeys.put("layout/forgot_password_0", com.torvonia.R.layout.forgot_password);
      sKeys.put("layout/log_in_0", com.torvonia.R.layout.log_in);
      sKeys.put("layout/map_home_0", com.torvonia.R.layout.map_home);
      sKeys.put("layout/offer_accepted_0", com.torvonia.R.layout.offer_accepted);
      sKeys.put("layout/payout_0", com.torvonia.R.layout.payout);
      sKeys.put("layout/paystack_payment_0", com.torvonia.R.layout.paystack_payment);
      sKeys.put("layout/print_label_0", com.torvonia.R.layout.print_label);
      sKeys.put("layout/razorpay_payment_0", com.torvonia.R.layout.razorpay_payment);
      sKeys.put("layout/rv_list_0", com.torvonia.R.layout.rv_list);
      sKeys.put("layout/settings_0", com.torvonia.R.layout.settings);
      sKeys.put("layout/sign_up_0", com.torvonia.R.layout.sign_up);
      sKeys.put("layout/terms_condition_0", com.torvonia.R.layout.terms_condition);
      sKeys.put("layout/welcome_0", com.torvonia.R.layout.welcome);
    }
  }
}
