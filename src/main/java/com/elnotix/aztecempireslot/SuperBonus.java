/*
 * Runs a five-row pick-a-spot bonus round: each row of five spots is shown one spot at a time, the
 * player taps one spot, a random result for that row is rolled and uncovered under it, and any
 * prize is added to a running total as a multiple of the bet. Control moves through chained
 * Handler and callback steps rather than a loop: revealNextCheck opens picking, onClick passes to
 * showSelection, which starts animateFire, which ends in resolveOutcome. The completion callback
 * of resolveOutcome's result sound then either raises level and calls revealNextCheck again or
 * calls finishBonus. The fields level, outcome, canPick, revealCount and the selected flags are
 * the shared state these steps read and write in that order, while a separate flame loop runs
 * beside them. The bet is read from and the running win written to the "game_result"
 * SharedPreferences, and the screen closes itself with finish().
 */
package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.NumberFormat;

/**
 * The activity is its own View.OnClickListener, so onCreate registers this object on each of the
 * 25 click views and onClick tells them apart by view id.
 */
public class SuperBonus extends Activity implements View.OnClickListener {
	/**
	 * Keys inside the "game_result" preferences file: winBonusKey is written by saveWin and
	 * betTotalKey is read by loadBet.
	 */
	final String winBonusKey = "win_bonus";
	final String betTotalKey = "bet_total";
	SharedPreferences prefs;
	/**
	 * Stake read once in onCreate through loadBet and not changed afterwards; addWin multiplies it
	 * for every prize.
	 */
	int betTotal;
	/**
	 * Running total of this round; it starts at 0 on every launch because it is not read back from
	 * preferences, and it only grows through addWin.
	 */
	int winBonus;
	/**
	 * Amount added by the most recent addWin call; for example betTotal 20 with multiplier 24
	 * leaves 480 here.
	 */
	int winStep;
	/**
	 * Formatted text last put into winLabel by refreshWinText.
	 */
	String winText;
	/**
	 * Row currently being played, 1 to 5; it is set to 1 in onCreate and raised only in
	 * resolveOutcome's sound callback, and every per-row branch in the class picks its views by
	 * this value.
	 */
	int level;
	/**
	 * Code from the last rollLevelN call: the tens digit is the level and the units digit the
	 * prize tier 1 to 3 (42 is level 4, tier 2), 5 means pass to the next row without a prize, and
	 * 0 means the cobra, which ends the round.
	 */
	int outcome;
	/**
	 * Drawable id uncovered in the chosen spot at fire step 7: a price banner, the next-level
	 * banner or the first cobra sprite, set by updatePrize before animateFire starts.
	 */
	int cobraDrawable;
	/**
	 * Number of spots of the current row revealNextCheck has shown, 1 to 5; it goes back to 0 only
	 * when the fifth reveal animation ends, so each new row starts again at column 1.
	 */
	int revealCount;
	/**
	 * Gate for onClick; it is true only between the end of a row's reveal and the player's tap, so
	 * one tap per row is accepted and taps during any animation are ignored.
	 */
	boolean canPick;

	/**
	 * One flag per spot, named row x column; onClick sets at most one per row because it clears
	 * canPick first, and showSelection, animateFire and animateCobra find the chosen spot of a row
	 * by testing its five flags in order.
	 */
	boolean selected1x1;
	boolean selected1x2;
	boolean selected1x3;
	boolean selected1x4;
	boolean selected1x5;

	boolean selected2x1;
	boolean selected2x2;
	boolean selected2x3;
	boolean selected2x4;
	boolean selected2x5;

	boolean selected3x1;
	boolean selected3x2;
	boolean selected3x3;
	boolean selected3x4;
	boolean selected3x5;

	boolean selected4x1;
	boolean selected4x2;
	boolean selected4x3;
	boolean selected4x4;
	boolean selected4x5;

	boolean selected5x1;
	boolean selected5x2;
	boolean selected5x3;
	boolean selected5x4;
	boolean selected5x5;

	/**
	 * Analytics tracker taken from the application in onCreate and used there to send one screen
	 * view.
	 */
	Tracker t;
	String screenName = "SuperBonus";

	/**
	 * Row containers whose background shows the highlight line while that row is open for picking;
	 * revealNextCheck sets it and showSelection clears it.
	 */
	LinearLayout levelLine1, levelLine2, levelLine3, levelLine4, levelLine5;
	/**
	 * Five separate Animation objects loaded from the same resource, one per column, so the
	 * staggered reveals of a row each run their own animation; checkAnim5 also carries the
	 * listener that reopens picking.
	 */
	Animation checkAnim1, checkAnim2, checkAnim3, checkAnim4, checkAnim5;
	TextView winLabel;
	ImageView fireLeft, fireRight;
	/**
	 * Spot views show what lies under each spot: the result drawable from step 7 of animateFire,
	 * and the cobra frames on rows 4 and 5.
	 */
	ImageView spot1x1, spot1x2, spot1x3, spot1x4, spot1x5;
	ImageView spot2x1, spot2x2, spot2x3, spot2x4, spot2x5;
	ImageView spot3x1, spot3x2, spot3x3, spot3x4, spot3x5;
	ImageView spot4x1, spot4x2, spot4x3, spot4x4, spot4x5;
	ImageView spot5x1, spot5x2, spot5x3, spot5x4, spot5x5;
	/**
	 * Check views show the reveal marker while a row is shown, then the tapped marker on the
	 * chosen spot; both are cleared again by showSelection and animateFire.
	 */
	ImageView check1x1, check1x2, check1x3, check1x4, check1x5;
	ImageView check2x1, check2x2, check2x3, check2x4, check2x5;
	ImageView check3x1, check3x2, check3x3, check3x4, check3x5;
	ImageView check4x1, check4x2, check4x3, check4x4, check4x5;
	ImageView check5x1, check5x2, check5x3, check5x4, check5x5;
	/**
	 * Click views receive the taps and, on the chosen spot, display the destroy frames drawn by
	 * animateFire.
	 */
	ImageView click1x1, click1x2, click1x3, click1x4, click1x5;
	ImageView click2x1, click2x2, click2x3, click2x4, click2x5;
	ImageView click3x1, click3x2, click3x3, click3x4, click3x5;
	ImageView click4x1, click4x2, click4x3, click4x4, click4x5;
	ImageView click5x1, click5x2, click5x3, click5x4, click5x5;

	/**
	 * State of the destroy animation: fireStep counts the calls of animateFire from 1 to 16 and
	 * fireFrame holds the drawable for the current step; the fifteen ids below are its frames in
	 * order.
	 */
	boolean fireAnimating;
	int fireStep;
	int fireFrame;
	int destroyFrame1 = R.drawable.superbonus_spot_destroy_1;
	int destroyFrame2 = R.drawable.superbonus_spot_destroy_2;
	int destroyFrame3 = R.drawable.superbonus_spot_destroy_3;
	int destroyFrame4 = R.drawable.superbonus_spot_destroy_4;
	int destroyFrame5 = R.drawable.superbonus_spot_destroy_5;
	int destroyFrame6 = R.drawable.superbonus_spot_destroy_6;
	int destroyFrame7 = R.drawable.superbonus_spot_destroy_7;
	int destroyFrame8 = R.drawable.superbonus_spot_destroy_8;
	int destroyFrame9 = R.drawable.superbonus_spot_destroy_9;
	int destroyFrame10 = R.drawable.superbonus_spot_destroy_10;
	int destroyFrame11 = R.drawable.superbonus_spot_destroy_11;
	int destroyFrame12 = R.drawable.superbonus_spot_destroy_12;
	int destroyFrame13 = R.drawable.superbonus_spot_destroy_13;
	int destroyFrame14 = R.drawable.superbonus_spot_destroy_14;
	int destroyFrame15 = R.drawable.superbonus_spot_destroy_15;

	/**
	 * Same pattern for the cobra animation: cobraStep runs from 1 to 51 over the fifty frames
	 * below, and step 51 returns to the first frame and stops.
	 */
	boolean cobraAnimating;
	int cobraStep;
	int cobraFrame;
	int cobraSprite1 = R.drawable.superbonus_cobra_1;
	int cobraSprite2 = R.drawable.superbonus_cobra_2;
	int cobraSprite3 = R.drawable.superbonus_cobra_3;
	int cobraSprite4 = R.drawable.superbonus_cobra_4;
	int cobraSprite5 = R.drawable.superbonus_cobra_5;
	int cobraSprite6 = R.drawable.superbonus_cobra_6;
	int cobraSprite7 = R.drawable.superbonus_cobra_7;
	int cobraSprite8 = R.drawable.superbonus_cobra_8;
	int cobraSprite9 = R.drawable.superbonus_cobra_9;
	int cobraSprite10 = R.drawable.superbonus_cobra_10;
	int cobraSprite11 = R.drawable.superbonus_cobra_11;
	int cobraSprite12 = R.drawable.superbonus_cobra_12;
	int cobraSprite13 = R.drawable.superbonus_cobra_13;
	int cobraSprite14 = R.drawable.superbonus_cobra_14;
	int cobraSprite15 = R.drawable.superbonus_cobra_15;
	int cobraSprite16 = R.drawable.superbonus_cobra_16;
	int cobraSprite17 = R.drawable.superbonus_cobra_17;
	int cobraSprite18 = R.drawable.superbonus_cobra_18;
	int cobraSprite19 = R.drawable.superbonus_cobra_19;
	int cobraSprite20 = R.drawable.superbonus_cobra_20;
	int cobraSprite21 = R.drawable.superbonus_cobra_21;
	int cobraSprite22 = R.drawable.superbonus_cobra_22;
	int cobraSprite23 = R.drawable.superbonus_cobra_23;
	int cobraSprite24 = R.drawable.superbonus_cobra_24;
	int cobraSprite25 = R.drawable.superbonus_cobra_25;
	int cobraSprite26 = R.drawable.superbonus_cobra_26;
	int cobraSprite27 = R.drawable.superbonus_cobra_27;
	int cobraSprite28 = R.drawable.superbonus_cobra_28;
	int cobraSprite29 = R.drawable.superbonus_cobra_29;
	int cobraSprite30 = R.drawable.superbonus_cobra_30;
	int cobraSprite31 = R.drawable.superbonus_cobra_31;
	int cobraSprite32 = R.drawable.superbonus_cobra_32;
	int cobraSprite33 = R.drawable.superbonus_cobra_33;
	int cobraSprite34 = R.drawable.superbonus_cobra_34;
	int cobraSprite35 = R.drawable.superbonus_cobra_35;
	int cobraSprite36 = R.drawable.superbonus_cobra_36;
	int cobraSprite37 = R.drawable.superbonus_cobra_37;
	int cobraSprite38 = R.drawable.superbonus_cobra_38;
	int cobraSprite39 = R.drawable.superbonus_cobra_39;
	int cobraSprite40 = R.drawable.superbonus_cobra_40;
	int cobraSprite41 = R.drawable.superbonus_cobra_41;
	int cobraSprite42 = R.drawable.superbonus_cobra_42;
	int cobraSprite43 = R.drawable.superbonus_cobra_43;
	int cobraSprite44 = R.drawable.superbonus_cobra_44;
	int cobraSprite45 = R.drawable.superbonus_cobra_45;
	int cobraSprite46 = R.drawable.superbonus_cobra_46;
	int cobraSprite47 = R.drawable.superbonus_cobra_47;
	int cobraSprite48 = R.drawable.superbonus_cobra_48;
	int cobraSprite49 = R.drawable.superbonus_cobra_49;
	int cobraSprite50 = R.drawable.superbonus_cobra_50;

	/**
	 * Result banners; updatePrize pairs each outcome with one of them, and the numbers in each
	 * name match the level and the multiplier resolveOutcome pays for that outcome, e.g.
	 * priceBanner4x24 for outcome 42, which pays 24 times the bet.
	 */
	int priceBanner1x3 = R.drawable.superbonus_price_1x3;
	int priceBanner1x6 = R.drawable.superbonus_price_1x6;
    int priceBanner1x9 = R.drawable.superbonus_price_1x9;
    int priceBanner2x6 = R.drawable.superbonus_price_2x6;
    int priceBanner2x12 = R.drawable.superbonus_price_2x12;
    int priceBanner2x18 = R.drawable.superbonus_price_2x18;
    int priceBanner3x9 = R.drawable.superbonus_price_3x9;
    int priceBanner3x18 = R.drawable.superbonus_price_3x18;
    int priceBanner3x27 = R.drawable.superbonus_price_3x27;
    int priceBanner4x12 = R.drawable.superbonus_price_4x12;
    int priceBanner4x24 = R.drawable.superbonus_price_4x24;
    int priceBanner4x36 = R.drawable.superbonus_price_4x36;
    int priceBanner5x15 = R.drawable.superbonus_price_5x15;
    int priceBanner5x30 = R.drawable.superbonus_price_5x30;
    int priceBanner5x45 = R.drawable.superbonus_price_5x45;
	int nextLevelBanner = R.drawable.superbonus_next_level;
	/**
	 * Same drawable as cobraSprite1, so a cobra spot first shows the cobra's opening frame before
	 * animateCobra takes over.
	 */
	int cobraPrize = R.drawable.superbonus_cobra_1;

	/**
	 * Side-flame loop state: flameStep cycles from 1 to 35 and back while flameAnimating is true,
	 * and flameFrame holds the frame to draw.
	 */
	boolean flameAnimating;
	int flameStep;
	int flameFrame;
	int flameSprite1 = R.drawable.fire_1;
	int flameSprite2 = R.drawable.fire_2;
	int flameSprite3 = R.drawable.fire_3;
	int flameSprite4 = R.drawable.fire_4;
	int flameSprite5 = R.drawable.fire_5;
	int flameSprite6 = R.drawable.fire_6;
	int flameSprite7 = R.drawable.fire_7;
	int flameSprite8 = R.drawable.fire_8;
	int flameSprite9 = R.drawable.fire_9;
	int flameSprite10 = R.drawable.fire_10;
	int flameSprite11 = R.drawable.fire_11;
	int flameSprite12 = R.drawable.fire_12;
	int flameSprite13 = R.drawable.fire_13;
	int flameSprite14 = R.drawable.fire_14;
	int flameSprite15 = R.drawable.fire_15;
	int flameSprite16 = R.drawable.fire_16;
	int flameSprite17 = R.drawable.fire_17;
	int flameSprite18 = R.drawable.fire_18;
	int flameSprite19 = R.drawable.fire_19;
	int flameSprite20 = R.drawable.fire_20;
	int flameSprite21 = R.drawable.fire_21;
	int flameSprite22 = R.drawable.fire_22;
	int flameSprite23 = R.drawable.fire_23;
	int flameSprite24 = R.drawable.fire_24;
	int flameSprite25 = R.drawable.fire_25;
	int flameSprite26 = R.drawable.fire_26;
	int flameSprite27 = R.drawable.fire_27;
	int flameSprite28 = R.drawable.fire_28;
	int flameSprite29 = R.drawable.fire_29;
	int flameSprite30 = R.drawable.fire_30;
	int flameSprite31 = R.drawable.fire_31;
	int flameSprite32 = R.drawable.fire_32;
	int flameSprite33 = R.drawable.fire_33;
	int flameSprite34 = R.drawable.fire_34;
	int flameSprite35 = R.drawable.fire_35;

	/**
	 * Short effects are played from this pool by the sound ids that load returns in onCreate.
	 */
	private SoundPool soundPool;
	private int soundSelect;
	private int soundSelected;
	private int soundClick;
	private int soundDestroy;
	/**
	 * bgMusic loops for the whole round, priceMusic plays one result sound per row and is released
	 * in its own completion callback, and outMusic plays the closing sound and is released in
	 * onDestroy.
	 */
	MediaPlayer bgMusic;
	MediaPlayer priceMusic;
	MediaPlayer outMusic;

	/**
	 * Builds the whole round: sends the screen view, starts the music, loads the effects, binds
	 * every view, resets all flags and the level, and then starts two independent timelines, the
	 * flame loop at once and the first row's reveal one second later.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.superbonus);

		// The cast requires getApplication() to return the Analytics application class; anything
		// else throws ClassCastException here.
		Analytics application = (Analytics) getApplication();
		t = application.getTracker(Analytics.TrackerName.APP_TRACKER);
		t.setScreenName(screenName);
		t.send(new HitBuilders.AppViewBuilder().build());

		bgMusic = MediaPlayer.create(this, R.raw.s_superbonus_bg);
		// Looping keeps the background music running through every row until finishBonus resets
		// it.
		bgMusic.setLooping(true);
		bgMusic.start();

		// Hardware volume keys now adjust the music stream, which is also the stream the SoundPool
		// below plays on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Up to 10 sounds can play from the pool at the same time.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundSelect = soundPool.load(this, R.raw.s_superbonus_select, 1);
		soundSelected = soundPool.load(this, R.raw.s_superbonus_selected, 1);
		soundClick = soundPool.load(this, R.raw.s_superbonus_click, 1);
		soundDestroy = soundPool.load(this, R.raw.s_superbonus_destroy, 1);

		levelLine1 = (LinearLayout) findViewById(R.id.level_line_1);
		levelLine2 = (LinearLayout) findViewById(R.id.level_line_2);
		levelLine3 = (LinearLayout) findViewById(R.id.level_line_3);
		levelLine4 = (LinearLayout) findViewById(R.id.level_line_4);
		levelLine5 = (LinearLayout) findViewById(R.id.level_line_5);

		checkAnim1 = AnimationUtils.loadAnimation(this, R.anim.show_spot);
		checkAnim2 = AnimationUtils.loadAnimation(this, R.anim.show_spot);
		checkAnim3 = AnimationUtils.loadAnimation(this, R.anim.show_spot);
		checkAnim4 = AnimationUtils.loadAnimation(this, R.anim.show_spot);
		checkAnim5 = AnimationUtils.loadAnimation(this, R.anim.show_spot);

		winLabel = (TextView) findViewById(R.id.text_superbonus_win);
		fireLeft = (ImageView) findViewById(R.id.image_superbonus_fire_left);
		fireRight = (ImageView) findViewById(R.id.image_superbonus_fire_right);

		spot1x1 = (ImageView) findViewById(R.id.image_superbonus_spot_1x1);
		spot1x2 = (ImageView) findViewById(R.id.image_superbonus_spot_1x2);
		spot1x3 = (ImageView) findViewById(R.id.image_superbonus_spot_1x3);
		spot1x4 = (ImageView) findViewById(R.id.image_superbonus_spot_1x4);
		spot1x5 = (ImageView) findViewById(R.id.image_superbonus_spot_1x5);

		spot2x1 = (ImageView) findViewById(R.id.image_superbonus_spot_2x1);
		spot2x2 = (ImageView) findViewById(R.id.image_superbonus_spot_2x2);
		spot2x3 = (ImageView) findViewById(R.id.image_superbonus_spot_2x3);
		spot2x4 = (ImageView) findViewById(R.id.image_superbonus_spot_2x4);
		spot2x5 = (ImageView) findViewById(R.id.image_superbonus_spot_2x5);

		spot3x1 = (ImageView) findViewById(R.id.image_superbonus_spot_3x1);
		spot3x2 = (ImageView) findViewById(R.id.image_superbonus_spot_3x2);
		spot3x3 = (ImageView) findViewById(R.id.image_superbonus_spot_3x3);
		spot3x4 = (ImageView) findViewById(R.id.image_superbonus_spot_3x4);
		spot3x5 = (ImageView) findViewById(R.id.image_superbonus_spot_3x5);

		spot4x1 = (ImageView) findViewById(R.id.image_superbonus_spot_4x1);
		spot4x2 = (ImageView) findViewById(R.id.image_superbonus_spot_4x2);
		spot4x3 = (ImageView) findViewById(R.id.image_superbonus_spot_4x3);
		spot4x4 = (ImageView) findViewById(R.id.image_superbonus_spot_4x4);
		spot4x5 = (ImageView) findViewById(R.id.image_superbonus_spot_4x5);

		spot5x1 = (ImageView) findViewById(R.id.image_superbonus_spot_5x1);
		spot5x2 = (ImageView) findViewById(R.id.image_superbonus_spot_5x2);
		spot5x3 = (ImageView) findViewById(R.id.image_superbonus_spot_5x3);
		spot5x4 = (ImageView) findViewById(R.id.image_superbonus_spot_5x4);
		spot5x5 = (ImageView) findViewById(R.id.image_superbonus_spot_5x5);

		check1x1 = (ImageView) findViewById(R.id.image_superbonus_check_1x1);
		check1x2 = (ImageView) findViewById(R.id.image_superbonus_check_1x2);
		check1x3 = (ImageView) findViewById(R.id.image_superbonus_check_1x3);
		check1x4 = (ImageView) findViewById(R.id.image_superbonus_check_1x4);
		check1x5 = (ImageView) findViewById(R.id.image_superbonus_check_1x5);

		check2x1 = (ImageView) findViewById(R.id.image_superbonus_check_2x1);
		check2x2 = (ImageView) findViewById(R.id.image_superbonus_check_2x2);
		check2x3 = (ImageView) findViewById(R.id.image_superbonus_check_2x3);
		check2x4 = (ImageView) findViewById(R.id.image_superbonus_check_2x4);
		check2x5 = (ImageView) findViewById(R.id.image_superbonus_check_2x5);

		check3x1 = (ImageView) findViewById(R.id.image_superbonus_check_3x1);
		check3x2 = (ImageView) findViewById(R.id.image_superbonus_check_3x2);
		check3x3 = (ImageView) findViewById(R.id.image_superbonus_check_3x3);
		check3x4 = (ImageView) findViewById(R.id.image_superbonus_check_3x4);
		check3x5 = (ImageView) findViewById(R.id.image_superbonus_check_3x5);

		check4x1 = (ImageView) findViewById(R.id.image_superbonus_check_4x1);
		check4x2 = (ImageView) findViewById(R.id.image_superbonus_check_4x2);
		check4x3 = (ImageView) findViewById(R.id.image_superbonus_check_4x3);
		check4x4 = (ImageView) findViewById(R.id.image_superbonus_check_4x4);
		check4x5 = (ImageView) findViewById(R.id.image_superbonus_check_4x5);

		check5x1 = (ImageView) findViewById(R.id.image_superbonus_check_5x1);
		check5x2 = (ImageView) findViewById(R.id.image_superbonus_check_5x2);
		check5x3 = (ImageView) findViewById(R.id.image_superbonus_check_5x3);
		check5x4 = (ImageView) findViewById(R.id.image_superbonus_check_5x4);
		check5x5 = (ImageView) findViewById(R.id.image_superbonus_check_5x5);

		click1x1 = (ImageView) findViewById(R.id.image_superbonus_click_1x1);
		// Each tap target gets this activity as listener and has the system click sound turned
		// off, so the only tap sound is the pool's soundClick, and it plays only for an accepted
		// pick.
		click1x1.setOnClickListener(this);
		click1x1.setSoundEffectsEnabled(false);
		click1x2 = (ImageView) findViewById(R.id.image_superbonus_click_1x2);
		click1x2.setOnClickListener(this);
		click1x2.setSoundEffectsEnabled(false);
		click1x3 = (ImageView) findViewById(R.id.image_superbonus_click_1x3);
		click1x3.setOnClickListener(this);
		click1x3.setSoundEffectsEnabled(false);
		click1x4 = (ImageView) findViewById(R.id.image_superbonus_click_1x4);
		click1x4.setOnClickListener(this);
		click1x4.setSoundEffectsEnabled(false);
		click1x5 = (ImageView) findViewById(R.id.image_superbonus_click_1x5);
		click1x5.setOnClickListener(this);
		click1x5.setSoundEffectsEnabled(false);

		click2x1 = (ImageView) findViewById(R.id.image_superbonus_click_2x1);
		click2x1.setOnClickListener(this);
		click2x1.setSoundEffectsEnabled(false);
		click2x2 = (ImageView) findViewById(R.id.image_superbonus_click_2x2);
		click2x2.setOnClickListener(this);
		click2x2.setSoundEffectsEnabled(false);
		click2x3 = (ImageView) findViewById(R.id.image_superbonus_click_2x3);
		click2x3.setOnClickListener(this);
		click2x3.setSoundEffectsEnabled(false);
		click2x4 = (ImageView) findViewById(R.id.image_superbonus_click_2x4);
		click2x4.setOnClickListener(this);
		click2x4.setSoundEffectsEnabled(false);
		click2x5 = (ImageView) findViewById(R.id.image_superbonus_click_2x5);
		click2x5.setOnClickListener(this);
		click2x5.setSoundEffectsEnabled(false);

		click3x1 = (ImageView) findViewById(R.id.image_superbonus_click_3x1);
		click3x1.setOnClickListener(this);
		click3x1.setSoundEffectsEnabled(false);
		click3x2 = (ImageView) findViewById(R.id.image_superbonus_click_3x2);
		click3x2.setOnClickListener(this);
		click3x2.setSoundEffectsEnabled(false);
		click3x3 = (ImageView) findViewById(R.id.image_superbonus_click_3x3);
		click3x3.setOnClickListener(this);
		click3x3.setSoundEffectsEnabled(false);
		click3x4 = (ImageView) findViewById(R.id.image_superbonus_click_3x4);
		click3x4.setOnClickListener(this);
		click3x4.setSoundEffectsEnabled(false);
		click3x5 = (ImageView) findViewById(R.id.image_superbonus_click_3x5);
		click3x5.setOnClickListener(this);
		click3x5.setSoundEffectsEnabled(false);

		click4x1 = (ImageView) findViewById(R.id.image_superbonus_click_4x1);
		click4x1.setOnClickListener(this);
		click4x1.setSoundEffectsEnabled(false);
		click4x2 = (ImageView) findViewById(R.id.image_superbonus_click_4x2);
		click4x2.setOnClickListener(this);
		click4x2.setSoundEffectsEnabled(false);
		click4x3 = (ImageView) findViewById(R.id.image_superbonus_click_4x3);
		click4x3.setOnClickListener(this);
		click4x3.setSoundEffectsEnabled(false);
		click4x4 = (ImageView) findViewById(R.id.image_superbonus_click_4x4);
		click4x4.setOnClickListener(this);
		click4x4.setSoundEffectsEnabled(false);
		click4x5 = (ImageView) findViewById(R.id.image_superbonus_click_4x5);
		click4x5.setOnClickListener(this);
		click4x5.setSoundEffectsEnabled(false);

		click5x1 = (ImageView) findViewById(R.id.image_superbonus_click_5x1);
		click5x1.setOnClickListener(this);
		click5x1.setSoundEffectsEnabled(false);
		click5x2 = (ImageView) findViewById(R.id.image_superbonus_click_5x2);
		click5x2.setOnClickListener(this);
		click5x2.setSoundEffectsEnabled(false);
		click5x3 = (ImageView) findViewById(R.id.image_superbonus_click_5x3);
		click5x3.setOnClickListener(this);
		click5x3.setSoundEffectsEnabled(false);
		click5x4 = (ImageView) findViewById(R.id.image_superbonus_click_5x4);
		click5x4.setOnClickListener(this);
		click5x4.setSoundEffectsEnabled(false);
		click5x5 = (ImageView) findViewById(R.id.image_superbonus_click_5x5);
		click5x5.setOnClickListener(this);
		click5x5.setSoundEffectsEnabled(false);

		// flameAnimating must be true before animateFlame runs, or its first scheduled callback
		// would not draw a second frame.
		flameAnimating = true;
		fireAnimating = false;
		cobraAnimating = false;
		// Picking stays closed until the first row's reveal has finished.
		canPick = false;

		selected1x1 = false;
		selected1x2 = false;
		selected1x3 = false;
		selected1x4 = false;
		selected1x5 = false;

		selected2x1 = false;
		selected2x2 = false;
		selected2x3 = false;
		selected2x4 = false;
		selected2x5 = false;

		selected3x1 = false;
		selected3x2 = false;
		selected3x3 = false;
		selected3x4 = false;
		selected3x5 = false;

		selected4x1 = false;
		selected4x2 = false;
		selected4x3 = false;
		selected4x4 = false;
		selected4x5 = false;

		selected5x1 = false;
		selected5x2 = false;
		selected5x3 = false;
		selected5x4 = false;
		selected5x5 = false;

		// level must be 1 before the delayed reveal, because revealNextCheck and onClick both
		// branch on it.
		level = 1;
		// The bet is read before any prize can be computed; winBonus itself is not loaded and
		// stays 0.
		loadBet();
		animateFlame();
		// Shows 0 and, through saveWin, at once overwrites any stored win_bonus with 0.
		refreshWinText();

		// One-second pause before the first spot of row 1 appears.
		Handler animHandler = new Handler();
		animHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				revealNextCheck();
			}
		}, 1000);
	}

	/**
	 * Resumes the background music after a pause; once finishBonus has released it and set the
	 * field to null, the check skips it.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (bgMusic != null) {
			bgMusic.start();
		}
	}

	/**
	 * Pauses only the background music; the flame loop and any pending Handler steps are not
	 * stopped here.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (bgMusic != null) {
			bgMusic.pause();
		}
	}

	/**
	 * Frees the closing sound and the effect pool; bgMusic is freed by finishBonus and each
	 * priceMusic by its own completion callback.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (outMusic != null) {
			outMusic.release();
		}
		// soundPool is created in onCreate, so the field is set by the time the activity is
		// destroyed.
		soundPool.release();
	}

	/**
	 * Swallows the back key by not calling super, so the round can only end through finishBonus.
	 */
	@Override
	public void onBackPressed() {
		return;
	}

	/**
	 * Adds betTotal times multiplier to winBonus, then shows and stores the new total. Example:
	 * betTotal 20 and multiplier 9 give winStep 180, so a total of 300 becomes 480. Both values
	 * are int, so a product above Integer.MAX_VALUE wraps around. A multiplier of 0 leaves the
	 * total as it was but still rewrites the label and the saved value.
	 */
	public void addWin(int multiplier) {
		winStep = betTotal * multiplier;
		winBonus = winBonus + winStep;
		refreshWinText();
	}

	/**
	 * Formats winBonus with the default locale's integer grouping, e.g. 12345 becomes "12,345" in
	 * an English locale, shows it, and commits the raw int; because addWin comes through here,
	 * every change to the total reaches preferences at once.
	 */
	public void refreshWinText() {
		winText = winBonus + "";
		NumberFormat nf = NumberFormat.getIntegerInstance();
		winText = nf.format(winBonus);
		winLabel.setText(winText);
		saveWin();
	}

	/**
	 * Handles taps on all 25 spots; each case is the same except for which row it requires and
	 * which flag it sets.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.image_superbonus_click_1x1:
				// A tap counts only while picking is open and only for a spot in the current row,
				// so a tap on row 2 while row 1 is open does nothing.
				if (canPick && level == 1) {
					// canPick is cleared before showSelection, so further taps are rejected for
					// the whole result sequence until the next row has been revealed.
					canPick = false;
					selected1x1 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_1x2:
				if (canPick && level == 1) {
					canPick = false;
					selected1x2 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_1x3:
				if (canPick && level == 1) {
					canPick = false;
					selected1x3 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_1x4:
				if (canPick && level == 1) {
					canPick = false;
					selected1x4 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_1x5:
				if (canPick && level == 1) {
					canPick = false;
					selected1x5 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_2x1:
				if (canPick && level == 2) {
					canPick = false;
					selected2x1 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_2x2:
				if (canPick && level == 2) {
					canPick = false;
					selected2x2 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_2x3:
				if (canPick && level == 2) {
					canPick = false;
					selected2x3 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_2x4:
				if (canPick && level == 2) {
					canPick = false;
					selected2x4 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_2x5:
				if (canPick && level == 2) {
					canPick = false;
					selected2x5 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_3x1:
				if (canPick && level == 3) {
					canPick = false;
					selected3x1 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_3x2:
				if (canPick && level == 3) {
					canPick = false;
					selected3x2 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_3x3:
				if (canPick && level == 3) {
					canPick = false;
					selected3x3 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_3x4:
				if (canPick && level == 3) {
					canPick = false;
					selected3x4 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_3x5:
				if (canPick && level == 3) {
					canPick = false;
					selected3x5 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_4x1:
				if (canPick && level == 4) {
					canPick = false;
					selected4x1 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_4x2:
				if (canPick && level == 4) {
					canPick = false;
					selected4x2 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_4x3:
				if (canPick && level == 4) {
					canPick = false;
					selected4x3 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_4x4:
				if (canPick && level == 4) {
					canPick = false;
					selected4x4 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_4x5:
				if (canPick && level == 4) {
					canPick = false;
					selected4x5 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_5x1:
				if (canPick && level == 5) {
					canPick = false;
					selected5x1 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_5x2:
				if (canPick && level == 5) {
					canPick = false;
					selected5x2 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_5x3:
				if (canPick && level == 5) {
					canPick = false;
					selected5x3 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_5x4:
				if (canPick && level == 5) {
					canPick = false;
					selected5x4 = true;
					showSelection();
				}
				break;

			case R.id.image_superbonus_click_5x5:
				if (canPick && level == 5) {
					canPick = false;
					selected5x5 = true;
					showSelection();
				}
				break;
		}
	}

	/**
	 * Reveals the current row one column per call: revealCount picks the column, level picks the
	 * row, and each call shows the check marker with its own animation and the select sound. It
	 * schedules itself every 500 ms until revealCount reaches 5, so row 1's columns appear about
	 * 1.0, 1.5, 2.0, 2.5 and 3.0 s after onCreate. resolveOutcome calls it again after raising
	 * level to start the next row.
	 */
	public void revealNextCheck() {
		// revealCount must be 0 when a new row begins; the end callback of the fifth animation
		// resets it.
		revealCount++;

		// Each branch handles one column; inside it the level test chooses which row's check view
		// to use, all five rows sharing the same checkAnimN.
		if (revealCount == 1) {
			soundPool.play(soundSelect, 1, 1, 0, 0, 1f);

			if (level == 1) {
				check1x1.setBackgroundResource(R.drawable.superbonus_spot_check);
				check1x1.startAnimation(checkAnim1);
			}
			else if (level == 2) {
				check2x1.setBackgroundResource(R.drawable.superbonus_spot_check);
				check2x1.startAnimation(checkAnim1);
			}
			else if (level == 3) {
				check3x1.setBackgroundResource(R.drawable.superbonus_spot_check);
				check3x1.startAnimation(checkAnim1);
			}
			else if (level == 4) {
				check4x1.setBackgroundResource(R.drawable.superbonus_spot_check);
				check4x1.startAnimation(checkAnim1);
			}
			else if (level == 5) {
				check5x1.setBackgroundResource(R.drawable.superbonus_spot_check);
				check5x1.startAnimation(checkAnim1);
			}
		}
		else if (revealCount == 2) {
			soundPool.play(soundSelect, 1, 1, 0, 0, 1f);

			if (level == 1) {
				check1x2.setBackgroundResource(R.drawable.superbonus_spot_check);
				check1x2.startAnimation(checkAnim2);
			}
			else if (level == 2) {
				check2x2.setBackgroundResource(R.drawable.superbonus_spot_check);
				check2x2.startAnimation(checkAnim2);
			}
			else if (level == 3) {
				check3x2.setBackgroundResource(R.drawable.superbonus_spot_check);
				check3x2.startAnimation(checkAnim2);
			}
			else if (level == 4) {
				check4x2.setBackgroundResource(R.drawable.superbonus_spot_check);
				check4x2.startAnimation(checkAnim2);
			}
			else if (level == 5) {
				check5x2.setBackgroundResource(R.drawable.superbonus_spot_check);
				check5x2.startAnimation(checkAnim2);
			}
		}
		else if (revealCount == 3) {
			soundPool.play(soundSelect, 1, 1, 0, 0, 1f);

			if (level == 1) {
				check1x3.setBackgroundResource(R.drawable.superbonus_spot_check);
				check1x3.startAnimation(checkAnim3);
			}
			else if (level == 2) {
				check2x3.setBackgroundResource(R.drawable.superbonus_spot_check);
				check2x3.startAnimation(checkAnim3);
			}
			else if (level == 3) {
				check3x3.setBackgroundResource(R.drawable.superbonus_spot_check);
				check3x3.startAnimation(checkAnim3);
			}
			else if (level == 4) {
				check4x3.setBackgroundResource(R.drawable.superbonus_spot_check);
				check4x3.startAnimation(checkAnim3);
			}
			else if (level == 5) {
				check5x3.setBackgroundResource(R.drawable.superbonus_spot_check);
				check5x3.startAnimation(checkAnim3);
			}
		}
		else if (revealCount == 4) {
			soundPool.play(soundSelect, 1, 1, 0, 0, 1f);

			if (level == 1) {
				check1x4.setBackgroundResource(R.drawable.superbonus_spot_check);
				check1x4.startAnimation(checkAnim4);
			}
			else if (level == 2) {
				check2x4.setBackgroundResource(R.drawable.superbonus_spot_check);
				check2x4.startAnimation(checkAnim4);
			}
			else if (level == 3) {
				check3x4.setBackgroundResource(R.drawable.superbonus_spot_check);
				check3x4.startAnimation(checkAnim4);
			}
			else if (level == 4) {
				check4x4.setBackgroundResource(R.drawable.superbonus_spot_check);
				check4x4.startAnimation(checkAnim4);
			}
			else if (level == 5) {
				check5x4.setBackgroundResource(R.drawable.superbonus_spot_check);
				check5x4.startAnimation(checkAnim4);
			}
		}
		else if (revealCount == 5) {
			soundPool.play(soundSelect, 1, 1, 0, 0, 1f);

			if (level == 1) {
				check1x5.setBackgroundResource(R.drawable.superbonus_spot_check);
				check1x5.startAnimation(checkAnim5);
			}
			else if (level == 2) {
				check2x5.setBackgroundResource(R.drawable.superbonus_spot_check);
				check2x5.startAnimation(checkAnim5);
			}
			else if (level == 3) {
				check3x5.setBackgroundResource(R.drawable.superbonus_spot_check);
				check3x5.startAnimation(checkAnim5);
			}
			else if (level == 4) {
				check4x5.setBackgroundResource(R.drawable.superbonus_spot_check);
				check4x5.startAnimation(checkAnim5);
			}
			else if (level == 5) {
				check5x5.setBackgroundResource(R.drawable.superbonus_spot_check);
				check5x5.startAnimation(checkAnim5);
			}
		}

		// Half-second spacing between columns; a new Handler on the main thread is used the same
		// way for every timed step in this class.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// With columns left the chain continues; after the fifth column it stops
				// rescheduling and waits for checkAnim5 to end. setAnimationListener replaces the
				// listener attached for the previous row, so only one is active at a time.
				if (revealCount < 5) {
					revealNextCheck();
				}
				else {
					// Picking is enabled once the last spot's animation has finished
					checkAnim5.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {}

						@Override
						public void onAnimationRepeat(Animation animation) {}

						@Override
						public void onAnimationEnd(Animation animation) {
							// The selected sound and the row highlight show that the row is now
							// open for a tap.
							soundPool.play(soundSelected, 1, 1, 0, 0, 1f);

							if (level == 1) {
								levelLine1.setBackgroundResource(R.drawable.superbonus_level_line);
							}
							else if (level == 2) {
								levelLine2.setBackgroundResource(R.drawable.superbonus_level_line);
							}
							else if (level == 3) {
								levelLine3.setBackgroundResource(R.drawable.superbonus_level_line);
							}
							else if (level == 4) {
								levelLine4.setBackgroundResource(R.drawable.superbonus_level_line);
							}
							else if (level == 5) {
								levelLine5.setBackgroundResource(R.drawable.superbonus_level_line);
							}

							// Resetting here, not at the start of revealNextCheck, is what lets
							// the next level's reveal count from column 1 again.
							revealCount = 0;
							// This is the only place where picking is reopened.
							canPick = true;
						}
					});
				}
			}
		}, 500);
	}

	/**
	 * Marks the tapped spot of the current row with the click drawable, clears the reveal markers
	 * of the other four, and removes the row highlight; 500 ms later it rolls the result, starts
	 * the destroy animation and plays its sound. onClick must have set the selected flag first,
	 * since both the markers here and animateFire read it.
	 */
	public void showSelection() {
		soundPool.play(soundClick, 1, 1, 0, 0, 1f);

		if (level == 1) {
			if (selected1x1) {
				check1x1.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				// Clearing the unchosen markers leaves only the tapped spot marked in this row.
				check1x1.setBackground(null);
			}

			if (selected1x2) {
				check1x2.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check1x2.setBackground(null);
			}

			if (selected1x3) {
				check1x3.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check1x3.setBackground(null);
			}

			if (selected1x4) {
				check1x4.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check1x4.setBackground(null);
			}

			if (selected1x5) {
				check1x5.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check1x5.setBackground(null);
			}
		} else if (level == 2) {
			if (selected2x1) {
				check2x1.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check2x1.setBackground(null);
			}

			if (selected2x2) {
				check2x2.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check2x2.setBackground(null);
			}

			if (selected2x3) {
				check2x3.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check2x3.setBackground(null);
			}

			if (selected2x4) {
				check2x4.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check2x4.setBackground(null);
			}

			if (selected2x5) {
				check2x5.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check2x5.setBackground(null);
			}
		} else if (level == 3) {
			if (selected3x1) {
				check3x1.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check3x1.setBackground(null);
			}

			if (selected3x2) {
				check3x2.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check3x2.setBackground(null);
			}

			if (selected3x3) {
				check3x3.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check3x3.setBackground(null);
			}

			if (selected3x4) {
				check3x4.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check3x4.setBackground(null);
			}

			if (selected3x5) {
				check3x5.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check3x5.setBackground(null);
			}
		} else if (level == 4) {
			if (selected4x1) {
				check4x1.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check4x1.setBackground(null);
			}

			if (selected4x2) {
				check4x2.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check4x2.setBackground(null);
			}

			if (selected4x3) {
				check4x3.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check4x3.setBackground(null);
			}

			if (selected4x4) {
				check4x4.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check4x4.setBackground(null);
			}

			if (selected4x5) {
				check4x5.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check4x5.setBackground(null);
			}
		} else if (level == 5) {
			if (selected5x1) {
				check5x1.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check5x1.setBackground(null);
			}

			if (selected5x2) {
				check5x2.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check5x2.setBackground(null);
			}

			if (selected5x3) {
				check5x3.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check5x3.setBackground(null);
			}

			if (selected5x4) {
				check5x4.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check5x4.setBackground(null);
			}

			if (selected5x5) {
				check5x5.setBackgroundResource(R.drawable.superbonus_spot_click);
			} else {
				check5x5.setBackground(null);
			}
		}

		// Removing the highlight shows the row is closed while its result plays out.
		if (level == 1) {
			levelLine1.setBackground(null);
		}
		else if (level == 2) {
			levelLine2.setBackground(null);
		}
		else if (level == 3) {
			levelLine3.setBackground(null);
		}
		else if (level == 4) {
			levelLine4.setBackground(null);
		}
		else if (level == 5) {
			levelLine5.setBackground(null);
		}

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The outcome and its drawable must exist before animateFire starts, because step
				// 7 draws cobraDrawable and the last step passes outcome on to resolveOutcome.
				updatePrize();

				// fireAnimating must be true and fireStep 0 so that animateFire starts at frame 1
				// and keeps stepping for this row.
				fireAnimating = true;
				fireStep = 0;
				animateFire();

				// The destroy sound starts together with the first destroy frame.
				soundPool.play(soundDestroy, 1, 1, 0, 0, 1f);
			}
		}, 500);
	}

	/**
	 * Rolls this row's outcome with the matching rollLevelN and chooses the drawable the chosen
	 * spot will uncover. For example a level 3 roll of 5 shows nextLevelBanner, a level 4 roll of
	 * 42 shows priceBanner4x24, and a level 5 roll of 0 shows cobraPrize.
	 */
	public void updatePrize() {
		if (level == 1) {
			rollLevel1();

			// rollLevel1 returns only 11, 12 or 13, so the first row uncovers a prize banner on
			// every play.
			if (outcome == 11) {
				cobraDrawable = priceBanner1x3;
			} else if (outcome == 12) {
				cobraDrawable = priceBanner1x6;
			} else if (outcome == 13) {
				cobraDrawable = priceBanner1x9;
			}
		} else if (level == 2) {
			rollLevel2();

			if (outcome == 5) {
				cobraDrawable = nextLevelBanner;
			} else if (outcome == 21) {
				cobraDrawable = priceBanner2x6;
			} else if (outcome == 22) {
				cobraDrawable = priceBanner2x12;
			} else if (outcome == 23) {
				cobraDrawable = priceBanner2x18;
			}
		} else if (level == 3) {
			rollLevel3();

			// On level 3 the pass code 5 comes from two of the five equal roll cases.
			if (outcome == 5) {
				cobraDrawable = nextLevelBanner;
			} else if (outcome == 31) {
				cobraDrawable = priceBanner3x9;
			} else if (outcome == 32) {
				cobraDrawable = priceBanner3x18;
			} else if (outcome == 33) {
				cobraDrawable = priceBanner3x27;
			}
		} else if (level == 4) {
			rollLevel4();

			if (outcome == 5) {
				cobraDrawable = nextLevelBanner;
			} else if (outcome == 41) {
				cobraDrawable = priceBanner4x12;
			} else if (outcome == 42) {
				cobraDrawable = priceBanner4x24;
			} else if (outcome == 43) {
				cobraDrawable = priceBanner4x36;
			} else if (outcome == 0) {
				cobraDrawable = cobraPrize;
			}
		} else if (level == 5) {
			rollLevel5();

			if (outcome == 5) {
				cobraDrawable = nextLevelBanner;
			} else if (outcome == 51) {
				cobraDrawable = priceBanner5x15;
			} else if (outcome == 52) {
				cobraDrawable = priceBanner5x30;
			} else if (outcome == 53) {
				cobraDrawable = priceBanner5x45;
			} else if (outcome == 0) {
				cobraDrawable = cobraPrize;
			}
		}
	}

	/**
	 * Runs after the destroy animation: pays or not according to outcome, plays the matching
	 * result sound, and uses that sound's completion as the trigger for the next step. Every
	 * multiplier equals level × 3 × tier, e.g. outcome 32 pays 3 × 3 × 2 = 18 times the bet. After
	 * the sound, a non-zero outcome below level 5 moves to the next row; outcome 0, or any outcome
	 * on level 5, ends the round.
	 */
	public void resolveOutcome() {
		// Above 5: prize, 5: next level without prize, below 5: cobra ends the bonus
		if (outcome > 5) {
			// A new MediaPlayer is created for each row; the completion callback below releases
			// it.
			priceMusic = MediaPlayer.create(this, R.raw.s_superbonus_click_price);
			priceMusic.start();

			// Example: betTotal 10 and outcome 13 add 90 to the total.
			if (outcome == 11) {
				addWin(3);
			} else if (outcome == 12) {
				addWin(6);
			} else if (outcome == 13) {
				addWin(9);
			} else if (outcome == 21) {
				addWin(6);
			} else if (outcome == 22) {
				addWin(12);
			} else if (outcome == 23) {
				addWin(18);
			} else if (outcome == 31) {
				addWin(9);
			} else if (outcome == 32) {
				addWin(18);
			} else if (outcome == 33) {
				addWin(27);
			} else if (outcome == 41) {
				addWin(12);
			} else if (outcome == 42) {
				addWin(24);
			} else if (outcome == 43) {
				addWin(36);
			} else if (outcome == 51) {
				addWin(15);
			} else if (outcome == 52) {
				addWin(30);
			} else if (outcome == 53) {
				addWin(45);
			}
		} else if (outcome == 5) {
			// Pass: the next-level sound plays and no money is added.
			priceMusic = MediaPlayer.create(this, R.raw.s_superbonus_click_nextlvl);
			priceMusic.start();

			// addWin(0) leaves the total as it is and only shows and saves it again.
			addWin(0);
		} else if (outcome < 5) {
			priceMusic = MediaPlayer.create(this, R.raw.s_superbonus_click_cobra);
			priceMusic.start();

			// The cobra frames run on their own 50 ms timer beside the cobra sound; the end of the
			// round follows the sound's completion, not the animation.
			cobraAnimating = true;
			cobraStep = 0;
			animateCobra();
		}

		// The three branches cover every int value of outcome, so one of them has just assigned
		// priceMusic and the listener goes on this row's player.
		priceMusic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// The finished player is released here; the next row assigns a new one to
				// priceMusic.
				mp.release();
				// outcome > 0 covers both prizes and the pass code 5; e.g. level 3 with outcome 5
				// becomes level 4 and its reveal starts, while level 5 with outcome 52 pays and
				// then still goes to finishBonus.
				if (outcome > 0 && level < 5) {
					level++;
					revealNextCheck();
				} else {
					finishBonus();
				}
			}
		});
	}

	/**
	 * Plays the 15-frame destroy animation on the tapped spot's click view, one step every 100 ms,
	 * and calls resolveOutcome 100 ms after step 16, about 1.6 s after step 1. At step 7 the
	 * result drawable replaces the spot image and the tapped marker is removed, so the result is
	 * uncovered partway through. Only the first selected flag of the current row is drawn, which
	 * is the single one onClick set.
	 */
	public void animateFire() {
		fireStep++;

		if (fireStep == 1) {
			fireFrame = destroyFrame1;
		} else if (fireStep == 2) {
			fireFrame = destroyFrame2;
		} else if (fireStep == 3) {
			fireFrame = destroyFrame3;
		} else if (fireStep == 4) {
			fireFrame = destroyFrame4;
		} else if (fireStep == 5) {
			fireFrame = destroyFrame5;
		} else if (fireStep == 6) {
			fireFrame = destroyFrame6;
		} else if (fireStep == 7) {
			fireFrame = destroyFrame7;
		} else if (fireStep == 8) {
			fireFrame = destroyFrame8;
		}
		else if (fireStep == 9) {
			fireFrame = destroyFrame9;
		}
		else if (fireStep == 10) {
			fireFrame = destroyFrame10;
		} else if (fireStep == 11) {
			fireFrame = destroyFrame11;
		} else if (fireStep == 12) {
			fireFrame = destroyFrame12;
		} else if (fireStep == 13) {
			fireFrame = destroyFrame13;
		} else if (fireStep == 14) {
			fireFrame = destroyFrame14;
		} else if (fireStep == 15) {
			fireFrame = destroyFrame15;
		} else if (fireStep == 16) {
			// Step 16 stops the chain; fireFrame still holds the fifteenth frame, which is drawn
			// and then cleared below during this same call.
			fireAnimating = false;
		}

		if (level == 1) {
			if (selected1x1) {
				click1x1.setBackgroundResource(fireFrame);

				// Step 7 uncovers the result, about 600 ms after step 1.
				if (fireStep == 7) {
					spot1x1.setBackgroundResource(cobraDrawable);
					check1x1.setBackground(null);
				}

				// Clearing the click view at step 16 leaves only the spot's result image showing.
				if (fireStep == 16) {
					click1x1.setBackground(null);
				}
			} else if (selected1x2) {
				click1x2.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot1x2.setBackgroundResource(cobraDrawable);
					check1x2.setBackground(null);
				}

				if (fireStep == 16) {
					click1x2.setBackground(null);
				}
			} else if (selected1x3) {
				click1x3.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot1x3.setBackgroundResource(cobraDrawable);
					check1x3.setBackground(null);
				}

				if (fireStep == 16) {
					click1x3.setBackground(null);
				}
			} else if (selected1x4) {
				click1x4.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot1x4.setBackgroundResource(cobraDrawable);
					check1x4.setBackground(null);
				}

				if (fireStep == 16) {
					click1x4.setBackground(null);
				}
			} else if (selected1x5) {
				click1x5.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot1x5.setBackgroundResource(cobraDrawable);
					check1x5.setBackground(null);
				}

				if (fireStep == 16) {
					click1x5.setBackground(null);
				}
			}
		} else if (level == 2) {
			if (selected2x1) {
				click2x1.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot2x1.setBackgroundResource(cobraDrawable);
					check2x1.setBackground(null);
				}

				if (fireStep == 16) {
					click2x1.setBackground(null);
				}
			} else if (selected2x2) {
				click2x2.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot2x2.setBackgroundResource(cobraDrawable);
					check2x2.setBackground(null);
				}

				if (fireStep == 16) {
					click2x2.setBackground(null);
				}
			} else if (selected2x3) {
				click2x3.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot2x3.setBackgroundResource(cobraDrawable);
					check2x3.setBackground(null);
				}

				if (fireStep == 16) {
					click2x3.setBackground(null);
				}
			} else if (selected2x4) {
				click2x4.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot2x4.setBackgroundResource(cobraDrawable);
					check2x4.setBackground(null);
				}

				if (fireStep == 16) {
					click2x4.setBackground(null);
				}
			} else if (selected2x5) {
				click2x5.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot2x5.setBackgroundResource(cobraDrawable);
					check2x5.setBackground(null);
				}

				if (fireStep == 16) {
					click2x5.setBackground(null);
				}
			}
		} else if (level == 3) {
			if (selected3x1) {
				click3x1.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot3x1.setBackgroundResource(cobraDrawable);
					check3x1.setBackground(null);
				}

				if (fireStep == 16) {
					click3x1.setBackground(null);
				}
			} else if (selected3x2) {
				click3x2.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot3x2.setBackgroundResource(cobraDrawable);
					check3x2.setBackground(null);
				}

				if (fireStep == 16) {
					click3x2.setBackground(null);
				}
			} else if (selected3x3) {
				click3x3.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot3x3.setBackgroundResource(cobraDrawable);
					check3x3.setBackground(null);
				}

				if (fireStep == 16) {
					click3x3.setBackground(null);
				}
			} else if (selected3x4) {
				click3x4.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot3x4.setBackgroundResource(cobraDrawable);
					check3x4.setBackground(null);
				}

				if (fireStep == 16) {
					click3x4.setBackground(null);
				}
			} else if (selected3x5) {
				click3x5.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot3x5.setBackgroundResource(cobraDrawable);
					check3x5.setBackground(null);
				}

				if (fireStep == 16) {
					click3x5.setBackground(null);
				}
			}
		} else if (level == 4) {
			if (selected4x1) {
				click4x1.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot4x1.setBackgroundResource(cobraDrawable);
					check4x1.setBackground(null);
				}

				if (fireStep == 16) {
					click4x1.setBackground(null);
				}
			} else if (selected4x2) {
				click4x2.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot4x2.setBackgroundResource(cobraDrawable);
					check4x2.setBackground(null);
				}

				if (fireStep == 16) {
					click4x2.setBackground(null);
				}
			} else if (selected4x3) {
				click4x3.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot4x3.setBackgroundResource(cobraDrawable);
					check4x3.setBackground(null);
				}

				if (fireStep == 16) {
					click4x3.setBackground(null);
				}
			} else if (selected4x4) {
				click4x4.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot4x4.setBackgroundResource(cobraDrawable);
					check4x4.setBackground(null);
				}

				if (fireStep == 16) {
					click4x4.setBackground(null);
				}
			} else if (selected4x5) {
				click4x5.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot4x5.setBackgroundResource(cobraDrawable);
					check4x5.setBackground(null);
				}

				if (fireStep == 16) {
					click4x5.setBackground(null);
				}
			}
		} else if (level == 5) {
			if (selected5x1) {
				click5x1.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot5x1.setBackgroundResource(cobraDrawable);
					check5x1.setBackground(null);
				}

				if (fireStep == 16) {
					click5x1.setBackground(null);
				}
			} else if (selected5x2) {
				click5x2.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot5x2.setBackgroundResource(cobraDrawable);
					check5x2.setBackground(null);
				}

				if (fireStep == 16) {
					click5x2.setBackground(null);
				}
			} else if (selected5x3) {
				click5x3.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot5x3.setBackgroundResource(cobraDrawable);
					check5x3.setBackground(null);
				}

				if (fireStep == 16) {
					click5x3.setBackground(null);
				}
			} else if (selected5x4) {
				click5x4.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot5x4.setBackgroundResource(cobraDrawable);
					check5x4.setBackground(null);
				}

				if (fireStep == 16) {
					click5x4.setBackground(null);
				}
			} else if (selected5x5) {
				click5x5.setBackgroundResource(fireFrame);

				if (fireStep == 7) {
					spot5x5.setBackgroundResource(cobraDrawable);
					check5x5.setBackground(null);
				}

				if (fireStep == 16) {
					click5x5.setBackground(null);
				}
			}
		}

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The call that found fireAnimating false hands over to resolveOutcome instead of
				// drawing again.
				if (fireAnimating) {
					animateFire();
				} else {
					resolveOutcome();
				}
			}
		}, 100);
	}

	/**
	 * Plays the 50-frame cobra sequence on the chosen spot of row 4 or 5, one frame every 50 ms,
	 * and at step 51 returns to the first frame and stops, about 2.5 s in all. It only draws: the
	 * row's result is already decided, and the end of the round follows the cobra sound in
	 * resolveOutcome.
	 */
	public void animateCobra() {
		cobraStep++;

		if (cobraStep == 1) {
			cobraFrame = cobraSprite1;
		} else if (cobraStep == 2) {
			cobraFrame = cobraSprite2;
		} else if (cobraStep == 3) {
			cobraFrame = cobraSprite3;
		} else if (cobraStep == 4) {
			cobraFrame = cobraSprite4;
		} else if (cobraStep == 5) {
			cobraFrame = cobraSprite5;
		} else if (cobraStep == 6) {
			cobraFrame = cobraSprite6;
		} else if (cobraStep == 7) {
			cobraFrame = cobraSprite7;
		} else if (cobraStep == 8) {
			cobraFrame = cobraSprite8;
		}
		else if (cobraStep == 9) {
			cobraFrame = cobraSprite9;
		}
		else if (cobraStep == 10) {
			cobraFrame = cobraSprite10;
		} else if (cobraStep == 11) {
			cobraFrame = cobraSprite11;
		} else if (cobraStep == 12) {
			cobraFrame = cobraSprite12;
		} else if (cobraStep == 13) {
			cobraFrame = cobraSprite13;
		} else if (cobraStep == 14) {
			cobraFrame = cobraSprite14;
		} else if (cobraStep == 15) {
			cobraFrame = cobraSprite15;
		} else if (cobraStep == 16) {
			cobraFrame = cobraSprite16;
		} else if (cobraStep == 17) {
			cobraFrame = cobraSprite17;
		} else if (cobraStep == 18) {
			cobraFrame = cobraSprite18;
		} else if (cobraStep == 19) {
			cobraFrame = cobraSprite19;
		} else if (cobraStep == 20) {
			cobraFrame = cobraSprite20;
		} else if (cobraStep == 21) {
			cobraFrame = cobraSprite21;
		} else if (cobraStep == 22) {
			cobraFrame = cobraSprite22;
		} else if (cobraStep == 23) {
			cobraFrame = cobraSprite23;
		} else if (cobraStep == 24) {
			cobraFrame = cobraSprite24;
		} else if (cobraStep == 25) {
			cobraFrame = cobraSprite25;
		} else if (cobraStep == 26) {
			cobraFrame = cobraSprite26;
		} else if (cobraStep == 27) {
			cobraFrame = cobraSprite27;
		} else if (cobraStep == 28) {
			cobraFrame = cobraSprite28;
		} else if (cobraStep == 29) {
			cobraFrame = cobraSprite29;
		} else if (cobraStep == 30) {
			cobraFrame = cobraSprite30;
		} else if (cobraStep == 31) {
			cobraFrame = cobraSprite31;
		} else if (cobraStep == 32) {
			cobraFrame = cobraSprite32;
		} else if (cobraStep == 33) {
			cobraFrame = cobraSprite33;
		} else if (cobraStep == 34) {
			cobraFrame = cobraSprite34;
		} else if (cobraStep == 35) {
			cobraFrame = cobraSprite35;
		} else if (cobraStep == 36) {
			cobraFrame = cobraSprite36;
		} else if (cobraStep == 37) {
			cobraFrame = cobraSprite37;
		} else if (cobraStep == 38) {
			cobraFrame = cobraSprite38;
		} else if (cobraStep == 39) {
			cobraFrame = cobraSprite39;
		} else if (cobraStep == 40) {
			cobraFrame = cobraSprite40;
		} else if (cobraStep == 41) {
			cobraFrame = cobraSprite41;
		} else if (cobraStep == 42) {
			cobraFrame = cobraSprite42;
		} else if (cobraStep == 43) {
			cobraFrame = cobraSprite43;
		} else if (cobraStep == 44) {
			cobraFrame = cobraSprite44;
		} else if (cobraStep == 45) {
			cobraFrame = cobraSprite45;
		} else if (cobraStep == 46) {
			cobraFrame = cobraSprite46;
		} else if (cobraStep == 47) {
			cobraFrame = cobraSprite47;
		} else if (cobraStep == 48) {
			cobraFrame = cobraSprite48;
		} else if (cobraStep == 49) {
			cobraFrame = cobraSprite49;
		} else if (cobraStep == 50) {
			cobraFrame = cobraSprite50;
		} else if (cobraStep == 51) {
			cobraFrame = cobraSprite1;
			// Clearing the flag makes the scheduled callback below skip the next call, which ends
			// the chain.
			cobraAnimating = false;
		}

		// Only rows 4 and 5 are handled because outcome 0, the only code that starts this
		// animation, comes only from rollLevel4 and rollLevel5.
		if (level == 4) {
			if (selected4x1) {
				spot4x1.setBackgroundResource(cobraFrame);
			} else if (selected4x2) {
				spot4x2.setBackgroundResource(cobraFrame);
			} else if (selected4x3) {
				spot4x3.setBackgroundResource(cobraFrame);
			} else if (selected4x4) {
				spot4x4.setBackgroundResource(cobraFrame);
			} else if (selected4x5) {
				spot4x5.setBackgroundResource(cobraFrame);
			}
		}

		if (level == 5) {
			if (selected5x1) {
				spot5x1.setBackgroundResource(cobraFrame);
			} else if (selected5x2) {
				spot5x2.setBackgroundResource(cobraFrame);
			} else if (selected5x3) {
				spot5x3.setBackgroundResource(cobraFrame);
			} else if (selected5x4) {
				spot5x4.setBackgroundResource(cobraFrame);
			} else if (selected5x5) {
				spot5x5.setBackgroundResource(cobraFrame);
			}
		}

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (cobraAnimating) {
					animateCobra();
				}
			}
		}, 50);
	}

	/**
	 * Endless flame loop started in onCreate: one of 35 frames every 50 ms on both fire views,
	 * about 1.75 s per cycle, until finishBonus clears flameAnimating.
	 */
	public void animateFlame() {
		flameStep++;

		if (flameStep == 1) {
			flameFrame = flameSprite1;
		} else if (flameStep == 2) {
			flameFrame = flameSprite2;
		} else if (flameStep == 3) {
			flameFrame = flameSprite3;
		} else if (flameStep == 4) {
			flameFrame = flameSprite4;
		} else if (flameStep == 5) {
			flameFrame = flameSprite5;
		} else if (flameStep == 6) {
			flameFrame = flameSprite6;
		} else if (flameStep == 7) {
			flameFrame = flameSprite7;
		} else if (flameStep == 8) {
			flameFrame = flameSprite8;
		}
		else if (flameStep == 9) {
			flameFrame = flameSprite9;
		}
		else if (flameStep == 10) {
			flameFrame = flameSprite10;
		} else if (flameStep == 11) {
			flameFrame = flameSprite11;
		} else if (flameStep == 12) {
			flameFrame = flameSprite12;
		} else if (flameStep == 13) {
			flameFrame = flameSprite13;
		} else if (flameStep == 14) {
			flameFrame = flameSprite14;
		} else if (flameStep == 15) {
			flameFrame = flameSprite15;
		} else if (flameStep == 16) {
			flameFrame = flameSprite16;
		} else if (flameStep == 17) {
			flameFrame = flameSprite17;
		} else if (flameStep == 18) {
			flameFrame = flameSprite18;
		} else if (flameStep == 19) {
			flameFrame = flameSprite19;
		} else if (flameStep == 20) {
			flameFrame = flameSprite20;
		} else if (flameStep == 21) {
			flameFrame = flameSprite21;
		} else if (flameStep == 22) {
			flameFrame = flameSprite22;
		} else if (flameStep == 23) {
			flameFrame = flameSprite23;
		} else if (flameStep == 24) {
			flameFrame = flameSprite24;
		} else if (flameStep == 25) {
			flameFrame = flameSprite25;
		} else if (flameStep == 26) {
			flameFrame = flameSprite26;
		} else if (flameStep == 27) {
			flameFrame = flameSprite27;
		} else if (flameStep == 28) {
			flameFrame = flameSprite28;
		} else if (flameStep == 29) {
			flameFrame = flameSprite29;
		} else if (flameStep == 30) {
			flameFrame = flameSprite30;
		} else if (flameStep == 31) {
			flameFrame = flameSprite31;
		} else if (flameStep == 32) {
			flameFrame = flameSprite32;
		} else if (flameStep == 33) {
			flameFrame = flameSprite33;
		} else if (flameStep == 34) {
			flameFrame = flameSprite34;
		} else if (flameStep == 35) {
			flameFrame = flameSprite35;
			// Resetting to 0 after choosing frame 35 makes the next call start again at frame 1.
			flameStep = 0;
		}

		// Both side views share the same frame, so the two flames move in step.
		fireLeft.setBackgroundResource(flameFrame);
		fireRight.setBackgroundResource(flameFrame);

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Once flameAnimating is false no further frame is scheduled and the last drawn
				// frame stays on screen.
				if (flameAnimating) {
					animateFlame();
				}
			}
		}, 50);
	}

	/**
	 * Math.random() lies in [0, 1), so scaling by 3 and truncating gives 0, 1 or 2 with equal
	 * chance; e.g. 0.7 → 2.1 → 2 → outcome 13. Each of the three prizes has probability 1/3.
	 */
	public void rollLevel1() {
		int rawOutcome = (int)(Math.random() * 3);

		switch (rawOutcome) {
			case 0: {outcome = 11; break;}
			case 1: {outcome = 12; break;}
			case 2: {outcome = 13; break;}
		}
	}

	/**
	 * Same scheme as rollLevel1 with codes 21 to 23, so every roll on level 2 pays a prize.
	 */
	public void rollLevel2() {
		int rawOutcome = (int)(Math.random() * 3);

		switch (rawOutcome) {
			case 0: {outcome = 21; break;}
			case 1: {outcome = 22; break;}
			case 2: {outcome = 23; break;}
		}
	}

	/**
	 * Five equal cases: each prize 31 to 33 has chance 1/5 and the pass code 5 has 2/5; no cobra
	 * can appear on this level.
	 */
	public void rollLevel3() {
		int rawOutcome = (int)(Math.random() * 5);

		switch (rawOutcome) {
			case 0: {outcome = 31; break;}
			case 1: {outcome = 32; break;}
			case 2: {outcome = 33; break;}
			case 3: {outcome = 5; break;}
			case 4: {outcome = 5; break;}
		}
	}

	/**
	 * Six equal cases: prizes 41 to 43 each 1/6, pass 5 at 1/6 and cobra 0 at 2/6; e.g. 0.55 → 3.3
	 * → 3 → outcome 5.
	 */
	public void rollLevel4() {
		int rawOutcome = (int)(Math.random() * 6);

		switch (rawOutcome) {
			case 0: {outcome = 41; break;}
			case 1: {outcome = 42; break;}
			case 2: {outcome = 43; break;}
			case 3: {outcome = 5; break;}
			case 4: {outcome = 0; break;}
			case 5: {outcome = 0; break;}
		}
	}

	/**
	 * Six equal cases: prizes 51 to 53 each 1/6 and cobra 0 at 1/2; there is no pass code here,
	 * since resolveOutcome ends the round after level 5 in any case.
	 */
	public void rollLevel5() {
		int rawOutcome = (int)(Math.random() * 6);

		switch (rawOutcome) {
			case 0: {outcome = 51; break;}
			case 1: {outcome = 52; break;}
			case 2: {outcome = 53; break;}
			case 3: {outcome = 0; break;}
			case 4: {outcome = 0; break;}
			case 5: {outcome = 0; break;}
		}
	}

	/**
	 * Plays the closing sound and, 1.5 s later, stops and frees the background music, ends the
	 * flame loop, commits the final total and closes the activity. It is reached only from
	 * resolveOutcome's sound callback, after a cobra or after the fifth row.
	 */
	public void finishBonus() {
		outMusic = MediaPlayer.create(this, R.raw.s_superbonus_out);
		outMusic.start();

		Handler finishHandler = new Handler();
		finishHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (bgMusic != null) {
					// The player is reset before release, and setting the field to null makes the
					// onPause and onResume checks skip the freed player.
					bgMusic.reset();
					bgMusic.release();
					bgMusic = null;
				}

				flameAnimating = false;
				// The total was already committed by refreshWinText whenever it last changed; this
				// writes it once more just before the activity closes.
				saveWin();
				// finish() is the only exit from this screen, since onBackPressed ignores the back
				// key.
				finish();
			}
		}, 1500);
	}

	/**
	 * commit() writes synchronously. The value is read back under the "game_result" file and
	 * winBonusKey.
	 */
	void saveWin() {
		// Mode 0 is Context.MODE_PRIVATE; prefs is fetched again on every call rather than kept
		// from onCreate.
		prefs = getSharedPreferences("game_result", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(winBonusKey, winBonus);
		editor.commit();
	}

	/**
	 * The bet must be saved under betTotalKey in "game_result" before this screen opens. Without it the
	 * default of 0 makes all prizes zero.
	 */
	void loadBet() {
		// Called once from onCreate, so a later change to the stored bet does not affect this
		// round.
		prefs = getSharedPreferences("game_result", 0);
		betTotal = prefs.getInt(betTotalKey, 0);
	}
}
