// Stand-in for Razorpay's Checkout (billing): the served com.razorpay:checkout needs Google Play
// services artifacts that no registry here serves. open() starts the checkout screen with its
// options as the real one does; nothing here answers it, so a payment result only ever comes from a
// test calling the activity's PaymentResultListener.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class Checkout {
    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        Intent intent = new Intent().setClassName(activity, "com.razorpay.CheckoutActivity");
        intent.putExtra("OPTIONS", options.toString());
        intent.putExtra("key_id", keyId);
        activity.startActivityForResult(intent, 62442);
    }
}
