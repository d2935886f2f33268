/*
 * Stand-in for the ad SDK's interstitial ad: no network; a load answers its callback with a blank ad,
 * and showing it shows nothing.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Answers at once; the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAd());
    }

    // the ad never shows, so it never calls the callback
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void show(Activity activity) {
    }
}
