package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public class Game extends Activity implements View.OnClickListener {

	/**
	 * 75 ms per frame over 51 calls of animateScatter gives about 3.8 s per scatter animation.
	 */
	private static final long SCATTER_ANIM_STEP_MS = 75L;      // Delay between scatter symbol animation frames
	/**
	 * 54 ms per frame over 100 calls of animateMultiplier gives about 5.4 s per bonus animation.
	 */
	private static final long BONUS_ANIM_STEP_MS = 54L;        // Delay between bonus symbol animation frames

	int spinCounter;
	int bonusCounter;

	// Logical symbol id shown in each cell of the 5x3 grid (30 = scatter, 40 = wild, 50 = bonus)
	int reel1TopSymbol;
	int reel1MiddleSymbol;
	int reel1BottomSymbol;
	int reel2TopSymbol;
	int reel2MiddleSymbol;
	int reel2BottomSymbol;
	int reel3TopSymbol;
	int reel3MiddleSymbol;
	int reel3BottomSymbol;
	int reel4TopSymbol;
	int reel4MiddleSymbol;
	int reel4BottomSymbol;
	int reel5TopSymbol;
	int reel5MiddleSymbol;
	int reel5BottomSymbol;

	int reel1TopImage;
	int reel2TopImage;
	int reel3TopImage;

	int spinStep;
	boolean spinning;
	boolean gameOver;
	boolean isColumn1Stopped;
	boolean isColumn2Stopped;
	boolean isColumn3Stopped;
	/**
	 * Set when reel-2 cells keep a background; resetSpin clears those three views and resets the
	 * flag.
	 */
	boolean deferredStop1;   // reel-2 cells carry a background that must be cleared
	boolean deferredStop2;   // reel-3 cells carry a background that must be cleared
	boolean deferredStop3;   // reel-4 cells carry a background that must be cleared
	int jackpotCount;

	// Scatter animation state
	boolean scatterAnimationRunning;
	int scatterFrameStep;
	int scatterFrameResource;

	// Bonus (symbol 50) animation state
	boolean bonusAnimationRunning;
	int bonusAnimStep;
	int multiplierFrameResource;

	ImageView anim3x3View;
	ImageView anim4x3View;
	ImageView anim5x3View;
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

	/**
	 * Not read or written by any method in this class.
	 */
	int sequenceCounter;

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

	/**
	 * Returns per-spin state to its start values before the next spin. The three column flags and
	 * counters are cleared first, then leftover backgrounds on reels 2-4, and only then is the
	 * next step chosen. advanceSpinSequence therefore always sees a clean grid. If a spin is still
	 * running, the sequence is not advanced and gameOver is set instead.
	 */
	public void resetSpin() {

		spinStep = 0;
		jackpotCount = 0;
		isColumn1Stopped = false;
		isColumn2Stopped = false;
		isColumn3Stopped = false;

		// Clear any highlight backgrounds left from the previous spin
		if (deferredStop1) {
			anim2x1View.setBackground(null);
			anim2x2View.setBackground(null);
			anim2x3View.setBackground(null);
			deferredStop1 = false;
		}

		if (deferredStop2) {
			anim3x1View.setBackground(null);
			anim3x2View.setBackground(null);
			anim3x3View.setBackground(null);
			deferredStop2 = false;
		}

		if (deferredStop3) {
			anim4x1View.setBackground(null);
			anim4x2View.setBackground(null);
			anim4x3View.setBackground(null);
			deferredStop3 = false;
		}

		// While spinning is true, advanceSpinSequence is skipped. Callers that expect a new spin
		// must make sure spinning is false first.
		if (!spinning) {
			advanceSpinSequence();
		} else {
			gameOver = true;
		}
	}

	// Cycles the scatter animation frames behind every scatter cell
	public void animateScatter() {

		scatterFrameStep++;

		// Frames 1-44 come from the scatterFrame fields and 45-50 from the scatterx icons. The
		// order still runs 1 to 50.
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
		if (reel1TopSymbol == 30)       anim1x1View.setBackgroundResource(scatterFrameResource);  // reel1 TOP
		if (reel1MiddleSymbol == 30)    anim1x2View.setBackgroundResource(scatterFrameResource);  // reel1 MIDDLE
		if (reel1BottomSymbol == 30)    anim1x3View.setBackgroundResource(scatterFrameResource);  // reel1 BOTTOM
		if (reel2TopSymbol == 30 || reel2TopSymbol == 40)          anim2x1View.setBackgroundResource(scatterFrameResource);  // reel2 TOP
		if (reel2MiddleSymbol == 30 || reel2MiddleSymbol == 40)    anim2x2View.setBackgroundResource(scatterFrameResource);  // reel2 MIDDLE
		if (reel2BottomSymbol == 30 || reel2BottomSymbol == 40)    anim2x3View.setBackgroundResource(scatterFrameResource);  // reel2 BOTTOM
		if (reel3TopSymbol == 30 || reel3TopSymbol == 40)          anim3x1View.setBackgroundResource(scatterFrameResource);  // reel3 TOP
		if (reel3MiddleSymbol == 30 || reel3MiddleSymbol == 40)    anim3x2View.setBackgroundResource(scatterFrameResource);  // reel3 MIDDLE
		if (reel3BottomSymbol == 30 || reel3BottomSymbol == 40)    anim3x3View.setBackgroundResource(scatterFrameResource);  // reel3 BOTTOM
		if (reel4TopSymbol == 30 || reel4TopSymbol == 40)          anim4x1View.setBackgroundResource(scatterFrameResource);  // reel4 TOP
		if (reel4MiddleSymbol == 30 || reel4MiddleSymbol == 40)    anim4x2View.setBackgroundResource(scatterFrameResource);  // reel4 MIDDLE
		if (reel4BottomSymbol == 30 || reel4BottomSymbol == 40)    anim4x3View.setBackgroundResource(scatterFrameResource);  // reel4 BOTTOM
		if (reel5TopSymbol == 30)       anim5x1View.setBackgroundResource(scatterFrameResource);  // reel5 TOP
		if (reel5MiddleSymbol == 30)    anim5x2View.setBackgroundResource(scatterFrameResource);  // reel5 MIDDLE
		if (reel5BottomSymbol == 30)    anim5x3View.setBackgroundResource(scatterFrameResource);  // reel5 BOTTOM

		// Schedule next frame while animation is live; clear it when done
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The flag is read when the runnable fires, not when it is posted. Clearing
				// scatterAnimationRunning from elsewhere ends the chain on the next tick and goes
				// straight to clearWinHighlights.
				if (Game.this.scatterAnimationRunning) {
					Game.this.animateScatter();
				} else {
					Game.this.clearWinHighlights();
				}
			}
		}, SCATTER_ANIM_STEP_MS);
	}

	// Cycles the bonus animation frames forward and back behind every symbol-50 cell
	public void animateMultiplier() {

		bonusAnimStep++;

		// Select the current frame by step counter
		if (bonusAnimStep == 1)        multiplierFrameResource = bonusx1Icon;
		else if (bonusAnimStep == 2)   multiplierFrameResource = bonusx2Icon;
		else if (bonusAnimStep == 3)   multiplierFrameResource = bonusx3Icon;
		else if (bonusAnimStep == 4)   multiplierFrameResource = bonusx4Icon;
		else if (bonusAnimStep == 5)   multiplierFrameResource = bonusx5Icon;
		else if (bonusAnimStep == 6)   multiplierFrameResource = bonusx6Icon;
		else if (bonusAnimStep == 7)   multiplierFrameResource = bonusx7Icon;
		else if (bonusAnimStep == 8)   multiplierFrameResource = bonusx8Icon;
		else if (bonusAnimStep == 9)   multiplierFrameResource = bonusx9Icon;
		else if (bonusAnimStep == 10)  multiplierFrameResource = bonusx10Icon;
		else if (bonusAnimStep == 11)  multiplierFrameResource = bonusx11Icon;
		else if (bonusAnimStep == 12)  multiplierFrameResource = bonusx12Icon;
		else if (bonusAnimStep == 13)  multiplierFrameResource = bonusx13Icon;
		else if (bonusAnimStep == 14)  multiplierFrameResource = bonusx14Icon;
		else if (bonusAnimStep == 15)  multiplierFrameResource = bonusx15Icon;
		else if (bonusAnimStep == 16)  multiplierFrameResource = bonusx16Icon;
		else if (bonusAnimStep == 17)  multiplierFrameResource = bonusx17Icon;
		else if (bonusAnimStep == 18)  multiplierFrameResource = bonusx18Icon;
		else if (bonusAnimStep == 19)  multiplierFrameResource = bonusx19Icon;
		else if (bonusAnimStep == 20)  multiplierFrameResource = bonusx20Icon;
		else if (bonusAnimStep == 21)  multiplierFrameResource = bonusx21Icon;
		else if (bonusAnimStep == 22)  multiplierFrameResource = bonusx22Icon;
		else if (bonusAnimStep == 23)  multiplierFrameResource = bonusx23Icon;
		else if (bonusAnimStep == 24)  multiplierFrameResource = bonusx24Icon;
		else if (bonusAnimStep == 25)  multiplierFrameResource = bonusx25Icon;
		else if (bonusAnimStep == 26)  multiplierFrameResource = bonusx26Icon;
		else if (bonusAnimStep == 27)  multiplierFrameResource = bonusx27Icon;
		else if (bonusAnimStep == 28)  multiplierFrameResource = bonusx28Icon;
		else if (bonusAnimStep == 29)  multiplierFrameResource = bonusx29Icon;
		else if (bonusAnimStep == 30)  multiplierFrameResource = bonusx30Icon;
		else if (bonusAnimStep == 31)  multiplierFrameResource = bonusx31Icon;
		else if (bonusAnimStep == 32)  multiplierFrameResource = bonusx32Icon;
		else if (bonusAnimStep == 33)  multiplierFrameResource = bonusx33Icon;
		else if (bonusAnimStep == 34)  multiplierFrameResource = bonusx34Icon;
		else if (bonusAnimStep == 35)  multiplierFrameResource = bonusx35Icon;
		else if (bonusAnimStep == 36)  multiplierFrameResource = bonusx36Icon;
		else if (bonusAnimStep == 37)  multiplierFrameResource = bonusx37Icon;
		else if (bonusAnimStep == 38)  multiplierFrameResource = bonusx38Icon;
		else if (bonusAnimStep == 39)  multiplierFrameResource = bonusx39Icon;
		else if (bonusAnimStep == 40)  multiplierFrameResource = bonusx40Icon;
		else if (bonusAnimStep == 41)  multiplierFrameResource = bonusx41Icon;
		else if (bonusAnimStep == 42)  multiplierFrameResource = bonusx42Icon;
		else if (bonusAnimStep == 43)  multiplierFrameResource = bonusx43Icon;
		else if (bonusAnimStep == 44)  multiplierFrameResource = bonusx44Icon;
		else if (bonusAnimStep == 45)  multiplierFrameResource = bonusx45Icon;
		else if (bonusAnimStep == 46)  multiplierFrameResource = bonusx46Icon;
		else if (bonusAnimStep == 47)  multiplierFrameResource = bonusx47Icon;
		else if (bonusAnimStep == 48)  multiplierFrameResource = bonusx48Icon;
		else if (bonusAnimStep == 49)  multiplierFrameResource = bonusx49Icon;
		else if (bonusAnimStep == 50)  multiplierFrameResource = bonusx50Icon;
		else if (bonusAnimStep == 51)  multiplierFrameResource = bonusx49Icon;
		else if (bonusAnimStep == 52)  multiplierFrameResource = bonusx48Icon;
		else if (bonusAnimStep == 53)  multiplierFrameResource = bonusx47Icon;
		else if (bonusAnimStep == 54)  multiplierFrameResource = bonusx46Icon;
		else if (bonusAnimStep == 55)  multiplierFrameResource = bonusx45Icon;
		else if (bonusAnimStep == 56)  multiplierFrameResource = bonusx44Icon;
		else if (bonusAnimStep == 57)  multiplierFrameResource = bonusx43Icon;
		else if (bonusAnimStep == 58)  multiplierFrameResource = bonusx42Icon;
		else if (bonusAnimStep == 59)  multiplierFrameResource = bonusx41Icon;
		else if (bonusAnimStep == 60)  multiplierFrameResource = bonusx40Icon;
		else if (bonusAnimStep == 61)  multiplierFrameResource = bonusx39Icon;
		else if (bonusAnimStep == 62)  multiplierFrameResource = bonusx38Icon;
		else if (bonusAnimStep == 63)  multiplierFrameResource = bonusx37Icon;
		else if (bonusAnimStep == 64)  multiplierFrameResource = bonusx36Icon;
		else if (bonusAnimStep == 65)  multiplierFrameResource = bonusx35Icon;
		else if (bonusAnimStep == 66)  multiplierFrameResource = bonusx34Icon;
		else if (bonusAnimStep == 67)  multiplierFrameResource = bonusx33Icon;
		else if (bonusAnimStep == 68)  multiplierFrameResource = bonusx32Icon;
		else if (bonusAnimStep == 69)  multiplierFrameResource = bonusx31Icon;
		else if (bonusAnimStep == 70)  multiplierFrameResource = bonusx30Icon;
		else if (bonusAnimStep == 71)  multiplierFrameResource = bonusx29Icon;
		else if (bonusAnimStep == 72)  multiplierFrameResource = bonusx28Icon;
		else if (bonusAnimStep == 73)  multiplierFrameResource = bonusx27Icon;
		else if (bonusAnimStep == 74)  multiplierFrameResource = bonusx26Icon;
		else if (bonusAnimStep == 75)  multiplierFrameResource = bonusx25Icon;
		else if (bonusAnimStep == 76)  multiplierFrameResource = bonusx24Icon;
		else if (bonusAnimStep == 77)  multiplierFrameResource = bonusx23Icon;
		else if (bonusAnimStep == 78)  multiplierFrameResource = bonusx22Icon;
		else if (bonusAnimStep == 79)  multiplierFrameResource = bonusx21Icon;
		else if (bonusAnimStep == 80)  multiplierFrameResource = bonusx20Icon;
		else if (bonusAnimStep == 81)  multiplierFrameResource = bonusx19Icon;
		else if (bonusAnimStep == 82)  multiplierFrameResource = bonusx18Icon;
		else if (bonusAnimStep == 83)  multiplierFrameResource = bonusx17Icon;
		else if (bonusAnimStep == 84)  multiplierFrameResource = bonusx16Icon;
		else if (bonusAnimStep == 85)  multiplierFrameResource = bonusx15Icon;
		else if (bonusAnimStep == 86)  multiplierFrameResource = bonusx14Icon;
		else if (bonusAnimStep == 87)  multiplierFrameResource = bonusx13Icon;
		else if (bonusAnimStep == 88)  multiplierFrameResource = bonusx12Icon;
		else if (bonusAnimStep == 89)  multiplierFrameResource = bonusx11Icon;
		else if (bonusAnimStep == 90)  multiplierFrameResource = bonusx10Icon;
		else if (bonusAnimStep == 91)  multiplierFrameResource = bonusx9Icon;
		else if (bonusAnimStep == 92)  multiplierFrameResource = bonusx8Icon;
		else if (bonusAnimStep == 93)  multiplierFrameResource = bonusx7Icon;
		else if (bonusAnimStep == 94)  multiplierFrameResource = bonusx6Icon;
		else if (bonusAnimStep == 95)  multiplierFrameResource = bonusx5Icon;
		else if (bonusAnimStep == 96)  multiplierFrameResource = bonusx4Icon;
		else if (bonusAnimStep == 97)  multiplierFrameResource = bonusx3Icon;
		else if (bonusAnimStep == 98)  multiplierFrameResource = bonusx2Icon;
		else if (bonusAnimStep == 99)  multiplierFrameResource = bonusx1Icon;

		// Animation finished
		else if (bonusAnimStep == 100) {
			bonusAnimationRunning = false;
		}

		// Apply the current frame to every bonus (symbol 50) cell on reels 3-5
		if (reel3TopSymbol == 50) anim3x1View.setBackgroundResource(multiplierFrameResource);  // reel3 top
		if (reel3MiddleSymbol == 50) anim3x2View.setBackgroundResource(multiplierFrameResource);  // reel3 middle
		if (reel3BottomSymbol == 50) anim3x3View.setBackgroundResource(multiplierFrameResource);  // reel3 bottom
		if (reel4TopSymbol == 50) anim4x1View.setBackgroundResource(multiplierFrameResource);  // reel4 top
		if (reel4MiddleSymbol == 50) anim4x2View.setBackgroundResource(multiplierFrameResource);  // reel4 middle
		if (reel4BottomSymbol == 50) anim4x3View.setBackgroundResource(multiplierFrameResource);  // reel4 bottom
		if (reel5TopSymbol == 50) anim5x1View.setBackgroundResource(multiplierFrameResource);  // reel5 top
		if (reel5MiddleSymbol == 50) anim5x2View.setBackgroundResource(multiplierFrameResource);  // reel5 middle
		if (reel5BottomSymbol == 50) anim5x3View.setBackgroundResource(multiplierFrameResource);  // reel5 bottom

		// Schedule next frame while animation is live; clear it when done
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Read when the runnable fires, so stopping the flag elsewhere ends the loop on
				// the next tick and runs clearBonusBorders.
				if (Game.this.bonusAnimationRunning) {
					Game.this.animateMultiplier();
				} else {
					Game.this.clearBonusBorders();
				}
			}
		}, BONUS_ANIM_STEP_MS);
	}

	/**
	 * Each setter copies the three picked* results straight after the pick. Nothing may run
	 * between the pick and the copies that calls another pick, or it would overwrite them.
	 */
	public void setReel1Top() {
		pickReel1Symbol();
		reel1TopSymbol = pickedSymbol;
		reel1TopImage = pickedImage;
		reel1TopSmallImage = pickedSmallImage;
	}

	public void setReel1Middle() {
		pickReel1Symbol();
		reel1MiddleSymbol = pickedSymbol;
		reel1MiddleImage = pickedImage;
		reel1MiddleSmallImage = pickedSmallImage;
	}

	public void setReel1Bottom() {
		pickReel1Symbol();
		reel1BottomSymbol = pickedSymbol;
		reel1BottomImage = pickedImage;
		reel1BottomSmallImage = pickedSmallImage;
	}

	public void setReel2Top() {
		pickReel2Symbol();
		reel2TopSymbol = pickedSymbol;
		reel2TopImage = pickedImage;
		reel2TopSmallImage = pickedSmallImage;
	}

	public void setReel2Middle() {
		pickReel2Symbol();
		reel2MiddleSymbol = pickedSymbol;
		reel2MiddleImage = pickedImage;
		reel2MiddleSmallImage = pickedSmallImage;
	}

	public void setReel2Bottom() {
		pickReel2Symbol();
		reel2BottomSymbol = pickedSymbol;
		reel2BottomImage = pickedImage;
		reel2BottomSmallImage = pickedSmallImage;
	}

	public void setReel3Top() {
		// Reels 3 and 5 draw through pickSymbolReel1 and pickSymbolReel3, and reel 4 through
		// pickSymbolReel2. These are separate methods from pickReel1Symbol and pickReel2Symbol.
		pickSymbolReel1();
		reel3TopSymbol = pickedSymbol;
		reel3TopImage = pickedImage;
		reel3TopSmallImage = pickedSmallImage;
	}

	public void setReel3Middle() {
		pickSymbolReel1();
		reel3MiddleSymbol = pickedSymbol;
		reel3MiddleImage = pickedImage;
		reel3MiddleSmallImage = pickedSmallImage;
	}

	public void setReel3Bottom() {
		pickSymbolReel1();
		reel3BottomSymbol = pickedSymbol;
		reel3BottomImage = pickedImage;
		reel3BottomSmallImage = pickedSmallImage;
	}

	public void setReel4Top() {
		pickSymbolReel2();
		reel4TopSymbol = pickedSymbol;
		reel4TopImage = pickedImage;
		reel4TopSmallImage = pickedSmallImage;
	}

	public void setReel4Middle() {
		pickSymbolReel2();
		reel4MiddleSymbol = pickedSymbol;
		reel4MiddleImage = pickedImage;
		reel4MiddleSmallImage = pickedSmallImage;
	}

	public void setReel4Bottom() {
		pickSymbolReel2();
		reel4BottomSymbol = pickedSymbol;
		reel4BottomImage = pickedImage;
		reel4BottomSmallImage = pickedSmallImage;
	}

	public void setReel5Top() {
		pickSymbolReel3();
		reel5TopSymbol = pickedSymbol;
		reel5TopImage = pickedImage;
		reel5TopSmallImage = pickedSmallImage;
	}

	public void setReel5Middle() {
		pickSymbolReel3();
		reel5MiddleSymbol = pickedSymbol;
		reel5MiddleImage = pickedImage;
		reel5MiddleSmallImage = pickedSmallImage;
	}

	public void setReel5Bottom() {
		pickSymbolReel3();
		reel5BottomSymbol = pickedSymbol;
		reel5BottomImage = pickedImage;
		reel5BottomSmallImage = pickedSmallImage;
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
		// Math.random() is in [0,1), so the roll is 0-22: 23 equal outcomes. For example, symbol 1
		// lands on cases 0, 9 and 17, giving 3/23 ≈ 13%. The scatter is case 22 only, giving 1/23
		// ≈ 4.3%.
		reel1Roll = (int)(Math.random() * 23.0);
		switch (reel1Roll) {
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
			// Unreachable, since the roll never leaves 0-22. If it did, pickedSymbol would keep
			// its last value.
			default: break;
		}
		// A repeat is resolved by a fresh recursive pick, not a loop. Each retry re-rolls the
		// whole range. With only two values excluded out of ten symbols, the depth stays small in
		// practice.
		if (pickedSymbol == reel1TopSymbol || pickedSymbol == reel1MiddleSymbol) {
			pickReel1Symbol();
		}
	}

	// Picks one random symbol for reel 2, with the same pool as reel 1 plus the wild (40).
	// Scatter and wild are left out of the pool once the reel's top or middle already holds one.
	// Re-picks if the result equals the reel's top or middle symbol.
	public void pickReel2Symbol() {
		// Both special symbols are checked against top and middle. If either cell already holds a
		// scatter or wild, the range drops to 0-21, so neither 30 nor 40 can be drawn again on
		// this reel.
		if (reel2TopSymbol != 30 && reel2TopSymbol != 40 && reel2MiddleSymbol != 30 && reel2MiddleSymbol != 40) {
			// 24 outcomes with scatter and wild present, so each has 1/24 ≈ 4.2%.
			reel2Roll = (int)(Math.random() * 24.0);
		} else {
			// 22 outcomes; cases 22 and 23 cannot be reached, leaving the weighted pool of symbols
			// 1-9.
			reel2Roll = (int)(Math.random() * 22.0);
		}
		switch (reel2Roll) {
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
			// Unreachable, since the roll stays within 0-23.
			default: break;
		}
		// The recursive call rechecks the top and middle cells, so the narrowed range applies
		// again on every retry.
		if (pickedSymbol == reel2TopSymbol || pickedSymbol == reel2MiddleSymbol) {
			pickReel2Symbol();
		}
	}

}
