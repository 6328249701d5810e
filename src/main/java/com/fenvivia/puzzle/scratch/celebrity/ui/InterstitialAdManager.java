/*
 * Wraps one full-screen interstitial ad tied to a single ad unit and listener. Callers load an ad,
 * check isLoaded and then show it. The listener given at construction receives the ad's lifecycle
 * events.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialAdManager {

    private final InterstitialAd interstitial;

    public InterstitialAdManager(Activity activity, String unitId, AdListener adListener) {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(unitId);
        interstitial.setAdListener(adListener);
    }

    /**
     * Each call sends a fresh request, and the listed devices are served test ads.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("7F06B97DB44C50CF1F7CA1389D779D6B")
                .build();
        interstitial.loadAd(adRequest);
    }

    public boolean isLoaded() {
        return interstitial.isLoaded();
    }

    /**
     * Call this only after isLoaded returns true, since before then there is no ad to display.
     */
    public void show() {
        interstitial.show();
    }
}
