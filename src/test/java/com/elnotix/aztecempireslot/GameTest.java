package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

public class GameTest extends AppTest {

    @Test
    public void opensFromMenuWithSavedCredits() {
        save("credits", 500);
        Menu menu = controller(Menu.class).get();
        menu.findViewById(R.id.button_continue).performClick();
        Game game = start(Game.class, nextStarted(menu));
        assertEquals("500", ((TextView) game.findViewById(R.id.text_credits)).getText().toString());
    }
}
