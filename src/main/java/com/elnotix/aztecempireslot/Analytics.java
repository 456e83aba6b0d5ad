/*
 * Lazily builds Google Analytics trackers from XML configuration resources and caches one per
 * TrackerName in a map owned by the Application. getTracker is synchronized, so concurrent first
 * calls for the same name create only one tracker.
 */
package com.elnotix.aztecempireslot;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class Analytics extends Application {


	public enum TrackerName { APP_TRACKER,GLOBAL_TRACKER }
	HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

synchronized Tracker getTracker(TrackerName trackerId) {
    if (!trackers.containsKey(trackerId)) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        // A null trackerId matches neither branch, so null is cached and returned.
        Tracker t = null;
        if(trackerId == TrackerName.APP_TRACKER) {
            t = analytics.newTracker(R.xml.app_tracker);
        }else if(trackerId == TrackerName.GLOBAL_TRACKER) {
            t = analytics.newTracker(R.xml.global_tracker);
        }

        trackers.put(trackerId, t);
    }
    return trackers.get(trackerId);
}

}
