// Stand-in for Google Mobile Ads (an ad service that can't be had here): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** What a load of an empty ad unit id reports. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
