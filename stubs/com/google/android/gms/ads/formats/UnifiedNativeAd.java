// Stand-in for Google Mobile Ads (an ad service that can't be had here): a native ad, whose texts
// are made from its ad unit id.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String adUnitId;

    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return adUnitId;
    }

    public String getBody() {
        return "Sponsored: " + adUnitId;
    }

    public String getCallToAction() {
        return "Open " + adUnitId;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
