/*
 * Stand-in for the ad SDK's start-up: no network; it tells the listener that it is ready.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, h9.a_2 listener) {
        listener.onInitializationComplete();
    }
}
