// Stand-in for the Paystack Android SDK (billing): its charge would call Paystack's servers, which
// no run here may reach. Only the members the app calls.
package co.paystack.android;

import android.content.Context;

public class PaystackSdk {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
