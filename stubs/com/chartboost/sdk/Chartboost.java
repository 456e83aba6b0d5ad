package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost SDK (stubs/, see README): keeps the activity it is bound to and
 * shows no interstitial.
 */
public class Chartboost {

    private static Chartboost instance;
    Activity activity;

    public static synchronized Chartboost sharedChartboost() {
        if (instance == null)
            instance = new Chartboost();
        return instance;
    }

    public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
        this.activity = activity;
    }

    public void onStart(Activity activity) {
        this.activity = activity;
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
        if (this.activity == activity)
            this.activity = null;
    }

    public void showInterstitial() {
    }
}
