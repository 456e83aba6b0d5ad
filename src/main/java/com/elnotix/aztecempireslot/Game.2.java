package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.view.View;

/**
 * Activity that also serves as a click listener. Each field below holds an Android resource id
 * taken from the generated R.drawable class, not an image. Renaming or deleting a drawable file
 * makes the matching line fail to compile, so file names and these fields must change together.
 */
public class Game extends Activity implements View.OnClickListener {
	
	//** THESE ARE THE DRAWABLE IDS FOR THE SYMBOL ICONS
	int icon6lgx41Id = R.drawable.icon_6lgx41; 
	int icon6lgx42Id = R.drawable.icon_6lgx42; 
	int icon6lgx43Id = R.drawable.icon_6lgx43; 
	int icon6lgx44Id = R.drawable.icon_6lgx44; 
	int icon6lgx45Id = R.drawable.icon_6lgx45; 
	int icon6lgx46Id = R.drawable.icon_6lgx46; 
	int icon6lgx47Id = R.drawable.icon_6lgx47; 
	int icon6lgx48Id = R.drawable.icon_6lgx48; 
	int icon6lgx49Id = R.drawable.icon_6lgx49; 
	int icon6lgx50Id = R.drawable.icon_6lgx50;
	
	/**
	 * Each symbol below follows the same layout: a full-size id, a small id with the "_s" suffix,
	 * then the numbered stx and lgx runs. Keep that layout when adding a symbol so the groups stay
	 * parallel.
	 */
	int icon7Id = R.drawable.icon_7;
	int icon7SmallId = R.drawable.icon_7_s;
	
	/**
	 * The stx runs for icons 7, 8 and 9 are numbered 1 to 25 with no gaps. Adding a number to one
	 * run without the others makes the symbols' runs differ in length.
	 */
	int icon7stx1Id = R.drawable.icon_7stx1;
	int icon7stx2Id = R.drawable.icon_7stx2;
	int icon7stx3Id = R.drawable.icon_7stx3;
	int icon7stx4Id = R.drawable.icon_7stx4;
	int icon7stx5Id = R.drawable.icon_7stx5;
	int icon7stx6Id = R.drawable.icon_7stx6;
	int icon7stx7Id = R.drawable.icon_7stx7;
	int icon7stx8Id = R.drawable.icon_7stx8;
	int icon7stx9Id = R.drawable.icon_7stx9;
	int icon7stx10Id = R.drawable.icon_7stx10;
	int icon7stx11Id = R.drawable.icon_7stx11;
	int icon7stx12Id = R.drawable.icon_7stx12;
	int icon7stx13Id = R.drawable.icon_7stx13;
	int icon7stx14Id = R.drawable.icon_7stx14;
	int icon7stx15Id = R.drawable.icon_7stx15;
	int icon7stx16Id = R.drawable.icon_7stx16;
	int icon7stx17Id = R.drawable.icon_7stx17;
	int icon7stx18Id = R.drawable.icon_7stx18;
	int icon7stx19Id = R.drawable.icon_7stx19;
	int icon7stx20Id = R.drawable.icon_7stx20;
	int icon7stx21Id = R.drawable.icon_7stx21;
	int icon7stx22Id = R.drawable.icon_7stx22;
	int icon7stx23Id = R.drawable.icon_7stx23;
	int icon7stx24Id = R.drawable.icon_7stx24;
	int icon7stx25Id = R.drawable.icon_7stx25;
	
	
	/**
	 * The lgx runs for icons 7, 8 and 9 are numbered 1 to 50, twice the length of the stx runs.
	 * Indexes 41 to 50 line up with the only indexes that the icon 6 run has.
	 */
	int icon7lgx1Id = R.drawable.icon_7lgx1;
	int icon7lgx2Id = R.drawable.icon_7lgx2;
	int icon7lgx3Id = R.drawable.icon_7lgx3;
	int icon7lgx4Id = R.drawable.icon_7lgx4;
	int icon7lgx5Id = R.drawable.icon_7lgx5;
	int icon7lgx6Id = R.drawable.icon_7lgx6;
	int icon7lgx7Id = R.drawable.icon_7lgx7;
	int icon7lgx8Id = R.drawable.icon_7lgx8;
	int icon7lgx9Id = R.drawable.icon_7lgx9;
	int icon7lgx10Id = R.drawable.icon_7lgx10;
	int icon7lgx11Id = R.drawable.icon_7lgx11;
	int icon7lgx12Id = R.drawable.icon_7lgx12;
	int icon7lgx13Id = R.drawable.icon_7lgx13;
	int icon7lgx14Id = R.drawable.icon_7lgx14;
	int icon7lgx15Id = R.drawable.icon_7lgx15;
	int icon7lgx16Id = R.drawable.icon_7lgx16;
	int icon7lgx17Id = R.drawable.icon_7lgx17;
	int icon7lgx18Id = R.drawable.icon_7lgx18;
	int icon7lgx19Id = R.drawable.icon_7lgx19;
	int icon7lgx20Id = R.drawable.icon_7lgx20;
	int icon7lgx21Id = R.drawable.icon_7lgx21;
	int icon7lgx22Id = R.drawable.icon_7lgx22;
	int icon7lgx23Id = R.drawable.icon_7lgx23;
	int icon7lgx24Id = R.drawable.icon_7lgx24;
	int icon7lgx25Id = R.drawable.icon_7lgx25;
	int icon7lgx26Id = R.drawable.icon_7lgx26;
	int icon7lgx27Id = R.drawable.icon_7lgx27;
	int icon7lgx28Id = R.drawable.icon_7lgx28;
	int icon7lgx29Id = R.drawable.icon_7lgx29;
	int icon7lgx30Id = R.drawable.icon_7lgx30;
	int icon7lgx31Id = R.drawable.icon_7lgx31;
	int icon7lgx32Id = R.drawable.icon_7lgx32;
	int icon7lgx33Id = R.drawable.icon_7lgx33;
	int icon7lgx34Id = R.drawable.icon_7lgx34;
	int icon7lgx35Id = R.drawable.icon_7lgx35;
	int icon7lgx36Id = R.drawable.icon_7lgx36;
	int icon7lgx37Id = R.drawable.icon_7lgx37;
	int icon7lgx38Id = R.drawable.icon_7lgx38;
	int icon7lgx39Id = R.drawable.icon_7lgx39;
	int icon7lgx40Id = R.drawable.icon_7lgx40;
	int icon7lgx41Id = R.drawable.icon_7lgx41; 
	int icon7lgx42Id = R.drawable.icon_7lgx42; 
	int icon7lgx43Id = R.drawable.icon_7lgx43; 
	int icon7lgx44Id = R.drawable.icon_7lgx44; 
	int icon7lgx45Id = R.drawable.icon_7lgx45; 
	int icon7lgx46Id = R.drawable.icon_7lgx46; 
	int icon7lgx47Id = R.drawable.icon_7lgx47; 
	int icon7lgx48Id = R.drawable.icon_7lgx48; 
	int icon7lgx49Id = R.drawable.icon_7lgx49; 
	int icon7lgx50Id = R.drawable.icon_7lgx50;
	
	/**
	 * This symbol repeats the icon 7 layout exactly: a full-size id, a small id, 25 stx ids and 50
	 * lgx ids.
	 */
	int icon8Id = R.drawable.icon_8;
	int icon8SmallId = R.drawable.icon_8_s;
	
	int icon8stx1Id = R.drawable.icon_8stx1;
	int icon8stx2Id = R.drawable.icon_8stx2;
	int icon8stx3Id = R.drawable.icon_8stx3;
	int icon8stx4Id = R.drawable.icon_8stx4;
	int icon8stx5Id = R.drawable.icon_8stx5;
	int icon8stx6Id = R.drawable.icon_8stx6;
	int icon8stx7Id = R.drawable.icon_8stx7;
	int icon8stx8Id = R.drawable.icon_8stx8;
	int icon8stx9Id = R.drawable.icon_8stx9;
	int icon8stx10Id = R.drawable.icon_8stx10;
	int icon8stx11Id = R.drawable.icon_8stx11;
	int icon8stx12Id = R.drawable.icon_8stx12;
	int icon8stx13Id = R.drawable.icon_8stx13;
	int icon8stx14Id = R.drawable.icon_8stx14;
	int icon8stx15Id = R.drawable.icon_8stx15;
	int icon8stx16Id = R.drawable.icon_8stx16;
	int icon8stx17Id = R.drawable.icon_8stx17;
	int icon8stx18Id = R.drawable.icon_8stx18;
	int icon8stx19Id = R.drawable.icon_8stx19;
	int icon8stx20Id = R.drawable.icon_8stx20;
	int icon8stx21Id = R.drawable.icon_8stx21;
	int icon8stx22Id = R.drawable.icon_8stx22;
	int icon8stx23Id = R.drawable.icon_8stx23;
	int icon8stx24Id = R.drawable.icon_8stx24;
	int icon8stx25Id = R.drawable.icon_8stx25;
	
	
	int icon8lgx1Id = R.drawable.icon_8lgx1;
	int icon8lgx2Id = R.drawable.icon_8lgx2;
	int icon8lgx3Id = R.drawable.icon_8lgx3;
	int icon8lgx4Id = R.drawable.icon_8lgx4;
	int icon8lgx5Id = R.drawable.icon_8lgx5;
	int icon8lgx6Id = R.drawable.icon_8lgx6;
	int icon8lgx7Id = R.drawable.icon_8lgx7;
	int icon8lgx8Id = R.drawable.icon_8lgx8;
	int icon8lgx9Id = R.drawable.icon_8lgx9;
	int icon8lgx10Id = R.drawable.icon_8lgx10;
	int icon8lgx11Id = R.drawable.icon_8lgx11;
	int icon8lgx12Id = R.drawable.icon_8lgx12;
	int icon8lgx13Id = R.drawable.icon_8lgx13;
	int icon8lgx14Id = R.drawable.icon_8lgx14;
	int icon8lgx15Id = R.drawable.icon_8lgx15;
	int icon8lgx16Id = R.drawable.icon_8lgx16;
	int icon8lgx17Id = R.drawable.icon_8lgx17;
	int icon8lgx18Id = R.drawable.icon_8lgx18;
	int icon8lgx19Id = R.drawable.icon_8lgx19;
	int icon8lgx20Id = R.drawable.icon_8lgx20;
	int icon8lgx21Id = R.drawable.icon_8lgx21;
	int icon8lgx22Id = R.drawable.icon_8lgx22;
	int icon8lgx23Id = R.drawable.icon_8lgx23;
	int icon8lgx24Id = R.drawable.icon_8lgx24;
	int icon8lgx25Id = R.drawable.icon_8lgx25;
	int icon8lgx26Id = R.drawable.icon_8lgx26;
	int icon8lgx27Id = R.drawable.icon_8lgx27;
	int icon8lgx28Id = R.drawable.icon_8lgx28;
	int icon8lgx29Id = R.drawable.icon_8lgx29;
	int icon8lgx30Id = R.drawable.icon_8lgx30;
	int icon8lgx31Id = R.drawable.icon_8lgx31;
	int icon8lgx32Id = R.drawable.icon_8lgx32;
	int icon8lgx33Id = R.drawable.icon_8lgx33;
	int icon8lgx34Id = R.drawable.icon_8lgx34;
	int icon8lgx35Id = R.drawable.icon_8lgx35;
	int icon8lgx36Id = R.drawable.icon_8lgx36;
	int icon8lgx37Id = R.drawable.icon_8lgx37;
	int icon8lgx38Id = R.drawable.icon_8lgx38;
	int icon8lgx39Id = R.drawable.icon_8lgx39;
	int icon8lgx40Id = R.drawable.icon_8lgx40;
	int icon8lgx41Id = R.drawable.icon_8lgx41; 
	int icon8lgx42Id = R.drawable.icon_8lgx42; 
	int icon8lgx43Id = R.drawable.icon_8lgx43; 
	int icon8lgx44Id = R.drawable.icon_8lgx44; 
	int icon8lgx45Id = R.drawable.icon_8lgx45; 
	int icon8lgx46Id = R.drawable.icon_8lgx46; 
	int icon8lgx47Id = R.drawable.icon_8lgx47; 
	int icon8lgx48Id = R.drawable.icon_8lgx48; 
	int icon8lgx49Id = R.drawable.icon_8lgx49; 
	int icon8lgx50Id = R.drawable.icon_8lgx50;
	
	
	/**
	 * Same layout as icons 7 and 8, though with no blank line between the stx and lgx runs. The
	 * counts are the same: 25 stx ids and 50 lgx ids.
	 */
	int icon9Id = R.drawable.icon_9;
	int icon9SmallId = R.drawable.icon_9_s;
	int icon9stx1Id = R.drawable.icon_9stx1;
	int icon9stx2Id = R.drawable.icon_9stx2;
	int icon9stx3Id = R.drawable.icon_9stx3;
	int icon9stx4Id = R.drawable.icon_9stx4;
	int icon9stx5Id = R.drawable.icon_9stx5;
	int icon9stx6Id = R.drawable.icon_9stx6;
	int icon9stx7Id = R.drawable.icon_9stx7;
	int icon9stx8Id = R.drawable.icon_9stx8;
	int icon9stx9Id = R.drawable.icon_9stx9;
	int icon9stx10Id = R.drawable.icon_9stx10;
	int icon9stx11Id = R.drawable.icon_9stx11;
	int icon9stx12Id = R.drawable.icon_9stx12;
	int icon9stx13Id = R.drawable.icon_9stx13;
	int icon9stx14Id = R.drawable.icon_9stx14;
	int icon9stx15Id = R.drawable.icon_9stx15;
	int icon9stx16Id = R.drawable.icon_9stx16;
	int icon9stx17Id = R.drawable.icon_9stx17;
	int icon9stx18Id = R.drawable.icon_9stx18;
	int icon9stx19Id = R.drawable.icon_9stx19;
	int icon9stx20Id = R.drawable.icon_9stx20;
	int icon9stx21Id = R.drawable.icon_9stx21;
	int icon9stx22Id = R.drawable.icon_9stx22;
	int icon9stx23Id = R.drawable.icon_9stx23;
	int icon9stx24Id = R.drawable.icon_9stx24;
	int icon9stx25Id = R.drawable.icon_9stx25;
	int icon9lgx1Id = R.drawable.icon_9lgx1;
	int icon9lgx2Id = R.drawable.icon_9lgx2;
	int icon9lgx3Id = R.drawable.icon_9lgx3;
	int icon9lgx4Id = R.drawable.icon_9lgx4;
	int icon9lgx5Id = R.drawable.icon_9lgx5;
	int icon9lgx6Id = R.drawable.icon_9lgx6;
	int icon9lgx7Id = R.drawable.icon_9lgx7;
	int icon9lgx8Id = R.drawable.icon_9lgx8;
	int icon9lgx9Id = R.drawable.icon_9lgx9;
	int icon9lgx10Id = R.drawable.icon_9lgx10;
	int icon9lgx11Id = R.drawable.icon_9lgx11;
	int icon9lgx12Id = R.drawable.icon_9lgx12;
	int icon9lgx13Id = R.drawable.icon_9lgx13;
	int icon9lgx14Id = R.drawable.icon_9lgx14;
	int icon9lgx15Id = R.drawable.icon_9lgx15;
	int icon9lgx16Id = R.drawable.icon_9lgx16;
	int icon9lgx17Id = R.drawable.icon_9lgx17;
	int icon9lgx18Id = R.drawable.icon_9lgx18;
	int icon9lgx19Id = R.drawable.icon_9lgx19;
	int icon9lgx20Id = R.drawable.icon_9lgx20;
	int icon9lgx21Id = R.drawable.icon_9lgx21;
	int icon9lgx22Id = R.drawable.icon_9lgx22;
	int icon9lgx23Id = R.drawable.icon_9lgx23;
	int icon9lgx24Id = R.drawable.icon_9lgx24;
	int icon9lgx25Id = R.drawable.icon_9lgx25;
	int icon9lgx26Id = R.drawable.icon_9lgx26;
	int icon9lgx27Id = R.drawable.icon_9lgx27;
	int icon9lgx28Id = R.drawable.icon_9lgx28;
	int icon9lgx29Id = R.drawable.icon_9lgx29;
	int icon9lgx30Id = R.drawable.icon_9lgx30;
	int icon9lgx31Id = R.drawable.icon_9lgx31;
	int icon9lgx32Id = R.drawable.icon_9lgx32;
	int icon9lgx33Id = R.drawable.icon_9lgx33;
	int icon9lgx34Id = R.drawable.icon_9lgx34;
	int icon9lgx35Id = R.drawable.icon_9lgx35;
	int icon9lgx36Id = R.drawable.icon_9lgx36;
	int icon9lgx37Id = R.drawable.icon_9lgx37;
	int icon9lgx38Id = R.drawable.icon_9lgx38;
	int icon9lgx39Id = R.drawable.icon_9lgx39;
	int icon9lgx40Id = R.drawable.icon_9lgx40;
	int icon9lgx41Id = R.drawable.icon_9lgx41; 
	int icon9lgx42Id = R.drawable.icon_9lgx42; 
	int icon9lgx43Id = R.drawable.icon_9lgx43; 
	int icon9lgx44Id = R.drawable.icon_9lgx44; 
	int icon9lgx45Id = R.drawable.icon_9lgx45; 
	int icon9lgx46Id = R.drawable.icon_9lgx46; 
	int icon9lgx47Id = R.drawable.icon_9lgx47; 
	int icon9lgx48Id = R.drawable.icon_9lgx48; 
	int icon9lgx49Id = R.drawable.icon_9lgx49; 
	int icon9lgx50Id = R.drawable.icon_9lgx50;
	
	
	/**
	 * The wild symbol has a full-size id and a small id like the others. It has a single numbered
	 * run, 1 to 12, and no separate stx and lgx runs. Code that treats every symbol alike must
	 * allow for this shorter run.
	 */
	int iconWildId = R.drawable.icon_wild;
	int iconWildSmallId = R.drawable.icon_wild_s;
	
	/**
	 * Wild frames are numbered 1 to 12. Any index used to pick one of these must stay in that
	 * range.
	 */
	int iconWildx1Id = R.drawable.icon_wildx1;
	int iconWildx2Id = R.drawable.icon_wildx2;
	int iconWildx3Id = R.drawable.icon_wildx3;
	int iconWildx4Id = R.drawable.icon_wildx4;
	int iconWildx5Id = R.drawable.icon_wildx5;
	int iconWildx6Id = R.drawable.icon_wildx6;
	int iconWildx7Id = R.drawable.icon_wildx7;
	int iconWildx8Id = R.drawable.icon_wildx8;
	int iconWildx9Id = R.drawable.icon_wildx9;
	int iconWildx10Id = R.drawable.icon_wildx10;
	int iconWildx11Id = R.drawable.icon_wildx11;
	int iconWildx12Id = R.drawable.icon_wildx12;
	
}
