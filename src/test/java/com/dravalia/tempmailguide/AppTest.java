/*
 * Base for the Robolectric tests. Its field initializers copy the Firststart statics when JUnit
 * builds the instance for each test, and restoreStatics writes them back. Firststart.ads is not
 * copied; it is forced false both before and after. The static helpers run a screen through its
 * whole lifecycle and drain the main looper, so posted ad loads have finished before a test
 * inspects anything.
 */
package com.dravalia.tempmailguide;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Keeps Firststart's statics as they were around each test, and starts screens as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Captured per test instance, before clearAds runs.
     */
    private final String adtype = Firststart.adtype;
    private final String finter = Firststart.finter;
    private final String ginter = Firststart.ginter;
    private final String fnative = Firststart.fnative;
    private final String gnative = Firststart.gnative;

    @Before
    public void clearAds() {
        Firststart.ads = false;
        // Granted up front so Firststart finds storage allowed; FirststartTest denies it again
        // where it needs the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void restoreStatics() {
        Firststart.ads = false;
        Firststart.adtype = adtype;
        Firststart.finter = finter;
        Firststart.ginter = ginter;
        Firststart.fnative = fnative;
        Firststart.gnative = gnative;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives create, start, resume and making the window visible; a null intent is
        // passed straight through.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Drains posted work such as ad loads, so their results are on screen before the activity
        // is returned.
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    static void idle() {
        // Runs only tasks already due; delayed posts need ShadowLooper.idleMainLooper with a
        // duration, as FirststartTest does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls report
        // successive starts, and null means none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
