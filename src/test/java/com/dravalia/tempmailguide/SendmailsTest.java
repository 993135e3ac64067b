/*
 * Checks the compose screen's send button. With the fields filled, it should wrap a text/plain
 * ACTION_SEND intent in a chooser titled "Send mail...". When nothing can take the intent, a toast
 * should say so.
 */
package com.dravalia.tempmailguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SendmailsTest extends AppTest {

    @Test
    public void sendHandsTheMailToAChooser() {
        sendmails activity = start(sendmails.class);
        ((EditText) activity.findViewById(R.id.toedt)).setText("friend@docs.example");
        ((EditText) activity.findViewById(R.id.subtxt)).setText("Hello");
        activity.findViewById(R.id.sendmal).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The mail sits inside the chooser as EXTRA_INTENT. Recipients go as a one-entry array,
        // and an untouched body arrives as an empty string, not null.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("text/plain", email.getType());
        assertArrayEquals(new String[]{"friend@docs.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAMailAppItSaysSo() {
        sendmails activity = start(sendmails.class);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity resolves the intent, which leads to the no-client toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.sendmal).performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
