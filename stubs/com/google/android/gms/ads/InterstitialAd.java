// Stand-in for the AdMob SDK's InterstitialAd: no ad service; an ad unit id loads, playing is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Any non-empty id loads at once; AdMob fetches from the network, calling back later.
     */
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailedToLoad(1);
    }

    public boolean isLoaded() { return loaded; }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("Ads", "play " + adUnitId + " muted=" + MobileAds.muted + " volume=" + MobileAds.volume);
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
