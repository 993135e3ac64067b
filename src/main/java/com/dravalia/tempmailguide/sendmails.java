/*
 * Collects a recipient, subject and body from text fields and hands them to a mail app that the
 * user picks from a chooser. Its banner setup matches the other screens and is keyed on
 * Firststart.adtype. The send click uses the same ad gating as the menu screen. With ads on and a
 * loaded interstitial for the active network, it sets Firststart.increment to 1, opens the chooser
 * and then shows the interstitial.
 */
package com.dravalia.tempmailguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class sendmails extends AppCompatActivity {
    /**
     * Field text is read at click time rather than in onCreate, so edits made before tapping send
     * are used.
     */
    EditText fromtxt,toedt,subedt,compedt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendmails);

        if (Firststart.adtype.equals("facebook")) {
            AdView fbadView = new AdView(sendmails.this, Firststart.fbanner, AdSize.BANNER_HEIGHT_50);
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

        Button send=findViewById(R.id.sendmal);
        fromtxt=findViewById(R.id.frmedt);
        toedt=findViewById(R.id.toedt);
        subedt=findViewById(R.id.subtxt);
        compedt=findViewById(R.id.compedt);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are not checked, so an empty recipient still yields an intent with
                // one empty address.
                String to = toedt.getText().toString();
                String message = compedt.getText().toString();

                Intent email = new Intent(Intent.ACTION_SEND);
                email.setData(Uri.parse("mailto:"));
                email.setType("text/plain");
                // setType clears the mailto: data, so a mailto: selector keeps the chooser to mail apps.
                email.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                // EXTRA_EMAIL expects a String array, so the typed text becomes a one-element
                // array. Text holding several addresses stays a single entry.
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                email.putExtra(Intent.EXTRA_SUBJECT, subedt.getText().toString());
                email.putExtra(Intent.EXTRA_TEXT, message);

                // The try covers every branch, so when no app can handle the chooser the user sees
                // the toast instead of an ActivityNotFoundException crash.
                try {
                    if (Firststart.ads == false){
                        // createChooser wraps the mail intent, titled "Send mail...", so the user
                        // picks an app each time.
                        startActivity(Intent.createChooser(email, "Send mail..."));
                    }
                    else if (Firststart.adtype.equals("facebook")){

                        // When an interstitial is loaded, the chooser opens first and the ad is
                        // shown after it, as in the menu screen.
                        if (Firststart.interstitialAd.isAdLoaded()) {
                            Firststart.increment = 1;
                            startActivity(Intent.createChooser(email, "Send mail..."));
                            Firststart.interstitialAd.show();
                        }
                        else{
                            startActivity(Intent.createChooser(email, "Send mail..."));
                        }
                    }
                    else if (Firststart.adtype.equals("admob")){
                        if (Firststart.interstitialAd1.isLoaded()) {
                            Firststart.increment = 1;
                            startActivity(Intent.createChooser(email, "Send mail..."));
                            Firststart.interstitialAd1.show();
                        }
                        else{
                            startActivity(Intent.createChooser(email, "Send mail..."));
                        }
                    }

                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(sendmails.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
