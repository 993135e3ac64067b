/*
 * Drives the launch screen through its storage check, interstitial preload, offline alert, enter
 * button and privacy link. In online runs the interstitial load is posted to the main looper and
 * finishes while start idles. By then the progress dialog is expected to be closed, and
 * Firststart.ads to say whether a load succeeded. Setting Firststart.finter to empty makes the
 * facebook load report an error. labelOf reads the first text in a dialog's view tree, so the
 * dialog can be identified without knowing its layout.
 */
package com.dravalia.tempmailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.onesignal.OneSignal;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class FirststartTest extends AppTest {

    @Test
    public void appSetsUpOneSignalBeforeTheFirstScreen() {
        // Robolectric creates the manifest's application class, so this checks that class and that
        // OneSignal has device state by the time a test runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof YourAppClass);
        assertNotNull(OneSignal.getDeviceState());
    }

    @Test
    public void asksForStorageOnlyWhenDeniedAndToastsTheAnswer() {
        // With storage already granted by AppTest, starting must record no request.
        assertNull(shadowOf(start(Firststart.class)).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Firststart activity = start(Firststart.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests, so the result is fed back by hand; a
        // granted first entry should toast the granted text.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Storage Permission Granted", ShadowToast.getTextOfLatestToast());
        // An empty grant array, as Android delivers when a request is cancelled, is expected to
        // count as denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[0]);
        assertEquals("Storage Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineTheHudClosesWhenTheInterstitialLoads() {
        for (String adtype : new String[]{"facebook", "admob"}) {
            Firststart.adtype = adtype;
            start(Firststart.class);
            Dialog hud = ShadowDialog.getLatestDialog();
            // The preload dialog carries this label for both networks.
            assertEquals("Preparing Assets.!", labelOf(hud.getWindow().getDecorView()));
            assertFalse(hud.isShowing());
            assertTrue(Firststart.ads);
        }
        // Checked after the loop, so it reflects the admob start, the last one made.
        assertTrue(Firststart.interstitialAd1.isLoaded());
    }

    @Test
    public void onlineALoadErrorLeavesAdsFalse() {
        // An empty placement id makes LoadableAd post onError, so the dialog should close while
        // ads stays false.
        Firststart.finter = "";
        start(Firststart.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Firststart.ads);
    }

    @Test
    public void offlineTheAlertShowsAndTryAgainClosesIt() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing both mobile and wifi network info leaves ConnectivityManager reporting no
        // connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Set true beforehand so the final assertion shows that Try Again clears it.
        Firststart.ads = true;
        start(Firststart.class);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alert", shadowOf(alert).getTitle().toString());
        assertEquals("Please Check Your Internet Connection", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Drains anything the click posted before the dialog state is read.
        idle();
        assertFalse(alert.isShowing());
        assertFalse(Firststart.ads);
    }

    @Test
    public void enterWithoutAdsOpensTheMenu() {
        Firststart.finter = "";
        Firststart activity = start(Firststart.class);
        // With no interstitial loaded, enter should open MainActivity directly and finish
        // Firststart.
        activity.findViewById(R.id.btnenterapp).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enterWithALoadedInterstitialOpensTheMenuAndShowsIt() {
        Firststart activity = start(Firststart.class);
        activity.findViewById(R.id.btnenterapp).performClick();
        // Three dots distinguish the enter dialog from the two-dot preload dialog.
        assertEquals("Preparing Assets...!", labelOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        // InterstitialAd.show clears loaded, so the ad is spent right after the click; after
        // idling the test expects a fresh load to have completed.
        assertFalse(Firststart.interstitialAd.isAdLoaded());
        idle();
        assertTrue(Firststart.interstitialAd.isAdLoaded());

        Firststart.adtype = "admob";
        activity = start(Firststart.class);
        activity.findViewById(R.id.btnenterapp).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertFalse(Firststart.interstitialAd1.isLoaded());
        idle();
        assertTrue(Firststart.interstitialAd1.isLoaded());
    }

    @Test
    public void enterWaitsForAnInterstitialThatIsNotLoadedYet() {
        Firststart activity = start(Firststart.class);
        // Replacing the static with a never-loaded ad puts enter into its waiting path.
        Firststart.interstitialAd = new InterstitialAd(activity, "waiting");
        activity.findViewById(R.id.btnenterapp).performClick();
        // One simulated second passes with no start, so enter keeps waiting while the ad is
        // unloaded.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(nextStarted(activity));
        Firststart.interstitialAd.loadAd();
        // Once the load completes, 500 ms of simulated time is expected to be enough for the wait
        // to notice and open the menu.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void privacyPolicyLinkOpensTheWebPage() {
        Firststart activity = start(Firststart.class);
        activity.findViewById(R.id.pp).performClick();
        assertEquals(WebActivity.class.getName(), nextStarted(activity));
    }

    /**
     * Depth-first, first child first: returns the first TextView's text, even an empty one, or
     * null when the tree holds none.
     */
    private static String labelOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String label = labelOf(((ViewGroup) view).getChildAt(i));
                if (label != null) {
                    return label;
                }
            }
        }
        return null;
    }
}
