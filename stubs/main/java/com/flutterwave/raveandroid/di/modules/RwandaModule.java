// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyContract;

public class RwandaModule {
    private final RwfMobileMoneyContract.View view;

    public RwandaModule(RwfMobileMoneyContract.View view) {
        this.view = view;
    }

    public RwfMobileMoneyContract.View providesContract() {
        return view;
    }
}
