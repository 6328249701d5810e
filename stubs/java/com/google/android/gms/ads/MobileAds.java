// Stand-in for Google Mobile Ads' MobileAds: offline, so initialising only logs the app id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "initialize " + applicationId + " for " + context.getPackageName());
    }
}
