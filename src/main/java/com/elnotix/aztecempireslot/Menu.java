/*
 * Runs the main menu screen: it starts looping music, ad SDKs and a 21-frame fire animation, and
 * enables Continue only when the credit balance saved in the "game_result" preferences is above
 * zero. Each tick of animateFire schedules the next one through a Handler for as long as
 * menuActive stays true. A button press releases the music, clears menuActive, plays the click
 * sound and leaves through startGame or exitGame. Both of those write credits back under the same
 * key that RewardAd reads and writes. New Game first sets the balance to 1000.
 */
package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.appnext.appnextsdk.Appnext;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Menu extends Activity implements View.OnClickListener {
 
	ImageView fireImage;
	Button continueButton, newGameButton, exitButton;
	/**
	 * animFrame counts 1 to 21 and wraps to 0 on the last frame; fireFrameRes holds the drawable
	 * chosen for the current tick; menuActive decides whether the next scheduled tick runs.
	 */
	int animFrame, fireFrameRes;
	boolean menuActive;
	
	/**
	 * Drawable ids for the 21 fire frames, picked by animFrame in animateFire.
	 */
	int fireFrame1 = R.drawable.menu_fire_1;
	int fireFrame2 = R.drawable.menu_fire_2;
	int fireFrame3 = R.drawable.menu_fire_3;
	int fireFrame4 = R.drawable.menu_fire_4;
	int fireFrame5 = R.drawable.menu_fire_5;
	int fireFrame6 = R.drawable.menu_fire_6;
	int fireFrame7 = R.drawable.menu_fire_7;

	int fireFrame8 = R.drawable.menu_fire_8;
	int fireFrame9 = R.drawable.menu_fire_9;
	
	int fireFrame10 = R.drawable.menu_fire_10;
	int fireFrame11 = R.drawable.menu_fire_11;
	int fireFrame12 = R.drawable.menu_fire_12;
	int fireFrame13 = R.drawable.menu_fire_13;
	int fireFrame14 = R.drawable.menu_fire_14;
	int fireFrame15 = R.drawable.menu_fire_15;
	int fireFrame16 = R.drawable.menu_fire_16;
	int fireFrame17 = R.drawable.menu_fire_17;
	int fireFrame18 = R.drawable.menu_fire_18;
	int fireFrame19 = R.drawable.menu_fire_19;
	int fireFrame20 = R.drawable.menu_fire_20;
	int fireFrame21 = R.drawable.menu_fire_21;
	
	String screenName = "Menu";
	Tracker tracker;
	
	// background music 
	MediaPlayer music;
	
	// button soundeffect
	private SoundPool soundPool;
	private int buttonSoundId;
	
	// chartboost
	private Chartboost chartboost;
	
	// startapp
	private StartAppAd startAppAd;
	
	// appnext
	Appnext appnextAd;
	
	// credit
	int credits;
	
	// shared pref using for saving credits
	SharedPreferences prefs;
	/**
	 * The same preferences file and key are used by RewardAd, so both screens read and write one
	 * balance.
	 */
	final String creditsKey = "credits";
	
	// can continue
	int canContinue;
	
	// interstitial shown
	int interstitialShown;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.menu);
		
		// google analytics
		tracker = ((Analytics)this.getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.AppViewBuilder().build());
		
		// background music
		music = MediaPlayer.create(this, R.raw.s_menu_bg);
		music.setLooping(true);
		music.start();
		// Hardware volume keys then adjust the music stream, which both the MediaPlayer and the
		// SoundPool play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// button soundeffect
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		buttonSoundId = soundPool.load(this, R.raw.s_buttons, 1);
    	
    	// chartboost
    	chartboost = Chartboost.sharedChartboost();
    	chartboost.onCreate(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE", null);
    	
    	// startapp
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd();
        
        // appnext
        appnextAd = new Appnext(Menu.this);
		appnextAd.addMoreAppsRight("YOUR_APPNEXT_PLACEMENT_ID");
    	
		fireImage = (ImageView)findViewById(R.id.image_anim_menu_fire);
		continueButton = (Button)findViewById(R.id.button_continue);
		continueButton.setOnClickListener(this);
		// The platform click sound is turned off because onClick plays its own SoundPool effect.
		continueButton.setSoundEffectsEnabled(false);
		
		newGameButton = (Button)findViewById(R.id.button_newgame);
		newGameButton.setOnClickListener(this);
		newGameButton.setSoundEffectsEnabled(false);
		
		exitButton = (Button)findViewById(R.id.button_exit);
		exitButton.setOnClickListener(this);
		exitButton.setSoundEffectsEnabled(false);
		
		// credits
		menuActive = true;
		// Credits are loaded before updateContinueButton reads them, and menuActive is set before
		// animateFire so its first scheduled tick continues the loop.
		loadCredits();
		updateContinueButton();
		
		animateFire();
    }
    
    @Override
    public void onStart() {
    super.onStart();
	
    // interstitialShown starts at 0 for each new instance, so the interstitial and
    // chartboost.onStart run only on the first onStart; later restarts of the same instance skip
    // both.
    if (interstitialShown == 0) {
    	interstitialShown = 1;
    
    // Show an interstitial
    chartboost.onStart(this);
	chartboost.showInterstitial();
    }
    }
    
    @Override
    protected void onResume() {
    super.onResume();
    // Resumes music paused in onPause; the null check covers the case where a button press already
    // released the player.
    if (music != null)
    {
    	music.start();
    }
    }

    @Override
    protected void onPause() {
    super.onPause();
    if (music != null)
    {
    	music.pause();
    }
    }
    
    @Override
    public void onStop() {
    super.onStop();
	
    chartboost.onStop(this);
    }
    
    @Override
    protected void onDestroy() {
    chartboost.onDestroy(this);
    // The fire loop, the music and the button sound end with the screen.
    menuActive = false;
    if (music != null)
    {
    	music.release();
    }
    soundPool.release();
    super.onDestroy();
    }
    
    /**
     * Empty override, so the back key does nothing and the menu is left only through its buttons.
     */
    public void onBackPressed() {
    }
	
	@Override
	public void onClick(View button) 
	{
		switch(button.getId())
		{
		case R.id.button_continue:
			// canContinue comes from updateContinueButton; with zero credits the press is ignored
			// and no sound plays.
			if (canContinue != 0)
			{
				if (music != null)
				{
					// Reset, release and null the player so the null checks in onPause, onResume
					// and onDestroy skip it afterwards.
					music.reset();
					music.release();
					music = null;
				}
				// Clearing the flag ends the fire loop at its next 60 ms tick.
				menuActive = false;
				soundPool.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
				startGame();
			}
			break;

		case R.id.button_newgame:
			if (music != null)
			{
				music.reset();
				music.release();
				music = null;
			}
			menuActive = false;
			soundPool.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			// The new balance is written to preferences by saveCredits inside startGame.
			credits = 1000;
			startGame();
			break;

		case R.id.button_exit:
			if (music != null)
			{
				music.reset();
				music.release();
				music = null;
			}
			menuActive = false;
			soundPool.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			exitGame();
			break;

		default:
			break;
		}
	}
	
	
	// update continue button image
	public void updateContinueButton()
	{
		// For example, a saved balance of 0 shows the disabled image and blocks Continue, while 1
		// or more enables it.
		if (credits > 0)
		{
			canContinue = 1;
			continueButton.setBackgroundResource(R.drawable.bm_continue);
		}
		else
		{
			canContinue = 0;
			continueButton.setBackgroundResource(R.drawable.menu_button_continue_0);
		}
	}
		
	public void animateFire()
	{
		// Trace: at 20 the increment gives 21, which picks frame 21 and resets to 0, so the next
		// call gives 1 and restarts at frame 1; one cycle is 21 ticks of 60 ms, about 1.26 s.
		animFrame = animFrame + 1;

		if (animFrame == 1)
			fireFrameRes = fireFrame1;
		else if (animFrame == 2)
			fireFrameRes = fireFrame2;
		else if (animFrame == 3)
			fireFrameRes = fireFrame3;
		else if (animFrame == 4)
			fireFrameRes = fireFrame4;
		else if (animFrame == 5)
			fireFrameRes = fireFrame5;
		else if (animFrame == 6)
			fireFrameRes = fireFrame6;
		else if (animFrame == 7)
			fireFrameRes = fireFrame7;
		else if (animFrame == 8)
			fireFrameRes = fireFrame8;
		else if (animFrame == 9)
			fireFrameRes = fireFrame9;
		else if (animFrame == 10)
			fireFrameRes = fireFrame10;
		else if (animFrame == 11)
			fireFrameRes = fireFrame11;
		else if (animFrame == 12)
			fireFrameRes = fireFrame12;
		else if (animFrame == 13)
			fireFrameRes = fireFrame13;
		else if (animFrame == 14)
			fireFrameRes = fireFrame14;
		else if (animFrame == 15)
			fireFrameRes = fireFrame15;
		else if (animFrame == 16)
			fireFrameRes = fireFrame16;
		else if (animFrame == 17)
			fireFrameRes = fireFrame17;
		else if (animFrame == 18)
			fireFrameRes = fireFrame18;
		else if (animFrame == 19)
			fireFrameRes = fireFrame19;
		else if (animFrame == 20)
			fireFrameRes = fireFrame20;
		else if (animFrame == 21)
		{
			fireFrameRes = fireFrame21;
			animFrame = 0;
		}

		fireImage.setBackgroundResource(fireFrameRes);
		// The Handler posts to the calling thread's looper, here the UI thread, so each tick is
		// queued 60 ms after the previous one.
		Handler animationHandler = new Handler();
		animationHandler.postDelayed(new Runnable()
		{
			public void run()
			{
				if (menuActive)
					animateFire();
			}
		}, 60);
	}

	public void startGame()
	{
		// update credits
		saveCredits();
		// Credits are committed before the next screen starts and this one finishes.
		Intent gameIntent = new Intent(this, Game.class);
		startActivity(gameIntent);
		finish();
	}
	
	public void exitGame()
	{
		// update credits
		saveCredits();
		// finish only schedules the end of the activity, so the ad calls below still run.
		finish();
		
		// startapp
		startAppAd.loadAd();
    	startAppAd.showAd();
	}

	void saveCredits() {
		// commit writes synchronously and returns a success flag, which is not checked here.
		prefs = this.getSharedPreferences("game_result", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(creditsKey, credits);
	    editor.commit();
		}
	
	
	void loadCredits() {
	    prefs = this.getSharedPreferences("game_result", Context.MODE_PRIVATE);
	    // A missing key yields 0, which leaves Continue disabled.
	    credits = prefs.getInt(creditsKey, 0);
		}
	
	
}
