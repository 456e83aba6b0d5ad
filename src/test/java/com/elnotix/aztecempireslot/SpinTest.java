/*
 * Runs full spins on a Game opened through GameTest.fromMenu and checks credits, winnings and the
 * screens that a result opens. spin presses Spin, landOn waits for reel 5's second turn, and set
 * then overwrites the fifteen symbol fields and the wild flags. settle idles until playState
 * leaves 1, and assertDrained checks that no animation chain is still scheduled. In the assertions
 * playState 0 is idle, 1 a spin under way and 2 a win waiting for Take or Double. The last test
 * calls scoreLine and countScatterReels directly on set symbols.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Spins from the press to the payout. The draw uses Math.random, so once the reels have stopped
 * and before the scan runs, each test sets the symbols that the reels landed on.
 */
public class SpinTest extends AppTest {

    /**
     * Codes of the special symbols; the plain symbols used here are 1 to 9.
     */
    static final int SCATTER = 30, WILD = 40, BONUS = 50;
    /** Reels left to right, each top to bottom: nothing pays on any line. */
    static final int[][] NO_WIN = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 2, 3}, {4, 5, 6}};

    static void spin(Game game, int[][] reels) {
        click(game, R.id.button_spin);
        landOn(game, reels);
    }

    /** Waits for reel 5's last turn, then sets what the picks wrote before the scan reads it. */
    static void landOn(Game game, int[][] r) {
        // landOn must follow a press that started a spin; a press that only clears the adjust view
        // leaves playState 0 and fails here.
        assertEquals(1, game.playState);
        // 1.3 s passes first, then up to 3 s more in 10 ms steps until reel 5 reaches its second
        // turn, then 450 ms so that set writes after the picks.
        idle(1300);
        for (int i = 0; i < 300 && game.reelSpinCount5 < 2; i++) {
            idle(10);
        }
        idle(450);
        set(game, r);
    }

    static void set(Game game, int[][] r) {
        game.reel1Top = r[0][0]; game.reel1Middle = r[0][1]; game.reel1Bottom = r[0][2];
        game.reel2Top = r[1][0]; game.reel2Middle = r[1][1]; game.reel2Bottom = r[1][2];
        game.reel3Top = r[2][0]; game.reel3Middle = r[2][1]; game.reel3Bottom = r[2][2];
        game.reel4Top = r[3][0]; game.reel4Middle = r[3][1]; game.reel4Bottom = r[3][2];
        game.reel5Top = r[4][0]; game.reel5Middle = r[4][1]; game.reel5Bottom = r[4][2];
        // The wild flags for reels 2 to 4 are held apart from the symbols, so they are recomputed
        // here from the rows just set.
        game.wildOnReel2 = hasWild(r[1]);
        game.wildOnReel3 = hasWild(r[2]);
        game.wildOnReel4 = hasWild(r[3]);
    }

    private static boolean hasWild(int[] reel) {
        return reel[0] == WILD || reel[1] == WILD || reel[2] == WILD;
    }

    /** Lets the scan and its animations run until the spin ends or a win waits for Take or Double. */
    static void settle(Game game) {
        // Waits up to 60 s in 100 ms steps; the extra second lets the animations that end a spin
        // finish.
        for (int i = 0; i < 600 && game.playState == 1; i++) {
            idle(100);
        }
        idle(1000);
    }

    /** Nothing is left to run but the looped music's end, an hour away. */
    static void assertDrained() {
        // A value of 0 means an empty queue; otherwise the next task must be over ten minutes
        // away, which the hour-long looped music from AppTest is and an animation step is not.
        long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        assertTrue("a chain still runs", next == 0 || next - SystemClock.uptimeMillis() > 600_000);
    }

    @Test
    public void aSpinWithNoWinChargesTheTotalBetAndEnds() {
        Game game = GameTest.fromMenu(1000).get();
        spin(game, NO_WIN);
        settle(game);
        assertEquals(0, game.playState);
        // One spin at 21 lines × 1 costs 21: 1,000 − 21 = 979.
        assertEquals("979", text(game, R.id.text_credits));
        assertEquals("0", text(game, R.id.text_winning));
        assertDrained();
    }

    /** One line, so that only the middle row is scored. */
    static Game oneLine(ActivityController<Game> screen) {
        Game game = screen.get();
        // Five presses from 21 reach one line; the Spin press after them only clears the adjust
        // view and leaves playState 0 for the first spin.
        for (int i = 0; i < 5; i++) {
            click(game, R.id.button_line_minus);
        }
        click(game, R.id.button_spin);
        return game;
    }

    @Test
    public void aLineWinPaysTheBetTimesItsMultiplierAndTakeMovesItIntoCredits() {
        Game game = oneLine(GameTest.fromMenu(1000));
        // The middle row reads 1, 1, 1, 2, 5, a run of three 1s from reel 1, which pays 5 at bet 1
        // and is also shown padded in text_win_1x2.
        int[][] threeOnes = {{2, 1, 3}, {4, 1, 6}, {7, 1, 9}, {2, 3, 4}, {5, 6, 7}};
        for (int round = 1; round <= 2; round++) {
            spin(game, threeOnes);
            settle(game);
            assertEquals(2, game.playState);
            assertEquals("5", text(game, R.id.text_winning));
            assertEquals(" 5 ", text(game, R.id.text_win_1x2));
            click(game, R.id.button_spin);
            // Each round costs 1 and pays 5, a net of 4: 1,004 after round 1, 1,008 after round 2,
            // so a spin after Take runs as the first did.
            assertEquals("1,00" + 4 * round, text(game, R.id.text_credits));
            assertEquals("0", text(game, R.id.text_winning));
            idle(1000);
            assertDrained();
        }
    }

    @Test
    public void threeScattersPayTwiceTheTotalBetAndDoubleReloadsTheWinningOnReturn() {
        ActivityController<Game> screen = GameTest.fromMenu(1000);
        Game game = screen.get();
        // Scatters on reels 1, 2 and 3, each in a different row; three scatters pay 2 × 21 = 42.
        int[][] threeScatters = {{SCATTER, 1, 2}, {3, SCATTER, 4}, {5, 6, SCATTER}, {7, 8, 9}, {1, 2, 3}};
        spin(game, threeScatters);
        settle(game);
        assertEquals("42", text(game, R.id.text_winning));

        click(game, R.id.button_double);
        assertEquals(Riskgame.class.getName(), nextStarted(game).getComponent().getClassName());
        // Riskgame's result comes back through "winning": the 84 saved while Game is paused is
        // read on resume.
        screen.pause();
        save("winning", 84);
        screen.resume();
        assertEquals("84", text(game, R.id.text_winning));
        click(game, R.id.button_spin);
        // After the first spin credits are 979, and Take adds 84 to give 1,063.
        assertEquals("1,063", text(game, R.id.text_credits));

        spin(game, threeScatters);
        settle(game);
        assertEquals("42", text(game, R.id.text_winning));
        click(game, R.id.button_spin);
        // 1,063 − 21 + 42 = 1,084, so the double-up leaves no trace on the next win.
        assertEquals("1,084", text(game, R.id.text_credits));
        idle(1000);
        assertDrained();
    }

    @Test
    public void aWildOnReelTwoPlaysItsAnimationThenTheRescanPaysTheLine() {
        Game game = oneLine(GameTest.fromMenu(1000));
        // The middle row reads 1, wild, 1, 2, 5; after the wild animation the rescan counts the
        // wild as a 1 and pays the same 5 as three 1s.
        int[][] wildBetweenOnes = {{2, 1, 3}, {4, WILD, 6}, {7, 1, 9}, {2, 3, 4}, {5, 6, 7}};
        for (int round = 1; round <= 2; round++) {
            // Cleared each round so that the check below sees a player made during this spin.
            game.wildSoundPlayer = null;
            spin(game, wildBetweenOnes);
            settle(game);
            assertTrue("the wild sound played", game.wildSoundPlayer != null);
            assertEquals("5", text(game, R.id.text_winning));
            click(game, R.id.button_spin);
            assertEquals("1,00" + 4 * round, text(game, R.id.text_credits));
            idle(1000);
            assertDrained();
        }
    }

    @Test
    public void threeBonusSymbolsOpenBonusAndItsWinIsAddedOnReturn() {
        ActivityController<Game> screen = GameTest.fromMenu(1000);
        Game game = screen.get();
        for (int round = 1; round <= 2; round++) {
            // Bonus symbols on reels 3, 4 and 5, in three different rows, start Bonus instead of
            // ending the spin, so the loop waits up to 30 s for the start.
            spin(game, new int[][] {{1, 2, 3}, {4, 5, 6}, {BONUS, 7, 8}, {9, BONUS, 1}, {2, 3, BONUS}});
            for (int i = 0; i < 300 && shadowOf(game).peekNextStartedActivity() == null; i++) {
                idle(100);
            }
            assertEquals(Bonus.class.getName(), nextStarted(game).getComponent().getClassName());
            screen.pause();
            // Bonus hands its win back through "win_bonus", which Game reads on resume.
            save("win_bonus", 210);
            screen.resume();
            assertEquals("210", text(game, R.id.text_winning));
            click(game, R.id.button_spin);
            // Round 1: 1,000 − 21 + 210 = 1,189; round 2: 1,189 − 21 + 210 = 1,378.
            assertEquals(round == 1 ? "1,189" : "1,378", text(game, R.id.text_credits));
            idle(1000);
            assertDrained();
        }
    }

    @Test
    public void autoPlaySpinsAgainByItselfUntilItIsTurnedOff() {
        Game game = GameTest.fromMenu(1000).get();
        // Auto starts a spin by itself, so no Spin press comes before landOn.
        click(game, R.id.button_auto);
        landOn(game, NO_WIN);
        // 958 = 1,000 − 2 × 21: the loop waits until auto has started and charged a second spin,
        // which must still be running.
        for (int i = 0; i < 100 && !"958".equals(text(game, R.id.text_credits)); i++) {
            idle(100);
        }
        assertEquals(1, game.playState);
        // Turning auto off during a spin lets it finish but starts no further one, so the credits
        // stay at 958 and the queue drains.
        click(game, R.id.button_auto);
        idle(100);
        landOn(game, NO_WIN);
        settle(game);
        assertEquals(0, game.playState);
        assertEquals("958", text(game, R.id.text_credits));
        assertDrained();
    }

    @Test
    public void autoPlayThatLosesItsLastCreditsInTheDoubleUpEndsInGameOver() {
        // 21 credits pay for exactly one spin; the scatter win of 42 then goes into the double-up
        // and is lost there.
        ActivityController<Game> screen = GameTest.fromMenu(21);
        Game game = screen.get();
        click(game, R.id.button_auto);
        landOn(game, new int[][] {{SCATTER, 1, 2}, {3, SCATTER, 4}, {5, 6, SCATTER}, {7, 8, 9}, {1, 2, 3}});
        settle(game);
        click(game, R.id.button_double);
        assertEquals(Riskgame.class.getName(), nextStarted(game).getComponent().getClassName());
        screen.pause();
        save("winning", 0);
        screen.resume();
        // Resuming with 0 winnings and 0 credits sends auto-play to GameOver within a second
        // instead of spinning again.
        idle(1000);
        assertEquals(GameOver.class.getName(), nextStarted(game).getComponent().getClassName());
    }

    @Test
    public void losingTheLastCreditsOpensGameOver() {
        // 21 credits buy one spin, so a spin with no win leaves 0 and Game opens GameOver and
        // finishes.
        Game game = GameTest.fromMenu(21).get();
        spin(game, NO_WIN);
        settle(game);
        assertEquals(GameOver.class.getName(), nextStarted(game).getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void aLineScoresItsLongestRunFromReelOneAndScattersCountOnAnyReels() {
        Game game = GameTest.fromMenu(1000).get();
        set(game, NO_WIN);
        assertEquals(51, game.scoreLine(1, 1, 1, 1, 1));
        assertEquals(41, game.scoreLine(1, 1, 1, 1, 2));
        // Runs count from reel 1 only: the break at reel 3 scores 0 even though reels 4 and 5
        // match reel 1 again.
        assertEquals(0, game.scoreLine(1, 1, 2, 1, 1));
        assertEquals("two of a kind pays only for symbol 9", 0, game.scoreLine(1, 1, 5, 6, 7));
        assertEquals(29, game.scoreLine(9, 9, 1, 2, 3));
        set(game, new int[][] {{1, 2, 3}, {4, 5, 6}, {WILD, 8, 9}, {1, 2, 3}, {4, 5, 6}});
        // The line passes 7 on reel 3, yet the wild in reel 3's top row, flagged by set, lets the
        // run of 2s carry on to reel 4.
        assertEquals("a wild anywhere on reel 3 stands for reel 1's symbol", 42, game.scoreLine(2, 2, 7, 2, 3));

        set(game, new int[][] {{SCATTER, 2, 3}, {4, 5, 6}, {7, SCATTER, 9}, {1, 2, 3}, {4, 5, SCATTER}});
        // Scatters on reels 1, 3 and 5 count 3 whatever rows they sit in.
        assertEquals(3, game.countScatterReels());
        set(game, new int[][] {{SCATTER, 2, 3}, {4, WILD, 6}, {7, SCATTER, 9}, {1, 2, 3}, {4, 5, SCATTER}});
        assertEquals("a wild on reels 2 to 4 counts as a scatter", 4, game.countScatterReels());
        set(game, new int[][] {{SCATTER, 2, 3}, {4, SCATTER, 6}, {7, SCATTER, 9}, {SCATTER, 2, 3}, {4, 5, SCATTER}});
        // Every reel carries a scatter, giving 5.
        assertEquals(5, game.countScatterReels());
        set(game, new int[][] {{SCATTER, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 2, 3}, {4, 5, SCATTER}});
        // Two scatters, on reels 1 and 5, give 0 rather than 2, so fewer than three count as none.
        assertEquals(0, game.countScatterReels());
    }
}
