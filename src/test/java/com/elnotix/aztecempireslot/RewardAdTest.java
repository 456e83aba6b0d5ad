/*
 * Drives the reward-ad screen against the VunglePub singleton. adReady either initialises the
 * singleton so an ad is playable, or clears its private adPlayable flag by reflection. Pressing
 * Watch and then pausing and resuming the screen carries a test through the ad, after which the
 * listener's events decide the reward. The tests check that a full view adds 1,000 credits once
 * and saves them at once, that a view closed early pays nothing and leaves Watch usable, and that
 * with no ad the fail text shows.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class RewardAdTest extends AppTest {

    /**
     * Runs before the screen is built, since the no-ad test reads the fail drawable right after
     * setup.
     */
    private static void adReady(boolean ready, Activity host) {
        if (ready) {
            VunglePub.getInstance().init(host, "test");
        } else {
            try {
                // adPlayable is private, so it is cleared through reflection; a missing field
                // becomes an AssertionError and fails the test.
                java.lang.reflect.Field f = VunglePub.class.getDeclaredField("adPlayable");
                f.setAccessible(true);
                f.setBoolean(VunglePub.getInstance(), false);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void watchedAdPaysAThousandOnceAndReturnSavesIt() {
        save("credits", 2500);
        adReady(true, null);
        ActivityController<RewardAd> screen = controller(RewardAd.class);
        RewardAd ad = screen.get();
        assertEquals("2,500", text(ad, R.id.text_rewarding));
        assertEquals(R.drawable.br_watch, background(ad.findViewById(R.id.button_rewardad_left)));

        click(ad, R.id.button_rewardad_left);
        // The pause and resume around the ad let the screen act on its outcome; after a second the
        // 2,500 credits have grown by 1,000 to 3,500.
        screen.pause().resume();
        assertEquals(R.drawable.rewardad_text_congrat, background(ad.findViewById(R.id.image_rewardad_text)));
        idle(1000);
        assertEquals("3,500", text(ad, R.id.text_rewarding));
        assertEquals("the reward is saved at once", 3500, prefs().getInt("credits", 0));
        assertTrue(played(ad, R.raw.s_rewadr));

        // A second pause and resume with no new Watch press must not pay again, so the total stays
        // 3,500.
        screen.pause().resume();
        idle(1000);
        assertEquals("3,500", text(ad, R.id.text_rewarding));

        // The right button keeps the saved 3,500 and closes the screen.
        click(ad, R.id.button_rewardad_right);
        assertEquals(3500, prefs().getInt("credits", 0));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void anAdClosedEarlyPaysNothingAndWatchCanBeTappedAgain() {
        save("credits", 2500);
        adReady(true, null);
        ActivityController<RewardAd> screen = controller(RewardAd.class);
        RewardAd ad = screen.get();
        // The screen's own listener, read from its private field, so the proxy can pass events on
        // to it.
        EventListener app = field(ad, "adListener");
        // Every event goes through unchanged except onVideoView, which is sent on as false, 3000,
        // 15000, a view that did not complete, so no reward follows.
        VunglePub.getInstance().setEventListeners((EventListener) Proxy.newProxyInstance(
                EventListener.class.getClassLoader(), new Class<?>[] {EventListener.class},
                (proxy, method, args) -> method.getName().equals("onVideoView")
                        ? method.invoke(app, false, 3000, 15000) : method.invoke(app, args)));
        click(ad, R.id.button_rewardad_left);
        screen.pause().resume();
        idle(1000);
        assertEquals("2,500", text(ad, R.id.text_rewarding));

        // With the screen's own listener back, the next Watch pays the full 1,000, so the early
        // close left Watch usable.
        VunglePub.getInstance().setEventListeners(app);
        click(ad, R.id.button_rewardad_left);
        screen.pause().resume();
        idle(1000);
        assertEquals("3,500", text(ad, R.id.text_rewarding));
    }

    @Test
    public void withNoAdPlayableTheFailTextShowsAndWatchGoesBlank() {
        // The flag is cleared before setup, so the screen starts in its no-ad state.
        adReady(false, null);
        RewardAd ad = controller(RewardAd.class).get();
        assertEquals(R.drawable.rewardad_text_fail, background(ad.findViewById(R.id.image_rewardad_text)));
        // Watch has no background; tapping it pays nothing, and the text shows 0 because no
        // credits were saved in this test.
        assertEquals(0, background(ad.findViewById(R.id.button_rewardad_left)));
        click(ad, R.id.button_rewardad_left);
        idle(1000);
        assertEquals("0", text(ad, R.id.text_rewarding));
    }
}
