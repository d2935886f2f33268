/*
 * Logs, through the owning activity's logError, that an AdMob banner finished loading, naming the
 * banner id.
 */
package ads;

import android.widget.FrameLayout;

import app.ads.ui.BaseAdActivity;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Ref;

/**
 * Logs a banner that loaded into its container.
 */
public final class BannerAdListener extends AdListener {
    /**
     * A shared Kotlin reference cell, so the id logged is whatever it holds when the load
     * completes, not at construction.
     */
    public final Ref.ObjectRef bannerIdRef;
    public final BaseAdActivity owner;
    public final FrameLayout adViewContainer;

    public BannerAdListener(Ref.ObjectRef bannerIdRef, BaseAdActivity owner, FrameLayout adViewContainer) {
        this.bannerIdRef = bannerIdRef;
        this.owner = owner;
        this.adViewContainer = adViewContainer;
    }

    @Override
    public void onAdLoaded() {
        owner.logError("AdMob Banner Success Loaded id = " + bannerIdRef.element);
    }
}
