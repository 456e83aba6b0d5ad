/*
 * Exercises the Game screen as reached from Menu's Continue button, with credits preset in the
 * "game_result" preferences. fromMenu passes Game the Intent that Menu really started, and lines()
 * joins line count, bet and total into one string such as 21x1=21. The tests cover the starting
 * values, how the line and bet buttons step while keeping the total within the credits, the credit
 * fit on a Spin press, the screens opened by the side buttons, music release on destroy, and the
 * move to GameOver when no credits remain.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GameTest extends AppTest {

    /** Opens Game as the app does: Continue on the menu, with the credits saved before. */
    static ActivityController<Game> fromMenu(int credits) {
        save("credits", credits);
        Menu menu = controller(Menu.class).get();
        click(menu, R.id.button_continue);
        // Building Game from the Intent Menu started gives it exactly what Menu put in that
        // Intent.
        return Robolectric.buildActivity(Game.class, nextStarted(menu)).setup();
    }

    static String lines(Game game) {
        return text(game, R.id.text_line) + "x" + text(game, R.id.text_bet) + "=" + text(game, R.id.text_bettotal);
    }

    @Test
    public void opensFromMenuWithSavedCreditsTwentyOneLinesAndBetOne() {
        Game game = fromMenu(500).get();
        assertEquals("500", text(game, R.id.text_credits));
        // Starting values: 21 lines at bet 1 give a total of 21.
        assertEquals("21x1=21", lines(game));
        assertEquals("0", text(game, R.id.text_winning));
        assertTrue(game.gameMusicPlayer.isPlaying());
        assertEquals(1, ((android.view.ViewGroup) game.findViewById(R.id.banner)).getChildCount());
    }

    @Test
    public void linesAndBetStepWithinTheCreditsAndDarkenTheReelsUntilTheNextSpinPress() {
        Game game = fromMenu(1000).get();
        // Enough presses to reach the floor of one line; presses past it leave the count at 1.
        for (int i = 0; i < 6; i++) {
            click(game, R.id.button_line_minus);
        }
        assertEquals("1x1=1", lines(game));
        // With one line the total equals the bet, so the bet can climb to 1,000, the whole credit;
        // the last presses stop there.
        for (int i = 0; i < 11; i++) {
            click(game, R.id.button_bet_plus);
        }
        assertEquals("1x1,000=1,000", lines(game));
        // The next line count, 5, would cost 5 × 1,000 = 5,000 > 1,000 credits, so the press is
        // refused and nothing changes.
        click(game, R.id.button_line_plus);
        assertEquals("5 lines would cost 5,000", "1x1,000=1,000", lines(game));

        for (int i = 0; i < 3; i++) {
            // Three steps down bring the bet to where 5 lines fit: 5 × 128 = 640 ≤ 1,000. The next
            // bet up, 256, would need 1,280, so that press is refused.
            click(game, R.id.button_bet_minus);
        }
        click(game, R.id.button_line_plus);
        click(game, R.id.button_bet_plus);
        assertEquals("a bet of 256 on 5 lines would cost 1,280", "5x128=640", lines(game));
        // Each change is written straight to the preferences, where the Info and Bonus tests
        // expect "bet" and "bet_total".
        assertEquals(640, prefs().getInt("bet_total", 0));
        assertEquals(128, prefs().getInt("bet", 0));
        // While lines and bet are adjusted, the reels are darkened and the lines overlay shows the
        // current count.
        assertEquals(R.drawable.game_baraban_black, background(game.findViewById(R.id.view_blackout_baraban)));
        assertEquals(R.drawable.lines_5, background(game.findViewById(R.id.view_lines)));

        // This press clears both overlays only: playState stays 0 and the credits stay at 1,000,
        // so no spin starts.
        click(game, R.id.button_spin);
        assertEquals(0, background(game.findViewById(R.id.view_blackout_baraban)));
        assertEquals(0, background(game.findViewById(R.id.view_lines)));
        assertEquals(0, game.playState);
        assertEquals("1,000", text(game, R.id.text_credits));
    }

    @Test
    public void aSpinPressWithTooFewCreditsLowersLinesAndBetToFit() {
        // 10 credits cannot pay the default 21, so the press lowers the lines to 9 × 1 = 9, within
        // 10, and again starts no spin.
        Game game = fromMenu(10).get();
        click(game, R.id.button_spin);
        assertEquals("9x1=9", lines(game));
        assertEquals(0, game.playState);
        assertEquals("10", text(game, R.id.text_credits));
    }

    @Test
    public void infoVideoAndExitOpenTheirScreensAndVideoCreditsReload() {
        // The controller is kept so that the test can pause and resume Game around the ad screen.
        ActivityController<Game> screen = fromMenu(300);
        Game game = screen.get();
        click(game, R.id.button_info);
        assertEquals(Info.class.getName(), nextStarted(game).getComponent().getClassName());

        assertEquals(R.drawable.game_button_video, background(game.findViewById(R.id.button_ad_video)));
        click(game, R.id.button_ad_video);
        assertEquals(RewardAd.class.getName(), nextStarted(game).getComponent().getClassName());
        // Pausing and resuming makes Game read the credits again, so the 1,300 saved meanwhile, as
        // the ad screen saves a reward, is shown.
        screen.pause();
        save("credits", 1300);
        screen.resume();
        assertEquals("1,300", text(game, R.id.text_credits));

        // Exit starts Menu and then calls System.exit, which AppTest's security manager turns into
        // ExitTrapped thrown from the click; Menu is already recorded by then.
        try {
            click(game, R.id.button_game_exit);
            throw new AssertionError("Exit ends the process");
        } catch (ExitTrapped expected) {
            assertEquals(Menu.class.getName(), nextStarted(game).getComponent().getClassName());
        }
    }

    @Test
    public void leavingTheScreenReleasesItsMusic() {
        // The whole lifecycle runs down to destroy with no taps; END is the player's state after
        // release.
        Game game = fromMenu(500).pause().stop().destroy().get();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.gameMusicPlayer).getState());
    }

    @Test
    public void withNoCreditsLeftGameOpensGameOver() {
        // With zero credits Game leaves for GameOver during setup and finishes itself.
        Game game = fromMenu(0).get();
        assertEquals(GameOver.class.getName(), nextStarted(game).getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
