/*
 * Facebook ads interstitial listener shared by activities and fragments: kind picks whether target
 * is a BaseAdActivity or a BaseAdFragment. Loading sets that target's loaded flag, display is
 * reported through the target's own log method, and the other events only write to the Android
 * log.
 */
package app.ads.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;


public final class FanInterstitialListener implements InterstitialAdListener {

    /**
     * 0 means a BaseAdActivity target; any other value means a BaseAdFragment, and a target of the
     * wrong type makes each cast throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FanInterstitialListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (kind) {
            case 0: {
                // Each branch checks ad before casting, so a null ad throws before the target is
                // touched.
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdActivity activity = (BaseAdActivity) target;
                Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
                // The activity and the fragment use differently named flags, fanInterstitialLoaded
                // and fanLoaded, for the same event.
                activity.fanInterstitialLoaded = true;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdFragment fragment = (BaseAdFragment) target;
                Log.d(fragment.tag, "Interstitial ad is loaded and ready to be displayed!");
                fragment.fanLoaded = true;
                break;
            }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (kind) {
            case 0: {
                BaseAdActivity activity = (BaseAdActivity) target;
                Log.e(activity.tag, "Interstitial ad failed to load: " + (adError != null ? adError.getErrorMessage() : null));
                break;
            }
            default: {
                BaseAdFragment fragment = (BaseAdFragment) target;
                Log.e(fragment.tag, "Interstitial ad failed to load: " + (adError != null ? adError.getErrorMessage() : null));
                break;
            }
        }
    }

    /**
     * Clicks are only logged under the target's tag.
     */
    @Override
    public final void onAdClicked(Ad ad) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdActivity activity = (BaseAdActivity) target;
                Log.d(activity.tag, "Interstitial ad clicked!");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdFragment fragment = (BaseAdFragment) target;
                Log.d(fragment.tag, "Interstitial ad clicked!");
                break;
            }
        }
    }

    /**
     * Impressions, like clicks, are only logged under the target's tag.
     */
    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdActivity activity = (BaseAdActivity) target;
                Log.d(activity.tag, "Interstitial ad impression logged!");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdFragment fragment = (BaseAdFragment) target;
                Log.d(fragment.tag, "Interstitial ad impression logged!");
                break;
            }
        }
    }

    /**
     * Example: kind 0 logs "FAN show Interstitial success" plus the placement id through logError;
     * any other kind sends the same text to the fragment's logResponse.
     */
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdActivity activity = (BaseAdActivity) target;
                activity.logError("FAN show Interstitial success " + ad.getPlacementId());
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdFragment fragment = (BaseAdFragment) target;
                fragment.logResponse("FAN show Interstitial success " + ad.getPlacementId());
                break;
            }
        }
    }

    /**
     * Both branches do the same thing under the fixed tag FAN, not the target's tag, and target is
     * never read here.
     */
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("FAN", "Interstitial ad dismissed.");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("FAN", "Interstitial ad dismissed.");
                break;
            }
        }
    }
}
