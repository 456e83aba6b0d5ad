package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * Slot game screen. The integer win codes used below carry the match length in the tens digit and
 * the symbol in the units digit. The borderShown flags, plus autoPlay for cell 1x3, record which
 * of the 5x3 cell overlays currently show a border.
 */
public class Game extends Activity implements View.OnClickListener {
    int winCounter;
    int lineCount;
    int betStep;
    int line2State;
    int reel1Bottom;
    int line4State;
    int line5State;
    boolean borderShown2;
    boolean borderShown3;
    boolean borderShown4;
    boolean borderShown5;
    boolean borderShown6;
    boolean borderShown7;
    boolean borderShown8;
    boolean borderShown9;
    boolean borderShown10;
    boolean autoPlay;
    boolean borderShown12;
    boolean borderShown13;
    boolean borderShown14;
    boolean borderShown15;
    int reel2Bottom;
    int reel3Top;
    int reel3Middle;
    int reel3Bottom;
    int reel4Top;
    int reel4Middle;
    int reel4Bottom;
    int reel5Top;
    int reel5Middle;
    int reel5Bottom;
    int bonusStage;
    int freeSpins;
    boolean borderShown1;
    int betAmount;
    boolean spinning;
    int frameStep;
    boolean spinning2;
    boolean spinDeferred;
    boolean musicMuted;
    boolean bonusLocked;
    ImageView lineBackground;
    String winLabel;
    TextView lineWinText1;
    TextView lineWinText2;
    TextView lineWinText3;
    int lastWin;
    ImageView anim3x3View;
    ImageView anim4x3View;
    ImageView anim5x3View;
    ImageView anim1x1View;
    ImageView anim2x1View;
    ImageView anim3x1View;
    ImageView anim4x1View;
    ImageView anim5x1View;
    ImageView anim1x2View;
    ImageView anim2x2View;
    ImageView anim3x2View;
    ImageView anim4x2View;
    ImageView anim5x2View;
    ImageView anim1x3View;
    ImageView anim2x3View;
    MediaPlayer bonusMusicPlayer;
    int bankCredits;
    int spinStep;
    int payoutPhase;
    int lineStep;
    int activeCounter;
    int bonusTotal;
    int ellipsisStep;
    int barabanDarkened;
    boolean gameRunning;
    boolean isBonusGame;

    /**
     * Codes from 29 up mark the first two cells of the line, 31 and up the third, 41 and up the
     * fourth, 51 and up the fifth, so the tens digit gives the highlighted length. For example, 45
     * marks four cells and 29 marks only two. Each marked cell's flag is set so clearWinVisuals
     * knows which view to clear.
     */
    public void showLine15(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_15);
        if (value >= 29) {
            anim1x2View.setImageResource(R.drawable.line_bord_15);
            anim2x2View.setImageResource(R.drawable.line_bord_15);
            borderShown6 = true;
            borderShown7 = true;
        }
        if (value >= 31) {
            anim3x3View.setImageResource(R.drawable.line_bord_15);
            borderShown13 = true;
        }
        if (value >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_15);
            borderShown14 = true;
        }
        if (value >= 51) {
            anim5x3View.setImageResource(R.drawable.line_bord_15);
            borderShown15 = true;
        }
    }

    public void showLine16(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_16);
        // The two-cell code sets the flags for cells 1x2 and 2x1, because line 16 starts on row 2
        // and then moves to row 1.
        if (value >= 29) {
            anim1x2View.setImageResource(R.drawable.line_bord_16);
            anim2x1View.setImageResource(R.drawable.line_bord_16);
            borderShown6 = true;
            borderShown2 = true;
        }
        if (value >= 31) {
            anim3x1View.setImageResource(R.drawable.line_bord_16);
            borderShown3 = true;
        }
        if (value >= 41) {
            anim4x1View.setImageResource(R.drawable.line_bord_16);
            borderShown4 = true;
        }
        if (value >= 51) {
            anim5x1View.setImageResource(R.drawable.line_bord_16);
            borderShown5 = true;
        }
    }

    public void showLine17(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_17);
        // Line 17 starts at 1x2 and then stays on row 3, so flags 6 and 12 to 15 are the ones set
        // here.
        if (value >= 29) {
            anim1x2View.setImageResource(R.drawable.line_bord_17);
            anim2x3View.setImageResource(R.drawable.line_bord_17);
            borderShown6 = true;
            borderShown12 = true;
        }
        if (value >= 31) {
            anim3x3View.setImageResource(R.drawable.line_bord_17);
            borderShown13 = true;
        }
        if (value >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_17);
            borderShown14 = true;
        }
        if (value >= 51) {
            anim5x3View.setImageResource(R.drawable.line_bord_17);
            borderShown15 = true;
        }
    }

    public void showLine18(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_18);
        if (value >= 29) {
            anim1x1View.setImageResource(R.drawable.line_bord_18);
            anim2x1View.setImageResource(R.drawable.line_bord_18);
            borderShown1 = true;
            borderShown2 = true;
        }
        if (value >= 31) {
            anim3x1View.setImageResource(R.drawable.line_bord_18);
            borderShown3 = true;
        }
        if (value >= 41) {
            anim4x1View.setImageResource(R.drawable.line_bord_18);
            borderShown4 = true;
        }
        // Line 18's fifth cell is 5x2, not 5x1, so flag 10 must be set instead of flag 5, or the
        // cell stays bordered after clearing.
        if (value >= 51) {
            anim5x2View.setImageResource(R.drawable.line_bord_18);
            borderShown10 = true;
        }
    }

    public void showLine19(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_19);
        // Cell 1x3 is tracked by autoPlay, not by a borderShown flag. clearWinVisuals clears
        // anim1x3View and lineWinText3 only when autoPlay is true, so this assignment has to stay.
        if (value >= 29) {
            anim1x3View.setImageResource(R.drawable.line_bord_19);
            anim2x3View.setImageResource(R.drawable.line_bord_19);
            autoPlay = true;
            borderShown12 = true;
        }
        if (value >= 31) {
            anim3x3View.setImageResource(R.drawable.line_bord_19);
            borderShown13 = true;
        }
        if (value >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_19);
            borderShown14 = true;
        }
        if (value >= 51) {
            anim5x2View.setImageResource(R.drawable.line_bord_19);
            borderShown10 = true;
        }
    }

    public void showLine20(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_20);
        // As in showLine19, autoPlay records the 1x3 border so clearWinVisuals can remove it.
        if (value >= 29) {
            anim1x3View.setImageResource(R.drawable.line_bord_20);
            anim2x3View.setImageResource(R.drawable.line_bord_20);
            autoPlay = true;
            borderShown12 = true;
        }
        if (value >= 31) {
            anim3x2View.setImageResource(R.drawable.line_bord_20);
            borderShown8 = true;
        }
        if (value >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_20);
            borderShown14 = true;
        }
        if (value >= 51) {
            anim5x3View.setImageResource(R.drawable.line_bord_20);
            borderShown15 = true;
        }
    }

    public void showLine21(int value) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_21);
        if (value >= 29) {
            anim1x1View.setImageResource(R.drawable.line_bord_21);
            anim2x1View.setImageResource(R.drawable.line_bord_21);
            borderShown1 = true;
            borderShown2 = true;
        }
        // Line 21 dips to 3x2 in the middle, so flag 8 is set here rather than flag 3.
        if (value >= 31) {
            anim3x2View.setImageResource(R.drawable.line_bord_21);
            borderShown8 = true;
        }
        if (value >= 41) {
            anim4x1View.setImageResource(R.drawable.line_bord_21);
            borderShown4 = true;
        }
        if (value >= 51) {
            anim5x1View.setImageResource(R.drawable.line_bord_21);
            borderShown5 = true;
        }
    }

    /**
     * Adds the line pay for a win code. The tens digit is the match length and the units digit is
     * the symbol. Codes 29, 39, 49 and 59 pay the most for their length. For example, 45 adds 20,
     * and 59 adds 3000. Codes 30, 40 and 50 and anything else add nothing.
     */
    public void setStepDelay(int step) {
        if (step == 59) {
            addLinePay(3000);
        }
        if (step == 58) {
            addLinePay(1000);
        }
        if (step == 57) {
            addLinePay(750);
        }
        if (step == 56) {
            addLinePay(500);
        }
        // All five-of-a-kind codes 51 to 55 share one pay of 100. The same holds for 46 to 48
        // (100), 41 to 44 (10), 36 to 38 (20) and 31 to 34 (5).
        if (step == 55 || step == 54 || step == 53 || step == 52 || step == 51) {
            addLinePay(100);
        }
        if (step == 49) {
            addLinePay(200);
        }
        if (step == 48 || step == 47 || step == 46) {
            addLinePay(100);
        }
        if (step == 45) {
            addLinePay(20);
        }
        if (step == 44 || step == 43 || step == 42 || step == 41) {
            addLinePay(10);
        }
        if (step == 39) {
            addLinePay(25);
        }
        if (step == 38 || step == 37 || step == 36) {
            addLinePay(20);
        }
        if (step == 35) {
            addLinePay(10);
        }
        if (step == 31 || step == 32 || step == 33 || step == 34) {
            addLinePay(5);
        }
        if (step == 29) {
            addLinePay(2);
        }
    }

    /**
     * Picks the symbol animation for a win code by its units digit. Symbols 1 to 6 share one
     * routine across lengths 3, 4 and 5. Symbols 6, 7 and 8 use a separate routine only for five
     * in a row: 56, 57 and 58. Codes 29, 39 and 49 share animateSpinNine, while 59 gets
     * animateBigWinNine.
     */
    public void dispatchWinAnimation(int step) {
        // Every symbol animation sets spinning before it starts. Codes that reach no branch change
        // neither spinning nor any other flag.
        if (step != 31 && step != 41 && step != 51) {
            if (step != 32 && step != 42 && step != 52) {
                if (step != 33 && step != 43 && step != 53) {
                    if (step != 34 && step != 44 && step != 54) {
                        if (step != 35 && step != 45 && step != 55) {
                            if (step != 36 && step != 46) {
                                if (step == 56) {
                                    spinning = true;
                                    animateSpinSix();
                                } else if (step != 37 && step != 47) {
                                    if (step == 57) {
                                        spinning = true;
                                        animateSpinFour();
                                    } else if (step != 38 && step != 48) {
                                        if (step == 58) {
                                            spinning = true;
                                            animateSpinFive();
                                        } else if (step != 29 && step != 39 && step != 49) {
                                            if (step == 59) {
                                                spinning = true;
                                                animateBigWinNine();
                                            } else if (step != 3 && step != 4 && step != 5) {
                                                if (step == 1) {
                                                    bonusLocked = true;
                                                    animateMultiplier();
                                                }
                                            } else {
                                                musicMuted = true;
                                                animateScatter();
                                            }
                                        } else {
                                            spinning = true;
                                            animateSpinNine();
                                        }
                                    } else {
                                        spinning = true;
                                        animateSpinThree();
                                    }
                                } else {
                                    spinning = true;
                                    animateStxSpin();
                                }
                            } else {
                                spinning = true;
                                cycleIconSet6();
                            }
                        } else {
                            spinning = true;
                            cycleIconSet5();
                        }
                    } else {
                        spinning = true;
                        cycleIconSet4();
                    }
                } else {
                    spinning = true;
                    cycleIconSet3();
                }
            } else {
                spinning = true;
                cycleIconSet2x();
            }
        } else {
            spinning = true;
            cycleIconSet1x();
        }
    }

    /**
     * Chooses the win sound by win code. Symbols 1 and 3 share one clip. Symbols 6, 7 and 8 have a
     * separate clip for five in a row, and symbol 9 uses one clip for every length, 29 included.
     * Each match stores the new player in bonusMusicPlayer, which clearWinVisuals later resets and
     * releases.
     */
    public void playWinSound(int value) {
        if (value == 31 || value == 41 || value == 51 || value == 33 || value == 43 || value == 53) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_1_3);
            bonusMusicPlayer.start();
        }
        if (value == 32 || value == 42 || value == 52) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_2);
            bonusMusicPlayer.start();
        }
        if (value == 34 || value == 44 || value == 54) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_4);
            bonusMusicPlayer.start();
        }
        if (value == 35 || value == 45 || value == 55) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_5);
            bonusMusicPlayer.start();
        }
        if (value == 36 || value == 46) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_6);
            bonusMusicPlayer.start();
        }
        if (value == 56) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_6lg);
            bonusMusicPlayer.start();
        }
        if (value == 37 || value == 47) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_7);
            bonusMusicPlayer.start();
        }
        if (value == 57) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_7lg);
            bonusMusicPlayer.start();
        }
        if (value == 38 || value == 48) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_8);
            bonusMusicPlayer.start();
        }
        if (value == 58) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_8lg);
            bonusMusicPlayer.start();
        }
        if (value == 29 || value == 39 || value == 49 || value == 59) {
            bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_9);
            bonusMusicPlayer.start();
        }
    }

    /**
     * Shows the winning line's badge next to the reel row where the line starts. Lines 2, 4, 6,
     * 10, 12, 18 and 21 use lineWinText1. Lines 1, 8, 9, 14, 15, 16 and 17 use lineWinText2. Lines
     * 3, 5, 7, 11, 13, 19 and 20 use lineWinText3. Numbers outside 1 to 21 show nothing.
     */
    public void showWinLabel(int value) {
        if (value == 2 || value == 4 || value == 6 || value == 10 || value == 12 || value == 18 || value == 21) {
            lineWinText1.setVisibility(View.VISIBLE);
            if (value == 2) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_2);
            } else if (value == 4) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_4);
            } else if (value == 6) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_6);
            } else if (value == 10) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_10);
            } else if (value == 12) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_12);
            } else if (value == 18) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_18);
            } else if (value == 21) {
                lineWinText1.setBackgroundResource(R.drawable.line_win_21);
            }
            winLabel = "" + lastWin;
            // The amount comes from lastWin, so it must be set before this call. The default
            // locale's integer grouping is applied, so 12345 shows as "12,345" in an English
            // locale. The text is padded with a space on each side.
            winLabel = NumberFormat.getIntegerInstance().format(lastWin);
            String label = " " + winLabel + " ";
            lineWinText1.setText(label);
        }
        if (value == 1 || value == 8 || value == 9 || value == 14 || value == 15 || value == 16 || value == 17) {
            lineWinText2.setVisibility(View.VISIBLE);
            if (value == 1) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_1);
            } else if (value == 8) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_8);
            } else if (value == 9) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_9);
            } else if (value == 14) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_14);
            } else if (value == 15) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_15);
            } else if (value == 16) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_16);
            } else if (value == 17) {
                lineWinText2.setBackgroundResource(R.drawable.line_win_17);
            }
            winLabel = "" + lastWin;
            winLabel = NumberFormat.getIntegerInstance().format(lastWin);
            String label = " " + winLabel + " ";
            lineWinText2.setText(label);
        }
        if (value == 3 || value == 5 || value == 7 || value == 11 || value == 13 || value == 19 || value == 20) {
            lineWinText3.setVisibility(View.VISIBLE);
            if (value == 3) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_3);
            } else if (value == 5) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_5);
            } else if (value == 7) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_7);
            } else if (value == 11) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_11);
            } else if (value == 13) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_13);
            } else if (value == 19) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_19);
            } else if (value == 20) {
                lineWinText3.setBackgroundResource(R.drawable.line_win_20);
            }
            winLabel = "" + lastWin;
            winLabel = NumberFormat.getIntegerInstance().format(lastWin);
            String label = " " + winLabel + " ";
            lineWinText3.setText(label);
        }
    }

    /**
     * Resets the win display between highlighted lines. It stops and frees the current sound,
     * clears the line overlay, and removes the border on every cell whose flag is set, clearing
     * the flag too.
     */
    public void clearWinVisuals() {
        frameStep = 0;
        // reset then release frees the player. The field is set to null so a second call does not
        // touch a released player.
        if (bonusMusicPlayer != null) {
            bonusMusicPlayer.reset();
            bonusMusicPlayer.release();
            bonusMusicPlayer = null;
        }
        lineBackground.setBackground(null);
        // The row badges are hidden together with the column-1 cells, because every drawn line
        // marks a column-1 cell in its badge's row.
        if (borderShown1) {
            borderShown1 = false;
            anim1x1View.setBackground(null);
            anim1x1View.setImageDrawable(null);
            lineWinText1.setVisibility(View.INVISIBLE);
        }
        if (borderShown6) {
            borderShown6 = false;
            anim1x2View.setBackground(null);
            anim1x2View.setImageDrawable(null);
            lineWinText2.setVisibility(View.INVISIBLE);
        }
        if (autoPlay) {
            autoPlay = false;
            anim1x3View.setBackground(null);
            anim1x3View.setImageDrawable(null);
            lineWinText3.setVisibility(View.INVISIBLE);
        }
        if (borderShown2) {
            borderShown2 = false;
            anim2x1View.setBackground(null);
            anim2x1View.setImageDrawable(null);
        }
        if (borderShown7) {
            borderShown7 = false;
            anim2x2View.setBackground(null);
            anim2x2View.setImageDrawable(null);
        }
        if (borderShown12) {
            borderShown12 = false;
            anim2x3View.setBackground(null);
            anim2x3View.setImageDrawable(null);
        }
        if (borderShown3) {
            borderShown3 = false;
            anim3x1View.setBackground(null);
            anim3x1View.setImageDrawable(null);
        }
        if (borderShown8) {
            borderShown8 = false;
            anim3x2View.setBackground(null);
            anim3x2View.setImageDrawable(null);
        }
        if (borderShown13) {
            borderShown13 = false;
            anim3x3View.setBackground(null);
            anim3x3View.setImageDrawable(null);
        }
        if (borderShown4) {
            borderShown4 = false;
            anim4x1View.setBackground(null);
            anim4x1View.setImageDrawable(null);
        }
        if (borderShown9) {
            borderShown9 = false;
            anim4x2View.setBackground(null);
            anim4x2View.setImageDrawable(null);
        }
        if (borderShown14) {
            borderShown14 = false;
            anim4x3View.setBackground(null);
            anim4x3View.setImageDrawable(null);
        }
        if (borderShown5) {
            borderShown5 = false;
            anim5x1View.setBackground(null);
            anim5x1View.setImageDrawable(null);
        }
        if (borderShown10) {
            borderShown10 = false;
            anim5x2View.setBackground(null);
            anim5x2View.setImageDrawable(null);
        }
        if (borderShown15) {
            borderShown15 = false;
            anim5x3View.setBackground(null);
            anim5x3View.setImageDrawable(null);
        }
        // While spinning2 is true, the next sequence step is not run now. spinDeferred records
        // that it is still owed.
        if (!spinning2) {
            advanceSpinSequence();
        } else {
            spinDeferred = true;
        }
    }

    // Cells holding symbol code 30 (or 40 on the middle reels) get the scatter border.
    public void showScatterMarks() {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        if (betStep == 30) {
            anim1x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (line2State == 30) {
            anim1x2View.setImageResource(R.drawable.line_bord_scat);
        }
        // Reels 1 and 5 match only code 30. The middle reels also accept 40.
        if (reel1Bottom == 30) {
            anim1x3View.setImageResource(R.drawable.line_bord_scat);
        }
        if (line4State == 30 || line4State == 40) {
            anim2x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (line5State == 30 || line5State == 40) {
            anim2x2View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel2Bottom == 30 || reel2Bottom == 40) {
            anim2x3View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel3Top == 30 || reel3Top == 40) {
            anim3x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel3Middle == 30 || reel3Middle == 40) {
            anim3x2View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel3Bottom == 30 || reel3Bottom == 40) {
            anim3x3View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel4Top == 30 || reel4Top == 40) {
            anim4x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel4Middle == 30 || reel4Middle == 40) {
            anim4x2View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel4Bottom == 30 || reel4Bottom == 40) {
            anim4x3View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel5Top == 30) {
            anim5x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel5Middle == 30) {
            anim5x2View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel5Bottom == 30) {
            anim5x3View.setImageResource(R.drawable.line_bord_scat);
        }
    }

    /**
     * Pays the scatter bonus by scatter count through addFullPay. Three pays 2, four pays 10 and
     * five pays 50. Any other count pays nothing.
     */
    public void addBonusForWin(int bonusType) {
        if (bonusType == 5) {
            addFullPay(50);
        }
        if (bonusType == 4) {
            addFullPay(10);
        }
        if (bonusType == 3) {
            addFullPay(2);
        }
    }

    /**
     * The player is kept in bonusMusicPlayer so clearWinVisuals can release it.
     */
    public void playScatterSound() {
        bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_scat);
        bonusMusicPlayer.start();
    }
}
