/*
 * Covers the menu screens: MainActivity's two buttons, the five tip buttons of Tipstype, and how
 * Details picks its title from the pos extra. The interstitial case builds and loads
 * Firststart.interstitialAd itself and idles, so the ad is loaded before the compose click, then
 * checks that the click spent it.
 */
package com.dravalia.tempmailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;

public class MenuTest extends AppTest {

    @Test
    public void mainMenuOpensTipsAndComposeUnderTheInterstitialRule() {
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.btntips).performClick();
        assertEquals(Tipstype.class.getName(), nextStarted(activity));

        // With ads on and a loaded interstitial, compose is expected to call show, which clears
        // loaded.
        Firststart.ads = true;
        Firststart.interstitialAd = new InterstitialAd(activity, Firststart.finter);
        Firststart.interstitialAd.loadAd();
        idle();
        activity.findViewById(R.id.btnmail).performClick();
        assertEquals(sendmails.class.getName(), nextStarted(activity));
        assertFalse(Firststart.interstitialAd.isAdLoaded());
    }

    @Test
    public void eachTipOpensItsOwnArticle() {
        Tipstype activity = start(Tipstype.class);
        int[] buttons = {R.id.whatistempmail, R.id.howtouse, R.id.advantages, R.id.howdoget, R.id.safemail};
        // pos is the button's index in buttons; each start is read right after its click because
        // reading consumes it.
        for (int pos = 0; pos < buttons.length; pos++) {
            activity.findViewById(buttons[pos]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Details.class.getName(), next.getComponent().getClassName());
            assertEquals(pos, next.getIntExtra("pos", -1));
        }
    }

    @Test
    public void articleShowsTheTitleOfItsPosAndTheFirstWithoutOne() {
        String[] titles = {"What is Temp Mail..?", "How to Use Temp Mail..?", "Advantages of Tempmail",
                "How do I get a temporary email?", "Is it safe to use temp mail?"};
        for (int pos = 0; pos < titles.length; pos++) {
            Details activity = start(Details.class, new Intent().putExtra("pos", pos));
            assertEquals(titles[pos], ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
        }
        // With no extra, the test expects pos to fall back to 0 and show the first title.
        Details activity = start(Details.class);
        assertEquals(titles[0], ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
    }
}
