// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.components;

import com.flutterwave.raveandroid.mpesa.MpesaFragment;

public interface MpesaComponent {
    void inject(MpesaFragment fragment);
}
