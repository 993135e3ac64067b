/*
 * Shows a menu of five buttons, each opening the Details activity with its own index from 0 to 4
 * in the "pos" extra. On creation it loads a native ad into one of two containers. It also reads
 * the shared Firststart.adtype value to attach a banner from the "facebook" or "admob" network to
 * the adView container. Each click handler reads shared static state in Firststart: the ads flag,
 * adtype and the two interstitial objects. When ads are on and the interstitial for the active
 * network is loaded, the handler sets Firststart.increment to 1, starts Details and then shows the
 * interstitial.
 */
package com.dravalia.tempmailguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

public class Tipstype extends AppCompatActivity {
    /**
     * Buttons bound in onCreate after the ad setup. In field order they map to "pos" indexes 0 to
     * 4.
     */
    Button whatistempmail,howtouse,advantages,howdoget,safemail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipstype);
        // Both containers, facebook_native_layB and google_native_layB, go to
        // Common_nativeads.loadnative, together with the ad unit in Firststart.fnative and the
        // network name in Firststart.adtype.
        NativeAdLayout native_fbAdLayoutB = findViewById(R.id.facebook_native_layB);
        LinearLayout native_adlayoutB = findViewById(R.id.google_native_layB);
        Common_nativeads common_nativeads=new Common_nativeads();
        common_nativeads.loadnative(Tipstype.this,native_fbAdLayoutB,native_adlayoutB,Firststart.fnative,Firststart.adtype);

        // The banner network is chosen by an exact, case-sensitive match on Firststart.adtype, and
        // any other value adds no banner.
        if (Firststart.adtype.equals("facebook")) {
            // The banner uses unit id Firststart.fbanner and a fixed height of 50 dp.
            AdView fbadView = new AdView(Tipstype.this, Firststart.fbanner, AdSize.BANNER_HEIGHT_50);
            // R.id.adView must be a RelativeLayout in activity_tipstype, or this line throws
            // ClassCastException.
            RelativeLayout facebkLayout = findViewById(R.id.adView);
            facebkLayout.addView(fbadView);
            // loadAd runs after the view has been added to the container, so the banner fills that
            // slot when the request returns.
            fbadView.loadAd();
        }
        else if (Firststart.adtype.equals("admob")) {
            View adContainer = findViewById(R.id.adView);
            // This banner is built in code, and its size and unit id Firststart.gbanner are set
            // before loadAd because the request needs both.
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(Firststart.gbanner);
            ((RelativeLayout) adContainer).addView(adView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }



        whatistempmail=findViewById(R.id.whatistempmail);
        howtouse=findViewById(R.id.howtouse);
        advantages=findViewById(R.id.advantages);
        howdoget=findViewById(R.id.howdoget);
        safemail=findViewById(R.id.safemail);
        // Handler for index 0. Every button's handler below repeats the same ad gating and differs
        // only in the "pos" value.
        whatistempmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(Tipstype.this, Details.class);
                // Details receives the button's position as an int under the key "pos".
                in.putExtra("pos",0);
                // With ads turned off, Details opens at once and no interstitial is checked.
                if (Firststart.ads == false){
                    startActivity(in);
                }
                else if (Firststart.adtype.equals("facebook")){

                    // isAdLoaded guards show, so an interstitial that has not finished loading is
                    // skipped and navigation goes ahead without it.
                    if (Firststart.interstitialAd.isAdLoaded()) {
                        // increment is set to 1 only on the path where an interstitial is shown.
                        Firststart.increment = 1;
                        // Details is started first, and the interstitial is shown after it within
                        // the same click.
                        startActivity(in);
                        Firststart.interstitialAd.show();
                    }
                    else{
                        startActivity(in);
                    }
                }
                else if (Firststart.adtype.equals("admob")){
                    // The admob interstitial is Firststart.interstitialAd1, checked with isLoaded
                    // instead of isAdLoaded. Otherwise this branch mirrors the one above.
                    if (Firststart.interstitialAd1.isLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd1.show();
                    }
                    else{
                        startActivity(in);
                    }
                }


            }
        });

        howtouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Tipstype.this, Details.class);
                // Index 1 belongs to the howtouse button.
                in.putExtra("pos",1);
                if (Firststart.ads == false){
                    startActivity(in);
                }
                else if (Firststart.adtype.equals("facebook")){

                    if (Firststart.interstitialAd.isAdLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd.show();
                    }
                    else{
                        startActivity(in);
                    }
                }
                else if (Firststart.adtype.equals("admob")){
                    if (Firststart.interstitialAd1.isLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd1.show();
                    }
                    else{
                        startActivity(in);
                    }
                }
            }
        });

        advantages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Tipstype.this, Details.class);
                // Index 2 belongs to the advantages button.
                in.putExtra("pos",2);
                if (Firststart.ads == false){
                    startActivity(in);
                }
                else if (Firststart.adtype.equals("facebook")){

                    if (Firststart.interstitialAd.isAdLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd.show();
                    }
                    else{
                        startActivity(in);
                    }
                }
                else if (Firststart.adtype.equals("admob")){
                    if (Firststart.interstitialAd1.isLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd1.show();
                    }
                    else{
                        startActivity(in);
                    }
                }

            }
        });

        howdoget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Tipstype.this, Details.class);
                // Index 3 belongs to the howdoget button.
                in.putExtra("pos",3);
                if (Firststart.ads == false){
                    startActivity(in);
                }
                else if (Firststart.adtype.equals("facebook")){

                    if (Firststart.interstitialAd.isAdLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd.show();
                    }
                    else{
                        startActivity(in);
                    }
                }
                else if (Firststart.adtype.equals("admob")){
                    if (Firststart.interstitialAd1.isLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd1.show();
                    }
                    else{
                        startActivity(in);
                    }
                }

            }
        });

        safemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Tipstype.this, Details.class);
                // Index 4 belongs to safemail, the last of the five positions.
                in.putExtra("pos",4);
                if (Firststart.ads == false){
                    startActivity(in);
                }
                else if (Firststart.adtype.equals("facebook")){

                    if (Firststart.interstitialAd.isAdLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd.show();
                    }
                    else{
                        startActivity(in);
                    }
                }
                else if (Firststart.adtype.equals("admob")){
                    if (Firststart.interstitialAd1.isLoaded()) {
                        Firststart.increment = 1;
                        startActivity(in);
                        Firststart.interstitialAd1.show();
                    }
                    else{
                        startActivity(in);
                    }
                }

            }
        });
    }
}
