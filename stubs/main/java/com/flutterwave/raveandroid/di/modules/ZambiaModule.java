// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyContract;

public class ZambiaModule {
    private final ZmMobileMoneyContract.View view;

    public ZambiaModule(ZmMobileMoneyContract.View view) {
        this.view = view;
    }

    public ZmMobileMoneyContract.View providesContract() {
        return view;
    }
}
