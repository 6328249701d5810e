// Stand-in for Firebase's FirebaseAnalytics: with no analytics server to reach, each event and
// user property is written to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, unlike in Firebase.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void logEvent(String name, Bundle params) {
        // Names go unchecked here, unlike in Firebase, which rejects invalid ones.
        StringBuilder message = new StringBuilder("logEvent ").append(name);
        if (params != null) {
            for (String key : params.keySet()) {
                message.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, message.toString());
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "setUserProperty " + name + "=" + value);
    }
}
