/*
 * Runs a five-reel, three-row slot screen whose state lives in fields shared by every method. A
 * spin click takes lines times bet from credits, startSpin staggers five column flip chains that
 * each draw new symbols twice, and the fifth chain hands over to advanceSpinSequence. That method
 * walks a stage counter through each active payline, then the scatter count, a wild replay and the
 * bonus check. Every win it shows starts a frame loop on a Handler, and the loop's end hook
 * (clearWinVisuals, clearScatterMarks, resetSpin or clearBonusBorders) calls back for the next
 * stage. Wins gather in pendingWin until the spin button takes them or the double button opens the
 * risk screen, and values are saved to the game_result preferences on every refreshDisplay and
 * read back when other screens return.
 */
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
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.analytics.HitBuilders;
import com.vungle.publisher.VunglePub;
import java.text.NumberFormat;

/**
 * One OnClickListener serves every button: onClick switches on the view id and, unless a branch
 * returns early, ends by refreshing the labels and button images. The lifecycle callbacks forward
 * to the ad SDKs and pause or resume every MediaPlayer the screen owns.
 */
public class Game extends Activity implements View.OnClickListener  {

    /**
     * Переменные играовые
     */

    private SoundPool soundPool;
    /**
     * Interstitial SDK instance. onStart, onStop and onDestroy forward to it, and onBonusFinished
     * shows an interstitial each time the bonus screen returns.
     */
    private Chartboost chartboost;
    /**
     * Banner view built in code by showBanner and added to the banner container; it is not
     * declared in the game layout.
     */
    private AdView adView;

    Animation effectAnim1, effectAnim2, effectAnim3, effectAnim4, effectAnim5,
            effectAnim6;
    /**
     * reelSoundPlayer loops while the reels turn and is released 100 ms after reel 5 stops.
     * gameMusicPlayer loops for the whole screen. idleMusicPlayer loops while a win waits to be
     * taken or doubled. winSoundPlayer holds the clip of the win being shown so the clear methods
     * can release it. A null field means no such player is live, and onPause and onResume test
     * each one for null before use.
     */
    MediaPlayer reelSoundPlayer, gameMusicPlayer, idleMusicPlayer,
            winSoundPlayer;
    /**
     * Reassigned by saveResult and by each load method; all of them open the same game_result file
     * in private mode.
     */
    SharedPreferences prefs;
    /**
     * Container the banner is added to, looked up in loadBannerSize.
     */
    LinearLayout bannerLayout;

    AdRequest adRequest;

    /**
     * Tracker taken from the application object in onCreate; it sends one screen view hit named by
     * screenName.
     */
    Tracker analyticsTracker;
    String screenName = "Game";
    int reelCount, autoSpinCount;
    int gameMode;
    boolean musicMuted;
    boolean stopRequested, stopPending;
    int creditAmount,
            spinRoll1, spinRoll2,
            lineStep1, lineStep2, doubleStep, doubleCount, winAmount,
            totalWin;
    int jackpotCounter1, jackpotCounter2, coinsCounter1, coinsCounter2,
            bonusCounter1, bonusCounter2;
    boolean bonusLocked;

    int level1, level2, level3, level4, level5, level6;
    boolean bonusRoundActive, freeSpinActive;

    int paylineIndex1, paylineIndex2, paylineIndex3,
            paylineIndex4, paylineIndex5, paylineIndex6, paylineIndex7,
            paylineIndex8, paylineIndex9, paylineIndex10, paylineIndex11;
    int betAmount1, betAmount2, betAmount3, betAmount4, autoSpin1,
            autoSpin2, payoutStep1, payoutStep2, payoutStep3, payoutStep4,
            payoutStep5;
    int frameIndex1, frameIndex2, frameIndex3, frameIndex4, frameIndex5,
            frameIndex6, frameIndex7, frameIndex8, frameIndex9, frameIndex10,
            frameIndex11, frameIndex12, frameIndex13, frameIndex14;
    boolean wildAnimationRunning;

    /**
     * Handler of the take-button blink. animateTakeButton replaces it on each cycle, and
     * stopIdleLoop cancels whatever is queued on it.
     */
    Handler handler;
    String shareText;
    String labelText1, labelText2, labelText3;

    TextView balanceText1, balanceText2, balanceText3, balanceText4,
            balanceText5, balanceText6, balanceText7, balanceText8,
            balanceText9, balanceText10, balanceText11, balanceText12,
            balanceText13, balanceText14;
    Button menuButton;

    /**
     * Конец переменных играовых
     */

    /**
     * Созданы ресурсы
     */
    int icon1Image = R.drawable.icon_1;
    /**
     * Each symbol has a plain drawable and a small one with the _s suffix. A column shows the
     * small images of its first draw after its first pass, and the plain images of its second draw
     * when it stops.
     */
    int icon1SmallImage = R.drawable.icon_1_s;
    /**
     * icon1x1 to icon1x25 are the 25 frames that animateIcon1 plays behind the winning cells for
     * three, four or five of symbol 1.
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

    /**
     * Symbol 2: reel images, then the 25 frames of animateIcon2. The last two frame fields carry a
     * Res suffix but are read at steps 24 and 25 like the others.
     */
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
    int icon2x24Res = R.drawable.icon_2x24;
    int icon2x25Res = R.drawable.icon_2x25;

    /**
     * Symbol 3: reel images and the 25 frames of animateIcon3.
     */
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

    /**
     * Symbol 4: reel images and the 25 frames of animateIcon4.
     */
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

    /**
     * Symbol 5: reel images and the 25 frames of animateIcon5.
     */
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

    /**
     * Symbol 6: plain and small reel images.
     */
    int icon6Image = R.drawable.icon_6;
    int icon6SmallImage = R.drawable.icon_6_s;

    /**
     * Short frame set for symbol 6, played by animateIcon6Stx for codes 36 and 46.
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
     * Long frame set for symbol 6, frames 1 to 40. animateIcon6Lgx plays it for a five (code 56),
     * and frames 41 to 50 follow below under the icon6lgxNId naming.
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
	
	//** THESE ARE THE DRAWABLE IDS FOR THE SYMBOL ICONS
	int icon6lgx41Id = R.drawable.icon_6lgx41; 
	/**
	 * Frames 42 to 50 of symbol 6's long set, read by animateIcon6Lgx right after icon6lgx41Id.
	 */
	int icon6lgx42Id = R.drawable.icon_6lgx42; 
	int icon6lgx43Id = R.drawable.icon_6lgx43; 
	int icon6lgx44Id = R.drawable.icon_6lgx44; 
	int icon6lgx45Id = R.drawable.icon_6lgx45; 
	int icon6lgx46Id = R.drawable.icon_6lgx46; 
	int icon6lgx47Id = R.drawable.icon_6lgx47; 
	int icon6lgx48Id = R.drawable.icon_6lgx48; 
	int icon6lgx49Id = R.drawable.icon_6lgx49; 
	int icon6lgx50Id = R.drawable.icon_6lgx50;
	
	/**
	 * Symbol 7: plain and small reel images.
	 */
	int icon7Id = R.drawable.icon_7;
	int icon7SmallId = R.drawable.icon_7_s;
	
	/**
	 * Short frame set for symbol 7, played by animateIcon7Stx for codes 37 and 47.
	 */
	int icon7stx1Id = R.drawable.icon_7stx1;
	int icon7stx2Id = R.drawable.icon_7stx2;
	int icon7stx3Id = R.drawable.icon_7stx3;
	int icon7stx4Id = R.drawable.icon_7stx4;
	int icon7stx5Id = R.drawable.icon_7stx5;
	int icon7stx6Id = R.drawable.icon_7stx6;
	int icon7stx7Id = R.drawable.icon_7stx7;
	int icon7stx8Id = R.drawable.icon_7stx8;
	int icon7stx9Id = R.drawable.icon_7stx9;
	int icon7stx10Id = R.drawable.icon_7stx10;
	int icon7stx11Id = R.drawable.icon_7stx11;
	int icon7stx12Id = R.drawable.icon_7stx12;
	int icon7stx13Id = R.drawable.icon_7stx13;
	int icon7stx14Id = R.drawable.icon_7stx14;
	int icon7stx15Id = R.drawable.icon_7stx15;
	int icon7stx16Id = R.drawable.icon_7stx16;
	int icon7stx17Id = R.drawable.icon_7stx17;
	int icon7stx18Id = R.drawable.icon_7stx18;
	int icon7stx19Id = R.drawable.icon_7stx19;
	int icon7stx20Id = R.drawable.icon_7stx20;
	int icon7stx21Id = R.drawable.icon_7stx21;
	int icon7stx22Id = R.drawable.icon_7stx22;
	int icon7stx23Id = R.drawable.icon_7stx23;
	int icon7stx24Id = R.drawable.icon_7stx24;
	int icon7stx25Id = R.drawable.icon_7stx25;
	
	
	/**
	 * Long frame set for symbol 7, 50 frames, played by animateIcon7Lgx for a five (code 57).
	 */
	int icon7lgx1Id = R.drawable.icon_7lgx1;
	int icon7lgx2Id = R.drawable.icon_7lgx2;
	int icon7lgx3Id = R.drawable.icon_7lgx3;
	int icon7lgx4Id = R.drawable.icon_7lgx4;
	int icon7lgx5Id = R.drawable.icon_7lgx5;
	int icon7lgx6Id = R.drawable.icon_7lgx6;
	int icon7lgx7Id = R.drawable.icon_7lgx7;
	int icon7lgx8Id = R.drawable.icon_7lgx8;
	int icon7lgx9Id = R.drawable.icon_7lgx9;
	int icon7lgx10Id = R.drawable.icon_7lgx10;
	int icon7lgx11Id = R.drawable.icon_7lgx11;
	int icon7lgx12Id = R.drawable.icon_7lgx12;
	int icon7lgx13Id = R.drawable.icon_7lgx13;
	int icon7lgx14Id = R.drawable.icon_7lgx14;
	int icon7lgx15Id = R.drawable.icon_7lgx15;
	int icon7lgx16Id = R.drawable.icon_7lgx16;
	int icon7lgx17Id = R.drawable.icon_7lgx17;
	int icon7lgx18Id = R.drawable.icon_7lgx18;
	int icon7lgx19Id = R.drawable.icon_7lgx19;
	int icon7lgx20Id = R.drawable.icon_7lgx20;
	int icon7lgx21Id = R.drawable.icon_7lgx21;
	int icon7lgx22Id = R.drawable.icon_7lgx22;
	int icon7lgx23Id = R.drawable.icon_7lgx23;
	int icon7lgx24Id = R.drawable.icon_7lgx24;
	int icon7lgx25Id = R.drawable.icon_7lgx25;
	int icon7lgx26Id = R.drawable.icon_7lgx26;
	int icon7lgx27Id = R.drawable.icon_7lgx27;
	int icon7lgx28Id = R.drawable.icon_7lgx28;
	int icon7lgx29Id = R.drawable.icon_7lgx29;
	int icon7lgx30Id = R.drawable.icon_7lgx30;
	int icon7lgx31Id = R.drawable.icon_7lgx31;
	int icon7lgx32Id = R.drawable.icon_7lgx32;
	int icon7lgx33Id = R.drawable.icon_7lgx33;
	int icon7lgx34Id = R.drawable.icon_7lgx34;
	int icon7lgx35Id = R.drawable.icon_7lgx35;
	int icon7lgx36Id = R.drawable.icon_7lgx36;
	int icon7lgx37Id = R.drawable.icon_7lgx37;
	int icon7lgx38Id = R.drawable.icon_7lgx38;
	int icon7lgx39Id = R.drawable.icon_7lgx39;
	int icon7lgx40Id = R.drawable.icon_7lgx40;
	int icon7lgx41Id = R.drawable.icon_7lgx41; 
	int icon7lgx42Id = R.drawable.icon_7lgx42; 
	int icon7lgx43Id = R.drawable.icon_7lgx43; 
	int icon7lgx44Id = R.drawable.icon_7lgx44; 
	int icon7lgx45Id = R.drawable.icon_7lgx45; 
	int icon7lgx46Id = R.drawable.icon_7lgx46; 
	int icon7lgx47Id = R.drawable.icon_7lgx47; 
	int icon7lgx48Id = R.drawable.icon_7lgx48; 
	int icon7lgx49Id = R.drawable.icon_7lgx49; 
	int icon7lgx50Id = R.drawable.icon_7lgx50;
	
	/**
	 * Symbol 8: plain and small reel images.
	 */
	int icon8Id = R.drawable.icon_8;
	int icon8SmallId = R.drawable.icon_8_s;
	
	/**
	 * Short frame set for symbol 8, played by animateIcon8Stx for codes 38 and 48.
	 */
	int icon8stx1Id = R.drawable.icon_8stx1;
	int icon8stx2Id = R.drawable.icon_8stx2;
	int icon8stx3Id = R.drawable.icon_8stx3;
	int icon8stx4Id = R.drawable.icon_8stx4;
	int icon8stx5Id = R.drawable.icon_8stx5;
	int icon8stx6Id = R.drawable.icon_8stx6;
	int icon8stx7Id = R.drawable.icon_8stx7;
	int icon8stx8Id = R.drawable.icon_8stx8;
	int icon8stx9Id = R.drawable.icon_8stx9;
	int icon8stx10Id = R.drawable.icon_8stx10;
	int icon8stx11Id = R.drawable.icon_8stx11;
	int icon8stx12Id = R.drawable.icon_8stx12;
	int icon8stx13Id = R.drawable.icon_8stx13;
	int icon8stx14Id = R.drawable.icon_8stx14;
	int icon8stx15Id = R.drawable.icon_8stx15;
	int icon8stx16Id = R.drawable.icon_8stx16;
	int icon8stx17Id = R.drawable.icon_8stx17;
	int icon8stx18Id = R.drawable.icon_8stx18;
	int icon8stx19Id = R.drawable.icon_8stx19;
	int icon8stx20Id = R.drawable.icon_8stx20;
	int icon8stx21Id = R.drawable.icon_8stx21;
	int icon8stx22Id = R.drawable.icon_8stx22;
	int icon8stx23Id = R.drawable.icon_8stx23;
	int icon8stx24Id = R.drawable.icon_8stx24;
	int icon8stx25Id = R.drawable.icon_8stx25;
	
	
	/**
	 * Long frame set for symbol 8, 50 frames, played by animateIcon8Lgx for code 58.
	 */
	int icon8lgx1Id = R.drawable.icon_8lgx1;
	int icon8lgx2Id = R.drawable.icon_8lgx2;
	int icon8lgx3Id = R.drawable.icon_8lgx3;
	int icon8lgx4Id = R.drawable.icon_8lgx4;
	int icon8lgx5Id = R.drawable.icon_8lgx5;
	int icon8lgx6Id = R.drawable.icon_8lgx6;
	int icon8lgx7Id = R.drawable.icon_8lgx7;
	int icon8lgx8Id = R.drawable.icon_8lgx8;
	int icon8lgx9Id = R.drawable.icon_8lgx9;
	int icon8lgx10Id = R.drawable.icon_8lgx10;
	int icon8lgx11Id = R.drawable.icon_8lgx11;
	int icon8lgx12Id = R.drawable.icon_8lgx12;
	int icon8lgx13Id = R.drawable.icon_8lgx13;
	int icon8lgx14Id = R.drawable.icon_8lgx14;
	int icon8lgx15Id = R.drawable.icon_8lgx15;
	int icon8lgx16Id = R.drawable.icon_8lgx16;
	int icon8lgx17Id = R.drawable.icon_8lgx17;
	int icon8lgx18Id = R.drawable.icon_8lgx18;
	int icon8lgx19Id = R.drawable.icon_8lgx19;
	int icon8lgx20Id = R.drawable.icon_8lgx20;
	int icon8lgx21Id = R.drawable.icon_8lgx21;
	int icon8lgx22Id = R.drawable.icon_8lgx22;
	int icon8lgx23Id = R.drawable.icon_8lgx23;
	int icon8lgx24Id = R.drawable.icon_8lgx24;
	int icon8lgx25Id = R.drawable.icon_8lgx25;
	int icon8lgx26Id = R.drawable.icon_8lgx26;
	int icon8lgx27Id = R.drawable.icon_8lgx27;
	int icon8lgx28Id = R.drawable.icon_8lgx28;
	int icon8lgx29Id = R.drawable.icon_8lgx29;
	int icon8lgx30Id = R.drawable.icon_8lgx30;
	int icon8lgx31Id = R.drawable.icon_8lgx31;
	int icon8lgx32Id = R.drawable.icon_8lgx32;
	int icon8lgx33Id = R.drawable.icon_8lgx33;
	int icon8lgx34Id = R.drawable.icon_8lgx34;
	int icon8lgx35Id = R.drawable.icon_8lgx35;
	int icon8lgx36Id = R.drawable.icon_8lgx36;
	int icon8lgx37Id = R.drawable.icon_8lgx37;
	int icon8lgx38Id = R.drawable.icon_8lgx38;
	int icon8lgx39Id = R.drawable.icon_8lgx39;
	int icon8lgx40Id = R.drawable.icon_8lgx40;
	int icon8lgx41Id = R.drawable.icon_8lgx41; 
	int icon8lgx42Id = R.drawable.icon_8lgx42; 
	int icon8lgx43Id = R.drawable.icon_8lgx43; 
	int icon8lgx44Id = R.drawable.icon_8lgx44; 
	int icon8lgx45Id = R.drawable.icon_8lgx45; 
	int icon8lgx46Id = R.drawable.icon_8lgx46; 
	int icon8lgx47Id = R.drawable.icon_8lgx47; 
	int icon8lgx48Id = R.drawable.icon_8lgx48; 
	int icon8lgx49Id = R.drawable.icon_8lgx49; 
	int icon8lgx50Id = R.drawable.icon_8lgx50;
	
	
	/**
	 * Symbol 9: reel images, then its short set and its long set.
	 */
	int icon9Id = R.drawable.icon_9;
	int icon9SmallId = R.drawable.icon_9_s;
	/**
	 * The short set serves every smaller win of symbol 9, the pair included: animateIcon9Stx plays
	 * it for codes 29, 39 and 49.
	 */
	int icon9stx1Id = R.drawable.icon_9stx1;
	int icon9stx2Id = R.drawable.icon_9stx2;
	int icon9stx3Id = R.drawable.icon_9stx3;
	int icon9stx4Id = R.drawable.icon_9stx4;
	int icon9stx5Id = R.drawable.icon_9stx5;
	int icon9stx6Id = R.drawable.icon_9stx6;
	int icon9stx7Id = R.drawable.icon_9stx7;
	int icon9stx8Id = R.drawable.icon_9stx8;
	int icon9stx9Id = R.drawable.icon_9stx9;
	int icon9stx10Id = R.drawable.icon_9stx10;
	int icon9stx11Id = R.drawable.icon_9stx11;
	int icon9stx12Id = R.drawable.icon_9stx12;
	int icon9stx13Id = R.drawable.icon_9stx13;
	int icon9stx14Id = R.drawable.icon_9stx14;
	int icon9stx15Id = R.drawable.icon_9stx15;
	int icon9stx16Id = R.drawable.icon_9stx16;
	int icon9stx17Id = R.drawable.icon_9stx17;
	int icon9stx18Id = R.drawable.icon_9stx18;
	int icon9stx19Id = R.drawable.icon_9stx19;
	int icon9stx20Id = R.drawable.icon_9stx20;
	int icon9stx21Id = R.drawable.icon_9stx21;
	int icon9stx22Id = R.drawable.icon_9stx22;
	int icon9stx23Id = R.drawable.icon_9stx23;
	int icon9stx24Id = R.drawable.icon_9stx24;
	int icon9stx25Id = R.drawable.icon_9stx25;
	/**
	 * The long set is played by animateIcon9Lgx only for a five of symbol 9 (code 59).
	 */
	int icon9lgx1Id = R.drawable.icon_9lgx1;
	int icon9lgx2Id = R.drawable.icon_9lgx2;
	int icon9lgx3Id = R.drawable.icon_9lgx3;
	int icon9lgx4Id = R.drawable.icon_9lgx4;
	int icon9lgx5Id = R.drawable.icon_9lgx5;
	int icon9lgx6Id = R.drawable.icon_9lgx6;
	int icon9lgx7Id = R.drawable.icon_9lgx7;
	int icon9lgx8Id = R.drawable.icon_9lgx8;
	int icon9lgx9Id = R.drawable.icon_9lgx9;
	int icon9lgx10Id = R.drawable.icon_9lgx10;
	int icon9lgx11Id = R.drawable.icon_9lgx11;
	int icon9lgx12Id = R.drawable.icon_9lgx12;
	int icon9lgx13Id = R.drawable.icon_9lgx13;
	int icon9lgx14Id = R.drawable.icon_9lgx14;
	int icon9lgx15Id = R.drawable.icon_9lgx15;
	int icon9lgx16Id = R.drawable.icon_9lgx16;
	int icon9lgx17Id = R.drawable.icon_9lgx17;
	int icon9lgx18Id = R.drawable.icon_9lgx18;
	int icon9lgx19Id = R.drawable.icon_9lgx19;
	int icon9lgx20Id = R.drawable.icon_9lgx20;
	int icon9lgx21Id = R.drawable.icon_9lgx21;
	int icon9lgx22Id = R.drawable.icon_9lgx22;
	int icon9lgx23Id = R.drawable.icon_9lgx23;
	int icon9lgx24Id = R.drawable.icon_9lgx24;
	int icon9lgx25Id = R.drawable.icon_9lgx25;
	int icon9lgx26Id = R.drawable.icon_9lgx26;
	int icon9lgx27Id = R.drawable.icon_9lgx27;
	int icon9lgx28Id = R.drawable.icon_9lgx28;
	int icon9lgx29Id = R.drawable.icon_9lgx29;
	int icon9lgx30Id = R.drawable.icon_9lgx30;
	int icon9lgx31Id = R.drawable.icon_9lgx31;
	int icon9lgx32Id = R.drawable.icon_9lgx32;
	int icon9lgx33Id = R.drawable.icon_9lgx33;
	int icon9lgx34Id = R.drawable.icon_9lgx34;
	int icon9lgx35Id = R.drawable.icon_9lgx35;
	int icon9lgx36Id = R.drawable.icon_9lgx36;
	int icon9lgx37Id = R.drawable.icon_9lgx37;
	int icon9lgx38Id = R.drawable.icon_9lgx38;
	int icon9lgx39Id = R.drawable.icon_9lgx39;
	int icon9lgx40Id = R.drawable.icon_9lgx40;
	int icon9lgx41Id = R.drawable.icon_9lgx41; 
	int icon9lgx42Id = R.drawable.icon_9lgx42; 
	int icon9lgx43Id = R.drawable.icon_9lgx43; 
	int icon9lgx44Id = R.drawable.icon_9lgx44; 
	int icon9lgx45Id = R.drawable.icon_9lgx45; 
	int icon9lgx46Id = R.drawable.icon_9lgx46; 
	int icon9lgx47Id = R.drawable.icon_9lgx47; 
	int icon9lgx48Id = R.drawable.icon_9lgx48; 
	int icon9lgx49Id = R.drawable.icon_9lgx49; 
	int icon9lgx50Id = R.drawable.icon_9lgx50;
	
	
	/**
	 * Wild (code 40) plain and small reel images.
	 */
	int iconWildId = R.drawable.icon_wild;
	int iconWildSmallId = R.drawable.icon_wild_s;
	
	/**
	 * First twelve wild frames; animateWild goes on from wildx13Icon up to wildx50Icon.
	 */
	int iconWildx1Id = R.drawable.icon_wildx1;
	int iconWildx2Id = R.drawable.icon_wildx2;
	int iconWildx3Id = R.drawable.icon_wildx3;
	int iconWildx4Id = R.drawable.icon_wildx4;
	int iconWildx5Id = R.drawable.icon_wildx5;
	int iconWildx6Id = R.drawable.icon_wildx6;
	int iconWildx7Id = R.drawable.icon_wildx7;
	int iconWildx8Id = R.drawable.icon_wildx8;
	int iconWildx9Id = R.drawable.icon_wildx9;
	int iconWildx10Id = R.drawable.icon_wildx10;
	int iconWildx11Id = R.drawable.icon_wildx11;
	int iconWildx12Id = R.drawable.icon_wildx12;

	
	/**
	 * Wild frames 13 to 50. animateWild reads them at steps 13 to 50 and paints each one over
	 * every flagged column.
	 */
	int wildx13Icon = R.drawable.icon_wildx13, wildx14Icon = R.drawable.icon_wildx14, wildx15Icon = R.drawable.icon_wildx15, wildx16Icon = R.drawable.icon_wildx16, wildx17Icon = R.drawable.icon_wildx17, wildx18Icon = R.drawable.icon_wildx18, wildx19Icon = R.drawable.icon_wildx19,
			wildx20Icon = R.drawable.icon_wildx20, wildx21Icon = R.drawable.icon_wildx21, wildx22Icon = R.drawable.icon_wildx22, wildx23Icon = R.drawable.icon_wildx23, wildx24Icon = R.drawable.icon_wildx24, wildx25Icon = R.drawable.icon_wildx25, wildx26Icon = R.drawable.icon_wildx26,
			wildx27Icon = R.drawable.icon_wildx27, wildx28Icon = R.drawable.icon_wildx28, wildx29Icon = R.drawable.icon_wildx29, wildx30Icon = R.drawable.icon_wildx30, wildx31Icon = R.drawable.icon_wildx31, wildx32Icon = R.drawable.icon_wildx32, wildx33Icon = R.drawable.icon_wildx33,
			wildx34Icon = R.drawable.icon_wildx34, wildx35Icon = R.drawable.icon_wildx35, wildx36Icon = R.drawable.icon_wildx36, wildx37Icon = R.drawable.icon_wildx37, wildx38Icon = R.drawable.icon_wildx38, wildx39Icon = R.drawable.icon_wildx39, wildx40Icon = R.drawable.icon_wildx40,
			wildx41Icon = R.drawable.icon_wildx41, wildx42Icon = R.drawable.icon_wildx42, wildx43Icon = R.drawable.icon_wildx43, wildx44Icon = R.drawable.icon_wildx44, wildx45Icon = R.drawable.icon_wildx45, wildx46Icon = R.drawable.icon_wildx46, wildx47Icon = R.drawable.icon_wildx47,
			wildx48Icon = R.drawable.icon_wildx48, wildx49Icon = R.drawable.icon_wildx49, wildx50Icon = R.drawable.icon_wildx50;

	/**
	 * The field names switch from scatterFrameN to scatterxNIcon at 45, but the resource numbering
	 * carries on unbroken to 50. Code that picks these fields by name has to allow for both
	 * patterns.
	 */
	// numbered scatter icons (x1 to x50)
	int scatterx45Icon = R.drawable.icon_scatterx45,
			scatterx46Icon = R.drawable.icon_scatterx46, scatterx47Icon = R.drawable.icon_scatterx47, scatterx48Icon = R.drawable.icon_scatterx48, scatterx49Icon = R.drawable.icon_scatterx49, scatterx50Icon = R.drawable.icon_scatterx50;

	/**
	 * The plain and small bonus icons come first, then one drawable per multiplier from x1 to x50.
	 * The number in each field name always matches the number in its resource name.
	 */
	// numbered bonus icons (x1 to x50)
	int bonusx1Icon = R.drawable.icon_bonusx1, bonusx2Icon = R.drawable.icon_bonusx2, bonusx3Icon = R.drawable.icon_bonusx3, bonusx4Icon = R.drawable.icon_bonusx4, bonusx5Icon = R.drawable.icon_bonusx5, bonusx6Icon = R.drawable.icon_bonusx6,
			bonusx7Icon = R.drawable.icon_bonusx7, bonusx8Icon = R.drawable.icon_bonusx8, bonusx9Icon = R.drawable.icon_bonusx9, bonusx10Icon = R.drawable.icon_bonusx10, bonusx11Icon = R.drawable.icon_bonusx11, bonusx12Icon = R.drawable.icon_bonusx12,
			bonusx13Icon = R.drawable.icon_bonusx13, bonusx14Icon = R.drawable.icon_bonusx14, bonusx15Icon = R.drawable.icon_bonusx15, bonusx16Icon = R.drawable.icon_bonusx16, bonusx17Icon = R.drawable.icon_bonusx17, bonusx18Icon = R.drawable.icon_bonusx18,
			bonusx19Icon = R.drawable.icon_bonusx19, bonusx20Icon = R.drawable.icon_bonusx20, bonusx21Icon = R.drawable.icon_bonusx21, bonusx22Icon = R.drawable.icon_bonusx22, bonusx23Icon = R.drawable.icon_bonusx23, bonusx24Icon = R.drawable.icon_bonusx24,
			bonusx25Icon = R.drawable.icon_bonusx25, bonusx26Icon = R.drawable.icon_bonusx26, bonusx27Icon = R.drawable.icon_bonusx27, bonusx28Icon = R.drawable.icon_bonusx28, bonusx29Icon = R.drawable.icon_bonusx29, bonusx30Icon = R.drawable.icon_bonusx30,
			bonusx31Icon = R.drawable.icon_bonusx31, bonusx32Icon = R.drawable.icon_bonusx32, bonusx33Icon = R.drawable.icon_bonusx33, bonusx34Icon = R.drawable.icon_bonusx34, bonusx35Icon = R.drawable.icon_bonusx35, bonusx36Icon = R.drawable.icon_bonusx36,
			bonusx37Icon = R.drawable.icon_bonusx37, bonusx38Icon = R.drawable.icon_bonusx38, bonusx39Icon = R.drawable.icon_bonusx39, bonusx40Icon = R.drawable.icon_bonusx40, bonusx41Icon = R.drawable.icon_bonusx41, bonusx42Icon = R.drawable.icon_bonusx42,
			bonusx43Icon = R.drawable.icon_bonusx43, bonusx44Icon = R.drawable.icon_bonusx44, bonusx45Icon = R.drawable.icon_bonusx45, bonusx46Icon = R.drawable.icon_bonusx46, bonusx47Icon = R.drawable.icon_bonusx47, bonusx48Icon = R.drawable.icon_bonusx48,
			bonusx49Icon = R.drawable.icon_bonusx49, bonusx50Icon = R.drawable.icon_bonusx50;
	
	/**
	 * Preference keys in the game_result file. saveResult writes credits, bet, bet_total, winning
	 * and win_bonus, and the load methods read credits, winning and win_bonus back. bet and
	 * bet_total are never read in this class, so each new screen starts again at bet 1 and 21
	 * lines.
	 */
	final String riskCountKey = "risk_count", creditsKey = "credits", winningKey = "winning", winBonusKey = "win_bonus", betKey = "bet", betTotalKey = "bet_total";

	/**
	 * Rewarded-video SDK singleton. onCreate initialises it, onResume and onPause forward to it,
	 * and checkAdAvailable polls isAdPlayable to show or hide the video button.
	 */
	final VunglePub videoAds = VunglePub.getInstance();

    /**
     * Autoplay mode: 0 off, 1 on, 3 held while the risk screen is open. The auto button swaps only
     * 0 and 1, the double button turns 1 into 3, and onResume turns 3 back into 1 and posts a spin
     * click. onPause drops 1 to 0 but leaves 3, so autoplay survives the risk screen but not other
     * pauses.
     */
    int autoSpin;
    /**
     * lines13Lit, like the other linesNLit fields, is 1 while its group of payline indicators
     * shows the lit image, which lets updateLevelIndicators skip redrawing a group that is already
     * lit.
     */
    int lines13Lit;

    /**
     * Set once by goToGameOver. The game-over tests in onResume and advanceSpinSequence check it,
     * so the game-over screen is started only once.
     */
    boolean gameEnded;
    boolean borderShown6;

    /**
     * True between onPause and onResume. Every place that would carry the spin sequence on checks
     * it: clearWinVisuals, clearScatterMarks, clearBonusBorders, resetSpin and the reel 5 stop.
     * Each of them sets stepPending instead.
     */
    boolean paused;

    /**
     * borderShown1 to borderShown15 each mark one anim cell as part of a shown win, numbered row
     * by row. 1 to 5 are the top row of reels 1 to 5, 6 to 10 the middle row and 11 to 15 the
     * bottom row. The showLine methods set them, refreshReelBackgrounds paints only flagged cells,
     * and clearWinVisuals clears them.
     */
    boolean borderShown1;

    /**
     * Set when a sequence step came due while paused. onResume then calls advanceSpinSequence once
     * and clears it. While it is set, onResume also leaves the game music paused.
     */
    boolean stepPending;

    boolean borderShown2;
    boolean borderShown3;
    boolean borderShown4;
    boolean borderShown5;
    boolean borderShown7;
    boolean borderShown8;
    boolean borderShown9;
    boolean borderShown10;
    boolean borderShown11;
    boolean borderShown12;
    boolean borderShown13;
    boolean borderShown14;
    boolean borderShown15;

    /**
     * wildOnReel2, wildOnReel3 and wildOnReel4 are set 50 ms after that column stops if any of its
     * cells holds symbol 40. While any of them is set, advanceSpinSequence records wins instead of
     * showing them. resetSpin and the stage-25 rewind clear them.
     */
    boolean wildOnReel2;
    boolean wildOnReel4;
    /**
     * wildWinOnReel2 to wildWinOnReel4 mark the columns that animateWild paints. They are set when
     * a win is found while that column shows a wild, and resetSpin clears them together with the
     * column backgrounds.
     */
    boolean wildWinOnReel3;
    /**
     * Last auto button image drawn: 0 for on, 2 for off. updateAutoButton compares against it so
     * an unchanged image is not set again.
     */
    int autoButtonState;
    int doubleStake;
    int pendingSpins;

    /**
     * Set when the double button opens the risk screen. onResume reloads the win from preferences,
     * chooses the next state and then clears it.
     */
    boolean riskGameOpened;

    /**
     * Set when the video button opens the reward ad screen. On the next onResume, credits are
     * reloaded from preferences and the labels redrawn.
     */
    boolean rewardAdOpened;

    /**
     * Amount of the most recent single pay, set by addLinePay and addFullPay and shown by the win
     * badges. Taking the win sets it to 0.
     */
    int lastWin;

    /**
     * Active payline count, kept to 1, 5, 9, 13, 17 or 21 by the line buttons and updateBet.
     * advanceSpinSequence scores only the first lines paylines.
     */
    int lines;
    /**
     * Bet per line. The bet buttons step it through 1, 2, 4, 8, 16, 32, 64, 128, 256, 512 and
     * 1000.
     */
    int bet;
    /**
     * Won this round but not yet in credits. Each pay and the bonus prize add to it, the risk
     * screen's stored result replaces it, and the take path of the spin button moves it into
     * credits.
     */
    int pendingWin;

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

    TextView creditsView;
    TextView winView;
    TextView linesView;
    TextView totalBetView;
    TextView betView;

    ViewFlipper reel1Flipper;
    ViewFlipper reel2Flipper;
    ViewFlipper reel3Flipper;
    ViewFlipper reel4Flipper;
    ViewFlipper reel5Flipper;

    /**
     * Overlay for the payline picture. It shows all active lines during a line preview or the
     * current line during a win. clearWinVisuals and the spin click remove it.
     */
    ImageView lineBackground;
    /**
     * Dimming overlay over the reels; barabanDarkened is 1 while it is shown.
     */
    ImageView blackoutBarabanView;

    /**
     * Symbol cells, named by column then row. Each column's flip chain sets their backgrounds to
     * the images of the symbols just drawn.
     */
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

    /**
     * anim cells lie over the same positions. They carry the win border as their image and the
     * animation frame as their background, so a border and a frame can show at once, and every
     * clear method nulls both.
     */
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



    /**
     * Every column gets its own forward pair (1 to 5) and return pair (6 to 10), although all
     * pairs come from the same two resources. The spin chains attach listeners to the out
     * animations, and separate instances keep the five columns' listeners from replacing each
     * other.
     */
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
    /**
     * columnStopAnim1 and columnStopAnim2 are shared by all columns. At each column's final stop,
     * stop1 starts at once and stop2 replaces it 50 ms later.
     */
    Animation columnStopAnim2;

    /**
     * Pair of scale animations for the video button. pulseVideoButton plays the first and starts
     * the second when the first ends.
     */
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
    /**
     * Sample ids returned by SoundPool.load in onCreate and passed to soundPool.play.
     */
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
    private int sndCredits;

    int paylineIndex;
    // 0 - idle, ready to spin
    // 1 - reels spinning
    // 2 - win shown, take or double available
    // 3 - risk game opened
    int playState;
    /**
     * linesText and the text fields below hold the last strings written by refreshDisplay.
     */
    String linesText;
    // sounds
    private int sndSpin;
    // button states, so a background is only set when it changes
    int lineMinusState;
    int linePlusState;
    int betMinusState;
    int betPlusState;
    int doubleButtonState;
    int spinButtonState;

    int lineStep;
    int lineStepForecast;

    /**
     * Set to 1 the first time updateLevelIndicators lights indicator 1.
     */
    int lines1Lit;
    int freeSpins;
    int roundPrizes;
    boolean idlePhase;
    boolean securityCheck;
    /**
     * Reels that stopped showing a scatter this spin, counted up by the playReelSound methods in
     * stop order. The spin click sets it to 0 before each spin, and the scatter sound each stop
     * plays depends on this count.
     */
    int scatterReelCount;
    /**
     * Result of the last isAdPlayable poll. It gates the video button's image, its click, and the
     * pulse after a win is taken.
     */
    boolean adPlayable;

    String creditsText;
    String winText;
    String betText;
    String totalBetText;
    /**
     * lines times bet, the cost of one spin. refreshDisplay and updateBet recompute it, and
     * addFullPay multiplies it for scatter pays.
     */
    int betTotal;

    int reelSpinCount3;
    int lastLines;

    /**
     * 1 while the dimming overlay is shown, either by a line preview (showLinesBackground) or by a
     * win display (darkenReels). A spin click in this state only removes the preview. The end of a
     * round restarts the music when it removes the overlay.
     */
    int barabanDarkened;
    /**
     * Last info button image drawn: 1 for the grey image, 2 for the active one.
     */
    int infoButtonState;

    /**
     * linePlusBlocked and betPlusBlocked come from checkLineLimit and checkBetLimit. They grey out
     * the plus buttons, and block their clicks, when the next step could not be paid.
     */
    boolean linePlusBlocked;
    boolean betPlusBlocked;

    //Vars
    int credits;

    //Symbols shown on the reels (top, middle and bottom row of each reel)
    int reel1Top;
    /**
     * reel1Middle, reel2Top, reel2Middle and reel1Top are used in advanceSpinSequence as the
     * symbols of reels 1 and 2. The reel N Top, Middle and Bottom fields hold the symbols of reels
     * 3 to 5.
     */
    int reel1Middle;
    /**
     * Symbol codes in the reel cells: 1 to 9 are the line symbols, 30 the scatter, 40 the wild and
     * 50 the bonus. The wild is drawn only on reels 2 to 4 and the bonus only on reels 3 to 5. The
     * setters write these fields on each column pass, and every scoring, border and animation
     * method reads them.
     */
    int reel1Bottom;
    int reel2Top;
    int reel2Middle;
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

    boolean isStopped;
    boolean wasStopped;
    boolean stopSequence;

    boolean wildOnReel3;
    int lines5Lit;
    int lines9Lit;
    int lines17Lit;
    int lines21Lit;
    boolean gameOverShown;

    /**
     * Stage of advanceSpinSequence. Stages 0 to 20 are the paylines, a value equal to lines runs
     * the scatter check and becomes 25, 25 handles wilds, 30 checks the bonus triplet and 40 ends
     * the round. Each stage moves the counter on before doing any work, so a re-entry after an
     * animation goes on with the next stage.
     */
    int spinStep;
    boolean wildWinOnReel4;

    int reel1Idle;
    int reel2Idle;
    int reel3Idle;
    int reel4Idle;
    int reel5Idle;
	boolean gameOver;
	boolean freeSpinsActive;
	boolean autoPlayActive;
	/**
	 * Player for the wild clip. playWildSound releases the previous player before creating the
	 * next one.
	 */
	MediaPlayer wildSoundPlayer;
	int scatterResult;
	int bonusResult;
	boolean reelsStopped;
    int winCounter;
    int lineCount;
    String winLabel;
    int bankCredits;
    int payoutPhase;
    int activeCounter;
    int bonusTotal;
    int ellipsisStep;
    boolean gameRunning;
    boolean isBonusGame;
    int lineWinIndex;
    int lineWinCount;
    int lineWinSum;
    int scatterCount;
    int bonusCount;
    int spinCount;

    // счетчики прокруток колонок
    int reelSpinCount1;
    /**
     * reelSpinCount1 to reelSpinCount5 count each column's flip passes. startSpin zeroes each one
     * just before its column starts, and a column stops after its second pass.
     */
    int reelSpinCount2;
    int reelSpinCount4;

    int reel1Stop;
    int reel2Stop;
    int reel3Stop;
    int reel4Stop;
    int reel5Stop;
    int winMultiplier;
    int betMultiplier;

    boolean reel1Filled;
    boolean reel2Filled;
    boolean reel3Filled;
    boolean reel4Filled;

    // картинки иконок после первой прокрутки колонок
    int reel1NextTop;
    /**
     * Small drawables of the symbols drawn, written by the setters and shown in the cells when a
     * column finishes its first pass.
     */
    int reel1NextMiddle;
    int reel1NextBottom;
    int reel2NextTop;
    int reel2NextMiddle;
    int reel2NextBottom;
    int reel3NextTop;
    int reel3NextMiddle;
    int reel3NextBottom;
    int reel4NextTop;
    int reel4NextMiddle;
    int reel4NextBottom;

    // картинки иконок после второй прокрутки колонок
    int reel1AltTop;
    /**
     * Plain drawables of the same draws, shown in the cells when a column finishes its second
     * pass.
     */
    int reel1AltMiddle;
    int reel1AltBottom;
    int reel2AltTop;
    int reel2AltMiddle;
    int reel2AltBottom;
    int reel3AltTop;
    int reel3AltMiddle;
    int reel3AltBottom;
    int reel4AltTop;
    int reel4AltMiddle;
    int reel4AltBottom;

    // Режим бонуса
    boolean bonusGameOpened;
    /**
     * Frame counter of animateScatter. clearScatterMarks sets it back to 0 so the next scatter win
     * starts at frame 1.
     */
    int scatterFrameStep;
    /**
     * Step counter of animateBonusSymbol; clearBonusBorders sets it back to 0.
     */
    int bonusAnimStep;
    /**
     * Prize of the bonus screen. loadWinBonus reads it from the win_bonus preference, and
     * onBonusFinished adds it to pendingWin.
     */
    int bonusWin;
    int betPerLine;

    String winAmountText;

    /**
     * Win badges on the first three columns. The line badges use only winText1x1 to winText1x3,
     * one per row of reel 1. The scatter badge may use any of the nine.
     */
    TextView winText1x1, winText1x2, winText1x3, winText2x1, winText2x2,
    winText2x3, winText3x1, winText3x2, winText3x3;

    // лини 1x3
    ImageView anim1x3View;

    // лини 2x3
    ImageView anim2x3View;

    // лини 3x3
    ImageView anim3x3View;

    // лини 4x3
    ImageView anim4x3View;

    // лини 5x3
    ImageView anim5x3View;

    int totalBet;
    int creditStep;
    int spinPhase;
	
	// Index used for counting the flips
	int reelSpinCount5;
	int winPattern1;
	int winPattern2;
	int winPattern3;
	int winPattern4;
	int winPattern5;
	int winPattern6;
	int winPattern7;
	int winPattern8;
	int reel5NextTop;
	int reel5NextMiddle;
	int reel5AltTop;
	int reel5AltMiddle;
	int reel5AltBottom;
	int reel5NextBottom;
	// The animations play one after the other when the reels stop
	Animation columnStopAnim1;
	int spinMode;
	boolean autoSpinEnabled;

    /**
     * Drawable id of the frame the line animation is showing; refreshReelBackgrounds copies it
     * into every flagged cell.
     */
    int currentFrame;
    /**
     * Step counter shared by all line animations. The running loop increments it and
     * clearWinVisuals sets it back to 0.
     */
    int frameStep;

    /**
     * True while a line animation loop runs. dispatchWinAnimation sets it before each start, and
     * the loop clears it on its stop tick.
     */
    boolean lineAnimationRunning;
    boolean stateFlag;

    int firstFrameIndex, secondFrameIndex, thirdFrameIndex, fourthFrameIndex;

	private static final long SCATTER_ANIM_STEP_MS = 75L;      // Delay between scatter symbol animation frames
	/**
	 * 54 ms per frame over 100 calls of animateBonusSymbol gives about 5.4 s per bonus animation.
	 */
	private static final long BONUS_ANIM_STEP_MS = 54L;        // Delay between bonus symbol animation frames

	int spinCounter;
	int bonusCounter;
	boolean wildWinOnReel2;   // reel-2 cells carry a background that must be cleared
	/**
	 * wildFrameStep counts animateWild's ticks and resetSpin zeroes it. wildFrameResource is the
	 * frame drawn on the flagged columns.
	 */
	int wildFrameStep;
	int wildFrameResource;

	// Scatter animation state
	boolean scatterAnimationRunning;
	/**
	 * Frame that animateScatter paints behind the scatter cells; scatterAnimationRunning keeps its
	 * loop going.
	 */
	int scatterFrameResource;

	// Bonus (symbol 50) animation state
	boolean bonusAnimationRunning;
	/**
	 * Frame that animateBonusSymbol paints behind the bonus cells; bonusAnimationRunning keeps its
	 * loop going.
	 */
	int bonusFrameResource;

	int sequenceCounter;

	/**
	 * scatterFrame1 to scatterFrame44 are the first 44 scatter frames, read in order by
	 * animateScatter before it switches to the scatterxNIcon fields.
	 */
	int scatterFrame1 = R.drawable.icon_scatterx1;
	int scatterFrame2 = R.drawable.icon_scatterx2;
	int scatterFrame3 = R.drawable.icon_scatterx3;
	int scatterFrame4 = R.drawable.icon_scatterx4;
	int scatterFrame5 = R.drawable.icon_scatterx5;
	int scatterFrame6 = R.drawable.icon_scatterx6;
	int scatterFrame7 = R.drawable.icon_scatterx7;
	int scatterFrame8 = R.drawable.icon_scatterx8;
	int scatterFrame9 = R.drawable.icon_scatterx9;
	int scatterFrame10 = R.drawable.icon_scatterx10;
	int scatterFrame11 = R.drawable.icon_scatterx11;
	int scatterFrame12 = R.drawable.icon_scatterx12;
	int scatterFrame13 = R.drawable.icon_scatterx13;
	int scatterFrame14 = R.drawable.icon_scatterx14;
	int scatterFrame15 = R.drawable.icon_scatterx15;
	int scatterFrame16 = R.drawable.icon_scatterx16;
	int scatterFrame17 = R.drawable.icon_scatterx17;
	int scatterFrame18 = R.drawable.icon_scatterx18;
	int scatterFrame19 = R.drawable.icon_scatterx19;
	int scatterFrame20 = R.drawable.icon_scatterx20;
	int scatterFrame21 = R.drawable.icon_scatterx21;
	int scatterFrame22 = R.drawable.icon_scatterx22;
	int scatterFrame23 = R.drawable.icon_scatterx23;
	int scatterFrame24 = R.drawable.icon_scatterx24;
	int scatterFrame25 = R.drawable.icon_scatterx25;
	int scatterFrame26 = R.drawable.icon_scatterx26;
	int scatterFrame27 = R.drawable.icon_scatterx27;
	int scatterFrame28 = R.drawable.icon_scatterx28;
	int scatterFrame29 = R.drawable.icon_scatterx29;
	int scatterFrame30 = R.drawable.icon_scatterx30;
	int scatterFrame31 = R.drawable.icon_scatterx31;
	int scatterFrame32 = R.drawable.icon_scatterx32;
	int scatterFrame33 = R.drawable.icon_scatterx33;
	int scatterFrame34 = R.drawable.icon_scatterx34;
	int scatterFrame35 = R.drawable.icon_scatterx35;
	int scatterFrame36 = R.drawable.icon_scatterx36;
	int scatterFrame37 = R.drawable.icon_scatterx37;
	int scatterFrame38 = R.drawable.icon_scatterx38;
	int scatterFrame39 = R.drawable.icon_scatterx39;
	int scatterFrame40 = R.drawable.icon_scatterx40;
	int scatterFrame41 = R.drawable.icon_scatterx41;
	int scatterFrame42 = R.drawable.icon_scatterx42;
	int scatterFrame43 = R.drawable.icon_scatterx43;
	int scatterFrame44 = R.drawable.icon_scatterx44;
        
    int spinRoll3, spinRoll5;
        
    /**
     * Output of the pick methods: the symbol code drawn. pickedSmallImage and pickedImage below
     * hold its two drawables, and a setter copies all three straight into one cell's fields.
     */
    int pickedSymbol;
		
	int pickedSmallImage;
	int pickedImage;
	
	int paylineIndexAO, paylineIndexAQ;
    /**
     * Banner size in dp from integer resources, and the same sizes in pixels after applyDimension.
     */
    int bannerWidth;
	int bannerHeight;
    int bannerWidthPx;
    int bannerHeightPx;
    
    int spinRoll4;
		
		/**
		 * Scatter (code 30) drawables, plain and small.
		 */
		int scatterIcon = R.drawable.icon_scatter;
		int scatterSmallIcon = R.drawable.icon_scatter_s;
		
		/**
		 * Bonus (code 50) drawables, plain and small.
		 */
		int bonusIcon = R.drawable.icon_bonus;
		int bonusSmallIcon = R.drawable.icon_bonus_s;




    /**
     * Builds the screen in a fixed order: layout, analytics hit, music, sound pool, ad SDKs,
     * samples, views, animations and flags, then the saved credits, the first refresh and the
     * banner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);

        // The cast requires the app's application class to be Analytics; getTracker returns the
        // tracker kept for APP_TRACKER.
        analyticsTracker = ((Analytics)this.getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
        analyticsTracker.setScreenName(screenName);
        analyticsTracker.send(new HitBuilders.AppViewBuilder().build());

        gameMusicPlayer = MediaPlayer.create(this, R.raw.s_game_bg);
        // Background music loops from the moment the screen is created. darkenReels pauses it
        // during win displays, and the idle loop's music replaces it while a win waits.
        gameMusicPlayer.setLooping(true);
        gameMusicPlayer.start();

        // The volume keys now control the music stream, which both the MediaPlayers and the
        // SoundPool play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to ten effects can play at once from this pool.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        chartboost = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        // The interstitial SDK is set up here with its app id and signature; the other lifecycle
        // callbacks forward the rest.
        chartboost.onCreate(this, appId, appSignature, null);

        // The video SDK is set up once here; checkAdAvailable later asks it whether an ad is
        // ready.
        videoAds.init(this, "YOUR_VUNGLE_APP_ID");

        // load returns an id at once and decodes in the background. A sample played before it has
        // finished loading makes no sound.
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

        // Label views for credits, win, lines, total bet and bet, all written by refreshDisplay.
        creditsView = (TextView) findViewById(R.id.text_credits);
        winView = (TextView) findViewById(R.id.text_winning);

        linesView = (TextView) findViewById(R.id.text_line);
        totalBetView = (TextView) findViewById(R.id.text_bettotal);

        betView = (TextView) findViewById(R.id.text_bet);

        winText1x1 = (TextView) findViewById(R.id.text_win_1x1);
        winText1x2 = (TextView) findViewById(R.id.text_win_1x2);
        winText1x3 = (TextView) findViewById(R.id.text_win_1x3);
        winText2x1 = (TextView) findViewById(R.id.text_win_2x1);
        winText2x2 = (TextView) findViewById(R.id.text_win_2x2);
        winText2x3 = (TextView) findViewById(R.id.text_win_2x3);
        winText3x1 = (TextView) findViewById(R.id.text_win_3x1);
        winText3x2 = (TextView) findViewById(R.id.text_win_3x2);
        winText3x3 = (TextView) findViewById(R.id.text_win_3x3);


        // Every button has the system click sound turned off, because the click handlers play
        // their own samples from the SoundPool.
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

        // Indicators 1 to 21 are looked up one by one, and updateLevelIndicators needs all of
        // them.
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


        // Symbol cells and anim cells for all 15 positions, column first and then row.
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

        // One ViewFlipper per reel; each spin flips it forward and back twice.
        reel1Flipper = (ViewFlipper) findViewById(R.id.flip_column_1);
        reel2Flipper = (ViewFlipper) findViewById(R.id.flip_column_2);
        reel3Flipper = (ViewFlipper) findViewById(R.id.flip_column_3);
        reel4Flipper = (ViewFlipper) findViewById(R.id.flip_column_4);
        reel5Flipper = (ViewFlipper) findViewById(R.id.flip_column_5);

        // Coin pulse pair for the video button.
        coinScaleAnim1 = AnimationUtils.loadAnimation(this, R.anim.scale_coin1);
        coinScaleAnim2 = AnimationUtils.loadAnimation(this, R.anim.scale_coin2);

        // Stop bounce pair, played once per column at the end of its spin.
        columnStopAnim1 = AnimationUtils.loadAnimation(this, R.anim.column_stop1);
        columnStopAnim2 = AnimationUtils.loadAnimation(this, R.anim.column_stop2);

        // Ten pairs from only two resources. loadAnimation returns a new object on each call, so
        // each column gets its own listener slot.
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


        // All cell border flags, wild flags and screen-return flags start false on a new screen.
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
        borderShown11 = false;
        borderShown12 = false;
        borderShown13 = false;
        borderShown14 = false;
        borderShown15 = false;
        wildOnReel2 = false;
        wildOnReel3 = false;
        wildOnReel4 = false;
        wildWinOnReel2 = false;
        wildWinOnReel3 = false;
        wildWinOnReel4 = false;
        stepPending = false;
        riskGameOpened = false;
        bonusGameOpened = false;
        rewardAdOpened =  false;
        gameEnded = false;



        // A new screen starts at 21 lines and bet 1, a total bet of 21; only credits come from
        // preferences.
        lines = 21;
        bet = 1;

        // loadCredits must stay ahead of refreshDisplay. refreshDisplay saves to preferences, and
        // run first it would write 0 credits over the stored balance.
        loadCredits();

        refreshDisplay();

        // autoSpin is still 0 here, so updateAutoButton only draws the off image and no spin is
        // clicked.
        refreshButtons();

        // The banner is built last, after all the game views are in place.
        showBanner();

    }

    /**
     * Forwards start to the interstitial SDK.
     */
    @Override
    public void onStart() {
        super.onStart();
        chartboost.onStart(this);
    }

    /**
     * Runs on first show and on every return from another screen. It reloads what the reward ad,
     * risk and bonus screens changed, restarts paused players, replays a step that came due while
     * paused, and last of all opens the game-over screen if the player is broke and idle.
     */
    @Override
    protected void onResume() {
        super.onResume();

        videoAds.onResume();

        // On the return from the reward ad screen, credits are read from preferences again and the
        // labels redrawn.
        if(rewardAdOpened) {
            rewardAdOpened = false;
            loadCredits();
            refreshDisplay();
        }

        // Polled on every resume, so the video button follows the SDK's current state.
        checkAdAvailable();

        paused = false;


        // Game music restarts unless a sequence step is owed, in which case the win display keeps
        // it paused. It also stays paused while idleMusicPlayer exists, because the idle music
        // replaces it while a win waits.
        if(gameMusicPlayer != null && !stepPending && idleMusicPlayer == null) {
            gameMusicPlayer.start();
        }
        // reelSoundPlayer exists only while reels turn and winSoundPlayer only while a win clip is
        // held, so these lines resume only a sound the pause cut off.
        if(reelSoundPlayer != null) {
            reelSoundPlayer.start();
        }
        if(winSoundPlayer != null) {
            winSoundPlayer.start();
        }
        if(idleMusicPlayer != null) {
            idleMusicPlayer.start();
        }


        // The spin sequence carries on only after the music players above have been restarted.
        // stepPending is cleared afterwards, so advanceSpinSequence runs once per return from the
        // bonus screen.
        if (stepPending) {
            advanceSpinSequence();
            stepPending = false;
        }

        // After a return that set riskGameOpened, the winnings are reloaded and the double button is
        // reset. If autoSpin is 3, auto-play goes on: autoSpin becomes 1 and a spin click is
        // posted after 500 ms. Otherwise, with free bonus spins left, the spin button shows the
        // take state. With none left, every control is re-enabled for manual play.
        if (riskGameOpened) {
            // The risk screen leaves its result under the winning key; loadWinning replaces
            // pendingWin with it before the labels are redrawn.
            loadWinning();
            refreshDisplay();
            doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
            // A win is still pending after the risk game. Autoplay takes it through a posted
            // click, which goes down the take path; manual play shows the take image and waits.
            if (pendingWin > 0) {
                if (autoSpin == 3) {
                    autoSpin = 1;
                    playState = 0;
                    // The click is posted 500 ms later, so it runs after onResume has returned and
                    // the screen is showing again.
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
                // Nothing is left after the risk game. Autoplay posts a spin, and manual play
                // returns to idle with every control enabled again.
                if (autoSpin == 3) {
                    autoSpin = 1;
                    playState = 0;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spinButton.performClick();
                        }
                    }, 500);
                } else {
                    playState = 0;
                    spinButton.setBackgroundResource(R.drawable.bg_spin);
                    updateVideoButton();
                    updateInfoButton();
                    updateLineMinusButton();
                    updateLinePlusButton();
                    updateBetMinusButton();
                    updateBetPlusButton();
                }
            }
            riskGameOpened = false;
        }

        // The bonus screen has closed. onBonusFinished adds the prize and starts the idle loop,
        // and the game music is paused because the idle music now plays.
        if (bonusGameOpened) {
            onBonusFinished();
            if(gameMusicPlayer != null) {
                gameMusicPlayer.pause();
            }
        }

        // A balance of 0 with nothing pending and no round running ends the game; gameEnded
        // prevents a second start of the game-over screen.
        if (credits == 0 && pendingWin == 0 && playState == 0 && !gameEnded) {
            goToGameOver();
        }

    }

    /**
     * Forwards the pause to the video SDK and silences everything the screen plays.
     */
    @Override
    protected void onPause() {
        super.onPause();

        videoAds.onPause();

        // paused marks the game as paused, so the spin sequence defers its next step until
        // onResume sets it back to false.
        paused = true;

        // Autoplay that is simply on is switched off. The held value 3 is kept, so autoplay can go
        // on after the risk screen.
        if(autoSpin == 1) {
            autoSpin = 0;
        }

        if (gameMusicPlayer != null) {
            gameMusicPlayer.pause();
        }
        if(reelSoundPlayer != null) {
            reelSoundPlayer.pause();
        }
        if (winSoundPlayer != null) {
            winSoundPlayer.pause();
        }
        if (idleMusicPlayer != null) {
            idleMusicPlayer.pause();
        }
    }


    /**
     * Forwards stop to the interstitial SDK.
     */
    @Override
    public void onStop() {
        super.onStop();

        chartboost.onStop(this);
    }

    /**
     * Tells the interstitial SDK first, then stops the idle loop and releases the music player and
     * the sound pool before the base class finishes.
     */
    @Override
    protected void onDestroy() {
        chartboost.onDestroy(this);
        // The idle loop, the game music and the sound effects go with the screen.
        stopIdleLoop();
        if (gameMusicPlayer != null) {
            gameMusicPlayer.release();
        }
        soundPool.release();
        super.onDestroy();
    }

    // The back button is ignored on the game screen.
    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * Activity for the slot screen. It holds credits, the bet per line, the line count and the pending
     * win, and keeps the buttons in step with the `playState` state.
     */

    public void updateBet() {
        // Called from the spin click when credits cannot pay betTotal, to lower the stake to one
        // the balance can pay. It redraws nothing itself; onClick refreshes the labels and buttons
        // after it returns.
        betTotal = lines * bet;
        if (credits < betTotal) {
            // Below 21 credits the bet drops to 1 and the line count drops to the largest step the
            // balance pays. Example: 14 credits at 21 lines and bet 8 give bet 1 and 13 lines, a
            // total of 13. With 0 credits no step matches, so the line count stays as it was.
            if (credits < 21) {
                int playerLines = lines;
                bet = 1;
                if (credits >= 17) {
                    lines = 17;
                } else if (credits >= 13) {
                    lines = 13;
                } else if (credits >= 9) {
                    lines = 9;
                } else if (credits >= 5) {
                    lines = 5;
                } else if (credits >= 1) {
                    lines = 1;
                }
                // The line count only drops: a step above the player's count is not taken.
                lines = Math.min(lines, playerLines);
            } else if (lines == 21) {
                // From 21 credits up, the line count is kept and the bet becomes the largest power
                // of two whose total fits; each threshold is lines times the next bet. Example:
                // 100 credits at 21 lines fall below 168, which gives bet 4 and a total of 84.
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
            } else if (lines == 17) {
                // The same ladder for 17 lines. Example: 300 credits fall below 544, which gives
                // bet 16 and a total of 272.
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
            } else if (lines == 13) {
                // The ladder for 13 lines. Example: 60 credits fall below 104, which gives bet 4
                // and a total of 52.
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
            } else if (lines == 9) {
                // The ladder for 9 lines. Example: 50 credits fall below 72, which gives bet 4 and
                // a total of 36.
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
            } else if (lines == 5) {
                // The ladder for 5 lines. Example: 30 credits fall below 40, which gives bet 4 and
                // a total of 20.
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
            } else if (lines == 1) {
                // For 1 line the thresholds are the bet steps doubled. Example: 40 credits fall
                // below 64, which gives bet 32.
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
     * Sets linePlusBlocked when the next line step cannot be paid at the current bet, which blocks
     * line-plus. Example: 5 lines, bet 4, 30 credits gives 30 < 9*4 = 36, so line-plus is
     * disabled. At 21 lines the flag is false; the plus button is disabled by the 21 check
     * instead.
     */
    public void checkLineLimit() {
        if ((lines == 1) && (credits < (5*bet))) {
            linePlusBlocked = true;
        } else if ((lines == 5) && (credits < (9*bet))) {
            linePlusBlocked = true;
        } else if ((lines == 9) && (credits < (13*bet))) {
            linePlusBlocked = true;
        } else if ((lines == 13) && (credits < (17*bet))) {
            linePlusBlocked = true;
        } else if ((lines == 17) && (credits < (21*bet))) {
            linePlusBlocked = true;
        } else {
            linePlusBlocked = false;
        }
    }

    /**
     * Sets betPlusBlocked when the next bet step cannot be paid at the current line count, which blocks
     * bet-plus. The step after 512 is 1000, not 1024, hence that multiplier.
     */
    public void checkBetLimit() {
        if ((bet == 1) && (credits < (2*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 2) && (credits < (4*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 4) && (credits < (8*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 8) && (credits < (16*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 16) && (credits < (32*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 32) && (credits < (64*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 64) && (credits < (128*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 128) && (credits < (256*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 256) && (credits < (512*lines))) {
            betPlusBlocked = true;
        } else if ((bet == 512) && (credits < (1000*lines))) {
            betPlusBlocked = true;
        } else {
            // bet 1000 also lands here as false. The plus button is disabled at that bet by its
            // own bet == 1000 test instead.
            betPlusBlocked = false;
        }
    }

    /**
     * A line win pays on the per-line bet. The win is added to the pending amount in pendingWin,
     * not to credits; it reaches credits only when the player takes it on the spin button.
     */
    public void addLinePay(int multiplier) {
        // Example: bet 4 and multiplier 25 give a lastWin of 100, added on top of whatever this
        // spin has already won.
        lastWin = bet*multiplier;
        pendingWin = pendingWin + lastWin;
        // refreshDisplay also saves, so each pay is stored in preferences at once.
        refreshDisplay();
    }

    /**
     * Pays on the whole stake instead of the per-line bet, and is used for scatter wins. Example:
     * 21 lines at bet 2 make betTotal 42, and three scatters (multiplier 2) add 84 to pendingWin.
     */
    public void addFullPay(int multiplier) {
        lastWin = betTotal*multiplier;
        pendingWin = pendingWin + lastWin;
        refreshDisplay();
    }

    /**
     * Redraws the five labels with the locale's digit grouping, recomputes betTotal, re-evaluates
     * both plus-button limits and saves. It does not touch the buttons, so the blocked flags only
     * show once a caller runs refreshButtons.
     */
    public void refreshDisplay() {
        creditsText = "" + credits;
        creditsText = NumberFormat.getIntegerInstance().format(credits);
        creditsView.setText(creditsText);
        winText = "" + pendingWin;
        winText = NumberFormat.getIntegerInstance().format(pendingWin);
        winView.setText(winText);
        linesText = "" + lines;
        linesView.setText(linesText);
        betText = "" + bet;
        betText = NumberFormat.getIntegerInstance().format(bet);
        betView.setText(betText);
        betTotal = lines*bet;
        totalBetText = "" + betTotal;
        totalBetText = NumberFormat.getIntegerInstance().format(betTotal);
        totalBetView.setText(totalBetText);
        checkLineLimit();
        checkBetLimit();
        // Saving here makes every label refresh a save point for credits, bet, total bet and both
        // win amounts.
        saveResult();
    }

    /**
     * Copies the SDK's ready state into adPlayable and redraws the video button from it.
     */
    public void checkAdAvailable() {
        if (videoAds.isAdPlayable()) {
            adPlayable = true;
        } else {
            adPlayable = false;
        }
        updateVideoButton();
    }

    /**
     * Marks the game as ended before anything else so later checks skip it, stops and frees the
     * music, then replaces this screen with the game-over screen.
     */
    public void goToGameOver() {
        gameEnded = true;
        if (gameMusicPlayer != null) {
            gameMusicPlayer.reset();
            gameMusicPlayer.release();
            gameMusicPlayer = null;
        }
        startActivity(new Intent(this, GameOver.class));
        finish();
    }

    /**
     * Starts the first scale at once and sets its listener right after. The listener is in place
     * before that animation ends, so the second scale follows it. Each call sets the listener
     * again on the shared animation, replacing the previous one.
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
     * Brings every control image in line with playState, lines, bet, the blocked flags and
     * autoplay. updateAutoButton may click spin from here, and that click's own refresh comes back
     * to updateAutoButton. The second click then finds playState 1 and returns at once, so the
     * nesting stops after one level.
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
     * The video button shows only while an ad is ready and no round is running; otherwise its
     * background is removed.
     */
    public void updateVideoButton() {
        if ((adPlayable) && (playState == 0)) {
            adVideoButton.setBackgroundResource(R.drawable.game_button_video);
        } else {
            adVideoButton.setBackground(null);
        }
    }

    /**
     * Greyed in any playState other than 0. infoButtonState remembers the image last drawn, so an
     * unchanged image is not set again.
     */
    public void updateInfoButton() {
        if (playState != 0) {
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

    /**
     * Greyed while a round runs or at the lowest count of 1 line. lineMinusState 1 and 2 mark the
     * grey and the active images.
     */
    public void updateLineMinusButton() {
        if ((playState != 0) || (lines == 1)) {
            if ((lineMinusState == 1)) {
            } else {
                lineMinusButton.setBackgroundResource(R.drawable.game_button_minus_0);
            }
            lineMinusState = 1;
        } else {
            if (playState == 0) {
                if ((lineMinusState == 2)) {
                } else {
                    lineMinusButton.setBackgroundResource(R.drawable.game_button_minus_1);
                }
                lineMinusState = 2;
            }
        }
    }

    public void updateLinePlusButton() {
        // Plus is disabled at 21 lines, while animating, or when linePlusBlocked says the next step is
        // unaffordable.
        if ((playState != 0) || (lines == 21) || linePlusBlocked) {
            if ((linePlusState == 1)) {
            } else {
                linePlusButton.setBackgroundResource(R.drawable.game_button_plus_0);
            }
            linePlusState = 1;
        } else {
            if (playState == 0) {
                if ((linePlusState == 2)) {
                } else {
                    linePlusButton.setBackgroundResource(R.drawable.game_button_plus_1);
                }
                linePlusState = 2;
            }
        }
    }

    /**
     * With autoplay on, every refresh clicks spin. This makes auto play keep spinning after each
     * round. Value 3, set while the risk game is open, matches neither branch and so pauses it.
     * With no credits left nothing is clicked: that click could not spin and would only refresh.
     */
    public void updateAutoButton() {
        if (autoSpin == 1 && credits > 0) {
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

    /**
     * Greyed while a round runs or at bet 1, using the same 1 and 2 image states.
     */
    public void updateBetMinusButton() {
        if ((playState != 0) || (bet == 1)) {
            if ((betMinusState == 1)) {
            } else {
                betMinusButton.setBackgroundResource(R.drawable.game_button_minus_0);
            }
            betMinusState = 1;
        } else {
            if (playState == 0) {
                if ((betMinusState == 2)) {
                } else {
                    betMinusButton.setBackgroundResource(R.drawable.game_button_minus_1);
                }
                betMinusState = 2;
            }
        }
    }

    /**
     * Greyed while a round runs, at the top bet of 1000, or when betPlusBlocked says the next bet
     * step costs more than the balance.
     */
    public void updateBetPlusButton() {
        if ((playState != 0) || (bet == 1000) || betPlusBlocked) {
            if ((betPlusState == 1)) {
            } else {
                betPlusButton.setBackgroundResource(R.drawable.game_button_plus_0);
            }
            betPlusState = 1;
        } else {
            if (playState == 0) {
                if ((betPlusState == 2)) {
                } else {
                    betPlusButton.setBackgroundResource(R.drawable.game_button_plus_1);
                }
                betPlusState = 2;
            }
        }
    }

    /**
     * The double button is reset only outside state 2. The blinking loop sets doubleButtonState to 5, so
     * the first call after it always redraws.
     */
    public void updateDoubleButton() {
        if ((playState != 2)) {
            if ((doubleButtonState == 1)) {
            } else {
                doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
            }
            doubleButtonState = 1;
        }
    }

    /**
     * Draws the normal spin image when idle with autoplay off, and the grey image while reels
     * turn. Idle with autoplay on, and states 2 and 3, leave the image alone; animateTakeButton
     * and onResume draw the take image instead.
     */
    public void updateSpinButton() {
        if (((playState == 0) && (autoSpin == 0))) {
            if ((spinButtonState == 0)) {
            } else {
                spinButton.setBackgroundResource(R.drawable.bg_spin);
            }
            spinButtonState = 0;
        } else if ((playState == 1) && (autoSpin == 1) || (playState == 1)) {
            if ((spinButtonState == 1)) {
            } else {
                spinButton.setBackgroundResource(R.drawable.game_button_spin_0);
            }
            spinButtonState = 1;
        }
    }

    public void animateTakeButton() {
        // blink the double and take buttons until the player chooses
        doubleButtonState = 5;
        spinButtonState = 5;

        doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
        spinButton.setBackgroundResource(R.drawable.game_button_take_1);
        // Each cycle makes a new Handler and stores it in the field. When the 800 ms step runs,
        // both of the old handler's posts have fired, so only the newest handler has anything
        // queued. stopIdleLoop's removeCallbacksAndMessages on the field therefore stops the
        // blinking.
        handler = new Handler();
        // Cycle of 800 ms: take_1 with double_0 for the first 400 ms, then take_0 with double_1,
        // then the method calls itself again.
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

    /**
     * Branches that reject a click return before the final refreshDisplay and refreshButtons;
     * accepted clicks break so that both run.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_game_exit:
                Intent menuIntent = new Intent(this, Menu.class);
                startActivity(menuIntent);
                finish();
                // System.exit ends the process here, so neither the break nor the refresh after
                // the switch runs.
                System.exit(0);

                break;
            case R.id.button_ad_video:
                // The reward ad screen opens only when an ad is ready and no round is running.
                // rewardAdOpened makes onResume reload credits afterwards.
                if ((adPlayable) && (playState == 0)) {
                    rewardAdOpened = true;
                    Intent rewardAdIntent = new Intent(this, RewardAd.class);
                    startActivity(rewardAdIntent);
                } else { return; }
                break;

            case R.id.button_info:
                // Opening the info screen turns autoplay off.
                if (playState == 0) {
                    autoSpin = 0;
                    soundPool.play(sndInfo, 1, 1, 0, 0, 1);
                    Intent infoIntent = new Intent(this, Info.class);
                    startActivity(infoIntent);
                } else { return; }
                break;

            case R.id.button_auto:
                soundPool.play(sndAuto, 1, 1, 0, 0, 1);
                // Only 0 and 1 swap here; the held value 3 is left as it is. Turning autoplay on
                // takes effect in the refresh below, where updateAutoButton clicks spin.
                if (autoSpin == 0) {
                    autoSpin = 1;
                } else if (autoSpin == 1) {
                    autoSpin = 0;
                }
                break;
            case R.id.button_double:
                // Works only while a win waits (state 2). Autoplay that is on becomes 3 so
                // onResume can carry it on, the idle music and blinking stop, and onResume handles
                // the result once it sees riskGameOpened.
                if (playState == 2) {
                    if (autoSpin == 1) {
                        autoSpin = 3;
                    }
                    playState = 3;
                    stopIdleLoop();
                    riskGameOpened = true;
                    soundPool.play(sndDouble, 1, 1, 0, 0, 1);
                    Intent riskgameIntent = new Intent(this, Riskgame.class);
                    startActivity(riskgameIntent);
                }
                break;
            case R.id.button_spin:
                // reels still spinning
                if (playState == 1) {
                    return;
                } else if ((playState != 2) && (pendingWin <= 0)) { // normal bet
                    // The stake is taken here, before the reels move, and the round starts at
                    // stage 0 with no scatter stops counted. A short balance makes updateBet lower
                    // the stake instead and no spin starts. With autoplay on, the refresh below
                    // then clicks again with the new stake.
                    if (credits >= betTotal) {
                        // A line preview still on screen is dismissed by the first click, which
                        // does not spin; the next click spins.
                        if (barabanDarkened == 1) {
                            barabanDarkened = 0;
                            blackoutBarabanView.setBackground(null);
                            lineBackground.setBackground(null);
                            break;
                        }
                        // The spin sample plays only for a manual click, not for autoplay.
                        if (autoSpin == 0) {
                            soundPool.play(sndSpin, 1, 1, 0, 0, 1);
                        }
                        playState = 1;
                        spinStep = 0;
                        scatterReelCount = 0;
                        credits = credits - betTotal;
                        startSpin();
                    }  else {
                        updateBet();
                    }
                }
                else { // take the win
                    // Reached in state 2, or after the risk screen with a win still pending: state
                    // 3, or state 0 when autoplay resumes. The idle loop runs only in state 2, so
                    // only then is it stopped.
                    if (playState == 2) {
                        stopIdleLoop();
                    }
                    playState = 0;
                    // Game music resumes because the idle loop's music is gone.
                    gameMusicPlayer.start();
                    soundPool.play(sndCredits, 1, 1, 0, 0, 1);
                    // The whole pending amount moves into credits; the refresh below saves the new
                    // balance.
                    credits = credits + pendingWin;
                    pendingWin = 0;
                    lastWin = 0;
                    // With an ad ready, the video button pulses after each taken win.
                    if (adPlayable) {
                        pulseVideoButton();
                    }

                    doubleButton.setBackgroundResource(R.drawable.game_button_double_0);
                    spinButton.setBackgroundResource(R.drawable.bg_spin);
                }
                break;
            case R.id.button_line_minus:
                // Steps down 21, 17, 13, 9, 5, 1 while idle, then previews the new set of lines;
                // the next spin click removes the preview.
                if ((lines != 1) && (playState == 0)) {
                    soundPool.play(sndLines, 1, 1, 0, 0, 1);
                    if (lines == 21) {
                        lines = 17;
                    } else if (lines == 17) {
                        lines = 13;
                    } else if (lines == 13) {
                        lines = 9;
                    } else if (lines == 9) {
                        lines = 5;
                    } else if (lines == 5) {
                        lines = 1;
                    }
                    showLinesBackground();
                } else {
                    return;
                }
                break;
            case R.id.button_line_plus:
                // Steps up through the same counts, unless checkLineLimit found the next count
                // unaffordable at this bet.
                if ((lines != 21) && (playState == 0) && !linePlusBlocked) {
                    soundPool.play(sndLines, 1, 1, 0, 0, 1);
                    if (lines == 1) {
                        lines = 5;
                    } else if (lines == 5) {
                        lines = 9;
                    } else if (lines == 9) {
                        lines = 13;
                    } else if (lines == 13) {
                        lines = 17;
                    } else if (lines == 17) {
                        lines = 21;
                    }
                    showLinesBackground();
                } else {
                    return;
                }
                break;
            case R.id.button_bet_minus:
                // Halves the bet down the ladder, with 1000 stepping down to 512.
                if ((bet != 1) && (playState == 0)) {
                    soundPool.play(sndBet, 1, 1, 0, 0, 1);
                    if (bet == 1000) {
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
                // Doubles the bet up the ladder, with 512 stepping up to 1000, unless
                // checkBetLimit blocked the next step.
                if ((bet != 1000) && (playState == 0) && !betPlusBlocked) {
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
        // Every accepted click ends here: first the labels, limits and saved result, then the
        // button images that depend on the new limits.
        refreshDisplay();
        refreshButtons();
    }


    /**
     * Previews the active paylines over a dimmed reel area after a line change. Unlike darkenReels
     * it leaves the music playing, and barabanDarkened 1 makes the next spin click only remove the
     * preview.
     */
    public void showLinesBackground() {
        updateLevelIndicators();
        barabanDarkened = 1;

        blackoutBarabanView.setBackgroundResource(R.drawable.game_baraban_black);


        if (lines == 1) {
            lineBackground.setBackgroundResource(R.drawable.line_1);
        } else if (lines == 5) {
            lineBackground.setBackgroundResource(R.drawable.lines_5);
        } else if (lines == 9) {
            lineBackground.setBackgroundResource(R.drawable.lines_9);
        } else if (lines == 13) {
            lineBackground.setBackgroundResource(R.drawable.lines_13);
        } else if (lines == 17) {
            lineBackground.setBackgroundResource(R.drawable.lines_17);
        } else if (lines == 21) {
            lineBackground.setBackgroundResource(R.drawable.lines_21);
        }
    }

    /**
     * This activity holds the slot game state in fields. advanceSpinSequence steps through the end of
     * a spin, and updateLevelIndicators keeps the payline indicators matched to lines.
     */

    //Postavi nivo indikatora
    public void updateLevelIndicators() {
        // The equality blocks first return every indicator above the count to its plain image and
        // clear those groups' flags. The >= blocks then light each group up to the count whose
        // flag is clear. Example: going from 21 to 13 lines, the 13 block unlights 14 to 21 and
        // clears two flags, and the >= blocks find groups up to 13 already lit and draw nothing.
        if (lines == 1)
        {
            // lines5Lit, lines9Lit, lines13Lit, lines17Lit and lines21Lit act here as per-group
            // "lit" flags, where 1 means the group shows its lit drawable. Clearing a flag lets
            // the matching >= block below set the lit images again.
            lines5Lit = 0;
            lines9Lit = 0;
            lines13Lit = 0;
            lines17Lit = 0;
            lines21Lit = 0;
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

         // lines values between the thresholds, such as 3, match no equality block. Those
         // values only add lit groups and never clear higher ones.
         if (lines == 5) {
            lines9Lit = 0;
            lines13Lit = 0;
            lines17Lit = 0;
            lines21Lit = 0;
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

        if (lines == 9) {
            lines13Lit = 0;
            lines17Lit = 0;
            lines21Lit = 0;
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

        if (lines == 13) {
            lines17Lit = 0;
            lines21Lit = 0;
            indLine14.setBackgroundResource(R.drawable.game_ind_14);
            indLine15.setBackgroundResource(R.drawable.game_ind_15);
            indLine16.setBackgroundResource(R.drawable.game_ind_16);
            indLine17.setBackgroundResource(R.drawable.game_ind_17);
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }

        if (lines == 17) {
            lines21Lit = 0;
            indLine18.setBackgroundResource(R.drawable.game_ind_18);
            indLine19.setBackgroundResource(R.drawable.game_ind_19);
            indLine20.setBackgroundResource(R.drawable.game_ind_20);
            indLine21.setBackgroundResource(R.drawable.game_ind_21);
        }
        // lines1Lit is set to 1 here but is never reset in this method. Once line 1 is lit, it
        // stays lit through later calls.
        if (lines >= 1 && lines1Lit != 1)
        {
            lines1Lit = 1;
            indLine1.setBackgroundResource(R.drawable.game_ind_1a);
        }
        if (lines >= 5 && lines5Lit != 1)
        {
            lines5Lit = 1;
            indLine2.setBackgroundResource(R.drawable.game_ind_2a);
            indLine3.setBackgroundResource(R.drawable.game_ind_3a);
            indLine4.setBackgroundResource(R.drawable.game_ind_4a);
            indLine5.setBackgroundResource(R.drawable.game_ind_5a);
        }
        if (lines >= 9 && lines9Lit != 1)
        {
            lines9Lit = 1;
            indLine6.setBackgroundResource(R.drawable.game_ind_6a);
            indLine7.setBackgroundResource(R.drawable.game_ind_7a);
            indLine8.setBackgroundResource(R.drawable.game_ind_8a);
            indLine9.setBackgroundResource(R.drawable.game_ind_9a);
        }
        if (lines >= 13 && lines13Lit != 1)
        {
            lines13Lit = 1;
            indLine10.setBackgroundResource(R.drawable.game_ind_10a);
            indLine11.setBackgroundResource(R.drawable.game_ind_11a);
            indLine12.setBackgroundResource(R.drawable.game_ind_12a);
            indLine13.setBackgroundResource(R.drawable.game_ind_13a);
        }
        if (lines >= 17 && lines17Lit != 1)
        {
            lines17Lit = 1;
            indLine14.setBackgroundResource(R.drawable.game_ind_14a);
            indLine15.setBackgroundResource(R.drawable.game_ind_15a);
            indLine16.setBackgroundResource(R.drawable.game_ind_16a);
            indLine17.setBackgroundResource(R.drawable.game_ind_17a);
        }
        // This uses == rather than >=, so only lines exactly 21 lights the last group. Higher
        // values leave lines 18 to 21 unlit.
        if (lines == 21 && lines21Lit != 1)
        {
            lines21Lit = 1;
            indLine18.setBackgroundResource(R.drawable.game_ind_18a);
            indLine19.setBackgroundResource(R.drawable.game_ind_19a);
            indLine20.setBackgroundResource(R.drawable.game_ind_20a);
            indLine21.setBackgroundResource(R.drawable.game_ind_21a);
        }
    }

    //This advances the spin sequence each time to check for win and activate win frame
    public void advanceSpinSequence() {
        // Called 300 ms after reel 5 stops and again from the end hook of each animation. Each
        // branch advances spinStep, then either starts a win display and returns, leaving the hook
        // to call back, or calls itself for the next stage. With 5 lines, stages 0 to 4 run,
        // spinStep reaches 5, every later line branch fails and the lines == spinStep branch takes
        // over.
        if (lines > 0 && spinStep == 0)
        {
            spinStep = 1;
            // Every stage passes five reel symbols, one per reel in reel order, to scoreLine. A
            // result of 0 means the line has no win. The fields chosen give the line's shape. Here
            // the shape runs from reel1Middle and reel2Middle into the middle rows of reels 3 to 5.
            int lineWin = scoreLine(reel1Middle, reel2Middle, reel3Middle, reel4Middle, reel5Middle);

            // Every non-zero code scoreLine returns has an animation in dispatchWinAnimation, and
            // that animation's end is what calls this method again; a win shown here therefore has
            // to start one.
            if (lineWin > 0) {

                // Wins are displayed only when no reel shows a wild. If one does, the win is only
                // recorded in the wildWinOnReel flags and scanning goes on.
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine1(lineWin);
                    // payLineWin pays the line and sets lastWin, the amount that showWinLabel shows.
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(1);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    // Reel 4 is deferred only for a line win above 40. Smaller wins with a wild on
                    // reel 4 set nothing, so they do not stop at stage 25.
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    // Recursing here moves on without any display; the flags just set are read at
                    // stage 25.
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 1 && spinStep == 1) {
            spinStep = 2;
            int lineWin = scoreLine(reel1Top, reel2Top, reel3Top, reel4Top, reel5Top);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine2(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(2);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 1 && spinStep == 2) {
            spinStep = 3;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Bottom, reel4Bottom, reel5Bottom);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine3(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(3);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 1 && spinStep == 3) {
            spinStep = 4;
            int lineWin = scoreLine(reel1Top, reel2Middle, reel3Bottom, reel4Middle, reel5Top);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine4(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(4);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 1 && spinStep == 4) {
            spinStep = 5;
            int lineWin = scoreLine(reel1Bottom, reel2Middle, reel3Top, reel4Middle, reel5Bottom);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine5(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(5);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 5 && spinStep == 5) {
            spinStep = 6;
            int lineWin = scoreLine(reel1Top, reel2Top, reel3Middle, reel4Bottom, reel5Bottom);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine6(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(6);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 5 && spinStep == 6) {
            spinStep = 7;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Middle, reel4Top, reel5Top);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine7(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(7);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 5 && spinStep == 7) {
            spinStep = 8;
            int lineWin = scoreLine(reel1Middle, reel2Top, reel3Middle, reel4Bottom, reel5Middle);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine8(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(8);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 5 && spinStep == 8) {
            spinStep = 9;
            int lineWin = scoreLine(reel1Middle, reel2Bottom, reel3Middle, reel4Top, reel5Middle);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine9(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(9);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 9 && spinStep == 9) {
            spinStep = 10;
            int lineWin = scoreLine(reel1Top, reel2Middle, reel3Top, reel4Middle, reel5Top);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine10(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(10);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 9 && spinStep == 10) {
            spinStep = 11;
            int lineWin = scoreLine(reel1Bottom, reel2Middle, reel3Bottom, reel4Middle, reel5Bottom);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine11(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(11);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 9 && spinStep == 11) {
            spinStep = 12;
            int lineWin = scoreLine(reel1Top, reel2Middle, reel3Middle, reel4Middle, reel5Middle);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine12(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(12);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 9 && spinStep == 12) {
            spinStep = 13;
            int lineWin = scoreLine(reel1Bottom, reel2Middle, reel3Middle, reel4Middle, reel5Middle);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine13(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(13);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 13 && spinStep == 13) {
            spinStep = 14;
            int lineWin = scoreLine(reel1Middle, reel2Middle, reel3Top, reel4Top, reel5Top);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine14(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(14);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 13 && spinStep == 14) {
            spinStep = 15;
            int lineWin = scoreLine(reel1Middle, reel2Middle, reel3Bottom, reel4Bottom, reel5Bottom);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine15(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(15);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 13 && spinStep == 15) {
            spinStep = 16;
            int lineWin = scoreLine(reel1Middle, reel2Top, reel3Top, reel4Top, reel5Top);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine16(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(16);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 13 && spinStep == 16) {
            spinStep = 17;
            int lineWin = scoreLine(reel1Middle, reel2Bottom, reel3Bottom, reel4Bottom, reel5Bottom);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine17(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(17);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 17 && spinStep == 17) {
            spinStep = 18;
            int lineWin = scoreLine(reel1Top, reel2Top, reel3Top, reel4Top, reel5Middle);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine18(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(18);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 17 && spinStep == 18) {
            spinStep = 19;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Bottom, reel4Bottom, reel5Middle);
             if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine19(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(19);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 17 && spinStep == 19) {
            spinStep = 20;
            int lineWin = scoreLine(reel1Bottom, reel2Bottom, reel3Middle, reel4Bottom, reel5Bottom);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine20(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(20);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
                        }
                    }
                    advanceSpinSequence();
                }
            }
            else{
                advanceSpinSequence();
            }
        }
        else if (lines > 17 && spinStep == 20) {
            spinStep = 21;
            int lineWin = scoreLine(reel1Top, reel2Top, reel3Middle, reel4Top, reel5Top);
            if (lineWin > 0)
            {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    showLine21(lineWin);
                    payLineWin(lineWin);
                    dispatchWinAnimation(lineWin);
                    playWinSound(lineWin);
                    showWinLabel(21);
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                        if (lineWin > 40)
                        {
                            wildWinOnReel4 = true;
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
        else if (lines == spinStep) {
            // All active lines are done. The scatter check runs once per pass whatever the line
            // count, and with 1 line it follows straight after stage 0.
            spinStep = 25;

            int scatterReels = countScatterReels();
            // A scatter payout here goes through addScatterPay. The line stages do not call it, so
            // payout for line wins is not handled in this method.
            if (scatterReels > 0) {
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false) {
                    // The scatter count 3, 4 or 5 doubles as the animation code and selects
                    // animateScatter. Its end hook, clearScatterMarks, calls back here with
                    // spinStep already 25.
                    dispatchWinAnimation(scatterReels);
                    showScatterMarks();
                    // addScatterPay gets the same scatterReels that drives the animation, so both
                    // always stay in step.
                    addScatterPay(scatterReels);

                    playScatterSound();
                    showScatterWinText();
                }
                else{
                    if (wildOnReel2)
                    {
                        wildWinOnReel2 = true;
                    }
                    if (wildOnReel3)
                    {
                        wildWinOnReel3 = true;
                    }
                    if (wildOnReel4)
                    {
                            wildWinOnReel4 = true;
                    }
                    advanceSpinSequence();
                }
            }
            else{
                // With no scatter win, control goes straight to stage 25. The deferred flags set
                // during the line stages are then checked there.
                advanceSpinSequence();
            }
        }
        else if (spinStep == 25){

            // Some wins were deferred. The wild columns animate, then resetSpin clears every wild
            // flag and rewinds to stage 0, so the second pass shows the wins. scoreLine still
            // reads 40 from the reel fields on that pass, so the wilds keep standing in.
            if (wildWinOnReel2 || wildWinOnReel3 || wildWinOnReel4)
            {
                playWildSound();
            }

            else
            {
                // A reel may still show a wild here with nothing deferred, for example after a
                // small win with a wild on reel 4. The rescan below still runs in that case.
                if (wildOnReel2 == false && wildOnReel3 == false && wildOnReel4 == false)
                {
                    
                    // This is the clean path, with no wild on the reels and nothing deferred. The
                    // method then moves on to the triplet check.
                    spinStep = 30;
                    advanceSpinSequence();
                }

                else{
                    // One or more reels showed a wild during the first pass, so all wins were
                    // skipped. Clearing the wild flags and rewinding to stage 0 makes a second
                    // pass that shows every win normally. Reset the flags before rewinding, or
                    // this loop would never end.
                    wildOnReel2 = false;
                    wildOnReel3 = false;
                    wildOnReel4 = false;
                    //Počni od početka
                    spinStep = 0;
                    advanceSpinSequence();
                }
            }
        }
        else if (spinStep == 30) {
           // Stage 30 runs once per round, after the wild handling is settled.
           spinStep = 40;

            // A triplet (code 1) selects animateBonusSymbol. Its end hook, clearBonusBorders,
            // opens the bonus screen instead of calling back here, and the round goes on through
            // onBonusFinished and the idle loop.
            int bonusTriplet = checkBonusTriplet();
            if (bonusTriplet > 0) {
                dispatchWinAnimation(bonusTriplet);
                showBonusBorders();
            } else {
                advanceSpinSequence();
            }
       } else {
            // Final stage. With something won, the idle loop waits for take or double; with
            // nothing won, the round ends here.
            if (pendingWin > 0) {
                startIdleLoop();
            } else {
                // playState is cleared before the game-over test so that the test's playState == 0
                // condition holds on this path.
                playState = 0;


                //Uslov za gameover
                if (credits == 0 && pendingWin == 0 && playState == 0 && gameEnded == false) {
                    goToGameOver();
                }
                else {
                    if (barabanDarkened == 1) {
                        barabanDarkened = 0;

                        //Vrati zvuk
                        gameMusicPlayer.start();

                        blackoutBarabanView.setBackground(null);
                    }
                    // refreshButtons re-enables the controls and, with autoplay on, clicks spin
                    // for the next round.
                    refreshButtons();
                }
            }
        }
    }

	// Symbol 40 on reels 2 to 4 stands in for the first reel's symbol.
	public int scoreLine(int reel1, int reel2, int reel3, int reel4, int reel5) {
		// Returns a code whose tens digit is the run length from reel 1 and whose units digit is
		// reel 1's symbol, or 0. Runs of 3, 4 or 5 count for symbols 1 to 9, and a run of 2 counts
		// for symbol 9 alone (code 29). Example: 7, 7, then a reel with a wild anywhere, then 2
		// gives 37.
		int winCode = 0;
		// The wild test looks at all three cells of the reel, not only the cell on this line, so a
		// wild anywhere on reels 2 to 4 matches that reel for every line. Reel 5 is never
		// substituted.
		if (this.reel2Top == 40 || this.reel2Middle == 40
				|| this.reel2Bottom == 40)
			reel2 = reel1;
		if (this.reel3Top == 40 || this.reel3Middle == 40
				|| this.reel3Bottom == 40)
			reel3 = reel1;
		if (this.reel4Top == 40 || this.reel4Middle == 40
				|| this.reel4Bottom == 40)
			reel4 = reel1;
		// A reel 1 symbol outside 1 to 9, such as the scatter, leaves the code at 0.
		if (reel1 == 1) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 51;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 41;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 31;
		} else if (reel1 == 2) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 52;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 42;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 32;
		} else if (reel1 == 3) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 53;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 43;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 33;
		} else if (reel1 == 4) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 54;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 44;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 34;
		} else if (reel1 == 5) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 55;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 45;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 35;
		} else if (reel1 == 6) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 56;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 46;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 36;
		} else if (reel1 == 7) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 57;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 47;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 37;
		} else if (reel1 == 8) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 58;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 48;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 38;
		} else if (reel1 == 9) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				winCode = 59;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				winCode = 49;
			else if (reel1 == reel2 && reel1 == reel3)
				winCode = 39;
			else if (reel1 == reel2)
				winCode = 29;
		}
		return winCode;
	}

	// Returns 5, 4 or 3 when that many reels show symbol 30 (40 counts on reels 2 to 4), else 0.
	public int countScatterReels() {
		// Counts reels with a scatter by exclusion, with reels 2 to 4 also counting a wild. The
		// first test needs a 30 somewhere. The next asks whether any reel lacks one; if none does,
		// the result is 5. Then each of the five four-reel groups must lack one somewhere, or the
		// result is 4. Last, any complete three-reel group of the ten gives 3. Reels need not be
		// adjacent.
		int scatterReels = 0;
		// With no 30 anywhere the result is 0, even if wilds fill reels 2 to 4.
		if (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30
				|| reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30
				|| reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30
				|| reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30
				|| reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30) {
			if (reel1Top != 30 && reel1Middle != 30 && reel1Bottom != 30
					|| reel2Top != 30 && reel2Middle != 30 && reel2Bottom != 30 && reel2Top != 40 && reel2Middle != 40 && reel2Bottom != 40
					|| reel3Top != 30 && reel3Middle != 30 && reel3Bottom != 30 && reel3Top != 40 && reel3Middle != 40 && reel3Bottom != 40
					|| reel4Top != 30 && reel4Middle != 30 && reel4Bottom != 30 && reel4Top != 40 && reel4Middle != 40 && reel4Bottom != 40
					|| reel5Top != 30 && reel5Middle != 30 && reel5Bottom != 30) {
				if ((reel1Top != 30 && reel1Middle != 30 && reel1Bottom != 30
						|| reel2Top != 30 && reel2Middle != 30 && reel2Bottom != 30 && reel2Top != 40 && reel2Middle != 40 && reel2Bottom != 40
						|| reel3Top != 30 && reel3Middle != 30 && reel3Bottom != 30 && reel3Top != 40 && reel3Middle != 40 && reel3Bottom != 40
						|| reel4Top != 30 && reel4Middle != 30 && reel4Bottom != 30 && reel4Top != 40 && reel4Middle != 40 && reel4Bottom != 40)
						&& (reel1Top != 30 && reel1Middle != 30 && reel1Bottom != 30
						|| reel2Top != 30 && reel2Middle != 30 && reel2Bottom != 30 && reel2Top != 40 && reel2Middle != 40 && reel2Bottom != 40
						|| reel3Top != 30 && reel3Middle != 30 && reel3Bottom != 30 && reel3Top != 40 && reel3Middle != 40 && reel3Bottom != 40
						|| reel5Top != 30 && reel5Middle != 30 && reel5Bottom != 30)
						&& (reel1Top != 30 && reel1Middle != 30 && reel1Bottom != 30
						|| reel2Top != 30 && reel2Middle != 30 && reel2Bottom != 30 && reel2Top != 40 && reel2Middle != 40 && reel2Bottom != 40
						|| reel4Top != 30 && reel4Middle != 30 && reel4Bottom != 30 && reel4Top != 40 && reel4Middle != 40 && reel4Bottom != 40
						|| reel5Top != 30 && reel5Middle != 30 && reel5Bottom != 30)
						&& (reel1Top != 30 && reel1Middle != 30 && reel1Bottom != 30
						|| reel3Top != 30 && reel3Middle != 30 && reel3Bottom != 30 && reel3Top != 40 && reel3Middle != 40 && reel3Bottom != 40
						|| reel4Top != 30 && reel4Middle != 30 && reel4Bottom != 30 && reel4Top != 40 && reel4Middle != 40 && reel4Bottom != 40
						|| reel5Top != 30 && reel5Middle != 30 && reel5Bottom != 30)
						&& (reel2Top != 30 && reel2Middle != 30 && reel2Bottom != 30 && reel2Top != 40 && reel2Middle != 40 && reel2Bottom != 40
						|| reel3Top != 30 && reel3Middle != 30 && reel3Bottom != 30 && reel3Top != 40 && reel3Middle != 40 && reel3Bottom != 40
						|| reel4Top != 30 && reel4Middle != 30 && reel4Bottom != 30 && reel4Top != 40 && reel4Middle != 40 && reel4Bottom != 40
						|| reel5Top != 30 && reel5Middle != 30 && reel5Bottom != 30)) {
					// Example: scatters on reels 1 and 5 with a wild on reel 3 complete the group
					// 1, 3, 5 and give 3.
					if ((reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30)
							&& (reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30 || reel2Top == 40 || reel2Middle == 40 || reel2Bottom == 40)
							&& (reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30 || reel3Top == 40 || reel3Middle == 40 || reel3Bottom == 40)
							|| (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30)
							&& (reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30 || reel2Top == 40 || reel2Middle == 40 || reel2Bottom == 40)
							&& (reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30 || reel4Top == 40 || reel4Middle == 40 || reel4Bottom == 40)
							|| (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30)
							&& (reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30 || reel2Top == 40 || reel2Middle == 40 || reel2Bottom == 40)
							&& (reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30)
							|| (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30)
							&& (reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30 || reel3Top == 40 || reel3Middle == 40 || reel3Bottom == 40)
							&& (reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30 || reel4Top == 40 || reel4Middle == 40 || reel4Bottom == 40)
							|| (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30)
							&& (reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30 || reel3Top == 40 || reel3Middle == 40 || reel3Bottom == 40)
							&& (reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30)
							|| (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30)
							&& (reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30 || reel4Top == 40 || reel4Middle == 40 || reel4Bottom == 40)
							&& (reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30)
							|| (reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30 || reel2Top == 40 || reel2Middle == 40 || reel2Bottom == 40)
							&& (reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30 || reel3Top == 40 || reel3Middle == 40 || reel3Bottom == 40)
							&& (reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30 || reel4Top == 40 || reel4Middle == 40 || reel4Bottom == 40)
							|| (reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30 || reel2Top == 40 || reel2Middle == 40 || reel2Bottom == 40)
							&& (reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30 || reel3Top == 40 || reel3Middle == 40 || reel3Bottom == 40)
							&& (reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30)
							|| (reel2Top == 30 || reel2Middle == 30 || reel2Bottom == 30 || reel2Top == 40 || reel2Middle == 40 || reel2Bottom == 40)
							&& (reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30 || reel4Top == 40 || reel4Middle == 40 || reel4Bottom == 40)
							&& (reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30)
							|| (reel3Top == 30 || reel3Middle == 30 || reel3Bottom == 30 || reel3Top == 40 || reel3Middle == 40 || reel3Bottom == 40)
							&& (reel4Top == 30 || reel4Middle == 30 || reel4Bottom == 30 || reel4Top == 40 || reel4Middle == 40 || reel4Bottom == 40)
							&& (reel5Top == 30 || reel5Middle == 30 || reel5Bottom == 30)) {
						scatterReels = 3;
					}
				} else {
					scatterReels = 4;
				}
			} else {
				scatterReels = 5;
			}
		}
		return scatterReels;
	}

	// Returns 1 when each of reels 3, 4 and 5 shows symbol 50.
	public int checkBonusTriplet() {
		// If any one of reels 3, 4 and 5 has no 50 among its three cells, the result is 0. The 1
		// is passed on as the animation code that selects animateBonusSymbol.
		return reel3Top != 50 && reel3Middle != 50 && reel3Bottom != 50
				|| reel4Top != 50 && reel4Middle != 50 && reel4Bottom != 50
				|| reel5Top != 50 && reel5Middle != 50 && reel5Bottom != 50
				? 0 : 1;
	}

	/**
	 * Dims the reels for a win display and pauses the game music; the end of the round restores
	 * both when barabanDarkened is 1.
	 */
	public void darkenReels() {
		barabanDarkened = 1;
		gameMusicPlayer.pause();
		blackoutBarabanView.setBackgroundResource(R.drawable.game_baraban_black);
	}

	/**
	 * Starts the wild column animation and its clip. The music is paused here, and animateWild
	 * runs on its own Handler chain that ends in resetSpin.
	 */
	public void playWildSound() {
		gameMusicPlayer.pause();
		wildAnimationRunning = true;
		animateWild();
		// The last wild's player has played out by now.
		if (wildSoundPlayer != null) {
			wildSoundPlayer.release();
		}
		wildSoundPlayer = MediaPlayer.create(this, R.raw.s_game_wild);
		wildSoundPlayer.start();
	}

	/**
	 * winCode is a scoreLine code. The thresholds work because the codes rise with run
	 * length. 29 borders reels 1 and 2. 31 to 39 add reel 3. 41 to 49 add reel 4. 51 to 59 add
	 * reel 5. A 0 draws only the line background. Each boolean set next to a view marks that cell
	 * as bordered. Lines that cross the same cell set the same flag, so the flags show the union
	 * of every line drawn.
	 */
	public void showLine1(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		// The line picture replaces whatever line was drawn before; only the cell flags add up.
		this.lineBackground.setBackgroundResource(R.drawable.line_1);
		if (winCode >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_1);
			this.anim2x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown6 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown10 = true;
		}
	}

	public void showLine2(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_2);
		if (winCode >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_2);
			this.anim2x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown1 = true;
			this.borderShown2 = true;
		}
		if (winCode >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown3 = true;
		}
		if (winCode >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown4 = true;
		}
		if (winCode >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown5 = true;
		}
	}

	public void showLine3(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_3);
		if (winCode >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_3);
			this.anim2x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown11 = true;
			this.borderShown12 = true;
		}
		if (winCode >= 31) {
			this.anim3x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown13 = true;
		}
		if (winCode >= 41) {
			this.anim4x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown14 = true;
		}
		if (winCode >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown15 = true;
		}
	}

	public void showLine4(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_4);
		if (winCode >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_4);
			this.anim2x2View.setImageResource(R.drawable.line_bord_4);
			this.borderShown1 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x3View.setImageResource(R.drawable.line_bord_4);
			this.borderShown13 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_4);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_4);
			this.borderShown5 = true;
		}
	}

	public void showLine5(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_5);
		if (winCode >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_5);
			this.anim2x2View.setImageResource(R.drawable.line_bord_5);
			this.borderShown11 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_5);
			this.borderShown3 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_5);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_5);
			this.borderShown15 = true;
		}
	}

	public void showLine6(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_6);
		if (winCode >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_6);
			this.anim2x1View.setImageResource(R.drawable.line_bord_6);
			this.borderShown1 = true;
			this.borderShown2 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_6);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x3View.setImageResource(R.drawable.line_bord_6);
			this.borderShown14 = true;
		}
		if (winCode >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_6);
			this.borderShown15 = true;
		}
	}

	public void showLine7(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_7);
		if (winCode >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_7);
			this.anim2x3View.setImageResource(R.drawable.line_bord_7);
			this.borderShown11 = true;
			this.borderShown12 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_7);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_7);
			this.borderShown4 = true;
		}
		if (winCode >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_7);
			this.borderShown5 = true;
		}
	}

	public void showLine8(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_8);
		if (winCode >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_8);
			this.anim2x1View.setImageResource(R.drawable.line_bord_8);
			this.borderShown6 = true;
			this.borderShown2 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_8);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x3View.setImageResource(R.drawable.line_bord_8);
			this.borderShown14 = true;
		}
		if (winCode >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_8);
			this.borderShown10 = true;
		}
	}

	public void showLine9(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_9);
		if (winCode >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_9);
			this.anim2x3View.setImageResource(R.drawable.line_bord_9);
			this.borderShown6 = true;
			this.borderShown12 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_9);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_9);
			this.borderShown4 = true;
		}
		if (winCode >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_9);
			this.borderShown10 = true;
		}
	}

	public void showLine10(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_10);
		if (winCode >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_10);
			this.anim2x2View.setImageResource(R.drawable.line_bord_10);
			this.borderShown1 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_10);
			this.borderShown3 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_10);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_10);
			this.borderShown5 = true;
		}
	}

	public void showLine11(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_11);
		if (winCode >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_11);
			this.anim2x2View.setImageResource(R.drawable.line_bord_11);
			this.borderShown11 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x3View.setImageResource(R.drawable.line_bord_11);
			this.borderShown13 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_11);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_11);
			this.borderShown15 = true;
		}
	}

	public void showLine12(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_12);
		if (winCode >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_12);
			this.anim2x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown1 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown10 = true;
		}
	}

	public void showLine13(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_13);
		if (winCode >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_13);
			this.anim2x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown11 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown8 = true;
		}
		if (winCode >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown9 = true;
		}
		if (winCode >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown10 = true;
		}
	}

	public void showLine14(int winCode) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_14);
		if (winCode >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_14);
			this.anim2x2View.setImageResource(R.drawable.line_bord_14);
			this.borderShown6 = true;
			this.borderShown7 = true;
		}
		if (winCode >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_14);
			this.borderShown3 = true;
		}
		if (winCode >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_14);
			this.borderShown4 = true;
		}
		if (winCode >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_14);
			this.borderShown5 = true;
		}
	}

    /**
     * Slot game screen. The integer win codes used below carry the match length in the tens digit and
     * the symbol in the units digit. The borderShown flags, one per cell, record which
     * of the 5x3 cell overlays currently show a border.
     */

    public void showLine15(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_15);
        if (winCode >= 29) {
            anim1x2View.setImageResource(R.drawable.line_bord_15);
            anim2x2View.setImageResource(R.drawable.line_bord_15);
            borderShown6 = true;
            borderShown7 = true;
        }
        if (winCode >= 31) {
            anim3x3View.setImageResource(R.drawable.line_bord_15);
            borderShown13 = true;
        }
        if (winCode >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_15);
            borderShown14 = true;
        }
        if (winCode >= 51) {
            anim5x3View.setImageResource(R.drawable.line_bord_15);
            borderShown15 = true;
        }
    }

    public void showLine16(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_16);
        if (winCode >= 29) {
            anim1x2View.setImageResource(R.drawable.line_bord_16);
            anim2x1View.setImageResource(R.drawable.line_bord_16);
            borderShown6 = true;
            borderShown2 = true;
        }
        if (winCode >= 31) {
            anim3x1View.setImageResource(R.drawable.line_bord_16);
            borderShown3 = true;
        }
        if (winCode >= 41) {
            anim4x1View.setImageResource(R.drawable.line_bord_16);
            borderShown4 = true;
        }
        if (winCode >= 51) {
            anim5x1View.setImageResource(R.drawable.line_bord_16);
            borderShown5 = true;
        }
    }

    public void showLine17(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_17);
        if (winCode >= 29) {
            anim1x2View.setImageResource(R.drawable.line_bord_17);
            anim2x3View.setImageResource(R.drawable.line_bord_17);
            borderShown6 = true;
            borderShown12 = true;
        }
        if (winCode >= 31) {
            anim3x3View.setImageResource(R.drawable.line_bord_17);
            borderShown13 = true;
        }
        if (winCode >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_17);
            borderShown14 = true;
        }
        if (winCode >= 51) {
            anim5x3View.setImageResource(R.drawable.line_bord_17);
            borderShown15 = true;
        }
    }

    public void showLine18(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_18);
        if (winCode >= 29) {
            anim1x1View.setImageResource(R.drawable.line_bord_18);
            anim2x1View.setImageResource(R.drawable.line_bord_18);
            borderShown1 = true;
            borderShown2 = true;
        }
        if (winCode >= 31) {
            anim3x1View.setImageResource(R.drawable.line_bord_18);
            borderShown3 = true;
        }
        if (winCode >= 41) {
            anim4x1View.setImageResource(R.drawable.line_bord_18);
            borderShown4 = true;
        }
        if (winCode >= 51) {
            anim5x2View.setImageResource(R.drawable.line_bord_18);
            borderShown10 = true;
        }
    }

    public void showLine19(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_19);
        // Cell 1x3 is tracked by borderShown11 like every other cell. clearWinVisuals clears
        // anim1x3View and winText1x3 only when borderShown11 is true, so this assignment has to stay.
        if (winCode >= 29) {
            anim1x3View.setImageResource(R.drawable.line_bord_19);
            anim2x3View.setImageResource(R.drawable.line_bord_19);
            borderShown11 = true;
            borderShown12 = true;
        }
        if (winCode >= 31) {
            anim3x3View.setImageResource(R.drawable.line_bord_19);
            borderShown13 = true;
        }
        if (winCode >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_19);
            borderShown14 = true;
        }
        if (winCode >= 51) {
            anim5x2View.setImageResource(R.drawable.line_bord_19);
            borderShown10 = true;
        }
    }

    public void showLine20(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_20);
        // As in showLine19, borderShown11 records the 1x3 border so clearWinVisuals can remove it.
        if (winCode >= 29) {
            anim1x3View.setImageResource(R.drawable.line_bord_20);
            anim2x3View.setImageResource(R.drawable.line_bord_20);
            borderShown11 = true;
            borderShown12 = true;
        }
        if (winCode >= 31) {
            anim3x2View.setImageResource(R.drawable.line_bord_20);
            borderShown8 = true;
        }
        if (winCode >= 41) {
            anim4x3View.setImageResource(R.drawable.line_bord_20);
            borderShown14 = true;
        }
        if (winCode >= 51) {
            anim5x3View.setImageResource(R.drawable.line_bord_20);
            borderShown15 = true;
        }
    }

    public void showLine21(int winCode) {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        lineBackground.setBackgroundResource(R.drawable.line_21);
        if (winCode >= 29) {
            anim1x1View.setImageResource(R.drawable.line_bord_21);
            anim2x1View.setImageResource(R.drawable.line_bord_21);
            borderShown1 = true;
            borderShown2 = true;
        }
        if (winCode >= 31) {
            anim3x2View.setImageResource(R.drawable.line_bord_21);
            borderShown8 = true;
        }
        if (winCode >= 41) {
            anim4x1View.setImageResource(R.drawable.line_bord_21);
            borderShown4 = true;
        }
        if (winCode >= 51) {
            anim5x1View.setImageResource(R.drawable.line_bord_21);
            borderShown5 = true;
        }
    }

    /**
     * Maps a win code to a multiple of the per-line bet. The codes are distinct, so at most one
     * call matches, and 0 pays nothing. Fives of symbols 1 to 5 pay 100, and fives of 6, 7, 8 and
     * 9 pay 500, 750, 1000 and 3000. Example: code 45 at bet 8 adds 160 to pendingWin.
     */
    public void payLineWin(int winCode) {
        if (winCode == 59) {
            addLinePay(3000);
        }
        if (winCode == 58) {
            addLinePay(1000);
        }
        if (winCode == 57) {
            addLinePay(750);
        }
        if (winCode == 56) {
            addLinePay(500);
        }
        if (winCode == 55 || winCode == 54 || winCode == 53 || winCode == 52 || winCode == 51) {
            addLinePay(100);
        }
        if (winCode == 49) {
            addLinePay(200);
        }
        if (winCode == 48 || winCode == 47 || winCode == 46) {
            addLinePay(100);
        }
        if (winCode == 45) {
            addLinePay(20);
        }
        if (winCode == 44 || winCode == 43 || winCode == 42 || winCode == 41) {
            addLinePay(10);
        }
        if (winCode == 39) {
            addLinePay(25);
        }
        if (winCode == 38 || winCode == 37 || winCode == 36) {
            addLinePay(20);
        }
        if (winCode == 35) {
            addLinePay(10);
        }
        if (winCode == 31 || winCode == 32 || winCode == 33 || winCode == 34) {
            addLinePay(5);
        }
        if (winCode == 29) {
            addLinePay(2);
        }
    }

    /**
     * Picks the symbol animation for a win code by its units digit. Symbols 1 to 6 share one
     * routine across lengths 3, 4 and 5. Symbols 6, 7 and 8 use a separate routine only for five
     * in a row: 56, 57 and 58. Codes 29, 39 and 49 share animateIcon9Stx, while 59 gets
     * animateIcon9Lgx.
     */
    public void dispatchWinAnimation(int winCode) {
        // Every symbol animation sets lineAnimationRunning before it starts. Codes that reach no branch change
        // neither lineAnimationRunning nor any other flag.
        if (winCode != 31 && winCode != 41 && winCode != 51) {
            if (winCode != 32 && winCode != 42 && winCode != 52) {
                if (winCode != 33 && winCode != 43 && winCode != 53) {
                    if (winCode != 34 && winCode != 44 && winCode != 54) {
                        if (winCode != 35 && winCode != 45 && winCode != 55) {
                            if (winCode != 36 && winCode != 46) {
                                if (winCode == 56) {
                                    lineAnimationRunning = true;
                                    animateIcon6Lgx();
                                } else if (winCode != 37 && winCode != 47) {
                                    if (winCode == 57) {
                                        lineAnimationRunning = true;
                                        animateIcon7Lgx();
                                    } else if (winCode != 38 && winCode != 48) {
                                        if (winCode == 58) {
                                            lineAnimationRunning = true;
                                            animateIcon8Lgx();
                                        } else if (winCode != 29 && winCode != 39 && winCode != 49) {
                                            if (winCode == 59) {
                                                lineAnimationRunning = true;
                                                animateIcon9Lgx();
                                            } else if (winCode != 3 && winCode != 4 && winCode != 5) {
                                                if (winCode == 1) {
                                                    bonusAnimationRunning = true;
                                                    animateBonusSymbol();
                                                }
                                            } else {
                                                scatterAnimationRunning = true;
                                                animateScatter();
                                            }
                                        } else {
                                            lineAnimationRunning = true;
                                            animateIcon9Stx();
                                        }
                                    } else {
                                        lineAnimationRunning = true;
                                        animateIcon8Stx();
                                    }
                                } else {
                                    lineAnimationRunning = true;
                                    animateIcon7Stx();
                                }
                            } else {
                                lineAnimationRunning = true;
                                animateIcon6Stx();
                            }
                        } else {
                            lineAnimationRunning = true;
                            animateIcon5();
                        }
                    } else {
                        lineAnimationRunning = true;
                        animateIcon4();
                    }
                } else {
                    lineAnimationRunning = true;
                    animateIcon3();
                }
            } else {
                lineAnimationRunning = true;
                animateIcon2();
            }
        } else {
            lineAnimationRunning = true;
            animateIcon1();
        }
    }

    /**
     * Chooses the win sound by win code. Symbols 1 and 3 share one clip. Symbols 6, 7 and 8 have a
     * separate clip for five in a row, and symbol 9 uses one clip for every length, 29 included.
     * Each match stores the new player in winSoundPlayer, which clearWinVisuals later resets and
     * releases.
     */
    public void playWinSound(int winCode) {
        // Scatter counts and the bonus code match none of these tests; their clips come from
        // playScatterSound and showBonusBorders.
        if (winCode == 31 || winCode == 41 || winCode == 51 || winCode == 33 || winCode == 43 || winCode == 53) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_1_3);
            winSoundPlayer.start();
        }
        if (winCode == 32 || winCode == 42 || winCode == 52) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_2);
            winSoundPlayer.start();
        }
        if (winCode == 34 || winCode == 44 || winCode == 54) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_4);
            winSoundPlayer.start();
        }
        if (winCode == 35 || winCode == 45 || winCode == 55) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_5);
            winSoundPlayer.start();
        }
        if (winCode == 36 || winCode == 46) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_6);
            winSoundPlayer.start();
        }
        if (winCode == 56) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_6lg);
            winSoundPlayer.start();
        }
        if (winCode == 37 || winCode == 47) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_7);
            winSoundPlayer.start();
        }
        if (winCode == 57) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_7lg);
            winSoundPlayer.start();
        }
        if (winCode == 38 || winCode == 48) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_8);
            winSoundPlayer.start();
        }
        if (winCode == 58) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_8lg);
            winSoundPlayer.start();
        }
        if (winCode == 29 || winCode == 39 || winCode == 49 || winCode == 59) {
            winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_9);
            winSoundPlayer.start();
        }
    }

    /**
     * Shows the winning line's badge next to the reel row where the line starts. Lines 2, 4, 6,
     * 10, 12, 18 and 21 use winText1x1. Lines 1, 8, 9, 14, 15, 16 and 17 use winText1x2. Lines
     * 3, 5, 7, 11, 13, 19 and 20 use winText1x3. Numbers outside 1 to 21 show nothing.
     */
    public void showWinLabel(int line) {
        if (line == 2 || line == 4 || line == 6 || line == 10 || line == 12 || line == 18 || line == 21) {
            winText1x1.setVisibility(View.VISIBLE);
            if (line == 2) {
                winText1x1.setBackgroundResource(R.drawable.line_win_2);
            } else if (line == 4) {
                winText1x1.setBackgroundResource(R.drawable.line_win_4);
            } else if (line == 6) {
                winText1x1.setBackgroundResource(R.drawable.line_win_6);
            } else if (line == 10) {
                winText1x1.setBackgroundResource(R.drawable.line_win_10);
            } else if (line == 12) {
                winText1x1.setBackgroundResource(R.drawable.line_win_12);
            } else if (line == 18) {
                winText1x1.setBackgroundResource(R.drawable.line_win_18);
            } else if (line == 21) {
                winText1x1.setBackgroundResource(R.drawable.line_win_21);
            }
            // Formatted with the locale's grouping and padded with a space on each side, so 1500
            // shows as " 1,500 " in an English locale.
            winLabel = "" + lastWin;
            winLabel = NumberFormat.getIntegerInstance().format(lastWin);
            String label = " " + winLabel + " ";
            winText1x1.setText(label);
        }
        if (line == 1 || line == 8 || line == 9 || line == 14 || line == 15 || line == 16 || line == 17) {
            winText1x2.setVisibility(View.VISIBLE);
            if (line == 1) {
                winText1x2.setBackgroundResource(R.drawable.line_win_1);
            } else if (line == 8) {
                winText1x2.setBackgroundResource(R.drawable.line_win_8);
            } else if (line == 9) {
                winText1x2.setBackgroundResource(R.drawable.line_win_9);
            } else if (line == 14) {
                winText1x2.setBackgroundResource(R.drawable.line_win_14);
            } else if (line == 15) {
                winText1x2.setBackgroundResource(R.drawable.line_win_15);
            } else if (line == 16) {
                winText1x2.setBackgroundResource(R.drawable.line_win_16);
            } else if (line == 17) {
                winText1x2.setBackgroundResource(R.drawable.line_win_17);
            }
            winLabel = "" + lastWin;
            winLabel = NumberFormat.getIntegerInstance().format(lastWin);
            String label = " " + winLabel + " ";
            winText1x2.setText(label);
        }
        if (line == 3 || line == 5 || line == 7 || line == 11 || line == 13 || line == 19 || line == 20) {
            winText1x3.setVisibility(View.VISIBLE);
            if (line == 3) {
                winText1x3.setBackgroundResource(R.drawable.line_win_3);
            } else if (line == 5) {
                winText1x3.setBackgroundResource(R.drawable.line_win_5);
            } else if (line == 7) {
                winText1x3.setBackgroundResource(R.drawable.line_win_7);
            } else if (line == 11) {
                winText1x3.setBackgroundResource(R.drawable.line_win_11);
            } else if (line == 13) {
                winText1x3.setBackgroundResource(R.drawable.line_win_13);
            } else if (line == 19) {
                winText1x3.setBackgroundResource(R.drawable.line_win_19);
            } else if (line == 20) {
                winText1x3.setBackgroundResource(R.drawable.line_win_20);
            }
            winLabel = "" + lastWin;
            winLabel = NumberFormat.getIntegerInstance().format(lastWin);
            String label = " " + winLabel + " ";
            winText1x3.setText(label);
        }
    }

    /**
     * End hook of every line animation. Resetting frameStep lets the next animation start at frame
     * 1, and the clip is released. Only the cells this win flagged are cleared, both border image
     * and frame background, and the reel 1 cells also hide their row badge, since the line badges
     * sit there.
     */
    public void clearWinVisuals() {
        frameStep = 0;
        if (winSoundPlayer != null) {
            winSoundPlayer.reset();
            winSoundPlayer.release();
            winSoundPlayer = null;
        }
        lineBackground.setBackground(null);
        if (borderShown1) {
            borderShown1 = false;
            anim1x1View.setBackground(null);
            anim1x1View.setImageDrawable(null);
            winText1x1.setVisibility(View.INVISIBLE);
        }
        if (borderShown6) {
            borderShown6 = false;
            anim1x2View.setBackground(null);
            anim1x2View.setImageDrawable(null);
            winText1x2.setVisibility(View.INVISIBLE);
        }
        if (borderShown11) {
            borderShown11 = false;
            anim1x3View.setBackground(null);
            anim1x3View.setImageDrawable(null);
            winText1x3.setVisibility(View.INVISIBLE);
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
        // While paused is true, the next sequence step is not run now. stepPending records
        // that it is still owed.
        if (!paused) {
            advanceSpinSequence();
        } else {
            stepPending = true;
        }
    }

    // Cells holding symbol code 30 (or 40 on the middle reels) get the scatter border.
    public void showScatterMarks() {
        if (barabanDarkened == 0) {
            darkenReels();
        }
        // Reels 1 and 5 test for 30 only, since the wild is never drawn on them.
        if (reel1Top == 30) {
            anim1x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel1Middle == 30) {
            anim1x2View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel1Bottom == 30) {
            anim1x3View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel2Top == 30 || reel2Top == 40) {
            anim2x1View.setImageResource(R.drawable.line_bord_scat);
        }
        if (reel2Middle == 30 || reel2Middle == 40) {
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
     * Pays on the whole stake: 5 reels pay 50 times betTotal, 4 reels 10 times, 3 reels twice.
     * Example: 21 lines at bet 1 with four scatter reels add 210.
     */
    public void addScatterPay(int scatterReels) {
        if (scatterReels == 5) {
            addFullPay(50);
        }
        if (scatterReels == 4) {
            addFullPay(10);
        }
        if (scatterReels == 3) {
            addFullPay(2);
        }
    }

    /**
     * The player is kept in winSoundPlayer so clearWinVisuals can release it.
     */
    public void playScatterSound() {
        winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_scat);
        winSoundPlayer.start();
    }


    /**
     * Shows a single badge on the first scatter cell found, scanning reel 1 from top to bottom,
     * then reels 2 and 3. Three or more scatter reels always include one of reels 1 to 3, because
     * only two of the five are reels 4 and 5, so a badge is always found.
     */
    public void showScatterWinText() {
         if (reel1Top == 30) {
            // ставим подсветку "очков" линии  как выигрышной
            winText1x1.setVisibility(View.VISIBLE);
            winText1x1.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText1x1.setText(label);
        } else if (reel1Middle == 30) {
            // ставим подсветку "очков" линии  как выигрышной
            winText1x2.setVisibility(View.VISIBLE);
            winText1x2.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText1x2.setText(label);
        } else if (reel1Bottom == 30) {
            // ставим подсветку "очков" линии  как выигрышной
            winText1x3.setVisibility(View.VISIBLE);
            winText1x3.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText1x3.setText(label);
        } else if ((reel2Top == 30) || (reel2Top == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText2x1.setVisibility(View.VISIBLE);
            winText2x1.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText2x1.setText(label);
        } else if ((reel2Middle == 30) || (reel2Middle == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText2x2.setVisibility(View.VISIBLE);
            winText2x2.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText2x2.setText(label);
        } else if ((reel2Bottom == 30) || (reel2Bottom == 40)) {

            // ставим подсветку "очков" линии  как выигрышной
            winText2x3.setVisibility(View.VISIBLE);
            winText2x3.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText2x3.setText(label);
        } else if (reel3Top == 30 || reel3Top == 40) {
            // ставим подсветку "очков" линии  как выигрышной
            winText3x1.setVisibility(View.VISIBLE);
            winText3x1.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText3x1.setText(label);
        } else if ((reel3Middle == 30) || (reel3Middle == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText3x2.setVisibility(View.VISIBLE);
            winText3x2.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText3x2.setText(label);
        } else if ((reel3Bottom == 30) || (reel3Bottom == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText3x3.setVisibility(View.VISIBLE);
            winText3x3.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String label=" "+winAmountText+" ";
            winText3x3.setText(label);
        }

    }

    // Убрать подсветку выигрышных линий
    public void clearScatterMarks() {
        // Гасим подсветку линий
        scatterFrameStep=0;
            // End hook of animateScatter. It clears the cells that showScatterMarks marked, using
            // the same 30 and 40 tests, and hides any scatter badge on reels 1 to 3; reels 4 and 5
            // have no badge.
            if (winSoundPlayer != null) {
                winSoundPlayer.reset();
                winSoundPlayer.release();
                winSoundPlayer = null;
            }

            if (reel1Top == 30) {
                anim1x1View.setBackground(null);
                anim1x1View.setImageDrawable(null);
                winText1x1.setVisibility(View.INVISIBLE);
            }

            if (reel1Middle == 30) {
                anim1x2View.setBackground(null);
                anim1x2View.setImageDrawable(null);
                winText1x2.setVisibility(View.INVISIBLE);
            }

            if (reel1Bottom == 30) {
                anim1x3View.setBackground(null);
                anim1x3View.setImageDrawable(null);
                winText1x3.setVisibility(View.INVISIBLE);
            }
            if (reel2Top == 30
                    || reel2Top == 40) {
                anim2x1View.setBackground(null);
                anim2x1View.setImageDrawable(null);
                winText2x1.setVisibility(View.INVISIBLE);
            }

            if (reel2Middle == 30
                    || reel2Middle == 40) {
                anim2x2View.setBackground(null);
                anim2x2View.setImageDrawable(null);
                winText2x2.setVisibility(View.INVISIBLE);
            }

            if (reel2Bottom == 30
                    || reel2Bottom == 40) {
                anim2x3View.setBackground(null);
                anim2x3View.setImageDrawable(null);
                winText2x3.setVisibility(View.INVISIBLE);
            }
            if (reel3Top == 30
                    || reel3Top == 40) {
                anim3x1View.setBackground(null);
                anim3x1View.setImageDrawable(null);
                winText3x1.setVisibility(View.INVISIBLE);
            }

            if (reel3Middle == 30
                    || reel3Middle == 40) {
                anim3x2View.setBackground(null);
                anim3x2View.setImageDrawable(null);
                winText3x2.setVisibility(View.INVISIBLE);
            }

            if (reel3Bottom == 30
                    || reel3Bottom == 40) {
                anim3x3View.setBackground(null);
                anim3x3View.setImageDrawable(null);
                winText3x3.setVisibility(View.INVISIBLE);
            }

            if (reel4Top == 30
                    || reel4Top == 40) {
                anim4x1View.setBackground(null);
                anim4x1View.setImageDrawable(null);
            }

            if (reel4Middle == 30
                    || reel4Middle == 40) {
                anim4x2View.setBackground(null);
                anim4x2View.setImageDrawable(null);
            }

            if (reel4Bottom == 30
                    || reel4Bottom == 40) {
                anim4x3View.setBackground(null);
                anim4x3View.setImageDrawable(null);
            }

            if (reel5Top == 30) {
                anim5x1View.setBackground(null);
                anim5x1View.setImageDrawable(null);
            }

            if (reel5Middle == 30) {
                anim5x2View.setBackground(null);
                anim5x2View.setImageDrawable(null);
            }

            if (reel5Bottom == 30) {
                anim5x3View.setBackground(null);
                anim5x3View.setImageDrawable(null);
            }

            // во время вращения откладываем переход
            if (!paused) {
                advanceSpinSequence();
            } else {
                stepPending = true;
            }

        }


    // Метод: показать бордеры бонусных скаттеров
    public void showBonusBorders() {

        // Bonus display for a triplet on reels 3 to 5. The bonus clip goes into winSoundPlayer and
        // every 50 cell gets the bonus border, which clearBonusBorders removes.
        if (barabanDarkened == 0) {
            darkenReels();
        }


        winSoundPlayer = MediaPlayer.create(this, R.raw.s_game_win_bonus);
        winSoundPlayer.start();

        if (reel3Top == 50) {
            anim3x1View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel3Middle == 50) {
            anim3x2View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel3Bottom == 50) {
            anim3x3View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel4Top == 50) {
            anim4x1View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel4Middle == 50) {
            anim4x2View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel4Bottom == 50) {
            anim4x3View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel5Top == 50) {
            anim5x1View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel5Middle == 50) {
            anim5x2View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel5Bottom == 50) {
            anim5x3View.setImageResource(R.drawable.line_bord_bonus);
        }
    }

    // Убрать бонусные бордеры
    public void clearBonusBorders() {

        // End hook of animateBonusSymbol. It resets the step, frees the clip and clears the 50
        // cells, then opens the bonus screen unless paused.
        bonusAnimStep = 0;
        // Убираем бордеры
        if (winSoundPlayer != null) {
            winSoundPlayer.reset();
            winSoundPlayer.release();
            winSoundPlayer = null;
        }
        if (reel3Top == 50) {
            anim3x1View.setBackground(null);
            anim3x1View.setImageDrawable(null);
        }
        if (reel3Middle == 50) {
            anim3x2View.setBackground(null);
            anim3x2View.setImageDrawable(null);
        }
        if (reel3Bottom == 50) {
            anim3x3View.setBackground(null);
            anim3x3View.setImageDrawable(null);
        }
        if (reel4Top == 50) {
            anim4x1View.setBackground(null);
            anim4x1View.setImageDrawable(null);
        }
        if (reel4Middle == 50) {
            anim4x2View.setBackground(null);
            anim4x2View.setImageDrawable(null);
        }
        if (reel4Bottom == 50) {
            anim4x3View.setBackground(null);
            anim4x3View.setImageDrawable(null);
        }
        if (reel5Top == 50) {
            anim5x1View.setBackground(null);
            anim5x1View.setImageDrawable(null);
        }
        if (reel5Middle == 50) {
            anim5x2View.setBackground(null);
            anim5x2View.setImageDrawable(null);
        }
        if (reel5Bottom == 50) {
            anim5x3View.setBackground(null);
            anim5x3View.setImageDrawable(null);
        }

        // во время вращения откладываем открытие бонуса
        if (!paused) {
            openBonusScreen();
        } else {
            stepPending = true;
        }
    }

    /**
     * Autoplay stops for the bonus; with autoSpin 0, updateAutoButton only redraws the off image.
     * bonusGameOpened tells onResume to collect the prize on return.
     */
    public void openBonusScreen() {
        // Останавливаем автоспин
        autoSpin = 0;
        updateAutoButton();
        // Показываем бонусное окно
        bonusGameOpened = true;
        Intent intent = new Intent(Game.this, Bonus.class);
        startActivity(intent);
    }

    /**
     * The win of the bonus game (bonusWin) is added to pendingWin and refreshDisplay runs,
     * and only then is bonusWin zeroed, so the display shows the total once.
     */
    public void onBonusFinished() {
        // Показываем interstitial рекламу
        chartboost.showInterstitial();

        // Reads the bonus screen's prize from preferences and adds it to the pending win, then
        // waits for take or double as for any other win.
        loadWinBonus();
        bonusGameOpened = false;
        pendingWin = pendingWin + bonusWin;
        refreshDisplay();
        bonusWin = 0;
        startIdleLoop();
    }

    // Запуск бездействия
    public void startIdleLoop() {
        // Setting playState to 2 marks the idle state. The control buttons are refreshed here
        // because the spin disabled them.
        playState = 2;
        barabanDarkened = 0;
        // A new looping idle player is made on each call; stopIdleLoop releases it when the win is
        // taken or doubled.
        idleMusicPlayer = MediaPlayer.create(this, R.raw.s_wait);
        idleMusicPlayer.setLooping(true);
        idleMusicPlayer.start();

        animateTakeButton();
        // The dimming from the win display is removed here, which is why barabanDarkened is set to
        // 0 above.
        blackoutBarabanView.setBackground(null);
        updateLineMinusButton();
        updateLinePlusButton();
        updateBetMinusButton();
        updateBetPlusButton();
    }

    // Останавливаем бездействие
    public void stopIdleLoop() {
        // Releases the idle music and cancels whatever the take-button blink has queued on the
        // handler field. Each part is skipped when there is nothing to stop.
        if (idleMusicPlayer != null) {
            idleMusicPlayer.reset();
            idleMusicPlayer.release();
            idleMusicPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // Запуск последовательности
    public void startSpin() {
        // The reel sound loops until column 5's chain releases it, 100 ms after the last stop.
        reelSoundPlayer = MediaPlayer.create(this, R.raw.s_game_baraban);
        reelSoundPlayer.setLooping(true); // зацикливаем
        reelSoundPlayer.start();

        reelSpinCount1 = 0; // счетчик прокруток первой колонки
        spinColumn1();

        // This local Handler is separate from the handler field, so stopIdleLoop does not cancel
        // these column starts.
        Handler handler = new Handler();

        Runnable spinColumn2Runnable = new Runnable() {
            public void run() {
                reelSpinCount2 = 0;
                spinColumn2();
            }
        };
        // Columns start 300 ms apart: column 2 at 300, column 3 at 600, column 4 at 900 and
        // spinColumn5 at 1200. Each column then runs its own two passes independently.
        handler.postDelayed(spinColumn2Runnable, 300L);

        Runnable spinColumn3Runnable = new Runnable() {
            public void run() {
                reelSpinCount3 = 0;
                spinColumn3();
            }
        };
        handler.postDelayed(spinColumn3Runnable, 600L);

        Runnable spinColumn4Runnable = new Runnable() {
            public void run() {
                reelSpinCount4 = 0;
                spinColumn4();
            }
        };
        handler.postDelayed(spinColumn4Runnable, 900L);

        Runnable spinColumn5Runnable = new Runnable() {
            public void run() {
                reelSpinCount5 = 0;
                spinColumn5();
            }
        };
        handler.postDelayed(spinColumn5Runnable, 1200L);

    }

    /**
     * One pass of column 1: the count goes up, the flipper flips forward, and the end of the out
     * animation fills the reel with new symbols and flips back. The end of the return either
     * starts the second pass or, after two, plays the stop sound and the bounce. Both passes draw
     * symbols, and the second draw replaces the first, so only the second is scored.
     */
    public void spinColumn1() {
        // Увеличиваем счетчик прокруток колонки
        reelSpinCount1++;

        // колонка 1
        reel1Flipper.setInAnimation(columnInAnim1);
        reel1Flipper.setOutAnimation(columnOutAnim1);
        reel1Flipper.showNext();
        // ловим скроллинг колонки 1
        columnOutAnim1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount1 == 1) {
                    // заполняем картинки нового изображения колонки 1
                    fillReel1();
                    icon1x1View.setBackgroundResource(reel1NextTop);
                    icon1x2View.setBackgroundResource(reel1NextMiddle);
                    icon1x3View.setBackgroundResource(reel1NextBottom);
                } else if (reelSpinCount1 == 2) {
                    fillReel1();
                    // The second pass shows the plain images of the final draw; the first pass
                    // showed the small images.
                    icon1x1View.setBackgroundResource(reel1AltTop);
                    icon1x2View.setBackgroundResource(reel1AltMiddle);
                    icon1x3View.setBackgroundResource(reel1AltBottom);
                }
                // возвращаем колонку обратной анимацией
                reel1Flipper.setOutAnimation(columnOutAnim6);
                reel1Flipper.setInAnimation(columnInAnim6);
                reel1Flipper.showPrevious();
            }

            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        // ловим конец обратной анимации
        columnOutAnim6.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                // After the first pass the count is 1 and the chain spins again; after the second
                // pass it stops.
                if (reelSpinCount1 < 2) {
                    spinColumn1(); // подкручиваем барабаны
                } else {
                    // звук в зависимости от того, есть ли скаттер в колонке

                    if (reel1Top == 30 || reel1Middle == 30 || reel1Bottom == 30) {
                        // в колонке есть скаттер
                        playReelSound1();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }


                    // опускаем барабаны
                    reel1Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel1Flipper.startAnimation(columnStopAnim2);
                        }
                    };
                    // stop2 replaces stop1 after 50 ms, which gives the bounce.
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }

    /**
     * Same two-pass chain as column 1, for column 2. Its stop also records a wild for the line
     * scoring.
     */
    public void spinColumn2() {
        reelSpinCount2++;

        // колонка 2
        reel2Flipper.setInAnimation(columnInAnim2);
        reel2Flipper.setOutAnimation(columnOutAnim2);
        reel2Flipper.showNext();
        // ловим скроллинг колонки 2
        columnOutAnim2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount2 == 1) {
                    // заполняем картинки нового изображения колонки 2
                    fillReel2();
                    icon2x1View.setBackgroundResource(reel2NextTop);
                    icon2x2View.setBackgroundResource(reel2NextMiddle);
                    icon2x3View.setBackgroundResource(reel2NextBottom);
                }
                else if (reelSpinCount2 == 2) {
                    fillReel2();
                    icon2x1View.setBackgroundResource(reel2AltTop);
                    icon2x2View.setBackgroundResource(reel2AltMiddle);
                    icon2x3View.setBackgroundResource(reel2AltBottom);
                }
                
                
                // возвращаем колонку обратной анимацией
                reel2Flipper.setOutAnimation(columnOutAnim7);
                reel2Flipper.setInAnimation(columnInAnim7);
                reel2Flipper.showPrevious();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        // ловим конец обратной анимации
        columnOutAnim7.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                if (reelSpinCount2 < 2) {
                    // подкручиваем барабаны
                    spinColumn2();
                } else {

                    // звук в зависимости от того, есть ли скаттер в колонке
                    if (reel2Top == 30 
						|| reel2Middle == 30 
						|| reel2Bottom == 30) {
							
                        playReelSound2();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }
					
                    // опускаем барабаны
                    reel2Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel2Flipper.startAnimation(columnStopAnim2);
						
                            // The wild flag is set inside the delayed task, 50 ms after the stop,
                            // together with the second bounce.
                            if (reel2Top == 40 
								|| reel2Middle == 40 
								|| reel2Bottom == 40) {
							
                                // запоминаем, что во второй колонке остановился символ 40
                                wildOnReel2 = true;
                            }
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }


    /**
     * Same two-pass chain, for column 3, which also records a wild when it stops.
     */
    public void spinColumn3() {

        // reelSpinCount3 serves as the pass counter for column 3. startSpin resets it to 0 before the
        // first call, so it must not be used as a bet value while a spin is running.
        reelSpinCount3++;

        // колонка 3
        reel3Flipper.setInAnimation(columnInAnim3);
        reel3Flipper.setOutAnimation(columnOutAnim3);
        reel3Flipper.showNext();
        // ловим скроллинг колонки 3
        columnOutAnim3.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount3 == 1) {
                    // заполняем картинки нового изображения колонки 3
                    fillReel3();
                    icon3x1View.setBackgroundResource(reel3NextTop);
                    icon3x2View.setBackgroundResource(reel3NextMiddle);
                    icon3x3View.setBackgroundResource(reel3NextBottom);
                } else if (reelSpinCount3 == 2) {
                    fillReel3();
                    icon3x1View.setBackgroundResource(reel3AltTop);
                    icon3x2View.setBackgroundResource(reel3AltMiddle);
                    icon3x3View.setBackgroundResource(reel3AltBottom);
                }

                // возвращаем колонку обратной анимацией
                reel3Flipper.setOutAnimation(columnOutAnim8);
                reel3Flipper.setInAnimation(columnInAnim8);
                reel3Flipper.showPrevious();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });


        // ловим конец обратной анимации
        columnOutAnim8.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                if (reelSpinCount3 < 2) {
                    spinColumn3(); // подкручиваем барабаны
                } else {
                    // звук в зависимости от того, есть ли скаттер в колонке
                    if (reel3Top == 30 
					|| reel3Middle == 30 
					|| reel3Bottom == 30) {
							
                        playReelSound3();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }
					
                    // опускаем барабаны
                    reel3Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel3Flipper.startAnimation(columnStopAnim2);
						
                            if (reel3Top == 40 
								|| reel3Middle == 40 
								|| reel3Bottom == 40) {
							
                                // запоминаем, что в третьей колонке остановился символ 40
                                wildOnReel3 = true;
                            }
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }

    /**
     * Same two-pass chain, for column 4, which also records a wild when it stops.
     */
    public void spinColumn4() {  // процесс скручивания колонки 4

        reelSpinCount4++;

        // колонка 4
        reel4Flipper.setInAnimation(columnInAnim4);
        reel4Flipper.setOutAnimation(columnOutAnim4);
        reel4Flipper.showNext();
        // ловим скроллинг колонки 4
        columnOutAnim4.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount4 == 1) {
                    // заполняем картинки нового изображения колонки 4
                    fillReel4();
                    icon4x1View.setBackgroundResource(reel4NextTop);
                    icon4x2View.setBackgroundResource(reel4NextMiddle);
                    icon4x3View.setBackgroundResource(reel4NextBottom);
                } else if (reelSpinCount4 == 2) {
                    fillReel4();
                    icon4x1View.setBackgroundResource(reel4AltTop);
                    icon4x2View.setBackgroundResource(reel4AltMiddle);
                    icon4x3View.setBackgroundResource(reel4AltBottom);
                }

                // возвращаем колонку обратной анимацией
                reel4Flipper.setOutAnimation(columnOutAnim9);
                reel4Flipper.setInAnimation(columnInAnim9);
                reel4Flipper.showPrevious();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        // ловим конец обратной анимации
        columnOutAnim9.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                if (reelSpinCount4 < 2) {
                    spinColumn4(); // подкручиваем барабаны
                } else {
                    // звук в зависимости от того, есть ли скаттер в колонке
                    if (reel4Top == 30 
					|| reel4Middle == 30 
					|| reel4Bottom == 30) {
							
                        playReelSound4();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }
					
                    // опускаем барабаны
                    reel4Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel4Flipper.startAnimation(columnStopAnim2);
						
                            // остановился ли символ 40 в четвертой колонке
                            if (reel4Top == 40 
								|| reel4Middle == 40 
								|| reel4Bottom == 40) {
							
                                // Column 4 sets wildOnReel4 when a 40 state lands in any of
                                // its three cells.
                                wildOnReel4 = true;
                            }
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }
	
	// Trigger animation for transitioning to the next page
	public void spinColumn5() {
		// Column 5 starts last, 1200 ms after column 1, and runs the same two-pass chain. Its stop
		// owns the round's follow-up: the reel sound is released 100 ms later, and
		// advanceSpinSequence runs 300 ms later.
		reelSpinCount5++;
		
		reel5Flipper.setInAnimation(columnInAnim5);
		reel5Flipper.setOutAnimation(columnOutAnim5);
		reel5Flipper.showNext();
		
		columnOutAnim5.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// Pass 1 shows the small images of the first draw, and pass 2 the plain images of
				// the final draw.
				if (reelSpinCount5 == 1) {
					fillReel5();
					icon5x1View.setBackgroundResource(reel5NextTop);
					icon5x2View.setBackgroundResource(reel5NextMiddle);
					icon5x3View.setBackgroundResource(reel5NextBottom);
				} else if (reelSpinCount5 == 2) {
					fillReel5();
					icon5x1View.setBackgroundResource(reel5AltTop);
					icon5x2View.setBackgroundResource(reel5AltMiddle);
					icon5x3View.setBackgroundResource(reel5AltBottom);
				}
				
				// Flip back to the previous page
				reel5Flipper.setOutAnimation(columnOutAnim10);
				reel5Flipper.setInAnimation(columnInAnim10);
				reel5Flipper.showPrevious();
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
		
		columnOutAnim10.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// Chain the next page flip until two flips are done
				if (reelSpinCount5 < 2) {
					spinColumn5();
				} else {
					// A 30 in any of reel 5's three cells routes the stop sound through
					// playReelSound5(), whose choice depends on scatterReelCount. Otherwise the plain
					// stop sound plays.
					if (reel5Top == 30
							|| reel5Middle == 30
							|| reel5Bottom == 30) {
						playReelSound5();
					} else {
						soundPool.play(sndBarabanStop,
								1.0f, 1.0f, 0, 0, 1.0f);
					}
					
					// Stop the reels
					reel5Flipper
							.startAnimation(columnStopAnim1);
							
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							reel5Flipper
									.startAnimation(columnStopAnim2);
						}
					}, 50L);
							
					// The looping reel sound ends here, after the last column has stopped.
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									if (reelSoundPlayer != null) {
										reelSoundPlayer
												.reset();
										reelSoundPlayer
												.release();
										reelSoundPlayer = null;
									}
								}
							}, 100L);
							
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									// advanceSpinSequence() only runs when paused is false.
									// Otherwise stepPending is set instead, so the stopped-reel
									// handling is skipped for that spin.
									if (!paused) {
										advanceSpinSequence();
									} else {
										stepPending = true;
									}
								}
							}, 300L);
							
				}
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
	}
	
	// The following play sound methods incrementally play the corresponding reel
	// stop sound effect when each is called sequentially
	public void playReelSound1() {
		// Each reel stop adds one to scatterReelCount, so the caller must reset it before a spin. The
		// sound chosen by the later methods depends on how many stops came first.
		scatterReelCount++;
		soundPool.play(sndScat1, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	    
	/**
	 * With a scatter already stopped on reel 1, this is the second scatter stop and plays scat2;
	 * otherwise it plays scat1.
	 */
	public void playReelSound2() {
		scatterReelCount++;
		if (scatterReelCount == 1) {
			soundPool.play(sndScat1, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 2) {
			soundPool.play(sndScat2, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	    
	/**
	 * Plays scat1, scat2 or scat3 to match the number of scatter stops so far.
	 */
	public void playReelSound3() {
		scatterReelCount++;
		if (scatterReelCount == 1) {
			soundPool.play(sndScat1, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 2) {
			soundPool.play(sndScat2, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 3) {
			soundPool.play(sndScat3, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	    
	/**
	 * Reel 4 never plays scat1: a first scatter stop here plays the plain stop sound. Example:
	 * scatters on reels 1 and 4 give a count of 2 and play scat2.
	 */
	public void playReelSound4() {
		scatterReelCount++;
		if (scatterReelCount == 2) {
			soundPool.play(sndScat2, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 3) {
			soundPool.play(sndScat3, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 4) {
			soundPool.play(sndScat4, 1.0f, 1.0f, 0, 0, 1.0f);
		} else {
			soundPool.play(sndBarabanStop, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	
	/**
	 * Counts 3 to 5 play the matching scatter sound. Any count below 3 or above 5 plays the plain
	 * stop sound. Called from the flip chain when a reel 5 cell is 30.
	 */
	public void playReelSound5() {
		scatterReelCount++;
		if (scatterReelCount == 3) {
			soundPool.play(sndScat3, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 4) {
			soundPool.play(sndScat4, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (scatterReelCount == 5) {
			soundPool.play(sndScat5, 1.0f, 1.0f, 0, 0, 1.0f);
		} else {
			soundPool.play(sndBarabanStop, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	
	// The following methods each show the next frame of one icon animation every 50 ms
	// until the sequence ends, then call clearWinVisuals()
	public void animateIcon1() {
		// frameStep is only ever incremented here. It must be 0 before the first call, or frames
		// are skipped; if it starts above 26, this loop never clears lineAnimationRunning by itself.
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon1x1;
		} else if (frameStep == 2) {
			currentFrame = icon1x2;
		} else if (frameStep == 3) {
			currentFrame = icon1x3;
		} else if (frameStep == 4) {
			currentFrame = icon1x4;
		} else if (frameStep == 5) {
			currentFrame = icon1x5;
		} else if (frameStep == 6) {
			currentFrame = icon1x6;
		} else if (frameStep == 7) {
			currentFrame = icon1x7;
		} else if (frameStep == 8) {
			currentFrame = icon1x8;
		} else if (frameStep == 9) {
			currentFrame = icon1x9;
		} else if (frameStep == 10) {
			currentFrame = icon1x10;
		} else if (frameStep == 11) {
			currentFrame = icon1x11;
		} else if (frameStep == 12) {
			currentFrame = icon1x12;
		} else if (frameStep == 13) {
			currentFrame = icon1x13;
		} else if (frameStep == 14) {
			currentFrame = icon1x14;
		} else if (frameStep == 15) {
			currentFrame = icon1x15;
		} else if (frameStep == 16) {
			currentFrame = icon1x16;
		} else if (frameStep == 17) {
			currentFrame = icon1x17;
		} else if (frameStep == 18) {
			currentFrame = icon1x18;
		} else if (frameStep == 19) {
			currentFrame = icon1x19;
		} else if (frameStep == 20) {
			currentFrame = icon1x20;
		} else if (frameStep == 21) {
			currentFrame = icon1x21;
		} else if (frameStep == 22) {
			currentFrame = icon1x22;
		} else if (frameStep == 23) {
			currentFrame = icon1x23;
		} else if (frameStep == 24) {
			currentFrame = icon1x24;
		} else if (frameStep == 25) {
			currentFrame = icon1x25;
		} else if (frameStep == 26) {
			// Step 26 is the stop tick. Frame 25 stays in currentFrame and is drawn once more, so
			// the whole loop takes about 26 × 50 = 1.3 s before clearWinVisuals runs.
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		// Each step schedules the next on a new Handler. The loop only continues while lineAnimationRunning is
		// true, so clearing lineAnimationRunning elsewhere ends it on the next tick with clearWinVisuals().
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon1();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 25-frame, 26-step loop as animateIcon1(), using the second icon's frames. It shares
	 * frameStep and lineAnimationRunning with the other icon loops, so only one should run at a time.
	 */
	public void animateIcon2() {
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon2x1;
		} else if (frameStep == 2) {
			currentFrame = icon2x2;
		} else if (frameStep == 3) {
			currentFrame = icon2x3;
		} else if (frameStep == 4) {
			currentFrame = icon2x4;
		} else if (frameStep == 5) {
			currentFrame = icon2x5;
		} else if (frameStep == 6) {
			currentFrame = icon2x6;
		} else if (frameStep == 7) {
			currentFrame = icon2x7;
		} else if (frameStep == 8) {
			currentFrame = icon2x8;
		} else if (frameStep == 9) {
			currentFrame = icon2x9;
		} else if (frameStep == 10) {
			currentFrame = icon2x10;
		} else if (frameStep == 11) {
			currentFrame = icon2x11;
		} else if (frameStep == 12) {
			currentFrame = icon2x12;
		} else if (frameStep == 13) {
			currentFrame = icon2x13;
		} else if (frameStep == 14) {
			currentFrame = icon2x14;
		} else if (frameStep == 15) {
			currentFrame = icon2x15;
		} else if (frameStep == 16) {
			currentFrame = icon2x16;
		} else if (frameStep == 17) {
			currentFrame = icon2x17;
		} else if (frameStep == 18) {
			currentFrame = icon2x18;
		} else if (frameStep == 19) {
			currentFrame = icon2x19;
		} else if (frameStep == 20) {
			currentFrame = icon2x20;
		} else if (frameStep == 21) {
			currentFrame = icon2x21;
		} else if (frameStep == 22) {
			currentFrame = icon2x22;
		} else if (frameStep == 23) {
			currentFrame = icon2x23;
		} else if (frameStep == 24) {
			currentFrame = icon2x24Res;
		} else if (frameStep == 25) {
			currentFrame = icon2x25Res;
		} else if (frameStep == 26) {
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon2();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the third icon. frameStep must start at 0.
	 */
	public void animateIcon3() {
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon3x1Res;
		} else if (frameStep == 2) {
			currentFrame = icon3x2Res;
		} else if (frameStep == 3) {
			currentFrame = icon3x3Res;
		} else if (frameStep == 4) {
			currentFrame = icon3x4Res;
		} else if (frameStep == 5) {
			currentFrame = icon3x5Res;
		} else if (frameStep == 6) {
			currentFrame = icon3x6Res;
		} else if (frameStep == 7) {
			currentFrame = icon3x7Res;
		} else if (frameStep == 8) {
			currentFrame = icon3x8Res;
		} else if (frameStep == 9) {
			currentFrame = icon3x9Res;
		} else if (frameStep == 10) {
			currentFrame = icon3x10Res;
		} else if (frameStep == 11) {
			currentFrame = icon3x11Res;
		} else if (frameStep == 12) {
			currentFrame = icon3x12Res;
		} else if (frameStep == 13) {
			currentFrame = icon3x13Res;
		} else if (frameStep == 14) {
			currentFrame = icon3x14Res;
		} else if (frameStep == 15) {
			currentFrame = icon3x15Res;
		} else if (frameStep == 16) {
			currentFrame = icon3x16Res;
		} else if (frameStep == 17) {
			currentFrame = icon3x17Res;
		} else if (frameStep == 18) {
			currentFrame = icon3x18Res;
		} else if (frameStep == 19) {
			currentFrame = icon3x19Res;
		} else if (frameStep == 20) {
			currentFrame = icon3x20Res;
		} else if (frameStep == 21) {
			currentFrame = icon3x21Res;
		} else if (frameStep == 22) {
			currentFrame = icon3x22Res;
		} else if (frameStep == 23) {
			currentFrame = icon3x23Res;
		} else if (frameStep == 24) {
			currentFrame = icon3x24Res;
		} else if (frameStep == 25) {
			currentFrame = icon3x25Res;
		} else if (frameStep == 26) {
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon3();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the fourth icon. frameStep must start at 0.
	 */
	public void animateIcon4() {
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon4x1Res;
		} else if (frameStep == 2) {
			currentFrame = icon4x2Res;
		} else if (frameStep == 3) {
			currentFrame = icon4x3Res;
		} else if (frameStep == 4) {
			currentFrame = icon4x4Res;
		} else if (frameStep == 5) {
			currentFrame = icon4x5Res;
		} else if (frameStep == 6) {
			currentFrame = icon4x6Res;
		} else if (frameStep == 7) {
			currentFrame = icon4x7Res;
		} else if (frameStep == 8) {
			currentFrame = icon4x8Res;
		} else if (frameStep == 9) {
			currentFrame = icon4x9Res;
		} else if (frameStep == 10) {
			currentFrame = icon4x10Res;
		} else if (frameStep == 11) {
			currentFrame = icon4x11Res;
		} else if (frameStep == 12) {
			currentFrame = icon4x12Res;
		} else if (frameStep == 13) {
			currentFrame = icon4x13Res;
		} else if (frameStep == 14) {
			currentFrame = icon4x14Res;
		} else if (frameStep == 15) {
			currentFrame = icon4x15Res;
		} else if (frameStep == 16) {
			currentFrame = icon4x16Res;
		} else if (frameStep == 17) {
			currentFrame = icon4x17Res;
		} else if (frameStep == 18) {
			currentFrame = icon4x18Res;
		} else if (frameStep == 19) {
			currentFrame = icon4x19Res;
		} else if (frameStep == 20) {
			currentFrame = icon4x20Res;
		} else if (frameStep == 21) {
			currentFrame = icon4x21Res;
		} else if (frameStep == 22) {
			currentFrame = icon4x22Res;
		} else if (frameStep == 23) {
			currentFrame = icon4x23Res;
		} else if (frameStep == 24) {
			currentFrame = icon4x24Res;
		} else if (frameStep == 25) {
			currentFrame = icon4x25Res;
		} else if (frameStep == 26) {
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon4();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the fifth icon. frameStep must start at 0.
	 */
	public void animateIcon5() {
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon5x1Res;
		} else if (frameStep == 2) {
			currentFrame = icon5x2Res;
		} else if (frameStep == 3) {
			currentFrame = icon5x3Res;
		} else if (frameStep == 4) {
			currentFrame = icon5x4Res;
		} else if (frameStep == 5) {
			currentFrame = icon5x5Res;
		} else if (frameStep == 6) {
			currentFrame = icon5x6Res;
		} else if (frameStep == 7) {
			currentFrame = icon5x7Res;
		} else if (frameStep == 8) {
			currentFrame = icon5x8Res;
		} else if (frameStep == 9) {
			currentFrame = icon5x9Res;
		} else if (frameStep == 10) {
			currentFrame = icon5x10Res;
		} else if (frameStep == 11) {
			currentFrame = icon5x11Res;
		} else if (frameStep == 12) {
			currentFrame = icon5x12Res;
		} else if (frameStep == 13) {
			currentFrame = icon5x13Res;
		} else if (frameStep == 14) {
			currentFrame = icon5x14Res;
		} else if (frameStep == 15) {
			currentFrame = icon5x15Res;
		} else if (frameStep == 16) {
			currentFrame = icon5x16Res;
		} else if (frameStep == 17) {
			currentFrame = icon5x17Res;
		} else if (frameStep == 18) {
			currentFrame = icon5x18Res;
		} else if (frameStep == 19) {
			currentFrame = icon5x19Res;
		} else if (frameStep == 20) {
			currentFrame = icon5x20Res;
		} else if (frameStep == 21) {
			currentFrame = icon5x21Res;
		} else if (frameStep == 22) {
			currentFrame = icon5x22Res;
		} else if (frameStep == 23) {
			currentFrame = icon5x23Res;
		} else if (frameStep == 24) {
			currentFrame = icon5x24Res;
		} else if (frameStep == 25) {
			currentFrame = icon5x25Res;
		} else if (frameStep == 26) {
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon5();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the sixth icon. frameStep must start at 0.
	 */
	public void animateIcon6Stx() {
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon6StxRes1;
		} else if (frameStep == 2) {
			currentFrame = icon6StxRes2;
		} else if (frameStep == 3) {
			currentFrame = icon6StxRes3;
		} else if (frameStep == 4) {
			currentFrame = icon6StxRes4;
		} else if (frameStep == 5) {
			currentFrame = icon6StxRes5;
		} else if (frameStep == 6) {
			currentFrame = icon6StxRes6;
		} else if (frameStep == 7) {
			currentFrame = icon6StxRes7;
		} else if (frameStep == 8) {
			currentFrame = icon6StxRes8;
		} else if (frameStep == 9) {
			currentFrame = icon6StxRes9;
		} else if (frameStep == 10) {
			currentFrame = icon6StxRes10;
		} else if (frameStep == 11) {
			currentFrame = icon6StxRes11;
		} else if (frameStep == 12) {
			currentFrame = icon6StxRes12;
		} else if (frameStep == 13) {
			currentFrame = icon6StxRes13;
		} else if (frameStep == 14) {
			currentFrame = icon6StxRes14;
		} else if (frameStep == 15) {
			currentFrame = icon6StxRes15;
		} else if (frameStep == 16) {
			currentFrame = icon6StxRes16;
		} else if (frameStep == 17) {
			currentFrame = icon6StxRes17;
		} else if (frameStep == 18) {
			currentFrame = icon6StxRes18;
		} else if (frameStep == 19) {
			currentFrame = icon6StxRes19;
		} else if (frameStep == 20) {
			currentFrame = icon6StxRes20;
		} else if (frameStep == 21) {
			currentFrame = icon6StxRes21;
		} else if (frameStep == 22) {
			currentFrame = icon6StxRes22;
		} else if (frameStep == 23) {
			currentFrame = icon6StxRes23;
		} else if (frameStep == 24) {
			currentFrame = icon6StxRes24;
		} else if (frameStep == 25) {
			currentFrame = icon6StxRes25;
		} else if (frameStep == 26) {
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon6Stx();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	// This sequence has 50 frames and holds the last one for two more steps
	public void animateIcon6Lgx() {
		// The loop stops on tick 53, about 53 × 50 = 2.65 s from the first frame to the clear.
		frameStep++;
		if (frameStep == 1) {
			currentFrame = icon6LgxRes1;
		} else if (frameStep == 2) {
			currentFrame = icon6LgxRes2;
		} else if (frameStep == 3) {
			currentFrame = icon6LgxRes3;
		} else if (frameStep == 4) {
			currentFrame = icon6LgxRes4;
		} else if (frameStep == 5) {
			currentFrame = icon6LgxRes5;
		} else if (frameStep == 6) {
			currentFrame = icon6LgxRes6;
		} else if (frameStep == 7) {
			currentFrame = icon6LgxRes7;
		} else if (frameStep == 8) {
			currentFrame = icon6LgxRes8;
		} else if (frameStep == 9) {
			currentFrame = icon6LgxRes9;
		} else if (frameStep == 10) {
			currentFrame = icon6LgxRes10;
		} else if (frameStep == 11) {
			currentFrame = icon6LgxRes11;
		} else if (frameStep == 12) {
			currentFrame = icon6LgxRes12;
		} else if (frameStep == 13) {
			currentFrame = icon6LgxRes13;
		} else if (frameStep == 14) {
			currentFrame = icon6LgxRes14;
		} else if (frameStep == 15) {
			currentFrame = icon6LgxRes15;
		} else if (frameStep == 16) {
			currentFrame = icon6LgxRes16;
		} else if (frameStep == 17) {
			currentFrame = icon6LgxRes17;
		} else if (frameStep == 18) {
			currentFrame = icon6LgxRes18;
		} else if (frameStep == 19) {
			currentFrame = icon6LgxRes19;
		} else if (frameStep == 20) {
			currentFrame = icon6LgxRes20;
		} else if (frameStep == 21) {
			currentFrame = icon6LgxRes21;
		} else if (frameStep == 22) {
			currentFrame = icon6LgxRes22;
		} else if (frameStep == 23) {
			currentFrame = icon6LgxRes23;
		} else if (frameStep == 24) {
			currentFrame = icon6LgxRes24;
		} else if (frameStep == 25) {
			currentFrame = icon6LgxRes25;
		} else if (frameStep == 26) {
			currentFrame = icon6LgxRes26;
		} else if (frameStep == 27) {
			currentFrame = icon6LgxRes27;
		} else if (frameStep == 28) {
			currentFrame = icon6LgxRes28;
		} else if (frameStep == 29) {
			currentFrame = icon6LgxRes29;
		} else if (frameStep == 30) {
			currentFrame = icon6LgxRes30;
		} else if (frameStep == 31) {
			currentFrame = icon6LgxRes31;
		} else if (frameStep == 32) {
			currentFrame = icon6LgxRes32;
		} else if (frameStep == 33) {
			currentFrame = icon6LgxRes33;
		} else if (frameStep == 34) {
			currentFrame = icon6LgxRes34;
		} else if (frameStep == 35) {
			currentFrame = icon6LgxRes35;
		} else if (frameStep == 36) {
			currentFrame = icon6LgxRes36;
		} else if (frameStep == 37) {
			currentFrame = icon6LgxRes37;
		} else if (frameStep == 38) {
			currentFrame = icon6LgxRes38;
		} else if (frameStep == 39) {
			currentFrame = icon6LgxRes39;
		} else if (frameStep == 40) {
			currentFrame = icon6LgxRes40;
		} else if (frameStep == 41) {
			currentFrame = icon6lgx41Id;
		} else if (frameStep == 42) {
			currentFrame = icon6lgx42Id;
		} else if (frameStep == 43) {
			currentFrame = icon6lgx43Id;
		} else if (frameStep == 44) {
			currentFrame = icon6lgx44Id;
		} else if (frameStep == 45) {
			currentFrame = icon6lgx45Id;
		} else if (frameStep == 46) {
			currentFrame = icon6lgx46Id;
		} else if (frameStep == 47) {
			currentFrame = icon6lgx47Id;
		} else if (frameStep == 48) {
			currentFrame = icon6lgx48Id;
		} else if (frameStep == 49) {
			currentFrame = icon6lgx49Id;
		} else if (frameStep == 50) {
			currentFrame = icon6lgx50Id;
		} else if (frameStep == 53) {
			lineAnimationRunning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lineAnimationRunning) {
					animateIcon6Lgx();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}


    // Applies the current animation frame to every cell whose flag is set
    public void refreshReelBackgrounds() {
        // Cells are named anim{column}x{row}. The flags are read as stated here, so anim1x2
        // depends on borderShown6 and anim1x3 on borderShown11.
        if (borderShown1) anim1x1View.setBackgroundResource(currentFrame);
        if (borderShown6) anim1x2View.setBackgroundResource(currentFrame);
        if (borderShown11) anim1x3View.setBackgroundResource(currentFrame);
        if (borderShown2) anim2x1View.setBackgroundResource(currentFrame);
        if (borderShown7) anim2x2View.setBackgroundResource(currentFrame);
        if (borderShown12) anim2x3View.setBackgroundResource(currentFrame);
        if (borderShown3) anim3x1View.setBackgroundResource(currentFrame);
        if (borderShown8) anim3x2View.setBackgroundResource(currentFrame);
        if (borderShown13) anim3x3View.setBackgroundResource(currentFrame);
        if (borderShown4) anim4x1View.setBackgroundResource(currentFrame);
        if (borderShown9) anim4x2View.setBackgroundResource(currentFrame);
        if (borderShown14) anim4x3View.setBackgroundResource(currentFrame);
        if (borderShown5) anim5x1View.setBackgroundResource(currentFrame);
        if (borderShown10) anim5x2View.setBackgroundResource(currentFrame);
        if (borderShown15) anim5x3View.setBackgroundResource(currentFrame);
    }

    // Each animate method advances one frame and reschedules itself every 50 ms until its sequence ends
    public void animateIcon7Stx() {
        // 26 ticks of 50 ms, about 1.3 s, before clearWinVisuals runs.
        frameStep++;
        if (frameStep == 1) currentFrame = icon7stx1Id;
        else if (frameStep == 2) currentFrame = icon7stx2Id;
        else if (frameStep == 3) currentFrame = icon7stx3Id;
        else if (frameStep == 4) currentFrame = icon7stx4Id;
        else if (frameStep == 5) currentFrame = icon7stx5Id;
        else if (frameStep == 6) currentFrame = icon7stx6Id;
        else if (frameStep == 7) currentFrame = icon7stx7Id;
        else if (frameStep == 8) currentFrame = icon7stx8Id;
        else if (frameStep == 9) currentFrame = icon7stx9Id;
        else if (frameStep == 10) currentFrame = icon7stx10Id;
        else if (frameStep == 11) currentFrame = icon7stx11Id;
        else if (frameStep == 12) currentFrame = icon7stx12Id;
        else if (frameStep == 13) currentFrame = icon7stx13Id;
        else if (frameStep == 14) currentFrame = icon7stx14Id;
        else if (frameStep == 15) currentFrame = icon7stx15Id;
        else if (frameStep == 16) currentFrame = icon7stx16Id;
        else if (frameStep == 17) currentFrame = icon7stx17Id;
        else if (frameStep == 18) currentFrame = icon7stx18Id;
        else if (frameStep == 19) currentFrame = icon7stx19Id;
        else if (frameStep == 20) currentFrame = icon7stx20Id;
        else if (frameStep == 21) currentFrame = icon7stx21Id;
        else if (frameStep == 22) currentFrame = icon7stx22Id;
        else if (frameStep == 23) currentFrame = icon7stx23Id;
        else if (frameStep == 24) currentFrame = icon7stx24Id;
        else if (frameStep == 25) currentFrame = icon7stx25Id;
        else if (frameStep == 26) {
            lineAnimationRunning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // lineAnimationRunning is read when the delayed task runs, not when it was posted. Clearing
                // lineAnimationRunning from elsewhere ends the chain at the next tick.
                if (lineAnimationRunning) animateIcon7Stx();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same scheme as animateIcon7Stx over the 50-frame lgx set. The stop tick is step 51, so it
     * takes about 2.55 s in total.
     */
    public void animateIcon7Lgx() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon7lgx1Id;
        else if (frameStep == 2) currentFrame = icon7lgx2Id;
        else if (frameStep == 3) currentFrame = icon7lgx3Id;
        else if (frameStep == 4) currentFrame = icon7lgx4Id;
        else if (frameStep == 5) currentFrame = icon7lgx5Id;
        else if (frameStep == 6) currentFrame = icon7lgx6Id;
        else if (frameStep == 7) currentFrame = icon7lgx7Id;
        else if (frameStep == 8) currentFrame = icon7lgx8Id;
        else if (frameStep == 9) currentFrame = icon7lgx9Id;
        else if (frameStep == 10) currentFrame = icon7lgx10Id;
        else if (frameStep == 11) currentFrame = icon7lgx11Id;
        else if (frameStep == 12) currentFrame = icon7lgx12Id;
        else if (frameStep == 13) currentFrame = icon7lgx13Id;
        else if (frameStep == 14) currentFrame = icon7lgx14Id;
        else if (frameStep == 15) currentFrame = icon7lgx15Id;
        else if (frameStep == 16) currentFrame = icon7lgx16Id;
        else if (frameStep == 17) currentFrame = icon7lgx17Id;
        else if (frameStep == 18) currentFrame = icon7lgx18Id;
        else if (frameStep == 19) currentFrame = icon7lgx19Id;
        else if (frameStep == 20) currentFrame = icon7lgx20Id;
        else if (frameStep == 21) currentFrame = icon7lgx21Id;
        else if (frameStep == 22) currentFrame = icon7lgx22Id;
        else if (frameStep == 23) currentFrame = icon7lgx23Id;
        else if (frameStep == 24) currentFrame = icon7lgx24Id;
        else if (frameStep == 25) currentFrame = icon7lgx25Id;
        else if (frameStep == 26) currentFrame = icon7lgx26Id;
        else if (frameStep == 27) currentFrame = icon7lgx27Id;
        else if (frameStep == 28) currentFrame = icon7lgx28Id;
        else if (frameStep == 29) currentFrame = icon7lgx29Id;
        else if (frameStep == 30) currentFrame = icon7lgx30Id;
        else if (frameStep == 31) currentFrame = icon7lgx31Id;
        else if (frameStep == 32) currentFrame = icon7lgx32Id;
        else if (frameStep == 33) currentFrame = icon7lgx33Id;
        else if (frameStep == 34) currentFrame = icon7lgx34Id;
        else if (frameStep == 35) currentFrame = icon7lgx35Id;
        else if (frameStep == 36) currentFrame = icon7lgx36Id;
        else if (frameStep == 37) currentFrame = icon7lgx37Id;
        else if (frameStep == 38) currentFrame = icon7lgx38Id;
        else if (frameStep == 39) currentFrame = icon7lgx39Id;
        else if (frameStep == 40) currentFrame = icon7lgx40Id;
        else if (frameStep == 41) currentFrame = icon7lgx41Id;
        else if (frameStep == 42) currentFrame = icon7lgx42Id;
        else if (frameStep == 43) currentFrame = icon7lgx43Id;
        else if (frameStep == 44) currentFrame = icon7lgx44Id;
        else if (frameStep == 45) currentFrame = icon7lgx45Id;
        else if (frameStep == 46) currentFrame = icon7lgx46Id;
        else if (frameStep == 47) currentFrame = icon7lgx47Id;
        else if (frameStep == 48) currentFrame = icon7lgx48Id;
        else if (frameStep == 49) currentFrame = icon7lgx49Id;
        else if (frameStep == 50) currentFrame = icon7lgx50Id;
        else if (frameStep == 51) {
            lineAnimationRunning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lineAnimationRunning) animateIcon7Lgx();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 25-frame scheme as animateIcon7Stx, using the icon8stx frames. It stops on step 26.
     */
    public void animateIcon8Stx() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon8stx1Id;
        else if (frameStep == 2) currentFrame = icon8stx2Id;
        else if (frameStep == 3) currentFrame = icon8stx3Id;
        else if (frameStep == 4) currentFrame = icon8stx4Id;
        else if (frameStep == 5) currentFrame = icon8stx5Id;
        else if (frameStep == 6) currentFrame = icon8stx6Id;
        else if (frameStep == 7) currentFrame = icon8stx7Id;
        else if (frameStep == 8) currentFrame = icon8stx8Id;
        else if (frameStep == 9) currentFrame = icon8stx9Id;
        else if (frameStep == 10) currentFrame = icon8stx10Id;
        else if (frameStep == 11) currentFrame = icon8stx11Id;
        else if (frameStep == 12) currentFrame = icon8stx12Id;
        else if (frameStep == 13) currentFrame = icon8stx13Id;
        else if (frameStep == 14) currentFrame = icon8stx14Id;
        else if (frameStep == 15) currentFrame = icon8stx15Id;
        else if (frameStep == 16) currentFrame = icon8stx16Id;
        else if (frameStep == 17) currentFrame = icon8stx17Id;
        else if (frameStep == 18) currentFrame = icon8stx18Id;
        else if (frameStep == 19) currentFrame = icon8stx19Id;
        else if (frameStep == 20) currentFrame = icon8stx20Id;
        else if (frameStep == 21) currentFrame = icon8stx21Id;
        else if (frameStep == 22) currentFrame = icon8stx22Id;
        else if (frameStep == 23) currentFrame = icon8stx23Id;
        else if (frameStep == 24) currentFrame = icon8stx24Id;
        else if (frameStep == 25) currentFrame = icon8stx25Id;
        else if (frameStep == 26) {
            lineAnimationRunning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lineAnimationRunning) animateIcon8Stx();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 50-frame scheme as animateIcon7Lgx, using the icon8lgx frames. It stops on step 51.
     */
    public void animateIcon8Lgx() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon8lgx1Id;
        else if (frameStep == 2) currentFrame = icon8lgx2Id;
        else if (frameStep == 3) currentFrame = icon8lgx3Id;
        else if (frameStep == 4) currentFrame = icon8lgx4Id;
        else if (frameStep == 5) currentFrame = icon8lgx5Id;
        else if (frameStep == 6) currentFrame = icon8lgx6Id;
        else if (frameStep == 7) currentFrame = icon8lgx7Id;
        else if (frameStep == 8) currentFrame = icon8lgx8Id;
        else if (frameStep == 9) currentFrame = icon8lgx9Id;
        else if (frameStep == 10) currentFrame = icon8lgx10Id;
        else if (frameStep == 11) currentFrame = icon8lgx11Id;
        else if (frameStep == 12) currentFrame = icon8lgx12Id;
        else if (frameStep == 13) currentFrame = icon8lgx13Id;
        else if (frameStep == 14) currentFrame = icon8lgx14Id;
        else if (frameStep == 15) currentFrame = icon8lgx15Id;
        else if (frameStep == 16) currentFrame = icon8lgx16Id;
        else if (frameStep == 17) currentFrame = icon8lgx17Id;
        else if (frameStep == 18) currentFrame = icon8lgx18Id;
        else if (frameStep == 19) currentFrame = icon8lgx19Id;
        else if (frameStep == 20) currentFrame = icon8lgx20Id;
        else if (frameStep == 21) currentFrame = icon8lgx21Id;
        else if (frameStep == 22) currentFrame = icon8lgx22Id;
        else if (frameStep == 23) currentFrame = icon8lgx23Id;
        else if (frameStep == 24) currentFrame = icon8lgx24Id;
        else if (frameStep == 25) currentFrame = icon8lgx25Id;
        else if (frameStep == 26) currentFrame = icon8lgx26Id;
        else if (frameStep == 27) currentFrame = icon8lgx27Id;
        else if (frameStep == 28) currentFrame = icon8lgx28Id;
        else if (frameStep == 29) currentFrame = icon8lgx29Id;
        else if (frameStep == 30) currentFrame = icon8lgx30Id;
        else if (frameStep == 31) currentFrame = icon8lgx31Id;
        else if (frameStep == 32) currentFrame = icon8lgx32Id;
        else if (frameStep == 33) currentFrame = icon8lgx33Id;
        else if (frameStep == 34) currentFrame = icon8lgx34Id;
        else if (frameStep == 35) currentFrame = icon8lgx35Id;
        else if (frameStep == 36) currentFrame = icon8lgx36Id;
        else if (frameStep == 37) currentFrame = icon8lgx37Id;
        else if (frameStep == 38) currentFrame = icon8lgx38Id;
        else if (frameStep == 39) currentFrame = icon8lgx39Id;
        else if (frameStep == 40) currentFrame = icon8lgx40Id;
        else if (frameStep == 41) currentFrame = icon8lgx41Id;
        else if (frameStep == 42) currentFrame = icon8lgx42Id;
        else if (frameStep == 43) currentFrame = icon8lgx43Id;
        else if (frameStep == 44) currentFrame = icon8lgx44Id;
        else if (frameStep == 45) currentFrame = icon8lgx45Id;
        else if (frameStep == 46) currentFrame = icon8lgx46Id;
        else if (frameStep == 47) currentFrame = icon8lgx47Id;
        else if (frameStep == 48) currentFrame = icon8lgx48Id;
        else if (frameStep == 49) currentFrame = icon8lgx49Id;
        else if (frameStep == 50) currentFrame = icon8lgx50Id;
        else if (frameStep == 51) {
            lineAnimationRunning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lineAnimationRunning) animateIcon8Lgx();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 25-frame scheme as animateIcon7Stx, using the icon9stx frames. It stops on step 26.
     */
    public void animateIcon9Stx() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon9stx1Id;
        else if (frameStep == 2) currentFrame = icon9stx2Id;
        else if (frameStep == 3) currentFrame = icon9stx3Id;
        else if (frameStep == 4) currentFrame = icon9stx4Id;
        else if (frameStep == 5) currentFrame = icon9stx5Id;
        else if (frameStep == 6) currentFrame = icon9stx6Id;
        else if (frameStep == 7) currentFrame = icon9stx7Id;
        else if (frameStep == 8) currentFrame = icon9stx8Id;
        else if (frameStep == 9) currentFrame = icon9stx9Id;
        else if (frameStep == 10) currentFrame = icon9stx10Id;
        else if (frameStep == 11) currentFrame = icon9stx11Id;
        else if (frameStep == 12) currentFrame = icon9stx12Id;
        else if (frameStep == 13) currentFrame = icon9stx13Id;
        else if (frameStep == 14) currentFrame = icon9stx14Id;
        else if (frameStep == 15) currentFrame = icon9stx15Id;
        else if (frameStep == 16) currentFrame = icon9stx16Id;
        else if (frameStep == 17) currentFrame = icon9stx17Id;
        else if (frameStep == 18) currentFrame = icon9stx18Id;
        else if (frameStep == 19) currentFrame = icon9stx19Id;
        else if (frameStep == 20) currentFrame = icon9stx20Id;
        else if (frameStep == 21) currentFrame = icon9stx21Id;
        else if (frameStep == 22) currentFrame = icon9stx22Id;
        else if (frameStep == 23) currentFrame = icon9stx23Id;
        else if (frameStep == 24) currentFrame = icon9stx24Id;
        else if (frameStep == 25) currentFrame = icon9stx25Id;
        else if (frameStep == 26) {
            lineAnimationRunning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lineAnimationRunning) animateIcon9Stx();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 50-frame scheme as animateIcon7Lgx, using the icon9lgx frames. It stops on step 51.
     */
    public void animateIcon9Lgx() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon9lgx1Id;
        else if (frameStep == 2) currentFrame = icon9lgx2Id;
        else if (frameStep == 3) currentFrame = icon9lgx3Id;
        else if (frameStep == 4) currentFrame = icon9lgx4Id;
        else if (frameStep == 5) currentFrame = icon9lgx5Id;
        else if (frameStep == 6) currentFrame = icon9lgx6Id;
        else if (frameStep == 7) currentFrame = icon9lgx7Id;
        else if (frameStep == 8) currentFrame = icon9lgx8Id;
        else if (frameStep == 9) currentFrame = icon9lgx9Id;
        else if (frameStep == 10) currentFrame = icon9lgx10Id;
        else if (frameStep == 11) currentFrame = icon9lgx11Id;
        else if (frameStep == 12) currentFrame = icon9lgx12Id;
        else if (frameStep == 13) currentFrame = icon9lgx13Id;
        else if (frameStep == 14) currentFrame = icon9lgx14Id;
        else if (frameStep == 15) currentFrame = icon9lgx15Id;
        else if (frameStep == 16) currentFrame = icon9lgx16Id;
        else if (frameStep == 17) currentFrame = icon9lgx17Id;
        else if (frameStep == 18) currentFrame = icon9lgx18Id;
        else if (frameStep == 19) currentFrame = icon9lgx19Id;
        else if (frameStep == 20) currentFrame = icon9lgx20Id;
        else if (frameStep == 21) currentFrame = icon9lgx21Id;
        else if (frameStep == 22) currentFrame = icon9lgx22Id;
        else if (frameStep == 23) currentFrame = icon9lgx23Id;
        else if (frameStep == 24) currentFrame = icon9lgx24Id;
        else if (frameStep == 25) currentFrame = icon9lgx25Id;
        else if (frameStep == 26) currentFrame = icon9lgx26Id;
        else if (frameStep == 27) currentFrame = icon9lgx27Id;
        else if (frameStep == 28) currentFrame = icon9lgx28Id;
        else if (frameStep == 29) currentFrame = icon9lgx29Id;
        else if (frameStep == 30) currentFrame = icon9lgx30Id;
        else if (frameStep == 31) currentFrame = icon9lgx31Id;
        else if (frameStep == 32) currentFrame = icon9lgx32Id;
        else if (frameStep == 33) currentFrame = icon9lgx33Id;
        else if (frameStep == 34) currentFrame = icon9lgx34Id;
        else if (frameStep == 35) currentFrame = icon9lgx35Id;
        else if (frameStep == 36) currentFrame = icon9lgx36Id;
        else if (frameStep == 37) currentFrame = icon9lgx37Id;
        else if (frameStep == 38) currentFrame = icon9lgx38Id;
        else if (frameStep == 39) currentFrame = icon9lgx39Id;
        else if (frameStep == 40) currentFrame = icon9lgx40Id;
        else if (frameStep == 41) currentFrame = icon9lgx41Id;
        else if (frameStep == 42) currentFrame = icon9lgx42Id;
        else if (frameStep == 43) currentFrame = icon9lgx43Id;
        else if (frameStep == 44) currentFrame = icon9lgx44Id;
        else if (frameStep == 45) currentFrame = icon9lgx45Id;
        else if (frameStep == 46) currentFrame = icon9lgx46Id;
        else if (frameStep == 47) currentFrame = icon9lgx47Id;
        else if (frameStep == 48) currentFrame = icon9lgx48Id;
        else if (frameStep == 49) currentFrame = icon9lgx49Id;
        else if (frameStep == 50) currentFrame = icon9lgx50Id;
        else if (frameStep == 51) {
            lineAnimationRunning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lineAnimationRunning) animateIcon9Lgx();
                else clearWinVisuals();
            }
        }, 50);
    }

    // Cycles the wild frames over whole columns 2 to 4, depending on which columns are flagged
    public void animateWild() {
        // wildFrameStep must be 0 at start, for the same reason as frameStep: the chain ends only
        // when it reaches exactly 51.
        wildFrameStep++;
        // 51 ticks of 50 ms, about 2.55 s, before resetSpin runs.
        if (wildFrameStep == 1) wildFrameResource = iconWildx1Id;
        else if (wildFrameStep == 2) wildFrameResource = iconWildx2Id;
        else if (wildFrameStep == 3) wildFrameResource = iconWildx3Id;
        else if (wildFrameStep == 4) wildFrameResource = iconWildx4Id;
        else if (wildFrameStep == 5) wildFrameResource = iconWildx5Id;
        else if (wildFrameStep == 6) wildFrameResource = iconWildx6Id;
        else if (wildFrameStep == 7) wildFrameResource = iconWildx7Id;
        else if (wildFrameStep == 8) wildFrameResource = iconWildx8Id;
        else if (wildFrameStep == 9) wildFrameResource = iconWildx9Id;
        else if (wildFrameStep == 10) wildFrameResource = iconWildx10Id;
        else if (wildFrameStep == 11) wildFrameResource = iconWildx11Id;
        else if (wildFrameStep == 12) wildFrameResource = iconWildx12Id;
        else if (wildFrameStep == 13) wildFrameResource = wildx13Icon;
        else if (wildFrameStep == 14) wildFrameResource = wildx14Icon;
        else if (wildFrameStep == 15) wildFrameResource = wildx15Icon;
        else if (wildFrameStep == 16) wildFrameResource = wildx16Icon;
        else if (wildFrameStep == 17) wildFrameResource = wildx17Icon;
        else if (wildFrameStep == 18) wildFrameResource = wildx18Icon;
        else if (wildFrameStep == 19) wildFrameResource = wildx19Icon;
        else if (wildFrameStep == 20) wildFrameResource = wildx20Icon;
        else if (wildFrameStep == 21) wildFrameResource = wildx21Icon;
        else if (wildFrameStep == 22) wildFrameResource = wildx22Icon;
        else if (wildFrameStep == 23) wildFrameResource = wildx23Icon;
        else if (wildFrameStep == 24) wildFrameResource = wildx24Icon;
        else if (wildFrameStep == 25) wildFrameResource = wildx25Icon;
        else if (wildFrameStep == 26) wildFrameResource = wildx26Icon;
        else if (wildFrameStep == 27) wildFrameResource = wildx27Icon;
        else if (wildFrameStep == 28) wildFrameResource = wildx28Icon;
        else if (wildFrameStep == 29) wildFrameResource = wildx29Icon;
        else if (wildFrameStep == 30) wildFrameResource = wildx30Icon;
        else if (wildFrameStep == 31) wildFrameResource = wildx31Icon;
        else if (wildFrameStep == 32) wildFrameResource = wildx32Icon;
        else if (wildFrameStep == 33) wildFrameResource = wildx33Icon;
        else if (wildFrameStep == 34) wildFrameResource = wildx34Icon;
        else if (wildFrameStep == 35) wildFrameResource = wildx35Icon;
        else if (wildFrameStep == 36) wildFrameResource = wildx36Icon;
        else if (wildFrameStep == 37) wildFrameResource = wildx37Icon;
        else if (wildFrameStep == 38) wildFrameResource = wildx38Icon;
        else if (wildFrameStep == 39) wildFrameResource = wildx39Icon;
        else if (wildFrameStep == 40) wildFrameResource = wildx40Icon;
        else if (wildFrameStep == 41) wildFrameResource = wildx41Icon;
        else if (wildFrameStep == 42) wildFrameResource = wildx42Icon;
        else if (wildFrameStep == 43) wildFrameResource = wildx43Icon;
        else if (wildFrameStep == 44) wildFrameResource = wildx44Icon;
        else if (wildFrameStep == 45) wildFrameResource = wildx45Icon;
        else if (wildFrameStep == 46) wildFrameResource = wildx46Icon;
        else if (wildFrameStep == 47) wildFrameResource = wildx47Icon;
        else if (wildFrameStep == 48) wildFrameResource = wildx48Icon;
        else if (wildFrameStep == 49) wildFrameResource = wildx49Icon;
        else if (wildFrameStep == 50) wildFrameResource = wildx50Icon;
        else if (wildFrameStep == 51) {
            // This is the stop tick. wildFrameResource keeps frame 50, which is drawn once more below
            // before resetSpin runs.
            wildAnimationRunning = false;
        }
        // Each flag paints a whole column, all three rows, with the same frame. wildWinOnReel2
        // covers column 2, wildWinOnReel3 column 3 and wildWinOnReel4 column 4. Columns 1 and 5 are
        // never painted here.
        if (wildWinOnReel2) {
            anim2x1View.setBackgroundResource(wildFrameResource);
            anim2x2View.setBackgroundResource(wildFrameResource);
            anim2x3View.setBackgroundResource(wildFrameResource);
        }
        if (wildWinOnReel3) {
            anim3x1View.setBackgroundResource(wildFrameResource);
            anim3x2View.setBackgroundResource(wildFrameResource);
            anim3x3View.setBackgroundResource(wildFrameResource);
        }
        if (wildWinOnReel4) {
            anim4x1View.setBackgroundResource(wildFrameResource);
            anim4x2View.setBackgroundResource(wildFrameResource);
            anim4x3View.setBackgroundResource(wildFrameResource);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // wildAnimationRunning is read when the task runs. Clearing it elsewhere ends the cycle
                // on the next tick and leads to resetSpin.
                if (wildAnimationRunning) {
                    animateWild();
                } else {
                    // This is reached only once per chain, on the tick after wildAnimationRunning turns
                    // false. That happens on the stop tick unless the flag was cleared earlier.
                    resetSpin();
                }
            }
        }, 50);
    }

	/**
	 * Returns per-spin state to its start values before the next spin. The three column flags and
	 * counters are cleared first, then leftover backgrounds on reels 2-4, and only then is the
	 * next step chosen. advanceSpinSequence therefore always sees a clean grid. If a spin is still
	 * running, the sequence is not advanced and stepPending is set instead.
	 */
	public void resetSpin() {

		// spinStep 0 makes the next advanceSpinSequence call start again at payline 1. With the
		// wild flags now false, that pass shows wins instead of deferring them.
		spinStep = 0;
		// The next wild animation starts at frame 1.
		wildFrameStep = 0;
		wildOnReel2 = false;
		wildOnReel3 = false;
		wildOnReel4 = false;

		// Clear any highlight backgrounds left from the previous spin
		if (wildWinOnReel2) {
			// Only the columns painted this round are cleared, each together with its flag.
			anim2x1View.setBackground(null);
			anim2x2View.setBackground(null);
			anim2x3View.setBackground(null);
			wildWinOnReel2 = false;
		}

		if (wildWinOnReel3) {
			anim3x1View.setBackground(null);
			anim3x2View.setBackground(null);
			anim3x3View.setBackground(null);
			wildWinOnReel3 = false;
		}

		if (wildWinOnReel4) {
			anim4x1View.setBackground(null);
			anim4x2View.setBackground(null);
			anim4x3View.setBackground(null);
			wildWinOnReel4 = false;
		}

		// While paused is true, advanceSpinSequence is skipped. Callers that expect a new spin
		// must make sure paused is false first.
		if (!paused) {
			advanceSpinSequence();
		} else {
			stepPending = true;
		}
	}

	// Cycles the scatter animation frames behind every scatter cell
	public void animateScatter() {

		// 51 ticks of 75 ms, about 3.8 s. Tick 51 is the stop branch, so frame 50 is painted once
		// more before clearScatterMarks runs.
		scatterFrameStep++;

		if (scatterFrameStep == 1)        scatterFrameResource = scatterFrame1;
		else if (scatterFrameStep == 2)   scatterFrameResource = scatterFrame2;
		else if (scatterFrameStep == 3)   scatterFrameResource = scatterFrame3;
		else if (scatterFrameStep == 4)   scatterFrameResource = scatterFrame4;
		else if (scatterFrameStep == 5)   scatterFrameResource = scatterFrame5;
		else if (scatterFrameStep == 6)   scatterFrameResource = scatterFrame6;
		else if (scatterFrameStep == 7)   scatterFrameResource = scatterFrame7;
		else if (scatterFrameStep == 8)   scatterFrameResource = scatterFrame8;
		else if (scatterFrameStep == 9)   scatterFrameResource = scatterFrame9;
		else if (scatterFrameStep == 10)  scatterFrameResource = scatterFrame10;
		else if (scatterFrameStep == 11)  scatterFrameResource = scatterFrame11;
		else if (scatterFrameStep == 12)  scatterFrameResource = scatterFrame12;
		else if (scatterFrameStep == 13)  scatterFrameResource = scatterFrame13;
		else if (scatterFrameStep == 14)  scatterFrameResource = scatterFrame14;
		else if (scatterFrameStep == 15)  scatterFrameResource = scatterFrame15;
		else if (scatterFrameStep == 16)  scatterFrameResource = scatterFrame16;
		else if (scatterFrameStep == 17)  scatterFrameResource = scatterFrame17;
		else if (scatterFrameStep == 18)  scatterFrameResource = scatterFrame18;
		else if (scatterFrameStep == 19)  scatterFrameResource = scatterFrame19;
		else if (scatterFrameStep == 20)  scatterFrameResource = scatterFrame20;
		else if (scatterFrameStep == 21)  scatterFrameResource = scatterFrame21;
		else if (scatterFrameStep == 22)  scatterFrameResource = scatterFrame22;
		else if (scatterFrameStep == 23)  scatterFrameResource = scatterFrame23;
		else if (scatterFrameStep == 24)  scatterFrameResource = scatterFrame24;
		else if (scatterFrameStep == 25)  scatterFrameResource = scatterFrame25;
		else if (scatterFrameStep == 26)  scatterFrameResource = scatterFrame26;
		else if (scatterFrameStep == 27)  scatterFrameResource = scatterFrame27;
		else if (scatterFrameStep == 28)  scatterFrameResource = scatterFrame28;
		else if (scatterFrameStep == 29)  scatterFrameResource = scatterFrame29;
		else if (scatterFrameStep == 30)  scatterFrameResource = scatterFrame30;
		else if (scatterFrameStep == 31)  scatterFrameResource = scatterFrame31;
		else if (scatterFrameStep == 32)  scatterFrameResource = scatterFrame32;
		else if (scatterFrameStep == 33)  scatterFrameResource = scatterFrame33;
		else if (scatterFrameStep == 34)  scatterFrameResource = scatterFrame34;
		else if (scatterFrameStep == 35)  scatterFrameResource = scatterFrame35;
		else if (scatterFrameStep == 36)  scatterFrameResource = scatterFrame36;
		else if (scatterFrameStep == 37)  scatterFrameResource = scatterFrame37;
		else if (scatterFrameStep == 38)  scatterFrameResource = scatterFrame38;
		else if (scatterFrameStep == 39)  scatterFrameResource = scatterFrame39;
		else if (scatterFrameStep == 40)  scatterFrameResource = scatterFrame40;
		else if (scatterFrameStep == 41)  scatterFrameResource = scatterFrame41;
		else if (scatterFrameStep == 42)  scatterFrameResource = scatterFrame42;
		else if (scatterFrameStep == 43)  scatterFrameResource = scatterFrame43;
		else if (scatterFrameStep == 44)  scatterFrameResource = scatterFrame44;
		else if (scatterFrameStep == 45)  scatterFrameResource = scatterx45Icon;
		else if (scatterFrameStep == 46)  scatterFrameResource = scatterx46Icon;
		else if (scatterFrameStep == 47)  scatterFrameResource = scatterx47Icon;
		else if (scatterFrameStep == 48)  scatterFrameResource = scatterx48Icon;
		else if (scatterFrameStep == 49)  scatterFrameResource = scatterx49Icon;
		else if (scatterFrameStep == 50)  scatterFrameResource = scatterx50Icon;

		// Animation finished
		else if (scatterFrameStep == 51) {
			scatterAnimationRunning = false;
		}

		// Apply the current frame to the cells holding a scatter (reels 2-4 also a wild)
		if (reel1Top == 30)       anim1x1View.setBackgroundResource(scatterFrameResource);  // reel1 TOP
		if (reel1Middle == 30)    anim1x2View.setBackgroundResource(scatterFrameResource);  // reel1 MIDDLE
		if (reel1Bottom == 30)    anim1x3View.setBackgroundResource(scatterFrameResource);  // reel1 BOTTOM
		if (reel2Top == 30 || reel2Top == 40)          anim2x1View.setBackgroundResource(scatterFrameResource);  // reel2 TOP
		if (reel2Middle == 30 || reel2Middle == 40)    anim2x2View.setBackgroundResource(scatterFrameResource);  // reel2 MIDDLE
		if (reel2Bottom == 30 || reel2Bottom == 40)    anim2x3View.setBackgroundResource(scatterFrameResource);  // reel2 BOTTOM
		if (reel3Top == 30 || reel3Top == 40)          anim3x1View.setBackgroundResource(scatterFrameResource);  // reel3 TOP
		if (reel3Middle == 30 || reel3Middle == 40)    anim3x2View.setBackgroundResource(scatterFrameResource);  // reel3 MIDDLE
		if (reel3Bottom == 30 || reel3Bottom == 40)    anim3x3View.setBackgroundResource(scatterFrameResource);  // reel3 BOTTOM
		if (reel4Top == 30 || reel4Top == 40)          anim4x1View.setBackgroundResource(scatterFrameResource);  // reel4 TOP
		if (reel4Middle == 30 || reel4Middle == 40)    anim4x2View.setBackgroundResource(scatterFrameResource);  // reel4 MIDDLE
		if (reel4Bottom == 30 || reel4Bottom == 40)    anim4x3View.setBackgroundResource(scatterFrameResource);  // reel4 BOTTOM
		if (reel5Top == 30)       anim5x1View.setBackgroundResource(scatterFrameResource);  // reel5 TOP
		if (reel5Middle == 30)    anim5x2View.setBackgroundResource(scatterFrameResource);  // reel5 MIDDLE
		if (reel5Bottom == 30)    anim5x3View.setBackgroundResource(scatterFrameResource);  // reel5 BOTTOM

		// Schedule next frame while animation is live; clear it when done
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The flag is read when the runnable fires, not when it is posted. Clearing
				// scatterAnimationRunning from elsewhere ends the chain on the next tick and goes
				// straight to clearScatterMarks.
				if (Game.this.scatterAnimationRunning) {
					Game.this.animateScatter();
				} else {
					Game.this.clearScatterMarks();
				}
			}
		}, SCATTER_ANIM_STEP_MS);
	}

	// Cycles the bonus animation frames forward and back behind every symbol-50 cell
	public void animateBonusSymbol() {

		// Plays frames 1 to 50 and then back down to 1 over 99 ticks. Tick 100 stops the loop with
		// frame 1 still set, and that frame is painted once more before clearBonusBorders runs.
		bonusAnimStep++;

		// Select the current frame by step counter
		if (bonusAnimStep == 1)        bonusFrameResource = bonusx1Icon;
		else if (bonusAnimStep == 2)   bonusFrameResource = bonusx2Icon;
		else if (bonusAnimStep == 3)   bonusFrameResource = bonusx3Icon;
		else if (bonusAnimStep == 4)   bonusFrameResource = bonusx4Icon;
		else if (bonusAnimStep == 5)   bonusFrameResource = bonusx5Icon;
		else if (bonusAnimStep == 6)   bonusFrameResource = bonusx6Icon;
		else if (bonusAnimStep == 7)   bonusFrameResource = bonusx7Icon;
		else if (bonusAnimStep == 8)   bonusFrameResource = bonusx8Icon;
		else if (bonusAnimStep == 9)   bonusFrameResource = bonusx9Icon;
		else if (bonusAnimStep == 10)  bonusFrameResource = bonusx10Icon;
		else if (bonusAnimStep == 11)  bonusFrameResource = bonusx11Icon;
		else if (bonusAnimStep == 12)  bonusFrameResource = bonusx12Icon;
		else if (bonusAnimStep == 13)  bonusFrameResource = bonusx13Icon;
		else if (bonusAnimStep == 14)  bonusFrameResource = bonusx14Icon;
		else if (bonusAnimStep == 15)  bonusFrameResource = bonusx15Icon;
		else if (bonusAnimStep == 16)  bonusFrameResource = bonusx16Icon;
		else if (bonusAnimStep == 17)  bonusFrameResource = bonusx17Icon;
		else if (bonusAnimStep == 18)  bonusFrameResource = bonusx18Icon;
		else if (bonusAnimStep == 19)  bonusFrameResource = bonusx19Icon;
		else if (bonusAnimStep == 20)  bonusFrameResource = bonusx20Icon;
		else if (bonusAnimStep == 21)  bonusFrameResource = bonusx21Icon;
		else if (bonusAnimStep == 22)  bonusFrameResource = bonusx22Icon;
		else if (bonusAnimStep == 23)  bonusFrameResource = bonusx23Icon;
		else if (bonusAnimStep == 24)  bonusFrameResource = bonusx24Icon;
		else if (bonusAnimStep == 25)  bonusFrameResource = bonusx25Icon;
		else if (bonusAnimStep == 26)  bonusFrameResource = bonusx26Icon;
		else if (bonusAnimStep == 27)  bonusFrameResource = bonusx27Icon;
		else if (bonusAnimStep == 28)  bonusFrameResource = bonusx28Icon;
		else if (bonusAnimStep == 29)  bonusFrameResource = bonusx29Icon;
		else if (bonusAnimStep == 30)  bonusFrameResource = bonusx30Icon;
		else if (bonusAnimStep == 31)  bonusFrameResource = bonusx31Icon;
		else if (bonusAnimStep == 32)  bonusFrameResource = bonusx32Icon;
		else if (bonusAnimStep == 33)  bonusFrameResource = bonusx33Icon;
		else if (bonusAnimStep == 34)  bonusFrameResource = bonusx34Icon;
		else if (bonusAnimStep == 35)  bonusFrameResource = bonusx35Icon;
		else if (bonusAnimStep == 36)  bonusFrameResource = bonusx36Icon;
		else if (bonusAnimStep == 37)  bonusFrameResource = bonusx37Icon;
		else if (bonusAnimStep == 38)  bonusFrameResource = bonusx38Icon;
		else if (bonusAnimStep == 39)  bonusFrameResource = bonusx39Icon;
		else if (bonusAnimStep == 40)  bonusFrameResource = bonusx40Icon;
		else if (bonusAnimStep == 41)  bonusFrameResource = bonusx41Icon;
		else if (bonusAnimStep == 42)  bonusFrameResource = bonusx42Icon;
		else if (bonusAnimStep == 43)  bonusFrameResource = bonusx43Icon;
		else if (bonusAnimStep == 44)  bonusFrameResource = bonusx44Icon;
		else if (bonusAnimStep == 45)  bonusFrameResource = bonusx45Icon;
		else if (bonusAnimStep == 46)  bonusFrameResource = bonusx46Icon;
		else if (bonusAnimStep == 47)  bonusFrameResource = bonusx47Icon;
		else if (bonusAnimStep == 48)  bonusFrameResource = bonusx48Icon;
		else if (bonusAnimStep == 49)  bonusFrameResource = bonusx49Icon;
		else if (bonusAnimStep == 50)  bonusFrameResource = bonusx50Icon;
		else if (bonusAnimStep == 51)  bonusFrameResource = bonusx49Icon;
		else if (bonusAnimStep == 52)  bonusFrameResource = bonusx48Icon;
		else if (bonusAnimStep == 53)  bonusFrameResource = bonusx47Icon;
		else if (bonusAnimStep == 54)  bonusFrameResource = bonusx46Icon;
		else if (bonusAnimStep == 55)  bonusFrameResource = bonusx45Icon;
		else if (bonusAnimStep == 56)  bonusFrameResource = bonusx44Icon;
		else if (bonusAnimStep == 57)  bonusFrameResource = bonusx43Icon;
		else if (bonusAnimStep == 58)  bonusFrameResource = bonusx42Icon;
		else if (bonusAnimStep == 59)  bonusFrameResource = bonusx41Icon;
		else if (bonusAnimStep == 60)  bonusFrameResource = bonusx40Icon;
		else if (bonusAnimStep == 61)  bonusFrameResource = bonusx39Icon;
		else if (bonusAnimStep == 62)  bonusFrameResource = bonusx38Icon;
		else if (bonusAnimStep == 63)  bonusFrameResource = bonusx37Icon;
		else if (bonusAnimStep == 64)  bonusFrameResource = bonusx36Icon;
		else if (bonusAnimStep == 65)  bonusFrameResource = bonusx35Icon;
		else if (bonusAnimStep == 66)  bonusFrameResource = bonusx34Icon;
		else if (bonusAnimStep == 67)  bonusFrameResource = bonusx33Icon;
		else if (bonusAnimStep == 68)  bonusFrameResource = bonusx32Icon;
		else if (bonusAnimStep == 69)  bonusFrameResource = bonusx31Icon;
		else if (bonusAnimStep == 70)  bonusFrameResource = bonusx30Icon;
		else if (bonusAnimStep == 71)  bonusFrameResource = bonusx29Icon;
		else if (bonusAnimStep == 72)  bonusFrameResource = bonusx28Icon;
		else if (bonusAnimStep == 73)  bonusFrameResource = bonusx27Icon;
		else if (bonusAnimStep == 74)  bonusFrameResource = bonusx26Icon;
		else if (bonusAnimStep == 75)  bonusFrameResource = bonusx25Icon;
		else if (bonusAnimStep == 76)  bonusFrameResource = bonusx24Icon;
		else if (bonusAnimStep == 77)  bonusFrameResource = bonusx23Icon;
		else if (bonusAnimStep == 78)  bonusFrameResource = bonusx22Icon;
		else if (bonusAnimStep == 79)  bonusFrameResource = bonusx21Icon;
		else if (bonusAnimStep == 80)  bonusFrameResource = bonusx20Icon;
		else if (bonusAnimStep == 81)  bonusFrameResource = bonusx19Icon;
		else if (bonusAnimStep == 82)  bonusFrameResource = bonusx18Icon;
		else if (bonusAnimStep == 83)  bonusFrameResource = bonusx17Icon;
		else if (bonusAnimStep == 84)  bonusFrameResource = bonusx16Icon;
		else if (bonusAnimStep == 85)  bonusFrameResource = bonusx15Icon;
		else if (bonusAnimStep == 86)  bonusFrameResource = bonusx14Icon;
		else if (bonusAnimStep == 87)  bonusFrameResource = bonusx13Icon;
		else if (bonusAnimStep == 88)  bonusFrameResource = bonusx12Icon;
		else if (bonusAnimStep == 89)  bonusFrameResource = bonusx11Icon;
		else if (bonusAnimStep == 90)  bonusFrameResource = bonusx10Icon;
		else if (bonusAnimStep == 91)  bonusFrameResource = bonusx9Icon;
		else if (bonusAnimStep == 92)  bonusFrameResource = bonusx8Icon;
		else if (bonusAnimStep == 93)  bonusFrameResource = bonusx7Icon;
		else if (bonusAnimStep == 94)  bonusFrameResource = bonusx6Icon;
		else if (bonusAnimStep == 95)  bonusFrameResource = bonusx5Icon;
		else if (bonusAnimStep == 96)  bonusFrameResource = bonusx4Icon;
		else if (bonusAnimStep == 97)  bonusFrameResource = bonusx3Icon;
		else if (bonusAnimStep == 98)  bonusFrameResource = bonusx2Icon;
		else if (bonusAnimStep == 99)  bonusFrameResource = bonusx1Icon;

		// Animation finished
		else if (bonusAnimStep == 100) {
			bonusAnimationRunning = false;
		}

		// Apply the current frame to every bonus (symbol 50) cell on reels 3-5
		if (reel3Top == 50) anim3x1View.setBackgroundResource(bonusFrameResource);  // reel3 top
		if (reel3Middle == 50) anim3x2View.setBackgroundResource(bonusFrameResource);  // reel3 middle
		if (reel3Bottom == 50) anim3x3View.setBackgroundResource(bonusFrameResource);  // reel3 bottom
		if (reel4Top == 50) anim4x1View.setBackgroundResource(bonusFrameResource);  // reel4 top
		if (reel4Middle == 50) anim4x2View.setBackgroundResource(bonusFrameResource);  // reel4 middle
		if (reel4Bottom == 50) anim4x3View.setBackgroundResource(bonusFrameResource);  // reel4 bottom
		if (reel5Top == 50) anim5x1View.setBackgroundResource(bonusFrameResource);  // reel5 top
		if (reel5Middle == 50) anim5x2View.setBackgroundResource(bonusFrameResource);  // reel5 middle
		if (reel5Bottom == 50) anim5x3View.setBackgroundResource(bonusFrameResource);  // reel5 bottom

		// Schedule next frame while animation is live; clear it when done
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (Game.this.bonusAnimationRunning) {
					Game.this.animateBonusSymbol();
				} else {
					Game.this.clearBonusBorders();
				}
			}
		}, BONUS_ANIM_STEP_MS);
	}

	/**
	 * Each setter copies the three pick results straight after the pick. Nothing may run
	 * between the pick and the copies that calls another pick, or it would overwrite them.
	 */
	public void setReel1Top() {
		pickReel1Symbol();
		// The code goes to the cell field that scoring reads, the plain image to the Alt field
		// shown after pass 2, and the small image to the Next field shown after pass 1.
		reel1Top = pickedSymbol;
		reel1AltTop = pickedImage;
		reel1NextTop = pickedSmallImage;
	}

	public void setReel1Middle() {
		pickReel1Symbol();
		reel1Middle = pickedSymbol;
		reel1AltMiddle = pickedImage;
		reel1NextMiddle = pickedSmallImage;
	}

	public void setReel1Bottom() {
		pickReel1Symbol();
		reel1Bottom = pickedSymbol;
		reel1AltBottom = pickedImage;
		reel1NextBottom = pickedSmallImage;
	}

	public void setReel2Top() {
		pickReel2Symbol();
		reel2Top = pickedSymbol;
		reel2AltTop = pickedImage;
		reel2NextTop = pickedSmallImage;
	}

	public void setReel2Middle() {
		pickReel2Symbol();
		reel2Middle = pickedSymbol;
		reel2AltMiddle = pickedImage;
		reel2NextMiddle = pickedSmallImage;
	}

	public void setReel2Bottom() {
		pickReel2Symbol();
		reel2Bottom = pickedSymbol;
		reel2AltBottom = pickedImage;
		reel2NextBottom = pickedSmallImage;
	}

	public void setReel3Top() {
		// Reels 3 and 5 draw through pickReel3Symbol and pickReel5Symbol, and reel 4 through
		// pickReel4Symbol. These are separate methods from pickReel1Symbol and pickReel2Symbol.
		pickReel3Symbol();
		reel3Top = pickedSymbol;
		reel3AltTop = pickedImage;
		reel3NextTop = pickedSmallImage;
	}

	public void setReel3Middle() {
		pickReel3Symbol();
		reel3Middle = pickedSymbol;
		reel3AltMiddle = pickedImage;
		reel3NextMiddle = pickedSmallImage;
	}

	public void setReel3Bottom() {
		pickReel3Symbol();
		reel3Bottom = pickedSymbol;
		reel3AltBottom = pickedImage;
		reel3NextBottom = pickedSmallImage;
	}

	public void setReel4Top() {
		pickReel4Symbol();
		reel4Top = pickedSymbol;
		reel4AltTop = pickedImage;
		reel4NextTop = pickedSmallImage;
	}

	public void setReel4Middle() {
		pickReel4Symbol();
		reel4Middle = pickedSymbol;
		reel4AltMiddle = pickedImage;
		reel4NextMiddle = pickedSmallImage;
	}

	public void setReel4Bottom() {
		pickReel4Symbol();
		reel4Bottom = pickedSymbol;
		reel4AltBottom = pickedImage;
		reel4NextBottom = pickedSmallImage;
	}

	public void setReel5Top() {
		pickReel5Symbol();
		reel5Top = pickedSymbol;
		reel5AltTop = pickedImage;
		reel5NextTop = pickedSmallImage;
	}

	public void setReel5Middle() {
		pickReel5Symbol();
		reel5Middle = pickedSymbol;
		reel5AltMiddle = pickedImage;
		reel5NextMiddle = pickedSmallImage;
	}

	public void setReel5Bottom() {
		pickReel5Symbol();
		reel5Bottom = pickedSymbol;
		reel5AltBottom = pickedImage;
		reel5NextBottom = pickedSmallImage;
	}

	// Wrapper: sets top, middle, and bottom cells of reel 1 in a single call
	public void fillReel1() {
		setReel1Top();
		setReel1Middle();
		setReel1Bottom();
	}

	// Wrapper: sets top, middle, and bottom cells of reel 2 in a single call
	public void fillReel2() {
		setReel2Top();
		setReel2Middle();
		setReel2Bottom();
	}

	// Wrapper: sets top, middle, and bottom cells of reel 3 in a single call
	public void fillReel3() {
		setReel3Top();
		setReel3Middle();
		setReel3Bottom();
	}

	// Wrapper: sets top, middle, and bottom cells of reel 4 in a single call
	public void fillReel4() {
		setReel4Top();
		setReel4Middle();
		setReel4Bottom();
	}

	// Wrapper: sets top, middle, and bottom cells of reel 5 in a single call
	public void fillReel5() {
		setReel5Top();
		setReel5Middle();
		setReel5Bottom();
	}

	// Picks one random symbol for reel 1.
	// pickedSymbol = logical symbol id, pickedSmallImage / pickedImage = its drawables.
	// Symbols 1-5 are weighted three times, 6-8 twice, 9 and the scatter (30) once.
	// Re-picks if the result equals the reel's top or middle symbol.
	public void pickReel1Symbol() {
		// The 23 slots give symbols 1 to 5 three each, 6 to 8 two each, 9 one and the scatter one,
		// so the scatter comes up 1 time in 23 before any re-pick.
		spinRoll1 = (int)(Math.random() * 23.0);
		switch (spinRoll1) {
			case 0:  pickedSymbol = 1;  pickedSmallImage = icon1SmallImage;  pickedImage = icon1Image;  break;
			case 1:  pickedSymbol = 2;  pickedSmallImage = icon2SmallImage;  pickedImage = icon2Image;  break;
			case 2:  pickedSymbol = 3;  pickedSmallImage = icon3SmallImage;  pickedImage = icon3Image;  break;
			case 3:  pickedSymbol = 4;  pickedSmallImage = icon4SmallImage;  pickedImage = icon4Image;  break;
			case 4:  pickedSymbol = 5;  pickedSmallImage = icon5SmallImage;  pickedImage = icon5Image;  break;
			case 5:  pickedSymbol = 6;  pickedSmallImage = icon6SmallImage;  pickedImage = icon6Image;  break;
			case 6:  pickedSymbol = 7;  pickedSmallImage = icon7SmallId;     pickedImage = icon7Id;     break;
			case 7:  pickedSymbol = 8;  pickedSmallImage = icon8SmallId;     pickedImage = icon8Id;     break;
			case 8:  pickedSymbol = 9;  pickedSmallImage = icon9SmallId;     pickedImage = icon9Id;     break;
			case 9:  pickedSymbol = 1;  pickedSmallImage = icon1SmallImage;  pickedImage = icon1Image;  break;
			case 10: pickedSymbol = 2;  pickedSmallImage = icon2SmallImage;  pickedImage = icon2Image;  break;
			case 11: pickedSymbol = 3;  pickedSmallImage = icon3SmallImage;  pickedImage = icon3Image;  break;
			case 12: pickedSymbol = 4;  pickedSmallImage = icon4SmallImage;  pickedImage = icon4Image;  break;
			case 13: pickedSymbol = 5;  pickedSmallImage = icon5SmallImage;  pickedImage = icon5Image;  break;
			case 14: pickedSymbol = 6;  pickedSmallImage = icon6SmallImage;  pickedImage = icon6Image;  break;
			case 15: pickedSymbol = 7;  pickedSmallImage = icon7SmallId;     pickedImage = icon7Id;     break;
			case 16: pickedSymbol = 8;  pickedSmallImage = icon8SmallId;     pickedImage = icon8Id;     break;
			case 17: pickedSymbol = 1;  pickedSmallImage = icon1SmallImage;  pickedImage = icon1Image;  break;
			case 18: pickedSymbol = 2;  pickedSmallImage = icon2SmallImage;  pickedImage = icon2Image;  break;
			case 19: pickedSymbol = 3;  pickedSmallImage = icon3SmallImage;  pickedImage = icon3Image;  break;
			case 20: pickedSymbol = 4;  pickedSmallImage = icon4SmallImage;  pickedImage = icon4Image;  break;
			case 21: pickedSymbol = 5;  pickedSmallImage = icon5SmallImage;  pickedImage = icon5Image;  break;
			case 22: pickedSymbol = 30; pickedSmallImage = scatterSmallIcon; pickedImage = scatterIcon; break; // Scatter symbol
			default: break;
		}
		// The setters run top, middle, bottom, so when the middle and bottom are drawn the fields
		// already hold this pass's cells above them, and the three cells of a reel always differ.
		// The top cell is checked against the previous pass's top and middle.
		if (pickedSymbol == reel1Top || pickedSymbol == reel1Middle) {
			pickReel1Symbol();
		}
	}

	// Picks one random symbol for reel 2, with the same pool as reel 1 plus the wild (40).
	// Scatter and wild are left out of the pool once the reel's top or middle already holds one.
	// Re-picks if the result equals the reel's top or middle symbol.
	public void pickReel2Symbol() {
		// A fresh reel 2 draws from 24 slots, with the wild 1 time in 24. Once a scatter or wild
		// shows above, only the 22 slots of symbols 1 to 9 remain, with their weights unchanged.
		if (reel2Top != 30 && reel2Top != 40 && reel2Middle != 30 && reel2Middle != 40) {
			spinRoll2 = (int)(Math.random() * 24.0);
		} else {
			spinRoll2 = (int)(Math.random() * 22.0);
		}
		switch (spinRoll2) {
			case 0:  pickedSymbol = 1;  pickedSmallImage = icon1SmallImage;  pickedImage = icon1Image;  break;
			case 1:  pickedSymbol = 2;  pickedSmallImage = icon2SmallImage;  pickedImage = icon2Image;  break;
			case 2:  pickedSymbol = 3;  pickedSmallImage = icon3SmallImage;  pickedImage = icon3Image;  break;
			case 3:  pickedSymbol = 4;  pickedSmallImage = icon4SmallImage;  pickedImage = icon4Image;  break;
			case 4:  pickedSymbol = 5;  pickedSmallImage = icon5SmallImage;  pickedImage = icon5Image;  break;
			case 5:  pickedSymbol = 6;  pickedSmallImage = icon6SmallImage;  pickedImage = icon6Image;  break;
			case 6:  pickedSymbol = 7;  pickedSmallImage = icon7SmallId;     pickedImage = icon7Id;     break;
			case 7:  pickedSymbol = 8;  pickedSmallImage = icon8SmallId;     pickedImage = icon8Id;     break;
			case 8:  pickedSymbol = 9;  pickedSmallImage = icon9SmallId;     pickedImage = icon9Id;     break;
			case 9:  pickedSymbol = 1;  pickedSmallImage = icon1SmallImage;  pickedImage = icon1Image;  break;
			case 10: pickedSymbol = 2;  pickedSmallImage = icon2SmallImage;  pickedImage = icon2Image;  break;
			case 11: pickedSymbol = 3;  pickedSmallImage = icon3SmallImage;  pickedImage = icon3Image;  break;
			case 12: pickedSymbol = 4;  pickedSmallImage = icon4SmallImage;  pickedImage = icon4Image;  break;
			case 13: pickedSymbol = 5;  pickedSmallImage = icon5SmallImage;  pickedImage = icon5Image;  break;
			case 14: pickedSymbol = 6;  pickedSmallImage = icon6SmallImage;  pickedImage = icon6Image;  break;
			case 15: pickedSymbol = 7;  pickedSmallImage = icon7SmallId;     pickedImage = icon7Id;     break;
			case 16: pickedSymbol = 8;  pickedSmallImage = icon8SmallId;     pickedImage = icon8Id;     break;
			case 17: pickedSymbol = 1;  pickedSmallImage = icon1SmallImage;  pickedImage = icon1Image;  break;
			case 18: pickedSymbol = 2;  pickedSmallImage = icon2SmallImage;  pickedImage = icon2Image;  break;
			case 19: pickedSymbol = 3;  pickedSmallImage = icon3SmallImage;  pickedImage = icon3Image;  break;
			case 20: pickedSymbol = 4;  pickedSmallImage = icon4SmallImage;  pickedImage = icon4Image;  break;
			case 21: pickedSymbol = 5;  pickedSmallImage = icon5SmallImage;  pickedImage = icon5Image;  break;
			case 22: pickedSymbol = 30; pickedSmallImage = scatterSmallIcon; pickedImage = scatterIcon; break; // Scatter symbol
			case 23: pickedSymbol = 40; pickedSmallImage = iconWildSmallId;  pickedImage = iconWildId;  break; // Wild symbol
			default: break;
		}
		if (pickedSymbol == reel2Top || pickedSymbol == reel2Middle) {
			pickReel2Symbol();
		}
	}
		
// Spinning items
	// Reel_3
	public void pickReel3Symbol() {

			// Reels 3 and 4 hold the values 30, 40 and 50 in pickedSymbol for the scatter, wild
			// and bonus symbols. If either neighbour on this reel already shows one of them, the
			// draw covers only indices 0 to 21. Those map only to the plain symbols 1 to 9, so no
			// second special symbol can land on the reel.
			if(reel3Top == 30 || reel3Top == 40 || reel3Top == 50 ||
			   reel3Middle == 30 || reel3Middle == 40 || reel3Middle == 50) {
				
				// A scatter, wild or bonus icon is already on this reel => pick only with index lower than 22
				
				 spinRoll3 =(int) (Math.random() * 22);
									  
					}
		    else {
		   	// Of 27 slots, three are the bonus, so a fresh cell on reel 3 is a bonus 3 times in 27
		   	// before any re-pick; the scatter and the wild get one slot each.
		   	spinRoll3 =(int) (Math.random() * 27);
			}
			
			  // Each case sets three values together: pickedSymbol, the small drawable id in
			  // pickedSmallImage, and the large drawable id in pickedImage. They must stay in step,
			  // because the duplicate check below compares pickedSymbol only.
			  switch (spinRoll3)
						  {
	case 0: pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 1: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 2: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 3: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 4: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	case 5: pickedSymbol =6;	pickedSmallImage =icon6SmallImage; pickedImage =icon6Image; break;
	case 6: pickedSymbol =7;	pickedSmallImage =icon7SmallId; pickedImage =icon7Id; break;
	case 7: pickedSymbol =8;	pickedSmallImage =icon8SmallId; pickedImage =icon8Id; break;
	case 8: pickedSymbol =9;   pickedSmallImage =icon9SmallId; pickedImage =icon9Id; break;
	
	case 9:  pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 10: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 11: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 12: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 13: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	case 14: pickedSymbol =6;	pickedSmallImage =icon6SmallImage; pickedImage =icon6Image; break;
	case 15: pickedSymbol =7;	pickedSmallImage =icon7SmallId; pickedImage =icon7Id; break;
	case 16: pickedSymbol =8;	pickedSmallImage =icon8SmallId; pickedImage =icon8Id; break;
	
	case 17:  pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 18: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 19: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 20: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 21: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	
	case 22: pickedSymbol =30;	pickedSmallImage =scatterSmallIcon; pickedImage =scatterIcon; break;
	case 23: pickedSymbol =40;	pickedSmallImage =iconWildSmallId; pickedImage =iconWildId; break;
	case 24: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
		
	case 25: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
	case 26: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
						  }
			
								// Avoid repeating a symbol already on this reel
								if(pickedSymbol == reel3Top || pickedSymbol == reel3Middle) {
									
									// The method redraws itself until the symbol differs from both
									// reel3Top and reel3Middle. Each redraw overwrites all
									// three values, so only the last draw counts. The recursion
									// can end because at least seven plain symbols always stay
									// eligible.
									pickReel3Symbol();
									
								 }
								      							}								
	// Reel_4
	public void pickReel4Symbol() {

			// This is the same rule as on reel 3, checked against reel4Top and reel4Middle.
			// Here the drawn index is stored in spinRoll4.
			if(reel4Top == 30 || reel4Top == 40 || reel4Top == 50 ||
			   reel4Middle == 30 || reel4Middle == 40 || reel4Middle == 50) {
				
				// A scatter, wild or bonus icon is already on this reel => pick only with index lower than 22
				
				 spinRoll4 =(int) (Math.random() * 22);
									  
					}
		    else {
		   	// Reel 4 uses the same 27-slot weighting as reel 3, with one scatter, one wild and
		   	// three bonus slots.
		   	spinRoll4 =(int) (Math.random() * 27);
			}
		
			  switch (spinRoll4)
						  {
	case 0: pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 1: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 2: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 3: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 4: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	case 5: pickedSymbol =6;	pickedSmallImage =icon6SmallImage; pickedImage =icon6Image; break;
	case 6: pickedSymbol =7;	pickedSmallImage =icon7SmallId; pickedImage =icon7Id; break;
	case 7: pickedSymbol =8;	pickedSmallImage =icon8SmallId; pickedImage =icon8Id; break;
	case 8: pickedSymbol =9;   pickedSmallImage =icon9SmallId; pickedImage =icon9Id; break;
	
	case 9:  pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 10: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 11: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 12: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 13: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	case 14: pickedSymbol =6;	pickedSmallImage =icon6SmallImage; pickedImage =icon6Image; break;
	case 15: pickedSymbol =7;	pickedSmallImage =icon7SmallId; pickedImage =icon7Id; break;
	case 16: pickedSymbol =8;	pickedSmallImage =icon8SmallId; pickedImage =icon8Id; break;
	
	case 17:  pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 18: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 19: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 20: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 21: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	
	case 22: pickedSymbol =30;	pickedSmallImage =scatterSmallIcon; pickedImage =scatterIcon; break;
	case 23: pickedSymbol =40;	pickedSmallImage =iconWildSmallId; pickedImage =iconWildId; break;
	case 24: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
		
	case 25: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
	case 26: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
								  }
			
								// Avoid repeating a symbol already on this reel
								if(pickedSymbol == reel4Top || pickedSymbol == reel4Middle) {
									
									// The redraw repeats until the symbol differs from both
									// reel4Top and reel4Middle.
									pickReel4Symbol();
									
								 }
			
								      							}									
	// Reel_5
	public void pickReel5Symbol() {

									// Reel 5 checks only for scatter (30) and bonus (50), because
									// wild never appears on this reel.
									if(reel5Top == 30 || reel5Top == 50 ||							
									   reel5Middle == 30 || reel5Middle ==50 ) {
										
										
										// Once a scatter or bonus shows above, the draw covers
										// only the 22 slots of symbols 1 to 9.
										spinRoll5 =(int) (Math.random() * 22);			 
												
					    }
				    else {
				    	
				    	// 26 slots: the 22 plain ones, the scatter and three bonus slots.
				    	spinRoll5 =(int) (Math.random() * 26);   
				    }
									
			      switch (spinRoll5)
						  {
	case 0: pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 1: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 2: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 3: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 4: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	case 5: pickedSymbol =6;	pickedSmallImage =icon6SmallImage; pickedImage =icon6Image; break;
	case 6: pickedSymbol =7;	pickedSmallImage =icon7SmallId; pickedImage =icon7Id; break;
	case 7: pickedSymbol =8;	pickedSmallImage =icon8SmallId; pickedImage =icon8Id; break;
	case 8: pickedSymbol =9;   pickedSmallImage =icon9SmallId; pickedImage =icon9Id; break;
	
	case 9: pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 10: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 11: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 12: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 13: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	case 14: pickedSymbol =6;	pickedSmallImage =icon6SmallImage; pickedImage =icon6Image; break;
	case 15: pickedSymbol =7;	pickedSmallImage =icon7SmallId; pickedImage =icon7Id; break;
	case 16: pickedSymbol =8;	pickedSmallImage =icon8SmallId; pickedImage =icon8Id; break;
	
	case 17: pickedSymbol =1;	pickedSmallImage =icon1SmallImage; pickedImage =icon1Image;  break;
	case 18: pickedSymbol =2;	pickedSmallImage =icon2SmallImage; pickedImage =icon2Image; break;
	case 19: pickedSymbol =3;	pickedSmallImage =icon3SmallImage; pickedImage =icon3Image;  break;
	case 20: pickedSymbol =4;	pickedSmallImage =icon4SmallImage; pickedImage =icon4Image;  break;
	case 21: pickedSymbol =5;	pickedSmallImage =icon5SmallImage; pickedImage =icon5Image; break;
	
	case 22: pickedSymbol =30;	pickedSmallImage =scatterSmallIcon; pickedImage =scatterIcon; break;
	
	case 23: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
	case 24: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
	case 25: pickedSymbol =50;	pickedSmallImage =bonusSmallIcon; pickedImage =bonusIcon; break;
						  }
			
								// Avoid repeating a symbol already on this reel
								if(pickedSymbol == reel5Top || pickedSymbol == reel5Middle) {										
									
									// The redraw repeats until the symbol differs from both
									// reel5Top and reel5Middle.
									pickReel5Symbol();								
								 }
			
	        										} 
	
	/**
	 * Writes the five values to game_result with commit, which writes synchronously on the calling
	 * thread each time refreshDisplay runs.
	 */
	void saveResult () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt(creditsKey, credits);
				editor.putInt(betKey, bet);
				editor.putInt(betTotalKey, betTotal);
				// The key names do not match the field names: pendingWin is stored under "winning"
				// and bonusWin under "win_bonus". The load methods read the same keys back, so
				// both sides must change together.
				editor.putInt(winningKey, pendingWin);
				editor.putInt(winBonusKey, bonusWin);
				editor.commit();
		      	      }
	
	/**
	 * With no stored value, credits become 0, and onResume then opens the game-over screen unless
	 * a win is pending or a round is running.
	 */
	void loadCredits () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				credits = prefs.getInt(creditsKey, 0);
		      	 }
	
	/**
	 * Reads the win the risk screen stored under winning and puts it in pendingWin; it becomes 0
	 * when nothing is stored.
	 */
	void loadWinning () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				pendingWin = prefs.getInt(winningKey, 0);
		      	 }
	
	/**
	 * Reads the bonus screen's prize into bonusWin; it becomes 0 when nothing is stored.
	 */
	void loadWinBonus () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				bonusWin = prefs.getInt(winBonusKey, 0);
		      	 }
	
	/**
	 * Reads the banner size in dp from integer resources and converts it to pixels for the layout
	 * params.
	 */
	public void loadBannerSize() {
		
    													// setup the ad container's layout
    	
    	bannerLayout = (LinearLayout) findViewById(R.id.banner);

    											// set the banner width and height
    	
    	bannerWidth = getResources().getInteger(R.integer.banner_width);
    	
    	bannerHeight = getResources().getInteger(R.integer.banner_height);
    	
    						// use applyDimension to return the number of device-dependent
    						// pixels, since they do not automatically adapt to different
                            // screen densities
    	
    	bannerWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bannerWidth,
                getResources().getDisplayMetrics());
    	
        bannerHeightPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bannerHeight,
                getResources().getDisplayMetrics());

       }
	
	/**
	 * Picks the ad size from the resource height: 50 gives a standard banner, 60 a full banner and
	 * 90 a leaderboard. Other heights match no branch, so no size is set here. The view is sized
	 * in pixels from loadBannerSize, and the ad loads in the background.
	 */
	public void showBanner() {
                                           // invoke the ad container's layout method
		
		loadBannerSize();
		
		adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        if (bannerHeight == 50) {
        	adView.setAdSize(AdSize.BANNER);
        } 
        else if (bannerHeight == 60) {
        	adView.setAdSize(AdSize.FULL_BANNER);
        } 
        else if (bannerHeight == 90) {
        	adView.setAdSize(AdSize.LEADERBOARD);
        } 
        
        // Add the AdView to the view hierarchy.
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bannerWidthPx, bannerHeightPx);
        
        bannerLayout.addView(adView, params);

        // Create an ad request.
        
        adRequest = new AdRequest.Builder().build();
        
        // Start loading the ad in the background.
        
        adView.loadAd(adRequest);
        
   	       }
}
