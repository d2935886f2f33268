package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store, shared by the app and the recorder. Creating one opens the store; Java
 * reads it through the static sharedPref, Kotlin through the instance's sharedPref.
 */
public final class AppPreferences {
    public static SharedPreferences sharedPref;

    public AppPreferences(Context context) {
        // Same file name as PreferenceManager's default preferences, so both see the same values.
        sharedPref = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPref() {
        return sharedPref;
    }

    /** The AdMob interstitial unit id. */
    public static String getInterstitialId() {
        // Returns an empty string when no id was stored; sharedPref stays null until an instance
        // is created.
        return sharedPref.getString("interstitialId", "");
    }

    /** Stores the language that onCreate applies; an empty one is not stored. */
    public static void setDefaultLanguage(String language) {
        if (!language.isEmpty()) {
            sharedPref.edit().putString("defaultLanguage", language).apply();
        }
    }
}
