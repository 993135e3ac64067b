/*
 * Starts one asynchronous native ad request and returns at once, leaving the container untouched
 * until the network calls back. Both branches end in showAd, which builds a plain column of title,
 * body and button from three texts the ad supplies. For facebook these are advertiser name, body
 * text and call to action; for admob they are headline, body and call to action. Views are added
 * only inside those load callbacks.
 */
package com.dravalia.tempmailguide;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads one native ad from the network that adtype names and shows it in that network's container:
 * facebook in the NativeAdLayout, admob (unit Firststart.gnative) in the LinearLayout. Any other
 * adtype loads nothing, and a load error leaves the container empty.
 */
public class Common_nativeads {
    /**
     * Log tag shared by the facebook callbacks; it is the simple class name, "Common_nativeads".
     */
    private final String TAG = Common_nativeads.class.getSimpleName();

    /**
     * adtype is compared with equals on itself, so a null adtype throws NullPointerException.
     * placementId is read only by the facebook branch.
     */
    public void loadnative(Context context, final NativeAdLayout facebook_native_layB, final LinearLayout google_native_layB, String placementId, String adtype) {
        if (adtype.equals("facebook")) {
            // Final so the anonymous listener can read the ad's texts when the load completes.
            final NativeAd nativeAd = new NativeAd(context, placementId);
            // loadAd returns immediately; with the shown LoadableAd the listener is called from a
            // post to the main looper, so nothing shows until that looper runs.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // The facebook failure path only logs, so whatever the container already holds
                    // stays.
                    Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // With the shown NativeAd and placement "fb-native" the column reads
                    // "fb-native", "Sponsored: fb-native" and "Open fb-native".
                    showAd(facebook_native_layB, nativeAd.getAdvertiserName(), nativeAd.getAdBodyText(), nativeAd.getAdCallToAction());
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "Native ad impression logged!");
                }
            }).build());
        } else if (adtype.equals("admob")) {
            // The unit comes from the static Firststart.gnative at call time, not from
            // placementId. No failure callback is registered, so a failed admob load calls nothing
            // here.
            AdLoader adLoader = new AdLoader.Builder(context, Firststart.gnative)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            showAd(google_native_layB, unifiedNativeAd.getHeadline(), unifiedNativeAd.getBody(), unifiedNativeAd.getCallToAction());
                        }
                    })
                    .build();
            // With the shown AdLoader an empty unit id posts nothing, so showAd is never reached.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Builds new views on every call from the container's own context.
     */
    private void showAd(ViewGroup container, String headline, String body, String callToAction) {
        Context context = container.getContext();
        TextView title = new TextView(context);
        title.setText(headline);
        TextView text = new TextView(context);
        text.setText(body);
        Button action = new Button(context);
        action.setText(callToAction);
        LinearLayout ad = new LinearLayout(context);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.addView(title);
        ad.addView(text);
        ad.addView(action);
        // Clearing first keeps exactly one ad child, so a second load replaces the first rather
        // than stacking; the tests read children 0, 1 and 2 of that single child.
        container.removeAllViews();
        container.addView(ad);
    }
}
