// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.banktransfer.BankTransferContract;

public class BankTransferModule {
    private final BankTransferContract.View view;

    public BankTransferModule(BankTransferContract.View view) {
        this.view = view;
    }

    public BankTransferContract.View providesContract() {
        return view;
    }
}
