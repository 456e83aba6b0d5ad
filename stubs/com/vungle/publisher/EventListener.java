package com.vungle.publisher;

/**
 * Stand-in for the Vungle SDK's EventListener (stubs/, see README): what an app hears of a video
 * ad.
 */
public interface EventListener {

    void onAdEnd(boolean wasCallToActionClicked);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onAdStart();

    void onAdUnavailable(String reason);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
