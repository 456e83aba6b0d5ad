package com.elnotix.aztecempireslot;

import android.app.Activity;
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
import android.widget.ViewFlipper;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vungle.publisher.VunglePub;

/**
 * Slot-machine game screen with five reels. It tracks credits, bet and line settings, auto-spin
 * and bonus state, and keeps background and bonus music, sound effects and ad SDK callbacks in
 * step with the activity lifecycle.
 */
public class Game extends Activity implements View.OnClickListener {

    int autoSpin;
    int creditsWon;

    boolean gameEnded;
    boolean borderShown6;

    boolean spinning;

    boolean borderShown1;
    boolean bonusActive;

    boolean resumeBonus;

    boolean borderShown2;
    boolean borderShown3;
    boolean borderShown4;
    boolean borderShown5;
    boolean borderShown7;
    boolean borderShown8;
    boolean borderShown9;
    boolean borderShown10;
    boolean borderShown12;
    boolean borderShown13;
    boolean borderShown14;
    boolean borderShown15;

    boolean isColumn1Stopped;
    boolean isColumn2Stopped;
    boolean isColumn3Stopped;

    boolean deferredStop1;
    boolean deferredStop2;
    boolean deferredStop3;

    int animating;
    int autoButtonState;
    int doubleStake;
    int pendingSpins;

    boolean spinning2;

    boolean autoPlay;
    boolean autoPlay2;

    boolean bonusActive2;

    int lastWin;

    int betLevel;
    int bet;
    int bonusSpins;
    int credits;

    Button autoButton;
    Button betMinusButton;
    Button betPlusButton;

    Button spinButton;
    Button lineMinusButton;
    Button linePlusButton;
    Button doubleButton;
    Button infoButton;
    Button adVideoButton;

    Button exitButton;

    TextView creditsText;
    TextView winningText;
    TextView lineText;
    TextView betTotalText;
    TextView betText;
    TextView win1x1Text;
    TextView win1x2Text;
    TextView win1x3Text;
    TextView win2x1Text;
    TextView win2x2Text;
    TextView win2x3Text;
    TextView win3x1Text;
    TextView win3x2Text;
    TextView win3x3Text;

    ViewFlipper reel1Flipper;
    ViewFlipper reel2Flipper;
    ViewFlipper reel3Flipper;
    ViewFlipper reel4Flipper;
    ViewFlipper reel5Flipper;

    ImageView lineBackground;
    ImageView blackoutBarabanView;

    ImageView icon1x1View;
    ImageView icon2x1View;
    ImageView icon3x1View;

    ImageView icon4x1View;
    ImageView icon5x1View;


    ImageView icon1x2View;
    ImageView icon2x2View;
    ImageView icon3x2View;

    ImageView icon4x2View;
    ImageView icon5x2View;


    ImageView icon1x3View;
    ImageView icon2x3View;
    ImageView icon3x3View;

    ImageView icon4x3View;
    ImageView icon5x3View;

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
    ImageView anim3x3View;
    ImageView anim4x3View;
    ImageView anim5x3View;



    Animation columnOutAnim1;
    Animation columnInAnim1;

    Animation columnOutAnim2;
    Animation columnInAnim2;

    Animation columnOutAnim3;
    Animation columnInAnim3;

    Animation columnOutAnim4;
    Animation columnInAnim4;

    Animation columnInAnim6;
    Animation columnOutAnim6;

    Animation columnInAnim7;
    Animation columnOutAnim7;

    Animation columnInAnim8;
    Animation columnOutAnim8;

    Animation columnStopAnim1;
    Animation columnStopAnim2;

    Animation coinScaleAnim1;
    Animation coinScaleAnim2;


    ImageView indLine1;
    ImageView indLine2;
    ImageView indLine3;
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

    Animation columnOutAnim9;
    Animation columnInAnim9;
    Animation columnOutAnim5;
    Animation columnInAnim5;
    Animation columnOutAnim10;
    Animation columnInAnim10;

    MediaPlayer bonusMusicPlayer;
    MediaPlayer freeSpinMusicPlayer;

    private SoundPool soundPool;
    private int sndScat1;
    private int sndScat2;
    private int sndScat3;
    private int sndScat4;
    private int sndScat5;
    private int sndBarabanStop;
    private int sndInfo;
    private int sndLines;
    private int sndAuto;
    private int sndBet;
    private int sndDouble;
    private int sndSpin;
    private int sndCredits;

    int paylineIndex;

    String screenName;
    Tracker analyticsTracker;

    private Chartboost chartboost;
    MediaPlayer bgMusicPlayer2;
    MediaPlayer bgMusicPlayer;


    final VunglePub videoAds = VunglePub.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);

        // The application object must be Analytics, or this cast throws.
        analyticsTracker = ((Analytics)this.getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
        analyticsTracker.setScreenName(screenName);
        analyticsTracker.send(new HitBuilders.AppViewBuilder().build());

        bgMusicPlayer2 = MediaPlayer.create(this, R.raw.s_game_bg);
        bgMusicPlayer2.setLooping(true);
        bgMusicPlayer2.start();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 10 sound effects can play at once on the music stream, the same stream the volume
        // keys control above.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        chartboost = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        // Chartboost gets the same onCreate/onStart/onStop/onDestroy calls as the activity. The
        // Vungle object gets onResume/onPause.
        chartboost.onCreate(this, appId, appSignature, null);

        videoAds.init(this, "YOUR_VUNGLE_APP_ID");

        sndScat1 = soundPool.load(this, R.raw.s_game_scat_1, 1);
        sndScat2 = soundPool.load(this, R.raw.s_game_scat_2, 1);
        sndScat3 = soundPool.load(this, R.raw.s_game_scat_3, 1);
        sndScat4 = soundPool.load(this, R.raw.s_game_scat_4, 1);
        sndScat5 = soundPool.load(this, R.raw.s_game_scat_5, 1);
        sndBarabanStop = soundPool.load(this, R.raw.s_game_baraban_stop, 1);
        sndInfo = soundPool.load(this, R.raw.s_game_info, 1);
        sndLines = soundPool.load(this, R.raw.s_game_lines, 1);
        sndAuto = soundPool.load(this, R.raw.s_game_auto, 1);
        sndBet = soundPool.load(this, R.raw.s_game_bet, 1);
        sndDouble = soundPool.load(this, R.raw.s_game_double, 1);
        sndSpin = soundPool.load(this, R.raw.s_game_spin, 1);
        sndCredits = soundPool.load(this, R.raw.s_game_credits, 1);

        creditsText = (TextView) findViewById(R.id.text_credits);
        winningText = (TextView) findViewById(R.id.text_winning);

        lineText = (TextView) findViewById(R.id.text_line);
        betTotalText = (TextView) findViewById(R.id.text_bettotal);

        betText = (TextView) findViewById(R.id.text_bet);

        win1x1Text = (TextView) findViewById(R.id.text_win_1x1);
        win1x2Text = (TextView) findViewById(R.id.text_win_1x2);
        win1x3Text = (TextView) findViewById(R.id.text_win_1x3);
        win2x1Text = (TextView) findViewById(R.id.text_win_2x1);
        win2x2Text = (TextView) findViewById(R.id.text_win_2x2);
        win2x3Text = (TextView) findViewById(R.id.text_win_2x3);
        win3x1Text = (TextView) findViewById(R.id.text_win_3x1);
        win3x2Text = (TextView) findViewById(R.id.text_win_3x2);
        win3x3Text = (TextView) findViewById(R.id.text_win_3x3);


        adVideoButton = (Button) findViewById(R.id.button_ad_video);
        adVideoButton.setOnClickListener(this);
        adVideoButton.setSoundEffectsEnabled(false);

        exitButton = (Button) findViewById(R.id.button_game_exit);
        exitButton.setOnClickListener(this);
        exitButton.setSoundEffectsEnabled(false);

        infoButton = (Button) findViewById(R.id.button_info);
        infoButton.setOnClickListener(this);
        infoButton.setSoundEffectsEnabled(false);

        lineMinusButton = (Button) findViewById(R.id.button_line_minus);
        lineMinusButton.setOnClickListener(this);
        lineMinusButton.setSoundEffectsEnabled(false);

        linePlusButton = (Button) findViewById(R.id.button_line_plus);
        linePlusButton.setOnClickListener(this);
        linePlusButton.setSoundEffectsEnabled(false);

        autoButton = (Button) findViewById(R.id.button_auto);
        autoButton.setOnClickListener(this);
        autoButton.setSoundEffectsEnabled(false);

        betMinusButton = (Button) findViewById(R.id.button_bet_minus);
        betMinusButton.setOnClickListener(this);
        betMinusButton.setSoundEffectsEnabled(false);

        betPlusButton = (Button) findViewById(R.id.button_bet_plus);
        betPlusButton.setOnClickListener(this);
        betPlusButton.setSoundEffectsEnabled(false);

        doubleButton = (Button) findViewById(R.id.button_double);
        doubleButton.setOnClickListener(this);
        doubleButton.setSoundEffectsEnabled(false);

        spinButton = (Button) findViewById(R.id.button_spin);
        spinButton.setOnClickListener(this);
        spinButton.setSoundEffectsEnabled(false);


        blackoutBarabanView = (ImageView) findViewById(R.id.view_blackout_baraban);
        lineBackground = (ImageView) findViewById(R.id.view_lines);

        indLine1 = (ImageView) findViewById(R.id.ind_line_1);
        indLine2 = (ImageView) findViewById(R.id.ind_line_2);
        indLine3 = (ImageView) findViewById(R.id.ind_line_3);
        indLine4 = (ImageView) findViewById(R.id.ind_line_4);
        indLine5 = (ImageView) findViewById(R.id.ind_line_5);


        indLine6 = (ImageView) findViewById(R.id.ind_line_6);
        indLine7 = (ImageView) findViewById(R.id.ind_line_7);
        indLine8 = (ImageView) findViewById(R.id.ind_line_8);
        indLine9 = (ImageView) findViewById(R.id.ind_line_9);
        indLine10 = (ImageView) findViewById(R.id.ind_line_10);

        indLine11 = (ImageView) findViewById(R.id.ind_line_11);
        indLine12 = (ImageView) findViewById(R.id.ind_line_12);
        indLine13 = (ImageView) findViewById(R.id.ind_line_13);
        indLine14 = (ImageView) findViewById(R.id.ind_line_14);
        indLine15 = (ImageView) findViewById(R.id.ind_line_15);

        indLine16 = (ImageView) findViewById(R.id.ind_line_16);
        indLine17 = (ImageView) findViewById(R.id.ind_line_17);
        indLine18 = (ImageView) findViewById(R.id.ind_line_18);
        indLine19 = (ImageView) findViewById(R.id.ind_line_19);
        indLine20 = (ImageView) findViewById(R.id.ind_line_20);
        indLine21 = (ImageView) findViewById(R.id.ind_line_21);


        icon1x1View = (ImageView) findViewById(R.id.image_icon_1x1);
        icon1x2View = (ImageView) findViewById(R.id.image_icon_1x2);
        icon1x3View = (ImageView) findViewById(R.id.image_icon_1x3);
        icon2x1View = (ImageView) findViewById(R.id.image_icon_2x1);
        icon2x2View = (ImageView) findViewById(R.id.image_icon_2x2);
        icon2x3View = (ImageView) findViewById(R.id.image_icon_2x3);
        icon3x1View = (ImageView) findViewById(R.id.image_icon_3x1);
        icon3x2View = (ImageView) findViewById(R.id.image_icon_3x2);
        icon3x3View = (ImageView) findViewById(R.id.image_icon_3x3);
        icon4x1View = (ImageView) findViewById(R.id.image_icon_4x1);
        icon4x2View = (ImageView) findViewById(R.id.image_icon_4x2);
        icon4x3View = (ImageView) findViewById(R.id.image_icon_4x3);
        icon5x1View = (ImageView) findViewById(R.id.image_icon_5x1);
        icon5x2View = (ImageView) findViewById(R.id.image_icon_5x2);
        icon5x3View = (ImageView) findViewById(R.id.image_icon_5x3);
        anim1x1View = (ImageView) findViewById(R.id.image_anim_1x1);
        anim1x2View = (ImageView) findViewById(R.id.image_anim_1x2);
        anim1x3View = (ImageView) findViewById(R.id.image_anim_1x3);
        anim2x1View = (ImageView) findViewById(R.id.image_anim_2x1);
        anim2x2View = (ImageView) findViewById(R.id.image_anim_2x2);
        anim2x3View = (ImageView) findViewById(R.id.image_anim_2x3);
        anim3x1View = (ImageView) findViewById(R.id.image_anim_3x1);
        anim3x2View = (ImageView) findViewById(R.id.image_anim_3x2);
        anim3x3View = (ImageView) findViewById(R.id.image_anim_3x3);
        anim4x1View = (ImageView) findViewById(R.id.image_anim_4x1);
        anim4x2View = (ImageView) findViewById(R.id.image_anim_4x2);
        anim4x3View = (ImageView) findViewById(R.id.image_anim_4x3);
        anim5x1View = (ImageView) findViewById(R.id.image_anim_5x1);
        anim5x2View = (ImageView) findViewById(R.id.image_anim_5x2);
        anim5x3View = (ImageView) findViewById(R.id.image_anim_5x3);

        reel1Flipper = (ViewFlipper) findViewById(R.id.flip_column_1);
        reel2Flipper = (ViewFlipper) findViewById(R.id.flip_column_2);
        reel3Flipper = (ViewFlipper) findViewById(R.id.flip_column_3);
        reel4Flipper = (ViewFlipper) findViewById(R.id.flip_column_4);
        reel5Flipper = (ViewFlipper) findViewById(R.id.flip_column_5);

        coinScaleAnim1 = AnimationUtils.loadAnimation(this, R.anim.scale_coin1);
        coinScaleAnim2 = AnimationUtils.loadAnimation(this, R.anim.scale_coin2);

        columnStopAnim1 = AnimationUtils.loadAnimation(this, R.anim.column_stop1);
        columnStopAnim2 = AnimationUtils.loadAnimation(this, R.anim.column_stop2);

        columnInAnim1 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim1 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim2 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim2 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim3 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim3 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim4 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim4 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim5 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim5 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim6 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim6 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim7 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim7 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim8 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim8 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim9 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim9 = AnimationUtils.loadAnimation(this, R.anim.column_out);

        columnInAnim10 = AnimationUtils.loadAnimation(this, R.anim.column_in);
        columnOutAnim10 = AnimationUtils.loadAnimation(this, R.anim.column_out);


        borderShown1 =  false;
        borderShown2 = false;
        borderShown3 = false;
        borderShown4 = false;
        borderShown5 = false;
        borderShown6 = false;
        borderShown7 = false;
        borderShown8 = false;
        borderShown9 = false;
        borderShown10 = false;
        autoPlay = false;
        borderShown12 = false;
        borderShown13 = false;
        borderShown14 = false;
        borderShown15 = false;
        isColumn1Stopped = false;
        isColumn2Stopped = false;
        isColumn3Stopped = false;
        deferredStop1 = false;
        deferredStop2 = false;
        deferredStop3 = false;
        resumeBonus = false;
        autoPlay2 = false;
        bonusActive = false;
        bonusActive2 =  false;
        gameEnded = false;



        // Starting settings are 21 lines at bet 1 per line. loadCredits must run before the
        // refresh calls because they show the loaded credits.
        betLevel = 21;
        bet = 1;

        loadCredits();

        refreshDisplay();

        refreshButtons();

        showBanner();

    }

    @Override
    public void onStart() {
        super.onStart();
        chartboost.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        videoAds.onResume();

        // Credits changed while the screen was away are reloaded here, once per return, and the
        // display is refreshed before anything below reads credits.
        if(bonusActive2) {
            bonusActive2 = false;
            loadCredits();
            refreshDisplay();
        }

        checkAdAvailable();

        spinning = false;


        // Game background music is held back while a bonus is being resumed or free-spin music
        // exists, so two tracks never play at once.
        if(bgMusicPlayer2 != null && !resumeBonus && freeSpinMusicPlayer == null) {
            bgMusicPlayer2.start();
        }
        if(bgMusicPlayer != null) {
            bgMusicPlayer.start();
        }
        if(bonusMusicPlayer != null) {
            bonusMusicPlayer.start();
        }
        if(freeSpinMusicPlayer != null) {
            freeSpinMusicPlayer.start();
        }


        // The spin sequence carries on only after the music players above have been restarted.
        // resumeBonus is cleared afterwards, so advanceSpinSequence runs once per return from the
        // bonus screen.
        if (resumeBonus) {
            advanceSpinSequence();
            resumeBonus = false;
        }

        // After a return that set autoPlay2, the winnings are reloaded and the double button is
        // reset. If autoSpin is 3, auto-play goes on: autoSpin becomes 1 and a spin click is
        // posted after 500 ms. Otherwise, with free bonus spins left, the spin button shows the
        // take state. With none left, every control is re-enabled for manual play.
        if (autoPlay2) {
            loadWinning();
            refreshDisplay();
            doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
            if (bonusSpins > 0) {
                if (autoSpin == 3) {
                    autoSpin = 1;
                    animating = 0;
                    // The click is posted, not made right away, so it runs after onResume has
                    // finished and the other resume steps have taken effect.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spinButton.performClick();
                        }
                    }, 500);
                } else {
                    spinButton.setBackgroundResource(R.drawable.game_button_take_1);
                }
            } else {
                if (autoSpin == 3) {
                    autoSpin = 1;
                    animating = 0;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spinButton.performClick();
                        }
                    }, 500);
                } else {
                    animating = 0;
                    spinButton.setBackgroundResource(R.drawable.bg_spin);
                    updateVideoButton();
                    updateInfoButton();
                    updateLineMinusButton();
                    updateLinePlusButton();
                    updateBetMinusButton();
                    updateBetPlusButton();
                }
            }
            autoPlay2 = false;
        }

        // A pending bonus result is finished on resume, and the game background track is paused
        // again because the resume code above may have started it.
        if (bonusActive) {
            onSpinFinished();
            if(bgMusicPlayer2 != null) {
                bgMusicPlayer2.pause();
            }
        }

        // Game over only when no credits, no bonus spins and no animation remain. gameEnded stops
        // it from firing again on a later resume.
        if (credits == 0 && bonusSpins == 0 && animating == 0 && !gameEnded) {
            goToGameOver();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        videoAds.onPause();

        // Marking the game as spinning while paused stops new spins from starting. onResume sets
        // it back to false.
        spinning = true;

        // Running auto-play (autoSpin 1) is cancelled on pause, while state 3 is kept. In state 3,
        // onResume goes on with auto-play by itself.
        if(autoSpin == 1) {
            autoSpin = 0;
        }

        if (bgMusicPlayer2 != null) {
            bgMusicPlayer2.pause();
        }
        if(bgMusicPlayer != null) {
            bgMusicPlayer.pause();
        }
        if (bonusMusicPlayer != null) {
            bonusMusicPlayer.pause();
        }
        if (freeSpinMusicPlayer != null) {
            freeSpinMusicPlayer.pause();
        }
    }


    @Override
    public void onStop() {
        super.onStop();

        chartboost.onStop(this);
    }

    @Override
    protected void onDestroy() {
        // Chartboost is released before the activity is torn down.
        chartboost.onDestroy(this);
        super.onDestroy();
    }

    // The back button is ignored on the game screen.
    @Override
    public void onBackPressed() {
        return;
    }
}
