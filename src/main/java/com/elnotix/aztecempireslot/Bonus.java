/*
 * Runs a bonus round in which the player makes up to three wishes, each drawing a new pyramid
 * multiplier. The current multiplier times a bet total read from shared preferences is shown and
 * stored as the bonus win. Control moves through chained Handler posts. A reverse shaman animation
 * ends by enabling the buttons, and a wish runs the forward animation with sound and lightning,
 * which ends by drawing the next pyramid and running the reverse animation again. frameCounter,
 * shamanAnimating, wishAvailable, activePyramid and nextPyramid are shared by these steps, so each
 * animation start resets frameCounter first. The round ends by collecting, which closes the
 * screen, or by drawing the 0 multiplier, which opens SuperBonus.
 */
package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.Intent;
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

/**
 * Only its two buttons and the posted callbacks move the round forward; finish() is called only
 * from the collect tap and from finishBonus.
 */
public class Bonus extends Activity implements View.OnClickListener{

	/**
	 * Holds the collect sound; it allows up to 10 concurrent streams on the music stream and is
	 * released in onDestroy.
	 */
	private SoundPool soundPool;
	MediaPlayer bgMusic;
	MediaPlayer transitionSound;
	MediaPlayer newWishSound;
	MediaPlayer shamanSound;
	Tracker tracker;
	String screenName = "Bonus";
	SharedPreferences prefs;
	/**
	 * Keys in the "game_result" preferences: the win is written under win_bonus and the bet is
	 * read from bet_total.
	 */
	final String winBonusKey = "win_bonus";
	final String betTotalKey = "bet_total";
	TextView winTextView;
	ImageView shamanImage, wishCountImage, lightningImage, pyramidImage, animPyramidImage;
	ImageView woodIndicator, stoneIndicator, bronzeIndicator, silverIndicator, goldIndicator, diamondIndicator;
	/**
	 * True while the lightning overlay is stepping; its own twelfth frame clears it.
	 */
	boolean lightningActive;
	/**
	 * wishesLeft counts down from 3. activePyramid is the multiplier on the big pyramid, and
	 * nextPyramid is the freshly drawn one that the win uses; both hold 10, 12, 15, 20, 25 or 0.
	 */
	int wishesLeft, betTotal, winTotal, activePyramid, nextPyramid;
	/**
	 * frameCounter is the tick counter shared by both shaman routines, while lightningFrame is
	 * separate so lightning can run during a shaman animation; randomPyramid is the result slot of
	 * pickRandomPyramid.
	 */
	int frameCounter, currentFrame, lightningFrame, randomPyramid;
	/**
	 * shamanAnimating keeps a frame chain reposting itself. wishAvailable gates both buttons and
	 * is true only from the end of a reverse animation until the next accepted new-wish tap.
	 */
	boolean shamanAnimating, wishAvailable;
	String winText;
	Animation pyramidNextAnim;
	Button newWishButton, collectButton;
	private int takeWinSoundId;
	/**
	 * Drawable ids of the 50 shaman frames, picked by hand in the two animation routines.
	 */
	int shamanFrame1 = R.drawable.bonus_shaman_1, shamanFrame2 = R.drawable.bonus_shaman_2, shamanFrame3 = R.drawable.bonus_shaman_3;
	int shamanFrame4 = R.drawable.bonus_shaman_4, shamanFrame5 = R.drawable.bonus_shaman_5, shamanFrame6 = R.drawable.bonus_shaman_6;
	int shamanFrame7 = R.drawable.bonus_shaman_7, shamanFrame8 = R.drawable.bonus_shaman_8, shamanFrame9 = R.drawable.bonus_shaman_9;
	int shamanFrame10 = R.drawable.bonus_shaman_10, shamanFrame11 = R.drawable.bonus_shaman_11, shamanFrame12 = R.drawable.bonus_shaman_12;
	int shamanFrame13 = R.drawable.bonus_shaman_13, shamanFrame14 = R.drawable.bonus_shaman_14, shamanFrame15 = R.drawable.bonus_shaman_15;
	int shamanFrame16 = R.drawable.bonus_shaman_16, shamanFrame17 = R.drawable.bonus_shaman_17, shamanFrame18 = R.drawable.bonus_shaman_18;
	int shamanFrame19 = R.drawable.bonus_shaman_19, shamanFrame20 = R.drawable.bonus_shaman_20, shamanFrame21 = R.drawable.bonus_shaman_21;
	int shamanFrame22 = R.drawable.bonus_shaman_22, shamanFrame23 = R.drawable.bonus_shaman_23, shamanFrame24 = R.drawable.bonus_shaman_24;
	int shamanFrame25 = R.drawable.bonus_shaman_25, shamanFrame26 = R.drawable.bonus_shaman_26, shamanFrame27 = R.drawable.bonus_shaman_27;
	int shamanFrame28 = R.drawable.bonus_shaman_28, shamanFrame29 = R.drawable.bonus_shaman_29, shamanFrame30 = R.drawable.bonus_shaman_30;
	int shamanFrame31 = R.drawable.bonus_shaman_31, shamanFrame32 = R.drawable.bonus_shaman_32, shamanFrame33 = R.drawable.bonus_shaman_33;
	int shamanFrame34 = R.drawable.bonus_shaman_34, shamanFrame35 = R.drawable.bonus_shaman_35, shamanFrame36 = R.drawable.bonus_shaman_36;
	int shamanFrame37 = R.drawable.bonus_shaman_37, shamanFrame38 = R.drawable.bonus_shaman_38, shamanFrame39 = R.drawable.bonus_shaman_39;
	int shamanFrame40 = R.drawable.bonus_shaman_40, shamanFrame41 = R.drawable.bonus_shaman_41, shamanFrame42 = R.drawable.bonus_shaman_42;
	int shamanFrame43 = R.drawable.bonus_shaman_43, shamanFrame44 = R.drawable.bonus_shaman_44, shamanFrame45 = R.drawable.bonus_shaman_45;
	int shamanFrame46 = R.drawable.bonus_shaman_46, shamanFrame47 = R.drawable.bonus_shaman_47, shamanFrame48 = R.drawable.bonus_shaman_48;
	int shamanFrame49 = R.drawable.bonus_shaman_49, shamanFrame50 = R.drawable.bonus_shaman_50;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bonus);
		
		// get a tracker and set screen name
		tracker = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
		tracker.setScreenName(screenName);
		//send screen name for tracking
		tracker.send(new HitBuilders.AppViewBuilder().build());
		
		// The background loop starts here, onResume starts it again, and onPause pauses it; the
		// exit paths release and null it, which is why the lifecycle methods check for null.
		bgMusic = MediaPlayer.create(Bonus.this, R.raw.s_bonus_bg);
        bgMusic.setLooping(true);
        bgMusic.start();
        
        // The volume keys then adjust the music stream, the same stream the SoundPool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        
        // SoundPool loads asynchronously; the returned id is kept for the collect tap.
        takeWinSoundId = soundPool.load(this, R.raw.s_takewin, 1);
		
        winTextView = (TextView) findViewById(R.id.text_bonus_win);
        shamanImage = (ImageView) findViewById(R.id.image_anim_shaman);
        wishCountImage = (ImageView) findViewById(R.id.image_count_wish);
        lightningImage = (ImageView) findViewById(R.id.image_anim_lightning);
        pyramidImage = (ImageView) findViewById(R.id.image_pyramid);
        animPyramidImage = (ImageView) findViewById(R.id.image_anim_pyramid);
        woodIndicator = (ImageView) findViewById(R.id.image_ind_wood);
        stoneIndicator = (ImageView) findViewById(R.id.image_ind_stone);
        bronzeIndicator = (ImageView) findViewById(R.id.image_ind_bronze);
        silverIndicator = (ImageView) findViewById(R.id.image_ind_silver);
        goldIndicator = (ImageView) findViewById(R.id.image_ind_gold);
        diamondIndicator = (ImageView) findViewById(R.id.image_ind_diamond);
        // One Animation instance is reused for every pyramid draw.
        pyramidNextAnim = AnimationUtils.loadAnimation(this, R.anim.pyramid_next);
        newWishButton = (Button) findViewById(R.id.button_bonus_newwish);
        newWishButton.setOnClickListener(this);
        // Turns off the platform click sound so only the game's own sounds play.
        newWishButton.setSoundEffectsEnabled(false);
        collectButton = (Button) findViewById(R.id.button_bonus_collect);
        collectButton.setOnClickListener(this);
        collectButton.setSoundEffectsEnabled(false);
        
        // Starting state: three wishes, multiplier 10 as both active and next, and buttons locked
        // until the intro animation ends.
        lightningActive = false;
        wishAvailable = false;
		wishesLeft = 3;
		activePyramid  = 10;
		nextPyramid  = 10;
		
		// The bet has to be loaded before the first win text, or the win would be computed from 0;
		// with a bet of 50 the first shown win is 50 × 10 = 500.
		loadBetTotal();
		updateWinText();
		
		// After 1 s, the reverse shaman animation plays; frameCounter still holds its default 0
		// here, so the animation starts at frame 35, and its end calls updateWishButtons, which
		// unlocks the buttons.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				shamanAnimating = true;
		    	animateShamanReverse();
		    }
			}, 1000);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		if (bgMusic != null) bgMusic.start();
	    }
	
	@Override
    protected void onPause() {
        super.onPause();
        if (bgMusic != null) bgMusic.pause();
    }

	@Override
	protected void onDestroy() {
		// Releases the transition and shaman players and the SoundPool; bgMusic is released on the
		// collect and finishBonus paths, and each wish sound is released by its own completion
		// listener.
		super.onDestroy();
		if (transitionSound != null) transitionSound.release();
		if (shamanSound != null) shamanSound.release();
		soundPool.release();
	}
	
	/**
	 * Not calling super means the Back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
		
		// Disable Back key
	}

	/**
	 * The win is the bet times the drawn multiplier; for example, bet 50 and nextPyramid 15 give
	 * 750. The integer formatter adds locale grouping, so 1250 shows as "1,250" in a US locale,
	 * and a drawn 0 shows and saves 0. Each recomputation is saved at once.
	 */
	public void updateWinText(){
		
		winTotal = (betTotal * nextPyramid);
		winText = winTotal+"";
		winText = NumberFormat.getIntegerInstance().format(winTotal);
		winTextView.setText(winText);
		
		saveWinBonus();
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
	    
	      case R.id.button_bonus_newwish:
	    	  // Taps are ignored until updateWishButtons sets wishAvailable, so a tap during an
	    	  // animation does nothing; clearing the flag first blocks a second tap before the new
	    	  // animation starts.
	    	  if (wishAvailable && wishesLeft != 0 && nextPyramid != 0) {
	    		  
	    		  wishAvailable = false;
					// Together with the check above, this makes wishesLeft go 3, 2, 1, 0 and never
					// below.
					if (wishesLeft > 0) wishesLeft--;
					// The drawn pyramid becomes the shown one; the check above excludes 0, so
					// there is no 0 branch in this chain.
					activePyramid = nextPyramid;
					
					if (activePyramid == 10) {
						
						pyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_wood);
					}
					
					if (activePyramid == 12) {
						
						pyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_stone);
					}
					
					if (activePyramid == 15) {
						
						pyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_bronze);
					}
					
					if (activePyramid == 20) {
						
						pyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_silver);
					}
					
					if (activePyramid == 25) {
						
						pyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_gold);
					}
					
					playNewWish();
	    	  }
	        break;
	        
	      case R.id.button_bonus_collect:
	    	  // Collect needs a nonzero multiplier, because with 0 updateWishButtons ends the
	    	  // round by itself. The win was already saved by updateWinText, so the tap only plays
	    	  // the sound, frees the music and closes.
	    	  if (wishAvailable && nextPyramid != 0) {
					
					soundPool.play(takeWinSoundId, 1, 1, 0, 0, 1);
					
					// Nulling the field keeps the null-checked calls in onPause and onResume away
					// from a released player.
					if (bgMusic != null) {
						bgMusic.reset();
						bgMusic.release();
						bgMusic = null;
					}
					
					finish();
				}
	        break;
	    }
	}
	
	/**
	 * Runs at the end of each reverse animation and has three outcomes. With wishes left and a
	 * nonzero multiplier, both buttons unlock. With no wishes left, only collect gets its active
	 * art, and onClick still rejects new-wish through wishesLeft. With a 0 multiplier, the
	 * transition sound plays and SuperBonus opens 1 s later without a tap.
	 */
	public void updateWishButtons(){
		
		if (wishesLeft > 0 && nextPyramid > 0) {
			
			newWishButton.setBackgroundResource(R.drawable.bb_newwish);
	    	collectButton.setBackgroundResource(R.drawable.bb_collect);
	    	// Resets the counter so the next shaman routine starts at its first frame.
	    	frameCounter = 0;
	    	wishAvailable = true;
		} else if (wishesLeft == 0 && nextPyramid > 0) {
			
			collectButton.setBackgroundResource(R.drawable.bb_collect);
	    	wishAvailable = true;
		} else if (nextPyramid == 0) {
			
	        transitionSound = MediaPlayer.create(Bonus.this, R.raw.s_transition);
	        transitionSound.start();
	        
	        Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				public void run() {
					finishBonus();
			    }
			}, 1000);
		}
	}
	
	/**
	 * Runs after a wish is spent, so wishesLeft already holds the new count and 2, 1 or 0 picks
	 * the matching counter art. Both buttons then switch to their locked art, and the forward
	 * shaman animation starts from tick 0.
	 */
	public void playNewWish() {
		
		newWishSound = MediaPlayer.create(Bonus.this, R.raw.s_bonus_newwish);
        newWishSound.start();
		
		if (wishesLeft == 2) {
			
			wishCountImage.setBackgroundResource(R.drawable.bonus_wish_count_numb_2);
		} else if (wishesLeft == 1) {
			
			wishCountImage.setBackgroundResource(R.drawable.bonus_wish_count_numb_1);
		} else if (wishesLeft == 0) {
			
			wishCountImage.setBackgroundResource(R.drawable.bonus_wish_count_numb_0);
		}
		
		newWishButton.setBackgroundResource(R.drawable.bonus_button_newwisht_0);
		collectButton.setBackgroundResource(R.drawable.bonus_button_collect_0);
		shamanAnimating = true;
    	frameCounter = 0;
		animateShamanForward();
	    
	    // Each wish creates its own player, and this listener releases that player when playback
	    // completes and clears the field.
	    newWishSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	        
			public void onCompletion(MediaPlayer mp) {
	            
	        	if (newWishSound != null) {
	        		
	        		newWishSound.reset();
	        		newWishSound.release();
	        		newWishSound = null;
        		}
	        }
	    });
	}
	
	/**
	 * Called 150 ms after the forward animation ends. It draws a multiplier different from
	 * activePyramid, shows it on the overlay image and plays the slide-in while the shaman plays
	 * in reverse. The indicators and win change when the slide-in ends, and the buttons change
	 * when the reverse animation ends.
	 */
	public void startPyramidAnimation() {
		
		pickRandomPyramid();
		nextPyramid = randomPyramid;
		
		if (nextPyramid == 10) {
			
			animPyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_wood);
		} else if (nextPyramid == 12) {
			
			animPyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_stone);
		} else if (nextPyramid == 15) {
			
			animPyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_bronze);
		} else if (nextPyramid == 20) {
			
			animPyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_silver);
		} else if (nextPyramid == 25) {
			
			animPyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_gold);
		} else if (nextPyramid == 0) {
			
			animPyramidImage.setBackgroundResource(R.drawable.bonus_pyramid_diamond);
		}
		
		animPyramidImage.startAnimation(pyramidNextAnim);
		shamanAnimating = true;
    	frameCounter = 0;
		animateShamanReverse();
	    
	    // setAnimationListener replaces any earlier listener on the shared Animation, so each draw
	    // has exactly one end handler.
	    pyramidNextAnim.setAnimationListener(new Animation.AnimationListener() {

	        @Override
	        public void onAnimationRepeat(Animation animation) {

	        }

	        @Override
	        public void onAnimationEnd(Animation animation) {
	        	
	        	updatePyramidIndicators();
	        }

	        @Override
	        public void onAnimationStart(Animation animation) {

	        }
	    });
	}
	
	/**
	 * Gives the active multiplier's indicator its plain art and the drawn one its "_a" art, then
	 * refreshes the win. Only these two indicators change per call, and the others keep their last
	 * art. For example, active 10 and next 20 set wood to plain, silver to "_a", and the win to
	 * bet × 20.
	 */
	public void updatePyramidIndicators(){
		
		if (activePyramid == 10) {
			
			woodIndicator.setBackgroundResource(R.drawable.bonus_ind_wood);
		}
		
		if (activePyramid == 12) {
			
			stoneIndicator.setBackgroundResource(R.drawable.bonus_ind_stone);
		}
		
		if (activePyramid == 15) {
			
			bronzeIndicator.setBackgroundResource(R.drawable.bonus_ind_bronze);
		}
		
		if (activePyramid == 20) {
			
			silverIndicator.setBackgroundResource(R.drawable.bonus_ind_silver);
		}
		
		if (activePyramid == 25) {
			
			goldIndicator.setBackgroundResource(R.drawable.bonus_ind_gold);
		}
		
		if (activePyramid == 0) {
			
			diamondIndicator.setBackgroundResource(R.drawable.bonus_ind_diamond);
		}
		
		if (nextPyramid == 10) {
			
			woodIndicator.setBackgroundResource(R.drawable.bonus_ind_wood_a);
		}
		
		if (nextPyramid == 12) {
			
			stoneIndicator.setBackgroundResource(R.drawable.bonus_ind_stone_a);
		}
		
		if (nextPyramid == 15) {
			
			bronzeIndicator.setBackgroundResource(R.drawable.bonus_ind_bronze_a);
		}
		
		if (nextPyramid == 20) {
			
			silverIndicator.setBackgroundResource(R.drawable.bonus_ind_silver_a);
		}
		
		if (nextPyramid == 25) {
			
			goldIndicator.setBackgroundResource(R.drawable.bonus_ind_gold_a);
		}
		
		if (nextPyramid == 0) {
			
			diamondIndicator.setBackgroundResource(R.drawable.bonus_ind_diamond_a);
		}
		
		updateWinText();
	}
	
	/**
	 * Shows frames 35 down to 1, one per 50 ms tick, about 1.75 s in all, driven by frameCounter,
	 * which callers reset to 0 first. Frame 35 follows frame 36, the frame the forward routine
	 * ends on. When the counter reaches 35, the next tick calls updateWishButtons instead of
	 * itself.
	 */
	public void animateShamanReverse() {
		
		frameCounter++;
		
		if (frameCounter == 1) {
			currentFrame = shamanFrame35;
		} else if (frameCounter == 2) {
			currentFrame = shamanFrame34;
		} else if (frameCounter == 3) {
			currentFrame = shamanFrame33;
		} else if (frameCounter == 4) {
			currentFrame = shamanFrame32;
		} else if (frameCounter == 5) {
			currentFrame = shamanFrame31;
		} else if (frameCounter == 6) {
			currentFrame = shamanFrame30;
		} else if (frameCounter == 7) {
			currentFrame = shamanFrame29;
		} else if (frameCounter == 8) {
			currentFrame = shamanFrame28;
		} else if (frameCounter == 9) {
			currentFrame = shamanFrame27;
		} else if (frameCounter == 10) {
			currentFrame = shamanFrame26;
		} else if (frameCounter == 11) {
			currentFrame = shamanFrame25;
		} else if (frameCounter == 12) {
			currentFrame = shamanFrame24;
		} else if (frameCounter == 13) {
			currentFrame = shamanFrame23;
		} else if (frameCounter == 14) {
			currentFrame = shamanFrame22;
		} else if (frameCounter == 15) {
			currentFrame = shamanFrame21;
		} else if (frameCounter == 16) {
			currentFrame = shamanFrame20;
		} else if (frameCounter == 17) {
			currentFrame = shamanFrame19;
		} else if (frameCounter == 18) {
			currentFrame = shamanFrame18;
		} else if (frameCounter == 19) {
			currentFrame = shamanFrame17;
		} else if (frameCounter == 20) {
			currentFrame = shamanFrame16;
		} else if (frameCounter == 21) {
			currentFrame = shamanFrame15;
		} else if (frameCounter == 22) {
			currentFrame = shamanFrame14;
		} else if (frameCounter == 23) {
			currentFrame = shamanFrame13;
		} else if (frameCounter == 24) {
			currentFrame = shamanFrame12;
		} else if (frameCounter == 25) {
			currentFrame = shamanFrame11;
		} else if (frameCounter == 26) {
			currentFrame = shamanFrame10;
		} else if (frameCounter == 27) {
			currentFrame = shamanFrame9;
		} else if (frameCounter == 28) {
			currentFrame = shamanFrame8;
		} else if (frameCounter == 29) {
			currentFrame = shamanFrame7;
		} else if (frameCounter == 30) {
			currentFrame = shamanFrame6;
		} else if (frameCounter == 31) {
			currentFrame = shamanFrame5;
		} else if (frameCounter == 32) {
			currentFrame = shamanFrame4;
		} else if (frameCounter == 33) {
			currentFrame = shamanFrame3;
		} else if (frameCounter == 34) {
			currentFrame = shamanFrame2;
		} else if (frameCounter == 35) {
			currentFrame = shamanFrame1;
			// Clearing shamanAnimating here ends the self-posting chain on the next tick.
			shamanAnimating = false;
		}
		
		shamanImage.setBackgroundResource(currentFrame);
		
		// Each tick posts to a Handler on the calling thread, which is the main thread here, so
		// frames and view updates run in order.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (shamanAnimating) {
					
					animateShamanReverse();
				} else {
					
					updateWishButtons();
				}
		    }
		}, 50);
	}
	
	/**
	 * Plays frames 1 to 50 and then 38 and 36, one per 50 ms tick: 52 ticks, about 2.6 s. Tick 38
	 * starts the shaman sound, and tick 44 starts the lightning, which then runs in its own chain.
	 * The last tick clears the flag and schedules startPyramidAnimation 150 ms later instead of
	 * another frame.
	 */
	public void animateShamanForward() {
		
		frameCounter++;
		
		if (frameCounter == 1) {
			currentFrame = shamanFrame1;
		} else if (frameCounter == 2) {
			currentFrame = shamanFrame2;
		} else if (frameCounter == 3) {
			currentFrame = shamanFrame3;
		} else if (frameCounter == 4) {
			currentFrame = shamanFrame4;
		} else if (frameCounter == 5) {
			currentFrame = shamanFrame5;
		} else if (frameCounter == 6) {
			currentFrame = shamanFrame6;
		} else if (frameCounter == 7) {
			currentFrame = shamanFrame7;
		} else if (frameCounter == 8) {
			currentFrame = shamanFrame8;
		} else if (frameCounter == 9) {
			currentFrame = shamanFrame9;
		} else if (frameCounter == 10) {
			currentFrame = shamanFrame10;
		} else if (frameCounter == 11) {
			currentFrame = shamanFrame11;
		} else if (frameCounter == 12) {
			currentFrame = shamanFrame12;
		} else if (frameCounter == 13) {
			currentFrame = shamanFrame13;
		} else if (frameCounter == 14) {
			currentFrame = shamanFrame14;
		} else if (frameCounter == 15) {
			currentFrame = shamanFrame15;
		} else if (frameCounter == 16) {
			currentFrame = shamanFrame16;
		} else if (frameCounter == 17) {
			currentFrame = shamanFrame17;
		} else if (frameCounter == 18) {
			currentFrame = shamanFrame18;
		} else if (frameCounter == 19) {
			currentFrame = shamanFrame19;
		} else if (frameCounter == 20) {
			currentFrame = shamanFrame20;
		} else if (frameCounter == 21) {
			currentFrame = shamanFrame21;
		} else if (frameCounter == 22) {
			currentFrame = shamanFrame22;
		} else if (frameCounter == 23) {
			currentFrame = shamanFrame23;
		} else if (frameCounter == 24) {
			currentFrame = shamanFrame24;
		} else if (frameCounter == 25) {
			currentFrame = shamanFrame25;
		} else if (frameCounter == 26) {
			currentFrame = shamanFrame26;
		} else if (frameCounter == 27) {
			currentFrame = shamanFrame27;
		} else if (frameCounter == 28) {
			currentFrame = shamanFrame28;
		} else if (frameCounter == 29) {
			currentFrame = shamanFrame29;
		} else if (frameCounter == 30) {
			currentFrame = shamanFrame30;
		} else if (frameCounter == 31) {
			currentFrame = shamanFrame31;
		} else if (frameCounter == 32) {
			currentFrame = shamanFrame32;
		} else if (frameCounter == 33) {
			currentFrame = shamanFrame33;
		} else if (frameCounter == 34) {
			currentFrame = shamanFrame34;
		} else if (frameCounter == 35) {
			currentFrame = shamanFrame35;
		} else if (frameCounter == 36) {
			currentFrame = shamanFrame36;
		} else if (frameCounter == 37) {
			currentFrame = shamanFrame37;
		} else if (frameCounter == 38) {
			currentFrame = shamanFrame38;
			// The last wish's player has played out by now.
			if (shamanSound != null) shamanSound.release();
			// Kept in a field so onDestroy can release the most recent player.
			shamanSound = MediaPlayer.create(Bonus.this, R.raw.s_bonus_shaman);
	        shamanSound.start();
		} else if (frameCounter == 39) {
			currentFrame = shamanFrame39;
		} else if (frameCounter == 40) {
			currentFrame = shamanFrame40;
		} else if (frameCounter == 41) {
			currentFrame = shamanFrame41;
		} else if (frameCounter == 42) {
			currentFrame = shamanFrame42;
		} else if (frameCounter == 43) {
			currentFrame = shamanFrame43;
		} else if (frameCounter == 44) {
			currentFrame = shamanFrame44;
			// Set before the first lightning call so that call's posted tick continues the chain.
			lightningActive = true;
			animateLightning();
		} else if (frameCounter == 45) {
			currentFrame = shamanFrame45;
		} else if (frameCounter == 46) {
			currentFrame = shamanFrame46;
		} else if (frameCounter == 47) {
			currentFrame = shamanFrame47;
		} else if (frameCounter == 48) {
			currentFrame = shamanFrame48;
		} else if (frameCounter == 49) {
			currentFrame = shamanFrame49;
		} else if (frameCounter == 50) {
			currentFrame = shamanFrame50;
		} else if (frameCounter == 51) {
			currentFrame = shamanFrame38;
		} else if (frameCounter == 52) {
			currentFrame = shamanFrame36;
			shamanAnimating = false;
		}
		
		shamanImage.setBackgroundResource(currentFrame);
		
		Handler mHandler = new Handler();
		// The flag is read when the tick is posted, so the final tick's choice between another
		// frame and the pyramid draw is fixed at that moment.
		if (shamanAnimating) {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					
					animateShamanForward();
			    }
			}, 50);
		} else {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					
					startPyramidAnimation();
			    }
			}, 150);
		}
	}
	
	/**
	 * Steps through lightning frames 1 to 11 every 50 ms, about 0.6 s, and clears the image on the
	 * 12th. lightningFrame goes back to 0 only in the tick after the flag drops, so the next
	 * wish's lightning starts again at frame 1.
	 */
	public void animateLightning() {
		
		lightningFrame++;
		
		if (lightningFrame == 1) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_1);
		} else if (lightningFrame == 2) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_2);
		} else if (lightningFrame == 3) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_3);
		} else if (lightningFrame == 4) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_4);
		} else if (lightningFrame == 5) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_5);
		} else if (lightningFrame == 6) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_6);
		} else if (lightningFrame == 7) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_7);
		} else if (lightningFrame == 8) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_8);
		} else if (lightningFrame == 9) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_9);
		} else if (lightningFrame == 10) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_10);
		} else if (lightningFrame == 11) {
			lightningImage.setBackgroundResource(R.drawable.bonus_lightning_11);
		} else if (lightningFrame == 12) {
			lightningImage.setBackground(null);
			lightningActive = false;
		}
		
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				
				if (lightningActive) {
					animateLightning();
				} else {
					lightningFrame = 0;
				}
		    }
		}, 50);
	}
	
	/**
	 * Weights the draw over 16 slots: 10 gets 5 slots, 12 gets 4, 15 gets 3, 20 gets 2, and 25 and
	 * 0 get one each. A draw equal to activePyramid is rejected by calling again, so with active
	 * 10 the odds become 12 at 4/11, 15 at 3/11, 20 at 2/11, and 25 and 0 at 1/11 each.
	 */
	public void pickRandomPyramid() {
		
        // Math.random() is in [0, 1), so the cast yields 0 to 15 and every case below is covered.
        int rand = (int) (Math.random() * 16);
        
		switch (rand) {

		case 0:
			randomPyramid = 10;
			break;
		case 1:
			randomPyramid = 10;
			break;
		case 2:
			randomPyramid = 10;
			break;
		case 3:
			randomPyramid = 10;
			break;
		case 4:
			randomPyramid = 10;
			break;
		case 5:
			randomPyramid = 12;
			break;
		case 6:
			randomPyramid = 12;
			break;
		case 7:
			randomPyramid = 12;
			break;
		case 8:
			randomPyramid = 12;
			break;
		case 9:
			randomPyramid = 15;
			break;
		case 10:
			randomPyramid = 15;
			break;
		case 11:
			randomPyramid = 15;
			break;
		case 12:
			randomPyramid = 20;
			break;
		case 13:
			randomPyramid = 20;
			break;
		case 14:
			randomPyramid = 25;
			break;
		case 15:
			randomPyramid = 0;
			break;
		}
		
		// pick again until a different pyramid than the active one comes up
		if (activePyramid == randomPyramid) {
			
			pickRandomPyramid();
		}
	}
	
	/**
	 * Runs 1 s after a 0 multiplier is drawn. It releases the music, saves the current winTotal
	 * again, and starts SuperBonus before this screen finishes.
	 */
	public void finishBonus(){
		
		if (bgMusic != null) {
			bgMusic.reset();
			bgMusic.release();
			bgMusic = null;
		}
		
		saveWinBonus();
		
		startActivity(new Intent(Bonus.this,SuperBonus.class));
		finish();
	}
	
	/**
	 * commit() writes synchronously, so the value is stored before the caller's next step; the
	 * prefs field is reassigned on every call.
	 */
	void saveWinBonus() {
	      
	    //Here we save the final winning amount
	    prefs = getSharedPreferences("game_result", MODE_PRIVATE);
	    SharedPreferences.Editor prefsEditor = prefs.edit();
	    prefsEditor.putInt(winBonusKey, winTotal);
	    prefsEditor.commit();     
	}
	
	/**
	 * With no stored bet, the default 0 makes every win computed in this round 0.
	 */
	void loadBetTotal() {
	      
	    // Here we load the total bet amount
		prefs = getSharedPreferences("game_result", MODE_PRIVATE);
	    betTotal = prefs.getInt(betTotalKey, 0);
	}
}
