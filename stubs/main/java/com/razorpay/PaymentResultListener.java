// Stand-in for Razorpay's Checkout (billing, not served with its dependencies here).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
