// Stand-in for the code scanner's camera driver (device): there is no camera here, so the preview
// does nothing and a decode only ever comes from a caller of the callback (a test).
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {
    private DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    /**
     * No camera starts, unlike the real scanner.
     */
    public void startPreview() {
    }

    public void releaseResources() {
    }
}
