// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyContract;

public class GhanaModule {
    private final GhMobileMoneyContract.View view;

    public GhanaModule(GhMobileMoneyContract.View view) {
        this.view = view;
    }

    public GhMobileMoneyContract.View providesContract() {
        return view;
    }
}
