/*
 * Fragment counterpart of BaseAdActivity: it applies the stored language in onCreate, requests
 * both interstitials in loadInterstitial, and offers toast and dialog helpers bound to a passed
 * activity. Preference reads go through getHelper, whose new AppPreferences instance precedes each
 * static read of AppPreferences.sharedPref or getInterstitialId. Context comes from requireContext
 * and requireActivity, so calls made while the fragment is detached throw; where wrapped in try,
 * the failure is logged through logResponse.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.measurement.AppPreferences;

import java.util.Locale;

public class BaseAdFragment extends Fragment {

    public SharedPreferences prefs;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public boolean admobLoaded;
    public InterstitialAd fanInterstitial;
    public boolean fanLoaded;
    public static final int ZERO = 0;
    public final String tag = "GDPR_App";
    public String bannerId = "";
    public String interstitialId = "";

    public final String TAG = "AudioRecordTest";

    public BaseAdFragment() {
        // Registration happens in the constructor, before the fragment is created, as the Activity
        // Result API requires.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new r7.a_2(13));
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        try { z6.g_2.f(requireContext()); } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); }

        try {
            String language = Locale.getDefault().getLanguage();
            new AppPreferences(requireContext());
            AppPreferences.setDefaultLanguage(language);
            new AppPreferences(requireContext());
            String language2 = String.valueOf(AppPreferences.sharedPref.getString("defaultLanguage", ""));
            // An empty language is never applied; locale failures are only logged, while failures
            // reading preferences go to showErrorDialog, which does nothing when getActivity
            // returns null.
            if (!language2.isEmpty()) try {
                Locale myLocale = new Locale(language2);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); }
        } catch (Exception e) { showErrorDialog(getActivity(), String.valueOf(e.getMessage())); }
    }

    /**
     * A new instance on every call. Callers discard it and call it right before each static read
     * from AppPreferences, the same order used in the activity.
     */
    public final AppPreferences getHelper() {
        return new AppPreferences(requireContext());
    }

    public final void logResponse(String errorMessage) { Log.d("response ", errorMessage + "."); }

    public final void showToast(FragmentActivity activity, String message) {
        // A null activity skips the toast silently, with no log entry.
        if (activity != null) { try { Toast.makeText(activity, message + ".", Toast.LENGTH_SHORT).show(); } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); } }
    }

    /**
     * The dialog helpers differ only in message text and the integer passed to u9.d_2.b: 3 here
     * with an "Error : " prefix, 4 and 1 below with a trailing period.
     */
    public final void showErrorDialog(FragmentActivity activity, String message) {
        if (activity != null) { try { u9.d_2.b(activity, "Error : " + message, 3, Boolean.TRUE).show(); } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); } }
    }

    public final void showInfoDialog(FragmentActivity activity, String message) {
        if (activity != null) { try { u9.d_2.b(activity, message + ".", 4, Boolean.TRUE).show(); } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); } }
    }

    public final void showActivityDialog(Activity activity, String message) {
        if (activity != null) { try { u9.d_2.b(activity, message + ".", 1, Boolean.TRUE).show(); } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); } }
    }

    public final void loadInterstitial() {
        getHelper();
        // This branch is outside any try, so requireContext failing on a detached fragment
        // propagates to the caller.
        if (AppPreferences.sharedPref.getBoolean("fanEnable", false)) {
            getHelper();
            String interstitialId = String.valueOf(AppPreferences.sharedPref.getString("fanInterstitialId", ""));
            fanInterstitial = new InterstitialAd(requireContext(), interstitialId);
            // Passes 1 and this fragment, where the activity passes 0 and itself.
            FanInterstitialListener interstitialAdListener = new FanInterstitialListener(1, this);
            InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = fanInterstitial.buildLoadAdConfig();
            InterstitialAd.InterstitialAdLoadConfigBuilder listenerBuilder;
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
            if (configBuilder != null && (listenerBuilder = configBuilder.withAdListener(interstitialAdListener)) != null) {
                loadAdConfig = listenerBuilder.build();
            } else {
                loadAdConfig = null;
            }
            fanInterstitial.loadAd(loadAdConfig);
        }

        // The AdMob request runs on every call; here a detached fragment's requireContext failure
        // is caught and logged.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            Context context = requireContext();
            getHelper();
            String interstitialAdUnitId = AppPreferences.getInterstitialId();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, interstitialAdUnitId, adRequest, new AdMobLoadCallback(1, this));
        } catch (Exception e) { logResponse(String.valueOf(e.getMessage())); }
    }

    public final void showPermissionMessage() {
        // requireActivity throws when detached; that is caught and logged, and no dialog appears.
        try { showInfoDialog(getActivity(), requireActivity().getString(ixviza.batak.sambilan.percussion.R.string.allow_permission)); } catch (Exception e) { logResponse(e.getMessage()); } }
}
