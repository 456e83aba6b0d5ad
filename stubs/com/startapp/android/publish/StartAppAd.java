package com.startapp.android.publish;

import android.app.Activity;

/**
 * Stand-in for the StartApp SDK's StartAppAd (stubs/, see README): loads and shows nothing.
 */
public class StartAppAd {

    public StartAppAd(Activity activity) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
