// Stand-in for Google Mobile Ads' AdListener: ad event callbacks, of which the app uses only
// onAdClosed().
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
