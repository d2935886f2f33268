/*
 * AdMob interstitial load callback shared by activities and fragments: kind tells whether target
 * is a BaseAdActivity or a BaseAdFragment, and each result writes into that target and logs
 * through it.
 */
package app.ads.ui;

import com.google.android.gms.internal.measurement.AppPreferences;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {

    /**
     * 0 means target is a BaseAdActivity; any other value means a BaseAdFragment, and a target of
     * the wrong type makes the casts below throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdMobLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(InterstitialAd object) {
        // Both branches call handleLoaded, which does its own switch on kind.
        switch (kind) {
            case 0:
                handleLoaded(object);
                break;
            default:
                handleLoaded(object);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                BaseAdActivity activity = (BaseAdActivity) target;
                // Clearing the reference leaves no earlier ad behind after a failed load;
                // admobLoaded is not touched here.
                activity.admobInterstitial = null;
                new AppPreferences(activity);
                activity.logError("AdMob Inters Loaded Failed id = " + AppPreferences.getInterstitialId() + "--->" + error.getMessage());
                break;
            }
            default: {
                BaseAdFragment fragment = (BaseAdFragment) target;
                fragment.admobInterstitial = null;
                fragment.getHelper();
                fragment.logResponse("AdMob Inters Loaded Failed id = " + AppPreferences.getInterstitialId() + "--->" + error.getMessage());
                break;
            }
        }
    }

    /**
     * Example: kind 0 with an activity target sets activity.admobInterstitial to ad and
     * admobLoaded to true, then logs success via logError; a fragment target gets the same through
     * logResponse.
     */
    public final void handleLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0: {
                BaseAdActivity activity = (BaseAdActivity) target;
                activity.admobInterstitial = ad;
                activity.admobLoaded = true;
                activity.logError("AdMob Inters Loaded Success");
                break;
            }
            default: {
                BaseAdFragment fragment = (BaseAdFragment) target;
                fragment.admobInterstitial = ad;
                fragment.admobLoaded = true;
                fragment.logResponse("AdMob Inters Loaded Success");
                break;
            }
        }
    }
}
