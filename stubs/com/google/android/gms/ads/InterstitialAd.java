/*
 * Stand-in for the ads SDK's full-screen ad (the SDK is not served here, and an ad service is not
 * rebuilt). It fetches and shows nothing: loadAd makes it loaded, and show() tells the listener at
 * once that the ad was closed, after which it is no longer loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The unit id names which ad to fetch; this stand-in fetches none. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
