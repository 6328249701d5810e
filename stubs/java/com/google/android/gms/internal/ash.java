// Stand-in for Google Mobile Ads' internal ash: the delegate holding an ad view's listener, sizes
// and unit id.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class ash {

    private AdListener adListener;
    private AdSize[] adSizes;
    private String adUnitId;

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener b() {
        return adListener;
    }

    /** The first ad size set, or null when none is. */
    public AdSize c() {
        return adSizes == null || adSizes.length == 0 ? null : adSizes[0];
    }

    public String e() {
        return adUnitId;
    }

    public void a(AdSize[] adSizes) {
        this.adSizes = adSizes.clone();
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
