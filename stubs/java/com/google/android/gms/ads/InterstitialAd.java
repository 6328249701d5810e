// Stand-in for Google Mobile Ads' InterstitialAd: offline, an ad counts as loaded once requested,
// and showing it uses it up and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + adUnitId + " " + request);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w(TAG, "show called before an ad was loaded: " + adUnitId);
            return;
        }
        loaded = false;
        Log.i(TAG, "show " + adUnitId);
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
