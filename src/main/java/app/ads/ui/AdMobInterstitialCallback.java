package app.ads.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {

    public final BaseAdActivity owner;

    public AdMobInterstitialCallback(BaseAdActivity owner) {
        this.owner = owner;
    }

    /**
     * Stores the ad and sets fanLoaded, then gives the ad a FullScreenCallback, which clears
     * fullScreenAd again when the ad is dismissed or fails to show.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.owner.fullScreenAd = ad;
        this.owner.fanLoaded = true;
        ad.setFullScreenContentCallback(new FullScreenCallback(this.owner));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("yameterex", error.getMessage().toString());
        this.owner.fullScreenAd = null;
    }
}
