/*
 * Sets up OneSignal when the application process starts, passing the app context first and then
 * the app id.
 */
package com.dravalia.tempmailguide;

import android.app.Application;

import com.onesignal.OneSignal;

public class YourAppClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
