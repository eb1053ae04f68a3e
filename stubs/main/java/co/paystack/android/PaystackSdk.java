// Stand-in for the Paystack Android SDK (billing): its charge would call Paystack's servers, which
// no run here may reach. Only the members the app calls. A charge is unpaid (onError) unless a
// test's own call has set the next charge to succeed and it carries the access code of its transaction;
// only a test's own call makes the next access code expire.
package co.paystack.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.paystack.android.exceptions.ExpiredAccessCodeException;
import co.paystack.android.model.Charge;

public class PaystackSdk {
    private static Context applicationContext;
    private static boolean nextChargeSucceeds = false;
    private static boolean nextAccessCodeExpires = false;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Only a test calls this: the next charge succeeds once. */
    public static void setNextChargeSucceeds(boolean succeeds) {
        nextChargeSucceeds = succeeds;
    }

    /** Only a test calls this: the next charge finds its access code expired. */
    public static void setNextAccessCodeExpires(boolean expires) {
        nextAccessCodeExpires = expires;
    }

    public static void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback) {
        final boolean expired = nextAccessCodeExpires;
        nextAccessCodeExpires = false;
        // Unlike the real SDK, no server is reached; the outcome rests only on the two flags and
        // the access code.
        final boolean paid = !expired && nextChargeSucceeds && charge.getAccessCode() != null;
        if (!expired) { // an expired code leaves the test's setting to the fresh charge that follows
            nextChargeSucceeds = false;
        }
        final Transaction transaction = new Transaction(charge.getReference());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (expired) {
                callback.onError(new ExpiredAccessCodeException("Access code has expired"), transaction);
            } else if (paid) {
                callback.onSuccess(transaction);
            } else {
                callback.onError(new Exception("Payment not completed: no payment service here"), transaction);
            }
        });
    }
}
