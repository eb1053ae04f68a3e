// Stand-in for Google Mobile Ads (ads; Google Play services cannot run here): never has an ad to show.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
