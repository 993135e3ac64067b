/*
 * Shows the home screen with a native ad, a banner, and two buttons that open Tipstype and
 * sendmails. Both buttons follow the same rule, using state left by Firststart. When ads is true
 * and the interstitial of the network named by adtype is loaded, they reset Firststart.increment
 * to 1, start the target and then show that interstitial; otherwise they only start the target.
 * The Firststart interstitial listeners reload the ad after it is closed, so a later tap can show
 * another.
 */
package com.dravalia.tempmailguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds only the com.facebook.ads banner, so that onDestroy can release it. It stays null for
     * admob.
     */
    private com.facebook.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NativeAdLayout nat=findViewById(R.id.facebook_native_layB);
        LinearLayout alter=findViewById(R.id.google_native_layB);
        Common_nativeads nativ= new Common_nativeads();
        // Passes both native containers, the fnative id and adtype to Common_nativeads.loadnative.
        nativ.loadnative(MainActivity.this,nat,alter,Firststart.fnative,Firststart.adtype);
        if (Firststart.adtype.equals("facebook")){
            adView = new com.facebook.ads.AdView(this, Firststart.fbanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            RelativeLayout adContainer = findViewById(R.id.adView);
            adContainer.addView(adView);
            adView.loadAd();
        }else if (Firststart.adtype.equals("admob")){
            RelativeLayout adContainer = findViewById(R.id.adView);
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(Firststart.gbanner);
            adContainer.addView(mAdView);
            com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);
        }

        Button tips=findViewById(R.id.btntips);
        Button mails=findViewById(R.id.btnmail);
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MainActivity.this,Tipstype.class);

                // When no interstitial has loaded, the tap navigates with no ad check at all.
                if (!Firststart.ads)
                {
                    startActivity(intent);
                }else if(Firststart.adtype.equals("facebook")){
                    // The target is started before show, so closing the ad leaves the user on
                    // Tipstype.
                    if (Firststart.interstitialAd.isAdLoaded()) {
                        Firststart.increment=1;
                        startActivity(intent);
                        Firststart.interstitialAd.show();
                    }else
                    {
                        startActivity(intent);
                    }
                }else if(Firststart.adtype.equals("admob")){
                    // ads can be true with adtype "admob" only after interstitialAd1 loaded in
                    // Firststart, so the field is set here.
                    if (Firststart.interstitialAd1.isLoaded()) {
                        Firststart.increment=1;
                        startActivity(intent);
                        Firststart.interstitialAd1.show();
                    }else
                    {
                        startActivity(intent);
                    }
                }
            }
        });
        // Same ad-gated navigation as the tips button, with sendmails as the target.
        mails.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View v) {
            final Intent intent = new Intent(MainActivity.this, sendmails.class);
            if (!Firststart.ads)
            {
                startActivity(intent);
            }else if(Firststart.adtype.equals("facebook")){
                if (Firststart.interstitialAd.isAdLoaded()) {
                    Firststart.increment=1;
                    startActivity(intent);
                    Firststart.interstitialAd.show();
                }else
                {
                    startActivity(intent);
                }
            }else if(Firststart.adtype.equals("admob")){
                if (Firststart.interstitialAd1.isLoaded()) {
                    Firststart.increment=1;
                    startActivity(intent);
                    Firststart.interstitialAd1.show();
                }else
                {
                    startActivity(intent);
                }
            }
        }
        });
    }

    @Override
    protected void onDestroy() {
        // Null unless adtype was "facebook". The Google banner is a local in onCreate and is not
        // released here.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
