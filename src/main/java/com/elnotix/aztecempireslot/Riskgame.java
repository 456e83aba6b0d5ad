/*
 * Runs a double-or-nothing card gamble: a dealer card and four face-down player cards are dealt,
 * the player picks one, and a higher card doubles the stake, a tie keeps it and a lower card loses
 * it. onCreate reads the stake from shared preferences, then dealDealer shuffles and chains
 * animation-end listeners through revealCard1 to revealCard4, after which onClick accepts a pick
 * and revealCards flips the rest and opens the risk/take choice. The int gameState, read and
 * written by click handlers and delayed callbacks alike, decides which clicks are accepted.
 * updateLabels recomputes both labels and writes the stake back to preferences after each accepted
 * click. Risk redeals while wins remain; take stores the stake as winnings and closes the screen,
 * with looping fire frames, blinking buttons and music running alongside.
 */
package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.NumberFormat;
import java.util.Random;

/**
 * gameState values used below: 5 while cards are being dealt, 0 when a card may be picked, 1 to 4
 * for the picked card until the reveal ends, 10 while risk or take may be pressed, and 20 after
 * either button, when every click is ignored until a redeal or finish.
 */
public class Riskgame extends Activity implements Button.OnClickListener {
    /**
     * Google Analytics tracker obtained from the application object in onCreate; only one
     * screen-view hit is sent.
     */
    Tracker tracker;
    String screenName = "Riskgame";


    // Array for card values
    int[] cardValues = new int[4];

    // Variables for card values
    int dealerValue;
    /**
     * Copy of dealerValue taken in dealDealer; every pick in onClick is compared against this
     * copy.
     */
    int dealerRank;
    /**
     * Card N holds cardValues[N-1], copied in revealCardN while the card is dealt face down.
     */
    int card1Value, card2Value, card3Value, card4Value;

    // Variables for card views
    ImageView dealerCard;
    ImageView card1View, card2View, card3View, card4View;

    // Variables for card images
    int dealerImageId;
    /**
     * Face images are resolved while dealing but shown only when a card is picked or flipped in
     * revealCards; until then each view shows cardBackId.
     */
    int card1ImageId, card2ImageId, card3ImageId, card4ImageId;
    int cardBackId = R.drawable.riskgame_card_back;
    int card2Id = R.drawable.riskgame_card_2;
    int card3Id = R.drawable.riskgame_card_3;
    int card4Id = R.drawable.riskgame_card_4;
    int card5Id = R.drawable.riskgame_card_5;
    int card6Id = R.drawable.riskgame_card_6;
    int card7Id = R.drawable.riskgame_card_7;
    int card8Id = R.drawable.riskgame_card_8;
    int card9Id = R.drawable.riskgame_card_9;
    int card10Id = R.drawable.riskgame_card_10;
    int cardJackId = R.drawable.riskgame_card_j;
    int cardQueenId = R.drawable.riskgame_card_q;
    int cardKingId = R.drawable.riskgame_card_k;
    int cardAceId = R.drawable.riskgame_card_a;
    int cardJokerId = R.drawable.riskgame_card_joker;

    // Variables for labels
    TextView winText, amountText;

    // Variables for fire
    ImageView fireLeft, fireRight;
    /**
     * fireFrameIndex runs 1 to 35 and selects which fireFrameNId is put into fireFrameId on each
     * tick of animateFire.
     */
    int fireFrameId;
    int fireFrameIndex;
    int fireFrame1Id = R.drawable.fire_1;
    int fireFrame2Id = R.drawable.fire_2;
    int fireFrame3Id = R.drawable.fire_3;
    int fireFrame4Id = R.drawable.fire_4;
    int fireFrame5Id = R.drawable.fire_5;
    int fireFrame6Id = R.drawable.fire_6;
    int fireFrame7Id = R.drawable.fire_7;
    int fireFrame8Id = R.drawable.fire_8;
    int fireFrame9Id = R.drawable.fire_9;
    int fireFrame10Id = R.drawable.fire_10;
    int fireFrame11Id = R.drawable.fire_11;
    int fireFrame12Id = R.drawable.fire_12;
    int fireFrame13Id = R.drawable.fire_13;
    int fireFrame14Id = R.drawable.fire_14;
    int fireFrame15Id = R.drawable.fire_15;
    int fireFrame16Id = R.drawable.fire_16;
    int fireFrame17Id = R.drawable.fire_17;
    int fireFrame18Id = R.drawable.fire_18;
    int fireFrame19Id = R.drawable.fire_19;
    int fireFrame20Id = R.drawable.fire_20;
    int fireFrame21Id = R.drawable.fire_21;
    int fireFrame22Id = R.drawable.fire_22;
    int fireFrame23Id = R.drawable.fire_23;
    int fireFrame24Id = R.drawable.fire_24;
    int fireFrame25Id = R.drawable.fire_25;
    int fireFrame26Id = R.drawable.fire_26;
    int fireFrame27Id = R.drawable.fire_27;
    int fireFrame28Id = R.drawable.fire_28;
    int fireFrame29Id = R.drawable.fire_29;
    int fireFrame30Id = R.drawable.fire_30;
    int fireFrame31Id = R.drawable.fire_31;
    int fireFrame32Id = R.drawable.fire_32;
    int fireFrame33Id = R.drawable.fire_33;
    int fireFrame34Id = R.drawable.fire_34;
    int fireFrame35Id = R.drawable.fire_35;

    // Variables for buttons
    Button riskButton, takeButton;

    // Current game state
    int gameState;

    // Variables for game result
    int potentialWin;
    /**
     * amount is the current stake shown on screen, remainingWins counts doublings still allowed
     * (starts at 5), and winnings is positive only just after loadResult or after the take button.
     */
    int winnings, amount, remainingWins;

    // Variables for sound effects
    MediaPlayer bgMusic, waitMusic;
    /**
     * One-shot player for the pick result sound, created per pick in onClick and released by the
     * flip callback in revealCards.
     */
    MediaPlayer effectPlayer;
    /**
     * Short effects are played through one SoundPool; the ids below are the sample ids returned by
     * load and passed to play, and the pool is released in onDestroy.
     */
    private SoundPool soundPool;
    private int cardSoundId, riskSoundId, takeWinSoundId, backSoundId;

    /**
     * Both keys live in the private "game_result" preferences file shared by saveResult and
     * loadResult.
     */
    SharedPreferences prefs;
    final String winningKey = "winning";
    final String amountRiskKey = "amount_risk";

    /**
     * Hold the locale-formatted text last written to the two labels.
     */
    String winString, amountString;

    // Animators
    Animation card1Anim, card2Anim, card3Anim, card4Anim, dealerAnim, cardClickAnim;

    // Blinker for buttons
    Handler blinkHandler;

    // Keeps the fire animation running
    boolean gameActive;

    /**
     * Views must be found before loadResult, updateLabels and dealDealer run, because those calls
     * write to the labels, buttons and card views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riskgame);

        // The application object is cast to Analytics to get its tracker; the screen name is set
        // before the view hit is built and sent.
        tracker = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());

        // Sound Effects
        bgMusic = MediaPlayer.create(this, R.raw.s_risk_bg);
        // Looping background track; onPause and onResume pause and restart it, and the take button
        // or onDestroy releases it.
        bgMusic.setLooping(true);
        bgMusic.start();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Up to 10 effect streams can play at once on the music stream, which
        // setVolumeControlStream also binds the volume keys to.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        cardSoundId = soundPool.load(this, R.raw.s_risk_card, 1);
        riskSoundId = soundPool.load(this, R.raw.s_risk_risk, 1);
        takeWinSoundId = soundPool.load(this, R.raw.s_takewin, 1);
        backSoundId = soundPool.load(this, R.raw.s_risk_back, 1);

        // Load Animators
        cardClickAnim = AnimationUtils.loadAnimation(this, R.anim.scale_card);
        // Each dealt card gets its own Animation instance because each carries a different end
        // listener that drives the next deal step; one shared instance could hold only one
        // listener. cardClickAnim is shared by every flip and has no listener.
        dealerAnim = AnimationUtils.loadAnimation(this, R.anim.scale_card);
        card1Anim = AnimationUtils.loadAnimation(this, R.anim.scale_card);
        card2Anim = AnimationUtils.loadAnimation(this, R.anim.scale_card);
        card3Anim = AnimationUtils.loadAnimation(this, R.anim.scale_card);
        card4Anim = AnimationUtils.loadAnimation(this, R.anim.scale_card);

        // Initialize Labels
        winText = (TextView) findViewById(R.id.text_risk_win);
        amountText = (TextView) findViewById(R.id.text_risk_amount);

        // Initialize Fire
        fireLeft = (ImageView) findViewById(R.id.image_risk_fire_left);
        fireRight = (ImageView) findViewById(R.id.image_risk_fire_right);

        // Initialize Cards
        dealerCard = (ImageView) findViewById(R.id.image_card_dealer);

        // System click sounds are turned off on every card and button so only the game's own
        // effects play.
        card1View = (ImageView) findViewById(R.id.image_card_1);
        card1View.setOnClickListener(this);
        card1View.setSoundEffectsEnabled(false);

        card2View = (ImageView) findViewById(R.id.image_card_2);
        card2View.setOnClickListener(this);
        card2View.setSoundEffectsEnabled(false);

        card3View = (ImageView) findViewById(R.id.image_card_3);
        card3View.setOnClickListener(this);
        card3View.setSoundEffectsEnabled(false);

        card4View = (ImageView) findViewById(R.id.image_card_4);
        card4View.setOnClickListener(this);
        card4View.setSoundEffectsEnabled(false);

        // Initialize Buttons
        riskButton = (Button) findViewById(R.id.button_risk_left);
        riskButton.setOnClickListener(this);
        riskButton.setSoundEffectsEnabled(false);

        takeButton = (Button) findViewById(R.id.button_risk_right);
        takeButton.setOnClickListener(this);
        takeButton.setSoundEffectsEnabled(false);

        // gameActive must be true before animateFire, since each scheduled fire tick checks it
        // before continuing. remainingWins is set to 5 before updateLabels so that call clears the
        // loaded winnings.
        gameActive = true;
        remainingWins = 5;
        // loadResult puts the stored winnings into winnings; updateLabels then moves that value
        // into amount, so the loaded payout becomes the opening stake.
        loadResult();
        updateLabels();
        dealDealer();
        animateFire();
    }

    /**
     * Restarts whichever players still exist; after the take button bgMusic is null and stays
     * silent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bgMusic != null) bgMusic.start();
        if (waitMusic != null) waitMusic.start();
    }

    /**
     * Pauses rather than releases, so onResume can continue the same players.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (bgMusic != null) bgMusic.pause();
        if (waitMusic != null) waitMusic.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fire loop, the blinking, the music and the sound effects end with the screen.
        gameActive = false;
        stopWaiting();
        if (bgMusic != null) bgMusic.release();
        soundPool.release();
    }

    /**
     * The back key is ignored, so the screen closes only through the take button's delayed finish.
     */
    @Override
    public void onBackPressed() {
        // Nothing here - Disabling button
    }

    /**
     * Refreshes both labels and persists the state. Example: a loaded winnings of 100 gives amount
     * 100 and a potential win of 200; after one win amount is 200 and the potential 400; once
     * remainingWins reaches 0 the potential shows 0.
     */
    public void updateLabels() {
        // During play winnings stays 0 after the first call clears it, so amount is not
        // overwritten here; after take, winnings equals the taken stake and is copied back into
        // amount.
        if (winnings > 0) amount = winnings;
        amountString = amount + "";
        // The integer formatter groups digits by the default locale, for example 1234 shows as
        // 1,234 in an English locale.
        amountString = NumberFormat.getIntegerInstance().format(amount);
        String amountValue = amountString;
        amountText.setText(amountValue);

        if (remainingWins > 0) {
            potentialWin = amount * 2;
        } else {
            potentialWin = 0;
        }
        winString = potentialWin + "";
        winString = NumberFormat.getIntegerInstance().format(potentialWin);
        String winValue = winString;
        winText.setText(winValue);

        if (remainingWins == 5) winnings = 0; // Clear the stored winnings before the first round
        // Both keys are rewritten on every call, so the stored amount follows each win, tie and
        // loss.
        saveResult();
    }

    /**
     * One blink cycle lasts 800 ms: risk lit for the first 400 ms, take lit for the next 400 ms,
     * then the method schedules itself again.
     */
    public void blinkButtons() {
        riskButton.setBackgroundResource(R.drawable.riskgame_button_risk_on);
        takeButton.setBackgroundResource(R.drawable.riskgame_button_take_off);

        // A new Handler is made each cycle; by the time it is made the previous handler's two
        // posts have already run, so clearing only the latest handler in stopWaiting ends the
        // cycle.
        blinkHandler = new Handler();
        blinkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                riskButton.setBackgroundResource(R.drawable.riskgame_button_risk_off);
                takeButton.setBackgroundResource(R.drawable.riskgame_button_take_on);
            }
        }, 400);

        blinkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                blinkButtons();
            }
        }, 800);
    }

    @Override
    public void onClick(View view) {
        // Clicks that do not match the current gameState return early, which also skips
        // updateLabels and the preference write.
        switch (view.getId()) {

            case R.id.button_risk_left:
                // Risk needs the choice phase and at least one remaining win; after five wins
                // remainingWins is 0 and this button does nothing.
                if (gameState == 10 && remainingWins != 0) {
                    soundPool.play(riskSoundId, 1, 1, 0, 0, 1);
                    stopWaiting(); // Stop buttons blinking
                    // State 20 blocks all clicks during the 300 ms before dealDealer sets state 5.
                    gameState = 20; // State to ignore cards and buttons

                    Handler riskHandler = new Handler();
                    riskHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dealDealer(); // Deal a new round
                        }
                    }, 300);
                } else {
                    return; // Do Nothing
                }
                break;

            case R.id.button_risk_right:
                // Take is accepted in the choice phase even when remainingWins is 0, so it also
                // exits after a loss or after five wins.
                if (gameState == 10) {
                    // Example: a stake of 400 becomes winnings 400 and amount 0; the updateLabels
                    // call at the end of onClick copies 400 back into amount and saves both keys
                    // as 400.
                    winnings = amount; // Assign winnings and score
                    amount = 0;
                    remainingWins = 0;

                    stopWaiting(); // Stop buttons blinking

                    // The background player is released and nulled here so onPause and onDestroy
                    // skip it during the 300 ms before finish.
                    if (bgMusic != null) {
                        bgMusic.reset();
                        bgMusic.release();
                        bgMusic = null;
                    }
                    // The take-win effect plays when there is something to collect, the back
                    // effect when the stake is 0.
                    if (winnings > 0)
                        soundPool.play(takeWinSoundId, 1, 1, 0, 0, 1);
                    if (winnings == 0)
                        soundPool.play(backSoundId, 1, 1, 0, 0, 1);
                    gameState = 20;
                    // Clearing gameActive makes the next fire tick stop rescheduling.
                    gameActive = false;

                    Handler backHandler = new Handler();
                    backHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 300);
                } else {
                    return; // Do Nothing
                }
                break;

            // Picking card 1 needs state 0 and remaining wins; gameState 1 tells revealCards which
            // card is already face up.
            case R.id.image_card_1:
                if (gameState == 0 && remainingWins != 0) {
                    gameState = 1; // Remember which card was picked
                    card1View.setImageResource(card1ImageId);
                    card1View.startAnimation(cardClickAnim);
                    // Example: dealer 9 and card 12 wins, so amount goes 100 to 200 and
                    // remainingWins 5 to 4; card 9 ties and changes nothing; card 5 loses, setting
                    // both amount and remainingWins to 0.
                    if (dealerRank < card1Value) {
                        remainingWins--;
                        amount = amount * 2;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_win);
                        effectPlayer.start();
                    } else if (dealerRank == card1Value) {
                        // On a tie amount and remainingWins are unchanged, so a later risk redeals
                        // at the same stake.
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_card);
                        effectPlayer.start();
                    } else if (dealerRank > card1Value) {
                        // A loss zeroes remainingWins, which keeps the risk button idle and makes
                        // revealCards show the back button.
                        remainingWins = 0;
                        amount = 0;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_lost);
                        effectPlayer.start();
                    }
                    // revealCards schedules the flip of the other three cards and the opening of
                    // the choice phase.
                    revealCards();
                } else {
                    return; // Do Nothing
                }
                break;

            // Same comparison as card 1; gameState 2 marks this card as already face up.
            case R.id.image_card_2:
                if (gameState == 0) {
                    gameState = 2; // Remember which card was picked
                    card2View.setImageResource(card2ImageId);
                    card2View.startAnimation(cardClickAnim);
                    if (dealerRank < card2Value) {
                        remainingWins--;
                        amount = amount * 2;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_win);
                        effectPlayer.start();
                    } else if (dealerRank == card2Value) {
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_card);
                        effectPlayer.start();
                    } else if (dealerRank > card2Value) {
                        remainingWins = 0;
                        amount = 0;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_lost);
                        effectPlayer.start();
                    }
                    revealCards();
                } else {
                    return; // Do Nothing
                }
                break;

            // Same comparison as card 1; gameState 3 marks this card as already face up.
            case R.id.image_card_3:
                if (gameState == 0) {
                    gameState = 3; // Remember which card was picked
                    card3View.setImageResource(card3ImageId);
                    card3View.startAnimation(cardClickAnim);
                    if (dealerRank < card3Value) {
                        remainingWins--;
                        amount = amount * 2;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_win);
                        effectPlayer.start();
                    } else if (dealerRank == card3Value) {
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_card);
                        effectPlayer.start();
                    } else if (dealerRank > card3Value) {
                        remainingWins = 0;
                        amount = 0;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_lost);
                        effectPlayer.start();
                    }
                    revealCards();
                } else {
                    return; // Do Nothing
                }
                break;

            // Same comparison as card 1; gameState 4 marks this card as already face up.
            case R.id.image_card_4:
                if (gameState == 0) {
                    gameState = 4; // Remember which card was picked
                    card4View.setImageResource(card4ImageId);
                    card4View.startAnimation(cardClickAnim);
                    if (dealerRank < card4Value) {
                        remainingWins--;
                        amount = amount * 2;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_win);
                        effectPlayer.start();
                    } else if (dealerRank == card4Value) {
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_card);
                        effectPlayer.start();
                    } else if (dealerRank > card4Value) {
                        remainingWins = 0;
                        amount = 0;
                        effectPlayer = MediaPlayer.create(this, R.raw.s_risk_lost);
                        effectPlayer.start();
                    }
                    revealCards();
                } else {
                    return; // Do Nothing
                }
                break;

            default: // Do Nothing
        }
        // Reached only after an accepted click, so labels and preferences reflect the stake change
        // just made.
        updateLabels();
    }

    /**
     * Two steps run on delays from the pick: at 1000 ms the unpicked cards flip face up, and at
     * 1500 ms the risk/take choice opens.
     */
    public void revealCards() {
        // Delay the revealing 3 cards
        Handler flipHandler = new Handler();
        flipHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the pick result player created in onClick before the flip sound plays.
                if (effectPlayer != null) {
                    effectPlayer.reset();
                    effectPlayer.release();
                    effectPlayer = null;
                }

                soundPool.play(cardSoundId, 1, 1, 0, 0, 1);

                // gameState still holds the picked index here because it changes to 10 only at the
                // 1500 ms step, so the picked card is not flipped twice.
                if (gameState != 1) {
                    card1View.setImageResource(card1ImageId);
                    card1View.startAnimation(cardClickAnim);
                }
                if (gameState != 2) {
                    card2View.setImageResource(card2ImageId);
                    card2View.startAnimation(cardClickAnim);
                }
                if (gameState != 3) {
                    card3View.setImageResource(card3ImageId);
                    card3View.startAnimation(cardClickAnim);
                }
                if (gameState != 4) {
                    card4View.setImageResource(card4ImageId);
                    card4View.startAnimation(cardClickAnim);
                }
            }
        }, 1000);

        Handler waitHandler = new Handler();
        waitHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // State 10 opens the risk and take buttons in onClick.
                gameState = 10;

                // With stake and wins left the buttons blink with wait music; otherwise risk stays
                // off, and take is lit when there is a stake to collect or shows the back image
                // after a loss or an empty stake.
                if (amount > 0 && remainingWins > 0) {

                    startWaiting(); // Start buttons blinking

                } else {
                    riskButton.setBackgroundResource(R.drawable.riskgame_button_risk_off);
                    if (amount > 0) {
                        takeButton.setBackgroundResource(R.drawable.riskgame_button_take_on);
                    } else {
                        takeButton.setBackgroundResource(R.drawable.riskgame_button_back);
                    }
                }
            }
        }, 1500);
    }

    /**
     * Each call creates a new looping wait player, so each call must be matched by stopWaiting,
     * which releases it, before another call.
     */
    public void startWaiting() {
        waitMusic = MediaPlayer.create(this, R.raw.s_wait);
        waitMusic.setLooping(true);
        waitMusic.start();
        blinkButtons();
    }

    /**
     * Null checks let this run when nothing is waiting, as happens in onDestroy; both buttons end
     * up in their off images.
     */
    public void stopWaiting() {
        if (waitMusic != null) {
            waitMusic.reset();
            waitMusic.release();
            waitMusic = null;
        }
        if (blinkHandler != null)
            blinkHandler.removeCallbacksAndMessages(null);

        riskButton.setBackgroundResource(R.drawable.riskgame_button_risk_off);
        takeButton.setBackgroundResource(R.drawable.riskgame_button_take_off);
    }

    /**
     * Advances one frame per call on both fire views and schedules the next call 50 ms later, so
     * the 35 frames take 1750 ms per cycle.
     */
    public void animateFire() {
        fireFrameIndex++;
        if (fireFrameIndex == 1) {
            fireFrameId = fireFrame1Id;
        } else if (fireFrameIndex == 2) {
            fireFrameId = fireFrame2Id;
        } else if (fireFrameIndex == 3) {
            fireFrameId = fireFrame3Id;
        } else if (fireFrameIndex == 4) {
            fireFrameId = fireFrame4Id;
        } else if (fireFrameIndex == 5) {
            fireFrameId = fireFrame5Id;
        } else if (fireFrameIndex == 6) {
            fireFrameId = fireFrame6Id;
        } else if (fireFrameIndex == 7) {
            fireFrameId = fireFrame7Id;
        } else if (fireFrameIndex == 8) {
            fireFrameId = fireFrame8Id;
        } else if (fireFrameIndex == 9) {
            fireFrameId = fireFrame9Id;
        } else if (fireFrameIndex == 10) {
            fireFrameId = fireFrame10Id;
        } else if (fireFrameIndex == 11) {
            fireFrameId = fireFrame11Id;
        } else if (fireFrameIndex == 12) {
            fireFrameId = fireFrame12Id;
        } else if (fireFrameIndex == 13) {
            fireFrameId = fireFrame13Id;
        } else if (fireFrameIndex == 14) {
            fireFrameId = fireFrame14Id;
        } else if (fireFrameIndex == 15) {
            fireFrameId = fireFrame15Id;
        } else if (fireFrameIndex == 16) {
            fireFrameId = fireFrame16Id;
        } else if (fireFrameIndex == 17) {
            fireFrameId = fireFrame17Id;
        } else if (fireFrameIndex == 18) {
            fireFrameId = fireFrame18Id;
        } else if (fireFrameIndex == 19) {
            fireFrameId = fireFrame19Id;
        } else if (fireFrameIndex == 20) {
            fireFrameId = fireFrame20Id;
        } else if (fireFrameIndex == 21) {
            fireFrameId = fireFrame21Id;
        } else if (fireFrameIndex == 22) {
            fireFrameId = fireFrame22Id;
        } else if (fireFrameIndex == 23) {
            fireFrameId = fireFrame23Id;
        } else if (fireFrameIndex == 24) {
            fireFrameId = fireFrame24Id;
        } else if (fireFrameIndex == 25) {
            fireFrameId = fireFrame25Id;
        } else if (fireFrameIndex == 26) {
            fireFrameId = fireFrame26Id;
        } else if (fireFrameIndex == 27) {
            fireFrameId = fireFrame27Id;
        } else if (fireFrameIndex == 28) {
            fireFrameId = fireFrame28Id;
        } else if (fireFrameIndex == 29) {
            fireFrameId = fireFrame29Id;
        } else if (fireFrameIndex == 30) {
            fireFrameId = fireFrame30Id;
        } else if (fireFrameIndex == 31) {
            fireFrameId = fireFrame31Id;
        } else if (fireFrameIndex == 32) {
            fireFrameId = fireFrame32Id;
        } else if (fireFrameIndex == 33) {
            fireFrameId = fireFrame33Id;
        } else if (fireFrameIndex == 34) {
            fireFrameId = fireFrame34Id;
        } else if (fireFrameIndex == 35) {
            fireFrameId = fireFrame35Id;
            // Reset to 0 so the next call's increment selects frame 1 again.
            fireFrameIndex = 0;
        }
        fireLeft.setBackgroundResource(fireFrameId);
        fireRight.setBackgroundResource(fireFrameId);

        // Each tick posts only the next one; the loop ends at the first tick that finds gameActive
        // false.
        Handler fireHandler = new Handler();
        fireHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gameActive)
                    animateFire();
            }
        }, 50);
    }

    /**
     * Starts a round: new card values, state 5 to block clicks, the dealer card face up, then the
     * four player cards dealt one after another through animation-end listeners.
     */
    public void dealDealer() {
        shuffleCards();
        soundPool.play(cardSoundId, 1, 1, 0, 0, 1);
        gameState = 5;
        // The dealer value is copied into dealerRank here, so clicks compare against the card just
        // shown.
        dealerRank = dealerValue;
        dealerImageId = getCardImage(dealerRank);
        dealerCard.setImageResource(dealerImageId);
        dealerCard.startAnimation(dealerAnim);

        // setAnimationListener replaces the previous round's listener on the same Animation, so
        // each deal triggers revealCard1 once.
        dealerAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                revealCard1();
            }
        });
    }

    /**
     * Deals card 1 face down: its value and face image are stored for the pick and reveal steps,
     * and its animation end deals card 2.
     */
    public void revealCard1() {
        soundPool.play(cardSoundId, 1, 1, 0, 0, 1);
        card1Value = cardValues[0];
        card1ImageId = getCardImage(card1Value);
        card1View.setImageResource(cardBackId);
        card1View.startAnimation(card1Anim);

        card1Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                revealCard2();
            }
        });
    }

    /**
     * Deals card 2 face down; its animation end deals card 3.
     */
    public void revealCard2() {
        soundPool.play(cardSoundId, 1, 1, 0, 0, 1);
        card2Value = cardValues[1];
        card2ImageId = getCardImage(card2Value);
        card2View.setImageResource(cardBackId);
        card2View.startAnimation(card2Anim);

        card2Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                revealCard3();
            }
        });
    }

    /**
     * Deals card 3 face down; its animation end deals card 4.
     */
    public void revealCard3() {
        soundPool.play(cardSoundId, 1, 1, 0, 0, 1);
        card3Value = cardValues[2];
        card3ImageId = getCardImage(card3Value);
        card3View.setImageResource(cardBackId);
        card3View.startAnimation(card3Anim);

        card3Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                revealCard4();
            }
        });
    }

    /**
     * Deals card 4 face down; only when its animation ends do picks open.
     */
    public void revealCard4() {
        soundPool.play(cardSoundId, 1, 1, 0, 0, 1);
        card4Value = cardValues[3];
        card4ImageId = getCardImage(card4Value);
        card4View.setImageResource(cardBackId);
        card4View.startAnimation(card4Anim);

        card4Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Picks become possible only after the fourth card's animation ends, so a click
                // during dealing is ignored.
                gameState = 0;
            }
        });
    }

    /**
     * Fisher-Yates shuffle in place: walking i from the last index down to 1, each slot swaps with
     * a random index in 0..i, so a uniform generator gives every order equal chance; arrays of
     * length 0 or 1 are left unchanged.
     */
    protected static void shuffleArray(int[] ar) {
        try {
            Random rnd = new Random();
            for (int i = ar.length - 1; i > 0; i--) {
                int index = rnd.nextInt(i + 1);
                // Simple swap
                int temp = ar[index];
                ar[index] = ar[i];
                ar[i] = temp;
            }
        } catch (Exception ex) {
        }
    }

    // Variables for duplicate checking
    int candidate;
    /**
     * Scratch state for shuffleCards' retry loops: the drawn candidate and whether it repeated an
     * earlier card.
     */
    int candidateLow;
    boolean hasDupHigh, hasDupLow;

    /**
     * Builds a round where two player cards rank at or above the dealer and two rank strictly
     * below, then shuffles their positions.
     */
    protected void shuffleCards() {
        Random randomGenerator = new Random();
        // nextInt(11) gives 0..10, so the dealer value is 4..14.
        dealerValue = randomGenerator.nextInt(11) + 4;
        // Example: dealer 10 gives range 5 and lowerRange 8.
        int range = 15 - dealerValue;
        int lowerRange = dealerValue - 2;
        for (int i = 0; i < 2; ++i) {
            hasDupHigh = true;
            while (hasDupHigh) {
                // High candidates fall in dealerValue..15, for dealer 10 that is 10..15; drawing
                // the dealer's own value gives a tie.
                candidate = dealerValue + randomGenerator.nextInt(range + 1);
                hasDupHigh = false;

                // Only slots filled earlier in this call are checked, so values left from the
                // previous round never cause a retry.
                for (int j = 0; j < i; ++j)
                    if (cardValues[j] == candidate) {
                        hasDupHigh = true;
                        break;
                    }
            }
            cardValues[i] = candidate;
        }
        for (int i = 2; i < 4; ++i) {
            hasDupLow = true;
            while (hasDupLow) {
                // Low candidates fall in 2..dealerValue-1; for dealer 4 only 2 or 3 are possible.
                // Since the dealer value is 4..14, both the high and low ranges hold at least two
                // values, so each retry loop can find a distinct pair.
                candidateLow = 2 + randomGenerator.nextInt(lowerRange - 1 + 1);
                hasDupLow = false;
                for (int j = 2; j < i; ++j)
                    if (cardValues[j] == candidateLow) {
                        hasDupLow = true;
                        break;
                    }
            }
            cardValues[i] = candidateLow;
        }
        // Without this shuffle the two high cards would always sit in slots 0 and 1.
        shuffleArray(cardValues);
    }

    /**
     * Maps ranks 2 to 10 to number cards, 11 to 14 to jack, queen, king and ace, and 15 to the
     * joker; any other value falls back to the card 2 image. Dealer values stop at 14, so only
     * player cards can be the joker.
     */
    public int getCardImage(int value) {
        int image;
        switch (value) {
            case 2:
                image = card2Id;
                break;
            case 3:
                image = card3Id;
                break;
            case 4:
                image = card4Id;
                break;
            case 5:
                image = card5Id;
                break;
            case 6:
                image = card6Id;
                break;
            case 7:
                image = card7Id;
                break;
            case 8:
                image = card8Id;
                break;
            case 9:
                image = card9Id;
                break;
            case 10:
                image = card10Id;
                break;
            case 11:
                image = cardJackId;
                break;
            case 12:
                image = cardQueenId;
                break;
            case 13:
                image = cardKingId;
                break;
            case 14:
                image = cardAceId;
                break;
            case 15:
                image = cardJokerId;
                break;
            default:
                image = card2Id;
                break;
        }
        return image;
    }

    /**
     * Writes the current winnings and stake; commit writes the file synchronously before
     * returning.
     */
    void saveResult() {
        prefs = getSharedPreferences("game_result", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(winningKey, winnings);
        editor.putInt(amountRiskKey, amount);
        editor.commit();
    }

    /**
     * Only winnings is read back, defaulting to 0 when the key is absent; the stored stake is not
     * read here.
     */
    void loadResult() {
        prefs = getSharedPreferences("game_result", Context.MODE_PRIVATE);
        winnings = prefs.getInt(winningKey, 0);
    }
}
