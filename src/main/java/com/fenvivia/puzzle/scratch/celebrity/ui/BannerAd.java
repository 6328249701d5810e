/*
 * On construction, finds the banner ad view in the activity's layout, makes it visible and starts
 * loading an ad into it.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class BannerAd {

    private final AdView adView;

    public BannerAd(Activity activity) {
        // The activity's layout must already contain a view with this id, or the next line fails
        // with a NullPointerException.
        adView = activity.findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        // Requests coming from the listed devices are treated as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("7F06B97DB44C50CF1F7CA1389D779D6B")
                .build();
        adView.loadAd(adRequest);
    }
}
