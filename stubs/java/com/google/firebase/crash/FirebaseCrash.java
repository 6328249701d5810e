// Stand-in for Firebase's FirebaseCrash: with no crash server to reach, reports go to the
// Android log with their stack trace.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {

    private FirebaseCrash() {
    }

    public static void report(Throwable error) {
        Log.e("FirebaseCrash", "report " + error, error);
    }
}
