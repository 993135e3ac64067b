/*
 * Exercises WebActivity's WebView without loading real pages. It reads the first URL through the
 * shadow, then calls the WebViewClient's routing and error methods directly, and finishes by
 * pressing back.
 */
package com.dravalia.tempmailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WebActivityTest extends AppTest {

    @Test
    public void showsThePrivacyPolicyAndSendsOtherSchemesOut() {
        WebActivity activity = start(WebActivity.class);
        WebView webView = activity.findViewById(R.id.wvPrivacyPolicy);
        // privacy_link must be visible to this package, since the first load is compared with it.
        assertEquals(activity.privacy_link, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // true means the client handled the link itself, here by starting an ACTION_VIEW intent
        // for it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:privacy@docs.example"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:privacy@docs.example", out.getDataString());
        // http and https links return false, so the WebView loads them in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://docs.example/terms"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://docs.example/terms"));
        // From here an unresolvable intent throws, so the market link takes the toast path and
        // still returns true.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=docs.example"));
        assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());

        // The four-argument onReceivedError is expected to toast its description unchanged.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", activity.privacy_link);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
