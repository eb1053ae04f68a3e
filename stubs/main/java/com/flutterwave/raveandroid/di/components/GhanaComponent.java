// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.components;

import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyFragment;

public interface GhanaComponent {
    void inject(GhMobileMoneyFragment fragment);
}
