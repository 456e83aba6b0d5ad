package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.vungle.publisher.VunglePub;

import java.text.NumberFormat;

/**
 * Activity for the slot screen. It holds credits, the bet per line, the line count and the pending
 * win, and keeps the buttons in step with the `animating` state.
 */
public class Game extends Activity implements View.OnClickListener {
    int autoSpin;
    int bonusSpins;
    // 0 - idle, ready to spin
    // 1 - reels spinning
    // 2 - win shown, take or double available
    // 3 - risk game opened
    int animating;
    String linesText;
    // sounds
    private int sndSpin;
    private int sndInfo;
    private int sndAuto;
    private int sndLines;
    private int sndBet;
    private int sndCredits;
    private int sndDouble;
    // button states, so a background is only set when it changes
    int betAmount;
    int coinCount;
    int autoButtonState;
    int betMinusState;
    int betPlusState;
    int bonusPhase;
    int spinButtonState;

    int lineStep;
    int lineStepForecast;

    int extraSpins;
    int freeSpins;
    int roundPrizes;
    boolean spinning;
    boolean bonusActive;
    boolean idlePhase;
    boolean securityCheck;
    boolean autoPlay2;

    int spinStep;
    int spinSubStep;

    boolean gameEnded;

    final VunglePub videoAds;
    boolean bonusActive2;
    boolean adPlayable;

    String creditsText;
    String winText;
    String betText;
    String totalBetText;
    int bet;
    int betLevel; // number of active lines
    int betTotal;
    int credits;
    TextView creditsView;
    TextView winView;
    TextView linesView;
    TextView betView;
    TextView totalBetView;
    Button spinButton;
    Button betPlusButton;
    Button betMinusButton;
    Button lineMinusButton;
    Button linePlusButton;
    Button infoButton;
    ImageView blackoutBarabanView;
    ImageView lineBackground;
    Button autoButton;
    Button doubleButton;
    Button adVideoButton;
    private SoundPool soundPool;

    int lastBet;
    int lastLines;

    MediaPlayer bgMusicPlayer2;

    int barabanDarkened;
    Handler handler;
    Animation coinScaleAnim1;
    Animation coinScaleAnim2;
    int infoButtonState;
    int lastWin;

    boolean flagY;
    boolean flagZ;

    /**
     * Runs when the total bet no longer fits the credits. Below 21 credits the bet drops to 1 and
     * the line count drops to the largest step (17, 13, 9, 5, 1) that fits. With 0 credits the
     * line count is left as it was.
     */
    public void updateBet() {
        betTotal = betLevel * bet;
        if (credits < betTotal) {
            // From 21 credits up, the line count stays as is and only the per-line bet is lowered.
            // Each threshold is twice lines times bet, so the chosen bet is the largest power of
            // two that still fits. Example: 9 lines and 100 credits gives 100 < 144, so bet 8 and
            // a total of 72.
            if (credits < 21) {
                bet = 1;
                if (credits >= 17) {
                    betLevel = 17;
                } else if (credits >= 13) {
                    betLevel = 13;
                } else if (credits >= 9) {
                    betLevel = 9;
                } else if (credits >= 5) {
                    betLevel = 5;
                } else if (credits >= 1) {
                    betLevel = 1;
                }
            } else if (betLevel == 21) {
                if (credits < 42) {
                    bet = 1;
                } else if (credits < 84) {
                    bet = 2;
                } else if (credits < 168) {
                    bet = 4;
                } else if (credits < 336) {
                    bet = 8;
                } else if (credits < 672) {
                    bet = 16;
                } else if (credits < 1344) {
                    bet = 32;
                } else if (credits < 2688) {
                    bet = 64;
                } else if (credits < 5376) {
                    bet = 128;
                } else if (credits < 10752) {
                    bet = 256;
                } else if (credits < 21000) {
                    bet = 512;
                }
            } else if (betLevel == 17) {
                if (credits < 34) {
                    bet = 1;
                } else if (credits < 68) {
                    bet = 2;
                } else if (credits < 136) {
                    bet = 4;
                } else if (credits < 272) {
                    bet = 8;
                } else if (credits < 544) {
                    bet = 16;
                } else if (credits < 1088) {
                    bet = 32;
                } else if (credits < 2176) {
                    bet = 64;
                } else if (credits < 4352) {
                    bet = 128;
                } else if (credits < 8704) {
                    bet = 256;
                } else if (credits < 17000) {
                    bet = 512;
                }
            } else if (betLevel == 13) {
                if (credits < 26) {
                    bet = 1;
                } else if (credits < 52) {
                    bet = 2;
                } else if (credits < 104) {
                    bet = 4;
                } else if (credits < 208) {
                    bet = 8;
                } else if (credits < 416) {
                    bet = 16;
                } else if (credits < 832) {
                    bet = 32;
                } else if (credits < 1664) {
                    bet = 64;
                } else if (credits < 3328) {
                    bet = 128;
                } else if (credits < 6656) {
                    bet = 256;
                } else if (credits < 13000) {
                    bet = 512;
                }
            } else if (betLevel == 9) {
                if (credits < 18) {
                    bet = 1;
                } else if (credits < 36) {
                    bet = 2;
                } else if (credits < 72) {
                    bet = 4;
                } else if (credits < 144) {
                    bet = 8;
                } else if (credits < 288) {
                    bet = 16;
                } else if (credits < 576) {
                    bet = 32;
                } else if (credits < 1152) {
                    bet = 64;
                } else if (credits < 2304) {
                    bet = 128;
                } else if (credits < 4608) {
                    bet = 256;
                } else if (credits < 9000) {
                    bet = 512;
                }
            } else if (betLevel == 5) {
                if (credits < 10) {
                    bet = 1;
                } else if (credits < 20) {
                    bet = 2;
                } else if (credits < 40) {
                    bet = 4;
                } else if (credits < 80) {
                    bet = 8;
                } else if (credits < 160) {
                    bet = 16;
                } else if (credits < 320) {
                    bet = 32;
                } else if (credits < 640) {
                    bet = 64;
                } else if (credits < 1280) {
                    bet = 128;
                } else if (credits < 2560) {
                    bet = 256;
                } else if (credits < 5000) {
                    bet = 512;
                }
            } else if (betLevel == 1) {
                if (credits < 2) {
                    bet = 1;
                } else if (credits < 4) {
                    bet = 2;
                } else if (credits < 8) {
                    bet = 4;
                } else if (credits < 16) {
                    bet = 8;
                } else if (credits < 32) {
                    bet = 16;
                } else if (credits < 64) {
                    bet = 32;
                } else if (credits < 128) {
                    bet = 64;
                } else if (credits < 256) {
                    bet = 128;
                } else if (credits < 512) {
                    bet = 256;
                } else if (credits < 1000) {
                    bet = 512;
                }
            }
            // refresh lines level
            updateLevelIndicators();
        }
    }

    /**
     * Sets flagY when the next line step cannot be paid at the current bet, which blocks
     * line-plus. Example: 5 lines, bet 4, 30 credits gives 30 < 9*4 = 36, so line-plus is
     * disabled. At 21 lines the flag is false; the plus button is disabled by the 21 check
     * instead.
     */
    public void checkLineLimit() {
        if ((betLevel == 1) && (credits < (5*bet))) {
            flagY = true;
        } else if ((betLevel == 5) && (credits < (9*bet))) {
            flagY = true;
        } else if ((betLevel == 9) && (credits < (13*bet))) {
            flagY = true;
        } else if ((betLevel == 13) && (credits < (17*bet))) {
            flagY = true;
        } else if ((betLevel == 17) && (credits < (21*bet))) {
            flagY = true;
        } else {
            flagY = false;
        }
    }

    /**
     * Sets flagZ when the next bet step cannot be paid at the current line count, which blocks
     * bet-plus. The step after 512 is 1000, not 1024, hence that multiplier.
     */
    public void checkBetLimit() {
        if ((bet == 1) && (credits < (2*betLevel))) {
            flagZ = true;
        } else if ((bet == 2) && (credits < (4*betLevel))) {
            flagZ = true;
        } else if ((bet == 4) && (credits < (8*betLevel))) {
            flagZ = true;
        } else if ((bet == 8) && (credits < (16*betLevel))) {
            flagZ = true;
        } else if ((bet == 16) && (credits < (32*betLevel))) {
            flagZ = true;
        } else if ((bet == 32) && (credits < (64*betLevel))) {
            flagZ = true;
        } else if ((bet == 64) && (credits < (128*betLevel))) {
            flagZ = true;
        } else if ((bet == 128) && (credits < (256*betLevel))) {
            flagZ = true;
        } else if ((bet == 256) && (credits < (512*betLevel))) {
            flagZ = true;
        } else if ((bet == 512) && (credits < (1000*betLevel))) {
            flagZ = true;
        } else {
            flagZ = false;
        }
    }

    /**
     * A line win pays on the per-line bet. The win is added to the pending amount in bonusSpins,
     * not to credits; it reaches credits only when the player takes it on the spin button.
     */
    public void addLinePay(int multiplier) {
        lastWin = bet*multiplier;
        bonusSpins = bonusSpins + lastWin;
        refreshDisplay();
    }

    /**
     * A full win pays on the total bet, for example 9 lines times bet 4 times multiplier 5 gives
     * 180.
     */
    public void addFullPay(int multiplier) {
        lastWin = betTotal*multiplier;
        bonusSpins = bonusSpins + lastWin;
        refreshDisplay();
    }

    /**
     * Also recomputes betTotal and both limit flags before saving. Callers that refresh buttons
     * afterwards rely on the flags being current.
     */
    public void refreshDisplay() {
        creditsText = "" + credits;
        // The raw string above is overwritten at once by the locale-formatted value.
        creditsText = NumberFormat.getIntegerInstance().format(credits);
        creditsView.setText(creditsText);
        winText = "" + bonusSpins;
        winText = NumberFormat.getIntegerInstance().format(bonusSpins);
        winView.setText(winText);
        linesText = "" + betLevel;
        linesView.setText(linesText);
        betText = "" + bet;
        betText = NumberFormat.getIntegerInstance().format(bet);
        betView.setText(betText);
        betTotal = betLevel*bet;
        totalBetText = "" + betTotal;
        totalBetText = NumberFormat.getIntegerInstance().format(betTotal);
        totalBetView.setText(totalBetText);
        checkLineLimit();
        checkBetLimit();
        saveResult();
    }

    public void checkAdAvailable() {
        if (videoAds.isAdPlayable()) {
            adPlayable = true;
        } else {
            adPlayable = false;
        }
        updateVideoButton();
    }

    /**
     * Music is released and the field set to null before leaving, so later checks see no player.
     */
    public void goToGameOver() {
        gameEnded = true;
        if (bgMusicPlayer2 != null) {
            bgMusicPlayer2.reset();
            bgMusicPlayer2.release();
            bgMusicPlayer2 = null;
        }
        // This activity is finished, so Back does not return to a finished game.
        startActivity(new Intent(this, GameOver.class));
        finish();
    }

    /**
     * The listener is set right after the first animation starts. It fires when the first scale
     * ends and then plays the second.
     */
    public void pulseVideoButton() {
        adVideoButton.startAnimation(coinScaleAnim1);
        coinScaleAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                adVideoButton.startAnimation(coinScaleAnim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

        });
    }

    /**
     * Each updater caches its last drawn state, so calling all of them repeatedly only changes
     * backgrounds that differ.
     */
    public void refreshButtons() {
        updateVideoButton();
        updateInfoButton();
        updateLineMinusButton();
        updateLinePlusButton();
        updateAutoButton();
        updateBetMinusButton();
        updateBetPlusButton();
        updateDoubleButton();
        updateSpinButton();
    }

    /**
     * The video button is shown only when an ad can play and nothing is animating.
     */
    public void updateVideoButton() {
        if ((adPlayable) && (animating == 0)) {
            adVideoButton.setBackgroundResource(R.drawable.game_button_video);
        } else {
            adVideoButton.setBackground(null);
        }
    }

    /**
     * State 1 is the disabled look and state 2 the enabled one. A background is set only on a
     * change.
     */
    public void updateInfoButton() {
        if (animating != 0) {
            if ((infoButtonState == 1)) {
            } else {
                infoButton.setBackgroundResource(R.drawable.game_button_info_0);
            }
            infoButtonState = 1;
        } else {
            if ((infoButtonState == 2)) {
            } else {
                infoButton.setBackgroundResource(R.drawable.bg_info);
            }
            infoButtonState = 2;
        }
    }

    public void updateLineMinusButton() {
        // Minus is disabled at the lowest step of one line or while any animation runs.
        if ((animating != 0) || (betLevel == 1)) {
            if ((betAmount == 1)) {
            } else {
                lineMinusButton.setBackgroundResource(R.drawable.game_button_minus_0);
            }
            betAmount = 1;
        } else {
            if (animating == 0) {
                if ((betAmount == 2)) {
                } else {
                    lineMinusButton.setBackgroundResource(R.drawable.game_button_minus_1);
                }
                betAmount = 2;
            }
        }
    }

    public void updateLinePlusButton() {
        // Plus is disabled at 21 lines, while animating, or when flagY says the next step is
        // unaffordable.
        if ((animating != 0) || (betLevel == 21) || flagY) {
            if ((coinCount == 1)) {
            } else {
                linePlusButton.setBackgroundResource(R.drawable.game_button_plus_0);
            }
            coinCount = 1;
        } else {
            if (animating == 0) {
                if ((coinCount == 2)) {
                } else {
                    linePlusButton.setBackgroundResource(R.drawable.game_button_plus_1);
                }
                coinCount = 2;
            }
        }
    }

    /**
     * With autoplay on, every refresh clicks spin. This makes auto play keep spinning after each
     * round. Value 3, set while the risk game is open, matches neither branch and so pauses it.
     */
    public void updateAutoButton() {
        if (autoSpin == 1) {
            spinButton.performClick();
            if ((autoButtonState == 0)) {
            } else {
                autoButton.setBackgroundResource(R.drawable.bg_auto_on);
            }
            autoButtonState = 0;
        } else if (autoSpin == 0) {
            if ((autoButtonState == 2)) {
            } else {
                autoButton.setBackgroundResource(R.drawable.bg_auto_off);
            }
            autoButtonState = 2;
        }
    }

    public void updateBetMinusButton() {
        if ((animating != 0) || (bet == 1)) {
            if ((betMinusState == 1)) {
            } else {
                betMinusButton.setBackgroundResource(R.drawable.game_button_minus_0);
            }
            betMinusState = 1;
        } else {
            if (animating == 0) {
                if ((betMinusState == 2)) {
                } else {
                    betMinusButton.setBackgroundResource(R.drawable.game_button_minus_1);
                }
                betMinusState = 2;
            }
        }
    }

    public void updateBetPlusButton() {
        // Bet 1000 is the top of the ladder.
        if ((animating != 0) || (bet == 1000) || flagZ) {
            if ((betPlusState == 1)) {
            } else {
                betPlusButton.setBackgroundResource(R.drawable.game_button_plus_0);
            }
            betPlusState = 1;
        } else {
            if (animating == 0) {
                if ((betPlusState == 2)) {
                } else {
                    betPlusButton.setBackgroundResource(R.drawable.game_button_plus_1);
                }
                betPlusState = 2;
            }
        }
    }

    /**
     * The double button is reset only outside state 2. The blinking loop sets bonusPhase to 5, so
     * the first call after it always redraws.
     */
    public void updateDoubleButton() {
        if ((animating != 2)) {
            if ((bonusPhase == 1)) {
            } else {
                doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
            }
            bonusPhase = 1;
        }
    }

    public void updateSpinButton() {
        if (((animating == 0) && (autoSpin == 0))) {
            if ((spinButtonState == 0)) {
            } else {
                spinButton.setBackgroundResource(R.drawable.bg_spin);
            }
            spinButtonState = 0;
        } else if ((animating == 1) && (autoSpin == 1) || (animating == 1)) {
            if ((spinButtonState == 1)) {
            } else {
                spinButton.setBackgroundResource(R.drawable.game_button_spin_0);
            }
            spinButtonState = 1;
        }
    }

    /**
     * Alternates the double and take images: swap at 400 ms, then call again at 800 ms, so it
     * repeats every 800 ms. A new Handler is made on each pass.
     */
    public void animateTakeButton() {
        // blink the double and take buttons until the player chooses
        bonusPhase = 5;
        spinButtonState = 5;

        doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
        spinButton.setBackgroundResource(R.drawable.game_button_take_1);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleButton.setBackgroundResource(R.drawable.game_button_double_1);
                spinButton.setBackgroundResource(R.drawable.game_button_take_0);
            }
        }, 400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTakeButton();
            }
        }, 800);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_game_exit:
                Intent i15;
                i15 = new Intent(this, Menu.class);
                startActivity(i15);
                finish();
                // The process is ended right after starting the menu activity.
                System.exit(0);

                break;
            case R.id.button_ad_video:
                if ((adPlayable) && (animating == 0)) {
                    // Marked before the ad activity starts, so the return path can tell that an ad
                    // was launched.
                    bonusActive2 = true;
                    Intent i3;
                    i3 = new Intent(this, RewardAd.class);
                    startActivity(i3);
                } else { return; }
                break;

            case R.id.button_info:
                if (animating == 0) {
                    // Opening info turns autoplay off, so the refresh on return does not click
                    // spin.
                    autoSpin = 0;
                    soundPool.play(sndInfo, 1, 1, 0, 0, 1);
                    Intent i1;
                    i1 = new Intent(this, Info.class);
                    startActivity(i1);
                } else { return; }
                break;

            case R.id.button_auto:
                soundPool.play(sndAuto, 1, 1, 0, 0, 1);
                if (autoSpin == 0) {
                    autoSpin = 1;
                } else if (autoSpin == 1) {
                    autoSpin = 0;
                }
                break;
            case R.id.button_double:
                // Doubling is allowed only while a win is shown. Autoplay is parked as 3 so it
                // resumes neither here nor during the risk game.
                if (animating == 2) {
                    if (autoSpin == 1) {
                        autoSpin = 3;
                    }
                    animating = 3;
                    stopIdleLoop();
                    autoPlay2 = true;
                    soundPool.play(sndDouble, 1, 1, 0, 0, 1);
                    Intent i16;
                    i16 = new Intent(this, Riskgame.class);
                    startActivity(i16);
                }
                break;
            case R.id.button_spin:
                // reels still spinning
                if (animating == 1) {
                    return;
                } else if ((animating != 2) && (bonusSpins <= 0)) { // normal bet
                    if (credits >= betTotal) {
                        // After a line change the reels are darkened. The first press only clears
                        // that overlay and does not spin or charge.
                        if (barabanDarkened == 1) {
                            barabanDarkened = 0;
                            blackoutBarabanView.setBackground(null);
                            lineBackground.setBackground(null);
                            break;
                        }
                        if (autoSpin == 0) {
                            soundPool.play(sndSpin, 1, 1, 0, 0, 1);
                        }
                        animating = 1;
                        spinStep = 0;
                        spinSubStep = 0;
                        // The stake is deducted before the reels start, so the spin is paid even
                        // if the round is cut short.
                        credits = credits - betTotal;
                        startSpin();
                    }  else {
                        // Credits fall short of the total, so the bet and lines are lowered to fit
                        // instead of spinning.
                        updateBet();
                    }
                }
                else { // take the win
                    if (animating == 2) {
                        stopIdleLoop();
                    }
                    animating = 0;
                    bgMusicPlayer2.start();
                    soundPool.play(sndCredits, 1, 1, 0, 0, 1);
                    // The pending win moves into credits and is cleared, so a repeat press cannot
                    // pay it twice.
                    credits = credits + bonusSpins;
                    bonusSpins = 0;
                    lastWin = 0;
                    if (adPlayable) {
                        pulseVideoButton();
                    }

                    // Images are set directly because the cached states still hold the blink
                    // values 5.
                    doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
                    spinButton.setBackgroundResource(R.drawable.bg_spin);
                }
                break;
            case R.id.button_line_minus:
                if ((betLevel != 1) && (animating == 0)) {
                    soundPool.play(sndLines, 1, 1, 0, 0, 1);
                    if (betLevel == 21) {
                        betLevel = 17;
                    } else if (betLevel == 17) {
                        betLevel = 13;
                    } else if (betLevel == 13) {
                        betLevel = 9;
                    } else if (betLevel == 9) {
                        betLevel = 5;
                    } else if (betLevel == 5) {
                        betLevel = 1;
                    }
                    // Shows which lines are active by darkening the reels until the next spin
                    // press.
                    showLinesBackground();
                } else {
                    // Early returns skip the refresh below, since nothing changed.
                    return;
                }
                break;
            case R.id.button_line_plus:
                if ((betLevel != 21) && (animating == 0) && !flagY) {
                    soundPool.play(sndLines, 1, 1, 0, 0, 1);
                    if (betLevel == 1) {
                        betLevel = 5;
                    } else if (betLevel == 5) {
                        betLevel = 9;
                    } else if (betLevel == 9) {
                        betLevel = 13;
                    } else if (betLevel == 13) {
                        betLevel = 17;
                    } else if (betLevel == 17) {
                        betLevel = 21;
                    }
                    showLinesBackground();
                } else {
                    return;
                }
                break;
            case R.id.button_bet_minus:
                if ((bet != 1) && (animating == 0)) {
                    soundPool.play(sndBet, 1, 1, 0, 0, 1);
                    if (bet == 1000) {
                        // Bet steps double from 1 to 512, then go to 1000 as the last step.
                        bet = 512;
                    } else if (bet == 512) {
                        bet = 256;
                    } else if (bet == 256) {
                        bet = 128;
                    } else if (bet == 128) {
                        bet = 64;
                    } else if (bet == 64) {
                        bet = 32;
                    } else if (bet == 32) {
                        bet = 16;
                    } else if (bet == 16) {
                        bet = 8;
                    } else if (bet == 8) {
                        bet = 4;
                    } else if (bet == 4) {
                        bet = 2;
                    } else if (bet == 2) {
                        bet = 1;
                    }
                } else {
                    return;
                }
                break;
            case R.id.button_bet_plus:
                if ((bet != 1000) && (animating == 0) && !flagZ) {
                    soundPool.play(sndBet, 1, 1, 0, 0, 1);
                    if (bet == 1) {
                        bet = 2;
                    } else if (bet == 2) {
                        bet = 4;
                    } else if (bet == 4) {
                        bet = 8;
                    } else if (bet == 8) {
                        bet = 16;
                    } else if (bet == 16) {
                        bet = 32;
                    } else if (bet == 32) {
                        bet = 64;
                    } else if (bet == 64) {
                        bet = 128;
                    } else if (bet == 128) {
                        bet = 256;
                    } else if (bet == 256) {
                        bet = 512;
                    } else if (bet == 512) {
                        bet = 1000;
                    }
                } else {
                    return;
                }
                break;
        }
        // The display refresh comes first so the button updaters read fresh flags and betTotal.
        refreshDisplay();
        refreshButtons();
    }


    /**
     * The line overlay is picked by line count; any other count leaves the previous overlay.
     */
    public void showLinesBackground() {
        updateLevelIndicators();
        barabanDarkened = 1;

        blackoutBarabanView.setBackgroundResource(R.drawable.game_baraban_black);


        if (betLevel == 1) {
            lineBackground.setBackgroundResource(R.drawable.line_1);
        } else if (betLevel == 5) {
            lineBackground.setBackgroundResource(R.drawable.lines_5);
        } else if (betLevel == 9) {
            lineBackground.setBackgroundResource(R.drawable.lines_9);
        } else if (betLevel == 13) {
            lineBackground.setBackgroundResource(R.drawable.lines_13);
        } else if (betLevel == 17) {
            lineBackground.setBackgroundResource(R.drawable.lines_17);
        } else if (betLevel == 21) {
            lineBackground.setBackgroundResource(R.drawable.lines_21);
        }
    }

}
