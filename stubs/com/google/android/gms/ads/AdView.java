package com.google.android.gms.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' AdView (stubs/, see README): an empty view where the banner
 * would be; no ad is fetched or shown.
 */
public class AdView extends View {

    String adUnitId;
    AdSize adSize;
    AdRequest request;

    public AdView(Activity activity) {
        super(activity);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only keeps the request; Google's AdView would fetch a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
