/*
 * Shows a five-page help screen with previous, next and resume buttons, a paytable scaled to the
 * stored bet and two animated fire images. onCreate reports the view to the app tracker, starts
 * looping music, loads two sound effects, binds the views, reads the bet from preferences, fills
 * the paytable labels, shows page 0 and starts the fire loop. Previous and next move pageIndex
 * within 0 to 4 and call changePage, which fades the old picture out and, when the fade ends,
 * shows and fades in the new one. The ready flag blocks page clicks during that fade, and the
 * active flag stops the fire loop, which re-posts itself every 50 ms.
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.NumberFormat;

public class Info extends Activity implements OnClickListener {
	Button previousButton;
	Button resumeButton;
	Button nextButton;
	ImageView fireLeft;
	ImageView fireRight;
	ImageView titleImage;
	ImageView viewImage;
	Animation visibleAnimation;
	Animation invisibleAnimation;
	boolean ready; // button to prevent double clicking
	MediaPlayer backgroundMusic;
	// sfx
	private SoundPool soundPool;
	private int buttonSoundId;
	private int backSoundId;

	/**
	 * Current page, 0 to 4: 0 paytable, 1 payline, 2 double, 3 bonus, 4 super bonus. It starts at
	 * 0 as an int field default.
	 */
	int pageIndex;
	/**
	 * Counts 1 to 35 inside animateFire and wraps back to 0 after frame 35.
	 */
	int fireFrameIndex;
	/**
	 * Drawable id of the fire frame applied to both fire images.
	 */
	int currentFireFrame;
	boolean active; // if this activity is active (used for animating fire)
	
	// paytable label items
	TextView icon4x5Label;
	TextView icon4x4Label;
	TextView icon4x3Label;
	TextView icon5x5Label;
	TextView icon5x4Label;
	TextView icon5x3Label;
	TextView icon6x5Label;
	TextView icon6x4Label;
	TextView icon6x3Label;
	TextView icon7x5Label;
	TextView icon7x4Label;
	TextView icon7x3Label;
	TextView icon8x5Label;
	TextView icon8x4Label;
	TextView icon8x3Label;
	TextView icon9x5Label;
	TextView icon9x4Label;
	TextView icon9x3Label;
	TextView icon9x2Label;
	TextView iconSx5Label;
	TextView iconSx4Label;
	TextView iconSx3Label;
	LinearLayout paytable;
	
	/**
	 * Private "game_result" store read in loadPreferences for the per-line and total bet.
	 */
	SharedPreferences prefs;
	final String betKey = "bet";
	final String betTotalKey = "bet_total";
	/**
	 * Per-line bet, the base for the symbol payouts; betTotal is the base for the scatter payouts.
	 */
	int bet;
	int betTotal;
	/**
	 * Each payout is the bet times a fixed multiplier set in updatePayouts.
	 */
	int payout4x5;
	int payout4x4;
	int payout4x3;
	int payout5x5;
	int payout5x4;
	int payout5x3;
	int payout6x5;
	int payout6x4;
	int payout6x3;
	int payout7x5;
	int payout7x4;
	int payout7x3;
	int payout8x5;
	int payout8x4;
	int payout8x3;
	int payout9x5;
	int payout9x4;
	int payout9x3;
	int payout9x2;
	int payoutSx5;
	int payoutSx4;
	int payoutSx3;
	
	/**
	 * Display strings for the matching payouts, grouped by the locale's integer format.
	 */
	String payout4x5Text; 
	String payout4x4Text; 
	String payout4x3Text; 
	String payout5x5Text; 
	String payout5x4Text; 
	String payout5x3Text; 
	String payout6x5Text; 
	String payout6x4Text; 
	String payout6x3Text; 
	String payout7x5Text; 
	String payout7x4Text; 
	String payout7x3Text; 
	String payout8x5Text; 
	String payout8x4Text; 
	String payout8x3Text;
	String payout9x5Text; 
	String payout9x4Text; 
	String payout9x3Text; 
	String payout9x2Text; 
	String payoutSx5Text; 
	String payoutSx4Text; 
	String payoutSx3Text; 
	
	// fire animation frames
	int fireFrame1 = R.drawable.fire_1;
	int fireFrame2 = R.drawable.fire_2;
	int fireFrame3 = R.drawable.fire_3;
	int fireFrame4 = R.drawable.fire_4;
	int fireFrame5 = R.drawable.fire_5;
	int fireFrame6 = R.drawable.fire_6;
	int fireFrame7 = R.drawable.fire_7;
	int fireFrame8 = R.drawable.fire_8;
	int fireFrame9 = R.drawable.fire_9;
	int fireFrame10 = R.drawable.fire_10;
	int fireFrame11 = R.drawable.fire_11;
	int fireFrame12 = R.drawable.fire_12;
	int fireFrame13 = R.drawable.fire_13;
	int fireFrame14 = R.drawable.fire_14;
	int fireFrame15 = R.drawable.fire_15;
	int fireFrame16 = R.drawable.fire_16;
	int fireFrame17 = R.drawable.fire_17;
	int fireFrame18 = R.drawable.fire_18;
	int fireFrame19 = R.drawable.fire_19;
	int fireFrame20 = R.drawable.fire_20;
	int fireFrame21 = R.drawable.fire_21;
	int fireFrame22 = R.drawable.fire_22;
	int fireFrame23 = R.drawable.fire_23;
	int fireFrame24 = R.drawable.fire_24;
	int fireFrame25 = R.drawable.fire_25;
	int fireFrame26 = R.drawable.fire_26;
	int fireFrame27 = R.drawable.fire_27;
	int fireFrame28 = R.drawable.fire_28;
	int fireFrame29 = R.drawable.fire_29;
	int fireFrame30 = R.drawable.fire_30;
	int fireFrame31 = R.drawable.fire_31;
	int fireFrame32 = R.drawable.fire_32;
	int fireFrame33 = R.drawable.fire_33;
	int fireFrame34 = R.drawable.fire_34;
	int fireFrame35 = R.drawable.fire_35;

    /**
     * App tracker taken from the Analytics application object; onCreate sends one screen view
     * through it.
     */
    Tracker tracker;
    String screenName = "Info";
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);

        Analytics application = (Analytics) getApplication();
        tracker = application.getTracker(Analytics.TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
		
		backgroundMusic = MediaPlayer.create(Info.this, R.raw.s_info_bg);
		// Looping keeps the track running for as long as the screen stays open.
		backgroundMusic.setLooping(true);
		backgroundMusic.start(); 
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// sound effects
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// One sound id serves both the previous and next buttons; backSoundId is used only by
		// resume.
		buttonSoundId = soundPool.load(this, R.raw.s_info_buttons, 1);
		backSoundId = soundPool.load(this, R.raw.s_info_back, 1);
		
		icon4x5Label = (TextView) findViewById(R.id.text_info_icon4x5);
		icon4x4Label = (TextView) findViewById(R.id.text_info_icon4x4);
		icon4x3Label = (TextView) findViewById(R.id.text_info_icon4x3);
		icon5x5Label = (TextView) findViewById(R.id.text_info_icon5x5);
		icon5x4Label = (TextView) findViewById(R.id.text_info_icon5x4);
		icon5x3Label = (TextView) findViewById(R.id.text_info_icon5x3);
		icon6x5Label = (TextView) findViewById(R.id.text_info_icon6x5);
		icon6x4Label = (TextView) findViewById(R.id.text_info_icon6x4);
		icon6x3Label = (TextView) findViewById(R.id.text_info_icon6x3);
		icon7x5Label = (TextView) findViewById(R.id.text_info_icon7x5);
		icon7x4Label = (TextView) findViewById(R.id.text_info_icon7x4);
		icon7x3Label = (TextView) findViewById(R.id.text_info_icon7x3);
		icon8x5Label = (TextView) findViewById(R.id.text_info_icon8x5);
		icon8x4Label = (TextView) findViewById(R.id.text_info_icon8x4);
		icon8x3Label = (TextView) findViewById(R.id.text_info_icon8x3);
		icon9x5Label = (TextView) findViewById(R.id.text_info_icon9x5);
		icon9x4Label = (TextView) findViewById(R.id.text_info_icon9x4);
		icon9x3Label = (TextView) findViewById(R.id.text_info_icon9x3);
		icon9x2Label = (TextView) findViewById(R.id.text_info_icon9x2);
		iconSx5Label = (TextView) findViewById(R.id.text_info_iconSx5);
		iconSx4Label = (TextView) findViewById(R.id.text_info_iconSx4);
		iconSx3Label = (TextView) findViewById(R.id.text_info_iconSx3);
		
		paytable = (LinearLayout) findViewById(R.id.info_paytable);
		previousButton = (Button) findViewById(R.id.button_info_previous);
		previousButton.setOnClickListener(this);
                previousButton.setSoundEffectsEnabled(false);
		resumeButton = (Button) findViewById(R.id.button_info_resume);
		resumeButton.setOnClickListener(this);
                resumeButton.setSoundEffectsEnabled(false);
		nextButton = (Button) findViewById(R.id.button_info_next);
		nextButton.setOnClickListener(this);
                nextButton.setSoundEffectsEnabled(false);
		fireLeft = (ImageView) findViewById(R.id.image_info_fire_left);
		fireRight = (ImageView) findViewById(R.id.image_info_fire_right);
		titleImage = (ImageView) findViewById(R.id.image_title_info);
		viewImage = (ImageView) findViewById(R.id.image_info_view);
		// These two Animation objects are reused for every page change, and changePage replaces
		// the listener on invisibleAnimation each time it runs.
		visibleAnimation = AnimationUtils.loadAnimation(this, R.anim.info_visible);
		invisibleAnimation = AnimationUtils.loadAnimation(this, R.anim.info_invisible);
		
		// active must be true before animateFire runs, or the first posted frame would see false
		// and the loop would stop.
		active = true;
		
		// Preferences must load before updatePayouts, which multiplies bet and betTotal; otherwise
		// every label would show 0.
		loadPreferences();
		updatePayouts();
		// Page 0 is shown directly, without an animation.
		showPaytable();
		animateFire();
		
		// Page buttons stay ignored until this point.
		ready = true;
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (backgroundMusic!=null) backgroundMusic.start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (backgroundMusic!=null) backgroundMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The fire loop, the music and the sound effects end with the screen.
		active = false;
		if (backgroundMusic!=null) backgroundMusic.release();
		soundPool.release();
	}
	
	@Override
	public void onBackPressed() {
		// do nothing because we are disabling the button
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button_info_previous:
			// On the first page previous does nothing, and while ready is false the click is
			// dropped with no sound.
			if (pageIndex!=0) {
				if (ready) {
					soundPool.play(buttonSoundId, 1, 1, 0, 0, 1);
					// The chain sets pageIndex to pageIndex minus 1 for pages 1 to 4, e.g. 3
					// becomes 2.
					if (pageIndex==1) {
						pageIndex = 0;
					} else if (pageIndex==2) {
						pageIndex = 1;
					} else if (pageIndex==3) {
						pageIndex = 2;
					} else if (pageIndex==4) {
						pageIndex = 3;
					}
					changePage();
				}
			}
			break;
		// Resume does not check ready, so it also works in the middle of a page fade.
		case R.id.button_info_resume:
			if (backgroundMusic != null) { 
				// The player is freed before finish, and the null field makes onPause and
				// onDestroy skip it.
				backgroundMusic.reset();
				backgroundMusic.release();
				backgroundMusic = null;
			}
			soundPool.play(backSoundId, 1, 1, 0, 0, 1);
			active = false;
			finish();
			break;
		case R.id.button_info_next:
			// On the last page next does nothing; otherwise the index moves up by one, e.g. 1
			// becomes 2.
			if (pageIndex!=4) {
				if (ready) {
					soundPool.play(buttonSoundId, 1, 1, 0, 0, 1);
					if (pageIndex==0) {
						pageIndex = 1;
						// Only the step away from page 0 also fades out the paytable labels, which
						// showPayline then hides when the fade ends.
						paytable.startAnimation(invisibleAnimation);
					} else if (pageIndex==1) {
						pageIndex = 2;
					} else if (pageIndex==2) {
						pageIndex = 3;
					} else if (pageIndex==3) {
						pageIndex = 4;
					}
					changePage();
				}
			}
			break;
		default:
			break;
		}
	}
	
	// update the left button bg (hide button if on first page)
	public void updateLeftButton() {
		if (pageIndex==0) {
			// The button stays clickable on page 0 and is only drawn as hidden; onClick ignores it
			// there.
			previousButton.setBackgroundResource(R.drawable.info_button_left_0);
		} else {
			previousButton.setBackgroundResource(R.drawable.bi_left);
		}
	}
	
	// update the right button bg (hide button if on last page)
	public void updateRightButton() {
		if (pageIndex==4) {
			// As with previous, the hidden look is just a drawable, and onClick ignores next on
			// page 4.
			nextButton.setBackgroundResource(R.drawable.info_button_right_0);
		} else {
			nextButton.setBackgroundResource(R.drawable.bi_right);
		}
	}
	
	public void changePage() {
		// let the old view animate first
		viewImage.startAnimation(invisibleAnimation);
		// Page clicks are refused until onAnimationEnd puts ready back to true.
		ready = false;
		// when animation is done, show the new view
		invisibleAnimation.setAnimationListener(new AnimationListener() {
			@Override public void onAnimationEnd(Animation anim) {
				// pageIndex is read when the fade ends, so the page drawn is the one current at
				// that moment.
				if (pageIndex==0) {
					showPaytable();
					// Returning to page 0 fades the paytable labels back in together with the
					// background picture.
					paytable.startAnimation(visibleAnimation);
				} else if (pageIndex==1) {
					showPayline();
				} else if (pageIndex==2) {
					showDouble();
				} else if (pageIndex==3) {
					showBonus();
				} else if (pageIndex==4) {
					showSuperBonus();
				}
				viewImage.startAnimation(visibleAnimation);
				ready = true;
			}
			@Override public void onAnimationRepeat(Animation anim) {}
			@Override public void onAnimationStart(Animation anim) {}
		});
		// Button images change at click time, before the new page appears.
		updateLeftButton();
		updateRightButton();
	}
	
	public void showPaytable() {
		titleImage.setImageResource(R.drawable.info_title_paytable);
		viewImage.setBackgroundResource(R.drawable.info_paytable);
		// The paytable labels are visible only on page 0; the other pages set them INVISIBLE,
		// which keeps their layout space.
		paytable.setVisibility(View.VISIBLE);
	}
	
	public void showPayline() {
		titleImage.setImageResource(R.drawable.info_title_payline);
		viewImage.setBackgroundResource(R.drawable.info_payline);
		paytable.setVisibility(View.INVISIBLE);
	}
	
	public void showDouble() {
		titleImage.setImageResource(R.drawable.info_title_double);
		viewImage.setBackgroundResource(R.drawable.info_double);
		paytable.setVisibility(View.INVISIBLE);
	}
	
	public void showBonus() {
		titleImage.setImageResource(R.drawable.info_title_bonus);
		viewImage.setBackgroundResource(R.drawable.info_bonus);
		paytable.setVisibility(View.INVISIBLE);
	}
	
	public void showSuperBonus() {
		titleImage.setImageResource(R.drawable.info_title_superbonus);
		viewImage.setBackgroundResource(R.drawable.info_superbonus);
		paytable.setVisibility(View.INVISIBLE);
	}
	
	// compute and show the paytable values for the current bet
	public void updatePayouts() {
		// icon 4
		payout4x5 = bet * 100;
		payout4x5Text = "" + (payout4x5);
		// The integer formatter groups digits by the default locale, e.g. 50000 shows as "50,000"
		// under a US locale. It replaces the plain string built on the line before.
		payout4x5Text = NumberFormat.getIntegerInstance().format(payout4x5);
		payout4x5Text = (payout4x5Text);
		icon4x5Label.setText(payout4x5Text);
		payout4x4 = bet * 10;
		payout4x4Text = "" + (payout4x4);
		payout4x4Text = NumberFormat.getIntegerInstance().format(payout4x4);
		payout4x4Text = (payout4x4Text);
		icon4x4Label.setText(payout4x4Text);
		payout4x3 = bet * 5;
		payout4x3Text = "" + (payout4x3);
		payout4x3Text = NumberFormat.getIntegerInstance().format(payout4x3);
		payout4x3Text = (payout4x3Text);
		icon4x3Label.setText(payout4x3Text);
		
		// icon 5
		payout5x5 = bet * 100;
		payout5x5Text = "" + (payout5x5);
		payout5x5Text = NumberFormat.getIntegerInstance().format(payout5x5);
		payout5x5Text = (payout5x5Text);
		icon5x5Label.setText(payout5x5Text);
		payout5x4 = bet * 20;
		payout5x4Text = "" + (payout5x4);
		payout5x4Text = NumberFormat.getIntegerInstance().format(payout5x4);
		payout5x4Text = (payout5x4Text);
		icon5x4Label.setText(payout5x4Text);
		payout5x3 = bet * 10;
		payout5x3Text = "" + (payout5x3);
		payout5x3Text = NumberFormat.getIntegerInstance().format(payout5x3);
		payout5x3Text = (payout5x3Text);
		icon5x3Label.setText(payout5x3Text);
		
		// icon 6
		payout6x5 = bet * 500;
		payout6x5Text = "" + (payout6x5);
		payout6x5Text = NumberFormat.getIntegerInstance().format(payout6x5);
		payout6x5Text = (payout6x5Text);
		icon6x5Label.setText(payout6x5Text);
		payout6x4 = bet * 100;
		payout6x4Text = "" + (payout6x4);
		payout6x4Text = NumberFormat.getIntegerInstance().format(payout6x4);
		payout6x4Text = (payout6x4Text);
		icon6x4Label.setText(payout6x4Text);
		payout6x3 = bet * 20;
		payout6x3Text = "" + (payout6x3);
		payout6x3Text = NumberFormat.getIntegerInstance().format(payout6x3);
		payout6x3Text = (payout6x3Text);
		icon6x3Label.setText(payout6x3Text);
		
		// icon 7
		payout7x5 = bet * 750;
		payout7x5Text = "" + (payout7x5);
		payout7x5Text = NumberFormat.getIntegerInstance().format(payout7x5);
		payout7x5Text = (payout7x5Text);
		icon7x5Label.setText(payout7x5Text);
		payout7x4 = bet * 100;
		payout7x4Text = "" + (payout7x4);
		payout7x4Text = NumberFormat.getIntegerInstance().format(payout7x4);
		payout7x4Text = (payout7x4Text);
		icon7x4Label.setText(payout7x4Text);
		payout7x3 = bet * 20;
		payout7x3Text = "" + (payout7x3);
		payout7x3Text = NumberFormat.getIntegerInstance().format(payout7x3);
		payout7x3Text = (payout7x3Text);
		icon7x3Label.setText(payout7x3Text);
		
		// icon 8
		payout8x5 = bet * 1000;
		payout8x5Text = "" + (payout8x5);
		payout8x5Text = NumberFormat.getIntegerInstance().format(payout8x5);
		payout8x5Text = (payout8x5Text);
		icon8x5Label.setText(payout8x5Text);
		payout8x4 = bet * 100;
		payout8x4Text = "" + (payout8x4);
		payout8x4Text = NumberFormat.getIntegerInstance().format(payout8x4);
		payout8x4Text = (payout8x4Text);
		icon8x4Label.setText(payout8x4Text);
		payout8x3 = bet * 20;
		payout8x3Text = "" + (payout8x3);
		payout8x3Text = NumberFormat.getIntegerInstance().format(payout8x3);
		payout8x3Text = (payout8x3Text);
		icon8x3Label.setText(payout8x3Text);
		
		// icon 9
		payout9x5 = bet * 3000;
		payout9x5Text = "" + (payout9x5);
		payout9x5Text = NumberFormat.getIntegerInstance().format(payout9x5);
		payout9x5Text = (payout9x5Text);
		icon9x5Label.setText(payout9x5Text);
		payout9x4 = bet * 200;
		payout9x4Text = "" + (payout9x4);
		payout9x4Text = NumberFormat.getIntegerInstance().format(payout9x4);
		payout9x4Text = (payout9x4Text);
		icon9x4Label.setText(payout9x4Text);
		payout9x3 = bet * 25;
		payout9x3Text = "" + (payout9x3);
		payout9x3Text = NumberFormat.getIntegerInstance().format(payout9x3);
		payout9x3Text = (payout9x3Text);
		icon9x3Label.setText(payout9x3Text);
		// Icon 9 is the only symbol listed with a two-of-a-kind payout, equal to twice the bet.
		payout9x2 = bet * 2;
		payout9x2Text = "" + (payout9x2);
		payout9x2Text = NumberFormat.getIntegerInstance().format(payout9x2);
		payout9x2Text = (payout9x2Text);
		icon9x2Label.setText(payout9x2Text);
		
		// scatters (based on the total bet)
		payoutSx5 = betTotal * 50;
		payoutSx5Text = "" + (payoutSx5);
		payoutSx5Text = NumberFormat.getIntegerInstance().format(payoutSx5);
		payoutSx5Text = (payoutSx5Text);
		iconSx5Label.setText(payoutSx5Text);
		payoutSx4 = betTotal * 10;
		payoutSx4Text = "" + (payoutSx4);
		payoutSx4Text = NumberFormat.getIntegerInstance().format(payoutSx4);
		payoutSx4Text = (payoutSx4Text);
		iconSx4Label.setText(payoutSx4Text);
		payoutSx3 = betTotal * 2;
		payoutSx3Text = "" + (payoutSx3);
		payoutSx3Text = NumberFormat.getIntegerInstance().format(payoutSx3);
		payoutSx3Text = (payoutSx3Text);
		iconSx3Label.setText(payoutSx3Text);
	}
	
	// animate the fire background
	public void animateFire() {
		// The index is raised before the frame is chosen, so the first call from onCreate,
		// starting at 0, shows frame 1.
		fireFrameIndex++;
		if (fireFrameIndex==1) {
			currentFireFrame = fireFrame1;
		} else if (fireFrameIndex==2) {
			currentFireFrame = fireFrame2;
		} else if (fireFrameIndex==3) {
			currentFireFrame = fireFrame3;
		} else if (fireFrameIndex==4) {
			currentFireFrame = fireFrame4;
		} else if (fireFrameIndex==5) {
			currentFireFrame = fireFrame5;
		} else if (fireFrameIndex==6) {
			currentFireFrame = fireFrame6;
		} else if (fireFrameIndex==7) {
			currentFireFrame = fireFrame7;
		} else if (fireFrameIndex==8) {
			currentFireFrame = fireFrame8;
		} else if (fireFrameIndex==9) {
			currentFireFrame = fireFrame9;
		} else if (fireFrameIndex==10) {
			currentFireFrame = fireFrame10;
		} else if (fireFrameIndex==11) {
			currentFireFrame = fireFrame11;
		} else if (fireFrameIndex==12) {
			currentFireFrame = fireFrame12;
		} else if (fireFrameIndex==13) {
			currentFireFrame = fireFrame13;
		} else if (fireFrameIndex==14) {
			currentFireFrame = fireFrame14;
		} else if (fireFrameIndex==15) {
			currentFireFrame = fireFrame15;
		} else if (fireFrameIndex==16) {
			currentFireFrame = fireFrame16;
		} else if (fireFrameIndex==17) {
			currentFireFrame = fireFrame17;
		} else if (fireFrameIndex==18) {
			currentFireFrame = fireFrame18;
		} else if (fireFrameIndex==19) {
			currentFireFrame = fireFrame19;
		} else if (fireFrameIndex==20) {
			currentFireFrame = fireFrame20;
		} else if (fireFrameIndex==21) {
			currentFireFrame = fireFrame21;
		} else if (fireFrameIndex==22) {
			currentFireFrame = fireFrame22;
		} else if (fireFrameIndex==23) {
			currentFireFrame = fireFrame23;
		} else if (fireFrameIndex==24) {
			currentFireFrame = fireFrame24;
		} else if (fireFrameIndex==25) {
			currentFireFrame = fireFrame25;
		} else if (fireFrameIndex==26) {
			currentFireFrame = fireFrame26;
		} else if (fireFrameIndex==27) {
			currentFireFrame = fireFrame27;
		} else if (fireFrameIndex==28) {
			currentFireFrame = fireFrame28;
		} else if (fireFrameIndex==29) {
			currentFireFrame = fireFrame29;
		} else if (fireFrameIndex==30) {
			currentFireFrame = fireFrame30;
		} else if (fireFrameIndex==31) {
			currentFireFrame = fireFrame31;
		} else if (fireFrameIndex==32) {
			currentFireFrame = fireFrame32;
		} else if (fireFrameIndex==33) {
			currentFireFrame = fireFrame33;
		} else if (fireFrameIndex==34) {
			currentFireFrame = fireFrame34;
		} else if (fireFrameIndex==35) {
			// Frame 35 closes the cycle. With 35 frames at 50 ms each, one full loop takes 1.75 s.
			currentFireFrame = fireFrame35;
			fireFrameIndex = 0; // to restart the animation in the next cycle
		}
		// Both fire images always show the same frame.
		fireLeft.setBackgroundResource(currentFireFrame);
		fireRight.setBackgroundResource(currentFireFrame);
		// Each call posts one delayed runnable on the main thread, so frames advance about 20
		// times a second.
		Handler fireHandler = new Handler();
		fireHandler.postDelayed(new Runnable() {
			public void run() {
				// Once active is false, the runnable returns without posting again, and the loop
				// ends.
				if (active) {
					animateFire();
				}
			}
		}, 50);
	}
	
	void loadPreferences() {
		prefs = getSharedPreferences("game_result", MODE_PRIVATE);
		// A missing key reads as 0, and then every payout label shows 0.
		bet = prefs.getInt(betKey, 0);
		betTotal = prefs.getInt(betTotalKey, 0);
	}
}
