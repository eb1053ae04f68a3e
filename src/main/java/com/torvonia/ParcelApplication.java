/*
 * Initializes the Paystack SDK with the application context when the app's Application object is
 * created.
 */
package com.torvonia;

import android.app.Application;

import co.paystack.android.PaystackSdk;

public class ParcelApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PaystackSdk.initialize(getApplicationContext());
    }
}
