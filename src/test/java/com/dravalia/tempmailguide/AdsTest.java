/*
 * Checks which ad views the screens hold once start has created them and drained the main looper.
 * The banner test sweeps all six screens for three adtypes and expects one banner of the matching
 * class, or none. The native tests use only the first three screens, set the placement ids the
 * loads read, and look at both native containers. Each test writes the Firststart statics before
 * starting a screen, because the screens read them while being created.
 */
package com.dravalia.tempmailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AdsTest extends AppTest {
    /**
     * Order matters: NATIVE_SCREENS takes the first three entries, Firststart, MainActivity and
     * Tipstype.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(Firststart.class,
            MainActivity.class, Tipstype.class, Details.class, sendmails.class, WebActivity.class);
    /**
     * subList is a view of indices 0 to 2; the Arrays.asList list is fixed-size, so it cannot
     * shrink under that view.
     */
    private static final List<Class<? extends Activity>> NATIVE_SCREENS = SCREENS.subList(0, 3);

    @Test
    public void eachScreenShowsOneBannerOfTheAdtypesNetwork() {
        // "none" names no network, so its screens are expected to leave adView empty.
        for (String adtype : new String[]{"facebook", "admob", "none"}) {
            Firststart.adtype = adtype;
            for (Class<? extends Activity> screen : SCREENS) {
                ViewGroup place = start(screen).findViewById(R.id.adView);
                if (adtype.equals("none")) {
                    assertEquals(screen.getSimpleName(), 0, place.getChildCount());
                } else {
                    assertEquals(screen.getSimpleName(), 1, place.getChildCount());
                    // The two AdView classes share a simple name, so each is written out in full
                    // to pick the one the adtype should produce.
                    Class<?> banner = adtype.equals("facebook") ? com.facebook.ads.AdView.class : com.google.android.gms.ads.AdView.class;
                    assertTrue(screen.getSimpleName(), banner.isInstance(place.getChildAt(0)));
                }
            }
        }
    }

    @Test
    public void nativeAdFillsTheContainerOfTheAdtypesNetworkOnceLoaded() {
        // Distinct ids let the shown texts tell the networks apart in assertShows.
        Firststart.fnative = "fb-native";
        Firststart.gnative = "google-native";
        for (Class<? extends Activity> screen : NATIVE_SCREENS) {
            Firststart.adtype = "facebook";
            Activity activity = start(screen);
            assertShows(activity.findViewById(R.id.facebook_native_layB), "fb-native");
            // The other network's container must stay empty, showing that only the adtype's branch
            // ran.
            assertEquals(0, ((LinearLayout) activity.findViewById(R.id.google_native_layB)).getChildCount());

            Firststart.adtype = "admob";
            activity = start(screen);
            assertShows(activity.findViewById(R.id.google_native_layB), "google-native");
            assertEquals(0, ((NativeAdLayout) activity.findViewById(R.id.facebook_native_layB)).getChildCount());
        }
    }

    @Test
    public void aNativeAdThatFailsToLoadLeavesItsContainerEmpty() {
        // Empty ids make both loads fail: NativeAd reports onError and AdLoader hands nothing on.
        Firststart.fnative = "";
        Firststart.gnative = "";
        for (String adtype : new String[]{"facebook", "admob"}) {
            Firststart.adtype = adtype;
            Activity activity = start(MainActivity.class);
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.facebook_native_layB)).getChildCount());
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.google_native_layB)).getChildCount());
        }
    }

    /**
     * Expects the single column that showAd builds. The title equals the id, while the body and
     * button only contain it, as in "Sponsored: fb-native".
     */
    private static void assertShows(ViewGroup container, String id) {
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals(id, ((TextView) ad.getChildAt(0)).getText().toString());
        assertTrue(((TextView) ad.getChildAt(1)).getText().toString().contains(id));
        assertTrue(((Button) ad.getChildAt(2)).getText().toString().contains(id));
    }
}
