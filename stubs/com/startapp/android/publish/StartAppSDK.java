package com.startapp.android.publish;

import android.app.Activity;

/**
 * Stand-in for the StartApp SDK's initializer (stubs/, see README): does nothing.
 */
public class StartAppSDK {

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
