/*
 * Holds the home screen's ads container, set once at construction.
 */
package homebinding;

import android.widget.FrameLayout;

/**
 * activity_home's ads container.
 */
public final class HomeBinding {
    public final FrameLayout layoutAds;

    public HomeBinding(FrameLayout layoutAds) {
        this.layoutAds = layoutAds;
    }
}
