package i8;

import androidx.fragment.app.Fragment;

import app.ads.ui.BannerLayoutListener;
import app.ads.ui.BaseAdActivity;

import com.google.android.gms.ads.AdView;

import ixviza.batak.sambilan.percussion.R;

import navigation.SongListHolder;

/**
 * The app's activities: BaseAdActivity with the banner, the sheet host and the app's settings.
 */
public abstract class BaseActivity extends BaseAdActivity {

    /** Starts the ads and loads a banner into the view once its layout is known. */
    public final void initAds(AdView adView) {
        this.adView = adView;
        adConfig = new qa.b_2();
        // The listener waits for a layout pass, when the view's size is known, before the banner
        // loads.
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, adView, null));
        initAds(adView, null);
    }

    /** Makes this activity the one that shows the recorder's sheets. */
    public final void initNavigation() {
        // A single static slot: the activity that called this last shows the sheets.
        SongListHolder.host = this;
    }

    /** Shows a sheet in this activity's sheet container. */
    public final void showFragment(Fragment fragment) {
        // The current content view must contain sheetContainer, or the replace fails.
        replaceFragment(R.id.sheetContainer, fragment);
    }

    /** Hook for a screen's layout setup; none is needed by default. */
    protected void initLayout() {
    }

    /** Hook for a screen's view setup; none is needed by default. */
    protected void initViews() {
    }

    /** Ends the app: this activity and every one below it in the task. */
    public final void finishApp() {
        finishAffinity();
    }

    public String getPrivacyUrl() {
        // Empty by default; a subclass overrides these to pass its own values to the helper.
        return "";
    }

    public String getTermsUrl() {
        return "";
    }

    public String getAdsKey() {
        return "";
    }

    public String getProjectId() {
        return "";
    }

    public String getAppKey() {
        return "";
    }
}
