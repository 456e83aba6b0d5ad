/*
 * Checks the Info screen. Its paytable values are computed from the "bet" and "bet_total" saved
 * before it opens. The next and previous buttons walk through pages whose image changes after a
 * transition, so each step waits 700 ms. It also checks that Resume closes the screen and that
 * destroying it stops the fire and releases the music.
 */
package com.elnotix.aztecempireslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class InfoTest extends AppTest {

    @Test
    public void paytableFollowsTheSavedBetAndNextWalksFivePages() {
        // Bet 4 on 21 lines gives the total of 84; line rows scale with the bet and scatter rows
        // with the total.
        save("bet", 4);
        save("bet_total", 84);
        Info info = controller(Info.class).get();
        // Line rows are bet × payout: 400 = 4 × 100, 12,000 = 4 × 3,000, 8 = 4 × 2.
        assertEquals("400", text(info, R.id.text_info_icon4x5));
        assertEquals("12,000", text(info, R.id.text_info_icon9x5));
        assertEquals("8", text(info, R.id.text_info_icon9x2));
        // Scatter rows use the total: 4,200 = 84 × 50 and 168 = 84 × 2, the same two-times-total
        // that SpinTest's three scatters pay.
        assertEquals("4,200", text(info, R.id.text_info_iconSx5));
        assertEquals("168", text(info, R.id.text_info_iconSx3));
        assertEquals(R.drawable.info_paytable, background(info.findViewById(R.id.image_info_view)));

        // The four pages after the paytable, in order; the paytable's own overlay stays hidden on
        // each.
        int[] pages = {R.drawable.info_payline, R.drawable.info_double, R.drawable.info_bonus, R.drawable.info_superbonus};
        for (int page : pages) {
            click(info, R.id.button_info_next);
            idle(700);
            assertEquals(page, background(info.findViewById(R.id.image_info_view)));
            assertEquals(View.INVISIBLE, info.findViewById(R.id.info_paytable).getVisibility());
        }
        // A fifth press past the last page leaves pageIndex at 4, and the next button shows its
        // info_button_right_0 drawable.
        click(info, R.id.button_info_next);
        idle(700);
        assertEquals(4, info.pageIndex);
        assertEquals(R.drawable.info_button_right_0, background(info.findViewById(R.id.button_info_next)));
    }

    @Test
    public void previousReturnsToThePaytableAndResumeCloses() {
        Info info = controller(Info.class).get();
        // Previous on the first page changes nothing: pageIndex stays 0.
        click(info, R.id.button_info_previous);
        assertEquals(0, info.pageIndex);
        // Two presses with no wait move only one page, so a press during a transition does not
        // count.
        click(info, R.id.button_info_next);
        click(info, R.id.button_info_next);
        assertEquals(1, info.pageIndex);
        idle(700);
        click(info, R.id.button_info_previous);
        idle(700);
        assertEquals(R.drawable.info_paytable, background(info.findViewById(R.id.image_info_view)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.info_paytable).getVisibility());
        click(info, R.id.button_info_resume);
        assertTrue(info.isFinishing());
    }

    @Test
    public void destroyedWithoutResumeStopsTheFireAndReleasesTheMusic() {
        Info info = controller(Info.class).pause().stop().destroy().get();
        // A fire frame sampled after destroy must stay the same over 200 ms, which shows that its
        // animation has stopped.
        int frame = background(info.findViewById(R.id.image_info_fire_left));
        idle(200);
        assertEquals(frame, background(info.findViewById(R.id.image_info_fire_left)));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(info.backgroundMusic).getState());
    }
}
