/*
 * Shows a page from a fixed address in a WebView and places a banner from the network named in
 * Firststart.adtype in the adView container, as the other screens do. Links with http or https
 * schemes load in place, while other schemes go to an external app. Load errors appear as toasts.
 */
package com.dravalia.tempmailguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class WebActivity extends AppCompatActivity {

    private WebView webPrivacyPolicy;
    /**
     * This address is loaded once at the end of onCreate and is the only page the screen opens
     * directly.
     */
    String privacy_link = "https://docs.example/privacy-policy";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        if (Firststart.adtype.equals("facebook")) {
            AdView fbadView = new AdView(WebActivity.this, Firststart.fbanner, AdSize.BANNER_HEIGHT_50);
            RelativeLayout facebkLayout = findViewById(R.id.adView);
            facebkLayout.addView(fbadView);
            fbadView.loadAd();
        }
        else if (Firststart.adtype.equals("admob")) {
            View adContainer = findViewById(R.id.adView);
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(Firststart.gbanner);
            ((RelativeLayout) adContainer).addView(adView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        webPrivacyPolicy = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webPrivacyPolicy.getSettings();
        // JavaScript runs in the page, and scripts may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webPrivacyPolicy.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https load inside the WebView. Other schemes, such as mailto:, are
                // handed to an external app through ACTION_VIEW. With no app for the scheme, a toast
                // says so and the page stays.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intentBrowser);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(WebActivity.this, "No app can open this link.", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // Returning false lets the WebView load http and https links itself, so the user
                // stays on this screen.
                return false;
            }

            // Called on a load failure, and the error description is shown as-is in a short toast.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        // The client is set before loading, so link handling and error toasts apply from the first
        // page on.
        webPrivacyPolicy.loadUrl(privacy_link);



    }

    /**
     * Back always closes the screen instead of stepping back through pages visited in the WebView.
     */
    @Override
    public void onBackPressed() {
            finish();
    }
}
