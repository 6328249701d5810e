// Stand-in for Google Mobile Ads' internal jn: its error logger.
package com.google.android.gms.internal;

import android.util.Log;

public final class jn {

    private jn() {
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
