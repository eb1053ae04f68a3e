// Stand-in for the Paystack Android SDK (billing): its charge would call Paystack's servers, which
// no run here may reach. Only the members the app calls. A charge is unpaid (onError) unless a
// test's own call has set the next charge to succeed.
package co.paystack.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.paystack.android.model.Charge;

public class PaystackSdk {
    private static Context applicationContext;
    private static boolean nextChargeSucceeds = false;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Only a test calls this: the next charge succeeds once. */
    public static void setNextChargeSucceeds(boolean succeeds) {
        nextChargeSucceeds = succeeds;
    }

    public static void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback) {
        final boolean paid = nextChargeSucceeds;
        nextChargeSucceeds = false;
        final Transaction transaction = new Transaction(charge.getReference());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onSuccess(transaction);
            } else {
                callback.onError(new Exception("Payment not completed: no payment service here"), transaction);
            }
        });
    }
}
