// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ghmobilemoney;

public interface GhMobileMoneyContract {
    interface View {}
}
