// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.rwfmobilemoney;

public interface RwfMobileMoneyContract {
    interface View {}
}
