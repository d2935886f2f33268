/*
 * Facebook ads banner listener that writes load success and load failure, each with the placement
 * id, to the owner's logError.
 */
package app.ads.ui;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import kotlin.jvm.internal.Intrinsics;


/**
 * Only logs load results; clicks and impressions do nothing beyond checking that the ad is not null.
 */
public final class FanBannerListener implements AdListener {
    public final BaseAdActivity owner;
    /**
     * Kept only for the null check in onError.
     */
    public final FrameLayout adViewContainer;

    public FanBannerListener(BaseAdActivity owner, FrameLayout adViewContainer) {
        this.owner = owner;
        this.adViewContainer = adViewContainer;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Each check throws before logging if its value is null, so a null ad, error or container
        // skips the log line.
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Intrinsics.checkNotNullParameter(adViewContainer, "adViewContainer");
        owner.logError("FAN error loaded id = " + ad.getPlacementId() + "---> " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        owner.logError("FAN Banner Success Loaded id = " + ad.getPlacementId());
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
