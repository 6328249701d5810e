// Stand-in for Google Mobile Ads' internal arx: the video controller type, with nothing called on it.
package com.google.android.gms.internal;

public class arx {
}
