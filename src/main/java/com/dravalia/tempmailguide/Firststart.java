/*
 * Runs the launch screen. onCreate requests storage permission, wires a privacy link and an enter
 * button, then checks connectivity. When online, Checkinternet shows a blocking progress HUD and
 * loads a native ad, a banner and an interstitial for the network named by adtype; the
 * interstitial's callbacks set the static ads flag and dismiss the HUD whether loading succeeds or
 * fails. When offline, a non-cancellable dialog repeats the check until the device is online.
 * Pressing enter calls checkads, which opens MainActivity and shows the interstitial if one is
 * loaded. The static ids, adtype, ads and interstitial objects here are also read by Details and
 * MainActivity.
 */
package com.dravalia.tempmailguide;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.kaopiz.kprogresshud.KProgressHUD;

public class Firststart extends AppCompatActivity {
    private LinearLayout adView;
    private final String TAG = Firststart.class.getSimpleName();
    private NativeAd nativeAd;
    private UnifiedNativeAd nativeAd1;
    private NativeAdLayout nativeAdLayout;
    /**
     * Set true only by an interstitial onAdLoaded callback. Set false by a load failure or by the
     * retry dialog. checkads and MainActivity read it to decide whether to try showing an
     * interstitial at all.
     */
    public static Boolean ads=false;
    Handler handler;
    /**
     * Ad ids read by this class and the other activities. finter and fbanner feed com.facebook.ads
     * objects, while ginter and gbanner feed the Google Mobile Ads objects below.
     */
    public static String finter="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String gnative="ca-app-pub-3940256099942544/2247696110";
    public static String ginter="ca-app-pub-3940256099942544/1033173712";
    public static String fbanner="YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fnative="YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String gbanner="ca-app-pub-3940256099942544/6300978111";
    public static int counter=2;
    /**
     * MainActivity sets this back to 1 each time it shows an interstitial.
     */
    public static int increment=1;
    /**
     * Selects the ad network for every activity: "facebook" or "admob". Any other value means no
     * banner or interstitial is created here, so ads stays false and checkads goes straight to
     * MainActivity.
     */
    public static String adtype="facebook";
    /**
     * Created only in the admob branch of Checkinternet. MainActivity calls it only after ads
     * turns true, which requires this object's onAdLoaded to have run.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitialAd1;
    public static InterstitialAd interstitialAd;
    public static InterstitialAdListener interstitialAdListener;
    private static final int STORAGE_PERMISSION_CODE = 101;
    /**
     * Shared by Checkinternet, the enter button and the ad callbacks. Each new HUD replaces the
     * reference, so a callback dismisses whichever HUD the field holds when it fires.
     */
    private KProgressHUD hud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_irststart);
        // Gives the static field a non-null object before any ad loads. Checkinternet replaces it
        // only when the device is online and adtype is "facebook".
        interstitialAd = new InterstitialAd(this, "");
        //getting required permission
      checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE);

        TextView  pp = findViewById(R.id.pp);
        Button enterapp=findViewById(R.id.btnenterapp);
// Tapping the pp text opens WebActivity.
pp.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        startActivity(intent);
    }
});

enterapp.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A fresh non-cancellable HUD covers the screen while checkads decides. checkads dismisses
        // it before every navigation; on the polling path it stays up until the interstitial
        // reports loaded.
        hud = KProgressHUD.create(Firststart.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Preparing Assets...!")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        checkads();
    }
});
// Called last in onCreate, so ad loading starts only after both click listeners are in place.
Checkinternet();

    }
    /**
     * Asks only when the permission is currently denied. The answer arrives later in
     * onRequestPermissionsResult, carrying the same requestCode.
     */
    public void checkPermission(String permission, int requestCode)
    {
        if (ContextCompat.checkSelfPermission(this,
                permission)
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(this,
                    new String[] { permission },
                    requestCode);
        }
    }
    public void Checkinternet(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected;
        // Either network type may be absent on a device (e.g. no mobile radio)
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the mobile and Wi-Fi states are consulted. connected is true if either one reports
        // CONNECTED.
        connected = (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
        if (connected){
            // The non-cancellable, dimmed HUD blocks the enter button until an interstitial
            // callback below dismisses it.
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Preparing Assets.!")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            NativeAdLayout nat = findViewById(R.id.facebook_native_layB);
            LinearLayout alter = findViewById(R.id.google_native_layB);
            Common_nativeads nativ = new Common_nativeads();
            nativ.loadnative(this, nat, alter, Firststart.fnative, adtype );
            if (adtype.equals("facebook")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, fbanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.adView);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (adtype.equals("admob")) {
                RelativeLayout adContainer = findViewById(R.id.adView);
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.setAdUnitId(gbanner);
                adContainer.addView(mAdView);
                com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                mAdView.loadAd(adRequest1);
            }
            if (adtype.equals("facebook")){
                // Replaces the object built in onCreate with one that uses the finter placement.
                interstitialAd = new InterstitialAd(this, finter);
                interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(TAG, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Starts a new load once the user closes the ad, so the interstitial can
                        // be shown again from MainActivity. ads keeps its current value.
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // After a failure, ads is false, so checkads and MainActivity skip the
                        // interstitial and navigate directly. Dismissing the HUD unblocks the
                        // enter button.
                        ads=false;
                        hud.dismiss();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // ads true tells checkads an interstitial is ready. Dismissing the HUD
                        // lets the user press enter.
                        ads=true;
                        hud.dismiss();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(TAG, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d(TAG, "Interstitial ad impression logged!");
                    }
                };
                // The listener is attached through the load config, so these callbacks fire for
                // this load.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }else if (adtype.equals("admob")) {
                interstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialAd1.setAdUnitId(ginter);
                interstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        ads=true;
                        hud.dismiss();
                    }
                    @Override
                    public void onAdFailedToLoad(int i) {
                        ads=false;
                        hud.dismiss();
                    }

                    @Override
                    public void onAdOpened() {
                    }
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Reloads after the ad is closed so a later tap in MainActivity can show
                        // another one.
                        interstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                    }
                });
                interstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }
        }else {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Alert");
            // Not cancellable, so the back key cannot dismiss it; Try Again is the only way out.
            alertDialog.setCancelable(false);
            alertDialog.setMessage("Please Check Your Internet Connection");
            // Try Again dismisses the dialog, keeps ads false and checks the connection again, which
            // loads the ads once online or shows this dialog again.
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ads=false;
                    Checkinternet();
                }
            });
            alertDialog.show();
        }
    }
    public void checkads() {
        // With no interstitial ready, it opens MainActivity and finishes this screen so that back
        // does not return here.
        if (!ads) {
            hud.dismiss();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else if(adtype.equals("facebook")){
            // Navigation and finish happen before show, so the user reaches MainActivity whether
            // or not the ad displays.
            if (interstitialAd.isAdLoaded()) {
                hud.dismiss();
                startActivity(new Intent(Firststart.this, MainActivity.class));
                finish();
                interstitialAd.show();
            }else
            {
                if (ads){
                    // While ads is true but the ad is not reported loaded, checkads runs again
                    // every 500 ms on the main thread with the HUD still shown. Each retry creates
                    // a new Handler.
                    handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkads();
                        }
                    }, 500);
                }else {
                    hud.dismiss();
                    startActivity(new Intent(Firststart.this, MainActivity.class));
                    finish();
                }
            }
        }else if (adtype.equals("admob")){
            // Same flow as the facebook branch, using isLoaded on the Google interstitial.
            if (interstitialAd1.isLoaded()) {
                hud.dismiss();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                interstitialAd1.show();
            }else
            {
                if (ads){
                    handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkads();
                        }
                    }, 500);
                }else {
                    hud.dismiss();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults)
    {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);

        // Only the storage request code is handled. An empty grantResults, which Android returns
        // when the request is interrupted, is reported as denied.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0
                    && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,
                        "Storage Permission Granted",
                        Toast.LENGTH_SHORT)
                        .show();
            }
            else {
                Toast.makeText(this,
                        "Storage Permission Denied",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
