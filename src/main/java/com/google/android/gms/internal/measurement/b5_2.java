package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store, shared by the app and the recorder. Creating one opens the store; Java
 * reads it through the static x, Kotlin through the instance's x.
 */
public final class b5_2 {
    public static SharedPreferences x;

    public b5_2(Context context) {
        x = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getX() {
        return x;
    }

    public SharedPreferences e() {
        return x;
    }

    /** The AdMob interstitial unit id. */
    public static String c() {
        return x.getString("interstitialId", "");
    }

    /** Stores the language that onCreate applies; an empty one is not stored. */
    public static void h(String language) {
        if (!language.isEmpty()) {
            x.edit().putString("defaultLanguage", language).apply();
        }
    }
}
