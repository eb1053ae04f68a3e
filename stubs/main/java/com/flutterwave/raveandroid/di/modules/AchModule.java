// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.ach.AchContract;

public class AchModule {
    private final AchContract.View view;

    public AchModule(AchContract.View view) {
        this.view = view;
    }

    public AchContract.View providesContract() {
        return view;
    }
}
