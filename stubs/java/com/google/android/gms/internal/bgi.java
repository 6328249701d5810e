// Stand-in for Google Mobile Ads' internal bgi: a marker annotation on ad classes.
package com.google.android.gms.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface bgi {
}
