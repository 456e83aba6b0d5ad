package com.vungle.publisher;

import android.app.Activity;

/**
 * Stand-in for the Vungle SDK's VunglePub (stubs/, see README): once initialized it has a video
 * ready, and playing it reports a fully watched view to the registered listener at once.
 */
public class VunglePub {

    static final int VIDEO_MILLIS = 15000;
    private static final VunglePub instance = new VunglePub();
    private EventListener listener;
    private boolean adPlayable;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Activity activity, String appId) {
        adPlayable = true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void setEventListeners(EventListener listener) {
        this.listener = listener;
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    public void playAd() {
        if (listener == null)
            return;
        if (!adPlayable) {
            listener.onAdUnavailable("no ad ready");
            return;
        }
        // All three callbacks run synchronously inside playAd; Vungle's come after the video.
        listener.onAdStart();
        listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
        listener.onAdEnd(false);
    }
}
