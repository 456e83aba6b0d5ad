package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics' GoogleAnalytics (stubs/, see README): hands out trackers that
 * keep their hits on the device instead of sending them anywhere.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new GoogleAnalytics();
        return instance;
    }

    /** Builds a tracker for the configuration in the given xml resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
