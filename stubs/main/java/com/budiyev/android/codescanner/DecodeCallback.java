// Stand-in for the code scanner's decode callback (device): the camera would call it off the UI
// thread with each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
