// Stand-in for the Audience Network SDK (an ad service that can't be had here): an interstitial.
// show() draws nothing; it reports displayed and then dismissed, and the ad is spent.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd extends LoadableAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener instanceof InterstitialAdListener) {
            InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
            interstitialListener.onInterstitialDisplayed(this);
            new Handler(Looper.getMainLooper()).post(() -> interstitialListener.onInterstitialDismissed(this));
        }
        return true;
    }
}
