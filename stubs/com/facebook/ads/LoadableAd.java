// Stand-in for the Audience Network SDK (an ad service that can't be had here): the load of a full
// ad. Nothing is fetched: the result is posted to the main thread, loaded when the placement id is
// not empty and an error when it is.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class LoadableAd implements Ad {
    final String placementId;
    AdListener listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No placement id"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public static class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
