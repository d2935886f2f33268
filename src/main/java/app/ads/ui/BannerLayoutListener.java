/*
 * Layout listener that starts the banner load into adViewContainer on the first layout pass, but
 * only when owner.adConfig.status.a() returns true.
 */
package app.ads.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import consent.ConsentManager;

import kotlin.jvm.internal.Intrinsics;


public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseAdActivity owner;
    public final FrameLayout adViewContainer;
    public final String placementId;

    public BannerLayoutListener(BaseAdActivity owner, FrameLayout adViewContainer, String placementId) {
        this.owner = owner;
        this.adViewContainer = adViewContainer;
        this.placementId = placementId;
    }

    @Override
    public final void onGlobalLayout() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FrameLayout adViewContainer = this.adViewContainer;
        Intrinsics.checkNotNullParameter(adViewContainer, "$adViewContainer");
        // getAndSet(true) lets only the first call proceed; the flag is set before the consent
        // check, so even a blocked first call makes later calls skip while it stays true.
        if (!owner.adsReady.getAndSet(true)) {
            ConsentManager consentManager = owner.adConfig;
            // A null adConfig ends in the Kotlin uninitialized-property error, so the throw null
            // after it is never reached.
            if (consentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
            if (consentManager.status.a()) {
                owner.loadBanner(adViewContainer, placementId);
            }
        }
    }
}
