package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

/**
 * Activity that drives the slot screen's per-cell frame animations, with each step rescheduled on
 * a Handler every 50 ms.
 */
public class Game extends Activity implements View.OnClickListener {

    /**
     * Frame drawables for the 25-step stx sequence, listed in playback order. Step n of
     * animateStxSpin shows icon7stx{n}.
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
     * Frame drawables for the longer lgx sequence, again in playback order. Step n of
     * animateLgxSpin shows icon7lgx{n}.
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

    /**
     * Drawable id most recently chosen by an animate method. refreshReelBackgrounds pushes this
     * value to every flagged cell.
     */
    int currentFrame;
    /**
     * Steps taken so far in the running sequence, shared by all six animate methods. It must be 0
     * when a sequence starts, because the sequence ends only when this counter hits its exact end
     * value (26 or 51). If it starts past that value, no frame is chosen and the stop branch is
     * never reached.
     */
    int frameStep;

    // Applies the current animation frame to every cell whose flag is set
    public void refreshReelBackgrounds() {
        // Cells are named anim{column}x{row}. The flags are read as stated here, so anim1x2
        // depends on borderShown6, and anim1x3 depends on autoPlay rather than a borderShown flag.
        if (borderShown1) anim1x1View.setBackgroundResource(currentFrame);
        if (borderShown6) anim1x2View.setBackgroundResource(currentFrame);
        if (autoPlay) anim1x3View.setBackgroundResource(currentFrame);
        if (borderShown2) anim2x1View.setBackgroundResource(currentFrame);
        if (borderShown7) anim2x2View.setBackgroundResource(currentFrame);
        if (borderShown12) anim2x3View.setBackgroundResource(currentFrame);
        if (borderShown3) anim3x1View.setBackgroundResource(currentFrame);
        if (borderShown8) anim3x2View.setBackgroundResource(currentFrame);
        if (borderShown13) anim3x3View.setBackgroundResource(currentFrame);
        if (borderShown4) anim4x1View.setBackgroundResource(currentFrame);
        if (borderShown9) anim4x2View.setBackgroundResource(currentFrame);
        if (borderShown14) anim4x3View.setBackgroundResource(currentFrame);
        if (borderShown5) anim5x1View.setBackgroundResource(currentFrame);
        if (borderShown10) anim5x2View.setBackgroundResource(currentFrame);
        if (borderShown15) anim5x3View.setBackgroundResource(currentFrame);
    }

    /**
     * While true, each scheduled tick calls the same animate method again. Once false, the next
     * tick calls clearWinVisuals instead, which ends the loop.
     */
    boolean spinning;
    boolean stateFlag;

    int firstFrameIndex, secondFrameIndex, thirdFrameIndex, fourthFrameIndex;

    // Each animate method advances one frame and reschedules itself every 50 ms until its sequence ends
    public void animateStxSpin() {
        // Increment first, so the first call after a reset shows frame 1, not frame 0.
        frameStep++;
        if (frameStep == 1) currentFrame = icon7stx1Id;
        else if (frameStep == 2) currentFrame = icon7stx2Id;
        else if (frameStep == 3) currentFrame = icon7stx3Id;
        else if (frameStep == 4) currentFrame = icon7stx4Id;
        else if (frameStep == 5) currentFrame = icon7stx5Id;
        else if (frameStep == 6) currentFrame = icon7stx6Id;
        else if (frameStep == 7) currentFrame = icon7stx7Id;
        else if (frameStep == 8) currentFrame = icon7stx8Id;
        else if (frameStep == 9) currentFrame = icon7stx9Id;
        else if (frameStep == 10) currentFrame = icon7stx10Id;
        else if (frameStep == 11) currentFrame = icon7stx11Id;
        else if (frameStep == 12) currentFrame = icon7stx12Id;
        else if (frameStep == 13) currentFrame = icon7stx13Id;
        else if (frameStep == 14) currentFrame = icon7stx14Id;
        else if (frameStep == 15) currentFrame = icon7stx15Id;
        else if (frameStep == 16) currentFrame = icon7stx16Id;
        else if (frameStep == 17) currentFrame = icon7stx17Id;
        else if (frameStep == 18) currentFrame = icon7stx18Id;
        else if (frameStep == 19) currentFrame = icon7stx19Id;
        else if (frameStep == 20) currentFrame = icon7stx20Id;
        else if (frameStep == 21) currentFrame = icon7stx21Id;
        else if (frameStep == 22) currentFrame = icon7stx22Id;
        else if (frameStep == 23) currentFrame = icon7stx23Id;
        else if (frameStep == 24) currentFrame = icon7stx24Id;
        else if (frameStep == 25) currentFrame = icon7stx25Id;
        else if (frameStep == 26) {
            // The stop tick picks no new frame, so currentFrame still holds frame 25. The refresh
            // below redraws that last frame once more before clearWinVisuals runs.
            spinning = false;
        }
        // This runs on every tick, including the stop tick. A cell flag set mid-sequence therefore
        // picks up the current frame on the next tick.
        refreshReelBackgrounds();
        // A Handler built with no arguments is bound to the calling thread's Looper. These calls
        // are expected to come from the UI thread, so the views are touched only there. Each tick
        // posts exactly one follow-up, which keeps a single chain per started sequence. Starting a
        // second sequence while one is still running would create two chains that advance the same
        // frameStep.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // spinning is read when the delayed task runs, not when it was posted. Clearing
                // spinning from elsewhere ends the chain at the next tick.
                if (spinning) animateStxSpin();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same scheme as animateStxSpin over the 50-frame lgx set. The stop tick is step 51, so it
     * takes about 2.55 s in total.
     */
    public void animateLgxSpin() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon7lgx1Id;
        else if (frameStep == 2) currentFrame = icon7lgx2Id;
        else if (frameStep == 3) currentFrame = icon7lgx3Id;
        else if (frameStep == 4) currentFrame = icon7lgx4Id;
        else if (frameStep == 5) currentFrame = icon7lgx5Id;
        else if (frameStep == 6) currentFrame = icon7lgx6Id;
        else if (frameStep == 7) currentFrame = icon7lgx7Id;
        else if (frameStep == 8) currentFrame = icon7lgx8Id;
        else if (frameStep == 9) currentFrame = icon7lgx9Id;
        else if (frameStep == 10) currentFrame = icon7lgx10Id;
        else if (frameStep == 11) currentFrame = icon7lgx11Id;
        else if (frameStep == 12) currentFrame = icon7lgx12Id;
        else if (frameStep == 13) currentFrame = icon7lgx13Id;
        else if (frameStep == 14) currentFrame = icon7lgx14Id;
        else if (frameStep == 15) currentFrame = icon7lgx15Id;
        else if (frameStep == 16) currentFrame = icon7lgx16Id;
        else if (frameStep == 17) currentFrame = icon7lgx17Id;
        else if (frameStep == 18) currentFrame = icon7lgx18Id;
        else if (frameStep == 19) currentFrame = icon7lgx19Id;
        else if (frameStep == 20) currentFrame = icon7lgx20Id;
        else if (frameStep == 21) currentFrame = icon7lgx21Id;
        else if (frameStep == 22) currentFrame = icon7lgx22Id;
        else if (frameStep == 23) currentFrame = icon7lgx23Id;
        else if (frameStep == 24) currentFrame = icon7lgx24Id;
        else if (frameStep == 25) currentFrame = icon7lgx25Id;
        else if (frameStep == 26) currentFrame = icon7lgx26Id;
        else if (frameStep == 27) currentFrame = icon7lgx27Id;
        else if (frameStep == 28) currentFrame = icon7lgx28Id;
        else if (frameStep == 29) currentFrame = icon7lgx29Id;
        else if (frameStep == 30) currentFrame = icon7lgx30Id;
        else if (frameStep == 31) currentFrame = icon7lgx31Id;
        else if (frameStep == 32) currentFrame = icon7lgx32Id;
        else if (frameStep == 33) currentFrame = icon7lgx33Id;
        else if (frameStep == 34) currentFrame = icon7lgx34Id;
        else if (frameStep == 35) currentFrame = icon7lgx35Id;
        else if (frameStep == 36) currentFrame = icon7lgx36Id;
        else if (frameStep == 37) currentFrame = icon7lgx37Id;
        else if (frameStep == 38) currentFrame = icon7lgx38Id;
        else if (frameStep == 39) currentFrame = icon7lgx39Id;
        else if (frameStep == 40) currentFrame = icon7lgx40Id;
        else if (frameStep == 41) currentFrame = icon7lgx41Id;
        else if (frameStep == 42) currentFrame = icon7lgx42Id;
        else if (frameStep == 43) currentFrame = icon7lgx43Id;
        else if (frameStep == 44) currentFrame = icon7lgx44Id;
        else if (frameStep == 45) currentFrame = icon7lgx45Id;
        else if (frameStep == 46) currentFrame = icon7lgx46Id;
        else if (frameStep == 47) currentFrame = icon7lgx47Id;
        else if (frameStep == 48) currentFrame = icon7lgx48Id;
        else if (frameStep == 49) currentFrame = icon7lgx49Id;
        else if (frameStep == 50) currentFrame = icon7lgx50Id;
        else if (frameStep == 51) {
            // Step 51 is the stop tick, and frame 50 stays on the flagged cells.
            spinning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinning) animateLgxSpin();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 25-frame scheme as animateStxSpin, using the icon8stx frames. It stops on step 26.
     */
    public void animateSpinThree() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon8stx1Id;
        else if (frameStep == 2) currentFrame = icon8stx2Id;
        else if (frameStep == 3) currentFrame = icon8stx3Id;
        else if (frameStep == 4) currentFrame = icon8stx4Id;
        else if (frameStep == 5) currentFrame = icon8stx5Id;
        else if (frameStep == 6) currentFrame = icon8stx6Id;
        else if (frameStep == 7) currentFrame = icon8stx7Id;
        else if (frameStep == 8) currentFrame = icon8stx8Id;
        else if (frameStep == 9) currentFrame = icon8stx9Id;
        else if (frameStep == 10) currentFrame = icon8stx10Id;
        else if (frameStep == 11) currentFrame = icon8stx11Id;
        else if (frameStep == 12) currentFrame = icon8stx12Id;
        else if (frameStep == 13) currentFrame = icon8stx13Id;
        else if (frameStep == 14) currentFrame = icon8stx14Id;
        else if (frameStep == 15) currentFrame = icon8stx15Id;
        else if (frameStep == 16) currentFrame = icon8stx16Id;
        else if (frameStep == 17) currentFrame = icon8stx17Id;
        else if (frameStep == 18) currentFrame = icon8stx18Id;
        else if (frameStep == 19) currentFrame = icon8stx19Id;
        else if (frameStep == 20) currentFrame = icon8stx20Id;
        else if (frameStep == 21) currentFrame = icon8stx21Id;
        else if (frameStep == 22) currentFrame = icon8stx22Id;
        else if (frameStep == 23) currentFrame = icon8stx23Id;
        else if (frameStep == 24) currentFrame = icon8stx24Id;
        else if (frameStep == 25) currentFrame = icon8stx25Id;
        else if (frameStep == 26) {
            spinning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinning) animateSpinThree();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 50-frame scheme as animateLgxSpin, using the icon8lgx frames. It stops on step 51.
     */
    public void animateSpinFour() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon8lgx1Id;
        else if (frameStep == 2) currentFrame = icon8lgx2Id;
        else if (frameStep == 3) currentFrame = icon8lgx3Id;
        else if (frameStep == 4) currentFrame = icon8lgx4Id;
        else if (frameStep == 5) currentFrame = icon8lgx5Id;
        else if (frameStep == 6) currentFrame = icon8lgx6Id;
        else if (frameStep == 7) currentFrame = icon8lgx7Id;
        else if (frameStep == 8) currentFrame = icon8lgx8Id;
        else if (frameStep == 9) currentFrame = icon8lgx9Id;
        else if (frameStep == 10) currentFrame = icon8lgx10Id;
        else if (frameStep == 11) currentFrame = icon8lgx11Id;
        else if (frameStep == 12) currentFrame = icon8lgx12Id;
        else if (frameStep == 13) currentFrame = icon8lgx13Id;
        else if (frameStep == 14) currentFrame = icon8lgx14Id;
        else if (frameStep == 15) currentFrame = icon8lgx15Id;
        else if (frameStep == 16) currentFrame = icon8lgx16Id;
        else if (frameStep == 17) currentFrame = icon8lgx17Id;
        else if (frameStep == 18) currentFrame = icon8lgx18Id;
        else if (frameStep == 19) currentFrame = icon8lgx19Id;
        else if (frameStep == 20) currentFrame = icon8lgx20Id;
        else if (frameStep == 21) currentFrame = icon8lgx21Id;
        else if (frameStep == 22) currentFrame = icon8lgx22Id;
        else if (frameStep == 23) currentFrame = icon8lgx23Id;
        else if (frameStep == 24) currentFrame = icon8lgx24Id;
        else if (frameStep == 25) currentFrame = icon8lgx25Id;
        else if (frameStep == 26) currentFrame = icon8lgx26Id;
        else if (frameStep == 27) currentFrame = icon8lgx27Id;
        else if (frameStep == 28) currentFrame = icon8lgx28Id;
        else if (frameStep == 29) currentFrame = icon8lgx29Id;
        else if (frameStep == 30) currentFrame = icon8lgx30Id;
        else if (frameStep == 31) currentFrame = icon8lgx31Id;
        else if (frameStep == 32) currentFrame = icon8lgx32Id;
        else if (frameStep == 33) currentFrame = icon8lgx33Id;
        else if (frameStep == 34) currentFrame = icon8lgx34Id;
        else if (frameStep == 35) currentFrame = icon8lgx35Id;
        else if (frameStep == 36) currentFrame = icon8lgx36Id;
        else if (frameStep == 37) currentFrame = icon8lgx37Id;
        else if (frameStep == 38) currentFrame = icon8lgx38Id;
        else if (frameStep == 39) currentFrame = icon8lgx39Id;
        else if (frameStep == 40) currentFrame = icon8lgx40Id;
        else if (frameStep == 41) currentFrame = icon8lgx41Id;
        else if (frameStep == 42) currentFrame = icon8lgx42Id;
        else if (frameStep == 43) currentFrame = icon8lgx43Id;
        else if (frameStep == 44) currentFrame = icon8lgx44Id;
        else if (frameStep == 45) currentFrame = icon8lgx45Id;
        else if (frameStep == 46) currentFrame = icon8lgx46Id;
        else if (frameStep == 47) currentFrame = icon8lgx47Id;
        else if (frameStep == 48) currentFrame = icon8lgx48Id;
        else if (frameStep == 49) currentFrame = icon8lgx49Id;
        else if (frameStep == 50) currentFrame = icon8lgx50Id;
        else if (frameStep == 51) {
            spinning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinning) animateSpinFour();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 25-frame scheme as animateStxSpin, using the icon9stx frames. It stops on step 26.
     */
    public void animateSpinFive() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon9stx1Id;
        else if (frameStep == 2) currentFrame = icon9stx2Id;
        else if (frameStep == 3) currentFrame = icon9stx3Id;
        else if (frameStep == 4) currentFrame = icon9stx4Id;
        else if (frameStep == 5) currentFrame = icon9stx5Id;
        else if (frameStep == 6) currentFrame = icon9stx6Id;
        else if (frameStep == 7) currentFrame = icon9stx7Id;
        else if (frameStep == 8) currentFrame = icon9stx8Id;
        else if (frameStep == 9) currentFrame = icon9stx9Id;
        else if (frameStep == 10) currentFrame = icon9stx10Id;
        else if (frameStep == 11) currentFrame = icon9stx11Id;
        else if (frameStep == 12) currentFrame = icon9stx12Id;
        else if (frameStep == 13) currentFrame = icon9stx13Id;
        else if (frameStep == 14) currentFrame = icon9stx14Id;
        else if (frameStep == 15) currentFrame = icon9stx15Id;
        else if (frameStep == 16) currentFrame = icon9stx16Id;
        else if (frameStep == 17) currentFrame = icon9stx17Id;
        else if (frameStep == 18) currentFrame = icon9stx18Id;
        else if (frameStep == 19) currentFrame = icon9stx19Id;
        else if (frameStep == 20) currentFrame = icon9stx20Id;
        else if (frameStep == 21) currentFrame = icon9stx21Id;
        else if (frameStep == 22) currentFrame = icon9stx22Id;
        else if (frameStep == 23) currentFrame = icon9stx23Id;
        else if (frameStep == 24) currentFrame = icon9stx24Id;
        else if (frameStep == 25) currentFrame = icon9stx25Id;
        else if (frameStep == 26) {
            spinning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinning) animateSpinFive();
                else clearWinVisuals();
            }
        }, 50);
    }

    /**
     * Same 50-frame scheme as animateLgxSpin, using the icon9lgx frames. It stops on step 51.
     */
    public void animateSpinSix() {
        frameStep++;
        if (frameStep == 1) currentFrame = icon9lgx1Id;
        else if (frameStep == 2) currentFrame = icon9lgx2Id;
        else if (frameStep == 3) currentFrame = icon9lgx3Id;
        else if (frameStep == 4) currentFrame = icon9lgx4Id;
        else if (frameStep == 5) currentFrame = icon9lgx5Id;
        else if (frameStep == 6) currentFrame = icon9lgx6Id;
        else if (frameStep == 7) currentFrame = icon9lgx7Id;
        else if (frameStep == 8) currentFrame = icon9lgx8Id;
        else if (frameStep == 9) currentFrame = icon9lgx9Id;
        else if (frameStep == 10) currentFrame = icon9lgx10Id;
        else if (frameStep == 11) currentFrame = icon9lgx11Id;
        else if (frameStep == 12) currentFrame = icon9lgx12Id;
        else if (frameStep == 13) currentFrame = icon9lgx13Id;
        else if (frameStep == 14) currentFrame = icon9lgx14Id;
        else if (frameStep == 15) currentFrame = icon9lgx15Id;
        else if (frameStep == 16) currentFrame = icon9lgx16Id;
        else if (frameStep == 17) currentFrame = icon9lgx17Id;
        else if (frameStep == 18) currentFrame = icon9lgx18Id;
        else if (frameStep == 19) currentFrame = icon9lgx19Id;
        else if (frameStep == 20) currentFrame = icon9lgx20Id;
        else if (frameStep == 21) currentFrame = icon9lgx21Id;
        else if (frameStep == 22) currentFrame = icon9lgx22Id;
        else if (frameStep == 23) currentFrame = icon9lgx23Id;
        else if (frameStep == 24) currentFrame = icon9lgx24Id;
        else if (frameStep == 25) currentFrame = icon9lgx25Id;
        else if (frameStep == 26) currentFrame = icon9lgx26Id;
        else if (frameStep == 27) currentFrame = icon9lgx27Id;
        else if (frameStep == 28) currentFrame = icon9lgx28Id;
        else if (frameStep == 29) currentFrame = icon9lgx29Id;
        else if (frameStep == 30) currentFrame = icon9lgx30Id;
        else if (frameStep == 31) currentFrame = icon9lgx31Id;
        else if (frameStep == 32) currentFrame = icon9lgx32Id;
        else if (frameStep == 33) currentFrame = icon9lgx33Id;
        else if (frameStep == 34) currentFrame = icon9lgx34Id;
        else if (frameStep == 35) currentFrame = icon9lgx35Id;
        else if (frameStep == 36) currentFrame = icon9lgx36Id;
        else if (frameStep == 37) currentFrame = icon9lgx37Id;
        else if (frameStep == 38) currentFrame = icon9lgx38Id;
        else if (frameStep == 39) currentFrame = icon9lgx39Id;
        else if (frameStep == 40) currentFrame = icon9lgx40Id;
        else if (frameStep == 41) currentFrame = icon9lgx41Id;
        else if (frameStep == 42) currentFrame = icon9lgx42Id;
        else if (frameStep == 43) currentFrame = icon9lgx43Id;
        else if (frameStep == 44) currentFrame = icon9lgx44Id;
        else if (frameStep == 45) currentFrame = icon9lgx45Id;
        else if (frameStep == 46) currentFrame = icon9lgx46Id;
        else if (frameStep == 47) currentFrame = icon9lgx47Id;
        else if (frameStep == 48) currentFrame = icon9lgx48Id;
        else if (frameStep == 49) currentFrame = icon9lgx49Id;
        else if (frameStep == 50) currentFrame = icon9lgx50Id;
        else if (frameStep == 51) {
            spinning = false;
        }
        refreshReelBackgrounds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinning) animateSpinSix();
                else clearWinVisuals();
            }
        }, 50);
    }

    // Cycles the wild frames over whole columns 2 to 4, depending on which columns are flagged
    public void animateHighlightCycle() {
        // jackpotStep must be 0 at start, for the same reason as frameStep: the chain ends only
        // when it reaches exactly 51.
        jackpotStep++;
        // Frames 1 to 12 come from the iconWildx fields and frames 13 to 50 from the wildx fields.
        // Both groups are one continuous 50-frame sequence shown in step order.
        if (jackpotStep == 1) jackpotFrame = iconWildx1Id;
        else if (jackpotStep == 2) jackpotFrame = iconWildx2Id;
        else if (jackpotStep == 3) jackpotFrame = iconWildx3Id;
        else if (jackpotStep == 4) jackpotFrame = iconWildx4Id;
        else if (jackpotStep == 5) jackpotFrame = iconWildx5Id;
        else if (jackpotStep == 6) jackpotFrame = iconWildx6Id;
        else if (jackpotStep == 7) jackpotFrame = iconWildx7Id;
        else if (jackpotStep == 8) jackpotFrame = iconWildx8Id;
        else if (jackpotStep == 9) jackpotFrame = iconWildx9Id;
        else if (jackpotStep == 10) jackpotFrame = iconWildx10Id;
        else if (jackpotStep == 11) jackpotFrame = iconWildx11Id;
        else if (jackpotStep == 12) jackpotFrame = iconWildx12Id;
        else if (jackpotStep == 13) jackpotFrame = wildx13Icon;
        else if (jackpotStep == 14) jackpotFrame = wildx14Icon;
        else if (jackpotStep == 15) jackpotFrame = wildx15Icon;
        else if (jackpotStep == 16) jackpotFrame = wildx16Icon;
        else if (jackpotStep == 17) jackpotFrame = wildx17Icon;
        else if (jackpotStep == 18) jackpotFrame = wildx18Icon;
        else if (jackpotStep == 19) jackpotFrame = wildx19Icon;
        else if (jackpotStep == 20) jackpotFrame = wildx20Icon;
        else if (jackpotStep == 21) jackpotFrame = wildx21Icon;
        else if (jackpotStep == 22) jackpotFrame = wildx22Icon;
        else if (jackpotStep == 23) jackpotFrame = wildx23Icon;
        else if (jackpotStep == 24) jackpotFrame = wildx24Icon;
        else if (jackpotStep == 25) jackpotFrame = wildx25Icon;
        else if (jackpotStep == 26) jackpotFrame = wildx26Icon;
        else if (jackpotStep == 27) jackpotFrame = wildx27Icon;
        else if (jackpotStep == 28) jackpotFrame = wildx28Icon;
        else if (jackpotStep == 29) jackpotFrame = wildx29Icon;
        else if (jackpotStep == 30) jackpotFrame = wildx30Icon;
        else if (jackpotStep == 31) jackpotFrame = wildx31Icon;
        else if (jackpotStep == 32) jackpotFrame = wildx32Icon;
        else if (jackpotStep == 33) jackpotFrame = wildx33Icon;
        else if (jackpotStep == 34) jackpotFrame = wildx34Icon;
        else if (jackpotStep == 35) jackpotFrame = wildx35Icon;
        else if (jackpotStep == 36) jackpotFrame = wildx36Icon;
        else if (jackpotStep == 37) jackpotFrame = wildx37Icon;
        else if (jackpotStep == 38) jackpotFrame = wildx38Icon;
        else if (jackpotStep == 39) jackpotFrame = wildx39Icon;
        else if (jackpotStep == 40) jackpotFrame = wildx40Icon;
        else if (jackpotStep == 41) jackpotFrame = wildx41Icon;
        else if (jackpotStep == 42) jackpotFrame = wildx42Icon;
        else if (jackpotStep == 43) jackpotFrame = wildx43Icon;
        else if (jackpotStep == 44) jackpotFrame = wildx44Icon;
        else if (jackpotStep == 45) jackpotFrame = wildx45Icon;
        else if (jackpotStep == 46) jackpotFrame = wildx46Icon;
        else if (jackpotStep == 47) jackpotFrame = wildx47Icon;
        else if (jackpotStep == 48) jackpotFrame = wildx48Icon;
        else if (jackpotStep == 49) jackpotFrame = wildx49Icon;
        else if (jackpotStep == 50) jackpotFrame = wildx50Icon;
        else if (jackpotStep == 51) {
            // This is the stop tick. jackpotFrame keeps frame 50, which is drawn once more below
            // before resetSpin runs.
            jackpotActive = false;
        }
        // Each flag paints a whole column, all three rows, with the same frame. deferredStop1
        // covers column 2, deferredStop2 column 3 and deferredStop3 column 4. Columns 1 and 5 are
        // never painted here.
        if (deferredStop1) {
            anim2x1View.setBackgroundResource(jackpotFrame);
            anim2x2View.setBackgroundResource(jackpotFrame);
            anim2x3View.setBackgroundResource(jackpotFrame);
        }
        if (deferredStop2) {
            anim3x1View.setBackgroundResource(jackpotFrame);
            anim3x2View.setBackgroundResource(jackpotFrame);
            anim3x3View.setBackgroundResource(jackpotFrame);
        }
        if (deferredStop3) {
            anim4x1View.setBackgroundResource(jackpotFrame);
            anim4x2View.setBackgroundResource(jackpotFrame);
            anim4x3View.setBackgroundResource(jackpotFrame);
        }
        // Same 50 ms cadence as the spin animations, so 51 ticks take about 2.55 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // jackpotActive is read when the task runs. Clearing it elsewhere ends the cycle
                // on the next tick and leads to resetSpin.
                if (jackpotActive) {
                    animateHighlightCycle();
                } else {
                    // This is reached only once per chain, on the tick after jackpotActive turns
                    // false. That happens on the stop tick unless the flag was cleared earlier.
                    resetSpin();
                }
            }
        }, 50);
    }

}
