package app.ads.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.fu;

import f4.b_2;

import t3.l_2;

public final class AdMobInterstitialCallback extends b_2 {

    public final BaseAdActivity owner;

    public AdMobInterstitialCallback(BaseAdActivity owner) {
        this.owner = owner;
    }

    /**
     * Stores the ad and sets fanLoaded, then assigns a FullScreenCallback to ad.c.w, whose b() and
     * c() clear nativeAd again.
     */
    @Override
    public void f(Object adObj) {
        fu ad = (fu) adObj;
        this.owner.nativeAd = ad;
        this.owner.fanLoaded = true;
        ad.c.w = new FullScreenCallback(this.owner);
    }

    @Override
    public void e(l_2 error) {
        Log.d("yameterex", ((String) error.y).toString());
        this.owner.nativeAd = null;
    }
}
