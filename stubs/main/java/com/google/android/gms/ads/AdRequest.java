// Stand-in for Google Mobile Ads (ads; Google Play services cannot run here): never has an ad to show.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
