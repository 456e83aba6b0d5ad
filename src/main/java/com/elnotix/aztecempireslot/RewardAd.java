/*
 * Runs a rewarded-video screen that grants 1000 credits for each fully watched video. It loads the
 * saved balance into totalCredits, asks the video SDK whether an ad is playable, and shows either
 * the watch button or a failure text. Pressing watch saves the balance and plays the ad. The
 * listener's onVideoView sets a pending rewardAmount, and the following onResume turns it into a
 * congratulation. One second later the reward is added to the total and saved. The right button
 * saves and closes; the balance shares its preferences file and key with Menu.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.text.NumberFormat;

public class RewardAd extends Activity implements View.OnClickListener {

	Button leftButton, rightButton;
	ImageView rewardTextImage;
	MediaPlayer music;
	/**
	 * adPlayable caches the last answer from refreshAdPlayable; canClaim blocks a second watch
	 * press until a reward is added or an incomplete view is reported.
	 */
	boolean adPlayable, canClaim;
	/**
	 * rewardAmount is a reward not yet added to totalCredits; totalCredits is the balance that is
	 * displayed and saved.
	 */
	int rewardAmount, totalCredits;
	
	TextView creditsLabel;
	String creditsText;
	
	String screenName = "RewardAd";
	Tracker tracker;
	
	// button soundeffect
	private SoundPool soundPool;
	private int buttonSoundId, rewardSoundId;
	
	// shared pref using for saving credits
	SharedPreferences prefs;
	final String creditsKey = "credits";
	
	/**
	 * Field initializers run before onCreate, so this instance and adListener already exist when
	 * the listener is registered.
	 */
	final VunglePub vunglePub = VunglePub.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.rewardad);
		// google analytics
		tracker = ((Analytics)this.getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.AppViewBuilder().build());
		
		// background music
		music = MediaPlayer.create(this, R.raw.s_rewardad_bg);
		music.setLooping(true);
		music.start();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// button soundeffect
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		buttonSoundId = soundPool.load(this, R.raw.s_buttons, 1);
		rewardSoundId = soundPool.load(this, R.raw.s_rewadr, 1);

		vunglePub.setEventListeners(adListener);
		
		creditsLabel = (TextView)findViewById(R.id.text_rewarding);
		leftButton = (Button)findViewById(R.id.button_rewardad_left);
		leftButton.setOnClickListener(this);
		leftButton.setSoundEffectsEnabled(false);
		rightButton = (Button)findViewById(R.id.button_rewardad_right);
		rightButton.setOnClickListener(this);
		rightButton.setSoundEffectsEnabled(false);
		rewardTextImage = (ImageView)findViewById(R.id.image_rewardad_text);
		
		
		// The balance is loaded before updateCreditsText so the label shows the saved value plus a
		// zero reward.
		canClaim = true;
		rewardAmount = 0;
		loadCredits();
		updateCreditsText();
		refreshAdPlayable();
		updateRewardButtons();
	}    
	
	private final EventListener adListener = new EventListener() {
	    @Override
	    public void onAdEnd(final boolean adPlayable) {
	    }

	    @Override
	    public void onAdPlayableChanged(final boolean adPlayable) {
	    }

	    @Override
	    public void onAdStart() {
	    }

	    @Override
	    public void onAdUnavailable(String reason) {
	    }

	    @Override
	    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
	    	// A completed view leaves canClaim false; it becomes true only in the delayed task
	    	// that showCongrats posts from onResume.
	    	if (isCompletedView)
	    	{
			  	rewardAmount = 1000;
	    	}
	    	else
	    	{
	    		rewardAmount = 0;
	    		// No congratulation follows, so watching is offered again here.
	    		canClaim = true;
	    	}
	    }
	};
		
	@Override
	protected void onResume() {
	super.onResume();
	vunglePub.onResume();
	// Returning from the video brings the activity back to the foreground; a pending reward then
	// starts the congratulation, while the first resume after onCreate finds 0 and skips it.
	if (rewardAmount > 0)
	{
		showCongrats();
	}
    if (music != null)
    {
    	music.start();
    }
	}

	@Override
	protected void onPause() {
	super.onPause();
	vunglePub.onPause();
    if (music != null)
    {
    	music.pause();
    }
	}

	@Override
	protected void onDestroy() {
	super.onDestroy();
    if (music != null)
    {
    	music.release();
    }
	soundPool.release();
	}

	/**
	 * Empty override, so back does nothing and the screen is left through the right button.
	 */
	public void onBackPressed() {
    }

	public void updateCreditsText()
	{
		// Adds the pending reward to the balance; for example, 2500 + 1000 = 3500, displayed with
		// locale grouping such as "3,500". The reward is then spent, so a later resume pays nothing.
		totalCredits = totalCredits + rewardAmount;
		rewardAmount = 0;
		creditsText = "" + totalCredits;
		// The integer instance formats with the default locale's grouping separators.
		NumberFormat format = NumberFormat.getIntegerInstance();
		creditsText = format.format(totalCredits);
		creditsLabel.setText(creditsText);
	}
	
	@Override
	public void onClick(View button) 
	{
		switch(button.getId())
		{

		case R.id.button_rewardad_left:
			// A press while no ad is playable or while a claim is pending is ignored and plays no
			// sound.
			if (adPlayable && canClaim)
			{
				canClaim = false;
				soundPool.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
				// Availability is checked again because it may have changed since onCreate.
				refreshAdPlayable();
				if (adPlayable)
				{
					// Any reward still pending is discarded before a new video starts.
					if (rewardAmount > 0)
					{
						rewardAmount = 0;
					}
					// update credits
					saveCredits();
			    	vunglePub.playAd();
				}
				else
				{
					// canClaim stays false on this path, so later presses of the left button are
					// ignored.
					rewardTextImage.setBackgroundResource(R.drawable.rewardad_text_fail);
					leftButton.setBackground(null);
				}
			}
			break;
		case R.id.button_rewardad_right:
			soundPool.play(buttonSoundId, 1.0f, 1.0f, 0, 0, 1.0f);

			// Same release pattern as in Menu, so the null checks in the lifecycle methods skip
			// the player.
			if (music != null)
			{
				music.reset();
				music.release();
				music = null;
			}

			saveCredits();
			finish();
			break;
		}
	}
	
	public void refreshAdPlayable()
	{
		// The flag simply mirrors the SDK's current answer.
		if (vunglePub.isAdPlayable())
		{
			adPlayable = true;
		}
		else
		{
			adPlayable = false;
		}
	}
	
	public void updateRewardButtons()
	{
		if (adPlayable)
		{
			rewardTextImage.setBackgroundResource(R.drawable.rewardad_text_free);
			leftButton.setBackgroundResource(R.drawable.br_watch);
		}
		else if (!adPlayable)
		{
			rewardTextImage.setBackgroundResource(R.drawable.rewardad_text_fail);
			leftButton.setBackground(null);
		}
	}
	
	public void showCongrats()
	{
		// The congratulation image shows at once, while the credit total changes only after the
		// delay below.
		rewardTextImage.setBackgroundResource(R.drawable.rewardad_text_congrat);
		Handler rewardHandler = new Handler();
		// After a 1-second delay, claiming is re-enabled, the reward sound plays, and the reward
		// is added to the displayed total.
		// It is saved as soon as it is added, so leaving the app cannot lose it.
		rewardHandler.postDelayed(new Runnable()
		{
			public void run()
			{
				canClaim = true;
				soundPool.play(rewardSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
				updateCreditsText();
				saveCredits();
			}
		}, 1000);
	}
	
	void saveCredits() {
		prefs = this.getSharedPreferences("game_result", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
		// Writes totalCredits only, so a reward still held in rewardAmount is not part of the
		// saved value.
		editor.putInt(creditsKey, totalCredits);
	    editor.commit();
		}

	
	void loadCredits() {
	    prefs = this.getSharedPreferences("game_result", Context.MODE_PRIVATE);
	    // A missing key gives a starting balance of 0.
	    totalCredits = prefs.getInt(creditsKey, 0);
	}
}
