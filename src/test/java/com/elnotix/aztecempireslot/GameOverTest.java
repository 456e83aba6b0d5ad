/*
 * Checks that GameOver's OK button plays its sound and shows its pressed drawable, then after a
 * second of looper time starts Menu, finishes and calls System.exit, which AppTest turns into
 * ExitTrapped.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GameOverTest extends AppTest {

    @Test
    public void okPlaysItsSoundAndOpensMenuASecondLater() {
        GameOver over = controller(GameOver.class).get();
        assertTrue(over.backgroundMusic.isPlaying());
        click(over, R.id.button_gameover_ok);
        assertTrue(played(over, R.raw.s_gameover_ok));
        assertEquals(R.drawable.gameover_ok_2, background(over.findViewById(R.id.button_gameover_ok)));
        assertNull(nextStarted(over));
        // The exit runs inside the delayed task, so it surfaces from idle. Menu is still recorded
        // afterwards, so it was started before the exit call.
        try {
            idle(1000);
            fail("GameOver should end the process after opening Menu");
        } catch (ExitTrapped expected) {
        }
        assertEquals(Menu.class.getName(), nextStarted(over).getComponent().getClassName());
        assertTrue(over.isFinishing());
    }
}
