/*
 * Plays the double-up screen with a stake saved under "winning". After three seconds the dealer
 * card and four cards are down and gameState is 0. Each test sets a chosen card's value relative
 * to dealerRank before tapping it, so the random deal does not decide the outcome: higher doubles,
 * equal keeps, lower loses. gameState 10 follows a result; from there the left button deals again
 * while money is left, and the right one saves the amount and closes.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;

public class RiskgameTest extends AppTest {

    /** Opens the double-up with a stake and waits until the dealer and the four cards are down. */
    private static Riskgame dealt(int stake) {
        save("winning", stake);
        Riskgame risk = controller(Riskgame.class).get();
        idle(3000);
        assertEquals(0, risk.gameState);
        return risk;
    }

    @Test
    public void higherCardDoublesAndTakeSavesTheWinnings() {
        Riskgame risk = dealt(100);
        // The dealer image must be the drawable that getCardImage picks for dealerRank.
        assertEquals(risk.getCardImage(risk.dealerRank), shadowOf(((ImageView) risk.findViewById(R.id.image_card_dealer)).getDrawable()).getCreatedFromResId());
        assertEquals("100", text(risk, R.id.text_risk_amount));
        // The win line shows what a correct guess would give, 2 × 100.
        assertEquals("200", text(risk, R.id.text_risk_win));
        // Set before the tap, so the comparison sees a card one rank above the dealer.
        risk.card2Value = risk.dealerRank + 1;
        click(risk, R.id.image_card_2);
        assertEquals("200", text(risk, R.id.text_risk_amount));
        idle(1500);
        assertEquals(10, risk.gameState);

        // The left button deals again, and after three seconds the screen is back at gameState 0
        // with the doubled stake of 200.
        click(risk, R.id.button_risk_left);
        idle(3000);
        assertEquals(0, risk.gameState);
        // An equal card leaves the amount at 200, neither doubled nor lost.
        risk.card3Value = risk.dealerRank;
        click(risk, R.id.image_card_3);
        assertEquals("200", text(risk, R.id.text_risk_amount));
        idle(1500);

        click(risk, R.id.button_risk_right);
        // Take stores the current amount at once; the screen finishes a short while later.
        assertEquals(200, prefs().getInt("winning", 0));
        idle(300);
        assertTrue(risk.isFinishing());
    }

    @Test
    public void lowerCardLosesTheStake() {
        Riskgame risk = dealt(100);
        // One rank below the dealer loses, and the amount drops to 0.
        risk.card4Value = risk.dealerRank - 1;
        click(risk, R.id.image_card_4);
        assertEquals("0", text(risk, R.id.text_risk_amount));
        idle(1500);
        // With nothing left, the left button no longer deals, so gameState stays 10.
        click(risk, R.id.button_risk_left);
        assertEquals(10, risk.gameState);
        click(risk, R.id.button_risk_right);
        // The -1 default shows that the key was written as 0 and is not just absent.
        assertEquals(0, prefs().getInt("winning", -1));
    }
}
