/*
 * Shows a game-over screen that plays a one-shot track and leaves only after the OK button is
 * tapped. onCreate reports the screen view to the app tracker, starts the music and loads the OK
 * sound; the lifecycle callbacks pause, resume and release the player. The okPressed flag lets
 * only the first tap act: it plays the effect, swaps the button image, frees the music and, one
 * second later, calls returnToMenu.
 */
package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GameOver extends Activity implements OnClickListener {
	Button okButton;
	MediaPlayer backgroundMusic;
	// sfx
	private SoundPool soundPool;
	private int okSoundId;
	
	// buttons in game over
	boolean okPressed;

    Tracker tracker;
    String screenName = "GameOver";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameover);

        Analytics application = (Analytics) getApplication();
        tracker = application.getTracker(Analytics.TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
		
		backgroundMusic = MediaPlayer.create(GameOver.this, R.raw.s_gameover);
		backgroundMusic.start(); 
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// sound effects
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// SoundPool.load works in the background and returns an id at once; play calls on this id
		// stay silent until loading finishes.
		okSoundId = soundPool.load(this, R.raw.s_gameover_ok, 1);
		
		okButton = (Button) findViewById(R.id.button_gameover_ok);
		okButton.setOnClickListener(this);
		// Turning off the system click leaves the SoundPool effect as the only tap sound.
		okButton.setSoundEffectsEnabled(false);
		
		okPressed = false;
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
		// The player may already be null here, because the OK tap releases it and clears the
		// field.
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
                case R.id.button_gameover_ok:
                        // okPressed is never reset, so further taps are ignored and only one
                        // delayed return is ever posted.
                        if (!okPressed) {
                                okPressed = true;
                                soundPool.play(okSoundId, 1, 1, 0, 0, 1);
                                okButton.setBackgroundResource(R.drawable.gameover_ok_2);
        						if (backgroundMusic != null) { 
        							// Clearing the field after release makes the null checks in
        							// onResume, onPause and onDestroy skip the freed player.
        							backgroundMusic.reset();
        							backgroundMusic.release();
        							backgroundMusic = null;
        						}
                                // The handler runs on the main thread, so returnToMenu fires 1000
                                // ms later while the OK sound plays.
                                Handler handler1 = new Handler();
                                handler1.postDelayed(new Runnable() {
                                        public void run() {returnToMenu();}
                                }, 1000);
                        }
                        break;
		default:
			break;
		}
	}
	
	public void returnToMenu() {
		Intent menuIntent = new Intent(GameOver.this, Menu.class);
		startActivity(menuIntent);
	    finish();
		// The process ends right after the Menu start is requested and this activity finishes.
		System.exit(0);
	}
}
