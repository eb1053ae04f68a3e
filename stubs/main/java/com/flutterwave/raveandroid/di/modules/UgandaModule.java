// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyContract;

public class UgandaModule {
    private final UgMobileMoneyContract.View view;

    public UgandaModule(UgMobileMoneyContract.View view) {
        this.view = view;
    }

    public UgMobileMoneyContract.View providesContract() {
        return view;
    }
}
