/*
 * Drives the super bonus screen under Robolectric with a bet total of 10. It checks that a pick is
 * only taken on the current level and that the pick pays three times the last digit of the outcome
 * times the bet into win_bonus. It then picks on each further level until the screen finishes, and
 * checks that the final win is what gets saved.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SuperBonusTest extends AppTest {

    @Test
    public void eachLevelRevealsItsSpotsAPickPaysAndTheEndSavesTheWin() {
        save("bet_total", 10);
        SuperBonus bonus = controller(SuperBonus.class).get();
        idle(4500);
        assertTrue(bonus.canPick);
        assertEquals(R.drawable.superbonus_level_line, background(bonus.findViewById(R.id.level_line_1)));
        assertEquals(R.drawable.superbonus_spot_check, background(bonus.findViewById(R.id.image_superbonus_check_1x5)));

        // Level 2 is not open yet, so this click must leave picking enabled.
        click(bonus, R.id.image_superbonus_click_2x1);
        assertTrue("a spot on another level is not picked", bonus.canPick);
        click(bonus, R.id.image_superbonus_click_1x3);
        assertFalse(bonus.canPick);
        assertEquals(R.drawable.superbonus_spot_click, background(bonus.findViewById(R.id.image_superbonus_check_1x3)));
        assertEquals(0, background(bonus.findViewById(R.id.image_superbonus_check_1x1)));
        idle(600);
        // For example, outcome 47 gives 3 * 7 = 21, so a bet of 10 saves 210.
        int multiplier = 3 * (bonus.outcome % 10);
        idle(3000);
        assertEquals(10 * multiplier, prefs().getInt("win_bonus", -1));
        assertEquals(2, bonus.level);
        assertEquals("the result sound is released once heard", ShadowMediaPlayer.State.END, shadowOf(bonus.priceMusic).getState());

        // The cap of five picks stops the loop even if the screen never finishes.
        for (int pick = 0; pick < 5 && !bonus.isFinishing(); pick++) {
            idle(3500);
            assertTrue(bonus.canPick);
            // The id follows the current level, so level 2 clicks image_superbonus_click_2x1.
            bonus.findViewById(getId("image_superbonus_click_" + bonus.level + "x1")).performClick();
            idle(6000);
        }
        assertTrue(bonus.isFinishing());
        assertEquals(bonus.winBonus, prefs().getInt("win_bonus", -1));
    }

    private static int getId(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "com.elnotix.aztecempireslot");
    }
}
