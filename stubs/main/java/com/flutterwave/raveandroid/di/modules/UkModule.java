// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.uk.UkContract;

public class UkModule {
    private final UkContract.View view;

    public UkModule(UkContract.View view) {
        this.view = view;
    }

    public UkContract.View providesContract() {
        return view;
    }
}
