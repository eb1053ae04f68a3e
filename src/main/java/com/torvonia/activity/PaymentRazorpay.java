/*
 * Opens the Razorpay checkout as soon as the screen is created, charging the delivery cost from
 * the launching intent, then tells the app's server to accept the booking once payment succeeds.
 * onCreate reads the booking extras, and initView converts the cost to the smallest currency unit
 * and calls RazorPayCheckout. The SDK then reports the result through the PaymentResultListener
 * methods. Only onPaymentSuccess leads to callAcceptOrRejectApi; a failed payment shows a toast
 * and leaves the screen open.
 */
package com.torvonia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvonia.R;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.RazorpayPaymentBinding;
import com.torvonia.dto.OtherDTO;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.OnDialogConfirmListener;
import com.torvonia.utils.Utilities;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PaymentRazorpay extends AppCompatActivity implements PaymentResultListener {

    private RazorpayPaymentBinding binding;
    /**
     * amount is the cost rounded to whole units; TotalAmount is the cost in the smallest unit,
     * which the checkout is opened with.
     */
    private int amount, TotalAmount;
    private AppSession appSession;
    private Utilities utilities;
    /**
     * Booking extras; they stay empty when the intent lacks booking_id.
     */
    private String delivery_cost = "";
    private String bookingId = "";
    private String driverId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.razorpay_payment);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // driver_id and delivery_cost are read only when booking_id is present.
            if (bundle.containsKey("booking_id")) {
                bookingId = bundle.getString("booking_id");
                driverId = bundle.getString("driver_id");
                delivery_cost = bundle.getString("delivery_cost");

                Log.e("check_bd_0", "vgbhn " + bookingId);
                Log.e("check_bd_1", "vgbhn " + driverId);
                Log.e("check_bd_2", "vgbhn " + delivery_cost);


            }
        }
        appSession = new AppSession(PaymentRazorpay.this);
        utilities = Utilities.getInstance(PaymentRazorpay.this);
        initView();
    }

    public void initView() {
        // Float.parseFloat throws NumberFormatException for a non-numeric string, so delivery_cost
        // must hold a number by the time onCreate reaches this.
        amount = Math.round(Float.parseFloat(delivery_cost));
        Log.e("check_s_3", "kilop " + amount);
        // Razorpay expects the amount in the smallest currency unit
        TotalAmount = Math.round(Float.parseFloat(delivery_cost) * 100);
        Log.e("check_s_4", "kilop " + TotalAmount);
        Log.e("check_s_5", "kilop " + delivery_cost);
        // For example, "12.5" gives 12.5 * 100 = 1250 as the checkout amount.
        RazorPayCheckout(TotalAmount);
    }

    public void RazorPayCheckout(int TotalAmount) {
        Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Razorpay Corp");
            options.put("description", "Demoing Charges");
            options.put("currency", "INR");
            // Takes the smallest-unit value from initView, such as 1250 for a cost of 12.5.
            // prefill is an empty object, so no customer fields are filled in.
            options.put("amount", TotalAmount);
            options.put("prefill", new JSONObject());
            checkout.open(PaymentRazorpay.this, options);
        } catch (Exception e) {
            Log.e("pay_check_2", "Exception in onPaymentSuccess" + e.getMessage());
            Toast.makeText(PaymentRazorpay.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        try {
            Toast.makeText(getApplicationContext(), "Payment Successful: " + razorpayPaymentId, Toast.LENGTH_SHORT).show();
            // Booking acceptance follows only a successful payment; an exception thrown here is
            // only logged.
            callAcceptOrRejectApi();
        } catch (Exception e) {
            Log.e("pay_check_0", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            // A failed payment only shows the code and message, and nothing is sent to the server.
            Toast.makeText(getApplicationContext(), "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Log.e("pay_check_1", "Exception in onPaymentError", e);
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, whatever the checkout state.
        finish();
    }

    /**
     * Sends the booking and driver ids to the server with empty stripe fields, showing a
     * non-cancelable loader until the reply arrives.
     */
    public void callAcceptOrRejectApi() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(PaymentRazorpay.this, "", getResources().getString(R.string.network_error), getString(R.string.ok), false);
        } else {

            final ProgressDialog mProgressDialog = ProgressDialog.show(PaymentRazorpay.this, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);

            Map<String, String> map = new HashMap<>();
            map.put("app_token", "YOUR_APP_TOKEN");
            map.put("bookingid", bookingId);
            map.put("driver_id", driverId);
            map.put("stripe_token", "");
            map.put("stripe_amount", "");

            APIClient.getClient().callAcceptBookApi(map).enqueue(new Callback<OtherDTO>() {
                @Override
                public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {
                        try {
                            // The server signals acceptance with the string "true"; any other
                            // value shows its message and stays here.
                            if (response.body().getResponse().equals("true")) {
                                utilities.dialogOKre(PaymentRazorpay.this, "", response.body().getMessage(), getApplicationContext().getString(R.string.ok), new OnDialogConfirmListener() {
                                    @Override
                                    public void onYes() {
                                        // Only confirming the success dialog opens MainActivity
                                        // and finishes this screen.
                                        Intent intent = new Intent(PaymentRazorpay.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onNo() {

                                    }
                                });
                            } else {
                                utilities.dialogOK(PaymentRazorpay.this, "", response.body().getMessage(), PaymentRazorpay.this.getApplicationContext().getString(R.string.ok), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Exceptions while reading the body, such as a null body, end in the
                            // generic server error dialog.
                            onFailure(call, e);
                        }
                    } else {
                        // Non-2xx replies are wrapped in HttpException and handled like network
                        // failures.
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<OtherDTO> call, Throwable t) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(PaymentRazorpay.this, "", PaymentRazorpay.this.getApplicationContext().getResources().getString(R.string.server_error), PaymentRazorpay.this.getApplicationContext().getResources().getString(R.string.ok), false);
                }
            });

        }
    }
}
