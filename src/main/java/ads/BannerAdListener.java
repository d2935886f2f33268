package ads;

import android.widget.FrameLayout;

import app.ads.ui.BaseAdActivity;

import com.google.android.gms.ads.AdListener;

import u9.o_2;

/**
 * Logs a banner that loaded into its container.
 */
public final class BannerAdListener extends AdListener {
    public final o_2 adHelpers;
    public final BaseAdActivity owner;
    public final FrameLayout adViewContainer;

    public BannerAdListener(o_2 adHelpers, BaseAdActivity owner, FrameLayout adViewContainer) {
        this.adHelpers = adHelpers;
        this.owner = owner;
        this.adViewContainer = adViewContainer;
    }

    @Override
    public void onAdLoaded() {
        owner.logError("AdMob Banner Success Loaded id = " + adHelpers.w);
    }
}
