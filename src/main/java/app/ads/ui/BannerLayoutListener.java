package app.ads.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import consent.ConsentManager;

import u6.f_2;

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
        f_2.j(owner, "this$0");
        FrameLayout adViewContainer = this.adViewContainer;
        f_2.j(adViewContainer, "$adViewContainer");
        // getAndSet(true) lets only the first layout pass try to load; later passes skip, even
        // when consent blocked that first try.
        if (!owner.adsReady.getAndSet(true)) {
            ConsentManager consentManager = owner.adConfig;
            // A missing consent manager never falls through to loading; this path always ends in
            // an exception.
            if (consentManager == null) {
                f_2.H("googleMobileAdsConsentManager");
                throw null;
            }
            if (consentManager.status.a()) {
                owner.loadBanner(adViewContainer, placementId);
            }
        }
    }
}
