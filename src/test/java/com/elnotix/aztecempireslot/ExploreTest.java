package com.elnotix.aztecempireslot;

import org.junit.Test;

public class ExploreTest extends AppTest {

    @Test
    public void timeline() {
        save("credits", 500);
        Game game = controller(Game.class).get();
        game.findViewById(R.id.button_spin).performClick();
        for (int t = 0; t < 60; t++) {
            idle(100);
            System.out.println("t=" + (t + 1) * 100 + " step=" + game.spinStep + " anim=" + game.animating + " r5=" + game.reel5Top + "," + game.reel5Middle + "," + game.reel5Bottom + " page=" + game.pageIndex + " stops=" + game.reelStopCount + " credits=" + game.credits + " win=" + game.bonusSpins);
        }
    }
}
