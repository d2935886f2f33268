package app.ads.ui;

import android.util.Log;

import r4.o_2;

import t3.x_2;

/**
 * b() and c(...) clear owner.nativeAd so the owner no longer holds that ad; the other methods only
 * log.
 */
public final class FullScreenCallback extends x_2 {

    public final BaseAdActivity owner;

    public FullScreenCallback(BaseAdActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        Log.d("yametere", "Ad was clicked.");
    }

    @Override
    public void b() {
        Log.d("yametere", "Ad dismissed fullscreen content.");
        this.owner.nativeAd = null;
    }

    @Override
    public void d() {
        Log.d("yametere", "Ad recorded an impression.");
    }

    @Override
    public void e() {
        Log.d("yametere", "Ad showed fullscreen content.");
    }

    @Override
    public void c(o_2 adError) {
        Log.d("yametere", "Ad failed to show fullscreen content.");
        this.owner.nativeAd = null;
    }
}
