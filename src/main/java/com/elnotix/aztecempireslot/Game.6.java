package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * This activity holds the slot game state in fields. advanceSpinSequence steps through the end of
 * a spin, and updateLevelIndicators keeps the payline indicators matched to betLevel.
 */
public class Game extends Activity implements View.OnClickListener {

    //Vars
    int credits;
    int bonusSpins;
    int lastWin;
    boolean spinning;
    boolean autoPlay;
    boolean gameEnded;
    boolean adPlayable;
    int barabanDarkened;
    int bet;
    int betAmount;
    int betLevel;
    int betTotal;
    int autoSpin;

    //Symbols shown on the reels (top, middle and bottom row of each reel)
    int betStep;
    /**
     * line2State, line4State, line5State and betStep are used in advanceSpinSequence as the
     * symbols of reels 1 and 2. The reel N Top, Middle and Bottom fields hold the symbols of reels
     * 3 to 5.
     */
    int line2State;
    int reel1Bottom;
    int line4State;
    int line5State;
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

    ImageView blackoutBarabanView;

    boolean isStopped;
    boolean wasStopped;
    boolean stopSequence;

    /**
     * When set, these make advanceSpinSequence skip win display and record deferred flags. They
     * are cleared at stage 25 before the rescan.
     */
    boolean isColumn2Stopped;
    boolean isColumn3Stopped;
    boolean isColumn1Stopped;

    int extraSpins;
    int lineStepS;
    int lineStepT;
    int creditsWon;
    int bonusStage;
    int freeSpins3;
    boolean gameOverShown;
    boolean bonusActive;

    /**
     * spinStep is the stage counter for advanceSpinSequence. Values 0 to 21 are the line stages,
     * and 25, 30 and 40 are the closing stages.
     */
    int spinStep;
    MediaPlayer bgMusicPlayer2;

    int animating;
    /**
     * These are set during scanning when a win met a stopped column. Any of them being set holds
     * the sequence at stage 25.
     */
    boolean deferredStop3;
    boolean deferredStop2;
    boolean deferredStop1;

    ImageView indLine1; //Indikator linije

    int reel1Idle;
    int reel2Idle;
    int reel3Idle;
    int reel4Idle;
    int reel5Idle;

    ImageView indLine2; //Indikator linije 2
    ImageView indLine3; //Indikator linije 3
    ImageView indLine4;
    ImageView indLine5;
    ImageView indLine6;
    ImageView indLine7;
    ImageView indLine8;
    ImageView indLine9;
    ImageView indLine10;
    ImageView indLine11;
    ImageView indLine12;
    ImageView indLine13;
    ImageView indLine14;
    ImageView indLine15;
    ImageView indLine16;
    ImageView indLine17;
    ImageView indLine18;
    ImageView indLine19;
    ImageView indLine20;
    ImageView indLine21;

    //Postavi nivo indikatora
    public void updateLevelIndicators() {
        // The equality blocks run first. Each one resets the "group lit" flags of all groups above
        // the current level and sets those indicators back to their unlit drawables. The >= blocks
        // below then relight every group at or under the level. Swapping the two halves would
        // unlight groups that should stay lit.
        if (betLevel == 1)
        {
            // lineStepS, lineStepT, creditsWon, bonusStage and freeSpins3 act here as per-group
            // "lit" flags, where 1 means the group shows its lit drawable. Clearing a flag lets
            // the matching >= block below set the lit images again.
            lineStepS = 0;
            lineStepT = 0;
            creditsWon = 0;
            bonusStage = 0;
            freeSpins3 = 0;
            indLine2.setBackgroundResource(R.drawable.game_ind_2);
            indLine3.setBackgroundResource(R.drawable.game_ind_3);
            indLine4.setBackgroundResource(R.drawable.game_ind_4);
            indLine5.setBackgroundResource(R.drawable.game_ind_5);
            indLine6.setBackgroundResource(R.drawable.game_ind_6);
            indLine7.setBackgroundResource(R.drawable.game_ind_7);
            indLine8.setBackgroundResource(R.drawable.game_ind_8);
            indLine9.setBackgroundResource(R.drawable.game_ind_9);
            indLine10.setBackgroundResource(R.drawable.game_ind_10);
            indLine11.setBackgroundResource(R.drawable.game_ind_11);
            indLine12.setBackgroundResource(R.drawable.game_ind_12);
            indLine13.setBackgroundResource(R.drawable.game_ind_13);
            indLine14.setBackgroundResource(R.drawable.game_ind_14);
            indLine15.setBackgroundResource(R.drawable.game_ind_15);
            indLine16.setBackgroundResource(R.drawable.game_ind_16);
            indLine17.setBackgroundResource(R.drawable.game_ind_17);
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }

         // betLevel values between the thresholds, such as 3, match no equality block. Those
         // values only add lit groups and never clear higher ones.
         if (betLevel == 5) {
            lineStepT = 0;
            creditsWon = 0;
            bonusStage = 0;
            freeSpins3 = 0;
            indLine6.setBackgroundResource(R.drawable.game_ind_6);
            indLine7.setBackgroundResource(R.drawable.game_ind_7);
            indLine8.setBackgroundResource(R.drawable.game_ind_8);
            indLine9.setBackgroundResource(R.drawable.game_ind_9);
            indLine10.setBackgroundResource(R.drawable.game_ind_10);
            indLine11.setBackgroundResource(R.drawable.game_ind_11);
            indLine12.setBackgroundResource(R.drawable.game_ind_12);
            indLine13.setBackgroundResource(R.drawable.game_ind_13);
            indLine14.setBackgroundResource(R.drawable.game_ind_14);
            indLine15.setBackgroundResource(R.drawable.game_ind_15);
            indLine16.setBackgroundResource(R.drawable.game_ind_16);
            indLine17.setBackgroundResource(R.drawable.game_ind_17);
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }

        if (betLevel == 9) {
            creditsWon = 0;
            bonusStage = 0;
            freeSpins3 = 0;
            indLine10.setBackgroundResource(R.drawable.game_ind_10);
            indLine11.setBackgroundResource(R.drawable.game_ind_11);
            indLine12.setBackgroundResource(R.drawable.game_ind_12);
            indLine13.setBackgroundResource(R.drawable.game_ind_13);
            indLine14.setBackgroundResource(R.drawable.game_ind_14);
            indLine15.setBackgroundResource(R.drawable.game_ind_15);
            indLine16.setBackgroundResource(R.drawable.game_ind_16);
            indLine17.setBackgroundResource(R.drawable.game_ind_17);
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }

        if (betLevel == 13) {
            bonusStage = 0;
            freeSpins3 = 0;
            indLine14.setBackgroundResource(R.drawable.game_ind_14);
            indLine15.setBackgroundResource(R.drawable.game_ind_15);
            indLine16.setBackgroundResource(R.drawable.game_ind_16);
            indLine17.setBackgroundResource(R.drawable.game_ind_17);
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }

        if (betLevel == 17) {
            freeSpins3 = 0;
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }
        // extraSpins is set to 1 here but is never reset in this method. Once line 1 is lit, it
        // stays lit through later calls.
        if (betLevel >= 1 && extraSpins != 1)
        {
            extraSpins = 1;
            indLine1.setBackgroundResource(R.drawable.game_ind_1a);
        }
        if (betLevel >= 5 && lineStepS != 1)
        {
            lineStepS = 1;
            indLine2.setBackgroundResource(R.drawable.game_ind_2a);
            indLine3.setBackgroundResource(R.drawable.game_ind_3a);
            indLine4.setBackgroundResource(R.drawable.game_ind_4a);
            indLine5.setBackgroundResource(R.drawable.game_ind_5a);
        }
        if (betLevel >= 9 && lineStepT != 1)
        {
            lineStepT = 1;
            indLine6.setBackgroundResource(R.drawable.game_ind_6a);
            indLine7.setBackgroundResource(R.drawable.game_ind_7a);
            indLine8.setBackgroundResource(R.drawable.game_ind_8a);
            indLine9.setBackgroundResource(R.drawable.game_ind_9a);
        }
        if (betLevel >= 13 && creditsWon != 1)
        {
            creditsWon = 1;
            indLine10.setBackgroundResource(R.drawable.game_ind_10a);
            indLine11.setBackgroundResource(R.drawable.game_ind_11a);
            indLine12.setBackgroundResource(R.drawable.game_ind_12a);
            indLine13.setBackgroundResource(R.drawable.game_ind_13a);
        }
        if (betLevel >= 17 && bonusStage != 1)
        {
            bonusStage = 1;
            indLine14.setBackgroundResource(R.drawable.game_ind_14a);
            indLine15.setBackgroundResource(R.drawable.game_ind_15a);
            indLine16.setBackgroundResource(R.drawable.game_ind_16a);
            indLine17.setBackgroundResource(R.drawable.game_ind_17a);
        }
        // This uses == rather than >=, so only betLevel exactly 21 lights the last group. Higher
        // values leave lines 18 to 21 unlit.
        if (betLevel == 21 && freeSpins3 != 1)
        {
            freeSpins3 = 1;
            indLine18.setBackgroundResource(R.drawable.game_ind_18a);
            indLine19.setBackgroundResource(R.drawable.game_ind_19a);
            indLine20.setBackgroundResource(R.drawable.game_ind_20a);
            indLine21.setBackgroundResource(R.drawable.game_ind_21a);
        }
    }

    //This advances the spin sequence each time to check for win and activate win frame
    public void advanceSpinSequence() {
        // Each call runs only one stage of a state machine keyed on spinStep and moves it forward.
        // Line stages 0 to 20 each score one payline. Stage 25 is the bonus-layout check, stage 30
        // is the triplet check, and stage 40, like any other value, finishes the spin. A stage
        // that shows a win returns without recursing, so the next stage runs only when this method
        // is called again. A stage with nothing to show recurses straight into the next one. So
        // one call walks through at most every stage once, plus one restart from stage 25.
        if (betLevel > 0 && spinStep == 0)
        {
            spinStep = 1;
            // Every stage passes five reel symbols, one per reel in reel order, to scoreLine. A
            // result of 0 means the line has no win. The fields chosen give the line's shape. Here
            // the shape runs from line2State and line5State into the middle rows of reels 3 to 5.
            int lineWin = scoreLine(line2State, line5State, reel3Middle, reel4Middle, reel5Middle);

            // Three things can happen here. A win is either shown now or turned into deferred
            // flags. No win, or a deferred win, recurses right away into the next stage.
            if (lineWin > 0) {

                // Wins are displayed only when no column is stopped. If any column is stopped, the
                // win is only recorded in the deferred flags and scanning goes on.
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine1(lineWin);
                    // setStepDelay receives the win amount, so display timing can scale with the
                    // size of the win.
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    // showWinLabel gets the line number, 1 to 21, matching the showLineN call
                    // above it.
                    showWinLabel(1);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    // Column 3 is deferred only for a line win above 40. Smaller wins on a stopped
                    // column 3 set nothing, so they do not stop at stage 25.
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 1 && spinStep == 1) {
            spinStep = 2;
            // This line scores the top row of reels 3 to 5.
            int lineWin = scoreLine(betStep, line4State, reel3Top, reel4Top, reel5Top);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine2(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(2);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 1 && spinStep == 2) {
            spinStep = 3;
            // This line scores the bottom row of every reel.
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Bottom, reel4Bottom, reel5Bottom);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine3(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(3);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 1 && spinStep == 3) {
            spinStep = 4;
            // This is a diagonal line: bottom of reel 3, middle of reel 4 and top of reel 5.
            int lineWin = scoreLine(betStep, line5State, reel3Bottom, reel4Middle, reel5Top);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine4(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(4);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 1 && spinStep == 4) {
            spinStep = 5;
            // Line 5 rises to the top of reel 3 and then comes back to the bottom of reel 5.
            int lineWin = scoreLine(reel1Bottom, line5State, reel3Top, reel4Middle, reel5Bottom);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine5(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(5);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 5 && spinStep == 5) {
            spinStep = 6;
            int lineWin = scoreLine(betStep, line4State, reel3Middle, reel4Bottom, reel5Bottom);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine6(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(6);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 5 && spinStep == 6) {
            spinStep = 7;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Middle, reel4Top, reel5Top);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine7(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(7);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 5 && spinStep == 7) {
            spinStep = 8;
            int lineWin = scoreLine(line2State, line4State, reel3Middle, reel4Bottom, reel5Middle);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine8(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(8);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 5 && spinStep == 8) {
            spinStep = 9;
            int lineWin = scoreLine(line2State, reel2Bottom, reel3Middle, reel4Top, reel5Middle);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine9(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(9);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 9 && spinStep == 9) {
            spinStep = 10;
            int lineWin = scoreLine(betStep, line5State, reel3Top, reel4Middle, reel5Top);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine10(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(10);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 9 && spinStep == 10) {
            spinStep = 11;
            int lineWin = scoreLine(reel1Bottom, line5State, reel3Bottom, reel4Middle, reel5Bottom);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine11(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(11);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 9 && spinStep == 11) {
            spinStep = 12;
            int lineWin = scoreLine(betStep, line5State, reel3Middle, reel4Middle, reel5Middle);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine12(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(12);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 9 && spinStep == 12) {
            spinStep = 13;
            int lineWin = scoreLine(reel1Bottom, line5State, reel3Middle, reel4Middle, reel5Middle);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine13(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(13);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 13 && spinStep == 13) {
            spinStep = 14;
            int lineWin = scoreLine(line2State, line5State, reel3Top, reel4Top, reel5Top);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine14(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(14);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 13 && spinStep == 14) {
            spinStep = 15;
            int lineWin = scoreLine(line2State, line5State, reel3Bottom, reel4Bottom, reel5Bottom);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine15(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(15);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 13 && spinStep == 15) {
            spinStep = 16;
            int lineWin = scoreLine(line2State, line4State, reel3Top, reel4Top, reel5Top);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine16(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(16);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 13 && spinStep == 16) {
            spinStep = 17;
            int lineWin = scoreLine(line2State, reel2Bottom, reel3Bottom, reel4Bottom, reel5Bottom);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine17(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(17);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 17 && spinStep == 17) {
            spinStep = 18;
            int lineWin = scoreLine(betStep, line4State, reel3Top, reel4Top, reel5Middle);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine18(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(18);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 17 && spinStep == 18) {
            spinStep = 19;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Bottom, reel4Bottom, reel5Middle);
             if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine19(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(19);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 17 && spinStep == 19) {
            spinStep = 20;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Middle, reel4Bottom, reel5Bottom);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine20(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(20);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (betLevel > 17 && spinStep == 20) {
            spinStep = 21;
            int lineWin = scoreLine(betStep, line4State, reel3Middle, reel4Top, reel5Top);
            if (lineWin > 0)
            {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    showLine21(lineWin);
                    setStepDelay(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(21);
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    if (isColumn3Stopped)
                    {
                        if (lineWin > 40)
                        {
                            deferredStop3 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        //All active lines checked
        else if (betLevel == spinStep) {
            // spinStep is set to 25 before any branch runs, so a shown bonus win resumes at the
            // stop and deferral handling on the next call.
            spinStep = 25;

            int bonusResult = checkBonusLayout();
            // A bonus payout here goes through addBonusForWin. The line stages do not call it, so
            // payout for line wins is not handled in this method.
            if (bonusResult > 0) {
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false) {
                    dispatchWinAnimation(bonusResult);
                    showScatterMarks();
                    // addBonusForWin gets the same bonusResult that drives the animation, so both
                    // always stay in step.
                    addBonusForWin(bonusResult);

                    playScatterSound();
                    showLineWinText();
                }
                else{
                    if (isColumn1Stopped)
                    {
                        deferredStop1 = true;
                    }
                    if (isColumn2Stopped)
                    {
                        deferredStop2 = true;
                    }
                    // Unlike the line stages, a bonus result defers column 3 with no minimum
                    // amount.
                    if (isColumn3Stopped)
                    {
                            deferredStop3 = true;
                    }
                    advanceSpinSequence();
                }
            }
            else{
                // With no bonus result, control goes straight to stage 25. The deferred flags set
                // during the line stages are then checked there.
                advanceSpinSequence();
            }
        }
        else if (spinStep == 25){

            // While any deferred flag is set, this stage only plays the sound and returns.
            // spinStep stays 25, so every later call lands here again until the deferred flags are
            // cleared.
            if (deferredStop1 || deferredStop2 || deferredStop3)
            {
                playWildSound();
            }

            else
            {
                // A column may still be flagged as stopped here even with nothing deferred, for
                // example after a small win on column 3. The rescan below still runs in that case.
                if (isColumn1Stopped == false && isColumn2Stopped == false && isColumn3Stopped == false)
                {
                    
                    // This is the clean path, with no column stopped and nothing deferred. The
                    // method then moves on to the triplet check.
                    spinStep = 30;
                    advanceSpinSequence();
                }

                else{
                    // One or more columns were stopped during the first pass, so all wins were
                    // skipped. Clearing the stop flags and rewinding to stage 0 makes a second
                    // pass that shows every win normally. Reset the flags before rewinding, or
                    // this loop would never end.
                    isColumn1Stopped = false;
                    isColumn2Stopped = false;
                    isColumn3Stopped = false;
                    //Počni od početka
                    spinStep = 0;
                    advanceSpinSequence();
                }
            }
        }
        else if (spinStep == 30) {
           // spinStep is set to 40 first, so the next call after a shown triplet win goes to the
           // final branch and does not repeat this check.
           spinStep = 40;

            int freeResult = checkNoFiftyTriplet();
            // A triplet win shows its animation and borders and then returns. The spin ends on the
            // following call.
            if (freeResult > 0) {
                dispatchWinAnimation(freeResult);
                showBonusBorders();
            } else {
                // With no triplet win, the spin ends at once through the final branch.
                advanceSpinSequence();
            }
       } else {
            // Remaining bonus spins hand control to the idle loop rather than ending the spin.
            // Because of this, the game-over test below never runs while bonus spins are left.
            if (bonusSpins > 0) {
                startIdleLoop();
            } else {
                // animating is cleared before the game-over test so that the test's animating == 0
                // condition holds on this path.
                animating = 0;


                //Uslov za gameover
                if (credits == 0 && bonusSpins == 0 && animating == 0 && gameEnded == false) {
                    goToGameOver();
                }
                else {
                    // The darkened reel state is undone only on this path. Background music
                    // resumes and the overlay background is removed before the buttons are
                    // refreshed.
                    if (barabanDarkened == 1) {
                        barabanDarkened = 0;

                        //Vrati zvuk
                        bgMusicPlayer2.start();

                        // Setting a null background removes the darkening overlay while keeping
                        // the view itself in place.
                        blackoutBarabanView.setBackground(null);
                    }
                    // Buttons are refreshed only once nothing more is pending. That means no bonus
                    // spins and no game over.
                    refreshButtons();
                }
            }
        }
    }

}
