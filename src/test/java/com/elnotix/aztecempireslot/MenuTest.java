/*
 * Covers Menu's start-up and its three buttons against the credits in "game_result". With no
 * credits saved, Continue shows its _0 drawable and starts nothing; with credits it starts Game
 * and keeps them. New Game stores 1,000 credits, and Exit finishes without starting anything and
 * leaves the store as it is. The last test checks that destroying Menu stops the fire and releases
 * the music.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MenuTest extends AppTest {

    @Test
    public void opensWithMusicAndFireAndContinueOffWithoutCredits() {
        Menu menu = controller(Menu.class).get();
        assertTrue(menu.music.isPlaying());
        // The fire frame must change within 60 ms of looper time, so its animation is already
        // running at start.
        int frame = background(menu.findViewById(R.id.image_anim_menu_fire));
        idle(60);
        assertNotEquals(frame, background(menu.findViewById(R.id.image_anim_menu_fire)));
        // With no credits saved, Continue shows menu_button_continue_0 and a tap on it starts
        // nothing.
        assertEquals(R.drawable.menu_button_continue_0, background(menu.findViewById(R.id.button_continue)));
        click(menu, R.id.button_continue);
        assertNull(nextStarted(menu));
    }

    @Test
    public void continueCarriesSavedCreditsIntoGame() {
        save("credits", 250);
        Menu menu = controller(Menu.class).get();
        assertEquals(R.drawable.bm_continue, background(menu.findViewById(R.id.button_continue)));
        click(menu, R.id.button_continue);
        assertEquals(Game.class.getName(), nextStarted(menu).getComponent().getClassName());
        // Continue leaves the saved 250 as it was.
        assertEquals(250, prefs().getInt("credits", 0));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void newGameSavesAThousandCreditsAndExitSavesAndCloses() {
        // The 7 old credits must be replaced by New Game's 1,000.
        save("credits", 7);
        Menu menu = controller(Menu.class).get();
        click(menu, R.id.button_newgame);
        assertEquals(1000, prefs().getInt("credits", 0));
        assertEquals(Game.class.getName(), nextStarted(menu).getComponent().getClassName());

        // A new Menu reads the same store, which shows that Exit leaves the 1,000 in place.
        Menu again = controller(Menu.class).get();
        click(again, R.id.button_exit);
        assertEquals(1000, prefs().getInt("credits", 0));
        assertTrue(again.isFinishing());
        assertNull(nextStarted(again));
    }

    @Test
    public void destroyedWithoutATapStopsTheFireAndReleasesTheMusic() {
        Menu menu = controller(Menu.class).pause().stop().destroy().get();
        int frame = background(menu.findViewById(R.id.image_anim_menu_fire));
        idle(200);
        // An unchanged frame after 200 ms shows the fire stopped on destroy.
        assertEquals(frame, background(menu.findViewById(R.id.image_anim_menu_fire)));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(menu.music).getState());
    }
}
