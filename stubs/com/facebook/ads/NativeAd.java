// Stand-in for the Audience Network SDK (an ad service that can't be had here): a native ad, whose
// texts are made from its placement id.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return "Sponsored: " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }
}
