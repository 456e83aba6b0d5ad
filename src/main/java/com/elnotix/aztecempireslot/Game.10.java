package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class Game extends Activity implements View.OnClickListener {
	
	// Index used for counting the flips
	int pageIndex;
	int winPattern1;
	int winPattern2;
	int winPattern3;
	int winPattern4;
	int winPattern5;
	int winPattern6;
	int winPattern7;
	int winPattern8;
	boolean bonusActive;
	int firstPassSymbol1;
	int firstPassSymbol2;
	int reel1Index;
	int reel2Index;
	int reel3Index;
	int page1MiddleSymbol;
	int secondPassSymbol2;
	int secondPassSymbol3;
	int page1LeftSymbol;
	int reelStopCount;
	boolean spinning;
	int frameOffset;
	// Current sprite in the icon animation
	int currentFrame;
	boolean gameOverB;
	boolean gameOverA;
	ViewFlipper pageFlipper;
	// The animations play one after the other when the reels stop
	Animation columnStopAnim1;
	Animation columnStopAnim2;
	ImageView icon5x1View;
	ImageView icon5x2View;
	ImageView icon5x3View;
	private SoundPool soundPool;
	private int sndScat1;
	private int sndScat2;
	private int sndScat3;
	private int sndScat4;
	private int sndScat5;
	private int sndBarabanStop;
	Animation nextOutAnimation;
	Animation nextInAnimation;
	Animation previousOutAnimation;
	Animation previousInAnimation;
	MediaPlayer bgMusicPlayer;
	int spinMode;
	boolean autoSpinEnabled;
	int icon1x1 = com.elnotix.aztecempireslot.R.drawable.icon_1x1;
	int icon1x2 = com.elnotix.aztecempireslot.R.drawable.icon_1x2;
	int icon1x3 = com.elnotix.aztecempireslot.R.drawable.icon_1x3;
	int icon1x4 = com.elnotix.aztecempireslot.R.drawable.icon_1x4;
	int icon1x5 = com.elnotix.aztecempireslot.R.drawable.icon_1x5;
	int icon1x6 = com.elnotix.aztecempireslot.R.drawable.icon_1x6;
	int icon1x7 = com.elnotix.aztecempireslot.R.drawable.icon_1x7;
	int icon1x8 = com.elnotix.aztecempireslot.R.drawable.icon_1x8;
	int icon1x9 = com.elnotix.aztecempireslot.R.drawable.icon_1x9;
	int icon1x10 = com.elnotix.aztecempireslot.R.drawable.icon_1x10;
	int icon1x11 = com.elnotix.aztecempireslot.R.drawable.icon_1x11;
	int icon1x12 = com.elnotix.aztecempireslot.R.drawable.icon_1x12;
	int icon1x13 = com.elnotix.aztecempireslot.R.drawable.icon_1x13;
	int icon1x14 = com.elnotix.aztecempireslot.R.drawable.icon_1x14;
	int icon1x15 = com.elnotix.aztecempireslot.R.drawable.icon_1x15;
	int icon1x16 = com.elnotix.aztecempireslot.R.drawable.icon_1x16;
	int icon1x17 = com.elnotix.aztecempireslot.R.drawable.icon_1x17;
	int icon1x18 = com.elnotix.aztecempireslot.R.drawable.icon_1x18;
	int icon1x19 = com.elnotix.aztecempireslot.R.drawable.icon_1x19;
	int icon1x20 = com.elnotix.aztecempireslot.R.drawable.icon_1x20;
	int icon1x21 = com.elnotix.aztecempireslot.R.drawable.icon_1x21;
	int icon1x22 = com.elnotix.aztecempireslot.R.drawable.icon_1x22;
	int icon1x23 = com.elnotix.aztecempireslot.R.drawable.icon_1x23;
	int icon1x24 = com.elnotix.aztecempireslot.R.drawable.icon_1x24;
	int icon1x25 = com.elnotix.aztecempireslot.R.drawable.icon_1x25;
	int icon2x1 = com.elnotix.aztecempireslot.R.drawable.icon_2x1;
	int icon2x2 = com.elnotix.aztecempireslot.R.drawable.icon_2x2;
	int icon2x3 = com.elnotix.aztecempireslot.R.drawable.icon_2x3;
	int icon2x4 = com.elnotix.aztecempireslot.R.drawable.icon_2x4;
	int icon2x5 = com.elnotix.aztecempireslot.R.drawable.icon_2x5;
	int icon2x6 = com.elnotix.aztecempireslot.R.drawable.icon_2x6;
	int icon2x7 = com.elnotix.aztecempireslot.R.drawable.icon_2x7;
	int icon2x8 = com.elnotix.aztecempireslot.R.drawable.icon_2x8;
	int icon2x9 = com.elnotix.aztecempireslot.R.drawable.icon_2x9;
	int icon2x10 = com.elnotix.aztecempireslot.R.drawable.icon_2x10;
	int icon2x11 = com.elnotix.aztecempireslot.R.drawable.icon_2x11;
	int icon2x12 = com.elnotix.aztecempireslot.R.drawable.icon_2x12;
	int icon2x13 = com.elnotix.aztecempireslot.R.drawable.icon_2x13;
	int icon2x14 = com.elnotix.aztecempireslot.R.drawable.icon_2x14;
	int icon2x15 = com.elnotix.aztecempireslot.R.drawable.icon_2x15;
	int icon2x16 = com.elnotix.aztecempireslot.R.drawable.icon_2x16;
	int icon2x17 = com.elnotix.aztecempireslot.R.drawable.icon_2x17;
	int icon2x18 = com.elnotix.aztecempireslot.R.drawable.icon_2x18;
	int icon2x19 = com.elnotix.aztecempireslot.R.drawable.icon_2x19;
	int icon2x20 = com.elnotix.aztecempireslot.R.drawable.icon_2x20;
	int icon2x21 = com.elnotix.aztecempireslot.R.drawable.icon_2x21;
	int icon2x22 = com.elnotix.aztecempireslot.R.drawable.icon_2x22;
	int icon2x23 = com.elnotix.aztecempireslot.R.drawable.icon_2x23;
	
	// Trigger animation for transitioning to the next page
	public void flipToNextPage() {
		// Incremented before the flip starts, so the end-of-animation handlers see 1 on the first
		// pass and 2 on the second.
		pageIndex++;
		
		pageFlipper.setInAnimation(nextInAnimation);
		pageFlipper.setOutAnimation(nextOutAnimation);
		pageFlipper.showNext();
		
		// The listener is attached after showNext(); it still fires because the out animation only
		// ends later on the UI thread. Setting it again on every call replaces the previous
		// listener rather than adding another.
		nextOutAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// The reel 5 views are refilled while the flipped-in page is showing. Pass 1 and
				// pass 2 use different stored symbols, so each flip back reveals new icons.
				if (pageIndex == 1) {
					fillReel5();
					icon5x1View.setBackgroundResource(firstPassSymbol1);
					icon5x2View.setBackgroundResource(firstPassSymbol2);
					icon5x3View.setBackgroundResource(page1LeftSymbol);
				} else if (pageIndex == 2) {
					fillReel5();
					icon5x1View.setBackgroundResource(page1MiddleSymbol);
					icon5x2View.setBackgroundResource(secondPassSymbol2);
					icon5x3View.setBackgroundResource(secondPassSymbol3);
				}
				
				// Flip back to the previous page
				pageFlipper.setOutAnimation(previousOutAnimation);
				pageFlipper.setInAnimation(previousInAnimation);
				pageFlipper.showPrevious();
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
		
		// This listener drives the chain. While fewer than two forward flips are done it starts
		// another one; on the second it finishes the spin.
		previousOutAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// Chain the next page flip until two flips are done
				if (pageIndex < 2) {
					flipToNextPage();
				} else {
					// A 30 on any of the three reel indexes routes the stop sound through
					// playReelSound5(), whose choice depends on reelStopCount. Otherwise the plain
					// stop sound plays.
					if (reel1Index == 30
							|| reel2Index == 30
							|| reel3Index == 30) {
						playReelSound5();
					} else {
						soundPool.play(sndBarabanStop,
								1.0f, 1.0f, 0, 0, 1.0f);
					}
					
					// Stop the reels
					pageFlipper
							.startAnimation(columnStopAnim1);
							
					// One Handler created on the UI thread schedules all three follow-up steps, so
					// they run in order at 50, 100 and 300 ms.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							pageFlipper
									.startAnimation(columnStopAnim2);
						}
					}, 50L);
							
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									// The null check and reset of the field make this step run at
									// most once per player. A later spin finds null and skips it.
									if (bgMusicPlayer != null) {
										bgMusicPlayer
												.reset();
										bgMusicPlayer
												.release();
										bgMusicPlayer = null;
									}
								}
							}, 100L);
							
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									// onReelsStopped() only runs when gameOverB is false.
									// Otherwise gameOverA is set instead, so the stopped-reel
									// handling is skipped for that spin.
									if (!gameOverB) {
										onReelsStopped();
									} else {
										gameOverA = true;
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
		// Each reel stop adds one to reelStopCount, so the caller must reset it before a spin. The
		// sound chosen by the later methods depends on how many stops came first.
		reelStopCount++;
		soundPool.play(sndScat1, 1.0f, 1.0f, 0, 0, 1.0f);
	}
	    
	/**
	 * Plays the first or second scatter sound for counts 1 and 2. Any other count plays nothing.
	 */
	public void playReelSound2() {
		reelStopCount++;
		if (reelStopCount == 1) {
			soundPool.play(sndScat1, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 2) {
			soundPool.play(sndScat2, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	    
	/**
	 * Counts 1 to 3 map to the matching scatter sound. A count above 3 plays nothing.
	 */
	public void playReelSound3() {
		reelStopCount++;
		if (reelStopCount == 1) {
			soundPool.play(sndScat1, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 2) {
			soundPool.play(sndScat2, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 3) {
			soundPool.play(sndScat3, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	    
	/**
	 * Counts 2 to 4 play the matching scatter sound. A count of 1 or above 4 falls back to the
	 * plain stop sound, so a stop is always heard.
	 */
	public void playReelSound4() {
		reelStopCount++;
		if (reelStopCount == 2) {
			soundPool.play(sndScat2, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 3) {
			soundPool.play(sndScat3, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 4) {
			soundPool.play(sndScat4, 1.0f, 1.0f, 0, 0, 1.0f);
		} else {
			soundPool.play(sndBarabanStop, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	
	/**
	 * Counts 3 to 5 play the matching scatter sound. Any count below 3 or above 5 plays the plain
	 * stop sound. Called from the flip chain when a reel index is 30.
	 */
	public void playReelSound5() {
		reelStopCount++;
		if (reelStopCount == 3) {
			soundPool.play(sndScat3, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 4) {
			soundPool.play(sndScat4, 1.0f, 1.0f, 0, 0, 1.0f);
		} else if (reelStopCount == 5) {
			soundPool.play(sndScat5, 1.0f, 1.0f, 0, 0, 1.0f);
		} else {
			soundPool.play(sndBarabanStop, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	
	// The following methods each show the next frame of one icon animation every 50 ms
	// until the sequence ends, then call clearWinVisuals()
	public void animateIcon1() {
		// frameOffset is only ever incremented here. It must be 0 before the first call, or frames
		// are skipped; if it starts above 26, this loop never clears spinning by itself.
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon1x1;
		} else if (frameOffset == 2) {
			currentFrame = icon1x2;
		} else if (frameOffset == 3) {
			currentFrame = icon1x3;
		} else if (frameOffset == 4) {
			currentFrame = icon1x4;
		} else if (frameOffset == 5) {
			currentFrame = icon1x5;
		} else if (frameOffset == 6) {
			currentFrame = icon1x6;
		} else if (frameOffset == 7) {
			currentFrame = icon1x7;
		} else if (frameOffset == 8) {
			currentFrame = icon1x8;
		} else if (frameOffset == 9) {
			currentFrame = icon1x9;
		} else if (frameOffset == 10) {
			currentFrame = icon1x10;
		} else if (frameOffset == 11) {
			currentFrame = icon1x11;
		} else if (frameOffset == 12) {
			currentFrame = icon1x12;
		} else if (frameOffset == 13) {
			currentFrame = icon1x13;
		} else if (frameOffset == 14) {
			currentFrame = icon1x14;
		} else if (frameOffset == 15) {
			currentFrame = icon1x15;
		} else if (frameOffset == 16) {
			currentFrame = icon1x16;
		} else if (frameOffset == 17) {
			currentFrame = icon1x17;
		} else if (frameOffset == 18) {
			currentFrame = icon1x18;
		} else if (frameOffset == 19) {
			currentFrame = icon1x19;
		} else if (frameOffset == 20) {
			currentFrame = icon1x20;
		} else if (frameOffset == 21) {
			currentFrame = icon1x21;
		} else if (frameOffset == 22) {
			currentFrame = icon1x22;
		} else if (frameOffset == 23) {
			currentFrame = icon1x23;
		} else if (frameOffset == 24) {
			currentFrame = icon1x24;
		} else if (frameOffset == 25) {
			currentFrame = icon1x25;
		} else if (frameOffset == 26) {
			// Step 26 is one step past the last frame: frame 25 stays shown and the loop ends. At
			// 50 ms per step the sequence lasts about 26 × 50 = 1300 ms.
			spinning = false;
		}
		// Runs on every step, including the stopping one, so the views always match currentFrame.
		refreshReelBackgrounds();
		// Each step schedules the next on a new Handler. The loop only continues while spinning is
		// true, so clearing spinning elsewhere ends it on the next tick with clearWinVisuals().
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					animateIcon1();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 25-frame, 26-step loop as animateIcon1(), using the second icon's frames. It shares
	 * frameOffset and spinning with the other icon loops, so only one should run at a time.
	 */
	public void advanceFrameSet() {
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon2x1;
		} else if (frameOffset == 2) {
			currentFrame = icon2x2;
		} else if (frameOffset == 3) {
			currentFrame = icon2x3;
		} else if (frameOffset == 4) {
			currentFrame = icon2x4;
		} else if (frameOffset == 5) {
			currentFrame = icon2x5;
		} else if (frameOffset == 6) {
			currentFrame = icon2x6;
		} else if (frameOffset == 7) {
			currentFrame = icon2x7;
		} else if (frameOffset == 8) {
			currentFrame = icon2x8;
		} else if (frameOffset == 9) {
			currentFrame = icon2x9;
		} else if (frameOffset == 10) {
			currentFrame = icon2x10;
		} else if (frameOffset == 11) {
			currentFrame = icon2x11;
		} else if (frameOffset == 12) {
			currentFrame = icon2x12;
		} else if (frameOffset == 13) {
			currentFrame = icon2x13;
		} else if (frameOffset == 14) {
			currentFrame = icon2x14;
		} else if (frameOffset == 15) {
			currentFrame = icon2x15;
		} else if (frameOffset == 16) {
			currentFrame = icon2x16;
		} else if (frameOffset == 17) {
			currentFrame = icon2x17;
		} else if (frameOffset == 18) {
			currentFrame = icon2x18;
		} else if (frameOffset == 19) {
			currentFrame = icon2x19;
		} else if (frameOffset == 20) {
			currentFrame = icon2x20;
		} else if (frameOffset == 21) {
			currentFrame = icon2x21;
		} else if (frameOffset == 22) {
			currentFrame = icon2x22;
		} else if (frameOffset == 23) {
			currentFrame = icon2x23;
		} else if (frameOffset == 24) {
			// Frames 24 and 25 of this set come from the ...Res fields, not the iconNxM pattern
			// used for the other frames.
			currentFrame = icon2x24Res;
		} else if (frameOffset == 25) {
			currentFrame = icon2x25Res;
		} else if (frameOffset == 26) {
			spinning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					advanceFrameSet();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the third icon. frameOffset must start at 0.
	 */
	public void animateIcon3() {
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon3x1;
		} else if (frameOffset == 2) {
			currentFrame = icon3x2;
		} else if (frameOffset == 3) {
			currentFrame = icon3x3;
		} else if (frameOffset == 4) {
			currentFrame = icon3x4;
		} else if (frameOffset == 5) {
			currentFrame = icon3x5;
		} else if (frameOffset == 6) {
			currentFrame = icon3x6;
		} else if (frameOffset == 7) {
			currentFrame = icon3x7;
		} else if (frameOffset == 8) {
			currentFrame = icon3x8;
		} else if (frameOffset == 9) {
			currentFrame = icon3x9;
		} else if (frameOffset == 10) {
			currentFrame = icon3x10;
		} else if (frameOffset == 11) {
			currentFrame = icon3x11;
		} else if (frameOffset == 12) {
			currentFrame = icon3x12;
		} else if (frameOffset == 13) {
			currentFrame = icon3x13;
		} else if (frameOffset == 14) {
			currentFrame = icon3x14;
		} else if (frameOffset == 15) {
			currentFrame = icon3x15;
		} else if (frameOffset == 16) {
			currentFrame = icon3x16;
		} else if (frameOffset == 17) {
			currentFrame = icon3x17;
		} else if (frameOffset == 18) {
			currentFrame = icon3x18;
		} else if (frameOffset == 19) {
			currentFrame = icon3x19;
		} else if (frameOffset == 20) {
			currentFrame = icon3x20;
		} else if (frameOffset == 21) {
			currentFrame = icon3x21;
		} else if (frameOffset == 22) {
			currentFrame = icon3x22;
		} else if (frameOffset == 23) {
			currentFrame = icon3x23;
		} else if (frameOffset == 24) {
			currentFrame = icon3x24;
		} else if (frameOffset == 25) {
			currentFrame = icon3x25;
		} else if (frameOffset == 26) {
			spinning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					animateIcon3();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the fourth icon. frameOffset must start at 0.
	 */
	public void animateIcon4() {
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon4x1;
		} else if (frameOffset == 2) {
			currentFrame = icon4x2;
		} else if (frameOffset == 3) {
			currentFrame = icon4x3;
		} else if (frameOffset == 4) {
			currentFrame = icon4x4;
		} else if (frameOffset == 5) {
			currentFrame = icon4x5;
		} else if (frameOffset == 6) {
			currentFrame = icon4x6;
		} else if (frameOffset == 7) {
			currentFrame = icon4x7;
		} else if (frameOffset == 8) {
			currentFrame = icon4x8;
		} else if (frameOffset == 9) {
			currentFrame = icon4x9;
		} else if (frameOffset == 10) {
			currentFrame = icon4x10;
		} else if (frameOffset == 11) {
			currentFrame = icon4x11;
		} else if (frameOffset == 12) {
			currentFrame = icon4x12;
		} else if (frameOffset == 13) {
			currentFrame = icon4x13;
		} else if (frameOffset == 14) {
			currentFrame = icon4x14;
		} else if (frameOffset == 15) {
			currentFrame = icon4x15;
		} else if (frameOffset == 16) {
			currentFrame = icon4x16;
		} else if (frameOffset == 17) {
			currentFrame = icon4x17;
		} else if (frameOffset == 18) {
			currentFrame = icon4x18;
		} else if (frameOffset == 19) {
			currentFrame = icon4x19;
		} else if (frameOffset == 20) {
			currentFrame = icon4x20;
		} else if (frameOffset == 21) {
			currentFrame = icon4x21;
		} else if (frameOffset == 22) {
			currentFrame = icon4x22;
		} else if (frameOffset == 23) {
			currentFrame = icon4x23;
		} else if (frameOffset == 24) {
			currentFrame = icon4x24;
		} else if (frameOffset == 25) {
			currentFrame = icon4x25;
		} else if (frameOffset == 26) {
			spinning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					animateIcon4();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the fifth icon. frameOffset must start at 0.
	 */
	public void animateIcon5() {
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon5x1;
		} else if (frameOffset == 2) {
			currentFrame = icon5x2;
		} else if (frameOffset == 3) {
			currentFrame = icon5x3;
		} else if (frameOffset == 4) {
			currentFrame = icon5x4;
		} else if (frameOffset == 5) {
			currentFrame = icon5x5;
		} else if (frameOffset == 6) {
			currentFrame = icon5x6;
		} else if (frameOffset == 7) {
			currentFrame = icon5x7;
		} else if (frameOffset == 8) {
			currentFrame = icon5x8;
		} else if (frameOffset == 9) {
			currentFrame = icon5x9;
		} else if (frameOffset == 10) {
			currentFrame = icon5x10;
		} else if (frameOffset == 11) {
			currentFrame = icon5x11;
		} else if (frameOffset == 12) {
			currentFrame = icon5x12;
		} else if (frameOffset == 13) {
			currentFrame = icon5x13;
		} else if (frameOffset == 14) {
			currentFrame = icon5x14;
		} else if (frameOffset == 15) {
			currentFrame = icon5x15;
		} else if (frameOffset == 16) {
			currentFrame = icon5x16;
		} else if (frameOffset == 17) {
			currentFrame = icon5x17;
		} else if (frameOffset == 18) {
			currentFrame = icon5x18;
		} else if (frameOffset == 19) {
			currentFrame = icon5x19;
		} else if (frameOffset == 20) {
			currentFrame = icon5x20;
		} else if (frameOffset == 21) {
			currentFrame = icon5x21;
		} else if (frameOffset == 22) {
			currentFrame = icon5x22;
		} else if (frameOffset == 23) {
			currentFrame = icon5x23;
		} else if (frameOffset == 24) {
			currentFrame = icon5x24;
		} else if (frameOffset == 25) {
			currentFrame = icon5x25;
		} else if (frameOffset == 26) {
			spinning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					animateIcon5();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	/**
	 * Same 26-step loop for the sixth icon. frameOffset must start at 0.
	 */
	public void animateIcon6() {
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon6x1;
		} else if (frameOffset == 2) {
			currentFrame = icon6x2;
		} else if (frameOffset == 3) {
			currentFrame = icon6x3;
		} else if (frameOffset == 4) {
			currentFrame = icon6x4;
		} else if (frameOffset == 5) {
			currentFrame = icon6x5;
		} else if (frameOffset == 6) {
			currentFrame = icon6x6;
		} else if (frameOffset == 7) {
			currentFrame = icon6x7;
		} else if (frameOffset == 8) {
			currentFrame = icon6x8;
		} else if (frameOffset == 9) {
			currentFrame = icon6x9;
		} else if (frameOffset == 10) {
			currentFrame = icon6x10;
		} else if (frameOffset == 11) {
			currentFrame = icon6x11;
		} else if (frameOffset == 12) {
			currentFrame = icon6x12;
		} else if (frameOffset == 13) {
			currentFrame = icon6x13;
		} else if (frameOffset == 14) {
			currentFrame = icon6x14;
		} else if (frameOffset == 15) {
			currentFrame = icon6x15;
		} else if (frameOffset == 16) {
			currentFrame = icon6x16;
		} else if (frameOffset == 17) {
			currentFrame = icon6x17;
		} else if (frameOffset == 18) {
			currentFrame = icon6x18;
		} else if (frameOffset == 19) {
			currentFrame = icon6x19;
		} else if (frameOffset == 20) {
			currentFrame = icon6x20;
		} else if (frameOffset == 21) {
			currentFrame = icon6x21;
		} else if (frameOffset == 22) {
			currentFrame = icon6x22;
		} else if (frameOffset == 23) {
			currentFrame = icon6x23;
		} else if (frameOffset == 24) {
			currentFrame = icon6x24;
		} else if (frameOffset == 25) {
			currentFrame = icon6x25;
		} else if (frameOffset == 26) {
			spinning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					animateIcon6();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
	
	// This sequence has 50 frames and holds the last one for two more steps
	public void animateIcon7() {
		// Steps 51 and 52 match no branch, so currentFrame keeps frame 50 while the views refresh.
		// That holds the last frame for two extra ticks, 100 ms.
		frameOffset++;
		if (frameOffset == 1) {
			currentFrame = icon7x1;
		} else if (frameOffset == 2) {
			currentFrame = icon7x2;
		} else if (frameOffset == 3) {
			currentFrame = icon7x3;
		} else if (frameOffset == 4) {
			currentFrame = icon7x4;
		} else if (frameOffset == 5) {
			currentFrame = icon7x5;
		} else if (frameOffset == 6) {
			currentFrame = icon7x6;
		} else if (frameOffset == 7) {
			currentFrame = icon7x7;
		} else if (frameOffset == 8) {
			currentFrame = icon7x8;
		} else if (frameOffset == 9) {
			currentFrame = icon7x9;
		} else if (frameOffset == 10) {
			currentFrame = icon7x10;
		} else if (frameOffset == 11) {
			currentFrame = icon7x11;
		} else if (frameOffset == 12) {
			currentFrame = icon7x12;
		} else if (frameOffset == 13) {
			currentFrame = icon7x13;
		} else if (frameOffset == 14) {
			currentFrame = icon7x14;
		} else if (frameOffset == 15) {
			currentFrame = icon7x15;
		} else if (frameOffset == 16) {
			currentFrame = icon7x16;
		} else if (frameOffset == 17) {
			currentFrame = icon7x17;
		} else if (frameOffset == 18) {
			currentFrame = icon7x18;
		} else if (frameOffset == 19) {
			currentFrame = icon7x19;
		} else if (frameOffset == 20) {
			currentFrame = icon7x20;
		} else if (frameOffset == 21) {
			currentFrame = icon7x21;
		} else if (frameOffset == 22) {
			currentFrame = icon7x22;
		} else if (frameOffset == 23) {
			currentFrame = icon7x23;
		} else if (frameOffset == 24) {
			currentFrame = icon7x24;
		} else if (frameOffset == 25) {
			currentFrame = icon7x25;
		} else if (frameOffset == 26) {
			currentFrame = icon7x26;
		} else if (frameOffset == 27) {
			currentFrame = icon7x27;
		} else if (frameOffset == 28) {
			currentFrame = icon7x28;
		} else if (frameOffset == 29) {
			currentFrame = icon7x29;
		} else if (frameOffset == 30) {
			currentFrame = icon7x30;
		} else if (frameOffset == 31) {
			currentFrame = icon7x31;
		} else if (frameOffset == 32) {
			currentFrame = icon7x32;
		} else if (frameOffset == 33) {
			currentFrame = icon7x33;
		} else if (frameOffset == 34) {
			currentFrame = icon7x34;
		} else if (frameOffset == 35) {
			currentFrame = icon7x35;
		} else if (frameOffset == 36) {
			currentFrame = icon7x36;
		} else if (frameOffset == 37) {
			currentFrame = icon7x37;
		} else if (frameOffset == 38) {
			currentFrame = icon7x38;
		} else if (frameOffset == 39) {
			currentFrame = icon7x39;
		} else if (frameOffset == 40) {
			currentFrame = icon7x40;
		} else if (frameOffset == 41) {
			currentFrame = icon7x41;
		} else if (frameOffset == 42) {
			currentFrame = icon7x42;
		} else if (frameOffset == 43) {
			currentFrame = icon7x43;
		} else if (frameOffset == 44) {
			currentFrame = icon7x44;
		} else if (frameOffset == 45) {
			currentFrame = icon7x45;
		} else if (frameOffset == 46) {
			currentFrame = icon7x46;
		} else if (frameOffset == 47) {
			currentFrame = icon7x47;
		} else if (frameOffset == 48) {
			currentFrame = icon7x48;
		} else if (frameOffset == 49) {
			currentFrame = icon7x49;
		} else if (frameOffset == 50) {
			currentFrame = icon7x50;
		} else if (frameOffset == 53) {
			// Ending at 53 gives 53 steps × 50 ms ≈ 2650 ms, about twice as long as the 26-step
			// sequences.
			spinning = false;
		}
		refreshReelBackgrounds();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (spinning) {
					animateIcon7();
				} else {
					clearWinVisuals();
				}
			}
		}, 50L);
	}
}
