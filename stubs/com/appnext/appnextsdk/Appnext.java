package com.appnext.appnextsdk;

import android.app.Activity;

/**
 * Stand-in for the Appnext SDK (stubs/, see README): adds no "more apps" button.
 */
public class Appnext {

    public Appnext(Activity activity) {
    }

    public void addMoreAppsRight(String placementId) {
    }
}
