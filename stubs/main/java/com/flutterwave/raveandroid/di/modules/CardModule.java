// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.card.CardContract;

public class CardModule {
    private final CardContract.View view;

    public CardModule(CardContract.View view) {
        this.view = view;
    }

    public CardContract.View providesContract() {
        return view;
    }
}
