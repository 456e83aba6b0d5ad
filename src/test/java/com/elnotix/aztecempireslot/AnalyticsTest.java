/*
 * Checks, on the Robolectric application, that Analytics hands back the same tracker object for
 * repeated calls with one name and different objects for different names, and that ViewAlphaCompat
 * reports back the alpha it was given.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.cynoza.view.ViewAlphaCompat;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AnalyticsTest extends AppTest {

    @Test
    public void oneTrackerPerTypeIsBuiltOnce() {
        Analytics app = (Analytics) RuntimeEnvironment.getApplication();
        assertSame(app.getTracker(Analytics.TrackerName.APP_TRACKER), app.getTracker(Analytics.TrackerName.APP_TRACKER));
        // Two names must give two objects, so trackers are kept apart by name rather than shared.
        assertNotSame(app.getTracker(Analytics.TrackerName.APP_TRACKER), app.getTracker(Analytics.TrackerName.GLOBAL_TRACKER));
    }

    @Test
    public void viewAlphaCompatReadsBackTheAlphaItSet() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewAlphaCompat.setAlpha(view, 0.25f);
        // A delta of 0 demands the exact float back; 0.25 is exactly representable in binary, so
        // no rounding can enter.
        assertEquals(0.25f, ViewAlphaCompat.getAlpha(view), 0f);
    }
}
