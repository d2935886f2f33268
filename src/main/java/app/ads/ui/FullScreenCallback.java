package app.ads.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissing the ad or failing to show it clears owner.fullScreenAd so the owner no longer holds
 * that ad; the other methods only log.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final BaseAdActivity owner;

    public FullScreenCallback(BaseAdActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        Log.d("yametere", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("yametere", "Ad dismissed fullscreen content.");
        this.owner.fullScreenAd = null;
    }

    @Override
    public void onAdImpression() {
        Log.d("yametere", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("yametere", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("yametere", "Ad failed to show fullscreen content.");
        this.owner.fullScreenAd = null;
    }
}
