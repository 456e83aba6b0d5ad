package com.elnotix.aztecempireslot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared set-up for the app's tests: the host tells Robolectric's MediaPlayer what the sounds are,
 * System.exit is trapped, and helpers read "game_result" and move the main looper on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Thrown in place of System.exit, so a test can see that the app asked to end. */
    static class ExitTrapped extends SecurityException {
    }

    private SecurityManager previous;

    @Before
    public void setUpHost() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitTrapped();
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
    }

    @After
    public void tearDownHost() {
        System.setSecurityManager(previous);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("game_result", Context.MODE_PRIVATE);
    }

    static void save(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    /** Moves the clock on in frame-sized steps, so view animations advance as they would on a device. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - t)));
        }
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen that an intent names, as Android would, with its whole lifecycle. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        return Robolectric.buildActivity(type).setup();
    }
}
