/*
 * Base activity that loads a Google Mobile Ads banner and interstitials from both the Google
 * Mobile Ads SDK and the com.facebook.ads SDK, and applies a stored language in onCreate. Ad unit
 * ids come from the static AppPreferences state, which is always read right after constructing a
 * throwaway AppPreferences instance. initAds starts the SDK once and may hand the container to
 * loadBanner, which sizes the banner with getAdSize. loadInterstitial requests both interstitials,
 * and showInterstitial shows whichever loaded flag is set, AdMob first. Many helpers catch
 * exceptions and only log them through logError, so a failure leaves the screen unchanged instead
 * of crashing.
 */
package app.ads.ui;

import ads.BannerAdListener;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.internal.measurement.AppPreferences;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public abstract class BaseAdActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    /**
     * Once this is true, every later initAds call returns at once, whether or not the first call
     * loaded a banner.
     */
    public final AtomicBoolean bannerInitialized = new AtomicBoolean(false);
    /**
     * In this class it is only read, by initAds, to decide whether to load the banner right after
     * starting the SDK.
     */
    public final AtomicBoolean adsReady = new AtomicBoolean(false);

    public final ActivityResultLauncher activityLauncher;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Must be assigned before loadBanner runs; with a null view the call throws inside
     * loadBanner's try and the failure is only logged.
     */
    public BaseAdView adView;

    public qa.b_2 adConfig;
    /**
     * showInterstitial checks admobLoaded before any other flag; the second branch is gated by
     * fanInterstitialLoaded, not fanLoaded.
     */
    public boolean admobLoaded, fanLoaded;
    public boolean fanInterstitialLoaded;
    public InterstitialAd fanInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd fullScreenAd;

    public final String tag = "GDPR_App";

    public BaseAdActivity() {
        // Registering in the constructor meets the rule that result launchers be registered before
        // the activity is started.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new r7.a_2(11));
    }

    // Anchored adaptive banner size for the container's width, capped by the screen height.
    public final AdSize getAdSize(FrameLayout frameLayout) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = frameLayout.getWidth();
        // Before layout the container can report width 0, so the full screen width is used
        // instead.
        if (adWidthPixels == 0f) adWidthPixels = displayMetrics.widthPixels;
        // Pixels to dp: a 1080 px screen at density 2.75 gives adWidth 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize;

        // Screen height in dp, read from the application context when present; -1 when resources,
        // metrics or configuration are missing, which selects the fixed BANNER size below.
        int screenHeightDp = ((this.getApplicationContext() != null ? this.getApplicationContext() : this)
                .getResources() != null && (this.getApplicationContext() != null ? this.getApplicationContext() : this).getResources().getDisplayMetrics() != null && (this.getApplicationContext() != null ? this.getApplicationContext() : this).getResources().getConfiguration() != null)
                ? Math.round((float) (this.getApplicationContext() != null ? this.getApplicationContext() : this).getResources().getDisplayMetrics().heightPixels / (this.getApplicationContext() != null ? this.getApplicationContext() : this).getResources().getDisplayMetrics().density) : -1;
        if (screenHeightDp == -1) {
            adSize = AdSize.BANNER;
        } else {
            int calculatedHeight;
            // Height is capped at 15% of the screen height and at 90 dp: an 851 dp screen gives
            // min(90, 128) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
            // Wide widths scale from 728x90, middle widths from 468x60 and narrow ones from
            // 320x50, with fixed 81 and 68 between the bands; 392 dp gives round(392 / 320 * 50) =
            // 61.
            if (adWidth > 655) {
                calculatedHeight = Math.round((adWidth / 728f) * 90f);
            } else if (adWidth > 632) {
                calculatedHeight = 81;
            } else if (adWidth > 526) {
                calculatedHeight = Math.round((adWidth / 468f) * 60f);
            } else if (adWidth > 432) {
                calculatedHeight = 68;
            } else {
                calculatedHeight = Math.round((adWidth / 320f) * 50f);
            }
            // The 50 dp floor beats the cap: on a 300 dp tall screen the cap is 45, yet the result
            // is 50. A width of 800 dp gives 99, clamped to 90.
            int adHeight = Math.max(Math.min(calculatedHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        // Set on both paths, including the BANNER fallback.
        adSize.anchoredAdaptive = true;
        return adSize;
    }

    public final void initAds(FrameLayout frameLayout, String id) {
        // getAndSet makes the flag check and set a single step, so only the first caller gets past
        // this line.
        if (bannerInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, new h9.a_2(1));
        // If adsReady is still false here, no banner is loaded, and since bannerInitialized is
        // already set, later initAds calls won't load one either; loadBanner must then be called
        // directly.
        if (adsReady.get()) {
            loadBanner(frameLayout, id);
        }
    }

    public final void loadBanner(FrameLayout frameLayout, String bannerId) {
        try {
            // Holds the resolved unit id for BannerAdListener, which also receives this activity
            // and the container.
            Ref.ObjectRef bannerIdRef = new Ref.ObjectRef();
            bannerIdRef.element = "";
            String id = bannerId;
            // A null or empty id, or one that is blank, falls back to the stored "bannerId"
            // preference.
            if (id == null || id.length() == 0 || StringsKt.isBlank(id)) {
                new AppPreferences(this);
                id = String.valueOf(AppPreferences.sharedPref.getString("bannerId", ""));
            }
            // Set before the listener is built, so the listener holder carries the id used for the
            // request.
            bannerIdRef.element = id;
            adView.setAdUnitId(id);
            adView.setAdSizes(getAdSize(frameLayout));
            // An Ad Manager request is built here, while the interstitial path uses a plain
            // AdRequest.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            adView.setAdListener(new BannerAdListener(bannerIdRef, this, frameLayout));
            adView.loadAd(adRequest);
        } catch (Exception e) { logError(String.valueOf(e.getMessage())); }
    }

    public final void logError(String  err) { Log.d("response", err + " - "); }

    public final void showErrorDialog(String err) {
        try { u9.d_2.b(this, err + ".", 3, Boolean.TRUE).show(); } catch (Exception e) { logError(String.valueOf(e.getMessage())); }
    }

    public final void replaceFragment(int containerViewId, Fragment fragment) {
        try {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A zero id is turned into an exception that the catch below only logs, so nothing is
        // replaced.
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        fragmentTransaction.replace(containerViewId, fragment, null);
        // commit schedules the transaction, so the new fragment isn't attached when this method
        // returns.
        fragmentTransaction.commit();
        } catch (Exception e) { logError(String.valueOf(e.getMessage())); }
    }

    public final void loadInterstitial() {
        new AppPreferences(this);
        // The com.facebook.ads interstitial is requested only when fanEnable is true; this branch
        // is outside any try, so its exceptions reach the caller.
        if (AppPreferences.sharedPref.getBoolean("fanEnable", false)) {
            new AppPreferences(this);
            String interstitialId = String.valueOf(AppPreferences.sharedPref.getString("fanInterstitialId", ""));
            fanInterstitial = new InterstitialAd(this, interstitialId);
            FanInterstitialListener interstitialAdListener = new FanInterstitialListener(0, this);
            InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = fanInterstitial.buildLoadAdConfig();
            InterstitialAd.InterstitialAdLoadConfigBuilder listenerBuilder;
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
            // If the builder or withAdListener returns null, loadAd is still called, with a null
            // config.
            if (configBuilder != null && (listenerBuilder = configBuilder.withAdListener(interstitialAdListener)) != null) {
                loadAdConfig = listenerBuilder.build();
            } else {
                loadAdConfig = null;
            }
            fanInterstitial.loadAd(loadAdConfig);
        }
        // The AdMob interstitial is requested on every call, regardless of fanEnable.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            new AppPreferences(this);
            String interstitialAdUnitId = AppPreferences.getInterstitialId();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, interstitialAdUnitId, adRequest, new AdMobLoadCallback(0, this));
        } catch (Exception e) { logError(String.valueOf(e.getMessage())); }
    }

    public final void showInterstitial() {
        try {
            Log.d("showInters",  "execute");
            // AdMob wins when both are ready; with neither flag set, nothing is shown and nothing
            // is logged beyond the first line.
            if (admobLoaded) {
                Log.d("showIntersAdmob",  "true");
                if (admobInterstitial != null) { admobInterstitial.show(this); }
            } else if (fanInterstitialLoaded) {
                Log.d("showIntersFA",  "true");
                if (fanInterstitial != null) { fanInterstitial.show(); }
            }
        } catch (Exception e) {
            Log.d("showInters",  "false");
            logError(String.valueOf(e.getMessage()));
        }
    }

    public final void hideKeyboard(View view) {
        try { InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); if (imm != null) { imm.hideSoftInputFromWindow(view.getWindowToken(), 0); } } catch (Exception e) { logError(String.valueOf(e.getMessage())); }
    }

    public final void showKeyboard(View view) {
        // The keyboard is toggled only when the view actually takes focus; SHOW_FORCED keeps it up
        // until hidden explicitly.
        try { if (view.requestFocus()) { InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); if (imm != null) { imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); } } } catch (Exception e) {
            logError(String.valueOf(e.getMessage())); }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // A failure here is only logged and doesn't stop the language step below.
        try { z6.g_2.f(this); } catch (Exception e) { logError(String.valueOf(e.getMessage())); }

        try {
            String language = Locale.getDefault().getLanguage();
            new AppPreferences(this);
            // The device language is stored first and then read back from "defaultLanguage", so
            // the value applied is whatever the preferences hold after this write.
            AppPreferences.setDefaultLanguage(language);
            new AppPreferences(this);
            String language2 = String.valueOf(AppPreferences.sharedPref.getString("defaultLanguage", ""));
            // A failure applying the locale is only logged, while failures reading the preferences
            // reach the error dialog. An empty language is never applied.
            if (!language2.isEmpty()) try {
                Locale myLocale = new Locale(language2);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            } catch (Exception e) { logError(String.valueOf(e.getMessage())); }
        } catch (Exception e) { showErrorDialog(String.valueOf(e.getMessage())); }
    }
}
