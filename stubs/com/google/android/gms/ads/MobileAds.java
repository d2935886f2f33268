/*
 * Stand-in for the ad SDK's start-up: no network; it tells the listener that it is ready.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    // initialize
    public static void a(Context context, h9.a_2 listener) {
        listener.a();
    }
}
