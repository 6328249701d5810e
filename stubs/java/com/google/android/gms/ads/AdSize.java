// Stand-in for Google Mobile Ads' AdSize: an ad's width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int widthDp;
    private final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Height in pixels on the context's display. */
    public int getHeightInPixels(Context context) {
        return toPixels(context, heightDp);
    }

    /** Width in pixels on the context's display. */
    public int getWidthInPixels(Context context) {
        return toPixels(context, widthDp);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
