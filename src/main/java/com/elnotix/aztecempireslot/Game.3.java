package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.view.View;
import com.vungle.publisher.VunglePub;

/**
 * The activity registers itself as the click listener for its own views, so a single onClick
 * handles every tap on this screen.
 */
public class Game extends Activity implements View.OnClickListener {

	
	/**
	 * This block declares wild multiplier icons for 13 through 50 only. Like every R.drawable
	 * value, these ids are generated at build time and can change between builds, so keep them in
	 * memory and never persist them.
	 */
	int wildx13Icon = R.drawable.icon_wildx13, wildx14Icon = R.drawable.icon_wildx14, wildx15Icon = R.drawable.icon_wildx15, wildx16Icon = R.drawable.icon_wildx16, wildx17Icon = R.drawable.icon_wildx17, wildx18Icon = R.drawable.icon_wildx18, wildx19Icon = R.drawable.icon_wildx19,
			wildx20Icon = R.drawable.icon_wildx20, wildx21Icon = R.drawable.icon_wildx21, wildx22Icon = R.drawable.icon_wildx22, wildx23Icon = R.drawable.icon_wildx23, wildx24Icon = R.drawable.icon_wildx24, wildx25Icon = R.drawable.icon_wildx25, wildx26Icon = R.drawable.icon_wildx26,
			wildx27Icon = R.drawable.icon_wildx27, wildx28Icon = R.drawable.icon_wildx28, wildx29Icon = R.drawable.icon_wildx29, wildx30Icon = R.drawable.icon_wildx30, wildx31Icon = R.drawable.icon_wildx31, wildx32Icon = R.drawable.icon_wildx32, wildx33Icon = R.drawable.icon_wildx33,
			wildx34Icon = R.drawable.icon_wildx34, wildx35Icon = R.drawable.icon_wildx35, wildx36Icon = R.drawable.icon_wildx36, wildx37Icon = R.drawable.icon_wildx37, wildx38Icon = R.drawable.icon_wildx38, wildx39Icon = R.drawable.icon_wildx39, wildx40Icon = R.drawable.icon_wildx40,
			wildx41Icon = R.drawable.icon_wildx41, wildx42Icon = R.drawable.icon_wildx42, wildx43Icon = R.drawable.icon_wildx43, wildx44Icon = R.drawable.icon_wildx44, wildx45Icon = R.drawable.icon_wildx45, wildx46Icon = R.drawable.icon_wildx46, wildx47Icon = R.drawable.icon_wildx47,
			wildx48Icon = R.drawable.icon_wildx48, wildx49Icon = R.drawable.icon_wildx49, wildx50Icon = R.drawable.icon_wildx50;

	/**
	 * The field names switch from scatterFrameN to scatterxNIcon at 45, but the resource numbering
	 * carries on unbroken to 50. Code that picks these fields by name has to allow for both
	 * patterns.
	 */
	int scatterIcon = R.drawable.icon_scatter, scatterSmallIcon = R.drawable.icon_scatter_s,
	// numbered scatter icons (x1 to x50)
	scatterFrame1 = R.drawable.icon_scatterx1, scatterFrame2 = R.drawable.icon_scatterx2, scatterFrame3 = R.drawable.icon_scatterx3, scatterFrame4 = R.drawable.icon_scatterx4, scatterFrame5 = R.drawable.icon_scatterx5,
			scatterFrame6 = R.drawable.icon_scatterx6, scatterFrame7 = R.drawable.icon_scatterx7, scatterFrame8 = R.drawable.icon_scatterx8, scatterFrame9 = R.drawable.icon_scatterx9, scatterFrame10 = R.drawable.icon_scatterx10,
			scatterFrame11 = R.drawable.icon_scatterx11, scatterFrame12 = R.drawable.icon_scatterx12, scatterFrame13 = R.drawable.icon_scatterx13, scatterFrame14 = R.drawable.icon_scatterx14, scatterFrame15 = R.drawable.icon_scatterx15,
			scatterFrame16 = R.drawable.icon_scatterx16, scatterFrame17 = R.drawable.icon_scatterx17, scatterFrame18 = R.drawable.icon_scatterx18, scatterFrame19 = R.drawable.icon_scatterx19, scatterFrame20 = R.drawable.icon_scatterx20,
			scatterFrame21 = R.drawable.icon_scatterx21, scatterFrame22 = R.drawable.icon_scatterx22, scatterFrame23 = R.drawable.icon_scatterx23, scatterFrame24 = R.drawable.icon_scatterx24, scatterFrame25 = R.drawable.icon_scatterx25,
			scatterFrame26 = R.drawable.icon_scatterx26, scatterFrame27 = R.drawable.icon_scatterx27, scatterFrame28 = R.drawable.icon_scatterx28, scatterFrame29 = R.drawable.icon_scatterx29, scatterFrame30 = R.drawable.icon_scatterx30,
			scatterFrame31 = R.drawable.icon_scatterx31, scatterFrame32 = R.drawable.icon_scatterx32, scatterFrame33 = R.drawable.icon_scatterx33, scatterFrame34 = R.drawable.icon_scatterx34, scatterFrame35 = R.drawable.icon_scatterx35,
			scatterFrame36 = R.drawable.icon_scatterx36, scatterFrame37 = R.drawable.icon_scatterx37, scatterFrame38 = R.drawable.icon_scatterx38, scatterFrame39 = R.drawable.icon_scatterx39, scatterFrame40 = R.drawable.icon_scatterx40,
			scatterFrame41 = R.drawable.icon_scatterx41, scatterFrame42 = R.drawable.icon_scatterx42, scatterFrame43 = R.drawable.icon_scatterx43, scatterFrame44 = R.drawable.icon_scatterx44, scatterx45Icon = R.drawable.icon_scatterx45,
			scatterx46Icon = R.drawable.icon_scatterx46, scatterx47Icon = R.drawable.icon_scatterx47, scatterx48Icon = R.drawable.icon_scatterx48, scatterx49Icon = R.drawable.icon_scatterx49, scatterx50Icon = R.drawable.icon_scatterx50;

	/**
	 * The plain and small bonus icons come first, then one drawable per multiplier from x1 to x50.
	 * The number in each field name always matches the number in its resource name.
	 */
	int bonusIcon = R.drawable.icon_bonus, bonusSmallIcon = R.drawable.icon_bonus_s,
	// numbered bonus icons (x1 to x50)
	bonusx1Icon = R.drawable.icon_bonusx1, bonusx2Icon = R.drawable.icon_bonusx2, bonusx3Icon = R.drawable.icon_bonusx3, bonusx4Icon = R.drawable.icon_bonusx4, bonusx5Icon = R.drawable.icon_bonusx5, bonusx6Icon = R.drawable.icon_bonusx6,
			bonusx7Icon = R.drawable.icon_bonusx7, bonusx8Icon = R.drawable.icon_bonusx8, bonusx9Icon = R.drawable.icon_bonusx9, bonusx10Icon = R.drawable.icon_bonusx10, bonusx11Icon = R.drawable.icon_bonusx11, bonusx12Icon = R.drawable.icon_bonusx12,
			bonusx13Icon = R.drawable.icon_bonusx13, bonusx14Icon = R.drawable.icon_bonusx14, bonusx15Icon = R.drawable.icon_bonusx15, bonusx16Icon = R.drawable.icon_bonusx16, bonusx17Icon = R.drawable.icon_bonusx17, bonusx18Icon = R.drawable.icon_bonusx18,
			bonusx19Icon = R.drawable.icon_bonusx19, bonusx20Icon = R.drawable.icon_bonusx20, bonusx21Icon = R.drawable.icon_bonusx21, bonusx22Icon = R.drawable.icon_bonusx22, bonusx23Icon = R.drawable.icon_bonusx23, bonusx24Icon = R.drawable.icon_bonusx24,
			bonusx25Icon = R.drawable.icon_bonusx25, bonusx26Icon = R.drawable.icon_bonusx26, bonusx27Icon = R.drawable.icon_bonusx27, bonusx28Icon = R.drawable.icon_bonusx28, bonusx29Icon = R.drawable.icon_bonusx29, bonusx30Icon = R.drawable.icon_bonusx30,
			bonusx31Icon = R.drawable.icon_bonusx31, bonusx32Icon = R.drawable.icon_bonusx32, bonusx33Icon = R.drawable.icon_bonusx33, bonusx34Icon = R.drawable.icon_bonusx34, bonusx35Icon = R.drawable.icon_bonusx35, bonusx36Icon = R.drawable.icon_bonusx36,
			bonusx37Icon = R.drawable.icon_bonusx37, bonusx38Icon = R.drawable.icon_bonusx38, bonusx39Icon = R.drawable.icon_bonusx39, bonusx40Icon = R.drawable.icon_bonusx40, bonusx41Icon = R.drawable.icon_bonusx41, bonusx42Icon = R.drawable.icon_bonusx42,
			bonusx43Icon = R.drawable.icon_bonusx43, bonusx44Icon = R.drawable.icon_bonusx44, bonusx45Icon = R.drawable.icon_bonusx45, bonusx46Icon = R.drawable.icon_bonusx46, bonusx47Icon = R.drawable.icon_bonusx47, bonusx48Icon = R.drawable.icon_bonusx48,
			bonusx49Icon = R.drawable.icon_bonusx49, bonusx50Icon = R.drawable.icon_bonusx50;
	
	/**
	 * These strings act as lookup keys, so any value saved under one can only be read back with
	 * exactly the same string. Renaming a key leaves earlier stored values under the old name, and
	 * they will no longer be found.
	 */
	final String riskCountKey = "risk_count", creditsKey = "credits", winningKey = "winning", winBonusKey = "win_bonus", betKey = "bet", betTotalKey = "bet_total";

	/**
	 * The shared VunglePub instance is fetched when the field initializers run, which happens as
	 * the activity object is constructed, before onCreate. Every Game instance therefore refers to
	 * the same ad object rather than owning a separate one.
	 */
	final VunglePub videoAds = VunglePub.getInstance();
	

}
