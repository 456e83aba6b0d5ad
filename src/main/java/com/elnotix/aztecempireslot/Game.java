package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

/**
 * Screen for the slot game. Every field below is declared without an initializer except the
 * drawable ids, so ints start at 0, booleans at false and object references at null.
 */
public class Game extends Activity implements View.OnClickListener  {

    /**
     * Переменные играовые
     */

    private SoundPool soundPool;
    /**
     * These hold sample ids for the sound pool, so they are only valid after the sounds have been
     * loaded into it.
     */
    private int sndScat1, sndScat2, sndScat3, sndScat4, sndScat5,
            sndBarabanStop;
    private int sndInfo, sndLines, sndAuto, sndBet, sndDouble, sndSpin,
            sndCredits;
    private Chartboost chartboost;
    private AdView adView;

    /**
     * These animations are null until they are assigned, so they should not be started before
     * then.
     */
    Animation effectAnim1, effectAnim2, effectAnim3, effectAnim4, effectAnim5,
            effectAnim6;
    /**
     * There are four separate players, so switching tracks means handling each one; they are null
     * until created.
     */
    MediaPlayer bgMusicPlayer, bgMusicPlayer2, freeSpinMusicPlayer,
            bonusMusicPlayer;
    SharedPreferences prefs;
    LinearLayout bannerLayout;
    /**
     * The plain width and height are kept next to the values with the Px suffix, so a caller must
     * pick the pair in the right unit.
     */
    int bannerWidth, bannerHeight, bannerWidthPx, bannerHeightPx;

    AdRequest adRequest;

    Tracker analyticsTracker;
    String screenName;
    /**
     * These counters all start at 0 on a new instance. Nothing here carries over state from an
     * earlier game, so any value that must survive has to be read back from prefs.
     */
    int bet, betTotal, extraSpins, lastBet, creditsWon, spinStep,
            animationStep, frameStep, reelCount, currentFrame, coinCount,
            bonusStage, betMinusState, betPlusState, reel1Index,
            autoSpinCount, freeSpins, betAmount, barabanDarkened,
            jackpotCount, lineBet, line2State, line4State, line5State,
            bonusSpins, credits;
    /**
     * The mode starts at 0, so 0 is the state in effect before any assignment.
     */
    int gameMode;
    /**
     * Every flag starts false, so spinning, autoPlay and the bonus flags all begin switched off.
     */
    boolean spinning, gameOver, gameEnded, bonusActive, bonusActive2,
            autoPlay, autoPlay2, musicMuted;
    /**
     * There is one flag for each of fourteen borders, which matches the fourteen balanceText and
     * frameIndex fields below.
     */
    boolean borderShown1, borderShown2, borderShown3, borderShown4,
            borderShown5, borderShown6, borderShown7, borderShown8,
            borderShown9, borderShown10, borderShown11, borderShown12,
            borderShown13, borderShown14, stopRequested, stopPending;
    int creditAmount, lastWin, infoButtonState, pageIndex, reel1AltTop,
            spinRoll1, spinRoll2, spinRoll3, spinRoll4, spinRoll5,
            lineStep1, lineStep2, doubleStep, doubleCount, winAmount,
            totalWin;
    int jackpotCounter1, jackpotCounter2, coinsCounter1, coinsCounter2,
            bonusCounter1, bonusCounter2;
    boolean bonusLocked;

    int level1, level2, level3, level4, level5, level6;
    boolean bonusRoundActive, freeSpinActive;

    /**
     * doubleStake sits among the payline indexes but is a separate value.
     */
    int paylineIndex1, doubleStake, paylineIndex2, paylineIndex3,
            paylineIndex4, paylineIndex5, paylineIndex6, paylineIndex7,
            paylineIndex8, paylineIndex9, paylineIndex10, paylineIndex11;
    int betAmount1, betAmount2, betAmount3, betAmount4, autoSpin1,
            autoSpin2, payoutStep1, payoutStep2, payoutStep3, payoutStep4,
            payoutStep5;
    int frameIndex1, frameIndex2, frameIndex3, frameIndex4, frameIndex5,
            frameIndex6, frameIndex7, frameIndex8, frameIndex9, frameIndex10,
            frameIndex11, frameIndex12, frameIndex13, frameIndex14;
    /**
     * The stopped and deferred flags exist for columns 1 to 3 only, with no matching fields for
     * columns 4 and 5.
     */
    boolean jackpotActive, isColumn1Stopped, isColumn2Stopped,
            isColumn3Stopped, deferredStop1, deferredStop2, deferredStop3;

    /**
     * This is null until assigned, so posting to it before then throws.
     */
    Handler handler;
    String creditsText, shareText;
    String labelText1, labelText2, betText, labelText3;

    TextView balanceText1, balanceText2, balanceText3, balanceText4,
            balanceText5, balanceText6, balanceText7, balanceText8,
            balanceText9, balanceText10, balanceText11, balanceText12,
            balanceText13, balanceText14;

    Button adVideoButton, spinButton, infoButton, lineMinusButton,
            linePlusButton, autoButton, betMinusButton, betPlusButton,
            doubleButton, menuButton;

    /**
     * The icon and anim views use a column-by-row naming, for example icon4x2View means column 4,
     * row 2. That makes five columns by three rows, which matches the five reel flippers.
     */
    ImageView blackoutBarabanView, lineBackground, indLine1, indLine2, indLine3,
            indLine4, indLine5, indLine6, indLine7, indLine8, indLine9,
            indLine10, indLine11, indLine12, indLine13, indLine14, indLine15,
            indLine16, indLine17, indLine18, indLine19, indLine20, indLine21,
            icon1x1View, icon2x1View, icon3x1View, icon4x1View, icon5x1View,
            icon1x2View, icon2x2View, icon3x2View, icon4x2View, icon5x2View,
            icon1x3View, icon2x3View, icon3x3View, icon4x3View, icon5x3View,
            anim1x1View, anim2x1View, anim3x1View, anim4x1View, anim5x1View,
            anim1x2View, anim2x2View, anim3x2View, anim4x2View, anim5x2View,
            anim1x3View, anim2x3View, anim3x3View, anim4x3View, anim5x3View;

    /**
     * There is one flipper for each of the five columns.
     */
    ViewFlipper reel1Flipper, reel2Flipper, reel3Flipper, reel4Flipper,
            reel5Flipper;

    Animation coinScaleAnim1, columnOutAnim1, columnInAnim1, columnOutAnim2,
            columnInAnim2, columnOutAnim3, columnInAnim3, columnOutAnim4,
            columnInAnim4, coinScaleAnim2, columnStopAnim1, columnStopAnim2,
            columnInAnim6, columnInAnim7, columnOutAnim6, columnOutAnim7,
            columnInAnim8, columnOutAnim8;

    /**
     * Конец переменных играовых
     */

    /**
     * Созданы ресурсы
     */
    int icon1Image = R.drawable.icon_1;
    int icon1SmallImage = R.drawable.icon_1_s;
    /**
     * Each of icons 1 to 5 has frames 1 to 25, so a frame counter for these icons has to stay
     * within that range.
     */
    int icon1x1 = R.drawable.icon_1x1;
    int icon1x2 = R.drawable.icon_1x2;
    int icon1x3 = R.drawable.icon_1x3;
    int icon1x4 = R.drawable.icon_1x4;
    int icon1x5 = R.drawable.icon_1x5;
    int icon1x6 = R.drawable.icon_1x6;
    int icon1x7 = R.drawable.icon_1x7;
    int icon1x8 = R.drawable.icon_1x8;
    int icon1x9 = R.drawable.icon_1x9;
    int icon1x10 = R.drawable.icon_1x10;
    int icon1x11 = R.drawable.icon_1x11;
    int icon1x12 = R.drawable.icon_1x12;
    int icon1x13 = R.drawable.icon_1x13;
    int icon1x14 = R.drawable.icon_1x14;
    int icon1x15 = R.drawable.icon_1x15;
    int icon1x16 = R.drawable.icon_1x16;
    int icon1x17 = R.drawable.icon_1x17;
    int icon1x18 = R.drawable.icon_1x18;
    int icon1x19 = R.drawable.icon_1x19;
    int icon1x20 = R.drawable.icon_1x20;
    int icon1x21 = R.drawable.icon_1x21;
    int icon1x22 = R.drawable.icon_1x22;
    int icon1x23 = R.drawable.icon_1x23;
    int icon1x24 = R.drawable.icon_1x24;
    int icon1x25 = R.drawable.icon_1x25;

    int icon2Image = R.drawable.icon_2;
    int icon2SmallImage = R.drawable.icon_2_s;
    int icon2x1 = R.drawable.icon_2x1;
    int icon2x2 = R.drawable.icon_2x2;
    int icon2x3 = R.drawable.icon_2x3;
    int icon2x4 = R.drawable.icon_2x4;
    int icon2x5 = R.drawable.icon_2x5;
    int icon2x6 = R.drawable.icon_2x6;
    int icon2x7 = R.drawable.icon_2x7;
    int icon2x8 = R.drawable.icon_2x8;
    int icon2x9 = R.drawable.icon_2x9;
    int icon2x10 = R.drawable.icon_2x10;
    int icon2x11 = R.drawable.icon_2x11;
    int icon2x12 = R.drawable.icon_2x12;
    int icon2x13 = R.drawable.icon_2x13;
    int icon2x14 = R.drawable.icon_2x14;
    int icon2x15 = R.drawable.icon_2x15;
    int icon2x16 = R.drawable.icon_2x16;
    int icon2x17 = R.drawable.icon_2x17;
    int icon2x18 = R.drawable.icon_2x18;
    int icon2x19 = R.drawable.icon_2x19;
    int icon2x20 = R.drawable.icon_2x20;
    int icon2x21 = R.drawable.icon_2x21;
    int icon2x22 = R.drawable.icon_2x22;
    int icon2x23 = R.drawable.icon_2x23;
    /**
     * The Res suffix starts partway through the icon 2 frames, at frame 24. Frames 24 and 25 are
     * still icon_2x24 and icon_2x25.
     */
    int icon2x24Res = R.drawable.icon_2x24;
    int icon2x25Res = R.drawable.icon_2x25;

    int icon3Image = R.drawable.icon_3;
    int icon3SmallImage = R.drawable.icon_3_s;
    int icon3x1Res = R.drawable.icon_3x1;
    int icon3x2Res = R.drawable.icon_3x2;
    int icon3x3Res = R.drawable.icon_3x3;
    int icon3x4Res = R.drawable.icon_3x4;
    int icon3x5Res = R.drawable.icon_3x5;
    int icon3x6Res = R.drawable.icon_3x6;
    int icon3x7Res = R.drawable.icon_3x7;
    int icon3x8Res = R.drawable.icon_3x8;
    int icon3x9Res = R.drawable.icon_3x9;
    int icon3x10Res = R.drawable.icon_3x10;
    int icon3x11Res = R.drawable.icon_3x11;
    int icon3x12Res = R.drawable.icon_3x12;
    int icon3x13Res = R.drawable.icon_3x13;
    int icon3x14Res = R.drawable.icon_3x14;
    int icon3x15Res = R.drawable.icon_3x15;
    int icon3x16Res = R.drawable.icon_3x16;
    int icon3x17Res = R.drawable.icon_3x17;
    int icon3x18Res = R.drawable.icon_3x18;
    int icon3x19Res = R.drawable.icon_3x19;
    int icon3x20Res = R.drawable.icon_3x20;
    int icon3x21Res = R.drawable.icon_3x21;
    int icon3x22Res = R.drawable.icon_3x22;
    int icon3x23Res = R.drawable.icon_3x23;
    int icon3x24Res = R.drawable.icon_3x24;
    int icon3x25Res = R.drawable.icon_3x25;

    int icon4Image = R.drawable.icon_4;
    int icon4SmallImage = R.drawable.icon_4_s;
    int icon4x1Res = R.drawable.icon_4x1;
    int icon4x2Res = R.drawable.icon_4x2;
    int icon4x3Res = R.drawable.icon_4x3;
    int icon4x4Res = R.drawable.icon_4x4;
    int icon4x5Res = R.drawable.icon_4x5;
    int icon4x6Res = R.drawable.icon_4x6;
    int icon4x7Res = R.drawable.icon_4x7;
    int icon4x8Res = R.drawable.icon_4x8;
    int icon4x9Res = R.drawable.icon_4x9;
    int icon4x10Res = R.drawable.icon_4x10;
    int icon4x11Res = R.drawable.icon_4x11;
    int icon4x12Res = R.drawable.icon_4x12;
    int icon4x13Res = R.drawable.icon_4x13;
    int icon4x14Res = R.drawable.icon_4x14;
    int icon4x15Res = R.drawable.icon_4x15;
    int icon4x16Res = R.drawable.icon_4x16;
    int icon4x17Res = R.drawable.icon_4x17;
    int icon4x18Res = R.drawable.icon_4x18;
    int icon4x19Res = R.drawable.icon_4x19;
    int icon4x20Res = R.drawable.icon_4x20;
    int icon4x21Res = R.drawable.icon_4x21;
    int icon4x22Res = R.drawable.icon_4x22;
    int icon4x23Res = R.drawable.icon_4x23;
    int icon4x24Res = R.drawable.icon_4x24;
    int icon4x25Res = R.drawable.icon_4x25;

    int icon5Image = R.drawable.icon_5;
    int icon5SmallImage = R.drawable.icon_5_s;
    int icon5x1Res = R.drawable.icon_5x1;
    int icon5x2Res = R.drawable.icon_5x2;
    int icon5x3Res = R.drawable.icon_5x3;
    int icon5x4Res = R.drawable.icon_5x4;
    int icon5x5Res = R.drawable.icon_5x5;
    int icon5x6Res = R.drawable.icon_5x6;
    int icon5x7Res = R.drawable.icon_5x7;
    int icon5x8Res = R.drawable.icon_5x8;
    int icon5x9Res = R.drawable.icon_5x9;
    int icon5x10Res = R.drawable.icon_5x10;
    int icon5x11Res = R.drawable.icon_5x11;
    int icon5x12Res = R.drawable.icon_5x12;
    int icon5x13Res = R.drawable.icon_5x13;
    int icon5x14Res = R.drawable.icon_5x14;
    int icon5x15Res = R.drawable.icon_5x15;
    int icon5x16Res = R.drawable.icon_5x16;
    int icon5x17Res = R.drawable.icon_5x17;
    int icon5x18Res = R.drawable.icon_5x18;
    int icon5x19Res = R.drawable.icon_5x19;
    int icon5x20Res = R.drawable.icon_5x20;
    int icon5x21Res = R.drawable.icon_5x21;
    int icon5x22Res = R.drawable.icon_5x22;
    int icon5x23Res = R.drawable.icon_5x23;
    int icon5x24Res = R.drawable.icon_5x24;
    int icon5x25Res = R.drawable.icon_5x25;

    int icon6Image = R.drawable.icon_6;
    int icon6SmallImage = R.drawable.icon_6_s;

    /**
     * Icon 6 has no plain frame sequence like icons 1 to 5. Instead it has two sets: stx with 25
     * frames here and lgx with 40 frames below.
     */
    int icon6StxRes1 = R.drawable.icon_6stx1;
    int icon6StxRes2 = R.drawable.icon_6stx2;
    int icon6StxRes3 = R.drawable.icon_6stx3;
    int icon6StxRes4 = R.drawable.icon_6stx4;
    int icon6StxRes5 = R.drawable.icon_6stx5;
    int icon6StxRes6 = R.drawable.icon_6stx6;
    int icon6StxRes7 = R.drawable.icon_6stx7;
    int icon6StxRes8 = R.drawable.icon_6stx8;
    int icon6StxRes9 = R.drawable.icon_6stx9;
    int icon6StxRes10 = R.drawable.icon_6stx10;
    int icon6StxRes11 = R.drawable.icon_6stx11;
    int icon6StxRes12 = R.drawable.icon_6stx12;
    int icon6StxRes13 = R.drawable.icon_6stx13;
    int icon6StxRes14 = R.drawable.icon_6stx14;
    int icon6StxRes15 = R.drawable.icon_6stx15;
    int icon6StxRes16 = R.drawable.icon_6stx16;
    int icon6StxRes17 = R.drawable.icon_6stx17;
    int icon6StxRes18 = R.drawable.icon_6stx18;
    int icon6StxRes19 = R.drawable.icon_6stx19;
    int icon6StxRes20 = R.drawable.icon_6stx20;
    int icon6StxRes21 = R.drawable.icon_6stx21;
    int icon6StxRes22 = R.drawable.icon_6stx22;
    int icon6StxRes23 = R.drawable.icon_6stx23;
    int icon6StxRes24 = R.drawable.icon_6stx24;
    int icon6StxRes25 = R.drawable.icon_6stx25;

    /**
     * The lgx set runs from 1 to 40, so a counter stepping through it has a different limit from
     * the 25-frame sets.
     */
    int icon6LgxRes1 = R.drawable.icon_6lgx1;
    int icon6LgxRes2 = R.drawable.icon_6lgx2;
    int icon6LgxRes3 = R.drawable.icon_6lgx3;
    int icon6LgxRes4 = R.drawable.icon_6lgx4;
    int icon6LgxRes5 = R.drawable.icon_6lgx5;
    int icon6LgxRes6 = R.drawable.icon_6lgx6;
    int icon6LgxRes7 = R.drawable.icon_6lgx7;
    int icon6LgxRes8 = R.drawable.icon_6lgx8;
    int icon6LgxRes9 = R.drawable.icon_6lgx9;
    int icon6LgxRes10 = R.drawable.icon_6lgx10;
    int icon6LgxRes11 = R.drawable.icon_6lgx11;
    int icon6LgxRes12 = R.drawable.icon_6lgx12;
    int icon6LgxRes13 = R.drawable.icon_6lgx13;
    int icon6LgxRes14 = R.drawable.icon_6lgx14;
    int icon6LgxRes15 = R.drawable.icon_6lgx15;
    int icon6LgxRes16 = R.drawable.icon_6lgx16;
    int icon6LgxRes17 = R.drawable.icon_6lgx17;
    int icon6LgxRes18 = R.drawable.icon_6lgx18;
    int icon6LgxRes19 = R.drawable.icon_6lgx19;
    int icon6LgxRes20 = R.drawable.icon_6lgx20;
    int icon6LgxRes21 = R.drawable.icon_6lgx21;
    int icon6LgxRes22 = R.drawable.icon_6lgx22;
    int icon6LgxRes23 = R.drawable.icon_6lgx23;
    int icon6LgxRes24 = R.drawable.icon_6lgx24;
    int icon6LgxRes25 = R.drawable.icon_6lgx25;
    int icon6LgxRes26 = R.drawable.icon_6lgx26;
    int icon6LgxRes27 = R.drawable.icon_6lgx27;
    int icon6LgxRes28 = R.drawable.icon_6lgx28;
    int icon6LgxRes29 = R.drawable.icon_6lgx29;
    int icon6LgxRes30 = R.drawable.icon_6lgx30;
    int icon6LgxRes31 = R.drawable.icon_6lgx31;
    int icon6LgxRes32 = R.drawable.icon_6lgx32;
    int icon6LgxRes33 = R.drawable.icon_6lgx33;
    int icon6LgxRes34 = R.drawable.icon_6lgx34;
    int icon6LgxRes35 = R.drawable.icon_6lgx35;
    int icon6LgxRes36 = R.drawable.icon_6lgx36;
    int icon6LgxRes37 = R.drawable.icon_6lgx37;
    int icon6LgxRes38 = R.drawable.icon_6lgx38;
    int icon6LgxRes39 = R.drawable.icon_6lgx39;
    int icon6LgxRes40 = R.drawable.icon_6lgx40;

    /**
     * Конец ресурсов
     */

}
