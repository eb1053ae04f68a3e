// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.account.AccountContract;

public class AccountModule {
    private final AccountContract.View view;

    public AccountModule(AccountContract.View view) {
        this.view = view;
    }

    public AccountContract.View providesContract() {
        return view;
    }
}
