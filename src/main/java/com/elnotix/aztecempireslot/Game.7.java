package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public class Game extends Activity implements View.OnClickListener {
	int symbol1x1;
	int symbol1x2;
	int symbol1x3;
	int symbol2x1;
	int symbol2x2;
	boolean borderShown2;
	boolean borderShown3;
	boolean borderShown4;
	boolean borderShown5;
	boolean autoSpinAE;
	boolean autoSpinAF;
	boolean borderShown8;
	boolean borderShown9;
	boolean borderShown10;
	boolean autoPlay;
	boolean borderShown12;
	boolean borderShown13;
	boolean borderShown14;
	boolean borderShown15;
	int symbol2x3;
	int symbol3x1;
	int symbol3x2;
	int symbol3x3;
	int symbol4x1;
	int symbol4x2;
	int symbol4x3;
	int symbol5x1;
	int symbol5x2;
	int symbol5x3;
	boolean bonusActiveAz;
	boolean gameEnded;
	boolean gameOver;
	int autoSpin;
	boolean spinning;
	boolean adPlayable;
	boolean bonusActive;
	boolean freeSpinsActive;
	boolean autoPlayActive;
	boolean jackpotActiveJI;
	int lastWin;
	int credits;
	int betLevel;
	int bonusSpins;
	ImageView blackoutBarabanView;
	ImageView lineBackground;
	int bonusStage;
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
	int freeSpins;
	MediaPlayer bgMusicPlayer;
	MediaPlayer wildSoundPlayer;
	int scatterResult;
	int bonusResult;
	int barabanDarkened;
	boolean reelsStopped;

	// Symbol 40 on reels 2 to 4 stands in for the first reel's symbol.
	public int scoreLine(int reel1, int reel2, int reel3, int reel4, int reel5) {
		int centered = 0;
		// The test looks at all three rows of a reel, not just the row this line passes through. A
		// 40 anywhere on reel 2 makes reel2 match for every line scored against this grid.
		if (this.symbol2x1 == 40 || this.symbol2x2 == 40
				|| this.symbol2x3 == 40)
			reel2 = reel1;
		if (this.symbol3x1 == 40 || this.symbol3x2 == 40
				|| this.symbol3x3 == 40)
			reel3 = reel1;
		if (this.symbol4x1 == 40 || this.symbol4x2 == 40
				|| this.symbol4x3 == 40)
			reel4 = reel1;
		// The else-if chain checks the longest run first, so a five-symbol run is never reported
		// as 4 or 3.
		if (reel1 == 1) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 51;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 41;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 31;
		} else if (reel1 == 2) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 52;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 42;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 32;
		} else if (reel1 == 3) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 53;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 43;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 33;
		} else if (reel1 == 4) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 54;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 44;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 34;
		} else if (reel1 == 5) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 55;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 45;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 35;
		} else if (reel1 == 6) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 56;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 46;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 36;
		} else if (reel1 == 7) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 57;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 47;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 37;
		} else if (reel1 == 8) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 58;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 48;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 38;
		} else if (reel1 == 9) {
			if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4
					&& reel1 == reel5)
				centered = 59;
			else if (reel1 == reel2 && reel1 == reel3 && reel1 == reel4)
				centered = 49;
			else if (reel1 == reel2 && reel1 == reel3)
				centered = 39;
			else if (reel1 == reel2)
				centered = 29;
		}
		// A value of 40 or less in the tens place never comes out of here, because 3 is the
		// shortest paying run except 29.
		return centered;
	}

	// Returns 5, 4 or 3 when that many reels show symbol 30 (40 counts on reels 2 to 4), else 0.
	public int checkBonusLayout() {
		int i = 0;
		if (symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30
				|| symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30
				|| symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30
				|| symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30
				|| symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30) {
			// Each clause is true when one reel has no qualifying symbol in any row. So 5 is
			// returned only when every reel qualifies.
			if (symbol1x1 != 30 && symbol1x2 != 30 && symbol1x3 != 30
					|| symbol2x1 != 30 && symbol2x2 != 30 && symbol2x3 != 30 && symbol2x1 != 40 && symbol2x2 != 40 && symbol2x3 != 40
					|| symbol3x1 != 30 && symbol3x2 != 30 && symbol3x3 != 30 && symbol3x1 != 40 && symbol3x2 != 40 && symbol3x3 != 40
					|| symbol4x1 != 30 && symbol4x2 != 30 && symbol4x3 != 30 && symbol4x1 != 40 && symbol4x2 != 40 && symbol4x3 != 40
					|| symbol5x1 != 30 && symbol5x2 != 30 && symbol5x3 != 30) {
				// The five bracketed groups leave out reels 5, 4, 3, 2 and 1 in turn. Each group
				// is true when one of its four reels fails. If all five are true, no four reels
				// qualify together and the count drops to the three-reel test.
				if ((symbol1x1 != 30 && symbol1x2 != 30 && symbol1x3 != 30
						|| symbol2x1 != 30 && symbol2x2 != 30 && symbol2x3 != 30 && symbol2x1 != 40 && symbol2x2 != 40 && symbol2x3 != 40
						|| symbol3x1 != 30 && symbol3x2 != 30 && symbol3x3 != 30 && symbol3x1 != 40 && symbol3x2 != 40 && symbol3x3 != 40
						|| symbol4x1 != 30 && symbol4x2 != 30 && symbol4x3 != 30 && symbol4x1 != 40 && symbol4x2 != 40 && symbol4x3 != 40)
						&& (symbol1x1 != 30 && symbol1x2 != 30 && symbol1x3 != 30
						|| symbol2x1 != 30 && symbol2x2 != 30 && symbol2x3 != 30 && symbol2x1 != 40 && symbol2x2 != 40 && symbol2x3 != 40
						|| symbol3x1 != 30 && symbol3x2 != 30 && symbol3x3 != 30 && symbol3x1 != 40 && symbol3x2 != 40 && symbol3x3 != 40
						|| symbol5x1 != 30 && symbol5x2 != 30 && symbol5x3 != 30)
						&& (symbol1x1 != 30 && symbol1x2 != 30 && symbol1x3 != 30
						|| symbol2x1 != 30 && symbol2x2 != 30 && symbol2x3 != 30 && symbol2x1 != 40 && symbol2x2 != 40 && symbol2x3 != 40
						|| symbol4x1 != 30 && symbol4x2 != 30 && symbol4x3 != 30 && symbol4x1 != 40 && symbol4x2 != 40 && symbol4x3 != 40
						|| symbol5x1 != 30 && symbol5x2 != 30 && symbol5x3 != 30)
						&& (symbol1x1 != 30 && symbol1x2 != 30 && symbol1x3 != 30
						|| symbol3x1 != 30 && symbol3x2 != 30 && symbol3x3 != 30 && symbol3x1 != 40 && symbol3x2 != 40 && symbol3x3 != 40
						|| symbol4x1 != 30 && symbol4x2 != 30 && symbol4x3 != 30 && symbol4x1 != 40 && symbol4x2 != 40 && symbol4x3 != 40
						|| symbol5x1 != 30 && symbol5x2 != 30 && symbol5x3 != 30)
						&& (symbol2x1 != 30 && symbol2x2 != 30 && symbol2x3 != 30 && symbol2x1 != 40 && symbol2x2 != 40 && symbol2x3 != 40
						|| symbol3x1 != 30 && symbol3x2 != 30 && symbol3x3 != 30 && symbol3x1 != 40 && symbol3x2 != 40 && symbol3x3 != 40
						|| symbol4x1 != 30 && symbol4x2 != 30 && symbol4x3 != 30 && symbol4x1 != 40 && symbol4x2 != 40 && symbol4x3 != 40
						|| symbol5x1 != 30 && symbol5x2 != 30 && symbol5x3 != 30)) {
					// All ten three-reel combinations are listed, so the reels need not be next to
					// each other. For example, 30 on reels 1, 3 and 5 gives 3.
					if ((symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30)
							&& (symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30 || symbol2x1 == 40 || symbol2x2 == 40 || symbol2x3 == 40)
							&& (symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30 || symbol3x1 == 40 || symbol3x2 == 40 || symbol3x3 == 40)
							|| (symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30)
							&& (symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30 || symbol2x1 == 40 || symbol2x2 == 40 || symbol2x3 == 40)
							&& (symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30 || symbol4x1 == 40 || symbol4x2 == 40 || symbol4x3 == 40)
							|| (symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30)
							&& (symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30 || symbol2x1 == 40 || symbol2x2 == 40 || symbol2x3 == 40)
							&& (symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30)
							|| (symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30)
							&& (symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30 || symbol3x1 == 40 || symbol3x2 == 40 || symbol3x3 == 40)
							&& (symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30 || symbol4x1 == 40 || symbol4x2 == 40 || symbol4x3 == 40)
							|| (symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30)
							&& (symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30 || symbol3x1 == 40 || symbol3x2 == 40 || symbol3x3 == 40)
							&& (symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30)
							|| (symbol1x1 == 30 || symbol1x2 == 30 || symbol1x3 == 30)
							&& (symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30 || symbol4x1 == 40 || symbol4x2 == 40 || symbol4x3 == 40)
							&& (symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30)
							|| (symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30 || symbol2x1 == 40 || symbol2x2 == 40 || symbol2x3 == 40)
							&& (symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30 || symbol3x1 == 40 || symbol3x2 == 40 || symbol3x3 == 40)
							&& (symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30 || symbol4x1 == 40 || symbol4x2 == 40 || symbol4x3 == 40)
							|| (symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30 || symbol2x1 == 40 || symbol2x2 == 40 || symbol2x3 == 40)
							&& (symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30 || symbol3x1 == 40 || symbol3x2 == 40 || symbol3x3 == 40)
							&& (symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30)
							|| (symbol2x1 == 30 || symbol2x2 == 30 || symbol2x3 == 30 || symbol2x1 == 40 || symbol2x2 == 40 || symbol2x3 == 40)
							&& (symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30 || symbol4x1 == 40 || symbol4x2 == 40 || symbol4x3 == 40)
							&& (symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30)
							|| (symbol3x1 == 30 || symbol3x2 == 30 || symbol3x3 == 30 || symbol3x1 == 40 || symbol3x2 == 40 || symbol3x3 == 40)
							&& (symbol4x1 == 30 || symbol4x2 == 30 || symbol4x3 == 30 || symbol4x1 == 40 || symbol4x2 == 40 || symbol4x3 == 40)
							&& (symbol5x1 == 30 || symbol5x2 == 30 || symbol5x3 == 30)) {
						// If no three reels qualify, i stays 0 even though a 30 is on the grid.
						i = 3;
					}
				} else {
					i = 4;
				}
			} else {
				i = 5;
			}
		}
		return i;
	}

	// Returns 1 when each of reels 3, 4 and 5 shows symbol 50.
	public int checkNoFiftyTriplet() {
		// Any reel with no 50 in its three rows makes the result 0.
		return symbol3x1 != 50 && symbol3x2 != 50 && symbol3x3 != 50
				|| symbol4x1 != 50 && symbol4x2 != 50 && symbol4x3 != 50
				|| symbol5x1 != 50 && symbol5x2 != 50 && symbol5x3 != 50
				? 0 : 1;
	}

	/**
	 * barabanDarkened is set here, and every showLine method checks it first. So the blackout and
	 * the music pause happen once, however many lines are shown. Whatever shows the reels again
	 * must set it back to 0, or later wins will not darken them.
	 */
	public void darkenReels() {
		barabanDarkened = 1;
		bgMusicPlayer.pause();
		blackoutBarabanView.setBackgroundResource(R.drawable.game_baraban_black);
	}

	/**
	 * A new MediaPlayer is created on every call and the field is overwritten. The earlier
	 * instance is not released here.
	 */
	public void playWildSound() {
		bgMusicPlayer.pause();
		jackpotActiveJI = true;
		showWildAnimation();
		wildSoundPlayer = MediaPlayer.create(this, R.raw.s_game_wild);
		wildSoundPlayer.start();
	}

	/**
	 * maxPositions is a scoreLine code. The thresholds work because the codes rise with run
	 * length. 29 borders reels 1 and 2. 31 to 39 add reel 3. 41 to 49 add reel 4. 51 to 59 add
	 * reel 5. A 0 draws only the line background. Each boolean set next to a view marks that cell
	 * as bordered. Lines that cross the same cell set the same flag, so the flags show the union
	 * of every line drawn.
	 */
	public void showLine1(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_1);
		// This line runs through the middle row on every reel.
		if (maxPositions >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_1);
			this.anim2x2View.setImageResource(R.drawable.line_bord_1);
			this.autoSpinAE = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_1);
			this.borderShown10 = true;
		}
	}

	public void showLine2(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_2);
		// This line runs through the top row on every reel.
		if (maxPositions >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_2);
			this.anim2x1View.setImageResource(R.drawable.line_bord_2);
			this.bonusActiveAz = true;
			this.borderShown2 = true;
		}
		if (maxPositions >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown3 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown4 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_2);
			this.borderShown5 = true;
		}
	}

	public void showLine3(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_3);
		// This line runs through the bottom row on every reel.
		if (maxPositions >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_3);
			this.anim2x3View.setImageResource(R.drawable.line_bord_3);
			this.autoPlay = true;
			this.borderShown12 = true;
		}
		if (maxPositions >= 31) {
			this.anim3x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown13 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown14 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_3);
			this.borderShown15 = true;
		}
	}

	public void showLine4(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_4);
		// This V shape goes top, middle, bottom, middle, top. It reuses the flags of the straight
		// lines for those cells.
		if (maxPositions >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_4);
			this.anim2x2View.setImageResource(R.drawable.line_bord_4);
			this.bonusActiveAz = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x3View.setImageResource(R.drawable.line_bord_4);
			this.borderShown13 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_4);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_4);
			this.borderShown5 = true;
		}
	}

	public void showLine5(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_5);
		// This is the mirror of line 4: bottom, middle, top, middle, bottom.
		if (maxPositions >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_5);
			this.anim2x2View.setImageResource(R.drawable.line_bord_5);
			this.autoPlay = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_5);
			this.borderShown3 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_5);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_5);
			this.borderShown15 = true;
		}
	}

	public void showLine6(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_6);
		// The path is top, top, middle, bottom, bottom.
		if (maxPositions >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_6);
			this.anim2x1View.setImageResource(R.drawable.line_bord_6);
			this.bonusActiveAz = true;
			this.borderShown2 = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_6);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x3View.setImageResource(R.drawable.line_bord_6);
			this.borderShown14 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_6);
			this.borderShown15 = true;
		}
	}

	public void showLine7(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_7);
		// The path is bottom, bottom, middle, top, top.
		if (maxPositions >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_7);
			this.anim2x3View.setImageResource(R.drawable.line_bord_7);
			this.autoPlay = true;
			this.borderShown12 = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_7);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_7);
			this.borderShown4 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_7);
			this.borderShown5 = true;
		}
	}

	public void showLine8(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_8);
		// The path is middle, top, middle, bottom, middle.
		if (maxPositions >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_8);
			this.anim2x1View.setImageResource(R.drawable.line_bord_8);
			this.autoSpinAE = true;
			this.borderShown2 = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_8);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x3View.setImageResource(R.drawable.line_bord_8);
			this.borderShown14 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_8);
			this.borderShown10 = true;
		}
	}

	public void showLine9(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_9);
		// The path is middle, bottom, middle, top, middle.
		if (maxPositions >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_9);
			this.anim2x3View.setImageResource(R.drawable.line_bord_9);
			this.autoSpinAE = true;
			this.borderShown12 = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_9);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_9);
			this.borderShown4 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_9);
			this.borderShown10 = true;
		}
	}

	public void showLine10(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_10);
		// The path is top, middle, top, middle, top. It sets the same flags as line 4 on reels 1,
		// 2, 4 and 5, and differs only at reel 3.
		if (maxPositions >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_10);
			this.anim2x2View.setImageResource(R.drawable.line_bord_10);
			this.bonusActiveAz = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_10);
			this.borderShown3 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_10);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_10);
			this.borderShown5 = true;
		}
	}

	public void showLine11(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_11);
		// The path is bottom, middle, bottom, middle, bottom.
		if (maxPositions >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_11);
			this.anim2x2View.setImageResource(R.drawable.line_bord_11);
			this.autoPlay = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x3View.setImageResource(R.drawable.line_bord_11);
			this.borderShown13 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_11);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x3View.setImageResource(R.drawable.line_bord_11);
			this.borderShown15 = true;
		}
	}

	public void showLine12(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_12);
		// The path is top, middle, middle, middle, middle.
		if (maxPositions >= 29) {
			this.anim1x1View.setImageResource(R.drawable.line_bord_12);
			this.anim2x2View.setImageResource(R.drawable.line_bord_12);
			this.bonusActiveAz = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_12);
			this.borderShown10 = true;
		}
	}

	public void showLine13(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_13);
		// The path is bottom, middle, middle, middle, middle.
		if (maxPositions >= 29) {
			this.anim1x3View.setImageResource(R.drawable.line_bord_13);
			this.anim2x2View.setImageResource(R.drawable.line_bord_13);
			this.autoPlay = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown8 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown9 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x2View.setImageResource(R.drawable.line_bord_13);
			this.borderShown10 = true;
		}
	}

	public void showLine14(int maxPositions) {
		if (barabanDarkened == 0)
			darkenReels();
		this.lineBackground.setBackgroundResource(R.drawable.line_14);
		// The path is middle, middle, top, top, top.
		if (maxPositions >= 29) {
			this.anim1x2View.setImageResource(R.drawable.line_bord_14);
			this.anim2x2View.setImageResource(R.drawable.line_bord_14);
			this.autoSpinAE = true;
			this.autoSpinAF = true;
		}
		if (maxPositions >= 31) {
			this.anim3x1View.setImageResource(R.drawable.line_bord_14);
			this.borderShown3 = true;
		}
		if (maxPositions >= 41) {
			this.anim4x1View.setImageResource(R.drawable.line_bord_14);
			this.borderShown4 = true;
		}
		if (maxPositions >= 51) {
			this.anim5x1View.setImageResource(R.drawable.line_bord_14);
			this.borderShown5 = true;
		}
	}
}
