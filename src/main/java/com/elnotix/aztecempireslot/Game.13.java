package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Game extends Activity implements View.OnClickListener  {

    SharedPreferences prefs;
      
    // Spinning items
      
    int frameIndexAb, frameIndexAc, frameIndexAe, frameIndexAf, frameIndexAh, frameIndexAi;
        
    int reel1Index, reel3Index;
        
    int animationStep;
		
	int creditCount;
	int jackpotCount;
	
	int credits;
	int bet;
	int betTotal;
	int bonusSpins;
	int freeSpins2;
	
	int paylineIndexAO, paylineIndexAQ;
	
	boolean autoPlay;
	boolean borderShown12, borderShown13, borderShown14, borderShown15;
	
    private AdView adView;
    int bannerWidth;
	int bannerHeight;
    int bannerWidthPx;
    int bannerHeightPx;
    LinearLayout bannerLayout;
    AdRequest adRequest;
    
    int freeSpins;
    
    int doubleStake;
    
    int lineBet;
    
		// Icons
		
		int icon1Image = R.drawable.icon_1;
		int icon1SmallImage = R.drawable.icon_1_s;
		
		int icon2Image = R.drawable.icon_2;
		int icon2SmallImage = R.drawable.icon_2_s;
		
		int icon3Image = R.drawable.icon_3;
		int icon3SmallImage = R.drawable.icon_3_s;
		
		int icon4Image = R.drawable.icon_4;
		int icon4SmallImage = R.drawable.icon_4_s;
		
		int icon5Image = R.drawable.icon_5;
		int icon5SmallImage = R.drawable.icon_5_s;
		
		int icon6Image = R.drawable.icon_6;
		int icon6SmallImage = R.drawable.icon_6_s;
		
		int icon7Id = R.drawable.icon_7;
		int icon7SmallId = R.drawable.icon_7_s;
		
		int icon8Id = R.drawable.icon_8;
		int icon8SmallId = R.drawable.icon_8_s;
		
		int icon9Id = R.drawable.icon_9;
		int icon9SmallId = R.drawable.icon_9_s;
		
		int iconWildId = R.drawable.icon_wild;
		int iconWildSmallId = R.drawable.icon_wild_s;
		
		int scatterIcon = R.drawable.icon_scatter;
		int scatterSmallIcon = R.drawable.icon_scatter_s;
		
		int bonusIcon = R.drawable.icon_bonus;
		int bonusSmallIcon = R.drawable.icon_bonus_s;
		
// Spinning items
	// Reel_1
	public void pickSymbolReel1() {

			// Reels 1 and 2 hold the values 30, 40 and 50 in animationStep for the scatter, wild
			// and bonus symbols. If either neighbour on this reel already shows one of them, the
			// draw covers only indices 0 to 21. Those map only to the plain symbols 1 to 9, so no
			// second special symbol can land on the reel.
			if(frameIndexAb == 30 || frameIndexAb == 40 || frameIndexAb == 50 ||
			   frameIndexAc == 30 || frameIndexAc == 40 || frameIndexAc == 50) {
				
				// A scatter, wild or bonus icon is already on this reel => pick only with index lower than 22
				
				 reel1Index =(int) (Math.random() * 22);
									  
					}
		    else {
		   	// Indices 0 to 8 give symbols 1 to 9, 9 to 16 give 1 to 8, and 17 to 21 give 1 to 5.
		   	// The low symbols are weighted: symbols 1 to 5 have three slots each and symbol 9 has
		   	// one. Index 22 is scatter, 23 is wild, and 24 to 26 are bonus. Out of 27 draws, bonus
		   	// therefore comes up 3 times, scatter once and wild once.
		   	reel1Index =(int) (Math.random() * 27);
			}
			
			  // Each case sets three values together: animationStep, the small drawable id in
			  // creditCount, and the large drawable id in jackpotCount. They must stay in step,
			  // because the duplicate check below compares animationStep only.
			  switch (reel1Index)
						  {
	case 0: animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 1: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 2: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 3: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 4: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	case 5: animationStep =6;	creditCount =icon6SmallImage; jackpotCount =icon6Image; break;
	case 6: animationStep =7;	creditCount =icon7SmallId; jackpotCount =icon7Id; break;
	case 7: animationStep =8;	creditCount =icon8SmallId; jackpotCount =icon8Id; break;
	case 8: animationStep =9;   creditCount =icon9SmallId; jackpotCount =icon9Id; break;
	
	case 9:  animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 10: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 11: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 12: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 13: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	case 14: animationStep =6;	creditCount =icon6SmallImage; jackpotCount =icon6Image; break;
	case 15: animationStep =7;	creditCount =icon7SmallId; jackpotCount =icon7Id; break;
	case 16: animationStep =8;	creditCount =icon8SmallId; jackpotCount =icon8Id; break;
	
	case 17:  animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 18: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 19: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 20: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 21: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	
	case 22: animationStep =30;	creditCount =scatterSmallIcon; jackpotCount =scatterIcon; break;
	case 23: animationStep =40;	creditCount =iconWildSmallId; jackpotCount =iconWildId; break;
	case 24: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
		
	case 25: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
	case 26: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
						  }
			
								// Avoid repeating a symbol already on this reel
								if(animationStep == frameIndexAb || animationStep == frameIndexAc) {
									
									// The method redraws itself until the symbol differs from both
									// frameIndexAb and frameIndexAc. Each redraw overwrites all
									// three values, so only the last draw counts. The recursion
									// can end because at least seven plain symbols always stay
									// eligible.
									pickSymbolReel1();
									
								 }
								      							}								
	// Reel_2
	public void pickSymbolReel2() {

			// This is the same rule as on reel 1, checked against frameIndexAe and frameIndexAf.
			// Here the drawn index is stored in lineBet.
			if(frameIndexAe == 30 || frameIndexAe == 40 || frameIndexAe == 50 ||
			   frameIndexAf == 30 || frameIndexAf == 40 || frameIndexAf == 50) {
				
				// A scatter, wild or bonus icon is already on this reel => pick only with index lower than 22
				
				 lineBet =(int) (Math.random() * 22);
									  
					}
		    else {
		   	// Reel 2 uses the same 27-slot weighting as reel 1, with one scatter, one wild and
		   	// three bonus slots.
		   	lineBet =(int) (Math.random() * 27);
			}
		
			  switch (lineBet)
						  {
	case 0: animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 1: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 2: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 3: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 4: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	case 5: animationStep =6;	creditCount =icon6SmallImage; jackpotCount =icon6Image; break;
	case 6: animationStep =7;	creditCount =icon7SmallId; jackpotCount =icon7Id; break;
	case 7: animationStep =8;	creditCount =icon8SmallId; jackpotCount =icon8Id; break;
	case 8: animationStep =9;   creditCount =icon9SmallId; jackpotCount =icon9Id; break;
	
	case 9:  animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 10: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 11: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 12: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 13: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	case 14: animationStep =6;	creditCount =icon6SmallImage; jackpotCount =icon6Image; break;
	case 15: animationStep =7;	creditCount =icon7SmallId; jackpotCount =icon7Id; break;
	case 16: animationStep =8;	creditCount =icon8SmallId; jackpotCount =icon8Id; break;
	
	case 17:  animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 18: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 19: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 20: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 21: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	
	case 22: animationStep =30;	creditCount =scatterSmallIcon; jackpotCount =scatterIcon; break;
	case 23: animationStep =40;	creditCount =iconWildSmallId; jackpotCount =iconWildId; break;
	case 24: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
		
	case 25: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
	case 26: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
								  }
			
								// Avoid repeating a symbol already on this reel
								if(animationStep == frameIndexAe || animationStep == frameIndexAf) {
									
									// The redraw repeats until the symbol differs from both
									// frameIndexAe and frameIndexAf.
									pickSymbolReel2();
									
								 }
			
								      							}									
	// Reel_3
	public void pickSymbolReel3() {

									// Reel 3 checks only for scatter (30) and bonus (50), because
									// wild never appears on this reel.
									if(frameIndexAh == 30 || frameIndexAh == 50 ||							
									   frameIndexAi == 30 || frameIndexAi ==50 ) {
										
										
										reel3Index =(int) (Math.random() * 22);			 
												
					    }
				    else {
				    	
				    	// There are 26 slots: 0 to 21 are plain symbols, 22 is scatter and 23 to
				    	// 25 are bonus. This reel has no wild case, so the value 40 never appears
				    	// here.
				    	reel3Index =(int) (Math.random() * 26);   
				    }
									
			      switch (reel3Index)
						  {
	case 0: animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 1: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 2: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 3: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 4: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	case 5: animationStep =6;	creditCount =icon6SmallImage; jackpotCount =icon6Image; break;
	case 6: animationStep =7;	creditCount =icon7SmallId; jackpotCount =icon7Id; break;
	case 7: animationStep =8;	creditCount =icon8SmallId; jackpotCount =icon8Id; break;
	case 8: animationStep =9;   creditCount =icon9SmallId; jackpotCount =icon9Id; break;
	
	case 9: animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 10: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 11: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 12: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 13: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	case 14: animationStep =6;	creditCount =icon6SmallImage; jackpotCount =icon6Image; break;
	case 15: animationStep =7;	creditCount =icon7SmallId; jackpotCount =icon7Id; break;
	case 16: animationStep =8;	creditCount =icon8SmallId; jackpotCount =icon8Id; break;
	
	case 17: animationStep =1;	creditCount =icon1SmallImage; jackpotCount =icon1Image;  break;
	case 18: animationStep =2;	creditCount =icon2SmallImage; jackpotCount =icon2Image; break;
	case 19: animationStep =3;	creditCount =icon3SmallImage; jackpotCount =icon3Image;  break;
	case 20: animationStep =4;	creditCount =icon4SmallImage; jackpotCount =icon4Image;  break;
	case 21: animationStep =5;	creditCount =icon5SmallImage; jackpotCount =icon5Image; break;
	
	case 22: animationStep =30;	creditCount =scatterSmallIcon; jackpotCount =scatterIcon; break;
	
	case 23: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
	case 24: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
	case 25: animationStep =50;	creditCount =bonusSmallIcon; jackpotCount =bonusIcon; break;
						  }
			
								// Avoid repeating a symbol already on this reel
								if(animationStep == frameIndexAh || animationStep == frameIndexAi) {										
									
									// The redraw repeats until the symbol differs from both
									// frameIndexAh and frameIndexAi.
									pickSymbolReel3();								
								 }
			
	        										} 
	
	/**
	 * All five values are written in one editor and committed synchronously. A load that runs
	 * right after this call therefore sees the new values.
	 */
	void saveResult () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("credits", credits);
				editor.putInt("bet", bet);
				editor.putInt("bet_total", betTotal);
				// The key names do not match the field names: bonusSpins is stored under "winning"
				// and freeSpins2 under "win_bonus". The load methods read the same keys back, so
				// both sides must change together.
				editor.putInt("winning", bonusSpins);
				editor.putInt("win_bonus", freeSpins2);
				editor.commit();
		      	      }
	
	void loadCredits () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				// On a first run, with nothing saved yet, this loads 0 credits.
				credits = prefs.getInt("credits", 0);
		      	 }
	
	void loadWinning () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				bonusSpins = prefs.getInt("winning", 0);
		      	 }
	
	void loadWinBonus () {
		
				prefs = getSharedPreferences("game_result", MODE_PRIVATE);
				
				freeSpins2 = prefs.getInt("win_bonus", 0);
		      	 }
	
	public void loadBannerSize() {
		
    													// setup the ad container's layout
    	
    	bannerLayout = (LinearLayout) findViewById(R.id.banner);

    											// set the banner width and height
    	
    	bannerWidth = getResources().getInteger(R.integer.banner_width);
    	
    	// Both sizes are dp integers taken from resources. showBanner uses bannerHeight, in dp, to
    	// choose the ad size.
    	bannerHeight = getResources().getInteger(R.integer.banner_height);
    	
    						// use applyDimension to return the number of device-dependent
    						// pixels, since they do not automatically adapt to different
                            // screen densities
    	
    	bannerWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bannerWidth,
                getResources().getDisplayMetrics());
    	
        // As an example, a 50 dp height on a screen with density 2.0 gives 100 px. The cast
        // truncates any fraction.
        bannerHeightPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bannerHeight,
                getResources().getDisplayMetrics());

       }
	
	public void showBanner() {
                                           // invoke the ad container's layout method
		
		loadBannerSize();
		
		adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // Only heights of 50, 60 and 90 dp are matched. Any other value leaves the AdView with no
        // ad size set.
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
        
        // The layout params are in pixels, converted from the same dp resource values. This makes
        // the container match the chosen ad size on any screen density.
        bannerLayout.addView(adView, params);

        // Create an ad request.
        
        adRequest = new AdRequest.Builder().build();
        
        // Start loading the ad in the background.
        
        adView.loadAd(adRequest);
        
   	       }
               
}
