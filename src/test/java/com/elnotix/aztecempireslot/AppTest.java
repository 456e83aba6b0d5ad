package com.elnotix.aztecempireslot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

    /**
     * The manager that was there before this test; tearDownHost puts it back so the trap does not
     * outlive the test.
     */
    private SecurityManager previous;

    @Before
    public void setUpHost() {
        // Sound effects last a second. Looped music gets an hour: Robolectric's MediaPlayer doubles
        // its pending events on every loop, which would flood the looper.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Every looped track has to be listed here. A track left out falls back to the one-second
        // default above.
        for (int music : new int[] {R.raw.s_menu_bg, R.raw.s_game_bg, R.raw.s_game_baraban, R.raw.s_wait,
                R.raw.s_info_bg, R.raw.s_rewardad_bg, R.raw.s_risk_bg, R.raw.s_bonus_bg, R.raw.s_superbonus_bg}) {
            ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                    "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + music),
                    new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        // With the choreographer paused, frame callbacks run only as idle() moves the clock, so
        // animations step the same way in every run.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Throwing stops System.exit from ending the test JVM. Tests catch ExitTrapped to
                // see that the app asked to end.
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
        // commit writes synchronously, so the value is in place before the screen under test reads
        // it.
        prefs().edit().putInt(key, value).commit();
    }

    /** Moves the clock on in frame-sized steps, so view animations advance as they would on a device. */
    static void idle(long millis) {
        // The last step is cut short: idle(25) runs 10, 10 and then 5 ms.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - t)));
        }
    }

    /** The drawable that a view shows as its background, by resource id (0 for none). */
    static int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Reads a private field, such as a screen's SoundPool. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A wrong field name fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    static boolean played(Activity activity, int rawId) {
        // Works only on screens that keep their SoundPool in a field named soundPool.
        return shadowOf((android.media.SoundPool) field(activity, "soundPool")).wasResourcePlayed(rawId);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        // setup() takes the screen through create, start and resume, so it is running when it is
        // returned.
        return Robolectric.buildActivity(type).setup();
    }
}
