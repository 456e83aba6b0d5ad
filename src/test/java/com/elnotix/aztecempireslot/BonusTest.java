/*
 * Drives the Bonus screen. Each test saves a total bet under "bet_total", builds the activity and
 * lets four seconds of looper time pass so that wishAvailable is set before any click. The tests
 * then check the starting win of ten times the bet and Collect. A wish reveals a pyramid whose
 * multiplier times the bet is stored under "win_bonus". A pyramid value of 0, the diamond, starts
 * SuperBonus instead of being collected.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BonusTest extends AppTest {

    /** Opens the bonus and waits for the shaman's opening run to give the buttons back. */
    private static Bonus opened(int betTotal) {
        save("bet_total", betTotal);
        Bonus bonus = controller(Bonus.class).get();
        idle(4000);
        // If this fails, the opening run needs more than 4000 ms of looper time and later clicks
        // would come before the buttons are given back.
        assertTrue(bonus.wishAvailable);
        return bonus;
    }

    @Test
    public void startsAtTenTimesTheBetAndCollectSavesIt() {
        Bonus bonus = opened(21);
        // 21 × 10 = 210, shown and already stored before any Collect press.
        assertEquals("210", text(bonus, R.id.text_bonus_win));
        assertEquals(210, prefs().getInt("win_bonus", 0));
        click(bonus, R.id.button_bonus_collect);
        assertTrue(bonus.isFinishing());
        // Collect only finishes the screen, and the win goes back through the preference rather
        // than through a started activity.
        assertNull(nextStarted(bonus));
    }

    @Test
    public void aWishRevealsAnotherPyramidAndItsMultiplier() {
        Bonus bonus = opened(10);
        click(bonus, R.id.button_bonus_newwish);
        // One press spends one wish, leaving 2.
        assertEquals(2, bonus.wishesLeft);
        idle(8000);
        // The drawn value must differ from the starting multiplier of 10, which gave the win of
        // ten times the bet.
        assertTrue(bonus.nextPyramid != 10);
        assertEquals(10 * bonus.nextPyramid, prefs().getInt("win_bonus", -1));
        // The draw is random, so both outcomes are handled: 0 leads to SuperBonus, any other value
        // shows 10 × nextPyramid. The stored win is 10 × nextPyramid in either case, 0 for the
        // diamond.
        if (bonus.nextPyramid == 0) {
            assertEquals(SuperBonus.class.getName(), nextStarted(bonus).getComponent().getClassName());
        } else {
            assertEquals(String.valueOf(10 * bonus.nextPyramid), text(bonus, R.id.text_bonus_win));
        }
    }

    @Test
    public void theDiamondOpensSuperBonus() {
        Bonus bonus = opened(10);
        // The reveal's random draw lands on the diamond when the shaman's run ends.
        bonus.nextPyramid = 0;
        // Refreshes the buttons for the forced value, as the reveal does after its own draw.
        bonus.updateWishButtons();
        click(bonus, R.id.button_bonus_collect);
        // Right after the press the screen stays open; the launch comes after a delay that
        // idle(1000) covers.
        assertTrue("the diamond cannot be collected", !bonus.isFinishing());
        idle(1000);
        assertEquals(SuperBonus.class.getName(), nextStarted(bonus).getComponent().getClassName());
        assertTrue(bonus.isFinishing());
    }
}
