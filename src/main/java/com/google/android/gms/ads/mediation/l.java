/*
 * Single accessor that returns an arx video controller for the implementing object.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.arx;

public interface l {
    arx getVideoController();
}
