// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.mpesa.MpesaContract;

public class MpesaModule {
    private final MpesaContract.View view;

    public MpesaModule(MpesaContract.View view) {
        this.view = view;
    }

    public MpesaContract.View providesContract() {
        return view;
    }
}
